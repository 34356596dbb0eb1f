/*
 * Renders a summary's coins earned as plain text with toString, not through NumberFormatter as the
 * point values are.
 */
package com.daldevo.offair

import com.daldevo.model.OffairGameSummary

public object CoinsEarnedFormatter : io.reactivex.functions.Function<OffairGameSummary, String> {
  public override fun apply(offairGameSummary: OffairGameSummary): String {
    return offairGameSummary.coinsEarned.toString()
  }
}
