/*
 * Lists completed purchases, one row per PurchaseSuccess. Each row gets a label made of count and
 * item name, plus an icon loaded with Picasso. Unlike the award adapters, there is no type-map
 * lookup, because each purchase carries its own itemType. As a result, every row gets a name and
 * an icon load.
 */
package com.daldevo.offair

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.viewids.ViewIds
import com.daldevo.hq.R
import com.daldevo.model.Award
import com.daldevo.store.PurchaseSuccess
import com.squareup.picasso.Picasso

class PurchaseSummaryAdapter(private val items: List<PurchaseSuccess>,
                             private val picasso: Picasso) : RecyclerView.Adapter<RecyclerView.ViewHolder>()
{
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, index: Int)
    {
        val item = items[index]

        // Use the singular form only when exactly one was purchased.
        val itemName = if (item.purchasedTotal == 1) item.itemType.nameSingular else item.itemType.namePlural

        val view = holder.itemView
        // Multiplier type names show only the name. Other purchases put purchasedTotal first, for
        // example "2 " followed by the plural name.
        view.findViewById<TextView>(ViewIds.awardQuantityAndNameView).text =
                if (Award.isMultiplier(item.typeName)) itemName else "${item.purchasedTotal} $itemName"
        picasso.load(item.itemType.iconUrl).into(view.findViewById<ImageView>(ViewIds.awardIconView))
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder
    {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.offair_purchase_summary_item, parent, false)
        return PurchaseSummaryHolder(view, view)
    }

    /**
     * Binding finds its views through itemView, so this holder adds nothing beyond the base
     * ViewHolder.
     */
    class PurchaseSummaryHolder(private val view: View, itemView: View) : RecyclerView.ViewHolder(itemView)
    {

    }
}
