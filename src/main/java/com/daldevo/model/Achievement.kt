/*
 * Holds one achievement's progress, timing and display text as a Serializable value. Instances are
 * made either through the constructor or through the nested Builder reached from the static
 * builder() call.
 */
package com.daldevo.model

import java.io.Serializable

data class Achievement(
    val completed: Boolean,
    val progressPct: Double,
    val familyOrder: Int,
    val lastUpdated: Long,
    val contentText: String,
    val description: String,
    val family: String,
    val iconUrl: String,
    val name: String
) : Serializable {
    /** Java-style accessors for the older callers. */
    fun contentText() = contentText

    /** Builder for the older socket messages; family is not sent there and stays empty. */
    class Builder {
        private var completed = false
        private var progressPct = 0.0
        private var familyOrder = 0
        private var lastUpdated = 0L
        private var contentText = ""
        private var description = ""
        private var iconUrl = ""
        private var name = ""
        /**
         * Each setter returns the same Builder through apply, so calls chain, and a later call to
         * the same setter replaces the earlier value.
         */
        fun completed(completed: Boolean) = apply { this.completed = completed }
        fun progressPct(progressPct: Double) = apply { this.progressPct = progressPct }
        fun familyOrder(familyOrder: Int) = apply { this.familyOrder = familyOrder }
        fun lastUpdated(lastUpdated: Long) = apply { this.lastUpdated = lastUpdated }
        fun contentText(contentText: String) = apply { this.contentText = contentText }
        fun description(description: String) = apply { this.description = description }
        fun iconUrl(iconUrl: String) = apply { this.iconUrl = iconUrl }
        fun name(name: String) = apply { this.name = name }
        /**
         * Fields never set keep the defaults above, so a bare build() gives completed false,
         * progressPct 0.0 and empty strings.
         */
        fun build() = Achievement(completed, progressPct, familyOrder, lastUpdated, contentText, description, "", iconUrl, name)
    }

    companion object {
        @JvmStatic fun builder() = Builder()
    }
}
