/*
 * Binds nine views from a source layout into fields of a GameActivity and clears them again on
 * unbind. The constructor looks up each id with ButterKnife's required-view helpers, which throw
 * if a view is missing or has the wrong type. unbind nulls the same nine fields so that the
 * activity no longer holds the views.
 */
package com.daldevo.game;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.daldevo.hq.R;

public class GameActivity_ViewBinding implements Unbinder {
  private GameActivity target;

  public GameActivity_ViewBinding(GameActivity target, View source) {
    this.target = target;

    // The string argument only names the field in the error message when the lookup fails.
    target.gameDrawer = Utils.findRequiredViewAsType(source, R.id.game_drawer, "field 'gameDrawer'", DrawerLayout.class);
    target.modalBackgroundOverlay = Utils.findRequiredView(source, R.id.modal_background_overlay, "field 'modalBackgroundOverlay'");
    target.bottomSheetOverlay = Utils.findRequiredView(source, R.id.bottom_sheet_overlay, "field 'bottomSheetOverlay'");
    // videoOverlay is bound to the question_video_overlay id, whose name differs from the field's.
    target.videoOverlay = Utils.findRequiredView(source, R.id.question_video_overlay, "field 'videoOverlay'");
    // gameViewContainer is bound to the layout_root id and is typed only as ViewGroup.
    target.gameViewContainer = Utils.findRequiredViewAsType(source, R.id.layout_root, "field 'gameViewContainer'", ViewGroup.class);
    target.winnersContainer = Utils.findRequiredViewAsType(source, R.id.winners_container, "field 'winnersContainer'", LinearLayout.class);
    target.winnersListView = Utils.findRequiredViewAsType(source, R.id.winners_list, "field 'winnersListView'", RecyclerView.class);
    target.winnersBadgeTextView = Utils.findRequiredViewAsType(source, R.id.winners_badge_text_view, "field 'winnersBadgeTextView'", TextView.class);
    target.viewerStatsContainer = Utils.findRequiredViewAsType(source, R.id.viewer_stats_container, "field 'viewerStatsContainer'", ViewGroup.class);
  }

  @Override
  public void unbind() {
    // Copies target into a local before clearing the member, so the fields can still be nulled
    // after this.target becomes null.
    GameActivity target = this.target;
    // A second unbind throws, because the first one already cleared target. Each binding can be
    // unbound only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gameDrawer = null;
    target.modalBackgroundOverlay = null;
    target.bottomSheetOverlay = null;
    target.videoOverlay = null;
    target.gameViewContainer = null;
    target.winnersContainer = null;
    target.winnersListView = null;
    target.winnersBadgeTextView = null;
    target.viewerStatsContainer = null;
  }
}
