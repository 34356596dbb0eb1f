/*
 * Supplies the FirebaseInstanceId returned by ServiceModule.provideFirebaseInstanceId and rejects
 * a null result.
 */
package app.di;

import com.google.firebase.iid.FirebaseInstanceId;

public final class FirebaseInstanceIdFactory implements dagger.internal.Factory<FirebaseInstanceId> {
    /**
     * The factory holds no state, so one static instance serves every caller of instance().
     */
    private static final FirebaseInstanceIdFactory INSTANCE = new FirebaseInstanceIdFactory();

    public static FirebaseInstanceIdFactory instance() {
        return INSTANCE;
    }

    public static FirebaseInstanceId provideFirebaseInstanceId() {
        FirebaseInstanceId provideFirebaseInstanceId = ServiceModule.provideFirebaseInstanceId();
        dagger.internal.Preconditions.checkNotNull(provideFirebaseInstanceId, "Cannot return null from a non-@Nullable @Provides method");
        return provideFirebaseInstanceId;
    }

    /**
     * Each get() calls the module again; nothing is cached here.
     */
    @Override
    public FirebaseInstanceId get() {
        return provideFirebaseInstanceId();
    }
}
