package app.random

abstract class BaseRandom internal constructor() {

    /**
     * Returns a random value of the specified number of bits ([bitCount]).
     */
    internal abstract fun nextBits(bitCount: Int): Int

    /**
     * Returns the next random Int from the random number generator.
     *
     * The default implementation constructs an Int from the results of [nextBits].
     */
    open fun nextInt2(): Int = nextBits(32)

    /**
     * Returns a random Int number between [from] (inclusive) and [until] (exclusive).
     *
     * The default implementation delegates to [nextBits] when the range size is a power of two
     * and to [nextInt2] otherwise.
     */
    open fun nextIntRange(from: Int, until: Int): Int {
        checkIntRange(from, until)
        val rangeSize = until - from

        return when {
            // Int.MIN_VALUE shows up when the span is exactly 2^31, e.g. from = -1, until =
            // Int.MAX_VALUE. It still passes the power-of-two test below.
            rangeSize > 0 || rangeSize == Int.MIN_VALUE -> {
                // x and -x keeps only the lowest set bit, so it equals x only for powers of two: 8
                // and -8 = 8, but 6 and -6 = 2.
                val offset = if (rangeSize and -rangeSize == rangeSize) {
                    val bitCount = log2(rangeSize)
                    nextBits(bitCount)
                } else {
                    var result: Int
                    do {
                        // The unsigned shift drops the sign bit, leaving a non-negative 31-bit
                        // value.
                        val rnd = nextInt2() ushr 1
                        result = rnd % rangeSize
                    } while (rnd - result + (rangeSize - 1) < 0)
                    result
                }
                from + offset
            }
            else -> {
                // the range size overflowed: draw until the value falls into the range
                var rnd: Int
                // The range here covers more than 2^31 values, so over half of all Ints are
                // accepted and the loop ends quickly.
                do {
                    rnd = nextInt2()
                } while (rnd !in from until until)
                rnd
            }
        }
    }

    /**
     * Returns the next random Long from the random number generator.
     *
     * The default implementation constructs a Long from the results of [nextInt2].
     */
    open fun nextLong2(): Long = (nextInt2().toLong() shl 32) + nextInt2().toLong()

    /**
     * Returns a random Long number between [from] (inclusive) and [until] (exclusive).
     *
     * The default implementation delegates to [nextBits] and [nextInt2] when the range size is a power of two
     * and to [nextLong2] otherwise.
     */
    open fun nextLongRange(from: Long, until: Long): Long {
        checkLongRange(from, until)
        val rangeSize = until - from

        return when {
            rangeSize > 0 -> {
                // The power-of-two size is split into 32-bit halves. Exactly one half is nonzero.
                val offset = if (rangeSize and -rangeSize == rangeSize) {
                    val rangeSizeLo = rangeSize.toInt()
                    val rangeSizeHi = (rangeSize ushr 32).toInt()
                    if (rangeSizeLo != 0) {
                        val bitCount = log2(rangeSizeLo)
                        // The mask reads the Int as unsigned, keeping the offset non-negative when
                        // its top bit is set.
                        nextBits(bitCount).toLong() and 0xFFFFFFFFL
                    } else {
                        // rangeSizeHi == 1 means a size of exactly 2^32, which is one full
                        // unsigned Int.
                        if (rangeSizeHi == 1) {
                            nextInt2().toLong() and 0xFFFFFFFF
                        } else {
                            // The high half supplies log2 bits above bit 32, and nextInt2 supplies
                            // the low 32 bits.
                            val bitCount = log2(rangeSizeHi)
                            (nextBits(bitCount).toLong() shl 32) + (nextInt2().toLong() and 0xFFFFFFFFL)
                        }
                    }
                } else {
                    var result: Long
                    do {
                        val rnd = nextLong2() ushr 1
                        result = rnd % rangeSize
                    } while (rnd - result + (rangeSize - 1) < 0)
                    result
                }
                from + offset
            }
            else -> {
                // the range size overflowed: draw until the value falls into the range
                var rnd: Long
                do {
                    rnd = nextLong2()
                } while (rnd !in from until until)
                rnd
            }
        }
    }

    /**
     * Returns the next random Boolean from the random number generator.
     *
     * The default implementation delegates to `nextBits(1) != 0`.
     */
    open fun nextBoolean2(): Boolean = nextBits(1) != 0

    /**
     * Returns the next random Float number between `0.0` (inclusive) and `1.0` (exclusive).
     *
     * The default implementation constructs a Float in the range `[0.0, 1.0)` from the bits returned by [nextBits].
     */
    open fun nextFloat2(): Float = nextBits(24) / 16777216f

    /**
     * Delegates [nextBits] to the companion object.
     */
    object DefaultRandom : BaseRandom() {
        /**
         * Only nextBits is forwarded; the other methods use the BaseRandom defaults built on it.
         */
        override fun nextBits(bitCount: Int): Int = GLOBAL.nextBits(bitCount)
    }

    /**
     * Delegates all operations to the default platform implementation of [BaseRandom].
     */
    companion object GLOBAL : BaseRandom() {
        /**
         * A static field that contains the default implementation of [BaseRandom].
         */
        private val default: BaseRandom = nc.b.a.b()

        /**
         * Every method forwards to default, so default's own overrides are used instead of the
         * formulas in BaseRandom.
         */
        override fun nextBits(bitCount: Int): Int = default.nextBits(bitCount)

        override fun nextInt2(): Int = default.nextInt2()

        override fun nextIntRange(from: Int, until: Int): Int = default.nextIntRange(from, until)

        override fun nextLong2(): Long = default.nextLong2()

        override fun nextLongRange(from: Long, until: Long): Long = default.nextLongRange(from, until)

        override fun nextBoolean2(): Boolean = default.nextBoolean2()

        override fun nextFloat2(): Float = default.nextFloat2()
    }
}
