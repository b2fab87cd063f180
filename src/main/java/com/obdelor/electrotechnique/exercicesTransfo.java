/*
 * A ten-question multiple-choice quiz on a single-phase transformer, with each answer checked as
 * soon as a choice is made. onCreate inflates the layout, creates a wake lock and attaches one
 * listener to each of ten RadioGroups. Each listener reads its group's checked id and writes a
 * success or failure message in that question's TextView; a failure message includes the worked
 * answer. It then updates that question's count and note fields and rewrites the shared score
 * line. onResume and onPause acquire and release the wake lock in pairs.
 */
package com.obdelor.electrotechnique;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.PowerManager;
import android.widget.RadioGroup;
import android.widget.TextView;

public class exercicesTransfo extends Activity 
{
	/**
	 * Screen-bright wake lock created in onCreate, acquired in onResume and released in onPause,
	 * so the screen stays on only while this quiz is in the foreground.
	 */
	private PowerManager.WakeLock wl;
	/**
	 * Per-question flags countN are 0 until a wrong answer is chosen for question N, then 1 for
	 * the rest of the activity's life, since nothing resets them. count1 has no initializer, but
	 * as an int field it also starts at 0.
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
	 * Per-question points noteN are raised by a question's listener when its correct button is
	 * checked while the matching count flag is still 0. A group reports only a change of
	 * selection, so reaching the correct button a second time needs a wrong pick in between, which
	 * sets the flag. Through the UI each note therefore stays at 0 or 1, and their sum stays
	 * between 0 and 10.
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
	 * Checked id shared by all ten listeners. Each callback overwrites it and reads it back at
	 * once, so it carries nothing from one question to another.
	 */
	public int ButtonSelected;
	
	@Override
    protected void onCreate(Bundle savedInstanceState) 
    {
        super.onCreate(savedInstanceState);
        // The layout must be inflated first, because every findViewById call below looks up views
        // in it and would otherwise find nothing.
        setContentView(R.layout.exercices_transfo);
        
        PowerManager pm = (PowerManager) getSystemService(Context.POWER_SERVICE);
    	// Only creates the lock, tagged with this class name; holding it is left to onResume.
    	this.wl = pm.newWakeLock(PowerManager.SCREEN_BRIGHT_WAKE_LOCK, this.getClass().getName());
        
		/* On récupère les Radiogroup */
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
        
        // Declared final, like the groups, so the anonymous listeners can capture it. Each
        // listener rewrites it with the total of all ten notes: for example, notes 1, 0, 1 and the
        // rest 0 give "Vous Avez 2/10.".
        final TextView noteSur10 = (TextView) findViewById(R.id.noteSur10);
        
        // Every listener has the same shape: read the group's checked id, show the result in that
        // question's own TextView, update only that question's count and note, then refresh the
        // shared total. For question 1 the first button is the correct one.
        radiogroupReponse1.setOnCheckedChangeListener(
                new RadioGroup.OnCheckedChangeListener() 
                {
                    public void onCheckedChanged(RadioGroup group, int checkedId) {
                      // Looked up on every callback rather than cached. Its text and color are
                      // overwritten each time, so only the latest pick is shown.
                      final TextView reponse1 = (TextView) findViewById(R.id.reponse1);

                   // find which radio button is selected
                      ButtonSelected = radiogroupReponse1.getCheckedRadioButtonId();
                      
                      	// Switches on the id read back from the group, which matches checkedId
                      	// here. If the group is cleared the id is -1, no case matches, and only
                      	// the total is refreshed.
                      	switch(ButtonSelected) {
	                      	case R.id.TransfoReponse1a :
	                      		// Only a first-try correct answer scores. Once either wrong choice
	                      		// has set count1, coming back to this choice still shows the
	                      		// success message but adds no point.
	                      		if (count1 == 0)
	                			{
	                				note1 ++;
	                			}
	                      		reponse1.setTextColor(Color.parseColor("#096A09"));
	                      		reponse1.setText("Bonne réponse !");
	                      		break;
	                      	case R.id.TransfoReponse1b :
	                      		// Both wrong choices set the flag and show the worked answer. That
	                      		// answer gives N1 = 3413 turns, which question 3 uses again.
	                      		count1 = 1;
	                      		reponse1.setTextColor(Color.parseColor("#DB1702"));
	                      		reponse1.setText("Faux ! La bonne réponse était la première. "+
	                      		"N1 = U1/(4,44.s.f.B) = 5000/(4,44.60.(10E-2)²"+ 
	                      		".50.1,1) = 3413 spires ");
	                      		break;
	                      	case R.id.TransfoReponse1c :
	                      		count1 = 1;
	                      		reponse1.setTextColor(Color.parseColor("#DB1702"));
	                      		reponse1.setText("Faux ! La bonne réponse était la première. "+
	                      		"N1 = U1/(4,44.s.f.B) = 5000/(4,44.60.(10E-2)²"+ 
	                      		".50.1,1) = 3413 spires ");
	                      		break;
	                      	default :
	                      		break;
                      	}
                   	// Recomputed from all ten notes rather than kept as a running counter, so each
                   	// question contributes exactly its current note.
                   	noteSur10.setText("Vous Avez "+ (note1+note2+note3+note4+note5+note6+note7+note8+note9+note10)+"/10.");
                    
                    }	
                }
            );
        
        // Question 2: the third button is correct. Its worked answer gives the ratio m = 230/5000
        // = 0,046, which question 3 multiplies by N1.
        radiogroupReponse2.setOnCheckedChangeListener(
                new RadioGroup.OnCheckedChangeListener() 
                {
                    public void onCheckedChanged(RadioGroup group, int checkedId) {
                      final TextView reponse2 = (TextView) findViewById(R.id.reponse2);

                   // find which radio button is selected
                      ButtonSelected = radiogroupReponse2.getCheckedRadioButtonId();
                      
                      	switch(ButtonSelected) {
	                      	// Either wrong choice blocks any later point for question 2, even if
	                      	// the third button is picked afterwards.
	                      	case R.id.TransfoReponse2a :
	                      		count2 = 1;
	                      		reponse2.setTextColor(Color.parseColor("#DB1702"));
	                      		reponse2.setText("Faux ! La bonne réponse était la troisième. "+
	                      		"m = U2v/U1 = 230/5000 = 0,046 ");
	                      		break;
	                      	case R.id.TransfoReponse2b :
	                      		count2 = 1;
	                      		reponse2.setTextColor(Color.parseColor("#DB1702"));
	                      		reponse2.setText("Faux ! La bonne réponse était la troisième. "+
	                      		"m = U2v/U1 = 230/5000 = 0,046 ");
	                      		break;
	                      	case R.id.TransfoReponse2c :
	                      		// Same first-try rule as question 1, keyed on count2.
	                      		if (count2 == 0)
	                			{
	                				note2 ++;
	                			}
	                      		reponse2.setTextColor(Color.parseColor("#096A09"));
	                      		reponse2.setText("Bonne réponse !");
	                      		break;
	                      	default :
	                      		break;
                      	}
                      	noteSur10.setText("Vous Avez "+ (note1+note2+note3+note4+note5+note6+note7+note8+note9+note10)+"/10.");
                      
                    }	
                }
            );
        
        // Question 3: the second button is correct. The feedback chains the two earlier results:
        // 0,046 × 3413 gives about 157 turns.
        radiogroupReponse3.setOnCheckedChangeListener(
                new RadioGroup.OnCheckedChangeListener() 
                {
                    public void onCheckedChanged(RadioGroup group, int checkedId) {
                      final TextView reponse3 = (TextView) findViewById(R.id.reponse3);

                   // find which radio button is selected
                      ButtonSelected = radiogroupReponse3.getCheckedRadioButtonId();
                      
                      	switch(ButtonSelected) {
	                      	case R.id.TransfoReponse3a :
	                      		count3 = 1;
	                      		reponse3.setTextColor(Color.parseColor("#DB1702"));
	                      		reponse3.setText("Faux ! La bonne réponse était la deuxième. "+
	                      		"N2 = m.N1 = 0,046.3413 = 157 spires ");
	                      		break;
	                      	case R.id.TransfoReponse3b :
	                      		// A point is added only if neither the first nor the third button
	                      		// was picked before.
	                      		if (count3 == 0)
	                			{
	                				note3 ++;
	                			}
	                      		reponse3.setTextColor(Color.parseColor("#096A09"));
	                      		reponse3.setText("Bonne réponse !");
	                      		break;
	                      	case R.id.TransfoReponse3c :
	                      		count3 = 1;
	                      		reponse3.setTextColor(Color.parseColor("#DB1702"));
	                      		reponse3.setText("Faux ! La bonne réponse était la deuxième. "+
	                      		"N2 = m.N1 = 0,046.3413 = 157 spires ");
	                      		break;
	                      	default :
	                      		break;
                      	}
                        noteSur10.setText("Vous Avez "+ (note1+note2+note3+note4+note5+note6+note7+note8+note9+note10)+"/10.");
                    }	
                }
            );
        
        // Question 4: the third button is correct. The no-load power factor is 250/(5000 × 0,5) =
        // 250/2500 = 0,1, and the 250 W reappears as a loss in question 10.
        radiogroupReponse4.setOnCheckedChangeListener(
                new RadioGroup.OnCheckedChangeListener() 
                {
                    public void onCheckedChanged(RadioGroup group, int checkedId) {
                      final TextView reponse4 = (TextView) findViewById(R.id.reponse4);

                   // find which radio button is selected
                      ButtonSelected = radiogroupReponse4.getCheckedRadioButtonId();
                      
                      	switch(ButtonSelected) {
	                      	case R.id.TransfoReponse4a :
	                      		count4 = 1;
	                      		reponse4.setTextColor(Color.parseColor("#DB1702"));
	                      		reponse4.setText("Faux ! La bonne réponse était la troisième. "+
	                      		"cos(phi0) = P1v/(U1.I1v) = 250/(5000.0,5) = 0,1");
	                      		break;
	                      	case R.id.TransfoReponse4b :
	                      		count4 = 1;
	                      		reponse4.setTextColor(Color.parseColor("#DB1702"));
	                      		reponse4.setText("Faux ! La bonne réponse était la troisième. "+
	                      		"cos(phi0) = P1v/(U1.I1v) = 250/(5000.0,5) = 0,1");
	                      		break;
	                      	case R.id.TransfoReponse4c :
	                      		// Same first-try rule, keyed on count4.
	                      		if (count4 == 0)
	                			{
	                				note4 ++;
	                			}
	                      		reponse4.setTextColor(Color.parseColor("#096A09"));
	                      		reponse4.setText("Bonne réponse !");
	                      		break;
	                      	default :
	                      		break;
                      	}
                      	noteSur10.setText("Vous Avez "+ (note1+note2+note3+note4+note5+note6+note7+note8+note9+note10)+"/10.");
                    }	
                }
            );
        
        // Question 5: the second button is correct. The rated secondary current is 21000/230 =
        // 91,3 A, which questions 6 and 9 reuse.
        radiogroupReponse5.setOnCheckedChangeListener(
                new RadioGroup.OnCheckedChangeListener() 
                {
                    public void onCheckedChanged(RadioGroup group, int checkedId) {
                      final TextView reponse5 = (TextView) findViewById(R.id.reponse5);

                   // find which radio button is selected
                      ButtonSelected = radiogroupReponse5.getCheckedRadioButtonId();
                      
                      	switch(ButtonSelected) {
	                      	case R.id.TransfoReponse5a :
	                      		count5 = 1;
	                      		reponse5.setTextColor(Color.parseColor("#DB1702"));
	                      		reponse5.setText("Faux ! La bonne réponse était la deuxième. "+
	                      		"I2n = S/U2v = 21000/230 = 91,3 A");
	                      		break;
	                      	case R.id.TransfoReponse5b :
	                      		// Same first-try rule, keyed on count5.
	                      		if (count5 == 0)
	                			{
	                				note5 ++;
	                			}
	                      		reponse5.setTextColor(Color.parseColor("#096A09"));
	                      		reponse5.setText("Bonne réponse !");
	                      		break;
	                      	case R.id.TransfoReponse5c :
	                      		count5 = 1;
	                      		reponse5.setTextColor(Color.parseColor("#DB1702"));
	                      		reponse5.setText("Faux ! La bonne réponse était la deuxième. "+
	                      		"I2n = S/U2v = 21000/230 = 91,3 A");
	                      		break;
	                      	default :
	                      		break;
                      	}
                      	noteSur10.setText("Vous Avez "+ (note1+note2+note3+note4+note5+note6+note7+note8+note9+note10)+"/10.");
                    }	
                }
            );
        
        // Question 6: the third button is correct. 300/91,3² = 300/8335,7 ≈ 0,036 Ω, that is 36
        // mΩ, the Rs used in questions 8 and 9; the 300 W also returns in question 10.
        radiogroupReponse6.setOnCheckedChangeListener(
                new RadioGroup.OnCheckedChangeListener() 
                {
                    public void onCheckedChanged(RadioGroup group, int checkedId) {
                      final TextView reponse6 = (TextView) findViewById(R.id.reponse6);

                   // find which radio button is selected
                      ButtonSelected = radiogroupReponse6.getCheckedRadioButtonId();
                      
                      	switch(ButtonSelected) {
	                      	case R.id.TransfoReponse6a :
	                      		count6 = 1;
	                      		reponse6.setTextColor(Color.parseColor("#DB1702"));
	                      		reponse6.setText("Faux ! La bonne réponse était la troisième. "+
	                      		"Rs = P1cc/I2cc² = 300/91,3² = 36 mΩ");
	                      		break;
	                      	case R.id.TransfoReponse6b :
	                      		count6 = 1;
	                      		reponse6.setTextColor(Color.parseColor("#DB1702"));
	                      		reponse6.setText("Faux ! La bonne réponse était la troisième. "+
	                      		"Rs = P1cc/I2cc² = 300/91,3² = 36 mΩ");
	                      		break;
	                      	case R.id.TransfoReponse6c :
	                      		// Same first-try rule, keyed on count6.
	                      		if (count6 == 0)
	                			{
	                				note6 ++;
	                			}
	                      		reponse6.setTextColor(Color.parseColor("#096A09"));
	                      		reponse6.setText("Bonne réponse !");
	                      		break;
	                      	default :
	                      		break;
                      	}
                      	noteSur10.setText("Vous Avez "+ (note1+note2+note3+note4+note5+note6+note7+note8+note9+note10)+"/10.");
                    }	
                }
            );
        
        // Question 7: the first button is correct, as in questions 1, 8 and 9, so the scoring
        // branch comes before the two wrong cases.
        radiogroupReponse7.setOnCheckedChangeListener(
                new RadioGroup.OnCheckedChangeListener() 
                {
                    public void onCheckedChanged(RadioGroup group, int checkedId) {
                      final TextView reponse7 = (TextView) findViewById(R.id.reponse7);

                   // find which radio button is selected
                      ButtonSelected = radiogroupReponse7.getCheckedRadioButtonId();
                      
                      	switch(ButtonSelected) {
	                      	case R.id.TransfoReponse7a :
	                      		// Same first-try rule, keyed on count7.
	                      		if (count7 == 0)
	                			{
	                				note7 ++;
	                			}
	                      		reponse7.setTextColor(Color.parseColor("#096A09"));
	                      		reponse7.setText("Bonne réponse !");
	                      		break;
	                      	case R.id.TransfoReponse7b :
	                      		count7 = 1;
	                      		reponse7.setTextColor(Color.parseColor("#DB1702"));
	                      		reponse7.setText("Faux ! La bonne réponse était la première. "+
	                      		"Zs = m.U1cc/I2cc = 0,1 Ω ");
	                      		break;
	                      	case R.id.TransfoReponse7c :
	                      		count7 = 1;
	                      		reponse7.setTextColor(Color.parseColor("#DB1702"));
	                      		reponse7.setText("Faux ! La bonne réponse était la première. "+
	                      		"Zs = m.U1cc/I2cc = 0,1 Ω ");
	                      		break;
	                      	default :
	                      		break;
                      	}
                      	noteSur10.setText("Vous Avez "+ (note1+note2+note3+note4+note5+note6+note7+note8+note9+note10)+"/10.");
                    }	
                }
            );
        
        // Question 8: the first button is correct. The feedback takes Zs from question 7 and Rs
        // from question 6 to give Xs, which question 9 then uses.
        radiogroupReponse8.setOnCheckedChangeListener(
                new RadioGroup.OnCheckedChangeListener() 
                {
                    public void onCheckedChanged(RadioGroup group, int checkedId) {
                      final TextView reponse8 = (TextView) findViewById(R.id.reponse8);

                   // find which radio button is selected
                      ButtonSelected = radiogroupReponse8.getCheckedRadioButtonId();
                      
                      	switch(ButtonSelected) {
	                      	case R.id.TransfoReponse8a :
	                      		// Same first-try rule, keyed on count8.
	                      		if (count8 == 0)
	                			{
	                				note8 ++;
	                			}
	                      		reponse8.setTextColor(Color.parseColor("#096A09"));
	                      		reponse8.setText("Bonne réponse !");
	                      		break;
	                      	case R.id.TransfoReponse8b :
	                      		count8 = 1;
	                      		reponse8.setTextColor(Color.parseColor("#DB1802"));
	                      		reponse8.setText("Faux ! La bonne réponse était la première. "+
	                      		"Xs² = Zs²-Rs² = 0,1²-0,036² d'où Xs = 94 mΩ ");
	                      		break;
	                      	case R.id.TransfoReponse8c :
	                      		count8 = 1;
	                      		reponse8.setTextColor(Color.parseColor("#DB1802"));
	                      		reponse8.setText("Faux ! La bonne réponse était la première. "+
	                      		"Xs² = Zs²-Rs² = 0,1²-0,036² d'où Xs = 94 mΩ ");
	                      		break;
	                      	default :
	                      		break;
                      	}
                      	noteSur10.setText("Vous Avez "+ (note1+note2+note3+note4+note5+note6+note7+note8+note9+note10)+"/10.");
                    }	
                }
            );
        
        // Question 9: the first button is correct. The wrong-answer text combines Rs, Xs and the
        // 91,3 A current to find the loaded voltage, then P2 = 16,86 kW, the output power that
        // question 10 uses.
        radiogroupReponse9.setOnCheckedChangeListener(
                new RadioGroup.OnCheckedChangeListener() 
                {
                    public void onCheckedChanged(RadioGroup group, int checkedId) {
                      final TextView reponse9 = (TextView) findViewById(R.id.reponse9);

                   // find which radio button is selected
                      ButtonSelected = radiogroupReponse9.getCheckedRadioButtonId();
                      
                      	switch(ButtonSelected) {
	                      	case R.id.TransfoReponse9a :
	                      		// Same first-try rule, keyed on count9.
	                      		if (count9 == 0)
	                			{
	                				note9 ++;
	                			}
	                      		reponse9.setTextColor(Color.parseColor("#096A09"));
	                      		reponse9.setText("Bonne réponse !");
	                      		break;
	                      	case R.id.TransfoReponse9b :
	                      		count9 = 1;
	                      		reponse9.setTextColor(Color.parseColor("#DB1702"));
	                      		reponse9.setText("Faux ! La bonne réponse était la première. "+
	                      		"U2 = U2v-dU2 = U2v-(Rs.I2.cos(phi2)+Xs.I2.sin(phi2)) = " +
	                      		"230-(36E-3.91,3.0,83+94E-3.91,3.sin(cos-1(0,83))) = 222,5 V ; " +
	                      		"P2 = U2.I2.cos(phi2) = 222,5.91,3.0,83 = 16,86 kW ");
	                      		break;
	                      	case R.id.TransfoReponse9c :
	                      		count9 = 1;
	                      		reponse9.setTextColor(Color.parseColor("#DB1702"));
	                      		reponse9.setText("Faux ! La bonne réponse était la première. "+
	                      		"U2 = U2v-dU2 = U2v-(Rs.I2.cos(phi2)+Xs.I2.sin(phi2)) = " +
	                      		"230-(36E-3.91,3.0,83+94E-3.91,3.sin(cos-1(0,83))) = 222,5 V ; " +
	                      		"P2 = U2.I2.cos(phi2) = 222,5.91,3.0,83 = 16,86 kW ");
	                      		break;
	                      	default :
	                      		break;
                      	}
                      	noteSur10.setText("Vous Avez "+ (note1+note2+note3+note4+note5+note6+note7+note8+note9+note10)+"/10.");
                    }	
                }
            );
        
        // Question 10: the third button is correct. The efficiency divides P2 by P2 plus the 250 W
        // from question 4 and the 300 W from question 6: 16860/17410 ≈ 0,968.
        radiogroupReponse10.setOnCheckedChangeListener(
                new RadioGroup.OnCheckedChangeListener() 
                {
                    public void onCheckedChanged(RadioGroup group, int checkedId) {
                      final TextView reponse10 = (TextView) findViewById(R.id.reponse10);

                   // find which radio button is selected
                      ButtonSelected = radiogroupReponse10.getCheckedRadioButtonId();
                      
                      	switch(ButtonSelected) {
	                      	case R.id.TransfoReponse10a :
	                      		count10 = 1;
	                      		reponse10.setTextColor(Color.parseColor("#DB1702"));
	                      		reponse10.setText("Faux ! La bonne réponse était la troisième. "+
	                      		"Rend = P2/(P2+Pf+Pc) = 16860/(16860+250+300) = 96,8 %");
	                      		break;
	                      	case R.id.TransfoReponse10b :
	                      		count10 = 1;
	                      		reponse10.setTextColor(Color.parseColor("#DB1702"));
	                      		reponse10.setText("Faux ! La bonne réponse était la troisième. "+
	                      		"Rend = P2/(P2+Pf+Pc) = 16860/(16860+250+300) = 96,8 %");
	                      		break;
	                      	case R.id.TransfoReponse10c :
	                      		// Same first-try rule, keyed on count10.
	                      		if (count10 == 0)
	                			{
	                				note10 ++;
	                			}
	                      		reponse10.setTextColor(Color.parseColor("#096A09"));
	                      		reponse10.setText("Bonne réponse !");
	                      		break;
	                      	default :
	                      		break;
                      	}
                      	// Every listener writes the same total, so the display reflects the
                      	// question changed last as well as all earlier notes.
                      	noteSur10.setText("Vous Avez "+ (note1+note2+note3+note4+note5+note6+note7+note8+note9+note10)+"/10.");
                    }	
                }
            );
	}
	
	/**
	 * onCreate always runs before the first onResume, so the lock exists here. Pairing this
	 * acquire with the release in onPause keeps the acquires and releases balanced across each
	 * foreground cycle.
	 */
	@Override
	protected void onResume()
	{
		super.onResume();
		this.wl.acquire();
	}
	
	@Override
	protected void onPause()
	{	
		super.onPause();	
		// Releasing here lets the screen turn off once the user leaves. Without it, the lock taken
		// in onResume would stay held after the activity goes to the background.
		this.wl.release();
	}
}
