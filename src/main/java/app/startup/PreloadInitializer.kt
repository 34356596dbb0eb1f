/*
 * Offers an injectable start method whose body is empty, so calling it has no effect.
 */
package app.startup

import javax.inject.Inject

class PreloadInitializer @Inject constructor() {

    fun start() {
    }
}
