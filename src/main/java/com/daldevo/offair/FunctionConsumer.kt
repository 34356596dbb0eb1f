package com.daldevo.offair

// Adapts a Kotlin function to the consumer interface.
internal class FunctionConsumer(private val function: (Any?) -> Unit) : jb.f_2<Any?>
{
    /**
     * The value is passed through unchanged, including null.
     */
    override fun accept(value: Any?)
    {
        function.invoke(value)
    }
}
