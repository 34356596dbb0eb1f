/*
 * Base class for in-game modal dialogs. It inflates the modal layout for rootLayout and merges the
 * action, continue-watching, close and background taps into one stream through toModalState; that
 * stream drives animateModalOut, which sets the visibility and then detaches the view. It also
 * fills the layout's views from an InGameModalUiData. Subclasses call prepareModalUi to bind
 * content and animateModalIn to attach and show the view. Each subscription lasts until the
 * activity is destroyed.
 */
package com.daldevo.game

import android.content.res.Resources
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import base.BaseActivity
import com.daldevo.hq.R
import app.util.BoldSpanFormatter
import app.util.VisibilityState
import app.util.inflateView
import app.util.setVisibilityState
import com.daldevo.view.AchievementsModalAdapter
import com.daldevo.view.ResultProgressView
import com.squareup.picasso.Picasso
import de.hdodenhof.circleimageview.CircleImageView
import app.viewids.ViewIds
import io.reactivex.processors.PublishProcessor
import app.rx.takeUntilActivityDestroy

abstract class BaseInGameModalView(
    private val activity: BaseActivity,
    private val picasso: Picasso,
    private val rootLayout: ViewGroup,
    private val layoutId: Int = R.layout.modal_view,
    private val resources: Resources = rootLayout.resources
) {

    /**
     * Protected so subclasses can also observe action-button taps. Like the other three
     * processors, it delivers only taps that happen after a subscriber is attached and replays
     * nothing.
     */
    protected val actionButtonClicks: PublishProcessor<Unit> = PublishProcessor.create()
    private val backgroundClicks: PublishProcessor<Unit> = PublishProcessor.create()
    private val closeButtonClicks: PublishProcessor<Unit> = PublishProcessor.create()
    private val continueWatchingClicks: PublishProcessor<Unit> = PublishProcessor.create()

    /**
     * Inflation is deferred by lazy, but the init block reads modalView, so the layout is in fact
     * inflated during construction. layoutId and rootLayout must therefore be usable by then.
     */
    private val modalViewLazy: Lazy<View> = lazy {
        inflateView(layoutId, rootLayout)
    }

    protected val modalView: View by modalViewLazy

    /**
     * Runs after the processors and modalViewLazy above are initialized, because Kotlin runs
     * initializers in declaration order. Moving those declarations below this block would leave
     * them null here.
     */
    init {

        modalView.findViewById<Button>(ViewIds.actionButton).setOnClickListener { actionButtonClicks.onNext(Unit) }
        modalView.findViewById<AppCompatTextView>(ViewIds.continueWatching).setOnClickListener { continueWatchingClicks.onNext(Unit) }
        modalView.findViewById<FrameLayout>(ViewIds.modalCloseView).setOnClickListener { closeButtonClicks.onNext(Unit) }
        // A tap on the layout's root view is routed exactly like the three button taps.
        modalView.findViewById<RelativeLayout>(ViewIds.rootLayout).setOnClickListener { backgroundClicks.onNext(Unit) }

        // Create Modal state
        val modalOutputs = toModalState(
            actionButtonClicked = actionButtonClicks,
            backgroundClicked = backgroundClicks,
            closeButtonClicked = closeButtonClicks,
            continueWatchingClicked = continueWatchingClicks
        )

        // Every tap from any of the four sources reaches animateModalOut with the VisibilityState
        // that toModalState produces.
        modalOutputs.animateModalOut.takeUntilActivityDestroy(activity).subscribe { animateModalOut(visibilityState = it) }
    }

    protected fun animateModalIn(visibilityState: VisibilityState) {
        // modalView must have no parent here, because Android's addView throws if it does. Calls
        // must therefore alternate with the removal in animateModalOut.
        rootLayout.addView(modalView)

        modalView.setVisibilityState(visibilityState)
    }

    private fun animateModalOut(visibilityState: VisibilityState) {
        modalView.setVisibilityState(visibilityState)

        // Removal is posted to the view's message queue, so it runs after the current UI-thread
        // work rather than in the same call as setVisibilityState.
        modalView.post {
            rootLayout.removeView(modalView)
        }
    }

    /**
     * Optional fields that are null hide their view but leave its previous text or state
     * untouched. A reused modal therefore keeps old content behind GONE views.
     */
    protected fun prepareModalUi(uiData: InGameModalUiData) {
        val context = modalView.context

        with(modalView.findViewById<Button>(ViewIds.actionButton)) {
            // Color fields are resource IDs resolved against the modal's context. The background
            // color is applied as a tint list, not as a plain color.
            val paletteColorStateList = ContextCompat.getColorStateList(
                context,
                uiData.actionButtonBackgroundColor
            )
            backgroundTintList = paletteColorStateList
            setTextColor(ContextCompat.getColor(context, uiData.actionButtonTextColor))
            invalidate()
        }
        modalView.findViewById<Button>(ViewIds.actionButton).visibility =
            if (uiData.actionButtonTextResource != null) {
                View.VISIBLE
            } else {
                View.GONE
            }
        uiData.actionButtonTextResource?.let { actionButtonTextResource ->
            modalView.findViewById<Button>(ViewIds.actionButton).text =
                BoldSpanFormatter.applyBoldMarkup(
                    resources.getString(actionButtonTextResource)
                )
        }
        modalView.findViewById<AppCompatTextView>(ViewIds.modalAchievementName).visibility =
            if (uiData.achievementNameText != null) {
                View.VISIBLE
            } else {
                View.GONE
            }
        uiData.achievementNameText?.let { title ->
            modalView.findViewById<AppCompatTextView>(ViewIds.modalAchievementName).text = title
        }
        // A non-null avatarUrl takes precedence and is loaded by Picasso; otherwise
        // avatarViewImageResource is set directly. avatarViewVisibility applies in both cases.
        if (uiData.avatarUrl != null) {
            picasso.load(uiData.avatarUrl)
                .into(modalView.findViewById<CircleImageView>(ViewIds.avatar))
        } else {
            modalView.findViewById<CircleImageView>(ViewIds.avatar)
                .setImageResource(uiData.avatarViewImageResource)
        }
        modalView.findViewById<ImageView>(ViewIds.avatar).visibility =
            uiData.avatarViewVisibility

        // A badge resource of 0 means no badge, so the view is GONE; setImageResource still
        // receives the 0.
        modalView.findViewById<ImageView>(ViewIds.avatarBadgeView).visibility =
            if (uiData.avatarBadgeImageResource != 0) {
                View.VISIBLE
            } else {
                View.GONE
            }
        modalView.findViewById<ImageView>(ViewIds.avatarBadgeView)
            .setImageResource(uiData.avatarBadgeImageResource)

        // bodyTextString wins over bodyTextResource. For example, if both are set, the string is
        // shown, and if both are null, the body falls back to empty text. Either result passes
        // through the bold-markup formatter.
        modalView.findViewById<AppCompatTextView>(ViewIds.body).text =
            BoldSpanFormatter.applyBoldMarkup(
                uiData.bodyTextString ?: uiData.bodyTextResource?.let { bodyText ->
                    resources.getString(bodyText)
                } ?: ""
            )

        modalView.findViewById<AppCompatTextView>(ViewIds.continueWatching).visibility =
            uiData.continueWatchingVisibility

        modalView.findViewById<FrameLayout>(ViewIds.modalCloseView).visibility =
            uiData.closeButtonVisibility

        modalView.findViewById<ResultProgressView>(ViewIds.modalAnswerResult).visibility =
            uiData.resultProgressBarVisibility
        uiData.resultProgressBarAnswerResultType?.let { answerResultType ->
            modalView.findViewById<ResultProgressView>(
                ViewIds.modalAnswerResult
            ).setAnswerResultType(answerResultType)
        }
        // Progress and result count are set only when both count and max are non-null. A count
        // without a max is ignored, and so is a max without a count.
        uiData.resultProgressBarCount?.let { progressCount ->
            if (uiData.resultProgressBarMax != null) {
                modalView.findViewById<ResultProgressView>(ViewIds.modalAnswerResult)
                    .setProgress(progressCount, uiData.resultProgressBarMax!!, true)
                modalView.findViewById<ResultProgressView>(ViewIds.modalAnswerResult)
                    .setResultCount(progressCount)
            }
        }
        uiData.resultProgressBarText?.let { resultBarText ->
            modalView.findViewById<ResultProgressView>(ViewIds.modalAnswerResult)
                .setResultText(resultBarText)
        }
        uiData.resultProgressBarTextSizeDp?.let { resultBarTextSize ->
            modalView.findViewById<ResultProgressView>(ViewIds.modalAnswerResult)
                .setResultTextSize(resultBarTextSize)
        }
        // Unlike the other texts, titleTextResource has no null check, so every uiData must supply
        // a title.
        modalView.findViewById<AppCompatTextView>(ViewIds.title).text =
            BoldSpanFormatter.applyBoldMarkup(resources.getString(uiData.titleTextResource))

        modalView.findViewById<AppCompatTextView>(ViewIds.modalSubtitle).visibility =
            if (uiData.subtitleTextString != null) {
                View.VISIBLE
            } else {
                View.GONE
            }

        uiData.subtitleTextString?.let { subtitle ->
            modalView.findViewById<AppCompatTextView>(ViewIds.modalSubtitle).text = subtitle
        }

        // achievements chooses the content area: null shows the static layout, and any non-null
        // value, empty or not, shows the RecyclerView instead.
        modalView.findViewById<ConstraintLayout>(ViewIds.modalContentStaticView).visibility =
            if (uiData.achievements == null) {
                View.VISIBLE
            } else {
                View.GONE
            }

        modalView.findViewById<RecyclerView>(ViewIds.modalContentRecyclerView).visibility =
            if (uiData.achievements == null) {
                View.GONE
            } else {
                View.VISIBLE
            }

        uiData.achievements?.let { achievements ->
            modalView.findViewById<RecyclerView>(ViewIds.modalContentRecyclerView)
                .apply {
                    // A new adapter is created on every call and replaces the previous one.
                    adapter = AchievementsModalAdapter().apply {
                        updateAchievements(achievements)
                    }
                }
        }
    }
}
