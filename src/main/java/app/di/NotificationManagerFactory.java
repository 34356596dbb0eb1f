/*
 * Supplies the android.app NotificationManager that AppModule.provideNotificationManager obtains
 * for a Context, which is taken from its provider on each get().
 */
package app.di;

import android.app.NotificationManager;
import android.content.Context;

import javax.inject.Provider;

public final class NotificationManagerFactory implements dagger.internal.Factory<NotificationManager> {
    private final Provider<Context> contextProvider;

    public NotificationManagerFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static NotificationManagerFactory create(Provider<Context> contextProvider) {
        return new NotificationManagerFactory(contextProvider);
    }

    /**
     * checkNotNull throws a NullPointerException if the module returns null, so a null manager
     * fails at injection rather than at first use.
     */
    public static NotificationManager provideNotificationManager(Context context) {
        NotificationManager provideNotificationManager = AppModule.provideNotificationManager(context);
        dagger.internal.Preconditions.checkNotNull(provideNotificationManager, "Cannot return null from a non-@Nullable @Provides method");
        return provideNotificationManager;
    }

    @Override
    public NotificationManager get() {
        // No caching: the Context provider and the module are consulted on every call.
        return provideNotificationManager(this.contextProvider.get());
    }
}
