/*
 * Packs four required navigation arguments (a title, two command strings and an array of ids) and
 * moves them to and from a Bundle or a SavedStateHandle. Each writer stores every field under a
 * key equal to its property name, and each reader looks up those same keys. So a value written by
 * toBundle reads back through fromBundle, and one from toSavedStateHandle reads back through
 * fromSavedStateHandle. Both readers demand all four keys with non-null values and throw
 * IllegalArgumentException on the first that fails, checking in the order title, command,
 * finishCommand, ids.
 */
package au.com.brarifen.hublibrary.fragments

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * All four properties are non-null, so every argument must be supplied when building the class or
 * reading it back.
 */
data class RedesignBulkJobActionFragmentArgs(
  val title: String,
  val command: String,
  val finishCommand: String,
  val ids: LongArray
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    // A fresh Bundle holds only these four entries; renaming any key here means renaming it in
    // fromBundle too.
    val result = Bundle()
    result.putString("title", this.title)
    result.putString("command", this.command)
    result.putString("finishCommand", this.finishCommand)
    result.putLongArray("ids", this.ids)
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    // Keys here must stay the same as in fromSavedStateHandle, or reading back fails as a missing
    // argument.
    val result = SavedStateHandle()
    result.set("title", this.title)
    result.set("command", this.command)
    result.set("finishCommand", this.finishCommand)
    result.set("ids", this.ids)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): RedesignBulkJobActionFragmentArgs {
      // The loader is set before any read, so the bundle has it if it must unparcel its stored
      // values.
      bundle.classLoader = RedesignBulkJobActionFragmentArgs::class.java.classLoader
      val __title : String?
      if (bundle.containsKey("title")) {
        // A key that is present but holds null fails with a different message than an absent key.
        // For example, putString("title", null) reaches the null check below rather than the
        // missing-key branch.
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
      val __finishCommand : String?
      if (bundle.containsKey("finishCommand")) {
        __finishCommand = bundle.getString("finishCommand")
        if (__finishCommand == null) {
          throw IllegalArgumentException("Argument \"finishCommand\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"finishCommand\" is missing and does not have an android:defaultValue")
      }
      val __ids : LongArray?
      if (bundle.containsKey("ids")) {
        // getLongArray also yields null when the key holds a value of another type, so a wrongly
        // typed ids entry is reported as null.
        __ids = bundle.getLongArray("ids")
        if (__ids == null) {
          throw IllegalArgumentException("Argument \"ids\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"ids\" is missing and does not have an android:defaultValue")
      }
      // Arguments are passed by position in declaration order, so reordering the properties needs
      // this call reordered.
      return RedesignBulkJobActionFragmentArgs(__title, __command, __finishCommand, __ids)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): RedesignBulkJobActionFragmentArgs {
      // Unlike fromBundle, this reader sets no class loader. It applies the same
      // presence-then-null checks in the same order.
      val __title : String?
      if (savedStateHandle.contains("title")) {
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
      val __finishCommand : String?
      if (savedStateHandle.contains("finishCommand")) {
        __finishCommand = savedStateHandle["finishCommand"]
        if (__finishCommand == null) {
          throw IllegalArgumentException("Argument \"finishCommand\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"finishCommand\" is missing and does not have an android:defaultValue")
      }
      val __ids : LongArray?
      if (savedStateHandle.contains("ids")) {
        // The value is read as LongArray?, so only a null stored value reaches the check below.
        __ids = savedStateHandle["ids"]
        if (__ids == null) {
          throw IllegalArgumentException("Argument \"ids\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"ids\" is missing and does not have an android:defaultValue")
      }
      return RedesignBulkJobActionFragmentArgs(__title, __command, __finishCommand, __ids)
    }
  }
}
