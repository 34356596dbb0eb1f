/*
 * Dagger factory that builds a new AvatarPicker on each get() call, passing it whatever Activity
 * the injected provider returns at that moment.
 */
package app.util;

import android.app.Activity;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ActivityFactory implements Factory<AvatarPicker> {

    private final Provider<Activity> activity;

    public ActivityFactory(Provider<Activity> activity) {
        this.activity = activity;
    }

    @Override
    public AvatarPicker get() {
        return new AvatarPicker(activity.get());
    }

    public static ActivityFactory create(Provider<Activity> activity) {
        return new ActivityFactory(activity);
    }
}
