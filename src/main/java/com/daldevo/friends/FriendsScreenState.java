/*
 * Read-only contract of streams a friends screen observes. It covers text values such as titles,
 * labels, hints and error messages, image and avatar URLs, and click, refresh, selection and
 * dismiss events typed as Object. It also carries a selected user, user and friend-request lists,
 * a user list paired with a String, and Boolean flags for button visibility, checking, emptiness,
 * enabling, loading and refreshing.
 */
package com.daldevo.friends;

import com.daldevo.model.FriendRequest;
import com.daldevo.model.FriendshipStatus;
import com.daldevo.model.PartialUser;

import io.reactivex.Flowable;

import java.util.List;

import kotlin.Pair;

public interface FriendsScreenState {
    Flowable<String> getAnswer();

    Flowable<String> getAvatarUrl();

    Flowable<String> getButtonText();

    Flowable<Object> getClickEvent();

    Flowable<String> getDescription();

    Flowable<String> getErrorMessage();

    Flowable<String> getFooterText();

    Flowable<String> getHint();

    Flowable<String> getImageUrl();

    Flowable<String> getLabel();

    Flowable<String> getName();

    Flowable<Object> getRefreshEvent();

    Flowable<String> getSecondaryText();

    Flowable<Object> getSelectionEvent();

    Flowable<PartialUser> getSelectedUser();

    Flowable<FriendshipStatus> getPrize();

    Flowable<String> getPrizeText();

    Flowable<List<FriendRequest>> getQuestions();

    Flowable<String> getSubtitle();

    Flowable<String> getTitle();

    Flowable<String> getUsername();

    Flowable<List<PartialUser>> getUsers();

    Flowable<Pair<List<PartialUser>, String>> getUsersWithCursor();

    Flowable<Object> getDismissEvent();

    Flowable<Boolean> isButtonVisible();

    Flowable<Boolean> isChecked();

    Flowable<Boolean> isEmpty();

    Flowable<Boolean> isEmptyVisible();

    Flowable<Boolean> isEnabled();

    Flowable<Boolean> isLoading();

    Flowable<Boolean> isRefreshing();
}
