// Stand-in for ML Kit's latin TextRecognizerOptions (see com/google/mlkit/vision/text/TextRecognition.kt).
package com.google.mlkit.vision.text.latin

class TextRecognizerOptions private constructor() {
    companion object {
        @JvmField
        val DEFAULT_OPTIONS = TextRecognizerOptions()
    }
}
