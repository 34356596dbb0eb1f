/*
 * Filters a SequenceRoot lazily. Each iterator looks ahead to the next item whose predicate result
 * equals sendWhen and holds it until next takes it. With sendWhen false, the items the predicate
 * rejects are kept.
 */
package app.sequence

/**
 * A sequence that returns the values from the underlying [sequence]
 * for which [predicate] returns [sendWhen].
 */
class FilteringSequence<T>(
        private val sequence: SequenceRoot<T>,
        private val sendWhen: Boolean,
        private val predicate: (T) -> Boolean) : SequenceRoot<T> {

    override fun iterator(): Iterator<T> = object : Iterator<T> {

        val iterator = sequence.iterator()
        // Because of this state, repeated hasNext calls look ahead only once and skip no items.
        var nextState: Int = -1 // -1 for unknown, 0 for done, 1 for continue
        var nextItem: T? = null

        private fun calcNext() {
            while (iterator.hasNext()) {
                val item = iterator.next()
                if (predicate(item) == sendWhen) {
                    nextItem = item
                    nextState = 1
                    return
                }
            }
            nextState = 0
        }

        override fun next(): T {
            if (nextState == -1)
                calcNext()

            if (nextState == 0)
                throw NoSuchElementException()
            val result = nextItem
            nextItem = null
            // Resetting to -1 makes the following call look ahead again.
            nextState = -1
            return result as T
        }

        override fun hasNext(): Boolean {
            if (nextState == -1)
                calcNext()
            return nextState == 1
        }
    }
}
