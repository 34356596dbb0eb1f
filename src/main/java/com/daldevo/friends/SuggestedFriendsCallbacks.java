package com.daldevo.friends;

public interface SuggestedFriendsCallbacks {

  /** Requests that the streams reload */
  void requestRefresh();

  /**
   * In SuggestedFriendsViewModel this feeds loadSubject, which the next-page chain is given.
   */
  void requestSuggestions();

  void requestMore();
}
