package au.com.brarifen.hublibrary.socket

import android.content.Context

import au.com.brarifen.dd.DDUtil
import au.com.brarifen.dd.XMLComms
import au.com.brarifen.hublibrary.util.AsyncUtil
import au.com.brarifen.hublibrary.util.Util

import io.netty.channel.ChannelHandlerContext

import java.io.ByteArrayOutputStream

class NettyDataHandler {
    private var buffer:ByteArray = byteArrayOf()

    fun clear() {
        buffer = byteArrayOf()
    }

    fun hasBufferedData(): Boolean {
        return buffer.isNotEmpty()
    }

    internal suspend fun receiveData(ctx: ChannelHandlerContext, nss: Context, queueItemId:Int, inData: ByteArray): Pair<Boolean, Boolean> {
        var data = inData
        var ackReceived = false

        if(buffer.isNotEmpty()) {
            Util.Log(nss, "NettySocket", "Buffer (${buffer.size}) + incoming (${data.size}) = ${buffer.size + data.size}")
            val temp = ByteArrayOutputStream()
            temp.write(buffer)
            temp.write(data)
            data = temp.toByteArray()
            clear()
        }

        // Ensure we have enough data to read the header
        if (data.size < 6) {
            Util.Log(nss, "NettySocket", "Not enough data - Buffering")
            buffer = data
            return Pair(false, false)
        }

        // Check header is valid (Identifier)
        if (!ListenStreamReader.hasValidHeader(data)) {
            Util.Log(nss, "NettySocket", "Invalid header - Dumping")
            return Pair(false, false)
        }

        // Read expected length
        var length = ListenStreamReader.readLength(data)
        length += 6

        // A zero or negative length payload is invalid, so dump
        if(length <= 6) {
            Util.Log(nss, "NettySocket", "Invalid length - Dumping")
            return Pair(false, false)
        }

        // If the full data does not match the length then buffer until full data is received
        if (data.size < length) {
            Util.Log(nss, "NettySocket", "Expected $length, but only have ${data.size} - Buffering")
            buffer = data
            return  Pair(false, false)
        }

        // If the full data is larger then require then we likely have two packets in one, save the rest for next time
        if (data.size > length) {
            Util.Log(nss, "NettySocket", "Expected $length, got ${data.size} - Buffering excess")
            buffer = data.copyOfRange(length, data.size)
            data = data.copyOfRange(0, length)
        }

        // Expected decoded length should match the decoded data, if not then its a corrupt zlib stream.
        val decodeExpectedLength = ListenStreamReader.readDecodedLength(data)
        val decodedData = XMLComms.decodeZlibWithHeader(nss, data)

        if(decodeExpectedLength != decodedData.length) {
            Util.Log(nss, "NDH", "Expected $decodeExpectedLength, got ${decodedData.length} - Corrupt zlib?")
        }

        try {
            Util.Log(nss, "NDH", "Complete stream")
            val (outData, ack) = ListenStreamReader.readDataStream(nss, decodedData)
            if(outData != null) {
                Util.Log(nss, "NDH", "Writing outdata")
                ctx.writeAndFlush(outData)
            }
            if(ack) {
                Util.Log(nss, "NDH", "Received ack")
                ackReceived = true
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // If ack is received, and queueItem is present, delete it.
        if (ackReceived && queueItemId != -1) {
            Util.Log(nss, "NDH", "Deleting id: $queueItemId")
            AsyncUtil.deleteNxQueueItem(nss, queueItemId)
        }

        val itemCount = AsyncUtil.getNxQueueItemCount(nss)
        Util.Log(nss, "NDH", "Count is: $itemCount")
        if(itemCount == 0) {
            DDUtil.sendBroadcast(nss, "queue_is_empty")
        }

        return Pair(true, ackReceived)
    }
}
