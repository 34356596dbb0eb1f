/*
 * Binds the register screen's views and two resources into fields of a RegisterUserViewHost, and
 * releases the view fields on unbind. The constructor looks up each view by id under the given
 * source view, then reads a dimension and a drawable through that view's context. unbind may run
 * only once per binding. A second call throws.
 */
package com.daldevo.login;

import android.content.Context;
import android.content.res.Resources;
import androidx.core.content.ContextCompat;
import androidx.appcompat.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.daldevo.hq.R;

public class RegisterUserViewHost_ViewBinding implements Unbinder {
    /**
     * Kept until unbind. A null value marks the binding as already cleared.
     */
    private RegisterUserViewHost target;

    public RegisterUserViewHost_ViewBinding(RegisterUserViewHost target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing under source or the view has a different type.
        // The quoted field name is used only in that error message.
        target.referralTooltipButton = Utils.findRequiredViewAsType(source, R.id.referral_tooltip, "field 'referralTooltipButton'", Button.class);
        target.usernameTooltipButton = Utils.findRequiredViewAsType(source, R.id.username_tooltip, "field 'usernameTooltipButton'", Button.class);
        target.bgPatternImageView = Utils.findRequiredViewAsType(source, R.id.bg_pattern_image_view, "field 'bgPatternImageView'", ImageView.class);
        target.userImage = Utils.findRequiredViewAsType(source, R.id.user_image, "field 'userImage'", ImageView.class);
        target.usernameEditText = Utils.findRequiredViewAsType(source, R.id.username, "field 'usernameEditText'", EditText.class);
        target.referralCodeEditText = Utils.findRequiredViewAsType(source, R.id.referral_code, "field 'referralCodeEditText'", EditText.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
        target.nextButton = Utils.findRequiredViewAsType(source, R.id.next_button, "field 'nextButton'", Button.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.uploadAvatarPlusImageView = Utils.findRequiredViewAsType(source, R.id.upload_avatar_plus_image_view, "field 'uploadAvatarPlusImageView'", ImageView.class);

        // Resources come from the source view's context, so its theme and configuration decide the
        // values.
        Context context = source.getContext();
        Resources res = context.getResources();
        // getDimensionPixelSize converts the dimension to a whole number of pixels, rounding as it
        // does so.
        target.dimenGrid2 = res.getDimensionPixelSize(R.dimen.grid_2);
        target.questionDrawable = ContextCompat.getDrawable(context, R.drawable.ic_question_mark_transparent);
    }

    @Override
    public void unbind() {
        RegisterUserViewHost target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before the fields are nulled, so a repeated call fails at the
        // check above.
        this.target = null;

        // Only the view fields are nulled. dimenGrid2 and questionDrawable keep their values.
        target.referralTooltipButton = null;
        target.usernameTooltipButton = null;
        target.bgPatternImageView = null;
        target.userImage = null;
        target.usernameEditText = null;
        target.referralCodeEditText = null;
        target.progressBar = null;
        target.nextButton = null;
        target.toolbar = null;
        target.uploadAvatarPlusImageView = null;
    }
}
