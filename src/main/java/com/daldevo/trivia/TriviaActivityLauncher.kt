package com.daldevo.trivia

import android.content.Intent
import androidx.fragment.app.Fragment
import com.daldevo.model.LiveBroadcast

fun Fragment.startTriviaActivity(liveBroadcast: LiveBroadcast) {
    val intent = Intent(context, TriviaActivity::class.java)
    intent.addFlags(67108864)
    // Whatever reads this extra must use the same "live_broadcast" key.
    intent.putExtra("live_broadcast", liveBroadcast)
    // Request code 3 identifies this launch in the fragment's onActivityResult.
    startActivityForResult(intent, 3)
}
