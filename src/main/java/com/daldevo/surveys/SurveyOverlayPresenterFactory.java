/*
 * Dagger factory for SurveyOverlayPresenter. It holds nine providers and asks none of them for a
 * value until get runs. Each get call then takes one value from every provider and passes them in
 * a fixed order to the presenter constructor, so every call builds a new presenter. The static
 * create method takes the same providers in the same order as the constructor, so either can be
 * used to obtain the factory.
 */
package com.daldevo.surveys;

import android.view.ViewGroup;

import com.daldevo.game.GameType;
import com.daldevo.model.websocket.SurveyQuestion;
import com.daldevo.model.websocket.SurveyResults;

import analytics.EventDispatcher;
import base.BaseActivity;
import app.localization.StringResources;
import app.sound.SoundPlayer;
import websocket.BroadcastMessageSender;

import javax.inject.Provider;

/**
 * Factory class for {@link SurveyOverlayPresenter}.
 */
public final class SurveyOverlayPresenterFactory implements dagger.internal.Factory<SurveyOverlayPresenter> {
    /**
     * Each provider is identified by its type argument, not by its field name. This one supplies
     * the BaseActivity that the presenter receives as its first argument.
     */
    private final Provider<BaseActivity> eventBusProvider;
    private final Provider<EventDispatcher> analyticsProvider;
    private final Provider<GameType> gameManagerProvider;
    private final Provider<ViewGroup> containerProvider;
    private final Provider<SoundPlayer> resourceProvider;
    private final Provider<StringResources> stringsProvider;
    /**
     * The presenter gets two distinct Flowable streams: the SurveyQuestion stream is passed before
     * the SurveyResults stream, matching the constructor's parameter order.
     */
    private final Provider<io.reactivex.Flowable<SurveyQuestion>> websocketMessagesProvider;
    private final Provider<io.reactivex.Flowable<SurveyResults>> websocketUpdatesProvider;
    private final Provider<BroadcastMessageSender> surveyControllerProvider;

    /**
     * Only stores the providers. Whatever they produce is created lazily, on each get call.
     */
    public SurveyOverlayPresenterFactory(Provider<BaseActivity> eventBusProvider, Provider<EventDispatcher> analyticsProvider, Provider<GameType> gameManagerProvider, Provider<ViewGroup> containerProvider, Provider<SoundPlayer> resourceProvider, Provider<StringResources> stringsProvider, Provider<io.reactivex.Flowable<SurveyQuestion>> websocketMessagesProvider, Provider<io.reactivex.Flowable<SurveyResults>> websocketUpdatesProvider, Provider<BroadcastMessageSender> surveyControllerProvider) {
        this.eventBusProvider = eventBusProvider;
        this.analyticsProvider = analyticsProvider;
        this.gameManagerProvider = gameManagerProvider;
        this.containerProvider = containerProvider;
        this.resourceProvider = resourceProvider;
        this.stringsProvider = stringsProvider;
        this.websocketMessagesProvider = websocketMessagesProvider;
        this.websocketUpdatesProvider = websocketUpdatesProvider;
        this.surveyControllerProvider = surveyControllerProvider;
    }

    /**
     * Static entry point that does nothing beyond calling the constructor with the same arguments.
     */
    public static SurveyOverlayPresenterFactory create(Provider<BaseActivity> eventBusProvider, Provider<EventDispatcher> analyticsProvider, Provider<GameType> gameManagerProvider, Provider<ViewGroup> containerProvider, Provider<SoundPlayer> resourceProvider, Provider<StringResources> stringsProvider, Provider<io.reactivex.Flowable<SurveyQuestion>> websocketMessagesProvider, Provider<io.reactivex.Flowable<SurveyResults>> websocketUpdatesProvider, Provider<BroadcastMessageSender> surveyControllerProvider) {
        return new SurveyOverlayPresenterFactory(eventBusProvider, analyticsProvider, gameManagerProvider, containerProvider, resourceProvider, stringsProvider, websocketMessagesProvider, websocketUpdatesProvider, surveyControllerProvider);
    }

    @Override
    public SurveyOverlayPresenter get() {
        // Calls every provider's get afresh on each invocation, so whether the presenter shares
        // objects with other code depends on how each provider is scoped. The argument order is
        // activity, dispatcher, game type, container, sound player, strings, question stream,
        // results stream, sender.
        return new SurveyOverlayPresenter(eventBusProvider.get(), analyticsProvider.get(), gameManagerProvider.get(), containerProvider.get(), resourceProvider.get(), stringsProvider.get(), websocketMessagesProvider.get(), websocketUpdatesProvider.get(), surveyControllerProvider.get());
    }
}
