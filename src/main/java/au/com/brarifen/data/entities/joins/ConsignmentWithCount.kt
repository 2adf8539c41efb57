/*
 * Holds a Room relation that pairs a consignment with the barcodes whose previous reference id
 * equals its reference id. There is no count field; the list size gives the count.
 */
package au.com.brarifen.data.entities.joins

import androidx.room.Embedded
import androidx.room.Relation
import au.com.brarifen.data.entities.BarcodeEntity
import au.com.brarifen.data.entities.ConsignmentEntity

data class ConsignmentWithCount(@Embedded val c: ConsignmentEntity) {
    @Relation(
        parentColumn = ConsignmentEntity.REFERENCE_ID,
        entityColumn = BarcodeEntity.PREVREFERENCEID,
    )
    /**
     * Room sets this after construction. It stays empty when no barcode matches.
     */
    var barcodes: List<BarcodeEntity> = listOf()
}
