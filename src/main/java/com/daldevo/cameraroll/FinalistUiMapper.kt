package com.daldevo.cameraroll

import com.daldevo.model.heart.HeartFinalist

/**
 * Maps finalists to the rows the finalist round overlay shows.
 */
object FinalistUiMapper {
fun map(list: List<HeartFinalist>) = toUiData(list)
}

/**
 * A blank avatar URL becomes null, and the yay count is turned into text.
 */
private fun toUiData(list: List<HeartFinalist>) = list.map {
    FinalistUiData(
        it.userProfile.name,
        it.userProfile.avatarUrl.let { url -> if (url.isBlank()) null else url },
        it.hasSubmitted,
        it.rank,
        it.yay.toString()
    )
}
