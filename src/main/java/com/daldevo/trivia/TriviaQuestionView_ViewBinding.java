/*
 * Butter Knife binding for TriviaQuestionView. It looks up six required views from the source,
 * then resolves five color resources into int fields using the source view's Context. Because each
 * color is resolved once here, the fields hold fixed color values rather than resource ids.
 */
package com.daldevo.trivia;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.Unbinder;

import com.daldevo.hq.R;
import com.daldevo.view.TriviaProgressBarView;

public final class TriviaQuestionView_ViewBinding implements Unbinder {
  private TriviaQuestionView target;

  public TriviaQuestionView_ViewBinding(TriviaQuestionView target, View source) {
    this.target = target;

    // Fetched untyped, like questionView below, so both fields hold plain Views.
    target.answerResultViewContainer = butterknife.internal.Utils.findRequiredView(source, R.id.answer_result_view_container, "field 'answerResultViewContainer'");
    target.countdownProgressBar = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.countdown_progress_bar, "field 'countdownProgressBar'", TriviaProgressBarView.class);
    target.countdownTimeTextView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.countdown_time_text_view, "field 'countdownTimeTextView'", TextView.class);
    target.countdownContainer = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.countdownContainer, "field 'countdownContainer'", FrameLayout.class);
    target.questionTextView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.question_text, "field 'questionTextView'", TextView.class);
    target.questionView = butterknife.internal.Utils.findRequiredView(source, R.id.trivia_question_view, "field 'questionView'");
    // Colors are read through the source view's Context, so they reflect that context's theme and
    // configuration at bind time.
    Context context = source.getContext();
    // ContextCompat.getColor returns the resolved color int, not the resource id. The field can
    // therefore be passed straight to APIs that expect a color value.
    target.correctGreenColor = ContextCompat.getColor(context, R.color.correct_green);
    target.midGreyColor = ContextCompat.getColor(context, R.color.mid_grey);
    target.darkGreyColor = ContextCompat.getColor(context, R.color.dark_grey);
    target.hqRedColor = ContextCompat.getColor(context, R.color.hq_red);
    target.whiteColor = ContextCompat.getColor(context, R.color.white);
  }

  @Override
  public void unbind() {
  }
}
