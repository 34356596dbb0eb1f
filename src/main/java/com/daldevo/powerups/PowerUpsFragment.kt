/*
 * Shows the player's power-up counts, coin balance and streak. It turns the taps on the
 * description icons and share buttons, plus the config and user repositories, into one set of
 * view-model streams from build, then binds each output to a text, an image, a visibility, a share
 * or the help screen. Every subscription ends when the fragment's view is destroyed, so the
 * bindings are remade with each new view. Each injected field that is still null falls back to the
 * user injector.
 */
package com.daldevo.powerups

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.di.injector
import app.di.BaseInjectedFragment
import app.di.FragmentInjector
import app.di.appInjector
import app.di.userInjector
import app.help.HelpSection
import app.rx.takeUntilFragmentDestroyView
import app.share.ShareHelper
import app.util.clicks
import app.viewids.ViewIds
import com.daldevo.hq.R
import config.UserConfigRepository
import io.reactivex.Flowable

/**
 * The power-ups tab (bottom navigation, show detail): counts of extra lives, erasers and super
 * spins from PowerupViewModels.build, sharing the code to earn more, and a description tap opens the power-ups help.
 */
class PowerUpsFragment : BaseInjectedFragment() {

    // Set by PowerUpsFragmentInjector when the graph injects them; else read from the user session.
    @JvmField var shareHelper: ShareHelper? = null
    /**
     * Still null if the injector did not set it. The fallback is read once, in onViewCreated.
     */
    @JvmField var userConfigRepository: UserConfigRepository? = null

    /**
     * attachToRoot is false because the fragment manager adds the returned view to the container
     * itself.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_power_ups, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each call finds the view once and returns the click stream of that view instance.
        fun clicksOf(id: Int): Flowable<Unit> = view.findViewById<View>(id).clicks()
        // There is no observeOn here, so each action runs on whatever thread its stream emits on.
        fun <T> Flowable<T>.bind(action: (T) -> Unit) = takeUntilFragmentDestroyView(this@PowerUpsFragment).subscribe { action(it) }
        fun text(id: Int) = view.findViewById<TextView>(id)
        fun image(id: Int) = view.findViewById<ImageView>(id)

        with(build(
                eraserDescriptionClicked = clicksOf(ViewIds.eraserDescription),
                extraLifeDescriptionClicked = clicksOf(ViewIds.extraLifeIcon),
                extraLifeShareButtonClicked = clicksOf(ViewIds.extraLifeShareButton),
                strings = appInjector().getStringResources(),
                superSpinDescriptionClicked = clicksOf(ViewIds.superSpinDescription),
                superSpinShareButtonClicked = clicksOf(ViewIds.superSpinShareButton),
                userConfigRepository = userConfigRepository ?: userInjector().userConfigRepository(),
                userRepository = userManager
        )) {
            coinBalance.bind { text(ViewIds.coinBalanceTextView).text = it.toString() }
            // True hides the container with GONE, which also frees its layout space; false shows
            // it again.
            eraserContainerIsGone.bind { view.findViewById<View>(ViewIds.eraser_container).visibility = if (it) View.GONE else View.VISIBLE }
            eraserCountText.bind { text(ViewIds.eraserCount).text = it }
            eraserCountDrawable.bind { text(ViewIds.eraserCount).setBackgroundResource(it) }
            eraserDrawable.bind { image(ViewIds.eraserIcon).setImageResource(it) }
            extraLifeCountText.bind { text(ViewIds.extraLifeCount).text = it }
            extraLifeCountDrawable.bind { image(ViewIds.extraLifeIcon).setImageResource(it) }
            extraLifeDrawable.bind { text(ViewIds.extraLifeCount).setBackgroundResource(it) }
            superSpinContainerIsGone.bind { view.findViewById<View>(ViewIds.superSpinsContainer).visibility = if (it) View.GONE else View.VISIBLE }
            superSpinCountText.bind { text(ViewIds.superSpinCount).text = it }
            superSpinCountDrawable.bind { text(ViewIds.superSpinCount).setBackgroundResource(it) }
            superSpinDrawable.bind { image(ViewIds.superSpinIcon).setImageResource(it) }
            streakText.bind { text(ViewIds.streak_text_view).text = it }
            streakViewIsGone.bind { text(ViewIds.streak_text_view).visibility = if (it) View.GONE else View.VISIBLE }
            // The share helper is resolved on each emission, falling back to the user injector
            // when the field is null.
            inviteWithReferralCode.bind { (shareHelper ?: userInjector().shareHelper()).shareProfile(requireContext(), it) }
            startPowerUpsFaqActivity.bind { injector.abTestHelper.showHelpCenter(HelpSection.POWERUPS_FAQ) }
        }
    }

    /**
     * Calls back into the injector with this fragment, so the inject overload for PowerUpsFragment
     * is the one chosen.
     */
    override fun <T : FragmentInjector> injectInto(fragmentInjector: T) = fragmentInjector.inject(this)
}
