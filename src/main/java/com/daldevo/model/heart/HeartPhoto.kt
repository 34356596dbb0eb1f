/*
 * One photo entry, keyed by a non-null survey key, with nullable photo and friend avatar URLs.
 */
package com.daldevo.model.heart

data class HeartPhoto(
  val friendAvatarUrl: String?,
  val photoUrl: String?,
  val surveyKey: String
) {
  companion object
}
