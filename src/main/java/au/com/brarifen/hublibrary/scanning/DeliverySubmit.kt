/*
 * Stores the signature JSON as savedComment, then posts the delivery.
 */
package au.com.brarifen.hublibrary.scanning

suspend fun ScanActivityAbstract.deliverySubmit(signatureJSONData: String) {
    savedComment = signatureJSONData
    deliverySubmitPost()
}
