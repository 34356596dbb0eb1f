package com.daldevo.about

import com.daldevo.hq.R

/**
 * titleResId is a string resource id. The entries differ only by that id.
 */
enum class AboutType(val titleResId: Int) {
    ABOUT(R.string.About),
    FAQS(R.string.FAQs),
    PRIVACY(R.string.Privacy_Policy)
}
