/*
 * Splits one broadcast-ended stream into two by its kicked flag and maps each event to a result
 * code paired with its reason. The broadcast id passes through unchanged.
 */
package com.daldevo.cameraroll

import com.daldevo.model.BroadcastEnded
import io.reactivex.Flowable
import io.reactivex.functions.Function
import io.reactivex.functions.Predicate

fun createStreams(
    broadcastId: Flowable<Long>,
    broadcastEnded: Flowable<BroadcastEnded>
): HQXControllerViewModelOutputs {
    // The two predicates are complements, so each event reaches exactly one stream; for example,
    // kicked false with a null reason yields 1 to null.
    val leaveShow = broadcastEnded
        .filter(NotKickedPredicate)
        .map(EndedReasonMapper)

    // This subscribes to broadcastEnded separately from leaveShow.
    val kicked = broadcastEnded
        .filter(KickedPredicate)
        .map(KickedReasonMapper)

    return HQXControllerViewModelOutputs(
        leaveShow = leaveShow,
        setLastJoinedBroadcastId = broadcastId,
        kicked = kicked
    )
}

// Result code 1: the broadcast ended
private object EndedReasonMapper : Function<BroadcastEnded, Pair<Int, String?>> {
    override fun apply(it: BroadcastEnded): Pair<Int, String?> {
        return 1 to it.reason
    }
}

private object NotKickedPredicate : Predicate<BroadcastEnded> {
    override fun test(it: BroadcastEnded): Boolean {
        return !it.kicked
    }
}

// Result code 2: the user was kicked
private object KickedReasonMapper : Function<BroadcastEnded, Pair<Int, String?>> {
    override fun apply(it: BroadcastEnded): Pair<Int, String?> {
        return 2 to it.reason
    }
}

private object KickedPredicate : Predicate<BroadcastEnded> {
    override fun test(it: BroadcastEnded): Boolean {
        return it.kicked
    }
}
