/*
 * When the purchase dialog is dismissed, detaches its content view from its parent and sets the
 * activity's purchaseDialog to null, so no closed dialog stays referenced.
 */
package com.daldevo.offair

import android.content.DialogInterface
import android.view.ViewGroup
import app.util.removeFromParent
import com.daldevo.store.PurchaseSuccess

internal class PurchaseDialogDismissListener(
    private val view: ViewGroup,
    private val activity: OffairTriviaResultsActivity,
    purchased: PurchaseSuccess
) : DialogInterface.OnDismissListener {
    override fun onDismiss(dialog: DialogInterface) {
        view.removeFromParent()
        activity.purchaseDialog = null
    }
}
