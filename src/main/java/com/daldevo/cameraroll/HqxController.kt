/*
 * Ties broadcast state to the activity. On construction it builds the streams with createStreams
 * and subscribes to all three, each only until the activity is destroyed. A normal end or a kick
 * finishes the activity with the stream's result code and a "reason" extra. A null reason falls
 * back to a localized default, and the broadcast id is saved to the preferences as the last one
 * joined.
 */
package com.daldevo.cameraroll

import android.content.Intent
import com.daldevo.game.GamePreferences
import com.daldevo.hq.R
import com.daldevo.model.BroadcastEnded
import io.reactivex.Flowable
import io.reactivex.functions.Consumer
import base.BaseActivity
import app.rx.takeUntilActivityDestroy
import javax.inject.Inject
import javax.inject.Named

class HqxController @Inject constructor(
    activity: BaseActivity,
    broadcastEnded: Flowable<BroadcastEnded>,
    broadcastSchedulePreferences: GamePreferences,
    @Named("BroadcastId") broadcastId: Long
) {
    init {
        val streams = createStreams(
            broadcastId = Flowable.just(broadcastId),
            broadcastEnded = broadcastEnded
        )

        streams.leaveShow.takeUntilActivityDestroy(activity)
            .subscribe(BroadcastEndedConsumer(activity))

        streams.setLastJoinedBroadcastId.takeUntilActivityDestroy(activity)
            .subscribe(broadcastSchedulePreferences::setLastBroadcastId)

        streams.kicked.takeUntilActivityDestroy(activity)
            .subscribe(KickedConsumer(activity))
    }

    private class BroadcastEndedConsumer(private val activity: BaseActivity) : Consumer<Pair<Int, String?>> {
        override fun accept(reasonPair: Pair<Int, String?>) {
            val (resultCode, reasonString) = reasonPair
            val intent = Intent()

            val reason = reasonString ?: activity.getString(R.string.This_broadcast_has_ended)
            intent.putExtra("reason", reason)

            // The result is set before finish, so the caller receives both the code and the intent
            // carrying the reason.
            activity.setResult(resultCode, intent)
            activity.finish()
        }
    }

    private class KickedConsumer(private val activity: BaseActivity) : Consumer<Pair<Int, String?>> {
        override fun accept(reasonPair: Pair<Int, String?>) {
            val (resultCode, reasonString) = reasonPair
            val intent = Intent()

            // With a null reason the kick message is used instead of the broadcast-ended one.
            val reason = reasonString ?: activity.getString(R.string.You_ve_been_kicked)
            intent.putExtra("reason", reason)

            activity.setResult(resultCode, intent)
            activity.finish()
        }
    }
}
