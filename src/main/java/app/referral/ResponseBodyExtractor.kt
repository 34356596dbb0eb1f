/*
 * Returns the body of a Retrofit response as a nullable value; Retrofit gives null for
 * unsuccessful responses.
 */
package app.referral

import com.daldevo.model.retrofit.UsernameAvailableResponse
import retrofit2.Response

object ResponseBodyExtractor : (Response<UsernameAvailableResponse>) -> UsernameAvailableResponse? {
    override fun invoke(response: Response<UsernameAvailableResponse>): UsernameAvailableResponse? {
        return response.body()
    }
}
