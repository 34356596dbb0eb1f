/*
 * Immutable contact value holding name, phone, email and label, built through a generated
 * ValueModel subclass and ordered by two comparators.
 */
package com.daldevo.friends;

import com.daldevo.model.ValueModel;

import java.util.Comparator;

import app.util.NameFormatter;

@ValueModel
public abstract class FriendContact {


    public abstract String getName();
    public abstract String getPhone();
    public abstract String getEmail();
    public abstract FriendContact.Builder toBuilder();

    public abstract String getLabel();

    /**
     * Formats every argument with NameFormatter before handing it to the generated class.
     */
    public static FriendContact create(String name, String email, String phone, String label) {
        return new AutoValue_ContactsContractData(NameFormatter.format(name), NameFormatter.format(label), NameFormatter.format(email),
				NameFormatter.format(phone));
    }

    /**
     * Formats again at compare time, then uses String.compareTo, which is case-sensitive and
     * orders by character code; BY_EMAIL works the same way.
     */
    public static final Comparator<FriendContact> BY_NAME = (o1, o2) -> {
        final String n1 = NameFormatter.format(o1.getName());
        final String n2 = NameFormatter.format(o2.getName());
        return n1.compareTo(n2);
    };

    public static final Comparator<FriendContact> BY_EMAIL = (o1, o2) -> {
        final String e1 = NameFormatter.format(o1.getEmail());
        final String e2 = NameFormatter.format(o2.getEmail());
        return e1.compareTo(e2);
    };

    /**
     * Only email can be replaced, so toBuilder().setEmail(...).build() keeps the other fields.
     */
    public static abstract class Builder {

        public abstract Builder setEmail(String email);
        public abstract FriendContact build();

    }
}
