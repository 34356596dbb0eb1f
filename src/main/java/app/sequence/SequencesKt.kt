package app.sequence

/**
 *  Returns this sequence if it's already a [OnceSequence], or a new sequence which iterates through
 *  the underlying sequence once.
 */
fun <T> SequenceRoot<T>.constrainOnce(): SequenceRoot<T> {
	// Wrapping an existing OnceSequence again would only add a layer with the same effect.
	return if (this is OnceSequence) this else OnceSequence(this)
}

/**
 * Returns a sequence which invokes [nextFunction] to calculate the value on each iteration.
 *
 * The returned sequence is constrained to be iterated only once.
 */
fun <T : Any> generateSequence(nextFunction: () -> T): SequenceRoot<T> =
	GeneratorSequence(nextFunction, { nextFunction() }).constrainOnce()
