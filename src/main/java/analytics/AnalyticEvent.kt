/*
 * Models an analytics event as a name plus a map of string parameters, and compares events by
 * value over both. The companion holds shared instances for events with no parameters, along with
 * factory functions that turn typed inputs such as booleans, numbers, rounds and streaks into
 * string parameters. Factory gives those same events under other method names and is reached
 * through the companion's `factory` property. EventDispatcher.track accepts these events and may
 * copy one with an added game_type parameter before it hands the event to each consumer.
 */
package analytics

import com.daldevo.model.EndRound
import com.daldevo.model.StartRound
import com.daldevo.model.Streak
import com.daldevo.model.WaveToast

/**
 * `AnalyticEvent` wraps the String event names and parameters used for analytics event
 * processing.
 * [AnalyticEvent] 包裹字符串事件名称和用于分析事件处理的参数。
 * Note that the name of events is not checked at compile-time.
 * 需要看注意的是，事件的名字不会在编译期间进行检测。
 * Constructing [AnalyticEvent]s may be done by using the static factory functions on the
 * [AnalyticEvent]'s companion object.
 * 也可以使用 AnalyticEvent 的companionObjcet 伴生类的方式进行构造
 *
 * @param parameters A map containing parameter name and value pairs that will be used
 * by an [EventConsumer] in processing the [AnalyticEvent].
 *  包含参数，将会被EventConsumer 用来处理AnalyticEvent 。
 */
class AnalyticEvent(val name: String, val parameters: Map<String, String> = emptyMap()) {
    /**
     * Secondary [AnalyticEvent] constructor for providing a single parameter.
     * 构造函数，只提供一个参数
     */
    constructor(
        name: String,
        parameter: Pair<String, String>
    ) : this(name, mapOf(parameter))

    /**
     * Equality test use the string event names and each parameter's name and value.
     * 使用字符串作为时间名字和参数名字的相等条件
     */
    override fun equals(other: Any?): Boolean {
        // Two events are equal when their names match and their maps hold the same entries,
        // whatever the map implementation or insertion order, so a mutableMapOf result equals a
        // mapOf result with the same pairs.
        return when {
            this === other -> true
            other is AnalyticEvent ->
                name == other.name && parameters == other.parameters
            else -> false
        }
    }

    /**
     * Combines the two hashes that equals compares. Map.hashCode is defined over the entries, so
     * any two equal events hash alike and work as HashMap or HashSet keys. For example, the result
     * is 31 * name.hashCode() + parameters.hashCode().
     */
    override fun hashCode(): Int {
        var result = name.hashCode()
        result = 31 * result + parameters.hashCode()
        return result
    }

    /**
     * `toString` returns a string representation of the `AnalyticEvent`'s `name` and `parameters`.
     */
    override fun toString(): String {
        // The map renders through its own toString, so questionIncorrect(true) prints as
        // AnalyticEvent(name=question_incorrect, parameters={saved=true}).
        return "AnalyticEvent(name=$name, parameters=$parameters)"
    }

    /**
     * The value, not the enum name, is what showsSubscribed and showsUnsubscribed store under
     * "source"; SHOW_DETAILS becomes "showDetails".
     */
    enum class Source(val value: String) {
        SCHEDULE("schedule"),
        SHOW_DETAILS("showDetails")
    }

    /**
     * Each val is built once, when the companion is initialised, and the same instance is returned
     * on every access; each function builds a new instance on every call. Both compare equal to a
     * freshly constructed event with the same name and parameters.
     */
    companion object {
        val logout = AnalyticEvent("app_logout")
        val upgradeNeeded = AnalyticEvent("app_upgradeNeeded")
        val coinReward = AnalyticEvent("coin_reward")
        val gameEliminated = AnalyticEvent("game_eliminated")
        val eraserEnableNearbyOrBluetooth = AnalyticEvent("eraser_enableNearbyOrBluetooth")
        val eraserFoundUser = AnalyticEvent("eraser_foundUser")
        val eraserSearching = AnalyticEvent("eraser_searching")
        val friendRequestSent = AnalyticEvent("friendRequest_sent")
        val friendsListOpened = AnalyticEvent("friendsList_opened")
        val friendsRefreshContactsDisabled = AnalyticEvent("friends_refreshContactsDisabled")
        val gameAchievementToastShown = AnalyticEvent("game_achievementToastShown")
        val gameClosed = AnalyticEvent("game_closed")
        val gameIsFull = AnalyticEvent("game_isFull")
        val gameJoined = AnalyticEvent("game_joined")
        val gameOpened = AnalyticEvent("game_opened")
        val gameSpectated = AnalyticEvent("game_spectated")
        val gameWon = AnalyticEvent("game_won")
        val aboutGetHelp = AnalyticEvent("about_getHelp")
        val leaderboardOpened = AnalyticEvent("leaderboard_opened")
        val login = AnalyticEvent("app_login")
        val splashOpened = AnalyticEvent("splash_opened")
        val nonPlayerContactsListOpened = AnalyticEvent("nonPlayerContactsList_opened")
        val playerContactsListOpened = AnalyticEvent("playerContactsList_opened")
        val profileOpened = AnalyticEvent("profile_opened")
        val pushDeclined = AnalyticEvent("push_declined")
        val pushDisplayed = AnalyticEvent("push_displayed")
        val questionCorrect = AnalyticEvent("question_correct")
        val registrationCompleted = AnalyticEvent("registration_completed")
        val registrationError = AnalyticEvent("registration_error")
        val registrationStarted = AnalyticEvent("registration_started")
        val seasonPointsScreenShown = AnalyticEvent("season_pointsScreenShown")
        val showModalExtraLife = AnalyticEvent("showModal_extraLife")
        val checkpointsShownNextCheckpointSnackbar = AnalyticEvent("checkpoints_shownNextCheckpointSnackbar")
        val socialAccountLink = AnalyticEvent("social_account_link")
        val viewersListOpened = AnalyticEvent("viewersList_opened")

        /**
         * The round number is stored through toString, so a StartRound whose roundNumber is 3
         * gives parameters {round_number=3}.
         */
        fun wordsGuess(startRound: StartRound) =
            AnalyticEvent("words_guess", "round_number" to startRound.roundNumber.toString())
        fun wordsGuessResponseLate(startRound: StartRound) =
            AnalyticEvent("words_guess_response_late", "round_number" to startRound.roundNumber.toString())
        /**
         * The arguments come as text then title, but they are stored as title=title and body=text,
         * so callers must not swap them by position.
         */
        fun localNotificationScheduled(text: String, title: String) =
            AnalyticEvent("push_localNotification_scheduled", mapOf("title" to title, "body" to text))
        fun pollAnswered(
            pollId: String,
            pollAnswerId: String
        ) =
            AnalyticEvent("poll.answered",
                mapOf("pollId" to pollId,
                    "pollAnswerId" to pollAnswerId))
        fun pollAsked(pollId: String) = AnalyticEvent("poll.asked", "pollId" to pollId)
        fun pollResponsesShown(pollId: String) = AnalyticEvent("poll.responsesShown", "pollId" to pollId)
        /**
         * Number.toString decides the text, so an Int 2 gives "2" while a Double 2.0 gives "2.0",
         * and these produce unequal events.
         */
        fun questionAsked(questionNumber: Number) = AnalyticEvent("question_asked", "number" to questionNumber.toString())
        /**
         * The caller's pair becomes the only parameter, key included, so this event has no fixed
         * parameter name.
         */
        fun achievementListShown(source: Pair<String, String>) = AnalyticEvent("achievement_listShown", source)
        /**
         * The Boolean is stored as the text "true" or "false".
         */
        fun questionIncorrect(saved: Boolean) =
            AnalyticEvent("question_incorrect", "saved" to saved.toString())
        /**
         * The Long id is stored as its decimal text, next to the game key.
         */
        fun eraserUsed(questionId: Long, gameKey: String) =
            AnalyticEvent("eraser_used", mapOf("gameKey" to gameKey, "questionId" to questionId.toString()))
        fun scheduleOpened(isLiveGame: Boolean) =
            AnalyticEvent("schedule_opened", "liveGame" to isLiveGame.toString())
        fun extraLifeUsed(isOpted: Boolean) =
            AnalyticEvent("extraLife_used", "optIn" to isOpted.toString())
        fun scheduleShowJoined(vertical: String, autoJoin: Boolean, source: String) =
            AnalyticEvent("schedule_showJoined",
                mapOf("vertical" to vertical,
                    "autoJoin" to autoJoin.toString(),
                    "source" to source))
        fun wordsFirstGuess(startRound: StartRound) =
            AnalyticEvent("words_first_guess",
                "round_number" to startRound.roundNumber.toString())
        fun seasonFreePassLabelShown(level: Int) =
            AnalyticEvent("season_freePassLabelShown", "level" to level.toString())
        fun gameOptSetShown(gameKey: String, isOptIn: Boolean, option: String) =
            AnalyticEvent("game_optSet_shown",
                mapOf("gameKey" to gameKey,
                    "isOptIn" to isOptIn.toString(),
                    "option" to option))
        fun seasonFreePassToastShown(level: Int, question: String) =
            AnalyticEvent("season_freePassToastShown",
                mapOf("level" to level.toString(),
                    "question" to question))
        fun gameOptSetToggled(gameKey: String, isOptIn: Boolean, option: String) =
            AnalyticEvent("game_optSet_toggled",
                mapOf("gameKey" to gameKey,
                    "isOptIn" to isOptIn.toString(),
                    "option" to option))
        /**
         * The map holds one or two entries. Level 4 with a null question gives {level=4}, while
         * level 4 with question "Q" gives {level=4, question=Q}. seasonFreePassToastShown, by
         * contrast, always includes the question.
         */
        fun seasonLeveledUpToastShown(level: Int, question: String?) =
            AnalyticEvent("season_leveledUpToastShown",
                mutableMapOf<String, String>().apply {
                    put("level", level.toString())
                    if (question != null) put("question", question)
                })
        /**
         * Only the streak's target goes into the event, stored under "days"; no other Streak field
         * is recorded.
         */
        fun gameStreakCompletionShown(streak: Streak) =
            AnalyticEvent("game_streakCompletionShown",
                "days" to streak.target.toString())
        fun settingsOptSetToggled(referral: String, vertical: String) =
            AnalyticEvent("settings_optSet_toggled",
                mapOf("referral" to referral,
                    "vertical" to vertical))
        fun gameStreakNagShown(daysToGo: Int) =
            AnalyticEvent("game_streakNagShown", "daysToGo" to daysToGo.toString())
        /**
         * The enum's value string is stored as "source", so SCHEDULE becomes source=schedule.
         */
        fun showsSubscribed(option: String, source: Source) =
            AnalyticEvent("shows_subscribed", mapOf("option" to option, "source" to source.value))
        fun gameToastShown(reason: String) =
            AnalyticEvent("game_toastShown", "reason" to reason)
        fun showsUnsubscribed(option: String, source: Source) =
            AnalyticEvent("shows_unsubscribed", mapOf("option" to option, "source" to source.value))
        /**
         * Only the toast's eventType is recorded, passed through as it is.
         */
        fun gameWaveToastShown(waveToast: WaveToast) =
            AnalyticEvent("game_waveToastShown", "eventType" to waveToast.eventType)
        fun checkpointsShownCheckpoint(checkpointId: String) =
            AnalyticEvent("checkpoints_shownCheckpoint", "checkpointId" to checkpointId)
        /**
         * The winner count is stored as text, so 0 winners gives numWinners=0.
         */
        fun checkpointsShownCheckpointSummary(checkpointId: String, numWinners: Int) =
            AnalyticEvent(
                "checkpoints_shownCheckpointSummary",
                mapOf("checkpointId" to checkpointId,
                    "numWinners" to numWinners.toString())
            )
        fun wordsRoundStruckOut(endRound: EndRound) =
            AnalyticEvent("words_round_struck_out", "round_number" to endRound.roundNumber.toString())
        fun checkpointsTappedKeepPlaying(checkpointId: String) =
            AnalyticEvent("checkpoints_tappedKeepPlaying", "checkpointId" to checkpointId)
        fun checkpointsTappedWinNow(checkpointId: String, prizeAmount: String) =
            AnalyticEvent(
                "checkpoints_tappedWinNow",
                mapOf("checkpointId" to checkpointId,
                    "prizeAmount" to prizeAmount)
            )
        fun seasonTentpoleDisplayed(seasonName: String) =
            AnalyticEvent("season_tentpole_displayed", "name" to seasonName)
        fun wordsRoundTimedOut(startRound: StartRound) =
            AnalyticEvent("words_round_timed_out", "round_number" to startRound.roundNumber.toString())
        /**
         * This is a companion val like the others, even though it is declared after the functions.
         */
        val userProfileUpdated = AnalyticEvent("user_profileUpdated")
        /**
         * Returns the shared seasonPointsScreenShown instance rather than a new one.
         */
        fun pointsEarnedOverlayShown() = seasonPointsScreenShown
        /** The names the newer callers use for the events above. */
        val factory get() = Factory
    }

    /** Factory functions under the callers' names, each giving one of the companion's events. */
    object Factory {
        /**
         * Stored as schedule_opened with liveGame set to "true" or "false".
         */
        fun scheduleToggleEvent(scheduleIsLive: Boolean) = scheduleOpened(scheduleIsLive)
        /**
         * The schedule key is passed as the "option" parameter of shows_subscribed.
         */
        fun scheduleKeyEvent(scheduleKey: String, source: Source) = showsSubscribed(scheduleKey, source)
        /**
         * The key is passed as the "option" parameter of shows_unsubscribed.
         */
        fun scheduleTypeEvent(key: String, source: Source) = showsUnsubscribed(key, source)
        fun verticalScheduleEvent(vertical: String, autoJoin: Boolean, source: String) = scheduleShowJoined(vertical, autoJoin, source)
        fun seasonTentpoleEvent(tentpole: String) = seasonTentpoleDisplayed(tentpole)
        /**
         * Each no-argument toast method from here through findingEraserToast returns one of the
         * companion's shared instances.
         */
        fun achievementToast() = gameAchievementToastShown
        fun coinRewardToast() = coinReward
        fun bluetoothToast() = eraserEnableNearbyOrBluetooth
        fun nearbyUsersToast() = eraserFoundUser
        fun findingEraserToast() = eraserSearching
        fun freePassToast(level: Int, question: String) = seasonFreePassToastShown(level, question)
        /**
         * A null question is passed through, so the event then carries only the level.
         */
        fun leveledUpToast(level: Int, question: String?) = seasonLeveledUpToastShown(level, question)
        fun showToast(reason: String) = gameToastShown(reason)
        fun streakExtraLifeToast(streak: Streak) = gameStreakCompletionShown(streak)
        fun streakToast(daysToGo: Int) = gameStreakNagShown(daysToGo)
        fun waveToast(waveToast: WaveToast) = gameWaveToastShown(waveToast)
        fun questionDisplayed(questionNumber: Number) = questionAsked(questionNumber)
        fun answeredCorrectly() = questionCorrect
        /**
         * Both answeredCorrectly and questionCorrect return the companion's questionCorrect val.
         * Inside a call body with no arguments, the bare name resolves to that property, not to
         * this function.
         */
        fun questionCorrect() = questionCorrect
        fun questionAnswered(saved: Boolean) = questionIncorrect(saved)
        fun localReminderScheduled(text: String, title: String) = localNotificationScheduled(text, title)
        fun pushNotificationsDisabled() = pushDeclined
        fun pushNotificationShown() = pushDisplayed
        /**
         * The same applies to pushNotificationShown and pushDisplayed, which both return the
         * companion's pushDisplayed val.
         */
        fun pushDisplayed() = pushDisplayed
        fun registerUserScreenViewed() = registrationStarted
        fun gameJoined() = gameJoined
        fun profileOpened() = profileOpened
        fun nonPlayerContactsListOpened() = nonPlayerContactsListOpened
        fun leaderboardViewed() = leaderboardOpened
        fun seasonPointsScreenShown() = seasonPointsScreenShown
        /**
         * Both seasonPointsScreenShown and seasonXpEarned return the single
         * season_pointsScreenShown instance.
         */
        fun seasonXpEarned() = seasonPointsScreenShown
        /**
         * The Companion qualifier is required here: an unqualified call would resolve to Factory's
         * own wordsGuess and call itself without end. The next two lines depend on it in the same
         * way.
         */
        fun wordsGuess(startRound: StartRound) = Companion.wordsGuess(startRound)
        fun wordsGuessResponseLate(startRound: StartRound) = Companion.wordsGuessResponseLate(startRound)
        fun wordsFirstGuess(startRound: StartRound) = Companion.wordsFirstGuess(startRound)
        /**
         * Returns the words_round_timed_out event, built from the StartRound's round number.
         */
        fun roundStarted(startRound: StartRound) = wordsRoundTimedOut(startRound)
        /**
         * Returns the words_round_struck_out event, built from the EndRound's round number.
         */
        fun truckOut(endRound: EndRound) = wordsRoundStruckOut(endRound)
        /**
         * The two create overloads differ by argument. With no argument it returns the shared
         * social_account_link event, and with a pair it builds achievement_listShown holding that
         * pair.
         */
        fun create() = socialAccountLink
        fun create(source: Pair<String, String>) = achievementListShown(source)
    }
}
