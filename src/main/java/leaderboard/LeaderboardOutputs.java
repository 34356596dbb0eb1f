/*
 * Read-only streams a view binds to: request progress, the user's rank, avatar, total and name,
 * and the fetched leader list.
 */
package leaderboard;

import com.daldevo.model.Leader;

import io.reactivex.Flowable;

import java.util.List;

public interface LeaderboardOutputs {

    Flowable<Boolean> isRequestSuccessful();

    Flowable<String> getFormattedRank();

    Flowable<String> getAvatarUrl();

    Flowable<List<Leader>> getLeaderboard();

    Flowable<String> getTotal();

    Flowable<String> getUsername();

}
