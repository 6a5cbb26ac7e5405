/*
 * Lets the user pick the app's display language and keeps it across launches under the "Language"
 * key of private preferences. onCreate reads it back through loadLocale into changeLang, which
 * saves it again and applies it as the default locale and resource configuration. A button click
 * does the same with its own code, then closes this screen and starts MainActivity.
 */
package top.calcule;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import java.util.Locale;

public class language extends Activity implements View.OnClickListener  {
private Locale myLocale;
Button	Bouton,Bouton1,Bouton2,Bouton3,Bouton4,Bouton5;
	@Override
	public void onCreate(Bundle savedInstanceState)  {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.language);
		 Bouton = (Button)findViewById(R.id.button12);
		 Bouton1 = (Button)findViewById(R.id.button13);
		 Bouton2 = (Button)findViewById(R.id.button14);
		 Bouton3 = (Button)findViewById(R.id.button15);
		 Bouton4 = (Button)findViewById(R.id.button16);
		 Bouton5 = (Button)findViewById(R.id.button17);	 
		 Bouton.setOnClickListener(this);
		 Bouton1.setOnClickListener(this);
		 Bouton2.setOnClickListener(this);
		 Bouton3.setOnClickListener(this);
		 Bouton4.setOnClickListener(this);
		 Bouton5.setOnClickListener(this);
		loadLocale();
	      
	}	 
	
	/**
	 * A missing preference yields "", which changeLang ignores, so the system language stays in
	 * effect.
	 */
	public void loadLocale() {
		String langPref = "Language";
		SharedPreferences prefs = getSharedPreferences("CommonPrefs",
				Activity.MODE_PRIVATE);
		String language = prefs.getString(langPref, "");
		changeLang(language);
        }
    public void saveLocale(String lang) {
        String langPref = "Language";
        SharedPreferences prefs = getSharedPreferences("CommonPrefs",
                Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(langPref, lang);
        editor.commit();
    }
	


/**
 * A bare code such as "fr" becomes both the default Locale and the base context's resource locale.
 * An empty code is skipped, so nothing is saved or changed.
 */
public void changeLang(String lang) {
    if (!lang.equalsIgnoreCase(""))
    {
        myLocale = new Locale(lang);
        saveLocale(lang);
        Locale.setDefault(myLocale);
        Configuration config = new Configuration();
        config.locale = myLocale;
        getBaseContext().getResources().updateConfiguration(config,
                getBaseContext().getResources().getDisplayMetrics());
    }
}
@Override
public void onClick(View v) {
    // button12 and any unknown id leave this empty, so changeLang does nothing and only
    // MainActivity is restarted.
    String langue="";
	switch (v.getId())
    { 
    case R.id.button13:
       langue="en";
        break;
    case R.id.button14:
      langue="es";
        break;
    case R.id.button15:
        langue="fr";
        break;
    case R.id.button16:
        langue="pt";
        break;
    case R.id.button17:
        langue="ru";
        break;
    default:
        break;

    }
    changeLang(langue);
    finish();
    Intent i =new Intent(this,MainActivity.class);
    startActivity(i);
    if (v==Bouton)
	{
		this.finish();
	}      

}
@Override
protected void onDestroy()
{
super.onDestroy(); 
}
/**
 * Empty, so Back does nothing on this screen.
 */
public void onBackPressed() { 
}
}
