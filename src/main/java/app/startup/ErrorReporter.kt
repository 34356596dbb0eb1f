/*
 * Installs a global RxJava error handler that sends each undeliverable Throwable to the non-fatal
 * error queue, in place of RxJava's default handling.
 */
package app.startup

import com.daldevo.observability.NonFatalErrorConsumers
import io.reactivex.functions.Consumer
import javax.inject.Inject

class ErrorReporter @Inject constructor(private val nonFatalErrorLoggers: NonFatalErrorConsumers) {

    fun register() {
        io.reactivex.plugins.RxJavaPlugins.setErrorHandler(Consumer<Throwable> { nonFatalErrorLoggers.enqueue(it) })
    }
}
