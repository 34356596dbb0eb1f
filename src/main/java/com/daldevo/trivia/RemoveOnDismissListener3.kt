/*
 * Detaches the view group given at construction from its parent each time onDismiss is called.
 */
package com.daldevo.trivia

import android.content.DialogInterface
import app.util.removeFromParent
import android.view.ViewGroup

class RemoveOnDismissListener3(private val group: ViewGroup) : DialogInterface.OnDismissListener {
    override fun onDismiss(di: DialogInterface?) {
        group.removeFromParent()
    }
}
