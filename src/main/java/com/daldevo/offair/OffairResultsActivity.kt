/*
 * Launches OffairTriviaResultsActivity from any Activity, handing over the finished game and its
 * summary as Intent extras.
 */
package com.daldevo.offair

import android.app.Activity
import android.content.Intent
import com.daldevo.model.OffairGameSummary
import com.daldevo.model.TriviaGame

//region Activity Extensions
fun Activity.startOffairResultsActivity(game: TriviaGame,
                                        summary: OffairGameSummary) {
    val intent = Intent(this, OffairTriviaResultsActivity::class.java)
    // The keys are plain string literals, so the results screen has to read them back with these
    // exact names.
    intent.putExtra("offair_trivia_game", game)
    intent.putExtra("offair_trivia_game_summary", summary)
    startActivity(intent)
}
 //endregion
