/*
 * Opens AboutActivity, passing the chosen AboutType as the "type" extra.
 */
package com.daldevo.about

import android.app.Activity
import android.content.Intent

fun Activity.startAboutActivity(type: AboutType) {
    startActivity(
            Intent(this, AboutActivity::class.java)
                    .putExtra("type", type)
    )
}
