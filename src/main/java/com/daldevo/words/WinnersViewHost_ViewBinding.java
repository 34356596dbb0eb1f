/*
 * Looks up seven views for a WinnersViewHost: three pedestal views, the pedestals view, the
 * winners list, its title and a you-won view. Each lookup throws if its id is missing, and the
 * typed lookups also throw if the view has another type.
 */
package com.daldevo.words;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.daldevo.hq.R;

import butterknife.internal.Utils;

public final class WinnersViewHost_ViewBinding implements Unbinder {
  public WinnersViewHost_ViewBinding(WinnersViewHost target, View source) {
    // The description string is what appears in the exception message when this id can't be found
    // or cast.
    target.firstPlacePedestalView = Utils.findRequiredViewAsType(source, R.id.firstPlacePedestalView, "field 'firstPlacePedestalView'", WinnerPedestalView.class);
    // pedestalsView is fetched with findRequiredView and no class argument, unlike the other fields.
    target.pedestalsView = Utils.findRequiredView(source, R.id.pedestalsView, "field 'pedestalsView'");
    target.secondPlacePedestalView = Utils.findRequiredViewAsType(source, R.id.secondPlacePedestalView, "field 'secondPlacePedestalView'", WinnerPedestalView.class);
    target.thirdPlacePedestalView = Utils.findRequiredViewAsType(source, R.id.thirdPlacePedestalView, "field 'thirdPlacePedestalView'", WinnerPedestalView.class);
    target.winnersRecyclerView = Utils.findRequiredViewAsType(source, R.id.winnersRecyclerView, "field 'winnersRecyclerView'", RecyclerView.class);
    target.winnersTitleTextView = Utils.findRequiredViewAsType(source, R.id.wordsWinnersTitleTextView, "field 'winnersTitleTextView'", TextView.class);
    target.youWonView = Utils.findRequiredViewAsType(source, R.id.youWonView, "field 'youWonView'", YouWonView.class);
  }

  /**
   * Empty, so after unbind the host still holds every view set above.
   */
  @Override
  public void unbind() {
  }
}
