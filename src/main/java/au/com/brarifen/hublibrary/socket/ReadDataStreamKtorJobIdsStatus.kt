/*
 * Forwards a status entry to ListenStreamReader.statusCallback and passes the ignoreLogin flag
 * through.
 */
package au.com.brarifen.hublibrary.socket

import android.content.Context
import org.xmlpull.v1.XmlPullParser

internal suspend fun readDataStreamKtorJobIdsStatus(
    context: Context,
    ignoreLogin: Boolean,
    status: String,
    jobId: String,
    parser: XmlPullParser
) {

    // Here status and jobId take the positions that sid and reference take in the Ref-based
    // variant, and the callback's result is dropped.
    ListenStreamReader.statusCallback(
        context,
        status,
        jobId,
        parser,
        ignoreLogin
    )
}
