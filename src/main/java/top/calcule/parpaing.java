/*
 * Computes, for a wall given by hauteur and longeur, its surface, a block count and three derived
 * quantities shown in mortier, ciment and sable. spinner1 picks the block family and sets type,
 * indice and choix_bloc. spinner2 sets sac_ciment. Both spinners then rerun whichever of
 * calcul_parpaing or calcul_bloc_us matches, and the two text watchers do the same on each edit.
 * Because these fields are shared by all listeners, every calculation uses the latest choice from
 * both spinners. Input that does not parse computes nothing and leaves the earlier results shown.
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

import java.text.DecimalFormat;

public class parpaing extends Activity implements View.OnClickListener {
	EditText hauteur,longeur;
	TextView ciment,sable,mortier,nbparpaing,surface,value,type_parpaing,type_ciment,type_sable,type_mortier;
	Button Bouton,Bouton2;
	/**
	 * Multiplier applied to the block count to get the mortier figure. It is set per spinner1
	 * position for positions 1 to 5, and overwritten with 0.00036 by calcul_bloc_us.
	 */
	double indice;
	/**
	 * 0 while no block is chosen, 1 for positions 1 to 5 and 2 for positions 6 to 8; spinner2 uses
	 * it to pick which calculation to rerun.
	 */
	double choix_bloc;
	/**
	 * Appended to the result labels and tested by the text watchers. The == tests there match
	 * because every assignment uses one of the two literals, and identical string literals are the
	 * same interned object.
	 */
	String type;
	Spinner spinner1,spinner2;
	/**
	 * Divisor of the cement figure: 25 by default to match spinner2's position 0, otherwise 35 or
	 * 50.
	 */
	int sac_ciment=25;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.parpaing);
		 AdView mAdView = (AdView) findViewById(R.id.adView);
	 	    // Create an ad request.
	 	    AdRequest adRequest = new AdRequest.Builder()
	 	        .build();

	 	    // Start loading the ad in the background.
	 	    mAdView.loadAd(adRequest);

		 Bouton = (Button)findViewById(R.id.Button01); 
		 Bouton2 = (Button)findViewById(R.id.button4);
		 Bouton.setOnClickListener(this);
		 Bouton2.setOnClickListener(this);
		 hauteur=(EditText)findViewById(R.id.editText2);
		 longeur=(EditText)findViewById(R.id.editText1);
		 surface=(TextView)findViewById(R.id.textView13);
		 nbparpaing=(TextView)findViewById(R.id.textView9);
		 ciment=(TextView)findViewById(R.id.textView6);
		 sable=(TextView)findViewById(R.id.textView7);
		 mortier=(TextView)findViewById(R.id.textView17);
		 value=(TextView)findViewById(R.id.textView20);
		 type_parpaing=(TextView)findViewById(R.id.textView5);
		 type_sable=(TextView)findViewById(R.id.textView11);
		 type_mortier=(TextView)findViewById(R.id.textView19);
		 type_ciment=(TextView)findViewById(R.id.textView10);
		 
		 spinner1=(Spinner) findViewById(R.id.spinner1);
		 ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(this, R.array.type_parpaing, android.R.layout.simple_spinner_item); adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item); spinner1.setAdapter(adapter); spinner1.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() { 
			 
				private boolean selectionControl=true; public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
					 // Results and the block type are cleared first. Position 0 sets no type and
					 // computes nothing, so the fields stay empty until a block is chosen.
					 indice= 0.00;					 
					 type=null;
					 choix_bloc=0;
					 nbparpaing.setText("");
					 mortier.setText("");
					 ciment.setText("");
					 sable.setText("");
					 if (pos==1)
					 {
						 type="Parpaing";
						 // Positions 1 to 5 differ only in indice. Positions 6 to 8 all run
						 // calcul_bloc_us with its fixed indice, so those three give identical
						 // results.
						 indice=0.000525;
						 choix_bloc=1;
						 calcul_parpaing();
					 } 
					 if (pos==2)
					 {type="Parpaing";
					 indice=0.000735;
					 choix_bloc=1;
					 calcul_parpaing();
					 }
					 if (pos==3)
					 {type="Parpaing";
					 indice=0.00105;
					 choix_bloc=1;
					 calcul_parpaing();}
					 if (pos==4)
					 {type="Parpaing";
					 indice=0.001575;
					 choix_bloc=1;
					 calcul_parpaing();}
					 if (pos==5)
					 {type="Parpaing";
					 indice=0.0021;
					 choix_bloc=1;
					 calcul_parpaing();} 
					 if (pos==6)
					 {type="Bloc US";
					 choix_bloc=2;
					 calcul_bloc_us();
					 }
					 if (pos==7)
					 {type="Bloc US";
					 choix_bloc=2;
					 calcul_bloc_us();
					 }
					 if (pos==8)
					 {type="Bloc US";
					 choix_bloc=2;
					 calcul_bloc_us();
					 }
				 } 
				 public void onNothingSelected(AdapterView<?> parent) { }
				 }); 
		
		 spinner2=(Spinner) findViewById(R.id.spinner2);
		 ArrayAdapter<CharSequence> adapter2 = ArrayAdapter.createFromResource(this, R.array.type_ciment, android.R.layout.simple_spinner_item); adapter2.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item); spinner2.setAdapter(adapter2); spinner2.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() { 
				 
				private boolean selectionControl=true; public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
					 // A new cement choice recomputes only when a block is chosen; with choix_bloc
					 // at 0 the value is just kept for the next calculation.
					 if (pos==0)
					 {
						 sac_ciment=25;
						 if(choix_bloc==1)
						 {
						 calcul_parpaing();
						 }
						 if(choix_bloc==2)
						 {
						 calcul_bloc_us();
						 }
					 }
					 if (pos==1)
					 { sac_ciment=35;
						 if(choix_bloc==1)
						 {
						 calcul_parpaing();
						 }
						 if(choix_bloc==2)
						 {
						 calcul_bloc_us();
						 }
					 }
					 if (pos==2)
					 {sac_ciment=50;
					 
						 if(choix_bloc==1)
						 {
						 calcul_parpaing();
						 }
						 if(choix_bloc==2)
						 {
						 calcul_bloc_us();
						 }
					 } 
				 
				 } 
				 public void onNothingSelected(AdapterView<?> parent) { }
				 }); 
		 hauteur.addTextChangedListener(new TextWatcher() 
		{
			 public void afterTextChanged(Editable s) 
			{
			 } 
			 public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			 } 
			 public void onTextChanged(CharSequence s, int start, int before, int count) {
				if(hauteur.length()>0)
		        		 {
		        		 // Edits recompute only once a type is chosen. Deleting down to empty runs
		        		 // nothing, so the last results stay shown.
		        		 if(type=="Parpaing")
		        			 {
		        			 calcul_parpaing();
		        			 }
		        		 	 if(type=="Bloc US")
		        			 {
		        			 calcul_bloc_us();
		        			 }
		        		 }	
				
				
			 } 
			});
		 longeur.addTextChangedListener(new TextWatcher() 
			{
				 public void afterTextChanged(Editable s) 
				{
				 } 
				 public void beforeTextChanged(CharSequence s, int start, int count, int after) {
				 } 
				 public void onTextChanged(CharSequence s, int start, int before, int count) {
		    if(longeur.length()>0)
		       			 {
		        				 if(type=="Parpaing")
		        				 {
		        				 calcul_parpaing();
		        				 }
		        			 	 if(type=="Bloc US")
		        				 {
		        				 calcul_bloc_us();
		        				 }
		        		 }
					
				 } 
				}); 

		 
	}  


	@Override
	public void onClick(View v) {
			if (v==Bouton)
		{
			hauteur.setText("");
			longeur.setText("");
			surface.setText("");
			 nbparpaing.setText("");
			 mortier.setText("");
			 ciment.setText("");
			 sable.setText("");
			 type=null;
			 // This fires onItemSelected with position 0, which clears the results and the block
			 // type.
			 spinner1.setSelection(0);
		}
		
		if (v==Bouton2)
		{
			finish();
		}

	}
/**
 * Example at position 1 with sac_ciment 25: hauteur 2.5 and longeur 2.5 give a surface of 6.25,
 * and 6.25 / 0.1 = 62.5 is truncated to 62, plus one, so 63 blocks. Then 63 × 0.000525 = 0.033075
 * shows as 0.03, 350 × 0.033075 / 25 shows as 0.46, and 1800 × 0.033075 = 59.5 is truncated to 59.
 */
public void calcul_parpaing()
{
if(longeur.length()>0 && hauteur.length()>0  )
{ 
DecimalFormat df =new DecimalFormat();
df.setMaximumFractionDigits(2);
df.setMinimumFractionDigits(2);
double hauteur_temp1,longeur_temp1,surface_mur;
int nombre_parpaing;
double temp1,temp2;

// A lone "." or "-" is not a number yet, so nothing is computed.
try {
String HT=hauteur.getText().toString();
hauteur_temp1 = Double.parseDouble(HT.replace(",", "."));
String   LG=longeur.getText().toString();	
longeur_temp1 = Double.parseDouble(LG.replace(",", "."));	
} catch (NumberFormatException e) {
return;
}
surface_mur=hauteur_temp1*longeur_temp1;
String surf_textview= getString(R.string.surface_mur);
surface.setText(surf_textview+" "+df.format(surface_mur)+" M2");		    	
// The cast truncates before the 1 is added, so even a surface of 0 shows one block.
nombre_parpaing = (int) (surface_mur / 0.1)+1;

nbparpaing.setText(nombre_parpaing+" "+type);
String mess_parpaing= getString(R.string.number_of);
type_parpaing.setText(mess_parpaing+" "+type);
	
temp1 = nombre_parpaing*indice;
String M3_mrtier=(df.format (temp1));
mortier.setText(M3_mrtier + " M3");

temp2 = 350*temp1/sac_ciment;
String t2= df.format (temp2);
String message_sac = getString(R.string.sac_ciment);
ciment.setText(t2+" "+message_sac);
// The sand figure is truncated to an int here, so the Math.round below only converts it for
// display.
temp2 = (int) (1800*temp1);
String mess_sable= getString(R.string.sable1);
type_sable.setText(mess_sable);
sable.setText(Math.round (temp2)+" Kgs");
String mess_mortier = getString(R.string.info2);
type_mortier.setText(mess_mortier);

}
}

/**
 * Follows the same steps as calcul_parpaing with its own constants: 0.08 per block, a fixed indice
 * of 0.00036 that overwrites the shared field, 400 in the cement figure and 1500 for sand.
 * Example: a surface of 6.25 gives 78.125, hence 79 blocks. Then 79 × 0.00036 = 0.02844, 400 ×
 * 0.02844 / 25 shows as 0.46, and 1500 × 0.02844 = 42.66 shows as 42 Kgs.
 */
public void calcul_bloc_us()
{
	if(longeur.length()>0 && hauteur.length()>0  )
	{ 
		indice =0.00036; 
		DecimalFormat df =new DecimalFormat();
		df.setMaximumFractionDigits(2);
		df.setMinimumFractionDigits(2);
		double hauteur_temp1,longeur_temp1,surface_mur;
		// A lone "." or "-" is not a number yet, so nothing is computed.
		try {
			String HT=hauteur.getText().toString();
			hauteur_temp1 = Double.parseDouble(HT.replace(",", "."));
			String   LG=longeur.getText().toString();	
			longeur_temp1 = Double.parseDouble(LG.replace(",", "."));	
		} catch (NumberFormatException e) {
			return;
		}
		surface_mur=hauteur_temp1*longeur_temp1;

		String surf_textview= getString(R.string.surface_mur);
		surface.setText(surf_textview+" "+df.format(surface_mur)+" M\u00B2");		    	
		int nombre_parpaing = (int) (surface_mur / 0.08)+1;
		nbparpaing.setText(nombre_parpaing+" "+type);
		String mess_parpaing= getString(R.string.number_of);
		type_parpaing.setText(mess_parpaing+" "+type);
			
		double temp1 = nombre_parpaing*indice;
		String M3_mrtier=(df.format (temp1));
		mortier.setText(M3_mrtier + " M3");
		double temp2 = 400*temp1/sac_ciment;
		String t2= df.format (temp2);
		String message_sac = getString(R.string.sac_ciment);
		ciment.setText(t2+" "+message_sac);
		temp2 = (int) (1500*temp1);
		String mess_sable= getString(R.string.sable2);
		type_sable.setText(mess_sable);
		sable.setText(Math.round (temp2)+" Kgs");
		String mess_mortier = getString(R.string.info3);
		type_mortier.setText(mess_mortier);
	}
}
}
