/*
 * Sends settings analytics through the client reporter: one event when the menu opens, and one per
 * toggle with the option key and whether it was opted in.
 */
package com.daldevo.settings

import android.util.Pair

import com.daldevo.util.analytics.ClientEventReporter

class SettingsEventReporter(private val clientEventReporter: ClientEventReporter) {

  fun settingsOpened() = clientEventReporter.log("profileMenu_opened")

  fun optSetToggled(optKey: String,
                    isOptIn: Boolean) = clientEventReporter.log(
      "settings_optSet_toggled",
      Pair.create("option", optKey),
      Pair.create("isOptIn", isOptIn)
  )

}
