/*
 * Fills QuestionView's annotated fields: the 19 views are found by id under a source view, and
 * colors, pixel dimensions and drawables are read from that view's resources. unbind later clears
 * the view fields and drops the target. Creating this binding must come before any QuestionView
 * method that touches these fields; QuestionView.init triggers it through ButterKnife.bind(this),
 * right after inflating the layout.
 */
package com.daldevo.view;

import android.content.Context;
import android.content.res.Resources;
import androidx.core.content.ContextCompat;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.daldevo.hq.R;

public class QuestionView_ViewBinding implements Unbinder {
  /**
   * Kept until unbind; null means the bindings are already cleared.
   */
  private QuestionView target;

  /**
   * source is the view the ids are searched under; when bound from QuestionView.init, that is the
   * QuestionView itself.
   */
  public QuestionView_ViewBinding(QuestionView target, View source) {
    this.target = target;

    // findRequiredView throws when the id is absent, naming the field in its message, so the
    // inflated layout must contain every id listed here.
    target.answerButtonContainer = Utils.findRequiredView(source, R.id.answer_button_container, "field 'answerButtonContainer'");
    // The AsType variant also checks that the found view is an instance of the given class before
    // it is assigned.
    target.answerButtonViewOne = Utils.findRequiredViewAsType(source, R.id.answer_button_view_one, "field 'answerButtonViewOne'", AnswerButtonView.class);
    target.answerButtonViewTwo = Utils.findRequiredViewAsType(source, R.id.answer_button_view_two, "field 'answerButtonViewTwo'", AnswerButtonView.class);
    target.answerButtonViewThree = Utils.findRequiredViewAsType(source, R.id.answer_button_view_three, "field 'answerButtonViewThree'", AnswerButtonView.class);
    target.answerResultViewContainer = Utils.findRequiredView(source, R.id.answer_result_view_container, "field 'answerResultViewContainer'");
    target.answerResultViewOne = Utils.findRequiredViewAsType(source, R.id.answer_result_one, "field 'answerResultViewOne'", AnswerResultView.class);
    target.answerResultViewTwo = Utils.findRequiredViewAsType(source, R.id.answer_result_two, "field 'answerResultViewTwo'", AnswerResultView.class);
    target.answerResultViewThree = Utils.findRequiredViewAsType(source, R.id.answer_result_three, "field 'answerResultViewThree'", AnswerResultView.class);
    target.countdownProgressBar = Utils.findRequiredViewAsType(source, R.id.countdown_progress_bar, "field 'countdownProgressBar'", ProgressBarView.class);
    target.countdownTimeTextView = Utils.findRequiredViewAsType(source, R.id.countdown_time_text_view, "field 'countdownTimeTextView'", TextView.class);
    target.countdownContainer = Utils.findRequiredViewAsType(source, R.id.countdown_container, "field 'countdownContainer'", FrameLayout.class);
    target.questionTextView = Utils.findRequiredViewAsType(source, R.id.question, "field 'questionTextView'", TextView.class);
    target.questionView = Utils.findRequiredView(source, R.id.question_view, "field 'questionView'");
    target.participantCountView = Utils.findRequiredViewAsType(source, R.id.participant_count, "field 'participantCountView'", TextView.class);
    target.questionStatusTextView = Utils.findRequiredViewAsType(source, R.id.question_status, "field 'questionStatusTextView'", TextView.class);
    target.lifeImageView = Utils.findRequiredViewAsType(source, R.id.life, "field 'lifeImageView'", ImageView.class);
    target.multimediaQuestionImageView = Utils.findRequiredViewAsType(source, R.id.multimedia_question_image_view, "field 'multimediaQuestionImageView'", ImageView.class);
    target.personImageView = Utils.findRequiredViewAsType(source, R.id.person, "field 'personImageView'", ImageView.class);
    target.logoImageView = Utils.findRequiredViewAsType(source, R.id.logo_image_view, "field 'logoImageView'", ImageView.class);

    // Resources come from the source view's context, so colors and dimensions follow that
    // context's configuration.
    Context context = source.getContext();
    Resources res = context.getResources();
    // ContextCompat.getColor resolves the color resource to an ARGB int through the context, which
    // uses its theme on newer platform versions.
    target.correctGreenColor = ContextCompat.getColor(context, R.color.correct_green);
    target.incorrectRedColor = ContextCompat.getColor(context, R.color.incorrect_red);
    target.answerTextSelectedColor = ContextCompat.getColor(context, R.color.answer_text_selected);
    target.hqPurpleColor = ContextCompat.getColor(context, R.color.hq_purple);
    target.lightGrayColor = ContextCompat.getColor(context, R.color.light_gray);
    target.midGreyColor = ContextCompat.getColor(context, R.color.mid_grey);
    target.darkGreyColor = ContextCompat.getColor(context, R.color.dark_grey);
    target.hqRedColor = ContextCompat.getColor(context, R.color.hq_red);
    target.whiteColor = ContextCompat.getColor(context, R.color.white);
    target.blackColor = ContextCompat.getColor(context, R.color.black);
    // getDimensionPixelSize rounds to whole pixels and gives any non-zero size at least one pixel,
    // which suits the int fields and drawable bounds.
    target.badgeCorrectHeight = res.getDimensionPixelSize(
        R.dimen.badge_correct_height);
    target.badgeCorrectWidth = res.getDimensionPixelSize(
        R.dimen.badge_correct_width);
    target.badgeIncorrectWidthHeight = res.getDimensionPixelSize(
        R.dimen.badge_incorrect_width_height);
    target.multimediaQuestionMaxTextSize = res.getDimensionPixelSize(
        R.dimen.multimedia_question_txt_max_size);
    target.multimediaQuestionMinTextSize = res.getDimensionPixelSize(
        R.dimen.multimedia_question_txt_min_size);
    target.questionMaxTextSize = res.getDimensionPixelSize(
        R.dimen.question_max_txt_size);
    target.questionMinTextSize = res.getDimensionPixelSize(
        R.dimen.question_min_txt_size);
    // Only the drawables are loaded here; their bounds are set later in setQuestionStatus, before
    // each one is shown.
    target.correctDrawable = ContextCompat.getDrawable(context, R.drawable.ic_badge_correct);
    target.incorrectDrawable = ContextCompat.getDrawable(context, R.drawable.ic_badge_incorrect);
  }

  /**
   * A second call throws IllegalStateException, because target is cleared before the fields are
   * reset.
   */
  @Override
  public void unbind() {
    QuestionView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only view references are set to null; colors, dimensions and drawables keep their values.
    target.answerButtonContainer = null;
    target.answerButtonViewOne = null;
    target.answerButtonViewTwo = null;
    target.answerButtonViewThree = null;
    target.answerResultViewContainer = null;
    target.answerResultViewOne = null;
    target.answerResultViewTwo = null;
    target.answerResultViewThree = null;
    target.countdownProgressBar = null;
    target.countdownTimeTextView = null;
    target.countdownContainer = null;
    target.questionTextView = null;
    target.questionView = null;
    target.participantCountView = null;
    target.questionStatusTextView = null;
    target.lifeImageView = null;
    target.multimediaQuestionImageView = null;
    target.personImageView = null;
    target.logoImageView = null;
  }
}
