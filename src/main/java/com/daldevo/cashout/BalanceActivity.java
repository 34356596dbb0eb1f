/*
 * Shows the user's balance and a cashout button, with the logic held in a BalancePresenter. Button
 * clicks go into the presenter's inputs. Its outputs are tied to the activity lifecycle and moved
 * to the main thread. They set the balance text and the button's enabled state, open a details
 * dialog whose title and message come from config(), and start CashoutFormActivity.
 */
package com.daldevo.cashout;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.daldevo.R;
import com.jakewharton.rxbinding2.view.RxView;

import app.di.ActivityComponent;
import di.BaseActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;

import util.ViewUtils;

public final class BalanceActivity extends BaseActivity {
  public static void start(Context context) {
    Intent intent = new Intent(context, BalanceActivity.class);
    context.startActivity(intent);
  }

  private void showBalanceDetails() {
    ViewUtils.showDialog(this, config().balanceDetailsTitle(), config().balanceDetailsMessage());
  }

  TextView balanceAmountTextView;
  Button cashoutButton;

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_balance);
    // Must run before the wiring below, which reads cashoutButton and balanceAmountTextView; until
    // binding, both are still null.
    ButterKnife.bind(this);

    BalancePresenter presenter = new BalancePresenter();
    RxView.clicks(cashoutButton).forEach(presenter.inputs::cashoutClicked);
    // observeOn moves each emission to the main thread before it touches a view, and
    // bindToLifecycle ends the subscription with the activity.
    presenter.outputs.balanceText().compose(bindToLifecycle()).observeOn(AndroidSchedulers.mainThread()).subscribe(balanceAmountTextView::setText);
    presenter.outputs.cashoutEnabled().compose(bindToLifecycle()).observeOn(AndroidSchedulers.mainThread()).subscribe(cashoutButton::setEnabled);
    presenter.outputs.showBalanceDetails().compose(bindToLifecycle()).observeOn(AndroidSchedulers.mainThread()).subscribe(unit -> {
      showBalanceDetails();
    });
    presenter.outputs.startCashoutForm().compose(bindToLifecycle()).observeOn(AndroidSchedulers.mainThread()).subscribe(ignored -> {
      CashoutFormActivity.start(this);
    });
  }

  @Override protected void inject(ActivityComponent component) {
    component.inject(this);
  }
}
