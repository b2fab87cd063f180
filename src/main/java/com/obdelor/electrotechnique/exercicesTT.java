/*
 * Runs a ten-question multiple-choice quiz and keeps the screen awake while the quiz is on screen.
 * onCreate loads the layout, finds the ten RadioGroups and the score TextView, and gives each
 * group its own listener. Each listener writes a feedback message for its question, may add a
 * point, and then rewrites the total score. Each question has its own pair of fields: a count flag
 * that marks a wrong pick and a note that holds the point. The wake lock is created in onCreate,
 * taken in onResume and given back in onPause, so those calls must stay paired.
 */
package com.obdelor.electrotechnique;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.PowerManager;
import android.widget.RadioGroup;
import android.widget.TextView;

/**
 * Activity for the T.T quiz; all its state lives in the fields below and changes only through the
 * radio listeners and the lifecycle methods.
 */
public class exercicesTT extends Activity {

	/**
	 * The countN flags are set to 1 as soon as a wrong option of question N is picked; a note can
	 * rise only while its flag is still 0. count1 has no initialiser but starts at 0 like the
	 * others because it is an int field.
	 */
	public int count1;
	public int count2=0;
	public int count3=0;
	public int count4=0;
	public int count5=0;
	public int count6=0;
	public int count7=0;
	public int count8=0;
	public int count9=0;
	public int count10=0;

	/**
	 * The noteN fields hold the points won on question N, and the score shown is their sum. Only
	 * the matching correct-answer case adds to a note, and nothing here ever lowers one.
	 */
	public int note1=0;
	public int note2=0;
	public int note3=0;
	public int note4=0;
	public int note5=0;
	public int note6=0;
	public int note7=0;
	public int note8=0;
	public int note9=0;
	public int note10=0;
	
	
	/**
	 * One field shared by all ten listeners; each listener overwrites it before its switch, so it
	 * only holds the last group touched.
	 */
	public int ButtonSelected;
	
	/**
	 * Created in onCreate and used by onResume and onPause, so neither of those may run before
	 * onCreate has set it.
	 */
	private PowerManager.WakeLock wakeLock;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must be set before any findViewById below, or the lookups would return null.
		setContentView(R.layout.exercices_tt);

		//On empèche l'écran de se mettre en veille :
		PowerManager pm = (PowerManager) getSystemService(Context.POWER_SERVICE);
		// This only builds the lock; the screen is kept bright only between acquire in onResume
		// and release in onPause.
		this.wakeLock = pm.newWakeLock(PowerManager.SCREEN_BRIGHT_WAKE_LOCK, getClass().getName());

		/*
		 * Déclaration des 10 RadioGroup.
		 */

		final RadioGroup radiogroupReponse1 = (RadioGroup)findViewById(R.id.radiogroupReponse1);
		final RadioGroup radiogroupReponse2 = (RadioGroup)findViewById(R.id.radiogroupReponse2);
		final RadioGroup radiogroupReponse3 = (RadioGroup)findViewById(R.id.radiogroupReponse3);
		final RadioGroup radiogroupReponse4 = (RadioGroup)findViewById(R.id.radiogroupReponse4);
		final RadioGroup radiogroupReponse5 = (RadioGroup)findViewById(R.id.radiogroupReponse5);
		final RadioGroup radiogroupReponse6 = (RadioGroup)findViewById(R.id.radiogroupReponse6);
		final RadioGroup radiogroupReponse7 = (RadioGroup)findViewById(R.id.radiogroupReponse7);
		final RadioGroup radiogroupReponse8 = (RadioGroup)findViewById(R.id.radiogroupReponse8);
		final RadioGroup radiogroupReponse9 = (RadioGroup)findViewById(R.id.radiogroupReponse9);
		final RadioGroup radiogroupReponse10 = (RadioGroup)findViewById(R.id.radiogroupReponse10);
		// Declared final so that all ten anonymous listeners can capture it and rewrite the same
		// score line.
		final TextView noteSur10 = (TextView)findViewById(R.id.noteSur10);

		// Question 1 has the second option as its answer. Uc = 230 × 80 / (80 + 30) = 18400 / 110
		// ≈ 167.3, shown as 167 V.
		radiogroupReponse1.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener(){
			
			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId) {
				// The feedback view is looked up again on every change instead of once in
				// onCreate; each question writes into its own reponseN view.
				final TextView reponse1 = (TextView)findViewById(R.id.reponse1);
				// The switch keys on the id of the checked button, so only ids listed as cases
				// change the feedback; any other id leaves the text and note as they were.
				ButtonSelected = radiogroupReponse1.getCheckedRadioButtonId();
				switch(ButtonSelected){
				case R.id.TTReponse1a:
					// Marking the question wrong here means that a later switch to the right
					// option still shows "Bonne réponse !" but gives no point.
					count1 = 1;
					// The same two colour strings are used throughout: one for every wrong answer
					// and one for every right answer.
					reponse1.setTextColor(Color.parseColor("#DB1702"));
					reponse1.setText("Faux ! La bonne réponse était" +
							" la deuxième. Uc = V.(Rm/(Rm+Rn)) = 230.(80/(80+30)) " +
							"= 167V");
					break;
					
				case R.id.TTReponse1b:
					// Example: choosing b first gives note1 = 1. Choosing a, then b again, leaves
					// note1 at 1, because count1 is now 1.
					if(count1 == 0){note1++;}
					reponse1.setTextColor(Color.parseColor("#096A09"));
					reponse1.setText("Bonne réponse !");
					break;
					
				case R.id.TTReponse1c:
					count1 = 1;
					reponse1.setTextColor(Color.parseColor("#DB1702"));
					reponse1.setText("Faux ! La bonne réponse était" +
							" la deuxième. Uc = V.(Rm/(Rm+Rn)) = 230.(80/(80+30)) " +
							"= 167V");
					break;
				}
				// The total is added up again from all ten notes on every change, so the text
				// always matches the fields, whichever question changed.
				noteSur10.setText("Vous Avez " + (note1 + note2 + note3 + note4 
						+ note5 +note6 + note7 + note8 + note9 + note10) + "/10.");
				
			}//fin de la fonction onCheckedChanged.
		
		});//fin de la fonction pour le 1er exo.

				// Question 2 has the first option as its answer; it reuses the 167 V from question
				// 1, which is above 50 V.
				radiogroupReponse2.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener(){
					
					@Override
					public void onCheckedChanged(RadioGroup group, int checkedId) {
						final TextView reponse2 = (TextView)findViewById(R.id.reponse2);
						ButtonSelected = radiogroupReponse2.getCheckedRadioButtonId();
						switch(ButtonSelected){
						case R.id.TTReponse2a:
							if(count2 == 0){note2++;}
							reponse2.setTextColor(Color.parseColor("#096A09"));
							reponse2.setText("Bonne réponse !");
							break;
							
						case R.id.TTReponse2b:
							count2 = 1;
							reponse2.setTextColor(Color.parseColor("#DB1702"));
							reponse2.setText("Faux ! La bonne réponse était" +
									" la première. 167V > 50V donc il y a danger. ");
							break;
							
						case R.id.TTReponse2c:
							count2 = 1;
							reponse2.setTextColor(Color.parseColor("#DB1702"));
							reponse2.setText("Faux ! La bonne réponse était" +
									" la première. 167V > 50V donc il y a danger. ");
							break;
							
						};//fin du switch()
						noteSur10.setText("Vous Avez " + (note1 + note2 + note3 + note4 
								+ note5 +note6 + note7 + note8 + note9 + note10) + "/10.");
						
					}//fin de la fonction onCheckedChanged.
				
				});//fin de la fonction pour le 2ème exo.
				
				// Question 3 has the first option as its answer, with a cut-off time read from a
				// table as 0,17 s.
				radiogroupReponse3.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener(){
					
					@Override
					public void onCheckedChanged(RadioGroup group, int checkedId) {
						final TextView reponse3 = (TextView)findViewById(R.id.reponse3);
						ButtonSelected = radiogroupReponse3.getCheckedRadioButtonId();
						switch(ButtonSelected){
						case R.id.TTReponse3a:
							if(count3 == 0){note3++;}
							reponse3.setTextColor(Color.parseColor("#096A09"));
							reponse3.setText("Bonne réponse !");
							break;
							
						case R.id.TTReponse3b:
							count3 = 1;
							reponse3.setTextColor(Color.parseColor("#DB1702"));
							reponse3.setText("Faux ! La bonne réponse était" +
									" la première. On lit sur le tableau que le temps maximal de coupure" +
									" est de 0,17s.");
							break;
							
						case R.id.TTReponse3c:
							count3 = 1;
							reponse3.setTextColor(Color.parseColor("#DB1702"));
							reponse3.setText("Faux ! La bonne réponse était" +
									" la première. On lit sur le tableau que le temps maximal de coupure" +
									" est de 0,17s.");
							break;
							
						};//fin du switch()
						noteSur10.setText("Vous Avez " + (note1 + note2 + note3 + note4 
								+ note5 +note6 + note7 + note8 + note9 + note10) + "/10.");
						
					}//fin de la fonction onCheckedChanged.
				
				});//fin de la fonction pour le 3ème exo.
				
				// Question 4 has the third option as its answer. Id = 230 / (80 + 30) = 2.09,
				// shown rounded as 2,1 A.
				radiogroupReponse4.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener(){
					
					@Override
					public void onCheckedChanged(RadioGroup group, int checkedId) {
						final TextView reponse4 = (TextView)findViewById(R.id.reponse4);
						ButtonSelected = radiogroupReponse4.getCheckedRadioButtonId();
						switch(ButtonSelected){
						case R.id.TTReponse4a:
							count4 = 1;
							reponse4.setTextColor(Color.parseColor("#DB1702"));
							reponse4.setText("Faux ! La bonne réponse était" +
									" la troisième. Id = V/(Rm+Rn) = 230/(80+30) = 2,1 A");
							break;
							
						case R.id.TTReponse4b:
							count4 = 1;
							reponse4.setTextColor(Color.parseColor("#DB1702"));
							reponse4.setText("Faux ! La bonne réponse était" +
									" la troisième. Id = V/(Rm+Rn) = 230/(80+30) = 2,1 A");
							break;
							
						case R.id.TTReponse4c:
							if(count4 == 0){note4++;}
							reponse4.setTextColor(Color.parseColor("#096A09"));
							reponse4.setText("Bonne réponse !");
							break;
							
						};//fin du switch()
						noteSur10.setText("Vous Avez " + (note1 + note2 + note3 + note4 
								+ note5 +note6 + note7 + note8 + note9 + note10) + "/10.");
						
					}//fin de la fonction onCheckedChanged.
				
				});//fin de la fonction pour le 4ème exo.
				
				// Question 5 has the third option as its answer; the two wrong options share one
				// message.
				radiogroupReponse5.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener(){
					
					@Override
					public void onCheckedChanged(RadioGroup group, int checkedId) {
						final TextView reponse5 = (TextView)findViewById(R.id.reponse5);
						ButtonSelected = radiogroupReponse5.getCheckedRadioButtonId();
						switch(ButtonSelected){
						case R.id.TTReponse5a:
							count5 = 1;
							reponse5.setTextColor(Color.parseColor("#DB1702"));
							reponse5.setText("Faux ! La bonne réponse était" +
									" la troisième. En T.T, le dispositif de protection privilégié" +
									" est le DDR (dispositif différentiel résiduel).");
							break;
							
						case R.id.TTReponse5b:
							count5 = 1;
							reponse5.setTextColor(Color.parseColor("#DB1702"));
							reponse5.setText("Faux ! La bonne réponse était" +
									" la troisième. En T.T, le dispositif de protection privilégié" +
									" est le DDR (dispositif différentiel résiduel).");
							break;
							
						case R.id.TTReponse5c:
							if(count5 == 0){note5++;}
							reponse5.setTextColor(Color.parseColor("#096A09"));
							reponse5.setText("Bonne réponse !");
							break;
							
						};//fin du switch()
						noteSur10.setText("Vous Avez " + (note1 + note2 + note3 + note4 
								+ note5 +note6 + note7 + note8 + note9 + note10) + "/10.");
						
					}//fin de la fonction onCheckedChanged.
				
				});//fin de la fonction pour le 5ème exo.
				
				// Question 6 has the first option as its answer. Ih = 167 / 1000 = 0.167 A, which
				// is 167 mA.
				radiogroupReponse6.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener(){
					
					@Override
					public void onCheckedChanged(RadioGroup group, int checkedId) {
						final TextView reponse6 = (TextView)findViewById(R.id.reponse6);
						ButtonSelected = radiogroupReponse6.getCheckedRadioButtonId();
						switch(ButtonSelected){
						case R.id.TTReponse6a:
							if(count6 == 0){note6++;}
							reponse6.setTextColor(Color.parseColor("#096A09"));
							reponse6.setText("Bonne réponse !");
							break;
							
						case R.id.TTReponse6b:
							count6 = 1;
							reponse6.setTextColor(Color.parseColor("#DB1702"));
							reponse6.setText("Faux ! La bonne réponse était" +
									" la première. Ih = Uc/Rh = 167/1000 = 167 mA");
							break;
							
						case R.id.TTReponse6c:
							count6 = 1;
							reponse6.setTextColor(Color.parseColor("#DB1702"));
							reponse6.setText("Faux ! La bonne réponse était" +
									" la première. Ih = Uc/Rh = 167/1000 = 167 mA");
							break;
							
						};//fin du switch()
						noteSur10.setText("Vous Avez " + (note1 + note2 + note3 + note4 
								+ note5 +note6 + note7 + note8 + note9 + note10) + "/10.");
						
					}//fin de la fonction onCheckedChanged.
				
				});//fin de la fonction pour le 6ème exo.
				
				// Question 7 has the second option as its answer, the inequality Idn < Ul/Rm.
				radiogroupReponse7.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener(){
					
					@Override
					public void onCheckedChanged(RadioGroup group, int checkedId) {
						final TextView reponse7 = (TextView)findViewById(R.id.reponse7);
						ButtonSelected = radiogroupReponse7.getCheckedRadioButtonId();
						switch(ButtonSelected){
						case R.id.TTReponse7a:
							count7 = 1;
							reponse7.setTextColor(Color.parseColor("#DB1702"));
							reponse7.setText("Faux ! La bonne réponse était" +
									" la deuxième. Idn < Ul/Rm ");
							break;
							
						case R.id.TTReponse7b:
							if(count7 == 0){note7++;}
							reponse7.setTextColor(Color.parseColor("#096A09"));
							reponse7.setText("Bonne réponse !");
							break;
							
						case R.id.TTReponse7c:
							count7 = 1;
							reponse7.setTextColor(Color.parseColor("#DB1702"));
							reponse7.setText("Faux ! La bonne réponse était" +
									" la deuxième. Idn < Ul/Rm ");
							break;
							
						};//fin du switch()
						noteSur10.setText("Vous Avez " + (note1 + note2 + note3 + note4 
								+ note5 +note6 + note7 + note8 + note9 + note10) + "/10.");
						
					}//fin de la fonction onCheckedChanged.
				
				});//fin de la fonction pour le 7ème exo.
				
				// Question 8 has the third option as its answer. Using question 7's rule with 50 V
				// and 80 ohms gives 50 / 80 = 0.625 A, so Idn < 625 mA.
				radiogroupReponse8.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener(){
					
					@Override
					public void onCheckedChanged(RadioGroup group, int checkedId) {
						final TextView reponse8 = (TextView)findViewById(R.id.reponse8);
						ButtonSelected = radiogroupReponse8.getCheckedRadioButtonId();
						switch(ButtonSelected){
						case R.id.TTReponse8a:
							count8 = 1;
							// Both wrong cases of this question use this colour string instead of
							// the one used by the other wrong answers.
							reponse8.setTextColor(Color.parseColor("#DB1802"));
							reponse8.setText("Faux ! La bonne réponse était" +
									" la troisième. Idn < 50/80 donc Idn < 625 mA");
							break;
							
						case R.id.TTReponse8b:
							count8 = 1;
							reponse8.setTextColor(Color.parseColor("#DB1802"));
							reponse8.setText("Faux ! La bonne réponse était" +
									" la troisième. Idn < 50/80 donc Idn < 625 mA");
							break;
							
						case R.id.TTReponse8c:
							if(count8 == 0){note8++;}
							reponse8.setTextColor(Color.parseColor("#096A09"));
							reponse8.setText("Bonne réponse !");
							break;
							
						};//fin du switch()
						noteSur10.setText("Vous Avez " + (note1 + note2 + note3 + note4 
								+ note5 +note6 + note7 + note8 + note9 + note10) + "/10.");
						
					}//fin de la fonction onCheckedChanged.
				
				});//fin de la fonction pour le 8ème exo.
				
				
				// Question 9 has the first option as its answer: 500 mA, the nearest listed value
				// below the 625 mA bound from question 8.
				radiogroupReponse9.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener(){
					
					@Override
					public void onCheckedChanged(RadioGroup group, int checkedId) {
						final TextView reponse9 = (TextView)findViewById(R.id.reponse9);
						ButtonSelected = radiogroupReponse9.getCheckedRadioButtonId();
						switch(ButtonSelected){
						case R.id.TTReponse9a:
							if(count9 == 0){note9++;}
							reponse9.setTextColor(Color.parseColor("#096A09"));
							reponse9.setText("Bonne réponse !");
							break;
							
						case R.id.TTReponse9b:
							count9 = 1;
							reponse9.setTextColor(Color.parseColor("#DB1702"));
							reponse9.setText("Faux ! La bonne réponse était" +
									" la première. Ir doit être choisi de façon à avoir la valeur" +
									" la plus proche inférieure à Idn, donc ici 500 mA. ");
							break;
							
						case R.id.TTReponse9c:
							count9 = 1;
							reponse9.setTextColor(Color.parseColor("#DB1702"));
							reponse9.setText("Faux ! La bonne réponse était" +
									" la première. Ir doit être choisi de façon à avoir la valeur" +
									" la plus proche inférieure à Idn, donc ici 500 mA. ");
							break;
							
						};//fin du switch()
						noteSur10.setText("Vous Avez " + (note1 + note2 + note3 + note4 
								+ note5 +note6 + note7 + note8 + note9 + note10) + "/10.");
						
					}//fin de la fonction onCheckedChanged.
				
				});//fin de la fonction pour le 9ème exo.
				
				// Question 10 has the first option as its answer; Uc = V × Rm / (Rm + Rn) grows
				// with Rm, so a low Rm is better.
				radiogroupReponse10.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener(){
					
					@Override
					public void onCheckedChanged(RadioGroup group, int checkedId) {
						final TextView reponse10 = (TextView)findViewById(R.id.reponse10);
						ButtonSelected = radiogroupReponse10.getCheckedRadioButtonId();
						// This switch lists only two button ids, a and b, so only those two picks
						// change the feedback or the note.
						switch(ButtonSelected){
						case R.id.TTReponse10a:
							if(count10 == 0){note10++;}
							reponse10.setTextColor(Color.parseColor("#096A09"));
							reponse10.setText("Bonne réponse !");
							break;
							
						case R.id.TTReponse10b:
							count10 = 1;
							reponse10.setTextColor(Color.parseColor("#DB1702"));
							reponse10.setText("Faux ! La bonne réponse était" +
									" la première. Il vaut mieux avoir Rm faible car Uc est" +
									" proportionnelle à Rm.");
							break;

						};//fin du switch()
						noteSur10.setText("Vous Avez " + (note1 + note2 + note3 + note4 
								+ note5 +note6 + note7 + note8 + note9 + note10) + "/10.");
						
					}//fin de la fonction onCheckedChanged.
				
				});//fin de la fonction pour le 10ème exo.

		
	}//fin de la fonction onCreate.
	
	/* On active le wake lock. */
	@Override
	protected void onResume()
	{
		super.onResume();
		// Taken on every resume and released on every pause, so the hold count goes back to zero
		// each time the activity leaves the foreground.
		this.wakeLock.acquire();
	}

	/* On libère le wake lock à la mise en pause. */
	@Override
	protected void onPause()
	{
		super.onPause();
		// The lock is released after super.onPause, so the screen can sleep as soon as another
		// activity covers this one.
		this.wakeLock.release();
	}

}//fin de la classe.
