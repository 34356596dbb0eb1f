/*
 * Lists three submission states, each mapped by Moshi to its lowercase snake_case JSON name.
 */
package com.daldevo.model

import com.squareup.moshi.Json

enum class SubmissionStatus {
    @Json(name = "none")
    NONE,
    @Json(name = "pending_submission")
    PENDING_SUBMISSION,
    @Json(name = "unknown")
    UNKNOWN
}
