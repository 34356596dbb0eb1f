/*
 * Maps any media load result to the same fixed video_load_failure string key, whatever the result
 * holds.
 */
package com.daldevo.game

import io.reactivex.functions.Function
import java.io.Serializable

object VideoLoadFailureMapper : Function<Pair<String, Result<Serializable>>, String> {
    override fun apply(loadResult: Pair<String, Result<Serializable>>): String = "hq.question.multimedia.video_load_failure"
}
