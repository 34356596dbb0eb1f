/*
 * Starts TermsAcceptanceActivity for a result, passing the version that the activity reads from
 * the "terms_version" extra.
 */
package com.daldevo.about.termsacceptance

import android.app.Activity
import android.content.Intent

fun Activity.startTermsAcceptanceActivityForResult(
        requestCode: Int,
        termsVersion: String
) {
    startActivityForResult(
            Intent(this, TermsAcceptanceActivity::class.java)
                    .putExtra("terms_version", termsVersion),
            requestCode
    )
}
