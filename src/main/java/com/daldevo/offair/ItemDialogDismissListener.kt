/*
 * When the item dialog is dismissed, detaches its content view from its parent and sets the
 * activity's itemDialog to null, so the next item dialog starts from a clear reference.
 */
package com.daldevo.offair

import android.content.DialogInterface
import android.view.ViewGroup
import app.store.StoreData
import app.util.removeFromParent

internal class ItemDialogDismissListener(
    private val view: ViewGroup,
    private val activity: OffairTriviaResultsActivity,
    store: StoreData
) : DialogInterface.OnDismissListener {
    override fun onDismiss(dialog: DialogInterface) {
        view.removeFromParent()
        activity.itemDialog = null
    }
}
