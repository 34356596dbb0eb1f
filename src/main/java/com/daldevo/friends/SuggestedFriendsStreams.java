/*
 * Read side for suggested friends: a boolean flag stream and the accumulated list.
 */
package com.daldevo.friends;

import com.daldevo.model.SuggestedFriend;

import io.reactivex.Flowable;

import java.util.List;

public interface SuggestedFriendsStreams {

  Flowable<Boolean> permissionGranted();

  Flowable<List<SuggestedFriend>> suggestedFriends();
}
