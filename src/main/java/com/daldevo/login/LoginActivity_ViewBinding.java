/*
 * Binds one colour resource into LoginActivity: the constructor reads hq_red through ContextCompat
 * from the given context and stores it in hqRedColor. The deprecated View constructor just passes
 * on the view's context.
 */
package com.daldevo.login;

import android.content.Context;
import androidx.core.content.ContextCompat;
import android.view.View;

import butterknife.Unbinder;

import com.daldevo.hq.R;

public class LoginActivity_ViewBinding implements Unbinder {
  @Deprecated
  public LoginActivity_ViewBinding(LoginActivity activity, View view) {
    this(activity, view.getContext());
  }

  public LoginActivity_ViewBinding(LoginActivity activity, Context context) {
    activity.hqRedColor = ContextCompat.getColor(context, R.color.hq_red);
  }

  @Override
  public void unbind() {
    // Only resources are bound, so there is nothing to release.
  }
}
