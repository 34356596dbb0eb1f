/*
 * View model for changing the account username, built as RxJava streams wired once in the
 * constructor. Typed text, paired with the cached current username, is checked locally and, after
 * a 500 ms pause, checked against the backend for availability; both results feed canSubmit. A
 * submit sends the update request, routes failures to analytics and non-fatal error reporting, and
 * after a successful save refetches the user into the cache. Inputs arrive through
 * PublishProcessors, so values pushed before anything is subscribed are dropped.
 */
package ui.profile;

import analytics.EventDispatcher;

import app.config.UserCache;
import app.di.UserComponentHolder;
import app.rx.FlowableOperators;
import app.util.BooleanUtils;
import app.util.NameFormatter;
import app.util.NetworkConstants;
import app.util.NullChecks;
import app.util.NumberFormatter;
import app.util.Preconditions;
import app.util.ValidationHelper;

import io.reactivex.processors.PublishProcessor;

import com.daldevo.model.ApiError;
import com.daldevo.model.ApiUser;
import com.daldevo.model.User;
import com.daldevo.model.retrofit.UsernameAvailableBody;
import com.daldevo.model.retrofit.UsernameAvailableResponse;
import com.daldevo.model.retrofit.UsernameBody;
import com.daldevo.network.ApiService;
import com.daldevo.network.AuthApi;
import com.daldevo.network.GsonResponseParser;
import com.daldevo.observability.NonFatalErrorConsumers;

import io.reactivex.Flowable;
import io.reactivex.Notification;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Predicate;

import kotlin.Pair;
import kotlin.Unit;

import retrofit2.Response;

public class UsernameViewModel implements ProfileOutputs, ProfileInputs {

  @Inject
  GsonResponseParser networkApi;
  @Inject
  ApiService accountService;
  @Inject
  EventDispatcher analytics;
  @Inject
  NonFatalErrorConsumers nonFatalErrors;
  @Inject
  UserCache userRepository;
  @Inject
  AuthApi profileUpdater;

  private final PublishProcessor<Object> submitSubject = PublishProcessor.create();
  private final PublishProcessor<CharSequence> usernameSubject = PublishProcessor.create();

  public final ProfileInputs inputs = this;
  public final ProfileOutputs outputs = this;

  private final Flowable<Boolean> usernameValid;
  private final Flowable<Response<Void>> saveResponse;
  private final Flowable<Object> submitEvents;
  private final Flowable<Boolean> canSubmit;
  private final Flowable<Object> saveFinished;
  private final Flowable<String> username;
  private final Flowable<Object> errorEvents;
  private final Flowable<Boolean> saveEnabled;
  private final Flowable<Boolean> inProgress;
  private final Flowable<Boolean> showProgress;

  /**
   * Injection must run first, because userRepository is read immediately below, and the method
   * references networkApi::parseResponse and userRepository::update capture their receivers while
   * the streams are being built.
   */
  public UsernameViewModel() {

    // inject
    UserComponentHolder.getComponent().injectUsernameViewModel(this);

    // current user
    Flowable<String> currentUser = userRepository.get()
        .map(User::getUsername);
    // input
    Flowable<String> usernameString = this.usernameSubject.map(CharSequence::toString);
    // combineLatest emits nothing until the cached user and at least one typed value have both
    // arrived, and then it re-emits on every change to either.
    Flowable<Pair<String, String>> username = Flowable.combineLatest(currentUser, usernameString,
        Pair::new);
    // validate
    Flowable<Boolean> localValidations = username.map(pair -> this.isUsernameValid(pair));
    // This negated check is what is stored as usernameValid, so that output emits true when the
    // local check fails.
    Flowable<Boolean> errors = localValidations.map(BooleanUtils::negate);
    // backend validation
    Flowable<String> selectUsername = username.filter(pair -> this.isUsernameValid(pair))
        .map(Pair::getSecond);
    // debounce waits for 500 ms of no typing, and switchMap discards an in-flight availability
    // check when newer text arrives. Request errors are replaced by a fixed fallback response so
    // the stream does not terminate, and only responses that pass isSuccessful continue.
    Flowable<Integer> errorCodes = selectUsername.debounce(500L, TimeUnit.MILLISECONDS)
        .map(UsernameAvailableBody::create)
        .switchMap(body -> {
          Flowable<Response<UsernameAvailableResponse>> observable = this.profileUpdater
              .checkUsernameAvailable(body);
          Response resp400 = NetworkConstants.ERROR_400_RESPONSE;
          Preconditions.unsafeCast(resp400);
          return observable.onErrorReturnItem(Preconditions.<Response<UsernameAvailableResponse>>unsafeCast(resp400));
        })
        .filter(Response::isSuccessful)
        .map(Response::body)
        .map(UsernameAvailableResponse::errorCode);
    // Emits true when the returned error code passes NumberFormatter.isZero. share lets canSubmit,
    // inProgress and showProgress use a single upstream, so they do not trigger separate
    // availability requests.
    Flowable<Boolean> backendValidations = errorCodes.map(NumberFormatter.INSTANCE::isZero)
        .share();
    // save
    Flowable<String> saveText = usernameString;
    // materialize turns an updateMe error into a Notification item so that one failed save does
    // not end the stream. share lets the success, failure and error branches below use one request
    // per submit.
    Flowable<Notification<Response<Void>>> saveResponse = saveText.compose(FlowableOperators.ofOtherAlt(this.submitSubject))
        .map(UsernameBody::create)
        .flatMap(body -> this.accountService.updateMe(body).materialize())
        .share();
    // success
    Flowable<Response<Void>> successBehaviors = saveResponse.compose(FlowableOperators.emptyMaybe());
    // The XOR with true negates isSuccessful, so only responses that came back as failures are
    // parsed into an ApiError.
    Flowable<ApiError> failedSaves = successBehaviors.filter(response -> response
        .isSuccessful() ^ true)
        .flatMapMaybe(this.networkApi::parseResponse);
    // This subscription and the ones below are made in the constructor, so the shared save stream
    // is connected and submits send requests even when the screen observes no output.
    failedSaves.filter((Predicate<ApiError>) NullChecks::isNotNull).subscribe(error -> this.handleSaveError(error));
    // error
    Flowable<Throwable> errorResponses = saveResponse.compose(FlowableOperators.empty());
    errorResponses.subscribe((Consumer<Throwable>) throwable -> reportUsernameError(throwable));
    // properties
    this.usernameValid = errors;
    // After each successful save the current user is fetched again and written to the cache;
    // switchMap drops an older fetch if a newer success arrives first.
    this.saveResponse = successBehaviors.filter(Response::isSuccessful);
    // save user
    this.saveResponse.switchMap(response -> this.accountService.getCurrentUser().materialize())
        .compose(FlowableOperators.emptyMaybe())
        .map(ApiUser::toModelObject)
        .subscribe(this.userRepository::update);
    // downstream
    this.submitEvents = this.usernameValid.compose(FlowableOperators.emptySingle());
    // Both inputs must have emitted before this emits anything; it is true only when the local
    // check passes and the backend reports an error code that isZero accepts.
    this.canSubmit = Flowable.combineLatest(localValidations, backendValidations, (isValid, isAvailable) -> (isValid && isAvailable));
    this.saveFinished = this.saveResponse.compose(FlowableOperators.emptySingle());
    // output
    this.username = currentUser;
    // Parse failures and request errors are merged into one error stream for the screen.
    this.errorEvents = Flowable.merge(failedSaves, errorResponses);
    this.saveEnabled = this.canSubmit;
    this.inProgress = backendValidations.filter(IsTruePredicate.INSTANCE);
    this.showProgress = backendValidations.filter(BooleanUtils::negateAfterCheck);
  }

  /**
   * The API error text is wrapped in a RuntimeException so that both failure paths are reported
   * through the same method.
   */
  private void handleSaveError(ApiError error) {
    reportUsernameError(new RuntimeException(error.error()));
  }

  /**
   * Every failure records the same analytics event and queues the throwable as a non-fatal error.
   */
  private void reportUsernameError(Throwable throwable) {
    this.analytics.trackByName("profileMenu_usernameFailed");
    this.nonFatalErrors.enqueue(throwable);
  }

  /**
   * Passes only when the new text differs from the current name, according to NameFormatter, and
   * passes the length check.
   */
  private boolean isUsernameValid(Pair<String, String> pair) {
    return NameFormatter.notEqual(pair.getFirst(), pair.getSecond()) && ValidationHelper.isLongEnough(pair.getSecond());
  }

  @Override
  public void submit() {
    // Unit acts as the trigger value; only the emission itself matters.
    this.submitSubject.onNext(Unit.INSTANCE);
  }

  @Override
  public void setUsername(CharSequence input) {
    // Each call feeds the whole pipeline, including the debounced availability check.
    this.usernameSubject.onNext(input);
  }

  @Override
  public Flowable<Object> getSaveFinished() {
    return this.saveFinished;
  }

  @Override
  public Flowable<Boolean> getCanSubmit() {
    return this.canSubmit;
  }

  @Override
  public Flowable<Object> getErrorEvents() {
    return this.errorEvents;
  }

  @Override
  public Flowable<Boolean> getInProgress() {
    return this.inProgress;
  }

  @Override
  public Flowable<String> getUsername() {
    return this.username;
  }

  @Override
  public Flowable<Boolean> getUsernameValid() {
    return this.usernameValid;
  }

  @Override
  public Flowable<Boolean> getShowProgress() {
    return this.showProgress;
  }

  @Override
  public Flowable<Object> getSubmitEvents() {
    return this.submitEvents;
  }

  @Override
  public Flowable<Response<Void>> getSaveResponse() {
    return this.saveResponse;
  }

  @Override
  public Flowable<Boolean> getSaveEnabled() {
    return this.saveEnabled;
  }
}
