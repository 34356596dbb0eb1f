/*
 * Static helpers that write a DiscoverPeopleViewHost's picasso, stringResolver and userSession
 * fields directly; injectSettings supplies the StringResources and injectScheduler the UserCache.
 */
package com.daldevo.friends;

import app.config.UserCache;

import app.localization.StringResources;

import com.squareup.picasso.Picasso;

public final class DiscoverPeopleViewHostInjector {

    public static void injectPicasso(DiscoverPeopleViewHost discoverPeopleViewHost, Picasso picasso) {
        discoverPeopleViewHost.picasso = picasso;
    }

    public static void injectSettings(DiscoverPeopleViewHost discoverPeopleViewHost, StringResources stringResources) {
        discoverPeopleViewHost.stringResolver = stringResources;
    }

    public static void injectScheduler(DiscoverPeopleViewHost discoverPeopleViewHost, UserCache userCache) {
        discoverPeopleViewHost.userSession = userCache;
    }
}
