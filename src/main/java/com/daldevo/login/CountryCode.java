package com.daldevo.login;

import java.util.Locale;

/**
 * A country's dialing id, region code and locale; AutoValue_CountryInfo holds the values.
 */
public abstract class CountryCode {
  public abstract int countryId();

  public abstract Locale locale();

  public abstract String region();
}
