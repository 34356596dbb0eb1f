/*
 * Starts ShowDetailActivity from any Activity, handing it the show under the "show_data" extra
 * key.
 */
package com.daldevo.lobby

import android.app.Activity
import android.content.Intent
import com.daldevo.model.ShowData

fun Activity.startShowDetailActivity(showData: ShowData) {
    val intent = Intent(this, ShowDetailActivity::class.java)
        .putExtra("show_data", showData)
    startActivity(intent)
}
