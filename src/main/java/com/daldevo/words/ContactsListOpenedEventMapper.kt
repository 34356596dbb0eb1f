/*
 * Emits the factory's nonPlayerContactsListOpened analytics event for any input, which is never
 * read.
 */
package com.daldevo.words

import analytics.AnalyticEvent
import io.reactivex.functions.Function

object ContactsListOpenedEventMapper: Function<Any, AnalyticEvent> {
    override fun apply(it: Any): AnalyticEvent {
        return AnalyticEvent.factory.nonPlayerContactsListOpened()
    }
}
