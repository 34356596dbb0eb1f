/*
 * Maps string keys to unavailability flags. Its toString uses the label WarmUpEndOfQuestions.
 */
package com.daldevo.model

data class WarmUpAvailability(val warmUpNotAvailable: Map<String, Boolean>) {

    override fun toString(): String {
        return "WarmUpEndOfQuestions(warmUpNotAvailable=$warmUpNotAvailable)"
    }
}
