/*
 * Thin static wrappers over libphonenumber's shared PhoneNumberUtil instance.
 */
package app.util;

import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.google.i18n.phonenumbers.Phonenumber;

public abstract class PhoneNumberUtils {

    /**
     * E.164 form is a plus sign, the country code and the national number, with no spaces or
     * punctuation.
     */
    public static String formatE164(Phonenumber.PhoneNumber phoneNumber) {
        return PhoneNumberUtil.getInstance().format(
            phoneNumber,
            PhoneNumberUtil.PhoneNumberFormat.E164);
    }


    public static boolean isValidPhoneNumber(Phonenumber.PhoneNumber phoneNumber) {
        return PhoneNumberUtil.getInstance().isValidNumber(phoneNumber);
    }
}
