/*
 * Builds the outputs for the document-sent confirmation screen and adds an Activity launcher for
 * that screen. Each Balance emitted is mapped to a pair of confirmation strings chosen by its
 * document status. Done-button clicks pass through unchanged as the close-screen signal.
 */
package com.daldevo.cashout

import android.app.Activity
import android.content.Intent
import app.localization.StringResources
import com.daldevo.model.Balance
import com.daldevo.model.DocumentStatus
import io.reactivex.Flowable

fun createDocumentSentOutputs(balance : Flowable<Balance>,
                              doneButtonClicked : Flowable<Unit>,
                              hqStrings : StringResources) : CashoutDocumentSentViewModelOutputs =
        CashoutDocumentSentViewModelOutputs(
                documentSentUiData = balance.map {
                   // The when covers every status in one of three groups, so each Balance yields
                   // exactly one UI data value.
                   when (it.documentStatus) {
                       DocumentStatus.NONE,
                       DocumentStatus.UNKNOWN,
                       DocumentStatus.EXPIRED ->
                            CashoutDocumentSentUiData(
                                    confirmationDetailText = hqStrings.cashoutComplete(),
                                    confirmationText = hqStrings.moneyWillBeThere())
                        // This is the only group whose text depends on the balance itself: the
                        // unpaid amount is passed into the submitted message.
                        DocumentStatus.CREATED,
                        DocumentStatus.SENT,
                        DocumentStatus.VIEWED,
                        DocumentStatus.COMPLETED_PENDING_APPROVAL,
                        DocumentStatus.SUSPENDED ->
                            CashoutDocumentSentUiData(
                                    confirmationDetailText = hqStrings.cashOutSubmitted(it.unpaid),
                                    confirmationText = hqStrings.receiveEmailInstructions())
                        // A fully completed document shows review wording instead of a payout
                        // message.
                        DocumentStatus.COMPLETED ->
                            CashoutDocumentSentUiData(
                                    confirmationDetailText = hqStrings.formsReceived(),
                                    confirmationText = hqStrings.reviewingInformation())
                   }
                },
                closeScreen = doneButtonClicked)

/**
 * Starts the screen with an explicit Intent that carries no extras.
 */
fun Activity.startCashoutDocumentSentActivity() =
        startActivity(
                Intent(
                        this,
                        CashoutDocumentsSentActivity::class.java))
