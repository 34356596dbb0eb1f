/*
 * Tags an opt-in as coming from the button or the timer.
 */
package com.daldevo.game

enum class ExtraLifeSource(val value: String) {
    BUTTON("button"),
    TIMER("timer");
}
