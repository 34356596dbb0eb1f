/*
 * Binds the title text and switch of one opt-in preference row onto its holder by looking each one
 * up by id in the row view, and clears both fields again on unbind.
 */
package com.daldevo;

import androidx.appcompat.widget.SwitchCompat;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.daldevo.hq.R;

public class SettingsActivity$ViewHost$OptInPreferenceViewHost_ViewBinding implements Unbinder {
  private SettingsActivity.ViewHost.OptInPreferenceViewHost target;

  public SettingsActivity$ViewHost$OptInPreferenceViewHost_ViewBinding(SettingsActivity.ViewHost.OptInPreferenceViewHost target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another type, and the quoted field
    // name appears in that error.
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.opt_in_preference_title, "field 'titleTextView'", TextView.class);
    target.preferenceSwitch = Utils.findRequiredViewAsType(source, R.id.opt_in_preference_switch, "field 'preferenceSwitch'", SwitchCompat.class);
  }

  @Override
  public void unbind() {
    SettingsActivity.ViewHost.OptInPreferenceViewHost target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTextView = null;
    target.preferenceSwitch = null;
  }
}
