/*
 * Supplies Dagger with the PublishProcessor of Intents from AppModule.provideIntentSubject; a null
 * return raises NullPointerException.
 */
package app.di;

import android.content.Intent;

import io.reactivex.processors.PublishProcessor;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class IntentFactory implements Factory<PublishProcessor<Intent>> {
  @Override
  public PublishProcessor<Intent> get() {
    // Each get() calls AppModule again, because this factory does not cache the processor.
    return provideIntent();
  }

  private static final IntentFactory INSTANCE = new IntentFactory();

  public static IntentFactory create() {
    return INSTANCE;
  }

  public static PublishProcessor<Intent> provideIntent() {
    return Preconditions.checkNotNull(AppModule.provideIntentSubject(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
