/*
 * Input side for waves: choosing a game type, refreshing messages, and the inherited click
 * callbacks.
 */
package com.daldevo.friends;

import com.daldevo.game.GameType;

public interface GameWaveActions extends ActiveFriendsViewHolder.Inputs, WaveMessagesAdapter.WaveMessageViewHolder.WaveMessageClickListener {

	void sendWave(GameType type);

	void refresh();

}
