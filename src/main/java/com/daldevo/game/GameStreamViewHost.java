package com.daldevo.game;

import android.view.SurfaceView;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.daldevo.hq.R;

import javax.inject.Inject;

/**
 * Holds the stream views bound from the host group. Video stays transparent while loading until
 * showStream has run once.
 */
public class GameStreamViewHost {

  @BindView(R.id.stream_loading_activity_indicator)
  ProgressBar streamLoadingIndicator;

  @BindView(R.id.fullscreen_texture_content)
  public TextureView textureView;

  @BindView(R.id.fullscreen_content)
  SurfaceView videoSurface;

  @BindView(R.id.video_aspect_ratio)
  AspectRatioFrameLayout aspectRatioFrameLayout;

  @BindView(R.id.fps_label)
  TextView fpsLabel;

  /**
   * Starts true so that showLoading hides the video. showStream clears it, and nothing sets it
   * back.
   */
  private boolean waitingForFrame = true;

  @Inject
  public GameStreamViewHost(ViewGroup host) {
    ButterKnife.bind(this, host);
  }

  /**
   * Clears the first-frame flag before restoring alpha, so later loading states leave the video
   * visible.
   */
  void showStream() {
    waitingForFrame = false;
    streamLoadingIndicator.setVisibility(View.GONE);
    videoSurface.setAlpha(1.0f);
    textureView.setAlpha(1.0f);
  }

  void showLoading() {
    streamLoadingIndicator.setVisibility(View.VISIBLE);

    // After the first showStream, only the spinner appears and the last frame stays visible under
    // it.
    if (waitingForFrame) {
      // Keep the video hidden until the stream has been shown once.
      videoSurface.setAlpha(0.0f);
      textureView.setAlpha(0.0f);
    }
  }

  // The older StreamController's names: the spinner while a stream loads, gone once it plays.
  void showLoadingIndicator() {
    showLoading();
  }

  void hideLoadingIndicator() {
    showStream();
  }

  /** Empties the frame-rate label when playback stops. */
  void resetFpsLabel() {
    fpsLabel.setText("");
  }
}
