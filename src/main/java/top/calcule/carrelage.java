/*
 * Estimates floor tiling from room and tile dimensions: the surface to plan including a waste
 * factor, the tile count, and, once a box surface is given, box and adhesive-sack counts. onCreate
 * loads a banner ad, binds the views, fills a spinner of pose types from a resource array and
 * attaches a text watcher to each of the five inputs. An edit of a room or tile field reruns
 * calcul, then calcul2. An edit of the box surface reruns calcul2 alone. calcul stores the room
 * surface in surface_piece, and calcul2 reads that field instead of recomputing it, so calcul2
 * depends on calcul having already run on the current inputs.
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
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.text.DecimalFormat;

public class carrelage extends Activity implements View.OnClickListener{
	Button calculer, Bouton, Bouton2;
	EditText largeur_piece,longueur_piece,largeur_carreaux,longueur_carreaux,surf_carton;	
	/**
	 * Waste factor multiplied into the room area. It starts at 1.05 and is changed only by spinner
	 * positions 1 to 3.
	 */
	double indice_surface = 1.05,
	  surface_piece ;
	Spinner spinner1;
	TextView NOMBRE_CARREAU,nombre_carton,colle,carreau,bande,mortier,surface;
	
		public void onCreate(Bundle savedInstanceState) {
			super.onCreate(savedInstanceState);
			setContentView(R.layout.carrelage);
			
		    AdView mAdView = (AdView) findViewById(R.id.adView);
		    AdRequest adRequest = new AdRequest.Builder().build();
		    mAdView.loadAd(adRequest);
		    
		    largeur_piece = (EditText) findViewById(R.id.editlargeur);
	     	longueur_piece = (EditText) findViewById(R.id.editlongeur);	
	     	largeur_carreaux  = (EditText) findViewById(R.id.editlargeur_carreau);
	     	longueur_carreaux = (EditText) findViewById(R.id.editlongueur_carreau);
	     	
	     	surf_carton =  (EditText) findViewById(R.id.surface_carton);
	     	surface = (TextView) findViewById(R.id.textView6);
	     	NOMBRE_CARREAU = (TextView) findViewById(R.id.textView7);	          
	 		nombre_carton = (TextView) findViewById(R.id.textView9);	          
	 		colle = (TextView) findViewById(R.id.textView10);	
	    
	 		Bouton = (Button)findViewById(R.id.button1);
	      	Bouton2 = (Button)findViewById(R.id.button2);
	      	Bouton.setOnClickListener(this);
	      	Bouton2.setOnClickListener(this);
	      	spinner1 = (Spinner)findViewById(R.id.spinner1);
			// Spinner entries come from the type_poses array; onItemSelected acts only on
			// positions 1 to 3, so selecting item 0 changes neither the picture nor the factor.
			ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(this, R.array.type_poses, android.R.layout.simple_spinner_item);
			adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
			spinner1.setAdapter(adapter);
			spinner1.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
				private boolean selectionControl = true;
			      @Override
			      public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
			    	  ImageView img = (ImageView)findViewById(R.id.image);
			    	  
			    	 // Each pose sets its picture and factor, then recomputes. For a 3 m × 4 m
			    	 // room, 1.05, 1.10 and 1.15 give 12.60, 13.20 and 13.80 M².
			    	 if (pos == 1) {
			    		 img.setImageResource(R.drawable.pose_droite);
			    		 indice_surface = 1.05;
					      calcul();
					      calcul2();
			    		  }
		             if (pos == 2) {
		    		   	 img.setImageResource(R.drawable.pose_alterne);
		    		   	 indice_surface = 1.10;
					      calcul();
					      calcul2();
		    		  }
		              if (pos == 3) {
			    		 img.setImageResource(R.drawable.pose_oblique);
			    		 indice_surface = 1.15;
					      calcul();
					      calcul2();
			    		  }
		              }
		               @Override
			      public void onNothingSelected(AdapterView<?> parent) {
			      }
			    });
			    
	      longueur_piece.addTextChangedListener(new TextWatcher() {		        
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
     // Each room and tile watcher runs calcul before calcul2, so the box and adhesive counts use
     // the surface just stored. This length check only skips a cleared field; calcul itself checks
     // all four dimensions.
     if (longueur_piece.length() > 0) {
   	  largeur_piece.setNextFocusDownId(R.id.editlargeur);
         	  calcul();
      	   	  calcul2();
      	   	 }}});
      	  
      largeur_piece.addTextChangedListener(new TextWatcher() {		        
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
  if (largeur_piece.length() > 0) {
	  longueur_carreaux.setNextFocusDownId(R.id.editlongueur_carreau);
      calcul();
   	   calcul2();
   }
	}});

     longueur_carreaux.addTextChangedListener(new TextWatcher() {		        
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
 if (longueur_carreaux.length() > 0) {
	 largeur_carreaux.setNextFocusDownId(R.id.editlargeur_carreau);
     calcul();
  	 calcul2();
  }
}});

largeur_carreaux.addTextChangedListener(new TextWatcher() {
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
if (largeur_carreaux.length() > 0) {
	 calcul();
	 calcul2();
 }}});

surf_carton.addTextChangedListener(new TextWatcher() {		        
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
// The box surface does not enter surface_piece, so only calcul2 runs, reusing the value calcul
// last stored.
if (surf_carton.length() > 0) {
	 calcul2();
 }}});	
      }
      
       public void calcul(){
    	   // All four dimensions must be non-empty; otherwise the displayed results stay as they
    	   // were.
    	   if (largeur_piece.length() > 0 && longueur_piece.length() > 0  && longueur_carreaux.length()> 0 && largeur_carreaux.length() > 0 ) {
    		            
    		      // Formats with exactly two decimals, using the default locale's separators, so
    		      // 110 shows as 110.00 or 110,00 depending on the locale.
    		      DecimalFormat df = new DecimalFormat();
    		      
    		      df.setMaximumFractionDigits(2);
    		      df.setMinimumFractionDigits(2);
    		      
    		      double LONGUEUR_PIECE, LARGEUR_PIECE, LONGUEUR_CARREAU, LARGEUR_CARREAU;
    		      // Commas become dots so "2,5" parses. Text such as "." or "-" is not a number yet, so
    		      // nothing is computed.
    		      try {
    		          String LonP = longueur_piece.getText().toString();
    		          LONGUEUR_PIECE = Double.parseDouble(LonP.replace(",", "."));
    		          String LarP = largeur_piece.getText().toString();
    		          LARGEUR_PIECE = Double.parseDouble(LarP.replace(",", "."));
    		          String LonC = longueur_carreaux.getText().toString();
    		          LONGUEUR_CARREAU = Double.parseDouble(LonC.replace(",", "."));
    		          String LarC = largeur_carreaux.getText().toString();
    		          LARGEUR_CARREAU = Double.parseDouble(LarC.replace(",", "."));
    		      } catch (NumberFormatException e) {
    		          return;
    		      }
    		      
    		      String surfaceLabel = getString(R.string.surface_a_prevoir);
    		      String soitLabel = getString(R.string.soit);
    		      String carrelageLabel = getString(R.string.carrelage);
    		            
   		      // The room dimensions multiply directly into M², so they are taken as metres.
   		      surface_piece = LARGEUR_PIECE*LONGUEUR_PIECE*indice_surface ;
    		      surface.setText(surfaceLabel+" "+(df.format(surface_piece))+" M\u00B2");
                
    		      
    		      // Dividing by 10000 turns the tile area into M², as for tile sides entered in
    		      // centimetres: 30 × 40 gives 0.12.
    		      double surface_carreau = (LARGEUR_CARREAU*LONGUEUR_CARREAU)/10000 ;
    		      
    		      // The tile count is not rounded up to whole tiles: 13.2 / 0.12 shows 110.00, and
    		      // a 13.3 M² surface would show 110.83.
    		      double NB_carreau = surface_piece / surface_carreau ;
                  NOMBRE_CARREAU.setText(soitLabel+" "+(df.format(NB_carreau))+" "+carrelageLabel+"(s)") ;
                                  
    		      
    		  }}	   
           public void calcul2() {
        	   // Only surf_carton is parsed here; the four dimension checks ensure calcul has had
        	   // input. surface_piece may still hold an earlier value if calcul's parse failed.
        	   if (largeur_piece.length() > 0 && longueur_piece.length() > 0  && longueur_carreaux.length()> 0 && largeur_carreaux.length() > 0 && surf_carton.length() > 0) {
        	   
               DecimalFormat df = new DecimalFormat();
    		      
               df.setMaximumFractionDigits(2);
               df.setMinimumFractionDigits(2);
               
               double SURFACE_CARTON;
               try {
                   SURFACE_CARTON = Double.parseDouble(surf_carton.getText().toString().replace(",", "."));
               } catch (NumberFormatException e) {
                   return;
               }
               if (SURFACE_CARTON == 0) return;

               String soitLabel = getString(R.string.soit);
               String sacColleLabel = getString(R.string.sac_colle);
               String cartonLabel = getString(R.string.carton_carrelage);
               String andLabel = getString(R.string.and);
               
	                // Rounded to nearest, not up: 13.2 / 1.44 = 9.17 shows 9 boxes. A box surface
	                // of 0 (as while "0.96" is typed) computes nothing.
	                double nb_carton = surface_piece / SURFACE_CARTON;
    		        nombre_carton.setText(soitLabel+" "+Math.round(nb_carton)+" "+cartonLabel);
    		           	   
               // Allows one sack per 5 M² plus 0.3, rounded to nearest, so a fractional part of
               // 0.2 or more rounds up: 13.2 gives 2.94, so 3, and 11 gives 2.5, so 3, because
               // Math.round rounds halves up.
               double nb_colle = (surface_piece/5)+0.3 ;
    		        colle.setText(andLabel+" "+Math.round(nb_colle)+" "+sacColleLabel);}}
    		      	   
                                            
      @Override
      public void onClick(View v) {

            // Clearing the five inputs fires their watchers, but each one skips an empty field, so
            // nothing recomputes before the labels are restored.
            if (v==Bouton) {
            	String surfaceText = getString(R.string.surface);
            	String nbCarreauText = getString(R.string.nb_carreau);
            	String soitText = getString(R.string.soit);
            	String andText = getString(R.string.and);
            	longueur_piece.setText(""); 
            	largeur_piece.setText(""); 
            	largeur_carreaux.setText(""); 
            	longueur_carreaux.setText(""); 
            	surf_carton.setText(""); 
            	surface.setText(surfaceText); 
            	NOMBRE_CARREAU.setText(nbCarreauText); 
            	nombre_carton.setText(soitText); 
            	colle.setText(andText); 
            	// Returning the spinner to item 0 runs no pose branch, so indice_surface keeps the
            	// factor of the last pose chosen.
            	spinner1.setSelection(0);
            	
          } 
           // finish ends this activity.
           if(v==Bouton2) {
      	  	finish();
      	  }}
          }
