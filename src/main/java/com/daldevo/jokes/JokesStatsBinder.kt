/*
 * Builds the stats outputs from ActivityComponent.create, using the stats and joke session streams
 * and the computation scheduler. It then subscribes each output, plus the broadcastEnded stream,
 * to views inside the stats container and the chat frame. Every subscription ends when the
 * activity is destroyed, so nothing touches views after teardown. Two constraint sets are captured
 * once at construction, and two streams switch the container between them.
 */
package com.daldevo.jokes

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import base.BaseActivity
import com.daldevo.hq.R
import com.daldevo.model.BroadcastEnded
import com.daldevo.model.BroadcastStats
import com.daldevo.model.JokeSession
import app.rx.takeUntilActivityDestroy
import javax.inject.Inject

/**
 * Class that listens for broadcast stats and updates the view.
 * It also closes the screen when the broadcast ends.
 */
class JokesStatsBinder @Inject constructor(
  activity: BaseActivity,
  broadcastEnded: io.reactivex.Flowable<BroadcastEnded>,
  broadcastStats: io.reactivex.Flowable<BroadcastStats>,
  jokeSession: io.reactivex.Flowable<JokeSession>,
  rootLayout: ViewGroup
) {

  init {
    val rootConstraints = rootLayout.findViewById<View>(R.id.jokesViewerStatsContainer) as ConstraintLayout
    // Animations for presence count visibility
    val animatedConstraints = ConstraintSet().apply { clone(rootConstraints) }
    // Starts from the same snapshot as animatedConstraints and differs only in making
    // jokesParticipantCount visible.
    val endConstraints = ConstraintSet().apply {
      clone(animatedConstraints)
      setVisibility(R.id.jokesParticipantCount, View.VISIBLE)
    }
    // Used only when returning to the snapshot constraints; the switch to endConstraints uses the
    // default transition.
    val animationSpec = androidx.transition.ChangeBounds().apply {
      setDuration(175L)
      setInterpolator(AccelerateInterpolator())
    }

    val jokeModelOutputs = ActivityComponent.create(
      broadcastStats,
      io.reactivex.schedulers.Schedulers.computation(),
      jokeSession
    )

    val layout = jokeModelOutputs.moveParticipantCountToCenter
    val animated = jokeModelOutputs.moveParticipantCountToStart
    val participantsCount = jokeModelOutputs.setParticipantCount
    val chatVisible = jokeModelOutputs.showChat

    // Each emission applies endConstraints, which shows the participant count.
    layout
      .takeUntilActivityDestroy(activity)
      .subscribe {
        endConstraints.applyTo(rootConstraints)
        androidx.transition.TransitionManager.beginDelayedTransition(rootConstraints)
      }

    // Restores the constraints captured at construction, so the count goes back to its inflated
    // visibility over a 175 ms accelerating ChangeBounds.
    animated
      .takeUntilActivityDestroy(activity)
      .subscribe {
        animatedConstraints.applyTo(rootConstraints)
        androidx.transition.TransitionManager.beginDelayedTransition(rootConstraints, animationSpec)
      }

    // Looked up once, outside the subscription, and reused for every emitted count.
    val jokesParticipantText = rootLayout.findViewById<AppCompatTextView>(R.id.jokesParticipantCount)
    participantsCount
      .takeUntilActivityDestroy(activity)
      .subscribe { jokesParticipantText.text = it }

    // Each event splits into a kicked flag and an optional reason; a null reason falls back to a
    // localized default message.
    broadcastEnded
      .takeUntilActivityDestroy(activity)
      .subscribe { (kicked, reason) ->
        val (resultCode, defaultString) = if (kicked) {
          // Result code 2 marks a kick and 1 a normal end; either is returned with the "reason"
          // extra.
          2 to activity.getString(R.string.You_ve_been_kicked)
        } else {
          1 to activity.getString(R.string.This_broadcast_has_ended)
        }
        Intent().apply {
          putExtra("reason", reason ?: defaultString)
        }
          .also {
            activity.setResult(resultCode, it)
          }
        // setResult runs before finish so the result is attached when the activity closes.
        activity.finish()
      }

    // The chat frame is looked up on every emission; false uses GONE, so the chat takes no layout
    // space.
    chatVisible
      .takeUntilActivityDestroy(activity)
      .subscribe { rootLayout.findViewById<FrameLayout>(R.id.chat).visibility = if (it) View.VISIBLE else View.GONE }
  }
}
