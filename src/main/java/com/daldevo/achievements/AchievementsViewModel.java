/*
 * Loads the achievement list for the latest user from the authenticated API and exposes its
 * families and earned count. It also forwards family clicks as requests to open the detail screen.
 * The list stream is shared, so both list outputs use one upstream subscription.
 */
package com.daldevo.achievements;

import com.daldevo.model.AchievementList;
import com.daldevo.model.AchievementList.AchievementFamily;
import com.daldevo.model.HQUser;
import com.daldevo.model.retrofit.AchievementResponse;
import com.daldevo.network.AuthedApiService;
import com.daldevo.user.UserRepository;
import com.daldevo.util.ApiConstants;
import com.daldevo.util.ObjectUtils;

import io.reactivex.Flowable;
import io.reactivex.processors.PublishProcessor;

import java.util.List;

import retrofit2.Response;

public interface AchievementsViewModel {
  interface Inputs extends AchievementFamilyAdapter.AchievementViewHolder.Inputs {
  }

  interface Outputs {
    Flowable<List<AchievementFamily>> achievementFamilies();
    Flowable<Integer> earnedAchievementsCount();
    Flowable<AchievementFamily> startAchievementDetailActivity();
  }

  final class ViewModel implements Inputs, Outputs {
    private final PublishProcessor<AchievementFamily> achievementClicked = PublishProcessor.create();
    public final Inputs inputs = this;
    public final Outputs outputs = this;
    private final Flowable<List<AchievementFamily>> achievementFamilies;
    private final Flowable<Integer> earnedAchievementsCount;
    private final Flowable<AchievementFamily> startAchievemenDetailActivity;

    ViewModel(AuthedApiService authedApi, UserRepository userRepository) {
      // switchMap drops an in-flight request when a new user is emitted, so results for a previous
      // user are never delivered.
      Flowable<AchievementList> achievementList = userRepository.getLast()
        .map(HQUser::userId)
        .switchMap(userId -> authedApi.getAchievements(userId)
          .onErrorReturn(__ -> ObjectUtils.cast(ApiConstants.ERROR_RESPONSE))
          .filter(Response::isSuccessful)
          .map(Response::body)
          .map(AchievementResponse::toModelObject)
        )
        .share();

      achievementFamilies = achievementList.map(AchievementList::achievementFamilies);
      earnedAchievementsCount = achievementList.map(AchievementList::earnedAchievementCount);
      // Clicks are forwarded unchanged through the processor.
      startAchievemenDetailActivity = achievementClicked;
    }

    @Override
    public void achievementClicked(AchievementFamily achievementFamily) {
      achievementClicked.onNext(achievementFamily);
    }

    @Override
    public Flowable<List<AchievementFamily>> achievementFamilies() {
      return achievementFamilies;
    }

    @Override
    public Flowable<Integer> earnedAchievementsCount() {
      return earnedAchievementsCount;
    }

    @Override
    public Flowable<AchievementFamily> startAchievementDetailActivity() {
      return startAchievemenDetailActivity;
    }
  }
}
