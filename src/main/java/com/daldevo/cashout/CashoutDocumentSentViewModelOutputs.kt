package com.daldevo.cashout

import io.reactivex.Observable

/**
 * Streams for the document-sent screen. closeScreen fires on every done click.
 */
data class CashoutDocumentSentViewModelOutputs(
        val documentSentUiData : Observable<CashoutDocumentSentUiData>,
        val closeScreen : Observable<Unit>)
