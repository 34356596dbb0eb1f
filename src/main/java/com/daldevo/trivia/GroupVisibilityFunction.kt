/*
 * Wraps a ConstraintLayout Group as a one-argument function that sets its visibility; a Group
 * applies that visibility to the views it references.
 */
package com.daldevo.trivia

import androidx.constraintlayout.widget.Group
import kotlin.jvm.internal.FunctionReference
import kotlin.jvm.internal.Reflection

class GroupVisibilityFunction(group: Group) :
    FunctionReference(1, group), Function1<Int, Any?> {
    override fun invoke(value: Int) = setVisibility(value)

    fun setVisibility(visibility: Int) = (this.receiver as Group).setVisibility(
        visibility
    )

    override val name: String
        get() = "setVisibility"

    override fun getOwner() =
        Reflection.getOrCreateKotlinClass(Group::class.java)

    override fun getSignature() = "setVisibility(I)V"
}
