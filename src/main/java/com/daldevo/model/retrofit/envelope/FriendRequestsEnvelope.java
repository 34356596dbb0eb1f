/*
 * Gson-mapped, Parcelable page of FriendRequest entries with a count and a Links value; its
 * Builder is empty and declares no setters.
 */
package com.daldevo.model.retrofit.envelope;

import android.os.Parcelable;

import com.daldevo.libs.AutoGson;
import com.daldevo.model.FriendRequest;
import com.daldevo.model.Links;

import java.util.List;

@AutoGson
public abstract class FriendRequestsEnvelope implements Parcelable {

    public abstract List<FriendRequest> data();

    public abstract int count();

    public abstract Links links();

    public static abstract class Builder {

    }

}
