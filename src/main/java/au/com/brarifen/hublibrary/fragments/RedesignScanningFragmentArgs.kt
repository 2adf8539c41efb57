/*
 * Carries the scanning screen's arguments (title, type and the onlyScanPending flag) between a
 * data class and a Bundle. toBundle and fromBundle use the same three keys, so a round trip gives
 * back an equal object.
 */
package au.com.brarifen.hublibrary.fragments

import android.os.Bundle
import androidx.navigation.NavArgs

data class RedesignScanningFragmentArgs(
  val title: String,
  val type: String,
  val onlyScanPending: Boolean
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("title", this.title)
    result.putString("type", this.type)
    result.putBoolean("onlyScanPending", this.onlyScanPending)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): RedesignScanningFragmentArgs {
      bundle.classLoader = RedesignScanningFragmentArgs::class.java.classLoader
      val __title = bundle.getString("title")
          ?: throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
      val __type = bundle.getString("type")
          ?: throw IllegalArgumentException("Required argument \"type\" is missing and does not have an android:defaultValue")
      // getBoolean returns false for an absent key, so presence is checked with containsKey first.
      // Without this check, a missing flag would quietly read as false instead of throwing.
      if (!bundle.containsKey("onlyScanPending")) {
        throw IllegalArgumentException("Required argument \"onlyScanPending\" is missing and does not have an android:defaultValue")
      }
      return RedesignScanningFragmentArgs(__title, __type, bundle.getBoolean("onlyScanPending"))
    }
  }
}
