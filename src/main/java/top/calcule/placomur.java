/*
 * Plasterboard wall estimator. As length or height changes, calcule120 multiplies them into a
 * surface and derives from it counts of plates, cement sacks, rolls and two fill products. The two
 * TextWatchers are the only callers of the calculation, so results update on each keystroke. Buton
 * clears inputs and outputs, and Buton2 closes the screen.
 */
package top.calcule;

import android.app.Activity;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.math.BigDecimal;

public class placomur extends Activity implements View.OnClickListener {
TextView surface,nbplaque,nbsac,nbrouleau,enduit,enduit2;
Button Buton,calculer,Buton2;
EditText hauteur,longeur;
public void onCreate(Bundle savedInstanceState) {
       super.onCreate(savedInstanceState);
       setContentView(R.layout.placomur);
       AdView mAdView = (AdView) findViewById(R.id.adView);
       AdRequest adRequest = new AdRequest.Builder().build();
	   mAdView.loadAd(adRequest);
       nbplaque = (TextView)findViewById(R.id.textView11); 
       nbsac = (TextView)findViewById(R.id.textView12);
       nbrouleau = (TextView)findViewById(R.id.textView13); 
       enduit = (TextView)findViewById(R.id.textView16); 
       enduit2 = (TextView)findViewById(R.id.textView17); 
       hauteur= (EditText)findViewById(R.id.edithauteur); 
       longeur= (EditText)findViewById(R.id.editlongeur); 
       surface= (TextView)findViewById(R.id.TextView1); 
       Buton= (Button) findViewById(R.id.Button01);
       Buton2= (Button) findViewById(R.id.button4);
	   Buton.setOnClickListener(this);
       Buton2.setOnClickListener(this);

// Recomputes on each height edit once the field holds text; calcule120 also needs the length.
hauteur.addTextChangedListener(new TextWatcher()
{ public void afterTextChanged(Editable s){} 
  public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

public void onTextChanged(CharSequence s, int start,int before, int count) 
{if (hauteur.length() > 0)
{ 
 calcule120();
}
}});

// After each length edit, focus is routed to the height field next.
longeur.addTextChangedListener(new TextWatcher()
{ public void afterTextChanged(Editable s)
{ longeur.setNextFocusDownId(R.id.edithauteur);} 
  public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
public void onTextChanged(CharSequence s, int start,int before, int count) 
{ if (longeur.length() > 0)
{  
 calcule120();
}
}});

}

public void onClick(View v) 
{
if (v==Buton2)
{finish();}
// Emptying the inputs fires the watchers, but their length checks stop any recompute, so the
// outputs are cleared here by hand.
if (v==Buton)
{surface.setText("0 M²");
hauteur.setText("");
longeur.setText("");
nbplaque.setText("");
nbsac.setText("");
nbrouleau.setText("");
enduit.setText("");
enduit2.setText("");
}
}

/**
 * Runs only when both fields hold text. Each count below is truncated and then has 1 added, so at
 * least one of each is shown.
 */
public void calcule120()
{if(longeur.length()>0 && hauteur.length()>0)
{ BigDecimal bg1, bg2;
// A comma counts as the decimal point; a lone "." or "-" is not a number yet, so nothing is computed.
try {
bg1 = new BigDecimal(hauteur.getText().toString().replace(",", "."));
bg2 = new BigDecimal(longeur.getText().toString().replace(",", "."));
} catch (NumberFormatException e) {
return;
}
   BigDecimal bg3 = bg1.multiply(bg2);
	   
// surface truncated to two decimals
double s =(double)((int)(bg3.movePointRight(2).doubleValue()))/100;
// Example: 2.5 × 4.13 = 10.325 shows as "10.32 M²". A whole product shows as e.g. "12.0 M²".
surface.setText(""+s+" M²");
// Example: s = 10.32 gives 10.32 × 1.05 / 3 = 3.61, truncated to 3, plus 1 = 4 plates.
double nbreplq =(double)((int)((s*1.05)/3))+1;
double valeur[]={nbreplq};
String plaque=getString(R.string.plaque);
for (int i = 0; i < valeur.length; i++) 
{nbplaque.setText(""+Math.round(valeur[i])+" "+plaque);}

// Example: s = 10.32 gives 18.58 / 25 = 0.74, truncated to 0, plus 1 = 1 sack.
double nbsac1 =(double)((int)((s*1.8)/25))+1;
double valeur2[]= new double[1];
valeur2[0]= nbsac1;
String sac=getString(R.string.sac_ciment);
for (int i = 0; i < valeur2.length; i++) 
{nbsac.setText(""+Math.round(valeur2[i])+" "+sac);}

// Example: s = 10.32 gives 4.13 / 150, truncated to 0, so 1 roll.
double nbrouleau1 =(double)((int)((s*0.4)/150))+1;
double valeur3[]= new double[1];
valeur3[0]= nbrouleau1;
String rlx=getString(R.string.Rlx);
for (int i = 0; i < valeur3.length; i++) 
{nbrouleau.setText(""+Math.round(valeur3[i])+" "+rlx);}

// Example: s = 10.32 gives 4.85 / 25, truncated to 0, so 1 unit.
double enduit1 =(double)((int)((s*0.47)/25))+1;
double valeur4[]= new double[1];
valeur4[0]= enduit1;
String sceau=getString(R.string.sceau);
for (int i = 0; i < valeur4.length; i++) 
{enduit.setText(""+Math.round(valeur4[i])+" "+sceau);}

// Uses the sack label from above. Example: s = 10.32 gives 3.41 / 25, truncated to 0, so 1.
double enduit3 =(double)((int)((s*0.33)/25))+1;
double valeur5[]= new double[1];
valeur5[0]= enduit3;
for (int i = 0; i < valeur5.length; i++) 
{enduit2.setText(""+Math.round(valeur5[i])+" "+sac);}

}
}}
