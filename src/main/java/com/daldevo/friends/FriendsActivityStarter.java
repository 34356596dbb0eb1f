/*
 * Opens DiscoverPeopleActivity from the given Context through an explicit Intent.
 */
package com.daldevo.friends;

import android.content.Context;
import android.content.Intent;

public class FriendsActivityStarter {
    public static void start(Context context) {
        // No extras or flags are attached.
        Intent intent = new Intent(context, DiscoverPeopleActivity.class);
        context.startActivity(intent);
    }
}
