/*
 * Returns a Retrofit response's parsed body, which Retrofit leaves null for unsuccessful
 * responses.
 */
package optin.overlay

import com.daldevo.model.retrofit.OptInResponse
import retrofit2.Response

internal object ResponseBodyExtractor : (Response<OptInResponse>) -> OptInResponse? {

    override fun invoke(response: Response<OptInResponse>): OptInResponse? {
        return response.body()
    }
}
