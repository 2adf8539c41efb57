// Stand-in for ML Kit text recognition (com.google.mlkit:text-recognition), which needs Google Play
// services and native models that this host lacks, and which no served package replaces. A plain
// stand-in: a frame holds the text that the host has set in `recognised` (none unless set).
package com.google.mlkit.vision.text

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.mlkit.vision.common.InputImage
import com.google.mlkit.vision.text.latin.TextRecognizerOptions

object TextRecognition {
    /** The text that the host's camera shows; every frame is recognised as holding it. */
    @JvmStatic
    var recognised: Text = Text(listOf())

    @JvmStatic
    fun getClient(options: TextRecognizerOptions) = TextRecognizer()
}

class TextRecognizer internal constructor() {
    fun process(image: InputImage): Task<Text> = Tasks.forResult(TextRecognition.recognised)
}
