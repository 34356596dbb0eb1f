package com.daldevo.friends;

import com.daldevo.model.ViewerCounts;
import com.daldevo.model.FriendRequest;
import com.daldevo.model.ViewerUpdate;
import com.daldevo.model.PartialUser;

import db.f_2;

import java.util.List;

import kotlin.k_2;
import kotlin.r_2;

/**
 * Read-only outputs that a friends list screen subscribes to. No inputs are declared here.
 */
public interface FriendsListState {

	f_2<Boolean> getEnabled();
	f_2<r_2> getRefreshed();
	f_2<Boolean> isSelected();
	f_2<Boolean> isLoading();
	f_2<String> getTitle();
	f_2<String> getSubtitle();
	f_2<ViewerCounts> getViewerCounts();
	f_2<Integer> getTotal();
	f_2<Integer> getCount();
	f_2<List<PartialUser>> getItems();
	f_2<List<ViewerUpdate>> getPeople();
	f_2<Boolean> isEmptyState();
	f_2<k_2<Boolean, Integer>> getSelectedCounts();
	f_2<k_2<Boolean, Integer>> getAlternateCounts();

  f_2<k_2<List<FriendRequest>, Integer>> getFriendCounts();
}
