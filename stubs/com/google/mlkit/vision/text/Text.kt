// Stand-in for ML Kit's recognised Text (com.google.mlkit:text-recognition, see
// TextRecognition.kt): blocks of lines, each block with its box in the frame.
package com.google.mlkit.vision.text

import android.graphics.Rect

class Text(val textBlocks: List<TextBlock>) {
    class TextBlock(val boundingBox: Rect?, val lines: List<Line>)
    class Line(val text: String)
}
