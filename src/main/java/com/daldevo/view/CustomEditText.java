/*
 * EditText that tells an optional listener when the back key is released while the soft keyboard
 * may be showing, by hooking the pre-IME key stage before the input method handles the key.
 */
package com.daldevo.view;

import android.content.Context;
import androidx.appcompat.widget.AppCompatEditText;
import android.util.AttributeSet;
import android.view.KeyEvent;

public class CustomEditText extends AppCompatEditText {
  private KeyboardDismissedListener listener;

  public CustomEditText(Context context) {
    super(context);
  }

  public CustomEditText(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public CustomEditText(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  public KeyboardDismissedListener getListener() {
    return listener;
  }

  public void setListener(KeyboardDismissedListener listener) {
    this.listener = listener;
  }

  @Override
  public boolean onKeyPreIme(int keyCode, KeyEvent event) {
    // Only the up event notifies the listener, so one back press notifies it once.
    if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
      // The listener is optional; with none set, the key passes through unchanged.
      if (listener != null) {
        listener.onKeyboardDismissed();
      }
    }
    // Returning super's result leaves the key to the IME as usual, so the keyboard still closes
    // after the listener runs.
    return super.onKeyPreIme(keyCode, event);
  }

  public interface KeyboardDismissedListener {
    void onKeyboardDismissed();
  }

}
