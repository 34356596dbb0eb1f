/*
 * Assigns WaveBottomSheetViewHost's sheet, list and cancel views by id from the root view; the
 * sheet and list are cast to their types while cancelView is fetched as a plain View, and any
 * missing view fails with the quoted field name.
 */
package com.daldevo.friends;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.daldevo.hq.R;

import butterknife.internal.Utils;

public class WaveBottomSheetViewHost_ViewBinding implements Unbinder {
  public WaveBottomSheetViewHost_ViewBinding(WaveBottomSheetViewHost target, View source) {
    target.bottomSheet = Utils.findRequiredViewAsType(source, R.id.wave_bottom_sheet, "field 'bottomSheet'", ViewGroup.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.wave_recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.cancelView = Utils.findRequiredView(source, R.id.wave_cancel_view, "field 'cancelView'");
  }

  @Override
  public void unbind() {
  }
}
