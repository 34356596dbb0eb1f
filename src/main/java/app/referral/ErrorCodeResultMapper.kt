/*
 * Pairs the constructor's referral code with true only when the response's error code is zero.
 */
package app.referral

import com.daldevo.model.retrofit.UsernameAvailableResponse
import io.reactivex.functions.Function

class ErrorCodeResultMapper(private val referralCode: String) : Function<UsernameAvailableResponse, Pair<String, Boolean>> {

    override fun apply(it: UsernameAvailableResponse) = Pair(referralCode, it.errorCode() == 0)
}
