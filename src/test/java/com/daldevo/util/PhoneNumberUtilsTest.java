/*
 * Checks PhoneNumberUtils with libphonenumber's types: the region-sorted country list and its
 * calling codes, then validity and E.164 output.
 */
package com.daldevo.util;

import static org.junit.Assert.*;

import com.daldevo.login.CountryInfo;
import com.google.i18n.phonenumbers.Phonenumber;
import java.util.List;
import org.junit.Test;

/** The country list is sorted by region with its calling codes, and a number is checked and sent as E.164. */
public class PhoneNumberUtilsTest {

    @Test
    public void countriesAreSortedWithCallingCodesAndNumbersFormatAsE164() {
        List<CountryInfo> countries = PhoneNumberUtils.sortedCountries().blockingGet();
        // Strict less-than, so two entries of the same region also fail.
        for (int i = 1; i < countries.size(); i++)
            assertTrue(countries.get(i - 1).region.compareTo(countries.get(i).region) < 0);
        assertEquals(44, countries.get(countries.indexOf(PhoneNumberUtils.toCountryInfo("GB"))).callingCode);

        Phonenumber.PhoneNumber valid = new Phonenumber.PhoneNumber().setCountryCode(1).setNationalNumber(2015550123L);
        assertTrue(PhoneNumberUtils.isValidNumber(valid));
        assertEquals("+12015550123", PhoneNumberUtils.formatE164(valid));
        // Country code 1 with a three-digit national number must not pass.
        assertFalse(PhoneNumberUtils.isValidNumber(new Phonenumber.PhoneNumber().setCountryCode(1).setNationalNumber(123L)));
    }
}
