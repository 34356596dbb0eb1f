/*
 * Butter Knife binding that fills eleven view fields of a TriviaQuestionViewHost from a source
 * view: three answer buttons, a countdown player circle, three result progress views, three text
 * views and one untyped container. Every lookup is required, so a layout that lacks any of these
 * ids, or holds a view of the wrong class under one, makes the whole binding fail.
 */
package com.daldevo.trivia;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.daldevo.view.PlayerCircleView;
import com.daldevo.hq.R;
import com.daldevo.view.AnswerButtonView;
import com.daldevo.view.ResultProgressView;

public final class TriviaQuestionViewHost_ViewBinding implements Unbinder {
  /**
   * Binds inside the constructor and keeps no reference to the target, which is why unbind has
   * nothing to clear.
   */
  public TriviaQuestionViewHost_ViewBinding(TriviaQuestionViewHost target, View source) {
    target.answerButtonViewOne = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.answerButtonView1, "field 'answerButtonViewOne'", AnswerButtonView.class);
    target.answerButtonViewTwo = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.answerButtonView2, "field 'answerButtonViewTwo'", AnswerButtonView.class);
    target.answerButtonViewThree = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.answerButtonView3, "field 'answerButtonViewThree'", AnswerButtonView.class);
    target.countdownCirclePlayerView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.countdown_circle_player_view, "field 'countdownCirclePlayerView'", PlayerCircleView.class);
    // The three result views are separate fields from the three answer buttons and come from their
    // own ids. Each lookup is checked independently.
    target.resultProgressViewOne = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.answer_result_one, "field 'resultProgressViewOne'", ResultProgressView.class);
    target.resultProgressViewTwo = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.answer_result_two, "field 'resultProgressViewTwo'", ResultProgressView.class);
    target.resultProgressViewThree = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.answer_result_three, "field 'resultProgressViewThree'", ResultProgressView.class);
    target.checkpointTextView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.checkpointTextView, "field 'checkpointTextView'", TextView.class);
    target.freePassLabel = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.freePassLabel, "field 'freePassLabel'", TextView.class);
    target.questionPillTextView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.questionStatusPill, "field 'questionPillTextView'", TextView.class);
    // Uses findRequiredView with no type, so any view class under this id is accepted and the
    // field holds a plain View.
    target.answerResultViewContainer = butterknife.internal.Utils.findRequiredView(source, R.id.answer_result_view_container, "field 'answerResultViewContainer'");
  }

  /**
   * Empty, so every bound field keeps its view after unbind.
   */
  @Override
  public void unbind() {
  }
}
