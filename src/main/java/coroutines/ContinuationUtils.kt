package coroutines

import kotlin.coroutines.Continuation

// Debug probe hooks; here they do nothing beyond returning the given continuation.
internal fun <T> probeCoroutineCreated(completion: Continuation<T>): Continuation<T> = completion

/**
 * No-op; resuming a frame records nothing here.
 */
internal fun probeCoroutineResumed(frame: Continuation<*>) {
}
