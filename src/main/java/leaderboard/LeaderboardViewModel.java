package leaderboard;

import app.config.UserCache;

import cc.c;

import com.daldevo.model.Leader;
import com.daldevo.model.Leaderboard;
import com.daldevo.model.User;
import com.daldevo.model.retrofit.envelope.LeaderEnvelope;
import com.daldevo.network.ApiService;

import core.CollectionUtils;

import db.f_2;

import app.di.UserComponentHolder;

import app.raltefen.FlowableOperators;

import java.util.List;

import javax.inject.Inject;

import app.util.BooleanUtils;
import app.util.NullChecks;

public final class LeaderboardViewModel implements ValueInputs, LeaderboardOutputs {

    /**
     * Both fields expose this same instance, each narrowed to one side of its contract.
     */
    public final ValueInputs inputs = this;
    public final LeaderboardOutputs outputs = this;

    @Inject
    ApiService apiService;

    private final c<Integer> firstValues;

    private final c<Integer> secondValues;

    private final f_2<String> avatarUrl;
    private final f_2<String> total;
    private final f_2<String> formattedRank;
    private final f_2<String> username;

    private final f_2<List<Leader>> leaderboard;
    private final f_2<Boolean> requestSuccessful;

    /**
     * All output streams are built once here, so every getter returns the same instance on each
     * call.
     */
    public LeaderboardViewModel(UserCache mUserCache) {
        firstValues = c.X1();
        secondValues = c.X1();
        // Fills apiService, which the request lambda below reads each time it runs, not when it is
        // created.
        UserComponentHolder.getComponent().inject(this);

        final f_2<User> user = mUserCache.observeUser();
        // The NullChecks::isNotNull predicate here applies to the leaderboard, so total and rank
        // depend on it while avatar and username do not.
        f_2<Leaderboard> userLeaderboard = user.y0(User::getLeaderboard).e0(NullChecks::isNotNull);

        f_2<Integer> combinedValues = f_2.B0(firstValues, secondValues).h1(1);

        // Receives true from one request callback and false from the other; a single subject is
        // shared by every request.
        final c<Boolean> requestResults = c.X1();
        leaderboard = combinedValues.g0(i -> apiService.getLeaderboard(i).Y(urlCall -> requestResults.c(true))
                .X(urlCall -> requestResults.c(false)))
                .e1().z0().w(FlowableOperators.emptyMaybe())
                .J0(LeaderEnvelope.class).y0(LeaderEnvelope::data)
                .e0(CollectionUtils::isNotEmpty);

        // Emits the negation of each value pushed to requestResults: false after a true, true
        // after a false.
        requestSuccessful = requestResults.y0(BooleanUtils::negate).N0();

        // These read the user directly and do not pass through the leaderboard check above.
        avatarUrl = user.y0(User::getAvatarUrl);
        total = userLeaderboard.y0(Leaderboard::getTotal);
        formattedRank = userLeaderboard.y0(Leaderboard::getFormattedRank);
        username = user.y0(User::getUsername);

    }

    @Override
    public void pushFirstValue(int v) {
        firstValues.c(v);
    }

    @Override
    public f_2<Boolean> isRequestSuccessful() {
        return requestSuccessful;
    }

    @Override
    public void pushSecondValue(int secondNumber) {
        secondValues.c(secondNumber);
    }

    @Override
    public f_2<String> getFormattedRank() {
        return formattedRank;
    }

    @Override
    public f_2<String> getAvatarUrl() {
        return avatarUrl;
    }

    @Override
    public f_2<List<Leader>> getLeaderboard() {
        return leaderboard;
    }

    @Override
    public f_2<String> getTotal() {
        return total;
    }

    @Override
    public f_2<String> getUsername() {
        return username;
    }
}
