package com.daldevo.observability

import com.daldevo.libs.NtpTimeSupplier
import org.joda.time.format.ISODateTimeFormat
import java.io.FileOutputStream
import java.util.concurrent.Executors

/**
 * Appends one line per log event, "<UTC time> - <event>", to the watchdog file, on one worker
 * thread in the order received. A failed write is reported as a non-fatal error.
 */
class WatchdogLogEventConsumer(
    private val nonFatalErrorConsumers: NonFatalErrorConsumers,
    private val ntpTimeSupplier: NtpTimeSupplier,
    private val watchdogFileSupplier: WatchdogFileSupplier
) : LogEventConsumer {
    private val executor = Executors.newSingleThreadExecutor()

    override fun consume(event: ILogEvent) {
        executor.execute {
            try {
                val file = watchdogFileSupplier.get() ?: return@execute
                val time = ntpTimeSupplier.get().toString(ISODateTimeFormat.dateTime().withZoneUTC())
                FileOutputStream(file, true).use { it.write("$time - $event\n".toByteArray()) }
            } catch (e: Exception) {
                nonFatalErrorConsumers.enqueue(e)
            }
        }
    }
}
