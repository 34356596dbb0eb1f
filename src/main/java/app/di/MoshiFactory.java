/*
 * Supplies the Moshi instance from AppModule.provideMoshi and fails with a NullPointerException if
 * it is null.
 */
package app.di;

import com.squareup.moshi.Moshi;

public final class MoshiFactory implements dagger.internal.Factory<Moshi> {
    /**
     * The factory is stateless, so a single static instance is shared by every caller of
     * instance().
     */
    private static final MoshiFactory INSTANCE = new MoshiFactory();

    public static MoshiFactory instance() {
        return INSTANCE;
    }

    public static Moshi provideMoshi() {
        Moshi provideMoshi = AppModule.provideMoshi();
        dagger.internal.Preconditions.checkNotNull(provideMoshi, "Cannot return null from a non-@Nullable @Provides method");
        return provideMoshi;
    }

    @Override
    public Moshi get() {
        return provideMoshi();
    }
}
