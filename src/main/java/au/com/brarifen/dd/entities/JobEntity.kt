/*
 * Holds the fields of one job as a single record, and its companion names the table and columns,
 * the flag tokens and the command values. Properties declared var, such as status, command and
 * requiredbat, can change after construction, while the rest stay fixed. The barcodes property is
 * worked out from requiredbat on each read, so it follows that field's current value.
 */
package au.com.brarifen.dd.entities

class JobEntity(
      // the unique id for this entity
           val id: Long, // j_id
      // the command
   var command: String, // j_command
      // the date
          val date: String, // j_date,
       // an identifier for the account/customer
  val customer: String, // j_customer
      // customers name
  val customerName: String, // j_customerName
      // customers phone number
  val customerPhone: String, //j_customerPhone
      // reference 1 (free text)
          val ref1: String, // j_ref1
      // reference 2 (free text)
          val ref2: String, // j_ref2
      // user number
        val userno: String, //j_userno
      // the number of pieces
   var pieces: Int, // j_pieces
      // weight
        val weight: Int, // j_weight
       val rawDPayString: String, //j_dpay,
          val fee: Float, // j_fee
          val gst: Float, // j_gst
      // required the string containing flags
        val required: String, // j_required
      // job type
              val job: Int, // j_job
          val manifestId: Int,
          val manifestSequence: Int,
              val driver: Int, // j_driver
              val operator: String, // j_operator
              val caller: String, // j_caller
              val cashjob: Boolean, //j_cashjob
              val cashfrom: String,   //j_cashfrom
              val immediate: Boolean, //j_immediate
              val extras: Int, //j_extras
   var requiredbat: String, // j_requiredbat
              val etabat: String, //j_etabat
              val eta: String, // j_eta
              val returnJob: Boolean,    //j_returnjob
               val isDangerous: Boolean, // isDangerous
               val dangerousGoods: String, // dangerous goods
               val isPhotoRequired: Boolean, // is photo required
               val isStarRating: Boolean, // is star rating required
               val canAddLegs: Boolean, // can legs be added
               val isConnoteRequired: Boolean, // connotes
               val isManifestPickup: Boolean, // ManPU
               val isInDropbox: Boolean, // IN Dropbox
               val confirmNoDamage: Boolean, // confirm no damage
           // current status
   var status: String, // j_status
           // date completed
   var dateCompleted: String, //dayCompletedyyyymmdd
   var scanPickups: Boolean, //scanpickups
   var scanTotal: Int,
var     isScanRequired: Boolean,
var     depot: String, // Depot Name
var    isEnforceItemScans: Boolean,
var autoCompleteCodes: String
) {

    // Most column names carry a j_ prefix, but the manifest, dangerous goods, photo, rating, leg,
    // connote, dropbox, scan, depot and completion columns use bare names, so match them exactly
    // in queries.
    companion object {
        const val TABLE_NAME = "JobEntity"
        const val ID = "j_id"
        const val COMMAND = "j_command"
        const val DATE = "j_date"
        const val CUSTOMER = "j_customer"
        /**
         * Private column names can be used only inside JobEntity, while public ones such as ID,
         * DATE and STATUS are visible to other code.
         */
        private const val CUSTOMER_NAME = "j_customerName"
        private const val CUSTOMER_PHONE = "j_customerPhone"
        private const val REF1 = "j_ref1"
        private const val REF2 = "j_ref2"
        private const val USER_NO = "j_userno"
        private const val PIECES = "j_pieces"
        private const val WEIGHT = "j_weight"
        private const val DPAY = "j_dpay"
        private const val FEE = "j_fee"
        private const val GST = "j_gst"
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
        private const val EXTRAS = "j_extras"
        const val REQUIRED_BAT = "j_requiredbat"
        private const val ETA_BAT = "j_etabat"
        private const val ETA = "j_eta"
        private const val RETURN_JOB = "j_returnjob"
        private const val IS_DANGEROUS = "isDangerous"
        private const val DANGEROUS_GOODS = "dangerousGoods"
        private const val IS_PHOTO_REQUIRED = "isPhotoRequired"
        private const val IS_STAR_RATING = "isStarRating"
        private const val CAN_ADD_LEGS = "canAddLegs"
        private const val IS_CONNOTE_REQUIRED = "isConnoteRequired"
         const val IS_MANIFEST_PICKUP = "isManifestPickup"
        const val IS_IN_DROPBOX = "isInDropbox"
        const val CONFIRM_NO_DAMAGE = "confirmNoDamage"
        const val STATUS = "j_status"
        const val DATE_COMPLETED = "dayCompletedyyyymmdd"
        const val SCAN_PICKUPS =  "scanpickups"
        private const val IS_SCAN_REQUIRED = "isScanRequired"
        private const val DEPOT = "depot"
        private const val IS_ENFORCE_ITEM_SCANS = "isEnforceItemScans"
        private const val AUTO_COMPLETE_CODES = "autoCompleteCodes"

        const val SCANTOTAL = "scanTotal"

        // simple bit flags
        private const val K_WEIGHT = 1
        /**
         * Each value is a distinct power of two, so several can be combined into one Int with
         * bitwise or and tested with bitwise and.
         */
        private const val K_PHONE = 4
        private const val K_TOLL = 8
        private const val K_PWAITING = 64
        private const val K_DWAITING = 128
        private const val K_UNLOAD = 512

        // data flags in required string
        const val FLAG_ITEM_SCAN = "ITEMSCAN:T"
        const val FLAG_PHOTO_REQUIRED = "PHOTO:T"
        const val FLAG_STAR_RATING_REQUIRED = "STARRATE:T"
        const val FLAG_CONNOTE_REQUIRED = "CONNOTES:T"
        const val FLAG_MANIFEST_PICKUP = "MANPU:T"

        const val FLAG_MANIFEST_SCAN = "SCNMAN:T"
        /**
         * BOX:T also occurs inside FROMBOX:T, so a plain substring test for FLAG_DROPBOX would
         * also match text holding FLAG_FROM_DROPBOX.
         */
        const val FLAG_DROPBOX = "BOX:T"
        const val FLAG_FROM_DROPBOX = "FROMBOX:T"

        const val FLAG_DANGEROUS = "DG:T"

        // commands
        const val COMMAND_AVAILABLE = "available"
        const val COMMAND_HISTORY = "history"
        const val COMMAND_NEW_JOB = "add"
        const val COMMAND_ACCEPTED_JOB = ""

        const val  STATUS_COMPLETE = "completed"
        const val FROM_DROPBOX = "fromDropbox"
    }

    // Returns the barcodes held in requiredbat, or an empty list when requiredbat does not begin
    // with the exact, case-sensitive prefix barcode:.
    val barcodes: List<String>
        get() {
            if (!requiredbat.startsWith("barcode:")) {
                return listOf<String>()
            }
            // Eight is the length of barcode:, so this keeps only the text after the prefix.
            val raw = requiredbat.substring(8)
            // Entries are split on tabs and trimmed, blank ones are dropped, and repeats are
            // removed in first-occurrence order. For example, "barcode:A1\t B2 \t\tA1" gives [A1,
            // B2], and a bare "barcode:" gives an empty list.
            return raw
                .split('\t')
                .map { it.trim() }
                .filter { it.isNotEmpty() }
                .distinct()
        }
}
