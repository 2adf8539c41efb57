// Stand-in for Firebase Cloud Messaging's FirebaseMessagingService (com.google.firebase:firebase-messaging),
// served only as the Google service client, which needs the app's Firebase project configuration and Google's
// servers that this build has neither of (a plain stand-in for the service). No push service delivers to it:
// whoever holds a RemoteMessage or a new token hands it to these callbacks.
package com.google.firebase.messaging

import android.app.Service
import android.content.Intent
import android.os.IBinder

abstract class FirebaseMessagingService : Service() {

    open fun onMessageReceived(msg: RemoteMessage) {}

    open fun onNewToken(token: String) {}

    override fun onBind(intent: Intent?): IBinder? = null
}
