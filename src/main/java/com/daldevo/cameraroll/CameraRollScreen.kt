/*
 * Shows a camera roll overlay on top of rootLayout and fills its photo grid.
 * CameraRollOverlayFactory.create turns the dismiss clicks, bus events, photo source, stop signal
 * and overlay type stream into three streams: one that attaches the overlay, one that detaches it,
 * and one of photo lists. Each stream goes through takeUntilActivityDestroy with the activity
 * before it is subscribed. The views are lazy, so the layout is inflated the first time any of
 * these streams touches it.
 */
package com.daldevo.cameraroll

import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import com.daldevo.hq.R
import core.model.Delay
import app.di.BaseInjectedActivity
import app.di.injector
import app.rx.takeUntilActivityDestroy
import app.recycler.SpacingItemDecoration
import app.root.RootComponent
import app.util.addViewSafely
import app.util.inflate
import app.util.removeFromParent
import app.viewids.ViewIds
import javax.inject.Inject
import javax.inject.Named

class CameraRollScreen @Inject constructor(
  @Named("OnStop") onStop: io.reactivex.Flowable<Unit>,
  activity: BaseInjectedActivity<RootComponent>,
  hqxActivityBusEventReceiver: io.reactivex.Flowable<OverlayAction>,
  hqxCameraRollPhotos: HqxCameraRollSource,
  overlayTypeReceiver: io.reactivex.Flowable<Delay>,
  rootLayout: ViewGroup
) {

  private val adapterProvider by lazy { activity.injector.trackers }
  private val events: io.reactivex.processors.PublishProcessor<Unit> = io.reactivex.processors.PublishProcessor.create()
  /**
   * Toolbar navigation clicks emit Unit into events, which the factory receives as
   * dismissButtonClicked.
   */
  private val overlayView by lazy {
    inflate(R.layout.hqx_camera_roll_overlay, rootLayout).apply {
      findViewById<Toolbar>(ViewIds.hqxCameraRollToolbar).setNavigationOnClickListener {
        events.onNext(Unit)
      }
    }
  }
  /**
   * Lazy, so the spacing decoration is added only once; each further addItemDecoration call would
   * add another gap.
   */
  private val grid by lazy {
    overlayView.findViewById<RecyclerView>(ViewIds.hqxCameraRollGrid).apply {
      val dpSpace = context.resources.getDimensionPixelSize(R.dimen.grid_1_half)
      addItemDecoration(SpacingItemDecoration(dpSpace, dpSpace, dpSpace, dpSpace))
    }
  }
  private val progressBar by lazy {
    overlayView.findViewById<ProgressBar>(ViewIds.hqxCameraRollProgressBar)
  }

  init {
    val (animateIn, animateOut, photosObservable) = CameraRollOverlayFactory.create(
      dismissButtonClicked = events,
      hqxActivityBusEventReceiver = hqxActivityBusEventReceiver,
      hqxCameraRollPhotos = hqxCameraRollPhotos,
      onStop = onStop,
      overlayTypeReceiver = overlayTypeReceiver
    )
    val animateInActivityAware = animateIn.takeUntilActivityDestroy(activity)
    val animateOutActivityAware = animateOut.takeUntilActivityDestroy(activity)
    val photosActivityAware = photosObservable.takeUntilActivityDestroy(activity)

    animateInActivityAware.subscribe {
      rootLayout.addViewSafely(overlayView)
      rootLayout.requestLayout()
    }
    animateOutActivityAware.subscribe {
      overlayView.removeFromParent()
    }

    photosActivityAware.subscribe { photos ->
      progressBar.visibility = View.GONE
      // The adapter is attached on the first list only; later lists go to the same object through
      // setItems.
      if (grid.adapter == null) {
        grid.adapter = adapterProvider
      }
      adapterProvider.setItems(photos)
    }
  }
}
