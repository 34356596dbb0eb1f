/*
 * Fills DiscoverPeopleFragment's three view fields from source by id through ViewFinder: both
 * overlays as plain Views, and the container cast to ViewGroup. unbind nulls them and drops the
 * target, so another unbind throws IllegalStateException.
 */
package com.daldevo.friends;

import android.view.View;
import android.view.ViewGroup;

import butterknife.Unbinder;

import bindings.ViewFinder;

public final class DiscoverPeopleFragment_ViewBinding implements Unbinder {
  private DiscoverPeopleFragment target;

  public DiscoverPeopleFragment_ViewBinding(DiscoverPeopleFragment target, View source) {
    this.target = target;

    target.bottomSheetOverlay = ViewFinder.findRequiredView(source, 2131361931, "field 'bottomSheetOverlay'");
    target.discoverPeopleContainer = ViewFinder.findRequiredViewAsType(source, 2131362066, "field 'discoverPeopleContainer'", ViewGroup.class);
    target.modalOverlay = ViewFinder.findRequiredView(source, 2131362396, "field 'modalOverlay'");
  }

  @Override
  public void unbind() {
    DiscoverPeopleFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target before the fields turns any repeated unbind into the exception above.
    this.target = null;

    target.bottomSheetOverlay = null;
    target.discoverPeopleContainer = null;
    target.modalOverlay = null;
  }
}
