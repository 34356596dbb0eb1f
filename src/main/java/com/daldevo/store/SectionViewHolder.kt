/*
 * A RecyclerView holder that wraps the given itemView for one store section row.
 */
package com.daldevo.store

import android.view.View
import androidx.recyclerview.widget.RecyclerView

internal class SectionViewHolder(view: View, itemView: View) : RecyclerView.ViewHolder(itemView)
