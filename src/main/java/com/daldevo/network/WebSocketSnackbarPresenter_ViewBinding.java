/*
 * Loads the red color and the reconnecting text from resources into a WebSocketSnackbarPresenter,
 * as ButterKnife.bind does for it.
 */
package com.daldevo.network;

import android.content.Context;
import android.content.res.Resources;
import androidx.core.content.ContextCompat;
import android.view.View;

import butterknife.Unbinder;

import com.daldevo.R;

public class WebSocketSnackbarPresenter_ViewBinding implements Unbinder {
  @Deprecated
  public WebSocketSnackbarPresenter_ViewBinding(WebSocketSnackbarPresenter target, View source) {
    // Uses the view's context, so both constructors set the same two fields.
    this(target, source.getContext());
  }

  public WebSocketSnackbarPresenter_ViewBinding(WebSocketSnackbarPresenter target, Context context) {
    Resources res = context.getResources();
    // The values are copied once, so the presenter keeps them for its whole lifetime.
    target.redColor = ContextCompat.getColor(context, R.color.material_red_500);
    target.reconnectingString = res.getString(R.string.reconnecting);
  }

  // Only resources are bound, so there is nothing to release.
  @Override
  public void unbind() {
  }
}
