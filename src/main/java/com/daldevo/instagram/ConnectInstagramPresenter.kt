/*
 * Runs the connect screen by building its input streams, passing them to
 * ConnectInstagramViewModel.create and subscribing activity-side consumers to the three outputs
 * that come back. The inputs are auth codes taken from the web view's callback URL, the session
 * access token read when the stream is subscribed, a base URL and close-button clicks. Codes are
 * captured only after AuthCallbackEmitter.subscribe installs its client, which happens when the
 * view model's instagramConnected output is subscribed. The request output loads the web view; the
 * close output cancels and finishes the activity; the connected output finishes it.
 */
package com.daldevo.instagram

import android.app.Activity
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageButton
import base.BaseActivity
import com.daldevo.network.ApiBaseUrlProvider
import com.daldevo.network.ApiService
import com.daldevo.webview.HQWebView
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.FlowableEmitter
import io.reactivex.FlowableOnSubscribe
import io.reactivex.functions.Consumer
import java.util.concurrent.Callable
import javax.inject.Inject
import app.viewids.ViewIds
import app.rx.takeUntilActivityDestroy
import session.auth.SessionManager
import app.config.UserCache
import app.util.clicks

class ConnectInstagramPresenter @Inject constructor(
    activity: BaseActivity,
    apiUrlSupplier: ApiBaseUrlProvider,
    authedApiService: ApiService,
    rootLayout: ViewGroup,
    sessionManager: SessionManager,
    userRepository: UserCache
) {
    class AuthCallbackEmitter(private val rootLayout: ViewGroup) : FlowableOnSubscribe<String> {
        override fun subscribe(emitter: FlowableEmitter<String>) {
            // The client is installed on each subscription, so a later subscription replaces the
            // earlier client. The emitter is never completed here.
            rootLayout.findViewById<HQWebView>(ViewIds.connectInstagramWebView).webViewClient =
                AuthCallbackWebViewClient(emitter)
        }

        class AuthCallbackWebViewClient(private val emitter: FlowableEmitter<String>) :
            WebViewClient() {
            override fun shouldOverrideUrlLoading(
                view: WebView,
                request: WebResourceRequest
            ): Boolean {
                val uri = request.url
                // A callback URL is consumed and never loaded. For example, the path
                // "/users/connect/instagram/callback" with "?code=abc" emits "abc". Without a code
                // parameter the URL is still consumed, but nothing is emitted.
                if (uri.path == "/users/connect/instagram/callback") {
                    val code = uri.getQueryParameter("code")
                    if (code != null) emitter.onNext(code)
                    return true
                }

                view.loadUrl(request.url.toString())
                return false
            }
        }
    }

    class AccessTokenSupplier(private val sessionManager: SessionManager): Callable<Flowable<String>>{
        override fun call(): Flowable<String> {
            // Because this is wrapped in Flowable.defer, the token is read each time the stream is
            // subscribed rather than when the presenter is built.
            return Flowable.just(sessionManager.accessToken)
        }
    }

    init {
        // BUFFER keeps every code emitted before downstream requests it, so no callback is
        // dropped.
        val instagramAuthCallback = Flowable
            .create<String>(AuthCallbackEmitter(rootLayout), BackpressureStrategy.BUFFER)

        val instagramAuthToken = Flowable.defer(AccessTokenSupplier(sessionManager))

        val outputs = ConnectInstagramViewModel.create(
            instagramAuthToken,
            authedApiService,
            rootLayout.findViewById<ImageButton>(ViewIds.closeIcon).clicks(),
            Flowable.just(apiUrlSupplier.get()),
            instagramAuthCallback,
            userRepository
        )

        outputs.closeConnectInstagram
            .takeUntilActivityDestroy(activity)
            .subscribe(ActivityResultFinisher(activity))

        // The view model takes only the first token and URL pair, so the web view is loaded at
        // most once.
        outputs.connectInstagramRequest
            .takeUntilActivityDestroy(activity)
            .subscribe(WebViewContentLoader(rootLayout))

        outputs.instagramConnected
            .takeUntilActivityDestroy(activity)
            .subscribe(ActivityFinisher(activity))
    }

    class ActivityFinisher(private val activity: BaseActivity) : Consumer<Unit> {
        override fun accept(value: Unit) {
            activity.finish()
        }
    }

    class WebViewContentLoader(private val rootLayout: ViewGroup) :Consumer<Pair<String, String>>{
        override fun accept(value: Pair<String, String>) {
            val webView : HQWebView = rootLayout.findViewById(ViewIds.connectInstagramWebView)
            webView.loadWithAccessToken(value.first, value.second)
            // A fully transparent colour lets the layout behind show through the web view.
            webView.setBackgroundColor(0x00000000)
        }

    }

    class ActivityResultFinisher(val activity: BaseActivity) : Consumer<Unit> {
        override fun accept(value: Unit) {
            // RESULT_CANCELED is set only on the close path; ActivityFinisher finishes without
            // setting a result.
            activity.setResult(Activity.RESULT_CANCELED)
            activity.finish()
        }
    }

    companion object
}
