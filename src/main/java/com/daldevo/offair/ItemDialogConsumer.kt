/*
 * For each emitted StoreData, fills the activity's item dialog view with name, coin price, a
 * presenter label and icon, then shows it in a transparent AlertDialog kept in itemDialog.
 * ItemDialogDismissListener later detaches the view and clears that field.
 */
package com.daldevo.offair

import android.app.AlertDialog
import android.widget.ImageView
import android.widget.TextView
import app.store.StoreData
import app.util.removeFromParent
import app.viewids.ViewIds
import com.daldevo.hq.R
import io.reactivex.functions.Consumer

internal class ItemDialogConsumer(
    private val activity: OffairTriviaResultsActivity
) : Consumer<StoreData> {
    override fun accept(store: StoreData) {
        val view = activity.itemDialogContent()
        view.findViewById<TextView>(ViewIds.nameView).apply { text = store.name }
        // The price appears in its plain toString form, so 250 shows as "250".
        view.findViewById<TextView>(ViewIds.coinView).apply { text = store.coinPrice.toString() }
        view.findViewById<TextView>(ViewIds.getView).apply {
            // The label text comes from the presenter, keyed by the item name.
            text = activity.presenter.labelFor(store.name)
        }
        activity.picasso.load(store.iconUrl).into(view.findViewById<ImageView>(ViewIds.iconView))

        // The view is detached after it is filled so that the new dialog can take it as its
        // content.
        view.removeFromParent()
        activity.itemDialog = AlertDialog.Builder(view.context, R.style.TransparentDialogStyle)
                .setView(view)
                .setOnDismissListener(ItemDialogDismissListener(view, activity, store))
                .show()
    }
}
