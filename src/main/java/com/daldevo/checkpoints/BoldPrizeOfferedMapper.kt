package com.daldevo.checkpoints

import android.text.SpannableStringBuilder
import jb.Function
import util.MarkdownUtils

/**
 * Win-now label text gets bold formatting through MarkdownUtils.
 */
internal object BoldPrizeOfferedMapper : Function<String, SpannableStringBuilder> {

    override fun apply(it: String): SpannableStringBuilder {
        return MarkdownUtils.bolded(it)
    }
}
