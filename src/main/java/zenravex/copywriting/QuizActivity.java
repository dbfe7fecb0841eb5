/*
 * Runs one multiple-choice quiz as a row of swipeable pages: question pages come first, followed
 * by results pages. The quiz number arrives as an intent extra and decides three things: how many
 * questions there are, which run of letters in the answer key is used, and which block of text
 * generateQuestion returns. Button clicks go through goToAnswer. It then calls correct or
 * incorrect, which update the shared score fields and the per-question answers array. Both can
 * call nextQuestion, which advances the pager after a delay. The score fields are saved and
 * restored across recreation, and retry clears them.
 */
package zenravex.copywriting;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.PagerAdapter;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import java.util.ArrayList;

/**
 * Owns all quiz state directly in its fields, and the inner pager adapter reads those fields when
 * it builds each page. A results page therefore shows the counts as they stood when its fragment
 * was created.
 */
public class QuizActivity extends FragmentActivity {
	/**
	 * The number of pages the pager adapter reports.
	 */
	private static final int NUM_PAGES = 10;
	/**
	 * Intent extra key for the quiz number. The value must be a decimal string from "1" to "14",
	 * because onCreate and goToAnswer parse it with Integer.parseInt and generateQuestion matches
	 * it against those strings.
	 */
	public static final String QUIZ_NUMBER = "zenravex.copywriting.QUIZ_NUMBER";
	/**
	 * The pager widget, which shows the question and result pages.
	 */
	private QuizPager mPager;

	/**
	 * The pager adapter, which provides the pages to the view pager widget.
	 */
	private PagerAdapter mPagerAdapter;
	/**
	 * Quiz number kept as the string from the intent, for example "7". It is parsed again wherever
	 * a number is needed and is also used in the page titles.
	 */
	String quizNumber;
	/**
	 * numberCorrect and numberIncorrect count questions by their first outcome only.
	 * numberAttempts counts wrong clicks on the current question and goes back to 0 when the pager
	 * moves on. questionInt holds the pager position of the question being answered.
	 */
	int numberQuestions, numberCorrect, numberIncorrect, numberAttempts,
			questionInt;
	/**
	 * One slot per question position, indexed by pager position: 0 means not yet answered, 1 means
	 * right on the first answer, and -1 means wrong at least once before any right answer. Its
	 * eight slots cover the largest quiz, which has 8 questions.
	 */
	int[] answers;
	// Answer keys: each quiz's marker character followed by its answer letters
	private static final String solutions = "1BADCA2ABAAA3CDBBA4ADCADBCA5DCCDABBB6CABDA7ACBDACDB8CAACB9BBDABCDB0CBCDABDB!BDCDBABB@BDDAB#DBBDACCD$BADABCCA";

	/**
	 * Builds the pager and reads the quiz number. It restores saved progress and then sets
	 * numberQuestions, which the adapter uses to decide where the question pages end.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The full-screen flags are set before setContentView so the window is already configured
		// when the layout is attached.
		getWindow().setFlags(
				WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.quiz_screen_slide);

		// Instantiate a ViewPager and a PagerAdapter.
		mPager = (QuizPager) findViewById(R.id.pager);

		mPagerAdapter = new ScreenSlidePagerAdapter(getSupportFragmentManager());
		mPager.setAdapter(mPagerAdapter);
		// Starts every question as unanswered. A restored bundle below replaces this array.
		answers = new int[] { 0, 0, 0, 0, 0, 0, 0, 0 };

		// Quiz number passed in the launching intent
		Intent intent = getIntent();
		// No default is supplied, so a missing extra leaves quizNumber null and the parseInt call
		// further down fails.
		quizNumber = intent.getStringExtra(QUIZ_NUMBER);
		// Counters start at zero for a fresh launch, and the saved-state branch may then overwrite
		// them.
		numberCorrect = 0;
		numberIncorrect = 0;
		numberAttempts = 0;
		// A recreated activity, after a rotation say, carries on with the answers given so far.
		if (savedInstanceState != null) {
			// These keys must match those written in onSaveInstanceState. questionInt is not
			// restored because goToAnswer sets it again on every click.
			answers = savedInstanceState.getIntArray("answers");
			numberCorrect = savedInstanceState.getInt("numberCorrect");
			numberIncorrect = savedInstanceState.getInt("numberIncorrect");
			numberAttempts = savedInstanceState.getInt("numberAttempts");
		}

		// Defines the number of questions based on quiz number
		int quizInt = Integer.parseInt(quizNumber);
		// Quiz 12 is tested first because the later quizInt >= 9 test would otherwise give it 8
		// questions. These counts must match the number of question cases generateQuestion holds
		// for each quiz. For example, quiz 4 has 8 cases, including four matching pages, while
		// quiz 6 has 5.
		if (quizInt == 12) {
			numberQuestions = 5;
		} else if (quizInt == 4 || quizInt == 5 || quizInt == 7 || quizInt >= 9) {
			numberQuestions = 8;
		} else {
			numberQuestions = 5;
		}
	}

	/**
	 * Persists the answers array and the three counters so that onCreate can resume the quiz after
	 * the activity is recreated.
	 */
	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		outState.putIntArray("answers", answers);
		outState.putInt("numberCorrect", numberCorrect);
		outState.putInt("numberIncorrect", numberIncorrect);
		outState.putInt("numberAttempts", numberAttempts);
	}

	// Checks which answer is correct after clicking an answer to a question
	public void goToAnswer(View view) {
		// The current pager position doubles as the question index for the key lookup and for the
		// answers array.
		questionInt = mPager.getCurrentItem();
		int quizInt = Integer.parseInt(quizNumber);
		// Quizzes 1 to 9 use their own digit as the marker in the key. Quizzes 10 to 14 use the
		// single characters chosen in the switch below, so that every marker is one character
		// long.
		String tag = "";
		// Finds the substring in solutions for the quiz number
		if (quizInt < 10) {
			tag = quizNumber;
		} else {
			switch (quizInt) {
			case 10:
				tag = "0";
				break;
			case 11:
				tag = "!";
				break;
			case 12:
				tag = "@";
				break;
			case 13:
				tag = "#";
				break;
			case 14:
				tag = "$";
				break;
			}

		}
		// The letter for question q sits q + 1 characters after the quiz's marker. For example,
		// questionInt 2 reads the single character at indexOf(tag) + 3, which is the third letter
		// after the marker. A quiz with 8 questions therefore needs 8 letters after its marker in
		// the key.
		String ans = solutions.substring(
				solutions.indexOf(tag) + (questionInt + 1),
				solutions.indexOf(tag) + (questionInt + 2));
		// Logic for clicking an answer to a question
		switch (view.getId()) {
		case R.id.button1:
			if (ans.equals("A")) {
				correct(view);
			} else {
				incorrect(view);
			}
			break;
		case R.id.button2:
			if (ans.equals("B")) {
				correct(view);
			} else {
				incorrect(view);
			}
			break;
		case R.id.button3:
			if (ans.equals("C")) {
				correct(view);
			} else {
				incorrect(view);
			}
			break;
		case R.id.button4:
			if (ans.equals("D")) {
				correct(view);
			} else {
				incorrect(view);
			}
			break;
		}
	}

	// Shows correct answer after clicking the correct answer to a question
	public void correct(View view) {
		view.setBackgroundColor(Color.parseColor("#00FF00"));
		if (answers[questionInt] == 0) {
			numberCorrect += 1;
			answers[questionInt] = 1;
		}
		// Moving on disables all four buttons at once and schedules the page change. The attempt
		// counter is then cleared so the next question starts from zero wrong clicks.
		nextQuestion(view);
		numberAttempts = 0;
	}

	// Marks a wrong answer and moves on once the attempts are used up
	public void incorrect(View view) {
		// Counts wrong clicks on this page only. correct, and each move to the next page, set it
		// back to 0.
		numberAttempts += 1;
		// Debug logging of the current question position.
		Log.d("tag", "questionInt: " + questionInt);

		if (answers[questionInt] == 0) {
			numberIncorrect += 1;
			answers[questionInt] = -1;
		}
		// A page whose fourth button is GONE moves on after the first wrong click. A page with
		// four buttons moves on after the second. For example, with four buttons the first wrong
		// click leaves numberAttempts at 1, so the user stays and that button is disabled; the
		// second wrong click brings it to 2, so the pager advances.
		if (((ViewGroup) view.getParent()).findViewById(R.id.button4)
				.getVisibility() == View.GONE) {
			if (numberAttempts > 0) {
				nextQuestion(view);
				numberAttempts = 0;
			}
		} else {
			if (numberAttempts > 1) {
				nextQuestion(view);
				numberAttempts = 0;
			}
		}
		// The wrong button is colored and disabled whether or not the pager advances, so it cannot
		// be picked again on this page.
		view.setBackgroundColor(Color.parseColor("#FF0000"));

		view.setEnabled(false);
	}

	// Handles moving to the next question screen after clicking an answer
	public void nextQuestion(View view) {
		ViewGroup vg = (ViewGroup) view.getParent();
		vg.findViewById(R.id.button1).setEnabled(false);
		vg.findViewById(R.id.button2).setEnabled(false);
		vg.findViewById(R.id.button3).setEnabled(false);
		vg.findViewById(R.id.button4).setEnabled(false);
		// A Handler created here on the UI thread runs the Runnable on that same thread, which is
		// required for the later pager calls.
		Handler handler = new Handler();
		handler.postDelayed(new Runnable() {
			@Override
			public void run() {
				// After the last question, the pager goes to position numberQuestions and then
				// straight on to numberQuestions + 1. The page left showing is the results page
				// that the adapter builds with the false flag. From any earlier question, the
				// pager just moves one page forward.
				if (mPager.getCurrentItem() == numberQuestions - 1) {
					mPager.setCurrentItem(numberQuestions);
					mPager.setCurrentItem(numberQuestions + 1);
				} else {
					mPager.setCurrentItem(mPager.getCurrentItem() + 1);
				}
			}

		}, 1000);
	}

	// Resets the quiz
	public void retry(View view) {
		answers = new int[] { 0, 0, 0, 0, 0, 0, 0, 0 };
		numberCorrect = 0;
		numberIncorrect = 0;
		mPager.setCurrentItem(0);
	}

	// Exits the quiz
	public void exit(View view) {
		super.onBackPressed();
	}

	// Creates questions and answers for all the questions in every quiz
	public ArrayList<String> generateQuestion(String quiz, int questionIndex) {
		ArrayList<String> qa = new ArrayList<String>();
		// A quiz string outside "1" to "14" leaves the index at -1. That matches no case below, so
		// the list comes back empty.
		int quizIndex = -1;
		switch (quiz) {
		case "1":
			quizIndex = 0;
			break;
		case "2":
			quizIndex = 1;
			break;
		case "3":
			quizIndex = 2;
			break;
		case "4":
			quizIndex = 3;
			break;
		case "5":
			quizIndex = 4;
			break;
		case "6":
			quizIndex = 5;
			break;
		case "7":
			quizIndex = 6;
			break;
		case "8":
			quizIndex = 7;
			break;
		case "9":
			quizIndex = 8;
			break;
		case "10":
			quizIndex = 9;
			break;
		case "11":
			quizIndex = 10;
			break;
		case "12":
			quizIndex = 11;
			break;
		case "13":
			quizIndex = 12;
			break;
		case "14":
			quizIndex = 13;
			break;
		}

		// Quiz cases fall through to the next quiz; only the first five entries are read
		switch (quizIndex) {
		case 0:
			// Each inner switch starts at the requested question and falls through every later
			// question of the quiz. Its break then exits only the inner switch, so control carries
			// on into the next quiz's case. For example, quiz "2", question 3 adds the five
			// entries for question 4 first, then those for question 5, then keeps adding from quiz
			// 3 onward.
			switch (questionIndex) {
			case 0:
				qa.add("1. Which is NOT a VALS type of consumer?");
				qa.add("A. Needs-directed");
				qa.add("B. Problem-directed");
				qa.add("C. Outer-directed");
				qa.add("D. Inner-directed");
			case 1:
				qa.add("2. What does consumer data help copywriters do?");
				qa.add("A. Use insight as a consumer compass");
				qa.add("B. Develop off-target solutions");
				qa.add("C. Create a new media vehicle");
				qa.add("D. Ignore key brand benefits");
			case 2:
				qa.add("3. In the secondary audience, who starts the purchase-decision process?");
				qa.add("A. Purchaser");
				qa.add("B. User");
				qa.add("C. Decider");
				qa.add("D. Initiator");
			case 3:
				qa.add("4. Which of these is incorrect?");
				qa.add("A. Write for the medium");
				qa.add("B. Write for the brand");
				qa.add("C. Write for the past");
				qa.add("D. Write for the audience");
			case 4:
				qa.add("5. How should you NOT talk to the targeted audience?");
				qa.add("A. By complex language");
				qa.add("B. By hobbies (common interests)");
				qa.add("C. By age groups (demographics)");
				qa.add("D. By cultural customs or lifestyles (psychographics)");
				break;
			}
		case 1:
			switch (questionIndex) {
			case 0:
				qa.add("1. What is a touchpoint?");
				qa.add("A. Where you reach the audience");
				qa.add("B. When you reach the audience");
				qa.add("C. What you say to the audience");
				qa.add("D. How you speak to the audience");
			case 1:
				qa.add("2. Which is NOT one of the six strategy categories?");
				qa.add("A. Consumer-driven");
				qa.add("B. Mastering the audience");
				qa.add("C. Storytelling");
				qa.add("D. Audience engagement");
			case 2:
				qa.add("3. What should an effective strategy do?");
				qa.add("A. Highlight a benefit ");
				qa.add("B. Compare consumers");
				qa.add("C. Exaggerate the brand's qualities");
				qa.add("D. Talk to a non-specific audience");
			case 3:
				qa.add("4. Geico had at least two different characters in its campaigns.");
				qa.add("A. True");
				qa.add("B. False");
				// Two-option questions fill the C and D slots with empty strings, so every
				// question still supplies exactly five entries in the same order.
				qa.add("");
				qa.add("");
			case 4:
				qa.add("5. Some companies run two or three campaigns simultaneously.");
				qa.add("A. True");
				qa.add("B. False");
				qa.add("");
				qa.add("");
				break;
			}
		case 2:
			switch (questionIndex) {
			case 0:
				qa.add("1. Speaking to your audience in a caring and friendly way describes the campaign's _________.");
				qa.add("A. Visual style ");
				qa.add("B. Point of view");
				qa.add("C. Tone of voice");
				qa.add("D. Media reach");
			case 1:
				qa.add("2. Weaving the main theme into the copy does NOT ____ .");
				qa.add("A. Reinforce the main message ");
				qa.add("B. Remind the consumer of the key point");
				qa.add("C. Emphasize the ad's basic concept");
				qa.add("D. Lose the audience's attention");
			case 2:
				qa.add("3. Copywriters should ______.");
				qa.add("A. Go with the first draft ");
				qa.add("B. See the product from the consumer's point of view ");
				qa.add("C. Not worry about whether copy has flow ");
				qa.add("D. Not match the tone to the brand or audience ");
			case 3:
				qa.add("4. Editing is overestimated ___.");
				qa.add("A. True ");
				qa.add("B. False");
				qa.add("");
				qa.add("");
			case 4:
				qa.add("5. The \"sweet spot\" is the consumer's place of least resistance to the message.");
				qa.add("A. True ");
				qa.add("B. False");
				qa.add("");
				qa.add("");
				break;
			}
		case 3:
			switch (questionIndex) {
			case 0:
				qa.add("1. When speaking to your audience you want to_____.");
				qa.add("A. Create a dialogue ");
				qa.add("B. Present a monologue");
				qa.add("C. Scare them into taking action");
				qa.add("D. Question their loyalty");
			case 1:
				qa.add("2. Sticky campaigns do NOT ____ .");
				qa.add("A. Attract attention");
				qa.add("B. Work in all media");
				qa.add("C. Create instant name recognition");
				qa.add("D. Have a short lifespan");
			case 2:
				// Each item of a matching exercise is its own page sharing one option list, which
				// is why this quiz has 8 pages although its text numbers only five questions.
				qa.add("3. Match the following with #1?\n1. Deliver message where audience is\n2. What consumer gets from product\n3. Contract with the consumer\n4. What's in it for me");
				qa.add("A. Benefit");
				qa.add("B. WIIFM");
				qa.add("C. Touchpoint");
				qa.add("D. Brand promise");
			case 3:
				qa.add("3. Match the following with #2?\n1. Deliver message where audience is\n2. What consumer gets from product\n3. Contract with the consumer\n4. What's in it for me");
				qa.add("A. Benefit");
				qa.add("B. WIIFM");
				qa.add("C. Touchpoint");
				qa.add("D. Brand promise");
			case 4:
				qa.add("3. Match the following with #3?\n1. Deliver message where audience is\n2. What consumer gets from product\n3. Contract with the consumer\n4. What's in it for me");
				qa.add("A. Benefit");
				qa.add("B. WIIFM");
				qa.add("C. Touchpoint");
				qa.add("D. Brand promise");
			case 5:
				qa.add("3. Match the following with #4?\n1. Deliver message where audience is\n2. What consumer gets from product\n3. Contract with the consumer\n4. What's in it for me");
				qa.add("A. Benefit");
				qa.add("B. WIIFM");
				qa.add("C. Touchpoint");
				qa.add("D. Brand promise");
			case 6:
				qa.add("4. When a brand dances it ___.");
				qa.add("A. Creates movement in the media");
				qa.add("B. Is known for the rhythm of the copy");
				qa.add("C. Engages the consumer to establish rapport");
				qa.add("D. Glides into interactive media");
			case 7:
				qa.add("5. Pedigree placed lawn signs in the shape of dogs in Central Park, NY.");
				qa.add("A. True ");
				qa.add("B. False");
				qa.add("");
				qa.add("");
				break;
			}
		case 4:
			switch (questionIndex) {
			case 0:
				qa.add("1. In print you should reach consumers with a _____ interest and custom-tailor your message showing benefits through a ________ medium.");
				qa.add("A. Diverse .... public-focused ");
				qa.add("B. Relevant ..... magazine");
				qa.add("C. One-of-a-kind ... rare");
				qa.add("D. Common ... target-specific");
			case 1:
				qa.add("2. Getting the audience's attention is ____ .");
				qa.add("A. Hopeless ");
				qa.add("B. Impossible");
				qa.add("C. War");
				qa.add("D. Effortless");
			case 2:
				qa.add("3. Match the following with #1:\n1. Reputation\n2. Reach a specific audience\n3. Audience can't resist message\n4. Reach beyond ordinary ideas");
				qa.add("A. Sweet spot");
				qa.add("B. Outdistance");
				qa.add("C. Repetition is");
				qa.add("D. Magazines");
			case 3:
				qa.add("3. Match the following with #2:\n1. Reputation\n2. Reach a specific audience\n3. Audience can't resist message\n4. Reach beyond ordinary ideas");
				qa.add("A. Sweet spot");
				qa.add("B. Outdistance");
				qa.add("C. Repetition is");
				qa.add("D. Magazines");
			case 4:
				qa.add("3. Match the following with #3:\n1. Reputation\n2. Reach a specific audience\n3. Audience can't resist message\n4. Reach beyond ordinary ideas");
				qa.add("A. Sweet spot");
				qa.add("B. Outdistance");
				qa.add("C. Repetition is");
				qa.add("D. Magazines");
			case 5:
				qa.add("3. Match the following with #4:\n1. Reputation\n2. Reach a specific audience\n3. Audience can't resist message\n4. Reach beyond ordinary ideas");
				qa.add("A. Sweet spot");
				qa.add("B. Outdistance");
				qa.add("C. Repetition is");
				qa.add("D. Magazines");
			case 6:
				qa.add("4. What do print ads have?");
				qa.add("A. An innovative approach to consumers");
				qa.add("B. Staying power ");
				qa.add("C. The audience's immediate attention");
				qa.add("D. Interactivity");
			case 7:
				qa.add("5. You should NOT bother to keep great ads as a creative reference.");
				qa.add("A. True ");
				qa.add("B. False");
				qa.add("");
				qa.add("");
				break;
			}
		case 5:
			switch (questionIndex) {
			case 0:
				qa.add("1. Radio sound effects should take up how many seconds?");
				qa.add("A. Six ");
				qa.add("B. Four");
				qa.add("C. Two");
				qa.add("D. Three");
			case 1:
				qa.add("2. You should draw the radio audience in with copy that's ______ and _______ .");
				qa.add("A. Inviting .... welcoming");
				qa.add("B. Daring .... challenging");
				qa.add("C. Sarcastic .... irreverent");
				qa.add("D. Distant .... vague");
			case 2:
				qa.add("3. Where do you find and select music cuts for radio spots?");
				qa.add("A. From live concerts");
				qa.add("B. From CD libraries");
				qa.add("C. From your personal CDs");
				qa.add("D. From friends' musical collections");
			case 3:
				qa.add("4. What does radio create?");
				qa.add("A. A vehicle for the audience to create consumer content ");
				qa.add("B. A dialogue with the consumer");
				qa.add("C. A consumer blog ");
				qa.add("D. Theater of the mind");
			case 4:
				qa.add("5. You should keep the listeners' lifestyle, needs and desires foremost in your mind.");
				qa.add("A. True ");
				qa.add("B. False");
				qa.add("");
				qa.add("");
				break;
			}
		case 6:
			switch (questionIndex) {
			case 0:
				qa.add("1. With TV, you're appealing to ____ and ____.");
				qa.add("A. Sight .... sound ");
				qa.add("B. Imagination .... relevance");
				qa.add("C. TV stations' management .... media departments");
				qa.add("D. The mind .... conscience");
			case 1:
				qa.add("2. What should you use to hold the audience's attention?");
				qa.add("A. Shocking language");
				qa.add("B. Repeated message");
				qa.add("C. Compelling visuals");
				qa.add("D. Romantic music");
			case 2:
				qa.add("3. Match the following with #1:\n1. Consumer buzz about spot\n2. Exemplifies creative direction\n3. Audience gets message later in spot\n4. Gecko");
				qa.add("A. Slow reveal");
				qa.add("B. Talk value");
				qa.add("C. Geico icon");
				qa.add("D. On-strategy commercial");
			case 3:
				qa.add("3. Match the following with #2:\n1. Consumer buzz about spot\n2. Exemplifies creative direction\n3. Audience gets message later in spot\n4. Gecko");
				qa.add("A. Slow reveal");
				qa.add("B. Talk value");
				qa.add("C. Geico icon");
				qa.add("D. On-strategy commercial");
			case 4:
				qa.add("3. Match the following with #3:\n1. Consumer buzz about spot\n2. Exemplifies creative direction\n3. Audience gets message later in spot\n4. Gecko");
				qa.add("A. Slow reveal");
				qa.add("B. Talk value");
				qa.add("C. Geico icon");
				qa.add("D. On-strategy commercial");
			case 5:
				qa.add("3. Match the following with #4:\n1. Consumer buzz about spot\n2. Exemplifies creative direction\n3. Audience gets message later in spot\n4. Gecko");
				qa.add("A. Slow reveal");
				qa.add("B. Talk value");
				qa.add("C. Geico icon");
				qa.add("D. On-strategy commercial");
			case 6:
				qa.add("4. What are universal truths?");
				qa.add("A. A truth-based campaign");
				qa.add("B. The brand is honestly presented ");
				qa.add("C. The audience is clearly portrayed");
				qa.add("D. General statements that are accepted regardless of age, culture or gender");
			case 7:
				qa.add("5. Use the most intriguing visual just to get the audience's attention regardless of its relevance.");
				qa.add("A. True");
				qa.add("B. False");
				qa.add("");
				qa.add("");
				break;
			}
		case 7:
			switch (questionIndex) {
			case 0:
				qa.add("1. Look at small-space ads as ________.");
				qa.add("A. Unnecessary ");
				qa.add("B. Not worth your time");
				qa.add("C. An opportunity to let your ideas shine");
				qa.add("D. Insignificant");
			case 1:
				qa.add("2. How should you look at tiny messages?");
				qa.add("A. Wonderful puzzles to be solved ");
				qa.add("B. Not that difficult");
				qa.add("C. As a way to deliver quirky messages");
				qa.add("D. No impact in the market");
			case 2:
				qa.add("3. Small messages can lift a campaign.");
				qa.add("A. True ");
				qa.add("B. False");
				qa.add("");
				qa.add("");
			case 3:
				qa.add("4. How can copywriters use enticing campaigns? ");
				qa.add("A. To limit the media choices");
				qa.add("B. As ways to distract the audience");
				qa.add("C. As reference points for novel ideas");
				qa.add("D. Examples to avoid");
			case 4:
				qa.add("5. Irritating campaigns amuse the audience.");
				qa.add("A. True ");
				qa.add("B. False");
				qa.add("");
				qa.add("");
				break;
			}
		case 8:
			switch (questionIndex) {
			case 0:
				qa.add("1. What should copywriters NOT do to spark creativity?");
				qa.add("A. Be intrigued with unexpected messages");
				qa.add("B. Become mentally lazy");
				qa.add("C. Invent new consumer touchpoints");
				qa.add("D. Notice innovative campaigns");
			case 1:
				qa.add("2. Messages in unexpected places can _____.");
				qa.add("A. Confuse the audience ");
				qa.add("B. Serve as creative inspirations ");
				qa.add("C. Be easily missed");
				qa.add("D. Hinder the campaign");
			case 2:
				qa.add("3. Match the following with #1:\n1. Relevance\n2. Unexpected touchpoints\n3. Time\n4. Being appreciated");
				qa.add("A. Create surprise with");
				qa.add("B. Reward audience for their");
				qa.add("C. People appreciate");
				qa.add("D. Reach audience with");
			case 3:
				qa.add("3. Match the following with #2:\n1. Relevance\n2. Unexpected touchpoints\n3. Time\n4. Being appreciated");
				qa.add("A. Create surprise with");
				qa.add("B. Reward audience for their");
				qa.add("C. People appreciate");
				qa.add("D. Reach audience with");
			case 4:
				qa.add("3. Match the following with #3:\n1. Relevance\n2. Unexpected touchpoints\n3. Time\n4. Being appreciated");
				qa.add("A. Create surprise with");
				qa.add("B. Reward audience for their");
				qa.add("C. People appreciate");
				qa.add("D. Reach audience with");
			case 5:
				qa.add("3. Match the following with #4:\n1. Relevance\n2. Unexpected touchpoints\n3. Time\n4. Being appreciated");
				qa.add("A. Create surprise with");
				qa.add("B. Reward audience for their");
				qa.add("C. People appreciate");
				qa.add("D. Reach audience with");
			case 6:
				qa.add("4. What would you NOT offer the audience as a thank you? ");
				qa.add("A. Coupon");
				qa.add("B. Frequent-user reward card ");
				qa.add("C. A free trial");
				qa.add("D. A lengthy, time-consuming survey to complete");
			case 7:
				qa.add("5. Creative talent should resist new ideas.");
				qa.add("A. True");
				qa.add("B. False");
				qa.add("");
				qa.add("");
				break;
			}
		case 9:
			switch (questionIndex) {
			case 0:
				qa.add("1. What would you NOT do to engage your blog followers?");
				qa.add("A. Leave out key points ");
				qa.add("B. Present a problem for them to solve");
				qa.add("C. Be overly critical of their suggestions");
				qa.add("D. Ask a question");
			case 1:
				qa.add("2. A blogger should ______ .");
				qa.add("A. Not allow a controversial discussion ");
				qa.add("B. Encourage diverse opinions");
				qa.add("C. Limit opposing comments");
				qa.add("D. Omit facts");
			case 2:
				qa.add("3. Match the following with #1\n1. To create a dialogue\n2. To target people with similar values, attitudes and lifestyles\n3. To ignite discussion\n4.To understand your audience");
				qa.add("A. Prepare a list of questions");
				qa.add("B. Know the psychographic profile");
				qa.add("C. Avoid a monologue");
				qa.add("D. Use VALS categories");
			case 3:
				qa.add("3. Match the following with #2:\n1. To create a dialogue\n2. To target people with similar values, attitudes and lifestyles\n3. To ignite discussion\n4.To understand your audience");
				qa.add("A. Prepare a list of questions");
				qa.add("B. Know the psychographic profile");
				qa.add("C. Avoid a monologue");
				qa.add("D. Use VALS categories");
			case 4:
				qa.add("3. Match the following with #3:\n1. To create a dialogue\n2. To target people with similar values, attitudes and lifestyles\n3. To ignite discussion\n4.To understand your audience");
				qa.add("A. Prepare a list of questions");
				qa.add("B. Know the psychographic profile");
				qa.add("C. Avoid a monologue");
				qa.add("D. Use VALS categories");
			case 5:
				qa.add("3. Match the following with #4:\n1. To create a dialogue\n2. To target people with similar values, attitudes and lifestyles\n3. To ignite discussion\n4.To understand your audience");
				qa.add("A. Prepare a list of questions");
				qa.add("B. Know the psychographic profile");
				qa.add("C. Avoid a monologue");
				qa.add("D. Use VALS categories");
			case 6:
				qa.add("4. Online disputes _______.");
				qa.add("A. Allow for competitors to steal the target audience");
				qa.add("B. Disturb the consumer");
				qa.add("C. Offend followers");
				qa.add("D. Energize the audience");
			case 7:
				qa.add("5. Consumer insight prevents copywriters from targeting the audience.");
				qa.add("A. True ");
				qa.add("B. False");
				qa.add("");
				qa.add("");
				break;
			}
		case 10:
			switch (questionIndex) {
			case 0:
				qa.add("1. Websites do NOT _____.");
				qa.add("A. Deliver the corporation's promise ");
				qa.add("B. Exaggerate company achievements");
				qa.add("C. Project the brand's personality");
				qa.add("D. Convey the firm's values");
			case 1:
				qa.add("2. What can websites NOT do?");
				qa.add("A. Build a relationship with the consumer ");
				qa.add("B. Engage competitors in a conversation");
				qa.add("C. Avoid acting as a central information forum ");
				qa.add("D. Limit the brand's reach");
			case 2:
				qa.add("3. Match the following with #1:\n1. To make audience feel connected to the brand\n2. To redirect the company's focus\n3. To engage the audience\n4. To the audience");
				qa.add("A. Websites bring the brand");
				qa.add("B. Websites present contests");
				qa.add("C. Websites create an emotional bond");
				qa.add("D. Websites can be a change agent");
			case 3:
				qa.add("3. Match the following with #2:\n1. To make audience feel connected to the brand\n2. To redirect the company's focus\n3. To engage the audience\n4. To the audience");
				qa.add("A. Websites bring the brand");
				qa.add("B. Websites present contests");
				qa.add("C. Websites create an emotional bond");
				qa.add("D. Websites can be a change agent");
			case 4:
				qa.add("3. Match the following with #3:\n1. To make audience feel connected to the brand\n2. To redirect the company's focus\n3. To engage the audience\n4. To the audience");
				qa.add("A. Websites bring the brand");
				qa.add("B. Websites present contests");
				qa.add("C. Websites create an emotional bond");
				qa.add("D. Websites can be a change agent");
			case 5:
				qa.add("3. Match the following with #4:\n1. To make audience feel connected to the brand\n2. To redirect the company's focus\n3. To engage the audience\n4. To the audience");
				qa.add("A. Websites bring the brand");
				qa.add("B. Websites present contests");
				qa.add("C. Websites create an emotional bond");
				qa.add("D. Websites can be a change agent");
			case 6:
				qa.add("4. Why do websites need to be monitored?");
				qa.add("A. To remove updated information");
				qa.add("B. To make sure they're functioning");
				qa.add("C. To keep the webmaster busy");
				qa.add("D. To allow a platform for offensive comments");
			case 7:
				qa.add("5. You should have as much information as possible on the site.");
				qa.add("A. True ");
				qa.add("B. False");
				qa.add("");
				qa.add("");
				break;
			}
		// Quiz 12 starts with a two-option question, yet all its questions still fill five
		// entries. It has five question cases, which matches the 5 questions onCreate gives this
		// quiz.
		case 11:
			switch (questionIndex) {
			case 0:
				qa.add("1. There's no need to monitor your audience's posts.");
				qa.add("A. True ");
				qa.add("B. False");
				qa.add("");
				qa.add("");
			case 1:
				qa.add("2. How would you entice the audience to join the fun?");
				qa.add("A. Idea sharing ");
				qa.add("B. QR codes with rewards");
				qa.add("C. Interactive games");
				qa.add("D. All the above");
			case 2:
				qa.add("3. Complete this sentence: If the audience likes to ____ then you should _________.");
				qa.add("A. Post...Deliver message where audience is ");
				qa.add("B. Share photos...Give them relevant topics");
				qa.add("C. Review books...Check out their social media vehicles");
				qa.add("D. Participate...Make the discussion exciting");
			case 3:
				qa.add("4. Which company encourages consumer reviews?");
				qa.add("A. www.Amazon.com");
				qa.add("B. McDonald's ");
				qa.add("C. IBM");
				qa.add("D. Lipton");
			case 4:
				qa.add("5. Which company created the \"Fun Theory\" campaign that invites consumers to solve everyday problems through public interactivity?");
				qa.add("A. Burger King");
				qa.add("B. VW");
				qa.add("C. GE");
				qa.add("D. Doubletree Hotels");
				break;
			}
		case 12:
			switch (questionIndex) {
			case 0:
				qa.add("1. How can you tell if the campaign concept is a big idea?");
				qa.add("A. It has to include a product-based game ");
				qa.add("B. It must present a testimonial");
				qa.add("C. It offers a product demonstration");
				qa.add("D. It spins out");
			case 1:
				qa.add("2. One medium should overshadow all the others.");
				qa.add("A. True ");
				qa.add("B. False");
				qa.add("");
				qa.add("");
			case 2:
				qa.add("3. Match the following with #1:\n1. Part of a bigger picture\n2. Ordinary work from your creative self\n3. To good ideas\n4. So natural they work");
				qa.add("A. There's no end...");
				qa.add("B. Every vehicle is...");
				qa.add("C. Novel media seem...");
				qa.add("D. Refuse to accept...");
			case 3:
				qa.add("3. Match the following with #2:\n1. Part of a bigger picture\n2. Ordinary work from your creative self\n3. To good ideas\n4. So natural they work");
				qa.add("A. There's no end...");
				qa.add("B. Every vehicle is...");
				qa.add("C. Novel media seem...");
				qa.add("D. Refuse to accept...");
			case 4:
				qa.add("3. Match the following with #3:\n1. Part of a bigger picture\n2. Ordinary work from your creative self\n3. To good ideas\n4. So natural they work");
				qa.add("A. There's no end...");
				qa.add("B. Every vehicle is...");
				qa.add("C. Novel media seem...");
				qa.add("D. Refuse to accept...");
			case 5:
				qa.add("3. Match the following with #4:\n1. Part of a bigger picture\n2. Ordinary work from your creative self\n3. To good ideas\n4. So natural they work");
				qa.add("A. There's no end...");
				qa.add("B. Every vehicle is...");
				qa.add("C. Novel media seem...");
				qa.add("D. Refuse to accept...");
			case 6:
				qa.add("4. Every copywriter should avoid ________ and _______.");
				qa.add("A. Imaginative messages .... consumer feedback");
				qa.add("B. Consumer engagement .... interactive campaigns");
				qa.add("C. Creative stagnation .... media indifference");
				qa.add("D. Consumer insight .... research data");
			case 7:
				qa.add("5. The message and medium should be appropriate for the ______.");
				qa.add("A. Brand");
				qa.add("B. Audience");
				qa.add("C. Product");
				qa.add("D. All the above");
				break;
			}
		case 13:
			switch (questionIndex) {
			case 0:
				qa.add("1. When speaking to an international audience be sure you understand the audience's values, needs and ____.");
				qa.add("A. Marketing knowledge ");
				qa.add("B. Desires");
				qa.add("C. Family problems ");
				qa.add("D. Brand loyalty");
			case 1:
				qa.add("2. Try to fit global message into local market.");
				qa.add("A. True");
				qa.add("B. False");
				qa.add("");
				qa.add("");
			case 2:
				qa.add("3. Match the following with #1:\n1. McDonald's\n2. VW\n3. Coke\n4. Samsung");
				qa.add("A. Das Auto");
				qa.add("B. Open Happiness");
				qa.add("C. The Next Big Thing");
				qa.add("D. I'm Lovin' It");
			case 3:
				qa.add("3. Match the following with #2:\n1. McDonald's\n2. VW\n3. Coke\n4. Samsung");
				qa.add("A. Das Auto");
				qa.add("B. Open Happiness");
				qa.add("C. The Next Big Thing");
				qa.add("D. I'm Lovin' It");
			case 4:
				qa.add("3. Match the following with #3:\n1. McDonald's\n2. VW\n3. Coke\n4. Samsung");
				qa.add("A. Das Auto");
				qa.add("B. Open Happiness");
				qa.add("C. The Next Big Thing");
				qa.add("D. I'm Lovin' It");
			case 5:
				qa.add("3. Match the following with #4:\n1. McDonald's\n2. VW\n3. Coke\n4. Samsung");
				qa.add("A. Das Auto");
				qa.add("B. Open Happiness");
				qa.add("C. The Next Big Thing");
				qa.add("D. I'm Lovin' It");
			case 6:
				qa.add("4. International campaigns need to do all the following except:");
				qa.add("A. Be on-target and on-strategy");
				qa.add("B. Be precise in their language");
				qa.add("C. Assume audience will understand subtle nuances");
				qa.add("D. Be respectful of cultural differences");
			case 7:
				qa.add("5. Realize that within one culture there may be other subcultures.");
				qa.add("A. True ");
				qa.add("B. False");
				qa.add("");
				qa.add("");
				break;
			}
		}
		// The list can hold far more than five entries because of the fall-through above. The
		// requested question's text and its four options are always the first five.
		return qa;
	}

	/**
	 * Adds the quiz menu, which holds the exit item handled below.
	 */
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.secondary_quiz_menu, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// The exit item leaves the activity through the same back action as the exit button. Any
		// other item goes to the default handling.
		switch (item.getItemId()) {
		case R.id.exit:
			super.onBackPressed();
			return true;
		default:
			return super.onOptionsItemSelected(item);
		}
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
	}

	/**
	 * A pager adapter that provides the question pages followed by the
	 * results pages.
	 */
	private class ScreenSlidePagerAdapter extends FragmentStatePagerAdapter {
		/**
		 * The fragment manager passed in is the activity's support manager, which hosts every
		 * question and results fragment.
		 */
		public ScreenSlidePagerAdapter(FragmentManager fm) {
			super(fm);
		}

		@Override
		public Fragment getItem(int position) {
			// The question text is generated for every position, including results positions, but
			// it is read only for positions below numberQuestions.
			ArrayList<String> temp = generateQuestion(quizNumber, position);
			// For 5 questions, positions 0 to 4 are question pages, position 5 is a results page
			// with the flag true, position 6 is a results page with the flag false, and positions
			// 7 to 9 fall to the last branch, which gives results pages with the flag true. For 8
			// questions, positions 8 and 9 are the true and false results pages.
			return position == numberQuestions ? QuizResultsFragment
					.newInstance("Quiz " + quizNumber, numberCorrect,
							numberIncorrect, true)
					: position == (numberQuestions + 1) ? QuizResultsFragment
							.newInstance("Quiz " + quizNumber, numberCorrect,
									numberIncorrect, false)
							: position < numberQuestions ? QuizPageFragment
									.newInstance("Quiz " + quizNumber,
											temp.get(0), temp.get(1),
											temp.get(2), temp.get(3),
											temp.get(4))
									: QuizResultsFragment.newInstance("Quiz "
											+ quizNumber, numberCorrect,
											numberIncorrect, true);
		}

		@Override
		public int getCount() {
			// The pager always reports ten pages whatever the quiz length, so there are as many
			// results pages as there are pages left after the questions.
			return NUM_PAGES;
		}

		public void updateResults() {

		}
	}
}
