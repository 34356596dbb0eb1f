/*
 * Binds ResultProgressView's five views and, at construction, resolves its three colors, a pixel
 * size and four progress drawables from the source's context. unbind clears only the view fields,
 * and only once: the stored target doubles as a flag, and a second call throws.
 */
package com.daldevo.view;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import butterknife.Unbinder;

import com.daldevo.hq.R;

import butterknife.internal.Utils;

public final class ResultProgressView_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind. Null means the bindings were already
   * cleared.
   */
  private ResultProgressView target;

  public ResultProgressView_ViewBinding(ResultProgressView target, View source) {
    this.target = target;

    target.container = Utils.findRequiredViewAsType(source, R.id.answer_result_view_container, "field 'container'", ViewGroup.class);
    target.constraintLayout = Utils.findRequiredViewAsType(source, R.id.result_constraint_layout, "field 'constraintLayout'", ConstraintLayout.class);
    target.resultCountTextView = Utils.findRequiredViewAsType(source, R.id.result_count_text_view, "field 'resultCountTextView'", TextView.class);
    target.resultProgressBar = Utils.findRequiredViewAsType(source, R.id.resultProgressBar, "field 'resultProgressBar'", ProgressBar.class);
    target.resultTextView = Utils.findRequiredViewAsType(source, R.id.result_text_view, "field 'resultTextView'", TextView.class);

    Context context = source.getContext();
    Resources res = context.getResources();
    target.correctGreenColor = ContextCompat.getColor(context, R.color.correct_green);
    target.answerOtherColor = ContextCompat.getColor(context, R.color.answer_other);
    target.incorrectRedColor = ContextCompat.getColor(context, R.color.incorrect_red);
    // getDimensionPixelSize rounds the dimension to whole pixels and gives at least one pixel for
    // any nonzero size.
    target.roundedButtonDimen = res.getDimensionPixelSize(R.dimen.rounded_button);
    target.progressCorrectDrawable = ContextCompat.getDrawable(context, R.drawable.answer_fill_progress_correct);
    target.progressOtherDrawable = ContextCompat.getDrawable(context, R.drawable.answer_fill_progress_other);
    target.progressCorrectTransparentDrawable = ContextCompat.getDrawable(context, R.drawable.answer_fill_progress_transparent_correct);
    target.progressOtherTransparentDrawable = ContextCompat.getDrawable(context, R.drawable.answer_fill_progress_transparent_other);
  }

  @Override
  public void unbind() {
    ResultProgressView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a repeat call fails at the check above instead of clearing the
    // fields again.
    this.target = null;

    // The colors, pixel size and drawables stay set on the target, and only the view references
    // are dropped.
    target.container = null;
    target.constraintLayout = null;
    target.resultCountTextView = null;
    target.resultProgressBar = null;
    target.resultTextView = null;
  }
}
