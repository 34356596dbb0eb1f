/*
 * Builds ClientMetadataUploader instances for Dagger's injection graph from four injected
 * providers: the API service, the GAID supplier, the locale helper and the metadata preferences.
 * The static create method wraps the providers once. Each later get call asks every provider for a
 * value and passes the four, in constructor order, to a new uploader.
 */
package com.daldevo.ads;

import com.daldevo.ads.util.GaidSupplier;
import com.daldevo.network.AuthedApiService;
import com.daldevo.util.LocaleUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClientMetadataUploader_Factory implements Factory<ClientMetadataUploader> {
  private final Provider<AuthedApiService> apiProvider;

  private final Provider<GaidSupplier> gaidSupplierProvider;

  private final Provider<LocaleUtils> localeUtilsProvider;

  private final Provider<MetadataPreferences> metadataPreferencesProvider;

  public ClientMetadataUploader_Factory(Provider<AuthedApiService> apiProvider,
      Provider<GaidSupplier> gaidSupplierProvider, Provider<LocaleUtils> localeUtilsProvider,
      Provider<MetadataPreferences> metadataPreferencesProvider) {
    this.apiProvider = apiProvider;
    this.gaidSupplierProvider = gaidSupplierProvider;
    this.localeUtilsProvider = localeUtilsProvider;
    this.metadataPreferencesProvider = metadataPreferencesProvider;
  }

  @Override
  public ClientMetadataUploader get() {
    // The argument order must match the uploader constructor's parameter order. Whether repeated
    // calls share the same dependency objects depends on how each provider is bound, not on this
    // factory.
    return new ClientMetadataUploader(
        apiProvider.get(),
        gaidSupplierProvider.get(),
        localeUtilsProvider.get(),
        metadataPreferencesProvider.get());
  }

  public static Factory<ClientMetadataUploader> create(
      Provider<AuthedApiService> apiProvider,
      Provider<GaidSupplier> gaidSupplierProvider,
      Provider<LocaleUtils> localeUtilsProvider,
      Provider<MetadataPreferences> metadataPreferencesProvider) {
    return new ClientMetadataUploader_Factory(
        apiProvider,
        gaidSupplierProvider,
        localeUtilsProvider,
        metadataPreferencesProvider);
  }
}
