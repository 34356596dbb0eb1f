/*
 * Shows a modal wheel game inside a caller-supplied container and drives it from a view model
 * built by createViewModel. User actions and animation progress go in through four
 * PublishProcessors: button clicks, center-relative touches, fling rotation per frame and final
 * fling rotation. The view model's output streams come back on the main thread, except sound, and
 * feed the private methods that rebuild segments, spin, spring, slide and reveal letters. Every
 * subscription sits in one CompositeDisposable. show attaches the inflated modal, and dismiss
 * detaches it and clears those subscriptions, after which the view model's outputs no longer reach
 * the views.
 */
package com.daldevo.words

import android.animation.AnimatorSet
import android.animation.TypeEvaluator
import android.animation.ValueAnimator
import android.app.Activity
import android.view.Gravity
import android.view.LayoutInflater
import android.view.TextureView
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.dynamicanimation.animation.DynamicAnimation
import androidx.dynamicanimation.animation.FlingAnimation
import androidx.dynamicanimation.animation.SpringAnimation
import app.di.appInjector
import app.rx.delayBy
import com.daldevo.view.PlayerCircleView
import com.daldevo.hq.R
import com.daldevo.model.ShowWheel
import com.daldevo.model.StartRound
import app.util.Milliseconds
import app.util.TextViewAnimations
import app.rx.addTo
import app.util.setVisibilityState
import com.jakewharton.rxbinding2.view.RxView
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.processors.PublishProcessor
import kotlin.math.PI
import kotlin.math.sin
import kotlin.random.Random
import websocket.BroadcastMessageSender

/**
 * Takes an optional messageSender: when it is null, spin messages from the view model are skipped
 * through the safe call.
 */
class SuperWheelView(
        private val activity: Activity,
        config: ShowWheel,
        private val container: ViewGroup,
        private val playerView: TextureView,
        startRound: Flowable<StartRound>,
        private val messageSender: BroadcastMessageSender?
) {
    /**
     * Inflated with attachToRoot false, so nothing is visible until show adds modalView to
     * container.
     */
    private val modalView = LayoutInflater.from(activity).inflate(R.layout.modal_super_wheel, container, false)

    private val wheelContainerView = modalView.findViewById<FrameLayout>(R.id.wheelContainerView)
    private val wheelAndArrowContainerView = modalView.findViewById<View>(R.id.wheelAndArrowContainerView)
    private val selectedItemContainer = modalView.findViewById<LinearLayout>(R.id.selectedItemContainer)
    private val changeWheelButton = modalView.findViewById<Button>(R.id.changeWheelButton)
    private val changeWheelContainer = modalView.findViewById<View>(R.id.changeWheelContainer)
    private val superSpinCountTextView = modalView.findViewById<TextView>(R.id.superSpinCountTextView)
    private val titleTextView = modalView.findViewById<TextView>(R.id.titleTextView)
    private val circlePlayerView = modalView.findViewById<PlayerCircleView>(R.id.circlePlayerView)

    private val disposables = CompositeDisposable()

    private val activityComponent by lazy { activity.appInjector().stringResources() }
    private val soundEffectsPlayer by lazy { activity.appInjector().soundEffectsPlayer() }
    /**
     * Fed only by changeWheelButton clicks.
     */
    private val spinRequests = PublishProcessor.create<Unit>()
    /**
     * Carries touch points already shifted so the wheel-and-arrow container's center is the
     * origin.
     */
    private val letterTouches = PublishProcessor.create<LetterWheelTouchData>()
    /**
     * Receives the wheel's rotation once, when a fling ends; it is passed to the view model as
     * wheelSpinFinished.
     */
    private val wheelRotationSubject = PublishProcessor.create<Float>()
    /**
     * Receives the wheel's current rotation angle, not a velocity, on every fling frame.
     */
    private val velocitySubject = PublishProcessor.create<Float>()

    /**
     * Holds each segment's itemViewContainer in list order, so an index from
     * fadeOutWheelItemAtIndex addresses the segment built at that position by recreateWheel.
     */
    private val wheelItemViews = ArrayList<View>()

    init {
        // Global layout callbacks fire on every layout pass; mapping to the size pair and
        // distinctUntilChanged lets only real size changes through, and DROP discards callbacks
        // the downstream cannot take yet.
        val wheelContainerSizes = RxView.globalLayouts(wheelContainerView)
                .toFlowable(BackpressureStrategy.DROP)
                .map { wheelContainerView.width to wheelContainerView.height }
                .distinctUntilChanged()
                .map { Unit }

        createViewModel(
                config = Flowable.just(config),
                changeWheelButtonClicked = spinRequests,
                hqStrings = activityComponent,
                random = Random.Default,
                scheduler = AndroidSchedulers.mainThread(),
                startRound = startRound,
                touchChanged = letterTouches,
                wheelLayoutUpdated = wheelContainerSizes,
                wheelSpinFinished = wheelRotationSubject,
                wheelSpinUpdatedRotation = velocitySubject
        ).let { viewModel ->
            viewModel.animateSelectedItem.observeOn(AndroidSchedulers.mainThread()).subscribe(this::animateSelectedItem).addTo(disposables)
            viewModel.animateWheelDown.observeOn(AndroidSchedulers.mainThread()).subscribe(this::animateWheelDown).addTo(disposables)
            viewModel.animateWheelRotationToAngle.observeOn(AndroidSchedulers.mainThread()).subscribe(this::animateWheelRotationToAngle).addTo(disposables)
            viewModel.crossFadeTitleTextView.observeOn(AndroidSchedulers.mainThread()).subscribe(this::crossFadeTitleTextView).addTo(disposables)
            viewModel.dismissModal.observeOn(AndroidSchedulers.mainThread()).subscribe({ dismiss() }).addTo(disposables)
            viewModel.fadeOutWheelItemAtIndex.observeOn(AndroidSchedulers.mainThread()).subscribe {
                // fillAfter keeps the segment faded after the animation ends; an index past
                // wheelItemViews' size throws.
                wheelItemViews[it].startAnimation(TextViewAnimations.createFadeOut().apply { fillAfter = true })
            }.addTo(disposables)
            // Sound playback runs on a fresh thread instead of the main thread.
            viewModel.playSoundResource.observeOn(io.reactivex.schedulers.Schedulers.newThread()).subscribe(soundEffectsPlayer::play).addTo(disposables)
            viewModel.recreateWheel.observeOn(AndroidSchedulers.mainThread()).subscribe(this::recreateWheel).addTo(disposables)
            viewModel.sendSpinSocketMessage.observeOn(AndroidSchedulers.mainThread()).subscribe { messageSender?.sendSpin(it) }.addTo(disposables)
            viewModel.setChangeWheelButtonText.observeOn(AndroidSchedulers.mainThread()).subscribe { changeWheelButton.text = it }.addTo(disposables)
            viewModel.setSuperSpinCountText.observeOn(AndroidSchedulers.mainThread()).subscribe { superSpinCountTextView.text = it }.addTo(disposables)
            viewModel.setChangeWheelContainerVisibility.observeOn(AndroidSchedulers.mainThread()).subscribe(changeWheelContainer::setVisibilityState).addTo(disposables)
            viewModel.setWheelRotation.observeOn(AndroidSchedulers.mainThread()).subscribe(wheelContainerView::setRotation).addTo(disposables)
            viewModel.spinWheelWithVelocity.observeOn(AndroidSchedulers.mainThread()).subscribe(this::spinWheel).addTo(disposables)
        }

        circlePlayerView.cloneView = playerView
        changeWheelButton.setOnClickListener { spinRequests.onNext(Unit) }
        // Returning true consumes the whole gesture, so the view keeps getting move and up events
        // after the down event.
        wheelAndArrowContainerView.setOnTouchListener { v, event ->
            if (event.pointerCount == 0) return@setOnTouchListener false

            val action = event.action
            // Example: in a 400×400 view, a touch at (300, 100) becomes (100, -100); the half-size
            // uses integer division before the float subtraction.
            val x = event.getX(0) - wheelAndArrowContainerView.width / 2
            val y = event.getY(0) - wheelAndArrowContainerView.height / 2

            letterTouches.onNext(LetterWheelTouchData(action, Point(x, y)))
            return@setOnTouchListener true
        }
    }

    /**
     * Flings ROTATION from the current angle with the given start velocity. Friction 0.3 slows it
     * until it settles; each frame's angle goes to velocitySubject and the final angle to
     * wheelRotationSubject.
     */
    private fun spinWheel(velocity: Float) {
        FlingAnimation(wheelContainerView, DynamicAnimation.ROTATION).apply {
            setStartValue(wheelContainerView.rotation)
            setStartVelocity(velocity)
            setFriction(0.3f)
            addEndListener { _, _, _, _ -> wheelRotationSubject.onNext(wheelContainerView.rotation) }
            addUpdateListener { _, _, _ -> velocitySubject.onNext(wheelContainerView.rotation) }
        }.start()
    }

    private fun animateSelectedItem(letterPack: WheelItem.LetterPack) {
        selectedItemContainer.removeAllViews()
        val density = activity.resources.displayMetrics.density
        val letters = letterPack.letters
        // Tile width in dp is the container's dp width minus the 20 dp gaps, split evenly and
        // capped at 60. Example: 300 dp and 4 letters give (300−60)/4 = 60, with height 80; 5
        // letters give 44, with height 58.
        val minWidth = minOf(60, (wheelContainerView.width / density).toInt().minus((letters.size - 1) * 20).div(letters.size))
        val minHeight = minWidth.times(4) / 3

        letters.forEachIndexed { i, letter ->
            val textView = createWheelTextView("?", minWidth, minHeight)
            if (i > 0) {
                val layoutParams = textView.layoutParams as? LinearLayout.LayoutParams
                // This 20 dp start margin is the same gap subtracted in the width calculation
                // above.
                layoutParams?.marginStart = (20 * density).toInt()
                textView.layoutParams = layoutParams
            }
            selectedItemContainer.addView(textView)
            // Tiles start as "?" and are revealed in turn: the first at 800, the second at 850,
            // and so on.
            val animationDelay: Long = 800 + 50L * i
            Flowable.just(Unit)
                    .delayBy(Milliseconds(animationDelay), AndroidSchedulers.mainThread())
                    .subscribe { setBackgroundRevealed(textView, letter) }
        }
    }

    private fun setBackgroundRevealed(textView: TextView, letter: String) {
        // The block given to flipView sets the letter and the yellow tint on the tile.
        flipView(textView) {
            it.text = letter
            it.backgroundTintList = ContextCompat.getColorStateList(activity, R.color.words_yellow)
        }
    }

    /**
     * Slides the wheel and arrow down by the modal's full height over 1000 ms.
     */
    private fun animateWheelDown(unit: Unit) {
        AnimatorSet().apply {
            val animator = ValueAnimator.ofFloat(0f, modalView.height.toFloat()).apply {
                addUpdateListener { wheelAndArrowContainerView.translationY = it.animatedValue as Float }
            }
            playTogether(animator)
            duration = 1000
            // Quartic ease-in: the value is y0 + (y1 − y0)·f⁴. At half time, f⁴ = 0.0625, so the
            // wheel has covered only 6.25% of the distance. The evaluator is set before start, so
            // it takes effect.
            animator.setEvaluator(TypeEvaluator<Any> { fraction, startValue, endValue ->
                val y0 = startValue as Float
                val y1 = endValue as Float

                fraction.times(fraction).times(fraction).times(fraction).let { t ->
                    y0.times(1.0f - t).plus(y1.times(t))
                }
            })
        }.start()
    }

    private fun animateWheelRotationToAngle(angle: Float) {
        // The constructor's final position of 0 is replaced by setFinalPosition. A damping ratio
        // below 1 lets the wheel overshoot angle slightly before it settles.
        SpringAnimation(wheelContainerView, DynamicAnimation.ROTATION, 0f).apply {
            spring.setDampingRatio(0.75f)
            spring.setStiffness(200f)
            spring.setFinalPosition(angle)
            setStartValue(wheelContainerView.rotation)
        }.start()
    }

    private fun crossFadeTitleTextView(title: String) {
        // Hands fadeSwap a duration of 200 and a block that swaps the title text.
        fadeSwap(titleTextView, 200) {
            it.text = title
        }
    }

    /**
     * minWidth and minHeight are in dp and are converted to pixels with the display density.
     */
    private fun createWheelTextView(text: String, minWidth: Int, minHeight: Int): TextView {
        val density = activity.resources.displayMetrics.density
        return TextView(activity).apply {
            setTextAppearance(activity, R.style.Headline)
            background = ContextCompat.getDrawable(activity, R.drawable.rounded_rect)
            gravity = Gravity.CENTER
            this.text = text
            textSize = 40f
            layoutParams = LinearLayout.LayoutParams((minWidth * density).toInt(), (minHeight * density).toInt())
        }
    }

    /**
     * Both collections are cleared together so view indices restart at 0 and stay aligned with
     * list.
     */
    private fun recreateWheel(list: List<WheelItem>) {
        wheelContainerView.removeAllViews()
        wheelItemViews.clear()

        list.forEachIndexed { i, item ->
            val wheelItemView = createWheelItemView(item, i, list.size)
            val itemContainer = wheelItemView.findViewById<View>(R.id.itemViewContainer)
            wheelItemViews.add(itemContainer)
            wheelContainerView.addView(wheelItemView)
        }
    }

    /**
     * Each segment's width is the chord for its slice, and its height is half the wheel's width.
     * Its pivot is at bottom-center, and it is placed so that point sits on the wheel's center,
     * then rotated 360/itemCount·index degrees. Example: 8 items and radius 150 give a width of
     * 2·150·sin(π/8) ≈ 114 px, with rotations of 0, 45, 90 degrees and so on. Before the wheel
     * container is laid out its sizes are 0, which yields zero-size segments.
     */
    fun createWheelItemView(segment: WheelItem, index: Int, itemCount: Int): View {
        val rotationRads = 2 * PI.toFloat() / itemCount
        val wheelContainerRadius = minOf(wheelContainerView.width, wheelContainerView.height) / 2.0f
        val container = LayoutInflater.from(activity).inflate(R.layout.super_wheel_item, this.container, false) as ViewGroup
        container.rotation = 360f / itemCount * index
        val extraLivesIconView = container.findViewById<View>(R.id.extraLivesIconView)
        val itemTextView = container.findViewById<TextView>(R.id.itemTextView)
        val numberOfLettersTextView = container.findViewById<TextView>(R.id.numberOfLettersTextView)
        itemTextView.text = segment.letter
        numberOfLettersTextView.text = segment.letterCount.toString()
        numberOfLettersTextView.visibility = if (segment.isLetterPack) View.VISIBLE else View.GONE
        extraLivesIconView.visibility = if (segment.isLetterAndLife) View.VISIBLE else View.GONE

        container.layoutParams = container.layoutParams.apply {
            width = (2 * wheelContainerRadius * sin(rotationRads / 2.0f)).toInt()
            height = wheelContainerView.width / 2
            container.pivotX = width / 2f
            container.pivotY = height.toFloat()
            container.x = wheelContainerView.width / 2f - width / 2f
            container.y = wheelContainerView.height / 2f - height
        }

        // Inserted at index 0 so the arc is drawn beneath the segment's text and icons.
        container.addView(ProgressArcView(segment.colorId, itemCount, activity), 0)

        return container
    }

    fun show() = container.addView(modalView)
    /**
     * Removing the view alone would leave the view-model subscriptions active, so they are cleared
     * here too.
     */
    fun dismiss() {
        container.removeView(modalView)
        disposables.clear()
    }
}
