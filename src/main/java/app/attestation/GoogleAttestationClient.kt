package app.attestation

import android.content.Context
import com.google.android.gms.safetynet.SafetyNet
import io.reactivex.Single
import javax.inject.Inject

/**
 * Device attestation through SafetyNet (missing; written for GoogleAttestationPresenter): attests one nonce and
 * answers the signed result, or the error. No API key is built in.
 */
class GoogleAttestationClient @Inject constructor(private val context: Context) {
    fun attest(nonce: String): Single<String> = Single.create { emitter ->
        SafetyNet.getClient(context).attest(nonce.toByteArray(), "")
            .addOnSuccessListener { emitter.onSuccess(it.jwsResult ?: "") }
            .addOnFailureListener { emitter.onError(it) }
    }
}
