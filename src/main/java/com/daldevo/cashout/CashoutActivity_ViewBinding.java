/*
 * Fills five CashoutActivity view fields from source by id: balance text, cashout button,
 * container, email field and loading indicator. unbind nulls them all and drops the target, after
 * which another unbind throws IllegalStateException.
 */
package com.daldevo.cashout;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

public final class CashoutActivity_ViewBinding implements Unbinder {
  private CashoutActivity target;

  public CashoutActivity_ViewBinding(CashoutActivity target, View source) {
    this.target = target;

    // Uses the same id as the balance text in BalanceActivity_ViewBinding, while this cashout
    // button's id differs from the one there.
    target.balanceAmountTextView = Utils.findRequiredViewAsType(source, 2131361901, "field 'balanceAmountTextView'", TextView.class);
    target.cashoutButton = Utils.findRequiredViewAsType(source, 2131361956, "field 'cashoutButton'", Button.class);
    // findRequiredView takes no type argument, so the container is stored as a plain View.
    target.cashoutContainer = Utils.findRequiredView(source, 2131361959, "field 'cashoutContainer'");
    target.emailEditText = Utils.findRequiredViewAsType(source, 2131362471, "field 'emailEditText'", EditText.class);
    target.loadingIndicator = Utils.findRequiredViewAsType(source, 2131362344, "field 'loadingIndicator'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    CashoutActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.balanceAmountTextView = null;
    target.cashoutButton = null;
    target.cashoutContainer = null;
    target.emailEditText = null;
    target.loadingIndicator = null;
  }
}
