package app.queue

import java.util.concurrent.ConcurrentLinkedQueue

/**
 * Queue that drops its oldest elements once it holds more than [capacity] elements.
 */
class BoundedQueue<E>(private val capacity: Int, private val lowWatermark: Int,
                      private val highWatermark: Int = capacity) : ConcurrentLinkedQueue<E>() {

    /**
     * Evicts from the head, the oldest end, until size is back within capacity: with capacity 3
     * and 3 held, adding a fourth drops the first.
     */
    override fun add(element: E): Boolean {
        val added = super.add(element)
        while (added && size > capacity) {
            super.remove()
        }
        return added
    }

    /**
     * Whether the queue holds at least [lowWatermark] elements.
     */
    fun atLowWatermark(): Boolean = size >= lowWatermark

    /**
     * Whether the queue holds at least [highWatermark] elements.
     */
    fun atHighWatermark(): Boolean = size >= highWatermark

    override val size: Int
        get() = super.size

}
