/*
 * Shows a circular countdown for survey questions by splitting one stream of questions into four
 * UI streams and binding each to a view setter. Construction inflates the countdown layout, then
 * subscribes every stream on the main thread. All the subscriptions are kept together so that
 * detaching from the window cancels them at once.
 */
package com.daldevo.surveys

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.daldevo.hq.R
import com.daldevo.model.websocket.SurveyQuestion
import app.rx.addTo
import app.util.inflateView
import app.util.setVisibilityState
import com.daldevo.view.ProgressBarView
import app.di.injector
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable

class SurveyCountdownView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    /**
     * Holds the four bindings made in init; once disposed, it stays disposed.
     */
    private val disposables: CompositeDisposable = CompositeDisposable()

    private val surveyQuestion: Flowable<SurveyQuestion> by lazy {
        injector.surveyQuestions()
    }

    private val countdownAndPlayer: View by lazy {
        // Passing true for attachToRoot adds the layout as a child of this view, and the progress
        // drawable is set once at that point.
        inflateView(R.layout.countdown_with_player_view, this, true).apply {
            findViewById<ProgressBarView>(R.id.countdownProgressBarView).setProgressDrawable(
                ContextCompat.getDrawable(context, R.drawable.progress_circle_turquoise)
            )
        }
    }

    init {
        val (animateProgressViewContainer, setCountdownText, setProgressBarMax, setProgressBarProgress) =
            create(surveyQuestion = surveyQuestion)

        // Targets are bound here, so the countdown layout is inflated during construction.
        animateProgressViewContainer
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(countdownAndPlayer::setVisibilityState)
            .addTo(disposables)

        // The lookups below find these views only because the bound reference above has already
        // inflated the layout, so this binding must stay after it.
        setCountdownText
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe((findViewById<AppCompatTextView>(R.id.countdownTextView))::setText)
            .addTo(disposables)

        setProgressBarMax
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe((findViewById<ProgressBarView>(R.id.countdownProgressBarView))::setMax)
            .addTo(disposables)

        setProgressBarProgress
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe((findViewById<ProgressBarView>(R.id.countdownProgressBarView))::setProgress)
            .addTo(disposables)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()

        // Cancels every binding together when the view leaves the window.
        disposables.dispose()
    }
}
