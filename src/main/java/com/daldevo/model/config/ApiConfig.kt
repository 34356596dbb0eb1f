/*
 * Maps the nullable settings parsed from the config response into a Config, filling each absent
 * value in toModelObject.
 */
package com.daldevo.model.config

import app.util.Milliseconds
import com.daldevo.model.ModelConvertible

/**
 * The config as GET config sends it; missing values become the Config defaults.
 */
data class ApiConfig(
    val changeAnswer: Boolean?,
    val cashReferrals: Boolean?,
    val ddStatsEnabled: Boolean?,
    val easterEggs: EasterEggs?,
    val elPromptMs: Long?,
    val erase1Cost: Int?,
    val erase1Enabled: Boolean?,
    val friends: Friends?,
    val googleAttestationEnabled: Boolean?,
    val keepPlaying: Boolean?,
    val linkAccountPopupMaxAttempts: Int?,
    val maxErase1s: Int?,
    val minVersion: MinVersion?,
    val missedPongThreshold: Long?,
    val multimediaQuestionsEnabled: Boolean?,
    val nonce: String?,
    val offairTriviaApplovinNetworkEnabled: Boolean?,
    val outOfGameIapEnabled: Boolean?,
    val payouts: PayoutSettings?,
    val requiresTermsAgreement: Boolean?,
    val seasonXp: Boolean?,
    val showReferrals: Boolean?,
    val streamConfiguration: StreamConfiguration?,
    val superWheelEnabled: Boolean?,
    val telemetry: Telemetry?,
    val tosVersion: String?,
    val wave: WaveConfig?,
    val webStoreUrl: String?
) : ModelConvertible<Config> {
    /**
     * Arguments are positional, so their order must match Config's constructor exactly, and a new
     * field has to go in at the same position. Most absent values become false, 0, an empty string
     * or a default-constructed section, but ddStatsEnabled falls back to true, elPromptMs to
     * Milliseconds(5000L), linkAccountPopupMaxAttempts to 2 and missedPongThreshold to 999L, while
     * nonce and webStoreUrl pass through as null. For example, a response with "elPromptMs": 3000
     * gives Milliseconds(3000), and one without it gives Milliseconds(5000).
     */
    override fun toModelObject() = Config(
        changeAnswer ?: false,
        cashReferrals ?: false,
        ddStatsEnabled ?: true,
        easterEggs ?: EasterEggs(),
        elPromptMs?.let { Milliseconds(it) } ?: Milliseconds(5000L),
        erase1Cost ?: 0,
        erase1Enabled ?: false,
        friends ?: Friends(),
        googleAttestationEnabled ?: false,
        keepPlaying ?: false,
        linkAccountPopupMaxAttempts ?: 2,
        maxErase1s ?: 0,
        minVersion ?: MinVersion(),
        missedPongThreshold ?: 999L,
        multimediaQuestionsEnabled ?: false,
        nonce,
        offairTriviaApplovinNetworkEnabled ?: false,
        outOfGameIapEnabled ?: false,
        payouts ?: PayoutSettings(),
        requiresTermsAgreement ?: false,
        seasonXp ?: false,
        showReferrals ?: false,
        streamConfiguration ?: StreamConfiguration(),
        superWheelEnabled ?: false,
        telemetry ?: Telemetry(),
        tosVersion ?: "",
        wave ?: WaveConfig(),
        webStoreUrl
    )
}
