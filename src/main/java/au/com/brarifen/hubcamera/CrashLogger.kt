package au.com.brarifen.hubcamera

/**
 * Reports a throwable caught in the camera screens to the host app's crash reporting.
 */
typealias CrashLogger = (Throwable) -> Unit

/**
 * Implemented by the activities that host the camera, OCR and barcode screens; the screens read
 * the crash logger from their host.
 */
interface CrashLoggerInterface {
    val crashLogger: CrashLogger
}
