/*
 * Turns a hauteur and a longeur into an area and eight material counts, using one of three formula
 * sets picked by the board type chosen in a spinner. The spinner listener stores that choice in
 * selection_plaque and runs the matching calcule method. The two text watchers read the same
 * field, so each edit reruns the method for the current type. Each calcule method parses both
 * fields, truncates their product to hundredths and writes every count as a whole number, at least
 * one for a non-negative area, followed by a string resource label. The first button clears every
 * field and the choice, and the second closes the activity.
 */
package top.calcule;

import android.app.Activity;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.math.BigDecimal;

public class cloison_placostil extends Activity implements View.OnClickListener {

	Spinner spinner1;
	EditText hauteur, longeur;
	Button Buton, Buton2, calculer;
	TextView nbplaque, nbrail, nbmontant, nbvis, bandejoint, enduit,
			enduit2, surface, rouleauiso;
	/**
	 * Board type in use: 0 means none chosen and blocks every recalculation, 1 selects
	 * calcule120_bis, 2 calcule60 and 3 calcule120. It is written by the spinner listener and the
	 * reset button and read by both text watchers.
	 */
	int selection_plaque=0;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must be set before any findViewById below, or each lookup returns null and
		// the listener setup that follows fails.
		setContentView(R.layout.cloison_placostil);

		AdView mAdView;
		mAdView = (AdView) findViewById(R.id.adView);

		AdRequest adRequest = new AdRequest.Builder().build();

		mAdView.loadAd(adRequest);



		Buton = (Button) findViewById(R.id.Button01);
		Buton2 = (Button) findViewById(R.id.button4);

		Buton.setOnClickListener(this);
		Buton2.setOnClickListener(this);

		hauteur = (EditText) findViewById(R.id.edithauteur);
		longeur = (EditText) findViewById(R.id.editlongeur);

		surface = (TextView) findViewById(R.id.textView24);
		
		nbplaque = (TextView) findViewById(R.id.textView11);
		nbrail = (TextView) findViewById(R.id.textView12);
		nbmontant = (TextView) findViewById(R.id.textView13);
		nbvis = (TextView) findViewById(R.id.textView14);
		bandejoint = (TextView) findViewById(R.id.textView15);
		enduit = (TextView) findViewById(R.id.textView16);
		enduit2 = (TextView) findViewById(R.id.textView17);
		rouleauiso = (TextView) findViewById(R.id.textView22);

		// Affichage menu deroulant plaque placo
		spinner1 = (Spinner) findViewById(R.id.spinner1);
		// Spinner entries come from the type_de_plaque array resource, and their order must match
		// the positions tested in onItemSelected, where 0 stands for no type.
		ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(
				this, R.array.type_de_plaque,
				android.R.layout.simple_spinner_item);
		adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		spinner1.setAdapter(adapter);

		// Positions map to methods out of numeric order: 1 runs calcule120_bis, 2 calcule60 and 3
		// calcule120. Choosing a type recomputes at once, so the results follow the spinner
		// without any edit to the fields.
		spinner1.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> parentView,
					View selectedItemView, int position, long id) {

				// Position 0 clears the board type, so nothing is computed until a type is chosen;
				// the results already shown stay.
				if (position == 0) {
					selection_plaque=0;
				}
				if (position == 1) {
					selection_plaque=1;
					calcule120_bis();
				}
				;
				if (position == 2) {
					selection_plaque=2;
					calcule60();
				}
				;
				if (position == 3) {
					selection_plaque=3;
					calcule120();
				}
				;
			}

			private boolean selectionControl = true;

			@SuppressWarnings("rawtypes")
			@Override
			public void onNothingSelected(AdapterView parentView) {
			}
		});

/*		calcul hauteur quand changement
 */
		hauteur.addTextChangedListener(new TextWatcher() {

			// Runs on every edit, including the setText calls of the reset button. Empty text is
			// skipped, so clearing a field keeps the old results, and nothing runs while
			// selection_plaque is 0. This branch must stay in step with the one in the longeur
			// watcher and in onItemSelected.
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				if (hauteur.length() > 0) {

					if(selection_plaque   ==1){
						calcule120_bis();
					}
					
					if(selection_plaque    ==2){
						calcule60();
					}
					
					if(selection_plaque    ==3){
						calcule120();
					}
				}
			}

			public void beforeTextChanged(CharSequence s, int start,
					int count, int after) {

			}

			public void afterTextChanged(Editable s) {
				
			}
		});

		/*
		 * calcul longueur quand changement
		 */
		longeur.addTextChangedListener(new TextWatcher() {

			// Mirror of the hauteur watcher: an edit to either dimension reruns the method for the
			// current type, which itself returns until both fields are filled.
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				if (longeur.length() > 0) {

					if(selection_plaque==1){
						calcule120_bis();
					}
					
					if(selection_plaque==2){
						calcule60();
					}
					
					if(selection_plaque==3){
						calcule120();
					}
				}
			}

			public void beforeTextChanged(CharSequence s, int start,
					int count, int after) {

			}

			public void afterTextChanged(Editable s) {

			}
		});
	}

	@Override
	public void onClick(View v) {
		if (v == Buton2) {

			finish();
		}

		if (v == Buton) {

			// setSelection(0) reaches onItemSelected only at the next layout, and not at all when
			// position 0 already shows, so the board type is also cleared by hand at the end.
			// Clearing the fields does not recompute, because the watchers skip empty text.
			spinner1.setSelection(0);
			// The area label is reset to its zero text rather than emptied, while every count
			// label is emptied.
			surface.setText("0 M2");
			hauteur.setText("");
			longeur.setText("");
			nbplaque.setText("");
			nbrail.setText("");
			nbmontant.setText("");
			nbvis.setText("");
			enduit.setText("");
			enduit2.setText("");
			bandejoint.setText("");
			rouleauiso.setText("");
			selection_plaque=0;
		}
	}

	/**
	 * Formulas for spinner position 2. Example: hauteur 2.5 and longeur 4 give 10.0 M2, then
	 * (int)(21.0 / 1.5) + 1 = 15 for nbplaque, so an exact quotient still gets the extra one.
	 */
	public void calcule60() {

		// les deux dimensions sont necessaires au calcul
		if (hauteur.length() == 0 || longeur.length() == 0) {
			return;
		}

		// A comma counts as the decimal point. Until both fields hold a number (not a lone "."
		// or "-"), nothing is computed.
		BigDecimal bg1, bg2;
		try {
			bg1 = new BigDecimal(hauteur.getText()
					.toString().replace(",", "."));
			bg2 = new BigDecimal(longeur.getText()
					.toString().replace(",", "."));
		} catch (NumberFormatException e) {
			return;
		}
		// Truncates rather than rounds to two decimals: 2.345 × 3 = 7.035, then 703.5, then 703,
		// then 7.03. The int cast saturates at Integer.MAX_VALUE for very large products.
		double surface1 = (int) (bg1.multiply(bg2).movePointRight(2).doubleValue()) / 100.0;

		surface.setText(""+ surface1+" M2");
		
		// Each count here is its truncated quotient plus one, so an area of 0 still shows 1 of
		// each item.
		double nbplaque1 = (int) ((2.1 * surface1) / 1.5) + 1;
		// The one-element array and loop set the text once. Math.round turns the whole double into
		// a long, so the label reads 15 and not 15.0.
		double[] valeur = new double[1];
		valeur[0] = nbplaque1;
		String Placo = getString(R.string.Placo);
		for (int i = 0; i < valeur.length; i++) {
			nbplaque.setText("" + Math.round(valeur[i]) + " " + Placo);
		}
		
		// The same 0.9 / 3 factor is used in all three methods: 10 M2 gives (int) 3.0 + 1 = 4.
		double nbrail1 = (int) ((0.9 * surface1) / 3) + 1;
		double[] valeur2 = new double[1];
		valeur2[0] = nbrail1;
		String Profil = getString(R.string.Profil);
		for (int i = 0; i < valeur2.length; i++) {
			nbrail.setText("" + Math.round(valeur2[i]) + " " + Profil);
		}
		
		double nbmontant1 = (int) ((2.1 * surface1) / 3) + 1;
		double[] valeur3 = new double[1];
		valeur3[0] = nbmontant1;
		for (int i = 0; i < valeur3.length; i++) {
			nbmontant.setText("" + Math.round(valeur3[i]) + " " + Profil);
		}
		
		// 10 M2 gives 320 / 1000 = 0.32, which truncates to 0, so 1 is shown.
		double nbvis1 = (int) ((32.0 * surface1) / 1000) + 1;
		double[] valeur4 = new double[1];
		valeur4[0] = nbvis1;
		String Box = getString(R.string.Box);
		for (int i = 0; i < valeur4.length; i++) {
			nbvis.setText("" + Math.round(valeur4[i]) + " " + Box);
		}
		
		// The same in all three methods: 10 M2 gives 28 / 150 ≈ 0.19, so 1.
		double bandejoint1 = (int) ((2.8 * surface1) / 150) + 1;
		double[] valeur5 = new double[1];
		valeur5[0] = bandejoint1;
		String Rlx = getString(R.string.Rlx);
		for (int i = 0; i < valeur5.length; i++) {
			bandejoint.setText("" + Math.round(valeur5[i]) + " " + Rlx);
		}
		
		// 10 M2 gives 14.2 / 25 = 0.568, so 1, while 50 M2 gives 71 / 25 = 2.84, so 3.
		double enduit1 = (int) ((1.42 * surface1) / 25) + 1;
		double[] valeur6 = new double[1];
		valeur6[0] = enduit1;
		String sceau = getString(R.string.sceau);
		for (int i = 0; i < valeur6.length; i++) {
			enduit.setText("" + Math.round(valeur6[i]) + " " + sceau);
		}
		
		double enduit3 = (int) ((1.02 * surface1) / 25) + 1;
		double[] valeur7 = new double[1];
		valeur7[0] = enduit3;
		String sac_ciment = getString(R.string.sac_ciment);
		for (int i = 0; i < valeur7.length; i++) {
			enduit2.setText("" + Math.round(valeur7[i]) + " " + sac_ciment);
		}
		
		// 10 M2 gives about 1.11, truncated to 1 and shown as 2. The Rlx label is reused from the
		// bandejoint count above.
		double rouleauiso1 = (int) (surface1 / 9) + 1;
		double[] valeur8 = new double[1];
		valeur8[0] = rouleauiso1;
		for (int i = 0; i < valeur8.length; i++) {
			rouleauiso.setText("" + Math.round(valeur8[i]) + " " + Rlx);
		}

	}

	/**
	 * Formulas for spinner position 3, with the same guards and area step as calcule60 but smaller
	 * factors for nbplaque, nbvis, enduit and enduit2. Example: 10 M2 gives (int)(21.0 / 3) + 1 =
	 * 8 for nbplaque.
	 */
	public void calcule120() {

		// les deux dimensions sont necessaires au calcul
		if (hauteur.length() == 0 || longeur.length() == 0) {
			return;
		}

		BigDecimal bg1, bg2;
		try {
			bg1 = new BigDecimal(hauteur.getText()
					.toString().replace(",", "."));
			bg2 = new BigDecimal(longeur.getText()
					.toString().replace(",", "."));
		} catch (NumberFormatException e) {
			return;
		}
		// The same hundredths truncation as the other two methods, so switching type never changes
		// the area shown for the same input.
		double surface1 = (int) (bg1.multiply(bg2).movePointRight(2).doubleValue()) / 100.0;

		surface.setText(""+ surface1+" M2");
		
		double nbplaque1 = (int) ((2.1 * surface1) / 3) + 1;
		double[] valeur = new double[1];
		valeur[0] = nbplaque1;
		String Placo = getString(R.string.Placo);
		for (int i = 0; i < valeur.length; i++) {
			nbplaque.setText("" + Math.round(valeur[i]) + " " + Placo);
		}
		
		double nbrail1 = (int) ((0.9 * surface1) / 3) + 1;
		double[] valeur2 = new double[1];
		valeur2[0] = nbrail1;
		String Profil = getString(R.string.Profil);
		for (int i = 0; i < valeur2.length; i++) {
			nbrail.setText("" + Math.round(valeur2[i]) + " " + Profil);
		}
		
		// Adding 1.0 before the cast gives the same count as adding 1 after it for any
		// non-negative area: 10 M2 gives (int)(7.0 + 1.0) = 8.
		double nbmontant1 = (int) (((2.1 * surface1) / 3) + 1.0);
		double[] valeur3 = new double[1];
		valeur3[0] = nbmontant1;
		for (int i = 0; i < valeur3.length; i++) {
			nbmontant.setText("" + Math.round(valeur3[i]) + " " + Profil);
		}
		
		double nbvis1 = (int) ((22.0 * surface1) / 1000) + 1;
		double[] valeur4 = new double[1];
		valeur4[0] = nbvis1;
		String Box = getString(R.string.Box);
		for (int i = 0; i < valeur4.length; i++) {
			nbvis.setText("" + Math.round(valeur4[i]) + " " + Box);
		}
		
		double bandejoint1 = (int) ((2.8 * surface1) / 150) + 1;
		double[] valeur5 = new double[1];
		valeur5[0] = bandejoint1;
		String Rlx = getString(R.string.Rlx);
		for (int i = 0; i < valeur5.length; i++) {
			bandejoint.setText("" + Math.round(valeur5[i]) + " " + Rlx);
		}
		
		// 10 M2 gives 9.4 / 25 = 0.376, so 1, and 30 M2 gives 28.2 / 25 = 1.128, so 2.
		double enduit1 = (int) ((0.94 * surface1) / 25) + 1;
		double[] valeur6 = new double[1];
		valeur6[0] = enduit1;
		String sceau = getString(R.string.sceau);
		for (int i = 0; i < valeur6.length; i++) {
			enduit.setText("" + Math.round(valeur6[i]) + " " + sceau);
		}
		
		double enduit3 = (int) ((0.66 * surface1) / 25) + 1;
		double[] valeur7 = new double[1];
		valeur7[0] = enduit3;
		String sac_ciment = getString(R.string.sac_ciment);
		for (int i = 0; i < valeur7.length; i++) {
			enduit2.setText("" + Math.round(valeur7[i]) + " " + sac_ciment);
		}
		
		double rouleauiso1 = (int) (surface1 / 9) + 1;
		double[] valeur8 = new double[1];
		valeur8[0] = rouleauiso1;
		for (int i = 0; i < valeur8.length; i++) {
			rouleauiso.setText("" + Math.round(valeur8[i]) + " " + Rlx);
		}
	}

	/**
	 * Formulas for spinner position 1. They are identical to calcule120 except for the nbplaque
	 * divisor of 2.88. Example: 10 M2 gives 21 / 2.88 ≈ 7.29, truncated to 7, so 8.
	 */
	public void calcule120_bis() {

		// les deux dimensions sont necessaires au calcul
		if (hauteur.length() == 0 || longeur.length() == 0) {
			return;
		}

		BigDecimal bg1, bg2;
		try {
			bg1 = new BigDecimal(hauteur.getText()
					.toString().replace(",", "."));
			bg2 = new BigDecimal(longeur.getText()
					.toString().replace(",", "."));
		} catch (NumberFormatException e) {
			// Half-typed input returns here before any label changes, so the previous results stay
			// shown.
			return;
		}
		double surface1 = (int) (bg1.multiply(bg2).movePointRight(2).doubleValue()) / 100.0;


		surface.setText("" + surface1 + " M2");

		double nbplaque1 = (int) ((2.1 * surface1) / 2.88) + 1;
		double[] valeur = new double[1];
		valeur[0] = nbplaque1;
		String Placo = getString(R.string.Placo);
		for (int i = 0; i < valeur.length; i++) {
			nbplaque.setText("" + Math.round(valeur[i]) + " " + Placo);
		}

		double nbrail1 = (int) ((0.9 * surface1) / 3) + 1;
		double[] valeur2 = new double[1];
		valeur2[0] = nbrail1;
		String Profil = getString(R.string.Profil);
		for (int i = 0; i < valeur2.length; i++) {
			nbrail.setText("" + Math.round(valeur2[i]) + " " + Profil);
		}

		double nbmontant1 = (int) (((2.1 * surface1) / 3) + 1.0);
		double[] valeur3 = new double[1];
		valeur3[0] = nbmontant1;
		for (int i = 0; i < valeur3.length; i++) {
			nbmontant.setText("" + Math.round(valeur3[i]) + " " + Profil);
		}

		double nbvis1 = (int) ((22.0 * surface1) / 1000) + 1;
		double[] valeur4 = new double[1];
		valeur4[0] = nbvis1;
		String Box = getString(R.string.Box);
		for (int i = 0; i < valeur4.length; i++) {
			nbvis.setText("" + Math.round(valeur4[i]) + " " + Box);
		}

		double bandejoint1 = (int) ((2.8 * surface1) / 150) + 1;
		double[] valeur5 = new double[1];
		valeur5[0] = bandejoint1;
		String Rlx = getString(R.string.Rlx);
		for (int i = 0; i < valeur5.length; i++) {
			bandejoint.setText("" + Math.round(valeur5[i]) + " " + Rlx);
		}

		double enduit1 = (int) ((0.94 * surface1) / 25) + 1;
		double[] valeur6 = new double[1];
		valeur6[0] = enduit1;
		String sceau = getString(R.string.sceau);
		for (int i = 0; i < valeur6.length; i++) {
			enduit.setText("" + Math.round(valeur6[i]) + " " + sceau);
		}

		double enduit3 = (int) ((0.66 * surface1) / 25) + 1;
		double[] valeur7 = new double[1];
		valeur7[0] = enduit3;
		String sac_ciment = getString(R.string.sac_ciment);
		for (int i = 0; i < valeur7.length; i++) {
			enduit2.setText("" + Math.round(valeur7[i]) + " " + sac_ciment);
		}

		double rouleauiso1 = (int) (surface1 / 9) + 1;
		double[] valeur8 = new double[1];
		valeur8[0] = rouleauiso1;
		for (int i = 0; i < valeur8.length; i++) {
			rouleauiso.setText("" + Math.round(valeur8[i]) + " " + Rlx);
		}
	}


}
