// Stand-in for Point Mobile's device.common.DecodeResult (no served package): the text of one
// decode, read back through toString().
package device.common

class DecodeResult {
    internal var text: String = ""

    fun recycle(): DecodeResult {
        text = ""
        return this
    }

    override fun toString() = text
}
