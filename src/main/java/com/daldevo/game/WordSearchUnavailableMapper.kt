/*
 * Returns true only when the availability map holds true under the SAT_WORD_SEARCH name; a missing
 * key or a null value gives false.
 */
package com.daldevo.game

import com.daldevo.model.QuestionType
import com.daldevo.model.WarmUpAvailability
import io.reactivex.functions.Function

object WordSearchUnavailableMapper : Function<WarmUpAvailability, Boolean> {
    override fun apply(notAvailable: WarmUpAvailability): Boolean =
        notAvailable.warmUpNotAvailable[QuestionType.SAT_WORD_SEARCH.name] == true

}
