package com.daldevo.seasonXp

import android.view.View
import io.reactivex.functions.Function

// Hides the points container whatever visibility came before
internal object GoneVisibilityMapper : Function<Int, Int> {
    override fun apply(it: Int) = View.GONE
}
