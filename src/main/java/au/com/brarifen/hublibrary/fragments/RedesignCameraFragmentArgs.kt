/*
 * Carries six camera-screen arguments between a navigation Bundle or a SavedStateHandle and a
 * typed object, and gives each key a default so any of them may be left out. toBundle pairs with
 * fromBundle, and toSavedStateHandle pairs with fromSavedStateHandle. Each pair uses the same six
 * string keys, so a key renamed in one method must also be renamed in its partner. The two readers
 * treat a stored null differently: the Bundle reader gets primitive fallbacks, while the
 * SavedStateHandle reader rejects it with IllegalArgumentException.
 */
package au.com.brarifen.hublibrary.fragments

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

/**
 * These defaults match the fallbacks in both readers, so a missing key and an omitted constructor
 * argument give the same object; for example, an empty Bundle yields (0, 0, false, 4000, 100,
 * false).
 */
data class RedesignCameraFragmentArgs(
    val numberOfPhotosToTake: Int = 0,
    val orientation: Int = 0,
    val returnImmediately: Boolean = false,
    val targetWidth: Int = 4000,
    val targetQuality: Int = 100,
    val limitNumberOfPhotos: Boolean = false
) : NavArgs {
    /**
     * Every field is written, defaults included, so fromBundle on the result finds each key and
     * returns an equal object.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("numberOfPhotosToTake", this.numberOfPhotosToTake)
        result.putInt("orientation", this.orientation)
        result.putBoolean("returnImmediately", this.returnImmediately)
        result.putInt("targetWidth", this.targetWidth)
        result.putInt("targetQuality", this.targetQuality)
        result.putBoolean("limitNumberOfPhotos", this.limitNumberOfPhotos)
        return result
    }

    /**
     * Uses the same keys as toBundle, and the values are boxed into the handle;
     * fromSavedStateHandle reads them back as Int? or Boolean?.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("numberOfPhotosToTake", this.numberOfPhotosToTake)
        result.set("orientation", this.orientation)
        result.set("returnImmediately", this.returnImmediately)
        result.set("targetWidth", this.targetWidth)
        result.set("targetQuality", this.targetQuality)
        result.set("limitNumberOfPhotos", this.limitNumberOfPhotos)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): RedesignCameraFragmentArgs {
            // The class loader is set before the first read, because a parcelled Bundle unpacks
            // its contents on first access using that loader.
            bundle.classLoader = RedesignCameraFragmentArgs::class.java.classLoader
            val _numberOfPhotosToTake : Int
            if (bundle.containsKey("numberOfPhotosToTake")) {
                _numberOfPhotosToTake = bundle.getInt("numberOfPhotosToTake")
            } else {
                _numberOfPhotosToTake = 0
            }
            val _orientation : Int
            if (bundle.containsKey("orientation")) {
                _orientation = bundle.getInt("orientation")
            } else {
                _orientation = 0
            }
            val _returnImmediately : Boolean
            if (bundle.containsKey("returnImmediately")) {
                _returnImmediately = bundle.getBoolean("returnImmediately")
            } else {
                _returnImmediately = false
            }
            val _targetWidth : Int
            // Checking containsKey first keeps 4000 for a missing key. A key that is present with
            // a null or non-Int value makes getInt return 0, so targetWidth would become 0, not
            // 4000.
            if (bundle.containsKey("targetWidth")) {
                _targetWidth = bundle.getInt("targetWidth")
            } else {
                _targetWidth = 4000
            }
            val _targetQuality : Int
            if (bundle.containsKey("targetQuality")) {
                _targetQuality = bundle.getInt("targetQuality")
            } else {
                _targetQuality = 100
            }
            val _limitNumberOfPhotos : Boolean
            if (bundle.containsKey("limitNumberOfPhotos")) {
                _limitNumberOfPhotos = bundle.getBoolean("limitNumberOfPhotos")
            } else {
                _limitNumberOfPhotos = false
            }
            return RedesignCameraFragmentArgs(_numberOfPhotosToTake, _orientation,
                    _returnImmediately, _targetWidth, _targetQuality, _limitNumberOfPhotos)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): RedesignCameraFragmentArgs {
            // Each value is read as nullable so that a key stored with null is caught and
            // rejected, while an absent key falls back to the same default that fromBundle uses.
            val _numberOfPhotosToTake : Int?
            if (savedStateHandle.contains("numberOfPhotosToTake")) {
                _numberOfPhotosToTake = savedStateHandle["numberOfPhotosToTake"]
                if (_numberOfPhotosToTake == null) {
                    throw IllegalArgumentException("Argument \"numberOfPhotosToTake\" of type integer does not support null values")
                }
            } else {
                _numberOfPhotosToTake = 0
            }
            val _orientation : Int?
            if (savedStateHandle.contains("orientation")) {
                _orientation = savedStateHandle["orientation"]
                if (_orientation == null) {
                    throw IllegalArgumentException("Argument \"orientation\" of type integer does not support null values")
                }
            } else {
                _orientation = 0
            }
            val _returnImmediately : Boolean?
            if (savedStateHandle.contains("returnImmediately")) {
                _returnImmediately = savedStateHandle["returnImmediately"]
                if (_returnImmediately == null) {
                    throw IllegalArgumentException("Argument \"returnImmediately\" of type boolean does not support null values")
                }
            } else {
                _returnImmediately = false
            }
            val _targetWidth : Int?
            if (savedStateHandle.contains("targetWidth")) {
                _targetWidth = savedStateHandle["targetWidth"]
                if (_targetWidth == null) {
                    throw IllegalArgumentException("Argument \"targetWidth\" of type integer does not support null values")
                }
            } else {
                _targetWidth = 4000
            }
            val _targetQuality : Int?
            if (savedStateHandle.contains("targetQuality")) {
                _targetQuality = savedStateHandle["targetQuality"]
                if (_targetQuality == null) {
                    throw IllegalArgumentException("Argument \"targetQuality\" of type integer does not support null values")
                }
            } else {
                _targetQuality = 100
            }
            val _limitNumberOfPhotos : Boolean?
            if (savedStateHandle.contains("limitNumberOfPhotos")) {
                _limitNumberOfPhotos = savedStateHandle["limitNumberOfPhotos"]
                if (_limitNumberOfPhotos == null) {
                    throw IllegalArgumentException("Argument \"limitNumberOfPhotos\" of type boolean does not support null values")
                }
            } else {
                _limitNumberOfPhotos = false
            }
            // Every contains branch either assigns a non-null value or throws, so smart casts
            // treat all six nullable locals as non-null here.
            return RedesignCameraFragmentArgs(_numberOfPhotosToTake, _orientation,
                    _returnImmediately, _targetWidth, _targetQuality, _limitNumberOfPhotos)
        }
    }
}
