/*
 * Adapter that keeps a flat item list and an ordered map of TypeResolver to ViewBinder registered
 * by callers through bindings_. For each position it picks the first resolver whose type and
 * condition accept the item. That binder's viewId is the view type and is also the layout id
 * inflated in onCreateViewHolder. onBindViewHolder then passes the row's binding and item to the
 * same binder. Items are replaced whole through setItems, and every item shown must match some
 * registered resolver.
 */
package app.binding

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

/**
 * General RecyclerView adapter that binds each item through the ViewBinder registered for the
 * first TypeResolver matching that item. It can be extended to specialize it for a context.
 */
open class BindingAdapter(
        stableIds: Boolean = true,
) : RecyclerView.Adapter<BindingViewHolder<ViewDataBinding>>() {

    private var items: List<Any> = emptyList()

    /**
     * linkedMapOf keeps registration order, so when several resolvers accept an item, the earliest
     * registered wins.
     */
    private val bindings: MutableMap<TypeResolver<*>, ViewBinder<ViewDataBinding, Any>> =
            linkedMapOf()

    /**
     * Returns the map itself, not a copy, so entries put here are what resolveBinding searches.
     */
    val bindings_: MutableMap<TypeResolver<*>, ViewBinder<ViewDataBinding, Any>>
        get() = bindings

    val items_: List<Any>
        get() = items

    init {
        // With stable ids on, getItemId derives each id from the item's hashCode.
        setHasStableIds(stableIds)
    }

    @Suppress("UNCHECKED_CAST")
    private fun resolveBinding(position: Int): TypeResolver<*> {
        // getItem gives null outside the list, so !! throws for an invalid position.
        val itemClass = getItem(position)!!::class.java
        val itemTypeResolver = bindings.keys.find { resolveType -> resolveType.matches(itemClass, getItem(position) as Any) }
        return if (itemTypeResolver != null) {
            itemTypeResolver
        } else {
            // Throws IllegalStateException when no registered resolver accepts the item.
            error("No binding registered for type: ${itemClass.simpleName}")
        }
    }

    /**
     * Bind data to the view
     */
    override fun onBindViewHolder(
            holder: BindingViewHolder<ViewDataBinding>,
            position: Int
    ) {
        bindings[resolveBinding(position)]!!.bind(holder.binding, getItem(position)!!)
    }

    /**
     * viewId is the view type from getItemViewType, that is the binder's viewId, inflated as a
     * layout without attaching to parent.
     */
    override fun onCreateViewHolder(
            parent: ViewGroup,
            viewId: Int
    ): BindingViewHolder<ViewDataBinding> =
            BindingViewHolder(
                    binding = DataBindingUtil.inflate(
                            LayoutInflater.from(parent.context),
                            viewId,
                            parent,
                            false)
            )

    fun setItems(value: List<Any>) {
        items = value
        // Every row is rebound, since no per-item change is computed.
        notifyDataSetChanged()
    }

    /**
     * With 3 items, positions 0 to 2 return items, while -1 or 3 return null.
     */
    fun getItem(position: Int): Any? =
            if (items.lastIndex >= position && position >= 0) items[position]
            else null

    override fun getItemCount(): Int = items.size

    override fun getItemId(position: Int): Long = items[position].hashCode().toLong()

    override fun getItemViewType(position: Int): Int {
        return bindings[resolveBinding(position)]!!.viewId
    }

}
