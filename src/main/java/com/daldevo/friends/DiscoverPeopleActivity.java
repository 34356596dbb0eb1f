/*
 * Runs the screen for finding and managing friends: a search box, a list of sections (friend
 * requests, friends, search results, nearby users, contacts to invite, suggested friends), a
 * profile modal and a bottom sheet. onCreate builds three view hosts around one container and five
 * view models, then subscribes to each view-model output on the main thread to update views or the
 * shared adapter, and turns UI events into view-model inputs. The fields for the view hosts, the
 * contacts model and the nearby model are set in onCreate and read later in the permission
 * callback, onBackPressed and onStop, so those callbacks depend on onCreate having run first.
 */
package com.daldevo.friends;

import android.content.pm.PackageManager;
import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.daldevo.hq.R;
import com.daldevo.injection.BaseActivityGraph;
import com.daldevo.injection.BaseInjectedActivity;
import com.daldevo.libs.rx.RecyclerViewUtils;
import com.daldevo.util.StringUtils;
import com.daldevo.util.UIUtils;
import com.daldevo.util.ViewUtils;
import com.daldevo.util.android.AppPermissions;
import com.jakewharton.rxbinding2.support.v4.widget.RxSwipeRefreshLayout;
import com.jakewharton.rxbinding2.view.RxView;
import com.jakewharton.rxbinding2.widget.RxTextView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public final class DiscoverPeopleActivity extends BaseInjectedActivity {

  /**
   * Dim layer passed to the bottom sheet host together with the container.
   */
  @BindView(R.id.bottom_sheet_overlay)
  View bottomSheetOverlay;

  /**
   * Root of the screen; all three view hosts are built from it and API error snackbars are
   * anchored to it.
   */
  @BindView(R.id.discover_people_container)
  ViewGroup discoverPeopleContainer;

  @BindView(R.id.modal_overlay)
  View modalOverlay;

  /**
   * Requests contact access with request code 0, the same code onRequestPermissionsResult checks.
   */
  @Inject
  AppPermissions appPermissions;

  @Inject
  ContactInviteHelper contactInviteHelper;

  @Inject
  FriendRequestCountPollPreferences friendRequestCountPollPreferences;

  /**
   * Started, stopped and disconnected only by nearby view-model outputs, never directly from UI
   * events.
   */
  @Inject
  NearbyUsers nearbyUsers;

  /**
   * Kept as a field, not a local, because onBackPressed reads its shown state.
   */
  private ProfileBottomSheetViewHost bottomSheetViewHost;

  private ProfileModalViewHost profileModalViewHost;

  /**
   * A field so onRequestPermissionsResult can forward the permission answer after onCreate
   * returns.
   */
  private ContactsUploadViewModel.ViewModel contactsViewModel;

  private DiscoverPeopleViewModel.ViewModel discoverPeopleViewModel;

  /**
   * A field so onStop can tell it the activity is stopping.
   */
  private NearbyViewModel.ViewModel nearbyViewModel;

  @Override
  protected void onCreate(final Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    setContentView(R.layout.activity_discover_people);
    // Must follow setContentView; the bound views are needed by the view hosts built below.
    ButterKnife.bind(this);

    // Runs on every onCreate, including recreation after a configuration change.
    friendRequestCountPollPreferences.resetLastFriendRequestCountPoll();

    FriendsEventReporter.friendsListOpened();

    // Only lambdas below capture this host, so it can stay local.
    final DiscoverPeopleViewHost viewHost = new DiscoverPeopleViewHost(discoverPeopleContainer);
    bottomSheetViewHost = new ProfileBottomSheetViewHost(discoverPeopleContainer, bottomSheetOverlay);
    profileModalViewHost = new ProfileModalViewHost(discoverPeopleContainer, modalOverlay, this);

    final AddOrInviteContactViewModel.ViewModel addOrInviteContactViewModel =
      new AddOrInviteContactViewModel.ViewModel();

    final EmptyStateViewModel.ViewModel emptyStateViewModel = new EmptyStateViewModel.ViewModel();

    contactsViewModel = new ContactsUploadViewModel.ViewModel();

    nearbyViewModel = new NearbyViewModel.ViewModel();

    discoverPeopleViewModel = new DiscoverPeopleViewModel.ViewModel();

    // The view models must exist before this line because the adapter takes them to forward row
    // events.
    final DiscoverPeopleAdapter adapter = new DiscoverPeopleAdapter(discoverPeopleViewModel,
      contactsViewModel,
      contactsViewModel,
      nearbyViewModel.inputs,
      addOrInviteContactViewModel);

    // The layout manager is set before the adapter so the list can lay out as soon as data
    // arrives.
    viewHost.recyclerView.setLayoutManager(new LinearLayoutManager(this));
    viewHost.recyclerView.setAdapter(adapter);

    // Each nearby output only drives the NearbyUsers service or feeds the adapter; observeOn moves
    // the calls to the main thread because they touch views or the activity.
    nearbyViewModel.outputs.startAdvertising()
      .compose(bindToLifecycle())
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe(__ -> nearbyUsers.startAdvertising());

    nearbyViewModel.outputs.nearbyUserStatusPairs()
      .compose(bindToLifecycle())
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe(adapter::takeNearbyUsers);

    nearbyViewModel.outputs.startDiscovery()
      .compose(bindToLifecycle())
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe(__ -> nearbyUsers.startDiscovery());

    nearbyViewModel.outputs.disconnect()
      .compose(bindToLifecycle())
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe(__ -> nearbyUsers.disconnect());

    // Clearing the text here also makes both textChanges streams below emit an empty string, so
    // the view model sees the empty query and resetSections runs a second time through the isEmpty
    // filter.
    discoverPeopleViewModel.outputs.cancelSearch()
      .compose(bindToLifecycle())
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe(__ -> {
        viewHost.searchUsersEditText.setText("");
        adapter.resetSections();
      });

    discoverPeopleViewModel.outputs.cancelSearchButtonIsGone()
      .compose(bindToLifecycle())
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe(ViewUtils.setGone(viewHost.cancelSearchButton));

    discoverPeopleViewModel.outputs.dismissKeyboard()
      .compose(bindToLifecycle())
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe(__ -> UIUtils.hideKeyboard(this, viewHost.searchUsersEditText));

    discoverPeopleViewModel.outputs.friendRequests()
      .compose(bindToLifecycle())
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe(adapter::takeFriendRequests);

    discoverPeopleViewModel.outputs.friends()
      .compose(bindToLifecycle())
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe(adapter::takeFriends);

    // These modal outputs fill the profile modal's text, avatar and button state; the modal itself
    // only appears when showProfileModal emits.
    discoverPeopleViewModel.outputs.gamesPlayed()
      .compose(bindToLifecycle())
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe(profileModalViewHost.gamesTextView::setText);

    discoverPeopleViewModel.outputs.highScore()
      .compose(bindToLifecycle())
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe(profileModalViewHost.highScoreTextView::setText);

    discoverPeopleViewModel.outputs.modalAvatarUrl()
      .compose(bindToLifecycle())
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe(avatarUrl -> picasso.load(avatarUrl).into(profileModalViewHost.avatar));

    discoverPeopleViewModel.outputs.modalButtonIsGone()
      .compose(bindToLifecycle())
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe(ViewUtils.setGone(profileModalViewHost.friendRequestButton));

    discoverPeopleViewModel.outputs.modalFriendStatusForButtonText()
      .compose(bindToLifecycle())
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe(profileModalViewHost::setFriendRequestButton);

    discoverPeopleViewModel.outputs.modalMenuButtonIsInvisible()
      .compose(bindToLifecycle())
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe(ViewUtils.setInvisible(profileModalViewHost.modalMenuView));

    discoverPeopleViewModel.outputs.modalStatsViewGroupIsGone()
      .compose(bindToLifecycle())
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe(ViewUtils.setGone(profileModalViewHost.statsViewGroup));

    discoverPeopleViewModel.outputs.modalUsernameText()
      .compose(bindToLifecycle())
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe(profileModalViewHost.username::setText);

    // Each of these error streams goes to reportError, which wraps the message in an exception for
    // the error reporter rather than showing it; user-facing API errors come through
    // showApiErrorSnackbar instead.
    discoverPeopleViewModel.outputs.reportFetchUserError()
      .compose(bindToLifecycle())
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe(this::reportError);

    discoverPeopleViewModel.outputs.reportFriendError()
      .compose(bindToLifecycle())
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe(this::reportError);

    discoverPeopleViewModel.outputs.reportAcceptRequestError()
      .compose(bindToLifecycle())
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe(this::reportError);

    discoverPeopleViewModel.outputs.reportBlockUserError()
      .compose(bindToLifecycle())
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe(this::reportError);

    discoverPeopleViewModel.outputs.reportDeleteRequestError()
      .compose(bindToLifecycle())
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe(this::reportError);

    discoverPeopleViewModel.outputs.reportRequestFromUserError()
      .compose(bindToLifecycle())
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe(this::reportError);

    discoverPeopleViewModel.outputs.reportRequestToUserError()
      .compose(bindToLifecycle())
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe(this::reportError);

    discoverPeopleViewModel.outputs.reportSentRequestError()
      .compose(bindToLifecycle())
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe(this::reportError);

    // Search results replace the adapter's sections until resetSections restores them on cancel or
    // an empty query.
    discoverPeopleViewModel.outputs.searchResultData()
      .compose(bindToLifecycle())
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe(adapter::takeSearchAndQuery);

    discoverPeopleViewModel.outputs.setLayoutRefreshing()
      .compose(bindToLifecycle())
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe(viewHost.swipeRefreshLayout::setRefreshing);

    discoverPeopleViewModel.outputs.showApiErrorSnackbar()
      .compose(bindToLifecycle())
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe(message -> UIUtils.showSnackBar(message, discoverPeopleContainer));

    discoverPeopleViewModel.outputs.showProfileModal()
      .compose(bindToLifecycle())
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe(user -> profileModalViewHost.showProfileModalView());

    discoverPeopleViewModel.outputs.swipeRefreshIsEnabled()
      .compose(bindToLifecycle())
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe(viewHost.swipeRefreshLayout::setEnabled);

    discoverPeopleViewModel.outputs.totalBalance()
      .compose(bindToLifecycle())
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe(profileModalViewHost.balanceTextView::setText);

    discoverPeopleViewModel.outputs.shouldShowViewAllButton()
      .compose(bindToLifecycle())
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe(adapter::setFriendRequestViewAllSection);

    discoverPeopleViewModel.outputs.winCount()
      .compose(bindToLifecycle())
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe(profileModalViewHost.winsTextView::setText);

    discoverPeopleViewModel.outputs.showBlockUserBottomSheet()
      .compose(bindToLifecycle())
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe(v -> bottomSheetViewHost.showBlockUserBottomSheet());

    // The empty state depends on two inputs: this one from the discover model and
    // contactsViewModelIsEmpty from the contacts model below.
    discoverPeopleViewModel.outputs.isEmpty()
      .compose(bindToLifecycle())
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe(emptyStateViewModel.inputs::friendsViewModelIsEmpty);

    discoverPeopleViewModel.outputs.showRemoveFriendBottomSheet()
      .compose(bindToLifecycle())
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe(v -> bottomSheetViewHost.showRemoveFriendBottomSheet());

    // Each bottom-sheet action tells the view model first and then hides the sheet, so
    // onBackPressed no longer sees it as shown.
    RxView.clicks(bottomSheetViewHost.bottomSheetBlockView).subscribe(v -> {
      discoverPeopleViewModel.inputs.blockUserClicked();
      bottomSheetViewHost.hideBottomSheet();
    });

    RxView.clicks(bottomSheetViewHost.bottomSheetRemoveView).subscribe(v -> {
      discoverPeopleViewModel.inputs.removeUserClicked();
      bottomSheetViewHost.hideBottomSheet();
    });

    RxView.clicks(viewHost.cancelSearchButton).subscribe(unit ->
      discoverPeopleViewModel.inputs.cancelSearchClicked());

    RxView.clicks(profileModalViewHost.modalMenuView).subscribe(unit ->
      discoverPeopleViewModel.inputs.modalMenuClicked());

    RxView.clicks(profileModalViewHost.friendRequestButton).subscribe(unit ->
      discoverPeopleViewModel.inputs.modalFriendRequestButtonClicked());

    // The button is hidden and a spinner shown immediately; they are restored when permission is
    // denied, when the upload completes (hideConnectProgress) or when it fails
    // (contactUploadFailed).
    RxView.clicks(viewHost.connectAddressBookButton).subscribe(unit -> {
      contactsViewModel.connectContactsButtonClicked();
      viewHost.connectAddressBookButton.setVisibility(View.INVISIBLE);
      viewHost.progressBar.setVisibility(View.VISIBLE);
    });

    RxView.focusChanges(viewHost.searchUsersEditText).subscribe(discoverPeopleViewModel.inputs::searchEditTextFocused);

    // One pull-to-refresh gesture refreshes both the invite model and the discover model.
    RxSwipeRefreshLayout.refreshes(viewHost.swipeRefreshLayout).subscribe(__ -> {
      addOrInviteContactViewModel.inputs.swipeRefresh();
      discoverPeopleViewModel.inputs.swipeRefresh();
    });

    // Every text change, including an empty one, reaches the view model.
    RxTextView.textChanges(viewHost.searchUsersEditText).subscribe(discoverPeopleViewModel.inputs::searchEditTextChanged);

    // A second subscription to the same text: when the box becomes empty the adapter drops search
    // results and shows the normal sections again.
    RxTextView.textChanges(viewHost.searchUsersEditText)
      .filter(StringUtils::isEmpty)
      .subscribe(s -> adapter.resetSections());

    // Scrolling near the end of the list asks the discover model for the next page.
    RecyclerViewUtils.scrolledNearBottom(viewHost.recyclerView).subscribe(discoverPeopleViewModel::nextPage);

    // subscribeOn moves the upstream work off the main thread; observeOn brings the results back
    // before the adapter is touched.
    contactsViewModel.outputs.contactsToInvite()
      .subscribeOn(Schedulers.io())
      .compose(bindToLifecycle())
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe(adapter::takeContactsToInvite);

    contactsViewModel.outputs.contactUploadCompleted()
      .compose(bindToLifecycle())
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe(__ -> { adapter.showConnectContactsSection(false); viewHost.hideConnectProgress(); });

    contactsViewModel.outputs.contactUploadFailed()
      .compose(bindToLifecycle())
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe(viewHost::contactUploadFailed);

    contactsViewModel.outputs.isEmpty()
      .compose(bindToLifecycle())
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe(emptyStateViewModel.inputs::contactsViewModelIsEmpty);

    // Request code 0 here is what lets onRequestPermissionsResult recognise the answer.
    contactsViewModel.outputs.requestReadContactsPermission()
      .compose(bindToLifecycle())
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe(__ -> appPermissions.requestReadContacts(this, 0));

    contactsViewModel.outputs.showConnectContactsButton()
      .compose(bindToLifecycle())
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe(adapter::showConnectContactsSection);

    contactsViewModel.outputs.shouldShowViewAllContactsToInviteButton()
      .compose(bindToLifecycle())
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe(adapter::setContactsToInviteViewAllSection);

    contactsViewModel.outputs.shouldShowViewAllSuggestedFriendsButton()
      .compose(bindToLifecycle())
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe(adapter::setSuggestedFriendsViewAllSection);

    contactsViewModel.outputs.suggestedFriends()
      .compose(bindToLifecycle())
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe(adapter::takeSuggestedFriends);

    // Undoes the button and spinner change made in the connect click handler so the user can try
    // again.
    contactsViewModel.outputs.readContactsPermissionWasDenied()
      .compose(bindToLifecycle())
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe(__ -> {
        viewHost.connectAddressBookButton.setVisibility(View.VISIBLE);
        viewHost.progressBar.setVisibility(View.GONE);
      });

    addOrInviteContactViewModel.outputs.inviteByEmail()
      .compose(bindToLifecycle())
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe(contactInviteHelper::inviteByEmail);

    addOrInviteContactViewModel.outputs.inviteBySms()
      .compose(bindToLifecycle())
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe(contactInviteHelper::inviteBySms);

    addOrInviteContactViewModel.outputs.addOrRemoveFriendCompleted()
        .compose(bindToLifecycle())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe();

    // After the invite model adds or removes a friend it can ask the contacts model to reload
    // suggestions.
    addOrInviteContactViewModel.outputs.shouldRefreshSuggestedFriends()
      .compose(bindToLifecycle())
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe(contactsViewModel.inputs::refreshSuggestedFriends);

    // Final output of the empty-state model, combining the two isEmpty inputs above.
    emptyStateViewModel.outputs.shouldShowEmptyState()
      .compose(bindToLifecycle())
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe(viewHost::shouldShowEmptyState);
  }

  @Override
  public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);

    // An empty grantResults array (an interrupted request) or another request code leaves the
    // contacts model untouched; otherwise only the first result counts, e.g. grantResults =
    // {PERMISSION_DENIED} sends false.
    if (grantResults.length > 0 && requestCode == 0) {
      if (grantResults[0] != PackageManager.PERMISSION_GRANTED) {
        contactsViewModel.inputs.readContactsPermissionGranted(false);
      } else {
        contactsViewModel.inputs.readContactsPermissionGranted(true);
      }
    }
  }

  @Override
  protected void inject(final BaseActivityGraph graph) {
    graph.inject(this);
  }

  @Override
  public void onBackPressed() {
    // Back closes the innermost layer first: the bottom sheet, then the profile modal, and only
    // when neither is shown does the activity handle it.
    if (bottomSheetViewHost.bottomSheetIsShown()) {
      bottomSheetViewHost.hideBottomSheet();
    } else if (profileModalViewHost.profileModalIsShown()) {
      profileModalViewHost.dismissModalView();
    } else {
      super.onBackPressed();
    }
  }

  @Override
  protected void onStop() {
    // The nearby model is told before the base class handles the stop, so its disconnect output
    // can still reach NearbyUsers.
    nearbyViewModel.inputs.onStop();
    super.onStop();
  }

  /**
   * Sends the message to the error reporter wrapped in this activity's own exception type, so
   * these reports can be told apart from others.
   */
  private void reportError(final String message) {
    errorReporter.report(new DiscoverPeopleActivityException(message));
  }

  /**
   * An inner Throwable subclass used only to carry the message.
   */
  private class DiscoverPeopleActivityException extends Throwable {
    DiscoverPeopleActivityException(final String message) {
      super(message);
    }
  }
}
