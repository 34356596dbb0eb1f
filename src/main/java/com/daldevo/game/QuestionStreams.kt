package com.daldevo.game

import analytics.AnalyticEvent
import app.sound.SoundResource
import app.util.CompactNumberFormatter
import app.util.Optional
import com.daldevo.hq.R
import com.daldevo.model.BroadcastStats
import com.daldevo.model.Erase1Answer
import com.daldevo.model.GameStatus
import com.daldevo.model.GameSummary
import com.daldevo.model.Question
import com.daldevo.model.QuestionCanceled
import com.daldevo.model.QuestionClosed
import com.daldevo.model.QuestionFinished
import com.daldevo.model.QuestionMedia
import com.daldevo.model.QuestionSummary
import com.daldevo.model.TriviaQuestion2
import com.daldevo.model.config.Config
import android.view.View
import java.io.File
import java.io.Serializable
import java.util.function.Function
import java.util.function.Predicate

object QuestionStreams {

    val IsTrueFilter = Predicate<Boolean> { it }

    val FalseKotlinMapper = Function<Unit, Boolean> { false }
    val ZeroIndexMapper = Function<TriviaQuestion2, Int> { 0 }
    val AlternateStateMapper = Function<TriviaQuestion2, PillViewData> { PillViewData.small }
    val FalseMapper = Function<Int, Boolean> { false }
    val FalseTimedMapper = Function<QuestionSummary, Boolean> { false }
    val FalseOverlayMapper = Function<QuestionClosed, Boolean> { false }
    val DefaultStateMapper = Function<Unit, PillViewData> { PillViewData.default }
    val ShowStateMapper = Function<Pair<GameStatus, QuestionSummary>, PillViewData> { PillViewData.default }
    val ExtraLifeEffectMapper = Function<Erase1Answer, SoundResource> {
        SoundResource(R.raw.easter_egg_extra_life)
    }
    val DefaultAnswerButtonMapper = Function<Pair<TriviaQuestion2, Config>, Int> {
        R.drawable.answer_button_default
    }
    val MultimediaAnswerButtonMapper = Function<Pair<TriviaQuestion2, Config>, Int> {
        R.drawable.answer_button_multimedia
    }
    val DisabledAnswerButtonMapper = Function<Pair<TriviaQuestion2, Config>, Int> {
        R.drawable.answer_button_disabled
    }
    val CorrectColorStateMapper = Function<Long, PillViewData> { _ ->
        PillViewData(color = R.color.correct_green, visibilityState = triviaPillOptions())
    }

    val ShowStateMapper2 = Function<Pair<GameStatus, QuestionSummary>, AnalyticEvent> {
        AnalyticEvent.factory.create(true)
    }

    val HiddenVisibilityMapper = Function<GameSummary, Int> { View.GONE }

    val ShownVisibilityMapper = Function<QuestionSummary, Int> { View.VISIBLE }

    val HiddenOverlayVisibilityMapper = Function<QuestionClosed, Int> { View.GONE }

    val HiddenPanelVisibilityMapper = Function<QuestionFinished, Int> { View.GONE }

    val HiddenNoticeVisibilityMapper = Function<QuestionCanceled, Int> { View.GONE }

    // Position of the submitted answer among the question's answers, or null if none matches.
    val SubmittedAnswerIndexFinder = { q: Question ->
        q.answers.map { it.answerId.value }
            .indexOfFirst { q.submittedAnswerId == it }.let { if (it == -1) null else it }
    }

    /**
     * Only positive ids count as a submission, so zero means nothing was submitted.
     */
    val SubmittedAnswerFilter = Predicate<Question> { it.submittedAnswerId > 0 }

    val ConnectedViewerCountMapper = Function<BroadcastStats, String> {
        CompactNumberFormatter.formatCompact(it.viewerCounts.connected)
    }

    val IgnoreLongCallback = { _: Long -> false }

    /**
     * Passes only a wrong answer from a player who was just in the game, or any player when
     * keepPlaying is set, and only if no free pass was used.
     */
    val WrongAnswerRetryFilter = Predicate<Pair<QuestionSummary, Config>> { (qs, c) ->
        qs.youGotItWrong && (qs.wasJustInTheGame || c.keepPlaying) && qs.freePass == null
    }

    /**
     * keepPlaying overrides the playing status, so with it set this never passes.
     */
    val OutOfGameFilter = Predicate<Pair<TriviaQuestion2, Config>> { (q, c) ->
        !q.playingStatus.inTheGame() && !c.keepPlaying
    }

    /**
     * The four media filters below split questions by whether the media type is "image" or "video"
     * and by whether the question is still active. Active means in the game, or keepPlaying is
     * set, with time left above zero. A missing media type counts as non-media.
     */
    val ActiveMediaFilter =
        Predicate<Pair<TriviaQuestion2, Config>> { (q, c) ->
            val inGame = q.playingStatus.inTheGame() || c.keepPlaying
            inGame && q.timeLeftMs > 0 && listOf("image", "video").contains(q.questionMedia?.type)
        }

    val NonMediaActiveFilter =
        Predicate<Pair<TriviaQuestion2, Config>> { (q, c) ->
            val inGame = q.playingStatus.inTheGame() || c.keepPlaying
            inGame && q.timeLeftMs > 0 && !listOf("image", "video").contains(q.questionMedia?.type)
        }

    /**
     * Matches when the player is out of the game or the timer is exactly zero. A negative
     * timeLeftMs while in the game matches none of the four filters.
     */
    val UnansweredMediaFilter =
        Predicate<Pair<TriviaQuestion2, Config>> { (q, c) ->
            val inGame = q.playingStatus.inTheGame() || c.keepPlaying
            !listOf("image", "video").contains(q.questionMedia?.type) && (!inGame || q.timeLeftMs == 0)
        }

    val UnansweredImageVideoFilter =
        Predicate<Pair<TriviaQuestion2, Config>> { (q, c) ->
            val inGame = q.playingStatus.inTheGame() || c.keepPlaying
            listOf("image", "video").contains(q.questionMedia?.type) && (!inGame || q.timeLeftMs == 0)
        }

    /**
     * Image and missing media pass. Audio and video are excluded.
     */
    val NonAudioVideoFilter = Predicate<TriviaQuestion2> { q ->
            !listOf("audio", "video").contains(q.questionMedia?.type)
        }

    /**
     * Visible for image or video, while the image mapper below shows only images.
     */
    val MediaVisibilityMapper = Function<Optional<QuestionMedia>, Int> {
        if (listOf("image", "video").contains(it.value?.type)) View.VISIBLE else View.GONE
    }

    /**
     * Returns the media only for video, and null for any other type or an empty Optional.
     */
    val VideoQuestionMediaSelector = { o: Optional<QuestionMedia> ->
        if (o.value?.type == "video") o.value else null
    }

    val ImageVisibilityMapper = Function<Optional<QuestionMedia>, Int> {
        if (it.value?.type == "image") {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    /**
     * Each load mapper below ignores its input and always yields the same event key.
     */
    val ImageLoadSuccessMapper = Function<File, String> { f -> "hq.question.multimedia.image_load_success" }

    val ImageLoadFailureMapper =
        Function<Pair<String, Result<Serializable>>, String> { _ ->
            "hq.question.multimedia.image_load_failure"
        }

    val AudioLoadSuccessMapper = Function<File, String> { f -> "hq.question.multimedia.audio_load_success" }

    val AudioLoadFailureMapper =
        Function<Pair<String, Result<Serializable>>, String> { _ ->
            "hq.question.multimedia.audio_load_failure"
        }

    val VideoLoadSuccessMapper = Function<File, String> { f -> "hq.question.multimedia.video_load_success" }

    /**
     * Keeps only successful load results and ignores the key.
     */
    val SubmittedAnswerFilterial = Predicate<Pair<String, Result<Serializable>>> {
        (_, l) -> l.isSuccess
    }

    /**
     * Requires strictly positive time left, so a timer at zero fails even when erase1 is set.
     */
    val ErasedTimedFilter = Predicate<TriviaQuestion2> { q ->
        q.erase1 && 0 < q.timeLeftMs
    }

    val ErasedFilter = Function<TriviaQuestion2, Boolean> { q ->
        q.erase1
    }

    val ErasedSubmissionFilter = Function<Question, Boolean> { q ->
        q.erase1
    }

}
