/*
 * Robolectric tests of QuizActivity. start builds the activity with a quiz number extra, and show
 * refreshes the shared controller, activity and pager fields and settles the pager. A test answers
 * by tapping an option button on the current page and letting the one-second delay pass, after
 * which the quiz moves to the next page. Results pages are checked by their title, by the correct
 * and incorrect counts, and by pixels of the pie drawn by the chart view. Button colours are read
 * as ColorDrawable backgrounds, so the activity must set plain colours on them.
 */
package zenravex.copywriting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowViewConfiguration;

import java.time.Duration;

/**
 * Taking a quiz: QuizActivity opened with a quiz number, as MainActivity.startQuiz opens it.
 */
@RunWith(RobolectricTestRunner.class)
public class QuizTest {
    /**
     * Index letter - 'A': 'C' gives 2, which is button3.
     */
    private static final int[] BUTTONS = { R.id.button1, R.id.button2, R.id.button3, R.id.button4 };
    /**
     * Full-alpha ARGB, equal to Color.GREEN and Color.RED.
     */
    private static final int GREEN = 0xFF00FF00, RED = 0xFFFF0000;
    private ActivityController<QuizActivity> controller;
    private QuizActivity activity;
    private ViewPager pager;

    /**
     * A phone without a menu key: the options menu opens from the action bar.
     */
    @Before
    public void noMenuKey() {
        ShadowViewConfiguration.setHasPermanentMenuKey(false);
    }

    private void start(String quiz) {
        // The quiz number is put as a string under MainActivity's key, which QuizActivity must
        // read.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), QuizActivity.class)
                .putExtra(MainActivity.QUIZ_NUMBER, quiz);
        controller = Robolectric.buildActivity(QuizActivity.class, intent).setup();
        show();
    }

    private void show() {
        activity = controller.get();
        pager = (ViewPager) activity.findViewById(R.id.pager);
        // Lets the first page finish laying out, so Pages.current finds it.
        Pages.settle(pager);
    }

    private Button button(char letter) {
        // A letter outside A to D indexes past the array and throws.
        return (Button) Pages.current(pager).findViewById(BUTTONS[letter - 'A']);
    }

    private Button tap(char letter) {
        Button button = button(letter);
        button.performClick();
        return button;
    }

    private static int colour(View view) {
        // Throws ClassCastException if the background is not a ColorDrawable.
        return ((ColorDrawable) view.getBackground()).getColor();
    }

    /**
     * Lets the second pass after which the quiz moves on, and the page change end.
     */
    private void aSecondLater() {
        Pages.settle(pager, 1000);
        Pages.settle(pager);
    }

    private void answer(String letters) {
        for (char letter : letters.toCharArray()) {
            // Every letter must be the right answer: a red button fails the test here.
            assertEquals(GREEN, colour(tap(letter)));
            aSecondLater();
        }
    }

    private String text(int id) {
        return ((TextView) Pages.current(pager).findViewById(id)).getText().toString();
    }

    @Test
    public void questionPageShowsQuestionAndOptionsAndTrueFalseOnlyTwo() {
        start("2");
        assertEquals("Quiz 2", text(R.id.title));
        assertEquals("1. What is a touchpoint?", text(R.id.question));
        assertEquals("A. Where you reach the audience", text(R.id.button1));
        assertEquals("D. How you speak to the audience", text(R.id.button4));
        assertEquals(View.VISIBLE, button('D').getVisibility());
        // Position 3 holds question 4, a true/false question.
        pager.setCurrentItem(3);
        Pages.settle(pager);
        assertEquals("4. Geico had at least two different characters in its campaigns.", text(R.id.question));
        assertEquals("B. False", text(R.id.button2));
        assertEquals(View.GONE, button('C').getVisibility());
        assertEquals(View.GONE, button('D').getVisibility());
    }

    @Test
    public void rightAnswerTurnsGreenAndMovesOnASecondLater() {
        start("1");
        assertEquals(GREEN, colour(tap('B')));
        // After a right answer all four buttons are disabled, so no second tap can count.
        for (char letter = 'A'; letter <= 'D'; letter++)
            assertFalse(button(letter).isEnabled());
        // 999 ms is not enough, and one more millisecond is, which pins the delay at exactly 1000
        // ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(999));
        assertEquals(0, pager.getCurrentItem());
        Pages.settle(pager, 1);
        assertEquals(1, pager.getCurrentItem());
    }

    @Test
    public void wrongAnswersAllowASecondTryOnFourOptionsNoneOnTrueFalseAndOnlyTheFirstCounts() {
        start("2");
        // A wrong pick on a four-option question turns red and disables only that button, and the
        // quiz stays on the question for another try.
        Button wrong = tap('B');
        assertEquals(RED, colour(wrong));
        assertFalse(wrong.isEnabled());
        assertTrue(button('C').isEnabled());
        aSecondLater();
        assertEquals(0, pager.getCurrentItem());
        tap('C');
        aSecondLater();
        assertEquals(1, pager.getCurrentItem());
        // A right answer after a wrong one moves on but leaves the question counted wrong.
        tap('A');
        assertEquals(GREEN, colour(tap('B')));
        aSecondLater();
        // Trace: question 1 is wrong and then C, question 2 is wrong and then B, question 3 is
        // right, question 4 is true/false and wrong, question 5 is right. That gives 2 correct and
        // 3 incorrect, since only first tries count.
        answer("A");
        // True/false: one wrong answer ends the question.
        assertEquals(RED, colour(tap('B')));
        aSecondLater();
        assertEquals(4, pager.getCurrentItem());
        answer("A");
        assertEquals("2", text(R.id.correct));
        assertEquals("3", text(R.id.incorrect));
    }

    @Test
    public void eachQuizTakesItsOwnQuestionsAndAnswerKey() {
        // Quizzes 1 and 9 are under 10, 10 to 14 go by their markers; 4, 9, 10, 11, 13 and 14 hold
        // eight pages, 1 and 12 five; quiz 12 opens with a true/false question.
        String[][] keys = { { "1", "BADCA" }, { "4", "ADCADBCA" }, { "9", "BBDABCDB" }, { "10", "CBCDABDB" }, { "11", "BDCDBABB" },
                { "12", "BDDAB" }, { "13", "DBBDACCD" }, { "14", "BADABCCA" } };
        for (String[] key : keys) {
            start(key[0]);
            // All answers are right, so correct must equal the length of the key and incorrect
            // must be 0.
            answer(key[1]);
            assertEquals("Quiz " + key[0] + " Results", text(R.id.title));
            assertEquals(String.valueOf(key[1].length()), text(R.id.correct));
            assertEquals("0", text(R.id.incorrect));
        }
    }

    /**
     * Native graphics mode makes the canvas really draw into the bitmap, so the pixels read below
     * are real.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void resultsShowCountsAndPieOfThem() {
        start("12");
        // Quiz 12 opens with a true/false question, so one wrong tap ends it: 4 correct and 1
        // incorrect.
        assertEquals(RED, colour(tap('A')));
        aSecondLater();
        answer("DDAB");
        assertEquals("Quiz 12 Results", text(R.id.title));
        assertEquals("4", text(R.id.correct));
        assertEquals("1", text(R.id.incorrect));

        // The chart container's first child is the pie view.
        View chart = ((LinearLayout) Pages.current(pager).findViewById(R.id.chart)).getChildAt(0);
        Bitmap bitmap = Bitmap.createBitmap(chart.getWidth(), chart.getHeight(), Bitmap.Config.ARGB_8888);
        chart.draw(new Canvas(bitmap));
        // From the top, clockwise: four fifths green, then one fifth red, on white.
        float r = Math.min(chart.getWidth(), chart.getHeight()) / 4f;
        // Green sweeps 288 degrees from 270, the top, so its middle is at 270+144; red's 72
        // degrees follow, with their middle at 270+288+36.
        assertEquals(Color.GREEN, pixel(bitmap, r, 270 + 144));
        assertEquals(Color.RED, pixel(bitmap, r, 270 + 288 + 36));
        // The corner pixel lies outside the circle inscribed in the view, so it shows the
        // background.
        assertEquals(Color.WHITE, bitmap.getPixel(1, 1));
    }

    private static int pixel(Bitmap bitmap, float r, double degrees) {
        double a = Math.toRadians(degrees);
        // Bitmap y grows downward, as Canvas angles assume, so 270 degrees gives the point
        // straight above the centre.
        return bitmap.getPixel((int) (bitmap.getWidth() / 2 + r * Math.cos(a)), (int) (bitmap.getHeight() / 2 + r * Math.sin(a)));
    }

    @Test
    public void retryStartsAgainWithTheCountsReset() {
        start("12");
        answer("BDDAB");
        // Retry must reset the counts: after it, one wrong and four right give 4 and 1, not the
        // totals of both runs.
        Pages.click(Pages.current(pager), "Retry");
        Pages.settle(pager);
        assertEquals(0, pager.getCurrentItem());
        tap('A');
        aSecondLater();
        answer("DDAB");
        assertEquals("4", text(R.id.correct));
        assertEquals("1", text(R.id.incorrect));
    }

    @Test
    public void aRecreatedQuizKeepsItsAnswersAndItsResultsPage() {
        start("12");
        assertEquals(RED, colour(tap('A')));
        aSecondLater();
        answer("D");
        // A recreation in the middle of the quiz: the new instance must stay on question 3, at
        // position 2, and keep the wrong first answer.
        controller.recreate();
        show();
        assertEquals(2, pager.getCurrentItem());
        answer("DAB");
        // A second recreation on the results page must keep the counts and rebuild the chart.
        controller.recreate();
        show();
        assertEquals("4", text(R.id.correct));
        assertEquals("1", text(R.id.incorrect));
        assertNotNull(Pages.current(pager).findViewById(R.id.chart));
    }

    @Test
    public void exitButtonAndMenuExitLeaveTheQuiz() {
        start("12");
        answer("BDDAB");
        // The Exit button alone finishes the activity.
        Pages.click(Pages.current(pager), "Exit");
        assertTrue(activity.isFinishing());

        // A fresh start replaces the fields with a new activity for the menu path.
        start("12");
        answer("BDDAB");
        int windows = Pages.windows(activity);
        // A double tap on the chart's parent opens the options menu on the results page.
        Pages.doubleTap((View) Pages.current(pager).findViewById(R.id.chart).getParent());
        assertEquals(windows + 1, Pages.windows(activity));
        activity.onOptionsItemSelected(Pages.menuItem(activity, "Exit"));
        assertTrue(activity.isFinishing());
    }
}
