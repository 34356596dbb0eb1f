/*
 * On any dismiss, detaches the bound view group from its parent, the same as the first dismiss
 * listener.
 */
package com.daldevo.trivia

import android.content.DialogInterface
import app.util.removeFromParent
import android.view.ViewGroup

class RemoveOnDismissListener2(private val group: ViewGroup) : DialogInterface.OnDismissListener {
    override fun onDismiss(di: DialogInterface?) {
        group.removeFromParent()
    }
}
