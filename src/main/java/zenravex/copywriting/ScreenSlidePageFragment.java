/*
 * Shows one HTML page in a WebView. newInstance packs the URL, a content flag and a title into the
 * arguments. onCreateView reads the URL and the flag and picks the layout: content_layout when the
 * flag is set, fragment_screen_slide_page otherwise. The WebView is set up in onResume through
 * DisplaySite, so the page loads again each time the fragment resumes. A double tap on the page
 * opens the activity's options menu.
 */
package zenravex.copywriting;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

/**
 * A fragment showing a single HTML page in a WebView, optionally with a title header.
 */
public class ScreenSlidePageFragment extends Fragment {
	private WebView mWebView;
	private String mUrl, mTitle;
    private boolean mIsContent;

	public ScreenSlidePageFragment() {
	}

	/**
	 * Factory method for this fragment class. Constructs a new fragment for the given page URL.
	 */
	public static ScreenSlidePageFragment newInstance(String url, Boolean isContent, String title) {
		ScreenSlidePageFragment fragment = new ScreenSlidePageFragment();
		Bundle b = new Bundle();
		b.putString("url",url);
        b.putBoolean("content", isContent);
        b.putString("title",title);
		fragment.setArguments(b);
		return fragment;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout resource that'll be returned

        mUrl = getArguments().getString("url");
        mIsContent = getArguments().getBoolean("content");

		ViewGroup rootView;
        // Only content pages look up a title view later, so only content_layout has to provide
        // R.id.title.
        if (mIsContent){
            rootView = (ViewGroup) inflater.inflate(R.layout.content_layout, container, false);
        }else {
            rootView = (ViewGroup) inflater.inflate(R.layout.fragment_screen_slide_page, container, false);
        }

		return rootView;
	}

    @Override
    public void onResume() {
        super.onResume();
        DisplaySite();
    }

    /**
     * Called from onResume, which comes after onCreateView, so getView() already returns the
     * inflated layout here.
     */
    private void DisplaySite() {
        mWebView = (WebView)getView().findViewById(R.id.webview);
        mWebView.getSettings().setSupportZoom(true);
        mWebView.loadUrl(mUrl);
        final GestureDetector gestureDetector = new GestureDetector(new MyGestureDetector());
        View.OnTouchListener gestureListener = new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                return gestureDetector.onTouchEvent(event);
            }
        };
        mWebView.setOnTouchListener(gestureListener);

        if (mIsContent){
            TextView textView = (TextView)getView().findViewById(R.id.title);
            String title = getArguments().getString("title");
            textView.setText(title);
            // The null check keeps indexOf from running on a missing title, while setText above
            // has already run with the same value.
            if (title != null) {
                // Long title needs a taller header
                if (title.indexOf("ABOUT THE tactikPAK") != -1) {
                    ViewGroup.LayoutParams params = textView.getLayoutParams();
                    // The height is changed in place on the existing layout params. For example,
                    // the About title starting "ABOUT THE tactikPAK" matches the search and gets a
                    // header extraHeaderHeight pixels tall, while "About the Inventor" keeps the
                    // default height.
                    params.height = getResources().getDimensionPixelSize(R.dimen.extraHeaderHeight);
                }
            }
        }
    }

    class MyGestureDetector extends GestureDetector.SimpleOnGestureListener {
        @Override
        public boolean onDoubleTap(MotionEvent e) {
            Log.d("fucking tag","DoubleTapEvent");
            getActivity().openOptionsMenu();
            return true;
        }
    }
}
