/*
 * Butter Knife binding that sets AnswerButtonView's button and container fields from the source
 * view. Both lookups are required and type-checked. The target is kept, but unbind clears nothing.
 */
package com.daldevo.view;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import butterknife.Unbinder;

import com.daldevo.hq.R;

import butterknife.internal.Utils;

/**
 * Binding class for {@link AnswerButtonView}.
 */
public final class AnswerButtonView_ViewBinding implements Unbinder {
  private AnswerButtonView target;

  public AnswerButtonView_ViewBinding(AnswerButtonView target, View source) {
    this.target = target;

    target.button = Utils.findRequiredViewAsType(source, R.id.answer_button, "field 'button'", Button.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.answer_button_view_container, "field 'container'", ViewGroup.class);
  }

  @Override
  public void unbind() {
  }
}
