/*
 * Builds and runs the SQLite database behind AppDatabase through Room. It supplies the schema, the
 * setup done on each new connection, schema checking, bulk clearing, and one lazily created DAO
 * object per accessor. createOpenHelper wires a RoomOpenHelper delegate that creates, drops,
 * validates and opens 36 tables. onOpen turns on foreign keys and starts the invalidation tracker
 * before any registered callback runs. Every table name appears in five lists (creation, dropping,
 * validation, the invalidation tracker and clearAllTables), and these must stay in step with each
 * other and with the identity hash stored in room_master_table. All DAO accessors share one
 * monitor, this database object, and cache their result in volatile fields.
 */
package au.com.brarifen.data.databases;

import android.os.Build;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import au.com.brarifen.data.daos.AsyncHttpDao;
import au.com.brarifen.data.daos.AsyncHttpDao_Impl;
import au.com.brarifen.data.daos.AuthenticationXmlHistoryDao;
import au.com.brarifen.data.daos.AuthenticationXmlHistoryDao_Impl;
import au.com.brarifen.data.daos.BoxDao;
import au.com.brarifen.data.daos.BoxDao_Impl;
import au.com.brarifen.data.daos.ChecklistListDao;
import au.com.brarifen.data.daos.ChecklistListDao_Impl;
import au.com.brarifen.data.daos.CompanyPrefixMapDao;
import au.com.brarifen.data.daos.CompanyPrefixMapDao_Impl;
import au.com.brarifen.data.daos.CompletionCodeDao;
import au.com.brarifen.data.daos.CompletionCodeDao_Impl;
import au.com.brarifen.data.daos.CompletionCodeMessageDao;
import au.com.brarifen.data.daos.CompletionCodeMessageDao_Impl;
import au.com.brarifen.data.daos.CustomerColorDao;
import au.com.brarifen.data.daos.CustomerColorDao_Impl;
import au.com.brarifen.data.daos.DespatchMessageDao;
import au.com.brarifen.data.daos.DespatchMessageDao_Impl;
import au.com.brarifen.data.daos.DriverMenuChecklistDao;
import au.com.brarifen.data.daos.DriverMenuChecklistDao_Impl;
import au.com.brarifen.data.daos.DriverMenuChecklistItemDao;
import au.com.brarifen.data.daos.DriverMenuChecklistItemDao_Impl;
import au.com.brarifen.data.daos.DriverModDao;
import au.com.brarifen.data.daos.DriverModDao_Impl;
import au.com.brarifen.data.daos.DriverModItemDao;
import au.com.brarifen.data.daos.DriverModItemDao_Impl;
import au.com.brarifen.data.daos.ExceptionDao;
import au.com.brarifen.data.daos.ExceptionDao_Impl;
import au.com.brarifen.data.daos.FirebaseDao;
import au.com.brarifen.data.daos.FirebaseDao_Impl;
import au.com.brarifen.data.daos.FmspAuthDao;
import au.com.brarifen.data.daos.FmspAuthDao_Impl;
import au.com.brarifen.data.daos.JobDimsDao;
import au.com.brarifen.data.daos.JobDimsDao_Impl;
import au.com.brarifen.data.daos.JobDimsItemDao;
import au.com.brarifen.data.daos.JobDimsItemDao_Impl;
import au.com.brarifen.data.daos.ListItemDao;
import au.com.brarifen.data.daos.ListItemDao_Impl;
import au.com.brarifen.data.daos.MqHttpDao;
import au.com.brarifen.data.daos.MqHttpDao_Impl;
import au.com.brarifen.data.daos.NoSignatureDao;
import au.com.brarifen.data.daos.NoSignatureDao_Impl;
import au.com.brarifen.data.daos.NoteColorDao;
import au.com.brarifen.data.daos.NoteColorDao_Impl;
import au.com.brarifen.data.daos.NoteModifierDao;
import au.com.brarifen.data.daos.NoteModifierDao_Impl;
import au.com.brarifen.data.daos.PalletDao;
import au.com.brarifen.data.daos.PalletDao_Impl;
import au.com.brarifen.data.daos.PendingHttpDao;
import au.com.brarifen.data.daos.PendingHttpDao_Impl;
import au.com.brarifen.data.daos.PersistentKeyPairDao;
import au.com.brarifen.data.daos.PersistentKeyPairDao_Impl;
import au.com.brarifen.data.daos.QueryMessageDao;
import au.com.brarifen.data.daos.QueryMessageDao_Impl;
import au.com.brarifen.data.daos.RecentMessageDao;
import au.com.brarifen.data.daos.RecentMessageDao_Impl;
import au.com.brarifen.data.daos.ReturnTimeDao;
import au.com.brarifen.data.daos.ReturnTimeDao_Impl;
import au.com.brarifen.data.daos.S3ItemDao;
import au.com.brarifen.data.daos.S3ItemDao_Impl;
import au.com.brarifen.data.daos.S3ItemJobDao;
import au.com.brarifen.data.daos.S3ItemJobDao_Impl;
import au.com.brarifen.data.daos.ScanReasonDao;
import au.com.brarifen.data.daos.ScanReasonDao_Impl;
import au.com.brarifen.data.daos.ServiceColorDao;
import au.com.brarifen.data.daos.ServiceColorDao_Impl;
import au.com.brarifen.data.daos.SuburbDao;
import au.com.brarifen.data.daos.SuburbDao_Impl;
import au.com.brarifen.data.daos.TrailerDao;
import au.com.brarifen.data.daos.TrailerDao_Impl;
import au.com.brarifen.dd.dao.NxQueueItemDao;
import au.com.brarifen.dd.dao.NxQueueItemDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * A final concrete subclass of AppDatabase. RoomDatabase drives it through the overrides that
 * follow, while application code reaches stored data only through the DAO accessors at the bottom.
 * Every accessor receives this same instance, so all DAOs share one connection pool and one
 * invalidation tracker.
 */
public final class AppDatabase_Impl extends AppDatabase {
    /**
     * Each of these 36 volatile fields caches one DAO implementation. A field stays null until its
     * accessor is first called and is never set back to null afterwards. Because the fields are
     * volatile, the unlocked null check in an accessor sees a fully built object that another
     * thread published.
     */
    private volatile AsyncHttpDao _asyncHttpDao;
    private volatile AuthenticationXmlHistoryDao _authenticationXmlHistoryDao;
    private volatile BoxDao _boxDao;
    private volatile ChecklistListDao _checklistListDao;
    private volatile CompanyPrefixMapDao _companyPrefixMapDao;
    private volatile CompletionCodeDao _completionCodeDao;
    private volatile CompletionCodeMessageDao _completionCodeMessageDao;
    private volatile CustomerColorDao _customerColorDao;
    private volatile DespatchMessageDao _despatchMessageDao;
    private volatile DriverMenuChecklistDao _driverMenuChecklistDao;
    private volatile DriverMenuChecklistItemDao _driverMenuChecklistItemDao;
    private volatile DriverModDao _driverModDao;
    private volatile DriverModItemDao _driverModItemDao;
    private volatile ExceptionDao _exceptionDao;
    private volatile FirebaseDao _firebaseDao;
    private volatile FmspAuthDao _fmspAuthDao;
    private volatile JobDimsDao _jobDimsDao;
    private volatile JobDimsItemDao _jobDimsItemDao;
    private volatile ListItemDao _listItemDao;
    private volatile MqHttpDao _mqHttpDao;
    private volatile NoSignatureDao _noSignatureDao;
    private volatile NoteColorDao _noteColorDao;
    private volatile NoteModifierDao _noteModifierDao;
    /**
     * This DAO type comes from the dd.dao package rather than data.daos, but it is cached and
     * built exactly like the rest.
     */
    private volatile NxQueueItemDao _nxQueueItemDao;
    private volatile PalletDao _palletDao;
    private volatile PendingHttpDao _pendingHttpDao;
    private volatile PersistentKeyPairDao _persistentKeyPairDao;
    private volatile QueryMessageDao _queryMessageDao;
    private volatile RecentMessageDao _recentMessageDao;
    private volatile ReturnTimeDao _returnTimeDao;
    private volatile S3ItemDao _s3ItemDao;
    private volatile S3ItemJobDao _s3ItemJobDao;
    private volatile ScanReasonDao _scanReasonDao;
    private volatile ServiceColorDao _serviceColorDao;
    private volatile SuburbDao _suburbDao;
    private volatile TrailerDao _trailerDao;

    /**
     * RoomDatabase calls this during initialisation to get the helper through which every
     * connection is opened. The method returns the factory-built helper, not the RoomOpenHelper.
     * The RoomOpenHelper is attached as that helper's callback, which is how create, upgrade and
     * open events reach the delegate defined inline.
     */
    @Override // androidx.room.RoomDatabase
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // The delegate is constructed with version 45, which the callback carries as the schema
        // version. A file recorded at a lower version goes through migration, or through
        // dropAllTables followed by createAllTables, depending on how the database was configured.
        RoomOpenHelper roomOpenHelper = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(45) {
            // Runs the DDL for a file without this schema. Every statement uses IF NOT EXISTS, so
            // running it again over existing tables leaves them and their rows in place instead of
            // failing. Names, types and keys here must agree exactly with the TableInfo objects
            // built in onValidateSchema, or the next validation reports a mismatch.
            @Override // androidx.room.RoomOpenHelper.Delegate
            public void createAllTables(SupportSQLiteDatabase db) {
                // The id comes from AUTOINCREMENT, so SQLite keeps ids rising and never gives a
                // deleted row's id to a later insert. Because xml is NOT NULL, an insert with a
                // null payload fails rather than storing an empty row.
                db.execSQL("CREATE TABLE IF NOT EXISTS `PendingHttpEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `xml` TEXT NOT NULL)");
                // The only column is also the primary key, so the table holds at most one row per
                // name. Inserting the same name twice breaks the key unless the inserting
                // statement picks its own conflict policy.
                db.execSQL("CREATE TABLE IF NOT EXISTS `TrailerEntity` (`name` TEXT NOT NULL, PRIMARY KEY(`name`))");
                // Keyed by name, like TrailerEntity. No column anywhere in this schema has a
                // DEFAULT clause, so every insert must give explicit values for all six NOT NULL
                // columns, including the integers reqphotos and onlyATLStops.
                db.execSQL("CREATE TABLE IF NOT EXISTS `NoSignatureEntity` (`name` TEXT NOT NULL, `photorequired` TEXT NOT NULL, `podname` TEXT NOT NULL, `stop` TEXT NOT NULL, `reqphotos` INTEGER NOT NULL, `onlyATLStops` INTEGER NOT NULL, PRIMARY KEY(`name`))");
                // The table is named FirebaseObject, while the validation message names a class
                // FirebaseEntity. The token itself is the key, so saving the same token again
                // collides with the row already stored.
                db.execSQL("CREATE TABLE IF NOT EXISTS `FirebaseObject` (`token` TEXT NOT NULL, PRIMARY KEY(`token`))");
                // Surrogate AUTOINCREMENT key with two required text columns. No unique index is
                // declared, so two rows may carry the same value and type pair.
                db.execSQL("CREATE TABLE IF NOT EXISTS `ScanReasonEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `value` TEXT NOT NULL, `type` TEXT NOT NULL)");
                // The key column is named key and is quoted with backticks in each statement in
                // this file. Each key has exactly one val, and lookups by key use the primary-key
                // index.
                db.execSQL("CREATE TABLE IF NOT EXISTS `PersistentKeyPairEntity` (`key` TEXT NOT NULL, `val` TEXT NOT NULL, PRIMARY KEY(`key`))");
                // Keyed on the message text itself, so two rows can never share a message. count
                // and type are required integers stored beside it.
                db.execSQL("CREATE TABLE IF NOT EXISTS `RecentMessageEntity` (`message` TEXT NOT NULL, `count` INTEGER NOT NULL, `type` INTEGER NOT NULL, PRIMARY KEY(`message`))");
                // One row per prefix. name is not unique, so several prefixes may map to the same
                // name.
                db.execSQL("CREATE TABLE IF NOT EXISTS `CompanyPrefixMapEntity` (`prefix` TEXT NOT NULL, `name` TEXT NOT NULL, PRIMARY KEY(`prefix`))");
                // Holds xml with integer priority and retry columns under an AUTOINCREMENT id. No
                // index is declared on priority or retry.
                db.execSQL("CREATE TABLE IF NOT EXISTS `NxQueueItemPrioritized` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `xml` TEXT NOT NULL, `priority` INTEGER NOT NULL, `retry` INTEGER NOT NULL)");
                // Parent of DriverModEntity's item table: modno is the column that
                // DriverModItemEntity's foreign key points at. modno is an INTEGER key declared
                // without AUTOINCREMENT, unlike the surrogate ids elsewhere.
                db.execSQL("CREATE TABLE IF NOT EXISTS `DriverModEntity` (`modno` INTEGER NOT NULL, `name` TEXT NOT NULL, `qtylabel` TEXT NOT NULL, `notelabel` TEXT NOT NULL, `signature` INTEGER NOT NULL, `qtycode` TEXT NOT NULL, `qtytype` TEXT NOT NULL, PRIMARY KEY(`modno`))");
                // Each row points at DriverModEntity.modno. With foreign keys on (see onOpen),
                // deleting mod 7 also deletes every item whose driverModId is 7, and inserting an
                // item for a modno that does not exist fails. ON UPDATE NO ACTION means changing a
                // parent modno that still has items is rejected, not propagated.
                db.execSQL("CREATE TABLE IF NOT EXISTS `DriverModItemEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `driverModId` INTEGER NOT NULL, `item` TEXT NOT NULL, FOREIGN KEY(`driverModId`) REFERENCES `DriverModEntity`(`modno`) ON UPDATE NO ACTION ON DELETE CASCADE )");
                // The single column is its own key, so the table is a set of distinct integers.
                // Adding a value already present breaks the key.
                db.execSQL("CREATE TABLE IF NOT EXISTS `ReturnTimeEntity` (`value` INTEGER NOT NULL, PRIMARY KEY(`value`))");
                // One row per name with a required integer number. number has no uniqueness rule,
                // so two names may share a number.
                db.execSQL("CREATE TABLE IF NOT EXISTS `BoxEntity` (`name` TEXT NOT NULL, `number` INTEGER NOT NULL, PRIMARY KEY(`name`))");
                // The key is id, the second column, not the first. valid_until is the only INTEGER
                // column; user, id, scope and status are text.
                db.execSQL("CREATE TABLE IF NOT EXISTS `FmspAuthEntity` (`user` TEXT NOT NULL, `id` TEXT NOT NULL, `scope` TEXT NOT NULL, `status` TEXT NOT NULL, `valid_until` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                // Keyed by name alone, so two rows with the same name but different postcodes
                // cannot both exist. postcode and code are integers, so a stored value such as 800
                // keeps no leading zero.
                db.execSQL("CREATE TABLE IF NOT EXISTS `SuburbEntity` (`name` TEXT NOT NULL, `postcode` INTEGER NOT NULL, `code` INTEGER NOT NULL, PRIMARY KEY(`name`))");
                // Surrogate id with required type and value text. No constraint limits duplicate
                // rows or how many rows accumulate.
                db.execSQL("CREATE TABLE IF NOT EXISTS `ExceptionEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `type` TEXT NOT NULL, `value` TEXT NOT NULL)");
                // Stores url, an integer post column and json text under a rising id. As with the
                // other id-keyed tables, no index exists apart from the key.
                db.execSQL("CREATE TABLE IF NOT EXISTS `AsyncHttpEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `url` TEXT NOT NULL, `post` INTEGER NOT NULL, `json` TEXT NOT NULL)");
                // c_name is a plain text column with no foreign key or index. Rows that share a
                // c_name are not linked by the schema.
                db.execSQL("CREATE TABLE IF NOT EXISTS `ChecklistListItemEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `c_name` TEXT NOT NULL, `value` TEXT NOT NULL, `text` TEXT NOT NULL)");
                // Five columns under an AUTOINCREMENT id. name, item, type and value are all
                // required text with no uniqueness between them.
                db.execSQL("CREATE TABLE IF NOT EXISTS `ListItemEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `item` TEXT NOT NULL, `type` TEXT NOT NULL, `value` TEXT NOT NULL)");
                // id is an INTEGER key declared without AUTOINCREMENT, unlike the surrogate ids
                // around it. The table name lacks the Entity suffix that its class carries in the
                // validation message.
                db.execSQL("CREATE TABLE IF NOT EXISTS `NoteModifier` (`id` INTEGER NOT NULL, `code` TEXT NOT NULL, `colour` TEXT NOT NULL, `textcolour` TEXT NOT NULL, `text` TEXT NOT NULL, PRIMARY KEY(`id`))");
                // The widest table, with twelve NOT NULL columns. It holds the schema's only REAL
                // columns, lat and lon, and its only BLOB, data, so file bytes are stored inside
                // the row. A zero-length blob is accepted, but a null one is not.
                db.execSQL("CREATE TABLE IF NOT EXISTS `S3ItemEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `filename` TEXT NOT NULL, `filePath` TEXT NOT NULL, `contentType` TEXT NOT NULL, `lat` REAL NOT NULL, `lon` REAL NOT NULL, `event` TEXT NOT NULL, `qId` TEXT NOT NULL, `dateAdded` TEXT NOT NULL, `attempts` INTEGER NOT NULL, `priority` INTEGER NOT NULL, `data` BLOB NOT NULL)");
                // Child of S3ItemEntity. Deleting the S3ItemEntity row with id 12 removes every
                // row here whose s3ItemId is 12. With enforcement on, a row here cannot be
                // inserted before its parent exists.
                db.execSQL("CREATE TABLE IF NOT EXISTS `S3ItemJobEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `s3ItemId` INTEGER NOT NULL, `jobNo` INTEGER NOT NULL, `jobDate` TEXT NOT NULL, `stopId` INTEGER NOT NULL, `stopno` INTEGER NOT NULL, FOREIGN KEY(`s3ItemId`) REFERENCES `S3ItemEntity`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
                // Parent of JobDimsItemEntity. nxJobId is an ordinary integer with no foreign key
                // or uniqueness, so several rows may share one nxJobId. cubic, pieces, volume and
                // weight are stored as text, not numbers.
                db.execSQL("CREATE TABLE IF NOT EXISTS `JobDimsEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `nxJobId` INTEGER NOT NULL, `cubic` TEXT NOT NULL, `pieces` TEXT NOT NULL, `volume` TEXT NOT NULL, `weight` TEXT NOT NULL)");
                // Rows are removed along with their JobDimsEntity parent through ON DELETE
                // CASCADE. The twelve columns from count to z are TEXT, so SQL comparisons on them
                // are string comparisons: the value 10 sorts before 9.
                db.execSQL("CREATE TABLE IF NOT EXISTS `JobDimsItemEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `jobDimsId` INTEGER NOT NULL, `count` TEXT NOT NULL, `description` TEXT NOT NULL, `dgClass` TEXT NOT NULL, `dgLoad` TEXT NOT NULL, `dgPack` TEXT NOT NULL, `dgQty` TEXT NOT NULL, `dgUnNumber` TEXT NOT NULL, `volume` TEXT NOT NULL, `weight` TEXT NOT NULL, `x` TEXT NOT NULL, `y` TEXT NOT NULL, `z` TEXT NOT NULL, FOREIGN KEY(`jobDimsId`) REFERENCES `JobDimsEntity`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
                // colour, serv and comment are all required text. serv has no uniqueness rule, so
                // several rows may name the same serv.
                db.execSQL("CREATE TABLE IF NOT EXISTS `ServiceColorEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `colour` TEXT NOT NULL, `serv` TEXT NOT NULL, `comment` TEXT NOT NULL)");
                // Same two-column shape as QueryMessageEntity: an AUTOINCREMENT id and one
                // required text value.
                db.execSQL("CREATE TABLE IF NOT EXISTS `DespatchMessageEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `value` TEXT NOT NULL)");
                // Laid out exactly like DespatchMessageEntity. As a separate table, it has its own
                // id sequence and its own entry in the invalidation tracker.
                db.execSQL("CREATE TABLE IF NOT EXISTS `QueryMessageEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `value` TEXT NOT NULL)");
                // Mirrors ServiceColorEntity, with cust in place of serv; three required text
                // columns under a surrogate id.
                db.execSQL("CREATE TABLE IF NOT EXISTS `CustomerColorEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `colour` TEXT NOT NULL, `cust` TEXT NOT NULL, `comment` TEXT NOT NULL)");
                // Parent of CompletionCodeMessageEntity through cc_id. cc_is_fail and
                // cc_is_auto_complete are required integers. cc_only_if is required text, so a row
                // with nothing to put there must still store a non-null string, such as an empty
                // one.
                db.execSQL("CREATE TABLE IF NOT EXISTS `CompletionCodeEntity` (`cc_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `cc_code` TEXT NOT NULL, `cc_name` TEXT NOT NULL, `cc_menu` TEXT NOT NULL, `cc_is_fail` INTEGER NOT NULL, `cc_is_auto_complete` INTEGER NOT NULL, `cc_only_if` TEXT NOT NULL)");
                // The only foreign key in this schema that cascades on update as well as on
                // delete. Changing a completion code's cc_id from 3 to 30 rewrites ccm_parent_id
                // from 3 to 30 in its messages, and deleting the code removes them.
                db.execSQL("CREATE TABLE IF NOT EXISTS `CompletionCodeMessageEntity` (`ccm_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `ccm_parent_id` INTEGER NOT NULL, `ccm_message` TEXT NOT NULL, FOREIGN KEY(`ccm_parent_id`) REFERENCES `CompletionCodeEntity`(`cc_id`) ON UPDATE CASCADE ON DELETE CASCADE )");
                // One row per COMPANY_ID, with the upper-case column names used exactly as
                // written. Every field except VERSION_CODE is text, including MQ_PORT, so a port
                // is kept as a string.
                db.execSQL("CREATE TABLE IF NOT EXISTS `AuthenticationXmlHistory` (`COMPANY_ID` TEXT NOT NULL, `COMPANY_NAME` TEXT NOT NULL, `MQ_SERVER` TEXT NOT NULL, `MQ_PORT` TEXT NOT NULL, `MQ_HOST` TEXT NOT NULL, `DRIVER_NUMBER` TEXT NOT NULL, `DRIVER_NAME` TEXT NOT NULL, `UNIT_ID` TEXT NOT NULL, `STATUS` TEXT NOT NULL, `VERSION_NUMBER` TEXT NOT NULL, `PASSWORD` TEXT NOT NULL, `VERSION_CODE` INTEGER NOT NULL, `DEVICE_ID` TEXT NOT NULL, `TIMESTAMP` TEXT NOT NULL, PRIMARY KEY(`COMPANY_ID`))");
                // Parent of DriverMenuChecklistItemEntity through dmce_id. dmce_is_signature is a
                // required integer, and title and signature message are required text.
                db.execSQL("CREATE TABLE IF NOT EXISTS `DriverMenuChecklistEntity` (`dmce_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `dmce_title` TEXT NOT NULL, `dmce_is_signature` INTEGER NOT NULL, `dmce_signature_message` TEXT NOT NULL)");
                // Links dmcie_checklist_id to DriverMenuChecklistEntity.dmce_id, so deleting a
                // checklist removes its items. Ten of the twelve columns are text, including the
                // yes, no and show-if columns.
                db.execSQL("CREATE TABLE IF NOT EXISTS `DriverMenuChecklistItemEntity` (`dmcie_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `dmcie_checklist_id` INTEGER NOT NULL, `dmcie_kind` TEXT NOT NULL, `dmcie_description` TEXT NOT NULL, `dmcie_placeholder` TEXT NOT NULL, `dmcie_list_name` TEXT NOT NULL, `dmcie_require` TEXT NOT NULL, `dmcie_yes` TEXT NOT NULL, `dmcie_no` TEXT NOT NULL, `dmcie_q_id` TEXT NOT NULL, `dmcie_show_if_no` TEXT NOT NULL, `dmcie_show_if_yes` TEXT NOT NULL, FOREIGN KEY(`dmcie_checklist_id`) REFERENCES `DriverMenuChecklistEntity`(`dmce_id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
                // This column is spelled color, while NoteModifier, ServiceColorEntity and
                // CustomerColorEntity use colour. Queries must use the exact name for each table.
                db.execSQL("CREATE TABLE IF NOT EXISTS `NoteColorEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `color` TEXT NOT NULL, `code` TEXT NOT NULL)");
                // Column names carry the mhe_ prefix. It has the same xml, retry and priority
                // fields as NxQueueItemPrioritized, but lists retry before priority.
                db.execSQL("CREATE TABLE IF NOT EXISTS `MqHttpEntity` (`mhe_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `mhe_xml` TEXT NOT NULL, `mhe_retry` INTEGER NOT NULL, `mhe_priority` INTEGER NOT NULL)");
                // A surrogate pe_id with two required text columns. pe_palid is not unique, so the
                // same value may appear in several rows.
                db.execSQL("CREATE TABLE IF NOT EXISTS `PalletEntity` (`pe_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `pe_palid` TEXT NOT NULL, `pe_type` TEXT NOT NULL)");
                // Room's own bookkeeping table, created here with the schema. It does not appear
                // in the drop, validation, tracker or clear lists elsewhere in this class.
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // INSERT OR REPLACE with a fixed id keeps exactly one row, so running this again
                // overwrites the stored hash instead of adding a second row. The literal is the
                // same first string passed to RoomOpenHelper where the delegate ends.
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'bba362d6cd1711ae73c1aea5aa64dc4d')");
            }

            // Used for destructive recreation. It drops every table that createAllTables makes
            // except room_master_table, then tells each registered callback through
            // onDestructiveMigration. IF EXISTS lets a file that lacks some of these tables still
            // have the rest dropped without an error.
            @Override // androidx.room.RoomOpenHelper.Delegate
            public void dropAllTables(SupportSQLiteDatabase db) {
                // Tables are dropped in the same order createAllTables creates them. A table added
                // to the schema needs a matching line here, or a destructive recreation would
                // leave its old definition behind.
                db.execSQL("DROP TABLE IF EXISTS `PendingHttpEntity`");
                db.execSQL("DROP TABLE IF EXISTS `TrailerEntity`");
                db.execSQL("DROP TABLE IF EXISTS `NoSignatureEntity`");
                db.execSQL("DROP TABLE IF EXISTS `FirebaseObject`");
                db.execSQL("DROP TABLE IF EXISTS `ScanReasonEntity`");
                db.execSQL("DROP TABLE IF EXISTS `PersistentKeyPairEntity`");
                db.execSQL("DROP TABLE IF EXISTS `RecentMessageEntity`");
                db.execSQL("DROP TABLE IF EXISTS `CompanyPrefixMapEntity`");
                db.execSQL("DROP TABLE IF EXISTS `NxQueueItemPrioritized`");
                db.execSQL("DROP TABLE IF EXISTS `DriverModEntity`");
                db.execSQL("DROP TABLE IF EXISTS `DriverModItemEntity`");
                db.execSQL("DROP TABLE IF EXISTS `ReturnTimeEntity`");
                db.execSQL("DROP TABLE IF EXISTS `BoxEntity`");
                db.execSQL("DROP TABLE IF EXISTS `FmspAuthEntity`");
                db.execSQL("DROP TABLE IF EXISTS `SuburbEntity`");
                db.execSQL("DROP TABLE IF EXISTS `ExceptionEntity`");
                db.execSQL("DROP TABLE IF EXISTS `AsyncHttpEntity`");
                db.execSQL("DROP TABLE IF EXISTS `ChecklistListItemEntity`");
                db.execSQL("DROP TABLE IF EXISTS `ListItemEntity`");
                db.execSQL("DROP TABLE IF EXISTS `NoteModifier`");
                db.execSQL("DROP TABLE IF EXISTS `S3ItemEntity`");
                db.execSQL("DROP TABLE IF EXISTS `S3ItemJobEntity`");
                db.execSQL("DROP TABLE IF EXISTS `JobDimsEntity`");
                db.execSQL("DROP TABLE IF EXISTS `JobDimsItemEntity`");
                db.execSQL("DROP TABLE IF EXISTS `ServiceColorEntity`");
                db.execSQL("DROP TABLE IF EXISTS `DespatchMessageEntity`");
                db.execSQL("DROP TABLE IF EXISTS `QueryMessageEntity`");
                db.execSQL("DROP TABLE IF EXISTS `CustomerColorEntity`");
                db.execSQL("DROP TABLE IF EXISTS `CompletionCodeEntity`");
                db.execSQL("DROP TABLE IF EXISTS `CompletionCodeMessageEntity`");
                db.execSQL("DROP TABLE IF EXISTS `AuthenticationXmlHistory`");
                db.execSQL("DROP TABLE IF EXISTS `DriverMenuChecklistEntity`");
                db.execSQL("DROP TABLE IF EXISTS `DriverMenuChecklistItemEntity`");
                db.execSQL("DROP TABLE IF EXISTS `NoteColorEntity`");
                db.execSQL("DROP TABLE IF EXISTS `MqHttpEntity`");
                db.execSQL("DROP TABLE IF EXISTS `PalletEntity`");
                // mCallbacks is null when no callbacks were registered, hence the guard. The size
                // is read once, and the loop indexes the list rather than using an iterator.
                if (AppDatabase_Impl.this.mCallbacks != null) {
                    int _size = AppDatabase_Impl.this.mCallbacks.size();
                    for (int _i = 0; _i < _size; _i++) {
                        ((RoomDatabase.Callback) AppDatabase_Impl.this.mCallbacks.get(_i)).onDestructiveMigration(db);
                    }
                }
            }

            // Runs once after a new file gets its schema, so the tables already exist when
            // callbacks see the database. With no callbacks registered, nothing happens here.
            @Override // androidx.room.RoomOpenHelper.Delegate
            public void onCreate(SupportSQLiteDatabase db) {
                if (AppDatabase_Impl.this.mCallbacks != null) {
                    int _size = AppDatabase_Impl.this.mCallbacks.size();
                    for (int _i = 0; _i < _size; _i++) {
                        ((RoomDatabase.Callback) AppDatabase_Impl.this.mCallbacks.get(_i)).onCreate(db);
                    }
                }
            }

            // Runs on every open, including after creation or migration, and the order of steps
            // matters. mDatabase is stored first so the database object holds the live connection.
            // Foreign keys are switched on before anything writes, so the schema's CASCADE rules
            // apply. The invalidation tracker is set up before user callbacks run, so their writes
            // can be observed.
            @Override // androidx.room.RoomOpenHelper.Delegate
            public void onOpen(SupportSQLiteDatabase db) {
                AppDatabase_Impl.this.mDatabase = db;
                db.execSQL("PRAGMA foreign_keys = ON");
                // Sets up the tracker's bookkeeping on this connection. Invalidation for every
                // table listed in createInvalidationTracker depends on this step.
                AppDatabase_Impl.this.internalInitInvalidationTracker(db);
                if (AppDatabase_Impl.this.mCallbacks != null) {
                    int _size = AppDatabase_Impl.this.mCallbacks.size();
                    for (int _i = 0; _i < _size; _i++) {
                        ((RoomDatabase.Callback) AppDatabase_Impl.this.mCallbacks.get(_i)).onOpen(db);
                    }
                }
            }

            // Called before migrations run. It removes the triggers Room keeps for FTS tables so
            // that migrations can reshape tables. The schema created here has no FTS tables.
            @Override // androidx.room.RoomOpenHelper.Delegate
            public void onPreMigrate(SupportSQLiteDatabase db) {
                DBUtil.dropFtsSyncTriggers(db);
            }

            // Checks an existing file against the expected schema one table at a time, in creation
            // order. For each table it builds the expected TableInfo, reads the live definition
            // with TableInfo.read and compares the two. The first mismatch ends the check and
            // returns a failure showing both sides; success is returned only when all 36 tables
            // match. Each expected column gives its name, type, not-null flag and primary-key
            // position (1 for the key column, 0 otherwise), with no default value.
            @Override // androidx.room.RoomOpenHelper.Delegate
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
                // Each map's capacity equals its column count, here 2. The map keys are the column
                // names that TableInfo.read reports for the live table.
                HashMap<String, TableInfo.Column> _columnsPendingHttpEntity = new HashMap<>(2);
                _columnsPendingHttpEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                _columnsPendingHttpEntity.put("xml", new TableInfo.Column("xml", "TEXT", true, 0, null, 1));
                HashSet<TableInfo.ForeignKey> _foreignKeysPendingHttpEntity = new HashSet<>(0);
                HashSet<TableInfo.Index> _indicesPendingHttpEntity = new HashSet<>(0);
                TableInfo _infoPendingHttpEntity = new TableInfo("PendingHttpEntity", _columnsPendingHttpEntity, _foreignKeysPendingHttpEntity, _indicesPendingHttpEntity);
                // Reads the table's current definition from the open database. A table absent from
                // the file has no columns, so it cannot equal the expected info and counts as a
                // mismatch.
                TableInfo _existingPendingHttpEntity = TableInfo.read(db, "PendingHttpEntity");
                // The comparison covers the table name, the column map and the foreign-key set. A
                // wrong type, a missing NOT NULL or a shifted key position on any column is enough
                // to fail.
                if (!_infoPendingHttpEntity.equals(_existingPendingHttpEntity)) {
                    // The message gives the table name with the entity class in parentheses, then
                    // prints the expected and found definitions one after the other so they can be
                    // compared line by line.
                    return new RoomOpenHelper.ValidationResult(false, "PendingHttpEntity(au.com.brarifen.data.entities.PendingHttpEntity).\n Expected:\n" + _infoPendingHttpEntity + "\n Found:\n" + _existingPendingHttpEntity);
                }
                // A single-column table: name has key position 1. If the file held name as a plain
                // column without PRIMARY KEY, its position would read 0 and the comparison would
                // fail.
                HashMap<String, TableInfo.Column> _columnsTrailerEntity = new HashMap<>(1);
                _columnsTrailerEntity.put("name", new TableInfo.Column("name", "TEXT", true, 1, null, 1));
                HashSet<TableInfo.ForeignKey> _foreignKeysTrailerEntity = new HashSet<>(0);
                HashSet<TableInfo.Index> _indicesTrailerEntity = new HashSet<>(0);
                TableInfo _infoTrailerEntity = new TableInfo("TrailerEntity", _columnsTrailerEntity, _foreignKeysTrailerEntity, _indicesTrailerEntity);
                TableInfo _existingTrailerEntity = TableInfo.read(db, "TrailerEntity");
                if (!_infoTrailerEntity.equals(_existingTrailerEntity)) {
                    return new RoomOpenHelper.ValidationResult(false, "TrailerEntity(au.com.brarifen.data.entities.TrailerEntity).\n Expected:\n" + _infoTrailerEntity + "\n Found:\n" + _existingTrailerEntity);
                }
                // All six columns must exist with these exact types and flags. An extra column on
                // disk, or reqphotos stored as TEXT, changes the read map and fails the check.
                HashMap<String, TableInfo.Column> _columnsNoSignatureEntity = new HashMap<>(6);
                _columnsNoSignatureEntity.put("name", new TableInfo.Column("name", "TEXT", true, 1, null, 1));
                _columnsNoSignatureEntity.put("photorequired", new TableInfo.Column("photorequired", "TEXT", true, 0, null, 1));
                _columnsNoSignatureEntity.put("podname", new TableInfo.Column("podname", "TEXT", true, 0, null, 1));
                _columnsNoSignatureEntity.put("stop", new TableInfo.Column("stop", "TEXT", true, 0, null, 1));
                _columnsNoSignatureEntity.put("reqphotos", new TableInfo.Column("reqphotos", "INTEGER", true, 0, null, 1));
                _columnsNoSignatureEntity.put("onlyATLStops", new TableInfo.Column("onlyATLStops", "INTEGER", true, 0, null, 1));
                HashSet<TableInfo.ForeignKey> _foreignKeysNoSignatureEntity = new HashSet<>(0);
                HashSet<TableInfo.Index> _indicesNoSignatureEntity = new HashSet<>(0);
                TableInfo _infoNoSignatureEntity = new TableInfo("NoSignatureEntity", _columnsNoSignatureEntity, _foreignKeysNoSignatureEntity, _indicesNoSignatureEntity);
                TableInfo _existingNoSignatureEntity = TableInfo.read(db, "NoSignatureEntity");
                if (!_infoNoSignatureEntity.equals(_existingNoSignatureEntity)) {
                    return new RoomOpenHelper.ValidationResult(false, "NoSignatureEntity(au.com.brarifen.data.entities.NoSignatureEntity).\n Expected:\n" + _infoNoSignatureEntity + "\n Found:\n" + _existingNoSignatureEntity);
                }
                // The table name (FirebaseObject) differs from the class named in the message
                // (FirebaseEntity), so search by table name when tracing a failure here.
                HashMap<String, TableInfo.Column> _columnsFirebaseObject = new HashMap<>(1);
                _columnsFirebaseObject.put("token", new TableInfo.Column("token", "TEXT", true, 1, null, 1));
                HashSet<TableInfo.ForeignKey> _foreignKeysFirebaseObject = new HashSet<>(0);
                HashSet<TableInfo.Index> _indicesFirebaseObject = new HashSet<>(0);
                TableInfo _infoFirebaseObject = new TableInfo("FirebaseObject", _columnsFirebaseObject, _foreignKeysFirebaseObject, _indicesFirebaseObject);
                TableInfo _existingFirebaseObject = TableInfo.read(db, "FirebaseObject");
                if (!_infoFirebaseObject.equals(_existingFirebaseObject)) {
                    return new RoomOpenHelper.ValidationResult(false, "FirebaseObject(au.com.brarifen.data.entities.FirebaseEntity).\n Expected:\n" + _infoFirebaseObject + "\n Found:\n" + _existingFirebaseObject);
                }
                // id is expected as an INTEGER key at position 1, with value and type as plain
                // required text and no foreign keys.
                HashMap<String, TableInfo.Column> _columnsScanReasonEntity = new HashMap<>(3);
                _columnsScanReasonEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                _columnsScanReasonEntity.put("value", new TableInfo.Column("value", "TEXT", true, 0, null, 1));
                _columnsScanReasonEntity.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, 1));
                HashSet<TableInfo.ForeignKey> _foreignKeysScanReasonEntity = new HashSet<>(0);
                HashSet<TableInfo.Index> _indicesScanReasonEntity = new HashSet<>(0);
                TableInfo _infoScanReasonEntity = new TableInfo("ScanReasonEntity", _columnsScanReasonEntity, _foreignKeysScanReasonEntity, _indicesScanReasonEntity);
                TableInfo _existingScanReasonEntity = TableInfo.read(db, "ScanReasonEntity");
                if (!_infoScanReasonEntity.equals(_existingScanReasonEntity)) {
                    return new RoomOpenHelper.ValidationResult(false, "ScanReasonEntity(au.com.brarifen.data.entities.ScanReasonEntity).\n Expected:\n" + _infoScanReasonEntity + "\n Found:\n" + _existingScanReasonEntity);
                }
                // The column name is key, without the backticks the SQL uses. The backticks only
                // quote the name and are not part of it.
                HashMap<String, TableInfo.Column> _columnsPersistentKeyPairEntity = new HashMap<>(2);
                _columnsPersistentKeyPairEntity.put("key", new TableInfo.Column("key", "TEXT", true, 1, null, 1));
                _columnsPersistentKeyPairEntity.put("val", new TableInfo.Column("val", "TEXT", true, 0, null, 1));
                HashSet<TableInfo.ForeignKey> _foreignKeysPersistentKeyPairEntity = new HashSet<>(0);
                HashSet<TableInfo.Index> _indicesPersistentKeyPairEntity = new HashSet<>(0);
                TableInfo _infoPersistentKeyPairEntity = new TableInfo("PersistentKeyPairEntity", _columnsPersistentKeyPairEntity, _foreignKeysPersistentKeyPairEntity, _indicesPersistentKeyPairEntity);
                TableInfo _existingPersistentKeyPairEntity = TableInfo.read(db, "PersistentKeyPairEntity");
                if (!_infoPersistentKeyPairEntity.equals(_existingPersistentKeyPairEntity)) {
                    return new RoomOpenHelper.ValidationResult(false, "PersistentKeyPairEntity(au.com.brarifen.data.entities.PersistentKeyPairEntity).\n Expected:\n" + _infoPersistentKeyPairEntity + "\n Found:\n" + _existingPersistentKeyPairEntity);
                }
                // message is TEXT at key position 1, while count and type are INTEGER. A file
                // where type had been stored as TEXT fails here even if the data looks the same.
                HashMap<String, TableInfo.Column> _columnsRecentMessageEntity = new HashMap<>(3);
                _columnsRecentMessageEntity.put("message", new TableInfo.Column("message", "TEXT", true, 1, null, 1));
                _columnsRecentMessageEntity.put("count", new TableInfo.Column("count", "INTEGER", true, 0, null, 1));
                _columnsRecentMessageEntity.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, 1));
                HashSet<TableInfo.ForeignKey> _foreignKeysRecentMessageEntity = new HashSet<>(0);
                HashSet<TableInfo.Index> _indicesRecentMessageEntity = new HashSet<>(0);
                TableInfo _infoRecentMessageEntity = new TableInfo("RecentMessageEntity", _columnsRecentMessageEntity, _foreignKeysRecentMessageEntity, _indicesRecentMessageEntity);
                TableInfo _existingRecentMessageEntity = TableInfo.read(db, "RecentMessageEntity");
                if (!_infoRecentMessageEntity.equals(_existingRecentMessageEntity)) {
                    return new RoomOpenHelper.ValidationResult(false, "RecentMessageEntity(au.com.brarifen.data.entities.RecentMessageEntity).\n Expected:\n" + _infoRecentMessageEntity + "\n Found:\n" + _existingRecentMessageEntity);
                }
                // prefix is the key and name the only other column. Both are required text.
                HashMap<String, TableInfo.Column> _columnsCompanyPrefixMapEntity = new HashMap<>(2);
                _columnsCompanyPrefixMapEntity.put("prefix", new TableInfo.Column("prefix", "TEXT", true, 1, null, 1));
                _columnsCompanyPrefixMapEntity.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
                HashSet<TableInfo.ForeignKey> _foreignKeysCompanyPrefixMapEntity = new HashSet<>(0);
                HashSet<TableInfo.Index> _indicesCompanyPrefixMapEntity = new HashSet<>(0);
                TableInfo _infoCompanyPrefixMapEntity = new TableInfo("CompanyPrefixMapEntity", _columnsCompanyPrefixMapEntity, _foreignKeysCompanyPrefixMapEntity, _indicesCompanyPrefixMapEntity);
                TableInfo _existingCompanyPrefixMapEntity = TableInfo.read(db, "CompanyPrefixMapEntity");
                if (!_infoCompanyPrefixMapEntity.equals(_existingCompanyPrefixMapEntity)) {
                    return new RoomOpenHelper.ValidationResult(false, "CompanyPrefixMapEntity(au.com.brarifen.data.entities.CompanyPrefixMapEntity).\n Expected:\n" + _infoCompanyPrefixMapEntity + "\n Found:\n" + _existingCompanyPrefixMapEntity);
                }
                // As its message shows, this entity class lives in the dd.entities package rather
                // than data.entities. The table is checked the same way as the others.
                HashMap<String, TableInfo.Column> _columnsNxQueueItemPrioritized = new HashMap<>(4);
                _columnsNxQueueItemPrioritized.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                _columnsNxQueueItemPrioritized.put("xml", new TableInfo.Column("xml", "TEXT", true, 0, null, 1));
                _columnsNxQueueItemPrioritized.put("priority", new TableInfo.Column("priority", "INTEGER", true, 0, null, 1));
                _columnsNxQueueItemPrioritized.put("retry", new TableInfo.Column("retry", "INTEGER", true, 0, null, 1));
                HashSet<TableInfo.ForeignKey> _foreignKeysNxQueueItemPrioritized = new HashSet<>(0);
                HashSet<TableInfo.Index> _indicesNxQueueItemPrioritized = new HashSet<>(0);
                TableInfo _infoNxQueueItemPrioritized = new TableInfo("NxQueueItemPrioritized", _columnsNxQueueItemPrioritized, _foreignKeysNxQueueItemPrioritized, _indicesNxQueueItemPrioritized);
                TableInfo _existingNxQueueItemPrioritized = TableInfo.read(db, "NxQueueItemPrioritized");
                if (!_infoNxQueueItemPrioritized.equals(_existingNxQueueItemPrioritized)) {
                    return new RoomOpenHelper.ValidationResult(false, "NxQueueItemPrioritized(au.com.brarifen.dd.entities.NxQueueItemPrioritized).\n Expected:\n" + _infoNxQueueItemPrioritized + "\n Found:\n" + _existingNxQueueItemPrioritized);
                }
                // Seven columns with modno as the INTEGER key. signature is the only other
                // integer, and the remaining five are text.
                HashMap<String, TableInfo.Column> _columnsDriverModEntity = new HashMap<>(7);
                _columnsDriverModEntity.put("modno", new TableInfo.Column("modno", "INTEGER", true, 1, null, 1));
                _columnsDriverModEntity.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
                _columnsDriverModEntity.put("qtylabel", new TableInfo.Column("qtylabel", "TEXT", true, 0, null, 1));
                _columnsDriverModEntity.put("notelabel", new TableInfo.Column("notelabel", "TEXT", true, 0, null, 1));
                _columnsDriverModEntity.put("signature", new TableInfo.Column("signature", "INTEGER", true, 0, null, 1));
                _columnsDriverModEntity.put("qtycode", new TableInfo.Column("qtycode", "TEXT", true, 0, null, 1));
                _columnsDriverModEntity.put("qtytype", new TableInfo.Column("qtytype", "TEXT", true, 0, null, 1));
                HashSet<TableInfo.ForeignKey> _foreignKeysDriverModEntity = new HashSet<>(0);
                HashSet<TableInfo.Index> _indicesDriverModEntity = new HashSet<>(0);
                TableInfo _infoDriverModEntity = new TableInfo("DriverModEntity", _columnsDriverModEntity, _foreignKeysDriverModEntity, _indicesDriverModEntity);
                TableInfo _existingDriverModEntity = TableInfo.read(db, "DriverModEntity");
                if (!_infoDriverModEntity.equals(_existingDriverModEntity)) {
                    return new RoomOpenHelper.ValidationResult(false, "DriverModEntity(au.com.brarifen.data.entities.DriverModEntity).\n Expected:\n" + _infoDriverModEntity + "\n Found:\n" + _existingDriverModEntity);
                }
                // The capacity of the foreign-key set is 1 here, because this table declares
                // exactly one reference.
                HashMap<String, TableInfo.Column> _columnsDriverModItemEntity = new HashMap<>(3);
                _columnsDriverModItemEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                _columnsDriverModItemEntity.put("driverModId", new TableInfo.Column("driverModId", "INTEGER", true, 0, null, 1));
                _columnsDriverModItemEntity.put("item", new TableInfo.Column("item", "TEXT", true, 0, null, 1));
                HashSet<TableInfo.ForeignKey> _foreignKeysDriverModItemEntity = new HashSet<>(1);
                // TableInfo.ForeignKey takes the parent table, then the ON DELETE action, then the
                // ON UPDATE action, then the child and parent columns. This one reads driverModId
                // to DriverModEntity.modno, delete CASCADE, update NO ACTION. That is the reverse
                // of the order in which the CREATE statement writes the two actions.
                _foreignKeysDriverModItemEntity.add(new TableInfo.ForeignKey("DriverModEntity", "CASCADE", "NO ACTION", Arrays.asList("driverModId"), Arrays.asList("modno")));
                HashSet<TableInfo.Index> _indicesDriverModItemEntity = new HashSet<>(0);
                TableInfo _infoDriverModItemEntity = new TableInfo("DriverModItemEntity", _columnsDriverModItemEntity, _foreignKeysDriverModItemEntity, _indicesDriverModItemEntity);
                TableInfo _existingDriverModItemEntity = TableInfo.read(db, "DriverModItemEntity");
                if (!_infoDriverModItemEntity.equals(_existingDriverModItemEntity)) {
                    return new RoomOpenHelper.ValidationResult(false, "DriverModItemEntity(au.com.brarifen.data.entities.DriverModItemEntity).\n Expected:\n" + _infoDriverModItemEntity + "\n Found:\n" + _existingDriverModItemEntity);
                }
                // value is both the only column and the key, so the expectation is a single
                // INTEGER column at position 1.
                HashMap<String, TableInfo.Column> _columnsReturnTimeEntity = new HashMap<>(1);
                _columnsReturnTimeEntity.put("value", new TableInfo.Column("value", "INTEGER", true, 1, null, 1));
                HashSet<TableInfo.ForeignKey> _foreignKeysReturnTimeEntity = new HashSet<>(0);
                HashSet<TableInfo.Index> _indicesReturnTimeEntity = new HashSet<>(0);
                TableInfo _infoReturnTimeEntity = new TableInfo("ReturnTimeEntity", _columnsReturnTimeEntity, _foreignKeysReturnTimeEntity, _indicesReturnTimeEntity);
                TableInfo _existingReturnTimeEntity = TableInfo.read(db, "ReturnTimeEntity");
                if (!_infoReturnTimeEntity.equals(_existingReturnTimeEntity)) {
                    return new RoomOpenHelper.ValidationResult(false, "ReturnTimeEntity(au.com.brarifen.data.entities.ReturnTimeEntity).\n Expected:\n" + _infoReturnTimeEntity + "\n Found:\n" + _existingReturnTimeEntity);
                }
                // name is the key, and number is the only integer, which is required.
                HashMap<String, TableInfo.Column> _columnsBoxEntity = new HashMap<>(2);
                _columnsBoxEntity.put("name", new TableInfo.Column("name", "TEXT", true, 1, null, 1));
                _columnsBoxEntity.put("number", new TableInfo.Column("number", "INTEGER", true, 0, null, 1));
                HashSet<TableInfo.ForeignKey> _foreignKeysBoxEntity = new HashSet<>(0);
                HashSet<TableInfo.Index> _indicesBoxEntity = new HashSet<>(0);
                TableInfo _infoBoxEntity = new TableInfo("BoxEntity", _columnsBoxEntity, _foreignKeysBoxEntity, _indicesBoxEntity);
                TableInfo _existingBoxEntity = TableInfo.read(db, "BoxEntity");
                if (!_infoBoxEntity.equals(_existingBoxEntity)) {
                    return new RoomOpenHelper.ValidationResult(false, "BoxEntity(au.com.brarifen.data.entities.BoxEntity).\n Expected:\n" + _infoBoxEntity + "\n Found:\n" + _existingBoxEntity);
                }
                // id has key position 1 even though user is put into the map first. HashMap order
                // does not matter, so only the position value marks id as the key.
                HashMap<String, TableInfo.Column> _columnsFmspAuthEntity = new HashMap<>(5);
                _columnsFmspAuthEntity.put("user", new TableInfo.Column("user", "TEXT", true, 0, null, 1));
                _columnsFmspAuthEntity.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
                _columnsFmspAuthEntity.put("scope", new TableInfo.Column("scope", "TEXT", true, 0, null, 1));
                _columnsFmspAuthEntity.put("status", new TableInfo.Column("status", "TEXT", true, 0, null, 1));
                _columnsFmspAuthEntity.put("valid_until", new TableInfo.Column("valid_until", "INTEGER", true, 0, null, 1));
                HashSet<TableInfo.ForeignKey> _foreignKeysFmspAuthEntity = new HashSet<>(0);
                HashSet<TableInfo.Index> _indicesFmspAuthEntity = new HashSet<>(0);
                TableInfo _infoFmspAuthEntity = new TableInfo("FmspAuthEntity", _columnsFmspAuthEntity, _foreignKeysFmspAuthEntity, _indicesFmspAuthEntity);
                TableInfo _existingFmspAuthEntity = TableInfo.read(db, "FmspAuthEntity");
                if (!_infoFmspAuthEntity.equals(_existingFmspAuthEntity)) {
                    return new RoomOpenHelper.ValidationResult(false, "FmspAuthEntity(au.com.brarifen.data.entities.FmspAuthEntity).\n Expected:\n" + _infoFmspAuthEntity + "\n Found:\n" + _existingFmspAuthEntity);
                }
                // postcode and code are expected as INTEGER, matching the CREATE statement, and
                // name alone is the key.
                HashMap<String, TableInfo.Column> _columnsSuburbEntity = new HashMap<>(3);
                _columnsSuburbEntity.put("name", new TableInfo.Column("name", "TEXT", true, 1, null, 1));
                _columnsSuburbEntity.put("postcode", new TableInfo.Column("postcode", "INTEGER", true, 0, null, 1));
                _columnsSuburbEntity.put("code", new TableInfo.Column("code", "INTEGER", true, 0, null, 1));
                HashSet<TableInfo.ForeignKey> _foreignKeysSuburbEntity = new HashSet<>(0);
                HashSet<TableInfo.Index> _indicesSuburbEntity = new HashSet<>(0);
                TableInfo _infoSuburbEntity = new TableInfo("SuburbEntity", _columnsSuburbEntity, _foreignKeysSuburbEntity, _indicesSuburbEntity);
                TableInfo _existingSuburbEntity = TableInfo.read(db, "SuburbEntity");
                if (!_infoSuburbEntity.equals(_existingSuburbEntity)) {
                    return new RoomOpenHelper.ValidationResult(false, "SuburbEntity(au.com.brarifen.data.entities.SuburbEntity).\n Expected:\n" + _infoSuburbEntity + "\n Found:\n" + _existingSuburbEntity);
                }
                // Three columns: an INTEGER key and two required text columns, with no references.
                HashMap<String, TableInfo.Column> _columnsExceptionEntity = new HashMap<>(3);
                _columnsExceptionEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                _columnsExceptionEntity.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, 1));
                _columnsExceptionEntity.put("value", new TableInfo.Column("value", "TEXT", true, 0, null, 1));
                HashSet<TableInfo.ForeignKey> _foreignKeysExceptionEntity = new HashSet<>(0);
                HashSet<TableInfo.Index> _indicesExceptionEntity = new HashSet<>(0);
                TableInfo _infoExceptionEntity = new TableInfo("ExceptionEntity", _columnsExceptionEntity, _foreignKeysExceptionEntity, _indicesExceptionEntity);
                TableInfo _existingExceptionEntity = TableInfo.read(db, "ExceptionEntity");
                if (!_infoExceptionEntity.equals(_existingExceptionEntity)) {
                    return new RoomOpenHelper.ValidationResult(false, "ExceptionEntity(au.com.brarifen.data.entities.ExceptionEntity).\n Expected:\n" + _infoExceptionEntity + "\n Found:\n" + _existingExceptionEntity);
                }
                // post is expected as INTEGER, between the text columns url and json.
                HashMap<String, TableInfo.Column> _columnsAsyncHttpEntity = new HashMap<>(4);
                _columnsAsyncHttpEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                _columnsAsyncHttpEntity.put("url", new TableInfo.Column("url", "TEXT", true, 0, null, 1));
                _columnsAsyncHttpEntity.put("post", new TableInfo.Column("post", "INTEGER", true, 0, null, 1));
                _columnsAsyncHttpEntity.put("json", new TableInfo.Column("json", "TEXT", true, 0, null, 1));
                HashSet<TableInfo.ForeignKey> _foreignKeysAsyncHttpEntity = new HashSet<>(0);
                HashSet<TableInfo.Index> _indicesAsyncHttpEntity = new HashSet<>(0);
                TableInfo _infoAsyncHttpEntity = new TableInfo("AsyncHttpEntity", _columnsAsyncHttpEntity, _foreignKeysAsyncHttpEntity, _indicesAsyncHttpEntity);
                TableInfo _existingAsyncHttpEntity = TableInfo.read(db, "AsyncHttpEntity");
                if (!_infoAsyncHttpEntity.equals(_existingAsyncHttpEntity)) {
                    return new RoomOpenHelper.ValidationResult(false, "AsyncHttpEntity(au.com.brarifen.data.entities.AsyncHttpEntity).\n Expected:\n" + _infoAsyncHttpEntity + "\n Found:\n" + _existingAsyncHttpEntity);
                }
                // Four columns with no foreign key expected. c_name is checked only as a text
                // column, not as a reference.
                HashMap<String, TableInfo.Column> _columnsChecklistListItemEntity = new HashMap<>(4);
                _columnsChecklistListItemEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                _columnsChecklistListItemEntity.put("c_name", new TableInfo.Column("c_name", "TEXT", true, 0, null, 1));
                _columnsChecklistListItemEntity.put("value", new TableInfo.Column("value", "TEXT", true, 0, null, 1));
                _columnsChecklistListItemEntity.put("text", new TableInfo.Column("text", "TEXT", true, 0, null, 1));
                HashSet<TableInfo.ForeignKey> _foreignKeysChecklistListItemEntity = new HashSet<>(0);
                HashSet<TableInfo.Index> _indicesChecklistListItemEntity = new HashSet<>(0);
                TableInfo _infoChecklistListItemEntity = new TableInfo("ChecklistListItemEntity", _columnsChecklistListItemEntity, _foreignKeysChecklistListItemEntity, _indicesChecklistListItemEntity);
                TableInfo _existingChecklistListItemEntity = TableInfo.read(db, "ChecklistListItemEntity");
                if (!_infoChecklistListItemEntity.equals(_existingChecklistListItemEntity)) {
                    return new RoomOpenHelper.ValidationResult(false, "ChecklistListItemEntity(au.com.brarifen.data.entities.ChecklistListItemEntity).\n Expected:\n" + _infoChecklistListItemEntity + "\n Found:\n" + _existingChecklistListItemEntity);
                }
                // Five columns, one INTEGER key and four required text columns.
                HashMap<String, TableInfo.Column> _columnsListItemEntity = new HashMap<>(5);
                _columnsListItemEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                _columnsListItemEntity.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
                _columnsListItemEntity.put("item", new TableInfo.Column("item", "TEXT", true, 0, null, 1));
                _columnsListItemEntity.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, 1));
                _columnsListItemEntity.put("value", new TableInfo.Column("value", "TEXT", true, 0, null, 1));
                HashSet<TableInfo.ForeignKey> _foreignKeysListItemEntity = new HashSet<>(0);
                HashSet<TableInfo.Index> _indicesListItemEntity = new HashSet<>(0);
                TableInfo _infoListItemEntity = new TableInfo("ListItemEntity", _columnsListItemEntity, _foreignKeysListItemEntity, _indicesListItemEntity);
                TableInfo _existingListItemEntity = TableInfo.read(db, "ListItemEntity");
                if (!_infoListItemEntity.equals(_existingListItemEntity)) {
                    return new RoomOpenHelper.ValidationResult(false, "ListItemEntity(au.com.brarifen.data.entities.ListItemEntity).\n Expected:\n" + _infoListItemEntity + "\n Found:\n" + _existingListItemEntity);
                }
                // The table name NoteModifier differs from the class NoteModifierEntity named in
                // the message.
                HashMap<String, TableInfo.Column> _columnsNoteModifier = new HashMap<>(5);
                _columnsNoteModifier.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                _columnsNoteModifier.put("code", new TableInfo.Column("code", "TEXT", true, 0, null, 1));
                _columnsNoteModifier.put("colour", new TableInfo.Column("colour", "TEXT", true, 0, null, 1));
                _columnsNoteModifier.put("textcolour", new TableInfo.Column("textcolour", "TEXT", true, 0, null, 1));
                _columnsNoteModifier.put("text", new TableInfo.Column("text", "TEXT", true, 0, null, 1));
                HashSet<TableInfo.ForeignKey> _foreignKeysNoteModifier = new HashSet<>(0);
                HashSet<TableInfo.Index> _indicesNoteModifier = new HashSet<>(0);
                TableInfo _infoNoteModifier = new TableInfo("NoteModifier", _columnsNoteModifier, _foreignKeysNoteModifier, _indicesNoteModifier);
                TableInfo _existingNoteModifier = TableInfo.read(db, "NoteModifier");
                if (!_infoNoteModifier.equals(_existingNoteModifier)) {
                    return new RoomOpenHelper.ValidationResult(false, "NoteModifier(au.com.brarifen.data.entities.NoteModifierEntity).\n Expected:\n" + _infoNoteModifier + "\n Found:\n" + _existingNoteModifier);
                }
                // The map is sized for twelve columns. lat and lon are expected as REAL and data
                // as BLOB, the only such types in the schema.
                HashMap<String, TableInfo.Column> _columnsS3ItemEntity = new HashMap<>(12);
                _columnsS3ItemEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                _columnsS3ItemEntity.put("filename", new TableInfo.Column("filename", "TEXT", true, 0, null, 1));
                _columnsS3ItemEntity.put("filePath", new TableInfo.Column("filePath", "TEXT", true, 0, null, 1));
                _columnsS3ItemEntity.put("contentType", new TableInfo.Column("contentType", "TEXT", true, 0, null, 1));
                _columnsS3ItemEntity.put("lat", new TableInfo.Column("lat", "REAL", true, 0, null, 1));
                _columnsS3ItemEntity.put("lon", new TableInfo.Column("lon", "REAL", true, 0, null, 1));
                _columnsS3ItemEntity.put("event", new TableInfo.Column("event", "TEXT", true, 0, null, 1));
                _columnsS3ItemEntity.put("qId", new TableInfo.Column("qId", "TEXT", true, 0, null, 1));
                _columnsS3ItemEntity.put("dateAdded", new TableInfo.Column("dateAdded", "TEXT", true, 0, null, 1));
                _columnsS3ItemEntity.put("attempts", new TableInfo.Column("attempts", "INTEGER", true, 0, null, 1));
                _columnsS3ItemEntity.put("priority", new TableInfo.Column("priority", "INTEGER", true, 0, null, 1));
                _columnsS3ItemEntity.put("data", new TableInfo.Column("data", "BLOB", true, 0, null, 1));
                HashSet<TableInfo.ForeignKey> _foreignKeysS3ItemEntity = new HashSet<>(0);
                HashSet<TableInfo.Index> _indicesS3ItemEntity = new HashSet<>(0);
                TableInfo _infoS3ItemEntity = new TableInfo("S3ItemEntity", _columnsS3ItemEntity, _foreignKeysS3ItemEntity, _indicesS3ItemEntity);
                TableInfo _existingS3ItemEntity = TableInfo.read(db, "S3ItemEntity");
                if (!_infoS3ItemEntity.equals(_existingS3ItemEntity)) {
                    return new RoomOpenHelper.ValidationResult(false, "S3ItemEntity(au.com.brarifen.data.entities.S3ItemEntity).\n Expected:\n" + _infoS3ItemEntity + "\n Found:\n" + _existingS3ItemEntity);
                }
                // Six columns, four of them integers, plus the foreign key to S3ItemEntity added
                // below.
                HashMap<String, TableInfo.Column> _columnsS3ItemJobEntity = new HashMap<>(6);
                _columnsS3ItemJobEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                _columnsS3ItemJobEntity.put("s3ItemId", new TableInfo.Column("s3ItemId", "INTEGER", true, 0, null, 1));
                _columnsS3ItemJobEntity.put("jobNo", new TableInfo.Column("jobNo", "INTEGER", true, 0, null, 1));
                _columnsS3ItemJobEntity.put("jobDate", new TableInfo.Column("jobDate", "TEXT", true, 0, null, 1));
                _columnsS3ItemJobEntity.put("stopId", new TableInfo.Column("stopId", "INTEGER", true, 0, null, 1));
                _columnsS3ItemJobEntity.put("stopno", new TableInfo.Column("stopno", "INTEGER", true, 0, null, 1));
                HashSet<TableInfo.ForeignKey> _foreignKeysS3ItemJobEntity = new HashSet<>(1);
                // Same argument order as the DriverModItemEntity key: S3ItemEntity is the parent,
                // deletes cascade, updates take no action, and s3ItemId pairs with id.
                _foreignKeysS3ItemJobEntity.add(new TableInfo.ForeignKey("S3ItemEntity", "CASCADE", "NO ACTION", Arrays.asList("s3ItemId"), Arrays.asList("id")));
                HashSet<TableInfo.Index> _indicesS3ItemJobEntity = new HashSet<>(0);
                TableInfo _infoS3ItemJobEntity = new TableInfo("S3ItemJobEntity", _columnsS3ItemJobEntity, _foreignKeysS3ItemJobEntity, _indicesS3ItemJobEntity);
                TableInfo _existingS3ItemJobEntity = TableInfo.read(db, "S3ItemJobEntity");
                if (!_infoS3ItemJobEntity.equals(_existingS3ItemJobEntity)) {
                    return new RoomOpenHelper.ValidationResult(false, "S3ItemJobEntity(au.com.brarifen.data.entities.S3ItemJobEntity).\n Expected:\n" + _infoS3ItemJobEntity + "\n Found:\n" + _existingS3ItemJobEntity);
                }
                // nxJobId is expected as a plain INTEGER with no foreign key, matching the CREATE
                // statement. The foreign-key set is empty.
                HashMap<String, TableInfo.Column> _columnsJobDimsEntity = new HashMap<>(6);
                _columnsJobDimsEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                _columnsJobDimsEntity.put("nxJobId", new TableInfo.Column("nxJobId", "INTEGER", true, 0, null, 1));
                _columnsJobDimsEntity.put("cubic", new TableInfo.Column("cubic", "TEXT", true, 0, null, 1));
                _columnsJobDimsEntity.put("pieces", new TableInfo.Column("pieces", "TEXT", true, 0, null, 1));
                _columnsJobDimsEntity.put("volume", new TableInfo.Column("volume", "TEXT", true, 0, null, 1));
                _columnsJobDimsEntity.put("weight", new TableInfo.Column("weight", "TEXT", true, 0, null, 1));
                HashSet<TableInfo.ForeignKey> _foreignKeysJobDimsEntity = new HashSet<>(0);
                HashSet<TableInfo.Index> _indicesJobDimsEntity = new HashSet<>(0);
                TableInfo _infoJobDimsEntity = new TableInfo("JobDimsEntity", _columnsJobDimsEntity, _foreignKeysJobDimsEntity, _indicesJobDimsEntity);
                TableInfo _existingJobDimsEntity = TableInfo.read(db, "JobDimsEntity");
                if (!_infoJobDimsEntity.equals(_existingJobDimsEntity)) {
                    return new RoomOpenHelper.ValidationResult(false, "JobDimsEntity(au.com.brarifen.data.entities.JobDimsEntity).\n Expected:\n" + _infoJobDimsEntity + "\n Found:\n" + _existingJobDimsEntity);
                }
                // Fourteen columns. Only id and jobDimsId are integers, and everything from count
                // to z is expected as TEXT.
                HashMap<String, TableInfo.Column> _columnsJobDimsItemEntity = new HashMap<>(14);
                _columnsJobDimsItemEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                _columnsJobDimsItemEntity.put("jobDimsId", new TableInfo.Column("jobDimsId", "INTEGER", true, 0, null, 1));
                _columnsJobDimsItemEntity.put("count", new TableInfo.Column("count", "TEXT", true, 0, null, 1));
                _columnsJobDimsItemEntity.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, 1));
                _columnsJobDimsItemEntity.put("dgClass", new TableInfo.Column("dgClass", "TEXT", true, 0, null, 1));
                _columnsJobDimsItemEntity.put("dgLoad", new TableInfo.Column("dgLoad", "TEXT", true, 0, null, 1));
                _columnsJobDimsItemEntity.put("dgPack", new TableInfo.Column("dgPack", "TEXT", true, 0, null, 1));
                _columnsJobDimsItemEntity.put("dgQty", new TableInfo.Column("dgQty", "TEXT", true, 0, null, 1));
                _columnsJobDimsItemEntity.put("dgUnNumber", new TableInfo.Column("dgUnNumber", "TEXT", true, 0, null, 1));
                _columnsJobDimsItemEntity.put("volume", new TableInfo.Column("volume", "TEXT", true, 0, null, 1));
                _columnsJobDimsItemEntity.put("weight", new TableInfo.Column("weight", "TEXT", true, 0, null, 1));
                _columnsJobDimsItemEntity.put("x", new TableInfo.Column("x", "TEXT", true, 0, null, 1));
                _columnsJobDimsItemEntity.put("y", new TableInfo.Column("y", "TEXT", true, 0, null, 1));
                _columnsJobDimsItemEntity.put("z", new TableInfo.Column("z", "TEXT", true, 0, null, 1));
                HashSet<TableInfo.ForeignKey> _foreignKeysJobDimsItemEntity = new HashSet<>(1);
                // JobDimsEntity is the parent, deletes cascade, updates take no action, and
                // jobDimsId pairs with id.
                _foreignKeysJobDimsItemEntity.add(new TableInfo.ForeignKey("JobDimsEntity", "CASCADE", "NO ACTION", Arrays.asList("jobDimsId"), Arrays.asList("id")));
                HashSet<TableInfo.Index> _indicesJobDimsItemEntity = new HashSet<>(0);
                TableInfo _infoJobDimsItemEntity = new TableInfo("JobDimsItemEntity", _columnsJobDimsItemEntity, _foreignKeysJobDimsItemEntity, _indicesJobDimsItemEntity);
                TableInfo _existingJobDimsItemEntity = TableInfo.read(db, "JobDimsItemEntity");
                if (!_infoJobDimsItemEntity.equals(_existingJobDimsItemEntity)) {
                    return new RoomOpenHelper.ValidationResult(false, "JobDimsItemEntity(au.com.brarifen.data.entities.JobDimsItemEntity).\n Expected:\n" + _infoJobDimsItemEntity + "\n Found:\n" + _existingJobDimsItemEntity);
                }
                // Four columns: an INTEGER key plus colour, serv and comment as required text.
                HashMap<String, TableInfo.Column> _columnsServiceColorEntity = new HashMap<>(4);
                _columnsServiceColorEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                _columnsServiceColorEntity.put("colour", new TableInfo.Column("colour", "TEXT", true, 0, null, 1));
                _columnsServiceColorEntity.put("serv", new TableInfo.Column("serv", "TEXT", true, 0, null, 1));
                _columnsServiceColorEntity.put("comment", new TableInfo.Column("comment", "TEXT", true, 0, null, 1));
                HashSet<TableInfo.ForeignKey> _foreignKeysServiceColorEntity = new HashSet<>(0);
                HashSet<TableInfo.Index> _indicesServiceColorEntity = new HashSet<>(0);
                TableInfo _infoServiceColorEntity = new TableInfo("ServiceColorEntity", _columnsServiceColorEntity, _foreignKeysServiceColorEntity, _indicesServiceColorEntity);
                TableInfo _existingServiceColorEntity = TableInfo.read(db, "ServiceColorEntity");
                if (!_infoServiceColorEntity.equals(_existingServiceColorEntity)) {
                    return new RoomOpenHelper.ValidationResult(false, "ServiceColorEntity(au.com.brarifen.data.entities.ServiceColorEntity).\n Expected:\n" + _infoServiceColorEntity + "\n Found:\n" + _existingServiceColorEntity);
                }
                // Same two-column expectation as QueryMessageEntity below. The tables are checked
                // separately, and each gets its own failure message.
                HashMap<String, TableInfo.Column> _columnsDespatchMessageEntity = new HashMap<>(2);
                _columnsDespatchMessageEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                _columnsDespatchMessageEntity.put("value", new TableInfo.Column("value", "TEXT", true, 0, null, 1));
                HashSet<TableInfo.ForeignKey> _foreignKeysDespatchMessageEntity = new HashSet<>(0);
                HashSet<TableInfo.Index> _indicesDespatchMessageEntity = new HashSet<>(0);
                TableInfo _infoDespatchMessageEntity = new TableInfo("DespatchMessageEntity", _columnsDespatchMessageEntity, _foreignKeysDespatchMessageEntity, _indicesDespatchMessageEntity);
                TableInfo _existingDespatchMessageEntity = TableInfo.read(db, "DespatchMessageEntity");
                if (!_infoDespatchMessageEntity.equals(_existingDespatchMessageEntity)) {
                    return new RoomOpenHelper.ValidationResult(false, "DespatchMessageEntity(au.com.brarifen.data.entities.DespatchMessageEntity).\n Expected:\n" + _infoDespatchMessageEntity + "\n Found:\n" + _existingDespatchMessageEntity);
                }
                // id and value, checked the same way as DespatchMessageEntity above.
                HashMap<String, TableInfo.Column> _columnsQueryMessageEntity = new HashMap<>(2);
                _columnsQueryMessageEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                _columnsQueryMessageEntity.put("value", new TableInfo.Column("value", "TEXT", true, 0, null, 1));
                HashSet<TableInfo.ForeignKey> _foreignKeysQueryMessageEntity = new HashSet<>(0);
                HashSet<TableInfo.Index> _indicesQueryMessageEntity = new HashSet<>(0);
                TableInfo _infoQueryMessageEntity = new TableInfo("QueryMessageEntity", _columnsQueryMessageEntity, _foreignKeysQueryMessageEntity, _indicesQueryMessageEntity);
                TableInfo _existingQueryMessageEntity = TableInfo.read(db, "QueryMessageEntity");
                if (!_infoQueryMessageEntity.equals(_existingQueryMessageEntity)) {
                    return new RoomOpenHelper.ValidationResult(false, "QueryMessageEntity(au.com.brarifen.data.entities.QueryMessageEntity).\n Expected:\n" + _infoQueryMessageEntity + "\n Found:\n" + _existingQueryMessageEntity);
                }
                // Same shape as ServiceColorEntity, with cust in place of serv.
                HashMap<String, TableInfo.Column> _columnsCustomerColorEntity = new HashMap<>(4);
                _columnsCustomerColorEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                _columnsCustomerColorEntity.put("colour", new TableInfo.Column("colour", "TEXT", true, 0, null, 1));
                _columnsCustomerColorEntity.put("cust", new TableInfo.Column("cust", "TEXT", true, 0, null, 1));
                _columnsCustomerColorEntity.put("comment", new TableInfo.Column("comment", "TEXT", true, 0, null, 1));
                HashSet<TableInfo.ForeignKey> _foreignKeysCustomerColorEntity = new HashSet<>(0);
                HashSet<TableInfo.Index> _indicesCustomerColorEntity = new HashSet<>(0);
                TableInfo _infoCustomerColorEntity = new TableInfo("CustomerColorEntity", _columnsCustomerColorEntity, _foreignKeysCustomerColorEntity, _indicesCustomerColorEntity);
                TableInfo _existingCustomerColorEntity = TableInfo.read(db, "CustomerColorEntity");
                if (!_infoCustomerColorEntity.equals(_existingCustomerColorEntity)) {
                    return new RoomOpenHelper.ValidationResult(false, "CustomerColorEntity(au.com.brarifen.data.entities.CustomerColorEntity).\n Expected:\n" + _infoCustomerColorEntity + "\n Found:\n" + _existingCustomerColorEntity);
                }
                // Seven columns with cc_id as the key. cc_is_fail and cc_is_auto_complete are the
                // only integers besides it.
                HashMap<String, TableInfo.Column> _columnsCompletionCodeEntity = new HashMap<>(7);
                _columnsCompletionCodeEntity.put("cc_id", new TableInfo.Column("cc_id", "INTEGER", true, 1, null, 1));
                _columnsCompletionCodeEntity.put("cc_code", new TableInfo.Column("cc_code", "TEXT", true, 0, null, 1));
                _columnsCompletionCodeEntity.put("cc_name", new TableInfo.Column("cc_name", "TEXT", true, 0, null, 1));
                _columnsCompletionCodeEntity.put("cc_menu", new TableInfo.Column("cc_menu", "TEXT", true, 0, null, 1));
                _columnsCompletionCodeEntity.put("cc_is_fail", new TableInfo.Column("cc_is_fail", "INTEGER", true, 0, null, 1));
                _columnsCompletionCodeEntity.put("cc_is_auto_complete", new TableInfo.Column("cc_is_auto_complete", "INTEGER", true, 0, null, 1));
                _columnsCompletionCodeEntity.put("cc_only_if", new TableInfo.Column("cc_only_if", "TEXT", true, 0, null, 1));
                HashSet<TableInfo.ForeignKey> _foreignKeysCompletionCodeEntity = new HashSet<>(0);
                HashSet<TableInfo.Index> _indicesCompletionCodeEntity = new HashSet<>(0);
                TableInfo _infoCompletionCodeEntity = new TableInfo("CompletionCodeEntity", _columnsCompletionCodeEntity, _foreignKeysCompletionCodeEntity, _indicesCompletionCodeEntity);
                TableInfo _existingCompletionCodeEntity = TableInfo.read(db, "CompletionCodeEntity");
                if (!_infoCompletionCodeEntity.equals(_existingCompletionCodeEntity)) {
                    return new RoomOpenHelper.ValidationResult(false, "CompletionCodeEntity(au.com.brarifen.data.entities.CompletionCodeEntity).\n Expected:\n" + _infoCompletionCodeEntity + "\n Found:\n" + _existingCompletionCodeEntity);
                }
                // The prefixed names ccm_id, ccm_parent_id and ccm_message must match the CREATE
                // statement exactly, prefix included.
                HashMap<String, TableInfo.Column> _columnsCompletionCodeMessageEntity = new HashMap<>(3);
                _columnsCompletionCodeMessageEntity.put("ccm_id", new TableInfo.Column("ccm_id", "INTEGER", true, 1, null, 1));
                _columnsCompletionCodeMessageEntity.put("ccm_parent_id", new TableInfo.Column("ccm_parent_id", "INTEGER", true, 0, null, 1));
                _columnsCompletionCodeMessageEntity.put("ccm_message", new TableInfo.Column("ccm_message", "TEXT", true, 0, null, 1));
                HashSet<TableInfo.ForeignKey> _foreignKeysCompletionCodeMessageEntity = new HashSet<>(1);
                // Both action arguments are CASCADE, matching ON UPDATE CASCADE ON DELETE CASCADE
                // in the CREATE statement. Changing either one in the SQL without changing it here
                // would make new files fail this check.
                _foreignKeysCompletionCodeMessageEntity.add(new TableInfo.ForeignKey("CompletionCodeEntity", "CASCADE", "CASCADE", Arrays.asList("ccm_parent_id"), Arrays.asList("cc_id")));
                HashSet<TableInfo.Index> _indicesCompletionCodeMessageEntity = new HashSet<>(0);
                TableInfo _infoCompletionCodeMessageEntity = new TableInfo("CompletionCodeMessageEntity", _columnsCompletionCodeMessageEntity, _foreignKeysCompletionCodeMessageEntity, _indicesCompletionCodeMessageEntity);
                TableInfo _existingCompletionCodeMessageEntity = TableInfo.read(db, "CompletionCodeMessageEntity");
                if (!_infoCompletionCodeMessageEntity.equals(_existingCompletionCodeMessageEntity)) {
                    return new RoomOpenHelper.ValidationResult(false, "CompletionCodeMessageEntity(au.com.brarifen.data.entities.CompletionCodeMessageEntity).\n Expected:\n" + _infoCompletionCodeMessageEntity + "\n Found:\n" + _existingCompletionCodeMessageEntity);
                }
                // Fourteen upper-case columns with COMPANY_ID as the key. VERSION_CODE is the only
                // integer.
                HashMap<String, TableInfo.Column> _columnsAuthenticationXmlHistory = new HashMap<>(14);
                _columnsAuthenticationXmlHistory.put("COMPANY_ID", new TableInfo.Column("COMPANY_ID", "TEXT", true, 1, null, 1));
                _columnsAuthenticationXmlHistory.put("COMPANY_NAME", new TableInfo.Column("COMPANY_NAME", "TEXT", true, 0, null, 1));
                _columnsAuthenticationXmlHistory.put("MQ_SERVER", new TableInfo.Column("MQ_SERVER", "TEXT", true, 0, null, 1));
                _columnsAuthenticationXmlHistory.put("MQ_PORT", new TableInfo.Column("MQ_PORT", "TEXT", true, 0, null, 1));
                _columnsAuthenticationXmlHistory.put("MQ_HOST", new TableInfo.Column("MQ_HOST", "TEXT", true, 0, null, 1));
                _columnsAuthenticationXmlHistory.put("DRIVER_NUMBER", new TableInfo.Column("DRIVER_NUMBER", "TEXT", true, 0, null, 1));
                _columnsAuthenticationXmlHistory.put("DRIVER_NAME", new TableInfo.Column("DRIVER_NAME", "TEXT", true, 0, null, 1));
                _columnsAuthenticationXmlHistory.put("UNIT_ID", new TableInfo.Column("UNIT_ID", "TEXT", true, 0, null, 1));
                _columnsAuthenticationXmlHistory.put("STATUS", new TableInfo.Column("STATUS", "TEXT", true, 0, null, 1));
                _columnsAuthenticationXmlHistory.put("VERSION_NUMBER", new TableInfo.Column("VERSION_NUMBER", "TEXT", true, 0, null, 1));
                _columnsAuthenticationXmlHistory.put("PASSWORD", new TableInfo.Column("PASSWORD", "TEXT", true, 0, null, 1));
                _columnsAuthenticationXmlHistory.put("VERSION_CODE", new TableInfo.Column("VERSION_CODE", "INTEGER", true, 0, null, 1));
                _columnsAuthenticationXmlHistory.put("DEVICE_ID", new TableInfo.Column("DEVICE_ID", "TEXT", true, 0, null, 1));
                _columnsAuthenticationXmlHistory.put("TIMESTAMP", new TableInfo.Column("TIMESTAMP", "TEXT", true, 0, null, 1));
                HashSet<TableInfo.ForeignKey> _foreignKeysAuthenticationXmlHistory = new HashSet<>(0);
                HashSet<TableInfo.Index> _indicesAuthenticationXmlHistory = new HashSet<>(0);
                TableInfo _infoAuthenticationXmlHistory = new TableInfo("AuthenticationXmlHistory", _columnsAuthenticationXmlHistory, _foreignKeysAuthenticationXmlHistory, _indicesAuthenticationXmlHistory);
                TableInfo _existingAuthenticationXmlHistory = TableInfo.read(db, "AuthenticationXmlHistory");
                if (!_infoAuthenticationXmlHistory.equals(_existingAuthenticationXmlHistory)) {
                    // The class in the message carries an Entity suffix that the table name
                    // AuthenticationXmlHistory does not have.
                    return new RoomOpenHelper.ValidationResult(false, "AuthenticationXmlHistory(au.com.brarifen.data.entities.AuthenticationXmlHistoryEntity).\n Expected:\n" + _infoAuthenticationXmlHistory + "\n Found:\n" + _existingAuthenticationXmlHistory);
                }
                // Four dmce_ columns. dmce_id is the key, and dmce_is_signature is the only other
                // integer.
                HashMap<String, TableInfo.Column> _columnsDriverMenuChecklistEntity = new HashMap<>(4);
                _columnsDriverMenuChecklistEntity.put("dmce_id", new TableInfo.Column("dmce_id", "INTEGER", true, 1, null, 1));
                _columnsDriverMenuChecklistEntity.put("dmce_title", new TableInfo.Column("dmce_title", "TEXT", true, 0, null, 1));
                _columnsDriverMenuChecklistEntity.put("dmce_is_signature", new TableInfo.Column("dmce_is_signature", "INTEGER", true, 0, null, 1));
                _columnsDriverMenuChecklistEntity.put("dmce_signature_message", new TableInfo.Column("dmce_signature_message", "TEXT", true, 0, null, 1));
                HashSet<TableInfo.ForeignKey> _foreignKeysDriverMenuChecklistEntity = new HashSet<>(0);
                HashSet<TableInfo.Index> _indicesDriverMenuChecklistEntity = new HashSet<>(0);
                TableInfo _infoDriverMenuChecklistEntity = new TableInfo("DriverMenuChecklistEntity", _columnsDriverMenuChecklistEntity, _foreignKeysDriverMenuChecklistEntity, _indicesDriverMenuChecklistEntity);
                TableInfo _existingDriverMenuChecklistEntity = TableInfo.read(db, "DriverMenuChecklistEntity");
                if (!_infoDriverMenuChecklistEntity.equals(_existingDriverMenuChecklistEntity)) {
                    return new RoomOpenHelper.ValidationResult(false, "DriverMenuChecklistEntity(au.com.brarifen.data.entities.DriverMenuChecklistEntity).\n Expected:\n" + _infoDriverMenuChecklistEntity + "\n Found:\n" + _existingDriverMenuChecklistEntity);
                }
                // Twelve columns. dmcie_id is the key and dmcie_checklist_id the integer link,
                // with the rest text.
                HashMap<String, TableInfo.Column> _columnsDriverMenuChecklistItemEntity = new HashMap<>(12);
                _columnsDriverMenuChecklistItemEntity.put("dmcie_id", new TableInfo.Column("dmcie_id", "INTEGER", true, 1, null, 1));
                _columnsDriverMenuChecklistItemEntity.put("dmcie_checklist_id", new TableInfo.Column("dmcie_checklist_id", "INTEGER", true, 0, null, 1));
                _columnsDriverMenuChecklistItemEntity.put("dmcie_kind", new TableInfo.Column("dmcie_kind", "TEXT", true, 0, null, 1));
                _columnsDriverMenuChecklistItemEntity.put("dmcie_description", new TableInfo.Column("dmcie_description", "TEXT", true, 0, null, 1));
                _columnsDriverMenuChecklistItemEntity.put("dmcie_placeholder", new TableInfo.Column("dmcie_placeholder", "TEXT", true, 0, null, 1));
                _columnsDriverMenuChecklistItemEntity.put("dmcie_list_name", new TableInfo.Column("dmcie_list_name", "TEXT", true, 0, null, 1));
                _columnsDriverMenuChecklistItemEntity.put("dmcie_require", new TableInfo.Column("dmcie_require", "TEXT", true, 0, null, 1));
                _columnsDriverMenuChecklistItemEntity.put("dmcie_yes", new TableInfo.Column("dmcie_yes", "TEXT", true, 0, null, 1));
                _columnsDriverMenuChecklistItemEntity.put("dmcie_no", new TableInfo.Column("dmcie_no", "TEXT", true, 0, null, 1));
                _columnsDriverMenuChecklistItemEntity.put("dmcie_q_id", new TableInfo.Column("dmcie_q_id", "TEXT", true, 0, null, 1));
                _columnsDriverMenuChecklistItemEntity.put("dmcie_show_if_no", new TableInfo.Column("dmcie_show_if_no", "TEXT", true, 0, null, 1));
                _columnsDriverMenuChecklistItemEntity.put("dmcie_show_if_yes", new TableInfo.Column("dmcie_show_if_yes", "TEXT", true, 0, null, 1));
                HashSet<TableInfo.ForeignKey> _foreignKeysDriverMenuChecklistItemEntity = new HashSet<>(1);
                // DriverMenuChecklistEntity is the parent, deletes cascade, updates take no
                // action, and dmcie_checklist_id pairs with dmce_id.
                _foreignKeysDriverMenuChecklistItemEntity.add(new TableInfo.ForeignKey("DriverMenuChecklistEntity", "CASCADE", "NO ACTION", Arrays.asList("dmcie_checklist_id"), Arrays.asList("dmce_id")));
                HashSet<TableInfo.Index> _indicesDriverMenuChecklistItemEntity = new HashSet<>(0);
                TableInfo _infoDriverMenuChecklistItemEntity = new TableInfo("DriverMenuChecklistItemEntity", _columnsDriverMenuChecklistItemEntity, _foreignKeysDriverMenuChecklistItemEntity, _indicesDriverMenuChecklistItemEntity);
                TableInfo _existingDriverMenuChecklistItemEntity = TableInfo.read(db, "DriverMenuChecklistItemEntity");
                if (!_infoDriverMenuChecklistItemEntity.equals(_existingDriverMenuChecklistItemEntity)) {
                    return new RoomOpenHelper.ValidationResult(false, "DriverMenuChecklistItemEntity(au.com.brarifen.data.entities.DriverMenuChecklistItemEntity).\n Expected:\n" + _infoDriverMenuChecklistItemEntity + "\n Found:\n" + _existingDriverMenuChecklistItemEntity);
                }
                // The column is expected as color, not colour. Using the spelling from the other
                // color tables here would fail the check.
                HashMap<String, TableInfo.Column> _columnsNoteColorEntity = new HashMap<>(3);
                _columnsNoteColorEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                _columnsNoteColorEntity.put("color", new TableInfo.Column("color", "TEXT", true, 0, null, 1));
                _columnsNoteColorEntity.put("code", new TableInfo.Column("code", "TEXT", true, 0, null, 1));
                HashSet<TableInfo.ForeignKey> _foreignKeysNoteColorEntity = new HashSet<>(0);
                HashSet<TableInfo.Index> _indicesNoteColorEntity = new HashSet<>(0);
                TableInfo _infoNoteColorEntity = new TableInfo("NoteColorEntity", _columnsNoteColorEntity, _foreignKeysNoteColorEntity, _indicesNoteColorEntity);
                TableInfo _existingNoteColorEntity = TableInfo.read(db, "NoteColorEntity");
                if (!_infoNoteColorEntity.equals(_existingNoteColorEntity)) {
                    return new RoomOpenHelper.ValidationResult(false, "NoteColorEntity(au.com.brarifen.data.entities.NoteColorEntity).\n Expected:\n" + _infoNoteColorEntity + "\n Found:\n" + _existingNoteColorEntity);
                }
                // Four mhe_ columns, with mhe_retry and mhe_priority both INTEGER.
                HashMap<String, TableInfo.Column> _columnsMqHttpEntity = new HashMap<>(4);
                _columnsMqHttpEntity.put("mhe_id", new TableInfo.Column("mhe_id", "INTEGER", true, 1, null, 1));
                _columnsMqHttpEntity.put("mhe_xml", new TableInfo.Column("mhe_xml", "TEXT", true, 0, null, 1));
                _columnsMqHttpEntity.put("mhe_retry", new TableInfo.Column("mhe_retry", "INTEGER", true, 0, null, 1));
                _columnsMqHttpEntity.put("mhe_priority", new TableInfo.Column("mhe_priority", "INTEGER", true, 0, null, 1));
                HashSet<TableInfo.ForeignKey> _foreignKeysMqHttpEntity = new HashSet<>(0);
                HashSet<TableInfo.Index> _indicesMqHttpEntity = new HashSet<>(0);
                TableInfo _infoMqHttpEntity = new TableInfo("MqHttpEntity", _columnsMqHttpEntity, _foreignKeysMqHttpEntity, _indicesMqHttpEntity);
                TableInfo _existingMqHttpEntity = TableInfo.read(db, "MqHttpEntity");
                if (!_infoMqHttpEntity.equals(_existingMqHttpEntity)) {
                    return new RoomOpenHelper.ValidationResult(false, "MqHttpEntity(au.com.brarifen.data.entities.MqHttpEntity).\n Expected:\n" + _infoMqHttpEntity + "\n Found:\n" + _existingMqHttpEntity);
                }
                // The last table checked. A mismatch here is the final possible failure before
                // success is reported.
                HashMap<String, TableInfo.Column> _columnsPalletEntity = new HashMap<>(3);
                _columnsPalletEntity.put("pe_id", new TableInfo.Column("pe_id", "INTEGER", true, 1, null, 1));
                _columnsPalletEntity.put("pe_palid", new TableInfo.Column("pe_palid", "TEXT", true, 0, null, 1));
                _columnsPalletEntity.put("pe_type", new TableInfo.Column("pe_type", "TEXT", true, 0, null, 1));
                HashSet<TableInfo.ForeignKey> _foreignKeysPalletEntity = new HashSet<>(0);
                HashSet<TableInfo.Index> _indicesPalletEntity = new HashSet<>(0);
                TableInfo _infoPalletEntity = new TableInfo("PalletEntity", _columnsPalletEntity, _foreignKeysPalletEntity, _indicesPalletEntity);
                TableInfo _existingPalletEntity = TableInfo.read(db, "PalletEntity");
                if (!_infoPalletEntity.equals(_existingPalletEntity)) {
                    return new RoomOpenHelper.ValidationResult(false, "PalletEntity(au.com.brarifen.data.entities.PalletEntity).\n Expected:\n" + _infoPalletEntity + "\n Found:\n" + _existingPalletEntity);
                }
                // Reached only when every table matched; a success carries no message.
                return new RoomOpenHelper.ValidationResult(true, null);
            }

            // Left empty, because per-connection setup is done in onOpen, which runs after any
            // migration.
            @Override // androidx.room.RoomOpenHelper.Delegate
            public void onPostMigrate(SupportSQLiteDatabase db) {
            }
        }, "bba362d6cd1711ae73c1aea5aa64dc4d", "1f47db32acba22361819d96ed4e4bd07");
        // The file name comes from the database configuration, and the open helper comes from the
        // configured factory. roomOpenHelper becomes the callback, which routes create, upgrade
        // and open events to the delegate.
        SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(roomOpenHelper).build();
        SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    /**
     * Lists every table that observers may watch. Both maps are empty because the schema has no
     * FTS shadow tables and no views. A table added to createAllTables needs to be added to this
     * list as well.
     */
    @Override // androidx.room.RoomDatabase
    protected InvalidationTracker createInvalidationTracker() {
        HashMap<String, String> _shadowTablesMap = new HashMap<>(0);
        HashMap<String, Set<String>> _viewTables = new HashMap<>(0);
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "PendingHttpEntity", "TrailerEntity", "NoSignatureEntity", "FirebaseObject", "ScanReasonEntity", "PersistentKeyPairEntity", "RecentMessageEntity", "CompanyPrefixMapEntity", "NxQueueItemPrioritized", "DriverModEntity", "DriverModItemEntity", "ReturnTimeEntity", "BoxEntity", "FmspAuthEntity", "SuburbEntity", "ExceptionEntity", "AsyncHttpEntity", "ChecklistListItemEntity", "ListItemEntity", "NoteModifier", "S3ItemEntity", "S3ItemJobEntity", "JobDimsEntity", "JobDimsItemEntity", "ServiceColorEntity", "DespatchMessageEntity", "QueryMessageEntity", "CustomerColorEntity", "CompletionCodeEntity", "CompletionCodeMessageEntity", "AuthenticationXmlHistory", "DriverMenuChecklistEntity", "DriverMenuChecklistItemEntity", "NoteColorEntity", "MqHttpEntity", "PalletEntity");
    }

    /**
     * Empties every table in one transaction while keeping the schema and room_master_table. It
     * then checkpoints the log and vacuums so the file can shrink. assertNotMainThread throws on
     * the main thread, because all of this work runs synchronously.
     */
    @Override // androidx.room.RoomDatabase
    public void clearAllTables() {
        super.assertNotMainThread();
        SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        // API level 21 is the cut-off: from 21 up, constraint checks are deferred; below 21,
        // enforcement is switched off instead.
        boolean _supportsDeferForeignKeys = Build.VERSION.SDK_INT >= 21;
        try {
            if (!_supportsDeferForeignKeys) {
                _db.execSQL("PRAGMA foreign_keys = FALSE");
            }
            super.beginTransaction();
            // defer_foreign_keys postpones constraint checks until commit, when every table is
            // empty, so no check fails. SQLite resets it at the end of the transaction, so it
            // needs no matching reset.
            if (_supportsDeferForeignKeys) {
                _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
            }
            // Deletes run in creation order, parents before their children (for example
            // DriverModEntity before DriverModItemEntity). Where cascades fire, a child may
            // already be empty when its own DELETE runs, and that DELETE then removes nothing.
            _db.execSQL("DELETE FROM `PendingHttpEntity`");
            _db.execSQL("DELETE FROM `TrailerEntity`");
            _db.execSQL("DELETE FROM `NoSignatureEntity`");
            _db.execSQL("DELETE FROM `FirebaseObject`");
            _db.execSQL("DELETE FROM `ScanReasonEntity`");
            _db.execSQL("DELETE FROM `PersistentKeyPairEntity`");
            _db.execSQL("DELETE FROM `RecentMessageEntity`");
            _db.execSQL("DELETE FROM `CompanyPrefixMapEntity`");
            _db.execSQL("DELETE FROM `NxQueueItemPrioritized`");
            _db.execSQL("DELETE FROM `DriverModEntity`");
            _db.execSQL("DELETE FROM `DriverModItemEntity`");
            _db.execSQL("DELETE FROM `ReturnTimeEntity`");
            _db.execSQL("DELETE FROM `BoxEntity`");
            _db.execSQL("DELETE FROM `FmspAuthEntity`");
            _db.execSQL("DELETE FROM `SuburbEntity`");
            _db.execSQL("DELETE FROM `ExceptionEntity`");
            _db.execSQL("DELETE FROM `AsyncHttpEntity`");
            _db.execSQL("DELETE FROM `ChecklistListItemEntity`");
            _db.execSQL("DELETE FROM `ListItemEntity`");
            _db.execSQL("DELETE FROM `NoteModifier`");
            _db.execSQL("DELETE FROM `S3ItemEntity`");
            _db.execSQL("DELETE FROM `S3ItemJobEntity`");
            _db.execSQL("DELETE FROM `JobDimsEntity`");
            _db.execSQL("DELETE FROM `JobDimsItemEntity`");
            _db.execSQL("DELETE FROM `ServiceColorEntity`");
            _db.execSQL("DELETE FROM `DespatchMessageEntity`");
            _db.execSQL("DELETE FROM `QueryMessageEntity`");
            _db.execSQL("DELETE FROM `CustomerColorEntity`");
            _db.execSQL("DELETE FROM `CompletionCodeEntity`");
            _db.execSQL("DELETE FROM `CompletionCodeMessageEntity`");
            _db.execSQL("DELETE FROM `AuthenticationXmlHistory`");
            _db.execSQL("DELETE FROM `DriverMenuChecklistEntity`");
            _db.execSQL("DELETE FROM `DriverMenuChecklistItemEntity`");
            _db.execSQL("DELETE FROM `NoteColorEntity`");
            _db.execSQL("DELETE FROM `MqHttpEntity`");
            _db.execSQL("DELETE FROM `PalletEntity`");
            // Reached only if every DELETE succeeded. If any DELETE throws, endTransaction below
            // rolls back and all tables keep their rows.
            super.setTransactionSuccessful();
        } finally {
            // Inside an outer transaction started by the caller, this ends only the nested level,
            // and the outer one stays open.
            super.endTransaction();
            // Restores the enforcement that was switched off before the transaction. It sits in
            // finally, so it runs even when a DELETE threw, and the connection is not left without
            // foreign keys.
            if (!_supportsDeferForeignKeys) {
                _db.execSQL("PRAGMA foreign_keys = TRUE");
            }
            // When the database uses write-ahead logging, a full checkpoint copies the log back
            // into the main file. The returned cursor is closed at once because its rows are not
            // read.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            // SQLite refuses VACUUM inside a transaction. If the caller wrapped this method in its
            // own transaction, that transaction is still open here, so VACUUM is skipped instead
            // of throwing.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    /**
     * Maps each DAO interface to the converter classes its implementation reports as required, so
     * RoomDatabase can check them against the converters supplied in the configuration. There are
     * 36 entries, one per DAO field, in a different order, which a HashMap ignores.
     */
    @Override // androidx.room.RoomDatabase
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<>();
        _typeConvertersMap.put(PendingHttpDao.class, PendingHttpDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(TrailerDao.class, TrailerDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(NoSignatureDao.class, NoSignatureDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(FirebaseDao.class, FirebaseDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(ScanReasonDao.class, ScanReasonDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(PersistentKeyPairDao.class, PersistentKeyPairDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(RecentMessageDao.class, RecentMessageDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(CompanyPrefixMapDao.class, CompanyPrefixMapDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(NxQueueItemDao.class, NxQueueItemDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(DriverModDao.class, DriverModDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(DriverModItemDao.class, DriverModItemDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(ReturnTimeDao.class, ReturnTimeDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(BoxDao.class, BoxDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(FmspAuthDao.class, FmspAuthDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(SuburbDao.class, SuburbDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(ExceptionDao.class, ExceptionDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(AsyncHttpDao.class, AsyncHttpDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(ChecklistListDao.class, ChecklistListDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(ListItemDao.class, ListItemDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(NoteModifierDao.class, NoteModifierDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(S3ItemDao.class, S3ItemDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(S3ItemJobDao.class, S3ItemJobDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(JobDimsDao.class, JobDimsDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(JobDimsItemDao.class, JobDimsItemDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(ServiceColorDao.class, ServiceColorDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(CustomerColorDao.class, CustomerColorDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(DespatchMessageDao.class, DespatchMessageDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(QueryMessageDao.class, QueryMessageDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(CompletionCodeDao.class, CompletionCodeDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(CompletionCodeMessageDao.class, CompletionCodeMessageDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(AuthenticationXmlHistoryDao.class, AuthenticationXmlHistoryDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(DriverMenuChecklistDao.class, DriverMenuChecklistDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(DriverMenuChecklistItemDao.class, DriverMenuChecklistItemDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(NoteColorDao.class, NoteColorDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(MqHttpDao.class, MqHttpDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(PalletDao.class, PalletDao_Impl.getRequiredConverters());
        return _typeConvertersMap;
    }

    /**
     * This database needs no auto-migration specs, so a new empty HashSet is returned on each
     * call.
     */
    @Override // androidx.room.RoomDatabase
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<>();
        return _autoMigrationSpecsSet;
    }

    /**
     * Arrays.asList over a zero-length array returns an empty fixed-size list, so no
     * auto-migrations are supplied and callers cannot add to the list.
     */
    @Override // androidx.room.RoomDatabase
    public List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        List<Migration> _autoMigrations = Arrays.asList(new Migration[0]);
        return _autoMigrations;
    }

    /**
     * Lazy creation with double-checked locking. The volatile field is read without a lock first,
     * and only a null result takes the monitor on this database, checks again and constructs the
     * implementation. Later calls return the cached instance without locking.
     */
    @Override // au.com.brarifen.data.databases.AppDatabase
    public PendingHttpDao pendingHttpDao() {
        PendingHttpDao pendingHttpDao;
        if (this._pendingHttpDao != null) {
            return this._pendingHttpDao;
        }
        // Every accessor in this class locks the same object. Two threads building different DAOs
        // for the first time therefore wait on each other, but only once per DAO.
        synchronized (this) {
            if (this._pendingHttpDao == null) {
                this._pendingHttpDao = new PendingHttpDao_Impl(this);
            }
            // The value is copied to a local while the lock is still held, so the return below
            // does not read the volatile field again.
            pendingHttpDao = this._pendingHttpDao;
        }
        return pendingHttpDao;
    }

    /**
     * Same lazy pattern. The field only ever changes from null to an instance, so the unlocked
     * read and the return on the fast path see the same object.
     */
    @Override // au.com.brarifen.data.databases.AppDatabase
    public TrailerDao trailerDao() {
        TrailerDao trailerDao;
        if (this._trailerDao != null) {
            return this._trailerDao;
        }
        synchronized (this) {
            if (this._trailerDao == null) {
                this._trailerDao = new TrailerDao_Impl(this);
            }
            trailerDao = this._trailerDao;
        }
        return trailerDao;
    }

    /**
     * If the implementation's constructor throws, the field stays null and the exception reaches
     * the caller, so the next call tries again from the start.
     */
    @Override // au.com.brarifen.data.databases.AppDatabase
    public NoSignatureDao noSignatureDao() {
        NoSignatureDao noSignatureDao;
        if (this._noSignatureDao != null) {
            return this._noSignatureDao;
        }
        synchronized (this) {
            if (this._noSignatureDao == null) {
                this._noSignatureDao = new NoSignatureDao_Impl(this);
            }
            noSignatureDao = this._noSignatureDao;
        }
        return noSignatureDao;
    }

    /**
     * The second null check inside the lock stops two racing first callers from each building a
     * FirebaseDao_Impl. The thread that enters second finds the first thread's instance and
     * returns it.
     */
    @Override // au.com.brarifen.data.databases.AppDatabase
    public FirebaseDao firebaseDao() {
        FirebaseDao firebaseDao;
        if (this._firebaseDao != null) {
            return this._firebaseDao;
        }
        synchronized (this) {
            if (this._firebaseDao == null) {
                this._firebaseDao = new FirebaseDao_Impl(this);
            }
            firebaseDao = this._firebaseDao;
        }
        return firebaseDao;
    }

    /**
     * The instance is built with this database and stays bound to it. Another AppDatabase_Impl
     * instance builds and caches its own ScanReasonDao.
     */
    @Override // au.com.brarifen.data.databases.AppDatabase
    public ScanReasonDao scanReasonDao() {
        ScanReasonDao scanReasonDao;
        if (this._scanReasonDao != null) {
            return this._scanReasonDao;
        }
        synchronized (this) {
            if (this._scanReasonDao == null) {
                this._scanReasonDao = new ScanReasonDao_Impl(this);
            }
            scanReasonDao = this._scanReasonDao;
        }
        return scanReasonDao;
    }

    /**
     * Returns the one PersistentKeyPairDao for this database. clearAllTables removes rows but
     * never resets these cached fields, so the same object serves before and after a clear.
     */
    @Override // au.com.brarifen.data.databases.AppDatabase
    public PersistentKeyPairDao persistentKeyPairDao() {
        PersistentKeyPairDao persistentKeyPairDao;
        if (this._persistentKeyPairDao != null) {
            return this._persistentKeyPairDao;
        }
        synchronized (this) {
            if (this._persistentKeyPairDao == null) {
                this._persistentKeyPairDao = new PersistentKeyPairDao_Impl(this);
            }
            persistentKeyPairDao = this._persistentKeyPairDao;
        }
        return persistentKeyPairDao;
    }

    /**
     * The volatile write in the locked block happens only after the constructor finishes, so a
     * thread taking the fast path never sees a partly built RecentMessageDao_Impl.
     */
    @Override // au.com.brarifen.data.databases.AppDatabase
    public RecentMessageDao recentMessageDao() {
        RecentMessageDao recentMessageDao;
        if (this._recentMessageDao != null) {
            return this._recentMessageDao;
        }
        synchronized (this) {
            if (this._recentMessageDao == null) {
                this._recentMessageDao = new RecentMessageDao_Impl(this);
            }
            recentMessageDao = this._recentMessageDao;
        }
        return recentMessageDao;
    }

    /**
     * Once the field is set, calls never touch the monitor again. Steady-state access costs one
     * volatile read.
     */
    @Override // au.com.brarifen.data.databases.AppDatabase
    public CompanyPrefixMapDao companyPrefixMapDao() {
        CompanyPrefixMapDao companyPrefixMapDao;
        if (this._companyPrefixMapDao != null) {
            return this._companyPrefixMapDao;
        }
        synchronized (this) {
            if (this._companyPrefixMapDao == null) {
                this._companyPrefixMapDao = new CompanyPrefixMapDao_Impl(this);
            }
            companyPrefixMapDao = this._companyPrefixMapDao;
        }
        return companyPrefixMapDao;
    }

    /**
     * Its type comes from the dd.dao package, but locking and caching work the same way as for the
     * data.daos accessors.
     */
    @Override // au.com.brarifen.data.databases.AppDatabase
    public NxQueueItemDao nxQueueItemDao() {
        NxQueueItemDao nxQueueItemDao;
        if (this._nxQueueItemDao != null) {
            return this._nxQueueItemDao;
        }
        synchronized (this) {
            if (this._nxQueueItemDao == null) {
                this._nxQueueItemDao = new NxQueueItemDao_Impl(this);
            }
            nxQueueItemDao = this._nxQueueItemDao;
        }
        return nxQueueItemDao;
    }

    /**
     * Built lazily on first use, like the other accessors. Constructing it does not open or query
     * the database, so calling it early has no side effect on the file beyond what the
     * implementation does.
     */
    @Override // au.com.brarifen.data.databases.AppDatabase
    public DriverModDao driverModDao() {
        DriverModDao driverModDao;
        if (this._driverModDao != null) {
            return this._driverModDao;
        }
        synchronized (this) {
            if (this._driverModDao == null) {
                this._driverModDao = new DriverModDao_Impl(this);
            }
            driverModDao = this._driverModDao;
        }
        return driverModDao;
    }

    /**
     * Returns the DAO whose table is a cascade child. Nothing here orders its creation relative to
     * driverModDao; either may be created first.
     */
    @Override // au.com.brarifen.data.databases.AppDatabase
    public DriverModItemDao driverModItemDao() {
        DriverModItemDao driverModItemDao;
        if (this._driverModItemDao != null) {
            return this._driverModItemDao;
        }
        synchronized (this) {
            if (this._driverModItemDao == null) {
                this._driverModItemDao = new DriverModItemDao_Impl(this);
            }
            driverModItemDao = this._driverModItemDao;
        }
        return driverModItemDao;
    }

    /**
     * Follows the same null check, lock and recheck sequence. Concurrent first callers all return
     * one shared ReturnTimeDao_Impl.
     */
    @Override // au.com.brarifen.data.databases.AppDatabase
    public ReturnTimeDao returnTimeDao() {
        ReturnTimeDao returnTimeDao;
        if (this._returnTimeDao != null) {
            return this._returnTimeDao;
        }
        synchronized (this) {
            if (this._returnTimeDao == null) {
                this._returnTimeDao = new ReturnTimeDao_Impl(this);
            }
            returnTimeDao = this._returnTimeDao;
        }
        return returnTimeDao;
    }

    /**
     * The local boxDao is assigned only inside the lock. The early return handles the case where
     * the field is already set.
     */
    @Override // au.com.brarifen.data.databases.AppDatabase
    public BoxDao boxDao() {
        BoxDao boxDao;
        if (this._boxDao != null) {
            return this._boxDao;
        }
        synchronized (this) {
            if (this._boxDao == null) {
                this._boxDao = new BoxDao_Impl(this);
            }
            boxDao = this._boxDao;
        }
        return boxDao;
    }

    /**
     * Cached for the lifetime of this database object. Nothing in this class sets the field back
     * to null.
     */
    @Override // au.com.brarifen.data.databases.AppDatabase
    public FmspAuthDao fmspAuthDao() {
        FmspAuthDao fmspAuthDao;
        if (this._fmspAuthDao != null) {
            return this._fmspAuthDao;
        }
        synchronized (this) {
            if (this._fmspAuthDao == null) {
                this._fmspAuthDao = new FmspAuthDao_Impl(this);
            }
            fmspAuthDao = this._fmspAuthDao;
        }
        return fmspAuthDao;
    }

    /**
     * The accessor implements the abstract method that the annotation attributes to AppDatabase,
     * so callers reach it through the base type.
     */
    @Override // au.com.brarifen.data.databases.AppDatabase
    public SuburbDao suburbDao() {
        SuburbDao suburbDao;
        if (this._suburbDao != null) {
            return this._suburbDao;
        }
        synchronized (this) {
            if (this._suburbDao == null) {
                this._suburbDao = new SuburbDao_Impl(this);
            }
            suburbDao = this._suburbDao;
        }
        return suburbDao;
    }

    /**
     * Lazy creation under the shared monitor. Holding that monitor elsewhere would delay the first
     * creation of this DAO, but not later calls.
     */
    @Override // au.com.brarifen.data.databases.AppDatabase
    public ExceptionDao exceptionDao() {
        ExceptionDao exceptionDao;
        if (this._exceptionDao != null) {
            return this._exceptionDao;
        }
        synchronized (this) {
            if (this._exceptionDao == null) {
                this._exceptionDao = new ExceptionDao_Impl(this);
            }
            exceptionDao = this._exceptionDao;
        }
        return exceptionDao;
    }

    /**
     * A construction failure leaves the field unset and is retried on the next call, as in the
     * other accessors.
     */
    @Override // au.com.brarifen.data.databases.AppDatabase
    public AsyncHttpDao asyncHttpDao() {
        AsyncHttpDao asyncHttpDao;
        if (this._asyncHttpDao != null) {
            return this._asyncHttpDao;
        }
        synchronized (this) {
            if (this._asyncHttpDao == null) {
                this._asyncHttpDao = new AsyncHttpDao_Impl(this);
            }
            asyncHttpDao = this._asyncHttpDao;
        }
        return asyncHttpDao;
    }

    /**
     * The second check inside the lock matters when another thread finished creating the DAO
     * between this thread's first check and taking the lock.
     */
    @Override // au.com.brarifen.data.databases.AppDatabase
    public ChecklistListDao checklistListDao() {
        ChecklistListDao checklistListDao;
        if (this._checklistListDao != null) {
            return this._checklistListDao;
        }
        synchronized (this) {
            if (this._checklistListDao == null) {
                this._checklistListDao = new ChecklistListDao_Impl(this);
            }
            checklistListDao = this._checklistListDao;
        }
        return checklistListDao;
    }

    /**
     * Returns the shared ListItemDao. Repeated calls give the identical object, so callers may
     * keep the reference.
     */
    @Override // au.com.brarifen.data.databases.AppDatabase
    public ListItemDao listItemDao() {
        ListItemDao listItemDao;
        if (this._listItemDao != null) {
            return this._listItemDao;
        }
        synchronized (this) {
            if (this._listItemDao == null) {
                this._listItemDao = new ListItemDao_Impl(this);
            }
            listItemDao = this._listItemDao;
        }
        return listItemDao;
    }

    /**
     * Same pattern. The local variable exists so that the value returned is the one read under the
     * lock.
     */
    @Override // au.com.brarifen.data.databases.AppDatabase
    public NoteModifierDao noteModifierDao() {
        NoteModifierDao noteModifierDao;
        if (this._noteModifierDao != null) {
            return this._noteModifierDao;
        }
        synchronized (this) {
            if (this._noteModifierDao == null) {
                this._noteModifierDao = new NoteModifierDao_Impl(this);
            }
            noteModifierDao = this._noteModifierDao;
        }
        return noteModifierDao;
    }

    /**
     * Only the first call pays the cost of building S3ItemDao_Impl; later calls are a single field
     * read.
     */
    @Override // au.com.brarifen.data.databases.AppDatabase
    public S3ItemDao s3ItemDao() {
        S3ItemDao s3ItemDao;
        if (this._s3ItemDao != null) {
            return this._s3ItemDao;
        }
        synchronized (this) {
            if (this._s3ItemDao == null) {
                this._s3ItemDao = new S3ItemDao_Impl(this);
            }
            s3ItemDao = this._s3ItemDao;
        }
        return s3ItemDao;
    }

    /**
     * Returns the DAO for the table that cascades from S3ItemEntity. Creation order between the
     * two DAOs is not fixed here.
     */
    @Override // au.com.brarifen.data.databases.AppDatabase
    public S3ItemJobDao s3ItemJobDao() {
        S3ItemJobDao s3ItemJobDao;
        if (this._s3ItemJobDao != null) {
            return this._s3ItemJobDao;
        }
        synchronized (this) {
            if (this._s3ItemJobDao == null) {
                this._s3ItemJobDao = new S3ItemJobDao_Impl(this);
            }
            s3ItemJobDao = this._s3ItemJobDao;
        }
        return s3ItemJobDao;
    }

    /**
     * Lazy, thread-safe creation against the same monitor as every other accessor.
     */
    @Override // au.com.brarifen.data.databases.AppDatabase
    public JobDimsDao jobDimsDao() {
        JobDimsDao jobDimsDao;
        if (this._jobDimsDao != null) {
            return this._jobDimsDao;
        }
        synchronized (this) {
            if (this._jobDimsDao == null) {
                this._jobDimsDao = new JobDimsDao_Impl(this);
            }
            jobDimsDao = this._jobDimsDao;
        }
        return jobDimsDao;
    }

    /**
     * Follows the same double-checked scheme. The instance reflects the database this object was
     * constructed for.
     */
    @Override // au.com.brarifen.data.databases.AppDatabase
    public JobDimsItemDao jobDimsItemDao() {
        JobDimsItemDao jobDimsItemDao;
        if (this._jobDimsItemDao != null) {
            return this._jobDimsItemDao;
        }
        synchronized (this) {
            if (this._jobDimsItemDao == null) {
                this._jobDimsItemDao = new JobDimsItemDao_Impl(this);
            }
            jobDimsItemDao = this._jobDimsItemDao;
        }
        return jobDimsItemDao;
    }

    /**
     * The unlocked first read relies on the field being volatile. Without volatile, another thread
     * could see a reference before its object was fully built.
     */
    @Override // au.com.brarifen.data.databases.AppDatabase
    public ServiceColorDao serviceColorDao() {
        ServiceColorDao serviceColorDao;
        if (this._serviceColorDao != null) {
            return this._serviceColorDao;
        }
        synchronized (this) {
            if (this._serviceColorDao == null) {
                this._serviceColorDao = new ServiceColorDao_Impl(this);
            }
            serviceColorDao = this._serviceColorDao;
        }
        return serviceColorDao;
    }

    /**
     * Returns one CustomerColorDao per database. A concurrent first call waits on the lock, then
     * returns the same instance.
     */
    @Override // au.com.brarifen.data.databases.AppDatabase
    public CustomerColorDao customerColorDao() {
        CustomerColorDao customerColorDao;
        if (this._customerColorDao != null) {
            return this._customerColorDao;
        }
        synchronized (this) {
            if (this._customerColorDao == null) {
                this._customerColorDao = new CustomerColorDao_Impl(this);
            }
            customerColorDao = this._customerColorDao;
        }
        return customerColorDao;
    }

    /**
     * Same lazy creation. The field moves only from null to an instance and never back.
     */
    @Override // au.com.brarifen.data.databases.AppDatabase
    public DespatchMessageDao despatchMessageDao() {
        DespatchMessageDao despatchMessageDao;
        if (this._despatchMessageDao != null) {
            return this._despatchMessageDao;
        }
        synchronized (this) {
            if (this._despatchMessageDao == null) {
                this._despatchMessageDao = new DespatchMessageDao_Impl(this);
            }
            despatchMessageDao = this._despatchMessageDao;
        }
        return despatchMessageDao;
    }

    /**
     * The locked block both assigns the field and copies it to a local, keeping the returned value
     * tied to what the lock protected.
     */
    @Override // au.com.brarifen.data.databases.AppDatabase
    public QueryMessageDao queryMessageDao() {
        QueryMessageDao queryMessageDao;
        if (this._queryMessageDao != null) {
            return this._queryMessageDao;
        }
        synchronized (this) {
            if (this._queryMessageDao == null) {
                this._queryMessageDao = new QueryMessageDao_Impl(this);
            }
            queryMessageDao = this._queryMessageDao;
        }
        return queryMessageDao;
    }

    /**
     * Built once on first request. An exception from the constructor propagates and leaves the
     * field null for a later retry.
     */
    @Override // au.com.brarifen.data.databases.AppDatabase
    public CompletionCodeDao completionCodeDao() {
        CompletionCodeDao completionCodeDao;
        if (this._completionCodeDao != null) {
            return this._completionCodeDao;
        }
        synchronized (this) {
            if (this._completionCodeDao == null) {
                this._completionCodeDao = new CompletionCodeDao_Impl(this);
            }
            completionCodeDao = this._completionCodeDao;
        }
        return completionCodeDao;
    }

    /**
     * Returns the DAO for the table whose parent key also cascades on update. Access to it is
     * gated the same way as the others.
     */
    @Override // au.com.brarifen.data.databases.AppDatabase
    public CompletionCodeMessageDao completionCodeMessageDao() {
        CompletionCodeMessageDao completionCodeMessageDao;
        if (this._completionCodeMessageDao != null) {
            return this._completionCodeMessageDao;
        }
        synchronized (this) {
            if (this._completionCodeMessageDao == null) {
                this._completionCodeMessageDao = new CompletionCodeMessageDao_Impl(this);
            }
            completionCodeMessageDao = this._completionCodeMessageDao;
        }
        return completionCodeMessageDao;
    }

    /**
     * The cached field makes repeated calls cheap, since only a null field leads into the
     * synchronized block.
     */
    @Override // au.com.brarifen.data.databases.AppDatabase
    public AuthenticationXmlHistoryDao authenticationXmlHistoryDao() {
        AuthenticationXmlHistoryDao authenticationXmlHistoryDao;
        if (this._authenticationXmlHistoryDao != null) {
            return this._authenticationXmlHistoryDao;
        }
        synchronized (this) {
            if (this._authenticationXmlHistoryDao == null) {
                this._authenticationXmlHistoryDao = new AuthenticationXmlHistoryDao_Impl(this);
            }
            authenticationXmlHistoryDao = this._authenticationXmlHistoryDao;
        }
        return authenticationXmlHistoryDao;
    }

    /**
     * Same pattern. Many threads calling this at once all receive one DriverMenuChecklistDao_Impl.
     */
    @Override // au.com.brarifen.data.databases.AppDatabase
    public DriverMenuChecklistDao driverMenuChecklistDao() {
        DriverMenuChecklistDao driverMenuChecklistDao;
        if (this._driverMenuChecklistDao != null) {
            return this._driverMenuChecklistDao;
        }
        synchronized (this) {
            if (this._driverMenuChecklistDao == null) {
                this._driverMenuChecklistDao = new DriverMenuChecklistDao_Impl(this);
            }
            driverMenuChecklistDao = this._driverMenuChecklistDao;
        }
        return driverMenuChecklistDao;
    }

    /**
     * Lazily built like the other accessors. It shares the lock, so its first creation briefly
     * blocks other first-time accessor calls.
     */
    @Override // au.com.brarifen.data.databases.AppDatabase
    public DriverMenuChecklistItemDao driverMenuChecklistItemDao() {
        DriverMenuChecklistItemDao driverMenuChecklistItemDao;
        if (this._driverMenuChecklistItemDao != null) {
            return this._driverMenuChecklistItemDao;
        }
        synchronized (this) {
            if (this._driverMenuChecklistItemDao == null) {
                this._driverMenuChecklistItemDao = new DriverMenuChecklistItemDao_Impl(this);
            }
            driverMenuChecklistItemDao = this._driverMenuChecklistItemDao;
        }
        return driverMenuChecklistItemDao;
    }

    /**
     * Returns the cached NoteColorDao once it exists. The early return avoids the lock on every
     * later call.
     */
    @Override // au.com.brarifen.data.databases.AppDatabase
    public NoteColorDao noteColorDao() {
        NoteColorDao noteColorDao;
        if (this._noteColorDao != null) {
            return this._noteColorDao;
        }
        synchronized (this) {
            if (this._noteColorDao == null) {
                this._noteColorDao = new NoteColorDao_Impl(this);
            }
            noteColorDao = this._noteColorDao;
        }
        return noteColorDao;
    }

    /**
     * Double-checked creation of the MqHttpDao. The second check rules out building two instances
     * when two first calls race.
     */
    @Override // au.com.brarifen.data.databases.AppDatabase
    public MqHttpDao mqHttpDao() {
        MqHttpDao mqHttpDao;
        if (this._mqHttpDao != null) {
            return this._mqHttpDao;
        }
        synchronized (this) {
            if (this._mqHttpDao == null) {
                this._mqHttpDao = new MqHttpDao_Impl(this);
            }
            mqHttpDao = this._mqHttpDao;
        }
        return mqHttpDao;
    }

    /**
     * The last accessor, with the same scheme: an unlocked volatile read, a recheck under the
     * lock, a single construction, and the local copy returned.
     */
    @Override // au.com.brarifen.data.databases.AppDatabase
    public PalletDao palletDao() {
        PalletDao palletDao;
        if (this._palletDao != null) {
            return this._palletDao;
        }
        synchronized (this) {
            if (this._palletDao == null) {
                this._palletDao = new PalletDao_Impl(this);
            }
            palletDao = this._palletDao;
        }
        return palletDao;
    }
}
