package com.daldevo.friends;

import com.daldevo.model.ViewerUpdate;

import java.util.Comparator;

import app.util.NameFormatter;

/**
 * Sorts by username when both have the same viewer state, otherwise puts playing users first
 */
public class FriendComparator implements Comparator<ViewerUpdate> {
  public static final FriendComparator INSTANCE = new FriendComparator();

  @Override
  public int compare(ViewerUpdate o1, ViewerUpdate o2) {
      // Equal updates compare as 0 before any field is read.
      if (o1.equals(o2)) {
        return 0;
      }
      if (NameFormatter.areEqual(o1.getViewerState(), o2.getViewerState())) {
        return String.CASE_INSENSITIVE_ORDER.compare(o1.getUsername(), o2.getUsername());
      }
      // With different states, the playing user sorts first; otherwise order by username.
      if (o1.isPlaying() != o2.isPlaying()) {
        return o1.isPlaying() ? -1 : 1;
      } else {
        return String.CASE_INSENSITIVE_ORDER.compare(o1.getUsername(), o2.getUsername());
      }

  }
}
