/*
 * Click handler for one store item view that publishes that item's StoreData to the adapter's
 * itemClicked processor.
 */
package com.daldevo.store

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.store.StoreData

internal class StoreItemClickListener(
    private val storeData: StoreData,
    private val adapter: StoreSectionAdapter,
    position: Int,
    holder: RecyclerView.ViewHolder
) : View.OnClickListener {
    override fun onClick(v: View) {
        adapter.itemClicked.onNext(storeData)
    }
}
