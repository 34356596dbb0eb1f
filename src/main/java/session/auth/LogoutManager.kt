/*
 * Ends the user's session and resets per-user state. logout tracks the event, unregisters the
 * device and disposes payout status. It then clears season XP settings, the stored session, user
 * config, the cached user and two upload markers, and finally opens the login provider chooser.
 * AuthTokenRefresher calls it when a token refresh fails.
 */
package session.auth

import android.content.Context
import analytics.AnalyticEvent
import analytics.EventDispatcher
import app.config.UserCache
import com.daldevo.cashout.PayoutStatusManager
import com.daldevo.friends.ContactsPreferences
import com.daldevo.push.DeviceRegistrar
import com.daldevo.push.PushTokenStore
import com.daldevo.seasonXp.SeasonXpSettingsRepository
import com.daldevo.socialLogin.startChooseLoginProviderActivity
import config.UserConfigRepository
import javax.inject.Inject

public class LogoutManager @Inject constructor(
    private val analyticEventConsumers: EventDispatcher,
    private val contactsUploadPreferences: ContactsPreferences,
    private val context: Context,
    private val deviceRegistrar: DeviceRegistrar,
    private val payoutStatusRepository: PayoutStatusManager,
    private val pushPreferences: PushTokenStore,
    private val seasonXpSettingsRepository: SeasonXpSettingsRepository,
    private val sessionManager: SessionManager,
    private val userConfigRepository: UserConfigRepository,
    private val userRepository: UserCache,
) {

    private fun clearPreferences() {
        contactsUploadPreferences.clearContactsUploaded()
        pushPreferences.clearUploadedAt()
    }

    public fun logout() {
        analyticEventConsumers.track(AnalyticEvent.logout)
        // Runs before clearSession, while the session is still stored.
        deviceRegistrar.unregisterDevice()
        payoutStatusRepository.dispose()
        seasonXpSettingsRepository.clear()
        sessionManager.clearSession()
        userConfigRepository.clear()
        userRepository.clear()
        clearPreferences()
        // Comes last, so the chooser opens only after all per-user state has been cleared.
        context.startChooseLoginProviderActivity()
    }
}
