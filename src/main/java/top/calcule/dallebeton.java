/*
 * Computes an area, a volume, a count of cement bags, a sand tonnage and a panel count from a
 * largeur, a longeur, a thickness in cm set on a seek bar, and a bag size picked in a spinner.
 * calcul runs only when both fields hold text, the thickness is above 0 and a bag size is set. The
 * spinner, both text watchers and the seek bar release each call it. The fields progressChanged
 * and sac_ciment carry the thickness and bag size between listeners. The first button resets every
 * input and result, and the second closes the activity.
 */
package top.calcule;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.text.DecimalFormat;

public class dallebeton extends Activity implements View.OnClickListener {

	EditText largeur, longeur;
	Spinner spinner1;
	Button Bouton, back;
	TextView ciment, sable, nbpanneaux, surface, volume;
	String largeur2, longeur2;
	private SeekBar seekBar = null;
	/**
	 * Mirrors the seek bar progress, 0 to 50, as the thickness in cm. onProgressChanged keeps it
	 * in step, including after setProgress(0).
	 */
	int progressChanged = 0;
	TextView seekBarValue;
	/**
	 * Bag size for spinner position 0, 1 or 2 (25, 35 or 50). It stays 0 until a position is
	 * reported, and calcul refuses to run while it is 0, so it is never used as a zero divisor.
	 */
	int sac_ciment = 0;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dalle_beton);

		AdView mAdView;
		mAdView = (AdView) findViewById(R.id.adView);

		AdRequest adRequest = new AdRequest.Builder().build();

		mAdView.loadAd(adRequest);


		back = (Button) findViewById(R.id.button4);
		Bouton = (Button) findViewById(R.id.Button01);
		Bouton.setOnClickListener(this);
		back.setOnClickListener(this);

		longeur = (EditText) findViewById(R.id.editlongeur);
		largeur = (EditText) findViewById(R.id.editlargeur);
		surface = (TextView) findViewById(R.id.textView9);
		seekBar = (SeekBar) findViewById(R.id.seekBar1);

		seekBar.setMax(50); // Max hauteur est de 50 cm
		seekBar.incrementProgressBy(1); // increment +1
		seekBarValue = (TextView) findViewById(R.id.textView7); // hauteur dalle

		ciment = (TextView) findViewById(R.id.textView11);
		sable = (TextView) findViewById(R.id.textView12);
		nbpanneaux = (TextView) findViewById(R.id.textView13);
		volume = (TextView) findViewById(R.id.textView8);

		// Affichage menu deroulant
		spinner1 = (Spinner) findViewById(R.id.spinner1);
		ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(
				this, R.array.type_ciment,
				android.R.layout.simple_spinner_item);
		adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		spinner1.setAdapter(adapter);

		spinner1.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> parentView,
					View selectedItemView, int position, long id) {

				// Each position stores a bag size and recomputes, and calcul itself returns while
				// any other input is missing.
				if (position == 0) {
					sac_ciment = 25;
					calcul();
				}
				;
				if (position == 1) {
					sac_ciment = 35;
					calcul();
				}
				;
				if (position == 2) {
					sac_ciment = 50;
					calcul();
				}
				;

			}

			private boolean selectionControl = true;

			@SuppressWarnings("rawtypes")
			@Override
			public void onNothingSelected(AdapterView parentView) {

			}
		});

		largeur.addTextChangedListener(new TextWatcher() {

			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
				// Recomputes on each keystroke only once a thickness is set. With progress at 0,
				// the seek bar release is what first triggers a result.
				if (largeur.length() > 0) {
					if (progressChanged > 0) {
						calcul();
					}
				}
			}

			public void beforeTextChanged(CharSequence s, int start,
					int count, int after) {

			}

			public void afterTextChanged(Editable s) {

			}
		});

		longeur.addTextChangedListener(new TextWatcher() {

			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
				if (longeur.length() > 0) {
					if (progressChanged > 0) {
						calcul();
					}
				}
			}

			public void beforeTextChanged(CharSequence s, int start,
					int count, int after) {

			}

			public void afterTextChanged(Editable s) {

			}
		});

		seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

			@Override
			public void onProgressChanged(SeekBar seekBar, int progress,
					boolean fromUser) {
				// Fires during the drag and on setProgress calls, so the label and progressChanged
				// track every change, but no result is computed until the finger is lifted.
				progressChanged = progress;
				String x = getString(R.string.ep_dalle_string);
				seekBarValue.setText(x + " " + String.valueOf(progressChanged) + " cm"); // hauteur dalle en cm

			}

			@Override
			public void onStartTrackingTouch(SeekBar arg0) {
			}

			@Override
			public void onStopTrackingTouch(SeekBar seekBar) {

				largeur2 = largeur.getText().toString();
				longeur2 = longeur.getText().toString();

				// matches("") is true only for an empty string. An empty dimension raises the
				// dialog and drops the thickness back to 0, which through onProgressChanged also
				// zeroes progressChanged.
				if (largeur2.matches("") || longeur2.matches("")) {

					AlertDialog.Builder fourn = new AlertDialog.Builder(
							dallebeton.this);
					String probleme = getString(R.string.probleme_dimension);
					fourn.setTitle(probleme);
					String probleme2 = getString(R.string.probleme_dimension2);
					fourn.setMessage(probleme2);
					fourn.setPositiveButton("Ok", null); // rien si on appui sur
															// ok
					fourn.show();
					seekBar.setProgress(0);

				}

				else {

					if (progressChanged > 0) {

						calcul();
					}
				}

			}

		});
	}

	/**
	 * Example: largeur 4, longeur 5, thickness 10 cm and bag size 25 give a surface of 20.00, a
	 * volume of 10 × 20 / 100 = 2.00, cement (int)(700 / 25) = 28, sand 3.20 and panels (int)(20 /
	 * 2.88) = 6.
	 */
	public void calcul() {

		if (longeur.length() > 0 && largeur.length() > 0 && progressChanged > 0
				&& sac_ciment != 0) {
			// The formatter follows the default locale, so the decimal separator shown may be a
			// comma, and exactly two decimals are printed.
			DecimalFormat df = new DecimalFormat();
			df.setMaximumFractionDigits(2);
			df.setMinimumFractionDigits(2);

			String largeurStr = largeur.getText().toString();
			// A comma is turned into a dot, so "2,5" parses as 2.5. Text that still is not a
			// number, such as a lone ".", computes nothing.
			double largeurValue, longeurValue;
			try {
				largeurValue = Double.parseDouble(largeurStr.replace(",", "."));

				String longeurStr = longeur.getText().toString();
				longeurValue = Double.parseDouble(longeurStr.replace(",", "."));
			} catch (NumberFormatException e) {
				return;
			}

			double surface1 = largeurValue * longeurValue;
			surface.setText(df.format(surface1) + " M\u00B2");

			// The thickness in cm is divided by 100 to give metres, so the volume comes out in
			// cubic metres.
			double volume1 = progressChanged * surface1 / 100; // valeur en cm

			String nb_metre_cube = getString(R.string.nb_metre_cube);
			volume.setText("" + nb_metre_cube + " " + df.format(volume1)+ " M3");

			// Truncated with no extra one, so a small slab can show 0: a volume of 0.03 with bag
			// size 25 gives 10.5 / 25 = 0.42, shown as 0.
			double ciment1 = (int) ((350 * volume1) / sac_ciment);
			double[] valeur = new double[1];
			valeur[0] = ciment1;
			for (int i = 0; i < valeur.length; i++) {
				String nb_sac_ciment = getString(R.string.nb_sac_ciment);
				ciment.setText(""+ Math.round(valeur[i]) + " "+ nb_sac_ciment);
			}

			double sable1 = 1.6 * volume1 * 100 / 100;
			String sable3 = df.format(sable1);
			sable.setText("" + sable3 + " tonne(s)");

			// calcul pour panneaux suspente
			double nbpanneaux1 = (int) ((surface1) / 2.88);
			double[] valeur2 = new double[1];
			valeur2[0] = nbpanneaux1;
			for (int i = 0; i < valeur2.length; i++) {
				String nb_panneaux = getString(R.string.nb_panneaux);
				nbpanneaux.setText("" + Math.round(valeur2[i]) + " " + nb_panneaux);
			}

		}
	}

	@Override
	public void onClick(View v) {
		if (v == Bouton) {

			// Resetting the seek bar first zeroes progressChanged through its listener. The
			// watchers skip the cleared fields, and the spinner reset that follows reaches calcul
			// only to fail its empty-field check.
			seekBar.setProgress(0);

			longeur.setText("");

			surface.setText("0 M\u00B2");
			volume.setText(R.string.volumedalle);
			largeur.setText("");
			ciment.setText("");
			sable.setText("");
			nbpanneaux.setText("");

			spinner1.setSelection(0);

		}

		if (v == back) {
			finish();
		}
	}
}
