/*
 * Holds a view for rows that need no data; bind ignores both arguments.
 */
package app.viewholder

import android.view.View

class SimpleViewHolder(view: View) : BaseViewHolder(view) {

    override fun bind(item: Any?, position: Int) {
        // Nothing to do
    }

}
