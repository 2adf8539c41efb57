/*
 * Keeps the details saved from the last login: company, message-queue server, port and host,
 * driver, unit, status, version, password and two login flags, with the column names of its table.
 * fromAuthXml builds one from an AuthSQL result plus the driver number and password the caller
 * supplies, and empty builds a blank one.
 */
package au.com.brarifen.data.entities

import au.com.brarifen.data.sqlite.AuthSQL

class RedesignLastLoginEntity(
    val id: Long,
    val companyID: String,
    val companyName: String,
    val mqserver: String,
    val mqport: String,
    val mqhost: String,
    var driverNumber: String,
    val driverName: String,
    val unitid: String,
    val status: String,
    val versionNumber: String,
    var password: String,
    var isLoggedIn: Boolean,
    var hasLoggedInBefore: Boolean
) {
    companion object {
        const val TABLE_NAME = "RedesignLastLoginEntity"
        const val ID = "rlle_id"
        const val COMPANY_ID = "rlle_company_id"
        const val COMPANY_NAME = "rlle_company_name"
        const val MQ_SERVER = "rlle_mq_server"
        const val MQ_PORT = "rlle_mq_port"
        const val MQ_HOST = "rlle_mq_host"
        const val DRIVER_NUMBER = "rlle_driver_number"
        const val DRIVER_NAME = "rlle_driver_name"
        const val UNIT_ID = "rlle_unit_id"
        const val STATUS = "rlle_status"
        const val VERSION_NUMBER = "rlle_version_number"
        const val PASSWORD = "rlle_password"
        const val IS_LOGGED_IN = "rlle_is_logged_in"
        const val HAS_LOGGED_IN_BEFORE = "rlle_has_logged_in_before"

        /**
         * Every string is empty, id is 0L and both flags are false.
         */
        fun empty(): RedesignLastLoginEntity {
            return RedesignLastLoginEntity(0L, "", "", "", "", "", "", "", "", "", "", "", false, false)
        }

        /**
         * Null text fields of auth become empty strings and mqPort is turned into text; id is 0L
         * and isLoggedIn and hasLoggedInBefore start false, so the caller must set them.
         */
        fun fromAuthXml(auth: AuthSQL, driverNumber: String, password: String): RedesignLastLoginEntity =
            RedesignLastLoginEntity(0L,
                auth.companyID ?: "",
                auth.companyName ?: "",
                auth.mqServer ?: "",
                auth.mqPort.toString(),
                auth.mqHost ?: "",
                driverNumber,
                auth.driverName ?: "",
                auth.unitId ?: "",
                auth.authStatus ?: "",
                auth.versionNumber ?: "",
                password,
                false,
                false
            )
    }
}
