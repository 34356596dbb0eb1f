/*
 * EditText that sees keys before the input method does and tells one optional listener when back
 * is released.
 */
package com.daldevo.view

import android.content.Context
import android.util.AttributeSet
import android.view.KeyEvent
import androidx.appcompat.widget.AppCompatEditText

/**
 * Chat input that tells its listener when the keyboard is dismissed with the back key.
 */
class ChatEditText @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatEditText(context, attrs) {

    fun interface Listener {
        fun onKeyboardDismissed()
    }

    private var listener: Listener? = null

    fun setListener(listener: Listener?) {
        this.listener = listener
    }

    override fun onKeyPreIme(keyCode: Int, event: KeyEvent): Boolean {
        // Acting only on ACTION_UP means one back tap notifies once; super still gets the event
        // and its result is returned, so normal back handling goes on.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) listener?.onKeyboardDismissed()
        return super.onKeyPreIme(keyCode, event)
    }
}
