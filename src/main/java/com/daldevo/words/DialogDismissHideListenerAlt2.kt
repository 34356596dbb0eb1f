/*
 * A dismiss listener whose only action is to call removeFromParent on the ViewGroup given at
 * construction.
 */
package com.daldevo.words

import android.view.ViewGroup
import app.util.removeFromParent

internal class DialogDismissHideListenerAlt2(
    private val group: ViewGroup
) : android.content.DialogInterface.OnDismissListener {
    override fun onDismiss(di: android.content.DialogInterface?) {
        group.removeFromParent()
    }
}
