/*
 * Shows the menu layout and opens one calculator activity per button. onCreate looks up the eleven
 * buttons and registers this activity as the click listener for each of them. onClick then
 * compares the tapped view by reference against those fields to choose the activity class it puts
 * in an explicit Intent.
 */
package top.calcule;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

/**
 * The menu: one button per calculator, each starting that screen.
 */
public class MainActivity extends Activity implements View.OnClickListener {
	/**
	 * These are set once in onCreate, in order from R.id.button1 to button11. onClick identifies
	 * the tapped button by reference against these fields, so each one must hold the view from the
	 * current layout.
	 */
	Button Bouton1,Bouton2,Bouton3,Bouton4,Bouton5,Bouton6,Bouton7,Bouton8,Bouton9,Bouton10,Bouton11;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);
		Bouton1 = (Button)findViewById(R.id.button1);
		Bouton2 = (Button)findViewById(R.id.button2);
		Bouton3 = (Button)findViewById(R.id.button3);
		Bouton4 = (Button)findViewById(R.id.button4);
		Bouton5 = (Button)findViewById(R.id.button5);
		Bouton6 = (Button)findViewById(R.id.button6);
		Bouton7 = (Button)findViewById(R.id.button7);
		Bouton8 = (Button)findViewById(R.id.button8);
		Bouton9 = (Button)findViewById(R.id.button9);
		Bouton10 = (Button)findViewById(R.id.button10);
		Bouton11 = (Button)findViewById(R.id.button11);
		// One listener is shared by every button, so all the dispatch happens in onClick.
		Bouton1.setOnClickListener(this);
		Bouton2.setOnClickListener(this);
		Bouton3.setOnClickListener(this);
		Bouton4.setOnClickListener(this);
		Bouton5.setOnClickListener(this);
		Bouton6.setOnClickListener(this);
		Bouton7.setOnClickListener(this);
		Bouton8.setOnClickListener(this);
		Bouton9.setOnClickListener(this);
		Bouton10.setOnClickListener(this);
		Bouton11.setOnClickListener(this);
	}

	/**
	 * The eleven checks are independent, but a view can equal at most one field, so at most one
	 * Intent starts. Each Intent names its class directly.
	 */
	@Override
	public void onClick(View v) {
		if (v==Bouton1) {startActivity(new Intent(this,placomur.class));}
		if (v==Bouton2) {startActivity(new Intent(this,cloison_alveolaire.class));}
		if (v==Bouton3) {startActivity(new Intent(this,cloison_placostil.class));}
		if (v==Bouton4) {startActivity(new Intent(this,plafond_placostil.class));}
		if (v==Bouton5) {startActivity(new Intent(this,carreauplatre.class));}
		if (v==Bouton6) {startActivity(new Intent(this,carrelage.class));}
		if (v==Bouton7) {startActivity(new Intent(this,dallebeton.class));}
		if (v==Bouton8) {startActivity(new Intent(this,parpaing.class));}
		if (v==Bouton9) {startActivity(new Intent(this,volume.class));}
		if (v==Bouton10) {startActivity(new Intent(this,papier_peint.class));}
		if (v==Bouton11) {startActivity(new Intent(this,peinture.class));}
	}
}
