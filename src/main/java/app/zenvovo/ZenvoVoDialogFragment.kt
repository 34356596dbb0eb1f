/*
 * Shows the page given by the "webUrl" argument in a full-screen dialog whose toolbar button
 * closes it. The dialog's back handling and the web client share the thankYouReached flag. Every
 * link load recomputes that flag. A back press then either dismisses the dialog, steps back
 * through the web history, or falls through to the default behaviour.
 */
package app.zenvovo

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.widget.Toolbar
import app.base.BaseDialogFragment
import app.viewids.ViewIds
import com.daldevo.hq.R

class ZenvoVoDialogFragment : BaseDialogFragment() {

    // Set once the checkout has navigated to its thank-you page; back then closes the dialog.
    private var thankYouReached = false

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return object: Dialog(context!!, android.R.style.Theme_DeviceDefault_Light_NoActionBar_Fullscreen) {
            override fun onBackPressed() {
                if (thankYouReached) {
                    dismiss()
                } else if (findViewById<WebView>(ViewIds.webView)!!.canGoBack()) {
                    findViewById<WebView>(ViewIds.webView)!!.goBack()
                } else {
                    super.onBackPressed()
                }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.activity_zenvovo, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<Toolbar>(ViewIds.toolbar)!!.setNavigationOnClickListener {
            this.dismiss()
        }

        with(requireView().findViewById<WebView>(ViewIds.webView)!!) {
            settings.domStorageEnabled = true
            settings.javaScriptEnabled = true
            webViewClient = object: WebViewClient() {
                // Every link opens in this same view. The flag is recomputed from each URL, so
                // moving on from a thank-you URL clears it again.
                override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
                    val url = request.url.toString()
                    thankYouReached = url.contains("thank_you", ignoreCase = true)
                    view.loadUrl(url)
                    return true
                }
            }
            // Both the arguments bundle and its "webUrl" string must be present, or these !! calls
            // throw.
            loadUrl(arguments!!.getString("webUrl")!!)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
