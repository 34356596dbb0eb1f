/*
 * Routes a click to the activity's store data handler, passing the store item bound at
 * construction.
 */
package com.daldevo.trivia

import android.view.View
import android.view.ViewGroup
import app.store.StoreData

class StoreDataClickListener(
    private val storeData: StoreData,
    private val activity: TriviaActivity,
    position: Int,
    private val group: ViewGroup
) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.storeDataHandler().onStoreDataClicked(storeData)
    }
}
