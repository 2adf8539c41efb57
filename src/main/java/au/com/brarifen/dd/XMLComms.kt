/*
 * Builds zlib-compressed binary frames from XML text and inflates received frames back into text.
 * An outgoing frame is a 4-byte big-endian value equal to the compressed size plus 4, then the
 * UTF-8 byte length of the text as 4 little-endian bytes, then the deflate stream. The decoder
 * skips the first 10 bytes of its input and inflates the rest in 1 KB chunks, capped at
 * MAX_LENGTH_ZLIB. Each logging entry point calls its Silently counterpart and only adds a
 * Util.Log call.
 */
package au.com.brarifen.dd

import android.content.Context
import au.com.brarifen.dd.nx.NXDoc
import au.com.brarifen.hublibrary.util.Util
import java.io.ByteArrayOutputStream
import java.nio.ByteBuffer
import java.util.zip.DataFormatException
import java.util.zip.DeflaterOutputStream
import java.util.zip.Inflater
import java.util.zip.ZipException

object XMLComms {
    var RUNNING_UNIT_TEST = false
    /**
     * This is the upper bound, in bytes, on inflated output, and decodeZlibWithHeaderSilently
     * enforces it.
     */
    const val MAX_LENGTH_ZLIB = 20971520L//20MB
    const val MAX_LENGTH_MQ_CHUNK = 102400//100KB
    const val MAGIC_00: Byte = 127
    const val MAGIC_01_ZLIB_LARGE: Byte = -65

    fun decodeZlibWithHeader(c: Context, indata: ByteArray): String {
        val xml: String = decodeZlibWithHeaderSilently(indata)
        Util.Log(c, "", xml)
        return xml
    }

    // the compressed data starts after a 10-byte header
    fun decodeZlibWithHeaderSilently(indata: ByteArray): String {
        // Rejecting short input here keeps setInput from getting a negative length.
        if (indata.size < 10) {
            throw ZipException("zlib message shorter than its header")
        }
        val buffer = ByteArrayOutputStream(1024)
        val inflater = Inflater()
        try {
            inflater.setInput(indata, 10, indata.size - 10)
            val chunk = ByteArray(1024)
            while (!inflater.finished()) {
                val n = inflater.inflate(chunk)
                // No output while the inflater still needs input or a dictionary means the stream
                // is truncated, so the loop stops and returns what was decoded instead of spinning
                // forever.
                if (n == 0 && (inflater.needsInput() || inflater.needsDictionary())) {
                    break
                }
                // The check runs before the write, so output never exceeds the cap. For example,
                // 20971000 bytes already buffered plus a 1024-byte chunk throws.
                if (buffer.size().toLong() + n > MAX_LENGTH_ZLIB) {
                    throw ZipException("zlib message exceeds $MAX_LENGTH_ZLIB bytes")
                }
                buffer.write(chunk, 0, n)
            }
        } catch (e: DataFormatException) {
            // Malformed data is rethrown as ZipException, so callers only need to catch that one
            // type.
            throw ZipException(e.message)
        } finally {
            // Releases the inflater's native memory on every path, including the throw paths.
            inflater.end()
        }
        val outdata = buffer.toByteArray()
        // Decodes with the platform default charset and strips surrounding whitespace.
        return String(outdata).trim()
    }

    private fun encodeZlib(str: String): ByteArray{
        val buffer = ByteArrayOutputStream(1024)
        val deflater = DeflaterOutputStream(buffer)
        // Closing the stream via use finishes the deflate stream, so the buffer is read only after
        // all trailing bytes are written.
        deflater.use { it.write(str.toByteArray()) }
        return buffer.toByteArray()
    }

    fun mqSubstantiateMessageZlib(c: Context, str: String): ByteArray {
        Util.Log(c, "", str)
        return mqSubstantiateMessageZlibSilently(str)
    }

    /**
     * For "abc" with an 11-byte deflate result, the frame is 00 00 00 0F, then 03 00 00 00, then
     * the 11 bytes: 19 bytes in all.
     */
    fun mqSubstantiateMessageZlibSilently(str: String): ByteArray {
        var result = byteArrayOf()//Kotlin compiles this to new byte[0], so no performance penalty
        // the uncompressed length counts the UTF-8 bytes that are compressed, not the characters
        val len = str.toByteArray().size
        val zip = encodeZlib(str)
        val zlen = zip.size+4 // compressed size plus the 4-byte uncompressed length field
        val bufferZlen = ByteBuffer.allocate(4).putInt(zlen).array()
        val originalLength = ByteBuffer.allocate(4).putInt(len).array()
        // Reversing the big-endian bytes gives little-endian order.
        val bufferLen = originalLength.reversedArray()

        result += bufferZlen+bufferLen+zip
        return result
    }

    fun mqSubstantiateMessage(c: Context, doc: NXDoc): ByteArray? {
        // Returns null for a document with no children instead of sending an empty frame.
        if (doc.isEmpty) {
            Util.Log(c, "", "Invalid nxq - no children")
            return null
        }
        var result = byteArrayOf()//Kotlin compiles this to new byte[0], so no performance penalty
        val str = doc.toString(c)
        val len = str.toByteArray().size
        val zip = encodeZlib(str)
        val zlen = zip.size
        val bff = ByteBuffer.allocate(4)
        val bufferZlen = bff.putInt(zlen+4).array()
        val bufferLen = ByteBuffer.allocate(4).putInt(len).array().reversedArray()// uncompressed length in little-endian order
        result += bufferZlen+bufferLen+zip
        // This logs the raw compressed size, without the 4 that goes into the header.
        Util.Log(c, "encoded length: "+zlen)
        return result
    }
}
