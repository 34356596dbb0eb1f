package com.daldevo.trivia

import android.content.DialogInterface
import android.view.ViewGroup
import app.util.ViewExtensions

/**
 * Runs on every dismissal, so the group always leaves its parent.
 */
class RemoveOnDismissListener2(private val group: ViewGroup) : DialogInterface.OnDismissListener {
    override fun onDismiss(di: DialogInterface?) {
        ViewExtensions.removeFromParent(group)
    }
}
