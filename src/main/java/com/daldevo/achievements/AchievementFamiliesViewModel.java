/*
 * Loads the current user's achievement list and exposes its families and earned count, plus a
 * stream of family clicks coming from the list adapter. Each user the cache emits starts a new
 * request, and switchMap drops any earlier request still running. The resulting list is shared, so
 * subscribers of the families and count outputs that are attached at the same time use one request
 * per user rather than one each.
 */
package com.daldevo.achievements;

import io.reactivex.processors.PublishProcessor;

import com.daldevo.model.AchievementList;
import com.daldevo.model.User;
import com.daldevo.model.retrofit.AchievementResponse;
import com.daldevo.network.ApiService;

import app.config.UserCache;

import io.reactivex.Flowable;

import retrofit2.Response;

import javax.inject.Inject;

import java.util.List;

import app.util.NetworkConstants;
import app.util.Preconditions;

public final class AchievementFamiliesViewModel implements AchievementFamilyAdapter.AchievementViewHolder.OnAchievementClickListener,
        AchievementsViewModelOutputs {

    public final AchievementsViewModelOutputs outputs = this;
    private final PublishProcessor<AchievementList.AchievementFamily> achievementClicksSubject = PublishProcessor.create();
    private final Flowable<List<AchievementList.AchievementFamily>> achievementFamilies;
    private final Flowable<Integer> earnedCountStream;
    private final Flowable<AchievementList.AchievementFamily> achievementClickStream;

    @Inject
    AchievementFamiliesViewModel(ApiService apiService, UserCache userCache) {
        // Failed requests fall back to an unsuccessful response, which the filter drops
        Flowable<AchievementList> achievementList = userCache.observeUser()
                .map(User::getUserId)
                .switchMap(userId -> apiService.getAchievements(userId)
                        .onErrorReturn(ex -> Preconditions.unsafeCast(NetworkConstants.ERROR_400_RESPONSE)))
                .filter(Response::isSuccessful)
                .map(Response::body)
                .map(AchievementResponse::toModelObject)
                .share();
        // Both outputs are views of the same shared list, so a new user updates the families and
        // the count together.
        this.achievementFamilies = achievementList.map(AchievementList::achievementFamilies);
        this.earnedCountStream = achievementList.map(AchievementList::earnedAchievementCount);
        // The processor keeps no value, so a click made while nothing is subscribed is lost.
        this.achievementClickStream = achievementClicksSubject;
    }

    /* inputs */

    @Override
    public void onAchievementClicked(AchievementList.AchievementFamily achievement) {
        // Reached from the list cells, since the activity passes this view model to the adapter as
        // its click listener.
        achievementClicksSubject.onNext(achievement);
    }

    /* outputs */

    @Override
    public Flowable<AchievementList.AchievementFamily> achievementClicks() {
        return achievementClickStream;
    }

    @Override
    public Flowable<List<AchievementList.AchievementFamily>> achievementFamilies() {
        return achievementFamilies;
    }

    @Override
    public Flowable<Integer> earnedCount() {
        return earnedCountStream;
    }

}
