/*
 * Shows the player's lives, username and streak progress, and lets them share an invite. onCreate
 * inflates the layout, wraps it in a ViewHost and creates a fresh ExtraLivesViewModel.ViewModel.
 * It then subscribes each model output, switched onto the main thread, to one ViewHost method or
 * widget setter, and share-button clicks flow back as the model's only input. The launcher's
 * source string travels in the intent extra and is logged when the screen opens.
 */
package com.daldevo.about;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.os.Bundle;
import androidx.annotation.ColorRes;
import androidx.core.content.ContextCompat;
import androidx.appcompat.widget.Toolbar;
import android.util.Pair;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.daldevo.hq.R;
import com.daldevo.injection.BaseActivityGraph;
import com.daldevo.injection.BaseInjectedActivity;
import com.daldevo.model.StreakInfo;
import com.daldevo.util.AnimationUtils;
import com.daldevo.util.UIUtils;
import com.daldevo.util.ViewUtils;
import com.daldevo.util.analytics.ClientEventReporter;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class ExtraLivesActivity extends BaseInjectedActivity {
  /**
   * The source extra is what onCreate logs, so starting this activity any other way leaves it null
   * in the event.
   */
  public static void start(Context context, String source) {
    Intent intent = new Intent(context, ExtraLivesActivity.class);
    intent.putExtra("source", source);
    context.startActivity(intent);
  }

  static class ViewHost {
    @BindView(R.id.get_more_lives_heart_bg_image_view) View heartBgImageView;
    @BindView(R.id.get_more_lives_heart_image_view) ImageView heartImageView;
    @BindView(R.id.lives) TextView livesTextView;
    @BindView(R.id.share_button) Button shareButton;
    @BindView(R.id.streak_divider_container) LinearLayout streakDividerContainer;
    @BindView(R.id.streak_progress_bar) ProgressBar streakProgressBar;
    @BindView(R.id.streak_text_view) TextView streakTextView;
    @BindView(R.id.extra_lives_toolbar) Toolbar toolbar;
    @BindView(R.id.username_text_view) TextView usernameTextView;

    @BindColor(R.color.white_alpha_20) int whiteAlpha20;

    private final Context context;

    public ViewHost(View view, Context context) {
      // Binding has to come first: until it runs every view field is null, including the one
      // posted to below.
      ButterKnife.bind(this, view);
      this.context = context;
      // post defers starting the rotation to the view's message queue rather than running it
      // inside the constructor.
      heartBgImageView.post(() -> {
        AnimationUtils.INSTANCE.centeredRotationAnim(heartBgImageView).start();
      });
    }

    private void drawStreakDividers(final int streakTarget) {
      // The weight sum equals the streak target, but only target minus one cells of weight 1 are
      // added, so a target of 5 gets four cells filling four fifths of the row. A target of 1 or
      // less sets the sum and adds nothing.
      streakDividerContainer.setWeightSum(streakTarget);

      final int dividerCount = streakTarget - 1;

      if (dividerCount <= 0) {
        return;
      }

      // LayoutParams widths are in pixels, so each divider is 4 px wide at any screen density.
      final int dividerWidth = 4;

      for (int index = 0; index < dividerCount; index++) {
        final LinearLayout.LayoutParams frameLayoutParams = new LinearLayout.LayoutParams(
            0, // Width
            LinearLayout.LayoutParams.MATCH_PARENT, // Height
            1f // Weight
        );

        // Wrapping each divider in its own weighted cell lets the cell take a share of the row
        // while the divider keeps its fixed width.
        final FrameLayout frameLayout = new FrameLayout(context);
        frameLayout.setLayoutParams(frameLayoutParams);

        final LinearLayout.LayoutParams dividerLLParams = new LinearLayout.LayoutParams(
            dividerWidth, // Width
            LinearLayout.LayoutParams.MATCH_PARENT // Height
        );

        final LinearLayout divider = new LinearLayout(context);
        divider.setBackgroundColor(whiteAlpha20);
        divider.setLayoutParams(dividerLLParams);
        frameLayout.addView(divider);
        streakDividerContainer.addView(frameLayout);
      }
    }

    /**
     * Receives a color resource id, not a color, and resolves it against the stored context before
     * tinting the heart's background.
     */
    private void setHeartColor(@ColorRes int heartBackgroundColorInt) {
      final ColorStateList backgroundColor =
          ColorStateList.valueOf(ContextCompat.getColor(context, heartBackgroundColorInt));
      heartImageView.setBackgroundTintList(backgroundColor);
    }

    private void setStreakView(StreakInfo streakInfo) {
      // Max is set before progress, so a current value of 3 against a target of 5 is not clamped
      // to an older, smaller max.
      streakProgressBar.setMax(streakInfo.target());
      streakProgressBar.setProgress(streakInfo.current());
    }
  }

  @Override
  protected void inject(BaseActivityGraph graph) {
    graph.inject(this);
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_extra_lives);

    String source = getIntent().getStringExtra("source");
    // setContentView must run first, or the container lookup returns null.
    final ViewHost host = new ViewHost(findViewById(R.id.extra_lives_container), this);
    final ExtraLivesViewModel.ViewModel viewModel = new ExtraLivesViewModel.ViewModel();

    // The toolbar has to be installed as the action bar before getSupportActionBar, which returns
    // the bar set here.
    setSupportActionBar(host.toolbar);
    getSupportActionBar().setDisplayHomeAsUpEnabled(true);

    ClientEventReporter.get().log("extraLifeInfo_shown",
        Pair.create("source", source));

    // Every output is observed on the main thread because each subscriber touches views.
    viewModel.outputs.heartBackgroundColorInt()
        .compose(bindToLifecycle())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(host::setHeartColor);

    // The emitted username is what UIUtils.invite receives as the referral code.
    viewModel.outputs.inviteWithReferralCode()
        .compose(bindToLifecycle())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(referralCode -> {
          UIUtils.invite(ExtraLivesActivity.this,
                  referralCode);
        });

    viewModel.outputs.lives()
        .compose(bindToLifecycle())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(host.livesTextView::setText);

    viewModel.outputs.streakDividerWeightSum()
        .compose(bindToLifecycle())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(host::drawStreakDividers);

    viewModel.outputs.streakInfo()
        .compose(bindToLifecycle())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(host::setStreakView);

    viewModel.outputs.streakText()
        .compose(bindToLifecycle())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(host.streakTextView::setText);

    // Emits true when the user has no streak info, the same case in which streakInfo, streakText
    // and the divider stream emit nothing.
    viewModel.outputs.streakViewIsGone()
        .compose(bindToLifecycle())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(ViewUtils.setGone(host.streakProgressBar));

    viewModel.outputs.username()
        .compose(bindToLifecycle())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(host.usernameTextView::setText);

    RxView.clicks(host.shareButton).subscribe(v -> viewModel.inputs.shareButtonClicked());
  }
}
