/*
 * Holds the two string arguments, title and type, for the bulk scan action screen, and writes them
 * to and reads them from a Bundle under the keys "title" and "type".
 */
package au.com.brarifen.hublibrary.fragments

import android.os.Bundle
import androidx.navigation.NavArgs

data class RedesignBulkScanActionFragmentArgs(
  val title: String,
  val type: String
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("title", this.title)
    result.putString("type", this.type)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): RedesignBulkScanActionFragmentArgs {
      bundle.classLoader = RedesignBulkScanActionFragmentArgs::class.java.classLoader
      // Neither argument has a default, so a key that is absent or holds null makes fromBundle
      // throw IllegalArgumentException instead of building the object.
      val __title = bundle.getString("title")
          ?: throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
      val __type = bundle.getString("type")
          ?: throw IllegalArgumentException("Required argument \"type\" is missing and does not have an android:defaultValue")
      return RedesignBulkScanActionFragmentArgs(__title, __type)
    }
  }
}
