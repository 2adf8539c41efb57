/*
 * Carries the single required stopId navigation argument for RedesignSmsEtaFragment and converts
 * it to and from a Bundle or a SavedStateHandle, always under the key "stopId". Both factory
 * methods throw IllegalArgumentException when that key is absent, so a caller must always supply a
 * stop id.
 */
package au.com.brarifen.hublibrary.fragments

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class RedesignSmsEtaFragmentArgs(
  val stopId: Long
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putLong("stopId", this.stopId)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result["stopId"] = this.stopId
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): RedesignSmsEtaFragmentArgs {
      bundle.classLoader = RedesignSmsEtaFragmentArgs::class.java.classLoader
      val __stopId : Long
      // The key is checked first because getLong would otherwise return 0 for a missing entry, and
      // that value cannot be told apart from a real id.
      if (bundle.containsKey("stopId")) {
        __stopId = bundle.getLong("stopId")
      } else {
        throw IllegalArgumentException("Required argument \"stopId\" is missing and does not have an android:defaultValue")
      }
      return RedesignSmsEtaFragmentArgs(__stopId)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        RedesignSmsEtaFragmentArgs {
      val __stopId : Long?
      if (savedStateHandle.contains("stopId")) {
        __stopId = savedStateHandle["stopId"]
        // A SavedStateHandle can hold null under the key, and a Long stopId cannot take null, so
        // this case is rejected separately from an absent key.
        if (__stopId == null) {
          throw IllegalArgumentException("Argument \"stopId\" of type long does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"stopId\" is missing and does not have an android:defaultValue")
      }
      return RedesignSmsEtaFragmentArgs(__stopId)
    }
  }
}
