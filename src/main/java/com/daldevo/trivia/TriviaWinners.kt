package com.daldevo.trivia

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.rx.takeUntilActivityDestroy
import app.trivia.TriviaComponent
import com.daldevo.adapters.TriviaWinnerListAdapter
import com.daldevo.hq.R
import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * The winners (G2), as the older GameActivity shows them: from the game summary until the post-game,
 * TriviaViewHost's winners count and the winners list over the video.
 */
fun TriviaActivity.bindWinners(component: TriviaComponent) {
    val host = component.triviaViewHost.apply { hideOverlay() }
    val winners = TriviaWinnerListAdapter()
    findViewById<RecyclerView>(R.id.winners_list).apply { layoutManager = LinearLayoutManager(context); adapter = winners }
    component.letterProvider.observeOn(AndroidSchedulers.mainThread()).takeUntilActivityDestroy(this).subscribe { winners.setWinners(it.winners); host.showWinnersCount(it.numWinners) }
    component.messageProvider.observeOn(AndroidSchedulers.mainThread()).takeUntilActivityDestroy(this).subscribe { host.hideOverlay() }
}
