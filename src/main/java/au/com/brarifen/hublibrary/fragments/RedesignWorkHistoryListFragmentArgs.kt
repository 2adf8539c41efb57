/*
 * Holds the single required "date" string for the work-history list screen and converts it to and
 * from a Bundle or a SavedStateHandle under the key "date". The two readers reject a missing key
 * and a key that maps to null with IllegalArgumentException, so any instance they return holds a
 * non-null date.
 */
package au.com.brarifen.hublibrary.fragments

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class RedesignWorkHistoryListFragmentArgs(
    val date: String
) : NavArgs {
    fun toBundle(): Bundle {
        val __result = Bundle()
        // The key has to match the one fromBundle reads, so that a round trip returns an equal
        // instance.
        __result.putString("date", this.date)
        return __result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val __result = SavedStateHandle()
        __result.set("date", this.date)
        return __result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle):
                RedesignWorkHistoryListFragmentArgs {
            // The bundle's class loader is set before any value is read, so that unparceling uses
            // this class's loader.
            bundle.classLoader =
                RedesignWorkHistoryListFragmentArgs::class.java.classLoader
            // This is declared nullable because getString may return null, and the checks below
            // narrow it before construction.
            val __date : String?
            if (bundle.containsKey("date")) {
                __date = bundle.getString("date")
                if (__date == null) {
                    throw IllegalArgumentException("Argument \"date\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"date\" is missing and does not have an android:defaultValue")
            }
            return RedesignWorkHistoryListFragmentArgs(__date)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                RedesignWorkHistoryListFragmentArgs {
            val __date : String?
            if (savedStateHandle.contains("date")) {
                // For example, a handle mapping "date" to "abc" yields args with date "abc", while
                // a handle mapping "date" to null throws.
                __date = savedStateHandle["date"]
                if (__date == null) {
                    throw IllegalArgumentException("Argument \"date\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"date\" is missing and does not have an android:defaultValue")
            }
            return RedesignWorkHistoryListFragmentArgs(__date)
        }
    }
}
