/*
 * Fills a RecyclerView with one row per award. Each row has one label combining count and item
 * name, plus the type's icon loaded with Picasso. The item type is looked up by the award's
 * itemType key. When that key is missing from the map, the bind leaves the row untouched.
 */
package com.daldevo.offair

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.util.UrlUtils
import app.viewids.ViewIds
import com.daldevo.hq.R
import com.daldevo.model.Award
import com.daldevo.model.ItemType
import com.squareup.picasso.Picasso

class BundleAwardsAdapter(private val awards: List<Award>,
                 private val picasso: Picasso,
                 private val types: Map<String, ItemType>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int)
    {
        val award: Award = awards[position]

        val itemType: ItemType? = types[award.itemType]
        itemType?.let {

            // Only a quantity of exactly 1 takes the singular name, so 0 and 2 both take the
            // plural.
            val itemName = if (award.quantity == 1) it.nameSingular else it.namePlural

            val view = holder.itemView
            // Multiplier awards show the bare name, and all others put the count first. For
            // example, quantity 3 gives "3 " followed by the plural name.
            view.findViewById<TextView>(ViewIds.awardQuantityAndNameView).text =
                if (award.isMultiplier) itemName else "${award.quantity} $itemName"

            if (UrlUtils.isValidUrl(it.iconUrl))
            {
                picasso.load(it.iconUrl).into(view.findViewById<ImageView>(ViewIds.awardIconView))
            }
        }
    }

    override fun getItemCount() = awards.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder
    {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.offair_bundle_award_item, parent, false)
        return TriviaRowHolder(view, view)
    }
}
