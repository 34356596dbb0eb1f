/*
 * Shows a modal telling the user they were eliminated. It loads the user's avatar, closes when the
 * continue button is tapped, and places one small marker per round in a ring around the progress
 * container. Each marker's look shows whether its round came before, at, or after the elimination
 * round.
 */
package com.daldevo.words

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import app.di.appInjector
import com.daldevo.hq.R
import com.daldevo.view.ContainerModalView
import com.squareup.picasso.Picasso
import de.hdodenhof.circleimageview.CircleImageView

class EliminatedModal(
    private val container: ViewGroup,
    activity: Activity,
    private val eliminatedData: EliminatedData,
    parentOverlay: View
) :
    ContainerModalView(activity, container, R.layout.modal_eliminated, parentOverlay) {
    private val continueButton = rootView.findViewById<Button>(R.id.continueWatchingButton)
    private val picassoLazy = lazy {activity.appInjector().picasso()}
    private val progressContainer =
        rootView.findViewById<ConstraintLayout>(R.id.progressContainerView)
    private val avatarImage = rootView.findViewById<CircleImageView>(R.id.userAvatarImageView)
    private val picasso : Picasso get() = picassoLazy.value
    init {
        picasso
            .load(eliminatedData.user.avatarUrl)
            .into(avatarImage)
        continueButton.setOnClickListener { dismiss() }

        val context = container.context

        // No markers are created when totalRounds is 0 or less, so the division below never meets
        // a zero divisor.
        for (i in 0 until eliminatedData.totalRounds) {
            // Spreads markers evenly around the ring. With 12 rounds, i = 3 gives 3/12 × 360 = 90
            // degrees, and converting to float first keeps the division from truncating to 0.
            val degrees = (i.toFloat() / eliminatedData.totalRounds) * 360
            val roundProgressView = View(rootView.context)
            // Adding the view first gives it default ConstraintLayout.LayoutParams, which the cast
            // below relies on. Before addView, its layoutParams would be null.
            progressContainer.addView(roundProgressView)
            with(roundProgressView.layoutParams as ConstraintLayout.LayoutParams) {
                circleAngle = degrees
                circleConstraint = R.id.progressContainerView
                circleRadius = context.resources.getDimension(R.dimen.grid_9).toInt()
                width = context.resources.getDimension(R.dimen.grid_7_half).toInt()
                height = context.resources.getDimension(R.dimen.grid_7_half).toInt()
            }
            when {
                // Rounds before roundNumber get a check and the round equal to roundNumber gets a
                // strike. For example, roundNumber 2 checks indices 0 and 1 and strikes index 2.
                i < eliminatedData.roundNumber ->
                    roundProgressView.background =
                        ContextCompat.getDrawable(context, R.drawable.ic_check_circle_background)
                i == eliminatedData.roundNumber ->
                    roundProgressView.background =
                        ContextCompat.getDrawable(context, R.drawable.ic_words_strike)
                else -> {
                    roundProgressView.background =
                        ContextCompat.getDrawable(context, R.drawable.circle)
                    roundProgressView.backgroundTintList =
                        ContextCompat.getColorStateList(context, R.color.light_grey)
                }
            }
        }
    }
}
