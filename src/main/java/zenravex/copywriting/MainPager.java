/*
 * Subclasses ViewPager with no added behaviour; its only constructor is the two-argument one that
 * layout inflation calls.
 */
package zenravex.copywriting;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

/**
 * The book's pager, held by activity_screen_slide under id pager.
 */
public class MainPager extends ViewPager {
    public MainPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
