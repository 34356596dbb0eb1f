package com.daldevo.checkpoints

import android.text.SpannableStringBuilder
import io.reactivex.functions.Function
import com.daldevo.util.MarkdownUtils

/**
 * Keep-playing label text gets bold formatting through MarkdownUtils.
 */
internal object BoldPrizeTotalMapper : Function<String, SpannableStringBuilder> {

    override fun apply(it: String): SpannableStringBuilder {
        return MarkdownUtils.bolded(it)
    }
}
