package coroutines

import kotlin.coroutines.Continuation
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext

/**
 * A continuation that keeps its coroutine context and caches the continuation
 * produced by the context's [ContinuationInterceptor].
 */
public abstract class ContextualContinuation constructor(
    completion: Continuation<Any?>?,
    private val _context: CoroutineContext?
) : ContinuationBase(completion) {

    /**
     * Throws NullPointerException when built with a null context, as happens with a null
     * completion.
     */
    override val context: CoroutineContext
        get() = _context!!

    // Takes the context of the completion, if there is one.
    public constructor(completion: Continuation<Any?>?) : this(
        completion,
        completion?.context
    )

    /**
     * The interceptor is asked once and the result is cached; with no interceptor, this
     * continuation itself is cached.
     */
    public fun intercepted(): Continuation<Any?> =
        intercepted
            ?: (this.context[ContinuationInterceptor]?.interceptContinuation(this) ?: this)
                .also { intercepted = it }

    @Transient
    private var intercepted: Continuation<Any?>? = null

    /**
     * Only a continuation distinct from this can come from the interceptor, so only that one is
     * released; the marker is stored either way.
     */
    override fun releaseIntercepted() {
        val intercepted = intercepted
        if (intercepted != null && intercepted !== this) {
            context[ContinuationInterceptor]!!.releaseInterceptedContinuation(intercepted)
        }
        this.intercepted = ReleasedContinuation
    }
}
