/*
 * Fills a GameStreamViewHost's fields with the loading spinner, both video views, the aspect-ratio
 * frame and the frame-rate label found under the source view. Each lookup requires its id to exist
 * with the declared type.
 */
package com.daldevo.game;

import android.view.SurfaceView;
import android.view.TextureView;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;

import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.daldevo.hq.R;

public class GameStreamViewHost_ViewBinding implements Unbinder {
  public GameStreamViewHost_ViewBinding(GameStreamViewHost target, View source) {
    // showStream and showLoading touch the spinner and both video views without null checks, so
    // these bindings must succeed first.
    target.streamLoadingIndicator = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.stream_loading_activity_indicator, "field 'streamLoadingIndicator'", ProgressBar.class);
    target.videoSurface = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.fullscreen_content, "field 'videoSurface'", SurfaceView.class);
    target.textureView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.fullscreen_texture_content, "field 'textureView'", TextureView.class);
    target.aspectRatioFrameLayout = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.video_aspect_ratio, "field 'aspectRatioFrameLayout'", AspectRatioFrameLayout.class);
    target.fpsLabel = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.fps_label, "field 'fpsLabel'", TextView.class);
  }

  /**
   * Unbinding is empty, so the host keeps its view references.
   */
  @Override
  public void unbind() {
  }
}
