/*
 * Supplies UserConfigRepository to the injection graph by taking five dependencies from their
 * providers and passing them to UserModule.provideUserConfigRepository. Each get() resolves every
 * provider again and creates and starts a new repository, so sharing one instance depends on how
 * the component wraps this factory.
 */
package com.daldevo.injection;

import com.google.gson.Gson;
import com.daldevo.config.UserConfigRepository;
import com.daldevo.network.ApiErrorParser;
import com.daldevo.network.AuthedApiService;
import com.daldevo.user.UserConfigPreferences;
import com.daldevo.util.reporting.ErrorReporter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserModule_ProvideUserConfigRepositoryFactory implements Factory<UserConfigRepository> {
  /**
   * The module whose method builds and starts the repository.
   */
  private final UserModule module;

  private final Provider<AuthedApiService> authedApiServiceProvider;

  private final Provider<UserConfigPreferences> userConfigPreferencesProvider;

  private final Provider<ApiErrorParser> apiErrorParserProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<ErrorReporter> errorReporterProvider;

  public UserModule_ProvideUserConfigRepositoryFactory(
      UserModule module,
      Provider<AuthedApiService> authedApiServiceProvider,
      Provider<UserConfigPreferences> userConfigPreferencesProvider,
      Provider<ApiErrorParser> apiErrorParserProvider,
      Provider<Gson> gsonProvider,
      Provider<ErrorReporter> errorReporterProvider) {
    this.module = module;
    this.authedApiServiceProvider = authedApiServiceProvider;
    this.userConfigPreferencesProvider = userConfigPreferencesProvider;
    this.apiErrorParserProvider = apiErrorParserProvider;
    this.gsonProvider = gsonProvider;
    this.errorReporterProvider = errorReporterProvider;
  }

  @Override
  public UserConfigRepository get() {
    // Arguments are read in the order the module method declares them: API service, preferences,
    // error parser, Gson, error reporter. A null return from the module fails here with a
    // NullPointerException and the message below.
    return Preconditions.checkNotNull(
        module.provideUserConfigRepository(
            authedApiServiceProvider.get(),
            userConfigPreferencesProvider.get(),
            apiErrorParserProvider.get(),
            gsonProvider.get(),
            errorReporterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static equivalent of the constructor. It stores the providers without calling any of them, so
   * no dependency is built until get().
   */
  public static Factory<UserConfigRepository> create(
      UserModule module,
      Provider<AuthedApiService> authedApiServiceProvider,
      Provider<UserConfigPreferences> userConfigPreferencesProvider,
      Provider<ApiErrorParser> apiErrorParserProvider,
      Provider<Gson> gsonProvider,
      Provider<ErrorReporter> errorReporterProvider) {
    return new UserModule_ProvideUserConfigRepositoryFactory(
        module,
        authedApiServiceProvider,
        userConfigPreferencesProvider,
        apiErrorParserProvider,
        gsonProvider,
        errorReporterProvider);
  }
}
