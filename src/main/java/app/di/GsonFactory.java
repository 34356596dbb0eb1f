/*
 * Hands Dagger the Gson built by AppModule.provideGson and rejects a null result.
 */
package app.di;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GsonFactory implements Factory<Gson> {
  @Override
  public Gson get() {
    return provideGson();
  }

  /**
   * The factory is stateless, so one shared instance serves every create() call.
   */
  private static final GsonFactory INSTANCE = new GsonFactory();

  public static GsonFactory create() {
    return INSTANCE;
  }

  public static Gson provideGson() {
    return Preconditions.checkNotNull(AppModule.provideGson(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
