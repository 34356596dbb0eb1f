/*
 * Binds a WordsWinnersAdapter so that a winners list can be handed over as a plain function.
 * Calling invoke casts the stored receiver and calls loadData, while the metadata overrides report
 * that target.
 */
package com.daldevo.words

import com.daldevo.model.WinnerData
import kotlin.jvm.internal.FunctionReference
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

/**
 * Function reference that passes the winners list to [WordsWinnersAdapter.loadData].
 */
internal class LoadWinnersFunction(adapter: WordsWinnersAdapter) : FunctionReference(1, adapter), Function1<List<WinnerData>, Any?> {
    override val name: String
        get() = "loadData"

    override fun getOwner(): KDeclarationContainer {
        return Reflection.getOrCreateKotlinClass(WordsWinnersAdapter::class.java)
    }

    override fun getSignature(): String {
        // The descriptor names only java.util.List because the WinnerData element type is erased
        // on the JVM.
        return "loadData(Ljava/util/List;)V"
    }

    override fun invoke(data: List<WinnerData>) {
        (receiver as WordsWinnersAdapter).loadData(data)
    }
}
