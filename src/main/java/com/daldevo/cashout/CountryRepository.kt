package com.daldevo.cashout

import app.util.Country
import app.util.CountryUtils
import com.daldevo.util.PhoneNumberUtils
import io.reactivex.Flowable
import javax.inject.Inject

/** The countries the cash-out form offers, sorted, and the one the user is in (SIM or device locale). */
class CountryRepository @Inject constructor(private val countryUtils: CountryUtils) {
    val countries: Flowable<List<Country>> get() = PhoneNumberUtils.sortedCountries().toFlowable()
    val currentCountry: Flowable<Country> get() = Flowable.fromCallable { PhoneNumberUtils.toCountryInfo(countryUtils.currentLocale().country) }
}
