/*
 * Every constructor inflates the row layout into this view, binds the annotated fields to it and
 * wraps the bound container in a facepile host, so all fields are ready before any setter runs.
 * The count appears either at once as formatted text or, on the sharing path, as a facepile that
 * later gives way to an animated count. setProgress sets the bar length on a fixed 1000-step
 * scale. The bar's colour depends on the stored outcome together with the transparent flag, so
 * changing either one re-runs the drawable and tint choice.
 */
package com.daldevo.view;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import butterknife.BindColor;
import butterknife.BindDimen;
import butterknife.BindDrawable;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.daldevo.friends.FriendsFacepileViewHost;
import com.daldevo.hq.R;
import com.daldevo.model.AnswerId;
import com.daldevo.util.AnimationUtils;
import com.daldevo.util.NumberUtils;

/**
 * One answer's result row: its text, a count or a friends facepile, and a progress bar on a
 * 0..1000 scale, coloured by the answer's outcome and optionally see-through.
 */
public final class ResultProgressView extends RelativeLayout {
  @BindColor(R.color.correct_green) int correctGreenColor;
  @BindColor(R.color.answer_other) int answerOtherColor;
  @BindColor(R.color.incorrect_red) int incorrectRedColor;
  @BindDimen(R.dimen.rounded_button) int roundedButtonDimen;
  @BindDrawable(R.drawable.answer_fill_progress_correct) Drawable progressCorrectDrawable;
  @BindDrawable(R.drawable.answer_fill_progress_other) Drawable progressOtherDrawable;
  @BindDrawable(R.drawable.answer_fill_progress_transparent_correct) Drawable progressCorrectTransparentDrawable;
  @BindDrawable(R.drawable.answer_fill_progress_transparent_other) Drawable progressOtherTransparentDrawable;
  @BindView(R.id.answer_result_view_container) ViewGroup container;
  @BindView(R.id.result_constraint_layout) ConstraintLayout constraintLayout;
  @BindView(R.id.result_count_text_view) TextView resultCountTextView;
  @BindView(R.id.resultProgressBar) ProgressBar resultProgressBar;
  @BindView(R.id.result_text_view) TextView resultTextView;

  public FriendsFacepileViewHost facepileViewHost;

  private AnswerId answerId;
  /**
   * Defaults to OTHER, so a setTransparent call made before any outcome is set applies the
   * non-correct drawable and the answer_other tint.
   */
  private AnswerOutcome answerResultType = AnswerOutcome.OTHER;
  private int resultCount;
  private boolean transparent;

  public ResultProgressView(Context context) {
    super(context);
    init(context);
  }

  public ResultProgressView(Context context, AttributeSet attrs) {
    super(context, attrs);
    init(context);
  }

  public ResultProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    init(context);
  }

  /**
   * Inflation has to come before binding, since the bound ids are looked up in this layout, and
   * the facepile host needs the bound container.
   */
  private void init(Context context) {
    inflate(context, R.layout.result_progress_view, this);
    ButterKnife.bind(this);
    facepileViewHost = new FriendsFacepileViewHost(container, context);
  }

  public void resetConstraintSet() {
    constraintLayout.setConstraintSet(new ConstraintSet());
  }

  public AnswerId getAnswerId() {
    return answerId;
  }

  public void setAnswerId(AnswerId answerId) {
    this.answerId = answerId;
  }

  public int getResultCount() {
    return resultCount;
  }

  /**
   * Hides the facepile and shows the formatted count instead.
   */
  public void setResultCount(int count) {
    resultCount = count;
    facepileViewHost.clear();
    resultCountTextView.setVisibility(View.VISIBLE);
    resultCountTextView.setText(NumberUtils.INSTANCE.format(count));
  }

  public void setResultCountTextColor(int color) {
    resultCountTextView.setTextColor(color);
  }

  /**
   * Shows the facepile for three seconds, then fades it out and counts up to the final value.
   */
  public void showResultSharingFacepile(int count) {
    resultCount = count;
    resultCountTextView.setVisibility(View.INVISIBLE);
    facepileViewHost.friendsContainer.setVisibility(View.VISIBLE);
    // Both delayed blocks wait the same 3000 ms, so the facepile fades out just as the count text
    // reappears and starts its 700 ms count animation toward the value passed here.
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
   * Bar width is count/total scaled to 1000; a nonzero count shows at least twice rounded_button.
   */
  public void setProgress(int count, int total, boolean animate) {
    // For count 25 of 100 the bar is 250 of 1000; for count 1 of 1000 the raw 1.0 is raised to
    // twice roundedButtonDimen, such as 24 when that dimension is 12 px. A zero count stays at 0
    // even when total is 0. A nonzero count with total 0 divides to infinity and casts to
    // Integer.MAX_VALUE, which the bar holds at its 1000 maximum.
    float progress = 0;
    if (count != 0) {
      progress = Math.max(roundedButtonDimen * 2, ((float) count / total) * 1000);
    }
    // The maximum is set on every call so the 1000 scale holds regardless of the layout.
    resultProgressBar.setMax(1000);
    if (animate) {
      // The animation always starts from 0, not from the bar's current progress.
      ObjectAnimator animation = ObjectAnimator.ofInt(resultProgressBar, "progress", 0, (int) progress);
      animation.setDuration(700).setInterpolator(new LinearInterpolator());
      animation.start();
    } else {
      resultProgressBar.setProgress((int) progress);
    }
  }

  /**
   * Sets the bar at once, for views drawn straight to a bitmap.
   */
  public void updateProgress(int count, int total) {
    setProgress(count, total, false);
  }

  public String getResultText() {
    return resultTextView.getText().toString();
  }

  public void setResultText(String text) {
    resultTextView.setText(text);
  }

  public void setResultTextSize(int textSize) {
    resultTextView.setTextSize(textSize);
  }

  public AnswerOutcome getAnswerResultType() {
    return answerResultType;
  }

  /**
   * CORRECT fills green, WRONG red and OTHER in the answer_other color.
   */
  public void setAnswerResultType(AnswerOutcome type) {
    answerResultType = type;
    // There are only two drawable families, so WRONG uses the other drawable and is told apart by
    // the red tint set afterwards.
    resultProgressBar.setProgressDrawable(type == AnswerOutcome.CORRECT
        ? (transparent ? progressCorrectTransparentDrawable : progressCorrectDrawable)
        : (transparent ? progressOtherTransparentDrawable : progressOtherDrawable));
    int color = type == AnswerOutcome.CORRECT ? correctGreenColor
        : type == AnswerOutcome.WRONG ? incorrectRedColor : answerOtherColor;
    resultProgressBar.setProgressTintList(ColorStateList.valueOf(color));
  }

  public void setTransparent(boolean transparent) {
    this.transparent = transparent;
    // Reapplying the stored outcome swaps the drawable at once to match the new flag.
    setAnswerResultType(answerResultType);
  }
}
