package app.binding

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

// Holds the data binding whose root view is the item view.
class BindingViewHolder<T : ViewDataBinding>(val binding: T) : RecyclerView.ViewHolder(binding.root)
