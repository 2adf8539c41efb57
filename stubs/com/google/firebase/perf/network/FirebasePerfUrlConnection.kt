// Stand-in for Firebase Performance's URL wrapper (com.google.firebase:firebase-perf), served only as the Google
// service client, which needs the app's Firebase project configuration and Google's servers that this build has
// neither of (a plain stand-in for the service). It opens the stream with the JDK and measures nothing.
package com.google.firebase.perf.network

import java.io.InputStream
import java.net.URL

object FirebasePerfUrlConnection {
    @JvmStatic
    fun openStream(url: URL): InputStream = url.openStream()
}
