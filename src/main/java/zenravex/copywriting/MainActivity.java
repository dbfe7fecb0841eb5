package zenravex.copywriting;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;

import java.util.Timer;
import java.util.TimerTask;

public class MainActivity extends FragmentActivity {
    Timer swipeTimer;
    Handler handler;
    Runnable update;
    /**
     * The number of pages to show.
     */
    private static final int NUM_PAGES = 105;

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
    String quiz;
    public final static String QUIZ_NUMBER = "zenravex.copywriting.QUIZ_NUMBER";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The pager restores its pages without getItem, so a recreated activity takes quiz back
        // from its saved state.
        if (savedInstanceState != null)
            quiz = savedInstanceState.getString(QUIZ_NUMBER);
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.activity_screen_slide);

        // Instantiate a ViewPager and a PagerAdapter.
        mPager = (MainPager) findViewById(R.id.pager);
        mPagerAdapter = new ScreenSlidePagerAdapter(getSupportFragmentManager());
        mPager.setAdapter(mPagerAdapter);

        // Maps pager position to page number. goToPage, the menu, skipQuiz and getTitle all use
        // positions, so adding or removing an entry shifts every one of them. The length must
        // equal NUM_PAGES (105). Example: position 14 holds page 16, the quiz 1 starter.
        pages = new int[]{
                0, // Intro
                1, // Intro
                2, // Intro
                3, // Copyright
                4, // Table of Contents
                7, // Introduction
                8, 9, 10, 11, 12, 13, 14, 15, 16, // Acronyms, Word Endings, 1. Consumer Data
                26, 27, 28, 29, 30, 31, 32, // 2. Strategy
                42, 43, 44, 45, 46, 47, // 3. Writing T-I-P-S
                57, 58, 59, 60, 61, 62, 63, 64, 65, 66, // 4. Sticky Concepts
                76, 77, 78, 79, 80, 81, 82, // 5. Print Ads
                92, 93, 94, 95, 96, // 6. Radio Spots
                106, 107, 108, 109, 110, 111, 112, 113, // 7. TV Spots
                123, 124, 125, 126, 127,// 8. Small Ads
                137, 138, 139, 140, 141, 142, 143, 144, // 9. Ambient
                154, 155, 156, 157, 158, 159, // 10. Online Community
                169, 170, 171, 172, 173, 174, 175, // 11. Websites
                185, 186, 187, 188, 189, 190, // 12. Interactivity
                200, 201, 202, 203, 204, 205, // 13. Multimedia
                215, 216, 217, 218, 219, 220,
                221,222, // 14. Multicultural
                232

        };
        // The Handler is created on the UI thread, so posted runnables run there. TimerTask runs
        // on the Timer's own thread and must not touch mPager directly.
        handler = new Handler();
        // Auto-advance through the first intro pages, then stop the timer
        update = new Runnable() {
            public void run() {
                // Advances 0→1→2, then cancels on the first tick that finds position 2 or beyond,
                // whether reached by the timer or by a swipe. With the 3500 ms delay and 4000 ms
                // period: position 1 at 3.5 s, position 2 at 7.5 s, cancelled at 11.5 s.
                if (mPager.getCurrentItem() <= 1)
                    mPager.setCurrentItem(mPager.getCurrentItem() + 1);
                else
                    killTimer();
            }
        };
        swipeTimer = new Timer();
        swipeTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                handler.post(update);
            }
        }, 3500, 4000);
    }

    /**
     * Timer.cancel stops later ticks. A tick already posted to the handler still runs.
     */
    public void killTimer() {
        swipeTimer.cancel();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.options_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        switch (item.getItemId()) {
            case R.id.about:
                // Show the about pages
                Intent showAbout = new Intent(this, AboutActivity.class);
                startActivity(showAbout);
                return true;
            case R.id.chapters:
                // Jump to the table of contents
                mPager.setCurrentItem(4);
                return true;
            case R.id.acronyms:
                // Same positions as the acronyms and word endings buttons in goToPage.
                mPager.setCurrentItem(6);
                return true;
            case R.id.wordEndings:
                mPager.setCurrentItem(7);
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Maps table-of-contents buttons to positions in pages. A chapter button goes to the chapter's
     * first position and a quizN button to the position of that quiz's starter. Examples: quiz1 →
     * 14 (page 16), multicultural → 96 (page 215).
     */
    public void goToPage(View view){
        switch(view.getId()){
            case R.id.copyright: mPager.setCurrentItem(3);break;
            case R.id.introduction: mPager.setCurrentItem(5);break;
            case R.id.acronyms: mPager.setCurrentItem(6);break;
            case R.id.wordEndings: mPager.setCurrentItem(7);break;
            case R.id.consumerData: mPager.setCurrentItem(8);break;
            case R.id.quiz1: mPager.setCurrentItem(14);break;
            case R.id.strategy: mPager.setCurrentItem(15);break;
            case R.id.quiz2: mPager.setCurrentItem(21);break;
            case R.id.writing: mPager.setCurrentItem(22);break;
            case R.id.quiz3: mPager.setCurrentItem(27);break;
            case R.id.stickyConcepts: mPager.setCurrentItem(28);break;
            case R.id.quiz4: mPager.setCurrentItem(37);break;
            case R.id.printAds: mPager.setCurrentItem(38);break;
            case R.id.quiz5: mPager.setCurrentItem(44);break;
            case R.id.radioSpots: mPager.setCurrentItem(45);break;
            case R.id.quiz6: mPager.setCurrentItem(49);break;
            case R.id.tvSpots: mPager.setCurrentItem(50);break;
            case R.id.quiz7: mPager.setCurrentItem(57);break;
            case R.id.smallAds: mPager.setCurrentItem(58);break;
            case R.id.quiz8: mPager.setCurrentItem(62);break;
            case R.id.ambient: mPager.setCurrentItem(63);break;
            case R.id.quiz9: mPager.setCurrentItem(70);break;
            case R.id.onlineCommunity: mPager.setCurrentItem(71);break;
            case R.id.quiz10: mPager.setCurrentItem(76);break;
            case R.id.websites: mPager.setCurrentItem(77);break;
            case R.id.quiz11: mPager.setCurrentItem(83);break;
            case R.id.interactivity: mPager.setCurrentItem(84);break;
            case R.id.quiz12: mPager.setCurrentItem(89);break;
            case R.id.multimedia: mPager.setCurrentItem(90);break;
            case R.id.quiz13: mPager.setCurrentItem(95);break;
            case R.id.multicultural: mPager.setCurrentItem(96);break;
            case R.id.quiz14: mPager.setCurrentItem(103);break;
        }
    }

    /**
     * getItem calls this each time it builds a quiz starter page, so quiz holds the number of the
     * starter built most recently. onSaveInstanceState keeps it when the activity is recreated.
     */
    public void setQuizNumber(String q){
        quiz = q;

    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString(QUIZ_NUMBER, quiz);
    }

    /**
     * Sends quiz as a String extra under QUIZ_NUMBER. It is null if no starter page has been built
     * yet.
     */
    public void startQuiz(View view){
        Intent startQuiz = new Intent(this, QuizActivity.class);
        startQuiz.putExtra(QUIZ_NUMBER,quiz);
        startActivity(startQuiz);
    }

    public void skipQuiz(View view){
        // Position 103 is the last quiz (quiz 14), so skipping it returns to the table of contents
        // rather than the closing page at 104. Any other skip moves to the next position, the
        // first page of the following chapter.
        if (mPager.getCurrentItem() == 103) // Go back to Table of Contents
            mPager.setCurrentItem(4);
        else
            mPager.setCurrentItem(mPager.getCurrentItem() + 1);
    }
    @Override
    public void onBackPressed() {
        if (mPager.getCurrentItem() == 0) {
            // If the user is currently looking at the first step, allow the system to handle the
            // Back button. This calls finish() on this activity and pops the back stack.
            super.onBackPressed();
        } else {
            // Otherwise, select the previous step.
            mPager.setCurrentItem(mPager.getCurrentItem() - 1);
        }
    }

    /**
     * A pager adapter that maps each position to a content page, the table of contents
     * or a quiz starter page.
     */
    private class ScreenSlidePagerAdapter extends FragmentStatePagerAdapter {
        public ScreenSlidePagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            int page = pages[position];

            // "100" marks the table of contents and "-1" a plain page. Any other value is a quiz
            // number for a starter page. The case labels are page numbers, each the last page of a
            // chapter in pages.
            String q = "";
            switch(page){
                case 4: q="100"; break;
                case 16: q="1"; break;
                case 32: q="2"; break;
                case 47: q="3"; break;
                case 66: q="4"; break;
                case 82: q="5"; break;
                case 96: q="6"; break;
                case 113: q="7"; break;
                case 127: q="8"; break;
                case 144: q="9"; break;
                case 159: q="10"; break;
                case 175: q="11"; break;
                case 190: q="12"; break;
                case 205: q="13"; break;
                case 222: q="14"; break;
                default: q="-1";
            }

            Fragment fragment;

            if (!q.equals("-1")){
                if (q.equals("100")){
                    fragment =  TableOfContentsFragment.newInstance();
                }else{
                    setQuizNumber(q);
                    fragment = QuizStarterFragment.newInstance(q);
                }
            }else {
                // Pages 0–3 and the closing page 232 use the layout without a title header. All
                // other plain pages get a header titled by position.
                if (page < 4){
                    fragment = ScreenSlidePageFragment.newInstance("file:///android_asset/Flow_" + page + ".html", false, "");
                }else if (page == 232){
                    fragment = ScreenSlidePageFragment.newInstance("file:///android_asset/Flow_" + page + ".html", false, "");
                }else {
                    fragment = ScreenSlidePageFragment.newInstance("file:///android_asset/Flow_" + page + ".html", true, getTitle(position));
                }
            }

            return fragment;
        }

        /**
         * Titles go by position, not page number. Each range runs from just after a chapter's
         * first position to just before its quiz position. Chapter openers (8, 15, 22, ...) and
         * any position outside all ranges get "".
         */
        public String getTitle(int position){
            return position == 5 ? "Introduction" :
            position == 6 ? "Acronyms" :
            position == 7 ? "Word Endings" :
            (position >= 9 && position <= 13) ? "1. Consumer Data" :
            (position >= 16 && position <= 20) ? "2. Strategy" :
            (position >= 23 && position <= 26) ? "3. Writing T-I-P-S" :
            (position >= 29 && position <= 36) ? "4. Sticky Concepts" :
            (position >= 39 && position <= 43) ? "5. Print Ads" :
            (position >= 46 && position <= 48) ? "6. Radio Spots" :
            (position >= 51 && position <= 56) ? "7. TV Spots" :
            (position >= 59 && position <= 61) ? "8. Small Ads" :
            (position >= 64 && position <= 69) ? "9. Ambient" :
            (position >= 72 && position <= 75) ? "10. Online Community" :
            (position >= 78 && position <= 82) ? "11. Websites" :
            (position >= 85 && position <= 88) ? "12. Interactivity" :
            (position >= 91 && position <= 94) ? "13. Multimedia" :
            (position >= 97 && position <= 102) ? "14. Multicultural" :
            "";
        }

        @Override
        public int getCount() {
            // Must equal pages.length, since getItem indexes pages with every position up to this
            // count.
            return NUM_PAGES;
        }
    }
}
