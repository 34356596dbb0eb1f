package app.di;

import com.squareup.moshi.Moshi;

/**
 * Has no state, so one shared INSTANCE serves every caller. Each get() calls
 * AppModule.provideMoshi again.
 */
public final class MoshiFactory implements za.c<Moshi> {
    private static final MoshiFactory INSTANCE = new MoshiFactory();

    public static MoshiFactory instance() {
        return INSTANCE;
    }

    public static Moshi provideMoshi() {
        Moshi provideMoshi = AppModule.provideMoshi();
        za.f_2.c(provideMoshi, "Cannot return null from a non-@Nullable @Provides method");
        return provideMoshi;
    }

    @Override
    public Moshi get() {
        return provideMoshi();
    }
}
