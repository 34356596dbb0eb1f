/*
 * Fills BalanceActivity's balance text and cashout button fields from source by id, cast to
 * TextView and Button. unbind nulls both and drops the target, so a repeat unbind throws
 * IllegalStateException.
 */
package com.daldevo.cashout;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

public final class BalanceActivity_ViewBinding implements Unbinder {
  private BalanceActivity target;

  public BalanceActivity_ViewBinding(BalanceActivity target, View source) {
    this.target = target;

    target.balanceAmountTextView = Utils.findRequiredViewAsType(source, 2131361901, "field 'balanceAmountTextView'", TextView.class);
    target.cashoutButton = Utils.findRequiredViewAsType(source, 2131361902, "field 'cashoutButton'", Button.class);
  }

  @Override
  public void unbind() {
    BalanceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.balanceAmountTextView = null;
    target.cashoutButton = null;
  }
}
