/*
 * Keeps two boolean flags in SharedPreferences: contacts uploaded, which defaults to false, and
 * refresh enabled, which defaults to true.
 */
package com.daldevo.friends;

import android.content.SharedPreferences;

import io.reactivex.Flowable;

public class ContactsUploadPreferences {

    private static final String UPLOAD_CONTACTS_KEY = "contacts_have_been_uploaded";
    private static final String REFRESH_CONTACTS_IS_ENABLED_KEY = "contacts_refresh_enabled";
    private final SharedPreferences sharedPreferences;

    ContactsUploadPreferences(SharedPreferences sharedPreferences) {
        this.sharedPreferences = sharedPreferences;
    }

    /**
     * Flowable.just reads the preference when this method is called, not on subscription, so a
     * Flowable kept around will not see later changes.
     */
    public Flowable<Boolean> contactsHaveBeenUploaded() {
        return Flowable.just(sharedPreferences.getBoolean(UPLOAD_CONTACTS_KEY, false));
    }

    public void setContactsHaveBeenUploaded() {
        sharedPreferences.edit().putBoolean(UPLOAD_CONTACTS_KEY, true).apply();
    }

    /**
     * Removing the key makes later reads return the default, false.
     */
    public void resetContactsHaveBeenUploaded() {
        sharedPreferences.edit().remove(UPLOAD_CONTACTS_KEY).apply();
    }

    public Flowable<Boolean> refreshContactsIsEnabled() {
        return Flowable.just(sharedPreferences.getBoolean(REFRESH_CONTACTS_IS_ENABLED_KEY, true));
    }

    public void setRefreshContactsIsEnabled(boolean refreshIsEnabled) {
        sharedPreferences.edit().putBoolean(REFRESH_CONTACTS_IS_ENABLED_KEY, refreshIsEnabled).apply();
    }

}
