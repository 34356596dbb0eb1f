/*
 * A level-up event whose toString prints it as LeveledUp(currentLevel=…, message=…) instead of
 * using the class name.
 */
package com.daldevo.model

data class LevelUpEvent(
    val currentLevel: Long,
    val message: String) {

    override fun toString(): String {
        return "LeveledUp(currentLevel=$currentLevel, message=$message)"
    }
}
