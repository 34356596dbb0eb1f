package com.daldevo.powerups

import io.reactivex.functions.Consumer

/** Consumer implementation that wraps a Kotlin lambda function. */
private class FunctionConsumer(val function: (Any?) -> Unit) : Consumer<Any?> {
	/**
	 * Forwards every argument, null included, straight to the wrapped lambda.
	 */
	override fun accept(arg: Any?) {
		function(arg)
	}
}
