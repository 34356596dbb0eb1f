/*
 * Looks up and assigns the popup's two bound views by id; its unbind is empty, so the fields stay
 * set.
 */
package com.daldevo.cashout;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import butterknife.Unbinder;

import com.daldevo.hq.R;

import butterknife.internal.Utils;

public class CashoutConfirmationModal_ViewBinding implements Unbinder {
  public CashoutConfirmationModal_ViewBinding(CashoutConfirmationModal target, View source) {
    // Fails fast if the id is absent or the view has another class.
    target.cashoutCloseView = Utils.findRequiredViewAsType(source, R.id.cashout_close_view, "field 'cashoutCloseView'", ViewGroup.class);
    target.doneButton = Utils.findRequiredViewAsType(source, R.id.cashout_done_button, "field 'doneButton'", Button.class);
  }

  @Override public void unbind() {
  }
}
