package com.daldevo.offair

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * A RecyclerView holder built on itemView that also keeps a second, separate view reference.
 */
class TriviaFooterHolder(val view: View, itemView: View) : RecyclerView.ViewHolder(itemView)
