// Stand-in for ML Kit's InputImage (com.google.mlkit:vision-common; ML Kit needs Google Play
// services and native code that this host lacks). It keeps the camera frame and its rotation.
package com.google.mlkit.vision.common

import android.media.Image

class InputImage private constructor(val mediaImage: Image, val rotationDegrees: Int) {
    companion object {
        @JvmStatic
        fun fromMediaImage(image: Image, rotationDegrees: Int) = InputImage(image, rotationDegrees)
    }
}
