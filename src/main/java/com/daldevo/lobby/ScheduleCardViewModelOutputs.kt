package com.daldevo.lobby

import io.reactivex.Flowable

/**
 * Groups one Flowable for each schedule-card view property. As a data class, its equals and copy work
 * on these holders themselves, not on the values they carry.
 */
data class ScheduleCardViewModelOutputs (
    val backgroundUrl: Flowable<String>,
    val logoUrl: Flowable<String>,
    val infoContainerViewVisibility: Flowable<Int>,
    val nonSubscriberJoinButtonVisibility: Flowable<Int>,
    val pointsContainerViewVisibility: Flowable<Int>,
    val pointsText: Flowable<String>,
    val prizeTextViewVisibility: Flowable<Int>,
    val prizeText: Flowable<String>,
    val scheduleText: Flowable<String>,
    val scheduleTextViewColor: Flowable<Int>,
    val showDescriptionContainerVisibility: Flowable<Int>,
    val starImageViewVisibility: Flowable<Int>,
    val startTimeText: Flowable<String>,
    val startTimeVisibility: Flowable<Int>,
    val subscribeButtonVisibility: Flowable<Int>,
    val subscriberJoinButtonVisibility: Flowable<Int>,
    val subtitleText: Flowable<String>,
    val subtitleVisibility: Flowable<Int>,
    val summaryText: Flowable<String>,
    val summaryTextViewColor: Flowable<Int>
)
