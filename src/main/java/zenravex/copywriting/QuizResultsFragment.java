package zenravex.copywriting;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.achartengine.ChartFactory;
import org.achartengine.GraphicalView;
import org.achartengine.model.CategorySeries;
import org.achartengine.renderer.DefaultRenderer;
import org.achartengine.renderer.SimpleSeriesRenderer;

/**
 * A fragment showing the number of correct and incorrect answers of a quiz,
 * along with a pie chart of the results.
 */
public class QuizResultsFragment extends Fragment {
    private static int[] COLORS = new int[] { Color.GREEN, Color.RED };
    /**
     * VALUES is static and shared by all instances. setUpResults overwrites it and the chart loop
     * reads it, so setUpResults must run first.
     */
    private static double[] VALUES;
    private static String[] NAME_LIST = new String[]{ "Correct","Incorrect" };
    private CategorySeries mSeries;
    private DefaultRenderer mRenderer;
    private GraphicalView mChartView;
    int numberCorrect, numberIncorrect;
    String quizNumber;
    /**
     * The layout that newInstance picked for this instance, read from its arguments.
     */
    int layout;
	/**
	 * Factory method for this fragment class. Constructs a new fragment for the given quiz results.
	 */
    public static QuizResultsFragment newInstance(String quizNumber, int correct, int incorrect, boolean blank) {
        QuizResultsFragment fragment = new QuizResultsFragment();
        Bundle b = new Bundle();
        b.putString("quizNumber",quizNumber);
        b.putInt("numberCorrect",correct);
        b.putInt("numberIncorrect",incorrect);
        fragment.setArguments(b);
        // The blank choice is stored in the arguments, so a fragment that is restored inflates
        // its own layout too.
        if (blank)
            b.putInt("layout", R.layout.blank_layout);
        else
            b.putInt("layout", R.layout.quiz_results_layout);
        return fragment;
    }


    public QuizResultsFragment() {
    }

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        quizNumber = getArguments().getString("quizNumber");
        layout = getArguments().getInt("layout");
        // Inflate the layout resource that'll be returned
        View v = inflater.inflate(layout, container, false);

        final GestureDetector gestureDetector = new GestureDetector(new MyGestureDetector());
        View.OnTouchListener gestureListener = new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                return gestureDetector.onTouchEvent(event);
            }
        };
        v.setOnTouchListener(gestureListener);

        TextView title = (TextView)v.findViewById(R.id.title);
        // quizNumber is shown as given, followed by " Results".
        title.setText(quizNumber+" Results");


        // Find the number of correct answers & incorrect answers
        setUpResults(v);

        /*******Setup Pie Chart********/
        // A view built again on this fragment starts from an empty chart.
        mSeries = new CategorySeries("");
        mRenderer = new DefaultRenderer();
        mRenderer.setApplyBackgroundColor(true);
        mRenderer.setBackgroundColor(Color.WHITE);
        mRenderer.setShowLegend(false);

        mRenderer.setShowLabels(false);
        mRenderer.setZoomButtonsVisible(false);

        mRenderer.setStartAngle(270);
        mRenderer.setPanEnabled(false);
        mRenderer.setClickEnabled(false);

        // One slice per entry in VALUES, correct first, then incorrect. Colors follow slice order,
        // so correct is green and incorrect red.
        for (int i = 0; i < VALUES.length; i++) {
            mSeries.add(NAME_LIST[i] + " " + VALUES[i], VALUES[i]);
            SimpleSeriesRenderer renderer = new SimpleSeriesRenderer();
            renderer.setColor(COLORS[(mSeries.getItemCount() - 1) % COLORS.length]);
            mRenderer.addSeriesRenderer(renderer);
        }
        if (mChartView != null) {
            mChartView.repaint();
        }

        LinearLayout l = (LinearLayout)v.findViewById(R.id.chart);
        mChartView = ChartFactory.getPieChartView(getActivity(),mSeries,mRenderer);
        // A layout without a chart container still builds the chart view but never shows it.
        if (l != null)
        l.addView(mChartView);

        return v;

	}

    /**
     * Double tap on the root view opens the host activity's options menu.
     */
    class MyGestureDetector extends GestureDetector.SimpleOnGestureListener {
        @Override
        public boolean onDoubleTap(MotionEvent e) {
            getActivity().openOptionsMenu();
            return true;
        }
    }
	public void setUpResults(View v)
    {
        numberCorrect = getArguments().getInt("numberCorrect");
        numberIncorrect = getArguments().getInt("numberIncorrect");

        TextView correct = (TextView)v.findViewById(R.id.correct);
        correct.setText(""+numberCorrect);
        TextView incorrect = (TextView)v.findViewById(R.id.incorrect);
        incorrect.setText(""+numberIncorrect);
        // Read from the same arguments as the counts above. The order must match NAME_LIST and
        // COLORS.
        VALUES = new double[]{ getArguments().getInt("numberCorrect"),getArguments().getInt("numberIncorrect")};
    }

    @Override
    public void onResume() {
        super.onResume();

    }
}
