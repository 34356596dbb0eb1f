/*
 * ButterKnife binding that fills QuestionViewHost's annotated fields by looking up each id in the
 * source view, and sets them back to null on unbind. Each lookup is required, so a missing id or a
 * wrong view type throws during construction. This guarantees that QuestionViewHost can build its
 * arrays right after bind. The light-gray color is resolved once, from the source view's context.
 */
package com.daldevo.game;

import androidx.core.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.daldevo.hq.R;
import com.daldevo.view.AnswerButtonView;
import com.daldevo.view.AnswerResultView;

public class QuestionViewHost_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; null marks that unbind has already run.
   */
  private QuestionViewHost target;

  public QuestionViewHost_ViewBinding(QuestionViewHost target, View source) {
    this.target = target;

    target.answerButtonViewOne = Utils.findRequiredViewAsType(source, R.id.answer_button_view_one, "field 'answerButtonViewOne'", AnswerButtonView.class);
    target.answerButtonViewTwo = Utils.findRequiredViewAsType(source, R.id.answer_button_view_two, "field 'answerButtonViewTwo'", AnswerButtonView.class);
    target.answerButtonViewThree = Utils.findRequiredViewAsType(source, R.id.answer_button_view_three, "field 'answerButtonViewThree'", AnswerButtonView.class);
    target.answerResultViewOne = Utils.findRequiredViewAsType(source, R.id.answer_result_one, "field 'answerResultViewOne'", AnswerResultView.class);
    target.answerResultViewTwo = Utils.findRequiredViewAsType(source, R.id.answer_result_two, "field 'answerResultViewTwo'", AnswerResultView.class);
    target.answerResultViewThree = Utils.findRequiredViewAsType(source, R.id.answer_result_three, "field 'answerResultViewThree'", AnswerResultView.class);
    target.lifeImageView = Utils.findRequiredViewAsType(source, R.id.life, "field 'lifeImageView'", ImageView.class);
    target.participantCountTextView = Utils.findRequiredViewAsType(source, R.id.participant_count, "field 'participantCountTextView'", TextView.class);
    target.answerButtonContainer = Utils.findRequiredView(source, R.id.answer_button_container, "field 'answerButtonContainer'");
    target.answerResultViewContainer = Utils.findRequiredView(source, R.id.answer_result_view_container, "field 'answerResultViewContainer'");
    // ContextCompat resolves the color resource for this context across Android API levels.
    target.lightGrayColor = ContextCompat.getColor(source.getContext(), R.color.light_gray);
  }

  @Override
  public void unbind() {
    QuestionViewHost target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the view fields are nulled. lightGrayColor is a primitive and keeps its value, and the
    // host's own button and result arrays still refer to the views.
    target.answerButtonViewOne = null;
    target.answerButtonViewTwo = null;
    target.answerButtonViewThree = null;
    target.answerResultViewOne = null;
    target.answerResultViewTwo = null;
    target.answerResultViewThree = null;
    target.lifeImageView = null;
    target.participantCountTextView = null;
    target.answerButtonContainer = null;
    target.answerResultViewContainer = null;
  }
}
