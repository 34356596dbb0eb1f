/*
 * Fills the five bound view fields of LoginViewHost from the source view by id, casting each to
 * its widget type. It holds the host until unbind nulls both its own reference and those fields.
 * ButterKnife.bind(this, container) in LoginViewHost constructs this class, so the fields are set
 * before that constructor continues.
 */
package com.daldevo.login;

import androidx.annotation.CallSuper;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.daldevo.R;

public class LoginViewHost_ViewBinding implements Unbinder {
  private LoginViewHost target;

  public LoginViewHost_ViewBinding(LoginViewHost target, View source) {
    this.target = target;

    // A missing id or a view of the wrong class makes the lookup throw here, so the host never
    // runs with a null bound field.
    target.bgPatternImageView = Utils.findRequiredViewAsType(source, R.id.login_root_bg_pattern, "field 'bgPatternImageView'", ImageView.class);
    target.bgObjectsImageView = Utils.findRequiredViewAsType(source, R.id.login_root_bg_heads, "field 'bgObjectsImageView'", ImageView.class);
    target.getStartedButton = Utils.findRequiredViewAsType(source, R.id.get_started_button, "field 'getStartedButton'", Button.class);
    target.signingInProgressBar = Utils.findRequiredViewAsType(source, R.id.signing_in_progress, "field 'signingInProgressBar'", ProgressBar.class);
    target.debugChannelTextView = Utils.findRequiredViewAsType(source, R.id.debug_channel, "field 'debugChannelTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginViewHost target = this.target;
    // A second unbind throws, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments any LoginViewHost code that touches the views gets null.
    target.bgPatternImageView = null;
    target.bgObjectsImageView = null;
    target.getStartedButton = null;
    target.signingInProgressBar = null;
    target.debugChannelTextView = null;
  }
}
