// Stand-in for Firebase Crashlytics (com.google.firebase:firebase-crashlytics), served only as the Google
// service client, which needs the app's Firebase project configuration and Google's servers that this build has
// neither of (a plain stand-in for the service). It keeps no crash service: recorded exceptions and messages go
// to the device log.
package com.google.firebase.crashlytics

import android.util.Log

class FirebaseCrashlytics private constructor() {
    private var enabled = true

    fun setCrashlyticsCollectionEnabled(enabled: Boolean) {
        this.enabled = enabled
    }

    fun recordException(e: Throwable) {
        if (enabled) Log.e(TAG, "Recorded exception", e)
    }

    fun log(msg: String) {
        if (enabled) Log.i(TAG, msg)
    }

    companion object {
        private const val TAG = "Crashlytics"
        private val instance = FirebaseCrashlytics()

        @JvmStatic
        fun getInstance(): FirebaseCrashlytics = instance
    }
}
