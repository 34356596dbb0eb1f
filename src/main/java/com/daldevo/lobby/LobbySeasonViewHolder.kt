/*
 * Shows one season entry in the lobby list: each bind pushes a TentpoleData into a processor, and
 * the text and image streams built from that processor update the bound views. Injection and view
 * binding run first in init because the subscriptions and the click listener read the injected and
 * bound fields. Every subscription is added to disposables, which init sets to a new
 * CompositeDisposable.
 */
package com.daldevo.lobby

import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import butterknife.BindView
import butterknife.ButterKnife
import com.daldevo.R
import com.daldevo.libs.strings.HQStrings
import com.daldevo.viewholders.HQViewHolder
import com.squareup.picasso.Picasso
import di.InjectorProvider
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.processors.PublishProcessor
import io.reactivex.rxkotlin.addTo
import javax.inject.Inject

class LobbySeasonViewHolder(
    private val delegate: LobbyAdapter.Delegate,
    private val view: View) : HQViewHolder(view) {

  @Inject lateinit var picasso: Picasso
  @Inject lateinit var strings: HQStrings

  @BindView(R.id.background_image) lateinit var backgroundImageView: ImageView
  @BindView(R.id.countdown) lateinit var countdownTextView: TextView
  @BindView(R.id.display_name) lateinit var displayNameTextView: TextView
  @BindView(R.id.get_points_button) lateinit var getPointsButton: Button
  @BindView(R.id.level) lateinit var levelTextView: TextView
  @BindView(R.id.points) lateinit var pointsTextView: TextView
  @BindView(R.id.prize) lateinit var prizeTextView: TextView

  /**
   * A PublishProcessor replays nothing to later subscribers, so the views only see data sent after
   * init has subscribed, which is always the case for bindData.
   */
  private val tentpoleDataProcessor: PublishProcessor<TentpoleData> = PublishProcessor.create<TentpoleData>()

  init {
    // The !! throws if no injector is available; strings must be injected here before it is handed
    // to the streams below.
    InjectorProvider.get()!!.inject(this)
    ButterKnife.bind(this, view)

    disposables = CompositeDisposable()

    getPointsButton.setOnClickListener { delegate.getPointsClicked() }

    val lobbyStreams = LobbySeasonStreams.create(
        AndroidSchedulers.mainThread(), strings, tentpoleDataProcessor)
    lobbyStreams.countdownText().subscribe(countdownTextView::setText).addTo(disposables)
    lobbyStreams.displayNameText().subscribe(displayNameTextView::setText).addTo(disposables)
    lobbyStreams.levelText().subscribe(levelTextView::setText).addTo(disposables)
    lobbyStreams.backgroundImage().subscribe { picasso.load(it).into(backgroundImageView) }.addTo(disposables)
    lobbyStreams.pointsText().subscribe(pointsTextView::setText).addTo(disposables)
    lobbyStreams.prizeText().subscribe(prizeTextView::setText).addTo(disposables)
  }

  override fun bindData(data: Any?, position: Int) {
    // The cast throws ClassCastException for any other type, null included; position is not used.
    tentpoleDataProcessor.onNext(data as TentpoleData)
  }
}
