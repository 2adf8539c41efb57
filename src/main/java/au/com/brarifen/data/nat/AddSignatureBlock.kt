package au.com.brarifen.data.nat

import org.xmlpull.v1.XmlSerializer
import kotlin.math.floor

class AddSignatureBlock(private val safeStrokes: java.util.ArrayList<java.util.ArrayList<Pair<Int, Int>>>, private val util: NxDataUtil): (XmlSerializer) -> Unit {
    override fun invoke(xml: XmlSerializer) {
        // The signature is sent as points no bigger than 200 on either axis; the largest
        // coordinate sets the ratio used to shrink every point.
        val max = safeStrokes.flatten().maxByOrNull { maxOf(it.first, it.second) }
        // The larger coordinate of that point decides the scale. With no points at all, this is 0
        // and the scale stays 1.
        val biggestSide = max?.toList()?.maxOrNull() ?: 0
        // Example: biggest side 400 gives a ratio of 2, so (400, 150) is sent as (200, 75).
        val fudge = if (biggestSide > 200) {
            biggestSide.toDouble()/200
        } else {
            1.toDouble()
        }

        safeStrokes.forEach {
            it.withIndex().forEach { nestedIt ->
                val (x, y) = nestedIt.value
                // The first point of each stroke gets pen "up" and the rest "down", so strokes are
                // not joined.
                util.addTagAndAttributes(xml, "point", "x" to floor(x/fudge).toInt().toString(), "y" to floor(y/fudge).toInt().toString(), "pen" to if(nestedIt.index == 0) "up" else "down")
            }
        }
    }
}
