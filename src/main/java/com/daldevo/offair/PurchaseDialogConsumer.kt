/*
 * For each PurchaseSuccess, records the purchase with the activity's tracker, fills the purchase
 * dialog view with a confirmation message and icon, and shows it in a transparent AlertDialog
 * stored in purchaseDialog. PurchaseDialogDismissListener detaches the view and clears that field
 * on dismiss.
 */
package com.daldevo.offair

import android.app.AlertDialog
import android.widget.ImageView
import android.widget.TextView
import app.util.removeFromParent
import app.viewids.ViewIds
import com.daldevo.hq.R
import com.daldevo.store.PurchaseSuccess
import io.reactivex.functions.Consumer

internal class PurchaseDialogConsumer(
    private val activity: OffairTriviaResultsActivity
) : Consumer<PurchaseSuccess> {
    override fun accept(purchased: PurchaseSuccess) {
        // The purchase is recorded before any view work, so it is tracked even if building the
        // dialog fails afterwards.
        activity.purchaseTracker.record(purchased)
        val view = activity.purchaseDialogContent()
        view.findViewById<TextView>(ViewIds.confirmationTextView).apply {
            text = activity.presenter.confirmationText(
                count = purchased.purchasedTotal.toString(),
                itemName = if (purchased.purchasedTotal == 1) {
                    purchased.item.nameSingular
                } else {
                    purchased.item.namePlural
                }
            )
        }
        // A blank icon URL is passed to Picasso as null
        activity.picasso.load(purchased.item.iconUrl.takeIf { it.isNotBlank() })
                .into(view.findViewById<ImageView>(ViewIds.confirmationIconView))

        // The view is detached so that it can become the content of the new dialog.
        view.removeFromParent()
        activity.purchaseDialog = AlertDialog.Builder(view.context, R.style.TransparentDialogStyle)
                .setView(view)
                .setOnDismissListener(PurchaseDialogDismissListener(view, activity, purchased))
                .show()
    }
}
