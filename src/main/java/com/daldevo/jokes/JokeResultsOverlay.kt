/*
 * Shows the jokes results overlay with the top three winners, driven by the streams from
 * createJokeResultsViewModel. Each results emission attaches the overlay to rootLayout and shows
 * it, and a later emission hides and detaches it again. The winner streams fill the avatar, name
 * and social line for first, second and third place. All subscriptions are made in the constructor
 * and end when the activity is destroyed.
 */
package com.daldevo.jokes

import android.view.ViewGroup
import android.widget.TextView
import base.BaseActivity
import com.daldevo.hq.R
import com.daldevo.model.JokeResults
import com.squareup.picasso.Picasso
import de.hdodenhof.circleimageview.CircleImageView
import app.rx.takeUntilActivityDestroy
import io.reactivex.Flowable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import app.util.inflateView
import app.util.removeFromParent
import app.util.setVisibilityState
import app.util.showAvatar
import app.viewids.ViewIds

class JokeResultsOverlay @Inject constructor(
    activity: BaseActivity,
    jokeResults: Flowable<JokeResults>,
    rootLayout: ViewGroup,
    private val picasso: Picasso
) {
    /**
     * Inflated the first time any subscriber touches it, then reused for every later result, so
     * old winner text stays until it is overwritten.
     */
    private val overlayLazy by lazy { inflateView(R.layout.jokes_results_view, rootLayout) }

    init {
        val (
            animateIn,
            animateOut,
            firstPlaceWinner,
            secondPlaceWinner,
            thirdPlaceWinner
         ) =
            createJokeResultsViewModel(Schedulers.computation(), jokeResults)

        animateIn.takeUntilActivityDestroy(activity).subscribe {
            // ViewGroup.addView throws if the child already has a parent, so detaching first lets
            // a second result re-show the overlay without a crash.
            overlayLazy.removeFromParent()
            rootLayout.addView(overlayLazy)
            overlayLazy.setVisibilityState(it)
            overlayLazy.requestLayout()
        }

        animateOut.takeUntilActivityDestroy(activity).subscribe {
            overlayLazy.setVisibilityState(it)
            // The hidden state is applied before the view is detached, and the next animateIn adds
            // it back.
            overlayLazy.removeFromParent()
        }

        // Each winner is destructured by component order into avatar URL, name and Twitter handle,
        // and these fill that place's image and text views.
        firstPlaceWinner.takeUntilActivityDestroy(activity).subscribe { (avatarUrl, name, twitterHandle) ->
            picasso.showAvatar(overlayLazy.findViewById<CircleImageView>(ViewIds.jokesFirstWinnerImage), avatarUrl)
            overlayLazy.findViewById<TextView>(ViewIds.jokesFirstWinnerName).text = name
            overlayLazy.findViewById<TextView>(ViewIds.jokesFirstWinnerSocial).text = twitterHandle
        }

        secondPlaceWinner.takeUntilActivityDestroy(activity).subscribe { (avatarUrl, name, twitterHandle) ->
            picasso.showAvatar(overlayLazy.findViewById<CircleImageView>(ViewIds.jokesSecondWinnerImage), avatarUrl)
            overlayLazy.findViewById<TextView>(ViewIds.jokesSecondWinnerName).text = name
            overlayLazy.findViewById<TextView>(ViewIds.jokesSecondWinnerSocial).text = twitterHandle
        }

        thirdPlaceWinner.takeUntilActivityDestroy(activity).subscribe { (avatarUrl, name, twitterHandle) ->
            picasso.showAvatar(overlayLazy.findViewById<CircleImageView>(ViewIds.jokesThirdWinnerImage), avatarUrl)
            overlayLazy.findViewById<TextView>(ViewIds.jokesThirdWinnerName).text = name
            overlayLazy.findViewById<TextView>(ViewIds.jokesThirdWinnerSocial).text = twitterHandle
        }
    }
}
