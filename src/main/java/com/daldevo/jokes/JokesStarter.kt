/*
 * Opens JokesActivity with the broadcast under the "live_broadcast" extra; the result comes back
 * under request code 3.
 */
package com.daldevo.jokes

import android.app.Activity
import android.content.Intent
import com.daldevo.model.LiveBroadcast

fun Activity.startJokesActivity(liveBroadcast: LiveBroadcast) {
  Intent(this, JokesActivity::class.java)
    .also { it.putExtra("live_broadcast", liveBroadcast) }
    .also { startActivityForResult(it, 3) }
}
