/*
 * Inflates four warm-up page layouts eagerly at construction, using the root container only for
 * its context. Passing null as parent leaves each page detached, with its root layout params
 * dropped, until it is added elsewhere.
 */
package com.daldevo.game

import android.view.LayoutInflater
import android.view.ViewGroup
import com.daldevo.hq.R
import javax.inject.Inject

class WarmupPageViews @Inject constructor(rootContainer: ViewGroup) {
    val sataPage: ViewGroup = LayoutInflater.from(rootContainer.context).inflate(R.layout.view_warmup_sata_page, null) as ViewGroup
    val orderPage: ViewGroup = LayoutInflater.from(rootContainer.context).inflate(R.layout.view_warmup_order_page, null) as ViewGroup
    val wordSearchPage: ViewGroup = LayoutInflater.from(rootContainer.context).inflate(R.layout.view_warmup_word_search_page, null) as ViewGroup
    val colorPage: ViewGroup = LayoutInflater.from(rootContainer.context).inflate(R.layout.view_warmup_color_page, null) as ViewGroup
}
