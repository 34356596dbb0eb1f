/*
 * Supplies an EventDispatcher on demand by asking the view's app injector for getDownloader().
 */
package com.daldevo.trivia

import analytics.EventDispatcher
import app.di.appInjector

class ViewAnalyticsLazy(val questionView: TriviaQuestionView) : () -> EventDispatcher {

    override fun invoke(): EventDispatcher {
        return questionView.appInjector().getDownloader()
    }
}
