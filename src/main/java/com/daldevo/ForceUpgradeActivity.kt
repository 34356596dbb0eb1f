package com.daldevo

import android.app.Activity
import android.os.Bundle
import android.view.View
import app.util.AppStoreUtils

/**
 * The forced-upgrade screen (startForceUpgradeActivity): the update notice, whose button and logo
 * open the app's store page.
 */
class ForceUpgradeActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.min_version_required_layout)
        val openStore = View.OnClickListener { AppStoreUtils.openAppStorePage(this) }
        findViewById<View>(R.id.min_version_required_button).setOnClickListener(openStore)
        findViewById<View>(R.id.min_version_logo).setOnClickListener(openStore)
    }
}
