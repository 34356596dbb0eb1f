/*
 * Looks up each view of the in-game friends drawer host by its id inside a given root view and
 * stores it in the host's fields, then clears those same fields again on unbind. The constructor
 * does all lookups at once, and the host stays usable only between construction and the single
 * allowed call to unbind.
 */
package com.daldevo.friends;

import androidx.recyclerview.widget.RecyclerView;
import androidx.appcompat.widget.SwitchCompat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.daldevo.hq.R;

public class InGameFriendsController$InGameFriendsViewHost_ViewBinding implements Unbinder {
  /**
   * Holds the host until unbind, and doubles as the flag that tells whether unbind already ran.
   */
  private InGameFriendsController.InGameFriendsViewHost target;

  public InGameFriendsController$InGameFriendsViewHost_ViewBinding(InGameFriendsController.InGameFriendsViewHost target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, and the quoted field
    // name appears in that error.
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
    target.numberOfPeopleTextView = Utils.findRequiredViewAsType(source, R.id.number_of_people, "field 'numberOfPeopleTextView'", TextView.class);
    target.prizeAmountTextView = Utils.findRequiredViewAsType(source, R.id.prize_amount_label, "field 'prizeAmountTextView'", TextView.class);
    target.questionNumber = Utils.findRequiredViewAsType(source, R.id.question_number, "field 'questionNumber'", TextView.class);
    target.shareAnswersSwitch = Utils.findRequiredViewAsType(source, R.id.share_answers_switch, "field 'shareAnswersSwitch'", SwitchCompat.class);
    target.shareAnswersSwitchContainer = Utils.findRequiredViewAsType(source, R.id.share_answers_switch_container, "field 'shareAnswersSwitchContainer'", ViewGroup.class);
  }

  @Override
  public void unbind() {
    InGameFriendsController.InGameFriendsViewHost target = this.target;
    // A second unbind fails here, because the field is cleared before the host's views are nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.list = null;
    target.numberOfPeopleTextView = null;
    target.prizeAmountTextView = null;
    target.questionNumber = null;
    target.shareAnswersSwitch = null;
    target.shareAnswersSwitchContainer = null;
  }
}
