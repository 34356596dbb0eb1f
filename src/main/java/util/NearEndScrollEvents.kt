package util

import androidx.recyclerview.widget.RecyclerView
import app.util.RecyclerViewPaging

/** The list's scroll events that come near its end (see RecyclerViewPaging), as an Observable. */
fun RecyclerView.nearEndScrollEvents() = RecyclerViewPaging.nearEndScrollEvents(this).toObservable()
