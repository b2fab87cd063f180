/*
 * Robolectric tests that start each quiz activity through the package manager's MAIN/LAUNCHER
 * query, tap its radio buttons by resource name, and check the feedback colour and the running
 * score. launch resolves and sets up the activity. answerAll then drives one pass over every
 * question from a space-separated answer key and returns the activity so a test can keep tapping.
 * The helpers build view ids as prefix plus question number plus option letter, so the layouts
 * must follow that pattern.
 */
package com.obdelor.electrotechnique;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Color;
import android.os.PowerManager;
import android.widget.RadioButton;
import android.widget.TextView;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowPowerManager;

/** Starts each quiz from its launcher entry, as Android does, and taps it as a user would. */
@RunWith(RobolectricTestRunner.class)
public class QuizzesTest {

	/**
	 * Expected text colours of the reponseN feedback view, compared as ints with
	 * getCurrentTextColor.
	 */
	private static final int GREEN = Color.parseColor("#096A09");
	private static final int RED = Color.parseColor("#DB1702");

	@Test
	public void alternatifQuiz() {
		// One letter per question, with position q-1 holding question q's right option. The last
		// argument is the exact suffix of the score text.
		answerAll(exercicesAlternatif.class, "AltReponse", "c a a b a b c b a a", "/10.");
	}

	@Test
	public void masQuiz() {
		exercicesMas quiz = answerAll(exercicesMas.class, "MASReponse", "a b a a c b c a c b", "/10.");
		// Question 9 scores its own point, not question 8's.
		assertEquals(1, quiz.note8);
		assertEquals(1, quiz.note9);
	}

	@Test
	public void mccQuiz() {
		answerAll(exercicesMcc.class, "MCCReponse", "b a c c b a c a c b", "/10.");
	}

	@Test
	public void systemesTriphasesQuiz() {
		// After answerAll the score is 4/5: question 1 earned nothing and questions 2 to 5 earned
		// one each.
		Activity quiz = answerAll(exercicesSystemesTriphases.class, "TRIReponse", "b a b b a", "/5.");
		// Question 3 has two right options; the second one picked adds no point.
		tap(quiz, "TRIReponse3c");
		assertFeedback(quiz, 3, GREEN, "Bonne réponse !");
		assertScore(quiz, "Vous Avez 4/5.");
		// Question 1's first option is wrong too: red, and no point.
		tap(quiz, "TRIReponse1a");
		assertFeedback(quiz, 1, RED, "Faux ! La bonne réponse était la deuxième.");
		assertScore(quiz, "Vous Avez 4/5.");
	}

	@Test
	public void ttQuiz() {
		answerAll(exercicesTT.class, "TTReponse", "b a a c c a b c a a", "/10.");
	}

	@Test
	public void transfoQuiz() {
		answerAll(exercicesTransfo.class, "TransfoReponse", "a c b c b c a a a c", "/10.");
	}

	@Test
	public void screenStaysBrightOnlyWhileAQuizIsInFront() {
		for (Class<? extends Activity> quizClass : Arrays.asList(exercicesAlternatif.class,
				exercicesMas.class, exercicesMcc.class, exercicesSystemesTriphases.class,
				exercicesTT.class, exercicesTransfo.class)) {
			ActivityController<? extends Activity> quiz = launch(quizClass);
			// Each pass takes the most recently created lock, so it checks the quiz just launched.
			// setup() has already resumed that quiz, so the lock should be held.
			PowerManager.WakeLock lock = ShadowPowerManager.getLatestWakeLock();
			assertTrue(lock.isHeld());
			quiz.pause();
			assertFalse(lock.isHeld());
			quiz.resume();
			assertTrue(lock.isHeld());
		}
	}

	/** The activity that the package manager lists for MAIN/LAUNCHER under this class's name. */
	private static <T extends Activity> ActivityController<T> launch(Class<T> quiz) {
		Application app = RuntimeEnvironment.getApplication();
		Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
				.setPackage(app.getPackageName());
		// Only activities in this app's package that declare the launcher filter are found. A quiz
		// without that filter fails below instead of being built directly.
		for (ResolveInfo entry : app.getPackageManager().queryIntentActivities(main, 0)) {
			if (entry.activityInfo.name.equals(quiz.getName())) {
				Intent start = new Intent(main).setClassName(app, entry.activityInfo.name);
				// setup() runs the activity through create, start and resume, so its views exist
				// before any tap.
				return Robolectric.buildActivity(quiz, start).setup();
			}
		}
		throw new AssertionError(quiz.getSimpleName() + " has no launcher entry");
	}

	/**
	 * Question 1 is answered wrong, then right: red correction, then green, and no point. Every
	 * other question is answered right first, and scores. A wrong pick after that keeps the point.
	 */
	private static <T extends Activity> T answerAll(Class<T> quizClass, String prefix,
			String rightAnswers, String outOf) {
		T quiz = launch(quizClass).get();
		String[] right = rightAnswers.split(" ");
		// Any option other than the right one: for example, a key starting with "c" taps option
		// 1b.
		String wrong = "c".equals(right[0]) ? "b" : "c";
		tap(quiz, prefix + 1 + wrong);
		assertFeedback(quiz, 1, RED, "Faux ! La bonne réponse était");
		// The score stays at 0 after both taps on question 1, because only a right first pick
		// scores.
		assertScore(quiz, "Vous Avez 0" + outOf);
		tap(quiz, prefix + 1 + right[0]);
		assertFeedback(quiz, 1, GREEN, "Bonne réponse !");
		assertScore(quiz, "Vous Avez 0" + outOf);
		for (int q = 2; q <= right.length; q++) {
			tap(quiz, prefix + q + right[q - 1]);
			assertFeedback(quiz, q, GREEN, "Bonne réponse !");
			// Question 1 gave nothing, so after question q the score is q-1. For example, q=10
			// gives "Vous Avez 9/10.".
			assertScore(quiz, "Vous Avez " + (q - 1) + outOf);
		}
		int last = right.length;
		// Taps "b" if the last right answer is "a", and "a" otherwise, so the last question gets a
		// wrong second pick.
		tap(quiz, prefix + last + ("a".equals(right[last - 1]) ? "b" : "a"));
		// Only the prefix is checked, because the rest of the text names the right option and
		// differs per question.
		assertFeedback(quiz, last, RED, "Faux !");
		assertScore(quiz, "Vous Avez " + (last - 1) + outOf);
		return quiz;
	}

	private static void tap(Activity quiz, String button) {
		// getIdentifier yields 0 for an unknown name, so a wrong prefix or letter makes the click
		// fail instead of passing silently.
		int id = quiz.getResources().getIdentifier(button, "id", quiz.getPackageName());
		((RadioButton) quiz.findViewById(id)).performClick();
	}

	private static TextView view(Activity quiz, String name) {
		return (TextView) quiz.findViewById(
				quiz.getResources().getIdentifier(name, "id", quiz.getPackageName()));
	}

	private static void assertFeedback(Activity quiz, int question, int color, String start) {
		TextView reponse = view(quiz, "reponse" + question);
		assertEquals(color, reponse.getCurrentTextColor());
		// The actual text is the failure message, so a mismatch shows what was displayed.
		assertTrue(reponse.getText().toString(), reponse.getText().toString().startsWith(start));
	}

	private static void assertScore(Activity quiz, String score) {
		// noteSur10 holds the score for both the 10- and the 5-question quizzes. It must match
		// exactly, including the trailing full stop.
		assertEquals(score, view(quiz, "noteSur10").getText().toString());
	}
}
