package au.com.brarifen.hublibrary.scanning

import au.com.brarifen.data.entities.ConsignmentEntity

/**
 * This function is when a user sends the
 * shortloaded consignments.
 * @param saa A reference to ScanActivityAbstract
 * @param isAtl passed on to sendCbBarcodes as its first flag.
 * @param isFailedDelivery true if this is a failed delivery, false otherwise.
 * @param cbconsignments The consignments to send.
 */
internal suspend fun promptShortloadSend(saa: ScanActivityAbstract, isAtl: Boolean,
                                         isFailedDelivery: Boolean, cbconsignments: List<ConsignmentEntity>) {
    // Flags are passed positionally, so isAtl must stay before isFailedDelivery to match
    // sendCbBarcodes.
    saa.sendCbBarcodes(
        isAtl,
        isFailedDelivery,
        cbconsignments
    )
}
