package leaderboard;

import com.daldevo.model.Leader;

import db.f_2;

import java.util.List;

/**
 * Read-only streams exposed by LeaderboardViewModel through its outputs field.
 */
public interface LeaderboardOutputs {

    f_2<Boolean> isRequestSuccessful();

    f_2<String> getFormattedRank();

    f_2<String> getAvatarUrl();

    f_2<List<Leader>> getLeaderboard();

    f_2<String> getTotal();

    f_2<String> getUsername();

}
