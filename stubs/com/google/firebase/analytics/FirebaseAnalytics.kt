// Stand-in for Firebase Analytics (com.google.firebase:firebase-analytics), served only as the Google service
// client, which needs the app's Firebase project configuration and Google's servers that this build has neither
// of (a plain stand-in for the service). Events are written to the device log instead of an analytics service.
package com.google.firebase.analytics

import android.content.Context
import android.os.Bundle
import android.util.Log

class FirebaseAnalytics private constructor() {

    fun logEvent(name: String, params: Bundle?) {
        Log.i("FirebaseAnalytics", "$name ${params?.keySet()?.joinToString { "$it=${params.get(it)}" } ?: ""}")
    }

    companion object {
        private val instance = FirebaseAnalytics()

        @JvmStatic
        fun getInstance(context: Context): FirebaseAnalytics = instance
    }
}
