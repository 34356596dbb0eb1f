/*
 * Shows one active-friend row: the init block binds the views with ButterKnife, then the view
 * model helper builds the outputs from the start-round stream, a processor of viewer updates and
 * the user config repository. Each call to bind subscribes to every output on the main thread and
 * keeps the subscriptions in the holder's disposables. It then pushes the row's data into the
 * viewer updates so the outputs can emit. A tap on the wave button goes back through Inputs with
 * the friend's user id.
 */
package com.daldevo.friends

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.di.appInjector
import app.di.injector
import app.di.userInjector
import app.viewholder.BaseViewHolder
import butterknife.BindColor
import butterknife.BindView
import butterknife.ButterKnife
import com.daldevo.R
import com.daldevo.model.StartRound
import com.daldevo.model.ViewerUpdate
import com.squareup.picasso.Picasso
import config.UserConfigRepository
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.processors.PublishProcessor
import com.daldevo.util.ObjectUtils
import app.rx.addTo
import com.daldevo.friends.ActiveFriendsHolderViewModel.createActiveFriendsHolder

class ActiveFriendsViewHolder(view: View, internal val inputs: Inputs) : BaseViewHolder(view) {

    /**
     * ButterKnife fills this field with the resolved color; it stays 0 until the init block runs.
     */
    @BindColor(R.color.white_20)
    @JvmField internal var whiteAlpha20Color = 0

    @BindView(R.id.avatar_image)
    internal lateinit var avatarImageView: ImageView
    @BindView(R.id.username)
    internal lateinit var usernameTextView: TextView
    @BindView(R.id.wave_button)
    internal lateinit var waveButton: TextView
    @BindView(R.id.viewer_state)
    internal lateinit var viewerState: View

    /**
     * A PublishProcessor gives items only to subscribers that are already attached and does not
     * replay older items.
     */
    private val viewerUpdates: PublishProcessor<ViewerUpdate> = PublishProcessor.create<ViewerUpdate>()

    private val picasso: Picasso by lazy { view.appInjector().picasso() }
    private val startRound: Flowable<StartRound> by lazy { view.injector.startRound() }
    private val userConfigRepository: UserConfigRepository by lazy { view.userInjector().userConfigRepository() }

    /**
     * Property initializers and init blocks run in the order they are declared, so the views are
     * bound before the outputs below are created.
     */
    init {
        ButterKnife.bind(this, view)
    }

    /**
     * Passing the lazy properties here reads them, so the injectors are queried while the holder
     * is being constructed.
     */
    private val outputs = createActiveFriendsHolder(startRound, viewerUpdates, userConfigRepository)

    override fun bind(data: Any?, position: Int) {
        outputs.avatarUrl
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { picasso.load(it).into(avatarImageView) }
            .addTo(disposables)

        outputs.clearAvatarColorFilter
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { avatarImageView.clearColorFilter() }
            .addTo(disposables)

        outputs.setAvatarColorFilter
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { avatarImageView.setColorFilter(whiteAlpha20Color) }
            .addTo(disposables)

        outputs.setWaveButton
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { userId ->
                waveButton.text = "\ud83d\udc4b"
                // The click listener is replaced on each emission, so a tap sends the most recent
                // user id.
                waveButton.setOnClickListener { inputs.sendWave(userId) }
            }
            .addTo(disposables)

        outputs.username
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(usernameTextView::setText)
            .addTo(disposables)

        outputs.usernameTextColor
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { usernameTextView.setTextColor(ContextCompat.getColor(context(), it)) }
            .addTo(disposables)

        outputs.viewerStateVisibility
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(viewerState::setVisibility)
            .addTo(disposables)

        outputs.waveButtonVisibility
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(waveButton::setVisibility)
            .addTo(disposables)

        // This push must come after all the subscriptions above, because the processor would drop
        // the value if no subscriber was attached yet.
        viewerUpdates.onNext(ObjectUtils.cast(data))
    }

    interface Inputs {
        fun sendWave(userId: Long)
    }
}
