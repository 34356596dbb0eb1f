/*
 * Reads phone numbers and email addresses from the Android contacts provider through a
 * ContentResolver and turns them into AddressBookContact values. Both public methods fill a
 * Flowable by reading a phone cursor and then an email cursor, and map each row through
 * ContactsContractDataHydrator. getContacts merges rows that share a lookup key into one contact
 * with several methods and splits the result into pages. contactForUuid returns one single-method
 * contact per requested key, sorted by name. Missing names are looked up in the Contacts table,
 * falling back to the row's value.
 */
package com.daldevo.friends;

import com.daldevo.model.friends.AddressBookContactMethod;
import com.daldevo.model.friends.AddressBookContact;
import android.content.ContentResolver;
import android.database.Cursor;
import android.provider.ContactsContract;
import android.provider.ContactsContract.CommonDataKinds.Email;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.provider.ContactsContract.Contacts;

import com.daldevo.util.CollectionUtils;
import com.daldevo.util.NullableUtils;
import com.daldevo.util.StringUtils;
import com.daldevo.util.android.DatabaseQueryUtils;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class AddressBookRepository {

    /**
     * Lookup-key column, used in selections, sort orders and as the first projected column.
     */
    private static final String CONTACT_LOOKUP_KEY = "lookup";

    private final ContentResolver contentResolver;

    public AddressBookRepository(ContentResolver contentResolver) {
        this.contentResolver = contentResolver;
    }

    public Single<List<List<AddressBookContact>>> getContacts() {
        // Rows are read and buffered on subscription, and a null cursor is skipped. Phone rows
        // come before email rows, so one key can show up twice in the stream, and the later sort
        // by lookup key puts such rows side by side for the grouping. For example, phones for keys
        // A and B plus an email for A arrive as A, B, A and sort to A, A, B. That gives contact A
        // with two methods and contact B with one. Rows with an empty value are dropped before
        // grouping.
        return Flowable.<ContactsContractData>create(emitter -> {
            try (Cursor phoneCursor = phoneContacts()) {
                if (NullableUtils.isNonNull(phoneCursor)) {
                    while (phoneCursor.moveToNext()) {
                        emitter.onNext(new ContactsContractDataHydrator("phone").hydrate(phoneCursor));
                    }
                }
            }

            try (Cursor emailCursor = emailContacts()) {
                if (NullableUtils.isNonNull(emailCursor)) {
                    while (emailCursor.moveToNext()) {
                        emitter.onNext(new ContactsContractDataHydrator("email").hydrate(emailCursor));
                    }
                }
            }

            emitter.onComplete();

        }, BackpressureStrategy.BUFFER)

        .toSortedList(ContactsContractData.LOOKUP_KEY_COMPARATOR)
        .flatMapPublisher(Flowable::fromIterable)

        .filter(cursorRow -> StringUtils.isNonEmpty(cursorRow.value()))
        .reduce(new ArrayList<>(), (List<AddressBookContact> results, ContactsContractData cursorRow) -> {

            String nextUuid = cursorRow.lookupKey();
            AddressBookContactMethod method = AddressBookContactMethod.create(
                    cursorRow.method(),
                    nextUuid,
                    cursorRow.value());

            // Only the last contact built is checked, so just adjacent rows with the same key
            // merge.
            AddressBookContact previousContact = CollectionUtils.last(results);

            /* accumulate methods for contacts by uuid */
            if (NullableUtils.isNonNull(previousContact)
                    && StringUtils.equals(previousContact.uuid(), nextUuid)) {

                // The last contact is removed and replaced by a copy with the new method appended.
                // The name chosen for the key's first row is kept.
                results.remove(results.size() - 1);

                AddressBookContact.Builder builder = previousContact.toBuilder();
                builder.methods(CollectionUtils.concat(previousContact.methods(), Collections.singletonList(method)));

                results.add(builder.build());

            } else {
                // Only a new key resolves a name, which may cost one extra provider query.
                results.add(AddressBookContact.create(
                        Collections.singletonList(method),
                        nameForDataEntry(cursorRow),
                        nextUuid));
            }
            // After grouping, contacts are cut into pages of at most 100: 250 contacts give 100,
            // 100 and 50, and no contacts give an empty list.
            return results;
        })

        /* pages of 100 contacts */
        .flatMapPublisher(Flowable::fromIterable)
        .buffer(100)
        .toList();
    }

    /**
     * distinct keeps the first row seen for each key. Phone rows are emitted first, so a key that
     * has any phone row keeps a phone method and drops the rest. Names are resolved per row, and
     * the result is ordered by NAME_COMPARATOR.
     */
    public Single<List<AddressBookContact>> contactForUuid(List<String> uuids) {
        return Flowable.<ContactsContractData>create(emitter -> {
            try (Cursor phoneCursor = phoneNumbersForUuids(uuids)) {
                if (NullableUtils.isNonNull(phoneCursor)) {
                    while (phoneCursor.moveToNext()) {
                        ContactsContractData dataRow = new ContactsContractDataHydrator("phone").hydrate(phoneCursor);
                        emitter.onNext(dataRow.toBuilder()
                                .name(nameForDataEntry(dataRow))
                                .build());
                    }
                }
            }

            try (Cursor emailCursor = emailsForUuids(uuids)) {
                if (NullableUtils.isNonNull(emailCursor)) {
                    while (emailCursor.moveToNext()) {
                        ContactsContractData dataRow = new ContactsContractDataHydrator("email").hydrate(emailCursor);
                        emitter.onNext(dataRow.toBuilder()
                                .name(nameForDataEntry(dataRow))
                                .build());
                    }
                }
            }

            emitter.onComplete();

        }, BackpressureStrategy.BUFFER)
                .distinct(ContactsContractData::lookupKey)
                .toSortedList(ContactsContractData.NAME_COMPARATOR)
                .flatMapPublisher(Flowable::fromIterable)
                .map(cursorRow -> {

                    String uuid = cursorRow.lookupKey();
                    AddressBookContactMethod method = AddressBookContactMethod.create(
                            cursorRow.method(),
                            uuid,
                            cursorRow.value());

                    return AddressBookContact.create(
                            Collections.singletonList(method),
                            cursorRow.name(),
                            uuid);
                })
                .toList();
    }

    /**
     * A phone row with no name and no matching contact ends up named by its number.
     */
    private String nameForDataEntry(ContactsContractData data) {
        return StringUtils.isNonEmpty(data.name())
                ? data.name()
                : displayNameForLookupKey(data.lookupKey(), data.value());
    }

    /**
     * Returns column 0 of the first matching row, or the fallback when the cursor is null or
     * empty, and closes the cursor either way.
     */
    private String displayNameForLookupKey(String lookupKey, String fallback) {
        try (Cursor cursor = contentResolver.query(
                ContactsContract.Contacts.CONTENT_URI,
                Projections.DISPLAY_NAME,
                CONTACT_LOOKUP_KEY + "=?",
                new String[] { lookupKey },
                null)) {

            if (NullableUtils.isNonNull(cursor) && cursor.moveToFirst()) {
                return cursor.getString(0);
            }

        } return fallback;
    }

    private Cursor phoneContacts() {
        return contentResolver.query(Phone.CONTENT_URI, Projections.PHONE,
                null, null, CONTACT_LOOKUP_KEY + " ASC");
    }

    private Cursor emailContacts() {
        return contentResolver.query(Email.CONTENT_URI, Projections.EMAIL,
                null, null, CONTACT_LOOKUP_KEY + " ASC");
    }

    /**
     * The selection is built from the lookup-key column and the uuid count, with the uuids as
     * arguments.
     */
    private Cursor phoneNumbersForUuids(List<String> uuids) {
        return contentResolver.query(Phone.CONTENT_URI, Projections.PHONE,
                DatabaseQueryUtils.repeatedSelectionIn(CONTACT_LOOKUP_KEY, uuids.size()),
                DatabaseQueryUtils.toSelectionArgs(uuids),
                null);
    }

    private Cursor emailsForUuids(List<String> uuids) {
        return contentResolver.query(Email.CONTENT_URI, Projections.EMAIL,
                DatabaseQueryUtils.repeatedSelectionIn(CONTACT_LOOKUP_KEY, uuids.size()),
                DatabaseQueryUtils.toSelectionArgs(uuids),
                null);
    }

    /**
     * Data projections list lookup key, name and value in the order the hydrator reads them by
     * index, so reordering these columns would mix up those fields.
     */
    private static final class Projections {
        static final String[] DISPLAY_NAME = {
                Contacts.DISPLAY_NAME
        };
        static final String[] EMAIL = {
                CONTACT_LOOKUP_KEY,
                Email.DISPLAY_NAME, /* the name given for this address */
                Email.DATA1 /* the value */
        };
        static final String[] PHONE = {
                CONTACT_LOOKUP_KEY,
                Phone.DISPLAY_NAME, /* not always present. fall back on Contacts@DISPLAY_NAME*/
                Phone.NORMALIZED_NUMBER /* the value */
        };
    }

}
