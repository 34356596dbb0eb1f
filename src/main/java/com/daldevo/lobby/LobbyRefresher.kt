/*
 * Gives an injectable refresh hook. refresh has an empty body, so calling it has no effect.
 */
package com.daldevo.lobby

import javax.inject.Inject

class LobbyRefresher @Inject constructor() {

    fun refresh() {

    }

}
