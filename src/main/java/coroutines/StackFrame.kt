/*
 * Links frames through callerFrame, each able to supply its stack trace element.
 */
package coroutines

internal interface StackFrame {
    val callerFrame: StackFrame?
    fun getStackTraceElement(): StackTraceElement?
}
