/*
 * Formats one byte as two uppercase hex digits, so 10 gives 0A.
 */
package au.com.brarifen.data.nat

object NxDataUtilPhotoSendByteFormatter: (Byte) -> String {
    override fun invoke(it: Byte): String = "%02X".format(it)
}
