/*
 * Streams that the username screen observes: the current name, local and backend validity,
 * progress flags, save results and errors. UsernameViewModel implements these by returning streams
 * it builds once in its constructor.
 */
package ui.profile;

import io.reactivex.Flowable;

import retrofit2.Response;

public interface ProfileOutputs {
  Flowable<Object> getSaveFinished();

  Flowable<Boolean> getCanSubmit();

  Flowable<Object> getErrorEvents();

  Flowable<Boolean> getInProgress();

  Flowable<String> getUsername();

  Flowable<Boolean> getUsernameValid();

  Flowable<Boolean> getShowProgress();

  Flowable<Object> getSubmitEvents();

  Flowable<Response<Void>> getSaveResponse();

  Flowable<Boolean> getSaveEnabled();
}
