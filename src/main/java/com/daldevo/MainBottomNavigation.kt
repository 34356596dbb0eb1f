/*
 * Opens MainBottomNavActivity as the root of a fresh task, clearing the old task, and passes
 * whether terms were accepted (false by default).
 */
package com.daldevo

import android.app.Activity
import android.content.Intent

fun Activity.startMainBottomNavActivity(termsAccepted: Boolean = false) {
    startActivity(Intent(this, MainBottomNavActivity::class.java).apply {
        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
        putExtra("terms_accepted", termsAccepted)
    })
}
