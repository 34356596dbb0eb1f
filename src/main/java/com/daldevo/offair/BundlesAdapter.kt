/*
 * Lists purchasable bundles, one row each, showing the coin price and a nested list of the
 * bundle's awards. A tap on a row is reported to the bundleClicked processor. Data arrives only
 * through update, which replaces both the bundles and the shared item-type map and then redraws
 * every row. Until update is called, the list is empty.
 */
package com.daldevo.offair

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.viewids.ViewIds
import com.daldevo.hq.R
import com.daldevo.model.ItemType
import com.daldevo.model.StoreItem
import com.squareup.picasso.Picasso

class BundlesAdapter(
    private val bundleClicked: io.reactivex.processors.FlowableProcessor<StoreItem>,
    private val picasso: Picasso,
) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>()
{
    private var bundles: List<StoreItem> = emptyList()
    private var types: Map<String, ItemType> = emptyMap()


    fun update(items: List<StoreItem>, types: Map<String, ItemType>)
    {
        this.bundles = items
        this.types = types
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int)
    {
        val bundle = bundles[position]
        val view = holder.itemView
        // A new AwardsAdapter is built on every bind. A recycled row therefore shows the awards of
        // the bundle now at this position, resolved through the current types map.
        view.findViewById<RecyclerView>(ViewIds.awardsList).adapter = AwardsAdapter(bundle.awards, picasso, types)
        view.findViewById<TextView>(ViewIds.priceView).text = bundle.coinPrice.toString()
        // The listener captures this bind's bundle, so a tap emits the bundle the row is showing
        // at that moment.
        holder.itemView.setOnClickListener({ bundleClicked.onNext(bundle) })
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder
    {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.offair_bundle_item, parent, false)
        // A RecyclerView keeps every touch it gets: the awards list hands its touches to the row, which takes the tap.
        view.findViewById<RecyclerView>(ViewIds.awardsList).setOnTouchListener { _, e -> view.onTouchEvent(e) }
        return TriviaFooterHolder(view, view)
    }

    override fun getItemCount() = bundles.size
}
