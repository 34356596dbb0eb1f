package com.daldevo.trivia

import android.content.DialogInterface
import android.view.ViewGroup
import app.util.ViewExtensions

/**
 * Detaches the group from its parent on any dismissal, including cancel.
 */
class RemoveOnDismissListener(private val group: ViewGroup) : DialogInterface.OnDismissListener {
    override fun onDismiss(di: DialogInterface?) {
        ViewExtensions.removeFromParent(group)
    }
}
