/*
 * Turns the cursor's current row into ContactsContractData, reading columns 0, 1 and 2 as lookup
 * key, name and value. The method tag is fixed when the hydrator is built.
 */
package com.daldevo.friends;

import android.database.Cursor;

import com.daldevo.util.StringUtils;

public class ContactsContractDataHydrator {

    private final String methodType;

    ContactsContractDataHydrator(String methodType) {
        this.methodType = methodType;
    }

    public ContactsContractData hydrate(Cursor cursor) {
        return ContactsContractData.create(
                StringUtils.emptyIfNull(cursor.getString(0)),
                StringUtils.emptyIfNull(cursor.getString(1)),
                StringUtils.emptyIfNull(cursor.getString(2)),
                methodType);
    }

}
