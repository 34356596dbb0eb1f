package com.daldevo.store

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import app.store.StoreData

/**
 * One product tile of a store section (big_store_item_view): the product's name and coin price.
 */
class BigStoreItemView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : AppCompatTextView(context, attrs) {

    fun setItem(item: StoreData) {
        text = "${item.name}\n${item.coinPrice}"
    }
}
