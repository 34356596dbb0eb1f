/*
 * These are the streams the terms screen subscribes to: view visibilities, the result code to
 * finish with, and the page URL.
 */
package com.daldevo.about.termsacceptance

import io.reactivex.Flowable

data class TermsAcceptanceViewModelOutputs(
        val acceptanceButtonVisibility: Flowable<Int>,
        val acceptanceProgressVisibility: Flowable<Int>,
        val finishActivity: Flowable<Int>,
        val url: Flowable<String>
)
