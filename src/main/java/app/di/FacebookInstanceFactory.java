/*
 * Dagger factory with no inputs that returns the CallbackManager from
 * AppModule.provideCallbackManager, turning a null result into NullPointerException.
 */
package app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FacebookInstanceFactory implements Factory<com.facebook.CallbackManager> {

  /**
   * One shared instance is enough because the factory has no state; get() still calls AppModule on
   * every request.
   */
  private static final FacebookInstanceFactory INSTANCE = new FacebookInstanceFactory();

  public static FacebookInstanceFactory create() {
    return INSTANCE;
  }

  public static com.facebook.CallbackManager provideFacebookInstance() {
    return Preconditions
        .checkNotNull(AppModule.provideCallbackManager(), "Cannot return null "
            + "from a non-@Nullable @Provides method");
  }

  @Override
  public com.facebook.CallbackManager get() {
    return provideFacebookInstance();
  }
}
