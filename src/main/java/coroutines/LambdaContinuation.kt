/*
 * Base for suspend lambdas that act as continuations: it stores the arity needed by FunctionBase
 * and renders as a lambda only when there is no completion.
 */
package coroutines

import kotlin.coroutines.Continuation
import kotlin.jvm.internal.FunctionBase
import kotlin.jvm.internal.Reflection

internal abstract class LambdaContinuation constructor(
    arity: Int,
    completion: Continuation<Any?>?
) : ContextualContinuation(completion), FunctionBase<Any?> {
    override val arity: Int = arity

    public override fun toString(): String = if (completion == null)
        Reflection.renderLambdaToString(this) // this is lambda or suspend lambda
    else
        super.toString() // this is continuation
}
