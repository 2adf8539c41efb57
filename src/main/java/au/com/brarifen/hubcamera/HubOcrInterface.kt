/*
 * Adds a per-host frame delay to the crash-logger contract.
 */
package au.com.brarifen.hubcamera

interface HubOcrInterface: CrashLoggerInterface {
    fun getDelayBetweenFrames(): Long
}
