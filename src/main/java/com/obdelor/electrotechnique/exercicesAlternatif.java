/*
 * Runs a ten-question multiple-choice quiz on alternating-current machines and keeps the screen
 * bright while it is visible. onCreate inflates the layout, creates a screen wake lock and gives
 * each of the ten RadioGroups its own listener. Each listener shows a verdict line under its
 * question and refreshes one running total. Scoring is spread over two sets of per-question
 * fields: countN marks that a wrong answer was picked, and noteN holds the point. All listeners
 * also write to the shared field ButtonSelected. onResume acquires the wake lock and onPause
 * releases it, so the lock is held only between the two.
 */
package com.obdelor.electrotechnique;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.PowerManager;
import android.widget.RadioGroup;
import android.widget.TextView;

public class exercicesAlternatif extends Activity {
	
	/**
	 * Created in onCreate, which runs before the first onResume, so it is never null when onResume
	 * or onPause use it.
	 */
	private PowerManager.WakeLock wakeLock;
	/**
	 * Has no initializer, unlike count2 to count10, but a Java int field defaults to 0, so
	 * question 1 starts in the same "no wrong answer yet" state as the others.
	 */
	public int count1;
	/**
	 * Each countN is 0 until a wrong option of question N is checked; it is then set to 1 and
	 * never reset, which stops a later correct pick from scoring.
	 */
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
	 * Each noteN is the point for question N; the banner total is the plain sum of these ten
	 * fields, so the top of the scale is 10.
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
	 * Shared by all ten listeners; each one overwrites it before reading it, so it carries no
	 * state from one event to the next.
	 */
	public int ButtonSelected;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must come before any findViewById call, or the lookups below would find no views.
		setContentView(R.layout.exercices_alternatif);
		
		PowerManager pm = (PowerManager) getSystemService(Context.POWER_SERVICE);
		// SCREEN_BRIGHT_WAKE_LOCK keeps the screen on at full brightness while held; the class
		// name serves as the lock's tag.
		wakeLock = pm.newWakeLock(PowerManager.SCREEN_BRIGHT_WAKE_LOCK, getClass().getName());
		
		// Declared final so the anonymous listeners below can capture them, which Java requires
		// for local variables used inside an inner class.
		final RadioGroup radiogroupReponse1 = (RadioGroup) findViewById(R.id.radiogroupReponse1);
		final RadioGroup radiogroupReponse2 = (RadioGroup) findViewById(R.id.radiogroupReponse2);
		final RadioGroup radiogroupReponse3 = (RadioGroup) findViewById(R.id.radiogroupReponse3);
		final RadioGroup radiogroupReponse4 = (RadioGroup) findViewById(R.id.radiogroupReponse4);
		final RadioGroup radiogroupReponse5 = (RadioGroup) findViewById(R.id.radiogroupReponse5);
		final RadioGroup radiogroupReponse6 = (RadioGroup) findViewById(R.id.radiogroupReponse6);
		final RadioGroup radiogroupReponse7 = (RadioGroup) findViewById(R.id.radiogroupReponse7);
		final RadioGroup radiogroupReponse8 = (RadioGroup) findViewById(R.id.radiogroupReponse8);
		final RadioGroup radiogroupReponse9 = (RadioGroup) findViewById(R.id.radiogroupReponse9);
		final RadioGroup radiogroupReponse10 = (RadioGroup) findViewById(R.id.radiogroupReponse10);
		// The shared score banner that every listener rewrites after handling a change.
		final TextView noteSur10 = (TextView) findViewById(R.id.noteSur10);
		

		// Question 1: the third button (AltReponse1c) is correct; the other two are wrong and show
		// the worked answer.
		radiogroupReponse1.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
			@Override
		    public void onCheckedChanged(RadioGroup group, int checkedId) {
				// Looked up again on each change rather than cached; it is the verdict line under
				// question 1.
				final TextView reponse1 = (TextView) findViewById(R.id.reponse1);
		        // Reads the id from the group rather than using checkedId; both name the same
		        // newly checked button here.
		        ButtonSelected=radiogroupReponse1.getCheckedRadioButtonId();
		        switch (ButtonSelected) {
	                // Both wrong options share the same handling: mark the question as failed and
	                // show the red feedback with the working, e.g. p = 60·60/150 = 24 pole pairs,
	                // then 6·24 = 144 turns.
	                case R.id.AltReponse1a:
	                	count1=1;
	                	reponse1.setTextColor(Color.parseColor("#DB1702"));
	                	reponse1.setText("Faux ! La bonne réponse était la troisième. p = 60.f/n = 60.60/150 = 24 ; nspires = 6.24 = 144 spires");
		                break;
	                case R.id.AltReponse1b:
	                	count1=1;
	                	reponse1.setTextColor(Color.parseColor("#DB1702"));
	                	reponse1.setText("Faux ! La bonne réponse était la troisième. p = 60.f/n = 60.60/150 = 24 ; nspires = 6.24 = 144 spires");
		                break;
	                case R.id.AltReponse1c:
	                	// Example: correct first gives note1 = 1 and "Vous Avez 1/10."; then a
	                	// wrong pick sets count1 = 1 but leaves note1 at 1; coming back to c adds
	                	// nothing, so the point is counted once. A wrong pick first leaves note1
	                	// at 0 for good.
	                	if(count1==0) {note1++;}
	                	reponse1.setTextColor(Color.parseColor("#096A09"));
	                	reponse1.setText("Bonne réponse !");
		                break;
		        }
		        // Recomputed from all ten notes on every change, so the banner reflects the latest
		        // state of every question, not just this one.
		        noteSur10.setText("Vous Avez "+(note1+note2+note3+note4+note5+note6+note7+note8+note9+note10)+"/10.");
		    }
		});
		
		// Question 2: the first button (AltReponse2a) is correct; b and c mark count2 and show E =
		// 4.44·144·60·0.0142 ≈ 545 V.
		radiogroupReponse2.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
			@Override
		    public void onCheckedChanged(RadioGroup group, int checkedId) {
				final TextView reponse2 = (TextView) findViewById(R.id.reponse2);
		        ButtonSelected=radiogroupReponse2.getCheckedRadioButtonId();
		        switch (ButtonSelected) {
	                case R.id.AltReponse2a:
	                	// Same one-time rule as question 1: the point is added only while no wrong
	                	// option of question 2 has been checked.
	                	if(count2==0) {note2++;}
		                reponse2.setTextColor(Color.parseColor("#096A09"));
	                	reponse2.setText("Bonne réponse !");
		                break;
	                case R.id.AltReponse2b:
	                	count2=1;
	                	reponse2.setTextColor(Color.parseColor("#DB1702"));
	                	reponse2.setText("Faux ! La bonne réponse était la première. E = 4,44.nspires.f.phi0 = 4,44.144.60.0,0142 = 545 V");
		                break;
	                case R.id.AltReponse2c:
	                	count2=1;
	                	reponse2.setTextColor(Color.parseColor("#DB1702"));
	                	reponse2.setText("Faux ! La bonne réponse était la première. E = 4,44.nspires.f.phi0 = 4,44.144.60.0,0142 = 545 V");
		                break;
		        }
		        noteSur10.setText("Vous Avez "+(note1+note2+note3+note4+note5+note6+note7+note8+note9+note10)+"/10.");
		    }
		});
		
		// Question 3: AltReponse3a is correct; the feedback derives Zs = 545/100 = 5.45 ohms, then
		// Xs from Zs and Rs.
		radiogroupReponse3.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
			@Override
		    public void onCheckedChanged(RadioGroup group, int checkedId) {
				final TextView reponse3 = (TextView) findViewById(R.id.reponse3);
		        ButtonSelected=radiogroupReponse3.getCheckedRadioButtonId();
		        switch (ButtonSelected) {
	                case R.id.AltReponse3a:
	                	if(count3==0) {note3++;}
		                reponse3.setTextColor(Color.parseColor("#096A09"));
	                	reponse3.setText("Bonne réponse !");
		                break;
	                case R.id.AltReponse3b:
	                	count3=1;
	                	reponse3.setTextColor(Color.parseColor("#DB1702"));
	                	reponse3.setText("Faux ! La bonne réponse était la première. Zs = E0/Icc = 545/100 = 5,45 ohms ; Xs = √(Zs²-Rs²) = 4,55 ohms");
		                break;
	                case R.id.AltReponse3c:
	                	count3=1;
	                	reponse3.setTextColor(Color.parseColor("#DB1702"));
	                	reponse3.setText("Faux ! La bonne réponse était la première. Zs = E0/Icc = 545/100 = 5,45 ohms ; Xs = √(Zs²-Rs²) = 4,55 ohms");
		                break;
		        }
		        noteSur10.setText("Vous Avez "+(note1+note2+note3+note4+note5+note6+note7+note8+note9+note10)+"/10.");
		    }
		});
		
		// Question 4: the second button (AltReponse4b) is correct, so the scoring branch sits in
		// the middle case.
		radiogroupReponse4.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
			@Override
		    public void onCheckedChanged(RadioGroup group, int checkedId) {
				final TextView reponse4 = (TextView) findViewById(R.id.reponse4);
		        ButtonSelected=radiogroupReponse4.getCheckedRadioButtonId();
		        switch (ButtonSelected) {
	                case R.id.AltReponse4a:
	                	count4=1;
	                	reponse4.setTextColor(Color.parseColor("#DB1702"));
	                	reponse4.setText("Faux ! La bonne réponse était la deuxième. RT = (545-345)/545 = 37%");
		                break;
	                case R.id.AltReponse4b:
	                	if(count4==0) {note4++;}
		                reponse4.setTextColor(Color.parseColor("#096A09"));
	                	reponse4.setText("Bonne réponse !");
		                break;
	                case R.id.AltReponse4c:
	                	count4=1;
	                	reponse4.setTextColor(Color.parseColor("#DB1702"));
	                	reponse4.setText("Faux ! La bonne réponse était la deuxième. RT = (545-345)/545 = 37%");
		                break;
		        }
		        noteSur10.setText("Vous Avez "+(note1+note2+note3+note4+note5+note6+note7+note8+note9+note10)+"/10.");
		    }
		});
		
		// Question 5: AltReponse5a is correct; the feedback works N = 60·60/4 = 900 rpm and Ω =
		// 2π·900/60 ≈ 94.2 rad/s.
		radiogroupReponse5.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
			@Override
		    public void onCheckedChanged(RadioGroup group, int checkedId) {
				final TextView reponse5 = (TextView) findViewById(R.id.reponse5);
		        ButtonSelected=radiogroupReponse5.getCheckedRadioButtonId();
		        switch (ButtonSelected) {
	                case R.id.AltReponse5a:
	                	if(count5==0) {note5++;}
		                reponse5.setTextColor(Color.parseColor("#096A09"));
	                	reponse5.setText("Bonne réponse !");
		                break;
	                case R.id.AltReponse5b:
	                	count5=1;
	                	reponse5.setTextColor(Color.parseColor("#DB1702"));
	                	reponse5.setText("Faux ! La bonne réponse était la première. N = 60.f/p = 60.60/4 = 900 tr/min ; Ω = 2.pi.N/60 = 94,2 rad/s");
		                break;
	                case R.id.AltReponse5c:
	                	count5=1;
	                	reponse5.setTextColor(Color.parseColor("#DB1702"));
	                	reponse5.setText("Faux ! La bonne réponse était la première. N = 60.f/p = 60.60/4 = 900 tr/min ; Ω = 2.pi.N/60 = 94,2 rad/s");
		                break;
		        }
		        noteSur10.setText("Vous Avez "+(note1+note2+note3+note4+note5+note6+note7+note8+note9+note10)+"/10.");
		    }
		});
		
		// Question 6: AltReponse6b is correct; the feedback gives I = 5000/(√3·200) ≈ 13.1 A.
		radiogroupReponse6.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
			@Override
		    public void onCheckedChanged(RadioGroup group, int checkedId) {
				final TextView reponse6 = (TextView) findViewById(R.id.reponse6);
		        ButtonSelected=radiogroupReponse6.getCheckedRadioButtonId();
		        switch (ButtonSelected) {
	                case R.id.AltReponse6a:
	                	count6=1;
	                	reponse6.setTextColor(Color.parseColor("#DB1702"));
	                	reponse6.setText("Faux ! La bonne réponse était la deuxième. I = S/(U.√3) = 5000/(√3.200) = 13,1 A");
		                break;
	                case R.id.AltReponse6b:
	                	if(count6==0) {note6++;}
		                reponse6.setTextColor(Color.parseColor("#096A09"));
	                	reponse6.setText("Bonne réponse !");
		                break;
	                case R.id.AltReponse6c:
	                	count6=1;
	                	reponse6.setTextColor(Color.parseColor("#DB1702"));
	                	reponse6.setText("Faux ! La bonne réponse était la deuxième. I = S/(U.√3) = 5000/(√3.200) = 13,1 A");
		                break;
		        }
		        noteSur10.setText("Vous Avez "+(note1+note2+note3+note4+note5+note6+note7+note8+note9+note10)+"/10.");
		    }
		});
		
		// Question 7: the third button (AltReponse7c) scores; a and b mark count7.
		radiogroupReponse7.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
			@Override
		    public void onCheckedChanged(RadioGroup group, int checkedId) {
				final TextView reponse7 = (TextView) findViewById(R.id.reponse7);
		        ButtonSelected=radiogroupReponse7.getCheckedRadioButtonId();
		        switch (ButtonSelected) {
	                case R.id.AltReponse7a:
	                	count7=1;
	                	reponse7.setTextColor(Color.parseColor("#DB1702"));
	                	reponse7.setText("Faux ! La bonne réponse était la troisième. P = √3.U.I.cos(phi) = √3.220.13,1.0,866 = 4323 W ");
		                break;
	                case R.id.AltReponse7b:
	                	count7=1;
	                	reponse7.setTextColor(Color.parseColor("#DB1702"));
	                	reponse7.setText("Faux ! La bonne réponse était la troisième. P = √3.U.I.cos(phi) = √3.220.13,1.0,866 = 4323 W ");
		                break;
	                case R.id.AltReponse7c:
	                	if(count7==0) {note7++;}
		                reponse7.setTextColor(Color.parseColor("#096A09"));
	                	reponse7.setText("Bonne réponse !");
		                break;
		        }
		        noteSur10.setText("Vous Avez "+(note1+note2+note3+note4+note5+note6+note7+note8+note9+note10)+"/10.");
		    }
		});
		
		// Question 8: AltReponse8b scores; a and c mark count8 and show the reactive-power
		// working.
		radiogroupReponse8.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
			@Override
		    public void onCheckedChanged(RadioGroup group, int checkedId) {
				final TextView reponse8 = (TextView) findViewById(R.id.reponse8);
		        ButtonSelected=radiogroupReponse8.getCheckedRadioButtonId();
		        switch (ButtonSelected) {
	                case R.id.AltReponse8a:
	                	count8=1;
	                	// The text colour string here is "#DB1802", unlike "#DB1702" in the other
	                	// wrong-answer branches.
	                	reponse8.setTextColor(Color.parseColor("#DB1802"));
	                	reponse8.setText("Faux ! La bonne réponse était la deuxième. Q = √3.U.I.sin(phi) = √3.220.13,1.sin(arcos(0,866)) = 2995 W ");
		                break;
	                case R.id.AltReponse8b:
	                	if(count8==0) {note8++;}
	                	reponse8.setTextColor(Color.parseColor("#096A09"));
	                	reponse8.setText("Bonne réponse !");
		                break;
	                case R.id.AltReponse8c:
	                	count8=1;
	                	reponse8.setTextColor(Color.parseColor("#DB1702"));
	                	reponse8.setText("Faux ! La bonne réponse était la deuxième. Q = √3.U.I.sin(phi) = √3.220.13,1.sin(arcos(0,866)) = 2995 W ");
		                break;
		        }
		        noteSur10.setText("Vous Avez "+(note1+note2+note3+note4+note5+note6+note7+note8+note9+note10)+"/10.");
		    }
		});
		
		// Question 9: AltReponse9a scores; the feedback gives Cem = 4594/94.2 ≈ 48.8 N·m.
		radiogroupReponse9.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
			@Override
		    public void onCheckedChanged(RadioGroup group, int checkedId) {
				final TextView reponse9 = (TextView) findViewById(R.id.reponse9);
		        ButtonSelected=radiogroupReponse9.getCheckedRadioButtonId();
		        switch (ButtonSelected) {
	                case R.id.AltReponse9a:
	                	if(count9==0) {note9++;}
		                reponse9.setTextColor(Color.parseColor("#096A09"));
	                	reponse9.setText("Bonne réponse !");
		                break;
	                case R.id.AltReponse9b:
	                	count9=1;
	                	reponse9.setTextColor(Color.parseColor("#DB1702"));
	                	reponse9.setText("Faux ! La bonne réponse était la première. Cem = Pem/Ω = 4594/94,2 = 48,8 N.m");
		                break;
	                case R.id.AltReponse9c:
	                	count9=1;
	                	reponse9.setTextColor(Color.parseColor("#DB1702"));
	                	reponse9.setText("Faux ! La bonne réponse était la première. Cem = Pem/Ω = 4594/94,2 = 48,8 N.m");
		                break;
		        }
		        noteSur10.setText("Vous Avez "+(note1+note2+note3+note4+note5+note6+note7+note8+note9+note10)+"/10.");
		    }
		});
		
		// Question 10 has only two cases, a correct and b wrong; any other checked id matches
		// neither case, so only the banner is refreshed.
		radiogroupReponse10.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
			@Override
		    public void onCheckedChanged(RadioGroup group, int checkedId) {
				final TextView reponse10 = (TextView) findViewById(R.id.reponse10);
		        ButtonSelected=radiogroupReponse10.getCheckedRadioButtonId();
		        switch (ButtonSelected) {
	                case R.id.AltReponse10a:
	                	if(count10==0) {note10++;}
		                reponse10.setTextColor(Color.parseColor("#096A09"));
	                	reponse10.setText("Bonne réponse !");
		                break;
	                case R.id.AltReponse10b:
	                	count10=1;
	                	reponse10.setTextColor(Color.parseColor("#DB1702"));
	                	// Unlike the other wrong answers, this feedback states a principle rather
	                	// than a calculation.
	                	reponse10.setText("Faux ! La bonne réponse était la première. Dans certains cas, souvent pour une raison de coût, il vaut mieux utiliser une machine synchrone que des batteries de condensateurs pour relever le facteur de puissance d'une instalation.");
		                break;
		        }
		        noteSur10.setText("Vous Avez "+(note1+note2+note3+note4+note5+note6+note7+note8+note9+note10)+"/10.");
		    }
		});

	}
	
	@Override
	protected void onResume() {
		super.onResume();
		// A wake lock is reference counted by default, so an acquire without a matching release
		// would keep the screen on after the activity leaves.
		wakeLock.acquire();
	}
	
	@Override
	protected void onPause() {
		super.onPause();
		// Releasing here, and not only in onDestroy, lets the screen turn off as soon as the user
		// leaves the quiz.
		wakeLock.release();
	}

}
