/*
 * A ViewPager subclass that adds nothing and keeps only the constructor that layout inflation
 * uses.
 */
package zenravex.copywriting;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

/**
 * The quiz's pager, held by quiz_screen_slide under id pager.
 */
public class QuizPager extends ViewPager {
    public QuizPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
