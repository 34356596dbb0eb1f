/*
 * Passes the given text through MarkdownUtils.bolded; used on the keep-playing button label.
 */
package com.daldevo.checkpoints

import io.reactivex.functions.Function
import com.daldevo.util.MarkdownUtils

internal object BoldPrizeTotalMapper : Function<String, CharSequence> {

    override fun apply(it: String): CharSequence {
        return MarkdownUtils.bolded(it)
    }
}
