/*
 * Routes a delivery to one address: unassigned consignments go through the unassigned path first,
 * otherwise straight to the shortload prompt.
 */
package au.com.brarifen.hublibrary.scanning

import au.com.brarifen.data.entities.ConsignmentEntity

suspend fun ScanActivityAbstract.deliverToSingleCustomer(
    address: String,
    consignments: List<ConsignmentEntity>,
    orphanUrl: String,
    isAtl: Boolean,
    isFailedDelivery: Boolean
) {
    // Used only by the unassigned branch; the other branch ignores it.
    var message =
        "Delivered to:\n" +
                "\n" +
                "$address"
    //If any are unassigned, ask for details before reporting them
    if (consignments.any { it.isUnassigned }) {
        deliverUnassigned(orphanUrl, isAtl, isFailedDelivery, message, consignments)
    } else {
        promptShortload(isAtl, isFailedDelivery, consignments)
    }
}
