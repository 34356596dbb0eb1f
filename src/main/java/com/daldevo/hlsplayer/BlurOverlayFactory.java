/*
 * Builds a BlurOverlay by pairing the TextureView and BlurPlayerView that its two providers
 * return. The providers are read on each get, so each call yields a new overlay over whatever
 * views they then supply.
 */
package com.daldevo.hlsplayer;

import android.view.TextureView;

import javax.inject.Provider;

public final class BlurOverlayFactory implements dagger.internal.Factory<BlurOverlay> {
  private final Provider<TextureView> textureView;
  private final Provider<BlurPlayerView> blurView;

  public BlurOverlayFactory(Provider<TextureView> textureView,
      Provider<BlurPlayerView> blurView) {
    this.textureView = textureView;
    this.blurView = blurView;
  }

  @Override public BlurOverlay get() {
    return new BlurOverlay(textureView.get(), blurView.get());
  }

  public static BlurOverlayFactory create(Provider<TextureView> textureView,
      Provider<BlurPlayerView> blurView) {
    return new BlurOverlayFactory(textureView, blurView);
  }
}
