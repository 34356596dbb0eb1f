/*
 * Turns each nonce from the injected flowable into a Google attestation and sends each resulting
 * attestation body over the web socket. Everything is wired in the constructor, so creating the
 * presenter starts it, and the subscription lasts until the activity is destroyed.
 */
package com.daldevo.game

import app.attestation.AttestationViewModel
import app.attestation.GoogleAttestationClient
import base.BaseActivity
import com.daldevo.model.Nonce
import config.UserConfigRepository
import app.rx.takeUntilActivityDestroy
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject
import websocket.BroadcastMessageSender

/**
 * Sends the Google attestation made for each received nonce over the web socket.
 */
class GoogleAttestationPresenter @Inject constructor(
    activity: BaseActivity,
    googleAttestation: GoogleAttestationClient,
    purpleJupiter: Flowable<Nonce>,
    userConfigRepository: UserConfigRepository,
    webSocketMessageSender: BroadcastMessageSender
) {

    init {
        val scheduler = AndroidSchedulers.mainThread()
        // Only the nonce value inside each Nonce reaches the view model, and each attestation body
        // it emits goes to sendGoogleAttestation in turn.
        AttestationViewModel
            .createViewModel(
                googleAttestation,
                scheduler,
                purpleJupiter.map { it.nonce }
            )
            .attestationBody
            .takeUntilActivityDestroy(activity).subscribe { webSocketMessageSender.sendGoogleAttestation(it) }
    }
}
