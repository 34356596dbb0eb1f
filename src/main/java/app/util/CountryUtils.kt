package app.util

import android.telephony.TelephonyManager
import com.google.i18n.phonenumbers.PhoneNumberUtil
import java.util.Locale

/**
 * The user's locale: the device language with the SIM's country when that is a region
 * phoneNumberUtil knows, else the device locale.
 */
class CountryUtils(
    private val phoneNumberUtil: PhoneNumberUtil,
    private val telephonyManager: TelephonyManager
) {
    fun currentLocale(): Locale {
        val default = Locale.getDefault()
        val simCountry = telephonyManager.simCountryIso.orEmpty().uppercase(Locale.US)
        return if (simCountry in phoneNumberUtil.supportedRegions) Locale(default.language, simCountry) else default
    }

    fun getLocale(): Locale = currentLocale()

    /** True in the EU, the EEA and the UK. */
    fun isGdprCountry(): Boolean = currentLocale().country in GDPR_COUNTRIES

    private companion object {
        val GDPR_COUNTRIES = setOf(
            "AT", "BE", "BG", "CY", "CZ", "DE", "DK", "EE", "ES", "FI", "FR", "GB", "GR", "HR", "HU",
            "IE", "IS", "IT", "LI", "LT", "LU", "LV", "MT", "NL", "NO", "PL", "PT", "RO", "SE", "SI", "SK"
        )
    }
}
