package app.di;

import android.content.Context;

import javax.inject.Provider;

/**
 * Supplies the androidx.core.app.m_2 value that AppModule.provideNotificationManagerCompat returns
 * for a Context.
 */
public final class NotificationCompatManagerFactory implements za.c<androidx.core.app.m_2> {
    private final Provider<Context> contextProvider;

    public NotificationCompatManagerFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static NotificationCompatManagerFactory create(Provider<Context> contextProvider) {
        return new NotificationCompatManagerFactory(contextProvider);
    }

    public static androidx.core.app.m_2 provideNotificationCompatManager(Context context) {
        androidx.core.app.m_2 provideNotificationManagerCompat = AppModule.provideNotificationManagerCompat(context);
        za.f_2.c(provideNotificationManagerCompat, "Cannot return null from a non-@Nullable @Provides method");
        return provideNotificationManagerCompat;
    }

    /**
     * The Context is fetched from its provider on every call. Which Context arrives is decided by
     * that provider.
     */
    @Override
    public androidx.core.app.m_2 get() {
        return provideNotificationCompatManager(this.contextProvider.get());
    }
}
