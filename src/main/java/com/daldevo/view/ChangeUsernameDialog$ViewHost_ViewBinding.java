/*
 * Butter Knife binding for the username dialog's ViewHost. It makes five required, typed view
 * lookups for the title, the availability message, the done button, the progress bar and the
 * username field. It then reads the grid_2 dimension as whole pixels from the source's resources.
 */
package com.daldevo.view;

import android.content.res.Resources;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;

import com.daldevo.hq.R;
import com.daldevo.ui.ValidationIconEditText;

import butterknife.internal.Utils;

public class ChangeUsernameDialog$ViewHost_ViewBinding implements Unbinder {
  /**
   * Keeps no reference to the target, so unbind is empty.
   */
  public ChangeUsernameDialog$ViewHost_ViewBinding(ChangeUsernameDialog.ViewHost target, View source) {
    target.availableTextView = Utils.findRequiredViewAsType(source, R.id.dialogChangeAvailableMessage, "field 'availableTextView'", TextView.class);
    target.doneButton = Utils.findRequiredViewAsType(source, R.id.dialogChangeDoneButton, "field 'doneButton'", Button.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.dialogChangeProgressBar, "field 'progressBar'", ProgressBar.class);
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.dialogChangeTitle, "field 'titleTextView'", TextView.class);
    target.usernameEditText = Utils.findRequiredViewAsType(source, R.id.dialogChangeEditText, "field 'usernameEditText'", ValidationIconEditText.class);
    Resources res = source.getContext().getResources();
    // getDimensionPixelSize rounds to an integer pixel count and returns at least one pixel for a
    // nonzero size.
    target.grid2Dimen = res.getDimensionPixelSize(R.dimen.grid_2);
  }

  @Override
  public void unbind() {
  }
}
