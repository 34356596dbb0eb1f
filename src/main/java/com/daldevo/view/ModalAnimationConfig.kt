/*
 * Shared 200 ms duration that modal dismissal waits before removing its view.
 */
package com.daldevo.view

import app.util.Milliseconds

object ModalAnimationConfig {

    val duration = Milliseconds(200L)
}
