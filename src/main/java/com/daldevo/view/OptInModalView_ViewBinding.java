/*
 * Assigns OptInModalView's button, image and body text fields from the inflated layout and clears
 * them again on unbind. Each lookup requires the view to exist and be of the declared type.
 */
package com.daldevo.view;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.daldevo.R;

import butterknife.internal.Utils;

public final class OptInModalView_ViewBinding implements Unbinder {
  private OptInModalView target;

  public OptInModalView_ViewBinding(OptInModalView target, View source) {
    this.target = target;

    target.callToActionButton = Utils.findRequiredViewAsType(source, R.id.button_opt_in, "field 'callToActionButton'", Button.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.opt_in_picture, "field 'imageView'", ImageView.class);
    target.bodyTextView = Utils.findRequiredViewAsType(source, R.id.textview_opt_in_body, "field 'bodyTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    OptInModalView target = this.target;
    // unbind may run only once; a second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the binding no longer holds the view after unbinding.
    this.target = null;

    target.callToActionButton = null;
    target.imageView = null;
    target.bodyTextView = null;
  }
}
