/*
 * Carries the single jobId argument of the job details screen and moves it to and from a Bundle or
 * SavedStateHandle under the key jobId; a missing key makes either reader throw
 * IllegalArgumentException.
 */
package au.com.brarifen.hublibrary.fragments

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class RedesignJobDetailsFragmentArgs(
  val jobId: Long
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putLong("jobId", this.jobId)
    return result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("jobId", this.jobId)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): RedesignJobDetailsFragmentArgs {
      bundle.setClassLoader(RedesignJobDetailsFragmentArgs::class.java.classLoader)
      val __jobId : Long
      if (bundle.containsKey("jobId")) {
        // getLong returns a primitive long, so once the key exists no null check is possible or
        // needed.
        __jobId = bundle.getLong("jobId")
      } else {
        throw IllegalArgumentException("Required argument \"jobId\" is missing and does not have an android:defaultValue")
      }
      return RedesignJobDetailsFragmentArgs(__jobId)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): RedesignJobDetailsFragmentArgs {
      val __jobId : Long?
      if (savedStateHandle.contains("jobId")) {
        // SavedStateHandle returns a nullable boxed value, so a stored null is rejected here,
        // unlike in fromBundle.
        __jobId = savedStateHandle["jobId"]
        if (__jobId == null) {
          throw IllegalArgumentException("Argument \"jobId\" of type long does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"jobId\" is missing and does not have an android:defaultValue")
      }
      return RedesignJobDetailsFragmentArgs(__jobId)
    }
  }
}
