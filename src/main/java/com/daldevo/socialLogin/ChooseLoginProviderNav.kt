/*
 * Starts the login provider chooser in a fresh task, clearing any activities already stacked in
 * the old one.
 */
package com.daldevo.socialLogin

import android.content.Context
import android.content.Intent

fun Context.startChooseLoginProviderActivity() {
    val intent = Intent(this, ChooseLoginProviderActivity::class.java)
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)

    startActivity(intent)
}
