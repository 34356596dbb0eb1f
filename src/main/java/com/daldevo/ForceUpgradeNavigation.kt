/*
 * Extension that opens ForceUpgradeActivity from any Activity, with no flags or extras.
 */
package com.daldevo

import android.app.Activity
import android.content.Intent

fun Activity.startForceUpgradeActivity() {
    startActivity(Intent(this, ForceUpgradeActivity::class.java))
}
