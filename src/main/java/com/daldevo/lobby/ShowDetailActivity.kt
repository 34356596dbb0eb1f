/*
 * Builds the show detail screen as a reactive pipeline: streams from the power-up builder drive
 * the eraser, extra-life and super-spin counts and icons, and streams from LobbyStateFactory drive
 * the header, logo, description, badges, subscribe buttons and navigation. Button clicks enter
 * through PublishProcessor fields that are handed to the factory as inputs, so user events flow
 * into the factory and come back out as display and navigation streams. Each output is bound to
 * one view through a small function object or lambda. Every output subscription ends with
 * takeUntilActivityDestroy, so it stops when the activity is destroyed.
 */
package com.daldevo.lobby

import android.os.Bundle
import android.os.Parcelable
import android.widget.Button
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.daldevo.achievements.AchievementsActivity
import config.UserConfigRepository
import com.daldevo.hq.R
import com.daldevo.model.ShowData
import com.daldevo.powerups.PowerUpsFragment
import com.daldevo.powerups.build
import com.jakewharton.rxbinding2.view.RxView
import app.di.ActivityComponent
import app.di.BaseInjectedActivity
import app.di.userInjector
import app.rx.takeUntilActivityDestroy
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.processors.PublishProcessor
import app.viewids.ViewIds

class ShowDetailActivity : BaseInjectedActivity<ActivityComponent>() {

    /**
     * Resolved on first read, which happens in onCreate's call to build after super.onCreate has
     * run. The same instance is then passed to both the power-up builder and LobbyStateFactory.
     */
    private val userConfigRepository: UserConfigRepository
        by lazy { userInjector().userConfigRepository() }

    /**
     * These relays connect view clicks to the factory. They exist before onCreate, so the factory
     * can take them as inputs before the click listeners start pushing into them. A
     * PublishProcessor keeps no history, so a click sent while nothing downstream is subscribed is
     * dropped.
     */
    private val morePowerUpsClicked = PublishProcessor.create<Unit>()
    private val seeAllBadgesClicked = PublishProcessor.create<Unit>()
    private val subscribeButtonClicked = PublishProcessor.create<Unit>()
    private val unsubscribeButtonClicked = PublishProcessor.create<Unit>()

    /**
     * The layout must be set before any findViewById call. Every stream is subscribed within this
     * call, so values emitted on subscribe reach views that already exist.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_show_detail)

        // These click inputs never emit and never complete, so the power-up outputs built from
        // them get no click events from this screen. The get-more button below feeds
        // morePowerUpsClicked for the factory instead.
        val getMoreClicked = Flowable.never<Unit>()
        val eraserClicked = Flowable.never<Unit>()
        val extraLifeClicked = Flowable.never<Unit>()
        val analyticsInstance = analytics
        val superSpinClicked = Flowable.never<Unit>()
        val extraLifeInstance = Flowable.never<Unit>()

        // The arguments are positional and several share the type Flowable<Unit>, so the compiler
        // would not catch two of them being swapped.
        val powerupVms = build(getMoreClicked,
            eraserClicked,
            extraLifeClicked,
            analyticsInstance,
            superSpinClicked,
            extraLifeInstance,
            userConfigRepository,
            userManager)

        // Each count's background, text and icon stream, read from the power-up outputs by name.
        val eraserCountBgPublishSubject = powerupVms.eraserCountDrawable
        val eraserCountTextPublishSubject = powerupVms.eraserCountText
        val eraserImagePublishSubject = powerupVms.eraserDrawable
        val extraLifeCountTextPublishSubject = powerupVms.extraLifeCountText
        val extraLifeCountBgPublishSubject = powerupVms.extraLifeDrawable
        val extraLifeImagePublishSubject = powerupVms.extraLifeCountDrawable
        val superSpinCountBgPublishSubject = powerupVms.superSpinCountDrawable
        val superSpinCountTextPublishSubject = powerupVms.superSpinCountText
        val superSpinImagePublishSubject = powerupVms.superSpinDrawable

        // Each binding looks up its view once, at subscribe time, and keeps it in the binder. The
        // same count view gets both a background binder and a text binder.
        eraserCountBgPublishSubject
            .takeUntilActivityDestroy(this)
            .subscribe(EraserCountBackgroundBinder(findViewById(ViewIds.eraserCount)))

        eraserCountTextPublishSubject
            .takeUntilActivityDestroy(this)
            .subscribe(EraserCountTextBinder(findViewById(ViewIds.eraserCount)))

        eraserImagePublishSubject
            .takeUntilActivityDestroy(this)
            .subscribe(EraserIconImageBinder(findViewById(ViewIds.eraserIcon)))

        extraLifeCountBgPublishSubject
            .takeUntilActivityDestroy(this)
            .subscribe(ExtraLifeCountBackgroundBinder(findViewById(ViewIds.extraLifeCount)))

        extraLifeCountTextPublishSubject
            .takeUntilActivityDestroy(this)
            .subscribe(ExtraLifeCountTextBinder(findViewById(ViewIds.extraLifeCount)))

        extraLifeImagePublishSubject
            .takeUntilActivityDestroy(this)
            .subscribe(ExtraLifeIconImageBinder(findViewById(ViewIds.extraLifeIcon)))

        superSpinCountTextPublishSubject
            .takeUntilActivityDestroy(this)
            .subscribe(SuperSpinCountTextBinder(findViewById(ViewIds.superSpinCount)))

        superSpinCountBgPublishSubject
            .takeUntilActivityDestroy(this)
            .subscribe(SuperSpinCountBackgroundBinder(findViewById(ViewIds.superSpinCount)))


        superSpinImagePublishSubject
            .takeUntilActivityDestroy(this)
            .subscribe(SuperSpinIconImageBinder(findViewById(ViewIds.superSpinIcon)))


        val networkStateInstance = networkState

        val morePowerUpsEvents = morePowerUpsClicked
        val seeAllBadgesClickedEvents = seeAllBadgesClicked
        // The starting Intent must carry a ShowData under "show_data". Otherwise !! throws
        // NullPointerException and onCreate fails. Flowable.just emits that one value and then
        // completes.
        val showData = Flowable.just(intent.getParcelableExtra<ShowData>("show_data")!!)

        val analyticsInstanceInstance = analytics
        val subscribeButtonClickedEvents = subscribeButtonClicked
        val unsubscribeButtonClickedEvents = unsubscribeButtonClicked
        val userConfigRepositoryInstance = userConfigRepository

        // Takes the network state, the four click relays, the show stream and the shared services,
        // and returns a holder of output streams. Nothing in this file subscribes to the relays
        // directly.
        val lobbyRequirements =
            LobbyStateFactory.createLobbyState(networkStateInstance, morePowerUpsEvents, seeAllBadgesClickedEvents,
                showData, analyticsInstanceInstance, subscribeButtonClickedEvents, unsubscribeButtonClickedEvents,
                userConfigRepositoryInstance, userManager)

        // Destructuring goes by position (component1 through component13), not by name. If the
        // holder's property order changes, these locals silently take other streams, and a type
        // mismatch may be the only sign.
        val (accentColor,
            badgeContainerVisibility,
            badgeTitleString,
            description,
            descriptionVisibility,
            finishActivity,
            powerUpsVisibility,
            showBackgroundUrl,
            showLogoUrl,
            showPowerUpsFragment,
            startAchievementsActivity,
            subscribeButtonVisibility,
            unsubscribeButtonVisibility) = lobbyRequirements

        // Each click is observed on the main thread and forwarded as Unit into its relay, which
        // the factory already holds from the call above.
        RxView.clicks(findViewById<AppCompatButton>(ViewIds.powerUpsGetMoreButton))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { morePowerUpsClicked.onNext(Unit) }

        // Uses onBackPressed rather than finish, so an open PowerUpsFragment on the back stack is
        // popped before the activity closes.
        RxView.clicks(findViewById<ImageButton>(ViewIds.showDetailBackButton))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { onBackPressed() }

        RxView.clicks(findViewById<AppCompatButton>(ViewIds.showDetalSeeAllBadgesButton))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { seeAllBadgesClicked.onNext(Unit) }

        RxView.clicks(findViewById<Button>(ViewIds.showDetailSubscribeButton))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { subscribeButtonClicked.onNext(Unit) }

        RxView.clicks(findViewById<Button>(ViewIds.showDetailUnsubscribeButton))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { unsubscribeButtonClicked.onNext(Unit) }


        // The accent color tints the back button's image through setColorFilter.
        accentColor
            .takeUntilActivityDestroy(this)
            .subscribe(BackButtonColorFilterBinder(findViewById(ViewIds.showDetailBackButton)))

        badgeContainerVisibility
            .takeUntilActivityDestroy(this)
            .subscribe(BadgeContainerVisibilityBinder(findViewById(ViewIds.showDetailBadgeContainer)))

        badgeTitleString
            .takeUntilActivityDestroy(this)
            .subscribe(BadgeTitleTextBinder(findViewById(ViewIds.showDetailBadgeTitle)))

        description
            .takeUntilActivityDestroy(this)
            .subscribe(DescriptionTextBinder(findViewById(ViewIds.showDetailDescription)))

        descriptionVisibility
            .takeUntilActivityDestroy(this)
            .subscribe(DescriptionVisibilityBinder(findViewById(ViewIds.showDetailDescription)))

        // Any emission closes the screen, and the emitted value is ignored.
        finishActivity.takeUntilActivityDestroy(this)
            .subscribe { finish() }

        // Each emission carries three visibility values, destructured in order as eraser, extra
        // life and super spin. Each value is applied to both the count text and the icon of that
        // power-up.
        powerUpsVisibility
            .takeUntilActivityDestroy(this)
            .subscribe { (eraserVisibility, extraLifeVisibility, superSpinVisibility) ->
                setEraserVisibility(eraserVisibility)
                setExtraLifeVisibility(extraLifeVisibility)
                setSuperSpinVisibility(superSpinVisibility)
            }

        // Picasso loads each emitted URL asynchronously into the header image. A later emission
        // starts a new load into the same view.
        showBackgroundUrl
            .takeUntilActivityDestroy(this)
            .subscribe { picasso.load(it).into(findViewById<ImageView>(ViewIds.showDetailHeaderImage)) }

        showLogoUrl
            .takeUntilActivityDestroy(this)
            .subscribe { picasso.load(it).into(findViewById<ImageView>(ViewIds.showDetailLogoImage)) }

        // Each emission replaces the contents of layoutRoot with a new PowerUpsFragment and adds
        // the transaction to the back stack, so going back returns to the show detail. Two
        // emissions push two back stack entries.
        showPowerUpsFragment.takeUntilActivityDestroy(this)
            .subscribe {
                val transaction = supportFragmentManager.beginTransaction()
                transaction.replace(R.id.layoutRoot, PowerUpsFragment())
                transaction.addToBackStack(null)
                transaction.commit()
            }

        startAchievementsActivity
            .takeUntilActivityDestroy(this)
            .subscribe {
                // Opens the achievements screen through its start helper, passing this activity.
                AchievementsActivity.start(this)
            }

        subscribeButtonVisibility
            .takeUntilActivityDestroy(this)
            .subscribe(SubscribeButtonVisibilityBinder(findViewById(ViewIds.showDetailSubscribeButton)))

        unsubscribeButtonVisibility
            .takeUntilActivityDestroy(this)
            .subscribe(UnsubscribeButtonVisibilityBinder(findViewById(ViewIds.showDetailUnsubscribeButton)))
    }

    /**
     * Looks up both views on every call instead of caching them. The value is applied unchanged,
     * so it must be a value that setVisibility accepts, such as View.GONE.
     */
    private fun setEraserVisibility(visibility: Int) {
        findViewById<AppCompatTextView>(ViewIds.eraserCount).visibility = visibility
        findViewById<ImageView>(ViewIds.eraserIcon).visibility = visibility
    }

    private fun setExtraLifeVisibility(visibility: Int) {
        findViewById<AppCompatTextView>(ViewIds.extraLifeCount).visibility = visibility
        findViewById<ImageView>(ViewIds.extraLifeIcon).visibility = visibility
    }

    private fun setSuperSpinVisibility(visibility: Int) {
        findViewById<AppCompatTextView>(ViewIds.superSpinCount).visibility = visibility
        findViewById<ImageView>(ViewIds.superSpinIcon).visibility = visibility
    }

    /**
     * Each binder is a function object that turns one stream value into one view update. It is
     * written as a class so it can hold its view and be passed directly to subscribe. Here run
     * only makes the value the receiver, so the body is a plain assignment.
     */
    private class UnsubscribeButtonVisibilityBinder(private val button: Button) : (Int) -> Unit {
        override fun invoke(visibility: Int) {
            visibility.run { button.visibility = this }
        }
    }

    private class SubscribeButtonVisibilityBinder(private val button: Button) : (Int) -> Unit {
        override fun invoke(visibility: Int) {
            visibility.run { button.visibility = this }
        }
    }

    private class BackButtonColorFilterBinder(private val button: ImageButton) : (Int) -> Unit {
        override fun invoke(color: Int) {
            // setColorFilter with a single color uses ImageView's default SRC_ATOP mode, which
            // tints the icon's opaque pixels.
            color.run { button.setColorFilter(this) }
        }
    }

    private class BadgeTitleTextBinder(private val view: TextView) : (CharSequence) -> Unit {
        override fun invoke(title: CharSequence) {
            // Takes a CharSequence, so styled text from the factory keeps its spans.
            title.run { view.text = this }
        }
    }

    private class BadgeContainerVisibilityBinder(private val layout: ConstraintLayout) : (Int) -> Unit {
        override fun invoke(visibility: Int) {
            visibility.run { layout.visibility = this }
        }
    }

    private class DescriptionTextBinder(private val view: TextView) : (CharSequence) -> Unit {
        override fun invoke(description: CharSequence) {
            description.run { view.text = this }
        }
    }

    private class DescriptionVisibilityBinder(private val view: TextView) : (Int) -> Unit {
        override fun invoke(visibility: Int) {
            visibility.run { view.visibility = this }
        }
    }

    private class EraserCountBackgroundBinder(private val view: AppCompatTextView) : (Int) -> Unit {
        override fun invoke(resource: Int) {
            // The value is a drawable resource id, not a color. setBackgroundResource with 0
            // removes the background.
            resource.run { view.setBackgroundResource(this) }
        }
    }

    private class EraserCountTextBinder(private val view: AppCompatTextView) : (CharSequence) -> Unit {
        override fun invoke(text: CharSequence) {
            text.run { view.text = this }
        }
    }

    private class EraserIconImageBinder(private val view: ImageView) : (Int) -> Unit {
        override fun invoke(resource: Int) {
            // setImageResource takes a drawable resource id and decodes it on the main thread.
            resource.run { view.setImageResource(this) }
        }
    }

    private class ExtraLifeCountBackgroundBinder(private val view: AppCompatTextView) : (Int) -> Unit {
        override fun invoke(resource: Int) {
            resource.run { view.setBackgroundResource(this) }
        }
    }

    private class ExtraLifeCountTextBinder(private val view: AppCompatTextView) : (CharSequence) -> Unit {
        override fun invoke(text: CharSequence) {
            text.run { view.text = this }
        }
    }

    private class ExtraLifeIconImageBinder(private val view: ImageView) : (Int) -> Unit {
        override fun invoke(resource: Int) {
            resource.run { view.setImageResource(this) }
        }
    }

    private class SuperSpinCountTextBinder(private val view: AppCompatTextView) : (CharSequence) -> Unit {
        override fun invoke(text: CharSequence) {
            text.run { view.text = this }
        }
    }

    private class SuperSpinCountBackgroundBinder(private val view: AppCompatTextView) : (Int) -> Unit {
        override fun invoke(resource: Int) {
            resource.run { view.setBackgroundResource(this) }
        }
    }

    private class SuperSpinIconImageBinder(private val view: ImageView) : (Int) -> Unit {
        override fun invoke(resource: Int) {
            resource.run { view.setImageResource(this) }
        }
    }
}
