package com.daldevo.offair

// Adapts a Kotlin function to the consumer interface.
internal class FunctionConsumer(private val function: (Any?) -> Unit) : io.reactivex.functions.Consumer<Any?>
{
    /**
     * The value is passed through unchanged, including null.
     */
    override fun accept(value: Any?)
    {
        function.invoke(value)
    }
}
