/*
 * Shows one timed trivia question in a FrameLayout, with three answer buttons, a countdown bar and
 * a status badge that sits in the countdown's place. init inflates the layout, binds views and
 * resources, injects strings and puts the three answer buttons in an array. setQuestion stores the
 * question and resets the views. It then starts a ProgressCountDownTimer, or shows "Time's up" at
 * once, and wires the buttons according to whether the user is still alive. An alive user's click
 * reports the answer to the listener and disables every button. When the timer finishes it calls
 * the same setTimesUp path. showFriendAnswer adds friend avatars to the matching answer within
 * per-question and per-answer limits.
 */
package com.daldevo.view;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.CountDownTimer;
import androidx.annotation.ColorInt;
import androidx.core.widget.TextViewCompat;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindDimen;
import butterknife.BindDrawable;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.daldevo.hq.R;
import com.daldevo.injection.AppObjectGraph;
import com.daldevo.injection.UserObjectGraph;
import com.daldevo.libs.strings.HQStrings;
import com.daldevo.model.AnsweredUser;
import com.daldevo.model.HQAnswer;
import com.daldevo.model.Question;
import com.daldevo.util.AnimationUtils;
import com.daldevo.util.analytics.ClientEventReporter;
import com.daldevo.util.logging.events.GameState;

import java.util.List;

public class QuestionView extends FrameLayout {

  /**
   * Colors are resolved to ARGB ints when the view is bound, so later tinting calls need no
   * resource lookup.
   */
  @BindColor(R.color.correct_green) int correctGreenColor;
  @BindColor(R.color.incorrect_red) int incorrectRedColor;
  @BindColor(R.color.answer_text_selected) int answerTextSelectedColor;
  @BindColor(R.color.hq_purple) int hqPurpleColor;
  @BindColor(R.color.light_gray) int lightGrayColor;
  @BindColor(R.color.mid_grey) int midGreyColor;
  @BindColor(R.color.dark_grey) int darkGreyColor;
  @BindColor(R.color.hq_red) int hqRedColor;
  @BindColor(R.color.white) int whiteColor;
  @BindColor(R.color.black) int blackColor;

  /**
   * Badge sizes in whole pixels, used as the icon drawables' bounds in setQuestionStatus.
   */
  @BindDimen(R.dimen.badge_correct_height) int badgeCorrectHeight;
  @BindDimen(R.dimen.badge_correct_width) int badgeCorrectWidth;
  @BindDimen(R.dimen.badge_incorrect_width_height) int badgeIncorrectWidthHeight;

  /**
   * Auto-size limits in pixels, passed with COMPLEX_UNIT_PX so no further unit conversion happens.
   */
  @BindDimen(R.dimen.multimedia_question_txt_max_size) int multimediaQuestionMaxTextSize;
  @BindDimen(R.dimen.multimedia_question_txt_min_size) int multimediaQuestionMinTextSize;

  @BindDimen(R.dimen.question_max_txt_size) int questionMaxTextSize;
  @BindDimen(R.dimen.question_min_txt_size) int questionMinTextSize;

  @BindDrawable(R.drawable.ic_badge_correct) Drawable correctDrawable;
  @BindDrawable(R.drawable.ic_badge_incorrect) Drawable incorrectDrawable;

  @BindView(R.id.answer_button_container) View answerButtonContainer;
  @BindView(R.id.answer_button_view_one) AnswerButtonView answerButtonViewOne;
  @BindView(R.id.answer_button_view_two) AnswerButtonView answerButtonViewTwo;
  @BindView(R.id.answer_button_view_three) AnswerButtonView answerButtonViewThree;
  @BindView(R.id.answer_result_view_container) View answerResultViewContainer;
  @BindView(R.id.answer_result_one) AnswerResultView answerResultViewOne;
  @BindView(R.id.answer_result_two) AnswerResultView answerResultViewTwo;
  @BindView(R.id.answer_result_three) AnswerResultView answerResultViewThree;
  @BindView(R.id.countdown_progress_bar) ProgressBarView countdownProgressBar;
  @BindView(R.id.countdown_time_text_view) TextView countdownTimeTextView;
  @BindView(R.id.countdown_container) FrameLayout countdownContainer;
  @BindView(R.id.question) TextView questionTextView;
  @BindView(R.id.question_view) View questionView;
  @BindView(R.id.participant_count) TextView participantCountView;
  @BindView(R.id.question_status) TextView questionStatusTextView;
  @BindView(R.id.life) public ImageView lifeImageView;
  @BindView(R.id.multimedia_question_image_view) protected ImageView multimediaQuestionImageView;
  @BindView(R.id.person) protected ImageView personImageView;
  @BindView(R.id.logo_image_view) protected ImageView logoImageView;

  /**
   * Injected in init and read for every badge label, so it is set before any badge can be shown.
   */
  protected HQStrings strings;

  /**
   * Must be set before an alive user clicks an answer, because the click handler calls it without
   * a null check.
   */
  private QuestionViewListener answerSelectedListener = null;
  /**
   * Holds at most one running timer: startTimer cancels the previous one, and cancelTimer sets
   * this back to null.
   */
  private ProgressCountDownTimer countDownTimer = null;

  /**
   * Set only by setQuestion; startTimer and prepareForMultimediaQuestion read it, so they need
   * setQuestion to have run first.
   */
  private Question question;

  /**
   * Counts showFriendAnswer calls that got past the per-question limit, not avatars actually
   * shown; only resetFriendAnswersPerQuestion sets it back to zero.
   */
  private int friendAnswersPerQuestion;
  /**
   * Index i matches index i of the question's answers list in configureAnswerButtons.
   */
  private AnswerButtonView[] answerButtonViews;
  /**
   * Kept so setTimesUp can remove a pending hide before the "Time's up" badge appears.
   */
  private Runnable hideBadgeRunnable;

  /**
   * Every constructor ends in init, so the layout and bindings exist however the view is created.
   */
  public QuestionView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    init();
  }

  public QuestionView(Context context, AttributeSet attrs) {
    super(context, attrs);
    init();
  }

  public QuestionView(Context context) {
    super(context);
    init();
  }

  private void init() {
    // The children must exist before ButterKnife.bind, which looks each bound id up under this
    // view.
    inflate(getContext(), R.layout.question_view, this);
    ButterKnife.bind(this);
    UserObjectGraph.get().inject(this);

    answerButtonViews = new AnswerButtonView[] {
        answerButtonViewOne,
        answerButtonViewTwo,
        answerButtonViewThree
    };
  }

  /**
   * Only clears selection and avatars; text colors and backgrounds are reset later by
   * configureAnswerButtons.
   */
  public void clearAnswers() {
    for (AnswerButtonView answerButtonView : answerButtonViews) {
      answerButtonView.button.setSelected(false);
      answerButtonView.facepileHost.clear();
    }
  }

  public void resetFriendAnswersPerQuestion() {
    friendAnswersPerQuestion = 0;
  }

  /**
   * The state change is logged before the buttons change; only clickability changes, not how the
   * buttons look.
   */
  public void setAnswerButtonsClickable(boolean clickable) {
    AppObjectGraph.get()
        .getDebugReporter()
        .log(clickable ? new GameState.AnswersEnabled("QuestionView") : new GameState.AnswersDisabled("QuestionView"));
    for (AnswerButtonView answerButtonView : answerButtonViews) {
      answerButtonView.button.setClickable(clickable);
    }
  }

  // Two possible Question States
  // 1. User can select answer
  // 2. User can't select the answer and the answers should be eliminated
  private void configureAnswerButtons(final Question question, boolean isUserAlive) {
    // The list must hold at least as many answers as there are buttons (three), or answers.get(i)
    // throws; any extra answers are ignored.
    final List<HQAnswer> answers = question.answers();

    for (int i = 0; i < answerButtonViews.length; i++) {
      final Button button = answerButtonViews[i].button;
      button.setText(answers.get(i).text());

      if (!isUserAlive) {
        button.setBackground(getResources().getDrawable(R.drawable.button_answer_eliminated, null));
        button.setTextColor(midGreyColor);
        button.setOnClickListener(view -> {
          showEliminatedBadgeOnQuestionClick();
        });
      } else {
        button.setBackground(getResources().getDrawable(R.drawable.button_answer_ripple, null));
        button.setTextColor(darkGreyColor);

        // Captured per iteration, so each button's lambda reports its own answer.
        final HQAnswer answer = answers.get(i);
        button.setOnClickListener(view -> {
          button.setTextColor(whiteColor);
          // A selected button keeps its white text until the next configureAnswerButtons resets
          // it.
          button.setSelected(true);
          answerSelectedListener.onAnswerClick(question.questionId(),
              answer.answerId(), question.questionNumber());
          // Disabling all three buttons after the first click limits each question to one reported
          // answer.
          setAnswerButtonsClickable(false);
        });
      }
    }
  }

  /**
   * The counter rises on every call under friendAnswersConstraint, even when no button matches or
   * every matching button is full. For example, with a constraint of 3 only the first three calls
   * per question can add an avatar. An avatar goes on the button whose answer id equals the
   * friend's answer, if that button still has room under friendsLimitPerAnswer.
   */
  public void showFriendAnswer(AnsweredUser answeredUser, long friendAnswersConstraint,
      long friendsLimitPerAnswer) {
    if (friendAnswersPerQuestion < friendAnswersConstraint) {
      for (AnswerButtonView answerButtonView : answerButtonViews) {
        if (answerButtonView.facepileHost.hasCapacity(friendsLimitPerAnswer)
            && answerButtonView.getAnswerId().getValue() == answeredUser.answerId()) {
          answerButtonView.facepileHost.addFriend(answeredUser.partialUser().avatarUrl(), answeredUser.partialUser().getUserId());
        }
      }
      friendAnswersPerQuestion++;
    }
  }

  /**
   * Shows a badge styled TextView on the Question View.
   *
   * @param statusText Displays the status of the GameState.
   * @param eventColor Used as the background tint of the badge.
   */
  public void showQuestionStatusBadge(String statusText, @ColorInt int eventColor) {
    showQuestionStatusBadge(statusText, eventColor, null, AnimationUtils.INSTANCE.scaleAnim());
  }

  public void showQuestionStatusBadge(String statusText, @ColorInt int eventColor,
      Drawable drawable) {
    showQuestionStatusBadge(statusText, eventColor, drawable, AnimationUtils.INSTANCE.scaleAnim());
  }

  /**
   * The countdown is hidden while the badge shows, because the badge takes its place. Passing a
   * null drawable removes any icon left from an earlier badge. A non-null drawable is drawn at its
   * own bounds, so callers set the bounds first.
   */
  public void showQuestionStatusBadge(String statusText, @ColorInt int eventColor,
      Drawable drawable, Animation questionStatusBadgeAnim) {
    countdownContainer.setVisibility(INVISIBLE);
    questionStatusTextView.setText(statusText);
    questionStatusTextView.setBackgroundTintList(ColorStateList.valueOf(eventColor));
    questionStatusTextView.setVisibility(VISIBLE);
    questionStatusTextView.startAnimation(questionStatusBadgeAnim);
    questionStatusTextView.setCompoundDrawablesRelative(drawable, null,  null, null);
  }

  /**
   * Uses the default scale animation, unlike the shake used when an eliminated user clicks an
   * answer.
   */
  public void showEliminatedBadge() {
    showQuestionStatusBadge(strings.Eliminated(), hqRedColor);
  }

  /**
   * A user may try and answer a question after he has been eliminated.
   * An "Eliminated" badge will shake in and be hidden again after a short delay.
   */
  public void showEliminatedBadgeOnQuestionClick() {
    showQuestionStatusBadge(strings.Eliminated(), hqRedColor, null,
        AnimationUtils.INSTANCE.questionStatusBadgeShakeAnim());
    // Resets the status badge View after a time interval.
    hideBadgeRunnable = this::hideEliminatedBadge;
    questionView.postDelayed(hideBadgeRunnable, 1000);
  }

  public void showExtraLifeBadge() {
    // The life icon keeps this tint; nothing in this view clears it.
    lifeImageView.setColorFilter(hqRedColor);
    showQuestionStatusBadge(strings.Extra_Life(), hqRedColor);
  }

  public void hideEliminatedBadge() {
    countdownContainer.setVisibility(VISIBLE);
    questionStatusTextView.setVisibility(INVISIBLE);
  }

  /**
   * Once the question's time has run out, the answers are disabled and a "Time's up" badge
   * appears, cancelling any pending hide of the elimination badge.
   */
  private void setTimesUp() {
    // Without this, a hide posted by an eliminated click could run within a second and hide the
    // "Time's up" badge.
    questionView.removeCallbacks(hideBadgeRunnable);
    countdownContainer.setVisibility(INVISIBLE);
    setAnswerButtonsClickable(false);
    showQuestionStatusBadge(strings.Time_s_up(), hqPurpleColor);
  }

  public void setQuestionStatus(boolean isCorrect) {
    if (isCorrect) {
      // Correct icon bounds are width by height; incorrect bounds are a square.
      correctDrawable.setBounds(0, 0, badgeCorrectWidth, badgeCorrectHeight);
      showQuestionStatusBadge(strings.Correct(), correctGreenColor, correctDrawable);
    } else {
      incorrectDrawable.setBounds(0, 0, badgeIncorrectWidthHeight, badgeIncorrectWidthHeight);
      showQuestionStatusBadge(strings.Incorrect(), hqRedColor, incorrectDrawable);
    }
  }

  /**
   * Calling it with no timer running does nothing.
   */
  public void cancelTimer() {
    if (countDownTimer != null) {
      countDownTimer.cancel();
      countDownTimer = null;
    }
  }

  private void startTimer() {
    cancelTimer();
    // For example, 10000 ms left sets the bar's max to 10000, and a tick with 7500 ms remaining
    // sets its progress to 2500. The int cast holds for durations up to about 24 days.
    long millisUntilEnd = question.timeLeftMs();
    countdownProgressBar.setMax((int) millisUntilEnd);
    // Ticks every 16 ms, about 60 bar updates per second.
    countDownTimer = new ProgressCountDownTimer(millisUntilEnd, 16);
    countDownTimer.start();
  }

  public void setQuestion(Question question, boolean showAnswers) {
    this.question = question;
    // Clears the previous question's badge and result views before the new question shows.
    questionStatusTextView.setVisibility(View.INVISIBLE);
    countdownContainer.setVisibility(VISIBLE);
    questionTextView.setText(question.text());
    answerButtonContainer.setVisibility(VISIBLE);
    answerResultViewContainer.setVisibility(View.INVISIBLE);

    // With no time left, the timer is skipped and "Time's up" shows at once.
    if (question.timeLeftMs() > 0) {
      startTimer();
    } else {
      setTimesUp();
    }

    // Runs before configuring, so the last question's selection and avatars don't carry over.
    clearAnswers();
    // showAnswers doubles as isUserAlive: false gives the grey eliminated style.
    configureAnswerButtons(question, showAnswers);
    // Runs last, so it overrides both setTimesUp's disable and the clickable flag that
    // setOnClickListener turns on. For example, an alive user with 0 ms left gets clickable false.
    setAnswerButtonsClickable(showAnswers && question.timeLeftMs() > 0);
  }

  public void prepareForMultimediaQuestion() {
    TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(
        questionTextView,
        multimediaQuestionMinTextSize,
        multimediaQuestionMaxTextSize,
        1,
        TypedValue.COMPLEX_UNIT_PX
    );
    // Picasso loads the image asynchronously into the image view; prepareForStandardQuestion
    // replaces it with a transparent resource.
    AppObjectGraph.get().getPicasso()
        .load(question.imageUrl())
        .into(multimediaQuestionImageView);
    questionTextView.setGravity(Gravity.BOTTOM);
    participantCountView.setTextColor(whiteColor);
    personImageView.setColorFilter(whiteColor);
    logoImageView.setColorFilter(whiteColor);
    countdownTimeTextView.setTextColor(whiteColor);
  }

  /**
   * Undoes each visual change made by prepareForMultimediaQuestion, so the two can alternate
   * between questions.
   */
  public void prepareForStandardQuestion() {
    TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(
        questionTextView,
        questionMinTextSize,
        questionMaxTextSize,
        1,
        TypedValue.COMPLEX_UNIT_PX
    );
    multimediaQuestionImageView.setImageResource(android.R.color.transparent);
    questionTextView.setGravity(Gravity.CENTER_VERTICAL);
    participantCountView.setTextColor(lightGrayColor);
    personImageView.clearColorFilter();
    logoImageView.clearColorFilter();
    countdownTimeTextView.setTextColor(lightGrayColor);
  }

  public void setQuestionTextView(String questionText) {
    questionTextView.setText(questionText);
  }

  public void setAnswerSelectedListener(QuestionViewListener answerSelectedListener) {
    this.answerSelectedListener = answerSelectedListener;
  }

  public interface QuestionViewListener {

    /**
     * Receives the question id, the chosen answer's id and the question number.
     */
    void onAnswerClick(long questionId, long id, int questionNumber);
  }

  /**
   * A non-static inner class, so each tick draws on the outer view's progress bar and text.
   */
  private class ProgressCountDownTimer extends CountDownTimer {

    /**
     * The total length, kept so each tick can derive elapsed time from the remaining time.
     */
    private long duration;

    ProgressCountDownTimer(long millisInFuture, long countDownInterval) {
      super(millisInFuture, countDownInterval);
      duration = millisInFuture;
    }

    @Override
    public void onTick(long millisUntilFinished) {
      countdownProgressBar.setProgress((int) (duration - millisUntilFinished));

      // Integer division floors the value: 2999 ms gives 2, so the bar turns red and the text
      // shows 3. 3000 ms gives 3, so it stays green and shows 4.
      long seconds = millisUntilFinished / 1000;

      // Turn red once fewer than three seconds remain
      int color = seconds <= 2 ? hqRedColor : correctGreenColor;

      // SRC_IN replaces the drawable's color while keeping its alpha. It is reapplied on every
      // tick because the color can change.
      countdownProgressBar.getProgressDrawable().setColorFilter(color, PorterDuff.Mode.SRC_IN);
      countdownTimeTextView.setText(String.valueOf(seconds + 1)); // +1 to skip zero
    }

    @Override
    public void onFinish() {
      // Logs the timeout before the buttons are disabled and the badge shows.
      ClientEventReporter.get().log("question_timedOut");
      setTimesUp();
    }
  }
}
