package au.com.brarifen.data.databases;

import android.os.Build;
import androidx.room.InvalidationTracker;
import androidx.sqlite.db.SupportSQLiteDatabase;
import java.util.HashMap;
import java.util.Set;

public final class PassiveDatabase_Impl extends PassiveDatabase {
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> viewTables = new HashMap<String, Set<String>>(0);
    // These are the tables whose changes notify observers. This list should name the same tables
    // that clearAllTables empties.
    return new InvalidationTracker(this, shadowTablesMap, viewTables, "TemporaryPairEntity","GpsLocationEntity2","GpsHistoryEntity","NxJobDataEntity","NxJobRequirementEntity","NxNotification","NxNote","NxMessageEntity","NxServiceEntity","CapabilityEntity","BarcodeEntity","StopChecklistEntity","StopChecklistQuestionEntity","ConsignmentEntity","PendingBarcodeEntity","BarcodeLinkEntity","ScannedBarcodeEntity","TeamLoadCheckJobEntity","TeamLoadCheckStopEntity","TeamLoadCheckServiceEntity","TeamLoadCheckBarcodeEntity","JobActionEntity","JobStopActionEntity","JobDisplayEntity","JobStopDisplayEntity","JobEntity","JobStopEntity","RedesignChecklistEntity","RedesignChecklistQuestionEntity","RedesignJobEntity","RedesignJobActionEntity","RedesignJobDisplayEntity","RedesignStopEntity","RedesignStopActionEntity","RedesignStopDisplayEntity","RedesignServiceEntity","RedesignLastLoginEntity","RedesignLayoutEntity","RedesignLayoutWidgetEntity","RedesignLayoutWidgetDisplayEntity","RedesignLayoutActionGroupEntity","RedesignLayoutActionGroupActionEntity","RedesignJobDataEntity","RedesignJobDimsEntity","RedesignJobDimsItemEntity","RedesignJobBarcodeScanEntity","RedesignTrackerBarcodeScanEntity","RedesignJobNoteEntity");
  }

  @Override
  public void clearAllTables() {
    // This throws when called on the main thread.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    // Deferring foreign key checks is used where available; otherwise they are switched off for the wipe.
    final boolean _supportsDeferForeignKeys = Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    try {
      if (!_supportsDeferForeignKeys) {
        _db.execSQL("PRAGMA foreign_keys = FALSE");
      }
      super.beginTransaction();
      if (_supportsDeferForeignKeys) {
        // This setting lasts only until this transaction ends, and it moves every key check to the
        // commit. That lets the deletes below run in any order.
        _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
      }
      _db.execSQL("DELETE FROM `TemporaryPairEntity`");
      _db.execSQL("DELETE FROM `GpsLocationEntity2`");
      _db.execSQL("DELETE FROM `GpsHistoryEntity`");
      _db.execSQL("DELETE FROM `NxJobDataEntity`");
      _db.execSQL("DELETE FROM `NxJobRequirementEntity`");
      _db.execSQL("DELETE FROM `NxNotification`");
      _db.execSQL("DELETE FROM `NxNote`");
      _db.execSQL("DELETE FROM `NxMessageEntity`");
      _db.execSQL("DELETE FROM `NxServiceEntity`");
      _db.execSQL("DELETE FROM `CapabilityEntity`");
      _db.execSQL("DELETE FROM `BarcodeEntity`");
      _db.execSQL("DELETE FROM `StopChecklistEntity`");
      _db.execSQL("DELETE FROM `StopChecklistQuestionEntity`");
      _db.execSQL("DELETE FROM `ConsignmentEntity`");
      _db.execSQL("DELETE FROM `PendingBarcodeEntity`");
      _db.execSQL("DELETE FROM `BarcodeLinkEntity`");
      _db.execSQL("DELETE FROM `ScannedBarcodeEntity`");
      _db.execSQL("DELETE FROM `TeamLoadCheckJobEntity`");
      _db.execSQL("DELETE FROM `TeamLoadCheckStopEntity`");
      _db.execSQL("DELETE FROM `TeamLoadCheckServiceEntity`");
      _db.execSQL("DELETE FROM `TeamLoadCheckBarcodeEntity`");
      _db.execSQL("DELETE FROM `JobActionEntity`");
      _db.execSQL("DELETE FROM `JobStopActionEntity`");
      _db.execSQL("DELETE FROM `JobDisplayEntity`");
      _db.execSQL("DELETE FROM `JobStopDisplayEntity`");
      _db.execSQL("DELETE FROM `JobEntity`");
      _db.execSQL("DELETE FROM `JobStopEntity`");
      _db.execSQL("DELETE FROM `RedesignChecklistEntity`");
      _db.execSQL("DELETE FROM `RedesignChecklistQuestionEntity`");
      _db.execSQL("DELETE FROM `RedesignJobEntity`");
      _db.execSQL("DELETE FROM `RedesignJobActionEntity`");
      _db.execSQL("DELETE FROM `RedesignJobDisplayEntity`");
      _db.execSQL("DELETE FROM `RedesignStopEntity`");
      _db.execSQL("DELETE FROM `RedesignStopActionEntity`");
      _db.execSQL("DELETE FROM `RedesignStopDisplayEntity`");
      _db.execSQL("DELETE FROM `RedesignServiceEntity`");
      _db.execSQL("DELETE FROM `RedesignLastLoginEntity`");
      _db.execSQL("DELETE FROM `RedesignLayoutEntity`");
      _db.execSQL("DELETE FROM `RedesignLayoutWidgetEntity`");
      _db.execSQL("DELETE FROM `RedesignLayoutWidgetDisplayEntity`");
      _db.execSQL("DELETE FROM `RedesignLayoutActionGroupEntity`");
      _db.execSQL("DELETE FROM `RedesignLayoutActionGroupActionEntity`");
      _db.execSQL("DELETE FROM `RedesignJobDataEntity`");
      _db.execSQL("DELETE FROM `RedesignJobDimsEntity`");
      _db.execSQL("DELETE FROM `RedesignJobDimsItemEntity`");
      _db.execSQL("DELETE FROM `RedesignJobBarcodeScanEntity`");
      _db.execSQL("DELETE FROM `RedesignTrackerBarcodeScanEntity`");
      _db.execSQL("DELETE FROM `RedesignJobNoteEntity`");
      // If this is never reached, endTransaction rolls back every delete.
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      if (!_supportsDeferForeignKeys) {
        // This also runs after the transaction has ended and in the finally block, so foreign keys
        // are switched back on even when a delete fails.
        _db.execSQL("PRAGMA foreign_keys = TRUE");
      }
      // The checkpoint copies the write-ahead log back into the main file before VACUUM rebuilds
      // it. The returned cursor is closed at once because only the side effect is wanted.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM fails inside a transaction, so it is skipped when the caller still holds an outer
      // one.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

}
