/*
 * Gson-mapped, Parcelable response carrying only a boolean success flag.
 */
package com.daldevo.model.retrofit.envelope;

import android.os.Parcelable;

import com.daldevo.libs.AutoGson;

@AutoGson
public abstract class RequestDocumentsEnvelope implements Parcelable {

    public abstract boolean success();

}
