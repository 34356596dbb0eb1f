package com.daldevo.trivia

import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment
import com.daldevo.hq.R
import com.daldevo.model.LiveBroadcast
import com.daldevo.util.UIUtils

fun Fragment.startTriviaActivity(liveBroadcast: LiveBroadcast) {
    val intent = Intent(context, TriviaActivity::class.java)
    intent.addFlags(67108864)
    // Whatever reads this extra must use the same "live_broadcast" key.
    intent.putExtra("live_broadcast", liveBroadcast)
    // Request code 3 identifies this launch in the fragment's onActivityResult.
    startActivityForResult(intent, 3)
}

/**
 * Shows why a live screen started for request 3 closed, as MainActivity does for its game screen: 1 (ended) and 2 (kicked)
 * show the "reason" extra, 3 the show is full, 4 no connection; other codes show nothing.
 */
fun showLiveShowResult(resultCode: Int, data: Intent?, view: View) {
    val message = when (resultCode) {
        1, 2 -> data?.getStringExtra("reason")
        3 -> view.context.getString(R.string.This_party_is_at_capacity_Try_again_in_a_few)
        4 -> view.context.getString(R.string.We_re_having_trouble_connecting_Try_again_in_a_few)
        else -> null
    }
    if (message != null) UIUtils.showRedSnackBar(message, view)
}
