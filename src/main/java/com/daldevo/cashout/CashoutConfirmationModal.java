/*
 * Full-screen popup that inflates its layout into the activity, binds a close area and a done
 * button with ButterKnife, and sends both taps to one handler. That handler fires the submit
 * signal from the application component, dismisses the popup and finishes the activity.
 */
package com.daldevo.cashout;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.PopupWindow;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.daldevo.hq.R;

import app.di.ApplicationComponentHolder;

public class CashoutConfirmationModal extends PopupWindow {

  private final AppCompatActivity activity;
  @BindView(R.id.cashout_close_view) ViewGroup cashoutCloseView;
  @BindView(R.id.cashout_done_button) Button doneButton;

  public CashoutConfirmationModal(AppCompatActivity activity) {
    this.activity = activity;

    LayoutInflater layoutInflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    final View view = layoutInflater.inflate(R.layout.cashout_confirmation_view, (ViewGroup) activity.findViewById(R.id.cashout_confirmation_layout));

    setContentView(view);

    // Must run before the listeners below, since both bound fields are null until it fills them.
    ButterKnife.bind(this, view);

    setAnimationStyle(android.R.style.Animation_Toast);
    setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
    setHeight(ViewGroup.LayoutParams.MATCH_PARENT);

    cashoutCloseView.setOnClickListener(v -> closeAndFinish());
    doneButton.setOnClickListener(v -> closeAndFinish());
  }

  /**
   * Dismisses before finishing, so the popup is removed while its activity's window still exists.
   */
  private void closeAndFinish() {
    ApplicationComponentHolder.getComponent().getCashoutSubmitSignal().submit();
    dismiss();
    activity.finish();
  }
}
