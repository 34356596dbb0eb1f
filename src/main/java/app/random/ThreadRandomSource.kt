/*
 * Gives each thread its own java.util.Random through a ThreadLocal, created on that thread's first
 * access.
 */
package app.random

import java.util.Random

class ThreadRandomSource : RandomSource() {
    override val random: Random
        get() = implStorage.get()

    private val implStorage = RandomStorage()

    class RandomStorage internal constructor() : ThreadLocal<Random>() {
        override fun initialValue(): Random = Random()
    }
}
