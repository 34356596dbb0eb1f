package com.daldevo.model

data class Streak(
    val current: Int,
    val status: String,
    val target: Int
) {
    fun daysLeft() = target - current

    /**
     * True once current reaches target, also past it (where daysLeft is negative).
     */
    fun hasEarnedExtraLife() = current >= target

    /** Java-style accessor for the older callers. */
    fun target() = target

    /** Builder for the older socket message. */
    class Builder {
        private var current = 0
        private var status = ""
        private var target = 0
        fun current(current: Int) = apply { this.current = current }
        fun status(status: String) = apply { this.status = status }
        fun target(target: Int) = apply { this.target = target }
        fun build() = Streak(current, status, target)
    }

    companion object {
        @JvmStatic fun builder() = Builder()
    }
}
