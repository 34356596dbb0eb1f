package com.daldevo.achievements;

import cc.c;

import com.daldevo.model.AchievementList;
import com.daldevo.model.User;
import com.daldevo.model.retrofit.AchievementResponse;
import com.daldevo.network.ApiService;

import app.config.UserCache;

import db.f_2;

import retrofit2.Response;

import javax.inject.Inject;

import java.util.List;

import app.util.NetworkConstants;
import app.util.Preconditions;

/**
 * Loads achievements for the cached user and relays cell taps as a stream.
 */
public final class AchievementsViewModel2 implements AchievementFamilyAdapter.AchievementViewHolder.OnAchievementClickListener,
        AchievementsViewModelOutputs {

    public final AchievementsViewModelOutputs outputs = this;
    private final c<AchievementList.AchievementFamily> achievementClicksSubject = c.X1();
    private final f_2<List<AchievementList.AchievementFamily>> achievementFamilies;
    private final f_2<Integer> earnedCountStream;
    private final f_2<AchievementList.AchievementFamily> achievementClickStream;

    @Inject
    AchievementsViewModel2(ApiService apiService, UserCache userCache) {
        // Failed requests fall back to an unsuccessful response, which the filter drops
        f_2<AchievementList> achievementList = userCache.observeUser()
                .y0(User::getUserId)
                .r1(userId -> apiService.getAchievements(userId)
                        .Q0(ex -> Preconditions.unsafeCast(NetworkConstants.ERROR_400_RESPONSE)))
                .e0(Response::isSuccessful)
                .y0(Response::body)
                .y0(AchievementResponse::toModelObject)
                .e1();
        // The families and the earned count both come from the single achievementList above.
        this.achievementFamilies = achievementList.y0(AchievementList::achievementFamilies);
        this.earnedCountStream = achievementList.y0(AchievementList::earnedAchievementCount);
        this.achievementClickStream = achievementClicksSubject;
    }

    /* inputs */

    @Override
    public void onAchievementClicked(AchievementList.AchievementFamily achievement) {
        // Forwards the tapped family to achievementClicks, which the activity uses to open the
        // detail screen.
        achievementClicksSubject.c(achievement);
    }

    /* outputs */

    @Override
    public f_2<AchievementList.AchievementFamily> achievementClicks() {
        return achievementClickStream;
    }

    @Override
    public f_2<List<AchievementList.AchievementFamily>> achievementFamilies() {
        return achievementFamilies;
    }

    @Override
    public f_2<Integer> earnedCount() {
        return earnedCountStream;
    }

}
