/*
 * Wraps libphonenumber: countries turns each supported region code into a CountryInfo carrying its
 * calling code and a region-only Locale, and regions and sortedCountries build on that stream. It
 * also validates numbers and formats them.
 */
package com.daldevo.util;

import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.google.i18n.phonenumbers.Phonenumber;
import com.daldevo.login.CountryInfo;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.List;
import java.util.Locale;

public abstract class PhoneNumberUtils {

	public static Observable<CountryInfo> countries() {
		return Observable.fromIterable(PhoneNumberUtil.getInstance().getSupportedRegions()).map(PhoneNumberUtils::toCountryInfo);
	}

	public static Observable<String> regions() {
		return countries().map(c -> c.region);
	}

	public static Single<List<CountryInfo>> sortedCountries() {
		// toSortedList without a comparator relies on CountryInfo's natural ordering.
		return countries().toSortedList();
	}

	public static boolean isValidNumber(Phonenumber.PhoneNumber phoneNumber) {
		return PhoneNumberUtil.getInstance().isValidNumber(phoneNumber);
	}

	public static String formatE164(Phonenumber.PhoneNumber phoneNumber) {
		// E.164 gives a plus sign, the country code and the national number, with no spaces or
		// punctuation.
		return PhoneNumberUtil.getInstance().format(phoneNumber, PhoneNumberUtil.PhoneNumberFormat.E164);
	}

	public static CountryInfo toCountryInfo(String region) {
		return new CountryInfo(
					PhoneNumberUtil.getInstance().getCountryCodeForRegion(region), region, new Locale("", region)
				);
	}
}
