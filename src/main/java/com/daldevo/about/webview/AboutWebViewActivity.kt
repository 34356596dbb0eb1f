/*
 * Shows one about page in a web view, taking its title and address from the parcelable type passed
 * in the launch intent. The view model turns that type and the close-icon clicks into three
 * streams, and each stream is subscribed in onCreate until the activity is destroyed. Clicks on
 * the close icon are pushed into a processor, which the view model passes straight back as the
 * finish stream. Back presses step through the web view's history first.
 */
package com.daldevo.about.webview

import android.os.Bundle
import com.daldevo.hq.R
import com.jakewharton.rxbinding2.view.RxView
import app.di.ActivityComponent
import app.di.BaseInjectedActivity
import app.rx.takeUntilActivityDestroy
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.processors.PublishProcessor
import android.view.View
import android.webkit.WebView
import android.widget.TextView

class AboutWebViewActivity : BaseInjectedActivity<ActivityComponent>() {
    private val closeClicked = PublishProcessor.create<Unit>()
    /**
     * These views are looked up on every access, so they resolve only after setContentView has run
     * in onCreate.
     */
    private val hqWebView get() = findViewById<WebView>(R.id.hqWebView)
    private val closeIcon get() = findViewById<View>(R.id.closeIcon)
    private val webViewTitle get() = findViewById<TextView>(R.id.webViewTitle)

    /**
     * Back returns to pages visited inside the web view and leaves the screen only when there is
     * no history left.
     */
    override fun onBackPressed() {
        if (hqWebView.canGoBack()) {
            hqWebView.goBack()
        } else {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_about_web_view)

        val aboutWebViewTypeObs =
            Flowable.just<AboutWebViewType>(intent.getParcelableExtra<AboutWebViewType>("about_web_view_type"))
        val (finishActivityObs, titleResIdObs, urlObs) =
            createViewModel(aboutWebViewTypeObs, closeClicked)

        RxView.clicks(closeIcon).observeOn(AndroidSchedulers.mainThread()).subscribe { closeClicked.onNext(Unit) }

        finishActivityObs.takeUntilActivityDestroy(this)
            .subscribe { finish() }

        titleResIdObs.takeUntilActivityDestroy(this)
            .subscribe(webViewTitle::setText)

        urlObs.takeUntilActivityDestroy(this)
            .subscribe { url ->
                hqWebView.apply {
                    loadUrl(url)
                    setBackgroundColor(0) // transparent
                }
            }
    }
}
