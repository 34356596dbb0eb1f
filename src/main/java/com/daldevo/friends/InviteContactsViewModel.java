/*
 * Loads, page by page, the address-book contacts that can be invited. onStart or startRefreshing
 * begins a fresh pagination: switchMap cancels any previous one, fetches the first page, and
 * fetches each further page when nextPage fires. Each page's contact uuids are resolved through
 * addressBookRepository and appended to a growing list. setLayoutRefreshing emits true on each
 * refresh and false on each list emission.
 */
package com.daldevo.friends;

import com.daldevo.model.friends.AddressBookContact;
import com.daldevo.injection.UserObjectGraph;
import com.daldevo.libs.rx.RxNotification;
import com.daldevo.libs.rx.Transformers;
import com.daldevo.model.Links;
import com.daldevo.model.NonPlayerContact;
import com.daldevo.model.retrofit.envelope.NonPlayerContactEnvelope;
import com.daldevo.network.AuthedApiService;
import com.daldevo.util.ApiConstants;
import com.daldevo.util.CollectionUtils;
import com.daldevo.util.NullableUtils;
import com.daldevo.util.ObjectUtils;

import io.reactivex.Flowable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.processors.PublishProcessor;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import retrofit2.Response;

public interface InviteContactsViewModel {

  interface Inputs {
    void nextPage(Object unused);

    void startRefreshing(Object unused);
  }

  interface Outputs {
    Flowable<List<AddressBookContact>> contactsToInvite();

    Flowable<Boolean> setLayoutRefreshing();
  }

  class ViewModel implements Inputs, Outputs {

    @Inject AddressBookRepository addressBookRepository;
    @Inject AuthedApiService authedApiService;

    /**
     * Both point at this object, so callers can reach the input or output side through a narrower
     * type.
     */
    final Inputs inputs = this;
    final Outputs outputs = this;

    /**
     * PublishProcessor drops signals sent while nothing is subscribed, so outputs must be
     * subscribed before onStart or startRefreshing is called.
     */
    private final PublishProcessor<RxNotification> nextPage = PublishProcessor.create();
    private final PublishProcessor<RxNotification> onStart = PublishProcessor.create();
    private final PublishProcessor<RxNotification> startRefreshing = PublishProcessor.create();

    private final Flowable<List<AddressBookContact>> contactsToInvite;
    private final Flowable<Boolean> setLayoutRefreshing;

    public ViewModel() {
      super();

      // Fills the repository and API fields; pagination reads them only once a start signal
      // arrives, after this call.
      UserObjectGraph.get().inject(this);

      // share makes the list output and setLayoutRefreshing use one upstream subscription. Without
      // it, each subscriber would start its own page requests.
      contactsToInvite = Flowable.merge(
          onStart,
          startRefreshing)
          .switchMap(__ -> paginatedContactsToInvite())
          .share();

      // Example: startRefreshing emits true, then each list from contactsToInvite emits false.
      // onStart alone emits no true.
      setLayoutRefreshing = Flowable.merge(
          startRefreshing.map(__ -> true),
          contactsToInvite.map(__ -> false));
    }

    /**
     * Each call builds its own processors and subscriptions, so one refresh's paging state never
     * reaches the next.
     */
    private Flowable<List<AddressBookContact>> paginatedContactsToInvite() {
      PublishProcessor<String> nextUrl = PublishProcessor.create();
      PublishProcessor<RxNotification> lastPage = PublishProcessor.create();
      CompositeDisposable disposables = new CompositeDisposable();

      Flowable<Response<NonPlayerContactEnvelope>> initial = authedApiService.getNonPlayerContacts();
      // Further pages follow the links fed into nextUrl, gated by the nextPage input, and stop
      // once lastPage fires.
      Flowable<Response<NonPlayerContactEnvelope>> next = nextUrl
          .compose(Transformers.takeWhen(nextPage))
          .takeUntil(lastPage)
          .flatMap(authedApiService::nextNonPlayerContactsPage);

      // onErrorReturnItem ends the chain after the substitute item, so one failed request stops
      // paging until the next refresh. Unsuccessful responses are dropped. Connects once the three
      // subscribers below are in, so none misses the first page.
      Flowable<NonPlayerContactEnvelope> result = initial
          .mergeWith(next)
          .onErrorReturnItem(ObjectUtils.cast(ApiConstants.ERROR_RESPONSE))
          .filter(Response::isSuccessful)
          .map(Response::body)
          .publish()
          .autoConnect(3, disposables::add);

      // Feed each page's next link back so the following page can be requested
      disposables.add(result.map(NonPlayerContactEnvelope::links)
          .filter(links -> NullableUtils.isNonNull(links.next()))
          .distinct()
          .map(Links::next)
          .subscribe(nextUrl::onNext));

      // A page without a next link ends the pagination
      disposables.add(result.map(NonPlayerContactEnvelope::links)
          .filter(links -> NullableUtils.isNull(links.next()))
          .compose(Transformers.toNotification())
          .subscribe(lastPage::onNext));

      // Each page's contacts become one uuid list, looked up in a single repository call. scan
      // emits the empty seed first, then the running list combined through CollectionUtils.concat.
      // doFinally disposes the internal subscriptions when the chain ends or switchMap cancels it.
      return result
          .map(NonPlayerContactEnvelope::data)
          .flatMapSingle(list -> Flowable.fromIterable(list)
              .map(NonPlayerContact::uuid)
              .toList())
          .flatMapSingle(uuids -> addressBookRepository.contactForUuid(uuids))
          .doFinally(disposables::dispose)
          .scan(new ArrayList<>(), CollectionUtils::concat);
    }

    @Override
    public void nextPage(Object o) {
      nextPage.onNext(RxNotification.INSTANCE);
    }

    /**
     * Not part of Inputs, so only a caller holding the concrete ViewModel can start the first
     * load.
     */
    public void onStart() {
      onStart.onNext(RxNotification.INSTANCE);
    }

    @Override
    public void startRefreshing(Object o) {
      startRefreshing.onNext(RxNotification.INSTANCE);
    }

    @Override
    public Flowable<List<AddressBookContact>> contactsToInvite() {
      return contactsToInvite;
    }

    @Override
    public Flowable<Boolean> setLayoutRefreshing() {
      return setLayoutRefreshing;
    }
  }
}
