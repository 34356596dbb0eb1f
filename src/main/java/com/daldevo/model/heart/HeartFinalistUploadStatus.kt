/*
 * Groups a category's finalists with the remaining and total upload time in milliseconds.
 */
package com.daldevo.model.heart

import app.util.Milliseconds

data class HeartFinalistUploadStatus(
  val category: String,
  val finalists: List<HeartFinalist>,
  val timeLeftMs: Milliseconds,
  val totalTimeMs: Milliseconds
) {
  companion object
}
