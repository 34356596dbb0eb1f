/*
 * Connects a ChatViewHost to its layout. The constructor looks up four views in source by id,
 * casts each to its field's type and stores it on the target. unbind later nulls those fields and
 * forgets the target. Each lookup's quoted string names the field in the error ButterKnife raises
 * when that view is absent.
 */
package com.daldevo;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.daldevo.view.ChatEditText;

public final class ChatViewHost_ViewBinding implements Unbinder {
  private ChatViewHost target;

  public ChatViewHost_ViewBinding(ChatViewHost target, View source) {
    this.target = target;

    target.chatCountButton = Utils.findRequiredViewAsType(source, 2131361973, "field 'chatCountButton'", Button.class);
    target.chatEditText = Utils.findRequiredViewAsType(source, 2131361974, "field 'chatEditText'", ChatEditText.class);
    target.chatFab = Utils.findRequiredViewAsType(source, 2131361975, "field 'chatFab'", ViewGroup.class);
    target.chatRecyclerView = Utils.findRequiredViewAsType(source, 2131361976, "field 'chatRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ChatViewHost target = this.target;
    // The stored target is cleared before the fields, so a second unbind reaches this check and
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.chatCountButton = null;
    target.chatEditText = null;
    target.chatFab = null;
    target.chatRecyclerView = null;
  }
}
