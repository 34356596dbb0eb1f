/*
 * When the dialog is dismissed, detaches its content view and sets the activity's showDialog to
 * null, so the activity no longer holds the closed dialog.
 */
package com.daldevo.offair

import android.content.DialogInterface
import android.view.ViewGroup
import app.util.removeFromParent

internal class DialogClearDismissListener(
    private val view: ViewGroup,
    private val activity: OffairTriviaResultsActivity
) : DialogInterface.OnDismissListener {
    override fun onDismiss(dialog: DialogInterface) {
        view.removeFromParent()
        activity.showDialog = null
    }
}
