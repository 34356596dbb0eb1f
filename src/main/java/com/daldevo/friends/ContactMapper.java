package com.daldevo.friends;

import android.database.Cursor;

import app.util.NameFormatter;

public class ContactMapper {

	private final String accountName;

	ContactMapper(String accountName) {
		this.accountName = accountName;
	}

	/** Maps the current cursor row, tagged with the account name, to a {@link FriendContact} object. */
	public FriendContact map(final Cursor cursor) {
		// Columns are read by position: 0 is the name, 1 the email, 2 the phone. The query
		// projection must keep this order.
		return FriendContact.create(NameFormatter.format(cursor.getString(0)), NameFormatter.format(cursor.getString(1)),
				NameFormatter.format(cursor.getString(2)), accountName);
	}
}
