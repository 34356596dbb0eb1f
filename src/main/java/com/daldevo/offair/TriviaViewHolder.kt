package com.daldevo.offair

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * A RecyclerView holder built on itemView that also keeps a second, separate view reference.
 */
class TriviaViewHolder(val view: View, itemView: View) : RecyclerView.ViewHolder(itemView)
