/*
 * Picks how long to wait before sending the opt-in request, drawn uniformly from zero to the
 * prompt's delayWindowMs.
 */
package optin.overlay

import app.util.Milliseconds
import com.daldevo.model.OptInPrompt
import io.reactivex.functions.Function
import java.util.concurrent.ThreadLocalRandom

object RandomDelayMapper : Function<OptInPrompt, Milliseconds> {

    override fun apply(optInPrompt: OptInPrompt): Milliseconds {
        return computeRandomDelay(optInPrompt)
    }

    // random delay between zero and the prompt's delay window, inclusive
    private fun computeRandomDelay(optInPrompt: OptInPrompt): Milliseconds {
        val delayWindowMs: Milliseconds = optInPrompt.delayWindowMs

        // nextLong's bound is exclusive, hence the +1: a window of 500 yields 0 to 500. A negative
        // window makes nextLong throw IllegalArgumentException.
        val delay = ThreadLocalRandom.current().nextLong(delayWindowMs.millis + 1)

        return Milliseconds(delay)
    }
}
