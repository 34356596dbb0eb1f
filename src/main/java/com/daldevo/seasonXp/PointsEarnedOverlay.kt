/*
 * Shows a points-earned summary: an animated background colour, level and points labels, a points
 * delta, a description and a circular level progress bar. bindConfig wraps one config in a
 * Flowable and passes it through buildViewModel on the computation scheduler. That yields one
 * stream per visual change, and each stream is observed on the main thread and applied to a view.
 * All subscriptions share one CompositeDisposable, which is cleared on detach and rebuilt on
 * attach from the last bound config.
 */
package com.daldevo.seasonXp

import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.FrameLayout
import com.daldevo.hq.R
import com.jakewharton.rxbinding2.widget.RxProgressBar
import app.di.appInjector
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import android.widget.ProgressBar
import android.widget.TextView
import com.daldevo.util.MarkdownUtils
import app.util.NumberFormatter
import app.rx.addTo

class PointsEarnedOverlay(context: Context) : FrameLayout(context) {

    /**
     * Lazy, so the injector is first queried when a points delta arrives, not at construction.
     */
    private val strings by lazy { appInjector().stringResources() }
    private val disposables = CompositeDisposable()
    /**
     * Kept so onAttachedToWindow can resubscribe after a detach cleared every subscription.
     */
    private var boundConfig: PointsEarnedConfig? = null
    /**
     * These getters run findViewById on each access instead of caching views, so they are valid
     * once init has inflated the layout.
     */
    private val backgroundView get() = findViewById<View>(R.id.backgroundView)
    private val currentLevelLabel get() = findViewById<TextView>(R.id.currentLevelLabel)
    private val currentPointsLabel get() = findViewById<TextView>(R.id.currentPointsLabel)
    private val levelCircularProgressBar get() = findViewById<ProgressBar>(R.id.levelCircularProgressBar)
    private val pointsDeltaLabel get() = findViewById<TextView>(R.id.pointsDeltaLabel)
    private val pointsDescriptionLabel get() = findViewById<TextView>(R.id.pointsDescriptionLabel)

    init {
        // Passing this as root attaches the inflated children directly to this FrameLayout.
        View.inflate(context, R.layout.points_earned_overlay, this)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // A nonzero size means bindConfig already subscribed, for example when it was called
        // before attach, so this check avoids a second set of subscriptions.
        if (disposables.size() == 0) boundConfig?.let { bindConfig(it) }
    }

    override fun onDetachedFromWindow() {
        disposables.clear()
        super.onDetachedFromWindow()
    }

    fun bindConfig(config: PointsEarnedConfig) {
        // Drops the previous config's subscriptions so an earlier binding cannot keep writing to
        // the views.
        disposables.clear()
        boundConfig = config
        // Destructuring is positional, so this name order must match the component order of the
        // object buildViewModel returns.
        val (
            animateBackgroundColorHex,
            setBackgroundColor,
            setCurrentLevelLabel,
            setCurrentPointsLabel,
            setCurrentProgress,
            setMaxProgress,
            setPointsDeltaLabel,
            setPointsDescriptionLabel,
            setPreviousLevelLabel,
            setPreviousPointsLabel,
            setPreviousProgress
        ) = buildViewModel(Flowable.just(config), Schedulers.computation())

        animateBackgroundColorHex
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // Color.parseColor throws IllegalArgumentException on an unparseable hex string;
                // the error handler below lets that error end this subscription.
                val animator = ValueAnimator.ofObject(
                    ArgbEvaluator(), Color.parseColor(it.first), Color.parseColor(it.second)
                )
                animator.duration = getDurationMillis().millisValue()
                animator.interpolator = AccelerateDecelerateInterpolator()
                animator.addUpdateListener { valueAnimator ->
                    backgroundView.setBackgroundColor(valueAnimator.animatedValue as Int)
                }
                animator.start()
            }, { })
            .addTo(disposables)

        setBackgroundColor
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                backgroundView.setBackgroundColor(Color.parseColor(it))
            }, { })
            .addTo(disposables)

        setCurrentLevelLabel
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(currentLevelLabel::setText)
            .addTo(disposables)

        setCurrentPointsLabel
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { (duration, fromProgress, interpolator, _, toProgress) ->
                animateValue(
                    duration, fromProgress, toProgress, interpolator) {
                    // Runs for each animated frame, reformatting the intermediate number.
                    currentPointsLabel.text = NumberFormatter.formatNumber(it)
                }
            }
            .addTo(disposables)

        setCurrentProgress
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { (duration, fromProgress, interpolator, _, toProgress) ->
                animateValue(
                    duration, fromProgress, toProgress, interpolator,
                    levelCircularProgressBar::setProgress)
            }
            .addTo(disposables)

        setMaxProgress
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(RxProgressBar.max(levelCircularProgressBar))
            .addTo(disposables)

        setPointsDescriptionLabel
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // The description is shown with MarkdownUtils bold styling.
                pointsDescriptionLabel
                    .setText(MarkdownUtils.bolded(it))
            }
            .addTo(disposables)

        setPointsDeltaLabel
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                pointsDeltaLabel.text = strings.gotMorePoints(it)
            }
            .addTo(disposables)

        // Previous values go to the same views as the current ones, so each view shows whichever
        // value was written last.
        setPreviousLevelLabel
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(currentLevelLabel::setText)
            .addTo(disposables)

        setPreviousPointsLabel
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(currentPointsLabel::setText)
            .addTo(disposables)

        setPreviousProgress
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(RxProgressBar.progress(levelCircularProgressBar))
            .addTo(disposables)
    }
}
