/*
 * Dagger factory for CountryUtils. Each get() pulls a PhoneNumberUtil and a TelephonyManager from
 * their providers and passes them, in that order, to a new CountryUtils. create only wraps the two
 * providers, and nothing is fetched until get() runs.
 */
package app.util;

import android.telephony.TelephonyManager;

import com.google.i18n.phonenumbers.PhoneNumberUtil;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class PhoneHelperFactory implements Factory<CountryUtils> {

    private final Provider<PhoneNumberUtil> phoneNumberUtil;
    private final Provider<TelephonyManager> telephonyManager;

    public PhoneHelperFactory(Provider<PhoneNumberUtil> phoneNumberUtil, Provider<TelephonyManager> telephonyManager) {
        this.phoneNumberUtil = phoneNumberUtil;
        this.telephonyManager = telephonyManager;
    }

    @Override
    public CountryUtils get() {
        return new CountryUtils(phoneNumberUtil.get(), telephonyManager.get());
    }

    public static PhoneHelperFactory create(Provider<PhoneNumberUtil> phoneNumberUtil,
                                            Provider<TelephonyManager> telephonyManager) {
        return new PhoneHelperFactory(phoneNumberUtil, telephonyManager);
    }
}
