/*
 * Turns a YouWonView into a one-argument function value. Calling invoke casts the bound receiver
 * back to YouWonView and passes the WinnerData to configure. The name, owner and signature
 * overrides describe that target for reflection.
 */
package com.daldevo.words

import com.daldevo.model.WinnerData
import kotlin.jvm.internal.FunctionReference
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

/**
 * Function reference to [YouWonView.configure].
 */
internal class ConfigureWinnerFunction(view: YouWonView) : FunctionReference(1, view), Function1<WinnerData, Any?> {
    override val name: String
        get() = "configure"

    override fun getOwner(): KDeclarationContainer {
        return Reflection.getOrCreateKotlinClass(YouWonView::class.java)
    }

    override fun getSignature(): String {
        // JVM descriptor for one WinnerData parameter and a void return, matching the
        // Unit-returning invoke.
        return "configure(Lcom/daldevo/model/WinnerData;)V"
    }

    override fun invoke(data: WinnerData) {
        (receiver as YouWonView).configure(data)
    }
}
