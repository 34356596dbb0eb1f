/*
 * Reads phone and email rows from the Android contacts provider through the injected
 * ContentResolver, maps each row with ContactMapper into a FriendContact and reshapes the results
 * into AddressBookContact lists. getContacts limits rows to given lookup keys and yields one
 * single-method contact per distinct name, while getContactsGrouped reads every row and folds rows
 * of one contact into an entry with several methods, then splits the result into chunks. Cursor
 * work runs synchronously on whichever thread subscribes, and each cursor is closed in a finally
 * block.
 */
package com.daldevo.friends;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;

import com.daldevo.model.friends.AddressBookContact;
import com.daldevo.model.friends.AddressBookContactMethod;

import com.daldevo.util.CollectionUtils;

import io.reactivex.Flowable;
import io.reactivex.FlowableEmitter;
import io.reactivex.Single;

import helpers.SqlArgs;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import app.util.NameFormatter;
import app.util.NullChecks;

/**
 * Reads address book contacts together with their phone and email methods.
 */
 public class ContactsRepository {

  /**
   * Column lists passed to ContentResolver.query; their order matters to readers that fetch by
   * index, as lookupDisplayName does with column 0.
   */
  private static final class ContactProjections {

    static final String[] DISPLAY_NAME_PROJECTION = {"display_name"};

    static final String[] EMAIL_PROJECTION = {"lookup", "data4", "data1"};
    static final String[] PHONE_PROJECTION = {"lookup", "display_name", "data4"};
  }
  private final ContentResolver contentResolver;

  @Inject
  public ContactsRepository(ContentResolver contentResolver) {
    this.contentResolver = contentResolver;
  }

  /**
   * Returns the display_name of the first contacts row whose lookup column equals the key, or the
   * fallback when the cursor is null or empty; the cursor is closed before either return
   * completes.
   */
  private String lookupDisplayName(String lookup, String fallback) {
    Uri uri = ContactsContract.Contacts.CONTENT_URI;
    String[] projection = ContactProjections.DISPLAY_NAME_PROJECTION;
    String selection = "lookup=?";
    final String[] selectionArgs = {lookup};
    final Cursor cursor = contentResolver.query(uri, projection, selection, selectionArgs, null);
    try {
      if (NullChecks.isNotNull(cursor) && cursor.moveToFirst()) {
        return cursor.getString(0);
      }
    }
    finally {
      if (cursor != null) {
        cursor.close();
      }
    }
    return fallback;
  }

  private Cursor queryEmails() {
    Uri uri = ContactsContract.CommonDataKinds.Email.CONTENT_URI;
    final String[] projection = ContactProjections.EMAIL_PROJECTION;
    // Sorting by lookup ascending keeps each contact's rows next to each other.
    return contentResolver.query(uri, projection, null, null, "lookup ASC");
  }

  private Cursor queryEmailsByLookup(List<String> lookup) {
    Uri uri = ContactsContract.CommonDataKinds.Email.CONTENT_URI;
    final String[] projection = ContactProjections.EMAIL_PROJECTION;
    // The placeholder count and the argument array come from the same list, so they stay in step,
    // and the keys are bound as query arguments rather than written into the SQL text.
    final String selection = SqlArgs.inClause("lookup", lookup.size());
    final String[] selectionArgs = SqlArgs.toArgs(lookup);
    return contentResolver.query(uri, projection, selection, selectionArgs, null);
  }

  /**
   * Keeps the email when NameFormatter.hasText accepts it; otherwise uses the contact's name as a
   * lookup key, so a row with a blank email and no matching contact ends up with its label.
   */
  private String resolveContactName(FriendContact contact) {
    if (NameFormatter.hasText(contact.getEmail())) {
      return contact.getEmail();
    }
    return lookupDisplayName(contact.getName(), contact.getLabel());
  }

  private Cursor queryPhones() {
    Uri uri = ContactsContract.CommonDataKinds.Phone.CONTENT_URI;
    String[] projection = ContactProjections.PHONE_PROJECTION;
    return contentResolver.query(uri, projection, null, null, "lookup ASC");
  }

  private Cursor queryPhonesByLookup(List<String> lookup) {
    Uri uri = ContactsContract.CommonDataKinds.Phone.CONTENT_URI;
    final String[] projection = ContactProjections.PHONE_PROJECTION;
    final String selection = SqlArgs.inClause("lookup", lookup.size());
    final String[] selectionArgs = SqlArgs.toArgs(lookup);
    return contentResolver.query(uri, projection, selection, selectionArgs, null);
  }

  /**
   * Emits matching phone rows, then matching email rows, each with its email replaced by
   * resolveContactName; BUFFER holds all rows, which toSortedList needs anyway. distinct keeps the
   * first row per name, the rest are sorted by BY_EMAIL, and an exception while reading arrives as
   * onError on the Single.
   */
  public Single<List<AddressBookContact>> getContacts(List<String> lookupKeys) {
    return Flowable.create(
            (FlowableEmitter<FriendContact> emitter) -> {
                final Cursor phoneCursor = queryPhonesByLookup(lookupKeys);

                try {
                  if (NullChecks.isNotNull(phoneCursor)) {
                    while (phoneCursor.moveToNext()) {
                      FriendContact phoneContact = new ContactMapper("phone").map(phoneCursor);
                      FriendContact.Builder email = phoneContact.toBuilder();
                      // The resolved text is what BY_EMAIL sorts on and what becomes the second
                      // argument of AddressBookContact.create below.
                      email.setEmail(resolveContactName(phoneContact));
                      emitter.onNext(email.build());
                    }
                  }
                } finally {
                  if (phoneCursor != null) {
                    phoneCursor.close();
                  }
                }

                // Email rows go out only after all phone rows, so when a name appears on both
                // kinds, distinct keeps the phone row.
                Cursor emailCursor = queryEmailsByLookup(lookupKeys);
                try {
                  if (NullChecks.isNotNull(emailCursor)) {
                    while (emailCursor.moveToNext()) {
                      FriendContact contact = new ContactMapper("email").map(emailCursor);
                      FriendContact.Builder email = contact.toBuilder();
                      email.setEmail(resolveContactName(contact));
                      emitter.onNext(email.build());
                    }
                  }
                } finally {
                  if (emailCursor != null) {
                    emailCursor.close();
                  }
                }
                // Required: toSortedList emits nothing until the source completes.
                emitter.onComplete();
              },
            io.reactivex.BackpressureStrategy.BUFFER)
        .distinct(FriendContact::getName)
        .toSortedList(FriendContact.BY_EMAIL)
        .flatMapPublisher(Flowable::fromIterable)
        .map(contact -> {
              String name = contact.getName();
              List<AddressBookContactMethod> methods = Collections.singletonList(AddressBookContactMethod.create(contact.getPhone(), name, contact.getLabel()));
              return AddressBookContact.create(methods, contact.getEmail(), name);
            })
        .toList();
  }

  /**
   * Reads all rows, sorts by BY_NAME, drops unlabelled rows and folds consecutive rows of one
   * contact into one entry, then cuts the result into lists of at most 100: 250 entries give 100,
   * 100 and 50. With no rows the outer list is empty, since buffer emits nothing for an empty
   * source.
   */
  public Single<List<List<AddressBookContact>>> getContactsGrouped() {
    return Flowable.create(
            (FlowableEmitter<FriendContact> emitter) -> {

                // Unlike getContacts, rows go out as mapped; the name is resolved only when the
                // fold starts a new entry.
                final Cursor phoneCursor = queryPhones();

                try {
                  if (NullChecks.isNotNull(phoneCursor)) {
                    while (phoneCursor.moveToNext()) {
                      FriendContact contact = new ContactMapper("phone").map(phoneCursor);
                      emitter.onNext(contact);
                    }
                  }
                } finally {
                  if (phoneCursor != null) {
                    phoneCursor.close();
                  }
                }

                Cursor emailCursor = queryEmails();
                try {
                  if (NullChecks.isNotNull(emailCursor)) {
                    while (emailCursor.moveToNext()) {
                      FriendContact contact = new ContactMapper("email").map(emailCursor);
                      emitter.onNext(contact);
                    }
                  }
                } finally {
                  if (emailCursor != null) {
                    emailCursor.close();
                  }
                }
                emitter.onComplete();
            },
            io.reactivex.BackpressureStrategy.BUFFER
        )
        .toSortedList(FriendContact.BY_NAME)
        .flatMapPublisher(Flowable::fromIterable)
        .filter(contact -> NameFormatter.hasText(contact.getLabel())) /* Skips contacts without a label */
        .reduce(new ArrayList<AddressBookContact>(), (list, contact) -> {
                  String name = contact.getName();
                  AddressBookContactMethod method = AddressBookContactMethod.create(contact.getPhone(), name, contact.getLabel());
                  AddressBookContact lastItem = CollectionUtils.last(list);
                  // Rows are sorted, so methods of the same contact follow each other
                  if (NullChecks.isNotNull(lastItem) && NameFormatter.areEqual(lastItem.uuid(), name)) {
                    // The last entry is removed, rebuilt with the new method appended after its
                    // existing ones and added back, keeping list order: an entry with uuid "A" and
                    // one method, followed by a row named "A", becomes one entry with two methods,
                    // and a row named "B" then starts a new entry.
                    list.remove(list.size() - 1);
                    AddressBookContact.Builder updatedItem = lastItem.toBuilder();
                    updatedItem.methods(CollectionUtils.concat(lastItem.methods(), Collections.singletonList(method)));
                    list.add(updatedItem.build());
                  }
                  else {
                      // Resolving the name may run one more contacts query per new entry.
                      list.add(AddressBookContact.create(Collections.singletonList(method), resolveContactName(contact),  name));
                  }
                  return list;
                }
        )
        .flatMapPublisher(Flowable::fromIterable)
        .buffer(100)
        .toList();
  }
}
