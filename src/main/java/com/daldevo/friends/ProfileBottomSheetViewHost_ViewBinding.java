/*
 * Assigns ProfileBottomSheetViewHost's four views (the sheet and its block, cancel and remove
 * items) by id from the given source view, casting each and failing with the quoted field name if
 * one is missing or of another type.
 */
package com.daldevo.friends;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Unbinder;

import com.daldevo.hq.R;

import butterknife.internal.Utils;

public final class ProfileBottomSheetViewHost_ViewBinding implements Unbinder {
  public ProfileBottomSheetViewHost_ViewBinding(ProfileBottomSheetViewHost target,
      View source) {
    target.bottomSheet = Utils.findRequiredViewAsType(source, R.id.profile_action_bottom_sheet, "field 'bottomSheet'", ViewGroup.class);
    target.bottomSheetBlockView = Utils.findRequiredViewAsType(source, R.id.profile_sheet_block, "field 'bottomSheetBlockView'", TextView.class);
    target.bottomSheetCancelView = Utils.findRequiredViewAsType(source, R.id.profile_sheet_cancel, "field 'bottomSheetCancelView'", TextView.class);
    target.bottomSheetRemoveView = Utils.findRequiredViewAsType(source, R.id.profile_sheet_remove, "field 'bottomSheetRemoveView'", TextView.class);
  }

  /**
   * Keeps no reference to the target, so there is nothing to release.
   */
  @Override
  public void unbind() {
  }
}
