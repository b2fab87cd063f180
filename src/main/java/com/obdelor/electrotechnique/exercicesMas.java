/*
 * Runs a ten-question multiple-choice quiz whose feedback texts work through motor calculations,
 * and grades each answer as soon as its selection changes. onCreate inflates the layout, creates a
 * screen wake lock, finds the ten RadioGroups and the score view, and attaches one listener to
 * each group. Each listener reads the checked button id and then takes one of two paths. It
 * credits the question when the right option is picked and no wrong option was picked before, or
 * it marks the question as missed. In both cases it shows colored feedback and then recomputes the
 * total from the ten note fields. The count and note fields are shared by all callbacks and last
 * as long as the activity instance. onResume acquires the wake lock and onPause releases it, so
 * the screen is held bright only while the quiz is in the foreground.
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
 * Holds all quiz state in plain instance fields, so the score is kept only for the life of this
 * activity instance.
 */
public class exercicesMas extends Activity {

    /**
     * Scratch field that every listener overwrites with its own group's checked id just before its
     * switch, so it holds only the most recent selection.
     */
    public int ButtonSelected;
    /**
     * Per-question miss flags that start at 0 and become 1 when any wrong option of that question
     * is picked, and are never reset. count1 has no initializer but, as an int field, it also
     * starts at 0. Once a flag is 1, choosing the right answer later no longer adds a point.
     */
    public int count1, count2=0, count3=0, count4=0, count5=0, count6=0, count7=0, count8=0, count9=0, count10=0;
    /**
     * Per-question points that are only ever incremented. Through the selections handled below
     * each stays at 0 or 1. Picking the right option, then a wrong one, then the right one again
     * gives 1 the first time, sets the miss flag, and adds nothing afterwards. Picking a wrong
     * option after a correct one does not take the point back.
     */
    public int note1=0, note2=0, note3=0, note4=0, note5=0, note6=0, note7=0, note8=0, note9=0, note10=0;
    /**
     * Created in onCreate and then acquired and released in onResume and onPause. That pairing
     * keeps every release matched to an earlier acquire on the same lock.
     */
    private PowerManager.WakeLock wakeLock;

	/**
	 * Builds the view, prepares the wake lock and registers the ten grading listeners. No answer
	 * state is read from savedInstanceState, so a recreated activity starts again at 0/10 with all
	 * miss flags cleared.
	 */
	protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.exercices_mas);
        PowerManager pm = (PowerManager) getSystemService(Context.POWER_SERVICE);
        // SCREEN_BRIGHT_WAKE_LOCK keeps the display on at full brightness while held, and the
        // class name serves as the lock's tag. The lock is only created here and is not held until
        // onResume.
        this.wakeLock = pm.newWakeLock(PowerManager.SCREEN_BRIGHT_WAKE_LOCK, getClass().getName());

        // The groups are final so that the anonymous listeners below can capture them and query
        // their checked id.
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
        // A single score view is shared by all ten listeners, and each one rewrites it with the
        // full total after grading its own question.
        final TextView noteSur10 = (TextView) findViewById(R.id.noteSur10);
        
        // Grades question 1, where option a is correct and options b and c are wrong and share one
        // explanation text.
        radiogroupReponse1.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // The feedback view is looked up again on every change instead of once, so each
                // event writes to the current view for question 1.
                TextView reponse1 = (TextView) findViewById(R.id.reponse1);
                // Reads the checked id back from the captured group instead of using the checkedId
                // argument, which comes from the same group here.
                ButtonSelected = radiogroupReponse1.getCheckedRadioButtonId();
                switch(ButtonSelected) {
                    case R.id.MASReponse1a:
                        // Credits the point only if no wrong option was chosen earlier. Example: b
                        // then a gives count1 = 1 before a is handled, so note1 stays 0 while the
                        // text still says the answer is right.
                        if(count1 == 0) {
                            note1++;
                        }
                    	reponse1.setTextColor(Color.parseColor("#096A09"));
                        reponse1.setText("Bonne réponse !");
                        break;
                    case R.id.MASReponse1b:
                    	// Marks the question as missed for good, so any later correct pick is
                    	// shown as correct but not scored.
                    	count1 = 1;
                    	reponse1.setTextColor(Color.parseColor("#DB1702"));
                        reponse1.setText("Faux ! La bonne réponse était la première. Usecteur = 380V et Venr = 380V");
                        break;
                    case R.id.MASReponse1c:
                    	count1 = 1;
                    	reponse1.setTextColor(Color.parseColor("#DB1702"));
                        reponse1.setText("Faux ! La bonne réponse était la première. Usecteur = 380V et Venr = 380V");
                        break;
                }
                // The total is summed from all ten note fields on every event, so the displayed
                // score covers every question. Example: questions 1 and 3 answered right on the
                // first try and question 2 missed gives note1 + note3 = 2, shown as "Vous Avez
                // 2/10.".
                noteSur10.setText("Vous Avez "+(note1+note2+note3+note4+note5+note6+note7+note8+note9+note10)+"/10.");
            }
        });
        
        // Grades question 2, where option b is correct. Options a and c set the miss flag and show
        // the synchronous-speed working.
        radiogroupReponse2.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                TextView reponse2 = (TextView) findViewById(R.id.reponse2);
                ButtonSelected = radiogroupReponse2.getCheckedRadioButtonId();
                switch(ButtonSelected) {
                    case R.id.MASReponse2a:
                    	count2 = 1;
                    	reponse2.setTextColor(Color.parseColor("#DB1702"));
                        reponse2.setText("Faux ! La bonne réponse était la deuxième. Ns = 60.f/p = 60.50/2 = 1500 tr/min ");
                        break;
                    case R.id.MASReponse2b:
                        if(count2 == 0) {
                            note2++;
                        }
                    	reponse2.setTextColor(Color.parseColor("#096A09"));
                        reponse2.setText("Bonne réponse !");
                        break;
                    case R.id.MASReponse2c:
                    	count2 = 1;
                    	reponse2.setTextColor(Color.parseColor("#DB1702"));
                        reponse2.setText("Faux ! La bonne réponse était la deuxième. Ns = 60.f/p = 60.50/2 = 1500 tr/min");
                        break;
                }
                noteSur10.setText("Vous Avez "+(note1+note2+note3+note4+note5+note6+note7+note8+note9+note10)+"/10.");
            }
        });
        
        // Grades question 3, where option a is correct. The wrong options show the power-factor
        // working built from the no-load power and current.
        radiogroupReponse3.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                TextView reponse3 = (TextView) findViewById(R.id.reponse3);
                ButtonSelected = radiogroupReponse3.getCheckedRadioButtonId();
                switch(ButtonSelected) {
                    case R.id.MASReponse3a:
                    	if(count3 == 0) {
                            note3++;
                        }
                    	reponse3.setTextColor(Color.parseColor("#096A09"));
                        reponse3.setText("Bonne réponse !");
                        break;
                    case R.id.MASReponse3b:
                    	count3 = 1;
                    	reponse3.setTextColor(Color.parseColor("#DB1702"));
                        reponse3.setText("Faux ! La bonne réponse était la première. cos(phi) = P0/(U.I0.√3) = 210/(380.1,5.√3) = 0,21");
                        break;
                    case R.id.MASReponse3c:
                    	count3 = 1;
                    	reponse3.setTextColor(Color.parseColor("#DB1702"));
                        reponse3.setText("Faux ! La bonne réponse était la première. cos(phi) = P0/(U.I0.√3) = 210/(380.1,5.√3) = 0,21");
                        break;
                }
                noteSur10.setText("Vous Avez "+(note1+note2+note3+note4+note5+note6+note7+note8+note9+note10)+"/10.");
            }
        });
        
        // Grades question 4, where option a is correct. The wrong options show how the losses are
        // split at no load.
        radiogroupReponse4.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                TextView reponse4 = (TextView) findViewById(R.id.reponse4);
                ButtonSelected = radiogroupReponse4.getCheckedRadioButtonId();
                switch(ButtonSelected) {
                    case R.id.MASReponse4a:
                    	if(count4 == 0) {
                            note4++;
                        }
                    	reponse4.setTextColor(Color.parseColor("#096A09"));
                        reponse4.setText("Bonne réponse !");
                        break;
                    case R.id.MASReponse4b:
                    	count4 = 1;
                    	reponse4.setTextColor(Color.parseColor("#DB1702"));
                        reponse4.setText("Faux ! La bonne réponse était la première. Pjsv = 3/2.R.I0² = 3/2.1,5.1,5² = 5 W ; Pc = P0 - Pjsv = 210-5 = 205 W ; Pfs = Pméca = Pc/2 = 205/2 = 102,5 W");
                        break;
                    case R.id.MASReponse4c:
                    	count4 = 1;
                    	reponse4.setTextColor(Color.parseColor("#DB1702"));
                        reponse4.setText("Faux ! La bonne réponse était la première. Pjsv = 3/2.R.I0² = 3/2.1,5.1,5² = 5 W ; Pc = P0 - Pjsv = 210-5 = 205 W ; Pfs = Pméca = Pc/2 = 205/2 = 102,5 W");
                        break;
                }
                noteSur10.setText("Vous Avez "+(note1+note2+note3+note4+note5+note6+note7+note8+note9+note10)+"/10.");
            }
        });
        
        // Grades question 5, where option c is the correct one and the first two options are
        // wrong. This differs from the earlier questions, so the increment sits in the last case.
        radiogroupReponse5.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                TextView reponse5 = (TextView) findViewById(R.id.reponse5);
                ButtonSelected = radiogroupReponse5.getCheckedRadioButtonId();
                switch(ButtonSelected) {
                    case R.id.MASReponse5a:
                    	count5 = 1;
                    	reponse5.setTextColor(Color.parseColor("#DB1702"));
                        reponse5.setText("Faux ! La bonne réponse était la troisième. g = (Ns-N)/Ns = (1500-1410)/1500 = 6%");
                        break;
                    case R.id.MASReponse5b:
                    	count5 = 1;
                    	reponse5.setTextColor(Color.parseColor("#DB1702"));
                        reponse5.setText("Faux ! La bonne réponse était la troisième. g = (Ns-N)/Ns = (1500-1410)/1500 = 6%");
                        break;
                    case R.id.MASReponse5c:
                    	if(count5 == 0) {
                            note5++;
                        }
                    	reponse5.setTextColor(Color.parseColor("#096A09"));
                        reponse5.setText("Bonne réponse !");
                        break;
                }
                noteSur10.setText("Vous Avez "+(note1+note2+note3+note4+note5+note6+note7+note8+note9+note10)+"/10.");
            }
        });
        
        // Grades question 6, where option b is correct. The wrong options show the stator
        // copper-loss calculation at full load.
        radiogroupReponse6.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                TextView reponse6 = (TextView) findViewById(R.id.reponse6);
                ButtonSelected = radiogroupReponse6.getCheckedRadioButtonId();
                switch(ButtonSelected) {
                    case R.id.MASReponse6a:
                    	count6 = 1;
                    	reponse6.setTextColor(Color.parseColor("#DB1702"));
                        reponse6.setText("Faux ! La bonne réponse était la deuxième. Pjs = 3/2.R.I² = 3/2.1,5.4,7² = 49,7 W");
                        break;
                    case R.id.MASReponse6b:
                    	if(count6 == 0) {
                            note6++;
                        }
                    	reponse6.setTextColor(Color.parseColor("#096A09"));
                        reponse6.setText("Bonne réponse !");
                        break;
                    case R.id.MASReponse6c:
                    	count6 = 1;
                    	reponse6.setTextColor(Color.parseColor("#DB1702"));
                        reponse6.setText("Faux ! La bonne réponse était la deuxième. Pjs = 3/2.R.I² = 3/2.1,5.4,7² = 49,7 W");
                        break;
                }
                noteSur10.setText("Vous Avez "+(note1+note2+note3+note4+note5+note6+note7+note8+note9+note10)+"/10.");
            }
        });
        
        // Grades question 7, where option c is correct. The wrong-answer text reuses the slip from
        // question 5 and the losses from questions 4 and 6.
        radiogroupReponse7.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                TextView reponse7 = (TextView) findViewById(R.id.reponse7);
                ButtonSelected = radiogroupReponse7.getCheckedRadioButtonId();
                switch(ButtonSelected) {
                    case R.id.MASReponse7a:
                    	count7 = 1;
                    	reponse7.setTextColor(Color.parseColor("#DB1702"));
                        reponse7.setText("Faux ! La bonne réponse était la troisième. Pjr = g.Ptr = g.(Pa-Pjs-Pfs) = 0,06.(2500-102,5-49,7) = 141 W");
                        break;
                    case R.id.MASReponse7b:
                    	count7 = 1;
                    	reponse7.setTextColor(Color.parseColor("#DB1702"));
                        reponse7.setText("Faux ! La bonne réponse était la troisième. Pjr = g.Ptr = g.(Pa-Pjs-Pfs) = 0,06.(2500-102,5-49,7) = 141 W");
                        break;
                    case R.id.MASReponse7c:
                    	if(count7 == 0) {
                            note7++;
                        }
                    	reponse7.setTextColor(Color.parseColor("#096A09"));
                        reponse7.setText("Bonne réponse !");
                        break;
                }
                noteSur10.setText("Vous Avez "+(note1+note2+note3+note4+note5+note6+note7+note8+note9+note10)+"/10.");
            }
        });
        
        // Grades question 8, where option a is correct. The wrong-answer text derives the useful
        // torque from the values found in the earlier questions.
        radiogroupReponse8.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                TextView reponse8 = (TextView) findViewById(R.id.reponse8);
                ButtonSelected = radiogroupReponse8.getCheckedRadioButtonId();
                switch(ButtonSelected) {
                    case R.id.MASReponse8a:
                    	if(count8 == 0) {
                            note8++;
                        }
                    	reponse8.setTextColor(Color.parseColor("#096A09"));
                        reponse8.setText("Bonne réponse !");
                        break;
                    case R.id.MASReponse8b:
                    	count8 = 1;
                    	reponse8.setTextColor(Color.parseColor("#DB1802"));
                        reponse8.setText("Faux ! La bonne réponse était la première. Cu = Pu/Ω = (Ptr(1-g)-Pméca)/(2.pi.n/60) = ((2500-102,5-49,7)(1-0,06))/(2.pi.1410/60) = 14,2 N.m");
                        break;
                    case R.id.MASReponse8c:
                    	count8 = 1;
                    	reponse8.setTextColor(Color.parseColor("#DB1802"));
                        reponse8.setText("Faux ! La bonne réponse était la première. Cu = Pu/Ω = (Ptr(1-g)-Pméca)/(2.pi.n/60) = ((2500-102,5-49,7)(1-0,06))/(2.pi.1410/60) = 14,2 N.m");
                        break;
                }
                noteSur10.setText("Vous Avez "+(note1+note2+note3+note4+note5+note6+note7+note8+note9+note10)+"/10.");
            }
        });
        
        // Grades question 9, where option c is correct. The wrong-answer text divides the useful
        // power by the absorbed power.
        radiogroupReponse9.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                TextView reponse9 = (TextView) findViewById(R.id.reponse9);
                ButtonSelected = radiogroupReponse9.getCheckedRadioButtonId();
                switch(ButtonSelected) {
                    case R.id.MASReponse9a:
                    	count9 = 1;
                    	reponse9.setTextColor(Color.parseColor("#DB1702"));
                        reponse9.setText("Faux ! La bonne réponse était la troisième. rend = Pu/Pa = 2104/2500 = 84,2%");
                        break;
                    case R.id.MASReponse9b:
                    	count9 = 1;
                    	reponse9.setTextColor(Color.parseColor("#DB1702"));
                        reponse9.setText("Faux ! La bonne réponse était la troisième. rend = Pu/Pa = 2104/2500 = 84,2%");
                        break;
                    case R.id.MASReponse9c:
                    	if(count9 == 0) {
                            note9++;
                        }
                    	reponse9.setTextColor(Color.parseColor("#096A09"));
                        reponse9.setText("Bonne réponse !");
                        break;
                }
                noteSur10.setText("Vous Avez "+(note1+note2+note3+note4+note5+note6+note7+note8+note9+note10)+"/10.");
            }
        });

        // Grades question 10, where option b is correct. The wrong-answer text explains the
        // starting-torque drop in star connection, 24 / 3 = 8 N.m.
        radiogroupReponse10.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                TextView reponse10 = (TextView) findViewById(R.id.reponse10);
                ButtonSelected = radiogroupReponse10.getCheckedRadioButtonId();
                switch(ButtonSelected) {
                    case R.id.MASReponse10a:
                    	count10 = 1;
                    	reponse10.setTextColor(Color.parseColor("#DB1702"));
                        reponse10.setText("Faux ! La bonne réponse était la deuxième. En étoile, la tension aux bornes d'un enroulement est divisée par √3, et le couple est divisé par 3. Ainsi : Cd = 24/3 = 8 N.m");
                        break;
                    case R.id.MASReponse10b:
                    	if(count10 == 0) {
                            note10++;
                        }
                    	reponse10.setTextColor(Color.parseColor("#096A09"));
                        reponse10.setText("Bonne réponse !");
                        break;
                    case R.id.MASReponse10c:
                    	count10 = 1;
                    	reponse10.setTextColor(Color.parseColor("#DB1702"));
                        reponse10.setText("Faux ! La bonne réponse était la deuxième. En étoile, la tension aux bornes d'un enroulement est divisée par √3, et le couple est divisé par 3. Ainsi : Cd = 24/3 = 8 N.m");
                        break;
                }
                // Like every other listener, this one ends by rewriting the shared score, even
                // when the checked id matched no case.
                noteSur10.setText("Vous Avez "+(note1+note2+note3+note4+note5+note6+note7+note8+note9+note10)+"/10.");
            }
        });
    }
	/**
	 * Acquires the lock each time the activity comes to the foreground, which keeps the screen on
	 * while the user works through the questions.
	 */
	protected void onResume() {
        super.onResume();
        // The lock was created in onCreate, which always runs before the first onResume, so it
        // exists by the time it is acquired here.
        this.wakeLock.acquire();
    }

    /**
     * Releases the lock whenever the activity leaves the foreground, which matches the acquire in
     * onResume and lets the screen turn off normally elsewhere.
     */
    protected void onPause() {
        super.onPause();
        this.wakeLock.release();
    }
}
