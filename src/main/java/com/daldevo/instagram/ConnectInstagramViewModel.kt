/*
 * Derives the connect screen's three outputs from its inputs. Close clicks pass through unchanged,
 * and the load request pairs the access token with the connect URL. Each received code triggers
 * the connect call and then fetches and caches the current user.
 */
package com.daldevo.instagram

import com.daldevo.network.ApiService
import io.reactivex.Flowable
import io.reactivex.functions.Function
import app.rx.zipToPair
import app.config.UserCache

class ConnectInstagramViewModel {
    companion object {
        fun create(
            accessToken : Flowable<String>,
            authedApi: ApiService,
            closeConnectInstagramClicked: Flowable<Unit>,
            connectInstagramUrl: Flowable<String>,
            instagramCodeReceived: Flowable<String>,
            userRepository : UserCache
        ): ConnectInstagramViewModelOutputs {
            val instagramConnected =
                instagramCodeReceived
                    .switchMap { code ->
                        authedApi.connectInstagramCallback(code)
                            .andThen(authedApi.getCurrentUser())
                            .map {
                                // The output carries whatever saveUser returns, and the output
                                // type requires that to be Unit.
                                userRepository.saveUser(it.toModelObject())
                            }
                    }

            // For example, "base/" becomes "base/users/connect/instagram/". take(1) stops the
            // stream after the first pair.
            val connectInstagramRequest = accessToken.zipToPair(connectInstagramUrl.map(ConnectInstagramPathAppender)
            ).take(1L)

            return ConnectInstagramViewModelOutputs(
                closeConnectInstagramClicked,
                connectInstagramRequest,
                instagramConnected
            )
        }

        private object ConnectInstagramPathAppender : Function<String, String> {
            override fun apply(t: String): String {
                // This is plain concatenation, so the base URL needs its own trailing slash.
                return t + "users/connect/instagram/"
            }
        }
    }
}
