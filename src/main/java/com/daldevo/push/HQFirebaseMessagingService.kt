package com.daldevo.push

import app.di.appInjector
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

/**
 * Entry point of the app's pushes: each data message becomes a PushData that PushNotifier handles.
 */
class HQFirebaseMessagingService : FirebaseMessagingService() {
    override fun onMessageReceived(message: RemoteMessage) {
        appInjector().getPushRegistrar().handlePush(PushDataFactory(message.data).get())
    }
}
