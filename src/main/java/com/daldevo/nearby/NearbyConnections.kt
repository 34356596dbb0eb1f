/*
 * Finds devices running the same service through Nearby Connections and exposes the users they
 * advertise as a live list. startAdvertising sends the current user as JSON in the endpoint name,
 * and startDiscovery parses each found name back into a NearbyUser. Found and lost endpoints
 * become UserChange events, which observeUsers folds into userChangeMap keyed by endpoint id. stop
 * ends both sides and emits a loss for every tracked user.
 */
package com.daldevo.nearby

import android.content.Context
import app.config.UserCache
import app.util.isNotNull
import app.util.NumberFormatter
import com.google.android.gms.nearby.Nearby
import com.google.android.gms.nearby.connection.AdvertisingOptions
import com.google.android.gms.nearby.connection.ConnectionInfo
import com.google.android.gms.nearby.connection.ConnectionLifecycleCallback
import com.google.android.gms.nearby.connection.ConnectionResolution
import com.google.android.gms.nearby.connection.ConnectionsClient
import com.google.android.gms.nearby.connection.DiscoveredEndpointInfo
import com.google.android.gms.nearby.connection.DiscoveryOptions
import com.google.android.gms.nearby.connection.EndpointDiscoveryCallback
import com.google.android.gms.nearby.connection.Strategy
import com.google.android.gms.tasks.Task
import com.google.gson.Gson
import com.daldevo.model.NearbyUser
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.processors.BehaviorProcessor
import io.reactivex.schedulers.Schedulers
import java.io.IOException
import javax.inject.Inject

class NearbyConnections @Inject internal constructor(
    private val context: Context,
    private val gson: Gson,
    private val userRepository: UserCache
) {

    private var advertisingTask: Task<Void>? = null
    private var advertisingDisposable: Disposable? = null
    private var discoveryTask: Task<Void>? = null
    /**
     * Replays the latest change to new subscribers. Events reach userChangeMap only through
     * observeUsers subscribers and stop, so every applied change mutates that one shared map.
     */
    private val userChange = BehaviorProcessor.create<NearbyConnections.UserChange>()
    private val userChangeMap = HashMap<String, NearbyUser?>()
    private val serviceId = "com.example.nearby"

    /**
     * Parses the endpoint name, which holds the JSON built in startAdvertising, on the computation
     * scheduler and delivers the result on the main thread. It succeeds only when the user id
     * passes NumberFormatter's isNotZero check; otherwise it emits nothing.
     */
    private fun requestUser(userId: String): Single<NearbyUser> {
        return Single.create<NearbyUser> { emitter ->
            try {
                val user = gson!!.fromJson(userId, NearbyUser::class.java)
                if (with(NumberFormatter) { user.userId().isNotZero() }) {
                    emitter.onSuccess(user)
                }
            } catch (e: IOException) {
                emitter.onError(NearbyException("Failed to de-serialize Nearby payload json", e))
            }
        }.subscribeOn(Schedulers.computation()).observeOn(AndroidSchedulers.mainThread())
    }

    private fun connectionsClient(): ConnectionsClient {
        return Nearby.getConnectionsClient(context!!)
    }

    fun stop() {
        endAdvertising()
        endDiscovery()
        connectionsClient().stopAllEndpoints()
        // The keys are copied first because applyTo, run synchronously by a subscriber, removes
        // entries from this same map while the loss events are emitted. clear then covers the case
        // where there are no subscribers.
        userChangeMap.keys.toList().forEach { userChange!!.onNext(UserChange.UserLost(it)) }
        userChangeMap.clear()
    }

    /** The name DiscoverPeopleFragment calls stop by. */
    fun disconnect() = stop()

    fun observeUsers(): Flowable<List<NearbyUser?>> {
        // scan emits an empty list first and then the list returned by each change. The previous
        // accumulator is discarded because the map already holds the state.
        return userChange!!.scan(emptyList(), { _, change -> change.applyTo(userChangeMap) })
    }

    fun startAdvertising() {
        val result = advertisingTask

        // Advertising restarts only when nothing was started or the last task has not succeeded.
        if (result == null || !result.isSuccessful) {
            val lifecycle = ConnectionLifecycle()
            val localUser = userRepository!!.getCurrentUser()
            val userBuilder = NearbyUser.builder()
            userBuilder.avatarUrl(localUser.avatarUrl)
            userBuilder.userId(localUser.userId)
            userBuilder.username(localUser.username)
            val nearbyUser = userBuilder.build()
            // Serialization runs off the main thread, while the advertising call and the task
            // assignment happen on the main thread once the JSON string arrives. The disposable
            // lets endAdvertising cancel a start that is still pending.
            advertisingDisposable = Single.create<String> { emitter ->
                val json = gson!!.toJson(nearbyUser)
                val bytes = json.toByteArray()
                val payload = String(bytes)
                if (isNotNull(payload)) {
                    emitter.onSuccess(payload)
                } else {
                    emitter.onError(NearbyException("Failed to serialize Nearby payload json"))
                }
            }.subscribeOn(Schedulers.computation()).observeOn(AndroidSchedulers.mainThread()).subscribe(Consumer<String> { payload ->
                advertisingTask = connectionsClient().startAdvertising(payload, serviceId, lifecycle,
                        AdvertisingOptions.Builder().setStrategy(Strategy.P2P_CLUSTER).build())
            })
        }
    }

    private fun endAdvertising() {
        advertisingDisposable?.dispose()
        advertisingDisposable = null
        connectionsClient().stopAdvertising()
        advertisingTask = null
    }

    fun startDiscovery() {
        val result = discoveryTask
        if (result == null || !result.isSuccessful) {
            // Track new users as they are added to and later removed from the network
            val discoveryCallback = object : EndpointDiscoveryCallback() {
                override fun onEndpointFound(endpointId: String, endpointInfo: DiscoveredEndpointInfo) {
                    // A parse that fails or emits nothing is swallowed, so that endpoint never
                    // appears in the list.
                    requestUser(endpointInfo.endpointName).subscribe({ foundUser ->
                        userChange!!.onNext(UserChange.UserAdded(endpointId, foundUser))
                    }, { _ -> })
                }

                override fun onEndpointLost(endpointId: String) {
                    userChange!!.onNext(UserChange.UserLost(endpointId))
                }
            }

            // Search for other devices advertising the same service id
            discoveryTask = connectionsClient().startDiscovery(serviceId, discoveryCallback!!,
                    DiscoveryOptions.Builder().setStrategy(Strategy.P2P_CLUSTER).build())
        }
    }

    fun endDiscovery() {
        connectionsClient().stopDiscovery()
        discoveryTask = null
    }

    // Connection events are ignored
    private class ConnectionLifecycle : ConnectionLifecycleCallback() {
        override fun onConnectionInitiated(endpointId: String, connectionInfo: ConnectionInfo) {
        }

        override fun onConnectionResult(endpointId: String, result: ConnectionResolution) {
        }

        override fun onDisconnected(endpointId: String) {
        }
    }

    private sealed class UserChange {
        class UserAdded(val identifier: String, val addedUser: NearbyUser) : UserChange()

        class UserLost(val identifier: String) : UserChange()

        /**
         * Mutates the given map and returns its values as the new list. After an addition, nulls
         * are filtered out, and adding an existing id replaces that user. For example, adding A
         * and B and then losing A yields [B].
         */
        fun applyTo(map: HashMap<String, NearbyUser?>): List<NearbyUser?> {
            return when (this) {
                is UserAdded -> {
                    map[identifier] = addedUser
                    return map.values.toList().filterNotNull()
                }
                is UserLost -> {
                    map.remove(identifier)
                    return map.values.toList()
                }
            }
        }
    }

    private inner class NearbyException : Throwable {
        constructor(message: String) : super(message)

        constructor(message: String, cause: Throwable) : super(message, cause)

    }
}
