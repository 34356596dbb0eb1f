/*
 * Opens the help center screen so that a support request filed from it carries device tags and,
 * when present, the watchdog log file. start logs an analytics event, derives tags from Build
 * fields and the user's country, checks storage permission and the file's content, then passes a
 * request config to the help center builder.
 */
package com.daldevo.about

import android.app.Activity
import android.os.Build
import com.daldevo.util.FileUtils
import com.daldevo.util.LocaleUtils
import com.daldevo.util.NullableUtils
import com.daldevo.util.analytics.ClientEventReporter
import com.daldevo.util.android.AppPermissions
import com.daldevo.util.reporting.WatchdogOutputFileSupplier
import java.io.File
import zendesk.support.guide.HelpCenterActivity
import zendesk.support.request.RequestActivity

class HelpCenterStarter(
    private val activity: Activity,
    private val localeUtils: LocaleUtils,
    private val appPermissions: AppPermissions,
    private val clientEventReporter: ClientEventReporter,
    private val watchdogOutputFileSupplier: WatchdogOutputFileSupplier
) {
    /**
     * Blocks the calling thread until the country stream emits its first value.
     */
    fun start() {
        clientEventReporter.log("about_getHelp")

        // Capitalizes only the first letter, so "ACME" becomes "Acme"; a blank or one-character
        // value gives an empty string.
        val manufacturer: String =
            if (Build.MANUFACTURER.isNullOrBlank() || Build.MANUFACTURER.length < 2) "" else {
                Build.MANUFACTURER.substring(0, 1).uppercase() + Build.MANUFACTURER.substring(1).lowercase()
            }
        val model: String = Build.MODEL ?: ""

        // Support request tags: app version, device, OS version, country
        val tags: Array<String> = arrayOf(
            "1.17.1",
            removeWhitespace(String.format("%s %s", manufacturer, model)),
            removeWhitespace(String.format("Android %s %s", Build.VERSION.RELEASE, Build.VERSION.SDK_INT)),
            localeUtils.myCountry().blockingFirst()
        )
        // Attach the watchdog log only when it can be read and has content
        val outputFile: File? = if(appPermissions.canWriteExternalStorage() && FileUtils.isNonEmpty(watchdogOutputFileSupplier.get())) {
            watchdogOutputFileSupplier.get()
        } else null

        HelpCenterActivity.builder()
               .show(
                   this.activity, (
                       if(NullableUtils.isNonNull(outputFile)) {
                           RequestActivity.builder().withTags(*tags).withFiles(outputFile).config()
                       } else {
                           RequestActivity.builder().withTags(*tags).config()
                       }
                   )
               )
    }

    /**
     * With an empty manufacturer the device tag formats as " X1", which trim turns into "X1";
     * inner spaces become underscores, so "Acme X1" gives "Acme_X1".
     */
    private fun removeWhitespace(s: String) = s.trim().replace(" ", "_")
}
