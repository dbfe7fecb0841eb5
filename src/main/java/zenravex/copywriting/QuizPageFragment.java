/*
 * Builds one page of a quiz. newInstance packs the quiz title, the question and the four option
 * strings into the fragment's arguments, and onCreateView reads them back to fill the title, the
 * question and the four buttons in order. The data travels in the arguments bundle rather than in
 * fields, so the framework can rebuild the fragment through the empty constructor after a
 * recreation and the page still shows the same question.
 */
package zenravex.copywriting;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

/**
 * A fragment showing one quiz question and its options on button1 to button4, each handled by
 * QuizActivity.goToAnswer.
 */
public class QuizPageFragment extends Fragment {
    /**
     * Button ids in option order: index 0 shows option A and index 3 shows option D, so the
     * options array must hold at least four entries, as newInstance always gives.
     */
    private static final int[] BUTTONS = new int[] { R.id.button1, R.id.button2, R.id.button3, R.id.button4 };

    /**
     * Factory method for this fragment class. Constructs a new fragment for the given question and
     * options A to D.
     */
    public static QuizPageFragment newInstance(String quizTitle, String question, String a, String b, String c, String d) {
        QuizPageFragment fragment = new QuizPageFragment();
        Bundle args = new Bundle();
        args.putString("quizTitle", quizTitle);
        args.putString("question", question);
        args.putStringArray("options", new String[] { a, b, c, d });
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The empty constructor the framework calls when it recreates the fragment; the page's content
     * then comes only from the restored arguments.
     */
    public QuizPageFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.quiz_page, container, false);
        ((TextView) v.findViewById(R.id.title)).setText(getArguments().getString("quizTitle"));
        ((TextView) v.findViewById(R.id.question)).setText(getArguments().getString("question"));
        String[] options = getArguments().getStringArray("options");
        for (int i = 0; i < BUTTONS.length; i++) {
            Button button = (Button) v.findViewById(BUTTONS[i]);
            // Each button shows its option string as it stands; the letter prefix such as "A. " is
            // part of the string passed in.
            button.setText(options[i]);
            // A true/false question has "" for options C and D. QuizActivity.incorrect reads a
            // GONE button4 as true/false.
            if (options[i].equals(""))
                button.setVisibility(View.GONE);
        }
        return v;
    }
}
