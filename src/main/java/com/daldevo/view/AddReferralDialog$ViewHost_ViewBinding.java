/*
 * Fills the dialog host's five view fields from the given root view by resource id, all inside the
 * constructor, so the host's fields are set as soon as this object exists.
 */
package com.daldevo.view;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;

import com.daldevo.R;
import com.daldevo.ui.ValidationIconEditText;

import butterknife.internal.Utils;

public class AddReferralDialog$ViewHost_ViewBinding implements Unbinder {
  public AddReferralDialog$ViewHost_ViewBinding(AddReferralDialog.ViewHost target, View source) {
    // findRequiredViewAsType throws if the id is missing from the source view or the view is not
    // of the requested class; the quoted field description goes into that error message.
    target.doneButton = Utils.findRequiredViewAsType(source, R.id.add_fav_done, "field 'doneButton'", Button.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.add_fav_progress_bar, "field 'progressBar'", ProgressBar.class);
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.add_fav_title_tv, "field 'titleTextView'", TextView.class);
    target.availableTextView = Utils.findRequiredViewAsType(source, R.id.add_fav_available_tv, "field 'availableTextView'", TextView.class);
    target.referralEditText = Utils.findRequiredViewAsType(source, R.id.add_fav_edit_box, "field 'referralEditText'", ValidationIconEditText.class);
  }

  @Override
  public void unbind() {
  }
}
