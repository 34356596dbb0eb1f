package connection

import com.daldevo.network.NetworkConnectivity
import io.reactivex.Flowable
import javax.inject.Inject

/**
 * Whether the device is online, read when subscribed.
 */
class AnswerId @Inject constructor(private val connectivity: NetworkConnectivity) {
    fun observeAnswers(): Flowable<Boolean> = Flowable.fromCallable(connectivity::isConnected)
}
