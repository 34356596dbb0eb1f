/*
 * Carries a stack of HeartPhoto entries as its only value.
 */
package com.daldevo.model.heart

data class HeartPhotoRefresh(
  val stack: List<HeartPhoto>
) {
  companion object
}
