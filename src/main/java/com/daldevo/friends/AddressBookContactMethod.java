/*
 * Immutable, Parcelable value for one way to reach a contact: a method tag, a value and a uuid.
 * create derives the uuid from the lookup key and the value, so the same pair always yields the
 * same uuid.
 */
package com.daldevo.friends;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;
import com.daldevo.libs.AutoGson;
import com.daldevo.util.DigestUtils;

import java.io.UnsupportedEncodingException;
import java.security.NoSuchAlgorithmException;

@AutoValue
@AutoGson
public abstract class AddressBookContactMethod implements Parcelable {

    public abstract String method();

    public abstract String uuid();

    public abstract String value();

    /**
     * Only the exact, case-sensitive strings "email" and "phone" match, and a null method gives
     * false rather than throwing.
     */
    public boolean isEmailMethod() { return "email".equals(method()); }

    public boolean isPhoneMethod() { return "phone".equals(method()); }

    public static AddressBookContactMethod create(String method, String lookupKey, String value) {
        return builder().method(method).value(value).uuid(hashOf(lookupKey, value)).build();
    }

    private static String hashOf(String lookupKey, String value) {
        String key = lookupKey + value;
        try { return DigestUtils.sha1(key); }
        catch (NoSuchAlgorithmException | UnsupportedEncodingException error) {
            return String.valueOf(key.hashCode());
        }
    }

    public static Builder builder() {
        return new $AutoValue_AddressBookContactMethod.Builder();
    }

    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder method(String method);
        public abstract Builder uuid(String uuid);
        public abstract Builder value(String value);
        public abstract AddressBookContactMethod build();
    }

}
