package com.daldevo.friends;

import cc.c;

import analytics.EventDispatcher;
import com.daldevo.game.GameType;
import com.daldevo.model.retrofit.envelope.WaveMessagesEnvelope;
import com.daldevo.network.ApiService;

import db.f_2;

import java.util.List;

import javax.inject.Inject;

import kotlin.k_2;
import kotlin.o_2;
import kotlin.r_2;

import retrofit2.l_2;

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

	private final c<r_2> refreshSubject;
	private final c<GameType> gameTypeSubject;
	private final c<Long> userIdSubject;
	private final c<String> messageSubject;
	private final f_2<List<String>> messages;
	private final f_2<k_2<Long, String>> waveSenders;
	private final f_2<r_2> waveMessagesViewed;

	@Inject public GameWaveViewModel(final ApiService api, final EventDispatcher eventDispatcher) {

		// init actions and sources
		waveActions = this;
		invitesSource = this;

		// init subjects
		this.refreshSubject = c.X1();
		this.gameTypeSubject = c.X1();
		this.userIdSubject = c.X1();
		this.messageSubject = c.X1();

		// load messages every time refresh is clicked
		f_2<l_2<WaveMessagesEnvelope>> wireResponses = refreshSubject.r1(refresh -> api.getWaveMessages())
					.e0(l_2::g);
		// Fails at construction if the shared 400 response constant is null, before it is cast for
		// this stream's type.
		l_2 errorResponse = ERROR_400_RESPONSE;
		Preconditions.checkNotNull(errorResponse);
		f_2<List<String>> wireMessages = wireResponses
					.R0((l_2<WaveMessagesEnvelope>) errorResponse)
					.y0(l_2::a)
					.y0(WaveMessagesEnvelope::messages);
		messages = wireMessages.R().e1();

		// wait until user id then message selected then pair them with the latest game type
		f_2<k_2<Long, String>> sendMessage = userIdSubject.w(ofOther(messageSubject));
		f_2<o_2<Long, String, GameType>> triples = sendMessage.N1(gameTypeSubject, (it, gameType) ->
						new o_2<>(it.c(), it.f(), gameType));
		// The event logs the message and the game type's value. Only the user id and message pass
		// on to subscribers.
		waveSenders = triples.X(it -> eventDispatcher.trackWithParameters("game_outOfGameWaveSent",
						new k_2<>("message", it.g()), new k_2<>("game_type", it.h().getValue())))
						.y0(it -> new k_2<>(it.f(), it.g()));

		// emit unit when messages viewed every time a user id is emitted after a game type
		f_2<GameType> select = userIdSubject.N1(gameTypeSubject, (userId, gameType) -> gameType);
		waveMessagesViewed = select.X(it ->
						eventDispatcher.trackWithParameter("game_outOfGameWaveMessagesViewed", new k_2<>("game_type", it.getValue())))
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
		refreshSubject.c(r_2.a);
	}

	@Override public f_2<k_2<Long, String>> getWaveSenders() {
		return waveSenders;
	}

	@Override public f_2<r_2> getWaveMessagesViewed() {
		return waveMessagesViewed;
	}

	@Override public f_2<List<String>> getMessages() {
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
