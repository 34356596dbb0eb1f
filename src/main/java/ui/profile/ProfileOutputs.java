package ui.profile;

import io.reactivex.Observable;

import retrofit2.Response;

/**
 * Output side of the username screen. UsernameViewModel builds these streams once and returns the
 * same instances on every call.
 */
public interface ProfileOutputs {
  Observable<Object> getSaveFinished();

  Observable<Boolean> getCanSubmit();

  Observable<Object> getErrorEvents();

  Observable<Boolean> getInProgress();

  Observable<String> getUsername();

  Observable<Boolean> getUsernameValid();

  Observable<Boolean> getShowProgress();

  Observable<Object> getSubmitEvents();

  Observable<Response<Void>> getSaveResponse();

  Observable<Boolean> getSaveEnabled();
}
