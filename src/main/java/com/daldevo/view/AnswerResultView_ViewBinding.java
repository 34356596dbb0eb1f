/*
 * Binding that AnswerResultView's ButterKnife.bind uses. The constructor looks up the five
 * required views by id and casts them, failing if one is missing or of the wrong type, then
 * resolves colours, a dimension and drawables from the source view's context. unbind() releases
 * only the view fields; the resolved resource values stay on the target.
 */
package com.daldevo.view;

import android.content.Context;
import android.content.res.Resources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.daldevo.hq.R;

public final class AnswerResultView_ViewBinding implements Unbinder {
  private AnswerResultView target;

  /**
   * The views are bound before the resources, and every resource comes from source's context, so
   * themed colours and drawables match the inflated layout.
   */
  public AnswerResultView_ViewBinding(AnswerResultView target, View source) {
    this.target = target;

    target.container = Utils.findRequiredViewAsType(source, R.id.answer_result_view_container, "field 'container'", ViewGroup.class);
    target.constraintLayout = Utils.findRequiredViewAsType(source, R.id.answer_result_constraint_layout, "field 'constraintLayout'", ConstraintLayout.class);
    target.resultCountTextView = Utils.findRequiredViewAsType(source, R.id.answer_result_count_text_view, "field 'resultCountTextView'", TextView.class);
    target.resultProgressBar = Utils.findRequiredViewAsType(source, R.id.answer_result_progress_bar, "field 'resultProgressBar'", ProgressBar.class);
    target.resultTextView = Utils.findRequiredViewAsType(source, R.id.answer_result_text_view, "field 'resultTextView'", TextView.class);
    Context context = source.getContext();
    Resources res = context.getResources();
    target.correctGreenColor = ContextCompat.getColor(context, R.color.correct_green);
    target.answerOtherColor = ContextCompat.getColor(context, R.color.answer_other);
    target.incorrectRedColor = ContextCompat.getColor(context, R.color.incorrect_red);
    // getDimensionPixelSize rounds to a whole pixel count, which setAnswerResultProgressBar
    // doubles into its minimum progress.
    target.roundedButtonDimen = res.getDimensionPixelSize(R.dimen.rounded_button);
    target.progressCorrectDrawable = ContextCompat.getDrawable(context, R.drawable.answer_fill_progress_correct);
    target.progressOtherDrawable = ContextCompat.getDrawable(context, R.drawable.answer_fill_progress_other);
  }

  @Override
  public void unbind() {
    AnswerResultView target = this.target;
    // target is cleared before the fields, so a second unbind() finds null and throws
    // IllegalStateException rather than running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the view references are cleared; the colours, roundedButtonDimen and drawables keep
    // their values.
    target.container = null;
    target.constraintLayout = null;
    target.resultCountTextView = null;
    target.resultProgressBar = null;
    target.resultTextView = null;
  }
}
