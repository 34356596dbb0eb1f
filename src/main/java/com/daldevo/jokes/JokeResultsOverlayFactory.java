/*
 * Creates a JokeResultsOverlay on demand from four stored providers: the activity, a JokeResults
 * stream, a container ViewGroup and a Picasso instance. get() resolves each provider once per
 * call, in that order, and never reuses an earlier overlay.
 */
package com.daldevo.jokes;

import android.view.ViewGroup;

import base.BaseActivity;
import com.daldevo.model.JokeResults;
import com.squareup.picasso.Picasso;
import dagger.internal.Factory;
import io.reactivex.Flowable;
import javax.inject.Provider;

public final class JokeResultsOverlayFactory implements Factory<JokeResultsOverlay> {
  private final Provider<BaseActivity> contextProvider;

  private final Provider<Flowable<JokeResults>> modelProvider;

  private final Provider<ViewGroup> containerProvider;

  private final Provider<Picasso> picassoProvider;

  /**
   * Stores the providers unchecked; a null is only detected as a NullPointerException when get()
   * runs.
   */
  public JokeResultsOverlayFactory(Provider<BaseActivity> contextProvider,
      Provider<Flowable<JokeResults>> modelProvider, Provider<ViewGroup> containerProvider,
      Provider<Picasso> picassoProvider) {
    this.contextProvider = contextProvider;
    this.modelProvider = modelProvider;
    this.containerProvider = containerProvider;
    this.picassoProvider = picassoProvider;
  }

  /**
   * Mirrors the constructor; every call returns a distinct factory.
   */
  public static JokeResultsOverlayFactory create(Provider<BaseActivity> contextProvider,
      Provider<Flowable<JokeResults>> modelProvider, Provider<ViewGroup> containerProvider,
      Provider<Picasso> picassoProvider) {
    return new JokeResultsOverlayFactory(contextProvider, modelProvider, containerProvider, picassoProvider);
  }

  @Override
  public JokeResultsOverlay get() {
    // The order must match the overlay constructor: the model stream comes second and Picasso
    // last.
    return new JokeResultsOverlay(contextProvider.get(), modelProvider.get(), containerProvider.get(), picassoProvider.get());
  }
}
