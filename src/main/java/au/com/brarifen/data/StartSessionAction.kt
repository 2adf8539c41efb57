package au.com.brarifen.data

import android.app.Activity
import au.com.brarifen.data.sqlite.ConfigSQL
import au.com.brarifen.hublibrary.socket.KtorWorker
import au.com.brarifen.hublibrary.socket.NettySocket
import au.com.brarifen.hublibrary.util.AsyncUtil

/** Sets the connection state, then either schedules the Ktor worker
 *  or writes to the Netty socket immediately. */
internal suspend fun startSessionAction(act: Activity) {
    // The state is set before either branch, so both transports see it.
    AsyncUtil.setSocketConnectionState(act, DataBank.LOGGING_ON)
    // Exactly one transport is started, chosen from stored configuration.
    if (ConfigSQL.isKtorSocket(act))
        KtorWorker.scheduleJob(act)
    else
        NettySocket.writeImmediately(act)
}
