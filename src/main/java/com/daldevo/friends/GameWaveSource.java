package com.daldevo.friends;

import db.f_2;

import java.util.List;

import kotlin.k_2;
import kotlin.r_2;

/**
 * Output side of the wave screen: sent waves as an id and message, viewed events, and the loaded
 * messages.
 */
public interface GameWaveSource {

	f_2<k_2<Long, String>> getWaveSenders();

	f_2<r_2> getWaveMessagesViewed();

	f_2<List<String>> getMessages();

}
