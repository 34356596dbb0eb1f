/*
 * Fills a RecyclerView with one row per award. Each bind writes a quantity label and then loads
 * the item type's icon with Picasso. The icon is loaded only when the award's itemType key is
 * found in the types map and the URL passes UrlUtils. The awards list and the map are fixed at
 * construction, so the row count stays the same.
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

class AwardsAdapter(private val awards: List<Award>,
                    private val picasso: Picasso,
                    private val types: Map<String, ItemType>) : RecyclerView.Adapter<RecyclerView.ViewHolder>()
{
    override fun getItemCount() = awards.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int)
    {
        val award = awards[position]
        val type = types[award.itemType]

        val view = holder.itemView

        // A non-null multiplier takes precedence and is truncated, so 2.5 shows as "2x". Without a
        // multiplier the raw quantity shows, so 3 shows as "3".
        val quantityString = award.multiplier?.let { "${it.toInt()}x" } ?: "${award.quantity}"
        view.findViewById<TextView>(ViewIds.awardQuantityView).text = quantityString

        // The quantity label is set before this check, so an award whose type is unknown or whose
        // icon URL is unusable still shows its count.
        if (type == null || !UrlUtils.isValidUrl(type.iconUrl))
        {
            return
        }

        picasso.load(type.iconUrl).into(view.findViewById<ImageView>(ViewIds.awardIconView))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder
    {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.offair_award_item, parent, false)

        return TriviaViewHolder(view, view)
    }
}
