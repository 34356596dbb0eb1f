/*
 * Shows the terms of use in a web view and lets the user accept them, returning a result to the
 * caller once acceptance succeeds. onCreate pushes accept-button clicks into acceptanceClicked and
 * hands them, with the api and the terms version, to create. It then binds each returned stream to
 * a view until the activity is destroyed.
 */
package com.daldevo.about.termsacceptance

import android.graphics.Color
import android.os.Bundle
import android.widget.Button
import android.widget.ProgressBar
import com.daldevo.hq.R
import com.daldevo.webview.HQWebView
import com.jakewharton.rxbinding2.view.RxView
import app.di.ActivityComponent
import app.di.BaseInjectedActivity
import app.rx.takeUntilActivityDestroy
import io.reactivex.Flowable
import io.reactivex.processors.PublishProcessor
import app.viewids.ViewIds

class TermsAcceptanceActivity : BaseInjectedActivity<ActivityComponent>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_terms_acceptance)

        // The version is the "terms_version" extra set by startTermsAcceptanceActivityForResult,
        // wrapped as a single-item stream.
        val outputs = create(
                acceptanceClicked,
                networkState,
                Flowable.just(
                        intent
                                .getStringExtra("terms_version")
                )
        )

        val acceptButton = findViewById<Button>(ViewIds.acceptButton)
        val acceptanceProgressBar = findViewById<ProgressBar>(ViewIds.acceptanceProgressBar)

        RxView.clicks(findViewById<Button>(ViewIds.acceptButton))
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe { acceptanceClicked.onNext(Unit) }

        outputs.acceptanceButtonVisibility
                .takeUntilActivityDestroy(this)
                .subscribe(acceptButton::setVisibility)

        outputs.acceptanceProgressVisibility
                .takeUntilActivityDestroy(this)
                .subscribe(acceptanceProgressBar::setVisibility)

        outputs.finishActivity
                .takeUntilActivityDestroy(this)
                .subscribe {
                    // The code is Activity.RESULT_OK, which is emitted only after a successful
                    // acceptance response.
                    setResult(it)
                    finish()
                }

        outputs.url
                .takeUntilActivityDestroy(this)
                .subscribe { url ->
                    findViewById<HQWebView>(ViewIds.hqWebView).apply {
                        loadUrl(url)
                        setBackgroundColor(Color.TRANSPARENT)
                    }
                }
    }

    /**
     * Back steps through the web view's page history first and leaves the screen only when no
     * earlier page remains.
     */
    override fun onBackPressed() {
        if (findViewById<HQWebView>(ViewIds.hqWebView).canGoBack()) {
            findViewById<HQWebView>(ViewIds.hqWebView).goBack()
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Property initialisers run during construction, so this already exists when onCreate passes
     * it to create, even though it is declared below.
     */
    private val acceptanceClicked = PublishProcessor.create<Unit>()
}
