/*
 * Orders ViewerUpdateUser entries so that equal users tie, users with the same viewer state or the
 * same playing flag sort by username ignoring case, and otherwise playing users come first.
 */
package com.daldevo.friends;

import com.daldevo.model.ViewerUpdateUser;
import com.daldevo.util.StringUtils;

import java.util.Comparator;

public class ViewerUpdateUserComparator implements Comparator<ViewerUpdateUser> {

    public static final ViewerUpdateUserComparator INSTANCE = new ViewerUpdateUserComparator();

    @Override
    public int compare(ViewerUpdateUser friend1, ViewerUpdateUser friend2) {
        // Equal users return 0 before any username comparison.
        if (friend1.equals(friend2)) {
            return 0;
        }

        if (StringUtils.equals(friend1.viewerState(), friend2.viewerState())) {
            return String.CASE_INSENSITIVE_ORDER.compare(friend1.username(), friend2.username());
        }

        if (friend1.isPlaying() == friend2.isPlaying()) {
            return String.CASE_INSENSITIVE_ORDER.compare(friend1.username(), friend2.username());
        }

        // Example: friend1 playing and friend2 not, with differing viewer states, gives -1, so
        // friend1 sorts first.
        if (friend1.isPlaying()) {
            return -1;
        } else {
            return 1;
        }
    }
}
