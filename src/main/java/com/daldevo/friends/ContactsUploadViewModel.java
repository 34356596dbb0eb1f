/*
 * Drives the contacts-upload section as a reactive view model. UI events arrive through the Inputs
 * methods as PublishProcessor emissions, and each output is a Flowable assembled once in the
 * constructor from those processors, injected preferences, permission checks, the address book and
 * the API. Clicking connect either asks for the read-contacts permission or, once it is held or
 * granted, reads the address book in batches and posts them one batch at a time. A completed
 * upload, a refresh request or a stored upload flag then triggers fetches of player and non-player
 * contacts, feeding five-item lists, view-all flags and an empty signal.
 */
package com.daldevo.friends;

import com.daldevo.model.friends.AddressBookContact;
import com.daldevo.injection.UserObjectGraph;
import com.daldevo.libs.rx.RxNotification;
import com.daldevo.libs.rx.Transformers;
import com.daldevo.model.NonPlayerContact;
import com.daldevo.model.SuggestedFriend;
import com.daldevo.model.retrofit.ContactsBody;
import com.daldevo.model.retrofit.envelope.NonPlayerContactEnvelope;
import com.daldevo.model.retrofit.envelope.SuggestedFriendsEnvelope;
import com.daldevo.network.AuthedApiService;
import com.daldevo.util.ApiConstants;
import com.daldevo.util.BooleanUtils;
import com.daldevo.util.CollectionUtils;
import com.daldevo.util.ObjectUtils;
import com.daldevo.util.android.RxAppPermissions;

import io.reactivex.Flowable;
import io.reactivex.Single;
import io.reactivex.processors.PublishProcessor;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import retrofit2.Response;

public interface ContactsUploadViewModel {
  interface Inputs extends DiscoverPeopleAdapter.ConnectContactsViewHolder.Inputs {
    void readContactsPermissionGranted(boolean granted);
    void refreshSuggestedFriends(Object o);
  }

  interface Outputs extends DiscoverPeopleAdapter.ConnectContactsViewHolder.Outputs {
    Flowable<RxNotification> requestReadContactsPermission();
    Flowable<RxNotification> readContactsPermissionWasDenied();
    Flowable<RxNotification> contactUploadCompleted();
    Flowable<RxNotification> contactUploadFailed();
    Flowable<List<SuggestedFriend>> suggestedFriends();
    Flowable<List<AddressBookContact>> contactsToInvite();
    Flowable<Boolean> showConnectContactsButton();
    Flowable<Boolean> shouldShowViewAllContactsToInviteButton();
    Flowable<Boolean> shouldShowViewAllSuggestedFriendsButton();
    Flowable<Boolean> isEmpty();
  }

  class ViewModel implements Inputs, Outputs {
    /**
     * Set by UserObjectGraph.get().inject(this) at the top of the constructor. The stream assembly
     * right after it reads contactsUploadPreferences and appPermissions, so injection has to come
     * first.
     */
    @Inject AddressBookRepository addressBookRepository;
    @Inject ContactsUploadPreferences contactsUploadPreferences;
    @Inject AuthedApiService authedApiService;
    @Inject RxAppPermissions appPermissions;
    @Inject FriendsEventReporter friendsEventReporter;

    /**
     * PublishProcessors keep no value, so an input pushed before the view subscribes to the
     * outputs is lost.
     */
    private final PublishProcessor<RxNotification> connectContactsButtonClicked;
    private final PublishProcessor<Boolean> readContactsPermissionGranted;
    private final PublishProcessor<RxNotification> refreshSuggestedFriends;

    @Override public void connectContactsButtonClicked() {
      connectContactsButtonClicked.onNext(RxNotification.INSTANCE);
    }
    @Override public void readContactsPermissionGranted(final boolean granted) {
      readContactsPermissionGranted.onNext(granted);
    }
    /**
     * The argument is ignored, and each call counts as one refresh request.
     */
    @Override public void refreshSuggestedFriends(final Object o) {
      refreshSuggestedFriends.onNext(RxNotification.INSTANCE);
    }

    /**
     * The same object under its two roles, so callers can reach inputs and outputs separately.
     */
    public final Inputs inputs = this;
    public final Outputs outputs = this;

    private final Flowable<Boolean> showConnectContactsButton;
    private final Flowable<RxNotification> requestReadContactsPermission;
    private final Flowable<RxNotification> readContactsPermissionWasDenied;
    private final Flowable<RxNotification> contactUploadCompleted;
    private final Flowable<RxNotification> contactUploadFailed;

    private final Flowable<List<SuggestedFriend>> suggestedFriends;
    private final Flowable<Boolean> shouldShowViewAllSuggestedFriendsButton;

    private final Flowable<List<AddressBookContact>> contactsToInvite;
    private final Flowable<Boolean> shouldShowViewAllContactsToInviteButton;

    private final Flowable<Boolean> isEmpty;

    @Inject public ViewModel() {
      UserObjectGraph.get().inject(this);
      connectContactsButtonClicked = PublishProcessor.create();
      readContactsPermissionGranted = PublishProcessor.create();
      refreshSuggestedFriends = PublishProcessor.create();

      // This stream is not shared, so each stream below that uses it subscribes to the preference
      // on its own.
      final Flowable<Boolean> uploadHasHappened = contactsUploadPreferences.contactsHaveBeenUploaded();
      showConnectContactsButton = uploadHasHappened.map(BooleanUtils::negate);

      // Emits on a click while the permission is missing, so the view can prompt.
      // readContactsPermissionWasAlreadyGranted below applies the opposite filter to the same
      // check, and that case goes straight to the upload.
      requestReadContactsPermission =
          appPermissions
          .canReadContacts()
          .filter(BooleanUtils::isFalse)
          .compose(Transformers.takeWhen(connectContactsButtonClicked))
          .compose(Transformers.toNotification());

      // Only a denial from the view reaches this output. A grant instead starts the initial upload
      // through readContactsPermissionWasJustGranted.
      readContactsPermissionWasDenied =
          readContactsPermissionGranted
          .filter(BooleanUtils::isFalse)
          .compose(Transformers.toNotification());

      final Flowable<RxNotification> readContactsPermissionWasAlreadyGranted =
          appPermissions
          .canReadContacts()
          .filter(BooleanUtils::isTrue)
          .compose(Transformers.takeWhen(connectContactsButtonClicked))
          .compose(Transformers.toNotification());

      final Flowable<RxNotification> readContactsPermissionWasJustGranted =
          readContactsPermissionGranted
          .filter(BooleanUtils::isTrue)
          .compose(Transformers.toNotification());

      // Contacts upload
      final Flowable<Boolean> refreshedContactsShouldBeUploaded =
          Flowable
          .zip(
              uploadHasHappened,
              contactsUploadPreferences.refreshContactsIsEnabled(),
              appPermissions.canReadContacts(),
              (hasHappened, isEnabled, hasPermission) -> hasHappened && isEnabled && hasPermission)
          .filter(BooleanUtils::isTrue)
          .take(1L) // Refresh at most once
          .switchMapSingle(__ -> getContactsAsynchronously())
          .switchMapSingle(addressBookContactsBatches ->
              uploadContactBatchesSerially(addressBookContactsBatches)
                  .doOnSuccess(success -> {
                    // zip joins the three sources index by index, so the upload runs for the first
                    // index at which all three are true. success is the AND of every batch result.
                    // A failed refresh emits false, which contactUploadCompleted filters out and
                    // contactUploadFailed never sees.
                    if (success) {
                      friendsEventReporter.contactsRefreshed();
                    }
                  }))
          .share();

      // Runs one initial upload per permission signal, whether from a click with the permission
      // held or from a fresh grant. switchMapSingle drops an unfinished read or upload when a
      // newer signal arrives. share() lets contactUploadCompleted and contactUploadFailed use one
      // upload instead of each starting its own.
      final Flowable<Boolean> initialContactsAreUploaded =
          Flowable
          .merge(
              readContactsPermissionWasAlreadyGranted,
              readContactsPermissionWasJustGranted)
          .switchMapSingle(__ -> getContactsAsynchronously())
          .switchMapSingle(addressBookContactBatches ->
              uploadContactBatchesSerially(addressBookContactBatches)
              .doOnSuccess(success -> {
                // False when any batch still failed after its retries. In that case neither the
                // event nor the preference write happens, and contactUploadFailed emits.
                if (success) {
                  friendsEventReporter.addressBookConnected();

                  // This should only be called if the initial read & upload is successful.
                  contactsUploadPreferences.setContactsHaveBeenUploaded();
                }
              }))
          .share();

      // Both the initial and refresh uploads count as completed when true, but only a false
      // initial upload is reported as failed.
      contactUploadCompleted =
          Flowable
          .merge(initialContactsAreUploaded, refreshedContactsShouldBeUploaded)
          .filter(BooleanUtils::isTrue)
          .compose(Transformers.toNotification());

      contactUploadFailed =
          initialContactsAreUploaded
          .filter(BooleanUtils::isFalse)
          .compose(Transformers.toNotification());

      // Lets the lists load from an earlier stored upload without a new one.
      final Flowable<RxNotification> updateSuggestedFriendsList =
          uploadHasHappened
          .filter(BooleanUtils::isTrue)
          .compose(Transformers.toNotification());

      // Three triggers refetch player contacts: a refresh request gated through takeWhen with the
      // completion stream, each completed upload, and the stored flag. switchMap drops a pending
      // request when a new trigger arrives. An error is replaced by ApiConstants.ERROR_RESPONSE so
      // the stream keeps running, and any response whose isSuccessful() is false is dropped.
      final Flowable<List<SuggestedFriend>> playerContacts =
          Flowable
          .merge(
              contactUploadCompleted.compose(Transformers.takeWhen(refreshSuggestedFriends)),
              contactUploadCompleted,
              updateSuggestedFriendsList)
          .switchMap(__ ->
              authedApiService
              .getPlayerContacts()
              .onErrorReturnItem(ObjectUtils.cast(ApiConstants.ERROR_RESPONSE)))
          .filter(Response::isSuccessful)
          .map(Response::body)
          .map(SuggestedFriendsEnvelope::getData)
          .share();

      // Caps the list at five. For eight contacts, take(5) keeps the first five and the flag below
      // is true since 8 > 5. For exactly five, the list is whole and the flag is false.
      suggestedFriends =
          playerContacts
          .flatMapSingle(playerContactsList ->
              Flowable
              .fromIterable(playerContactsList)
              .take(5L)
              .toList());

      shouldShowViewAllSuggestedFriendsButton = playerContacts.map(contacts -> contacts.size() > 5);

      // Uses fewer triggers than playerContacts, so a refresh request alone does not refetch
      // these. Errors and unsuccessful responses are handled the same way.
      final Flowable<List<NonPlayerContact>> nonPlayerContacts =
          Flowable
          .merge(updateSuggestedFriendsList, contactUploadCompleted)
          .switchMap(__ ->
              authedApiService
              .getNonPlayerContacts()
              .onErrorReturnItem(ObjectUtils.cast(ApiConstants.ERROR_RESPONSE)))
          .filter(Response::isSuccessful)
          .map(Response::body)
          .map(NonPlayerContactEnvelope::data)
          .share();

      // Keeps the server's order so the uuids can be looked up in the local address book.
      final Flowable<List<String>> nonPlayerContactUuids =
          nonPlayerContacts
          .flatMapSingle(nonPlayerContactList ->
              Flowable
              .fromIterable(nonPlayerContactList)
              .map(NonPlayerContact::uuid)
              .toList());

      // share() gives the capped list and its view-all flag one address-book lookup per uuid list.
      final Flowable<List<AddressBookContact>> possibleContactsToInvite =
          nonPlayerContactUuids
          .flatMapSingle(addressBookRepository::contactForUuid)
          .share();

      // Same five-item cap and greater-than-five flag as suggestedFriends.
      contactsToInvite =
          possibleContactsToInvite
          .flatMapSingle(contactsList ->
              Flowable
              .fromIterable(contactsList)
              .take(5L)
              .toList());

      shouldShowViewAllContactsToInviteButton =
          possibleContactsToInvite.map(contacts -> contacts.size() > 5);

      // True only when no upload is stored and both lists are empty. startWith(true) lets
      // combineLatest emit before either fetch answers. With the flag false and nothing fetched,
      // true && true && true gives true, while a stored flag of true gives false whatever the
      // lists hold.
      isEmpty =
        Flowable
        .combineLatest(
            uploadHasHappened.map(BooleanUtils::negate),
            nonPlayerContacts.map(CollectionUtils::isEmpty).startWith(true),
            playerContacts.map(CollectionUtils::isEmpty).startWith(true),
            (shouldntPromptForContacts, noNonPlayers, noPlayers) ->
                shouldntPromptForContacts && noNonPlayers && noPlayers);
    }

    /**
     * Runs the address-book read on the computation scheduler. The result is already split into
     * batches, one inner list per request.
     */
    private Single<List<List<AddressBookContact>>> getContactsAsynchronously() {
      return addressBookRepository.getContacts().subscribeOn(Schedulers.computation());
    }

    /**
     * concatMap posts the batches one after another, keeping their order with one request in
     * flight. Only an error signal is retried, not an unsuccessful response. The handler waits
     * retry × 3 seconds (3 s, then 6 s) and completes once range(1, 2) is used up, so retryWhen
     * may end with no value, which defaultIfEmpty turns into ERROR_RESPONSE. reduce starts at true
     * and ANDs each result, so [true, false, true] gives false and an empty batch list gives true.
     */
    private Single<Boolean> uploadContactBatchesSerially(final List<List<AddressBookContact>> contactBatches) {
      return Flowable
          .fromIterable(contactBatches)
          .map(ContactsBody::create)
          .concatMap(contactsBody -> {
            final int maxRetries = 2;
            return authedApiService
                .postContacts(contactsBody)
                .retryWhen(errors -> errors
                    .zipWith(Flowable.range(1, maxRetries), (error, retry) -> retry)
                    .flatMap(retry -> Flowable.timer(retry * 3L, TimeUnit.SECONDS)))
                .defaultIfEmpty(ObjectUtils.cast(ApiConstants.ERROR_RESPONSE))
                .map(Response::isSuccessful);
          })
          .reduce(true, (prev, current) -> prev && current);
    }

    /**
     * Each getter returns the stream built in the constructor, the same instance on every call.
     */
    @Override public Flowable<RxNotification> contactUploadCompleted() {
      return contactUploadCompleted;
    }

    @Override public Flowable<RxNotification> contactUploadFailed() {
      return contactUploadFailed;
    }

    @Override public Flowable<List<AddressBookContact>> contactsToInvite() {
      return contactsToInvite;
    }

    @Override public Flowable<Boolean> isEmpty() {
      return isEmpty;
    }

    @Override public Flowable<RxNotification> readContactsPermissionWasDenied() {
      return readContactsPermissionWasDenied;
    }

    @Override public Flowable<RxNotification> requestReadContactsPermission() {
      return requestReadContactsPermission;
    }

    @Override public Flowable<Boolean> shouldShowViewAllContactsToInviteButton() {
      return shouldShowViewAllContactsToInviteButton;
    }

    @Override public Flowable<Boolean> shouldShowViewAllSuggestedFriendsButton() {
      return shouldShowViewAllSuggestedFriendsButton;
    }

    @Override public Flowable<Boolean> showConnectContactsButton() {
      return showConnectContactsButton;
    }

    @Override public Flowable<List<SuggestedFriend>> suggestedFriends() {
      return suggestedFriends;
    }
  }
}
