/*
 * Gson-mapped, Parcelable page of SuggestedFriend entries with a count and a Links value; its
 * Builder is empty and declares no setters.
 */
package com.daldevo.model.retrofit.envelope;

import android.os.Parcelable;

import com.daldevo.libs.AutoGson;
import com.daldevo.model.Links;
import com.daldevo.model.SuggestedFriend;

import java.util.List;

@AutoGson
public abstract class SuggestedFriendsEnvelope implements Parcelable {

    public abstract List<SuggestedFriend> data();

    public abstract int count();

    public abstract Links links();

    public static abstract class Builder {

    }

}
