/*
 * Resolves the modal's transparent color and three grid dimensions from a Context's resources into
 * the target's fields; the View-taking constructor just uses that view's Context. No views are
 * looked up, so unbind has nothing to undo.
 */
package com.daldevo.view;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import androidx.core.content.ContextCompat;

import butterknife.Unbinder;

import com.daldevo.hq.R;

/**
 * Binding class for {@link HQModalView}.
 */
public class HQModalView_ViewBinding implements Unbinder {

  @Deprecated
  public HQModalView_ViewBinding(HQModalView target, View view) {
    this(target, view.getContext());
  }

  public HQModalView_ViewBinding(HQModalView target, Context context) {
    Resources resources = context.getResources();
    target.transparentColor = ContextCompat.getColor(context, R.color.transparent);
    // Dimensions are read as whole pixels via getDimensionPixelSize.
    target.grid1Dimen = resources.getDimensionPixelSize(R.dimen.grid_1);
    target.grid2Dimen = resources.getDimensionPixelSize(R.dimen.grid_2);
    target.grid3Dimen = resources.getDimensionPixelSize(R.dimen.grid_3);
  }

  @Override
  public void unbind() {
  }
}
