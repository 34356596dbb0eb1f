/*
 * Uploads this device's Firebase push token when the cached user's data marks it as stale, and
 * deletes the instance ID on request. A successful upload stamps the time in PushTokenStore, and
 * the next staleness check reads that time back. Invalid tokens and failed uploads are reported as
 * push events.
 */
package com.daldevo.push

import com.google.firebase.iid.FirebaseInstanceId
import com.daldevo.model.User
import com.daldevo.model.retrofit.DeviceTokenBody
import com.daldevo.network.ApiService
import com.daldevo.observability.NonFatalErrorConsumers
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import app.config.UserCache
import core.model.ListUtils
import java.net.UnknownHostException
import javax.inject.Inject

class DeviceRegistrar @Inject constructor(
        private val authedApiService: ApiService,
        private val userRepository: UserCache,
        private val pushEventReporter: PushEventReporter,
        private val pushPreferences: PushTokenStore,
        private val nonFatalErrorConsumers: NonFatalErrorConsumers
) {
    fun registerDevice() {
        // Acts on the first cached user only, so later user updates do not start another upload.
        userRepository.get().take(1)
                .subscribe(Consumer { user ->
                    val token = FirebaseInstanceId.getInstance().token ?: let {
                        pushEventReporter.reportTokenReceivedInvalid()
                        return@Consumer
                    }

                    if (token.isBlank()) {
                        pushEventReporter.reportTokenReceivedInvalid()
                        return@Consumer
                    }

                    if (isDeviceTokenStale(user, token)) {
                        authedApiService.registerDevice(DeviceTokenBody.create(token))
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(Consumer {
                                    if (it.isSuccessful) {
                                        pushPreferences.markUploadedNow()
                                        pushEventReporter.reportUploadStarted()
                                    } else {
                                        pushEventReporter.reportUploadFailed()
                                    }
                                }, Consumer {
                                    // A failed host lookup is dropped silently, with no failure
                                    // event and no non-fatal report.
                                    if (it !is UnknownHostException) {
                                        pushEventReporter.reportUploadFailed()
                                        nonFatalErrorConsumers.enqueue(DeviceTokenUploadException("Device token upload failed", it))
                                    }
                                })
                    }
                })
    }

    /**
     * deleteInstanceId blocks, so it runs on the IO dispatcher in GlobalScope, where it is not
     * bound to any lifecycle.
     */
    fun unregisterDevice() = GlobalScope.launch(Dispatchers.IO) {
        FirebaseInstanceId.getInstance().deleteInstanceId()
    }

    private fun isDeviceTokenStale(user: User, token: String): Boolean {
        val tokenLastUploadedTime = pushPreferences.getLastUploadedAt()
        val now = System.currentTimeMillis()
        // && binds tighter than ||, so the flag alone forces an upload. Otherwise, more than six
        // hours must have passed and the token must be missing from the user's list. For example,
        // a last upload seven hours ago with the token absent gives true.
        return (user.refreshDeviceToken
                || now - tokenLastUploadedTime > TokenRefreshInterval.refreshIntervalMillis && !ListUtils.contains(user.deviceTokens, token))
    }

    private inner class DeviceTokenUploadException(message: String, cause: Throwable)
        : RuntimeException(message, cause)
}
