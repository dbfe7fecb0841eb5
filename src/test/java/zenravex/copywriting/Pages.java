/*
 * Helpers that stand in for a real screen in the Robolectric tests. They advance the main looper's
 * clock, finish ViewPager scrolls by hand, find the visible page by its scroll offset, synthesize
 * clicks and touch events, and read the options menu and the window count through Robolectric
 * shadows. All of them expect views that are already laid out, as an activity built with setup
 * provides.
 */
package zenravex.copywriting;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupMenu;

import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.time.Duration;
import java.util.ArrayList;

/**
 * What the tests do in place of a screen: let time pass, find the page on show, double tap.
 */
class Pages {
    /**
     * Lets the given time pass on the main looper, then draws in place of the screen the two
     * frames that end the pager's page animation: the one that reaches the new page and the one
     * after it, which drops the pages that are no longer beside it.
     */
    static void settle(ViewPager pager, long millis) {
        // Advances the main looper's clock by millis and runs every message that falls due by
        // then.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
        pager.computeScroll();
        pager.computeScroll();
    }

    static void settle(ViewPager pager) {
        // 1000 ms is more than ViewPager's smooth-scroll duration, which ViewPager caps at 600 ms.
        settle(pager, 1000);
    }

    /**
     * The page view that the pager shows.
     */
    static View current(ViewPager pager) {
        for (int i = 0; i < pager.getChildCount(); i++) {
            // The shown page is the child whose left edge equals the scroll offset. For example,
            // with 480-pixel pages and no margin, scrollX 960 selects the child at left 960, the
            // page at position 2.
            if (pager.getChildAt(i).getLeft() == pager.getScrollX())
                return pager.getChildAt(i);
        }
        // Fails loudly when the pager rests between pages, for example after a settle that was too
        // short.
        throw new AssertionError("no page at " + pager.getScrollX());
    }

    /**
     * Taps the button with the given text on the page.
     */
    static void click(View page, String text) {
        ArrayList<View> found = new ArrayList<View>();
        // The match ignores case and looks for the text anywhere in a view's text, so "Start"
        // would also match a "Restart" button; get(0) takes the first match in tree order and
        // throws if there is none.
        page.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        found.get(0).performClick();
    }

    /**
     * A double tap in the middle of the view, off the buttons of the pages that have them.
     */
    static void doubleTap(View view) {
        long t = SystemClock.uptimeMillis();
        // Events fall at t, t+100, t+200 and t+300 ms, all with down time t. The second down comes
        // 100 ms after the first up, inside the platform's double-tap window.
        int[] actions = { MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP, MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP };
        for (int i = 0; i < actions.length; i++) {
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + 100 * i, actions[i], view.getWidth() / 2, view.getHeight() / 2, 0));
        }
        // Runs what the gesture handling queued on the main looper.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /**
     * The item with the given title in the activity's options menu.
     */
    static MenuItem menuItem(Activity activity, String title) {
        // The PopupMenu serves only as a source of an empty Menu, which the activity's
        // onCreateOptionsMenu then fills.
        Menu menu = new PopupMenu(activity, null).getMenu();
        activity.onCreateOptionsMenu(menu);
        for (int i = 0; i < menu.size(); i++) {
            // Titles must match exactly, including case.
            if (menu.getItem(i).getTitle().toString().equals(title))
                return menu.getItem(i);
        }
        throw new AssertionError("no menu item " + title);
    }

    /**
     * The windows the activity has open: its own, and one more while its options menu is open.
     */
    static int windows(Activity activity) {
        // ShadowWindowManagerImpl lists every view added to the window manager, so an opened
        // options menu raises the count by one.
        return ((ShadowWindowManagerImpl) Shadow.extract(activity.getWindowManager())).getViews().size();
    }
}
