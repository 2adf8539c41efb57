// Stand-in for Firebase Performance's URL wrapper (com.google.firebase:firebase-perf), which no
// served package provides. It opens the stream with the JDK and measures nothing.
package com.google.firebase.perf.network

import java.io.InputStream
import java.net.URL

object FirebasePerfUrlConnection {
    @JvmStatic
    fun openStream(url: URL): InputStream = url.openStream()
}
