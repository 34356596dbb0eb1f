/*
 * Dagger factory that holds one provider for each ShareIntentStarter constructor argument. On each
 * get() it pulls a fresh value from every provider and builds a new starter. Each instance
 * therefore has its own single-thread executor and its own cached user snapshot, taken at that
 * moment. The argument order here must match ShareIntentStarter's package-private constructor,
 * which this same-package factory can call.
 */
package com.daldevo.share;

import com.daldevo.libs.strings.HQStrings;
import com.daldevo.user.UserRepository;
import com.daldevo.util.android.AppPermissions;
import com.squareup.picasso.Picasso;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShareIntentStarter_Factory implements Factory<ShareIntentStarter> {
  private final Provider<AppPermissions> appPermissionsProvider;

  private final Provider<HQStrings> hqStringsProvider;

  private final Provider<Picasso> picassoProvider;

  private final Provider<SharedImageFileSupplier> sharedImageFileSupplierProvider;

  private final Provider<SharedImagePathSupplier> sharedImagePathSupplierProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  /**
   * Only stores the providers; none is called until get().
   */
  public ShareIntentStarter_Factory(
      Provider<AppPermissions> appPermissionsProvider,
      Provider<HQStrings> hqStringsProvider,
      Provider<Picasso> picassoProvider,
      Provider<SharedImageFileSupplier> sharedImageFileSupplierProvider,
      Provider<SharedImagePathSupplier> sharedImagePathSupplierProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.appPermissionsProvider = appPermissionsProvider;
    this.hqStringsProvider = hqStringsProvider;
    this.picassoProvider = picassoProvider;
    this.sharedImageFileSupplierProvider = sharedImageFileSupplierProvider;
    this.sharedImagePathSupplierProvider = sharedImagePathSupplierProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public ShareIntentStarter get() {
    // Each provider is called once per get(), in constructor parameter order. UserRepository is
    // used only inside the ShareIntentStarter constructor, to read the cached user.
    return new ShareIntentStarter(
        appPermissionsProvider.get(), hqStringsProvider.get(), picassoProvider.get(),
        sharedImageFileSupplierProvider.get(), sharedImagePathSupplierProvider.get(),
        userRepositoryProvider.get());
  }

  /**
   * Static equivalent of the constructor, returned as the Factory interface type.
   */
  public static Factory<ShareIntentStarter> create(
      Provider<AppPermissions> appPermissionsProvider,
      Provider<HQStrings> hqStringsProvider,
      Provider<Picasso> picassoProvider,
      Provider<SharedImageFileSupplier> sharedImageFileSupplierProvider,
      Provider<SharedImagePathSupplier> sharedImagePathSupplierProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new ShareIntentStarter_Factory(appPermissionsProvider, hqStringsProvider, picassoProvider,
        sharedImageFileSupplierProvider, sharedImagePathSupplierProvider, userRepositoryProvider);
  }
}
