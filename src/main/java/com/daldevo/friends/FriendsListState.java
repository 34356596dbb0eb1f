package com.daldevo.friends;

import com.daldevo.model.websocket.BroadcastStatsMessage.ViewerCounts;
import com.daldevo.model.FriendRequest;
import com.daldevo.model.ViewerUpdate;
import com.daldevo.model.PartialUser;

import io.reactivex.Flowable;

import java.util.List;

import kotlin.Pair;
import kotlin.Unit;

/**
 * Read-only outputs that a friends list screen subscribes to. No inputs are declared here.
 */
public interface FriendsListState {

	Flowable<Boolean> getEnabled();
	Flowable<Unit> getRefreshed();
	Flowable<Boolean> isSelected();
	Flowable<Boolean> isLoading();
	Flowable<String> getTitle();
	Flowable<String> getSubtitle();
	Flowable<ViewerCounts> getViewerCounts();
	Flowable<Integer> getTotal();
	Flowable<Integer> getCount();
	Flowable<List<PartialUser>> getItems();
	Flowable<List<ViewerUpdate>> getPeople();
	Flowable<Boolean> isEmptyState();
	Flowable<Pair<Boolean, Integer>> getSelectedCounts();
	Flowable<Pair<Boolean, Integer>> getAlternateCounts();

  Flowable<Pair<List<FriendRequest>, Integer>> getFriendCounts();
}
