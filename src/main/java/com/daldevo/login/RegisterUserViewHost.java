/*
 * Holds the registration screen's bound views and the UI reactions that need no outside logic. The
 * constructor binds the views, starts the background rotation, removes a field's validation icon
 * whenever its text is empty, and opens the matching tooltip dialog when a help button is clicked.
 * The remaining methods toggle the spinner, input enablement, the Next button fade and the accept
 * icons.
 */
package com.daldevo.login;

import android.animation.ObjectAnimator;
import android.graphics.drawable.Drawable;
import androidx.appcompat.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindDimen;
import butterknife.BindDrawable;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.daldevo.hq.R;
import com.daldevo.util.AnimationUtils;
import com.daldevo.util.StringUtils;
import com.daldevo.util.ValidationUtils;
import com.jakewharton.rxbinding2.view.RxView;
import com.jakewharton.rxbinding2.widget.RxTextView;

class RegisterUserViewHost {
    /**
     * Offset passed to ValidationUtils.setDrawable for both accept icons.
     */
    @BindDimen(R.dimen.grid_2)
    int dimenGrid2;
    @BindDrawable(R.drawable.ic_help_outline_white_24dp)
    Drawable questionDrawable;

    @BindView(R.id.next_button)
    Button nextButton;
    @BindView(R.id.referral_code_edit_text)
    EditText referralCodeEditText;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.progress_bar)
    ProgressBar progressBar;
    @BindView(R.id.referral_tooltip_icon)
    Button referralTooltipButton;
    @BindView(R.id.tooltip_button)
    Button usernameTooltipButton;
    @BindView(R.id.upload_avatar_plus_image)
    ImageView uploadAvatarPlusImageView;
    @BindView(R.id.user_profile_placeholder)
    ImageView userImage;
    @BindView(R.id.username_edit_text)
    EditText usernameEditText;
    @BindView(R.id.bg_pattern_image_view)
    ImageView bgPatternImageView;

    RegisterUserViewHost(ViewGroup root) {
        ButterKnife.bind(this, root);
        AnimationUtils.INSTANCE.centeredRotationAnim(bgPatternImageView).start();

        // An empty field has nothing left to validate, so the icon set by setUsernameAccepted or
        // setReferralAccepted is removed.
        RxTextView.textChanges(usernameEditText).filter(StringUtils::isEmpty).subscribe(ignored -> clearDrawables(usernameEditText));
        RxTextView.textChanges(referralCodeEditText).filter(StringUtils::isEmpty).subscribe(ignored -> clearDrawables(referralCodeEditText));
        // Each click is mapped to the root's Context because the tooltip helpers take a Context.
        RxView.clicks(referralTooltipButton).map(ignored -> root.getContext()).subscribe(ValidationUtils::showReferralCodeTooltipDialog);
        RxView.clicks(usernameTooltipButton).map(ignored -> root.getContext()).subscribe(ValidationUtils::showUsernameTooltipDialog);
    }

    void showProgress(boolean isLoading) {
        progressBar.setVisibility(isLoading ? View.VISIBLE : View.GONE);
    }

    /**
     * Changes enablement only, with no fade, unlike setNextButtonEnabled.
     */
    void enableUserInputs(boolean enable) {
        nextButton.setEnabled(enable);
        usernameEditText.setEnabled(enable);
        referralCodeEditText.setEnabled(enable);
    }
    private void clearDrawables(TextView textView) {
        // A zero resource id on every side leaves the field with no compound drawable.
        textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
    }

    void setNextButtonEnabled(boolean enable) {
        nextButton.setEnabled(enable);
        // When disabled, the button fades to half opacity over 200 ms, starting from its current
        // alpha.
        float alpha = enable ? 1.f : 0.5f;
        ObjectAnimator alphaAnim = ObjectAnimator.ofFloat(nextButton, "alpha", alpha);
        alphaAnim.setDuration(200);
        alphaAnim.start();
    }

    void setReferralAccepted(boolean accept) {
        // Both setters call ValidationUtils.setDrawable with dimenGrid2 and differ only in the
        // field they target.
        ValidationUtils.setDrawable(referralCodeEditText, accept, dimenGrid2);
    }
    void setUsernameAccepted(boolean accept) {
        ValidationUtils.setDrawable(usernameEditText, accept, dimenGrid2);
    }
}
