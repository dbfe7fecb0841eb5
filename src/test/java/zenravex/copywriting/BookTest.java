/*
 * Robolectric tests of MainActivity's pager of book pages. launch stores the controller, the
 * activity and the pager in fields that goTo, waitFor and the assertions share, and show refreshes
 * them after a recreation. Most tests stop the intro timer first, so that only their own
 * setCurrentItem calls move the pager. After each move, Pages settles the pager so that the new
 * page view is laid out and can be found by its scroll position. The tests fix the book's layout
 * in positions: intro pages before 4, the table of contents at 4, titled pages after it, and the
 * About activity's four pages.
 */
package zenravex.copywriting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowViewConfiguration;

import java.time.Duration;

/**
 * Reading the book: MainActivity as the launcher starts it, and AboutActivity as its menu opens it.
 */
@RunWith(RobolectricTestRunner.class)
public class BookTest {
    /**
     * Replaced by every launch, so no test sees another test's activity.
     */
    private ActivityController<MainActivity> controller;
    private MainActivity activity;
    private ViewPager pager;

    /**
     * A phone without a menu key: the options menu opens from the action bar.
     */
    @Before
    public void noMenuKey() {
        ShadowViewConfiguration.setHasPermanentMenuKey(false);
    }

    /**
     * Starts the book and, unless the test is about it, stops the intro timer so that its ticks
     * don't move the pages under test.
     */
    private void launch(boolean keepTimer) {
        // setup takes the activity through create, start and resume and makes it visible, so the
        // pager has already laid out its first pages when show reads it.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        show(keepTimer);
    }

    private void show(boolean keepTimer) {
        // After controller.recreate, get returns the new activity instance; the old pager field
        // would still point at the discarded view tree, so show must run again.
        activity = controller.get();
        pager = (ViewPager) activity.findViewById(R.id.pager);
        // Runs on every show, so after a recreation the new activity instance has its timer
        // stopped as well.
        if (!keepTimer)
            activity.killTimer();
    }

    private void goTo(int position) {
        // After the first layout this starts a smooth scroll rather than a jump, so settle must
        // let the animation finish before Pages.current can find the page at the scroll position.
        pager.setCurrentItem(position);
        Pages.settle(pager);
    }

    private void waitFor(int position) throws InterruptedException {
        // Polls up to 60 times at 100 ms, about six seconds of wall time, and idles the main
        // looper each round to run whatever was queued on it in the meantime. It stops as soon as
        // the pager reaches the position.
        for (int i = 0; i < 60 && pager.getCurrentItem() != position; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Fails with the actual position if the six seconds pass without the pager reaching it.
        assertEquals(position, pager.getCurrentItem());
    }

    @Test
    public void introTimerMovesToPages1And2ThenStops() throws InterruptedException {
        launch(true);
        waitFor(1);
        waitFor(2);
        // The next tick finds position 2 and stops the timer: a swipe back then stays put.
        Thread.sleep(5000);
        shadowOf(Looper.getMainLooper()).idle();
        // A manual move back to 1. The assertion after another five seconds shows that nothing
        // moved the pager on from there.
        pager.setCurrentItem(1);
        Thread.sleep(5000);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, pager.getCurrentItem());
    }

    @Test
    public void eachPageLoadsItsAssetUnderItsHeader() throws Exception {
        launch(false);
        // Counts the positions whose page has no webview.
        int otherPages = 0;
        // Walks every adapter position. Each goTo settles the pager, so the page view at that
        // position exists and can be inspected.
        for (int position = 0; position < pager.getAdapter().getCount(); position++) {
            goTo(position);
            View page = Pages.current(pager);
            WebView web = (WebView) page.findViewById(R.id.webview);
            if (web == null) {
                otherPages++;
                continue;
            }
            String url = shadowOf(web).getLastLoadedUrl();
            // activity.pages maps a position to the number in its asset name: position p must load
            // Flow_<pages[p]>.html.
            assertEquals("file:///android_asset/Flow_" + activity.pages[position] + ".html", url);
            activity.getAssets().open(url.substring("file:///android_asset/".length())).close();
            TextView title = (TextView) page.findViewById(R.id.title);
            // Positions 0 to 3 and 104 are bare web pages without a header; every other web page
            // has a title view.
            if (position < 4 || position == 104)
                assertNull(title);
            else
                assertNotNull(title);
            if (position == 9)
                assertEquals("1. Consumer Data", title.getText().toString());
            if (position == 97)
                assertEquals("14. Multicultural", title.getText().toString());
        }
        // The table of contents and the 14 quiz starters
        assertEquals(15, otherPages);
    }

    @Test
    public void tableOfContentsButtonsJumpToTheirPositions() {
        launch(false);
        // Each round returns to the table of contents at 4 first, because the previous click moved
        // the pager away from it.
        for (int quiz = 1; quiz <= 14; quiz++) {
            goTo(4);
            // The ids quiz1 to quiz14 are looked up by name so that the loop number can pick them.
            int id = activity.getResources().getIdentifier("quiz" + quiz, "id", activity.getPackageName());
            Pages.current(pager).findViewById(id).performClick();
            Pages.settle(pager);
            assertEquals("Quiz " + quiz, ((TextView) Pages.current(pager).findViewById(R.id.title)).getText().toString());
        }
        goTo(4);
        Pages.current(pager).findViewById(R.id.multicultural).performClick();
        // No settle is needed here: the pager's current item changes at once, and only the scroll
        // animates.
        assertEquals(96, pager.getCurrentItem());
    }

    @Test
    public void menuOpensAboutAndJumpsToChaptersAcronymsAndWordEndings() {
        launch(false);
        // The activity's menu is built through Pages.menuItem only to obtain a real MenuItem;
        // onOptionsItemSelected is called directly, without opening the menu.
        activity.onOptionsItemSelected(Pages.menuItem(activity, "Chapters"));
        assertEquals(4, pager.getCurrentItem());
        activity.onOptionsItemSelected(Pages.menuItem(activity, "Acronyms"));
        assertEquals(6, pager.getCurrentItem());
        activity.onOptionsItemSelected(Pages.menuItem(activity, "Word Endings"));
        assertEquals(7, pager.getCurrentItem());
        activity.onOptionsItemSelected(Pages.menuItem(activity, "About"));
        // getNextStartedActivity returns the intent the activity last started; only its target
        // class is checked.
        assertEquals(AboutActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void doubleTapOnContentOrQuizStarterPageOpensMenu() {
        launch(false);
        // The count before the double tap, so an opened menu shows as exactly one more window.
        int windows = Pages.windows(activity);
        goTo(5);
        Pages.doubleTap(Pages.current(pager).findViewById(R.id.webview));
        assertEquals(windows + 1, Pages.windows(activity));
        // The close is processed while the looper idles, so the count is taken only after the 100
        // ms idle.
        activity.closeOptionsMenu();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(windows, Pages.windows(activity));
        goTo(14);
        // A quiz starter page has a scrollView instead of a webview, and the double tap must open
        // the menu from it too.
        Pages.doubleTap(Pages.current(pager).findViewById(R.id.scrollView));
        assertEquals(windows + 1, Pages.windows(activity));
    }

    @Test
    public void backGoesToPreviousPositionAndLeavesAtZero() {
        launch(false);
        // Back at position 3 moves to 2 and keeps the activity; only at position 0 does back
        // finish it.
        goTo(3);
        activity.onBackPressed();
        assertEquals(2, pager.getCurrentItem());
        assertFalse(activity.isFinishing());
        goTo(0);
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void quizStarterStartsItsQuizAndSkips() {
        launch(false);
        // Skip on the starter at 103 leads to position 4, the table of contents, instead of going
        // on to 104.
        goTo(103);
        Pages.click(Pages.current(pager), "Skip");
        assertEquals(4, pager.getCurrentItem());
        goTo(14);
        View starter = Pages.current(pager);
        assertEquals("Quiz 1", ((TextView) starter.findViewById(R.id.title)).getText().toString());
        Pages.click(starter, "Start");
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(QuizActivity.class.getName(), started.getComponent().getClassName());
        // The quiz number travels as the string "1", not as an int.
        assertEquals("1", started.getStringExtra(QuizActivity.QUIZ_NUMBER));
        // Skip on an ordinary starter moves to the next position, 14 to 15.
        Pages.click(starter, "Skip");
        assertEquals(15, pager.getCurrentItem());
        // Recreated on a starter page, as by a rotation, the activity still starts that quiz.
        goTo(62);
        // Recreates the activity as a configuration change would. show(false) reads the new
        // instance and stops its timer, and the settle lays out the restored page at 62 before
        // Start is clicked.
        controller.recreate();
        show(false);
        Pages.settle(pager);
        Pages.click(Pages.current(pager), "Start");
        assertEquals("8", shadowOf(activity).getNextStartedActivity().getStringExtra(QuizActivity.QUIZ_NUMBER));
    }

    @Test
    public void aboutShowsFourTitledPagesWithTheTallHeaderOnAboutThe() throws Exception {
        launch(false);
        activity.onOptionsItemSelected(Pages.menuItem(activity, "About"));
        // Builds AboutActivity from the very intent MainActivity started, so it receives whatever
        // that intent carries.
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class, shadowOf(activity).getNextStartedActivity()).setup().get();
        ViewPager aboutPager = (ViewPager) about.findViewById(R.id.pager);
        String[] endings = { "...What is it?", "...How to use it.", " DIGITAL SERIES", "About the Inventor" };
        // The tall header height in pixels, compared against the title's layout height below.
        int tall = about.getResources().getDimensionPixelSize(R.dimen.extraHeaderHeight);
        for (int position = 0; position < 4; position++) {
            aboutPager.setCurrentItem(position);
            Pages.settle(aboutPager);
            View page = Pages.current(aboutPager);
            String url = shadowOf((WebView) page.findViewById(R.id.webview)).getLastLoadedUrl();
            // About's asset numbers start at 2: position 0 loads About/Flow_2.html and position 3
            // loads About/Flow_5.html.
            assertEquals("file:///android_asset/About/Flow_" + (position + 2) + ".html", url);
            about.getAssets().open(url.substring("file:///android_asset/".length())).close();
            TextView title = (TextView) page.findViewById(R.id.title);
            assertTrue(title.getText().toString().endsWith(endings[position]));
            // Comparing booleans ties both ways: position 2 must start with "ABOUT THE" and have
            // the tall header, and no other position may.
            assertEquals(position == 2, title.getText().toString().startsWith("ABOUT THE"));
            assertEquals(position == 2, title.getLayoutParams().height == tall);
        }
    }
}
