/*
 * Derives two Flowables from the dispatcher's question summaries. One emits the summaries
 * unchanged. The other emits each friend answer paired with the total count of its summary. Inputs
 * is empty, and the ViewModel class serves as both Inputs and Outputs through its two fields.
 */
package com.daldevo.game;

import android.util.Pair;

import com.daldevo.model.FriendsAnswer;
import com.daldevo.model.QuestionSummary;
import com.daldevo.websocket.MessageDispatcher;

import io.reactivex.Flowable;

public interface QuestionViewModel {
    interface Inputs {
    }

    interface Outputs {
        Flowable<QuestionSummary> questionSummaryReceived();

        Flowable<Pair<Integer, FriendsAnswer>> totalAnswersAndFriendsAnswers();
    }

    final class ViewModel implements Inputs, Outputs {
        /**
         * Both fields point at this object, so callers write viewModel.outputs.x() without a cast.
         */
        public final Inputs inputs = this;
        public final Outputs outputs = this;

        private final Flowable<QuestionSummary> questionSummaryReceived;
        private final Flowable<Pair<Integer, FriendsAnswer>> totalAnswersAndFriendsAnswers;

        ViewModel(MessageDispatcher messageDispatcher) {
            // Example for the paired stream below: a summary with total count 120 and friend
            // answers a and b yields (120, a) and (120, b). A summary with no friend answers
            // yields nothing.
            this.questionSummaryReceived = messageDispatcher.questionSummaries();
            // Each summary's friend answers are flattened into one stream, each paired with
            // the total count of the summary it came from.
            this.totalAnswersAndFriendsAnswers = messageDispatcher.questionSummaries()
                    .flatMap(questionSummary -> Flowable.fromIterable(questionSummary.friendsAnswers())
                            .map(friendsAnswer -> Pair.create(questionSummary.totalCount(), friendsAnswer)));
        }

        @Override public Flowable<QuestionSummary> questionSummaryReceived() {
            return questionSummaryReceived;
        }

        @Override public Flowable<Pair<Integer, FriendsAnswer>> totalAnswersAndFriendsAnswers() {
            return totalAnswersAndFriendsAnswers;
        }
    }
}
