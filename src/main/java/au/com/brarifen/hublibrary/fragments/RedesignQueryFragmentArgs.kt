/*
 * Holds the query screen's two required arguments and converts them to and from a Bundle or a
 * SavedStateHandle under the keys "jobNo" and "jobDate". Both from-methods throw
 * IllegalArgumentException when either key is absent or jobDate is null, so every built instance
 * holds both values. The to-methods write the same keys, so a round trip yields an equal instance.
 */
package au.com.brarifen.hublibrary.fragments

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class RedesignQueryFragmentArgs(
  val jobNo: Int,
  val jobDate: String
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putInt("jobNo", this.jobNo)
    result.putString("jobDate", this.jobDate)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("jobNo", this.jobNo)
    result.set("jobDate", this.jobDate)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): RedesignQueryFragmentArgs {
      // The class loader is set on the bundle before any value is read from it.
      bundle.setClassLoader(RedesignQueryFragmentArgs::class.java.classLoader)
      val __jobNo : Int
      // getInt returns 0 for a missing key, so presence is checked first to tell an absent jobNo
      // from a real 0.
      if (bundle.containsKey("jobNo")) {
        __jobNo = bundle.getInt("jobNo")
      } else {
        throw IllegalArgumentException("Required argument \"jobNo\" is missing and does not have an android:defaultValue")
      }
      val __jobDate : String?
      if (bundle.containsKey("jobDate")) {
        __jobDate = bundle.getString("jobDate")
        // A present key holding a null String is rejected the same way as an absent one.
        if (__jobDate == null) {
          throw IllegalArgumentException("Argument \"jobDate\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"jobDate\" is missing and does not have an android:defaultValue")
      }
      return RedesignQueryFragmentArgs(__jobNo, __jobDate)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        RedesignQueryFragmentArgs {
      val __jobNo : Int?
      if (savedStateHandle.contains("jobNo")) {
        // SavedStateHandle values are untyped, so jobNo is read as a nullable Int and a stored
        // null is rejected.
        __jobNo = savedStateHandle["jobNo"]
        if (__jobNo == null) {
          throw IllegalArgumentException("Argument \"jobNo\" of type integer does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"jobNo\" is missing and does not have an android:defaultValue")
      }
      val __jobDate : String?
      if (savedStateHandle.contains("jobDate")) {
        __jobDate = savedStateHandle["jobDate"]
        if (__jobDate == null) {
          throw IllegalArgumentException("Argument \"jobDate\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"jobDate\" is missing and does not have an android:defaultValue")
      }
      // The null checks above let both locals smart-cast to non-null types here.
      return RedesignQueryFragmentArgs(__jobNo, __jobDate)
    }
  }
}
