/*
 * Starts ShoppingActivity for a result with request code 3, passing the live broadcast as the
 * "live_broadcast" extra.
 */
package com.daldevo.shopping

import android.app.Activity
import android.content.Intent
import com.daldevo.model.LiveBroadcast

fun Activity.launchShopping(liveBroadcast: LiveBroadcast) {
    val shoppingIntent = Intent(this, ShoppingActivity::class.java)
    shoppingIntent.putExtra("live_broadcast", liveBroadcast)
    startActivityForResult(shoppingIntent, 3)
}
