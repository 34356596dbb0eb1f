/*
 * Output streams for waves: user-id and message pairs to send, a Unit signal, and lists of message
 * texts.
 */
package com.daldevo.friends;

import io.reactivex.Flowable;

import java.util.List;

import kotlin.Pair;
import kotlin.Unit;

public interface GameWaveSource {

	Flowable<Pair<Long, String>> getWaveSenders();

	Flowable<Unit> getWaveMessagesViewed();

	Flowable<List<String>> getMessages();

	// The names InGameDrawerController reads these streams by.
	default Flowable<List<String>> waveMessages() { return getMessages(); }
	/**
	 * The default aliases return the abstract getters unchanged, so implementers supply only those
	 * three.
	 */
	default Flowable<Pair<Long, String>> wavesToSend() { return getWaveSenders(); }
	default Flowable<Unit> sheetOpenRequests() { return getWaveMessagesViewed(); }
}
