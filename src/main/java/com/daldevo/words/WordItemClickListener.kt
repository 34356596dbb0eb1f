/*
 * A click listener that reports the store item it was built with to the activity's presenter,
 * regardless of which view was clicked.
 */
package com.daldevo.words

import android.view.ViewGroup
import app.store.StoreData

internal class WordItemClickListener(
    val storeData: StoreData,
    val activity: WordsActivity,
    launchTime: Int,
    val group: ViewGroup
) : android.view.View.OnClickListener {
    override fun onClick(view: android.view.View) {
        activity.presenter.onItemClicked(storeData)
    }
}
