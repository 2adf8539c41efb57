/*
 * Models a job and builds one from an XML element. The companion's parse reads each attribute
 * through DDUtil, turns numbers that fail to parse into 0 (or -1 for the manifest values), maps
 * the command attribute to a state code and rejects elements without a usable job number. It then
 * calls the primary constructor with id 0, dateCompleted "0" and sequence Int.MAX_VALUE, so those
 * three never come from the XML. The string constants in the companion name table columns, and the
 * integer constants are the codes kept in state.
 */
package au.com.brarifen.data.entities

import au.com.brarifen.dd.DDUtil
import java.io.IOException
import org.xmlpull.v1.XmlPullParser

class RedesignJobEntity(
    val id: Long,
    val date: String,
    val customer: String,
    val customerName: String,
    val customerPhone: String,
    val ref1: String,
    val ref2: String,
    val userno: String,
    val pieces: Int,
    val weight: Int,
    val rawDPayString: String,
    val fee: Float,
    val gst: Float,
    val required: String,
    val jobNo: Int,
    val manifestId: Int,
    val manifestSequence: Int,
    val driver: Int,
    val operator: String,
    val caller: String,
    val cashjob: Boolean,
    val cashfrom: String,
    val immediate: Boolean,
    val requiredbat: String,
    val etabat: String,
    val eta: String,
    val returnJob: Boolean,
    val isDangerous: Boolean,
    val dangerousGoods: String,
    var dateCompleted: String,
    val autoCompleteCodes: String,

    // Job States
    var state: Int,

    // Normalized values
    var sequence: Int,
    var kms: String
) {
    /**
     * Column names marked private cannot be referenced from outside this class, while ID, DATE,
     * JOB, STATE and the other public ones can.
     */
    companion object {
        const val TABLE_NAME = "RedesignJobEntity"

        // Attributes
        const val ID = "j_id"
        const val DATE = "j_date"
        const val CUSTOMER = "j_customer"
        private const val CUSTOMER_NAME = "j_customerName"
        private const val CUSTOMER_PHONE = "j_customerPhone"
        private const val REF1 = "j_ref1"
        private const val REF2 = "j_ref2"
        private const val USER_NO = "j_userno"
        private const val PIECES = "j_pieces"
        const val WEIGHT = "j_weight"
        private const val DPAY = "j_dpay"
        /**
         * FEE and GST also serve as the XML attribute names read by parse, so renaming them
         * changes both the column and the attribute looked up; ETA and KMS are used the same way.
         */
        private const val FEE = "fee"
        private const val GST = "gst"
        const val REQUIRED = "j_required"
        const val JOB = "j_job"
        const val MANIFEST_ID = "manifestId"
        const val MANIFEST_SEQUENCE = "manifestSequence"
        private const val DRIVER = "j_driver"
        private const val OPERATOR = "j_operator"
        private const val CALLER = "j_caller"
        private const val CASH_JOB = "j_cashjob"
        private const val CASH_FROM = "j_cashfrom"
        private const val IMMEDIATE = "j_immediate"
        const val REQUIRED_BAT = "j_requiredbat"
        /**
         * Unlike every other field, parse reads etabat with DDUtil.getAttrNoTrim instead of
         * DDUtil.getAttr.
         */
        private const val ETA_BAT = "j_etabat"
        private const val ETA = "eta"
        private const val RETURN_JOB = "j_returnjob"
        /**
         * parse sets isDangerous when the split customerPhone fields contain an empty string, or
         * when the isdangerous attribute equals "true" ignoring case, which is the only value
         * String.toBoolean accepts.
         */
        private const val IS_DANGEROUS = "isDangerous"
        private const val DANGEROUS_GOODS = "dangerousGoods"
        private const val AUTO_COMPLETE_CODES = "autoCompleteCodes"
        private const val EXTRAS = "j_extras"

        // Job Date Completed Value
        const val DATE_COMPLETED = "dayCompletedyyyymmdd"

        // Job Status Value
        const val STATUS = "j_status"

        // Job States
        const val STATE_PENDING = 0
        /**
         * parse only ever yields STATE_PENDING, STATE_AVAILABLE, STATE_HISTORIC, STATE_DELETE or
         * STATE_MODIFY; the ACTIVE, COMPLETE and INSERTING codes are not produced by parse and can
         * only reach a job through the mutable state field.
         */
        const val STATE_ACTIVE = 1
        const val STATE_COMPLETE = 2
        const val STATE_HISTORIC = 3
        const val STATE_AVAILABLE = 4
        const val STATE_INSERTING = 5
        const val STATE_DELETE = 6
        const val STATE_MODIFY = 7

        // Normalized Values
        const val SEQUENCE = "j_sequence"
        const val KMS = "kms"
        const val STATE = "j_state"

        /**
         * Throws IOException only for an invalid job number; every other numeric or boolean
         * attribute that is missing or malformed falls back to a default instead of failing.
         */
        @Throws(IOException::class)
        fun parse(attributes: XmlPullParser): RedesignJobEntity {
            // Parse Job Number
            val jobNo = DDUtil.getAttr(attributes, "job").toIntOrNull() ?: 0
            // A missing, zero or non-numeric job attribute all end as 0 here, e.g. "abc" gives
            // null from toIntOrNull, then 0, and the element is rejected.
            if (jobNo == 0) throw IOException("Invalid job")

            // Parse Customer Phone
            val customerPhone = DDUtil.getAttr(attributes, "customerPhone").split(*charArrayOf())
            // Both stay -1 unless a later field carries a parsable number; a matching field with
            // an unparsable last part also sets them back to -1.
            var manifestId: Int = -1
            var manifestSeq: Int = -1
            // Fields after the first carry the manifest id and sequence
            customerPhone.drop(1).forEach {
                // Fields that start with neither MANID nor MANSEQ are ignored.
                when {
                    it.startsWith("MANID") -> {
                        // Takes the last sub-field of the split as the number, e.g. a last
                        // sub-field of "42" gives manifestId 42; if several MANID fields appear,
                        // the last one wins.
                        manifestId = it.split(*charArrayOf()).last().toIntOrNull() ?: -1
                    }
                    it.startsWith("MANSEQ") -> {
                        manifestSeq = it.split(*charArrayOf()).last().toIntOrNull() ?: -1
                    }
                    else -> {
                    }
                }
            }

            // The command is compared against these exact strings; a missing or unknown command,
            // e.g. "add", leaves the job STATE_PENDING (0), while "modify" gives STATE_MODIFY (7).
            val state = when (DDUtil.getAttr(attributes, "command")) {
                "delete" -> STATE_DELETE
                "modify" -> STATE_MODIFY
                "available" -> STATE_AVAILABLE
                "history" -> STATE_HISTORIC
                else -> STATE_PENDING
            }

            // Parse Job Date
            val date = DDUtil.getAttr(attributes, "date")

            // Parse Customer
            val customer = DDUtil.getAttr(attributes, "customer")

            // Parse Customer Name
            val customerName = DDUtil.getAttr(attributes, "customerName")

            // Parse References
            val ref1 = DDUtil.getAttr(attributes, "ref1")
            val ref2 = DDUtil.getAttr(attributes, "ref2")

            // Parse User Number
            val userno = DDUtil.getAttr(attributes, "userno")

            // Parse Pieces
            val pieces = DDUtil.getAttr(attributes, "pieces").toIntOrNull() ?: 0

            // Parse Weight
            val weight = DDUtil.getAttr(attributes, "weight").toIntOrNull() ?: 0

            // Parse DPay
            val rawDPayString = DDUtil.getAttr(attributes, "dpay")

            // Parse Fee
            val fee = DDUtil.getAttr(attributes, FEE).toFloatOrNull() ?: 0.0f

            // Parse GST
            val gst = DDUtil.getAttr(attributes, GST).toFloatOrNull() ?: 0.0f

            // Parse Required
            val required = DDUtil.getAttr(attributes, "required")

            // Parse Driver
            val driver = DDUtil.getAttr(attributes, "driver").toIntOrNull() ?: 0

            // Parse Operator
            val operator = DDUtil.getAttr(attributes, "operator")

            // Parse Caller
            val caller = DDUtil.getAttr(attributes, "caller")

            // Parse Cash Job
            val cashjob = DDUtil.getAttr(attributes, "cashjob").toBoolean()

            // Parse Cash From
            val cashfrom = DDUtil.getAttr(attributes, "cashfrom")

            // Parse Immediate
            val immediate = DDUtil.getAttr(attributes, "immediate").toBoolean()

            // Parse Required BAT
            val requiredbat = DDUtil.getAttr(attributes, "requiredbat")

            // Parse ETA BAt
            val etabat = DDUtil.getAttrNoTrim(attributes, "etabat")

            // Parse ETA
            val eta = DDUtil.getAttr(attributes, ETA)

            // Parse Return Job
            val returnJob = DDUtil.getAttr(attributes, "returnjob").toBoolean()

            // Parse auto complete codes
            val autoCompleteCodes = DDUtil.getAttr(attributes, "autocompletecodes")

            // isDangerous is '' in customerPhone else set via attribute
            val isDangerous =
                customerPhone.contains("") || DDUtil.getAttr(attributes, "isdangerous").toBoolean()

            // Parse Dangerous Goods Attribute
            val dangerousGoods = DDUtil.getAttr(attributes, "dangerousGoods")

            // Parse KMS
            val kms = DDUtil.getAttr(attributes, KMS)

            // Only the first split field of customerPhone is stored, so the manifest fields never
            // reach the phone column; split always returns at least one element, so index 0 exists
            // even when the attribute is empty.
            return RedesignJobEntity(
                id = 0,
                date = date,
                customer = customer,
                customerName = customerName,
                customerPhone = customerPhone[0],
                ref1 = ref1,
                ref2 = ref2,
                userno = userno,
                pieces = pieces,
                weight = weight,
                rawDPayString = rawDPayString,
                fee = fee,
                gst = gst,
                required = required,
                jobNo = jobNo,
                manifestId = manifestId,
                manifestSequence = manifestSeq,
                driver = driver,
                operator = operator,
                caller = caller,
                cashjob = cashjob,
                cashfrom = cashfrom,
                immediate = immediate,
                requiredbat = requiredbat,
                etabat = etabat,
                eta = eta,
                returnJob = returnJob,
                isDangerous = isDangerous,
                dangerousGoods = dangerousGoods,
                dateCompleted = "0",
                autoCompleteCodes = autoCompleteCodes,
                state = state,
                kms = kms,
                sequence = Int.MAX_VALUE
            )
        }
    }

}
