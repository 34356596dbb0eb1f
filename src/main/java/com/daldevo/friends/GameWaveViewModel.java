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

import static app.raltefen.FlowableOperators.ofEmpty;
import static app.raltefen.FlowableOperators.ofOther;
import static app.util.NetworkConstants.ERROR_400_RESPONSE;

/**
 * Serves as its own input and output. waveActions and invitesSource both point to this instance,
 * so callers share one set of subjects.
 */
public final class GameWaveViewModel implements GameWaveActions, GameWaveSource {

	public final GameWaveActions waveActions;
	public final GameWaveSource invitesSource;

	private final PublishProcessor<Unit> refreshSubject;
	private final PublishProcessor<GameType> gameTypeSubject;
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
		this.refreshSubject = PublishProcessor.X1();
		this.gameTypeSubject = PublishProcessor.X1();
		this.userIdSubject = PublishProcessor.X1();
		this.messageSubject = PublishProcessor.X1();

		// load messages every time refresh is clicked
		Flowable<Response<WaveMessagesEnvelope>> wireResponses = refreshSubject.r1(refresh -> api.getWaveMessages())
					.e0(Response::g);
		// Fails at construction if the shared 400 response constant is null, before it is cast for
		// this stream's type.
		Response errorResponse = ERROR_400_RESPONSE;
		Preconditions.checkNotNull(errorResponse);
		Flowable<List<String>> wireMessages = wireResponses
					.R0((Response<WaveMessagesEnvelope>) errorResponse)
					.y0(Response::a)
					.y0(WaveMessagesEnvelope::messages);
		messages = wireMessages.R().e1();

		// wait until user id then message selected then pair them with the latest game type
		Flowable<Pair<Long, String>> sendMessage = userIdSubject.w(ofOther(messageSubject));
		Flowable<Triple<Long, String, GameType>> triples = sendMessage.N1(gameTypeSubject, (it, gameType) ->
						new Triple<>(it.c(), it.f(), gameType));
		// The event logs the message and the game type's value. Only the user id and message pass
		// on to subscribers.
		waveSenders = triples.X(it -> eventDispatcher.trackWithParameters("game_outOfGameWaveSent",
						new Pair<>("message", it.g()), new Pair<>("game_type", it.h().getValue())))
						.y0(it -> new Pair<>(it.f(), it.g()));

		// emit unit when messages viewed every time a user id is emitted after a game type
		Flowable<GameType> select = userIdSubject.N1(gameTypeSubject, (userId, gameType) -> gameType);
		waveMessagesViewed = select.X(it ->
						eventDispatcher.trackWithParameter("game_outOfGameWaveMessagesViewed", new Pair<>("game_type", it.getValue())))
						.w(ofEmpty());
	}

	/**
	 * Only records the game type. Following the pipeline above, a wave goes out once an id and a
	 * message have arrived.
	 */
	@Override public void sendWave(GameType type) {
		gameTypeSubject.c(type);
	}

	@Override public void refresh() {
		refreshSubject.c(Unit.a);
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
	 * Overrides the friend-row input. It is unrelated to sendWave(GameType) despite the shared
	 * name.
	 */
	@Override public void sendWave(long id) {
		userIdSubject.c(id);
	}

	@Override public void onMessageClick(String message) {
		messageSubject.c(message);
	}

}
