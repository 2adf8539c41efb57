/*
 * Builds a "Delivered to:" message from the addresses, separated by blank lines, then routes to
 * deliverUnassigned if any consignment is unassigned, else to promptShortload, which never
 * receives the message.
 */
package au.com.brarifen.hublibrary.scanning

import au.com.brarifen.data.entities.ConsignmentEntity

suspend fun ScanActivityAbstract.deliverToMultipleCustomers(
    addresses: List<String>,
    consignments: List<ConsignmentEntity>,
    orphanUrl: String,
    isAtl: Boolean,
    isFailedDelivery: Boolean
) {
    val message = "Delivered to:\n\n" + addresses.joinToString("\n\n")

    if (consignments.any { it.isUnassigned }) {
        deliverUnassigned(orphanUrl, isAtl, isFailedDelivery, message, consignments)
    } else {
        promptShortload(isAtl, isFailedDelivery, consignments)
    }
}
