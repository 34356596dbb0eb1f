/*
 * Starts the account-linking screen on top of the current task, with no extra flags or extras.
 */
package com.daldevo.socialLogin

import android.content.Context
import android.content.Intent

fun Context.startLinkAccountActivity() {
    startActivity(
            Intent(
                    /* packageContext = */this,
                    /* cls = */LinkAccountActivity::class.java
            )
    )
}
