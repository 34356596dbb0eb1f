/*
 * Assigns InGameDrawerViewHost's list, viewer count, prize label, question number, share-answers
 * switch and that switch's container from views under source. Each lookup throws, naming the
 * field, when the id is absent or the type differs. drawerLayout is not set here; the host's
 * constructor assigns it before binding. unbind does nothing.
 */
package com.daldevo.friends;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.daldevo.hq.R;

import butterknife.internal.Utils;

public class InGameDrawerController$InGameDrawerViewHost_ViewBinding implements Unbinder {
  public InGameDrawerController$InGameDrawerViewHost_ViewBinding(
      InGameDrawerController.InGameDrawerViewHost target, View source) {
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
    target.numberOfPeopleTextView = Utils.findRequiredViewAsType(source, R.id.number_of_people, "field 'numberOfPeopleTextView'", TextView.class);
    target.prizeAmountTextView = Utils.findRequiredViewAsType(source, R.id.prize_amount_label, "field 'prizeAmountTextView'", TextView.class);
    target.questionNumber = Utils.findRequiredViewAsType(source, R.id.question_number, "field 'questionNumber'", TextView.class);
    target.shareAnswersSwitch = Utils.findRequiredViewAsType(source, R.id.share_answers_switch, "field 'shareAnswersSwitch'", SwitchCompat.class);
    target.shareAnswersSwitchContainer = Utils.findRequiredViewAsType(source, R.id.share_answers_switch_container, "field 'shareAnswersSwitchContainer'", ViewGroup.class);
  }

  @Override public void unbind() {
  }
}
