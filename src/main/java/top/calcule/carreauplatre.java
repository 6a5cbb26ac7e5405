/*
 * Estimates a wall surface and three material counts from a typed height and length, for one of
 * two options picked by radio button. onCreate loads a banner ad, binds the views and attaches a
 * text watcher to each dimension field. While both fields are non-empty and a radio is checked,
 * each edit reruns calcule_ep70 or calcule_ep50. onClick handles the two radios, a reset button
 * and a close button. Both calculations read the fields afresh and write only to the four result
 * TextViews, so they can run repeatedly and in any order.
 */
package top.calcule;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.math.BigDecimal;

public class carreauplatre extends Activity implements View.OnClickListener {

	/**
	 * Bouton resets the form and Bouton2 closes the activity.
	 */
	Button calculer, Bouton, Bouton2;

	RadioButton radioBouton1, radioBouton2; // variables qui contiennent les radioboutons

	/**
	 * Result views: surface shows the truncated area, and the other three show the whole-number
	 * counts written by calcule_ep50 and calcule_ep70.
	 */
	TextView surface, carreau, mortier, bande;
	
	EditText hauteur,longeur;	

		public void onCreate(Bundle savedInstanceState) {
			super.onCreate(savedInstanceState);
			setContentView(R.layout.carreauplatre);
			
		    // The ad request is built with no extra options and loaded once each time the activity
		    // is created.
		    AdView mAdView = (AdView) findViewById(R.id.adView);
		    AdRequest adRequest = new AdRequest.Builder().build();
		    mAdView.loadAd(adRequest);
		    
			hauteur = (EditText) findViewById(R.id.edithauteur);
			longeur = (EditText) findViewById(R.id.editlongeur);	
			surface = (TextView) findViewById(R.id.textView7);
			carreau = (TextView) findViewById(R.id.textView11);
			mortier = (TextView) findViewById(R.id.textView12);
			bande = (TextView) findViewById(R.id.textView13);
			
			radioBouton1 = (RadioButton)findViewById(R.id.radio1);	
			radioBouton1.setOnClickListener(this);
			radioBouton2 = (RadioButton)findViewById(R.id.radio2);
			radioBouton2.setOnClickListener(this);
			Bouton = (Button)findViewById(R.id.button1);
	      Bouton2 = (Button)findViewById(R.id.button2);
		   Bouton.setOnClickListener(this);
		   Bouton2.setOnClickListener(this);
		   
		   /* detecte si le texte a changé */
		   hauteur.addTextChangedListener(new TextWatcher() {		        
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
 	      // Both radios are tested independently. With neither checked, typing updates nothing, so
 	      // the old results stay until a radio is clicked.
 	      if (hauteur.length() > 0 && longeur.length() > 0) {
 	    	 if(radioBouton1.isChecked())
 	        calcule_ep70();
 	    	 if(radioBouton2.isChecked())
 	      	 calcule_ep50();
 	      }}});
		   longeur.addTextChangedListener(new TextWatcher() {		        
 		 	  @Override
 		 	  public void afterTextChanged(Editable s) {
 		 		longeur.setNextFocusDownId(R.id.editlongeur);
 		 	  }
 		 	  @Override
 		 	  public void beforeTextChanged(CharSequence s, int start, int count,
      	        int after) {
      	      }
 		 	  @Override
 		 	 public void onTextChanged(CharSequence s, int start, int before,
          	        int count) {
          	      // Mirrors the height watcher, so editing either field refreshes the results.
          	      if (longeur.length() > 0 && hauteur.length() > 0) {
          	    	 if(radioBouton1.isChecked())
          	        calcule_ep70();
          	      	 if(radioBouton2.isChecked())
          	     calcule_ep50();}}});
		}
      @Override
      public void onClick(View v) {

              // A radio click with both fields filled computes at once. If either field is empty,
              // an alert is shown and the radio is unchecked again, so no option appears active
              // without data.
              if(v==radioBouton1) {//radioBouton1 sélectionné
            	  if (longeur.length() > 0 && hauteur.length() > 0)
            		  calcule_ep70();
            	  
            	  else if(longeur.getText().toString().equals("") || hauteur.getText().toString().equals("")) {
            		  // Reached whenever a field is empty, because a length of 0 and an empty
            		  // string coincide.
            		  final AlertDialog.Builder fourn = new AlertDialog.Builder(this);  
            		  fourn.setTitle(R.string.alert);
            		  fourn.setMessage(R.string.alert2);
            		  fourn.setPositiveButton("Ok", null);
            		  fourn.show();  
            	     ((RadioButton) this.findViewById(R.id.radio1)).setChecked(false);
            		  } }
            		  
             else if(v==radioBouton2) {//radioBouton2 sélectionné
            	 if (longeur.length() > 0 && hauteur.length() > 0)
               	  calcule_ep50();
            	 else if(longeur.getText().toString().equals("") || hauteur.getText().toString().equals("")) {
               		  final AlertDialog.Builder fourn = new AlertDialog.Builder(this);  
               		  fourn.setTitle(R.string.alert);
               		  fourn.setMessage(R.string.alert2);
               		  fourn.setPositiveButton("Ok", null);
               		  fourn.show();    
                	  ((RadioButton) this.findViewById(R.id.radio2)).setChecked(false);
               		  } 
           } 
            // Radios are unchecked before the fields are cleared, so the watchers fired by
            // setText("") find no checked radio and empty fields, and compute nothing.
            if (v==Bouton) {
      		  ((RadioButton) this.findViewById(R.id.radio1)).setChecked(false);
      	  ((RadioButton) this.findViewById(R.id.radio2)).setChecked(false);
           // The area shows a zero placeholder while the three counts are emptied.
           surface.setText("0 M\u00B2");
           hauteur.setText("");  
           longeur.setText("");
            carreau.setText("");
            mortier.setText("");
            bande.setText("");
            
          }
           // finish ends this activity.
           if(v==Bouton2) {
      	  	finish();
      	  }
          }
      
			/**
			 * Formulas for the ep50 choice. A comma counts as the decimal point; until both fields
			 * hold a number (not a lone "." or "-"), nothing is computed.
			 */
			public void calcule_ep50(){
			
				BigDecimal bg1, bg2;
				try {
					bg1=new BigDecimal(hauteur.getText().toString().replace(",", "."));
					bg2=new BigDecimal(longeur.getText().toString().replace(",", "."));
				} catch (NumberFormatException e) {
					return;
				}
				 
				String carreauLabel = getString(R.string.carreau_platre);
				String sacLabel = getString(R.string.sac_ciment);
				String bandeLabel = getString(R.string.bande2);
				
				// The area is truncated, not rounded, to two decimals: 2.5 × 3.333 = 8.3325
				// becomes 833.25, then 833 after the int cast, then 8.33. The int cast saturates
				// at Integer.MAX_VALUE for very large products.
				double surface1 = (int)(bg1.multiply(bg2).movePointRight(2).doubleValue());
		        surface1=surface1/100;
		        surface.setText(""+""+(surface1)+" M\u00B2");
	          
	        

		        // Adds 3% to the area, multiplies by 3 per square metre, truncates and adds one:
		        // 8.33 × 1.03 × 3 = 25.74 gives 25 + 1 = 26. Because the +1 is unconditional, a
		        // zero area still gives 1.
		        double nbcarreau1 = (int)( ((surface1*1.03)*3));
		        nbcarreau1=nbcarreau1+1;
		        // The one-element array and loop write the value exactly once; Math.round only
		        // drops the .0 of a number that is already whole.
		        double [] valeur = new double [1];
		        valeur[0]= nbcarreau1;
		        for (int i =0; i<valeur.length; i++)
			        {carreau.setText(""+""+Math.round(valeur[i])+" "+carreauLabel);}
		        
		        // Allows 0.9 per square metre over 25, truncated plus one: 8.33 × 0.9 / 25 = 0.30
		        // gives 1 sack, and 30 m² gives 1.08, so 2.
		        double nbsac1 = (int)(surface1*0.9/25);
		          nbsac1=nbsac1+1;
		        double [] valeur2 = new double [1];
		        valeur2[0]= nbsac1;
		        for (int i =0; i<valeur2.length; i++)
			         {mortier.setText(""+""+Math.round(valeur2[i])+" "+sacLabel);}
		        
		        // Allows half a unit per square metre, truncated plus one: 8.33 gives 4 + 1 = 5.
		        double nbbande1 = (int)((surface1*0.50));
		        nbbande1=nbbande1+1;
		        double [] valeur3 = new double [1];
		        valeur3[0]= nbbande1;
		        for (int i =0; i<valeur3.length; i++){
		 	        bande.setText(""+""+Math.round(valeur3[i])+" "+bandeLabel);}
			   }
			/**
			 * Uses the same area and first-count formulas as calcule_ep50; only the sack rate and
			 * the band count differ. A change to the shared steps has to be made in both methods.
			 * Non-numeric input returns early here as well.
			 */
			public void calcule_ep70(){
				
				BigDecimal bg1, bg2;
				try {
					bg1=new BigDecimal(hauteur.getText().toString().replace(",", "."));
					bg2=new BigDecimal(longeur.getText().toString().replace(",", "."));
				} catch (NumberFormatException e) {
					return;
				}
				 
				String carreauLabel = getString(R.string.carreau_platre);
				String sacLabel = getString(R.string.sac_ciment);
				String bandeLabel = getString(R.string.bande2);
				
				double surface1 = (int)(bg1.multiply(bg2).movePointRight(2).doubleValue());
		        surface1=surface1/100;
		        surface.setText(""+""+(surface1)+" M\u00B2");
	          
	        

		        double nbcarreau1 = (int)( ((surface1*1.03)*3));
		        nbcarreau1=nbcarreau1+1;
		        double [] valeur = new double [1];
		        valeur[0]= nbcarreau1;
		        for (int i =0; i<valeur.length; i++)
			        {carreau.setText(""+""+Math.round(valeur[i])+" "+carreauLabel);}
		        
		        // Allows 1.4 per square metre over 25, truncated plus one: 8.33 × 1.4 / 25 = 0.47
		        // gives 1, and 20 m² gives 1.12, so 2.
		        double nbsac1 = (int)((surface1*1.4)/25);
		          nbsac1=nbsac1+1;
		        double [] valeur2 = new double [1];
		        valeur2[0]= nbsac1;
		        for (int i =0; i<valeur2.length; i++)
			         {mortier.setText(""+""+Math.round(valeur2[i])+" "+sacLabel);}
		        
		        // Multiplying by 0 with no +1 makes this option always show 0, which overwrites
		        // any band count left by calcule_ep50.
		        double nbbande1 = (int)((surface1*0));
		   
		        double [] valeur3 = new double [1];
		        valeur3[0]= nbbande1;
		        for (int i =0; i<valeur3.length; i++){
		 	        bande.setText(""+""+Math.round(valeur3[i])+" "+bandeLabel);}
			   }
		}
