/*
 * Loads the red color and the no-connection text from resources into a
 * ConnectivitySnackbarPresenter, which is the step ButterKnife.bind performs for it.
 */
package com.daldevo.network;

import android.content.Context;
import android.content.res.Resources;
import androidx.core.content.ContextCompat;
import android.view.View;

import butterknife.Unbinder;

import com.daldevo.R;

public class ConnectivitySnackbarPresenter_ViewBinding implements Unbinder {
  @Deprecated
  public ConnectivitySnackbarPresenter_ViewBinding(ConnectivitySnackbarPresenter target, View source) {
    // Delegates with the view's context, so both constructors bind the same values.
    this(target, source.getContext());
  }

  public ConnectivitySnackbarPresenter_ViewBinding(ConnectivitySnackbarPresenter target,
      Context context) {
    Resources res = context.getResources();
    // The values are resolved once here, and later resource changes do not reach the presenter.
    target.redColor = ContextCompat.getColor(context, R.color.material_red_500);
    target.noInternetConnection = res.getString(R.string.noInternetConnection);
  }

  // Only resources are bound, so there is nothing to release.
  @Override
  public void unbind() {
  }
}
