/*
 * Modal that offers an extra life on a countdown. The constructor starts a timer that relabels the
 * button every 500 ms and a linear fill of the progress bar over the same duration. A tap, or the
 * timer running out, uses the life through the delegate and then dismisses. Any other dismissal
 * reports elimination instead. Each dismissal also logs a Dismiss event to the debug reporter.
 */
package com.daldevo.view;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.os.CountDownTimer;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.Button;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.OnClick;

import com.daldevo.hq.R;
import com.daldevo.injection.AppObjectGraph;
import com.daldevo.model.QuestionSummary;
import com.daldevo.util.logging.events.Modal;

public final class ExtraLifeModalView extends HQModalView {
  @BindView(R.id.use_extra_life_button)
  Button useExtraLifeButton;
  @BindView(R.id.extra_life_progress_bar)
  ProgressBar progressBar;

  private final long modalDurationMs;
  private final CountDownTimer countDownTimer;
  private final QuestionSummary questionSummary;
  private final Delegate delegate;

  private boolean usedExtraLife;

  public interface Delegate {
    void notifyPresenterUseExtraLife(
        QuestionSummary questionSummary,
        String source,
        long modalDuration
    );

    void notifyPresenterEliminated(QuestionSummary questionSummary);
  }

  public ExtraLifeModalView(Activity activity, Delegate delegate,
      QuestionSummary questionSummary,
      View positioningView, long modalDurationMs) {
    super(activity, R.layout.modal_extra_life, positioningView);

    this.delegate = delegate;
    this.questionSummary = questionSummary;
    this.modalDurationMs = modalDurationMs;

    // The label shows millisUntilFinished / 1000 + 1, so 9600 ms shows 10 and 999 ms shows 1,
    // never 0.
    countDownTimer = new CountDownTimer(modalDurationMs, 500) {
      @Override public void onTick(long millisUntilFinished) {
        useExtraLifeButton.setText(strings
            .extraLifeSeconds(String.valueOf((millisUntilFinished / 1000) + 1)));
      }

      // Running out of time uses the extra life automatically and does not eliminate.
      @Override public void onFinish() {
        useExtraLife("timer");
      }
    };

    // progressBar must be non-null once super returns, since it is read here to size the
    // animation.
    final ObjectAnimator animation =
        ObjectAnimator.ofInt(progressBar, "progress", 0, progressBar.getMax());
    animation
        .setDuration(modalDurationMs)
        .setInterpolator(new LinearInterpolator());
    countDownTimer.start();
    animation.start();
  }

  @OnClick void useExtraLifeButtonClicked() {
    useExtraLife("button");
  }

  @Override
  @OnClick
  public void dismiss() {
    super.dismiss();
    countDownTimer.cancel();
    // usedExtraLife separates taking the life from closing the modal another way, so the delegate
    // hears exactly one of the two outcomes for a dismissal.
    if (!usedExtraLife) {
      delegate.notifyPresenterEliminated(questionSummary);
    }
    AppObjectGraph.get().getDebugReporter().log(
        new Modal.Dismiss(
            "ExtraLifeModal",
            "ExtraLife"
        )
    );
  }

  private void useExtraLife(String source) {
    // Disabling the button first stops further taps from reaching the delegate again.
    useExtraLifeButton.setEnabled(false);
    delegate.notifyPresenterUseExtraLife(questionSummary, source, modalDurationMs);
    // The flag must be set before dismiss(), or dismiss would also report elimination.
    usedExtraLife = true;
    dismiss();
  }
}
