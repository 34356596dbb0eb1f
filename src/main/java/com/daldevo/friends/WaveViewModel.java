/*
 * Defines the wave feature's view model as Inputs and Outputs interfaces plus a ViewModel
 * implementing both. Input methods push values into PublishProcessors, and the constructor wires
 * those processors into the output Flowables. A fetch request calls the API and emits the list of
 * wave messages. A wave button click logs a view event and emits a notification to show the sheet.
 * The click's user id is also combined with a clicked message into a Pair, which is logged and
 * emitted as the wave to send.
 */
package com.daldevo.friends;

import android.util.Pair;

import com.daldevo.libs.rx.RxNotification;
import com.daldevo.libs.rx.Transformers;
import com.daldevo.model.retrofit.envelope.WaveMessagesEnvelope;
import com.daldevo.network.AuthedApiService;
import com.daldevo.util.ApiConstants;
import com.daldevo.util.ObjectUtils;
import com.daldevo.util.analytics.ClientEventReporter;

import io.reactivex.Flowable;
import io.reactivex.processors.PublishProcessor;

import java.util.List;

import retrofit2.Response;

public interface WaveViewModel {

    /**
     * Inputs extends both view holder input interfaces, so one ViewModel receives clicks from both
     * adapters.
     */
    interface Inputs extends InGameFriendsAdapter.ActiveFriendsViewHolder.Inputs,
            WaveMessagesAdapter.WaveMessageViewHolder.Inputs {
        void fetchWaveMessages(RxNotification fetchWaveMessages);
    }

    interface Outputs {
        Flowable<List<String>> populateWaveSheet();
        Flowable<Pair<Long, String>> sendWaveMessage();
        Flowable<RxNotification> showWaveSheet();
    }

    final class ViewModel implements Inputs, Outputs {

        /**
         * PublishProcessors do not replay, so values pushed before an output is subscribed are
         * lost to it.
         */
        private final PublishProcessor<RxNotification> fetchWaveMessages = PublishProcessor.create();
        private final PublishProcessor<Long> waveButtonClicked = PublishProcessor.create();
        private final PublishProcessor<String> waveMessageClicked = PublishProcessor.create();
        private final Flowable<List<String>> populateWaveSheet;
        private final Flowable<Pair<Long, String>> sendWaveMessage;
        private final Flowable<RxNotification> showWaveSheet;
        /**
         * Both fields point to this same object and expose it through the narrower interfaces.
         */
        public final Inputs inputs = this;
        public final Outputs outputs = this;

        public ViewModel(final AuthedApiService api, final ClientEventReporter clientEventReporter) {
            // switchMap drops an in-flight request when a new fetch arrives, and errors become
            // ERROR_RESPONSE, which still goes through the isSuccessful filter. take(1) ends the
            // stream after the first successful list, and share lets several subscribers use one
            // upstream.
            populateWaveSheet = fetchWaveMessages
                    .switchMap(rxNotification -> api.waveMessages())
                    .onErrorReturnItem(ObjectUtils.cast(ApiConstants.ERROR_RESPONSE))
                    .filter(Response::isSuccessful)
                    .map(Response::body)
                    .map(WaveMessagesEnvelope::messages)
                    .take(1)
                    .share();

            // Pairs a clicked user id with a clicked message through takePairWhen, and logs the
            // message text under the "message" key before each pair goes downstream.
            sendWaveMessage = waveButtonClicked
                    .compose(Transformers.takePairWhen(waveMessageClicked))
                    .doOnNext(value -> {
                        clientEventReporter.log("game_outOfGameWaveSent", Pair.create("message", value.second));
                    });

            // The same click that opens the sheet also supplies the id that sendWaveMessage pairs
            // with a message; here the id is turned into an RxNotification.
            showWaveSheet = waveButtonClicked
                    .doOnNext(value -> {
                        clientEventReporter.log("game_outOfGameWaveMessagesViewed");
                    })
                    .compose(Transformers.toNotification());
        }

        @Override
        public void fetchWaveMessages(final RxNotification fetchWaveMessages) {
            this.fetchWaveMessages.onNext(fetchWaveMessages);
        }

        @Override
        public void waveButtonClicked(final long userId) {
            waveButtonClicked.onNext(userId);
        }

        @Override
        public void waveMessageClicked(final String message) {
            waveMessageClicked.onNext(message);
        }

        @Override
        public Flowable<List<String>> populateWaveSheet() {
            return populateWaveSheet;
        }

        @Override
        public Flowable<Pair<Long, String>> sendWaveMessage() {
            return sendWaveMessage;
        }

        @Override
        public Flowable<RxNotification> showWaveSheet() {
            return showWaveSheet;
        }
    }

}
