package com.daldevo.friends;

import com.daldevo.model.SuggestedFriend;

import db.f_2;

import java.util.List;

public interface SuggestedFriendsStreams {

  /**
   * In SuggestedFriendsViewModel this is hasSuggestions, not a permission flag.
   */
  f_2<Boolean> permissionGranted();

  f_2<List<SuggestedFriend>> suggestedFriends();
}
