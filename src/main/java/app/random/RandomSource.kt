/*
 * Adapts a java.util.Random, supplied by subclasses through the random property, to BaseRandom by
 * forwarding each draw to it.
 */
package app.random

import java.util.Random

abstract class RandomSource : BaseRandom() {
    abstract val random: Random

    override fun nextBits(bitCount: Int): Int = takeUpperBits(random.nextInt(), bitCount)

    override fun nextInt2(): Int = random.nextInt()

    override fun nextLong2(): Long = random.nextLong()

    override fun nextBoolean2(): Boolean = random.nextBoolean()

    override fun nextFloat2(): Float = random.nextFloat()
}
