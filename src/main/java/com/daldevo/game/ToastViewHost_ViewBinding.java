/*
 * Binds a ToastViewHost's icon and message fields to the toast_icon image and toast_message text
 * views under the source view. Both ids are required with those types, and unbind does nothing.
 */
package com.daldevo.game;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.daldevo.hq.R;

public final class ToastViewHost_ViewBinding implements Unbinder {
  public ToastViewHost_ViewBinding(ToastViewHost target, View source) {
    target.icon = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.toast_icon, "field 'icon'", ImageView.class);
    target.message = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.toast_message, "field 'message'", TextView.class);
  }

  @Override
  public void unbind() {
  }
}
