/*
 * Binds KeyboardViewHost's three row layouts from the source view and throws if any id is missing
 * or isn't a LinearLayout. unbind does nothing, so the host keeps its row references afterwards.
 */
package com.daldevo.words;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;

import com.daldevo.hq.R;

import butterknife.internal.Utils;

public final class KeyboardViewHost_ViewBinding implements Unbinder {
  public KeyboardViewHost_ViewBinding(KeyboardViewHost target, View source) {
    target.topRowLayout = Utils.findRequiredViewAsType(source, R.id.topRowLayout, "field 'topRowLayout'", LinearLayout.class);
    target.middleRowLayout = Utils.findRequiredViewAsType(source, R.id.middleRowLayout, "field 'middleRowLayout'", LinearLayout.class);
    target.bottomRowLayout = Utils.findRequiredViewAsType(source, R.id.bottomRowLayout, "field 'bottomRowLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
  }
}
