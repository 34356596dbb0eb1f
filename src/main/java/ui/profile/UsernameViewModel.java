package ui.profile;

import analytics.EventDispatcher;

import app.config.UserCache;
import app.di.UserComponentHolder;
import app.raltefen.FlowableOperators;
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

import io.reactivex.Observable;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Predicate;

import kotlin.Pair;
import kotlin.Unit;

import retrofit2.Response;

/**
 * Serves as both inputs and outputs. All streams are wired once, in the constructor.
 */
public class UsernameViewModel implements ProfileOutputs, ProfileInputs {

  /**
   * Package-private so that ViewModelInjector can set these fields directly.
   */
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

  private final PublishProcessor<Object> submitSubject = PublishProcessor.X1();
  private final PublishProcessor<CharSequence> usernameSubject = PublishProcessor.X1();

  /**
   * Both point at this object, each narrowed to one side.
   */
  public final ProfileInputs inputs = this;
  public final ProfileOutputs outputs = this;

  private final Observable<Boolean> usernameValid;
  private final Observable<Response<Void>> saveResponse;
  private final Observable<Object> submitEvents;
  private final Observable<Boolean> canSubmit;
  private final Observable<Object> saveFinished;
  private final Observable<String> username;
  private final Observable<Object> errorEvents;
  private final Observable<Boolean> saveEnabled;
  private final Observable<Boolean> inProgress;
  private final Observable<Boolean> showProgress;

  /**
   * Injection must come first. Building the streams below already reads userRepository, and bound
   * method references capture accountService, networkApi and userRepository.
   */
  public UsernameViewModel() {

    // inject
    UserComponentHolder.getComponent().injectUsernameViewModel(this);

    // current user
    Observable<String> currentUser = userRepository.observeUser()
        .y0(User::getUsername);
    // input
    Observable<String> usernameString = this.usernameSubject.y0(CharSequence::toString);
    // Each pair holds the stored username first and the typed text second.
    Observable<Pair<String, String>> username = Observable.s(currentUser, usernameString,
        Pair::new);
    // validate
    Observable<Boolean> localValidations = username.y0(pair -> this.isUsernameValid(pair));
    Observable<Boolean> errors = localValidations.y0(BooleanUtils::negate);
    // backend validation
    Observable<String> selectUsername = username.e0(pair -> this.isUsernameValid(pair))
        .y0(Pair::f);
    Observable<Integer> errorCodes = selectUsername.G(500L, TimeUnit.MILLISECONDS)
        .y0(UsernameAvailableBody::create)
        .r1(body -> {
          Observable<Response<UsernameAvailableResponse>> observable = this.profileUpdater
              .checkUsernameAvailable(body);
          // The raw Response type lets the shared 400 constant fit the typed chain.
          Response resp400 = NetworkConstants.ERROR_400_RESPONSE;
          Preconditions.unsafeCast(resp400);
          return observable.R0(resp400);
        })
        .e0(Response::g)
        .y0(Response::a)
        .y0(UsernameAvailableResponse::errorCode);
    Observable<Boolean> backendValidations = errorCodes.y0(NumberFormatter.INSTANCE::isZero)
        .e1();
    // save
    Observable<String> saveText = usernameString;
    Observable<Response<Void>> saveResponse = saveText.w(FlowableOperators.ofOtherAlt(this.submitSubject))
        .y0(UsernameBody::create)
        .g0(this.accountService::updateMe)
        .z0()
        .e1();
    // success
    Observable<Response<Void>> successBehaviors = saveResponse.w(FlowableOperators.emptyMaybe());
    Observable<ApiError> failedSaves = successBehaviors.e0(response -> response
        .g() ^ true)
        .m0(this.networkApi::parseResponse);
    failedSaves.e0((Predicate<ApiError>) NullChecks::isNotNull).j1(error -> this.handleSaveError(error));
    // error
    Observable<Throwable> errorResponses = saveResponse.w(FlowableOperators.empty());
    // Thrown errors and parsed API errors both end in reportUsernameError.
    errorResponses.j1((Consumer<Throwable>) throwable -> reportUsernameError(throwable));
    // properties
    this.usernameValid = errors;
    // This stream also feeds the refetch below. Its results go to userRepository.saveUser, which
    // refreshes the stored name that currentUser reads.
    this.saveResponse = successBehaviors.e0(Response::g);
    // save user
    this.saveResponse.r1(response -> this.accountService.getCurrentUser())
        .z0()
        .w(FlowableOperators.emptyMaybe())
        .y0(ApiUser::toModelObject)
        .j1(this.userRepository::saveUser);
    // downstream
    this.submitEvents = this.usernameValid.w(FlowableOperators.emptySingle());
    // Submitting is allowed only when the local check and the backend check both report true.
    this.canSubmit = Observable.s(localValidations, backendValidations, (isValid, isAvailable) -> (isValid && isAvailable));
    this.saveFinished = this.saveResponse.w(FlowableOperators.emptySingle());
    // output
    this.username = currentUser;
    this.errorEvents = Observable.B0(failedSaves, errorResponses);
    // saveEnabled is the same stream as canSubmit.
    this.saveEnabled = this.canSubmit;
    // IsTruePredicate lets only true values from backendValidations through.
    this.inProgress = backendValidations.e0(IsTruePredicate.INSTANCE);
    this.showProgress = backendValidations.e0(BooleanUtils::negateAfterCheck);
  }

  /**
   * Wraps the API error text in a RuntimeException so that it is reported like any thrown error.
   */
  private void handleSaveError(ApiError error) {
    reportUsernameError(new RuntimeException(error.error()));
  }

  private void reportUsernameError(Throwable throwable) {
    this.analytics.trackByName("profileMenu_usernameFailed");
    this.nonFatalErrors.enqueue(throwable);
  }

  /**
   * Feeds both localValidations and the selectUsername chain, so a change here affects both.
   */
  private boolean isUsernameValid(Pair<String, String> pair) {
    return NameFormatter.notEqual(pair.c(), pair.f()) && ValidationHelper.isLongEnough(pair.f());
  }

  @Override
  public void submit() {
    // Submit carries no data; Unit only marks the event.
    this.submitSubject.c(Unit.INSTANCE);
  }

  @Override
  public void setUsername(CharSequence input) {
    // Kept as a CharSequence here; usernameString converts it to String downstream.
    this.usernameSubject.c(input);
  }

  @Override
  public Observable<Object> getSaveFinished() {
    return this.saveFinished;
  }

  @Override
  public Observable<Boolean> getCanSubmit() {
    return this.canSubmit;
  }

  @Override
  public Observable<Object> getErrorEvents() {
    return this.errorEvents;
  }

  @Override
  public Observable<Boolean> getInProgress() {
    return this.inProgress;
  }

  @Override
  public Observable<String> getUsername() {
    return this.username;
  }

  @Override
  public Observable<Boolean> getUsernameValid() {
    return this.usernameValid;
  }

  @Override
  public Observable<Boolean> getShowProgress() {
    return this.showProgress;
  }

  @Override
  public Observable<Object> getSubmitEvents() {
    return this.submitEvents;
  }

  @Override
  public Observable<Response<Void>> getSaveResponse() {
    return this.saveResponse;
  }

  @Override
  public Observable<Boolean> getSaveEnabled() {
    return this.saveEnabled;
  }
}
