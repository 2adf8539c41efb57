package au.com.brarifen.hubcamera

/**
 * These are the camera settings read from the intent extras, with the crash logger inherited from
 * CrashLoggerInterface.
 */
interface HubCameraInterface : CrashLoggerInterface {
    var numPhotosToTake: Int
    var orientation: Int
    var returnImmediately: Boolean
    var targetWidth: Int
    var targetQuality: Int

    var limitNumberOfPhotos: Boolean
}
