package zenravex.copywriting;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.Html;
import android.util.Log;
import android.view.WindowManager;

/**
 * Full-screen pager that shows the "About" pages.
 */
public class AboutActivity extends FragmentActivity {
    /**
     * The number of pages to show.
     */
    private static final int NUM_PAGES = 4;

    /**
     * The pager widget, which handles animation and allows swiping horizontally to access previous
     * and next pages.
     */
    private ViewPager mPager;

    /**
     * The pager adapter, which provides the pages to the view pager widget.
     */
    private PagerAdapter mPagerAdapter;

    int[] pages;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.activity_screen_slide);

        // Instantiate a ViewPager and a PagerAdapter.
        mPager = (ViewPager) findViewById(R.id.pager);
        mPagerAdapter = new ScreenSlidePagerAdapter(getSupportFragmentManager());
        mPager.setAdapter(mPagerAdapter);

        // getItem reads this array by position, so it must hold NUM_PAGES entries. Page n loads
        // the asset About/Flow_n.html.
        pages = new int[]{2,3,4,5};
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * A simple pager adapter that represents 4 ScreenSlidePageFragment objects, in
     * sequence.
     */
    private class ScreenSlidePagerAdapter extends FragmentStatePagerAdapter {
        /**
         * title stays on the adapter between calls, so a page number outside 2..5 reuses the title
         * from the previous call.
         */
        String title;
        public ScreenSlidePagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            Log.d("fucking tag","pages:"+pages.length);
            int page = pages[position];
            // Html.fromHtml turns the entity in tm into its character before it is joined into
            // each title.
            String tm = " &#8482;";
            switch(page) {
                case 2:
                    title = "tactikPAK"+ Html.fromHtml(tm)+"...What is it?";
                    break;
                case 3:
                    title = "tactikPAK"+Html.fromHtml(tm)+"...How to use it.";
                    break;
                case 4:
                    // ScreenSlidePageFragment looks for "ABOUT THE tactikPAK" in the title to give
                    // this page a taller header, so keep that text if the title is reworded.
                    title = "ABOUT THE tactikPAK"+Html.fromHtml(tm)+" DIGITAL SERIES";
                    break;
                case 5:
                    title = "About the Inventor";
                    break;
            }

            return ScreenSlidePageFragment.newInstance("file:///android_asset/About/Flow_" + page + ".html", true, title);
        }

        @Override
        public int getCount() {
            return NUM_PAGES;
        }
    }
}
