/*
 * Computes material quantities for a partition wall from a height and length typed by the user,
 * for one of two board types picked in a spinner, and also loads a banner ad. Choosing a type
 * stores it in selection_plaque and runs calcule60 or calcule120 at once; edits to either
 * dimension field re-run whichever one is selected, so results follow the input as it is typed.
 * Both methods parse the fields as BigDecimal, cut the area to two decimals and turn it into
 * quantities of the form truncated ratio plus one. One button resets every field and result, the
 * other closes the activity.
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

public class cloison_alveolaire extends Activity implements View.OnClickListener {
    TextView surface;
    TextView nbplaque,nbsemelle,clavette,nbrail,nbvis,bandejoint,enduit,enduit2;
    EditText hauteur,longeur;
    Button Bouton;
    Button back;
    Spinner spinner1 ;
    /**
     * Shared by the spinner and both text watchers: 0 means no type is chosen, so text edits
     * compute nothing.
     */
    int selection_plaque=0; //1->60 2->120
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cloison_alveolaire);
	      // Gestion de la Pub
	         AdView mAdView = (AdView)findViewById(R.id.adView);
	        // The ad request is built with default settings and does not affect the calculator.
	        AdRequest adRequest = new AdRequest.Builder().build();
	        mAdView.loadAd(adRequest);
        hauteur = (EditText) findViewById(R.id.edithauteur);
        longeur = (EditText) findViewById(R.id.editlongeur);
        surface = (TextView) findViewById(R.id.textView23);
        nbplaque = (TextView) findViewById(R.id.textView11);
        nbsemelle = (TextView) findViewById(R.id.textView12);
        clavette = (TextView) findViewById(R.id.textView13);
        nbrail = (TextView) findViewById(R.id.textView14);
        nbvis = (TextView) findViewById(R.id.textView15);
        bandejoint = (TextView) findViewById(R.id.textView16);
        enduit = (TextView) findViewById(R.id.textView17);
        enduit2 = (TextView) findViewById(R.id.textView22);


        back = (Button) findViewById(R.id.button4);
        Bouton = (Button) findViewById(R.id.button2);
        Bouton.setOnClickListener(this);
        back.setOnClickListener(this);
             spinner1 = (Spinner)findViewById(R.id.spinner1);

        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(this,R.array.type_de_cloison,android.R.layout.simple_spinner_item);
              adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner1.setAdapter(adapter);
        // Android usually reports the initial selection once the spinner is laid out, which runs
        // this with position 0.
        spinner1.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            private boolean selectionControl = true;

            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
            	// Position 0 clears selection_plaque, so nothing is computed until a type is chosen;
            	// the displayed results keep their previous values.
            	if (pos==0)
            	{
                    selection_plaque=0;
            	}
            	// Choosing a type recomputes at once, so switching types updates the results with
            	// the dimensions already entered.
            	if (pos==1)
            	{
                    selection_plaque=1;  
                    calcule60();
            		
            	}
                if (pos==2)
                {
                    selection_plaque=2;
                    calcule120();
            		
            	}
               
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }

         });

     // Place un listener sur l'éditText, afin de savoir quand du texte est entré        
     hauteur.addTextChangedListener(new TextWatcher(){                  
         @Override
         public void afterTextChanged(Editable s) {
         }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count,
                int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before,
                int count) {
               
       	  // No length check is needed here, because both calculation methods return early while
       	  // either field is empty.
       	  if (selection_plaque==1) 	calcule60();
       	  if (selection_plaque==2) 	calcule120();
       }
    });
        
        longeur.addTextChangedListener(new TextWatcher(){                  
            @Override
            public void afterTextChanged(Editable s) {
            }

           @Override
           public void beforeTextChanged(CharSequence s, int start, int count,
                   int after) {
           }

           @Override
           public void onTextChanged(CharSequence s, int start, int before,
                   int count) {
                   // If a field is emptied, no calculation runs and the results keep their last
                   // values.
                   if(longeur.length()>0)
           		{
                 if (selection_plaque==1) 	calcule60();
           	  	if (selection_plaque==2) 	calcule120();
           		}
          }
       });

    }
    
    @Override
    public void onClick(View v) {
        if (v == Bouton) {
        	
        	// Clearing hauteur and longeur fires their watchers, but the calculations return early
        	// on the empty fields, so the results blanked next stay blank.
        	surface.setText("0 M²");
        	hauteur.setText("");
        	longeur.setText("");
        	nbplaque.setText("");
        	nbsemelle.setText("");
        	clavette.setText("");
        	nbrail.setText("");
        	nbvis.setText("");
        	bandejoint.setText("");
        	enduit.setText("");
            enduit2.setText("");
        }
        if (v == back) {
        	// Closes this activity, with no result passed back.
        	finish();
        }
    }
    public void calcule60()
    	{
    	// Nothing to compute until both dimensions are entered
    	if (hauteur.length()==0 || longeur.length()==0) return;
    	// A comma counts as the decimal point. Until both fields hold a number (not a lone "." or
    	// "-"), nothing is computed.
    	BigDecimal  bg1, bg2;
    	try {
    		bg1 = new BigDecimal(hauteur.getText().toString().replace(",", "."));
    		bg2 = new BigDecimal(longeur.getText().toString().replace(",", "."));
    	} catch (NumberFormatException e) {
    		return;
    	}
                
        // The area is the exact BigDecimal product, so a comma or dot entry such as "2,5" by
        // "3.15" gives 7.875.
        BigDecimal bg3 = bg1.multiply(bg2);
        // Shifting two places and casting to int truncates rather than rounds: 7.875 becomes
        // 787.5, then 787, then 7.87. A negative entry gives a negative area, and a product beyond
        // the int range is clamped to Integer.MAX_VALUE before the division.
        double surface1= (int) (bg3.movePointRight(2).doubleValue())/100.0;
        surface.setText(""+surface1+" M²");
    	// Each quantity truncates its ratio and adds one, so a zero area still asks for one unit.
    	// For 7.87 M²: 1.05 × 7.87 / 1.5 = 5.509, giving 6 boards.
    	double nbplaque1= (int) (1.05 *surface1 / 1.5)+1;
        double valeur[] = {nbplaque1};
        String cloison = getString(R.string.cloison);
        // The loop runs once over a one-element array; Math.round turns the whole-number double
        // into a long, so no ".0" shows.
        for (int i = 0; i < valeur.length; i++) {
            nbplaque.setText(""+Math.round(valeur[i])+" "+cloison);
        }

        // For 7.87 M²: 0.42 × 7.87 / 1.85 = 1.79, giving 2.
        double nbsemelle1 = (int) ((0.42 *surface1) / 1.85)+1;
        double valeur2[] = {nbsemelle1};
        String semelle = getString(R.string.semelle2);
        for (int i = 0; i < valeur2.length; i++) {
            nbsemelle.setText(""+Math.round(valeur2[i])+" "+semelle);
        }
    	// For 7.87 M²: 7.87 / 2.0 = 3.94, giving 4.
    	double clavette1= (int) (surface1 / 2.0 )+1;
        double valeur3[] = {clavette1};
        String clavettex = getString(R.string.clavette2);
        for (int i = 0; i < valeur3.length; i++) {
            clavette.setText(""+Math.round(valeur3[i])+" "+clavettex);
        }
        
        // For 7.87 M²: 0.7 × 7.87 / 1.85 = 2.98, giving 3.
        double nbrail1 = (int) ((0.7 * surface1) / 1.85)+1; 
        double valeur4[] = {nbrail1};
        String rail = getString(R.string.rail2);
        for (int i = 0; i < valeur4.length; i++) {
            nbrail.setText(""+Math.round(valeur4[i])+" "+rail);
        }
        
        // For 7.87 M²: 15 × 7.87 / 1000 = 0.118, giving 1 box; the count reaches 2 only from about
        // 66.67 M².
        double nbvis1 = (int) ((15.0*surface1) / 1000.0)+1;
        double valeur5[] = {nbvis1};
        String Box = getString(R.string.Box);
        for (int i = 0; i < valeur5.length; i++) {
            nbvis.setText(""+Math.round(valeur5[i])+" "+Box);
        }

        // For 7.87 M²: 4.2 × 7.87 / 150 = 0.22, giving 1 roll.
        double bandejoint1= (int) ((4.2*surface1) / 150.0)+1;
        double valeur6[] = {bandejoint1};
        String Rlx = getString(R.string.Rlx);
        for (int i = 0; i < valeur6.length; i++) {
            bandejoint.setText(""+Math.round(valeur6[i])+" "+Rlx);
        }
        
        // For 7.87 M²: 1.42 × 7.87 / 25 = 0.45, giving 1.
        double enduit1= (int) ((1.42*surface1) / 25.0)+1;
        double valeur7[] = {enduit1};
        String sceau = getString(R.string.sceau);
        for (int i = 0; i < valeur7.length; i++) {
            enduit.setText(""+Math.round(valeur7[i])+" "+sceau);
        }
        
        // For 7.87 M²: 0.66 × 7.87 / 25 = 0.21, giving 1.
        double enduit3= (int) ((0.66 *surface1) / 25.0)+1;
        double valeur8[] = {enduit3};
        String sac_ciment = getString(R.string.sac_ciment);
        for (int i = 0; i < valeur8.length; i++) {
            enduit2.setText(""+Math.round(valeur8[i])+" "+sac_ciment);
        }
    }
    
    /**
     * Follows calcule60 step by step; only the board, clavette, joint tape and both coating
     * coefficients differ, while the formulas for semelle, rail and screws are the same.
     */
    public void calcule120()
	{
	    // Nothing to compute until both dimensions are entered
	    if (hauteur.length()==0 || longeur.length()==0) return;
	    // Same parsing rules as calcule60: a comma is read as a decimal point, and a field that is
	    // not yet a number stops the calculation.
	    BigDecimal  bg1, bg2;
	    try {
	        bg1 = new BigDecimal(hauteur.getText().toString().replace(",", "."));
	        bg2 = new BigDecimal(longeur.getText().toString().replace(",", "."));
	    } catch (NumberFormatException e) {
	        return;
	    }
	            
	    BigDecimal bg3 = bg1.multiply(bg2);
	    // Same two-decimal truncation of the area as calcule60.
	    double surface1= (int) (bg3.movePointRight(2).doubleValue())/100.0;
	    surface.setText(""+surface1+" M²");
	    
	    // The divisor is 3.0 instead of 1.5, so about half as many boards: for 7.87 M², 8.2635 /
	    // 3.0 = 2.75, giving 3.
	    double nbplaque1= (int) (1.05 * surface1 / 3.0)+1;
        double valeur[] = {nbplaque1};
        String cloison = getString(R.string.cloison);
        for (int i = 0; i < valeur.length; i++) {
            nbplaque.setText(""+Math.round(valeur[i])+" "+cloison);
        }

        double nbsemelle1 = (int) ((0.42 *surface1) / 1.85)+1;
        double valeur2[] = {nbsemelle1};
        String semelle = getString(R.string.semelle2);
        for (int i = 0; i < valeur2.length; i++) {
            nbsemelle.setText(""+Math.round(valeur2[i])+" "+semelle);
        }
        
        // The extra 0.5 factor halves the ratio: for 7.87 M², 1.97 gives 2 instead of 4.
        double clavette1= (int) (0.5*surface1 / 2.0 )+1;
        double valeur3[] = {clavette1};
        String clavetteX = getString(R.string.clavette2);
        for (int i = 0; i < valeur3.length; i++) {
            clavette.setText(""+Math.round(valeur3[i])+" "+clavetteX);
        }
        
        double nbrail1 = (int) ((0.7 * surface1) / 1.85)+1; 
        double valeur4[] = {nbrail1};
        String rail = getString(R.string.rail2);
        for (int i = 0; i < valeur4.length; i++) {
            nbrail.setText(""+Math.round(valeur4[i])+" "+rail);
        }
        
        double nbvis1 = (int) ((15.0*surface1) / 1000.0)+1;
        double valeur5[] = {nbvis1};
        String Box = getString(R.string.Box);
        for (int i = 0; i < valeur5.length; i++) {
            nbvis.setText(""+Math.round(valeur5[i])+" "+Box);
        }

        // The coefficient is 2.8 here against 4.2 in calcule60.
        double bandejoint1= (int) ((2.8*surface1) / 150.0)+1;
        double valeur6[] = {bandejoint1};
        String Rlx = getString(R.string.Rlx);
        for (int i = 0; i < valeur6.length; i++) {
            bandejoint.setText(""+Math.round(valeur6[i])+" "+Rlx);
        }
        
        // The coefficient is 0.94 here against 1.42 in calcule60.
        double enduit1= (int) ((0.94 *surface1) / 25.0)+1;
        double valeur7[] = {enduit1};
        String sceau = getString(R.string.sceau);
        for (int i = 0; i < valeur7.length; i++) {
            enduit.setText(""+Math.round(valeur7[i])+" "+sceau);
        }
        
        // The coefficient is 0.33, half of the 0.66 used in calcule60.
        double enduit3= (int) ((0.33 *surface1) / 25.0)+1;
        double valeur8[] = {enduit3};
        String sac_ciment = getString(R.string.sac_ciment);
        for (int i = 0; i < valeur8.length; i++) {
            enduit2.setText(""+Math.round(valeur8[i])+" "+sac_ciment);
        }
	}
}
