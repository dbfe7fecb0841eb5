/*
 * Shows the page that leads into one quiz, titled "Quiz " plus its number. newInstance stores the
 * number in the fragment's arguments and onCreateView reads it back from there, so a fragment the
 * framework rebuilds on its own still gets its number. A double tap on the scroll view opens the
 * host activity's options menu through a gesture detector.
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
import android.widget.TextView;

public class QuizStarterFragment extends Fragment {
    private String quizNumber;
    public final static String QUIZ_NUMBER = "zenravex.copywriting.QUIZ_NUMBER";
    /**
     * Factory method for this fragment class. Constructs a new fragment for the given quiz number.
     */
    public static QuizStarterFragment newInstance(String quizNumber) {
        QuizStarterFragment fragment = new QuizStarterFragment();
        Bundle b = new Bundle();
        b.putString("quizNumber",quizNumber);
        fragment.setArguments(b);
        return fragment;
    }


    /**
     * The framework rebuilds fragments through this no-argument constructor, which is why the quiz
     * number travels in the arguments and not as a constructor parameter.
     */
    public QuizStarterFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout resource that'll be returned
        quizNumber = getArguments().getString("quizNumber");
        View v = inflater.inflate(R.layout.quiz_starter_page,container,false);

        TextView title = (TextView)v.findViewById(R.id.title);
        title.setText("Quiz "+quizNumber);

        final GestureDetector gestureDetector = new GestureDetector(new MyGestureDetector());
        View.OnTouchListener gestureListener = new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                return gestureDetector.onTouchEvent(event);
            }
        };
        // The listener is attached to the view with id scrollView rather than to the root, so
        // double taps are caught on the scrolling content.
        v.findViewById(R.id.scrollView).setOnTouchListener(gestureListener);

        return v;
    }

    class MyGestureDetector extends GestureDetector.SimpleOnGestureListener {
        @Override
        public boolean onDoubleTap(MotionEvent e) {
            Log.d("fucking tag","DoubleTapEvent");
            getActivity().openOptionsMenu();
            // Returning true marks the double tap as handled.
            return true;
        }
    }

    @Override
    public void onResume() {
        super.onResume();

    }
}
