package app.answers

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import app.binding.BindingAdapter
import java.util.Collections

/**
 * A BindingAdapter over [answers] whose rows the user drags up and down (warm-up order question,
 * game/WarmUpView). A drag reorders [answers] itself, so items_ gives the current order.
 */
class ReorderableAnswersAdapter(private val answers: MutableList<out Any>) : BindingAdapter() {

    init {
        setItems(answers)
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        ItemTouchHelper(object : ItemTouchHelper.SimpleCallback(ItemTouchHelper.UP or ItemTouchHelper.DOWN, 0) {
            override fun onMove(view: RecyclerView, from: RecyclerView.ViewHolder, to: RecyclerView.ViewHolder): Boolean {
                Collections.swap(answers, from.adapterPosition, to.adapterPosition)
                notifyItemMoved(from.adapterPosition, to.adapterPosition)
                return true
            }

            override fun onSwiped(holder: RecyclerView.ViewHolder, direction: Int) {}
        }).attachToRecyclerView(recyclerView)
    }
}
