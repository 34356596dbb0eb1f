package com.daldevo.util;

import android.content.Context;
import android.telephony.TelephonyManager;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

import io.reactivex.Observable;

/**
 * The user's locale: the device language with the SIM's country when there is one, else the
 * device locale. DEFAULT_LOCALE stands in when neither gives a country.
 */
public class LocaleUtils {

    public static final Locale DEFAULT_LOCALE = Locale.US;

    /** The EU, the EEA and the UK. */
    private static final Set<String> GDPR_COUNTRIES = new HashSet<>(Arrays.asList(
            "AT", "BE", "BG", "CY", "CZ", "DE", "DK", "EE", "ES", "FI", "FR", "GB", "GR", "HR", "HU",
            "IE", "IS", "IT", "LI", "LT", "LU", "LV", "MT", "NL", "NO", "PL", "PT", "RO", "SE", "SI", "SK"));

    private final Context context;

    public LocaleUtils(Context context) {
        this.context = context;
    }

    public Locale getLocale() {
        Locale locale = Locale.getDefault();
        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        String simCountry = telephonyManager == null ? null : telephonyManager.getSimCountryIso();
        if (simCountry != null && !simCountry.isEmpty()) {
            return new Locale(locale.getLanguage(), simCountry.toUpperCase(Locale.US));
        }
        return locale.getCountry().isEmpty() ? DEFAULT_LOCALE : locale;
    }

    /** The user's country code, for example "US". */
    public Observable<String> myCountry() {
        return Observable.fromCallable(() -> getLocale().getCountry());
    }

    public boolean isGdprCountry() {
        return GDPR_COUNTRIES.contains(getLocale().getCountry());
    }
}
