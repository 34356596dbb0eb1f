/*
 * Bundles the two streams that the document-sent screen observes.
 */
package com.daldevo.cashout

import io.reactivex.Flowable

data class CashoutDocumentSentViewModelOutputs(
        val documentSentUiData : Flowable<CashoutDocumentSentUiData>,
        val closeScreen : Flowable<Unit>)
