/*
 * Turns one stream of ShowData into the per-widget streams of a schedule card. Two extension
 * functions build the time and prize strings, and toOffairCardViewModel maps each ShowData
 * emission, or its scheduledShow, into one Flowable per view property. Visibility streams emit
 * View constants and text streams emit formatted strings. Every output derives from the single
 * showData input, so the card updates whenever that source emits.
 */
package com.daldevo.lobby

import android.graphics.Color
import android.view.View
import app.rx.combineLatest
import app.rx.mapNonNull
import app.localization.StringResources
import app.util.CompactNumberFormatter
import app.util.CurrencyFormatter
import app.util.TimeTextFormatter
import com.daldevo.model.ScheduledShow
import com.daldevo.model.ShowData
import io.reactivex.Flowable
import android.text.TextUtils

/**
 * Prize cents win over prize points: a show with both set shows only the currency text, and points
 * are compact-formatted only when cents is null.
 */
fun ScheduledShow.prizeDisplayText(): String {
    val prizeCents = prizeCents
    val prizePoints = prizePoints
    return when {
        prizeCents != null -> CurrencyFormatter.format(prizeCents, currency)
        prizePoints != null -> CompactNumberFormatter.formatCompact(prizePoints.toLong())
        // Placeholder when the show has no prize
        else -> "－"
    }
}

/**
 * An empty startTime skips the formatter and shows the airing-soon string instead.
 */
fun ScheduledShow.showTimeDisplayText(strings: StringResources): String = if (startTime.isNotEmpty()) {
    TimeTextFormatter.format(
        eventTimeString = startTime,
        todayString = strings.today(),
        tomorrowString = strings.tomorrow()
    )
} else {
    strings.airingSoon()
}

fun toOffairCardViewModel(showData: Flowable<ShowData>, strings: StringResources): ScheduleCardViewModelOutputs {
    // A missing opt-in preference counts as not opted in here, so signedIn is false for it.
    val signedIn = showData.map { it.optInPreference?.isCurrentlyOptedIn ?: false }
    val scheduledShow = showData.map { it.scheduledShow }
    val bgImage = scheduledShow.map { it.display.bgImage }
    val logoImage = scheduledShow.map { it.display.logo }
    val joinShowBackgroundVisibility = signedIn.map { if (it) View.VISIBLE else View.GONE }
    val nonSubscriberJoinButtonVisibility = showData.map {
        val scheduledShow = it.scheduledShow
        val isOptIn = it.optInPreference?.isCurrentlyOptedIn ?: false
        // INVISIBLE rather than GONE keeps the button's space in the layout when the show is not
        // live or the viewer is opted in.
        if (scheduledShow.isLive && !isOptIn) View.VISIBLE else View.INVISIBLE
    }
    val prizePointsVisibility = showData.map { if (it.scheduledShow.prizePoints == null) View.GONE else View.VISIBLE }
    // mapNonNull drops shows without points, so this text emits only when points exist; while
    // points are null the last text stays and prizePointsVisibility hides the view.
    val prizePointsText = showData.mapNonNull { it.scheduledShow.prizePoints?.toLong() }
        .map { CompactNumberFormatter.formatCompactWithDecimals(it, 0) }
    val prizeTextViewVisibility = showData.map { if (it.scheduledShow.prizeCents == null) View.GONE else View.VISIBLE }
    // Same filtering as pointsText: shows without prizeCents emit no text.
    val prizeCentsTextViewText = scheduledShow.mapNonNull { scheduledShow ->
        scheduledShow.prizeCents?.let { CurrencyFormatter.format(it, scheduledShow.currency) }
    }
    // Joins time and prize text with one space; a show with no prize ends with the placeholder
    // from prizeDisplayText.
    val eventStartTimestampTextViewText = scheduledShow.map { "${it.showTimeDisplayText(strings)} ${it.prizeDisplayText()}" }
    val eventStartTimestampTextViewColor = scheduledShow.map {
        // parseColor throws on an unparseable accentColor, which ends this stream with an error.
        Color.parseColor(it.display.accentColor)
    }
    val showDescriptionContainerVisibility = signedIn.map { if (it) View.GONE else View.VISIBLE }
    val prizePointsContainerVisibility = scheduledShow.map {
        if (it.prizePoints == null) View.GONE else View.VISIBLE
    }
    val showTimeText = scheduledShow.map { it.showTimeDisplayText(strings) }
    val countdownVisibility = scheduledShow.map { if (it.isLive) View.GONE else View.VISIBLE }
    val subscribeButtonVisibility = showData.map {
        when {
            // Unlike signedIn, a null preference fails the != false test and hides the button:
            // null or opted in gives GONE, opted out and live gives INVISIBLE, opted out and not
            // live gives VISIBLE.
            it.optInPreference?.isCurrentlyOptedIn != false -> View.GONE
            it.scheduledShow.isLive -> View.INVISIBLE
            else -> View.VISIBLE
        }
    }
    val optedInButtonVisibility = showData.map {
        val scheduledShow = it.scheduledShow
        val isOptIn = it.optInPreference?.isCurrentlyOptedIn == true
        if (scheduledShow.isLive && isOptIn) View.VISIBLE else View.GONE
    }
    val subtitleTextViewText = scheduledShow.map { it.display.subtitle }
    // Visible only when signedIn is true and the subtitle is non-empty.
    val subtitleTextViewVisibility = combineLatest(scheduledShow, signedIn).map { (scheduledShow, isSignedIn) ->
        when {
            !isSignedIn -> View.GONE
            TextUtils.isEmpty(scheduledShow.display.subtitle) -> View.GONE
            else -> View.VISIBLE
        }
    }
    val showDescriptionTextViewText = scheduledShow.map { it.display.summary }

    // One accent-colour stream feeds both the schedule and summary text colours, and
    // starImageViewVisibility uses the same prizePoints null check as
    // pointsContainerViewVisibility.
    return ScheduleCardViewModelOutputs(
        backgroundUrl = bgImage,
        logoUrl = logoImage,
        infoContainerViewVisibility = joinShowBackgroundVisibility,
        nonSubscriberJoinButtonVisibility = nonSubscriberJoinButtonVisibility,
        pointsContainerViewVisibility = prizePointsVisibility,
        pointsText = prizePointsText,
        prizeTextViewVisibility = prizeTextViewVisibility,
        prizeText = prizeCentsTextViewText,
        scheduleText = eventStartTimestampTextViewText,
        scheduleTextViewColor = eventStartTimestampTextViewColor,
        showDescriptionContainerVisibility = showDescriptionContainerVisibility,
        starImageViewVisibility = prizePointsContainerVisibility,
        startTimeText = showTimeText,
        startTimeVisibility = countdownVisibility,
        subscribeButtonVisibility = subscribeButtonVisibility,
        subscriberJoinButtonVisibility = optedInButtonVisibility,
        subtitleText = subtitleTextViewText,
        subtitleVisibility = subtitleTextViewVisibility,
        summaryText = showDescriptionTextViewText,
        summaryTextViewColor = eventStartTimestampTextViewColor
    )
}
