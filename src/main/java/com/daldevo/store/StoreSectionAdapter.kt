/*
 * Shows one RecyclerView row per storefront section other than coins, each listing its items
 * sorted by coin price. Sections arrive through setSections, and every position is resolved
 * through visibleSections so the count and the binding agree. Tapping an item pushes its StoreData
 * into itemClicked.
 */
package com.daldevo.store

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.daldevo.hq.R
import com.daldevo.model.StoreGroupedPlacement
import com.daldevo.model.StoreItem
import app.store.StoreData
import app.viewids.ViewIds

internal class StoreSectionAdapter(
    private val inflater: LayoutInflater,
    internal val itemClicked: io.reactivex.processors.FlowableProcessor<StoreData>
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * The full section list as last set, coins included; it is empty until setSections is called.
     */
    private var sections: List<Pair<StoreGroupedPlacement, List<StoreItem>>> = emptyList()

    /**
     * Recomputed on every access; for example, sections typed coins, eraser and extra-life put
     * eraser at index 0.
     */
    val visibleSections: List<Pair<StoreGroupedPlacement, List<StoreItem>>>
        get() {
            // coin sections are not listed
            return sections.filter {
                val (section, _) = it
                section.itemType != "coins"
            }
        }

    /**
     * Replaces all sections and rebinds every row.
     */
    fun setSections(value: List<Pair<StoreGroupedPlacement, List<StoreItem>>>) {
        sections = value
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = visibleSections.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        bindSection(position, holder)
    }

    /**
     * Inflates the section layout unattached, because RecyclerView attaches the row itself; the
     * same view serves as both holder arguments.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return LayoutInflater.from(parent.context)
            .inflate(R.layout.store_section_item, parent, false).let { view ->
                SectionViewHolder(view, view)
            }
    }

    private fun bindSection(
        sectionIndex: Int,
        holder: RecyclerView.ViewHolder
    ) {
        // sectionIndex is an adapter position, so it indexes visibleSections, not sections.
        val (section, items) = visibleSections[sectionIndex]
        holder.itemView.findViewById<TextView>(ViewIds.sectionNameView).let { view ->
            view.text = section.name
        }
        holder.itemView.findViewById<TextView>(ViewIds.sectionTextView).let { view ->
            view.text = section.description
        }
        // Rows are recycled, so old item views are removed first; otherwise items would pile up
        // across binds.
        holder.itemView.findViewById<LinearLayout>(ViewIds.lineView).let { view ->
            view.removeAllViews()
            // The stable sort keeps grouped order for equal prices. Colors come from the section
            // product with the same sku, which ProductGrouper guarantees exists, so first does not
            // throw.
            items
                .sortedWith(ProductPriceComparator())
                .forEach { item ->
                    val storeData =
                        StoreData(
                            accentColor = section.products.first { it.sku == item.sku }.accentColor,
                            backgroundColor = section.products.first { it.sku == item.sku }.backgroundColor,
                            coinPrice = item.coinPrice,
                            iconUrl = item.iconUrl,
                            name = item.name,
                            sku = item.sku)
                    // The layout root must be a BigStoreItemView or the cast throws; it is added
                    // to the row below.
                    val storeItemView =
                        inflater.inflate(
                            R.layout.big_store_item_view, view, /* attachToRoot = */ false)
                            as BigStoreItemView
                    storeItemView.setItem(storeData)
                    // Each item view gets its own listener holding its own StoreData.
                    storeItemView.setOnClickListener(
                        StoreItemClickListener(storeData, this@StoreSectionAdapter, sectionIndex, holder))
                    view.addView(storeItemView)
                }
        }
    }
}
