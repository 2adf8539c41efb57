package au.com.brarifen.start

import android.app.Activity
import android.content.pm.PackageManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import au.com.brarifen.hublibrary.MainActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.server.DispatchServer
import stubs.server.HttpStubServer
import java.io.File

/**
 * The program's start (not a test: its name keeps it out of the test run). Robolectric is the host: this starts
 * the stand-in servers of stubs/server, points the app at them (system property hubmobile.baseUrl; the company
 * authorisation then hands the app the dispatch server's address), launches MainActivity, and follows each
 * activity that a screen starts, printing the screen's class, its fragments and its visible texts.
 * Run: mvn -B test -Dtest=AppStart -Dsurefire.failIfNoSpecifiedTests=false
 * With -Dstart.grant=true the host grants the app's permissions first, as a driver would on the permissions page.
 */
@RunWith(RobolectricTestRunner::class)
class AppStart {
    @Test
    fun start() {
        val dispatch = DispatchServer(0, File("stubs/data/dispatch.xml")).start()
        val http = HttpStubServer(0, File("stubs/data/companies.xml"), dispatch.localPort(), dispatch).start()
        System.setProperty("hubmobile.baseUrl", http.baseUrl + "/")
        println("Stand-ins: dispatch server on 127.0.0.1:${dispatch.localPort()}, HTTP on ${http.baseUrl}")
        val app = RuntimeEnvironment.getApplication()
        // The host's part a device does itself: the app runs in its default process, so WorkManager runs work here
        app.applicationInfo.processName = app.packageName
        if (System.getProperty("start.grant") == "true") {
            val requested = app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PERMISSIONS).requestedPermissions
            shadowOf(app).grantPermissions(*requested.orEmpty())
        }
        try {
            var screen: Activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            repeat(8) {
                settle()
                show(screen)
                val current = screen
                val next = (1..60).firstNotNullOfOrNull {
                    settle(1)
                    shadowOf(current).nextStartedActivity ?: shadowOf(app).nextStartedActivity
                } ?: return
                screen = Robolectric.buildActivity(Class.forName(next.component!!.className).asSubclass(Activity::class.java), next).setup().get()
            }
        } finally {
            http.stop()
            dispatch.stop()
        }
    }

    /** Lets the screen's coroutines and database work finish. */
    private fun settle(times: Int = 20) = repeat(times) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(50)
    }

    private fun show(a: Activity) {
        println("\n== Screen: ${a.javaClass.name}")
        if (a is FragmentActivity) fragments(a.supportFragmentManager.fragments).forEach { println("   fragment: ${it.javaClass.name}") }
        texts(a.window.decorView).forEach { println("   | $it") }
    }

    private fun fragments(list: List<Fragment>): List<Fragment> = list.flatMap { listOf(it) + fragments(it.childFragmentManager.fragments) }

    private fun texts(v: View): List<String> = when {
        v.visibility != View.VISIBLE -> emptyList()
        v is TextView -> listOfNotNull(v.text?.toString()?.trim()?.takeIf { it.isNotEmpty() })
        v is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }
}
