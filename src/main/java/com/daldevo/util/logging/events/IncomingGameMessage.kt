/*
 * Every subtype is a data class, so its equals, hashCode and toString come only from the
 * properties of its primary constructor, and each one passes the same tag string to LoggableEvent.
 * Most types take a timestamp string first, then either a few typed fields or a single model of
 * type Any. That model's own toString and equals then decide the log text and comparisons. Where a
 * type has a second constructor, its first argument is a source string that is dropped, as is any
 * other argument the primary constructor has no property for, and the missing properties get fixed
 * defaults. Argument count and types decide which constructor runs, so a caller's extra leading
 * string is never stored.
 */
package com.daldevo.util.logging.events

/**
 * One log event per incoming socket message, with the message's timestamp and what is worth
 * logging of it; the log text is the data-class text, e.g. "Question(erase1=false, ...)".
 */
sealed class IncomingGameMessage : LoggableEvent("IncomingGameMessage") {
    /**
     * Achievement("src", "12:00", "Great") runs the three-string constructor and gives
     * Achievement(timestamp=12:00, contentText=Great); it equals one built directly from those two
     * strings, whatever the source was.
     */
    data class Achievement(val timestamp: String, val contentText: String) : IncomingGameMessage() {
        // The older MessageDispatcher's form: the reporting class first.
        constructor(source: String, timestamp: String, contentText: String) : this(timestamp, contentText)
    }
    /**
     * Called with one string it stores that as the timestamp; called with two, the first is
     * discarded and the second becomes the timestamp.
     */
    data class BroadcastStats(val timestamp: String) : IncomingGameMessage() {
        // The older MessageDispatcher's form: the reporting class first.
        constructor(source: String, timestamp: String) : this(timestamp)
    }
    /**
     * The secondary form also drops hasReplay, so whether a replay exists never reaches the log
     * text or equality; only timestamp and reason are kept.
     */
    data class BroadcastEnded(val timestamp: String, val reason: String) : IncomingGameMessage() {
        // The older SocketMessageLogger's form: the reporting class first.
        constructor(source: String, timestamp: String, hasReplay: Boolean, reason: String) : this(timestamp, reason)
    }
    data class BroadcastFull(val timestamp: String) : IncomingGameMessage() {
        // The older SocketMessageLogger's form: the reporting class first.
        constructor(source: String, timestamp: String) : this(timestamp)
    }
    /**
     * For this and the other model-carrying types, the logged text is whatever the model's
     * toString returns, and two events are equal only if their models are equal by the model's own
     * equals.
     */
    data class Callout(val timestamp: String, val model: Any) : IncomingGameMessage()
    data class Checkpoint(val timestamp: String, val model: Any) : IncomingGameMessage()
    /**
     * Unlike most of its siblings, this type puts checkpointId before timestamp, so positional
     * arguments must follow this order.
     */
    data class CheckpointResponseAck(val checkpointId: String, val timestamp: String, val youWon: Boolean) : IncomingGameMessage()
    data class CheckpointSummary(val timestamp: String, val model: Any) : IncomingGameMessage()
    data class Close(val timestamp: String, val model: Any) : IncomingGameMessage()
    data class ContestantTips(val timestamp: String, val model: Any) : IncomingGameMessage()
    data class DisableChat(val timestamp: String, val disabled: Boolean) : IncomingGameMessage()
    data class DismissLetterWheel(val timestamp: String, val roundId: Long, val showId: Long) : IncomingGameMessage()
    data class EndRound(val timestamp: String, val model: Any) : IncomingGameMessage()
    data class Erase1Answer(val timestamp: String, val answerId: Long, val questionId: Long) : IncomingGameMessage()
    /**
     * This has the same name as the top-level ExtraLife event class in the same package. Inside
     * IncomingGameMessage the short name resolves to this nested class, so code elsewhere that
     * means this one has to write IncomingGameMessage.ExtraLife.
     */
    data class ExtraLife(val timestamp: String) : IncomingGameMessage() {
        // The older MessageDispatcher's form: the reporting class first.
        constructor(source: String, timestamp: String) : this(timestamp)
    }
    data class ExtraLifeIssued(val timestamp: String, val count: Int, val reason: String) : IncomingGameMessage()
    data class FriendAnswer(val timestamp: String, val username: String) : IncomingGameMessage() {
        // The older SocketMessageLogger's form: the reporting class first.
        constructor(source: String, timestamp: String, username: String) : this(timestamp, username)
    }
    data class GameResult(val timestamp: String) : IncomingGameMessage() {
        // The older SocketMessageLogger's form: the reporting class first.
        constructor(source: String, timestamp: String) : this(timestamp)
    }
    /**
     * The secondary form takes inTheGame before the two extra-life counts, puts them back in the
     * primary order and sets playingStatus to an empty string. For example ("src", "t", true, 2,
     * 1) yields GameStatus(timestamp=t, extraLives=2, extraLivesRemaining=1, inTheGame=true,
     * playingStatus=).
     */
    data class GameStatus(val timestamp: String, val extraLives: Int, val extraLivesRemaining: Int, val inTheGame: Boolean, val playingStatus: String) : IncomingGameMessage() {
        // The older MessageDispatcher's form: the reporting class first.
        constructor(source: String, timestamp: String, inTheGame: Boolean, extraLives: Int, extraLivesRemaining: Int) : this(timestamp, extraLives, extraLivesRemaining, inTheGame, "")
    }
    data class GuessResponse(val timestamp: String, val model: Any) : IncomingGameMessage()
    data class HeartCoinReward(val timestamp: String, val model: Any) : IncomingGameMessage()
    data class HeartEpisodeWinners(val timestamp: String, val model: Any) : IncomingGameMessage()
    data class HeartFinalistIntro(val timestamp: String, val model: Any) : IncomingGameMessage()
    data class HeartFinalistUpload(val timestamp: String, val model: Any) : IncomingGameMessage()
    data class HeartFinalistUploadStatus(val timestamp: String, val model: Any) : IncomingGameMessage()
    data class HeartFinalistUploadUpdate(val timestamp: String, val model: Any) : IncomingGameMessage()
    data class HeartFinalistVote(val timestamp: String, val model: Any) : IncomingGameMessage()
    data class HeartFinalistWalkthrough(val timestamp: String, val model: Any) : IncomingGameMessage()
    data class HeartFinalistWinners(val timestamp: String, val model: Any) : IncomingGameMessage()
    data class HeartPhotoRefresh(val timestamp: String, val model: Any) : IncomingGameMessage()
    data class HeartPhotoResults(val timestamp: String, val model: Any) : IncomingGameMessage()
    data class HeartPhotoUpload(val timestamp: String, val model: Any) : IncomingGameMessage()
    data class HeartPhotoVote(val timestamp: String, val model: Any) : IncomingGameMessage()
    data class Intro(val timestamp: String, val model: Any) : IncomingGameMessage()
    data class JokeResults(val timestamp: String, val model: Any) : IncomingGameMessage()
    data class JokeRoundResults(val timestamp: String, val model: Any) : IncomingGameMessage()
    data class JokeSession(val timestamp: String, val model: Any) : IncomingGameMessage()
    data class LetterReveal(val timestamp: String, val model: Any) : IncomingGameMessage()
    data class LeveledUp(val timestamp: String, val currentLevel: Long) : IncomingGameMessage()
    data class MultiQuestion(val timestamp: String, val model: Any) : IncomingGameMessage()
    /**
     * Here timestamp is the last property, after key and the opt-in flag; the secondary form keeps
     * that order after its dropped source.
     */
    data class OptIn(val key: String, val isCurrentlyOptedIn: Boolean, val timestamp: String) : IncomingGameMessage() {
        // The older MessageDispatcher's form: the reporting class first.
        constructor(source: String, key: String, isCurrentlyOptedIn: Boolean, timestamp: String) : this(key, isCurrentlyOptedIn, timestamp)
    }
    data class PostGame(val timestamp: String) : IncomingGameMessage() {
        // The older SocketMessageLogger's form: the reporting class first.
        constructor(source: String, timestamp: String) : this(timestamp)
    }
    /**
     * The amount is stored and logged exactly as passed, with no conversion from cents.
     */
    data class PotSize(val timestamp: String, val currentPrizeCents: Int) : IncomingGameMessage() {
        // The older MessageDispatcher's form: the reporting class first.
        constructor(source: String, timestamp: String, currentPrizeCents: Int) : this(timestamp, currentPrizeCents)
    }
    data class ProductOffer(val timestamp: String, val model: Any) : IncomingGameMessage()
    data class ProductOfferCompleted(val timestamp: String, val model: Any) : IncomingGameMessage()
    data class PurpleJupiter(val timestamp: String) : IncomingGameMessage()
    /**
     * The secondary form fills what it lacks with erase1=false, nextCheckpointIn=0 and null
     * playingStatus and questionMedia. So ("src", "t", 7L, 3, 10000) gives Question(erase1=false,
     * timestamp=t, nextCheckpointIn=0, playingStatus=null, questionId=7, questionMedia=null,
     * questionNumber=3, timeLeftMs=10000), which equals the same values passed to the primary
     * constructor.
     */
    data class Question(val erase1: Boolean, val timestamp: String, val nextCheckpointIn: Int, val playingStatus: String?, val questionId: Long, val questionMedia: Any?, val questionNumber: Int, val timeLeftMs: Int) : IncomingGameMessage() {
        // The older MessageDispatcher's form: the reporting class first.
        constructor(source: String, timestamp: String, questionId: Long, questionNumber: Int, timeLeftMs: Int) : this(false, timestamp, 0, null, questionId, null, questionNumber, timeLeftMs)
    }
    data class QuestionCanceled(val timestamp: String, val questionId: Long) : IncomingGameMessage() {
        // The older SocketMessageLogger's form: the reporting class first.
        constructor(source: String, timestamp: String, questionId: Long) : this(timestamp, questionId)
    }
    data class QuestionClosed(val timestamp: String, val questionId: Long) : IncomingGameMessage() {
        // The older SocketMessageLogger's form: the reporting class first.
        constructor(source: String, timestamp: String, questionId: Long) : this(timestamp, questionId)
    }
    data class QuestionFinished(val timestamp: String, val questionId: Long) : IncomingGameMessage() {
        // The older SocketMessageLogger's form: the reporting class first.
        constructor(source: String, timestamp: String, questionId: Long) : this(timestamp, questionId)
    }
    data class QuestionMultiSummary(val timestamp: String, val model: Any) : IncomingGameMessage()
    /**
     * The secondary form takes its values in a different order from the properties and rearranges
     * them. It sets nextCheckpointIn to 0, playingStatus to an empty string, questionMedia to
     * null, and revived, savedByExtraLife and wasJustInTheGame to false. Because these defaults
     * look like real values, a logged false or 0 here does not show whether the message actually
     * carried it.
     */
    data class QuestionSummary(val timestamp: String, val achievementCount: Int, val correctAnswerId: Long, val extraLivesRemaining: Int, val nextCheckpointIn: Int, val playingStatus: String, val questionId: Long, val questionMedia: Any?, val revived: Boolean, val savedByExtraLife: Boolean, val wasJustInTheGame: Boolean, val youGotItRight: Boolean, val yourAnswerId: Int) : IncomingGameMessage() {
        // The older MessageDispatcher's form: the reporting class first.
        constructor(source: String, timestamp: String, questionId: Long, youGotItRight: Boolean, yourAnswerId: Int, extraLivesRemaining: Int, correctAnswerId: Long, achievementCount: Int) :
            this(timestamp, achievementCount, correctAnswerId, extraLivesRemaining, 0, "", questionId, null, false, false, false, youGotItRight, yourAnswerId)
    }
    data class ShowLetterWheel(val timestamp: String, val model: Any) : IncomingGameMessage()
    data class ShowStore(val timestamp: String) : IncomingGameMessage()
    data class ShowToast(val timestamp: String, val model: Any) : IncomingGameMessage()
    data class StarContestants(val timestamp: String, val model: Any) : IncomingGameMessage()
    data class StartRound(val timestamp: String, val model: Any) : IncomingGameMessage()
    /**
     * The secondary form folds its three values into one string stored as the model, so ("src",
     * "t", 3, 5, "active") logs model=current=3, target=5, status=active, and equality then
     * compares that string.
     */
    data class Streak(val timestamp: String, val model: Any) : IncomingGameMessage() {
        // The older MessageDispatcher's form: the reporting class first.
        constructor(source: String, timestamp: String, current: Int, target: Int, status: String) : this(timestamp, "current=$current, target=$target, status=$status")
    }
    data class SurveyQuestion(val timestamp: String, val surveyQuestionId: String) : IncomingGameMessage()
    data class SurveyResults(val timestamp: String, val surveyQuestionId: String) : IncomingGameMessage()
    data class ViewerEvent(val timestamp: String, val message: String) : IncomingGameMessage()
    data class ViewerSnapshotRequest(val timestamp: String, val snapRequestId: Long) : IncomingGameMessage() {
        // The older MessageDispatcher's form: the reporting class first.
        constructor(source: String, timestamp: String, snapRequestId: Long) : this(timestamp, snapRequestId)
    }
    data class ViewerUpdate(val timestamp: String, val username: String, val viewerState: String) : IncomingGameMessage() {
        // The older SocketMessageLogger's form: the reporting class first.
        constructor(source: String, timestamp: String, username: String, viewerState: String) : this(timestamp, username, viewerState)
    }
    data class WarmUpEnd(val timestamp: String) : IncomingGameMessage()
    data class WarmUpEndOfQuestions(val timestamp: String) : IncomingGameMessage()
    data class WarmUpError(val timestamp: String, val error: String) : IncomingGameMessage()
    data class WarmUpQuestionEnvelop(val timestamp: String, val category: String, val text: String) : IncomingGameMessage()
    data class WarmUpResult(val timestamp: String, val warmUpQuestionId: String) : IncomingGameMessage()
    /**
     * The list is printed and compared element by element, using each element's toString and
     * equals.
     */
    data class WarmUpSelectQuestionType(val timestamp: String, val questionTypes: List<Any>) : IncomingGameMessage()
    data class WaveToast(val timestamp: String, val eventType: String, val message: String) : IncomingGameMessage() {
        // The older MessageDispatcher's form: the reporting class first.
        constructor(source: String, timestamp: String, eventType: String, message: String) : this(timestamp, eventType, message)
    }
    data class Welcome(val timestamp: String, val model: Any) : IncomingGameMessage()
    data class WelvaRix(val timestamp: String, val itemType: String) : IncomingGameMessage() {
        // The older MessageDispatcher's form: the reporting class first.
        constructor(source: String, timestamp: String, itemType: String) : this(timestamp, itemType)
    }
    data class WordsGameResult(val timestamp: String, val model: Any) : IncomingGameMessage()
}
