/*
 * Row that shows one answer's result: a label, a count that can be swapped for a friends facepile,
 * and a progress bar. The count is scaled to 0–1000 and animated, with a colour scheme chosen by
 * result type. Each constructor inflates the layout and binds the fields before building the
 * facepile host, so the container exists when the host needs it. Callers drive the content through
 * the setters, and answerId is only stored for them.
 */
package com.daldevo.view;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindDimen;
import butterknife.BindDrawable;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.daldevo.friends.FriendsFacepileViewHost;
import com.daldevo.hq.R;
import com.daldevo.util.AnimationUtils;
import com.daldevo.util.NumberUtils;

public final class AnswerResultView extends RelativeLayout {
  @BindColor(R.color.correct_green)
  int correctGreenColor;
  @BindColor(R.color.answer_other)
  int answerOtherColor;
  @BindColor(R.color.incorrect_red)
  int incorrectRedColor;
  @BindDimen(R.dimen.rounded_button)
  int roundedButtonDimen;
  @BindDrawable(R.drawable.answer_fill_progress_correct)
  Drawable progressCorrectDrawable;
  @BindDrawable(R.drawable.answer_fill_progress_other)
  Drawable progressOtherDrawable;
  @BindView(R.id.answer_result_view_container)
  ViewGroup container;
  @BindView(R.id.answer_result_constraint_layout)
  ConstraintLayout constraintLayout;
  @BindView(R.id.answer_result_count_text_view)
  TextView resultCountTextView;
  @BindView(R.id.answer_result_progress_bar)
  ProgressBar resultProgressBar;
  @BindView(R.id.answer_result_text_view)
  TextView resultTextView;

  public FriendsFacepileViewHost facepileViewHost;

  private int answerId;

  public AnswerResultView(Context context) {
    super(context);
    init(context);
  }

  public AnswerResultView(Context context, AttributeSet attrs) {
    super(context, attrs);
    init(context);
  }

  public AnswerResultView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    init(context);
  }

  protected void init(Context context) {
    inflate(context, R.layout.answer_result_view, this);
    ButterKnife.bind(this);

    facepileViewHost = new FriendsFacepileViewHost(container, context);
  }

  /**
   * Hands the ConstraintLayout a new, empty ConstraintSet in place of whatever it had.
   */
  public void resetConstraintSet() {
    constraintLayout.setConstraintSet(new ConstraintSet());
  }

  public int getAnswerId() {
    return answerId;
  }

  public void setAnswerId(int id) {
    answerId = id;
  }

  /**
   * Clearing the facepile first means the plain number is what remains, formatted by NumberUtils.
   */
  public void setAnswerResultCount(int count) {
    facepileViewHost.clear();
    resultCountTextView.setVisibility(View.VISIBLE);
    resultCountTextView.setText(NumberUtils.INSTANCE.format(count));
  }

  /**
   * Shows the facepile in place of the count; after 3000 ms one runnable fades the facepile out
   * while another brings the count back and counts it up over 700 ms. The two delays are equal, so
   * the swap happens together. Nothing cancels the posted runnables, so a second call within 3 s
   * queues a second swap.
   */
  public void showResultSharingFacepile(int count) {
    resultCountTextView.setVisibility(View.INVISIBLE);
    facepileViewHost.friendsContainer.setVisibility(View.VISIBLE);
    facepileViewHost.friendsContainer.postDelayed(() -> {
      facepileViewHost.friendsContainer.startAnimation(AnimationUtils.INSTANCE.fadeOutAnim());
      facepileViewHost.friendsContainer.setVisibility(View.INVISIBLE);
    }, 3000);
    resultCountTextView.postDelayed(() -> {
      resultCountTextView.setVisibility(View.VISIBLE);
      AnimationUtils.INSTANCE.animateTextViewCount(resultCountTextView, count, 700);
    }, 3000);
  }

  /**
   * Progress is in thousandths of the bar. A zero count stays at 0, while any nonzero count is
   * raised to at least twice roundedButtonDimen, with that pixel size used directly as progress
   * units. For example, with a dimension of 20, count 3 of 1000 gives 3, which is floored to 40,
   * and count 300 of 1000 gives 300.
   */
  public void setAnswerResultProgressBar(final int count, final int total) {
    float progress = 0;
    int minimumDisplayProgress = roundedButtonDimen * 2;
    if (count != 0) {
      progress = Math.max(minimumDisplayProgress, ((float) count / total) * 1000);
    }
    // The maximum is set before animating so the 0–1000 scale applies; each call animates from 0,
    // not from the current progress.
    resultProgressBar.setMax(1000);
    ObjectAnimator animation =
        ObjectAnimator.ofInt(resultProgressBar, "progress", 0, (int) progress);
    animation
        .setDuration(700)
        .setInterpolator(new LinearInterpolator());
    animation.start();
  }

  public void setAnswerResultText(final String text) {
    resultTextView.setText(text);
  }

  /**
   * 0 uses the correct drawable tinted green, 1 the other drawable tinted red, and 2 or any
   * unknown value the other drawable with the neutral answer colour.
   */
  public void setAnswerResultType(final int type) {
    switch (type) {
      case 0:
        resultProgressBar.setProgressDrawable(progressCorrectDrawable);
        resultProgressBar.setProgressTintList(ColorStateList.valueOf(correctGreenColor));
        break;
      case 1:
        resultProgressBar.setProgressDrawable(progressOtherDrawable);
        resultProgressBar.setProgressTintList(ColorStateList.valueOf(incorrectRedColor));
        break;
      case 2:
      default:
        resultProgressBar.setProgressDrawable(progressOtherDrawable);
        resultProgressBar.setProgressTintList(ColorStateList.valueOf(answerOtherColor));
    }
  }

  /**
   * TextView.setTextSize(float) reads the value as scaled pixels (sp).
   */
  public void setResultTextSize(final int textSize) {
    resultTextView.setTextSize(textSize);
  }
}
