/*
 * Read-only set of RxJava streams for a friends and viewers list: flags, texts, counts, user
 * lists, and Boolean–Integer pairs. The default methods at the end give each getter a second name
 * and return the getter's stream unchanged, so an implementer supplies only the abstract getters.
 * The pairings do not follow the names; for example, prizeAmount returns getTitle and
 * shareAnswersToggles returns isEmptyState.
 */
package com.daldevo.friends;

import com.daldevo.model.ViewerCounts;
import com.daldevo.model.FriendRequest;
import com.daldevo.model.ViewerUpdate;
import com.daldevo.model.PartialUser;

import io.reactivex.Flowable;

import java.util.List;

import kotlin.Pair;
import kotlin.Unit;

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

  // The names InGameDrawerController reads these streams by.
  default Flowable<List<ViewerUpdate>> activeFriends() { return getPeople(); }
  default Flowable<Unit> waveRefreshes() { return getRefreshed(); }
  default Flowable<Pair<Boolean, Integer>> friendsCount() { return getSelectedCounts(); }
  default Flowable<Pair<Boolean, Integer>> friendsStillInCount() { return getAlternateCounts(); }
  default Flowable<Pair<List<FriendRequest>, Integer>> friendRequests() { return getFriendCounts(); }
  default Flowable<List<PartialUser>> otherViewers() { return getItems(); }
  default Flowable<Boolean> friendsTitleVisible() { return getEnabled(); }
  default Flowable<ViewerCounts> viewerCounts() { return getViewerCounts(); }
  /**
   * otherViewersCount returns getCount while otherViewersStillInCount returns getTotal, so
   * swapping what those two getters emit swaps these aliases as well.
   */
  default Flowable<Integer> otherViewersCount() { return getCount(); }
  default Flowable<Integer> otherViewersStillInCount() { return getTotal(); }
  /**
   * prizeAmount and questionNumber read the two text getters, getTitle and getSubtitle, so an
   * implementation's title and subtitle streams are what these aliases show.
   */
  default Flowable<String> prizeAmount() { return getTitle(); }
  default Flowable<Boolean> shareAnswersToggles() { return isEmptyState(); }
  /**
   * The three share-answers aliases map to isEmptyState, isLoading and isSelected, so changing any
   * of those getters changes a share-answers stream.
   */
  default Flowable<Boolean> shareAnswersChecked() { return isLoading(); }
  default Flowable<Boolean> shareAnswersSwitchVisible() { return isSelected(); }
  default Flowable<String> questionNumber() { return getSubtitle(); }
}
