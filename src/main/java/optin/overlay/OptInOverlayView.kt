/*
 * Binds the opt-in overlay's views to the streams built by createOutputs. Button clicks go into a
 * processor that createOutputs reads. The constructor then subscribes to each output until the
 * activity is destroyed. The overlay is added to the root layout when a prompt arrives and removed
 * when that prompt's timer ends. Body text, button state, analytics and image are applied as they
 * change. The views are lazy and are first looked up inside the init block.
 */
package optin.overlay

import analytics.EventDispatcher
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import app.rx.takeUntilActivityDestroy
import app.res.R
import app.util.clicks
import app.util.inflate
import app.util.removeFromParent
import base.BaseActivity
import com.daldevo.model.OptInPrompt
import com.daldevo.network.ApiService
import com.squareup.picasso.Picasso
import javax.inject.Inject
import javax.inject.Named

class OptInOverlayView @Inject constructor(
    @Named("gameKey") gameKey: String,
    activity: BaseActivity,
    analyticEventConsumers: EventDispatcher,
    authedApiService: ApiService,
    optIn: io.reactivex.Flowable<OptInPrompt>,
    picasso: Picasso,
    rootLayout: ViewGroup
) {
    private val rootView: View by lazy {
        inflate(R.layout.overlay_opt_in, rootLayout)
    }

    private val callToActionButton: AppCompatButton by lazy {
        rootView.findViewById<AppCompatButton>(R.id.optInCallToAction)
    }

    private val callToActionProgressBar: ProgressBar by lazy {
        rootView.findViewById<ProgressBar>(R.id.optInButtonProgressBar)
    }

    private val overlayImage: ImageView by lazy {
        rootView.findViewById<ImageView>(R.id.optInOverlayImage)
    }

    private val bodyTextView: AppCompatTextView by lazy {
        rootView.findViewById<AppCompatTextView>(R.id.optInOverlayBody)
    }

    /**
     * A PublishProcessor replays nothing, so a click emitted while nothing downstream is
     * subscribed is dropped rather than queued.
     */
    private val callToActionClicked: io.reactivex.processors.PublishProcessor<Unit> = io.reactivex.processors.PublishProcessor.create()

    init {
        val gameKeyStream = io.reactivex.Flowable.just(gameKey)
        // The outputs are only built here; no work starts until each stream is subscribed below.
        val outputs = createOutputs(authedApiService, gameKeyStream, callToActionClicked, optIn)

        callToActionButton.clicks()
            .takeUntilActivityDestroy(activity)
            .subscribe { callToActionClicked.onNext(Unit) }

        outputs.animateIn
            .takeUntilActivityDestroy(activity)
            .subscribe {
                // Each prompt emission attaches the overlay, and requestLayout makes the parent
                // lay out again with it included.
                rootLayout.addView(rootView)
                rootLayout.requestLayout()
            }

        outputs.animateOut
            .takeUntilActivityDestroy(activity)
            .subscribe { rootView.removeFromParent() }

        outputs.bodyText
            .takeUntilActivityDestroy(activity)
            .subscribe(bodyTextView::setText)

        outputs.callToActionUiData
            .takeUntilActivityDestroy(activity)
            .subscribe {
                // Setting isEnabled along with isClickable turns the button off entirely while a
                // request is pending or after opting in.
                callToActionButton.isClickable = it.isClickable
                callToActionButton.isEnabled = it.isClickable
                callToActionButton.text = it.text
                // The progress bar shows only in the pending state; every other state leaves it at
                // the GONE default.
                callToActionProgressBar.visibility = it.progressVisibility
            }

        outputs.enqueueAnalyticsEvent
            .takeUntilActivityDestroy(activity)
            .subscribe { analyticEventConsumers.track(it) }

        // URLs come through ImageUrlExtractor, which turns null or blank images into null.
        outputs.imageUrl
            .takeUntilActivityDestroy(activity)
            .subscribe { picasso.load(it).into(overlayImage) }
    }
}
