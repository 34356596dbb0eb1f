/*
 * Supplies the PhoneNumberUtil that AppModule.providePhoneNumberUtil builds from an Android
 * Context, fetching the Context through a Provider each time get() runs.
 */
package app.di;

import android.content.Context;

import com.google.i18n.phonenumbers.PhoneNumberUtil;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PhoneNumberUtilFactory implements Factory<PhoneNumberUtil> {
  private final Provider<Context> contextProvider;

  public PhoneNumberUtilFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PhoneNumberUtil get() {
    // Nothing is cached here, so each call reaches AppModule.providePhoneNumberUtil again with a
    // freshly resolved Context.
    return providePhoneNumberUtil(contextProvider.get());
  }

  public static PhoneNumberUtilFactory create(Provider<Context> contextProvider) {
    return new PhoneNumberUtilFactory(contextProvider);
  }

  public static PhoneNumberUtil providePhoneNumberUtil(Context context) {
    return Preconditions.checkNotNull(AppModule.providePhoneNumberUtil(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
