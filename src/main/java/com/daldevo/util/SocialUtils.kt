/*
 * Builds ACTION_VIEW intents that open the product's social pages. The Facebook intent targets the
 * Facebook app by package and is used only when some activity resolves it; otherwise a plain
 * web-URL intent is returned. Instagram always opens its web URL, and the Twitter handle is picked
 * from the stk value.
 */
package com.daldevo.util

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri

import com.daldevo.hq.R

object SocialUtils {
    fun newFacebookIntent(context: Context): Intent {
        // The app URL is the prefix resource joined to the web URL, so the fallback opens that
        // same web URL without the prefix.
        val url = context.getString(R.string.facebook_prefix_url) + context.getString(R.string.facebook_url)
        val uri = Uri.parse(url)

        val intent = Intent(Intent.ACTION_VIEW, uri)
            .setPackage(context.getString(R.string.facebook_package))

        return when  {
            isIntentAvailable(context, intent) -> intent
            else -> Intent(Intent.ACTION_VIEW, Uri.parse(context.getString(R.string.facebook_url)))
        }
    }

    fun newInstagramIntent(context: Context): Intent {
        val uri = Uri.parse(context.getString(R.string.instagram_url))
        // NOTE: Unlike facebook, we do not check if the app is installed and if so launch the app.
        return Intent(Intent.ACTION_VIEW).setData(uri)
    }

    fun newTwitterIntent(context: Context, stk: String): Intent {
        // twitter_base_url is a format string that takes the chosen handle as its single argument.
        val uri = Uri.parse(context.getString(R.string.twitter_base_url, usernameForStk(context, stk)))

        return Intent(Intent.ACTION_VIEW).setData(uri)
    }

    private fun isIntentAvailable(context: Context, intent: Intent) : Boolean {
        val packageManager = context.packageManager
        val list = packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY)
        return list.size > 0
    }

    /**
     * Only an exact match with the stk_uk string selects the UK handle; any other value gets the
     * US handle.
     */
    private fun usernameForStk(context: Context, stk: String) = when (stk) {
        context.getString(R.string.stk_uk) -> Handle.UK.value
        else -> Handle.US.value
    }

    private enum class Handle(val value: String) {
        US("hqtrivia"),
        UK("hqtriviauk")
    }
}
