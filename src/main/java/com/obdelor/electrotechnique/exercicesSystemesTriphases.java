package com.obdelor.electrotechnique;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.PowerManager;
import android.widget.RadioGroup;
import android.widget.RadioGroup.OnCheckedChangeListener;
import android.widget.TextView;

/**
 * Quiz screen with five multiple-choice questions on three-phase systems. Each choice shows its
 * correction at once and refreshes the total score shown in noteSur10.
 */
public class exercicesSystemesTriphases extends Activity {

	/**
	 * Keeps the screen on and bright while the quiz is in the foreground. It is held only between
	 * onResume and onPause.
	 */
	private PowerManager.WakeLock wakeLock;

	// passe a 1 des qu'une mauvaise reponse a ete choisie : la question ne rapporte plus de point
	public int count1;
	/**
	 * Like count1, these start at 0 and are set to 1 on a wrong choice. Once set, they are never
	 * reset while this activity lives.
	 */
	public int count2 = 0;
	public int count3 = 0;
	public int count4 = 0;
	public int count5 = 0;

	/**
	 * Each note can reach at most 1. To pick the right option again, another option must be picked
	 * first, and that sets the count. So the total never goes past 5.
	 */
	public int note1 = 0;
	public int note2 = 0;
	public int note3 = 0;
	public int note4 = 0;
	public int note5 = 0;

	/**
	 * One field is shared by all five listeners. Each listener overwrites it, so it only holds the
	 * id read by the last listener that ran.
	 */
	public int ButtonSelected;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.exercices_systemestriphases);

		final PowerManager powerManager = (PowerManager) getSystemService(Context.POWER_SERVICE);
		this.wakeLock = powerManager.newWakeLock(PowerManager.SCREEN_BRIGHT_WAKE_LOCK, this.getClass().getName());

		final RadioGroup radiogroupReponse1 = (RadioGroup) findViewById(R.id.radiogroupReponse1);
		final RadioGroup radiogroupReponse2 = (RadioGroup) findViewById(R.id.radiogroupReponse2);
		final RadioGroup radiogroupReponse3 = (RadioGroup) findViewById(R.id.radiogroupReponse3);
		final RadioGroup radiogroupReponse4 = (RadioGroup) findViewById(R.id.radiogroupReponse4);
		final RadioGroup radiogroupReponse5 = (RadioGroup) findViewById(R.id.radiogroupReponse5);
		final TextView Note = (TextView) findViewById(R.id.noteSur10);

		//Question 1
		//--------------------------------------------------------------------------------------------------
		radiogroupReponse1.setOnCheckedChangeListener(new OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId) {

				//On recupere le TextView de la correction
				TextView reponse1 = (TextView) findViewById(R.id.reponse1);

				//On recupere l'ID du bouton radio "radioButtonChecked"
				ButtonSelected = radiogroupReponse1.getCheckedRadioButtonId();

				//On verifie l'ID du bouton radio choisi
				switch (ButtonSelected) {
				//cas ou le bouton radio 1 est choisi : son action
				//--------------------------------------------------------------------------------------
				case R.id.TRIReponse1a:

					count1 = 1;
					reponse1.setTextColor(Color.parseColor("#DB1702"));
					reponse1.setText("Faux ! La bonne réponse était la deuxième. Nous avons besoin de 3 phases.");
					break;

					//cas ou le bouton radio 2 est choisi : son action
				case R.id.TRIReponse1b:

					//on ajoute 1 point au resultat
					if (count1 == 0) {
						// A point is given only if no wrong choice was made on this question
						// before. For example, picking c and then b leaves note1 at 0.
						note1++;
					}

					reponse1.setTextColor(Color.parseColor("#096A09"));
					reponse1.setText("Bonne réponse !");
					break;

					//cas ou le bouton radio 3 est choisi : son action
				case R.id.TRIReponse1c:

					count1 = 1;
					reponse1.setTextColor(Color.parseColor("#DB1702"));
					reponse1.setText("Faux ! La bonne réponse était la deuxième. Nous avons besoin de 3 phases.");
					break;

				// getCheckedRadioButtonId returns -1 when the group has been cleared. In that case
				// the feedback and counters stay as they were, but the score line is still
				// rewritten.
				default:
					break;
				}
				//On met a jour le note
				Note.setText("Vous Avez "+(note1 + note2 + note3 + note4 + note5)+"/5.");
			}
		});

		//Question 2
		//--------------------------------------------------------------------------------------------------
		radiogroupReponse2.setOnCheckedChangeListener(new OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId) {

				//On recupere le TextView de la correction
				TextView reponse2 = (TextView) findViewById(R.id.reponse2);

				//On recupere l'ID du bouton radio "radioButtonChecked"
				ButtonSelected = radiogroupReponse2.getCheckedRadioButtonId();

				//On verifie l'ID du bouton radio choisi
				switch (ButtonSelected) {
				//cas ou le bouton radio 1 est choisi : son action
				case R.id.TRIReponse2a:

					//on ajoute 1 point au resultat
					if (count2 == 0) {
						note2++;
					}

					reponse2.setTextColor(Color.parseColor("#096A09"));
					reponse2.setText("Bonne réponse !");
					break;

					//cas ou le bouton radio 2 est choisi : son action
				case R.id.TRIReponse2b:

					count2 = 1;
					reponse2.setTextColor(Color.parseColor("#DB1702"));
					// The same correction text is used for both wrong options.
					reponse2.setText("Faux ! La bonne réponse était la première, 680/√3 = 400 v en tension simple.");
					break;

					//cas ou le bouton radio 3 est choisi : son action
				case R.id.TRIReponse2c:

					count2 = 1;
					reponse2.setTextColor(Color.parseColor("#DB1702"));
					reponse2.setText("Faux ! La bonne réponse était la première, 680/√3 = 400 v en tension simple.");
					break;

				default:
					break;
				} 
				//On met a jour le note
				Note.setText("Vous Avez "+(note1 + note2 + note3 + note4 + note5)+"/5.");
			}
		});

		//Question 3
		//--------------------------------------------------------------------------------------------------
		radiogroupReponse3.setOnCheckedChangeListener(new OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId) {

				//On recupere le TextView de la correction
				TextView reponse3 = (TextView) findViewById(R.id.reponse3);

				//On recupere l'ID du bouton radio "radioButtonChecked"
				ButtonSelected = radiogroupReponse3.getCheckedRadioButtonId();

				//On verifie l'ID du bouton radio choisi
				switch (ButtonSelected) {
				//cas ou le bouton radio 1 est choisi : son action
				case R.id.TRIReponse3a:

					count3 = 1;
					reponse3.setTextColor(Color.parseColor("#DB1702"));
					reponse3.setText("Faux ! La bonne réponse était les deux premières, puisque les 4π/3 = - π/3 !");
					break;

					//cas ou le bouton radio 2 est choisi : son action
				case R.id.TRIReponse3b:	

					//on ajoute 1 point au resultat
					if (count3 == 0) {
						// This question has two right options, b and c.
						note3++;
					}

					// Setting the count right after scoring stops a second point. For example, b
					// then c gives note3 = 1, not 2.
					count3 = 1;
					reponse3.setTextColor(Color.parseColor("#096A09"));
					reponse3.setText("Bonne réponse !");
					break;

					//cas ou le bouton radio 3 est choisi : son action
				case R.id.TRIReponse3c:

					//on ajoute 1 point au resultat
					if (count3 == 0) {
						// This uses the same guard as option b, so b and c together add one point
						// at most.
						note3++;
					}

					count3 = 1;
					reponse3.setTextColor(Color.parseColor("#096A09"));
					reponse3.setText("Bonne réponse !");	
					break;

				default:
					break;
				}
				//On met a jour le note
				Note.setText("Vous Avez "+(note1 + note2 + note3 + note4 + note5)+"/5.");
			}
		});

		//Question 4
		//--------------------------------------------------------------------------------------------------
		radiogroupReponse4.setOnCheckedChangeListener(new OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId) {

				//On recupere le TextView de la correction
				TextView reponse4 = (TextView) findViewById(R.id.reponse4);

				//On recupere l'ID du bouton radio "radioButtonChecked"
				ButtonSelected = radiogroupReponse4.getCheckedRadioButtonId();

				//On verifie l'ID du bouton radio choisi
				switch (ButtonSelected) {
				//cas ou le bouton radio 1 est choisi : son action
				case R.id.TRIReponse4a:

					count4 = 1;
					reponse4.setTextColor(Color.parseColor("#DB1702"));
					reponse4.setText("Faux ! La bonne réponse était la deuxième");
					break;

					//cas ou le bouton radio 2 est choisi : son action
				case R.id.TRIReponse4b:	

					//on ajoute 1 point au resultat
					if (count4 == 0) {
						note4++;
					}

					reponse4.setTextColor(Color.parseColor("#096A09"));
					reponse4.setText("Bonne réponse !");
					break;

					//cas ou le bouton radio 3 est choisi : son action
				case R.id.TRIReponse4c:

					count4 = 1;
					reponse4.setTextColor(Color.parseColor("#DB1702"));
					reponse4.setText("Faux ! La bonne réponse était la deuxième.");
					break;

				default:
					break;
				}
				//On met a jour le note
				Note.setText("Vous Avez "+(note1 + note2 + note3 + note4 + note5)+"/5.");
			}
		});

		//Question 5
		//--------------------------------------------------------------------------------------------------
		radiogroupReponse5.setOnCheckedChangeListener(new OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId) {

				//On recupere le TextView de la correction
				TextView reponse5 = (TextView) findViewById(R.id.reponse5);

				//On recupere l'ID du bouton radio "radioButtonChecked"
				ButtonSelected = radiogroupReponse5.getCheckedRadioButtonId();

				//On verifie l'ID du bouton radio choisi
				switch (ButtonSelected) {
				//cas ou le bouton radio 1 est choisi : son action
				case R.id.TRIReponse5a:

					//on ajoute 1 point au resultat
					if (count5 == 0) {
						note5++;
					}

					reponse5.setTextColor(Color.parseColor("#096A09"));
					reponse5.setText("Bonne réponse !");
					break;

					//cas ou le bouton radio 2 est choisi : son action
				case R.id.TRIReponse5b:	

					count5 = 1;
					reponse5.setTextColor(Color.parseColor("#DB1702"));
					reponse5.setText("Faux ! La bonne réponse était la première, I = √3*J");
					break;

					//cas ou le bouton radio 3 est choisi : son action
				case R.id.TRIReponse5c:

					count5 = 1;
					reponse5.setTextColor(Color.parseColor("#DB1702"));
					reponse5.setText("Faux ! La bonne réponse était la première, I = √3*J");
					break;

				default:
					break;
				}
				//On met a jour le note
				Note.setText("Vous Avez "+(note1 + note2 + note3 + note4 + note5)+"/5.");
			}
		});
	}

	@Override
	protected void onResume() {
		super.onResume();
		// This is paired with the release in onPause, so the lock is held once per visible period.
		// Acquiring it anywhere else would break the pairing.
		this.wakeLock.acquire();
	}

	@Override
	protected void onPause() {
		super.onPause();
		// A reference-counted wake lock throws if it is released more times than it was acquired.
		// This release relies on the acquire in onResume having run first.
		this.wakeLock.release();
	}

}
