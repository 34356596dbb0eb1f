/*
 * Four choice values, each read and written by Moshi under its lowercase JSON name.
 */
package com.daldevo.model.heart

import com.squareup.moshi.Json

enum class HeartChoice {
    @Json(name = "first") FIRST,
    @Json(name = "second") SECOND,
    @Json(name = "third") THIRD,
    @Json(name = "you") YOU,
}
