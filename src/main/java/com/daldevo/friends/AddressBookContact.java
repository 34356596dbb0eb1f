/*
 * Immutable, Parcelable value for one address-book person: a name, a uuid and a list of contact
 * methods. The value can't change, so toBuilder is how a caller copies a contact with a different
 * methods list.
 */
package com.daldevo.friends;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;
import com.daldevo.libs.AutoGson;

import java.util.List;

@AutoValue
@AutoGson
public abstract class AddressBookContact implements Parcelable {

    public abstract String name();

    public abstract String uuid();

    public abstract List<AddressBookContactMethod> methods();

    /**
     * Arguments come in the order methods, name, uuid, so callers must not swap name and uuid.
     */
    public static AddressBookContact create(List<AddressBookContactMethod> methods, String name, String uuid) {
        return builder().methods(methods).name(name).uuid(uuid).build();
    }

    public abstract Builder toBuilder();

    public static Builder builder() {
        return new $AutoValue_AddressBookContact.Builder();
    }

    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder name(String name);
        public abstract Builder uuid(String uuid);
        public abstract Builder methods(List<AddressBookContactMethod> methods);
        public abstract AddressBookContact build();
    }

}
