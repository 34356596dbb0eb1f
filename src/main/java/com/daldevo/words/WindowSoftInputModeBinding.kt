/*
 * Wraps a Window as an (Int) -> Any? function that sets the window's soft input mode to each value
 * it receives.
 */
package com.daldevo.words

import android.view.Window
import kotlin.jvm.internal.FunctionReference

internal class WindowSoftInputModeBinding(window: Window) : (Int) -> Any?, FunctionReference(1, window) {

    override val name: String get() = "setSoftInputMode"
    override fun getOwner() = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(android.view.Window::class.java)
    override fun getSignature() = "setSoftInputMode(I)V"

    /**
     * The mode is a combination of WindowManager.LayoutParams SOFT_INPUT_* flags and is passed
     * through as given.
     */
    override fun invoke(mode: Int) {
        (receiver as Window).setSoftInputMode(mode)
    }

}
