package com.daldevo.friends;

import com.daldevo.model.FriendRequest;
import com.daldevo.model.FriendshipStatus;
import com.daldevo.model.PartialUser;

import db.f_2;

import java.util.List;

import kotlin.Pair;

/**
 * Streams a friends screen binds to. getPrize emits FriendshipStatus and getQuestions emits friend
 * requests, so go by the types, not the names.
 */
public interface FriendsScreenState {
    f_2<String> getAnswer();

    f_2<String> getAvatarUrl();

    f_2<String> getButtonText();

    f_2<Object> getClickEvent();

    f_2<String> getDescription();

    f_2<String> getErrorMessage();

    f_2<String> getFooterText();

    f_2<String> getHint();

    f_2<String> getImageUrl();

    f_2<String> getLabel();

    f_2<String> getName();

    f_2<Object> getRefreshEvent();

    f_2<String> getSecondaryText();

    f_2<Object> getSelectionEvent();

    f_2<PartialUser> getSelectedUser();

    f_2<FriendshipStatus> getPrize();

    f_2<String> getPrizeText();

    f_2<List<FriendRequest>> getQuestions();

    f_2<String> getSubtitle();

    f_2<String> getTitle();

    f_2<String> getUsername();

    f_2<List<PartialUser>> getUsers();

    f_2<Pair<List<PartialUser>, String>> getUsersWithCursor();

    f_2<Object> getDismissEvent();

    f_2<Boolean> isButtonVisible();

    f_2<Boolean> isChecked();

    f_2<Boolean> isEmpty();

    f_2<Boolean> isEmptyVisible();

    f_2<Boolean> isEnabled();

    f_2<Boolean> isLoading();

    f_2<Boolean> isRefreshing();
}
