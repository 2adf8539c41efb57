// Stand-in for ML Kit barcode scanning (com.google.mlkit:barcode-scanning), which needs Google Play
// services and native code that this host lacks. It hands the frame's luminance plane to zxing
// (com.google.zxing:core) and reports every barcode of the chosen formats found (0 or
// FORMAT_ALL_FORMATS: any), with its box turned upright.
package com.google.mlkit.vision.barcode

import android.graphics.Rect
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.mlkit.vision.barcode.common.Barcode
import com.google.mlkit.vision.common.InputImage
import com.google.zxing.BarcodeFormat
import com.google.zxing.BinaryBitmap
import com.google.zxing.DecodeHintType
import com.google.zxing.MultiFormatReader
import com.google.zxing.NotFoundException
import com.google.zxing.PlanarYUVLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.multi.GenericMultipleBarcodeReader

object BarcodeScanning {
    @JvmStatic
    fun getClient(options: BarcodeScannerOptions) = BarcodeScanner(options)
}

class BarcodeScanner internal constructor(private val options: BarcodeScannerOptions) {

    fun process(image: InputImage): Task<List<Barcode>> = try {
        Tasks.forResult(decode(image))
    } catch (e: Exception) {
        Tasks.forException(e)
    }

    private fun decode(image: InputImage): List<Barcode> {
        val frame = image.mediaImage
        val plane = frame.planes[0]
        val width = frame.width
        val height = frame.height
        val rowStride = plane.rowStride
        val buffer = plane.buffer.duplicate()
        val data = ByteArray(rowStride * height)
        buffer.get(data, 0, minOf(data.size, buffer.remaining()))
        val source = PlanarYUVLuminanceSource(data, rowStride, height, 0, 0, width, height, false)
        val hints = HashMap<DecodeHintType, Any>()
        hints[DecodeHintType.TRY_HARDER] = true
        val wanted = FORMATS.filterKeys { options.formats and it != 0 }.values
        if (options.formats != 0 && options.formats != Barcode.FORMAT_ALL_FORMATS) hints[DecodeHintType.POSSIBLE_FORMATS] = wanted
        val results = try {
            GenericMultipleBarcodeReader(MultiFormatReader()).decodeMultiple(BinaryBitmap(HybridBinarizer(source)), hints)
        } catch (e: NotFoundException) {
            return listOf()
        }
        return results.map { result ->
            val points = result.resultPoints.orEmpty().filterNotNull().map { upright(it.x, it.y, width, height, image.rotationDegrees) }
            val box = if (points.isEmpty()) null else Rect(
                points.minOf { it.first }.toInt(), points.minOf { it.second }.toInt(),
                points.maxOf { it.first }.toInt(), points.maxOf { it.second }.toInt())
            Barcode(result.text, box)
        }
    }

    companion object {
        // ML Kit's format bits and the zxing formats they name
        private val FORMATS = mapOf(
            1 to BarcodeFormat.CODE_128, 2 to BarcodeFormat.CODE_39, 4 to BarcodeFormat.CODE_93,
            8 to BarcodeFormat.CODABAR, 16 to BarcodeFormat.DATA_MATRIX, 32 to BarcodeFormat.EAN_13,
            64 to BarcodeFormat.EAN_8, 128 to BarcodeFormat.ITF, 256 to BarcodeFormat.QR_CODE,
            512 to BarcodeFormat.UPC_A, 1024 to BarcodeFormat.UPC_E, 2048 to BarcodeFormat.PDF_417,
            4096 to BarcodeFormat.AZTEC
        )
    }

    // Maps a point of the sensor frame to the frame turned by rotationDegrees clockwise
    private fun upright(x: Float, y: Float, w: Int, h: Int, rotationDegrees: Int) = when (rotationDegrees) {
        90 -> Pair(h - y, x)
        180 -> Pair(w - x, h - y)
        270 -> Pair(y, w - x)
        else -> Pair(x, y)
    }
}
