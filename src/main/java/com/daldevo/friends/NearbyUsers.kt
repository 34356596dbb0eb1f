/*
 * Shows the other users near this device through Nearby Connections. Each device advertises its
 * own user as JSON in the endpoint name and discovers other endpoints under the same service id,
 * parsing each found name back into a PartialUser. Discovery callbacks push add and remove events
 * into a BehaviorProcessor, and get() folds them into a shared map keyed by endpoint id, emitting
 * the current list after each change. The start methods keep their returned Task to skip repeat
 * calls, and disconnect stops both and clears those tasks. JSON work runs on the computation
 * scheduler, with results delivered on the main thread.
 */
package com.daldevo.friends

import android.content.Context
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
import com.google.gson.JsonParseException
import com.daldevo.model.PartialUser
import com.daldevo.user.UserRepository
import com.daldevo.util.NullableUtils
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.processors.BehaviorProcessor
import io.reactivex.schedulers.Schedulers
import java.io.IOException

class NearbyUsers(
    private val context: Context,
    private val gson: Gson,
    private val userRepository: UserRepository
) {
    private val serviceId = "com.hqtrivia.nearby"

    /**
     * The client is looked up from the context on every call rather than held in a field.
     */
    private fun connectionsClient(): ConnectionsClient = Nearby.getConnectionsClient(context)

    /**
     * Maps endpoint id to user and is shared by every subscriber of get(). Each subscriber applies
     * every event to it once, so with two subscribers each change lands twice, which by-key adds
     * and removes tolerate.
     */
    private val userChangeMap = hashMapOf<String, PartialUser>()
    /**
     * A new subscriber gets the latest change replayed, so its first list after the empty seed
     * reflects the map's current contents.
     */
    private val userChange: BehaviorProcessor<UserChange> = BehaviorProcessor.create()

    private var activeAdvertiser: Task<Void>? = null
    private var activeDiscoverer: Task<Void>? = null

    private sealed class UserChange {
        class UserAdded(val identifier: String, val addedUser: PartialUser) : UserChange()
        class UserRemoved(val identifier: String) : UserChange()

        /**
         * Mutates the given map and returns a copy of its values, so an emitted list does not
         * change later. For example, {a:U1} plus UserAdded("b", U2) gives [U1, U2], and then
         * UserRemoved("a") gives [U2]. Removing an unknown id re-emits the unchanged list. Order
         * follows HashMap iteration, not arrival.
         */
        fun mapUpdate(map: HashMap<String, PartialUser>): List<PartialUser> {
            return when (this) {
                is UserRemoved -> {
                    map.remove(this.identifier)
                    map.values.toList()
                }

                is UserAdded -> {
                    map[this.identifier] = this.addedUser
                    map.values.toList()
                }
            }
        }
    }

    private class NearbyConnectionsException : Throwable {
        private val users: NearbyUsers

        internal constructor(users: NearbyUsers, message: String) : super(message) {
            this.users = users
        }

        internal constructor(users: NearbyUsers, message: String, cause: Throwable) : super(message, cause) {
            this.users = users
        }
    }

    fun disconnect() {
        stopAdvertising()
        stopDiscovery()
        connectionsClient().stopAllEndpoints()
    }

    /**
     * The accumulator is ignored and the list is rebuilt from the shared map each time. The first
     * emission is the empty seed.
     */
    fun get(): Flowable<List<PartialUser>> =
        userChange.scan(emptyList<PartialUser>()) { _, userChange -> userChange.mapUpdate(userChangeMap) }

    /**
     * Gson rejecting the JSON turns into a NearbyConnectionsException error rather than a thrown
     * exception.
     */
    internal fun partialUserFromJsonPayload(jsonPayload: String): Single<PartialUser> {
        return Single.create<PartialUser> { it ->
            try {
                val user = gson.fromJson(jsonPayload, PartialUser::class.java)
                it.onSuccess(user)
            } catch (e: IOException) {
                it.onError(NearbyConnectionsException(this, "Failed to de-serialize Nearby payload json", e))
            } catch (e: JsonParseException) {
                it.onError(NearbyConnectionsException(this, "Failed to de-serialize Nearby payload json", e))
            }
        }
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
    }

    fun startAdvertising() {
        // Only a task that has completed successfully stops the call. A pending or failed earlier
        // start lets advertising start again.
        if (activeAdvertiser?.isSuccessful == true) return

        val connectionLifecycleCallback = object : ConnectionLifecycleCallback() {
            override fun onConnectionResult(endpointId: String, result: ConnectionResolution) {
            }

            override fun onConnectionInitiated(endpointId: String, connectionInfo: ConnectionInfo) {
            }

            override fun onDisconnected(endpointId: String) {
            }
        }

        // The payload is built from the cached user's avatar, id and name.
        val currentUser = userRepository.cachedUser

        val partialUser = PartialUser(
            avatarUrl = currentUser.avatarUrl(),
            userId = currentUser.userId(),
            username = currentUser.username())

        // The advertised endpoint name carries the serialized user, read back on discovery.
        Single.create<String> { singleEmitter ->
            val output = gson.toJson(partialUser).toByteArray(charset("UTF-8")).toString(charset("UTF-8"))

            if (NullableUtils.isNonNull(output)) {
                singleEmitter.onSuccess(output)
            } else {
                singleEmitter.onError(NearbyConnectionsException(this, "Failed to serialize Nearby payload json"))
            }
        }
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { payload: String ->
                activeAdvertiser = connectionsClient().startAdvertising(
                    payload,
                    serviceId,
                    connectionLifecycleCallback,
                    AdvertisingOptions(Strategy.P2P_CLUSTER)
                )
            }
    }

    fun startDiscovery() {
        // Same guard as advertising: only a task that already succeeded skips the call.
        if (activeDiscoverer?.isSuccessful == true) return

        val endpointDiscoveryCallback = object : EndpointDiscoveryCallback() {
            override fun onEndpointFound(endpointId: String, endpointInfo: DiscoveredEndpointInfo) {
                // The endpoint name is the advertiser's JSON. A successful parse adds the user
                // under this endpoint id.
                partialUserFromJsonPayload(endpointInfo.endpointName)
                    .subscribe({ partialUser ->
                        userChange.onNext(UserChange.UserAdded(endpointId, partialUser))
                    }, { _ ->
                        // An endpoint whose name is not a user is not shown.
                    })
            }

            override fun onEndpointLost(endpointId: String) {
                // Uses the same endpoint id as the add, so the user is dropped from the map.
                userChange.onNext(UserChange.UserRemoved(endpointId))
            }
        }

        // P2P_CLUSTER and serviceId match the advertising side, which Nearby requires for devices
        // to find each other.
        activeDiscoverer = connectionsClient().startDiscovery(
            serviceId,
            endpointDiscoveryCallback,
            DiscoveryOptions(Strategy.P2P_CLUSTER)
        )
    }

    /**
     * Clearing the task lets a later startAdvertising pass its guard.
     */
    private fun stopAdvertising() {
        connectionsClient().stopAdvertising()
        activeAdvertiser = null
    }

    fun stopDiscovery() {
        connectionsClient().stopDiscovery()
        // Clearing the task lets a later startDiscovery pass its guard.
        activeDiscoverer = null
    }
}
