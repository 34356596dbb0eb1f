/*
 * Fetches leaderboard lists from the API and exposes them, plus the cached user's avatar, name,
 * total and rank, as streams. Integers pushed through either input are merged with a leading 1.
 * Each one starts a request that replaces any still running, and a processor shared by every
 * request reports when requests start and end. The API service is field-injected in the
 * constructor and read only when a request is made.
 */
package leaderboard;

import app.config.UserCache;

import io.reactivex.processors.PublishProcessor;

import com.daldevo.model.Leader;
import com.daldevo.model.Leaderboard;
import com.daldevo.model.User;
import com.daldevo.model.retrofit.envelope.LeaderEnvelope;
import com.daldevo.network.ApiService;

import com.daldevo.util.CollectionUtils;

import io.reactivex.Flowable;

import app.di.UserComponentHolder;

import app.rx.FlowableOperators;

import java.util.List;

import javax.inject.Inject;

import app.util.BooleanUtils;
import app.util.NullChecks;

public final class LeaderboardViewModel implements ValueInputs, LeaderboardOutputs {

    /**
     * Both fields point to this same object, so a caller can hold just the input side or just the
     * output side.
     */
    public final ValueInputs inputs = this;
    public final LeaderboardOutputs outputs = this;

    @Inject
    ApiService apiService;

    private final PublishProcessor<Integer> firstValues;

    private final PublishProcessor<Integer> secondValues;

    private final Flowable<String> avatarUrl;
    private final Flowable<String> total;
    private final Flowable<String> formattedRank;
    private final Flowable<String> username;

    private final Flowable<List<Leader>> leaderboard;
    private final Flowable<Boolean> requestSuccessful;

    public LeaderboardViewModel(UserCache mUserCache) {
        firstValues = PublishProcessor.create();
        secondValues = PublishProcessor.create();
        // The switchMap lambda below reads apiService each time a value arrives, so it must be
        // injected before anything subscribes to leaderboard.
        UserComponentHolder.getComponent().inject(this);

        final Flowable<User> user = mUserCache.get();
        // Users without a leaderboard are dropped here, so total and formatted rank emit nothing
        // for them.
        Flowable<Leaderboard> userLeaderboard = user.map(User::getLeaderboard).filter(NullChecks::isNotNull);

        // Subscribing calls getLeaderboard(1) at once; a later push of 3 cancels that call if it
        // is unfinished, via switchMap, and calls getLeaderboard(3).
        Flowable<Integer> combinedValues = Flowable.merge(firstValues, secondValues).startWith(1);

        // Receives true when a request is subscribed and false when it answers or fails; a single
        // subject is shared by every request.
        final PublishProcessor<Boolean> requestResults = PublishProcessor.create();
        // materialize turns an API error into an item, so one failed call does not end the stream.
        // share lets all subscribers use one request chain, and empty lists are dropped.
        leaderboard = combinedValues.switchMap(i -> apiService.getLeaderboard(i).doOnSubscribe(urlCall -> requestResults.onNext(true))
                .doOnNext(urlCall -> requestResults.onNext(false))
                .doOnError(error -> requestResults.onNext(false)).materialize())
                .share().compose(FlowableOperators.emptyMaybe())
                .ofType(LeaderEnvelope.class).map(LeaderEnvelope::data)
                .filter(CollectionUtils::isNotEmpty);

        // Emits false when a request is subscribed and true once it returns an item or fails; only
        // the latest value is kept for slow subscribers.
        requestSuccessful = requestResults.map(BooleanUtils::negate).onBackpressureLatest();

        avatarUrl = user.map(User::getAvatarUrl);
        total = userLeaderboard.map(Leaderboard::getTotal);
        formattedRank = userLeaderboard.map(Leaderboard::getFormattedRank);
        username = user.map(User::getUsername);

    }

    @Override
    public void pushFirstValue(int v) {
        firstValues.onNext(v);
    }

    @Override
    public Flowable<Boolean> isRequestSuccessful() {
        return requestSuccessful;
    }

    @Override
    public void pushSecondValue(int secondNumber) {
        secondValues.onNext(secondNumber);
    }

    @Override
    public Flowable<String> getFormattedRank() {
        return formattedRank;
    }

    @Override
    public Flowable<String> getAvatarUrl() {
        return avatarUrl;
    }

    @Override
    public Flowable<List<Leader>> getLeaderboard() {
        return leaderboard;
    }

    @Override
    public Flowable<String> getTotal() {
        return total;
    }

    @Override
    public Flowable<String> getUsername() {
        return username;
    }
}
