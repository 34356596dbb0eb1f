/*
 * Binds DiscoverPeopleActivity's three view fields to views found by id in a source view, and
 * clears them again on unbind. The constructor uses required-view lookups, which fail if an id is
 * absent. unbind works only once, because a second call finds target null and throws
 * IllegalStateException.
 */
package com.daldevo.friends;

import android.view.View;
import android.view.ViewGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.daldevo.hq.R;

public final class DiscoverPeopleActivity_ViewBinding implements Unbinder {
  private DiscoverPeopleActivity target;

  public DiscoverPeopleActivity_ViewBinding(DiscoverPeopleActivity target, View source) {
    this.target = target;

    target.discoverPeopleContainer = Utils.findRequiredViewAsType(source, R.id.discover_people_container, "field 'discoverPeopleContainer'", ViewGroup.class);
    target.bottomSheetOverlay = Utils.findRequiredView(source, R.id.bottom_sheet_overlay, "field 'bottomSheetOverlay'");
    target.modalOverlay = Utils.findRequiredView(source, R.id.modal_overlay, "field 'modalOverlay'");
  }

  @Override
  public void unbind() {
    DiscoverPeopleActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.discoverPeopleContainer = null;
    target.bottomSheetOverlay = null;
    target.modalOverlay = null;
  }
}
