/*
 * Display commands for the invite-contacts screen: clearing the list, loading, refreshing,
 * content, empty and error states, and a text message.
 */
package com.daldevo.friends;

public interface InviteContactsView {
    void clearList();

    void hideLoading();

    void setRefreshing(boolean z);

    void showContent();

    void showEmpty();

    void showError();

    void showLoading();

    void showMessage(CharSequence charSequence);
}
