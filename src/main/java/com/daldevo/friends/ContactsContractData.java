/*
 * Immutable row read from the contacts provider, holding a lookup key, a name, a value and a
 * method tag, along with two comparators for sorting such rows. create turns every null argument
 * into an empty string, and its first parameter, named uuid, becomes the lookup key.
 */
package com.daldevo.friends;

import com.google.auto.value.AutoValue;
import com.daldevo.libs.AutoGson;
import com.daldevo.util.StringUtils;

import java.util.Comparator;

@AutoValue
@AutoGson
public abstract class ContactsContractData {

    public abstract String lookupKey();

    public abstract String name();

    public abstract String value();

    public abstract String method();

    /**
     * Null fields compare as empty strings. String.compareTo is case-sensitive, so "Zed" sorts
     * before "amy" because uppercase letters come first.
     */
    public static final Comparator<ContactsContractData> LOOKUP_KEY_COMPARATOR =
            (data1, data2) -> StringUtils.emptyIfNull(data1.lookupKey())
                    .compareTo(StringUtils.emptyIfNull(data2.lookupKey()));

    public static final Comparator<ContactsContractData> NAME_COMPARATOR =
            (data1, data2) -> StringUtils.emptyIfNull(data1.name())
                    .compareTo(StringUtils.emptyIfNull(data2.name()));

    public abstract Builder toBuilder();

    public static ContactsContractData create(String uuid, String name, String value, String method) {
        return builder()
                .method(StringUtils.emptyIfNull(method))
                .name(StringUtils.emptyIfNull(name))
                .lookupKey(StringUtils.emptyIfNull(uuid))
                .value(StringUtils.emptyIfNull(value))
                .build();
    }

    public static Builder builder() {
        return new ContactsContractDataValue.Builder();
    }

    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder lookupKey(String uuid);
        public abstract Builder name(String name);
        public abstract Builder value(String value);
        public abstract Builder method(String method);
        public abstract ContactsContractData build();
    }

}
