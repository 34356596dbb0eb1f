/*
 * Turns wave-related UI events into RxJava streams. refresh() fetches the wave message texts. A
 * chosen user id followed by a tapped message becomes a (user id, message) pair to send, logged in
 * analytics with the most recent game type. Inputs go into four PublishProcessors, which emit only
 * to current subscribers, and the output streams are built once in the constructor. A game type
 * must be sent before a user id or pair arrives, because both output chains read it with
 * withLatestFrom and drop items that come earlier.
 */
package com.daldevo.friends;

import io.reactivex.processors.PublishProcessor;

import analytics.EventDispatcher;
import com.daldevo.game.GameType;
import com.daldevo.model.retrofit.envelope.WaveMessagesEnvelope;
import com.daldevo.network.ApiService;

import io.reactivex.Flowable;

import java.util.List;

import javax.inject.Inject;

import kotlin.Pair;
import kotlin.Triple;
import kotlin.Unit;

import retrofit2.Response;

import app.util.Preconditions;

import static app.rx.FlowableOperators.ofEmpty;
import static app.rx.FlowableOperators.ofOther;
import static app.util.NetworkConstants.ERROR_400_RESPONSE;

public final class GameWaveViewModel implements GameWaveActions, GameWaveSource {

	public final GameWaveActions waveActions;
	public final GameWaveSource invitesSource;

	private final PublishProcessor<Unit> refreshSubject;
	private final PublishProcessor<GameType> gameTypeSubject;
	/**
	 * Fed by sendWave(long); it drives both the wave pairing and the messages-viewed event.
	 */
	private final PublishProcessor<Long> userIdSubject;
	private final PublishProcessor<String> messageSubject;
	private final Flowable<List<String>> messages;
	private final Flowable<Pair<Long, String>> waveSenders;
	private final Flowable<Unit> waveMessagesViewed;

	@Inject public GameWaveViewModel(final ApiService api, final EventDispatcher eventDispatcher) {

		// init actions and sources
		waveActions = this;
		invitesSource = this;

		// init subjects
		this.refreshSubject = PublishProcessor.create();
		this.gameTypeSubject = PublishProcessor.create();
		this.userIdSubject = PublishProcessor.create();
		this.messageSubject = PublishProcessor.create();

		// load messages every time refresh is clicked
		// Fails at construction if the shared 400 response constant is null, before it is cast for
		// this stream's type.
		Response errorResponse = ERROR_400_RESPONSE;
		Preconditions.checkNotNull(errorResponse);
		// switchMap drops a fetch still running when refresh() is called again. A request error
		// becomes the error response, which the isSuccessful filter removes, so this stream
		// survives request errors.
		Flowable<Response<WaveMessagesEnvelope>> wireResponses = refreshSubject.switchMap(refresh -> api.getWaveMessages()
					.onErrorReturnItem((Response<WaveMessagesEnvelope>) errorResponse))
					.filter(Response::isSuccessful);
		Flowable<List<String>> wireMessages = wireResponses
					.map(Response::body)
					.map(WaveMessagesEnvelope::messages);
		// distinctUntilChanged compares with List.equals, so a refresh that returns the same
		// messages emits nothing; share() makes all subscribers reuse one fetch per refresh.
		messages = wireMessages.distinctUntilChanged().share();

		// wait until user id then message selected then pair them with the latest game type
		Flowable<Pair<? extends Long, ? extends String>> sendMessage = userIdSubject.compose(ofOther(messageSubject));
		// Pairs arriving before any game type are dropped by withLatestFrom, and a game type sent
		// afterwards does not bring them back.
		Flowable<Triple<Long, String, GameType>> triples = sendMessage.withLatestFrom(gameTypeSubject, (it, gameType) ->
						new Triple<>(it.getFirst(), it.getSecond(), gameType));
		// Logs the message and the game type's value, then drops the game type from the emitted
		// pair.
		waveSenders = triples.doOnNext(it -> eventDispatcher.trackWithParameters("game_outOfGameWaveSent",
						new Pair<>("message", it.getSecond()), new Pair<>("game_type", it.getThird().getValue())))
						.map(it -> new Pair<>(it.getFirst(), it.getSecond()));

		// emit unit when messages viewed every time a user id is emitted after a game type
		Flowable<GameType> select = userIdSubject.withLatestFrom(gameTypeSubject, (userId, gameType) -> gameType);
		// Each user id that arrives after a game type logs a messages-viewed event and emits Unit,
		// whether or not a message follows.
		waveMessagesViewed = select.doOnNext(it ->
						eventDispatcher.trackWithParameter("game_outOfGameWaveMessagesViewed", new Pair<>("game_type", it.getValue())))
						.compose(ofEmpty());
	}

	/**
	 * Only records the game type; nothing is emitted until a user id and a message follow.
	 */
	@Override public void sendWave(GameType type) {
		gameTypeSubject.onNext(type);
	}

	@Override public void refresh() {
		refreshSubject.onNext(Unit.INSTANCE);
	}

	@Override public Flowable<Pair<Long, String>> getWaveSenders() {
		return waveSenders;
	}

	@Override public Flowable<Unit> getWaveMessagesViewed() {
		return waveMessagesViewed;
	}

	@Override public Flowable<List<String>> getMessages() {
		return messages;
	}

	/**
	 * This overload takes a user id and feeds both the pairing and the messages-viewed event.
	 */
	@Override public void sendWave(long id) {
		userIdSubject.onNext(id);
	}

	@Override public void onMessageClick(String message) {
		messageSubject.onNext(message);
	}

}
