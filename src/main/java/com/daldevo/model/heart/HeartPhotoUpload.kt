/*
 * Holds the upload settings for one round: category, scene, show, the camera roll flag, and
 * remaining and total time.
 */
package com.daldevo.model.heart

import app.util.Milliseconds

data class HeartPhotoUpload(
  val cameraRollEnabled: Boolean,
  val category: String,
  val round: Int,
  val sceneId: String,
  val showId: Long,
  val timeLeftMs: Milliseconds,
  val totalTimeMs: Milliseconds
) {
  companion object
}
