/*
 * Opens help screens from the given Activity, and every screen gets the same contact-request
 * configuration. buildRequestConfig runs on each call, so the push-token file is rewritten before
 * every screen opens. It tags requests with the app version, country, device and OS, and attaches
 * whichever diagnostic files pass isPlayableFile.
 */
package app.help

import analytics.AnalyticEvent
import analytics.EventDispatcher
import android.app.Activity
import android.os.Build
import app.util.CountryUtils
import app.util.isPlayableFile
import com.daldevo.util.reporting.WatchdogOutputFileSupplier
import javax.inject.Inject
import zendesk.support.guide.HelpCenterActivity
import zendesk.support.guide.ViewArticleActivity
import zendesk.support.request.RequestActivity

class HelpNavigator @Inject constructor(private val activity: Activity, private val analyticEventConsumers: EventDispatcher, private val pushTokenFileSupplier: PushTokenFileSupplier, private val countryUtils: CountryUtils, private val watchdogOutputFileSupplier: WatchdogOutputFileSupplier) {

	private fun buildRequestConfig(): zendesk.configurations.Configuration {
		val country = countryUtils.getLocale().country
		// The device tag joins lowercased manufacturer and model with an underscore, with null
		// fields becoming empty strings.
		val tags = arrayOf(
			"1.53.3",
			country,
			"${Build.MANUFACTURER.orEmpty().lowercase()}_${Build.MODEL.orEmpty().lowercase()}",
			"Android-${Build.VERSION.RELEASE}-${Build.VERSION.SDK_INT}"
		)
		// Files rejected by isPlayableFile are dropped, and withFiles is called only when at least
		// one file remains.
		val requestConfiguration = listOf(
			pushTokenFileSupplier.get(),
			watchdogOutputFileSupplier.get()
		)
			.filter {
				isPlayableFile(it)
			}
		if (requestConfiguration.isNotEmpty()) {
			return RequestActivity.builder()
				.withTags(*tags)
				.withFiles(requestConfiguration)
				.config()
		}
		else {
			return RequestActivity.builder()
				.withTags(*tags)
				.config()
		}
	}

	fun showArticle(article: HelpArticle) {
		ViewArticleActivity.builder(article.articleId).show(activity, buildRequestConfig())
	}

	fun showHelpCenter(
		section: HelpSection? = null
	) {
		// The analytics event is tracked before the builder runs, including when section is null.
		analyticEventConsumers.track(AnalyticEvent.aboutGetHelp)

		val builder = HelpCenterActivity.builder()
		// A null section leaves the builder unfiltered, so all articles are shown.
		section?.let {
			builder.withArticlesForSectionIds(it.sectionId)
		}
		builder.show(activity, buildRequestConfig())
	}

}
