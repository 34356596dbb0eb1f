/*
 * Opens HQXActivity for a result under request code 3, passing the broadcast as the
 * "live_broadcast" extra.
 */
package com.daldevo.cameraroll

import android.app.Activity
import android.content.Intent
import com.daldevo.model.LiveBroadcast

fun Activity.startHQXActivity(liveBroadcast: LiveBroadcast) =
        startActivityForResult(Intent(this, HQXActivity::class.java).apply { putExtra("live_broadcast", liveBroadcast) },
                3)
