package au.com.brarifen

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Looper
import androidx.appcompat.app.AlertDialog
import androidx.test.core.app.ApplicationProvider
import androidx.work.Configuration
import androidx.work.impl.WorkManagerImpl
import au.com.brarifen.hublibrary.util.AsyncUtil
import kotlinx.coroutines.runBlocking
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

fun idle() = shadowOf(Looper.getMainLooper()).idle()

/** Lets the app's coroutines and Room finish, running the main looper in between, until [done] or [tries] polls 50 ms apart. */
fun <T> await(read: () -> T, tries: Int = 200, done: (T) -> Boolean): T {
    repeat(tries) {
        idle()
        val v = read()
        if (done(v)) return v
        Thread.sleep(50)
    }
    return read()
}

fun nextStarted(a: Activity): Intent? = await({ shadowOf(a).nextStartedActivity }) { it != null }

/** What the app has queued for the server, taken off the queue (added to [xml]). */
fun sent(xml: StringBuilder = StringBuilder()): String = runBlocking {
    val app = ApplicationProvider.getApplicationContext<Context>()
    while (true) {
        val qi = AsyncUtil.getNxQueueItemFirst(app) ?: break
        AsyncUtil.deleteNxQueueItem(app, qi)
        xml.append(qi.xml)
    }
    xml.toString()
}

/** WorkManager as the app runs it: this test's own instance, from MyApplication's configuration. */
fun appWorkManager() {
    val app = ApplicationProvider.getApplicationContext<Context>()
    // Robolectric leaves the manifest's process name null where Android defaults it to the package; WorkManager's
    // in-process scheduler would then take this for a secondary process and ignore every request.
    app.applicationInfo.processName = app.packageName
    // WorkManager's instance outlives each test's Application in this JVM.
    WorkManagerImpl.setDelegate(WorkManagerImpl(app, (app as Configuration.Provider).workManagerConfiguration))
}

/** Taps [label] in the list of the dialog showing. */
fun pick(label: String) {
    val list = await({ ShadowDialog.getLatestDialog() as? AlertDialog }) { it?.listView != null && it.isShowing }!!.listView
    val index = (0 until list.adapter.count).first { list.adapter.getItem(it) == label }
    list.performItemClick(null, index, index.toLong())
}
