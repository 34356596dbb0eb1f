/*
 * Keeps two contact flags in SharedPreferences, "contacts_have_been_uploaded" and
 * "contacts_refresh_enabled", and exposes each as a one-item Flowable.
 */
package com.daldevo.friends;

import android.content.SharedPreferences;

import io.reactivex.Flowable;

import javax.inject.Inject;

public class ContactsPreferences {

	private final SharedPreferences preferences;

	@Inject ContactsPreferences(SharedPreferences preferences) {
		this.preferences = preferences;
	}

	public Flowable<Boolean> getContactsUploaded() {
		// Reads the flag when this method is called, not on subscription, so the Flowable replays
		// that snapshot; an unset key gives false.
		return Flowable.just(preferences.getBoolean("contacts_have_been_uploaded", false));
	}

	public Flowable<Boolean> getContactsRefreshEnabled() {
		// An unset key gives true.
		return Flowable.just(preferences.getBoolean("contacts_refresh_enabled", true));
	}

	public void clearContactsUploaded() {
		// After removal, getContactsUploaded falls back to false.
		preferences.edit().remove("contacts_have_been_uploaded").apply();
	}

	public void setContactsUploaded() {
		preferences.edit().putBoolean("contacts_have_been_uploaded", true).apply();
	}

	public void setContactsRefreshEnabled(final boolean enabled) {
		preferences.edit().putBoolean("contacts_refresh_enabled", enabled).apply();
	}

}
