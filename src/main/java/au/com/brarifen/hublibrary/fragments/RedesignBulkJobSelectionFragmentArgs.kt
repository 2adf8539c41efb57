/*
 * Holds the title and command navigation arguments for the bulk selection screen. It converts them
 * to and from a Bundle or a SavedStateHandle under the keys "title" and "command". Both readers
 * require each key to be present and non-null, or they throw IllegalArgumentException. Values
 * written by toBundle or toSavedStateHandle therefore read back unchanged.
 */
package au.com.brarifen.hublibrary.fragments

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class RedesignBulkJobSelectionFragmentArgs(
  val title: String,
  val command: String
) : NavArgs {
  /**
   * Builds a new Bundle on each call, using the same keys that fromBundle reads.
   */
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("title", this.title)
    result.putString("command", this.command)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("title", this.title)
    result.set("command", this.command)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): RedesignBulkJobSelectionFragmentArgs {
      // The class loader is set on the bundle before any value is read from it.
      bundle.setClassLoader(RedesignBulkJobSelectionFragmentArgs::class.java.classLoader)
      // Title is checked before command, so when both are missing the exception names title.
      val __title : String?
      if (bundle.containsKey("title")) {
        __title = bundle.getString("title")
        if (__title == null) {
          throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
      }
      val __command : String?
      if (bundle.containsKey("command")) {
        __command = bundle.getString("command")
        if (__command == null) {
          throw IllegalArgumentException("Argument \"command\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"command\" is missing and does not have an android:defaultValue")
      }
      // By this point both values are non-null, so they pass directly into the non-null
      // constructor parameters.
      return RedesignBulkJobSelectionFragmentArgs(__title, __command)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): RedesignBulkJobSelectionFragmentArgs {
      val __title : String?
      if (savedStateHandle.contains("title")) {
        // A key that is present but holds null is rejected just like a missing key, only with a
        // different message.
        __title = savedStateHandle["title"]
        if (__title == null) {
          throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
      }
      val __command : String?
      if (savedStateHandle.contains("command")) {
        __command = savedStateHandle["command"]
        if (__command == null) {
          throw IllegalArgumentException("Argument \"command\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"command\" is missing and does not have an android:defaultValue")
      }
      return RedesignBulkJobSelectionFragmentArgs(__title, __command)
    }
  }
}
