/*
 * Turns one raw socket text frame into typed SocketMessage objects. The frame is first read as a
 * JSON object to pull its type field, then the full text is decoded again with Moshi into the
 * class chosen for that tag. parse wraps this work in a cold Flowable that emits zero, one or two
 * messages and then completes. Any failure, including unknown tags and malformed JSON, is reported
 * to the non-fatal error and log-event consumers and replaced by a single empty SocketMessage, so
 * subscribers never receive an error.
 */
package websocket;

import com.daldevo.model.AchievementSocketMessage;
import com.daldevo.model.AckSocketMessage;
import com.daldevo.model.BroadcastEndedSocketMessage;
import com.daldevo.model.BroadcastFullSocketMessage;
import com.daldevo.model.BroadcastStatsSocketMessage;
import com.daldevo.model.CalloutSocketMessage;
import com.daldevo.model.ChatEnvelopeMessage;
import com.daldevo.model.CloseSocketMessage;
import com.daldevo.model.ContestantTipsSocketMessage;
import com.daldevo.model.DisableChatSocketMessage;
import com.daldevo.model.EndRoundSocketMessage;
import com.daldevo.model.EpisodeBroadcastStatsSocketMessage;
import com.daldevo.model.Erase1AnswerSocketMessage;
import com.daldevo.model.ExtraLifeIssuedSocketMessage;
import com.daldevo.model.FriendAnswerSocketMessage;
import com.daldevo.model.GameStatusSocketMessage;
import com.daldevo.model.GameSummarySocketMessage;
import com.daldevo.model.WelvaRixSocketMessage;
import com.daldevo.model.GuessResponseMessage;
import com.daldevo.model.HideWheelSocketMessage;
import com.daldevo.model.IntroSocketMessage;
import com.daldevo.model.JokeMeterSocketMessage;
import com.daldevo.model.JokeResultsSocketMessage;
import com.daldevo.model.JokeRoundResultsSocketMessage;
import com.daldevo.model.JokeSessionSocketMessage;
import com.daldevo.model.LetterRevealSocketMessage;
import com.daldevo.model.LeveledUpSocketMessage;
import com.daldevo.model.MultiQuestionSocketMessage;
import com.daldevo.model.OptInSocketMessage;
import com.daldevo.model.PostGameSocketMessage;
import com.daldevo.model.ProductOfferCompletedSocketMessage;
import com.daldevo.model.ProductOfferSocketMessage;
import com.daldevo.model.PurpleJupiterSocketMessage;
import com.daldevo.model.QuestionCanceledSocketMessage;
import com.daldevo.model.QuestionClosedSocketMessage;
import com.daldevo.model.QuestionFinishedSocketMessage;
import com.daldevo.model.QuestionMultiSummarySocketMessage;
import com.daldevo.model.QuestionSocketMessage;
import com.daldevo.model.QuestionSummarySocketMessage;
import com.daldevo.model.ShowStoreSocketMessage;
import com.daldevo.model.ShowToastSocketMessage;
import com.daldevo.model.ShowWheelSocketMessage;
import com.daldevo.model.StarContestantsSocketMessage;
import com.daldevo.model.StartRoundSocketMessage;
import com.daldevo.model.StreakSocketMessage;
import com.daldevo.model.ViewerEventSocketMessage;
import com.daldevo.model.ViewerSnapshotRequestSocketMessage;
import com.daldevo.model.ViewerUpdateSocketMessage;
import com.daldevo.model.WarmUpEndOfQuestionsSocketMessage;
import com.daldevo.model.WarmUpEndSocketMessage;
import com.daldevo.model.WarmUpErrorSocketMessage;
import com.daldevo.model.WarmUpQuestionEnvelopSocketMessage;
import com.daldevo.model.WarmUpResultSocketMessage;
import com.daldevo.model.WarmUpSelectQuestionTypeSocketMessage;
import com.daldevo.model.WaveToastSocketMessage;
import com.daldevo.model.WelcomeSocketMessage;
import com.daldevo.model.WordsGameResultSocketMessage;
import com.daldevo.model.heart.HeartCoinRewardSocketMessage;
import com.daldevo.model.heart.HeartEpisodeWinnersSocketMessage;
import com.daldevo.model.heart.HeartFinalistIntroSocketMessage;
import com.daldevo.model.heart.HeartFinalistUploadSocketMessage;
import com.daldevo.model.heart.HeartFinalistUploadStatusSocketMessage;
import com.daldevo.model.heart.HeartFinalistUploadUpdateSocketMessage;
import com.daldevo.model.heart.HeartFinalistVoteSocketMessage;
import com.daldevo.model.heart.HeartFinalistWalkthroughSocketMessage;
import com.daldevo.model.heart.HeartFinalistWinnersSocketMessage;
import com.daldevo.model.heart.HeartPhotoRefreshSocketMessage;
import com.daldevo.model.heart.HeartPhotoResultsSocketMessage;
import com.daldevo.model.heart.HeartPhotoUploadSocketMessage;
import com.daldevo.model.heart.HeartPhotoVoteSocketMessage;
import com.daldevo.model.SocketMessage;
import com.daldevo.model.websocket.ChatSocketMessage;
import com.daldevo.model.websocket.CheckpointMessage;
import com.daldevo.model.websocket.CheckpointResponseAckMessage;
import com.daldevo.model.websocket.CheckpointSummaryMessage;
import com.daldevo.model.websocket.SurveyQuestionSocketMessage;
import com.daldevo.model.websocket.SurveyResultsSocketMessage;
import com.daldevo.observability.LogEventConsumers;
import com.daldevo.observability.NonFatalErrorConsumers;
import com.daldevo.util.logging.events.WebSocketState;
import com.squareup.moshi.Moshi;

import io.reactivex.Flowable;

import javax.inject.Inject;

import app.util.NameFormatter;
import app.util.NullChecks;

public class SocketMessageParser {

    /**
     * Used only to read the type tag; it builds a Gson tree of the whole frame, which is discarded
     * before Moshi parses the text again.
     */
    private final com.google.gson.JsonParser gson;

    /**
     * Decodes the complete frame into the concrete message class picked by the switch in parse; an
     * adapter is requested for every message.
     */
    private final Moshi moshi;

    /**
     * Receives each throwable that reaches the error path of parse, alongside the log entry sent
     * to logEventConsumers.
     */
    private final NonFatalErrorConsumers nonFatalErrorConsumers;

    /**
     * Gets a WebSocketState.Exception carrying the raw frame text for each failed parse, so the
     * input that failed can be inspected.
     */
    private final LogEventConsumers logEventConsumers;

    /**
     * Package-private, so code outside this package builds the parser through injection or
     * SocketMessageParserFactory; the JsonParser is created here rather than injected.
     */
    @Inject
    SocketMessageParser(LogEventConsumers logEventConsumers,
                        Moshi moshi,
                        NonFatalErrorConsumers nonFatalErrorConsumers) {
        this.gson = new com.google.gson.JsonParser();
        this.logEventConsumers = logEventConsumers;
        this.moshi = moshi;
        this.nonFatalErrorConsumers = nonFatalErrorConsumers;
    }

    /**
     * Returns the top-level type value as a string, or the empty string when the key is absent.
     * Gson throws on malformed JSON, on a top-level value that is not an object, and on a type it
     * cannot read as a string, such as an object or null. Because this runs inside
     * Flowable.create, that exception becomes an error of the stream returned by parse.
     */
    private String extractType(String data) {
        final com.google.gson.JsonElement el = gson.parse(data)
                .getAsJsonObject().get("type");
        // Example: {"type":"ack"} gives "ack", while {"id":5} gives the empty string.
        return NullChecks.isNotNull(el) ? el.getAsString() : "";
    }

    /**
     * Each subscription reruns the whole parse, so subscribing twice decodes the frame twice and,
     * on failure, reports the error twice.
     */
    public Flowable<SocketMessage> parse(String data) {
        return Flowable.<SocketMessage>create(
                events -> {
                    // Any throwable from here to the end of the lambda, including Moshi decoding
                    // errors, is delivered by Flowable.create as onError and then handled by the
                    // operators below.
                    String type = extractType(data);
                    // A frame whose tag passes this check ends the stream with ParseFailure before
                    // any message is emitted.
                    if (NameFormatter.isEmpty(type)) {
                        events.onError(new ParseFailure("Failed to deserialize message"));
                        return;
                    }
                    // Tags are matched with exact, case-sensitive string equality and mix
                    // camelCase and hyphenated styles. A tag with no case here falls to the
                    // default and is reported as unsupported.
                    switch (type) {
                        // Tag and class names differ in several cases, such as this one, answered,
                        // interaction, jokeTips, optSet and viewerSnapshot; search by the tag
                        // string, not the class name.
                        case "iapProductsCallout":
                            // Each case decodes the whole frame text, not just the fields after
                            // the tag, so the message class sees every key, type included.
                            events.onNext(moshi.adapter(CalloutSocketMessage.class).fromJson(data));
                            break;
                        case "ack":
                            events.onNext(moshi.adapter(AckSocketMessage.class).fromJson(data));
                            break;
                        case "achievement":
                            events.onNext(moshi.adapter(AchievementSocketMessage.class).fromJson(data));
                            break;
                        case "answered":
                            events.onNext(moshi.adapter(FriendAnswerSocketMessage.class).fromJson(data));
                            break;
                        case "broadcastEnded":
                            events.onNext(moshi.adapter(BroadcastEndedSocketMessage.class).fromJson(data));
                            break;
                        case "broadcastFull":
                            events.onNext(moshi.adapter(BroadcastFullSocketMessage.class).fromJson(data));
                            break;
                        case "broadcastStats":
                            events.onNext(moshi.adapter(BroadcastStatsSocketMessage.class).fromJson(data));
                            break;
                        case "chat":
                            events.onNext(moshi.adapter(ChatSocketMessage.class).fromJson(data));
                            break;
                        case "close":
                            events.onNext(moshi.adapter(CloseSocketMessage.class).fromJson(data));
                            break;
                        // The three checkpoint tags decode into classes from the websocket model
                        // package rather than the main model package, as do chat and the two
                        // survey tags.
                        case "checkpoint":
                            events.onNext(moshi.adapter(CheckpointMessage.class).fromJson(data));
                            break;
                        case "checkpointResponseAck":
                            events.onNext(moshi.adapter(CheckpointResponseAckMessage.class).fromJson(data));
                            break;
                        case "checkpointSummary":
                            events.onNext(moshi.adapter(CheckpointSummaryMessage.class).fromJson(data));
                            break;
                        case "disableChat":
                            events.onNext(moshi.adapter(DisableChatSocketMessage.class).fromJson(data));
                            break;
                        case "endRound":
                            events.onNext(moshi.adapter(EndRoundSocketMessage.class).fromJson(data));
                            break;
                        // Hyphenated tags, such as this one and the heart and warm-up tags below,
                        // must match their hyphens exactly.
                        case "episode-broadcast-stats":
                            events.onNext(moshi.adapter(EpisodeBroadcastStatsSocketMessage.class).fromJson(data));
                            break;
                        case "hideWheel":
                            events.onNext(moshi.adapter(HideWheelSocketMessage.class).fromJson(data));
                            break;
                        case "erase1Answer":
                            events.onNext(moshi.adapter(Erase1AnswerSocketMessage.class).fromJson(data));
                            break;
                        case "extraLifeIssued":
                            events.onNext(moshi.adapter(ExtraLifeIssuedSocketMessage.class).fromJson(data));
                            break;
                        case "gameStatus":
                            // Emits the status message first, then, when it carries a current
                            // state, the message that state converts to. A status with a current
                            // state yields two onNext calls before completion; one without yields
                            // one. If the conversion throws, subscribers get the status and then
                            // the empty fallback message.
                            final GameStatusSocketMessage gameStatusMessage =
                                    moshi.adapter(GameStatusSocketMessage.class).fromJson(data);
                            events.onNext(gameStatusMessage);
                            if (NullChecks.isNotNull(gameStatusMessage.getCurrentState())) {
                                events.onNext(gameStatusMessage.getCurrentState().toSocketMessage());
                            }
                            break;
                        case "gameSummary":
                            events.onNext(moshi.adapter(GameSummarySocketMessage.class).fromJson(data));
                            break;
                        case "welvaRix":
                            events.onNext(moshi.adapter(WelvaRixSocketMessage.class).fromJson(data));
                            break;
                        case "guessResponse":
                            events.onNext(moshi.adapter(GuessResponseMessage.class).fromJson(data));
                            break;
                        // All thirteen heart tags decode into classes from the heart model
                        // package, one class per tag.
                        case "heart-coin-reward":
                            events.onNext(moshi.adapter(HeartCoinRewardSocketMessage.class).fromJson(data));
                            break;
                        case "heart-episode-winners":
                            events.onNext(moshi.adapter(HeartEpisodeWinnersSocketMessage.class).fromJson(data));
                            break;
                        case "heart-finalist-intro":
                            events.onNext(moshi.adapter(HeartFinalistIntroSocketMessage.class).fromJson(data));
                            break;
                        case "heart-finalist-upload":
                            events.onNext(moshi.adapter(HeartFinalistUploadSocketMessage.class).fromJson(data));
                            break;
                        case "heart-finalist-upload-status":
                            events.onNext(moshi.adapter(HeartFinalistUploadStatusSocketMessage.class).fromJson(data));
                            break;
                        case "heart-finalist-upload-update":
                            events.onNext(moshi.adapter(HeartFinalistUploadUpdateSocketMessage.class).fromJson(data));
                            break;
                        case "heart-finalist-vote":
                            events.onNext(moshi.adapter(HeartFinalistVoteSocketMessage.class).fromJson(data));
                            break;
                        case "heart-finalist-walkthrough":
                            events.onNext(moshi.adapter(HeartFinalistWalkthroughSocketMessage.class).fromJson(data));
                            break;
                        case "heart-finalist-winners":
                            events.onNext(moshi.adapter(HeartFinalistWinnersSocketMessage.class).fromJson(data));
                            break;
                        case "heart-photo-refresh":
                            events.onNext(moshi.adapter(HeartPhotoRefreshSocketMessage.class).fromJson(data));
                            break;
                        case "heart-photo-results":
                            events.onNext(moshi.adapter(HeartPhotoResultsSocketMessage.class).fromJson(data));
                            break;
                        case "heart-photo-upload":
                            events.onNext(moshi.adapter(HeartPhotoUploadSocketMessage.class).fromJson(data));
                            break;
                        case "heart-photo-vote":
                            events.onNext(moshi.adapter(HeartPhotoVoteSocketMessage.class).fromJson(data));
                            break;
                        case "intro":
                            events.onNext(moshi.adapter(IntroSocketMessage.class).fromJson(data));
                            break;
                        // The interaction tag decodes into ChatEnvelopeMessage, a different class
                        // from the one used for chat.
                        case "interaction":
                            events.onNext(moshi.adapter(ChatEnvelopeMessage.class).fromJson(data));
                            break;
                        case "letterReveal":
                            events.onNext(moshi.adapter(LetterRevealSocketMessage.class).fromJson(data));
                            break;
                        case "leveledUp":
                            events.onNext(moshi.adapter(LeveledUpSocketMessage.class).fromJson(data));
                            break;
                        case "jokeMeter":
                            events.onNext(moshi.adapter(JokeMeterSocketMessage.class).fromJson(data));
                            break;
                        case "jokeResults":
                            events.onNext(moshi.adapter(JokeResultsSocketMessage.class).fromJson(data));
                            break;
                        case "jokeRoundResults":
                            events.onNext(moshi.adapter(JokeRoundResultsSocketMessage.class).fromJson(data));
                            break;
                        case "jokeSession":
                            events.onNext(moshi.adapter(JokeSessionSocketMessage.class).fromJson(data));
                            break;
                        case "jokeTips":
                            events.onNext(moshi.adapter(ContestantTipsSocketMessage.class).fromJson(data));
                            break;
                        // Recognised but ignored: no item is emitted and the stream completes
                        // empty, so these frames are neither logged nor replaced by the empty
                        // message.
                        case "kicked":
                            break;
                        case "question":
                            events.onNext(moshi.adapter(QuestionSocketMessage.class).fromJson(data));
                            break;
                        case "questionCanceled":
                            events.onNext(moshi.adapter(QuestionCanceledSocketMessage.class).fromJson(data));
                            break;
                        case "questionClosed":
                            events.onNext(moshi.adapter(QuestionClosedSocketMessage.class).fromJson(data));
                            break;
                        case "questionFinished":
                            events.onNext(moshi.adapter(QuestionFinishedSocketMessage.class).fromJson(data));
                            break;
                        case "questionMulti":
                            events.onNext(moshi.adapter(MultiQuestionSocketMessage.class).fromJson(data));
                            break;
                        case "questionSummary":
                            events.onNext(moshi.adapter(QuestionSummarySocketMessage.class).fromJson(data));
                            break;
                        case "questionMultiSummary":
                            events.onNext(moshi.adapter(QuestionMultiSummarySocketMessage.class).fromJson(data));
                            break;
                        case "optSet":
                            events.onNext(moshi.adapter(OptInSocketMessage.class).fromJson(data));
                            break;
                        case "postGame":
                            events.onNext(moshi.adapter(PostGameSocketMessage.class).fromJson(data));
                            break;
                        case "productOffer":
                            events.onNext(moshi.adapter(ProductOfferSocketMessage.class).fromJson(data));
                            break;
                        case "productOfferCompleted":
                            events.onNext(moshi.adapter(ProductOfferCompletedSocketMessage.class).fromJson(data));
                            break;
                        case "purpleJupiter":
                            events.onNext(moshi.adapter(PurpleJupiterSocketMessage.class).fromJson(data));
                            break;
                        // Although its tag has no warm-up wording, this frame decodes into a
                        // warm-up class.
                        case "select-question-type":
                            events.onNext(moshi.adapter(WarmUpSelectQuestionTypeSocketMessage.class).fromJson(data));
                            break;
                        case "showStore":
                            events.onNext(moshi.adapter(ShowStoreSocketMessage.class).fromJson(data));
                            break;
                        case "showWheel":
                            events.onNext(moshi.adapter(ShowWheelSocketMessage.class).fromJson(data));
                            break;
                        case "showToast":
                            events.onNext(moshi.adapter(ShowToastSocketMessage.class).fromJson(data));
                            break;
                        case "startRound":
                            events.onNext(moshi.adapter(StartRoundSocketMessage.class).fromJson(data));
                            break;
                        case "starContestants":
                            events.onNext(moshi.adapter(StarContestantsSocketMessage.class).fromJson(data));
                            break;
                        case "streak":
                            events.onNext(moshi.adapter(StreakSocketMessage.class).fromJson(data));
                            break;
                        // Handled like kicked: accepted, nothing emitted, and the stream completes
                        // without an item.
                        case "submittedAnswer":
                            break;
                        case "surveyQuestion":
                            events.onNext(moshi.adapter(SurveyQuestionSocketMessage.class).fromJson(data));
                            break;
                        case "surveyResults":
                            events.onNext(moshi.adapter(SurveyResultsSocketMessage.class).fromJson(data));
                            break;
                        case "viewerEvent":
                            events.onNext(moshi.adapter(ViewerEventSocketMessage.class).fromJson(data));
                            break;
                        case "viewerSnapshot":
                            events.onNext(moshi.adapter(ViewerSnapshotRequestSocketMessage.class).fromJson(data));
                            break;
                        case "viewerUpdate":
                            events.onNext(moshi.adapter(ViewerUpdateSocketMessage.class).fromJson(data));
                            break;
                        // Two tags fall through to one case, so both decode into
                        // WarmUpErrorSocketMessage and cannot be told apart by class.
                        case "next-warm-up-question-error":
                        case "play-warm-up-error":
                            events.onNext(moshi.adapter(WarmUpErrorSocketMessage.class).fromJson(data));
                            break;
                        case "warm-up-end-of-questions":
                            events.onNext(moshi.adapter(WarmUpEndOfQuestionsSocketMessage.class).fromJson(data));
                            break;
                        case "end-warm-up":
                            events.onNext(moshi.adapter(WarmUpEndSocketMessage.class).fromJson(data));
                            break;
                        case "warm-up-result":
                            events.onNext(moshi.adapter(WarmUpResultSocketMessage.class).fromJson(data));
                            break;
                        case "warm-up-question":
                            events.onNext(moshi.adapter(WarmUpQuestionEnvelopSocketMessage.class).fromJson(data));
                            break;
                        case "waveToast":
                            events.onNext(moshi.adapter(WaveToastSocketMessage.class).fromJson(data));
                            break;
                        case "welcome":
                            events.onNext(moshi.adapter(WelcomeSocketMessage.class).fromJson(data));
                            break;
                        case "wordsGameResult":
                            events.onNext(moshi.adapter(WordsGameResultSocketMessage.class).fromJson(data));
                            break;
                        // Unknown tags end the stream with a ParseFailure naming the tag, for
                        // example "Unsupported socket message: foo", which then goes through the
                        // same logging and fallback as malformed frames.
                        default:
                            events.onError(new ParseFailure("Unsupported socket message: " + type));
                            // return skips the onComplete below, since the stream has already
                            // terminated with the error.
                            return;
                    }
                    // Reached only after a recognised tag has emitted its zero, one or two items;
                    // the BUFFER strategy holds them until the subscriber requests them.
                    events.onComplete();
                },
                io.reactivex.BackpressureStrategy.BUFFER
        ).doOnError(error -> {
            nonFatalErrorConsumers.enqueue(error);
            logEventConsumers.enqueue(new WebSocketState.Exception("Failed to deserialize: "+ data));
        }).onErrorReturnItem(SocketMessage.Companion.getEmpty());
    }

    /**
     * Extends Throwable directly rather than Exception, and as a non-static inner class each
     * instance holds a reference to its parser. parse creates one for a missing tag or an
     * unsupported tag.
     */
    private class ParseFailure extends Throwable {
        ParseFailure(String reason) {
            super(reason);
        }
    }

}
