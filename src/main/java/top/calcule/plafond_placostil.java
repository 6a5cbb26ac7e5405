/*
 * Computes ceiling material quantities from a length and a width and shows them in text views. The
 * spinner listener stores the chosen plate type in selection_plaque and runs the matching
 * calculation at once. The two text watchers read that same field, so they recompute whenever
 * either dimension changes, but only while both fields are non-empty. Each of calcule60,
 * calcule120 and calcule240 parses both dimensions and derives an area from them. From that area
 * it writes a plate count and counts labelled with the Placo, Profil, Suspente, Box, Rlx, sceau
 * and sac_ciment strings. One button clears everything and the other closes the activity.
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
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.math.BigDecimal;

public class plafond_placostil extends Activity implements View.OnClickListener {
	
	/**
	 * Buton resets every field and result; Buton2 closes the activity (see onClick).
	 */
	Button	Buton;
	Button	Buton2;
	RadioButton radioBouton1;
	RadioButton radioBouton2;
	Spinner spinner1;
	EditText longueur, largeur;
	TextView surface;
	TextView nbplaque;	
	TextView nbprofil;	
	TextView nbsuspente;
	TextView nbvis;	
	TextView nbbande;
	TextView placomix;
	TextView enduit;
	/**
	 * Plate type shared by the spinner listener and both text watchers: 0 means none, so typing
	 * computes nothing; 1 runs calcule240, 2 runs calcule60 and 3 runs calcule120.
	 */
	int 	selection_plaque=0;
	Button calculer;
	
	
	public void onCreate(Bundle savedInstanceState) {
	super.onCreate(savedInstanceState);
	setContentView(R.layout.plafond_placostil);
	
	 // Look up the AdView as a resource and load a request.
    AdView mAdView = (AdView) findViewById(R.id.adView);
    AdRequest adRequest = new AdRequest.Builder().build();
    mAdView.loadAd(adRequest);
   
	
	Buton = (Button) findViewById(R.id.button1); 
    Buton2 = (Button) findViewById(R.id.button4); 
    // Both buttons share this listener; onClick tells them apart by reference.
    Buton.setOnClickListener(this);
    Buton2.setOnClickListener(this);   
    //edittext declarer
    longueur = (EditText) findViewById(R.id.editlongeur);
    largeur = (EditText) findViewById(R.id.editlargeur);
    
    //textview declarer
    surface= (TextView) findViewById(R.id.textView21);
    nbplaque = (TextView) findViewById(R.id.textView11);
    nbprofil = (TextView) findViewById(R.id.textView12);
    nbsuspente = (TextView) findViewById(R.id.textView13);
    nbvis = (TextView) findViewById(R.id.textView14);
    nbbande = (TextView) findViewById(R.id.textView15);
    placomix = (TextView) findViewById(R.id.textView16);
    enduit = (TextView) findViewById(R.id.textView17);
    
    //spinner
    spinner1 = (Spinner) findViewById (R.id.spinner1);
    // Entries come from R.array.type_de_plaque, and their positions are the values tested in
    // onItemSelected, so reordering that array changes which calculation each entry runs.
    ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(this, R.array.type_de_plaque, android.R.layout.simple_spinner_item);
    adapter.setDropDownViewResource (android.R.layout.simple_spinner_dropdown_item);
    spinner1.setAdapter(adapter);
   
    spinner1.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
        private boolean selectionControl = true;

        // Runs for user picks and for setSelection calls; it records the type and computes
        // immediately, so results appear without further typing.
        public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
        	
        	// With both fields filled, position 0 clears the type, so nothing is computed until a
        	// type is chosen; the last results stay on screen.
        	if((longueur.length() > 0 ) && (largeur.length()> 0 ) )
        	{
        		if(pos==0)
        		{
        			selection_plaque=0;
        		}
        		// A position above 3 matches no branch and leaves selection_plaque as it was.
        		if(pos==1)
        		{
        			selection_plaque=1;
        			calcule240();
        		}
        		if(pos==2)
        		{
        			selection_plaque=2;
        			calcule60();
        		}
        		if(pos==3)
        		{
        			selection_plaque=3;
        			calcule120();
        		}
        		
        	}
        	
        	// Checked after the first block, so a picked type with a missing dimension lands here:
        	// the toast warns, and both the spinner and selection_plaque return to 0, so a later
        	// edit computes nothing.
        	if((longueur.length()== 0 )||(largeur.length() == 0 ))
        	{
        		// Position 0 comes at start and after a reset, when the user has picked nothing.
        		if(pos>0)
        		{
        			Toast.makeText(getApplicationContext(), R.string.alert2, Toast.LENGTH_SHORT).show();
        		}
        		// This can call the listener again with position 0; the fields are still empty, so
        		// that pass shows no toast and only sets 0 again.
        		spinner1.setSelection(0);
        		selection_plaque=0;
        	}
        	
      
        	
        }

        public void onNothingSelected(AdapterView<?> parent) {}
    });
	
    
	// Recomputes on every keystroke with the type already stored; while selection_plaque is 0 an
	// edit only changes the text.
	longueur.addTextChangedListener(new TextWatcher() {

		
		public void onTextChanged(CharSequence s, int start, int before, int count) 
		{
			
			// A non-empty field that is not a number, such as ".", still reaches the calculation,
			// which then returns without touching the results.
			if(longueur.length()>0 && largeur.length()>0) 
			{ 				
				if(selection_plaque==1)
				{
					calcule240();
					
				}
				if(selection_plaque==2)
				{
					calcule60();
					
				}
				if(selection_plaque==3)
				{
					calcule120();
					
				}
			}
		}

		public void beforeTextChanged(CharSequence s, int start, int count,int after) {}	
		
		
		public void afterTextChanged(Editable s) {}

	});     
    
    
    
    // Same rule as the longueur watcher, so editing either dimension refreshes the results.
    largeur.addTextChangedListener(new TextWatcher() {

		
		public void onTextChanged(CharSequence s, int start, int before, int count) 
		{
			
			if(largeur.length()>0 && longueur.length()>0) 
			{ 				
				if(selection_plaque==1)
				{
					calcule240();
					
				}
				if(selection_plaque==2)
				{
					calcule60();
					
				}
				if(selection_plaque==3)
				{
					calcule120();
					
				}
			}
		}
		
		public void beforeTextChanged(CharSequence s, int start, int count,int after) {}
		
		public void afterTextChanged(Editable s) {}

	});      
    
    
    
};

@Override
public void onClick(View v) 
{

	// Clearing longueur and largeur fires their watchers, which compute nothing with empty fields;
	// the results go blank and the area shows zero.
	if(v==Buton) 
	{	
		surface.setText("0 M\u00B2");
		longueur.setText("");
		largeur.setText("");
		nbplaque.setText("");
		nbprofil.setText("");
		nbsuspente.setText("");
		nbvis.setText("");
		nbbande.setText("");
		placomix.setText("");
		enduit.setText("");
		// With both fields now empty, the spinner listener, when it runs for position 0, also
		// resets selection_plaque to 0.
		spinner1.setSelection(0);
	}	
	
	
	if (v==Buton2) 
	{		
		// Closes this activity; no results are kept.
		finish();

	}
	
}

				//cacule placostil6
				  public void calcule60()
          
				  {          	
					  // - variable
					  double valeur2 [] ;
					  int i ;
					  double valeur3 [] ;
					  double valeur4 [] ;
					  double valeur5 [] ; 
					  double valeur6 [] ;
					  double valeur7 [] ;
			            
			    	   //variable temps relle
			             BigDecimal bg1, bg2;
			             // Both texts are parsed before anything is written, so an unparsable
			             // field leaves every result from the last run on screen.
			             try {
			             	bg1 = new BigDecimal(longueur.getText().toString().replace(",", "."));
			             	// A comma counts as the decimal point. Until both fields hold a number (not a
			             	// lone "." or "-"), nothing is computed. The area is then truncated, not rounded, to two
			             	// decimals: 2.5 × 3.333 = 8.3325 gives 8.33. The int cast caps very large
			             	// areas at Integer.MAX_VALUE.
			             	bg2 = new BigDecimal(largeur.getText().toString().replace(",", "."));
			             } catch (NumberFormatException e) {
			             	return;
			             }
						
			          		 //setering de le surface
			          		final double surface = (double) ((int)((bg1.multiply(bg2)).movePointRight(2).doubleValue())) / 100;
			          		String Metre = "\u00B2";
			         		// The local surface shadows the field, hence this.surface for the text
			         		// view; the double prints as Java formats it, so 8.33 shows as 8.33
			         		// and 8 as 8.0.
			         		this.surface.setText(surface+" M"+Metre);
				         	
			         		//calcule del nombre de plaque necessaire
			         		 double n = (1.05*surface)/1.5;
			         		 // Plates are 5% above the area divided by 1.5: area 8.33 gives 8.7465
			         		 // / 1.5 = 5.831, and Math.ceil yields 6.0, shown with its decimal
			         		 // because ceil returns a double.
			         		 String p = getString(R.string.Placo);
			         		 nbplaque.setText(""+Math.ceil(n)+" "+p);
			         	 
			         		
			         		 
			         		 //calcule pour le profilé
			         		 double valeur = 2*surface/3;
			         		 // Truncating then adding one means a whole value still gains one:
			         		 // area 8.33 gives 5.553 → 6, while area 3 gives exactly 2 → 3. Every
			         		 // count below uses the same step.
			         		 double profil = (int)valeur + 1;
					      	 valeur2 = new double[] {profil};
				      		 String pr = getString(R.string.Profil);
					      	 // The one-element array makes this loop run once, so the text is set
					      	 // a single time, with Math.round dropping the decimal.
					      	 for(i=0; i<valeur2.length; i++)
					      	  nbprofil.setText(""+Math.round(valeur2[i])+" "+pr);
					     
					      	 
					      	 
					      	 //calcule pour suspente
			         		 double limit = 1.8*surface;
			         		 // For area 8.33: 1.8 × 8.33 = 14.994 → 15.
			         		 double suspente = (int)limit + 1;
					      	 valeur3 = new double[] {suspente};
					      	 String su = getString(R.string.Suspente);
					      	 for(i=0; i<valeur3.length; i++)
					      	  nbsuspente.setText(""+Math.round(valeur3[i])+" "+su);
					      
					      	 
					      	 //calcule pour vis
			         		 double limit1 = 14*surface/1000;
			         		 // 14 × 8.33 / 1000 = 0.117 → 1; any area under about 71.4 gives one
			         		 // box.
			         		 double vis = (int)limit1 + 1;
					      	 valeur4 = new double[] {vis};
					      	 String v = getString(R.string.Box);
					      	 for(i=0; i<valeur4.length; i++)
					      	  nbvis.setText(""+Math.round(valeur4[i])+" "+v);

					      	 //  calcule pour bande
			         		 double limit2 = 2.5*surface/150;
			         		 // 2.5 × 8.33 / 150 = 0.139 → 1; the count becomes 2 from an area of
			         		 // 60.
			         		 double bande = (int)limit2 + 1;
					      	 valeur5 = new double[] {bande};
					      	 String bn = getString(R.string.Rlx);
					      	 for(i=0; i<valeur5.length; i++)
					      	  nbbande.setText(""+Math.round(valeur5[i])+" "+bn);
					      	
					      	
					      	 // calcule pour placomix
			         		 double limit3 = 0.94*surface/25;
			         		 // 0.94 × 8.33 / 25 = 0.313 → 1.
			         		 double pm = (int)limit3 + 1;
					      	 valeur6 = new double[] {pm};
					      	 String sea = getString(R.string.sceau);
					      	 for(i=0; i<valeur6.length; i++)
					      	  placomix.setText(""+Math.round(valeur6[i])+" "+sea);
					      	
					      	 
					      	 // - calcule ciment
			         		 double limit4 = 0.66*surface/25;
			         		 // 0.66 × 8.33 / 25 = 0.220 → 1.
			         		 double ciment = (int)limit4 + 1;
					      	 valeur7 = new double[] {ciment};
					      	String ec = getString(R.string.sac_ciment);
					      	 for(i=0; i<valeur7.length; i++)
					      	  enduit.setText(""+Math.round(valeur7[i])+" "+ec);
					      	
					     						
			}
				   
	  			//cacule placostil12
				  public void calcule120()
		          
				  {          	
					  // - variable
					  double valeur2 [] ;
					  int i ;
					  double valeur3 [] ;
					  double valeur4 [] ;
					  double valeur5 [] ; 
					  double valeur6 [] ;
					  double valeur7 [] ;
			            
			    	   //variable temps relle
			             BigDecimal bg1, bg2;
			             // Same parsing, early return and truncated area as calcule60; only the
			             // per-area factors below differ.
			             try {
			             	bg1 = new BigDecimal(longueur.getText().toString().replace(",", "."));
			             	bg2 = new BigDecimal(largeur.getText().toString().replace(",", "."));
			             } catch (NumberFormatException e) {
			             	return;
			             }
						
			          		 //setering de le surface
			          		final double surface = (double) ((int)((bg1.multiply(bg2)).movePointRight(2).doubleValue())) / 100;
			          		String Metre = "\u00B2";
			         		this.surface.setText(surface+" M"+Metre);
				         	
			         		//calcule del nombre de plaque necessaire
			         		 double n = (1.05*surface)/3;
			         		 // Here the area is divided by 3: 8.33 gives 8.7465 / 3 = 2.9155,
			         		 // shown as 3.0.
			         		 String p = getString(R.string.Placo);
			         		 nbplaque.setText(""+Math.ceil(n)+" "+p);
			         	 
			         		 //calcule pour le profilé
			         		 double valeur = 1.8*surface/3;
			         		 // Factor 1.8 instead of calcule60's 2: 1.8 × 8.33 / 3 = 4.998 → 5.
			         		 double profil = (int)valeur + 1;
					      	 valeur2 = new double[] {profil};
				      		 String pr = getString(R.string.Profil);
					      	 for(i=0; i<valeur2.length; i++)
					      	  nbprofil.setText(""+Math.round(valeur2[i])+" "+pr);
					     
					      	 //calcule pour suspente
			         		 double limit = 1.8*surface;
			         		 double suspente = (int)limit + 1;
					      	 valeur3 = new double[] {suspente};
					      	 String su = getString(R.string.Suspente);
					      	 for(i=0; i<valeur3.length; i++)
					      	  nbsuspente.setText(""+Math.round(valeur3[i])+" "+su);
					      
					      	 //calcule pour vis
			         		 double limit1 = 11*surface/1000;
			         		 // 11 per 1000 of area: one box for any area under about 90.9.
			         		 double vis = (int)limit1 + 1;
					      	 valeur4 = new double[] {vis};
					      	 String v = getString(R.string.Box);
					      	 for(i=0; i<valeur4.length; i++)
					      	  nbvis.setText(""+Math.round(valeur4[i])+" "+v);

					      	 //  calcule pour bande
			         		 double limit2 = 1.4*surface/150;
			         		 // 1.4 × 8.33 / 150 = 0.078 → 1.
			         		 double bande = (int)limit2 + 1;
					      	 valeur5 = new double[] {bande};
					      	 String bn = getString(R.string.Rlx);
					      	 for(i=0; i<valeur5.length; i++)
					      	  nbbande.setText(""+Math.round(valeur5[i])+" "+bn);
					      	
					      	 // calcule pour placomix
			         		 double limit3 = 0.47*surface/25;
			         		 // 0.47 here and 0.33 below are half of calcule60's factors, so these
			         		 // two counts grow at half its rate.
			         		 double pm = (int)limit3 + 1;
					      	 valeur6 = new double[] {pm};
					      	 String sea = getString(R.string.sceau);
					      	 for(i=0; i<valeur6.length; i++)
					      	  placomix.setText(""+Math.round(valeur6[i])+" "+sea);
					      	
					      	 // calcule ciment
			         		 double limit4 = 0.33*surface/25;
			         		 double ciment = (int)limit4 + 1;
					      	 valeur7 = new double[] {ciment};
					      	String ec = getString(R.string.sac_ciment);
					      	 for(i=0; i<valeur7.length; i++)
					      	  enduit.setText(""+Math.round(valeur7[i])+" "+ec);
					      	
					     						
			}
			
				     	//cacule placostil24
				  public void calcule240()   
		          {            
				      // - variable
					  double valeur2 [] ;
					  int i ;
					  double valeur3 [] ;
					  double valeur4 [] ;
					  double valeur5 [] ; 
					  double valeur6 [] ;
					  double valeur7 [] ;
			            
			    	   //variable temps relle
			             BigDecimal bg1, bg2;
			             // Identical to calcule120 except for the plate divisor below.
			             try {
			             	bg1 = new BigDecimal(longueur.getText().toString().replace(",", "."));
			             	bg2 = new BigDecimal(largeur.getText().toString().replace(",", "."));
			             } catch (NumberFormatException e) {
			             	return;
			             }
						
			          		 //setering de le surface
			          		final double surface = (double) ((int)((bg1.multiply(bg2)).movePointRight(2).doubleValue())) / 100;
			          		String Metre = "\u00B2";
			         		this.surface.setText(surface+" M"+Metre);
				         	
			         		//calcule del nombre de plaque necessaire
			         		 double n = (1.05*surface)/2.88;
			         		 // Divisor 2.88: area 8.33 gives 8.7465 / 2.88 = 3.037, so Math.ceil
			         		 // gives 4.0, one more than calcule120 for the same area.
			         		 String p = getString(R.string.Placo);
			         		 nbplaque.setText(""+Math.ceil(n)+" "+p);
			         	 
			         		 //calcule pour le profilé
			         		 double valeur = 1.8*surface/3;
			         		 double profil = (int)valeur + 1;
					      	 valeur2 = new double[] {profil};
				      		 String pr = getString(R.string.Profil);
					      	 for(i=0; i<valeur2.length; i++)
					      	  nbprofil.setText(""+Math.round(valeur2[i])+" "+pr);
					     
					      	 //calcule pour suspente
			         		 double limit = 1.8*surface;
			         		 double suspente = (int)limit + 1;
					      	 valeur3 = new double[] {suspente};
					      	 String su = getString(R.string.Suspente);
					      	 for(i=0; i<valeur3.length; i++)
					      	  nbsuspente.setText(""+Math.round(valeur3[i])+" "+su);
					      
					      	 //calcule pour vis
			         		 double limit1 = 11*surface/1000;
			         		 double vis = (int)limit1 + 1;
					      	 valeur4 = new double[] {vis};
					      	 String v = getString(R.string.Box);
					      	 for(i=0; i<valeur4.length; i++)
					      	  nbvis.setText(""+Math.round(valeur4[i])+" "+v);

					      	 //  calcule pour bande
			         		 double limit2 = 1.4*surface/150;
			         		 double bande = (int)limit2 + 1;
					      	 valeur5 = new double[] {bande};
					      	 String bn = getString(R.string.Rlx);
					      	 for(i=0; i<valeur5.length; i++)
					      	  nbbande.setText(""+Math.round(valeur5[i])+" "+bn);
					      	
					      	 // calcule pour placomix
			         		 double limit3 = 0.47*surface/25;
			         		 double pm = (int)limit3 + 1;
					      	 valeur6 = new double[] {pm};
					      	 String sea = getString(R.string.sceau);
					      	 for(i=0; i<valeur6.length; i++)
					      	  placomix.setText(""+Math.round(valeur6[i])+" "+sea);
					      	
					      	 // calcule ciment
			         		 double limit4 = 0.33*surface/25;
			         		 double ciment = (int)limit4 + 1;
					      	 valeur7 = new double[] {ciment};
					      	String ec = getString(R.string.sac_ciment);
					      	 for(i=0; i<valeur7.length; i++)
					      	  enduit.setText(""+Math.round(valeur7[i])+" "+ec);
					      	
				  			
		          }
				  

}
