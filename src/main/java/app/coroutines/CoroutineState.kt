/*
 * Three states a suspending call can be in. SuspendedResult returns COROUTINE_SUSPENDED as its
 * marker.
 */
package app.coroutines

enum class CoroutineState { COROUTINE_SUSPENDED, UNDECIDED, RESUMED }
