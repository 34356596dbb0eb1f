/*
 * Value implementation of OptInPreferencesResponse that holds one list. Equality and the hash are
 * based on that list's contents.
 */
package com.daldevo.model;

import java.util.List;

final class AutoValue_OptInPreferencesResponse extends OptInPreferencesResponse {
  private final List<OptInPreferencesResponse.OptInPreference> optInPreferences;

  private AutoValue_OptInPreferencesResponse(
      final List<OptInPreferencesResponse.OptInPreference> optInPreferences) {
    this.optInPreferences = optInPreferences;
  }

  @Override
  public List<OptInPreferencesResponse.OptInPreference> optInPreferences() {
    return this.optInPreferences;
  }

  @Override
  public String toString() {
    return "OptInPreferencesResponse{"
        + "optInPreferences=" + optInPreferences
        + "}";
  }

  @Override
  public boolean equals(final Object o) {
    if (o == this) {
      return true;
    }
    // Equal to any OptInPreferencesResponse whose list is equal, not only to instances of this
    // class.
    if (o instanceof OptInPreferencesResponse) {
      OptInPreferencesResponse that = (OptInPreferencesResponse) o;
      return this.optInPreferences.equals(that.optInPreferences());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // The hash is 1 times 1000003, XORed with the list's hash. An empty list hashes to 1, which
    // gives 1000002.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= optInPreferences.hashCode();
    return h$;
  }

  static final class Builder extends OptInPreferencesResponse.Builder {
  }
}
