/*
 * Turns game events into SnackbarItem toasts, merges them with externally supplied toasts into one
 * shared stream, and lets the first toast through at once while each later toast waits for a
 * dismissal. Question summaries and end-round events become toasts only after filters pass, and
 * are combined with the current level read from the user cache. The gated stream then fans out
 * into color, text, icon, duration, click and dismiss streams, returned together in
 * ToastViewModelOutputs.
 */
package com.daldevo.game

import android.graphics.Bitmap
import app.config.UserCache
import app.rx.delayBy
import app.rx.mapNonNull
import app.rx.withLatestMapped
import app.localization.StringResources
import app.util.Milliseconds
import com.daldevo.model.EndRound
import com.daldevo.model.LevelUpEvent
import com.daldevo.model.QuestionSummary
import com.daldevo.model.User
import io.reactivex.Flowable
import io.reactivex.Scheduler
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Function
import io.reactivex.functions.Predicate

object ToastStreams {

    /**
     * Delay handed to delayBy together with the scheduler; only the achievement stream goes
     * through it.
     */
    private val achievementDelay = Milliseconds(2L)

    @JvmStatic
    fun create(
        achievementToast: Flowable<SnackbarItem.AchievementSnackbar>,
        coinRewardToast: Flowable<SnackbarItem.CoinRewardSnackbar>,
        configuredToast: Flowable<SnackbarItem>,
        endRound: Flowable<EndRound>,
        gameType: Flowable<GameType>,
        leveledUp: Flowable<LevelUpEvent>,
        questionSummary: Flowable<QuestionSummary>,
        scheduler: Scheduler,
        showToast: Flowable<SnackbarItem.ToastSnackbar>,
        streakToast: Flowable<SnackbarItem.StreakSnackbar>,
        strings: StringResources,
        toastClicked: Flowable<Unit>,
        userRepository: UserCache,
        waveToast: Flowable<SnackbarItem.WaveSnackbar>,
        dismissed: Flowable<Unit>
    ): ToastViewModelOutputs {
        // Level comes from the first seasonXp entry only; an empty list or a missing current level
        // makes the extractor return null for mapNonNull.
        val currentLevel = userRepository
            .get()
            .mapNonNull(CurrentLevelExtractor)
        // A right answer that carries a freePass becomes a MessageSnackbar; this filter is what
        // makes the freePass!! in FreePassToastMapper hold.
        val freePassToast = questionSummary
            .filter(RightAnswerFilter)
            .withLatestMapped(currentLevel, SeasonXpPairer)
            .map(FreePassToastMapper)
        // Reads the same questionSummary source as freePassToast, so one right answer with both a
        // freePass and a non-blank seasonXp message produces two toasts.
        val questionToast = questionSummary
            .filter(CorrectSeasonXpFilter)
            .withLatestMapped(currentLevel, SeasonXpWithIndexPairer)
            .map(SeasonXpToastMapper)
        // Eliminated rounds and rounds whose seasonXp is null or has a null or blank message are
        // dropped before pairing with the level.
        val wordsLeveledUp = endRound
            .filter(ValidEndRoundFilter)
            .withLatestMapped(currentLevel, EndRoundWithIndexPairer)
            .map(EndRoundToastMapper)
        val levelUpToast = Flowable.merge(
            leveledUp.map(LevelUpToastMapper),
            questionToast,
            wordsLeveledUp)
        // share() lets the take and skip branches below read one subscription to these sources
        // instead of each subscribing on its own.
        val toast = Flowable
            .mergeArray<SnackbarItem>(
                freePassToast,
                levelUpToast,
                showToast,
                streakToast,
                waveToast,
                achievementToast.delayBy(achievementDelay, scheduler),
                configuredToast,
                coinRewardToast)
            .share()
        // take(1) and skip(1) split the shared stream: the first toast goes out at once, and every
        // later one goes into the zip.
        val currentToast = toast.take(1L)
        // zip pairs the nth later toast with the nth dismissal and buffers either side: with
        // toasts A, B, C and one dismissal, A and B are shown and C waits for a second dismissal.
        val nextToast = toast.skip(1L)
        // After the first toast, each following one waits until the previous one is dismissed
        val toastType = Flowable.merge(currentToast, Flowable.zip(nextToast, dismissed, ToastPassThrough))
        val color = toastType
            .map(BackgroundColorMapper)
        // ClickIgnoringCombiner discards both values, so clicks emit Unit; toastType is passed
        // only as the withLatestMapped partner.
        val clicked = toastClicked.withLatestMapped(toastType, ClickIgnoringCombiner)
        // Each click is mapped to the current toast's isBluetooth flag.
        val dismiss = toastClicked.withLatestMapped(toastType, ToastShownCombiner)
        // Each toast's icon is routed by subtype into exactly one of the three icon streams; an
        // icon of any other SnackbarIcon subtype reaches none of them.
        val toastAsset = toastType.map(ToastAssetMapper)
        val icons = toastAsset.ofType(SnackbarItem.SnackbarIcon.BitmapIcon::class.java).map(BitmapExtractor)
        val resIcons = toastAsset.ofType(SnackbarItem.SnackbarIcon.ResourceIcon::class.java).map(ResourceIdExtractor)
        val urlIcons = toastAsset.ofType(SnackbarItem.SnackbarIcon.UrlIcon::class.java).map(UrlExtractor)
        // Text is resolved from the toast's message with the given StringResources and converted
        // with toString().
        val text = toastType.map { it.message(strings).toString() }
        val toastAndGameType = toastType
            .withLatestMapped(gameType, ToastGameTypePairer)
        // Duration ignores the game type in the pair, but follows toastAndGameType's emissions
        // rather than toastType's.
        val duration = toastAndGameType
            .map(DurationMapper)
        val textColor = toastType
            .map(TextColorMapper)
        // Arguments are positional, so their order must match ToastViewModelOutputs' parameter
        // order; color and textColor are both Int streams, so swapping them would still compile.
        return ToastViewModelOutputs(
            color,
            clicked,
            icons,
            resIcons,
            urlIcons,
            text,
            toastAndGameType,
            dismiss,
            duration,
            textColor)
    }

    private object BackgroundColorMapper: Function<SnackbarItem, Int> {
        override fun apply(it: SnackbarItem): Int = it.backgroundColor
    }

    private object BitmapExtractor: Function<SnackbarItem.SnackbarIcon.BitmapIcon, Bitmap> {
        override fun apply(it: SnackbarItem.SnackbarIcon.BitmapIcon): Bitmap = it.bitmap
    }

    private object ClickIgnoringCombiner: Function2<Unit, SnackbarItem, Unit> {
        override operator fun invoke(t1: Unit, t2: SnackbarItem) = Unit
    }

    private object CorrectSeasonXpFilter: Predicate<QuestionSummary> {
        override fun test(it: QuestionSummary): Boolean =
            it.youGotItRight && !it.seasonXp.message.isNullOrBlank()
    }

    private object CurrentLevelExtractor: Function1<User, Int?> {
        override operator fun invoke(user: User) =
            user.seasonXp.firstOrNull()?.currentLevel?.level
    }

    private object DurationMapper: Function<Pair<SnackbarItem, GameType>, Long> {
        override fun apply(it: Pair<SnackbarItem, GameType>): Long = it.first.duration
    }

    /**
     * A star toast for a round end carries the round's hint as its question.
     */
    private object EndRoundToastMapper: Function<Pair<EndRound, Int>, SnackbarItem.StarSnackbar> {
        override fun apply(it: Pair<EndRound, Int>) = SnackbarItem.StarSnackbar(
            LeveledUpToastData(
                it.second,
                it.first.seasonXp?.message ?: "",
                it.first.hint))
    }

    private object EndRoundWithIndexPairer: Function2<EndRound, Int, Pair<EndRound, Int>> {
        override operator fun invoke(t1: EndRound, t2: Int) = t1 to t2
    }

    private object FreePassToastMapper: Function<Pair<QuestionSummary, Int>, SnackbarItem.MessageSnackbar> {
        override fun apply(it: Pair<QuestionSummary, Int>) = SnackbarItem.MessageSnackbar(
            FreePassData(
                it.second,
                it.first.freePass!!,
                it.first.question))
    }

    private object LevelUpToastMapper: Function<LevelUpEvent, SnackbarItem.StarSnackbar> {
        override fun apply(it: LevelUpEvent) = SnackbarItem.StarSnackbar(
            LeveledUpToastData(
                it.currentLevel.toInt(),
                it.message))
    }

    private object ResourceIdExtractor: Function<SnackbarItem.SnackbarIcon.ResourceIcon, Int> {
        override fun apply(it: SnackbarItem.SnackbarIcon.ResourceIcon): Int = it.drawable
    }

    private object RightAnswerFilter: Predicate<QuestionSummary> {
        override fun test(it: QuestionSummary) =
            it.youGotItRight && it.freePass != null
    }

    private object SeasonXpPairer: Function2<QuestionSummary, Int, Pair<QuestionSummary, Int>> {
        override operator fun invoke(t1: QuestionSummary, t2: Int) = t1 to t2
    }

    /**
     * message!! holds only because CorrectSeasonXpFilter rejects null or blank messages before
     * this mapper runs.
     */
    private object SeasonXpToastMapper: Function<Pair<QuestionSummary, Int>, SnackbarItem.StarSnackbar> {
        override fun apply(it: Pair<QuestionSummary, Int>) = SnackbarItem.StarSnackbar(
            LeveledUpToastData(
                it.second,
                it.first.seasonXp.message!!,
                it.first.question))
    }

    private object SeasonXpWithIndexPairer: Function2<QuestionSummary, Int, Pair<QuestionSummary, Int>> {
        override operator fun invoke(t1: QuestionSummary, t2: Int) = t1 to t2
    }

    private object TextColorMapper: Function<SnackbarItem, Int> {
        override fun apply(it: SnackbarItem): Int = it.textColor
    }

    private object ToastAssetMapper: Function<SnackbarItem, SnackbarItem.SnackbarIcon> {
        override fun apply(it: SnackbarItem): SnackbarItem.SnackbarIcon = it.drawable
    }

    private object ToastGameTypePairer: Function2<SnackbarItem, GameType, Pair<SnackbarItem, GameType>> {
        override operator fun invoke(t1: SnackbarItem, t2: GameType) = t1 to t2
    }

    /**
     * Keeps the toast and drops the dismissal Unit; the zip uses dismissals only for timing.
     */
    private object ToastPassThrough: BiFunction<SnackbarItem, Unit, SnackbarItem> {
        override fun apply(t1: SnackbarItem, t2: Unit) = t1
    }

    private object ToastShownCombiner: Function2<Unit, SnackbarItem, Boolean> {
        override operator fun invoke(t1: Unit, t2: SnackbarItem): Boolean = t2.isBluetooth
    }

    private object UrlExtractor: Function<SnackbarItem.SnackbarIcon.UrlIcon, String> {
        override fun apply(it: SnackbarItem.SnackbarIcon.UrlIcon): String = it.url
    }

    /**
     * A null seasonXp makes the safe-call message null, which isNullOrBlank treats as blank, so
     * such rounds fail the filter.
     */
    private object ValidEndRoundFilter: Predicate<EndRound> {
        override fun test(it: EndRound): Boolean =
            !it.isEliminated && !it.seasonXp?.message.isNullOrBlank()
    }
}
