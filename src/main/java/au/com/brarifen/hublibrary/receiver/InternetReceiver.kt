/*
 * Handles connectivity broadcasts by storing the new internet state on HubActivity and, for a
 * logged-in session, disconnecting or reconnecting the push socket. onReceive handles at most one
 * broadcast per two seconds and then calls connectionChanged, which other code can also call
 * directly. When the config selects the Ktor socket, connectionChanged returns at once.
 */
package au.com.brarifen.hublibrary.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import au.com.brarifen.data.DataBank
import au.com.brarifen.data.sqlite.ConfigSQL
import au.com.brarifen.data.sqlite.SessionSQL
import au.com.brarifen.hublibrary.HubActivity
import au.com.brarifen.hublibrary.socket.NettyService
import au.com.brarifen.hublibrary.socket.NettySocket
import au.com.brarifen.hublibrary.util.AsyncUtil
import au.com.brarifen.hublibrary.util.ClassUtils
import au.com.brarifen.hublibrary.util.Util

class InternetReceiver : BroadcastReceiver() {
    companion object {

        /**
         * Lives in the companion, so every receiver instance shares this throttle.
         */
        private var lastRequest = 0
        fun connectionChanged(context: Context) {

            if(ConfigSQL.isKtorSocket(context))
                return

            // The old state is read before it is overwritten, so a drop from connected to
            // disconnected can be detected below.
            val lastConnectionState = HubActivity.internetConnected
            val isConnected = Util.isInternetConnected(context)
            HubActivity.internetConnected = isConnected

            if(isConnected && ConfigSQL.showAPDScan(context)) {
                ClassUtils.launchBg { AsyncUtil.setPersistentPair(context,"apdPendingCount","0") }
            }

            ClassUtils.launchBg {
                val pushLite = Util.isPush(context)
                if (SessionSQL.isLoggedIn(context)) {
                    // Only a real drop disconnects. A repeated connected report still reconnects,
                    // and a repeated disconnected report does nothing.
                    if (lastConnectionState && !isConnected) {
                        Util.Log(context, "InternetReceiver", "Lost connection")
                        // pushLite chooses between the NettyService calls and direct NettySocket
                        // calls.
                        if (!pushLite) {
                            NettyService.disconnectSoftStatic()
                        } else {
                            NettySocket.disconnectSync()
                        }
                    } else if (isConnected) {
                        Util.Log(context, "InternetReceiver", "Reconnecting")
                        if (!pushLite) {
                            NettyService.reconnectStatic(context)
                        } else {
                            NettySocket.writeImmediately(context)
                        }
                    }
                }
            }
        }
    }

    override fun onReceive(context: Context?, intent: Intent?) {

        val currentSecond = DataBank.getCurrentTimeInSeconds()
        // For example, after a broadcast handled at second 10, one at second 11 is ignored and one
        // at 12 is handled.
        if(currentSecond > lastRequest + 1) {
            lastRequest = currentSecond
            context?.let {
                connectionChanged(context)
            }

        }
    }
}
