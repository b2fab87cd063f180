/*
 * Runs a ten-question multiple-choice exercise on electrotechnical calculations. Each question is
 * a RadioGroup with three options, and its change listener marks the pick right or wrong, writes a
 * feedback line under the question and refreshes a running score out of 10. Each question has a
 * count flag and a note counter that work together: any wrong pick sets the flag, and the note is
 * raised only on a correct pick made while the flag is still clear. A screen-bright wake lock is
 * created in onCreate and held from onResume to onPause, so the screen stays on while the quiz is
 * in the foreground.
 */
package com.obdelor.electrotechnique;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.PowerManager;
import android.os.PowerManager.WakeLock;
import android.widget.RadioGroup;
import android.widget.RadioGroup.OnCheckedChangeListener;
import android.widget.TextView;

/**
 * All quiz state lives in the public int fields below and is shared by the ten anonymous listeners
 * built in onCreate. None of it is written to the saved-instance Bundle.
 */
public class exercicesMcc extends Activity {

	/**
	 * Scratch holder for the id read from whichever group fired last. Every listener overwrites it
	 * before its switch, so its value means nothing between callbacks.
	 */
	public int ButtonSelected;
	/**
	 * countN becomes 1 on the first wrong pick for question N and is never reset in this class,
	 * which stops question N from ever earning its point afterwards. count1 has no initializer,
	 * but as an int field it starts at 0 like the others.
	 */
	public int count1;
	public int count2 = 0;
	public int count3 = 0;
	public int count4 = 0;
	public int count5 = 0;
	public int count6 = 0;
	public int count7 = 0;
	public int count8 = 0;
	public int count9 = 0;
	public int count10 = 0;
	/**
	 * noteN holds the point earned for question N. The listeners raise it only while countN is 0,
	 * and any move away from the correct option is a wrong pick that sets countN, so through
	 * clicks it stays at 0 or 1.
	 */
	public int note1 = 0;
	public int note2 = 0;
	public int note3 = 0;
	public int note4 = 0;
	public int note5 = 0;
	public int note6 = 0;
	public int note7 = 0;
	public int note8 = 0;
	public int note9 = 0;
	public int note10 = 0;
	/**
	 * Created once in onCreate and used only by the onResume/onPause pair, which relies on it
	 * being non-null by then; the activity lifecycle calls onCreate before the first onResume.
	 */
	private WakeLock wakeLock;

	/**
	 * Inflates the layout, prepares the wake lock, then attaches one listener per question. The
	 * ten listeners share one shape and differ only in which option is correct and in the
	 * explanation text shown for a wrong pick.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.exercices_mcc);
		final PowerManager pm = (PowerManager) this.getSystemService(Context.POWER_SERVICE);
		// The class name is only the lock's tag. SCREEN_BRIGHT_WAKE_LOCK keeps the screen on at
		// full brightness while the lock is held.
		this.wakeLock = pm.newWakeLock(PowerManager.SCREEN_BRIGHT_WAKE_LOCK, this.getClass().getName());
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
		// Declared final so the anonymous listeners can capture it; every listener writes the
		// shared score here.
		final TextView noteSur10 = (TextView) findViewById(R.id.noteSur10);

		// Question 1: the second option is correct.
		radiogroupReponse1.setOnCheckedChangeListener(new OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId) {
				// Looked up again on each callback rather than captured like the groups; it is the
				// feedback line placed under this question.
				final TextView reponse1 = (TextView) findViewById(R.id.reponse1);
				// Reads the group's current checked id rather than the checkedId parameter. If
				// nothing is checked, the id matches no case, and only the score line is
				// rewritten.
				ButtonSelected = radiogroupReponse1.getCheckedRadioButtonId();
				switch (ButtonSelected) {
				    // Wrong branches never touch note1, so a point already earned by an earlier
				    // correct pick is kept; only future points are blocked.
				    case R.id.MCCReponse1a:
				    	count1 = 1;
				    	reponse1.setTextColor(Color.parseColor("#DB1702"));
				    	reponse1.setText("Faux ! La bonne réponse était la deuxième. E0 = U0-R.I0 = 199V");
				    	break;
				    case R.id.MCCReponse1b:
				    	// Trace: if b is picked first, count1 is 0 and note1 goes to 1. If a is
				    	// picked, then b, count1 is already 1 and note1 stays 0, although the
				    	// green "Bonne réponse !" text is still shown.
				    	if (count1 == 0) {
				    		note1++;
				    	}
				    	reponse1.setTextColor(Color.parseColor("#096A09"));
				    	reponse1.setText("Bonne réponse !");
				    	break;
				    case R.id.MCCReponse1c:
				    	count1 = 1;
				    	reponse1.setTextColor(Color.parseColor("#DB1702"));
				    	reponse1.setText("Faux ! La bonne réponse était la deuxième. E0 = U0-R.I0 = 199V");
				    	break;
				    }
				// The score is recomputed from all ten notes on every change instead of being kept
				// as a running total. Example: questions 1 and 3 answered right first time gives
				// "Vous Avez 2/10.".
				noteSur10.setText("Vous Avez " + (note1 + note2 + note3 + note4 + note5 + note6 + note7 + note8 + note9 + note10) + "/10.");
				}
			});
		
		// Question 2: the first option is correct; b and c set the lock-out flag.
		radiogroupReponse2.setOnCheckedChangeListener(new OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId) {
				final TextView reponse2 = (TextView) findViewById(R.id.reponse2);
				ButtonSelected = radiogroupReponse2.getCheckedRadioButtonId();
				switch (ButtonSelected) {
				    case R.id.MCCReponse2a:
				    	// Same rule as question 1: the point is granted only if no wrong option
				    	// was picked before.
				    	if (count2 == 0) {
				    		note2++;
				    	}
				    	reponse2.setTextColor(Color.parseColor("#096A09"));
				    	reponse2.setText("Bonne réponse !");
				    	break;
				    case R.id.MCCReponse2b:
				    	// Marking a wrong pick only sets the flag to 1. It never decrements note2,
				    	// so switching from the correct answer to a wrong one keeps the earned
				    	// point.
				    	count2 = 1;
				    	reponse2.setTextColor(Color.parseColor("#DB1702"));
				    	reponse2.setText("Faux ! La bonne réponse était la première. k = Eo/n0 = 199/1500 = 0,133 V/tr/min");
				    	break;
				    case R.id.MCCReponse2c:
				    	count2 = 1;
				    	reponse2.setTextColor(Color.parseColor("#DB1702"));
				    	reponse2.setText("Faux ! La bonne réponse était la première. k = Eo/n0 = 199/1500 = 0,133 V/tr/min");			    	
				    	break;
				    }
				noteSur10.setText("Vous Avez " + (note1 + note2 + note3 + note4 + note5 + note6 + note7 + note8 + note9 + note10) + "/10.");
				}
			});
		
		// Question 3: the third option is correct.
		radiogroupReponse3.setOnCheckedChangeListener(new OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId) {
				final TextView reponse3 = (TextView) findViewById(R.id.reponse3);
				ButtonSelected = radiogroupReponse3.getCheckedRadioButtonId();
				switch (ButtonSelected) {
				    case R.id.MCCReponse3a:
				    	count3 = 1;
				    	reponse3.setTextColor(Color.parseColor("#DB1702"));
				    	reponse3.setText("Faux ! La bonne réponse était la troisième. P0 = U0.I0 = 200.2 = 400 W");
				    	break;
				    case R.id.MCCReponse3b:
				    	count3 = 1;
				    	reponse3.setTextColor(Color.parseColor("#DB1702"));
				    	reponse3.setText("Faux ! La bonne réponse était la troisième. P0 = U0.I0 = 200.2 = 400 W");
				    	break;
				    case R.id.MCCReponse3c:
				    	if (count3 == 0) {
				    		note3++;
				    	}
				    	reponse3.setTextColor(Color.parseColor("#096A09"));
				    	reponse3.setText("Bonne réponse !");
				    	break;
				    }
				noteSur10.setText("Vous Avez " + (note1 + note2 + note3 + note4 + note5 + note6 + note7 + note8 + note9 + note10) + "/10.");
				}
			});
		
		// Question 4: the third option is correct.
		radiogroupReponse4.setOnCheckedChangeListener(new OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId) {
				final TextView reponse4 = (TextView) findViewById(R.id.reponse4);
				ButtonSelected = radiogroupReponse4.getCheckedRadioButtonId();
				switch (ButtonSelected) {
				    case R.id.MCCReponse4a:
				    	count4 = 1;
				    	reponse4.setTextColor(Color.parseColor("#DB1702"));
				    	reponse4.setText("Faux ! La bonne réponse était la troisième. En = Un-R.In = 200 -0,5.30 = 185 V");
				    	break;
				    case R.id.MCCReponse4b:
				    	count4 = 1;
				    	reponse4.setTextColor(Color.parseColor("#DB1702"));
				    	reponse4.setText("Faux ! La bonne réponse était la troisième. En = Un-R.In = 200 -0,5.30 = 185 V");
				    	break;
				    case R.id.MCCReponse4c:
				    	if (count4 == 0) {
				    		note4++;
				    	}
				    	reponse4.setTextColor(Color.parseColor("#096A09"));
				    	reponse4.setText("Bonne réponse !");
				    	break;
				    }
				noteSur10.setText("Vous Avez " + (note1 + note2 + note3 + note4 + note5 + note6 + note7 + note8 + note9 + note10) + "/10.");
				}
			});
		
		// Question 5: the second option is correct. This anonymous listener's closing brace is
		// indented differently from the others, but its body follows the same pattern.
		radiogroupReponse5.setOnCheckedChangeListener(new OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId) {
				final TextView reponse5 = (TextView) findViewById(R.id.reponse5);
				ButtonSelected = radiogroupReponse5.getCheckedRadioButtonId();
				switch (ButtonSelected) {
				    case R.id.MCCReponse5a:
				    	count5 = 1;
				    	reponse5.setTextColor(Color.parseColor("#DB1702"));
				    	reponse5.setText("Faux ! La bonne réponse était la deuxième. Nn = En/k = 185/199.1500 = 1394 tr/min");
				    	break;
				    case R.id.MCCReponse5b:
				    	if (count5 == 0) {
				    		note5++;
				    	}
				    	reponse5.setTextColor(Color.parseColor("#096A09"));
				    	reponse5.setText("Bonne réponse !");
				    	break;
				    case R.id.MCCReponse5c:
				    	count5 = 1;
				    	reponse5.setTextColor(Color.parseColor("#DB1702"));
				    	reponse5.setText("Faux ! La bonne réponse était la deuxième. Nn = En/k = 185/199.1500 = 1394 tr/min");
				    	break;
				    }
				noteSur10.setText("Vous Avez " + (note1 + note2 + note3 + note4 + note5 + note6 + note7 + note8 + note9 + note10) + "/10.");
				}
		});
		
		// Question 6: the first option is correct.
		radiogroupReponse6.setOnCheckedChangeListener(new OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId) {
				final TextView reponse6 = (TextView) findViewById(R.id.reponse6);
				ButtonSelected = radiogroupReponse6.getCheckedRadioButtonId();
				switch (ButtonSelected) {
				    case R.id.MCCReponse6a:
				    	if (count6 == 0) {
				    		note6++;
				    	}
				    	reponse6.setTextColor(Color.parseColor("#096A09"));
				    	reponse6.setText("Bonne réponse !");
				    	break;
				    case R.id.MCCReponse6b:
				    	count6 = 1;
				    	reponse6.setTextColor(Color.parseColor("#DB1702"));
				    	reponse6.setText("Faux ! La bonne réponse était la première. Pjs = R.I² = 0,5.30² = 450 W");
				    	break;
				    case R.id.MCCReponse6c:
				    	count6 = 1;
				    	reponse6.setTextColor(Color.parseColor("#DB1702"));
				    	reponse6.setText("Faux ! La bonne réponse était la première. Pjs = R.I² = 0,5.30² = 450 W");
				    	break;
				    }
				noteSur10.setText("Vous Avez " + (note1 + note2 + note3 + note4 + note5 + note6 + note7 + note8 + note9 + note10) + "/10.");
				}
			});
		
		// Question 7: the third option is correct.
		radiogroupReponse7.setOnCheckedChangeListener(new OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId) {
				final TextView reponse7 = (TextView) findViewById(R.id.reponse7);
				ButtonSelected = radiogroupReponse7.getCheckedRadioButtonId();
				switch (ButtonSelected) {
				    case R.id.MCCReponse7a:
				    	count7 = 1;
				    	reponse7.setTextColor(Color.parseColor("#DB1702"));
				    	reponse7.setText("Faux ! La bonne réponse était la troisième. Pjr = Ue.Ie = 220.1 = 220 W");
				    	break;
				    case R.id.MCCReponse7b:
				    	count7 = 1;
				    	reponse7.setTextColor(Color.parseColor("#DB1702"));
				    	reponse7.setText("Faux ! La bonne réponse était la troisième. Pjr = Ue.Ie = 220.1 = 220 W");
				    	break;
				    case R.id.MCCReponse7c:
				    	if (count7 == 0) {
				    		note7++;
				    	}
				    	reponse7.setTextColor(Color.parseColor("#096A09"));
				    	reponse7.setText("Bonne réponse !");
				    	break;
				    }
				noteSur10.setText("Vous Avez " + (note1 + note2 + note3 + note4 + note5 + note6 + note7 + note8 + note9 + note10) + "/10.");
				}
			});
		
		// Question 8: the first option is correct.
		radiogroupReponse8.setOnCheckedChangeListener(new OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId) {
				final TextView reponse8 = (TextView) findViewById(R.id.reponse8);
				ButtonSelected = radiogroupReponse8.getCheckedRadioButtonId();
				switch (ButtonSelected) {
				    case R.id.MCCReponse8a:
				    	if (count8 == 0) {
				    		note8++;
				    	}
				    	reponse8.setTextColor(Color.parseColor("#096A09"));
				    	reponse8.setText("Bonne réponse !");
				    	break;
				    case R.id.MCCReponse8b:
				    	count8 = 1;
				    	reponse8.setTextColor(Color.parseColor("#DB1802"));
				    	reponse8.setText("Faux ! La bonne réponse était la première. Pu = Un.In-R.In²-Pcoll = 200.30-0,5.30²-400 = 5150 W");
				    	break;
				    case R.id.MCCReponse8c:
				    	count8 = 1;
				    	reponse8.setTextColor(Color.parseColor("#DB1802"));
				    	reponse8.setText("Faux ! La bonne réponse était la première. Pu = Un.In-R.In²-Pcoll = 200.30-0,5.30²-400 = 5150 W");
				    	break;
				    }
				noteSur10.setText("Vous Avez " + (note1 + note2 + note3 + note4 + note5 + note6 + note7 + note8 + note9 + note10) + "/10.");
				}
			});
		
		// Question 9: the third option is correct.
		radiogroupReponse9.setOnCheckedChangeListener(new OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId) {
				final TextView reponse9 = (TextView) findViewById(R.id.reponse9);
				ButtonSelected = radiogroupReponse9.getCheckedRadioButtonId();
				switch (ButtonSelected) {
				    case R.id.MCCReponse9a:
				    	count9 = 1;
				    	reponse9.setTextColor(Color.parseColor("#DB1702"));
				    	reponse9.setText("Faux ! La bonne réponse était la troisième. rend = Pu/Pa = 5150/6220 = 83%");
				    	break;
				    case R.id.MCCReponse9b:
				    	count9 = 1;
				    	reponse9.setTextColor(Color.parseColor("#DB1702"));
				    	reponse9.setText("Faux ! La bonne réponse était la troisième. rend = Pu/Pa = 5150/6220 = 83%");
				    	break;
				    case R.id.MCCReponse9c:
				    	if (count9 == 0) {
				    		note9++;
				    	}
				    	reponse9.setTextColor(Color.parseColor("#096A09"));
				    	reponse9.setText("Bonne réponse !");
				    	break;
				    }
				noteSur10.setText("Vous Avez " + (note1 + note2 + note3 + note4 + note5 + note6 + note7 + note8 + note9 + note10) + "/10.");
				}
			});
		
		// Question 10: the second option is correct.
		radiogroupReponse10.setOnCheckedChangeListener(new OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId) {
				final TextView reponse10 = (TextView) findViewById(R.id.reponse10);
				ButtonSelected = radiogroupReponse10.getCheckedRadioButtonId();
				switch (ButtonSelected) {
				    // Question 10 follows the same pattern as the others: either wrong option sets
				    // count10 for good, and the point is granted only in the b branch while
				    // count10 is still 0.
				    case R.id.MCCReponse10a:
				    	count10 = 1;
				    	reponse10.setTextColor(Color.parseColor("#DB1702"));
				    	reponse10.setText("Faux ! La bonne réponse était la deuxième. Tun = Pu/(2.pi.Nn/60) = 35,3 N.m");
				    	break;
				    case R.id.MCCReponse10b:
				    	if (count10 == 0) {
				    		note10++;
				    	}
				    	reponse10.setTextColor(Color.parseColor("#096A09"));
				    	reponse10.setText("Bonne réponse !");
				    	break;
				    case R.id.MCCReponse10c:
				    	count10 = 1;
				    	reponse10.setTextColor(Color.parseColor("#DB1702"));
				    	reponse10.setText("Faux ! La bonne réponse était la deuxième. Tun = Pu/(2.pi.Nn/60) = 35,3 N.m");
				    	break;
				    }
				// Runs after every branch and also when no case matched, so the displayed total
				// always reflects the current notes.
				noteSur10.setText("Vous Avez " + (note1 + note2 + note3 + note4 + note5 + note6 + note7 + note8 + note9 + note10) + "/10.");
				}
			});
	}
	
	/**
	 * Takes the wake lock each time the activity comes to the foreground, which keeps the screen
	 * lit while the quiz is visible.
	 */
	protected void onResume() {
		super.onResume();
		// Wake locks are reference-counted by default, so this acquire must be matched by exactly
		// one release. The lifecycle pairs each onResume with a later onPause, which keeps the
		// count balanced.
		this.wakeLock.acquire();
	}
	
	/**
	 * Gives the screen back to normal power handling as soon as the activity leaves the
	 * foreground.
	 */
	protected void onPause() {
		super.onPause();
		// Releasing a lock that is not held throws at runtime. This call therefore depends on the
		// matching acquire in onResume having run first, which the activity lifecycle ensures.
		this.wakeLock.release();
	}
}
