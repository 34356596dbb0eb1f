/*
 * Dagger factory that builds a BroadcastFriendsViewModel from fourteen providers, one for each
 * constructor parameter. The constructor and the static create only store the providers and
 * resolve nothing. get asks every provider for a value and calls the view model's constructor, so
 * each get yields a new view model with its own streams, relays and selectedFriends set.
 */
package com.daldevo.friends;

import app.ads.ChatStateSupplier;

import app.config.UserCache;

import app.localization.StringResources;

import com.daldevo.model.BroadcastStats;
import com.daldevo.model.GameStatus;
import com.daldevo.model.Question;
import com.daldevo.model.StartRound;
import com.daldevo.model.ViewerUpdate;
import com.daldevo.network.ApiService;

import config.UserConfigRepository;

import io.reactivex.Flowable;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class BroadcastFriendsViewModelFactory implements Factory<BroadcastFriendsViewModel> {

    /**
     * Its value is unboxed in get, so a null Long there throws NullPointerException.
     */
    private final Provider<Long> broadcastIdProvider;
    private final Provider<ApiService> friendsApiProvider;
    /**
     * Each field's Provider type, not its name, says what it supplies: viewerCountsProvider gives
     * BroadcastStats, prizeProvider GameStatus, userListProvider ViewerUpdate, contactsProvider
     * FriendRequestPollPrefs, schedulerProvider UserCache and refreshProvider ChatStateSupplier.
     */
    private final Provider<Flowable<BroadcastStats>> viewerCountsProvider;
    private final Provider<Flowable<GameStatus>> prizeProvider;
    private final Provider<Flowable<Question>> questionProvider;
    private final Provider<Flowable<StartRound>> roundProvider;
    private final Provider<Flowable<ViewerUpdate>> userListProvider;
    private final Provider<FriendRequestPollPrefs> contactsProvider;
    private final Provider<FriendRequestRepository> gameRepositoryProvider;
    private final Provider<FriendsAnalytics> friendsViewModelProvider;
    private final Provider<StringResources> resourcesProvider;
    private final Provider<UserConfigRepository> answerProvider;
    private final Provider<UserCache> schedulerProvider;
    private final Provider<ChatStateSupplier> refreshProvider;

    /**
     * Stores the providers in the view model's constructor-parameter order; no provider is called
     * here.
     */
    public BroadcastFriendsViewModelFactory(
        Provider<Long> broadcastIdProvider,
        Provider<ApiService> friendsApiProvider,
        Provider<Flowable<BroadcastStats>> viewerCountsProvider,
        Provider<Flowable<GameStatus>> prizeProvider,
        Provider<Flowable<Question>> questionProvider,
        Provider<Flowable<StartRound>> roundProvider,
        Provider<Flowable<ViewerUpdate>> userListProvider,
        Provider<FriendRequestPollPrefs> contactsProvider,
        Provider<FriendRequestRepository> gameRepositoryProvider,
        Provider<FriendsAnalytics> friendsViewModelProvider,
        Provider<StringResources> resourcesProvider,
        Provider<UserConfigRepository> answerProvider,
        Provider<UserCache> schedulerProvider,
        Provider<ChatStateSupplier> refreshProvider
    ) {
        this.broadcastIdProvider = broadcastIdProvider;
        this.friendsApiProvider = friendsApiProvider;
        this.viewerCountsProvider = viewerCountsProvider;
        this.prizeProvider = prizeProvider;
        this.questionProvider = questionProvider;
        this.roundProvider = roundProvider;
        this.userListProvider = userListProvider;
        this.contactsProvider = contactsProvider;
        this.gameRepositoryProvider = gameRepositoryProvider;
        this.friendsViewModelProvider = friendsViewModelProvider;
        this.resourcesProvider = resourcesProvider;
        this.answerProvider = answerProvider;
        this.schedulerProvider = schedulerProvider;
        this.refreshProvider = refreshProvider;
    }

    /**
     * Same as calling the constructor with the same fourteen providers in the same order.
     */
    public static BroadcastFriendsViewModelFactory create(
        Provider<Long> broadcastIdProvider,
        Provider<ApiService> friendsApiProvider,
        Provider<Flowable<BroadcastStats>> viewerCountsProvider,
        Provider<Flowable<GameStatus>> prizeProvider,
        Provider<Flowable<Question>> questionProvider,
        Provider<Flowable<StartRound>> roundProvider,
        Provider<Flowable<ViewerUpdate>> userListProvider,
        Provider<FriendRequestPollPrefs> contactsProvider,
        Provider<FriendRequestRepository> gameRepositoryProvider,
        Provider<FriendsAnalytics> friendsViewModelProvider,
        Provider<StringResources> resourcesProvider,
        Provider<UserConfigRepository> answerProvider,
        Provider<UserCache> schedulerProvider,
        Provider<ChatStateSupplier> refreshProvider
    ) {
        return new BroadcastFriendsViewModelFactory(
            broadcastIdProvider,
            friendsApiProvider,
            viewerCountsProvider,
            prizeProvider,
            questionProvider,
            roundProvider,
            userListProvider,
            contactsProvider,
            gameRepositoryProvider,
            friendsViewModelProvider,
            resourcesProvider,
            answerProvider,
            schedulerProvider,
            refreshProvider
        );
    }

    /**
     * Calls each provider's get once per call, in parameter order, and passes the results by
     * position, so the order here must match the view model's constructor.
     */
    @Override
    public BroadcastFriendsViewModel get() {
        return new BroadcastFriendsViewModel(
            broadcastIdProvider.get()
                .longValue(),
            friendsApiProvider.get(),
            viewerCountsProvider.get(),
            prizeProvider.get(),
            questionProvider.get(),
            roundProvider.get(),
            userListProvider.get(),
            contactsProvider.get(),
            gameRepositoryProvider.get(),
            friendsViewModelProvider.get(),
            resourcesProvider.get(),
            answerProvider.get(),
            schedulerProvider.get(),
            refreshProvider.get()
        );
    }
}
