/*
 * Holds a badge's text plus its text and background colors as strings.
 */
package com.daldevo.model

data class CalloutBadge(
  val text: String,
  val textColor: String,
  val backgroundColor: String
)
