/*
 * Wraps the checklist screen's single required Long argument, checklistId, so it can pass through
 * a Bundle or SavedStateHandle and be read back. There is no default value, so both readers throw
 * IllegalArgumentException when the key is absent.
 */
package au.com.brarifen.hublibrary.fragments

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class RedesignChecklistFragmentArgs(
    val checklistId: Long
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putLong("checklistId", this.checklistId)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("checklistId", this.checklistId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): RedesignChecklistFragmentArgs {
            bundle.classLoader = RedesignChecklistFragmentArgs::class.java.classLoader
            val _checklistId : Long
            // A present key holding a null or non-Long value gets getLong's 0L instead of an
            // exception, so only the SavedStateHandle reader rejects null.
            if (bundle.containsKey("checklistId")) {
                _checklistId = bundle.getLong("checklistId")
            } else {
                throw IllegalArgumentException("Required argument \"checklistId\" is missing and does not have an android:defaultValue")
            }
            return RedesignChecklistFragmentArgs(_checklistId)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): RedesignChecklistFragmentArgs {
            val _checklistId : Long?
            if (savedStateHandle.contains("checklistId")) {
                // toSavedStateHandle stores this as a boxed Long; a null stored under the key is
                // refused below rather than becoming a checklist id.
                _checklistId = savedStateHandle["checklistId"]
                if (_checklistId == null) {
                    throw IllegalArgumentException("Argument \"checklistId\" of type long does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"checklistId\" is missing and does not have an android:defaultValue")
            }
            return RedesignChecklistFragmentArgs(_checklistId)
        }
    }
}
