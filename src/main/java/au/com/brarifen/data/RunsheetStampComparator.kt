/*
 * Orders BarcodeEntity objects by their stamp alone, using compareValues; equal stamps give 0, and
 * a null stamp sorts first.
 */
package au.com.brarifen.data

import au.com.brarifen.data.entities.BarcodeEntity
import kotlin.comparisons.compareValues

class RunsheetStampComparator : Comparator<BarcodeEntity> {
    override fun compare(left: BarcodeEntity, right: BarcodeEntity): Int {
        return compareValues(left.stamp, right.stamp)
    }
}
