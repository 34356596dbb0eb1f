/*
 * Supplies Android's ContentResolver to Dagger by passing a Provider-supplied Context to
 * AppModule.provideContentResolver and rejecting a null result.
 */
package app.di;

import android.content.ContentResolver;
import android.content.Context;

import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ContentResolverFactory implements Factory<ContentResolver> {
  private final Provider<Context> contextProvider;

  public ContentResolverFactory(Provider<Context> contextProvider) {  this.contextProvider = contextProvider; }

  public static ContentResolverFactory create(Provider<Context> contextProvider) {
    return new ContentResolverFactory(contextProvider);
  }

  public static ContentResolver provideContentResolver(Context context) {
    // Throws NullPointerException carrying this message if AppModule yields null.
    return Preconditions.checkNotNull(AppModule.provideContentResolver(context), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ContentResolver get() {
    // Nothing is cached, so each get() repeats both the Context lookup and the AppModule call.
    return provideContentResolver(contextProvider.get());
  }
}
