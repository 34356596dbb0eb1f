/*
 * Holds the required VerificationProvider of LoggedOutConfig with value equality, plus a Builder
 * and a Gson TypeAdapter that both end in AutoValue_LoggedOutConfig. The constructor rejects null,
 * so every path that builds a config needs a non-null verification.
 */
package com.daldevo.model.config;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

/** Value holder under AutoValue_LoggedOutConfig: fields, accessors, equals, hashCode and toString. */
abstract class $AutoValue_LoggedOutConfig extends LoggedOutConfig {

  private final VerificationProvider verification;

  $AutoValue_LoggedOutConfig(VerificationProvider verification) {
    // Rejecting null here lets equals and hashCode call verification's methods without checks.
    if (verification == null) {
      throw new NullPointerException("Null verification");
    }
    this.verification = verification;
  }

  @Override
  public VerificationProvider verification() {
    return verification;
  }

  @Override
  public String toString() {
    return "LoggedOutConfig{"
        + "verification=" + verification
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof LoggedOutConfig) {
      LoggedOutConfig that = (LoggedOutConfig) o;
      // Delegates to VerificationProvider.equals, so equality is whatever that type defines.
      return this.verification.equals(that.verification());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // Mixes in verification's hash after multiplying the start value 1 by 1000003.
    h ^= verification.hashCode();
    return h;
  }

  static final class Builder extends LoggedOutConfig.Builder {
    private VerificationProvider verification;
    Builder() {
    }
    @Override
    public LoggedOutConfig.Builder verification(VerificationProvider verification) {
      this.verification = verification;
      return this;
    }
    @Override
    public LoggedOutConfig build() {
      String missing = "";
      // Catches the unset case first, so a bare builder throws IllegalStateException "Missing
      // required properties: verification" instead of a NullPointerException from the constructor.
      if (this.verification == null) {
        missing += " verification";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_LoggedOutConfig(this.verification);
    }
  }

  public static final class GsonTypeAdapter extends com.google.gson.TypeAdapter<LoggedOutConfig> {
    private final com.google.gson.Gson gson;
    /**
     * Null unless setDefaultVerification sets one; reading an object without a non-null
     * verification key then reaches the constructor with null and throws NullPointerException
     * "Null verification".
     */
    private VerificationProvider defaultVerification = null;
    public GsonTypeAdapter(com.google.gson.Gson gson) {
      this.gson = gson;
    }
    public GsonTypeAdapter setDefaultVerification(VerificationProvider defaultVerification) {
      this.defaultVerification = defaultVerification;
      return this;
    }
    @Override
    public void write(com.google.gson.stream.JsonWriter out, LoggedOutConfig value) throws java.io.IOException {
      if (value == null) {
        out.nullValue();
        return;
      }
      out.beginObject();
      out.name("verification");
      // Nested serialization goes through whichever adapter the Gson instance supplies for
      // VerificationProvider.
      gson.getAdapter(new com.google.gson.reflect.TypeToken<VerificationProvider>() {}).write(out, value.verification());
      out.endObject();
    }
    @Override
    public LoggedOutConfig read(com.google.gson.stream.JsonReader in) throws java.io.IOException {
      if (in.peek() == com.google.gson.stream.JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      in.beginObject();
      VerificationProvider verification = this.defaultVerification;
      while (in.hasNext()) {
        String _name = in.nextName();
        // Null values are consumed and skipped, so {"verification":null} leaves the default in
        // place.
        if (in.peek() == com.google.gson.stream.JsonToken.NULL) {
          in.nextNull();
          continue;
        }
        switch (_name) {
          case "verification":
            verification = gson.getAdapter(new com.google.gson.reflect.TypeToken<VerificationProvider>() {}).read(in);
            break;
          // Unknown keys are skipped; if verification appears twice, the last non-null value wins.
          default:
            in.skipValue();
        }
      }
      in.endObject();
      return new AutoValue_LoggedOutConfig(verification);
    }
  }
}
