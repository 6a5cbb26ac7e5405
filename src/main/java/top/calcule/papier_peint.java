/*
 * Computes three counts from five numeric fields, shows them in resultat1, resultat2 and
 * resultat3, and recomputes on every edit. Each field's TextWatcher calls calcul. calcul runs only
 * when hauteur, longueur1, longeur2 and largeur are all non-empty; hauteur2 is optional. The first
 * count divides longeur2 by a length based on hauteur, the second divides longueur1 by largeur,
 * and the third divides the second by the first. The three buttons reset the form to defaults,
 * close the screen or open a help dialog, and an ad banner is loaded at start.
 */
package top.calcule;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.text.DecimalFormat;

public class papier_peint extends Activity implements View.OnClickListener
{
	EditText hauteur,longueur1,longeur2,largeur,hauteur2;
	TextView surface,resultat1,resultat2,resultat3;
	Button Bouton,Bouton2,Bouton3;
	@Override
	public void onCreate(Bundle savedInstanceState)
	{ 
		super.onCreate(savedInstanceState);
		setContentView(R.layout.papier_peint);
		 AdView mAdView = (AdView) findViewById(R.id.adView);
	 	    // Create an ad request.
	 	    AdRequest adRequest = new AdRequest.Builder()
	 	        .build();

	 	    // Start loading the ad in the background.
	 	    mAdView.loadAd(adRequest);
	 	  
		 Bouton= (Button)findViewById(R.id.button1);
		 Bouton2 = (Button)findViewById(R.id.button2);
		 Bouton3 = (Button)findViewById(R.id.button3);
		 Bouton.setOnClickListener(this);
		 Bouton2.setOnClickListener(this);
		 Bouton3.setOnClickListener(this);		 
		 resultat1 =(TextView)findViewById(R.id.nble);
		 resultat2 =(TextView)findViewById(R.id.textView29);
		 resultat3 =(TextView)findViewById(R.id.textView31);
		 
		 
		 longueur1=(EditText)findViewById(R.id.editlongeur);
		 hauteur=(EditText)findViewById(R.id.edithauteur);
		 longeur2=(EditText)findViewById(R.id.editlongeur2);
		 largeur=(EditText)findViewById(R.id.editlargeur);
		 hauteur2=(EditText)findViewById(R.id.edithauteur2);
		 
		 // Every field recomputes on each keystroke. calcul checks again that all four required
		 // fields are non-empty, so the differing length tests in these watchers only decide
		 // whether the call is made. hauteur2 triggers with no test at all, and clearing it
		 // switches calcul back to the divisor without RCD.
		 longueur1.addTextChangedListener(new TextWatcher() {
	     public void afterTextChanged(Editable s) {
	         }

	     public void beforeTextChanged(CharSequence s, int start,
	               int count, int after) {

	         }

	     public void onTextChanged(CharSequence s, int start,
	               int before, int count) {

			if(longueur1.length()>0 && longueur1!=null)
	         {
	     		  	calcul();
	         } 
	     }
});		 
		 hauteur.addTextChangedListener(new TextWatcher() {
		     public void afterTextChanged(Editable s) {
		         }

		     public void beforeTextChanged(CharSequence s, int start,
		               int count, int after) {

		         }

		     public void onTextChanged(CharSequence s, int start,
		               int before, int count) {

				if(hauteur.length()>0 &&hauteur!= null)
		         {
		     		  	calcul();
		         } 
		     }
	});	

		 

		 longeur2.addTextChangedListener(new TextWatcher() {
		     public void afterTextChanged(Editable s) {
		         }

		     public void beforeTextChanged(CharSequence s, int start,
		               int count, int after) {

		         }

		     public void onTextChanged(CharSequence s, int start,
		               int before, int count) {
				if(longeur2.length()>=0 &&longeur2!=null)
		         {
		     		  	calcul();
		         } 
		     }
	});	
		 
	largeur.addTextChangedListener(new TextWatcher() {
    public void afterTextChanged(Editable s) {
        }

    public void beforeTextChanged(CharSequence s, int start,
              int count, int after) {

        }

    public void onTextChanged(CharSequence s, int start,
              int before, int count) {
		if(largeur.length()>=1 && largeur!=null )
        {
    		  	calcul();
        } 
    }
});	 
	hauteur2.addTextChangedListener(new TextWatcher() {
	     public void afterTextChanged(Editable s) {
	         }

	     public void beforeTextChanged(CharSequence s, int start,
	               int count, int after) {

	         }

	     public void onTextChanged(CharSequence s, int start,
	               int before, int count) {

		         {
	     		  	calcul();
		         } 
	     }
});	
	}
	
	
    /**
     * Shows the help layout in a dialog titled with R.string.aide; its button11 only dismisses the
     * dialog.
     */
    public void showHelpDialog() {
    	  	final Dialog dialog = new Dialog(this);
        	 String titre = getString(R.string.aide);
        	  dialog.setContentView(R.layout.aide_papier_peint);
        	  dialog.setTitle(titre);
        	  Button aideButton = (Button) dialog.findViewById(R.id.button11);
        	  aideButton.setOnClickListener(new View.OnClickListener() {
        	   @Override
        	   public void onClick(View v) {
        	      dialog.dismiss();
        	   }
        	  });

        	  dialog.show();
 	}
	
	public void calcul()
	{
			// Commas are swapped for dots before parsing, so "2,5" reads as 2.5. Text that is
			// still not a number, such as ".", computes nothing, and neither does a width of 0.
			if(hauteur.length()>0 && longueur1.length()>0 && longeur2.length()>0 && largeur.length()> 0)
	    	{
				double NB_LE,NB_LES_RLX,RCD,NB_RLX,
				longeur2_temp1,longeur1_temp1,largeur_temp1,hauteur_temp1;
			   DecimalFormat df = new DecimalFormat();
		       df.setMaximumFractionDigits(0);
		       df.setMinimumFractionDigits(0);			   
	    	try {
	    		String HT=hauteur.getText().toString();
	    	 hauteur_temp1 = Double.parseDouble(HT.replace(",", "."));
	    	String   LARG=longueur1.getText().toString();	
	   	 longeur1_temp1 = Double.parseDouble(LARG.replace(",", "."));
	   		String  LONG=longeur2.getText().toString();
	   		longeur2_temp1 = Double.parseDouble(LONG.replace(",", "."));
	    		String Larg_rlx=largeur.getText().toString();
	    	 largeur_temp1 = Double.parseDouble(Larg_rlx.replace(",", "."));
	    	 if (largeur_temp1 == 0) return;
	    	
	    	 // hauteur2 is optional: when blank, the divisor is 0.10 + hauteur, and otherwise (100
	    	 // - RCD) / 100 is added to it. Example: longeur2 10.05, hauteur 2.5 and a blank
	    	 // hauteur2 give floor(10.05 / 2.6) = floor(3.87) = 3. With hauteur2 at 64, the
	    	 // divisor becomes 2.96 and the count is floor(3.40) = 3.
	    	 String RACCORD=hauteur2.getText().toString().trim();
	    	if(RACCORD.isEmpty()|| RACCORD.length()==0|| RACCORD.equals("") ||RACCORD ==null)
	    	{NB_LES_RLX=Math.floor(longeur2_temp1/(0.10+ hauteur_temp1));}
	    	else
	    	{
	       		// If this value does not parse, it throws into the catch below before any result
	       		// is written, so the previous results stay on screen.
	       		RCD=Double.parseDouble(RACCORD.replace(",", "."));
		    	NB_LES_RLX=Math.floor(longeur2_temp1/(0.10+hauteur_temp1+(100-RCD)/100));
	    	}
	     	

	    	
	         String nombre_les_rlx= String.valueOf(Math.round (NB_LES_RLX));
	         resultat1.setText(" "+nombre_les_rlx);
	    			    			    	   		 
	      		// This value is rounded up, so a partial width counts as a whole one: longueur1 4
	      		// and largeur 0.53 give 4 / 0.53 = 7.55, shown as 8.
	      		NB_LE =longeur1_temp1/largeur_temp1;
	    		
	  		NB_LE = ( Math.ceil(NB_LE));
	  		String nombre_bande_tempon= String.valueOf(Math.round (NB_LE));
		    resultat2.setText(" "+nombre_bande_tempon);
	  		
	  		 		  		
  		  // Divides the rounded-up count by the floored count from resultat1 and rounds up again:
  		  // 8 / 3 = 2.67 becomes 3.
  		  NB_RLX =Math.ceil(NB_LE/ NB_LES_RLX);
  		 String nombre_rouleaux= String.valueOf(Math.round (NB_RLX));
		    resultat3.setText(" "+nombre_rouleaux);
	    	} catch (NumberFormatException e) {
	    	}
		}

	}

	@Override
	public void onClick(View v)
	{

		if (v==Bouton)
		{
			// hauteur and longueur1 are emptied before longeur2 and largeur get their defaults, so
			// the calcul fired by those setText calls stops at its empty-field check. The results
			// are cleared last in any case.
			hauteur.setText("");
			longueur1.setText("");
			hauteur2.setText("");
			longeur2.setText("10.05");
			largeur.setText("0.53");
			resultat1.setText("");
			resultat2.setText("");
			resultat3.setText("");
			
		}	

		
		if (v==Bouton2)
		{
			finish();
		}


		
		if (v==Bouton3)
		{
			showHelpDialog();
		}

		
	}
	
	}
