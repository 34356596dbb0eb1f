/*
 * Maps document status strings in JSON to enum values through Moshi's @Json names; documentsSent
 * is true for six statuses and false for NONE, EXPIRED and UNKNOWN.
 */
package com.daldevo.model

import com.squareup.moshi.Json

enum class DocumentStatus {
  @Json(name = "none") NONE,
  @Json(name = "created") CREATED,
  @Json(name = "sent") SENT,
  @Json(name = "viewed") VIEWED,
  @Json(name = "completed") COMPLETED,
  @Json(name = "completed_pending_approval") COMPLETED_PENDING_APPROVAL,
  @Json(name = "suspended") SUSPENDED,
  @Json(name = "expired") EXPIRED,
  @Json(name = "unknown") UNKNOWN;
  fun documentsSent(): Boolean {
    return listOf(COMPLETED, CREATED, SENT, VIEWED, COMPLETED_PENDING_APPROVAL, SUSPENDED).contains(this)
  }
}
