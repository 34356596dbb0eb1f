/*
 * Holds the settings for a finalist upload: category, scene, show, the camera roll flag, and
 * remaining and total time.
 */
package com.daldevo.model.heart

import app.util.Milliseconds

data class HeartFinalistUpload(
  val cameraRollEnabled: Boolean,
  val category: String,
  val sceneId: String,
  val showId: Long,
  val timeLeftMs: Milliseconds,
  val totalTimeMs: Milliseconds
) {
  companion object
}
