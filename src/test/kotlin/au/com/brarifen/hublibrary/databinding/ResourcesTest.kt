/*
 * Checks the app's generated view bindings, host layouts, custom-view attributes and navigation
 * graph under Robolectric. classesIn lists compiled classes by scanning a package's directories on
 * the class path. inflate calls each binding's static inflate method by reflection, in an activity
 * context themed with AppTheme. Layouts that host fragments are left out of the bulk inflation and
 * built in their own activities instead. The navigation test inflates nav_redesign with a minimal
 * NavigatorProvider and matches every generated Directions method against the graph's actions.
 */
package au.com.brarifen.hublibrary.databinding

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.Spinner
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavDirections
import androidx.navigation.NavGraph
import androidx.navigation.NavGraphNavigator
import androidx.navigation.NavInflater
import androidx.navigation.NavigatorProvider
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import au.com.brarifen.hubcamera.CameraFragment
import au.com.brarifen.hubcamera.OcrFragment
import au.com.brarifen.hublibrary.R
import au.com.brarifen.hublibrary.activity.HubCameraChildActivity
import au.com.brarifen.hublibrary.activity.RedesignFragmentActivity
import au.com.brarifen.hublibrary.scanning.ocr.ScanActivityOcr
import au.com.brarifen.hublibrary.views.RedesignViewDashboardMenuItem
import au.com.brarifen.hublibrary.views.RedesignViewToolbar
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.textfield.TextInputLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.io.File
import java.lang.reflect.Modifier

@RunWith(RobolectricTestRunner::class)
class ResourcesTest {
    private companion object {
        /**
         * Bindings left out of the bulk inflation test; hostLayoutsHoldTheirFragments builds their
         * activities instead.
         */
        val FRAGMENT_HOSTS = setOf("RedesignActMainMenuBinding", "ActivityMainBinding", "ActivityMainOcrBinding")
    }

    // views are inflated in an activity's context with the app's theme, as the screens do
    private val activity: FragmentActivity by lazy {
        // Built on first use, so only tests that inflate views create it; the theme is set before
        // anything is inflated.
        Robolectric.buildActivity(FragmentActivity::class.java).create().get().apply { setTheme(R.style.AppTheme) }
    }
    private val context by lazy { ContextThemeWrapper(activity, R.style.AppTheme) }

    private fun classesIn(pkg: String, suffix: String): List<Class<*>> {
        // main and test classes may share the package: list every directory that holds it
        val names = javaClass.classLoader!!.getResources(pkg.replace('.', '/')).toList()
            .filter { it.protocol == "file" }.flatMap { File(it.toURI()).list()!!.toList() }
        // Keeps top-level classes whose name ends in the suffix, since '$' marks nested classes,
        // and distinct drops a name found in two directories. Only "file" URLs were read above, so
        // classes inside jars are not listed.
        return names.filter { it.endsWith("$suffix.class") && '$' !in it }.distinct()
            .map { Class.forName(pkg + "." + it.removeSuffix(".class")) }
    }

    /** Inflates a binding the way its callers do: merge layouts into a parent, the rest on their own. */
    private fun inflate(cls: Class<*>): ViewBinding {
        // Clones the activity's inflater onto the themed context, so inflated views resolve theme
        // attributes.
        val inflater = activity.layoutInflater.cloneInContext(context)
        val parent = FrameLayout(context)
        // Bindings for merge layouts only have inflate(inflater, parent), which attaches to the
        // parent; any other binding gets inflate(inflater, parent, false).
        val merge = cls.methods.firstOrNull { it.name == "inflate" && it.parameterTypes.size == 2 }
        return if (merge != null) merge.invoke(null, inflater, parent) as ViewBinding
        else cls.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
            .invoke(null, inflater, parent, false) as ViewBinding
    }

    @Test
    fun everyLayoutInflatesThroughItsBinding() {
        val bindings = classesIn("au.com.brarifen.hublibrary.databinding", "Binding") +
            classesIn("au.com.brarifen.hubcamera.databinding", "Binding")
        // At least 190 bindings must be found, so a scan that silently finds nothing fails instead
        // of passing empty.
        assertTrue(bindings.size >= 190)
        val found = HashSet<Class<*>>()
        for (cls in bindings.filter { it.simpleName !in FRAGMENT_HOSTS }) {
            val binding = try {
                inflate(cls)
            } catch (e: Exception) {
                // Reflection wraps the layout's own exception in an InvocationTargetException, so
                // its cause is reported with the binding's name.
                throw AssertionError("${cls.simpleName} does not inflate", e.cause ?: e)
            }
            assertNotNull(binding.root)
            // Every public instance field of a binding must be non-null after inflation; a field
            // that is null in this configuration fails here.
            for (f in cls.fields.filter { !Modifier.isStatic(it.modifiers) }) {
                val v = f.get(binding)
                assertNotNull("${cls.simpleName}.${f.name}", v)
                // Records the concrete class of each view found, for the kind check below.
                if (v is View) found.add(v.javaClass)
            }
        }
        // one view of each kind the screens look up was found with its own type
        for (kind in listOf(TextView::class.java, Button::class.java, EditText::class.java, ImageView::class.java,
                ImageButton::class.java, CheckBox::class.java, Spinner::class.java, RecyclerView::class.java,
                FloatingActionButton::class.java, TextInputLayout::class.java, RedesignViewToolbar::class.java)) {
            // isAssignableFrom also accepts subclasses, so a MaterialButton counts as a Button.
            assertTrue(kind.simpleName, found.any { kind.isAssignableFrom(it) })
        }
    }

    /** The layouts whose fragments need their own host activity: inflated there, as the app does. */
    @Test
    fun hostLayoutsHoldTheirFragments() {
        // Only create() runs, so the navigation controller is still on its start destination.
        val redesign = Robolectric.buildActivity(RedesignFragmentActivity::class.java).create().get()
        val host = redesign.supportFragmentManager.findFragmentById(R.id.redesign_host_fragment) as NavHostFragment
        assertEquals(R.id.nav_redesign, host.navController.graph.id)
        assertEquals(R.id.redesignEmptyFragment, host.navController.currentDestination!!.id)

        val camera = Robolectric.buildActivity(HubCameraChildActivity::class.java).create().get()
        // The camera host activity's nav_host_fragment must hold a CameraFragment.
        assertTrue(camera.supportFragmentManager.findFragmentById(au.com.brarifen.hubcamera.R.id.nav_host_fragment) is CameraFragment)

        val ocr = Robolectric.buildActivity(ScanActivityOcr::class.java).create().get()
        // ScanActivityOcr's ocr_fragment must hold an OcrFragment.
        assertTrue(ocr.supportFragmentManager.findFragmentById(au.com.brarifen.hubcamera.R.id.ocr_fragment) is OcrFragment)
    }

    @Test
    fun customViewsReadTheirAttributesInOrder() {
        // Each text attribute lands on its own toolbar button: left, middle, right.
        val toolbar = RedesignViewToolbar(context, Robolectric.buildAttributeSet()
            .addAttribute(R.attr.toolbarLeftText, "Back").addAttribute(R.attr.toolbarMiddleText, "Title")
            .addAttribute(R.attr.toolbarRightText, "Next").build())
        assertEquals("Back", toolbar.binding.toolbarButtonLeft.text.toString())
        assertEquals("Title", toolbar.binding.toolbarButtonMiddle.text.toString())
        assertEquals("Next", toolbar.binding.toolbarButtonRight.text.toString())
        // With no attributes, the middle button's text is empty.
        assertEquals("", RedesignViewToolbar(context, Robolectric.buildAttributeSet().build()).binding.toolbarButtonMiddle.text.toString())

        val item = RedesignViewDashboardMenuItem(context, Robolectric.buildAttributeSet()
            .addAttribute(R.attr.menuItemIcon, "@drawable/bulk").addAttribute(R.attr.menuItemTitle, "Bulk").build())
        assertEquals("Bulk", item.binding.title.text.toString())
        assertNotNull(item.binding.icon.drawable)
    }

    @Test
    fun everyDirectionLeadsThroughTheGraph() {
        // A graph navigator and a fragment navigator are enough for NavInflater to build
        // nav_redesign; container ID 0 is used because nothing is navigated here.
        val provider = NavigatorProvider().apply {
            addNavigator(NavGraphNavigator(this))
            addNavigator(FragmentNavigator(context, activity.supportFragmentManager, 0))
        }
        val graph: NavGraph = NavInflater(context, provider).inflate(R.xml.nav_redesign)
        assertEquals(R.id.redesignEmptyFragment, graph.startDestinationId)
        // every destination names a fragment class that exists
        for (node in graph) Class.forName((node as FragmentNavigator.Destination).className)

        // Directions classes from the fragments package, plus the graph's own class for global
        // actions.
        val directions = classesIn("au.com.brarifen.hublibrary.fragments", "Directions") +
            Class.forName("au.com.brarifen.hublibrary.NavRedesignDirections")
        var checked = 0
        for (cls in directions) {
            // The factory methods live on the Companion object; a class without one is skipped.
            val companion = cls.declaredFields.firstOrNull { it.name == "Companion" }?.get(null) ?: continue
            // The source ID is derived from the class name: RedesignJobDetailsFragmentDirections
            // gives redesignJobDetailsFragment. If no such ID or node exists, the graph itself is
            // the source.
            val srcName = cls.simpleName.removeSuffix("Directions").replaceFirstChar { it.lowercase() }
            val srcId = runCatching { R.id::class.java.getField(srcName).getInt(null) }.getOrNull()
            val src = srcId?.let { graph.findNode(it) } ?: graph
            // Instance methods of the companion that return NavDirections, skipping compiler-made
            // synthetic ones.
            for (m in companion.javaClass.declaredMethods.filter {
                NavDirections::class.java.isAssignableFrom(it.returnType) && !Modifier.isStatic(it.modifiers) && !it.isSynthetic
            }) {
                // Arguments are filled by parameter type: zero for Int and Long, false for
                // Boolean, an empty LongArray, and an empty string for any other type.
                val args = m.parameterTypes.map {
                    when (it) {
                        Int::class.javaPrimitiveType -> 0; Long::class.javaPrimitiveType -> 0L
                        Boolean::class.javaPrimitiveType -> false; LongArray::class.java -> LongArray(0); else -> ""
                    }
                }
                val dir = m.invoke(companion, *args.toTypedArray()) as NavDirections
                // NavDestination.getAction also looks in the parent graph, so global actions
                // resolve from a fragment source too.
                val action = src.getAction(dir.actionId)
                assertNotNull("${cls.simpleName}.${m.name}", action)
                val dest = graph.findNode(action!!.destinationId)!!
                // Every argument a direction carries must be declared on the destination it leads
                // to.
                assertTrue("${m.name} arguments", dest.arguments.keys.containsAll(dir.arguments.keySet()))
                checked++
            }
        }
        // At least 50 direction methods must have been checked.
        assertTrue(checked >= 50)
    }
}
