/*
 * Holds the app's settings as one immutable data class in which every property has a default, so
 * Config() with no arguments is already a complete configuration. Nested groups such as easter
 * eggs, friends, payouts, stream, telemetry and wave are their own data classes with their own
 * defaults. Beside the properties sit no-argument methods for callers that use method-call syntax.
 * Most of them hand back the matching property, but several return fixed values that no property
 * of this instance can change.
 */
package com.daldevo.model.config

import app.util.Milliseconds

/**
 * Since every parameter has a default, copy() can change one value and keep the rest, for example
 * Config().copy(keepPlaying = true).
 */
data class Config(

        val changeAnswer: Boolean = false,

        val cashReferrals: Boolean = false,

        val ddStatsEnabled: Boolean = true,

        val easterEggs: EasterEggs = EasterEggs(),

        val elPromptMs: Milliseconds = Milliseconds(5000L),

        val erase1Cost: Int = 0,

        val erase1Enabled: Boolean = false,

        val friends: Friends = Friends(),

        val googleAttestationEnabled: Boolean = false,

        val keepPlaying: Boolean = false,

        val linkAccountPopupMaxAttempts: Int = 2,

        val maxErase1s: Int = 0,

        val minVersion: MinVersion = MinVersion(),

        val missedPongThreshold: Long = 999L,

        val multimediaQuestionsEnabled: Boolean = false,

        val nonce: String? = null,

        val offairTriviaApplovinNetworkEnabled: Boolean = false,

        val outOfGameIapEnabled: Boolean = false,

        val payouts: PayoutSettings = PayoutSettings(),

        val requiresTermsAgreement: Boolean = false,

        val seasonXp: Boolean = false,

        val showReferrals: Boolean = false,

        val streamConfiguration: StreamConfiguration = StreamConfiguration(),

        val superWheelEnabled: Boolean = false,

        val telemetry: Telemetry = Telemetry(),

        val tosVersion: String? = "",

        val wave: WaveConfig = WaveConfig(),

        val webStoreUrl: String? = null
) {
    /**
     * The companion is empty, so nothing is reached through Config.Companion unless extensions add
     * it.
     */
    companion object

    /** Java-style accessor for the older callers. */
    fun missedPongThreshold() = missedPongThreshold

    /** Java-style accessors for the older callers; achievements and settings keep the older config's defaults. */
    fun achievements(): AchievementsConfig = AchievementsConfig.DEFAULT
    /**
     * Returns the Long held by the Milliseconds wrapper, so callers of the method get a plain
     * number while the property keeps the wrapped type.
     */
    fun elPromptMs(): Long = elPromptMs.value
    fun easterEggs() = easterEggs
    fun friends() = friends
    fun minVersion() = minVersion
    /**
     * Always returns true, whatever this instance holds.
     */
    fun settings() = true

    /** Java-style accessors for the older game screen; elPromptEnabled and streamConfig keep the older config's defaults. */
    fun multimediaQuestionsEnabled() = multimediaQuestionsEnabled
    /**
     * Always true; no property of Config affects it.
     */
    fun elPromptEnabled() = true
    /**
     * Returns StreamConfig.DEFAULT rather than the streamConfiguration property, which is a
     * different type, so changing streamConfiguration does not change what this returns.
     */
    fun streamConfig(): StreamConfig = StreamConfig.DEFAULT
}
