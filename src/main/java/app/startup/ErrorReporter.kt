package app.startup

import com.daldevo.observability.NonFatalErrorConsumers
import jb.f_2
import javax.inject.Inject

class ErrorReporter @Inject constructor(private val nonFatalErrorLoggers: NonFatalErrorConsumers) {

    fun register() {
        // Every Throwable handed to this lambda is queued on nonFatalErrorLoggers.
        bc.a.C(f_2<Throwable> { nonFatalErrorLoggers.enqueue(it) })
    }
}
