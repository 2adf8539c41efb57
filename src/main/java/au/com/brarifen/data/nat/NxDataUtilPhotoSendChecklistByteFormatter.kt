/*
 * Writes one byte as two uppercase hex digits, so byte -1 gives FF.
 */
package au.com.brarifen.data.nat

object NxDataUtilPhotoSendChecklistByteFormatter: (Byte) -> String {
    override fun invoke(it: Byte): String = "%02X".format(it)
}
