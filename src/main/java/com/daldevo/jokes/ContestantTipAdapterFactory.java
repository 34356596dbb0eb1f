/*
 * Builds a new ContestantTipAdapter on each get() by asking a single provider for its Picasso
 * instance. Adapters are never reused by the factory, while the Picasso object may be shared,
 * depending on the provider.
 */
package com.daldevo.jokes;

import com.squareup.picasso.Picasso;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ContestantTipAdapterFactory implements Factory<ContestantTipAdapter> {
  private final Provider<Picasso> picassoProvider;

  public ContestantTipAdapterFactory(Provider<Picasso> picassoProvider) {
    this.picassoProvider = picassoProvider;
  }

  public static ContestantTipAdapterFactory create(Provider<Picasso> picassoProvider) {
    return new ContestantTipAdapterFactory(picassoProvider);
  }

  @Override
  public ContestantTipAdapter get() {
    return new ContestantTipAdapter(picassoProvider.get());
  }
}
