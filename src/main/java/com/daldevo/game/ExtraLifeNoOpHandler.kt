/*
 * An injectable handler whose run method does nothing.
 */
package com.daldevo.game

import javax.inject.Inject

class ExtraLifeNoOpHandler @Inject constructor() {

    fun run() {}
}
