package app.sequence

/**
 * A sequence which returns the results of applying the given [transformer] function
 * to the values in the underlying [sequence].
 */
class TransformingSequence<T, R> constructor(sequence: SequenceRoot<T>, transformer: (T) -> R) : SequenceRoot<R> {
	private val sequence: SequenceRoot<T>
	private val transformer: (T) -> R
	
	init {
		this.sequence = sequence
		this.transformer = transformer
	}
	
	/**
	 * Each iterator() call starts a fresh pass over sequence, so transformer runs again for every
	 * pass.
	 */
	override fun iterator(): Iterator<R> = object : Iterator<R> {
		val iterator = sequence.iterator()
		override fun next(): R {
			// transformer runs once per next call; hasNext never invokes it.
			return transformer(iterator.next())
		}
		
		override fun hasNext(): Boolean {
			return iterator.hasNext()
		}
	}
}
