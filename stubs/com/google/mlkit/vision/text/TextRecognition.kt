// Stand-in for ML Kit text recognition (com.google.mlkit:text-recognition), which needs Google Play
// services and native models that this host lacks, and which no served package replaces. A plain
// stand-in: every frame is recognised as holding no text.
package com.google.mlkit.vision.text

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.mlkit.vision.common.InputImage
import com.google.mlkit.vision.text.latin.TextRecognizerOptions

object TextRecognition {
    @JvmStatic
    fun getClient(options: TextRecognizerOptions) = TextRecognizer()
}

class TextRecognizer internal constructor() {
    fun process(image: InputImage): Task<Text> = Tasks.forResult(Text(listOf()))
}
