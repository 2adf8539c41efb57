/*
 * Makes the same delivery call as SendBarcodesDeliveryFunction, but name and strokes sit in
 * Ref.ObjectRef holders that are read only when invoked.
 */
package au.com.brarifen.data

import android.content.Context

import au.com.brarifen.data.entities.BarcodeEntity
import au.com.brarifen.data.entities.GpsLocationEntity
import au.com.brarifen.data.nat.NxDataUtil

import kotlin.Pair
import kotlin.jvm.internal.Ref

class SendBarcodesDeliveryRefFunction(private val context: Context, private val reason: String, private val name: Ref.ObjectRef<String>, private val strokes: Ref.ObjectRef<ArrayList<ArrayList<Pair<Int, Int>>>>, private val linkedBarcodes: List<Pair<BarcodeEntity, List<String>>>, private val location: GpsLocationEntity?) : (NxDataUtil) -> String {
    override fun invoke(nxUtil: NxDataUtil): String {
        // Because .element is read here, a value assigned to either holder after construction but
        // before invocation is what gets sent; the linked string lists are non-null here.
        return nxUtil.sendBarcodeDelivery(context, reason, name.element, strokes.element, linkedBarcodes, location)
    }
}
