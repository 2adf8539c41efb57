/*
 * Builds the pipeline for each new socket channel, turning inbound and outbound messages into byte
 * arrays. It forwards reads, disconnects and idle events to three abstract methods that a subclass
 * implements. An idle-state handler placed first in the pipeline emits reader-idle events after 10
 * seconds without reads, and the last handler throttles these before passing them on.
 */
package au.com.brarifen.hublibrary.socket

import au.com.brarifen.hublibrary.util.Util

import io.netty.channel.ChannelDuplexHandler
import io.netty.channel.ChannelHandlerContext
import io.netty.channel.ChannelInitializer
import io.netty.channel.ChannelPipeline
import io.netty.channel.SimpleChannelInboundHandler
import io.netty.channel.socket.SocketChannel
import io.netty.handler.codec.bytes.ByteArrayDecoder
import io.netty.handler.codec.bytes.ByteArrayEncoder
import io.netty.handler.timeout.IdleStateHandler

import java.io.File
import java.util.concurrent.TimeUnit

abstract class NettyServerInitializer(private val cacheDir: File) : ChannelInitializer<SocketChannel>() {
    override fun initChannel(ch: SocketChannel) {
        val pipeline: ChannelPipeline = ch.pipeline()

        // No framing is done here, so one delivered array may hold part of a frame or several
        // frames.
        pipeline.addLast(ByteArrayDecoder())
        pipeline.addLast(ByteArrayEncoder())

        pipeline.addLast(object: SimpleChannelInboundHandler<ByteArray>() {
            override fun channelRead0(ctx: ChannelHandlerContext, msg: ByteArray) {
                receiveData(ctx, msg)
            }

            override fun channelInactive(ctx: ChannelHandlerContext?) {
                isInactive(ctx!!)
                // The super call keeps the inactive event moving along the pipeline after the
                // subclass hook has run.
                super.channelInactive(ctx)
            }

            @Deprecated("Deprecated in Java")
            override fun exceptionCaught(ctx: ChannelHandlerContext, cause: Throwable) {
                // The exception is only logged and not forwarded, so it stops at this handler and
                // the channel is not closed here.
                Util.Log(cacheDir, "Netty", "Exception caught: $cause")
            }
        })

        // Arguments are reader idle 10 seconds, with writer-idle and all-idle disabled by 0.
        pipeline.addFirst("idleStateHandler", IdleStateHandler(10, 0, 0))

        pipeline.addLast("myHandler", object : ChannelDuplexHandler() {
            // Starting at 0 means the first event always passes, since the elapsed time is then
            // measured from the epoch.
            private var lastIdleEvent = 0L
            override fun userEventTriggered(ctx: ChannelHandlerContext, evt: Any) {
                val currentTime = System.currentTimeMillis()
                val timeSinceLastEvent = TimeUnit.MILLISECONDS.toSeconds(currentTime - lastIdleEvent)

                // toSeconds truncates, so an event 2.9 seconds after the last forwarded one gives
                // 2 and is dropped, while one at 3 seconds passes.
                if(timeSinceLastEvent > 2) {
                    Util.Log(cacheDir, "Netty", "$timeSinceLastEvent since last idle event")
                    lastIdleEvent = currentTime
                    handleIdleEvent(ctx, evt)
                }
            }
        })
    }

    @Throws(InterruptedException::class)
    abstract fun receiveData(ctx: ChannelHandlerContext, msg: ByteArray)

    abstract fun isInactive(ctx: ChannelHandlerContext)

    /**
     * evt is any user event reaching the last handler, not only idle events, because no type check
     * is made.
     */
    @Throws(InterruptedException::class)
    abstract fun handleIdleEvent(ctx: ChannelHandlerContext, evt:Any)
}
