/*
 * Builds StarContestantsOverlay objects from five providers: the activity, the container
 * ViewGroup, a stream of StarContestants, a BroadcastMessageSender and a TextureView. Nothing is
 * resolved when the factory is made. Each get() calls every provider once, in field order, and
 * returns a new overlay.
 */
package com.daldevo.jokes;

import android.view.TextureView;
import android.view.ViewGroup;

import base.BaseActivity;
import com.daldevo.model.StarContestants;
import dagger.internal.Factory;
import io.reactivex.Flowable;
import javax.inject.Provider;
import websocket.BroadcastMessageSender;

public final class StarContestantsOverlayFactory implements Factory<StarContestantsOverlay> {
  private final Provider<BaseActivity> contextProvider;

  /**
   * The container is second here, directly after the activity. The other factories in this package
   * that take a container pass it later in their argument lists.
   */
  private final Provider<ViewGroup> containerProvider;

  private final Provider<Flowable<StarContestants>> recordProvider;

  /**
   * progressProvider supplies a BroadcastMessageSender, and recordProvider supplies the Flowable of
   * StarContestants; the names do not track the types.
   */
  private final Provider<BroadcastMessageSender> progressProvider;

  private final Provider<TextureView> textureViewProvider;

  /**
   * Stores the providers without null checks; a null provider surfaces as a NullPointerException
   * only in get().
   */
  public StarContestantsOverlayFactory(Provider<BaseActivity> contextProvider,
      Provider<ViewGroup> containerProvider,
      Provider<Flowable<StarContestants>> recordProvider,
      Provider<BroadcastMessageSender> progressProvider,
      Provider<TextureView> textureViewProvider) {
    this.contextProvider = contextProvider;
    this.containerProvider = containerProvider;
    this.recordProvider = recordProvider;
    this.progressProvider = progressProvider;
    this.textureViewProvider = textureViewProvider;
  }

  /**
   * Static counterpart of the constructor; every call builds a separate factory.
   */
  public static StarContestantsOverlayFactory create(Provider<BaseActivity> contextProvider,
      Provider<ViewGroup> containerProvider,
      Provider<Flowable<StarContestants>> recordProvider,
      Provider<BroadcastMessageSender> progressProvider,
      Provider<TextureView> textureViewProvider) {
    return new StarContestantsOverlayFactory(contextProvider, containerProvider, recordProvider, progressProvider, textureViewProvider);
  }

  @Override
  public StarContestantsOverlay get() {
    // Argument order must match the overlay constructor, with the StarContestants stream third and
    // the TextureView last.
    return new StarContestantsOverlay(contextProvider.get(), containerProvider.get(), recordProvider.get(), progressProvider.get(), textureViewProvider.get());
  }
}
