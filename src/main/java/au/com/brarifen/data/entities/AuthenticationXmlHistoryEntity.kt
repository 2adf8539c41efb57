/*
 * Holds one stored authentication record: company ID and name, the mqserver, mqport and mqhost
 * values, driver number and name, unit ID, status, version number and code, password, device ID
 * and timestamp. Companion constants name its table and columns. Only companyID and companyName
 * can be reassigned after construction. Every field is a String except versionCode, which is an
 * Int.
 */
package au.com.brarifen.data.entities

class AuthenticationXmlHistoryEntity (

    var companyID: String,
    var companyName: String,
    val mqserver: String,
    val mqport: String,
    val mqhost: String,
    val driverNumber: String,
    val driverName: String,
    val unitid: String,
    val status: String,
    val versionNumber: String,
    val password: String,
    val versionCode: Int,
    val deviceId: String,
    val timestamp: String
) {
    companion object {
        const val TABLE_NAME = "AuthenticationXmlHistory" //the table name
        const val COMPANY_ID = "COMPANY_ID"
        const val COMPANY_NAME = "COMPANY_NAME"
        const val MQ_SERVER = "MQ_SERVER"
        const val MQ_PORT = "MQ_PORT"
        const val MQ_HOST = "MQ_HOST"
        const val DRIVER_NUMBER = "DRIVER_NUMBER"
        const val DRIVER_NAME = "DRIVER_NAME"
        const val UNIT_ID = "UNIT_ID"
        const val STATUS = "STATUS"
        const val VERSION_NUMBER = "VERSION_NUMBER"
        const val PASSWORD = "PASSWORD"
        const val VERSION_CODE = "VERSION_CODE"
        const val DEVICE_ID = "DEVICE_ID"
        const val TIMESTAMP = "TIMESTAMP"
    }
}
