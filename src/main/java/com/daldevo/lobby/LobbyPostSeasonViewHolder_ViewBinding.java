/*
 * Looks up four views inside the source view by resource id and stores each, cast to its widget
 * type, in a field of a LobbyPostSeasonViewHolder. unbind later sets those fields back to null.
 * The constructor fills the fields and unbind clears them, and unbind can succeed only once.
 */
package com.daldevo.lobby;

import androidx.annotation.CallSuper;
import androidx.cardview.widget.CardView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.daldevo.R;

public final class LobbyPostSeasonViewHolder_ViewBinding implements Unbinder {
  private LobbyPostSeasonViewHolder target;

  public LobbyPostSeasonViewHolder_ViewBinding(LobbyPostSeasonViewHolder target, View source) {
    this.target = target;

    // Required lookups fail at construction when an id is missing from the source view or the view
    // has another type, so a layout change surfaces here.
    target.cardView = Utils.findRequiredViewAsType(source, R.id.lobby_season_card_view, "field 'cardView'", CardView.class);
    target.learnMoreButton = Utils.findRequiredViewAsType(source, R.id.go_to_season_button, "field 'learnMoreButton'", Button.class);
    target.levelTextView = Utils.findRequiredViewAsType(source, R.id.level_text_view, "field 'levelTextView'", TextView.class);
    target.pointsTextView = Utils.findRequiredViewAsType(source, R.id.points_text_view, "field 'pointsTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LobbyPostSeasonViewHolder target = this.target;
    // The first unbind sets target to null, so any later call finds it cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cardView = null;
    target.learnMoreButton = null;
    target.levelTextView = null;
    target.pointsTextView = null;
  }
}
