/*
 * Supplies Dagger with an Observable of QuestionEvent by merging a Question stream and an
 * ActiveQuestion stream through IncomingGameEvents.mergeQuestionStreams. On each get(), both
 * streams are pulled from their Providers and handed to the static provide method, which rejects a
 * null result.
 */
package app.di;

import com.daldevo.model.ActiveQuestion;
import com.daldevo.model.Question;
import com.daldevo.model.QuestionEvent;

import io.reactivex.Observable;
import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CombinedObservableFactory implements Factory<Observable<QuestionEvent>> {
  private final Provider<Observable<Question>> firstProvider;

  private final Provider<Observable<ActiveQuestion>> secondProvider;

  public CombinedObservableFactory(Provider<Observable<Question>> firstProvider, Provider<Observable<ActiveQuestion>> secondProvider) {  this.firstProvider = firstProvider; this.secondProvider = secondProvider; }

  public static CombinedObservableFactory create(Provider<Observable<Question>> firstProvider, Provider<Observable<ActiveQuestion>> secondProvider) {
    return new CombinedObservableFactory(firstProvider, secondProvider);
  }

  /**
   * Throws NullPointerException with the given message if mergeQuestionStreams returns null, so
   * get() never hands out null.
   */
  public static Observable<QuestionEvent> provideCombinedObservable(Observable<Question> first, Observable<ActiveQuestion> second) {
    return Preconditions.checkNotNull(IncomingGameEvents.mergeQuestionStreams(first, second), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Observable<QuestionEvent> get() {
    // Java evaluates arguments left to right, so the Question stream is fetched before the
    // ActiveQuestion stream.
    return provideCombinedObservable(firstProvider.get(), secondProvider.get());
  }
}
