/*
 * Records a spin for a show id. The selection is either a standard letter or a super-wheel item,
 * and getLetter or getItem returns null for the other kind. The item getter is exposed to Java as
 * itemName.
 */
package com.daldevo.words

data class Spin(val selected: Selection, val showId: Int) {
    sealed class Selection {
        fun getLetter() = when (this) {
            is StandardLetter -> _letter
            is SuperWheelItem -> null
        }

        fun getItem() = when (this) {
            is StandardLetter -> null
            is SuperWheelItem -> item
        }

        data class StandardLetter(val _letter: String) : Selection()
        data class SuperWheelItem(@get:JvmName("itemName") val item: String) : Selection()
    }
}
