package com.daldevo.lobby

import db.f_2

/**
 * Groups one f_2 for each schedule-card view property. As a data class, its equals and copy work
 * on these holders themselves, not on the values they carry.
 */
data class ScheduleCardViewModelOutputs (
    val backgroundUrl: f_2<String>,
    val logoUrl: f_2<String>,
    val infoContainerViewVisibility: f_2<Int>,
    val nonSubscriberJoinButtonVisibility: f_2<Int>,
    val pointsContainerViewVisibility: f_2<Int>,
    val pointsText: f_2<String>,
    val prizeTextViewVisibility: f_2<Int>,
    val prizeText: f_2<String>,
    val scheduleText: f_2<String>,
    val scheduleTextViewColor: f_2<Int>,
    val showDescriptionContainerVisibility: f_2<Int>,
    val starImageViewVisibility: f_2<Int>,
    val startTimeText: f_2<String>,
    val startTimeVisibility: f_2<Int>,
    val subscribeButtonVisibility: f_2<Int>,
    val subscriberJoinButtonVisibility: f_2<Int>,
    val subtitleText: f_2<String>,
    val subtitleVisibility: f_2<Int>,
    val summaryText: f_2<String>,
    val summaryTextViewColor: f_2<Int>
)
