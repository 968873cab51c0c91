package com.galtalor.android.buzz.push

import com.galtalor.android.buzz.common.helper.notification.NotificationHelper
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.norlenor.NorleNor

/**
 * Receives the pushes and tokens that Firebase delivers: the token is kept for the mobile registration, a message is
 * handed to the marketing SDK when it is one of its own, and shown as a notification otherwise.
 */
class PushMessagingService : FirebaseMessagingService() {

    override fun onNewToken(token: String) {
        FirebaseTokenHelper.storeDeviceToken(this, token)
        NorleNor.setPushToken(token)
    }

    override fun onMessageReceived(message: RemoteMessage) {
        if (!NorleNor.processFirebaseMessage(this, message)) {
            NotificationHelper.displayNewNotification(message.data)
        }
    }
}
