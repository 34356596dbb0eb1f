package app.sequence

import java.util.concurrent.atomic.AtomicReference

/**
 * A sequence that can be iterated only once.
 */
class OnceSequence<T>(sequence: SequenceRoot<T>) : SequenceRoot<T> {
    private val sequenceRef = AtomicReference(sequence)
    /**
     * getAndSet(null) hands the source to exactly one caller, even across threads; every later
     * call throws.
     */
    override fun iterator(): Iterator<T> = sequenceRef.getAndSet(null)?.iterator() ?:
    throw IllegalStateException("This sequence can be consumed only once.")
}
