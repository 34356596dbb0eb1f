/*
 * Fills seven view fields of a LobbySeasonViewHolder from the source view by resource id, each
 * cast to its widget type, and clears them all in unbind. The binding keeps a reference to the
 * holder until unbind runs, and unbind may run only once. Some fields differ in name from their
 * ids: getPointsButton is read from start_playing_button.
 */
package com.daldevo.lobby;

import androidx.annotation.CallSuper;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.daldevo.R;

public final class LobbySeasonViewHolder_ViewBinding implements Unbinder {
  private LobbySeasonViewHolder target;

  public LobbySeasonViewHolder_ViewBinding(LobbySeasonViewHolder target, View source) {
    this.target = target;

    // Each required lookup throws when its id is absent from the source view or the view is not of
    // the requested class, so all seven fields are non-null once the constructor returns.
    target.backgroundImageView = Utils.findRequiredViewAsType(source, R.id.background_image_view, "field 'backgroundImageView'", ImageView.class);
    target.countdownTextView = Utils.findRequiredViewAsType(source, R.id.countdown_text_view, "field 'countdownTextView'", TextView.class);
    target.displayNameTextView = Utils.findRequiredViewAsType(source, R.id.display_name_text_view, "field 'displayNameTextView'", TextView.class);
    target.getPointsButton = Utils.findRequiredViewAsType(source, R.id.start_playing_button, "field 'getPointsButton'", Button.class);
    target.levelTextView = Utils.findRequiredViewAsType(source, R.id.level_text_view, "field 'levelTextView'", TextView.class);
    target.pointsTextView = Utils.findRequiredViewAsType(source, R.id.points_text_view, "field 'pointsTextView'", TextView.class);
    target.prizeTextView = Utils.findRequiredViewAsType(source, R.id.prize_text_view, "field 'prizeTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LobbySeasonViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the binding no longer holds the holder even if a later step
    // fails.
    this.target = null;

    target.backgroundImageView = null;
    target.countdownTextView = null;
    target.displayNameTextView = null;
    target.getPointsButton = null;
    target.levelTextView = null;
    target.pointsTextView = null;
    target.prizeTextView = null;
  }
}
