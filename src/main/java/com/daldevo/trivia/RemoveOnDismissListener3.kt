package com.daldevo.trivia

import android.content.DialogInterface
import android.view.ViewGroup
import app.util.ViewExtensions

/**
 * Detaches the group from its parent as soon as the dialog closes.
 */
class RemoveOnDismissListener3(private val group: ViewGroup) : DialogInterface.OnDismissListener {
    override fun onDismiss(di: DialogInterface?) {
        ViewExtensions.removeFromParent(group)
    }
}
