/*
 * Builds and hands out the app's one Room database, and carries an older database file forward to
 * the current schema through a chain of single-step migrations from version 7 to 45. Callers go
 * through get, which builds the instance once from the application context and returns that same
 * object on every later call. When an older file is opened, Room chooses registered migrations by
 * their start and end versions and runs each step in turn. Each step must therefore leave its
 * tables exactly as the next step and the entity classes expect. The abstract DAO accessors at the
 * bottom are how the rest of the app reaches each table.
 */
package au.com.brarifen.data.databases

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import au.com.brarifen.data.daos.AsyncHttpDao
import au.com.brarifen.data.daos.AuthenticationXmlHistoryDao
import au.com.brarifen.data.daos.BoxDao
import au.com.brarifen.data.daos.ChecklistListDao
import au.com.brarifen.data.daos.CompanyPrefixMapDao
import au.com.brarifen.data.daos.CompletionCodeDao
import au.com.brarifen.data.daos.CompletionCodeMessageDao
import au.com.brarifen.data.daos.CustomerColorDao
import au.com.brarifen.data.daos.DespatchMessageDao
import au.com.brarifen.data.daos.DriverMenuChecklistDao
import au.com.brarifen.data.daos.DriverMenuChecklistItemDao
import au.com.brarifen.data.daos.DriverModDao
import au.com.brarifen.data.daos.DriverModItemDao
import au.com.brarifen.data.daos.ExceptionDao
import au.com.brarifen.data.daos.FirebaseDao
import au.com.brarifen.data.daos.FmspAuthDao
import au.com.brarifen.data.daos.JobDimsDao
import au.com.brarifen.data.daos.JobDimsItemDao
import au.com.brarifen.data.daos.ListItemDao
import au.com.brarifen.data.daos.MqHttpDao
import au.com.brarifen.data.daos.NoSignatureDao
import au.com.brarifen.data.daos.NoteColorDao
import au.com.brarifen.data.daos.NoteModifierDao
import au.com.brarifen.data.daos.PalletDao
import au.com.brarifen.data.daos.PendingHttpDao
import au.com.brarifen.data.daos.PersistentKeyPairDao
import au.com.brarifen.data.daos.QueryMessageDao
import au.com.brarifen.data.daos.RecentMessageDao
import au.com.brarifen.data.daos.ReturnTimeDao
import au.com.brarifen.data.daos.S3ItemDao
import au.com.brarifen.data.daos.S3ItemJobDao
import au.com.brarifen.data.daos.ScanReasonDao
import au.com.brarifen.data.daos.ServiceColorDao
import au.com.brarifen.data.daos.SuburbDao
import au.com.brarifen.data.daos.TrailerDao
import au.com.brarifen.dd.dao.NxQueueItemDao

/**
 * Room generates the concrete subclass, so this class is not constructed directly; obtaining it
 * only through get keeps every caller on the same instance.
 */
abstract class AppDatabase : RoomDatabase() {

    /**
     * Companion properties are initialised when the companion is first touched, so every MIGRATE_
     * value below is already set before get can pass them to addMigrations.
     */
    companion object {

        /**
         * Cached instance. It is read and written only inside get and is never cleared, so after
         * the first successful call it stays non-null for the life of the process.
         */
        private var database: AppDatabase? = null

        /**
         * File name of the SQLite database on the device. Changing it makes Room open a new, empty
         * file instead of upgrading the existing one.
         */
        private const val DATABASE_NAME = "HubMobileRoomDb"

        /**
         * Synchronized on the companion object. The first caller builds the database while any
         * concurrent caller waits, then sees the non-null field and returns the same object. Room
         * opens the file lazily, so the migrations run on the first DAO access rather than inside
         * this call.
         */
        @Synchronized
        fun get(c: Context): AppDatabase {
            if (database == null) {
                // applicationContext keeps no Activity alive through the cached instance. The
                // destructive fallback applies only when no chain of registered steps spans the
                // installed version to the current one. A file at version 5 has no step starting
                // at 5, so all its tables are dropped and recreated empty. A file at version 20
                // instead runs 20→21 through 44→45 in order and keeps its data. The order of the
                // addMigrations list does not matter.
                database = Room.databaseBuilder(
                    c.applicationContext,
                    AppDatabase::class.java, DATABASE_NAME
                )
                    .fallbackToDestructiveMigration()
                    .addMigrations(
                        MIGRATE_8,
                        MIGRATE_9,
                        MIGRATE_10,
                        MIGRATE_11,
                        MIGRATE_12,
                        MIGRATE_13,
                        MIGRATE_14,
                        MIGRATE_15,
                        MIGRATE_16,
                        MIGRATE_17,
                        MIGRATE_18,
                        MIGRATE_19,
                        MIGRATE_20,
                        MIGRATE_21,
                        MIGRATE_22,
                        MIGRATE_23,
                        MIGRATE_24,
                        MIGRATE_25,
                        MIGRATE_26,
                        MIGRATE_27,
                        MIGRATE_28,
                        MIGRATE_29,
                        MIGRATE_30,
                        MIGRATE_31,
                        MIGRATE_32,
                        MIGRATE_33,
                        MIGRATE_34,
                        MIGRATE_35,
                        MIGRATE_36,
                        MIGRATE_37,
                        MIGRATE_38,
                        MIGRATE_39,
                        MIGRATE_40,
                        MIGRATE_41,
                        MIGRATE_42,
                        MIGRATE_43,
                        MIGRATE_44,
                        MIGRATE_45
                    )
                    .build()
            }
            // Safe to assert non-null because the branch above assigns the field when it is empty,
            // and nothing in this class ever resets it.
            return database!!
        }

        /**
         * Each migration object covers exactly one version step, and its parameter shadows the
         * companion's database field inside migrate. Steps that only create a table use IF NOT
         * EXISTS, so they succeed whether or not the table is present. A table that already exists
         * with a different shape is left as it is, and Room's schema check after migration then
         * fails the open.
         */
        private val MIGRATE_8: Migration = object : Migration(7, 8) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // token is the primary key, so each token is stored at most once.
                database.execSQL("CREATE TABLE IF NOT EXISTS `FirebaseObject` (`token` TEXT NOT NULL, PRIMARY KEY(`token`))")
            }
        }

        private val MIGRATE_9: Migration = object : Migration(8, 9) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // Keyed by value, so the same reason text can only be stored once. MIGRATE_24
                // replaces this shape.
                database.execSQL("CREATE TABLE IF NOT EXISTS `ScanReasonEntity` (`value` TEXT NOT NULL, PRIMARY KEY(`value`))")
            }
        }

        private val MIGRATE_10: Migration = object : Migration(9, 10) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // Key/value store with one row per key; both columns are required.
                database.execSQL(
                    "CREATE TABLE IF NOT EXISTS `PersistentKeyPairEntity` " +
                            "(`key` TEXT NOT NULL, `val` TEXT NOT NULL, PRIMARY KEY(`key`))"
                )
            }
        }

        private val MIGRATE_11: Migration = object : Migration(10, 11) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // count has no default, so every insert must supply it. MIGRATE_26 later adds a
                // type column to this table.
                database.execSQL(
                    "CREATE TABLE IF NOT EXISTS `RecentMessageEntity` " +
                            "(`message` TEXT NOT NULL, `count` INT NOT NULL, PRIMARY KEY(`message`))"
                )
            }
        }

        private val MIGRATE_12: Migration = object : Migration(11, 12) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // prefix is the key, so each prefix maps to exactly one name.
                database.execSQL(
                    "CREATE TABLE IF NOT EXISTS `CompanyPrefixMapEntity` " +
                            "(`prefix` TEXT NOT NULL, `name` TEXT NOT NULL, PRIMARY KEY(`prefix`))"
                )
            }
        }


        private val MIGRATE_13: Migration = object : Migration(12, 13) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // First shape of the queue table, with no retry column. MIGRATE_30 and MIGRATE_34
                // rebuild it by drop and create, and each rebuild discards the rows then queued.
                database.execSQL(
                    "CREATE TABLE IF NOT EXISTS `NxQueueItemPrioritized` (" +
                            "`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                            "`xml` BLOB NOT NULL, " +
                            "`priority` INTEGER NOT NULL)"
                )
            }
        }

        private val MIGRATE_14: Migration = object : Migration(13, 14) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // modno is supplied by the caller rather than generated. The item column here
                // disappears in MIGRATE_32, which moves items into their own table.
                database.execSQL(
                    "CREATE TABLE IF NOT EXISTS `DriverModEntity` " +
                            "(`modno` INTEGER NOT NULL, " +
                            "`name` TEXT NOT NULL, " +
                            "`qtylabel` TEXT NOT NULL, " +
                            "`notelabel` TEXT NOT NULL, " +
                            "`signature` INTEGER NOT NULL, " +
                            "`qtycode` TEXT NOT NULL, " +
                            "`qtytype` TEXT NOT NULL, " +
                            "`item` TEXT NOT NULL, " +
                            "PRIMARY KEY(`modno`))"
                )
            }
        }

        /**
         * Empty step: the version moves from 14 to 15 with no SQL. It must stay registered so that
         * a file at version 14 still finds a path, rather than falling to the destructive fallback
         * and losing every table.
         */
        private val MIGRATE_15: Migration = object : Migration(14, 15) {
            override fun migrate(database: SupportSQLiteDatabase) {
            }
        }

        private val MIGRATE_16: Migration = object : Migration(15, 16) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // The single column is both the stored value and the key, so each return time
                // appears once.
                database.execSQL(
                    "CREATE TABLE IF NOT EXISTS `ReturnTimeEntity` (`value` INTEGER PRIMARY KEY NOT NULL)"
                )
            }
        }

        private val MIGRATE_17: Migration = object : Migration(16, 17) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // Three tables are created in one step. Suburbs are keyed by name alone, so two
                // suburbs that share a name but have different postcodes cannot both be stored.
                database.execSQL(
                    "CREATE TABLE IF NOT EXISTS `SuburbEntity` (" +
                            "`name` TEXT NOT NULL, " +
                            "`postcode` INTEGER NOT NULL, " +
                            "`code` INTEGER NOT NULL, " +
                            "PRIMARY KEY(`name`))"
                )
                // Keyed by name; number is required for every row.
                database.execSQL(
                    "CREATE TABLE IF NOT EXISTS `BoxEntity` (" +
                            "`name` TEXT NOT NULL, " +
                            "`number` INTEGER NOT NULL, " +
                            "PRIMARY KEY(`name`))"
                )
                // Keyed by id rather than user, so one user may hold several auth rows.
                // valid_until is stored as an integer.
                database.execSQL(
                    "CREATE TABLE IF NOT EXISTS `FmspAuthEntity` (" +
                            "`user` TEXT NOT NULL, " +
                            "`id` TEXT NOT NULL, " +
                            "`scope` TEXT NOT NULL, " +
                            "`status` TEXT NOT NULL, " +
                            "`valid_until` INTEGER NOT NULL, " +
                            "PRIMARY KEY(`id`))"
                )
            }
        }

        private val MIGRATE_18: Migration = object : Migration(17, 18) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // Dropping first discards any rows stored under the earlier shape. The create
                // below then gives the table a generated id and a single xml column.
                database.execSQL("DROP TABLE IF EXISTS `PendingHttpEntity`")

                database.execSQL(
                    "CREATE TABLE IF NOT EXISTS `PendingHttpEntity` (" +
                            "`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                            "`xml` TEXT NOT NULL)"
                )
            }
        }

        private val MIGRATE_19: Migration = object : Migration(18, 19) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // Rows get generated ids and nothing is unique across type and value, so repeated
                // identical exceptions are kept as separate rows.
                database.execSQL(
                    "CREATE TABLE IF NOT EXISTS `ExceptionEntity` (" +
                            "`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                            "`type` TEXT NOT NULL, " +
                            "`value` TEXT NOT NULL)"
                )
            }
        }

        private val MIGRATE_20: Migration = object : Migration(19, 20) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // Each queued request keeps its url, a post flag stored as an integer and its json
                // body. The generated id gives every request its own key.
                database.execSQL(
                    "CREATE TABLE IF NOT EXISTS `AsyncHttpEntity` (" +
                            "`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                            "`url` TEXT NOT NULL, " +
                            "`post` INTEGER NOT NULL, " +
                            "`json` TEXT NOT NULL)"
                )
            }
        }

        private val MIGRATE_21: Migration = object : Migration(20, 21) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // id is not autoincrement here, so callers supply it, and inserting an id that
                // already exists conflicts with the stored row.
                database.execSQL(
                    "CREATE TABLE IF NOT EXISTS `ChecklistListItemEntity` (" +
                            "`id` INTEGER NOT NULL, " +
                            "`c_name` TEXT NOT NULL, " +
                            "`value` TEXT NOT NULL, " +
                            "`text` TEXT NOT NULL, " +
                            "PRIMARY KEY(`id`))"
                )
            }
        }

        /**
         * Empty step from 21 to 22. It is kept only so that the chain stays unbroken for files at
         * version 21.
         */
        private val MIGRATE_22: Migration = object : Migration(21, 22) {
            override fun migrate(database: SupportSQLiteDatabase) {
            }
        }

        private val MIGRATE_23: Migration = object : Migration(22, 23) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // First shape of this table, keyed by a caller-supplied id. MIGRATE_25 and
                // MIGRATE_27 rebuild it.
                database.execSQL(
                    "CREATE TABLE IF NOT EXISTS `ListItemEntity` (" +
                            "`id` INTEGER NOT NULL, " +
                            "`name` TEXT NOT NULL, " +
                            "`item` TEXT NOT NULL, " +
                            "PRIMARY KEY(`id`))"
                )
            }
        }

        private val MIGRATE_24: Migration = object : Migration(23, 24) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // The key moves from value to a generated id and a type column is added. Because
                // the table is dropped and recreated, every saved scan reason is lost. After this
                // step the same value can appear under different types.
                database.execSQL("DROP TABLE IF EXISTS `ScanReasonEntity`")
                database.execSQL(
                    "CREATE TABLE IF NOT EXISTS `ScanReasonEntity` (" +
                            "`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                            "`value` TEXT NOT NULL, " +
                            "`type` TEXT NOT NULL)"
                )
            }
        }

        private val MIGRATE_25: Migration = object : Migration(24, 25) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // Rebuilt with a generated id and a type column; list items stored at version 24
                // are discarded.
                database.execSQL("DROP TABLE IF EXISTS `ListItemEntity`")
                database.execSQL(
                    "CREATE TABLE IF NOT EXISTS `ListItemEntity` (" +
                            "`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                            "`item` TEXT NOT NULL, " +
                            "`name` TEXT NOT NULL, " +
                            "`type` TEXT NOT NULL)"
                )
            }
        }

        private val MIGRATE_26: Migration = object : Migration(25, 26) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // SQLite requires a default when adding a NOT NULL column, and every existing row
                // receives it. A stored message with count 3 keeps that count and gets type 0.
                database.execSQL("ALTER TABLE `RecentMessageEntity` ADD COLUMN `type` INTEGER NOT NULL DEFAULT 0")
            }
        }

        private val MIGRATE_27: Migration = object : Migration(26, 27) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // Rebuilt again, this time with a value column. Drop-and-create leaves the table
                // empty after the upgrade, whatever it held at version 26.
                database.execSQL("DROP TABLE IF EXISTS `ListItemEntity`")
                database.execSQL(
                    "CREATE TABLE IF NOT EXISTS `ListItemEntity` (" +
                            "`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                            "`item` TEXT NOT NULL, " +
                            "`name` TEXT NOT NULL, " +
                            "`type` TEXT NOT NULL, " +
                            "`value` TEXT NOT NULL)"
                )
            }
        }

        /**
         * Empty step from 27 to 28, registered so that files at version 27 still upgrade instead
         * of being wiped.
         */
        private val MIGRATE_28: Migration = object : Migration(27, 28) {
            override fun migrate(database: SupportSQLiteDatabase) {
            }
        }

        private val MIGRATE_29: Migration = object : Migration(28, 29) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // Dropped and recreated, so a file arriving at version 28 loses any stored
                // modifiers. id is supplied by the caller, not generated.
                database.execSQL("DROP TABLE IF EXISTS `NoteModifier`")
                database.execSQL(
                    "CREATE TABLE IF NOT EXISTS `NoteModifier` (" +
                            "`id` INTEGER NOT NULL, " +
                            "`code` TEXT NOT NULL, " +
                            "`colour` TEXT NOT NULL, " +
                            "`textcolour` TEXT NOT NULL, " +
                            "`text` TEXT NOT NULL, " +
                            "PRIMARY KEY(`id`))"
                )
            }
        }

        private val MIGRATE_30: Migration = object : Migration(29, 30) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // Each upload record keeps its bytes in the data BLOB together with coordinates,
                // an event label and an attempts counter. This step creates the item table and its
                // job link table, and rebuilds the queue table.
                database.execSQL(
                    "CREATE TABLE IF NOT EXISTS `S3ItemEntity` (" +
                            "`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                            "`filename` TEXT NOT NULL, " +
                            "`filePath` TEXT NOT NULL, " +
                            "`contentType` TEXT NOT NULL, " +
                            "`lat` REAL NOT NULL, " +
                            "`lon` REAL NOT NULL, " +
                            "`event` TEXT NOT NULL, " +
                            "`qId` TEXT NOT NULL, " +
                            "`dateAdded` TEXT NOT NULL, " +
                            "`attempts` INTEGER NOT NULL, " +
                            "`priority` INTEGER NOT NULL, " +
                            "`data` BLOB NOT NULL)"
                )
                // Links rows to S3ItemEntity through s3ItemId and declares that deleting an item
                // cascades to its links. Nothing makes s3ItemId unique, so one item can be tied to
                // several jobs or stops.
                database.execSQL(
                    "CREATE TABLE IF NOT EXISTS `S3ItemJobEntity` (" +
                            "`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                            "`s3ItemId` INTEGER NOT NULL, " +
                            "`jobNo` INTEGER NOT NULL, " +
                            "`jobDate` TEXT NOT NULL, " +
                            "`stopId` INTEGER NOT NULL, " +
                            "`stopno` INTEGER NOT NULL, " +
                            "FOREIGN KEY(`s3ItemId`) REFERENCES `S3ItemEntity`(`id`) " +
                            "ON UPDATE NO ACTION ON DELETE CASCADE )"
                )
                // Rebuilt to add retry. Dropping the table discards every queued item present at
                // version 29.
                database.execSQL("DROP TABLE IF EXISTS `NxQueueItemPrioritized`")
                database.execSQL(
                    "CREATE TABLE IF NOT EXISTS `NxQueueItemPrioritized` (" +
                            "`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                            "`xml` BLOB NOT NULL, " +
                            "`priority` INTEGER NOT NULL, " +
                            "`retry` INTEGER NOT NULL)"
                )
            }
        }

        private val MIGRATE_31: Migration = object : Migration(30, 31) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // Every measurement column is TEXT, not numeric. nxJobId carries no uniqueness
                // constraint, so one job can have several dimension rows.
                database.execSQL(
                    "CREATE TABLE IF NOT EXISTS `JobDimsEntity` (" +
                            "`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                            "`nxJobId` INTEGER NOT NULL, " +
                            "`cubic` TEXT NOT NULL, " +
                            "`pieces` TEXT NOT NULL, " +
                            "`volume` TEXT NOT NULL, " +
                            "`weight` TEXT NOT NULL" +
                            ")"
                )
                // Each item row belongs to one JobDimsEntity through jobDimsId and is declared to
                // be removed with it on delete. x, y and z are TEXT like the other measurements.
                database.execSQL(
                    "CREATE TABLE IF NOT EXISTS `JobDimsItemEntity` (" +
                            "`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                            "`jobDimsId` INTEGER NOT NULL, " +
                            "`count` TEXT NOT NULL, " +
                            "`description` TEXT NOT NULL, " +
                            "`dgClass` TEXT NOT NULL, " +
                            "`dgLoad` TEXT NOT NULL, " +
                            "`dgPack` TEXT NOT NULL, " +
                            "`dgQty` TEXT NOT NULL, " +
                            "`dgUnNumber` TEXT NOT NULL, " +
                            "`volume` TEXT NOT NULL, " +
                            "`weight` TEXT NOT NULL, " +
                            "`x` TEXT NOT NULL, " +
                            "`y` TEXT NOT NULL, " +
                            "`z` TEXT NOT NULL, " +
                            "FOREIGN KEY(`jobDimsId`) REFERENCES `JobDimsEntity`(`id`) " +
                            "ON UPDATE NO ACTION ON DELETE CASCADE " +
                            ")"
                )
            }
        }

        private val MIGRATE_32: Migration = object : Migration(31, 32) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // Recreated without the item column, which discards stored driver mods. Their
                // items move to DriverModItemEntity below, keyed to modno.
                database.execSQL("DROP TABLE IF EXISTS `DriverModEntity`")
                database.execSQL(
                    "CREATE TABLE IF NOT EXISTS `DriverModEntity` (" +
                            "`modno` INTEGER NOT NULL, " +
                            "`name` TEXT NOT NULL, " +
                            "`qtylabel` TEXT NOT NULL, " +
                            "`notelabel` TEXT NOT NULL, " +
                            "`signature` INTEGER NOT NULL, " +
                            "`qtycode` TEXT NOT NULL, " +
                            "`qtytype` TEXT NOT NULL, " +
                            "PRIMARY KEY(`modno`)" +
                            ")"
                )
                // Many items per driver mod: driverModId points at DriverModEntity.modno and
                // cascades on delete.
                database.execSQL(
                    "CREATE TABLE IF NOT EXISTS `DriverModItemEntity` (" +
                            "`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                            "`driverModId` INTEGER NOT NULL, " +
                            "`item` TEXT NOT NULL, " +
                            "FOREIGN KEY(`driverModId`) " +
                            "REFERENCES `DriverModEntity`(`modno`) " +
                            "ON UPDATE NO ACTION ON DELETE CASCADE " +
                            ")"
                )
            }
        }

        /**
         * Empty step from 32 to 33, kept so that the chain from 32 onward stays unbroken.
         */
        private val MIGRATE_33: Migration = object : Migration(32, 33) {
            override fun migrate(database: SupportSQLiteDatabase) {
            }
        }

        private val MIGRATE_34: Migration = object : Migration(33, 34) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // Third shape of the queue table, in which xml changes from BLOB to TEXT. Because
                // the table is dropped first, items queued at version 33 are lost.
                database.execSQL(
                    "DROP TABLE IF EXISTS `NxQueueItemPrioritized`"
                )
                database.execSQL(
                    "CREATE TABLE IF NOT EXISTS `NxQueueItemPrioritized` (" +
                            "`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                            "`xml` TEXT NOT NULL, " +
                            "`priority` INTEGER NOT NULL, " +
                            "`retry` INTEGER NOT NULL" +
                            ")"
                )
            }
        }

        private val MIGRATE_35: Migration = object : Migration(34, 35) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // This step creates five tables keyed by generated ids plus one child table.
                // Because none of the value columns is unique, duplicates such as two rows with
                // the same colour and service are allowed.
                database.execSQL(
                    "CREATE TABLE IF NOT EXISTS `ServiceColorEntity` (" +
                            "`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                            "`colour` TEXT NOT NULL, " +
                            "`serv` TEXT NOT NULL, " +
                            "`comment` TEXT NOT NULL" +
                            ")"
                )
                database.execSQL(
                    "CREATE TABLE IF NOT EXISTS `DespatchMessageEntity` (" +
                            "`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                            "`value` TEXT NOT NULL" +
                            ")"
                )
                database.execSQL(
                    "CREATE TABLE IF NOT EXISTS `QueryMessageEntity` (" +
                            "`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                            "`value` TEXT NOT NULL" +
                            ")"
                )
                database.execSQL(
                    "CREATE TABLE IF NOT EXISTS `CustomerColorEntity` (" +
                            "`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                            "`colour` TEXT NOT NULL, " +
                            "`cust` TEXT NOT NULL, " +
                            "`comment` TEXT NOT NULL" +
                            ")"
                )

                // Later steps add cc_is_fail, cc_is_auto_complete and cc_only_if to this table.
                // The version chain guarantees that this create runs before those ALTER
                // statements.
                database.execSQL(
                    "CREATE TABLE IF NOT EXISTS `CompletionCodeEntity` (" +
                            "`cc_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                            "`cc_code` TEXT NOT NULL, " +
                            "`cc_name` TEXT NOT NULL, " +
                            "`cc_menu` TEXT NOT NULL" +
                            ")"
                )
                // Messages hang off a completion code via ccm_parent_id. Unlike the other child
                // tables in this file, ON UPDATE CASCADE also carries a changed cc_id through to
                // its messages.
                database.execSQL(
                    "CREATE TABLE IF NOT EXISTS `CompletionCodeMessageEntity` (" +
                            "`ccm_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                            "`ccm_parent_id` INTEGER NOT NULL, " +
                            "`ccm_message` TEXT NOT NULL, " +
                            "FOREIGN KEY(`ccm_parent_id`) REFERENCES `CompletionCodeEntity`(`cc_id`) " +
                            "ON UPDATE CASCADE ON DELETE CASCADE " +
                            ")"
                )
            }
        }
        /**
         * Existing completion codes receive cc_is_fail 0 from the column default.
         */
        private val MIGRATE_36: Migration = object : Migration(35, 36) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL(
                    "ALTER TABLE `CompletionCodeEntity` " +
                            "ADD COLUMN `cc_is_fail` INTEGER NOT NULL DEFAULT 0"
                )
            }
        }

        private val MIGRATE_37: Migration = object : Migration(36, 37) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // COMPANY_ID is the primary key, so the history holds at most one row per company.
                // Storing another row for the same company conflicts with the existing one.
                database.execSQL(
                    "CREATE TABLE IF NOT EXISTS `AuthenticationXmlHistory` (" +
                            "`COMPANY_ID` TEXT NOT NULL, " +
                            "`COMPANY_NAME` TEXT NOT NULL, " +
                            "`MQ_SERVER` TEXT NOT NULL, " +
                            "`MQ_PORT` TEXT NOT NULL, " +
                            "`MQ_HOST` TEXT NOT NULL, " +
                            "`DRIVER_NUMBER` TEXT NOT NULL, " +
                            "`DRIVER_NAME` TEXT NOT NULL, " +
                            "`UNIT_ID` TEXT NOT NULL, " +
                            "`STATUS` TEXT NOT NULL, " +
                            "`VERSION_NUMBER` TEXT NOT NULL, " +
                            "`PASSWORD` TEXT NOT NULL, " +
                            "`VERSION_CODE` INTEGER NOT NULL, " +
                            "`DEVICE_ID` TEXT NOT NULL, " +
                            "`TIMESTAMP` TEXT NOT NULL, " +
                            "PRIMARY KEY(`COMPANY_ID`))"
                )
            }
        }
        private val MIGRATE_38: Migration = object : Migration(37, 38) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // The checklist header table and its item table are created together in this step;
                // dmce_is_signature is stored as an integer.
                database.execSQL(
                    "CREATE TABLE IF NOT EXISTS `DriverMenuChecklistEntity` (" +
                            "`dmce_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                            "`dmce_title` TEXT NOT NULL, " +
                            "`dmce_is_signature` INTEGER NOT NULL, " +
                            "`dmce_signature_message` TEXT NOT NULL)"
                )
                // Every item field apart from the id and the parent link is TEXT, including
                // dmcie_require and the show-if columns. Items are declared to cascade away with
                // their checklist.
                database.execSQL(
                    "CREATE TABLE IF NOT EXISTS `DriverMenuChecklistItemEntity` (" +
                            "`dmcie_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                            "`dmcie_checklist_id` INTEGER NOT NULL, " +
                            "`dmcie_kind` TEXT NOT NULL, " +
                            "`dmcie_description` TEXT NOT NULL, " +
                            "`dmcie_placeholder` TEXT NOT NULL, " +
                            "`dmcie_list_name` TEXT NOT NULL, " +
                            "`dmcie_require` TEXT NOT NULL, " +
                            "`dmcie_yes` TEXT NOT NULL, " +
                            "`dmcie_no` TEXT NOT NULL, " +
                            "`dmcie_q_id` TEXT NOT NULL, " +
                            "`dmcie_show_if_no` TEXT NOT NULL, " +
                            "`dmcie_show_if_yes` TEXT NOT NULL, " +
                            "FOREIGN KEY(`dmcie_checklist_id`)" +
                            " REFERENCES `DriverMenuChecklistEntity`(`dmce_id`)" +
                            " ON UPDATE NO ACTION ON DELETE CASCADE )"
                )
            }
        }

        private val MIGRATE_39: Migration = object : Migration(38, 39) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // Existing codes receive cc_is_auto_complete 0, alongside the cc_is_fail column
                // added in MIGRATE_36.
                database.execSQL(
                    "ALTER TABLE `CompletionCodeEntity`" +
                            " ADD COLUMN `cc_is_auto_complete` INTEGER NOT NULL DEFAULT 0"
                )
            }
        }

        private val MIGRATE_40: Migration = object : Migration(39, 40) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // Needs NoSignatureEntity to exist when upgrading from version 39, because ALTER
                // TABLE on a missing table throws and stops the upgrade. Existing rows receive
                // reqphotos 0.
                database.execSQL(
                    "ALTER TABLE `NoSignatureEntity`" +
                            " ADD COLUMN `reqphotos` INTEGER NOT NULL DEFAULT 0"
                )
            }
        }

        private val MIGRATE_41: Migration = object : Migration(40, 41) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // Same table as the step before; each existing row receives onlyATLStops 0.
                database.execSQL(
                    "ALTER TABLE `NoSignatureEntity`" +
                            " ADD COLUMN `onlyATLStops` INTEGER NOT NULL DEFAULT 0"
                )
            }
        }

        private val MIGRATE_42: Migration = object : Migration(41, 42) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // The id is generated and code is not unique, so the same code may appear in
                // several rows.
                database.execSQL(
                    "CREATE TABLE IF NOT EXISTS `NoteColorEntity` (" +
                            "`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                            "`color` TEXT NOT NULL, " +
                            "`code` TEXT NOT NULL" +
                            ")"
                )
            }
        }

        private val MIGRATE_43: Migration = object : Migration(42, 43) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // A TEXT NOT NULL column added by ALTER TABLE needs a literal default, which every
                // existing completion code receives.
                database.execSQL(
                    "ALTER TABLE `CompletionCodeEntity` " +
                            "ADD COLUMN `cc_only_if` " +
                            "TEXT NOT NULL DEFAULT ''"
                )
            }
        }

        private val MIGRATE_44: Migration = object : Migration(43, 44) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // DROP IF EXISTS lets this step run whether or not the table is present. Any
                // queued rows are discarded, and the table returns with its mhe_-prefixed columns.
                database.execSQL("DROP TABLE IF EXISTS `MqHttpEntity`")
                database.execSQL(
                    "CREATE TABLE IF NOT EXISTS `MqHttpEntity` (" +
                            "`mhe_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                            "`mhe_xml` TEXT NOT NULL, " +
                            "`mhe_retry` INTEGER NOT NULL, " +
                            "`mhe_priority` INTEGER NOT NULL" +
                            ")"
                )
            }
        }

        private val MIGRATE_45: Migration = object : Migration(44, 45) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // Highest registered step: a file at version 44 reaches the current schema through
                // this single statement.
                database.execSQL(

                    "CREATE TABLE IF NOT EXISTS `PalletEntity` (" +
                            "`pe_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                            "`pe_palid` TEXT NOT NULL, " +
                            "`pe_type` TEXT NOT NULL" +
                            ")"
                )
            }
        }
    }

    /**
     * Room implements each accessor in its generated subclass. Every returned DAO works against
     * this one instance, so callers should reach it through get(context).
     */
    abstract fun noSignatureDao(): NoSignatureDao
    abstract fun nxQueueItemDao(): NxQueueItemDao
    abstract fun firebaseDao(): FirebaseDao
    abstract fun scanReasonDao(): ScanReasonDao
    abstract fun persistentKeyPairDao(): PersistentKeyPairDao
    abstract fun recentMessageDao(): RecentMessageDao
    abstract fun companyPrefixMapDao(): CompanyPrefixMapDao
    abstract fun driverModDao(): DriverModDao
    abstract fun driverModItemDao(): DriverModItemDao
    abstract fun suburbDao(): SuburbDao
    abstract fun boxDao(): BoxDao
    abstract fun fmspAuthDao(): FmspAuthDao
    abstract fun pendingHttpDao(): PendingHttpDao
    abstract fun exceptionDao(): ExceptionDao
    abstract fun asyncHttpDao(): AsyncHttpDao
    abstract fun checklistListDao(): ChecklistListDao
    abstract fun listItemDao(): ListItemDao
    abstract fun noteModifierDao(): NoteModifierDao
    abstract fun s3ItemDao(): S3ItemDao
    abstract fun s3ItemJobDao(): S3ItemJobDao
    abstract fun jobDimsDao(): JobDimsDao
    abstract fun jobDimsItemDao(): JobDimsItemDao
    abstract fun returnTimeDao(): ReturnTimeDao
    abstract fun serviceColorDao(): ServiceColorDao
    abstract fun despatchMessageDao(): DespatchMessageDao
    abstract fun queryMessageDao(): QueryMessageDao
    abstract fun customerColorDao(): CustomerColorDao
    abstract fun completionCodeDao(): CompletionCodeDao
    abstract fun completionCodeMessageDao(): CompletionCodeMessageDao
    abstract fun authenticationXmlHistoryDao(): AuthenticationXmlHistoryDao
    abstract fun trailerDao(): TrailerDao
    abstract fun driverMenuChecklistDao(): DriverMenuChecklistDao
    abstract fun driverMenuChecklistItemDao(): DriverMenuChecklistItemDao
    abstract fun noteColorDao(): NoteColorDao
    abstract fun mqHttpDao(): MqHttpDao
    abstract fun palletDao(): PalletDao
}
