/*
 * Computes three volumes, each from its own button: a box from height, width and length, a
 * cylinder from radius and height, and a cube from its side. onClick routes each button to one
 * calculation, clears every field and result for the new-entry button, or closes the activity.
 * Each calculation runs only when its fields are non-empty. It parses them with a comma read as a
 * decimal point and shows the result rounded to two decimals with an M3 suffix.
 */
package top.calcule;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import java.math.BigDecimal;

public class volume extends Activity implements View.OnClickListener    {
	
	/**
	 * b1, b2 and b3 start the box, cylinder and cube calculations; nouveau clears everything; back
	 * closes the activity.
	 */
	Button b1,b2,b3,back,nouveau;
	EditText largeur, longeur ,hauteur,rayon,hauteur_cylindre,cote;
	TextView volume,volume_cylindre,volume_cube;
	
	
	
	
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.volume);
        
        b1 = (Button) findViewById(R.id.button);
        b2 = (Button) findViewById(R.id.button2);
        b3 = (Button) findViewById(R.id.button3);
        back = (Button) findViewById(R.id.button4);
        nouveau = (Button) findViewById(R.id.button1);
        b1.setOnClickListener(this);
        b2.setOnClickListener(this);
        b3.setOnClickListener(this);        
        back.setOnClickListener(this);
        nouveau.setOnClickListener(this);
        
               
        //edit texts
        largeur = (EditText) findViewById(R.id.editText1);
        longeur = (EditText) findViewById(R.id.editText2);
        hauteur = (EditText) findViewById(R.id.editText3);
        rayon = (EditText) findViewById(R.id.editText4);
        hauteur_cylindre = (EditText) findViewById(R.id.editText5);
        cote = (EditText) findViewById(R.id.editText7);
           
        //text view
        volume = (TextView) findViewById(R.id.textView17);
        volume_cylindre= (TextView) findViewById(R.id.textView18);
        volume_cube= (TextView) findViewById(R.id.textView19);
           
        
        
    }

	
	/**
	 * Buttons are matched by reference; the checks are separate ifs, but a view equals at most one
	 * of them.
	 */
	public void onClick(View v) {

		if(v==b1)
       { 
    	   calcule_rectangle();
       }
       
		if(v==b2)
		{
			calcule_cylindre();
		}
		if(v==b3)
		{
			calcule_cube();
		}
       
		if (v==back) 
		{			
			finish();	
		}
		
		// Only inputs and results are cleared; no other state exists, since each calculation reads
		// its fields afresh.
		if (v==nouveau) 
		{			
			largeur.setText("");
			longeur.setText("");
			hauteur.setText("");
			volume.setText("");
			rayon.setText("");
			hauteur_cylindre.setText("");
			volume_cylindre.setText("");
			cote.setText("");
			volume_cube.setText("");
		}
		
	}      
  //cacule du volume
  public void calcule_rectangle()
  
  {       
    	   if( (longeur.length()> 0) && (hauteur.length()>0) && (largeur.length() > 0))
    	   {
             // A comma counts as the decimal point; a lone "." or "-" is not a number, so nothing is
             // computed. The result is rounded to the nearest hundredth: 2 × 1.5 × 1.234 = 3.702 → 3.7.
             BigDecimal bg1, bg2, bg3;
             try {
                 bg1 = new BigDecimal(hauteur.getText().toString().replace(",", "."));
                 bg2 = new BigDecimal(largeur.getText().toString().replace(",", "."));
                 bg3 = new BigDecimal(longeur.getText().toString().replace(",", "."));
             } catch (NumberFormatException e) {
                 return;
             }
				
          		 //setering du volume
          		 double volume_rectangle = Math.round((bg1.multiply(bg2).doubleValue() * bg3.doubleValue()) *Math.pow(10,2))/Math.pow(10,2);
          		 // Math.round returns a long, and dividing it by Math.pow(10,2) gives back a
          		 // double, so 3.70 prints as 3.7 and a whole result as, for example, 6.0.
          		 volume.setText(volume_rectangle+" M3");	
    	   }
		
	}
	
  
  public void calcule_cylindre()
  {
	  // A field holding text that is not a number returns early and leaves the previous cylinder
	  // result shown.
	  if( (rayon.length()> 0) && (hauteur_cylindre.length()>0))
 	   {
           // Volume is π·r²·h. r = 1, h = 2 gives 6.2831… → 6.28.
           BigDecimal rayon_cylindre, hauteur_cylindre2;
           try {
               rayon_cylindre= new BigDecimal(rayon.getText().toString().replace(",", "."));
               hauteur_cylindre2= new BigDecimal(hauteur_cylindre.getText().toString().replace(",", "."));
           } catch (NumberFormatException e) {
               return;
           }
				
        		 //setering du volume
           double volume = Math.round((Math.PI*(rayon_cylindre.doubleValue()*rayon_cylindre.doubleValue())*hauteur_cylindre2.doubleValue()) *Math.pow(10,2))/Math.pow(10,2);
           // The local volume shadows the field of the same name; the result goes to
           // volume_cylindre.
           volume_cylindre.setText(volume+" M3");
        		  
 	   }
	  
  }
  
  public void calcule_cube()
  {
	  if( (cote.length()>0))
 	   {
          // Side cubed then rounded: 1.5 gives 3.375, times 100 is 337.5, Math.round gives 338, so
          // 3.38 is shown.
          BigDecimal cote_cube;
          try {
              cote_cube= new BigDecimal(cote.getText().toString().replace(",", "."));
          } catch (NumberFormatException e) {
              return;
          }
				
        		 //setering du volume
             double volume = Math.round((cote_cube.multiply(cote_cube).doubleValue()*cote_cube.doubleValue()) *Math.pow(10,2))/Math.pow(10,2);
             volume_cube.setText(volume+" M3");
        		  
 	   }
	  
  }
  

}
