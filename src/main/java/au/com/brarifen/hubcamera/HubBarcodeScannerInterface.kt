/*
 * Settings a barcode scanner host exposes, plus the crash logger it inherits.
 */
package au.com.brarifen.hubcamera

interface HubBarcodeScannerInterface : CrashLoggerInterface  {
    var formats: Int
    val delayBetweenFrames: Long
}
