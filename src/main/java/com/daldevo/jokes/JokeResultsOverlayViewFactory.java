/*
 * Assembles JokeResultsOverlayView instances from six providers, among them a BlurOverlay, a
 * stream of JokeRoundResults, localized strings and a TextureView. The providers are held
 * unresolved until get(). That method asks each provider for a value once, in field order, and
 * passes the results to a new view.
 */
package com.daldevo.jokes;

import android.view.TextureView;
import android.view.ViewGroup;

import app.localization.StringResources;
import base.BaseActivity;
import com.daldevo.hlsplayer.BlurOverlay;
import com.daldevo.model.JokeRoundResults;
import dagger.internal.Factory;
import io.reactivex.Flowable;
import javax.inject.Provider;

/**
 * Dagger Factory for JokeResultsOverlayView, a different product from JokeResultsOverlayFactory's
 * JokeResultsOverlay despite the similar name.
 */
public final class JokeResultsOverlayViewFactory implements Factory<JokeResultsOverlayView> {
  private final Provider<BaseActivity> contextProvider;

  /**
   * Yields the BlurOverlay, and eventsProvider below yields StringResources; neither name reflects
   * its type.
   */
  private final Provider<BlurOverlay> hlsProvider;

  private final Provider<Flowable<JokeRoundResults>> modelProvider;

  private final Provider<ViewGroup> containerProvider;

  private final Provider<StringResources> eventsProvider;

  private final Provider<TextureView> textureViewProvider;

  /**
   * Takes the six providers without null checks; a null one throws NullPointerException only when
   * get() is called.
   */
  public JokeResultsOverlayViewFactory(Provider<BaseActivity> contextProvider,
      Provider<BlurOverlay> hlsProvider, Provider<Flowable<JokeRoundResults>> modelProvider,
      Provider<ViewGroup> containerProvider, Provider<StringResources> eventsProvider,
      Provider<TextureView> textureViewProvider) {
    this.contextProvider = contextProvider;
    this.hlsProvider = hlsProvider;
    this.modelProvider = modelProvider;
    this.containerProvider = containerProvider;
    this.eventsProvider = eventsProvider;
    this.textureViewProvider = textureViewProvider;
  }

  /**
   * Static factory method with exactly the constructor's parameters; it returns a new factory and
   * does no caching.
   */
  public static JokeResultsOverlayViewFactory create(Provider<BaseActivity> contextProvider,
      Provider<BlurOverlay> hlsProvider, Provider<Flowable<JokeRoundResults>> modelProvider,
      Provider<ViewGroup> containerProvider, Provider<StringResources> eventsProvider,
      Provider<TextureView> textureViewProvider) {
    return new JokeResultsOverlayViewFactory(contextProvider, hlsProvider, modelProvider, containerProvider, eventsProvider, textureViewProvider);
  }

  @Override
  public JokeResultsOverlayView get() {
    // The StringResources is the fifth argument and the TextureView the last. Keep this order
    // aligned with the view constructor when adding dependencies, because the values are matched
    // by position.
    return new JokeResultsOverlayView(contextProvider.get(), hlsProvider.get(), modelProvider.get(), containerProvider.get(), eventsProvider.get(), textureViewProvider.get());
  }
}
