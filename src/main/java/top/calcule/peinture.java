/*
 * Paint estimator screen with two modes picked by radio buttons. Wall mode (radioBouton1) uses
 * height, width, openings, coats and yield, and ceiling mode (radioBouton2) uses length, width,
 * coats and yield. Each edit of an input field fires its TextWatcher, which calls calcul_mur or
 * calcul_plafond for whichever radio is checked, so results refresh as the user types. Both
 * calculations read straight from the views and write into the surface and nblitre TextViews. They
 * compute nothing while a required field is empty or unparseable. onClick switches modes by
 * showing, hiding and resetting views, clears the form, closes the screen or opens help.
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
import android.widget.RadioButton;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.text.DecimalFormat;

public class peinture extends Activity implements View.OnClickListener {
     Button Bouton;
     Button Bouton2;
     Button Bouton3;
     /**
      * longueur is shown only in ceiling mode, and hauteur and nbporte only in wall mode, so which
      * fields can hold text depends on the mode.
      */
     EditText longueur,largeur,hauteur,nbporte,rendement,nbcouche;
     TextView nblitre,surface;
     TextView text1,text2,text4,text5,text6,text7,text8;
     RadioButton radioBouton1;
     RadioButton radioBouton2;
     String longeur2,largeur2;
public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.peinture);
    // The banner ad is requested once, when the screen is created.
    AdView mAdView = (AdView) findViewById(R.id.adView);
    AdRequest adRequest = new AdRequest.Builder().build();
	mAdView.loadAd(adRequest);
    Bouton = (Button) findViewById(R.id.button1);
    Bouton2 = (Button) findViewById(R.id.button2);
    Bouton3 = (Button) findViewById(R.id.button3);
    
    Bouton.setOnClickListener(this);
    Bouton2.setOnClickListener(this);
    Bouton3.setOnClickListener(this);
    
    text1= (TextView)findViewById(R.id.TextView01);
    text2= (TextView)findViewById(R.id.TextView02);
    // Invisible views keep their layout space, so switching modes does not shift the form.
    // Hiding text4 and longueur at start matches wall mode.
    text4=(TextView)findViewById(R.id.textView1);text4.setVisibility(View.INVISIBLE);
    text5=(TextView)findViewById(R.id.textView2);
    text6= (TextView)findViewById(R.id.editnbcouche);
    text7= (TextView)findViewById(R.id.TextView04);

    radioBouton1 = (RadioButton)findViewById(R.id.radio1);
    radioBouton1.setOnClickListener(this);
    
    radioBouton2 = (RadioButton)findViewById(R.id.radio2);
    radioBouton2.setOnClickListener(this);
    
    longueur = (EditText)findViewById(R.id.editlongeur);
    longueur.setVisibility(View.INVISIBLE);
    largeur = (EditText)findViewById(R.id.editlargeur);
    hauteur = (EditText)findViewById(R.id.edithauteur);
    
    nbporte= (EditText)findViewById(R.id.editnbporte);
    nbcouche= (EditText)findViewById(R.id.nbcouche);
    
    rendement= (EditText)findViewById(R.id.rendement);
    surface= (TextView)findViewById(R.id.surface);  
   
    
    nblitre= (TextView)findViewById(R.id.nblitre);
// Width feeds both modes. While it is non-empty, it also picks the next field for focus: hauteur
// in wall mode, longueur in ceiling mode.
largeur.addTextChangedListener(new TextWatcher()
{ public void afterTextChanged(Editable s){ } 
  public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
  public void onTextChanged(CharSequence s, int start,int before, int count) 
{ if (largeur.length() > 0)
  {if(radioBouton1.isChecked())
   {largeur.setNextFocusDownId(R.id.edithauteur);
	calcul_mur();}	
  
	if(radioBouton2.isChecked())
	{largeur.setNextFocusDownId(R.id.editlongeur);
	calcul_plafond();}
 }
}});

// In wall mode an edit here still runs calcul_mur, although that formula reads no length.
longueur.addTextChangedListener(new TextWatcher()
{ public void afterTextChanged(Editable s){ } 
  public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

public void onTextChanged(CharSequence s, int start,
	int before, int count) 
{if (longueur.length() > 0)
{if(radioBouton1.isChecked())
 calcul_mur();
	if(radioBouton2.isChecked())
 calcul_plafond();
}
}});

hauteur.addTextChangedListener(new TextWatcher()
{ public void afterTextChanged(Editable s){ } 
  public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

public void onTextChanged(CharSequence s, int start,
	int before, int count) 
{if (hauteur.length() > 0)
{if(radioBouton1.isChecked())
 {hauteur.setNextFocusDownId(R.id.editnbporte);
 calcul_mur();
 }
	if(radioBouton2.isChecked())
 calcul_plafond();
}
}});

// An empty door count only gets an error hint here. calcul_mur does its own emptiness check, so it
// computes nothing until a number is typed.
nbporte.addTextChangedListener(new TextWatcher()
{ public void afterTextChanged(Editable s)
{	String s1 = nbporte.getText().toString();
if (s1.trim().equals("")){nbporte.setError("Minimum 0");}
} 
  public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
public void onTextChanged(CharSequence s, int start,int before, int count) 
{ if (nbporte.length() >= 0)
 {
nbporte.setNextFocusDownId(R.id.nbcouche);
if(radioBouton1.isChecked())
  calcul_mur();
	if(radioBouton2.isChecked())
 calcul_plafond();
}
}});

// As with nbporte, an empty coat count shows an error hint and stops both calculations through
// their own length checks.
nbcouche.addTextChangedListener(new TextWatcher()
{ public void afterTextChanged(Editable s)
{String s1 = nbcouche.getText().toString();
if (s1.trim().equals("")){nbcouche.setError("Minimum 1");}
} 
  public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

public void onTextChanged(CharSequence s, int start,int before, int count) 
{ if (nbcouche.length() >= 1)
{ if(radioBouton1.isChecked())
 calcul_mur();
	if(radioBouton2.isChecked())
 calcul_plafond();
}
}});

// No emptiness check is made here; both calculation methods skip when rendement is empty.
rendement.addTextChangedListener(new TextWatcher()
{
public void afterTextChanged(Editable s)
{rendement.setNextFocusDownId(R.id.editnbporte);
}
public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
public void onTextChanged(CharSequence s, int start,int before, int count) 
{
if(radioBouton1.isChecked())
calcul_mur();
if(radioBouton2.isChecked())
 calcul_plafond();
 
}});
}

/**
 * Builds a fresh dialog from aide_peinture on each call, and its button1 only dismisses it.
 */
public void showHelpDialog() 
{
final Dialog dialog = new Dialog(this);
String title=getString(R.string.aide);
dialog.setContentView(R.layout.aide_peinture);
dialog.setTitle(title);
Button b1 = (Button) dialog.findViewById(R.id.button1);
b1.setOnClickListener(new View.OnClickListener() {
@Override 
public void onClick(View v) {dialog.dismiss();}});
dialog.show();
} 

/**
 * Wall mode needs all five of its inputs to hold text; ceiling-only longueur is ignored.
 */
public void calcul_mur() 
{if(hauteur.length()>0 && largeur.length()>0 && rendement.length()>0 && nbporte.length()>0 && nbcouche.length()>0)
	{DecimalFormat df = new DecimalFormat();
	 df.setMaximumFractionDigits(2);
	 df.setMinimumFractionDigits(2);
	 
 try {
 String hauteur1=hauteur.getText().toString();
 // The comma becomes a dot so "2,5" parses as 2.5. Text such as a lone "." is not a number yet,
 // so nothing is computed.
 double hauteur3 = Double.parseDouble(hauteur1.replace(",", "."));
 String largeur1=largeur.getText().toString();
 double largeur3 = Double.parseDouble(largeur1.replace(",", "."));
 String nombrecouche=nbcouche.getText().toString(); 
 double nombre_couche = Double.parseDouble(nombrecouche.replace(",", "."));
 
 String nombreporte=nbporte.getText().toString(); 
 double nombre_porte = Double.parseDouble(nombreporte.replace(",", "."));
 // each opening removes 1.5 of paintable surface
 nombre_porte=(nombre_porte*1.50);
 String rendement1=rendement.getText().toString(); 
 String t1=getString(R.string.surface_peinture);
 String t2=getString(R.string.litre);
 
 double rdt1 = Double.parseDouble(rendement1.replace(",", ".")); 
 // Example: height 2.5 and width 4 with 1 opening give 10 − 1.5 = 8.5, shown as "8.50 M²".
 double surface1 = (hauteur3 * largeur3-nombre_porte); 
 surface.setText(t1+" "+df.format(surface1)+" M²");
 // litres = coats * surface / yield, plus 0.5 so the rounding goes up
 double resultat0 =((nombre_couche*surface1)/rdt1+0.5); 
 // Example: 2 coats × 11.5 M² / 10 = 2.3, plus 0.5 gives 2.8, and the nearest whole number is 3
 // litres.
 String resultat1= String.valueOf(Math.round(resultat0+0.00001)*100/100);
 nblitre.setText(""+resultat1+" "+t2);
 } catch (NumberFormatException e) {
 }}
}

/**
 * Ceiling mode needs only longueur, largeur, rendement and nbcouche; height and openings are not
 * read.
 */
public void calcul_plafond() 
{if(longueur.length()>0 && largeur.length()>0 && rendement.length()>0  && nbcouche.length()>0)
{ DecimalFormat df = new DecimalFormat();
   df.setMaximumFractionDigits(2);
   df.setMinimumFractionDigits(2);
 try {
 String longeur1=longueur.getText().toString();
 double longeur3 = Double.parseDouble(longeur1.replace(",", "."));
 String largeur1=largeur.getText().toString();
 double largeur3 = Double.parseDouble(largeur1.replace(",", "."));
 String nombrecouche=nbcouche.getText().toString(); 
 double nombre_couche = Double.parseDouble(nombrecouche.replace(",", "."));
 String rendement1=rendement.getText().toString(); 
 String t1=getString(R.string.surface_peinture);
 String t2=getString(R.string.litre);
 double rdt1 = Double.parseDouble(rendement1.replace(",", "."));
 // Example: 4 × 3 gives 12 + 0.2 = 12.2, shown as "12.20 M²".
 double surface1=(longeur3 * largeur3+0.2 );
 String surface2=""+Math.round(surface1);

 surface.setText(t1+" "+df.format(surface1)+" M²");
  
 double resultat0 =((nombre_couche*surface1)/rdt1);
  // Rounds to the nearest litre with no added 0.5. Example: 2 coats × 12.2 / 10 = 2.44 gives 2.
  String resultat1= String.valueOf(Math.round(resultat0)); 
  nblitre.setText(""+resultat1+" "+t2);
 } catch (NumberFormatException e) {
 }}
}


/**
 * The same listener serves both radios and all three buttons; each branch compares the clicked
 * view by reference.
 */
public void onClick(View v) {
	if (v==radioBouton1)
	  { 	nbporte.setVisibility(View.VISIBLE);	 
	    	hauteur.setVisibility(View.VISIBLE);
	    	hauteur.setText("");
	    	nbporte.setText("0");
	    	longueur.setVisibility(View.INVISIBLE);
	    	text1.setVisibility(View.VISIBLE);
	  		text2.setVisibility(View.VISIBLE);
	  		text4.setVisibility(View.INVISIBLE);
	  		text5.setVisibility(View.VISIBLE);
	    	text6.setVisibility(View.VISIBLE);
	    	
	  }
      if (v==radioBouton2)
	  { nbporte.setVisibility(View.INVISIBLE);	 
		hauteur.setVisibility(View.INVISIBLE);
	  	longueur.setVisibility(View.VISIBLE);
	  	largeur.setVisibility(View.VISIBLE);
	    text1.setVisibility(View.INVISIBLE);
		text2.setVisibility(View.INVISIBLE);
		text4.setVisibility(View.VISIBLE);
		text5.setVisibility(View.VISIBLE);
		longueur.setText("");
	    largeur.setText("");
	    nbcouche.setText("2");
	    rendement.setText("");
		nblitre.setText("");
		String t1=getString(R.string.surface_peinture);
		surface.setText(t1+" 0 M²");
	  }
	// Full reset back to wall mode. The width and height fields are emptied before nbcouche and
	// nbporte get their defaults, so the watchers fired by those later setText calls compute
	// nothing.
	if (v==Bouton)
	{
	((RadioButton)(findViewById(R.id.radio1))).setChecked(true);	
	((RadioButton)(findViewById(R.id.radio2))).setChecked(false);
	String t1=getString(R.string.surface_peinture);
	surface.setText(t1+" 0 M²");
	hauteur.setText("");
	longueur.setText("");
	largeur.setText("");
	nbcouche.setText("1");
	nbporte.setText("0");
	rendement.setText("");
	nblitre.setText("");
	nbporte.setVisibility(View.VISIBLE);
	hauteur.setVisibility(View.VISIBLE);
	longueur.setVisibility(View.INVISIBLE);
	text1.setVisibility(View.VISIBLE);
	text2.setVisibility(View.VISIBLE);
	text4.setVisibility(View.INVISIBLE);
	text5.setVisibility(View.VISIBLE);
	text6.setVisibility(View.VISIBLE);
}
	// Closes this screen and returns to the previous one.
	if (v==Bouton2)
	{finish();}
	if (v==Bouton3)
	{showHelpDialog();}
}}
