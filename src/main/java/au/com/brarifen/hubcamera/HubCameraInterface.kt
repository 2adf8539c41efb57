package au.com.brarifen.hubcamera

/**
 * These are the camera settings read from the intent extras, with the crash logger inherited from
 * CrashLoggerInterface.
 */
interface HubCameraInterface : CrashLoggerInterface {

    /**
     * The maximum number of photos to capture per request.
     * [limitNumberOfPhotos] will also need to return true
     */
    var numPhotosToTake: Int

    /**
     * Whether the number of photos the user must take is limited by [numPhotosToTake].
     */
    var limitNumberOfPhotos: Boolean

    /**
     * When true, the camera returns as soon as we have photos ready
     */
    var returnImmediately: Boolean

    /**
     * When set, a photo's longest side is resized to this value.
     */
    var targetWidth: Int

    /**
     * When set, a photo's orientation is set to this.
     */
    var orientation: Int

    /**
     * When set, a photo's quality is set to this percentage (0 - 100)
     */
    var targetQuality: Int
}
