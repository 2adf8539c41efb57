/*
 * Holds the result of a driver authentication, built from explicit values, from a driver number
 * alone, or from the attributes of an XML element. Parsed data is trusted only when status is
 * "confirmed"; otherwise just the company, unit id and status are kept. The rest is filled with
 * empty strings, version "1.0.0" and version code -1. toHistory copies every field into a history
 * entity and adds the device ID and the current date string.
 */
package au.com.brarifen.hublibrary.xml

import android.content.Context
import au.com.brarifen.data.entities.AuthenticationXmlHistoryEntity
import au.com.brarifen.dd.DDUtil
import au.com.brarifen.hublibrary.DeviceID
import org.xmlpull.v1.XmlPullParser

class AuthenticationXML {
    /**
     * Only the company ID and name are var and can be changed after construction; every other
     * field is fixed.
     */
    var companyID: String
    var companyName: String
    val driverNumber: String
    val driverName: String
    val mqserver: String
    val mqport: String
    val mqhost: String
    val unitid: String
    val status: String
    val versionNumber: String
    val password: String
    /**
     * The version code is -1 whenever none is known: for the driver-number-only constructor, an
     * unconfirmed response or a value that does not parse.
     */
    val versionCode: Int

    constructor(
        companyID: String,
        companyName: String,
        mqserver: String,
        mqport: String,
        mqhost: String,
        driverNumber: String,
        driverName: String,
        unitid: String,
        status: String,
        versionNumber: String,
        password: String,
        versionCode: Int
    ) {
        this.companyID = companyID
        this.companyName = companyName
        this.mqserver = mqserver
        this.mqport = mqport
        this.mqhost = mqhost
        this.driverNumber = driverNumber
        this.driverName = driverName
        this.unitid = unitid
        this.status = status
        this.versionNumber = versionNumber
        this.password = password
        this.versionCode = versionCode
    }

    /**
     * Every string except the driver number is blanked, so the object carries only the driver
     * identity and the given version code.
     */
    private constructor(drvno: String, versionCode: Int) {
        this.companyID = ""
        this.companyName = ""
        this.driverNumber = drvno
        this.driverName = ""
        this.mqserver = ""
        this.mqport = ""
        this.mqhost = ""
        this.unitid = ""
        this.status = ""
        this.versionNumber = ""
        this.password = ""
        this.versionCode = versionCode
    }

    constructor(drvno: String) : this(drvno, -1)

    /**
     * Attributes are read through DDUtil.getAttr from the parser's current element, and password
     * is always empty here.
     */
    constructor(parser: XmlPullParser) {
        this.status = DDUtil.getAttr(parser, STATUS)
        this.companyID = DDUtil.getAttr(parser, COMPANY_ID)
        this.password = ""
        // The status check is exact and case-sensitive, so "Confirmed" takes the else branch.
        if (this.status == "confirmed") {
            this.companyName = DDUtil.getAttr(parser, COMPANY_NAME)
            this.driverNumber = DDUtil.getAttr(parser, DRIVER_NUMBER)
            this.driverName = DDUtil.getAttr(parser, DRIVER_NAME)
            this.mqserver = DDUtil.getAttr(parser, MQ_SERVER)
            this.mqport = DDUtil.getAttr(parser, MQ_PORT)
            this.mqhost = DDUtil.getAttr(parser, MQ_HOST)
            this.unitid = DDUtil.getAttr(parser, UNIT_ID)
            this.versionNumber = DDUtil.getAttr(parser, VERSION_NUMBER)
            // An attribute of "42" gives 42, while "abc" or an empty value gives -1.
            this.versionCode = DDUtil.getAttr(parser, VERSION_CODE).toIntOrNull() ?: -1
        } else {
            this.companyName = ""
            this.driverNumber = ""
            this.driverName = ""
            this.mqserver = ""
            this.mqport = ""
            this.mqhost = ""
            this.unitid = DDUtil.getAttr(parser, UNIT_ID)
            this.versionNumber = "1.0.0"
            this.versionCode = -1
        }
    }

    /**
     * Arguments follow the entity's constructor order, so reordering either side would silently
     * swap fields.
     */
    fun toHistory(c: Context): AuthenticationXmlHistoryEntity {
        return AuthenticationXmlHistoryEntity(
            this.companyID, this.companyName, this.mqserver, this.mqport, this.mqhost,
            this.driverNumber, this.driverName, this.unitid, this.status, this.versionNumber,
            this.password, this.versionCode, DeviceID.getID(c), DDUtil.getDateAsString()
        )
    }

    companion object {
        const val TABLE_NAME: String = "Auth"
        /**
         * STATUS through VERSION_CODE are the XML attribute names read by the parser constructor.
         */
        const val STATUS: String = "status"
        const val COMPANY_ID: String = "company"
        const val COMPANY_NAME: String = "companyName"
        const val DRIVER_NUMBER: String = "driverNumber"
        const val DRIVER_NAME: String = "driverName"
        const val MQ_SERVER: String = "mqserver"
        const val MQ_PORT: String = "mqserverport"
        const val MQ_HOST: String = "mqhostname"
        const val UNIT_ID: String = "unitid"
        const val VERSION_NUMBER: String = "versionNumber"
        const val VERSION_CODE: String = "versionCode"
        const val PASSWORD: String = "password"
    }
}
