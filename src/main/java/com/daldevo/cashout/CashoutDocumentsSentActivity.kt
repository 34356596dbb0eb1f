/*
 * Shows the confirmation screen that follows a cashout document submission. The user's balance,
 * taken from the payout status stream, and throttled clicks on the done button go into
 * createDocumentSentOutputs. The screen then binds the outputs that call returns: closeScreen
 * finishes the activity, and each documentSentUiData emission writes the message and detail texts
 * into their views. Every subscription is tied to takeUntilActivityDestroy, so each one ends when
 * the activity is destroyed.
 */
package com.daldevo.cashout

import android.os.Bundle
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import com.daldevo.hq.R
import com.daldevo.model.Balance
import com.daldevo.model.PayoutStatus
import app.di.ActivityComponent
import app.di.BaseInjectedActivity
import app.di.userInjector
import app.rx.takeUntilActivityDestroy
import io.reactivex.functions.Function
import app.util.clicksWithThrottle
import app.viewids.ViewIds

class CashoutDocumentsSentActivity : BaseInjectedActivity<ActivityComponent>() {

  override fun onCreate(savedInstanceState: Bundle?) {
    setContentView(R.layout.activity_cashout_documents_sent)
    super.onCreate(savedInstanceState)

    val balance = userInjector().payoutStatusRepository.payoutStatusFlowable
      .map(BalanceMapper)
    val finishClicks = findViewById<AppCompatButton>(ViewIds.formConfirmationDoneButton).clicksWithThrottle()

    val outputs = createDocumentSentOutputs(balance, finishClicks, analytics)

    outputs.closeScreen.takeUntilActivityDestroy(this).subscribe {
      finish()
    }

    outputs.documentSentUiData.takeUntilActivityDestroy(this).subscribe {
      findViewById<AppCompatTextView>(ViewIds.formConfirmationMessageView).text = it.confirmationText
      findViewById<AppCompatTextView>(ViewIds.formConfirmationDetailView).text = it.confirmationDetailText
    }

  }

  /**
   * A single stateless instance that pulls the balance out of each payout status for the map step,
   * so every emission reuses the same mapper.
   */
  private object BalanceMapper : Function<PayoutStatus, Balance> {
    override fun apply(payoutStatus: PayoutStatus): Balance {
      return payoutStatus.balance
    }
  }
}
