/*
 * One way to reach a contact: a method kind and its raw value. The stored uuid is not the caller's
 * uuid but a hash of that uuid joined with the value, which create computes. isEmailMethod and
 * isPhoneMethod classify the method by exact string match.
 */
package com.daldevo.model.friends;

import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.daldevo.model.JsonModel;

import java.security.NoSuchAlgorithmException;

import app.util.HashUtils;

@JsonModel
public abstract class AddressBookContactMethod implements Parcelable {

  public abstract String method();
  public abstract String uuid();
  public abstract String value();

  /**
   * The uuid passed in is replaced by hashOf(uuid, rawValue), so two methods of one contact get
   * different ids when their values differ.
   */
  public static AddressBookContactMethod create(String method, String uuid, String rawValue) {
    final String hashedUuid = hashOf(uuid, rawValue);
    return new AutoValue_AddressBookContactMethod(method, hashedUuid, rawValue);
  }

  /**
   * Hashes the plain concatenation of the two strings, where a null part becomes the text null. If
   * SHA-1 is unavailable it falls back to the decimal String hashCode, so ids from the two paths
   * differ in form.
   */
  private static String hashOf(String uuid, String rawValue) {
    try {
      return HashUtils.sha1Hex(uuid + rawValue);
    } catch (NoSuchAlgorithmException e) {
      return String.valueOf((uuid + rawValue).hashCode());
    }
  }

  public static TypeAdapter<AddressBookContactMethod> typeAdapter(Gson gson) {
    return new $AutoValue_AddressBookContactMethod.GsonTypeAdapter(gson);
  }

  /**
   * The check is case-sensitive and null-tolerant, so a method of "Email" or null matches neither
   * kind.
   */
  public boolean isEmailMethod() {
    return "email".equals(method());
  }

  public boolean isPhoneMethod() {
    return "phone".equals(method());
  }

}
