/*
 * Forwards an address click to addressClick, putting this activity's stopId between the text view
 * and the completion flag.
 */
package au.com.brarifen.hublibrary.message

suspend fun JobStopActivity.drawInterfaceAddressClick(
    textView: android.widget.TextView,
    isComplete: Boolean,
    act: JobStopActivity
) {
    addressClick(
        textView,
        stopId,
        isComplete,
        act
    )
}
