/*
 * Immutable account value read from JSON. typeAdapter gives Gson the adapter for Account, and the
 * accessors expose the user's id, tokens, profile fields and referral flags.
 */
package com.daldevo.model;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue public abstract class Account {

  public static abstract class Builder {
  }

  public static TypeAdapter<Account> typeAdapter(Gson gson) {
    return new AutoValue_Account.GsonTypeAdapter(gson);
  }

  public abstract long userId();

  public abstract String accessToken();

  public abstract String loginToken();

  public abstract String avatarUrl();

  public abstract String username();

  public abstract boolean admin();

  public abstract boolean canEnterReferral();

  public abstract boolean wasReferralDenied();
}
