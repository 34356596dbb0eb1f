/*
 * Turns a Context fetched from its provider into a NotificationManagerCompat through a static
 * method, failing fast instead of handing out null.
 */
package app.di;

import android.content.Context;

import javax.inject.Provider;

/**
 * Supplies the androidx.core.app.NotificationManagerCompat value that AppModule.provideNotificationManagerCompat returns
 * for a Context.
 */
public final class NotificationCompatManagerFactory implements dagger.internal.Factory<androidx.core.app.NotificationManagerCompat> {
    private final Provider<Context> contextProvider;

    public NotificationCompatManagerFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static NotificationCompatManagerFactory create(Provider<Context> contextProvider) {
        return new NotificationCompatManagerFactory(contextProvider);
    }

    /**
     * This method is named provideNotificationCompatManager but delegates to
     * AppModule.provideNotificationManagerCompat; a null module result makes checkNotNull throw a
     * NullPointerException instead of being returned.
     */
    public static androidx.core.app.NotificationManagerCompat provideNotificationCompatManager(Context context) {
        androidx.core.app.NotificationManagerCompat provideNotificationManagerCompat = AppModule.provideNotificationManagerCompat(context);
        dagger.internal.Preconditions.checkNotNull(provideNotificationManagerCompat, "Cannot return null from a non-@Nullable @Provides method");
        return provideNotificationManagerCompat;
    }

    @Override
    public androidx.core.app.NotificationManagerCompat get() {
        // The Context is fetched on every call and nothing is cached, so each get() runs the
        // module method again.
        return provideNotificationCompatManager(this.contextProvider.get());
    }
}
