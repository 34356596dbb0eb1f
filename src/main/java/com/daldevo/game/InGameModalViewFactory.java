/*
 * Builds an InGameModalView from eleven providers, reading each once per get and passing the
 * results in the order the view's constructor takes them. The inputs are the activity, an event
 * dispatcher, broadcast-ended and question-summary streams, two Unit processors for dismiss and
 * complete signals, and the Picasso image loader. They also include the root view group, a share
 * helper, localized strings and the extra-life modal prefs. create and the constructor only store
 * the providers, so nothing is resolved until get.
 */
package com.daldevo.game;

import android.view.ViewGroup;

import com.squareup.picasso.Picasso;

import javax.inject.Provider;

import analytics.EventDispatcher;

import app.share.ShareHelper;

import base.BaseActivity;

import app.localization.StringResources;

import com.daldevo.model.BroadcastEnded;
import com.daldevo.model.QuestionSummary;

import kotlin.Unit;

public final class InGameModalViewFactory implements dagger.internal.Factory<InGameModalView> {
    private final Provider<BaseActivity> activityProvider;

    private final Provider<EventDispatcher> eventDispatcherProvider;

    private final Provider<io.reactivex.Flowable<BroadcastEnded>> broadcastEndedProvider;

    /**
     * onDismissedProvider and onCompletedProvider share one type, so only their position tells
     * them apart. Swapping them still compiles but reverses the two signals.
     */
    private final Provider<io.reactivex.processors.FlowableProcessor<Unit>> onDismissedProvider;

    private final Provider<io.reactivex.processors.FlowableProcessor<Unit>> onCompletedProvider;

    private final Provider<Picasso> picassoProvider;

    private final Provider<io.reactivex.Flowable<QuestionSummary>> questionSummaryProvider;

    private final Provider<ViewGroup> viewGroupProvider;

    private final Provider<ShareHelper> shareHelperProvider;

    /**
     * Despite its name, it provides StringResources, which is passed as the tenth constructor
     * argument.
     */
    private final Provider<StringResources> userRepositoryProvider;

    private final Provider<ExtraLifeModalPrefs> extraLifeModalPrefsProvider;

    public InGameModalViewFactory(Provider<BaseActivity> activityProvider,
            Provider<EventDispatcher> eventDispatcherProvider,
            Provider<io.reactivex.Flowable<BroadcastEnded>> broadcastEndedProvider,
            Provider<io.reactivex.processors.FlowableProcessor<Unit>> onDismissedProvider,
            Provider<io.reactivex.processors.FlowableProcessor<Unit>> onCompletedProvider,
            Provider<Picasso> picassoProvider,
            Provider<io.reactivex.Flowable<QuestionSummary>> questionSummaryProvider,
            Provider<ViewGroup> viewGroupProvider, Provider<ShareHelper> shareHelperProvider,
            Provider<StringResources> userRepositoryProvider,
            Provider<ExtraLifeModalPrefs> extraLifeModalPrefsProvider) {
        this.activityProvider = activityProvider;
        this.eventDispatcherProvider = eventDispatcherProvider;
        this.broadcastEndedProvider = broadcastEndedProvider;
        this.onDismissedProvider = onDismissedProvider;
        this.onCompletedProvider = onCompletedProvider;
        this.picassoProvider = picassoProvider;
        this.questionSummaryProvider = questionSummaryProvider;
        this.viewGroupProvider = viewGroupProvider;
        this.shareHelperProvider = shareHelperProvider;
        this.userRepositoryProvider = userRepositoryProvider;
        this.extraLifeModalPrefsProvider = extraLifeModalPrefsProvider;
    }

    public static InGameModalViewFactory create(Provider<BaseActivity> activityProvider,
            Provider<EventDispatcher> eventDispatcherProvider,
            Provider<io.reactivex.Flowable<BroadcastEnded>> broadcastEndedProvider,
            Provider<io.reactivex.processors.FlowableProcessor<Unit>> onDismissedProvider,
            Provider<io.reactivex.processors.FlowableProcessor<Unit>> onCompletedProvider,
            Provider<Picasso> picassoProvider,
            Provider<io.reactivex.Flowable<QuestionSummary>> questionSummaryProvider,
            Provider<ViewGroup> viewGroupProvider, Provider<ShareHelper> shareHelperProvider,
            Provider<StringResources> userRepositoryProvider,
            Provider<ExtraLifeModalPrefs> extraLifeModalPrefsProvider) {
        return new InGameModalViewFactory(activityProvider, eventDispatcherProvider, broadcastEndedProvider, onDismissedProvider, onCompletedProvider, picassoProvider, questionSummaryProvider, viewGroupProvider, shareHelperProvider, userRepositoryProvider, extraLifeModalPrefsProvider);
    }

    @Override
    public InGameModalView get() {
        // Each call builds a new view. Whether the streams and processors it receives are shared
        // with other users depends on the providers' scoping, since this factory caches nothing.
        return new InGameModalView(
                activityProvider.get(),
        eventDispatcherProvider.get(), broadcastEndedProvider.get(), onDismissedProvider.get(), onCompletedProvider.get(), picassoProvider.get(), questionSummaryProvider.get(), viewGroupProvider.get(), shareHelperProvider.get(), userRepositoryProvider.get(), extraLifeModalPrefsProvider.get());
    }
}
