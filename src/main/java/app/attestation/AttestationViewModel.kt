package app.attestation

import android.os.SystemClock
import com.daldevo.model.retrofit.GoogleAttestationBody
import io.reactivex.Flowable
import io.reactivex.Scheduler

/**
 * Turns each nonce the server sends into the attestation body sent back (missing; written for
 * GoogleAttestationPresenter): the result on success, the error message on failure, with the time it took.
 */
object AttestationViewModel {
    class Outputs(val attestationBody: Flowable<GoogleAttestationBody>)

    fun createViewModel(client: GoogleAttestationClient, scheduler: Scheduler, nonces: Flowable<String>) =
        Outputs(nonces.concatMapSingle { nonce ->
            val start = SystemClock.elapsedRealtime()
            client.attest(nonce)
                .map { GoogleAttestationBody(SystemClock.elapsedRealtime() - start, null, true, it) }
                .onErrorReturn { GoogleAttestationBody(SystemClock.elapsedRealtime() - start, it.message, false, null) }
        }.observeOn(scheduler))
}
