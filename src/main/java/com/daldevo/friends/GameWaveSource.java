package com.daldevo.friends;

import io.reactivex.Flowable;

import java.util.List;

import kotlin.Pair;
import kotlin.Unit;

/**
 * Output side of the wave screen: sent waves as an id and message, viewed events, and the loaded
 * messages.
 */
public interface GameWaveSource {

	Flowable<Pair<Long, String>> getWaveSenders();

	Flowable<Unit> getWaveMessagesViewed();

	Flowable<List<String>> getMessages();

}
