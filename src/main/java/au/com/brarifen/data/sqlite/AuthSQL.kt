/*
 * Keeps the device's login record and its downloaded checklists in a local SQLite database behind
 * one shared helper. Login data comes in through the three-argument getInstance, which takes an
 * AuthenticationXML and a checklist list, or through create, which hands a string to
 * XMLLoginParser and stores what it returns as the shared instance. Each write first drops and
 * recreates the target table, so addAuth leaves exactly one Auth row and addChecklist replaces
 * every checklist. Reads go through getTableFields, which returns rows of strings that getAuthXml,
 * getChecklist and the property getters index by position. onUpgrade adds missing columns version
 * by version, then reruns the CREATE statements.
 */
package au.com.brarifen.data.sqlite

import android.content.ContentValues
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteException
import android.database.sqlite.SQLiteOpenHelper
import au.com.brarifen.hublibrary.xml.AuthenticationXML
import au.com.brarifen.hublibrary.xml.ChecklistItemXML
import au.com.brarifen.hublibrary.xml.ChecklistPropertyXML
import au.com.brarifen.hublibrary.xml.ChecklistXML
import au.com.brarifen.hublibrary.xml.XMLLoginParser

/**
 * Opens the database named HubMobile; the constructor is private, so instances come only from
 * getInstance or create.
 */
class AuthSQL private constructor(c: Context) : 
    SQLiteOpenHelper(c, DATABASE_NAME, null, DATABASE_VERSION) {

    companion object {
        private const val DATABASE_NAME = "HubMobile"
        /**
         * Raising this makes existing installs run onUpgrade. A new column needs both an
         * oldVersion branch there and a matching entry in SQL_CREATE, so fresh installs and
         * upgraded ones end with the same schema.
         */
        private const val DATABASE_VERSION = 19
        /**
         * This is the only public TEST_ value; the rest are used only by addTestAuth.
         */
        const val TEST_COMPANY_ID = "999999999"
        private const val TEST_COMPANY_NAME = "Hub Test Company"
        private const val TEST_DRIVER_NUMBER = "1999"
        private const val TEST_DRIVER_NAME = "Test Driver"
        private const val TEST_UNIT_ID = "AND999999999"
        private const val TEST_MQ_SERVER = "broker.example"
        private const val TEST_MQ_PORT = "8888"
        private const val TEST_MQ_HOST = "DEVHELD"
        private const val TEST_STATUS = "confirmed"
        private const val TEST_VERSION_NUMBER = "1"
        private const val TEST_VERSION_CODE = "1"
        private const val TEST_PASSWORD = ""

        /**
         * TABLE_NAMES and SQL_CREATE are parallel arrays. delete finds a name's index here and
         * runs SQL_CREATE at that same index, so reordering one without the other recreates the
         * wrong table.
         */
        private val TABLE_NAMES = arrayOf("Auth", "Checklist", "ChecklistItem", "ChecklistProp")
        /**
         * IF NOT EXISTS lets onUpgrade rerun every statement after its ALTERs without failing on
         * tables that already exist.
         */
        private val SQL_CREATE = arrayOf(
            "CREATE TABLE IF NOT EXISTS Auth(company TEXT, companyName TEXT, driverNumber TEXT, " +
            "driverName TEXT, mqserver TEXT, mqserverport TEXT, mqhostname TEXT, unitid TEXT, " +
            "status TEXT, versionNumber TEXT, password TEXT, versionCode TEXT);",

            "CREATE TABLE IF NOT EXISTS Checklist(signature INT, requireall INT, title TEXT, " +
            "signatureMessage TEXT, id INT, daily TEXT, logoffOnFault TEXT, alertFaultMessage TEXT );",

            "CREATE TABLE IF NOT EXISTS ChecklistItem(type TEXT, name TEXT, placeholder TEXT, " +
            "value TEXT, fault INT, required INT, yes TEXT, no TEXT, na TEXT, " +
            "id INT, alertFault TEXT, qid TEXT, showIfAnswered TEXT, showIfNo TEXT, " +
            "showIfYes TEXT, display TEXT);",

            "CREATE TABLE IF NOT EXISTS ChecklistProp(name TEXT, type TEXT, value TEXT, id INT);"
        )

        private var sInstance: AuthSQL? = null

        /**
         * Synchronized on the companion, so concurrent first calls build only one helper; it uses
         * the application context rather than the caller's.
         */
        @Synchronized
        fun getInstance(context: Context): AuthSQL {
            if (sInstance == null) {
                sInstance = AuthSQL(context.applicationContext)
            }
            return sInstance!!
        }

        /**
         * The order matters: the Auth row is replaced first, then all checklist tables are wiped
         * and refilled, then ConfigSQL.init runs.
         */
        @Synchronized
        fun getInstance(context: Context, nauth: AuthenticationXML, checklists: ArrayList<ChecklistXML>): AuthSQL {
            val instance = getInstance(context)
            instance.addAuth(nauth)
            instance.addChecklist(checklists)
            ConfigSQL.init(context)
            return instance
        }

        /**
         * Returns true only when the parser call completes without throwing; the parser's result
         * then becomes the shared instance.
         */
        fun create(arr: String, context: Context): Boolean {
            return try {
                sInstance = XMLLoginParser.loadXML(context, arr)
                true
            } catch (e: Exception) {
                e.printStackTrace()
                // On failure the old helper is closed, the shared instance becomes a new helper on
                // the application context, and false is returned.
                sInstance?.close()
                sInstance = AuthSQL(context.applicationContext)
                false
            }
        }

        private fun db(c: Context): SQLiteDatabase {
            return getInstance(c).readableDatabase
        }

        /**
         * Reads only the first Auth row. getTableFields drops any requested column the cursor
         * lacks, so a row shorter than 11 values means a column is missing and null is returned.
         */
        fun getAuthXml(c: Context): AuthenticationXML? {
            val auth = getInstance(c).getTableFields("Auth", arrayOf(
                "company", "companyName", "mqserver", "mqhostname", "status",
                "versionNumber", "driverName", "unitid", "mqserverport", "driverNumber", "versionCode"
            )).firstOrNull() ?: return null

            if (auth.size != 11) return null

            // The argument order differs from the query order. For example, auth[8] is
            // mqserverport and auth[3] is mqhostname. A versionCode that does not parse as an Int
            // makes the whole result null.
            return AuthenticationXML(
                auth[0], auth[1], auth[2], auth[8], auth[3], auth[9], 
                auth[6], auth[7], auth[4], auth[5], "", auth[10].toIntOrNull() ?: return null
            )
        }
    }

    /**
     * Each statement goes through safeExec, so a failing CREATE is logged and the rest still run.
     */
    override fun onCreate(db: SQLiteDatabase) {
        SQL_CREATE.forEach { sql ->
            safeExec(db, sql)
        }
    }

    /**
     * The branches are cumulative. For example, oldVersion 15 runs the <16, <17, <18 and <19
     * branches. An ALTER for a column that already exists throws, and safeExec swallows it. The
     * database passed in is used throughout, because calling the helper's own getWritableDatabase
     * during an upgrade is not allowed.
     */
    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
        if (oldVersion < 3) {
            // Carry the company over from the old companyID column into the recreated Auth table
            val oldCompanyId = try {
                // If the companyID column does not exist, the query throws and the catch yields
                // null, so no company is carried over.
                db.query("Auth", arrayOf("companyID"), null, null, null, null, null, "1").use { cursor ->
                    val colIdx = if (cursor.moveToFirst()) cursor.getColumnIndex("companyID") else -1
                    if (colIdx >= 0) cursor.getString(colIdx) else null
                }
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
            
            // The Auth table is dropped and recreated with the current schema before the old
            // company is reinserted.
            delete(db, "Auth")
            oldCompanyId?.let {
                // The new row carries only companyID, taken from the old table.
                val auth = AuthenticationXML("")
                auth.companyID = it
                addAuth(db, auth)
            }
        }

        if (oldVersion < 8) {
            arrayOf("yes", "no").forEach { col ->
                safeExec(db, "ALTER TABLE ChecklistItem ADD COLUMN $col TEXT")
            }
        }
        if (oldVersion < 9) safeExec(db, "ALTER TABLE ChecklistItem ADD COLUMN na TEXT")
        if (oldVersion < 10) {
            safeExec(db, "ALTER TABLE Checklist ADD COLUMN id INT")
            safeExec(db, "ALTER TABLE ChecklistItem ADD COLUMN id INT")
            safeExec(db, "ALTER TABLE ChecklistProp ADD COLUMN id INT")
        }
        if (oldVersion < 11) {
            safeExec(db, "ALTER TABLE Checklist ADD COLUMN title TEXT")
            safeExec(db, "ALTER TABLE Checklist ADD COLUMN signatureMessage TEXT")
        }
        if (oldVersion < 12) safeExec(db, "ALTER TABLE ChecklistItem ADD COLUMN alertFault TEXT")
        if (oldVersion < 13) safeExec(db, "ALTER TABLE Auth ADD COLUMN companyName TEXT")
        if (oldVersion < 16) {
            safeExec(db, "ALTER TABLE Checklist ADD COLUMN logoffOnFault TEXT")
            safeExec(db, "ALTER TABLE Checklist ADD COLUMN alertFaultMessage TEXT")
        }
        if (oldVersion < 17) {
            safeExec(db, "ALTER TABLE ChecklistItem ADD COLUMN qid TEXT")
            safeExec(db, "ALTER TABLE ChecklistItem ADD COLUMN showIfAnswered TEXT")
            safeExec(db, "ALTER TABLE ChecklistItem ADD COLUMN showIfNo TEXT")
            safeExec(db, "ALTER TABLE ChecklistItem ADD COLUMN showIfYes TEXT")
        }
        if (oldVersion < 18) {
            safeExec(db, "ALTER TABLE ChecklistItem ADD COLUMN display TEXT")
        }
        if (oldVersion < 19) {
            safeExec(db, "DROP TABLE IF EXISTS `CompletionCode`")
            safeExec(db, "DROP TABLE IF EXISTS `CompletionCodeMessages`")
        }

        // This recreates any table that did not exist before, so the ALTERs above can target
        // missing tables without stopping the upgrade.
        onCreate(db)
        // Resetting ConfigSQL's last-update time to 0 after every upgrade or downgrade.
        ConfigSQL.setConfigLastUpdateTimeSeconds(db, 0)
    }

    /**
     * A downgrade has oldVersion above 19, so every oldVersion branch is skipped. Only onCreate
     * and the config reset run, rather than SQLiteOpenHelper's default downgrade handling.
     */
    override fun onDowngrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
        onUpgrade(db, oldVersion, newVersion)
    }

    /**
     * Exceptions are printed and dropped, so callers cannot tell whether the statement took
     * effect.
     */
    private fun safeExec(db: SQLiteDatabase, sql: String) {
        try {
            db.execSQL(sql)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * This form opens writableDatabase, so onCreate and onUpgrade use the overload that takes a
     * database instead.
     */
    private fun delete(table: String) = delete(writableDatabase, table)
    
    // Clears a known table by dropping and recreating it
    private fun delete(db: SQLiteDatabase, table: String) {
        // A name not in TABLE_NAMES does nothing. The drop and the create are caught separately,
        // so a failed drop still attempts the create.
        TABLE_NAMES.forEachIndexed { i, t ->
            if (t == table) {
                try {
                    db.execSQL("DROP TABLE IF EXISTS $t")
                } catch (e: SQLiteException) {
                    e.printStackTrace()
                }
                try {
                    db.execSQL(SQL_CREATE[i])
                } catch (e: SQLiteException) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * Takes the first value of each row and skips rows where the column was missing.
     */
    private fun getTableField(table: String, field: String): List<String> {
        return getTableFields(table, arrayOf(field)).mapNotNull { it.firstOrNull() }
    }

    /**
     * Each row lists the requested fields in the requested order, leaving out any the cursor
     * lacks, so later positions shift left. A query error is printed and yields the rows collected
     * so far, usually an empty list.
     */
    private fun getTableFields(table: String, fields: Array<String>, 
                              where: String? = null, whereArgs: Array<String>? = null): List<List<String>> {
        val results = mutableListOf<List<String>>()
        try {
            readableDatabase.query(table, fields, where, whereArgs, null, null, null).use { queryRes ->
                if (queryRes.moveToFirst()) {
                    do {
                        val row = fields.map { queryRes.getColumnIndex(it) }
                            .filter { it >= 0 }
                            .map { queryRes.getString(it) }
                        results.add(row)
                    } while (queryRes.moveToNext())
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return results
    }

    fun addAuth(xml: AuthenticationXML) = addAuth(writableDatabase, xml)
    
    fun addTestingAuth() = addTestAuth(writableDatabase)
    
    /**
     * Replaces the Auth row with the fixed TEST_ values from the companion.
     */
    private fun addTestAuth(db: SQLiteDatabase) {
        delete(db, "Auth")
        db.insert("Auth", null, ContentValues().apply {
            put("company", TEST_COMPANY_ID)
            put("companyName", TEST_COMPANY_NAME)
            put("driverNumber", TEST_DRIVER_NUMBER)
            put("driverName", TEST_DRIVER_NAME)
            put("mqserver", TEST_MQ_SERVER)
            put("mqserverport", TEST_MQ_PORT)
            put("mqhostname", TEST_MQ_HOST)
            put("unitid", TEST_UNIT_ID)
            put("status", TEST_STATUS)
            put("versionNumber", TEST_VERSION_NUMBER)
            put("password", TEST_PASSWORD)
            put("versionCode", TEST_VERSION_CODE)
        })
    }

    /**
     * The delete leaves Auth empty, so after the insert it holds exactly this one row.
     */
    private fun addAuth(db: SQLiteDatabase, a: AuthenticationXML) {
        delete(db, "Auth")
        db.insert("Auth", null, ContentValues().apply {
            put("company", a.companyID)
            put("companyName", a.companyName)
            put("driverNumber", a.driverNumber)
            put("driverName", a.driverName)
            put("mqserver", a.mqserver)
            put("mqserverport", a.mqport)
            put("mqhostname", a.mqhost)
            put("unitid", a.unitid)
            put("status", a.status)
            put("versionNumber", a.versionNumber)
            put("password", a.password)
            put("versionCode", a.versionCode)
        })
    }

    /**
     * Clears all three checklist tables, then inserts each checklist row followed by its items and
     * properties. The booleans are stored with toString into INT columns, and getChecklist turns
     * them back with toBoolean.
     */
    private fun addChecklist(checklists: ArrayList<ChecklistXML>) {
        delete("ChecklistProp")
        delete("ChecklistItem")
        delete("Checklist")

        writableDatabase.apply {
            checklists.forEach { checklist ->
                insert("Checklist", null, ContentValues().apply {
                    put("signature", checklist.isSignature.toString())
                    put("requireall", checklist.isRequireAll.toString())
                    put("title", checklist.title)
                    put("signatureMessage", checklist.signatureMessage)
                    put("id", checklist.id.toString())
                    put("daily", checklist.daily.toString())
                    put("logoffOnFault", checklist.logoffOnFault.toString())
                    put("alertFaultMessage", checklist.alertFaultMessage)
                })

                // getChecklist later selects items whose id column equals the checklist id, so the
                // id stored here decides which checklist an item loads under.
                checklist.items
                    .map { item -> ContentValues().apply {
                        put("name", item.name)
                        put("placeholder", item.placeholder)
                        put("value", item.value)
                        put("type", item.type)
                        put("fault", item.fault)
                        put("required", item.isRequired)
                        put("yes", item.yes)
                        put("no", item.no)
                        put("na", item.maybe)
                        put("id", item.id)
                        put("alertFault", item.alertFault)
                        put("qid", item.qid)
                        put("showIfAnswered", item.showIfAnswered)
                        put("showIfNo", item.showIfNo)
                        put("showIfYes", item.showIfYes)
                        put("display", item.display)
                    }}
                    .forEach { insert("ChecklistItem", null, it) }

                checklist.properties
                    .map { prop -> ContentValues().apply {
                        put("name", prop.name)
                        put("type", prop.type)
                        put("value", prop.value)
                        put("id", prop.id)
                    }}
                    .forEach { insert("ChecklistProp", null, it) }
            }
        }
    }

    /**
     * Drops and recreates all four tables, leaving them empty.
     */
    fun deleteAll() = TABLE_NAMES.forEach { delete(it) }

    /**
     * Returns null when no Checklist row has this id. Values are read by position in the field
     * order given: list[4] is daily, list[6] is alertFaultMessage. Each item and property row is
     * passed whole to its XML constructor in that same field order.
     */
    fun getChecklist(id: Int): ChecklistXML? {
        val idStr = id.toString()
        val list = getTableFields("Checklist", arrayOf("signature", "requireall", "title", 
            "signatureMessage", "daily", "logoffOnFault", "alertFaultMessage"), 
            "id = ?", arrayOf(idStr)).firstOrNull() ?: return null
        
        val checklist = ChecklistXML(id, list[0].toBoolean(), list[1].toBoolean(), 
            list[2], list[3], list[4].toBoolean(), list[5].toBoolean(), list[6])

        getTableFields("ChecklistItem", arrayOf("name", "type", "value", "fault", "placeholder", 
            "required", "yes", "no", "na", "alertFault", "qid", "showIfAnswered", 
            "showIfNo", "showIfYes", "display"), "id = ?", arrayOf(idStr))
            .map { ChecklistItemXML(id, it) }
            .forEach(checklist::addItem)

        getTableFields("ChecklistProp", arrayOf("name", "type", "value"), "id = ?", arrayOf(idStr))
            .map { ChecklistPropertyXML(id, it) }
            .forEach(checklist::addProperty)

        return checklist
    }

    /**
     * Reads the column from the first Auth row; it returns null when the table is empty.
     */
    private fun getAuthColumn(field: String): String? {
        return getTableField("Auth", field).firstOrNull()
    }

    /**
     * A stored "8888" gives 8888. A missing row or a non-numeric value gives -1.
     */
    val mqPort get() = getAuthColumn("mqserverport")?.toIntOrNull() ?: -1
    val authStatus get() = getAuthColumn("status")
    val companyName get() = getAuthColumn("companyName")
    val mqHost get() = getAuthColumn("mqhostname")
    val mqServer get() = getAuthColumn("mqserver")
    val driverNumber get() = getAuthColumn("driverNumber")
    val unitId get() = getAuthColumn("unitid")
    val companyID get() = getAuthColumn("company")
    val driverName get() = getAuthColumn("driverName")
    val versionNumber get() = getAuthColumn("versionNumber")
    
    val versionCode get() = getAuthColumn("versionCode")?.toIntOrNull() ?: -1

    /**
     * With no where clause this sets driverNumber on every Auth row; on an empty table it changes
     * nothing.
     */
    fun setDriverNumber(driverNumber: String?) {
        writableDatabase.update("Auth", ContentValues().apply {
            put("driverNumber", driverNumber)
        }, null, null)
    }

    /**
     * When driverNumber reads null, either because there is no Auth row or because the column is
     * null, the CREATE statements are run with plain execSQL, so their errors are not caught here.
     * The update then sets versionCode on every Auth row.
     */
    fun setVersionCode(curVersionCode: Int) {
        with(writableDatabase) {
            if (driverNumber == null) {
                SQL_CREATE.forEach { execSQL(it) }
            }
            update("Auth", ContentValues().apply {
                put("versionCode", curVersionCode)
            }, null, null)
        }
    }
}
