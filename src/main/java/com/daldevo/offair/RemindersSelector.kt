/*
 * Returns the summary's reminder list, which may be null; the streams flatten each list into one
 * emission per reminder.
 */
package com.daldevo.offair

import com.daldevo.model.OffairGameSummary
import com.daldevo.model.OffairTriviaReminder

public object RemindersSelector : io.reactivex.functions.Function<OffairGameSummary, List<OffairTriviaReminder>?> {
  public override fun apply(offairGameSummary: OffairGameSummary): List<OffairTriviaReminder>? {
    return offairGameSummary.reminders
  }
}
