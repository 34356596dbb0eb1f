/*
 * Runs the discover-people screen: user search, a profile modal and bottom sheet, contact-based
 * suggestions and an empty state. onViewCreated binds views, builds three view hosts and five
 * state objects and shares them with one DiscoverPeopleAdapter. It then ties each state output to
 * views on the main thread and each view event to state inputs, every subscription scoped to the
 * lifecycle. Search and contacts emptiness both feed nearbyState, which alone decides the empty
 * view. The permission callback, onStop and the overlay methods use fields set in onViewCreated,
 * so they rely on it having run.
 */
package com.daldevo.friends;

import swiperefresh.SwipeRefreshEvents;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.jakewharton.rxbinding2.view.RxView;
import com.jakewharton.rxbinding2.widget.RxTextView;

import javax.inject.Inject;

import di.BaseFragment;
import di.FragmentComponent;

import ui.UiSchedulers;

import util.StringUtils;
import util.ViewConsumers;
import util.ViewUtils;

import navigation.Navigator;

public final class DiscoverPeopleFragment extends BaseFragment {
  @Inject Navigator navigator;
  @Inject FriendsNavigator friendsNavigator;
  @Inject ProfileLoader profileLoader;
  @Inject DiscoverTracker analytics;
  @Inject ContactActions addressBookHelper;

  /**
   * Filled by DiscoverPeopleFragment_ViewBinding when ButterKnife.bind runs in onViewCreated.
   */
  View bottomSheetOverlay;
  ViewGroup discoverPeopleContainer;
  View modalOverlay;

  /**
   * These five are assigned only in onViewCreated and stay null until it runs.
   */
  private ProfileViewModel profileState;
  private SearchViewModel searchState;
  private ContactsPermissionState permissionState;
  private ProfileBottomSheetViewHost bottomSheetViewHost;
  private ProfileModalViewHost modalViewHost;

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // attachToRoot is false because the fragment system adds the returned view to container
    // itself.
    return inflater.inflate(2131558509, container, false);
  }

  @Override
  public void onRequestPermissionsResult(int requestCode,
      String[] permissions,
      int[] grantResults) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    // Request code 0 is the one used when asking for the contacts permission.
    if (grantResults.length > 0 && requestCode == 0) {
      // Only grantResults[0] decides the outcome; an empty results array sends nothing to
      // permissionState.
      if (grantResults[0] != PackageManager.PERMISSION_GRANTED) {
        permissionState.inputs.permissionResult(false);
      } else {
        permissionState.inputs.permissionResult(true);
      }
    }
  }

  @Override
  public void onStop() {
    super.onStop();
    // Relies on profileState having been created in onViewCreated.
    profileState.inputs.fragmentStopped();
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // Must come first, because the view hosts below are built from discoverPeopleContainer and the
    // two overlay views.
    ButterKnife.bind(this, view);

    Context context = getContext();
    profileLoader.load();
    analytics.trackScreenView();

    // All three hosts share the one container; the bottom sheet and the modal each also get their
    // own overlay view.
    DiscoverPeopleViewHost discoverPeopleViewHost = new DiscoverPeopleViewHost(discoverPeopleContainer);
    bottomSheetViewHost = new ProfileBottomSheetViewHost(discoverPeopleContainer, bottomSheetOverlay);
    modalViewHost = new ProfileModalViewHost(discoverPeopleContainer, modalOverlay, context);

    AddressBookViewModel addressBookState = new AddressBookViewModel();
    FriendsViewModel nearbyState = new FriendsViewModel();
    permissionState = new ContactsPermissionState();
    profileState = new ProfileViewModel();
    searchState = new SearchViewModel();

    // permissionState fills two adapter parameters. profileState is passed only through its inputs
    // side, so rows can send profile events to it; the adapter's data still arrives through the
    // setters subscribed below.
    DiscoverPeopleAdapter adapter = new DiscoverPeopleAdapter(searchState,
        permissionState,
        permissionState,
        profileState.inputs,
        addressBookState
    );

    discoverPeopleViewHost.recyclerView.setLayoutManager(new LinearLayoutManager(context));
    discoverPeopleViewHost.recyclerView.setAdapter(adapter);

    // Every output below follows one pattern: bindToLifecycle ends the subscription with the
    // fragment, and observeOn runs the consumer on the main thread before it touches views or the
    // adapter.
    profileState.outputs.showFriendRequests().compose(bindToLifecycle()).observeOn(UiSchedulers.mainThread()).subscribe(unit -> {
      friendsNavigator.showFriendRequests();
    });

    profileState.outputs.recommendedUsers().compose(bindToLifecycle()).observeOn(UiSchedulers.mainThread()).subscribe(adapter::setRecommendedUsers);

    profileState.outputs.showInviteFriends().compose(bindToLifecycle()).observeOn(UiSchedulers.mainThread()).subscribe(unit -> {
      friendsNavigator.showInviteFriends();
    });

    profileState.outputs.showFriendsList().compose(bindToLifecycle()).observeOn(UiSchedulers.mainThread()).subscribe(unit -> {
      friendsNavigator.showFriendsList();
    });

    searchState.outputs.resetSearch().compose(bindToLifecycle()).observeOn(UiSchedulers.mainThread()).subscribe(ignored -> {
      // Emptying the field also fires both textChanges streams below. searchState then receives ""
      // and the adapter is cleared a second time.
      discoverPeopleViewHost.searchUsersEditText.setText("");
      adapter.clearSearchResults();
    });

    searchState.outputs.cancelSearchButtonVisible().compose(bindToLifecycle()).observeOn(UiSchedulers.mainThread()).subscribe(ViewConsumers.showOrGone(discoverPeopleViewHost.cancelSearchButton));
    searchState.outputs.hideKeyboard().compose(bindToLifecycle()).observeOn(UiSchedulers.mainThread()).subscribe(ignored -> {
      ViewUtils.hideKeyboard(context, discoverPeopleViewHost.searchUsersEditText);
    });

    searchState.outputs.searchResults().compose(bindToLifecycle()).observeOn(UiSchedulers.mainThread()).subscribe(adapter::setSearchResults);
    searchState.outputs.moreSearchResults().compose(bindToLifecycle()).observeOn(UiSchedulers.mainThread()).subscribe(adapter::appendSearchResults);

    searchState.outputs.profileGames().compose(bindToLifecycle()).observeOn(UiSchedulers.mainThread()).subscribe(modalViewHost.gamesTextView::setText);
    searchState.outputs.profileHighScore().compose(bindToLifecycle()).observeOn(UiSchedulers.mainThread()).subscribe(modalViewHost.highScoreTextView::setText);
    searchState.outputs.profileAvatarUrl().compose(bindToLifecycle()).observeOn(UiSchedulers.mainThread()).subscribe(avatar -> {
      // Uses the base fragment's imageLoader and writes into the modal's avatar, whether or not
      // the modal is showing.
      super.imageLoader.load(avatar).into(modalViewHost.avatar);
    });

    searchState.outputs.friendRequestButtonVisible().compose(bindToLifecycle()).observeOn(UiSchedulers.mainThread()).subscribe(ViewConsumers.showOrGone(modalViewHost.friendRequestButton));
    searchState.outputs.profileFriendshipStatus().compose(bindToLifecycle()).observeOn(UiSchedulers.mainThread()).subscribe(modalViewHost::setFriendshipStatus);
    searchState.outputs.modalMenuVisible().compose(bindToLifecycle()).observeOn(UiSchedulers.mainThread()).subscribe(ViewConsumers.showOrInvisible(modalViewHost.modalMenuView));
    searchState.outputs.statsVisible().compose(bindToLifecycle()).observeOn(UiSchedulers.mainThread()).subscribe(ViewConsumers.showOrGone(modalViewHost.statsViewGroup));
    searchState.outputs.profileUsername().compose(bindToLifecycle()).observeOn(UiSchedulers.mainThread()).subscribe(modalViewHost.username::setText);

    // All eight error streams go only to reportError; none of them shows anything on screen here.
    searchState.outputs.searchUsersError().compose(bindToLifecycle()).observeOn(UiSchedulers.mainThread()).subscribe(this::reportError);
    searchState.outputs.loadProfileError().compose(bindToLifecycle()).observeOn(UiSchedulers.mainThread()).subscribe(this::reportError);
    searchState.outputs.sendFriendRequestError().compose(bindToLifecycle()).observeOn(UiSchedulers.mainThread()).subscribe(this::reportError);
    searchState.outputs.acceptFriendRequestError().compose(bindToLifecycle()).observeOn(UiSchedulers.mainThread()).subscribe(this::reportError);
    searchState.outputs.cancelFriendRequestError().compose(bindToLifecycle()).observeOn(UiSchedulers.mainThread()).subscribe(this::reportError);
    searchState.outputs.removeFriendError().compose(bindToLifecycle()).observeOn(UiSchedulers.mainThread()).subscribe(this::reportError);
    searchState.outputs.blockUserError().compose(bindToLifecycle()).observeOn(UiSchedulers.mainThread()).subscribe(this::reportError);
    searchState.outputs.loadMoreError().compose(bindToLifecycle()).observeOn(UiSchedulers.mainThread()).subscribe(this::reportError);

    searchState.outputs.friendshipStatusChanged().compose(bindToLifecycle()).observeOn(UiSchedulers.mainThread()).subscribe(adapter::updateFriendshipStatus);
    searchState.outputs.refreshing().compose(bindToLifecycle()).observeOn(UiSchedulers.mainThread()).subscribe(discoverPeopleViewHost.swipeRefreshLayout::setRefreshing);

    searchState.outputs.showMessage().compose(bindToLifecycle()).observeOn(UiSchedulers.mainThread()).subscribe(text -> {
      ViewUtils.showSnackbar(text, discoverPeopleContainer);
    });

    // Only makes the modal visible; its username, stats, balance and buttons are filled by the
    // profile streams above.
    searchState.outputs.showProfileModal().compose(bindToLifecycle()).observeOn(UiSchedulers.mainThread()).subscribe(event -> {
      modalViewHost.show();
    });

    searchState.outputs.refreshEnabled().compose(bindToLifecycle()).observeOn(UiSchedulers.mainThread()).subscribe(discoverPeopleViewHost.swipeRefreshLayout::setEnabled);
    searchState.outputs.profileBalance().compose(bindToLifecycle()).observeOn(UiSchedulers.mainThread()).subscribe(modalViewHost.balanceTextView::setText);
    searchState.outputs.searching().compose(bindToLifecycle()).observeOn(UiSchedulers.mainThread()).subscribe(adapter::setSearching);
    searchState.outputs.profileWins().compose(bindToLifecycle()).observeOn(UiSchedulers.mainThread()).subscribe(modalViewHost.winsTextView::setText);
    searchState.outputs.expandBottomSheet().compose(bindToLifecycle()).observeOn(UiSchedulers.mainThread()).subscribe(ignored -> {
      bottomSheetViewHost.expand();
    });

    // Search emptiness and contacts emptiness (see permissionState.isEmpty) both feed nearbyState,
    // whose showEmptyState output drives the empty view.
    searchState.outputs.isEmpty().compose(bindToLifecycle()).observeOn(UiSchedulers.mainThread()).subscribe(nearbyState.inputs::searchEmpty);
    searchState.outputs.collapseBottomSheet().compose(bindToLifecycle()).observeOn(UiSchedulers.mainThread()).subscribe(ignored -> {
      bottomSheetViewHost.collapse();
    });

    // Block and remove close the sheet right after telling searchState, without waiting for the
    // result; failures come back through blockUserError and removeFriendError.
    RxView.clicks(bottomSheetViewHost.bottomSheetBlockView).compose(bindToLifecycle()).forEach(ignored -> {
      searchState.inputs.blockClicked();
      bottomSheetViewHost.dismiss();
    });
    RxView.clicks(bottomSheetViewHost.bottomSheetRemoveView).compose(bindToLifecycle()).forEach(ignored -> {
      searchState.inputs.removeClicked();
      bottomSheetViewHost.dismiss();
    });
    RxView.clicks(discoverPeopleViewHost.cancelSearchButton).compose(bindToLifecycle()).forEach(ignored -> {
      searchState.inputs.cancelSearchClicked();
    });
    RxView.clicks(modalViewHost.modalMenuView).compose(bindToLifecycle()).forEach(ignored -> {
      searchState.inputs.modalMenuClicked();
    });
    RxView.clicks(modalViewHost.friendRequestButton).compose(bindToLifecycle()).forEach(ignored -> {
      searchState.inputs.friendRequestClicked();
    });
    // The button goes INVISIBLE rather than GONE, so the layout keeps its space while the progress
    // bar shows. connectFailed reverses both changes.
    RxView.clicks(discoverPeopleViewHost.connectAddressBookButton).compose(bindToLifecycle()).forEach(ignored -> {
      permissionState.connectAddressBook();
      discoverPeopleViewHost.connectAddressBookButton.setVisibility(View.INVISIBLE);
      discoverPeopleViewHost.progressBar.setVisibility(View.VISIBLE);
    });

    RxView.focusChanges(discoverPeopleViewHost.searchUsersEditText).compose(bindToLifecycle()).forEach(searchState.inputs::searchFocusChanged);
    // A pull-to-refresh reloads both the address-book data and the search.
    SwipeRefreshEvents.refreshes(discoverPeopleViewHost.swipeRefreshLayout).compose(bindToLifecycle()).forEach(ignored -> {
      addressBookState.inputs.refresh();
      searchState.inputs.refresh();
    });

    // textChanges emits the current text as soon as it is subscribed, so searchState gets the
    // field's initial text at once.
    RxTextView.textChanges(discoverPeopleViewHost.searchUsersEditText).compose(bindToLifecycle()).forEach(searchState.inputs::searchTextChanged);
    // A second subscription that passes only empty text on and clears the adapter's results
    // directly; it also fires for an empty field at startup.
    RxTextView.textChanges(discoverPeopleViewHost.searchUsersEditText)
        .filter(StringUtils::isEmpty)
        .compose(bindToLifecycle())
        .forEach(text -> {
          adapter.clearSearchResults();
        });

    // Calls loadMore on searchState itself rather than through its inputs; page results arrive
    // through moreSearchResults.
    paging.ScrollEvents.reachedEnd(discoverPeopleViewHost.recyclerView).compose(bindToLifecycle()).subscribe(ignored -> {
      searchState.loadMore();
    });

    // subscribeOn starts the contacts work on the io scheduler, and observeOn returns the list to
    // the main thread for the adapter.
    permissionState.outputs.contacts().subscribeOn(background.BackgroundSchedulers.io()).compose(bindToLifecycle()).observeOn(UiSchedulers.mainThread()).subscribe(adapter::setContacts);
    permissionState.outputs.connectPromptDismissed().compose(bindToLifecycle()).observeOn(UiSchedulers.mainThread()).subscribe(unit -> {
      // The same adapter flag is also set by connectPromptVisible below, so whichever stream emits
      // last decides.
      adapter.setConnectPromptVisible(false);
    });
    permissionState.outputs.contactsConnected().compose(bindToLifecycle()).observeOn(UiSchedulers.mainThread()).subscribe(discoverPeopleViewHost::onContactsConnected);
    permissionState.outputs.isEmpty().compose(bindToLifecycle()).observeOn(UiSchedulers.mainThread()).subscribe(nearbyState.inputs::contactsEmpty);
    permissionState.outputs.requestContactsPermission().compose(bindToLifecycle()).observeOn(UiSchedulers.mainThread()).subscribe(unit -> {
      // Asks with request code 0, the code onRequestPermissionsResult checks for.
      navigator.requestContactsPermission(getActivity(), 0);
    });
    permissionState.outputs.connectPromptVisible().compose(bindToLifecycle()).observeOn(UiSchedulers.mainThread()).subscribe(adapter::setConnectPromptVisible);
    permissionState.outputs.permissionDenied().compose(bindToLifecycle()).observeOn(UiSchedulers.mainThread()).subscribe(adapter::setPermissionDenied);
    permissionState.outputs.contactsLoading().compose(bindToLifecycle()).observeOn(UiSchedulers.mainThread()).subscribe(adapter::setContactsLoading);
    permissionState.outputs.contactsOnApp().compose(bindToLifecycle()).observeOn(UiSchedulers.mainThread()).subscribe(adapter::setContactsOnApp);
    permissionState.outputs.connectFailed().compose(bindToLifecycle()).observeOn(UiSchedulers.mainThread()).subscribe(unit -> {
      discoverPeopleViewHost.connectAddressBookButton.setVisibility(View.VISIBLE);
      discoverPeopleViewHost.progressBar.setVisibility(View.GONE);
    });

    addressBookState.outputs.inviteContact().compose(bindToLifecycle()).observeOn(UiSchedulers.mainThread()).subscribe(addressBookHelper::invite);
    addressBookState.outputs.remindContact().compose(bindToLifecycle()).observeOn(UiSchedulers.mainThread()).subscribe(addressBookHelper::remind);
    addressBookState.outputs.inviteRequests().compose(bindToLifecycle()).observeOn(UiSchedulers.mainThread()).subscribe();
    // Reloading goes through permissionState, whose new contacts then reach the adapter through
    // the contacts stream above.
    addressBookState.outputs.contactsChanged().compose(bindToLifecycle()).observeOn(UiSchedulers.mainThread()).subscribe(unit -> {
      permissionState.inputs.reloadContacts();
    });

    nearbyState.outputs.showEmptyState().compose(bindToLifecycle()).observeOn(UiSchedulers.mainThread()).subscribe(discoverPeopleViewHost::setEmptyStateVisible);
  }

  /**
   * Closes at most one overlay per call, with the bottom sheet taking priority. If both are
   * showing, a second call is needed to hide the modal.
   */
  public void dismissOverlays() {
    if (bottomSheetViewHost.isShowing()) {
      bottomSheetViewHost.dismiss();
    } else if (modalViewHost.isShowing()) {
      modalViewHost.hide();
    }
  }

  public boolean hasNoOverlay() {
    // True only when neither the bottom sheet nor the modal is showing.
    return !bottomSheetViewHost.isShowing() && !modalViewHost.isShowing();
  }

  private void reportError(String message) {
    // The message is wrapped in a new FragmentError, so the reported stack trace starts here, not
    // where the failure happened.
    super.errorReporter.report(new FragmentError(message));
  }

  @Override protected <T extends FragmentComponent> void inject(T component) {
    component.inject(this);
  }

  /**
   * Exists only to carry a message to errorReporter as a Throwable.
   */
  private class FragmentError extends Throwable {
    FragmentError(String message) {
      super(message);
    }
  }
}
