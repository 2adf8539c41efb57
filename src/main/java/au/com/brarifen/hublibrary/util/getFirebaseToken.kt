/*
 * Returns the FCM token by reading the stored row first. It asks Firebase only when that row gives
 * an empty token, then saves the fetched value for later calls.
 */
package au.com.brarifen.hublibrary.util

import android.content.Context

import au.com.brarifen.data.entities.FirebaseEntity
import au.com.brarifen.hublibrary.BuildConfig

import com.google.android.gms.tasks.Tasks
import com.google.firebase.messaging.FirebaseMessaging

import java.util.concurrent.TimeUnit
import au.com.brarifen.hublibrary.util.getFirebaseToken as getFirebaseTokenOp

// Get the FCM token, fetching and storing it when none is stored yet
suspend fun AsyncUtil.getFirebaseToken(c: Context): String {
    // Maintenance builds skip both the database and Firebase and return an empty token.
    if (BuildConfig.MAINTENANCE) return ""
    var token = ""
    AsyncUtil.launch(c)?.firebaseDao()?.let { firebaseDao ->
        token = firebaseDao.get()?.token ?: ""
        if (token.isEmpty()) {
            try {
                // Blocks for up to two seconds. A timeout or failure is caught below, leaving the
                // token empty and storing nothing.
                token = Tasks.await(FirebaseMessaging.getInstance().token, 2, TimeUnit.SECONDS)
                firebaseDao.insert(FirebaseEntity(token))
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
    return token
}

// Block form run by AsyncUtil through ClassUtils.bg / safeBg.
internal fun getFirebaseTokenBlock(c: Context?) = suspend { AsyncUtil.getFirebaseTokenOp(c!!) }
