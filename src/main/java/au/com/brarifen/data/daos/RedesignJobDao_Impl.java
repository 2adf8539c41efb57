package au.com.brarifen.data.daos;

import android.database.Cursor;

import androidx.collection.LongSparseArray;
import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import au.com.brarifen.data.entities.RedesignJobActionEntity;
import au.com.brarifen.data.entities.RedesignJobBarcodeScanEntity;
import au.com.brarifen.data.entities.RedesignJobDimsEntity;
import au.com.brarifen.data.entities.RedesignJobDimsItemEntity;
import au.com.brarifen.data.entities.RedesignJobDisplayEntity;
import au.com.brarifen.data.entities.RedesignJobEntity;
import au.com.brarifen.data.entities.RedesignJobNoteEntity;
import au.com.brarifen.data.entities.RedesignServiceEntity;
import au.com.brarifen.data.entities.RedesignStopActionEntity;
import au.com.brarifen.data.entities.RedesignStopDisplayEntity;
import au.com.brarifen.data.entities.RedesignStopEntity;
import au.com.brarifen.data.entities.joins.RedesignJob;
import au.com.brarifen.data.entities.joins.RedesignJobDims;
import au.com.brarifen.data.entities.joins.RedesignStop;
import au.com.brarifen.dd.entities.RedesignChecklistEntity;
import au.com.brarifen.dd.entities.RedesignChecklistQuestionEntity;
import au.com.brarifen.hublibrary.checklist.RedesignChecklist;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class RedesignJobDao_Impl implements RedesignJobDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<RedesignJobEntity> __insertionAdapterOfRedesignJobEntity;

  private final EntityDeletionOrUpdateAdapter<RedesignJobEntity> __updateAdapterOfRedesignJobEntity;

  private final EntityDeletionOrUpdateAdapter<RedesignJobEntity> __deletionAdapterOfRedesignJobEntity;

  private final SharedSQLiteStatement __preparedStmtOfDelete;

  private final SharedSQLiteStatement __preparedStmtOfDeleteCompletedBeforeToday;

  private final SharedSQLiteStatement __preparedStmtOfUpdateState;

  public RedesignJobDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRedesignJobEntity = new EntityInsertionAdapter<RedesignJobEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `RedesignJobEntity` (`j_id`,`j_date`,`j_customer`,`j_customerName`,`j_customerPhone`,`j_ref1`,`j_ref2`,`j_userno`,`j_pieces`,`j_weight`,`j_dpay`,`j_fee`,`j_gst`,`j_required`,`j_job`,`manifestId`,`manifestSequence`,`j_driver`,`j_operator`,`j_caller`,`j_cashjob`,`j_cashfrom`,`j_immediate`,`j_requiredbat`,`j_etabat`,`j_eta`,`j_returnjob`,`isDangerous`,`dangerousGoods`,`dayCompletedyyyymmdd`,`autoCompleteCodes`,`j_state`,`j_sequence`,`j_kms`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, RedesignJobEntity value) {
        statement.bindLong(1, value.getId());
        if (value.getDate() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getDate());
        }
        if (value.getCustomer() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getCustomer());
        }
        if (value.getCustomerName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getCustomerName());
        }
        if (value.getCustomerPhone() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getCustomerPhone());
        }
        if (value.getRef1() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, value.getRef1());
        }
        if (value.getRef2() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, value.getRef2());
        }
        if (value.getUserno() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, value.getUserno());
        }
        statement.bindLong(9, value.getPieces());
        statement.bindLong(10, value.getWeight());
        if (value.getRawDPayString() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, value.getRawDPayString());
        }
        statement.bindDouble(12, value.getFee());
        statement.bindDouble(13, value.getGst());
        if (value.getRequired() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, value.getRequired());
        }
        statement.bindLong(15, value.getJobNo());
        statement.bindLong(16, value.getManifestId());
        statement.bindLong(17, value.getManifestSequence());
        statement.bindLong(18, value.getDriver());
        if (value.getOperator() == null) {
          statement.bindNull(19);
        } else {
          statement.bindString(19, value.getOperator());
        }
        if (value.getCaller() == null) {
          statement.bindNull(20);
        } else {
          statement.bindString(20, value.getCaller());
        }
        statement.bindLong(21, value.getCashjob() ? 1 : 0);
        if (value.getCashfrom() == null) {
          statement.bindNull(22);
        } else {
          statement.bindString(22, value.getCashfrom());
        }
        statement.bindLong(23, value.getImmediate() ? 1 : 0);
        if (value.getRequiredbat() == null) {
          statement.bindNull(24);
        } else {
          statement.bindString(24, value.getRequiredbat());
        }
        if (value.getEtabat() == null) {
          statement.bindNull(25);
        } else {
          statement.bindString(25, value.getEtabat());
        }
        if (value.getEta() == null) {
          statement.bindNull(26);
        } else {
          statement.bindString(26, value.getEta());
        }
        statement.bindLong(27, value.getReturnJob() ? 1 : 0);
        statement.bindLong(28, value.isDangerous() ? 1 : 0);
        if (value.getDangerousGoods() == null) {
          statement.bindNull(29);
        } else {
          statement.bindString(29, value.getDangerousGoods());
        }
        if (value.getDateCompleted() == null) {
          statement.bindNull(30);
        } else {
          statement.bindString(30, value.getDateCompleted());
        }
        if (value.getAutoCompleteCodes() == null) {
          statement.bindNull(31);
        } else {
          statement.bindString(31, value.getAutoCompleteCodes());
        }
        statement.bindLong(32, value.getState());
        statement.bindLong(33, value.getSequence());
        if (value.getKms() == null) {
          statement.bindNull(34);
        } else {
          statement.bindString(34, value.getKms());
        }
      }
    };
    this.__updateAdapterOfRedesignJobEntity = new EntityDeletionOrUpdateAdapter<RedesignJobEntity>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `RedesignJobEntity` SET `j_id` = ?,`j_date` = ?,`j_customer` = ?,`j_customerName` = ?,`j_customerPhone` = ?,`j_ref1` = ?,`j_ref2` = ?,`j_userno` = ?,`j_pieces` = ?,`j_weight` = ?,`j_dpay` = ?,`j_fee` = ?,`j_gst` = ?,`j_required` = ?,`j_job` = ?,`manifestId` = ?,`manifestSequence` = ?,`j_driver` = ?,`j_operator` = ?,`j_caller` = ?,`j_cashjob` = ?,`j_cashfrom` = ?,`j_immediate` = ?,`j_requiredbat` = ?,`j_etabat` = ?,`j_eta` = ?,`j_returnjob` = ?,`isDangerous` = ?,`dangerousGoods` = ?,`dayCompletedyyyymmdd` = ?,`autoCompleteCodes` = ?,`j_state` = ?,`j_sequence` = ?,`j_kms` = ? WHERE `j_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, RedesignJobEntity value) {
        statement.bindLong(1, value.getId());
        if (value.getDate() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getDate());
        }
        if (value.getCustomer() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getCustomer());
        }
        if (value.getCustomerName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getCustomerName());
        }
        if (value.getCustomerPhone() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getCustomerPhone());
        }
        if (value.getRef1() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, value.getRef1());
        }
        if (value.getRef2() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, value.getRef2());
        }
        if (value.getUserno() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, value.getUserno());
        }
        statement.bindLong(9, value.getPieces());
        statement.bindLong(10, value.getWeight());
        if (value.getRawDPayString() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, value.getRawDPayString());
        }
        statement.bindDouble(12, value.getFee());
        statement.bindDouble(13, value.getGst());
        if (value.getRequired() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, value.getRequired());
        }
        statement.bindLong(15, value.getJobNo());
        statement.bindLong(16, value.getManifestId());
        statement.bindLong(17, value.getManifestSequence());
        statement.bindLong(18, value.getDriver());
        if (value.getOperator() == null) {
          statement.bindNull(19);
        } else {
          statement.bindString(19, value.getOperator());
        }
        if (value.getCaller() == null) {
          statement.bindNull(20);
        } else {
          statement.bindString(20, value.getCaller());
        }
        statement.bindLong(21, value.getCashjob() ? 1 : 0);
        if (value.getCashfrom() == null) {
          statement.bindNull(22);
        } else {
          statement.bindString(22, value.getCashfrom());
        }
        statement.bindLong(23, value.getImmediate() ? 1 : 0);
        if (value.getRequiredbat() == null) {
          statement.bindNull(24);
        } else {
          statement.bindString(24, value.getRequiredbat());
        }
        if (value.getEtabat() == null) {
          statement.bindNull(25);
        } else {
          statement.bindString(25, value.getEtabat());
        }
        if (value.getEta() == null) {
          statement.bindNull(26);
        } else {
          statement.bindString(26, value.getEta());
        }
        statement.bindLong(27, value.getReturnJob() ? 1 : 0);
        statement.bindLong(28, value.isDangerous() ? 1 : 0);
        if (value.getDangerousGoods() == null) {
          statement.bindNull(29);
        } else {
          statement.bindString(29, value.getDangerousGoods());
        }
        if (value.getDateCompleted() == null) {
          statement.bindNull(30);
        } else {
          statement.bindString(30, value.getDateCompleted());
        }
        if (value.getAutoCompleteCodes() == null) {
          statement.bindNull(31);
        } else {
          statement.bindString(31, value.getAutoCompleteCodes());
        }
        statement.bindLong(32, value.getState());
        statement.bindLong(33, value.getSequence());
        if (value.getKms() == null) {
          statement.bindNull(34);
        } else {
          statement.bindString(34, value.getKms());
        }
        statement.bindLong(35, value.getId());
      }
    };
    this.__deletionAdapterOfRedesignJobEntity = new EntityDeletionOrUpdateAdapter<RedesignJobEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `RedesignJobEntity` WHERE `j_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, RedesignJobEntity value) {
        statement.bindLong(1, value.getId());
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM RedesignJobEntity WHERE j_state = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteCompletedBeforeToday = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM RedesignJobEntity WHERE j_state = 3 AND j_date < ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateState = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE RedesignJobEntity SET j_state = ? WHERE j_id = ?";
        return _query;
      }
    };
  }

  @Override
  public long insert(final RedesignJobEntity row) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfRedesignJobEntity.insertAndReturnId(row);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final RedesignJobEntity row) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfRedesignJobEntity.handle(row);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final List<RedesignJobEntity> row) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfRedesignJobEntity.handleMultiple(row);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final RedesignJobEntity row) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfRedesignJobEntity.handle(row);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<Integer> countLive(final int state) {
    final String _sql = "SELECT COUNT(j_id) FROM RedesignJobEntity WHERE j_state = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, state);
    return __db.getInvalidationTracker().createLiveData(new String[] {"RedesignJobEntity"}, false, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          if (_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public int count(final int state) {
    final String _sql = "SELECT COUNT(j_id) FROM RedesignJobEntity WHERE j_state = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, state);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int countAfter(final int state, final String timestamp) {
    final String _sql = "SELECT COUNT(j_id) FROM RedesignJobEntity WHERE j_state = ? AND j_required >= ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, state);
    _argIndex = 2;
    if (timestamp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, timestamp);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int countBefore(final int state, final String timestamp) {
    final String _sql = "SELECT COUNT(j_id) FROM RedesignJobEntity WHERE j_state = ? AND j_required < ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, state);
    _argIndex = 2;
    if (timestamp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, timestamp);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<Integer> countBeforeLive(final int state, final String timestamp) {
    final String _sql = "SELECT COUNT(j_id) FROM RedesignJobEntity WHERE j_state = ? AND j_required < ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, state);
    _argIndex = 2;
    if (timestamp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, timestamp);
    }
    return __db.getInvalidationTracker().createLiveData(new String[] {"RedesignJobEntity"}, false, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          if (_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<Integer> countAfterLive(final int state, final String timestamp) {
    final String _sql = "SELECT COUNT(j_id) FROM RedesignJobEntity WHERE j_state = ? AND j_required >= ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, state);
    _argIndex = 2;
    if (timestamp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, timestamp);
    }
    return __db.getInvalidationTracker().createLiveData(new String[] {"RedesignJobEntity"}, false, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          if (_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<RedesignJob>> getLiveBeforeDate(final int state, final String tomorrow) {
    final String _sql = "SELECT * FROM RedesignJobEntity WHERE j_state = ? AND j_required < ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, state);
    _argIndex = 2;
    if (tomorrow == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, tomorrow);
    }
    return __db.getInvalidationTracker().createLiveData(new String[] {"RedesignChecklistEntity", "RedesignChecklistQuestionEntity", "RedesignJobActionEntity", "RedesignJobBarcodeScanEntity", "RedesignJobDimsEntity", "RedesignJobDimsItemEntity", "RedesignJobDisplayEntity", "RedesignJobEntity", "RedesignJobNoteEntity", "RedesignServiceEntity", "RedesignStopActionEntity", "RedesignStopDisplayEntity", "RedesignStopEntity"}, true, new Callable<List<RedesignJob>>() {
      @Override
      public List<RedesignJob> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "j_id");
            final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "j_date");
            final int _cursorIndexOfCustomer = CursorUtil.getColumnIndexOrThrow(_cursor, "j_customer");
            final int _cursorIndexOfCustomerName = CursorUtil.getColumnIndexOrThrow(_cursor, "j_customerName");
            final int _cursorIndexOfCustomerPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "j_customerPhone");
            final int _cursorIndexOfRef1 = CursorUtil.getColumnIndexOrThrow(_cursor, "j_ref1");
            final int _cursorIndexOfRef2 = CursorUtil.getColumnIndexOrThrow(_cursor, "j_ref2");
            final int _cursorIndexOfUserno = CursorUtil.getColumnIndexOrThrow(_cursor, "j_userno");
            final int _cursorIndexOfPieces = CursorUtil.getColumnIndexOrThrow(_cursor, "j_pieces");
            final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "j_weight");
            final int _cursorIndexOfRawDPayString = CursorUtil.getColumnIndexOrThrow(_cursor, "j_dpay");
            final int _cursorIndexOfFee = CursorUtil.getColumnIndexOrThrow(_cursor, "j_fee");
            final int _cursorIndexOfGst = CursorUtil.getColumnIndexOrThrow(_cursor, "j_gst");
            final int _cursorIndexOfRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "j_required");
            final int _cursorIndexOfJobNo = CursorUtil.getColumnIndexOrThrow(_cursor, "j_job");
            final int _cursorIndexOfManifestId = CursorUtil.getColumnIndexOrThrow(_cursor, "manifestId");
            final int _cursorIndexOfManifestSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "manifestSequence");
            final int _cursorIndexOfDriver = CursorUtil.getColumnIndexOrThrow(_cursor, "j_driver");
            final int _cursorIndexOfOperator = CursorUtil.getColumnIndexOrThrow(_cursor, "j_operator");
            final int _cursorIndexOfCaller = CursorUtil.getColumnIndexOrThrow(_cursor, "j_caller");
            final int _cursorIndexOfCashjob = CursorUtil.getColumnIndexOrThrow(_cursor, "j_cashjob");
            final int _cursorIndexOfCashfrom = CursorUtil.getColumnIndexOrThrow(_cursor, "j_cashfrom");
            final int _cursorIndexOfImmediate = CursorUtil.getColumnIndexOrThrow(_cursor, "j_immediate");
            final int _cursorIndexOfRequiredbat = CursorUtil.getColumnIndexOrThrow(_cursor, "j_requiredbat");
            final int _cursorIndexOfEtabat = CursorUtil.getColumnIndexOrThrow(_cursor, "j_etabat");
            final int _cursorIndexOfEta = CursorUtil.getColumnIndexOrThrow(_cursor, "j_eta");
            final int _cursorIndexOfReturnJob = CursorUtil.getColumnIndexOrThrow(_cursor, "j_returnjob");
            final int _cursorIndexOfIsDangerous = CursorUtil.getColumnIndexOrThrow(_cursor, "isDangerous");
            final int _cursorIndexOfDangerousGoods = CursorUtil.getColumnIndexOrThrow(_cursor, "dangerousGoods");
            final int _cursorIndexOfDateCompleted = CursorUtil.getColumnIndexOrThrow(_cursor, "dayCompletedyyyymmdd");
            final int _cursorIndexOfAutoCompleteCodes = CursorUtil.getColumnIndexOrThrow(_cursor, "autoCompleteCodes");
            final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "j_state");
            final int _cursorIndexOfSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "j_sequence");
            final int _cursorIndexOfKms = CursorUtil.getColumnIndexOrThrow(_cursor, "j_kms");
            final LongSparseArray<ArrayList<RedesignStop>> _collectionStops = new LongSparseArray<ArrayList<RedesignStop>>();
            final LongSparseArray<ArrayList<RedesignJobNoteEntity>> _collectionNotes = new LongSparseArray<ArrayList<RedesignJobNoteEntity>>();
            final LongSparseArray<ArrayList<RedesignJobActionEntity>> _collectionActions = new LongSparseArray<ArrayList<RedesignJobActionEntity>>();
            final LongSparseArray<ArrayList<RedesignJobDisplayEntity>> _collectionDisplays = new LongSparseArray<ArrayList<RedesignJobDisplayEntity>>();
            final LongSparseArray<ArrayList<RedesignJobDims>> _collectionDims = new LongSparseArray<ArrayList<RedesignJobDims>>();
            final LongSparseArray<ArrayList<RedesignJobBarcodeScanEntity>> _collectionScans = new LongSparseArray<ArrayList<RedesignJobBarcodeScanEntity>>();
            while (_cursor.moveToNext()) {
              final long _tmpRelKey = _cursor.getLong(_cursorIndexOfId);
              ArrayList<RedesignStop> _tmpStopsCollection = _collectionStops.get(_tmpRelKey);
              if (_tmpStopsCollection == null) {
                _tmpStopsCollection = new ArrayList<RedesignStop>();
                _collectionStops.put(_tmpRelKey, _tmpStopsCollection);
              }
              final long _tmpRelKey_1 = _cursor.getLong(_cursorIndexOfId);
              ArrayList<RedesignJobNoteEntity> _tmpNotesCollection = _collectionNotes.get(_tmpRelKey_1);
              if (_tmpNotesCollection == null) {
                _tmpNotesCollection = new ArrayList<RedesignJobNoteEntity>();
                _collectionNotes.put(_tmpRelKey_1, _tmpNotesCollection);
              }
              final long _tmpRelKey_2 = _cursor.getLong(_cursorIndexOfId);
              ArrayList<RedesignJobActionEntity> _tmpActionsCollection = _collectionActions.get(_tmpRelKey_2);
              if (_tmpActionsCollection == null) {
                _tmpActionsCollection = new ArrayList<RedesignJobActionEntity>();
                _collectionActions.put(_tmpRelKey_2, _tmpActionsCollection);
              }
              final long _tmpRelKey_3 = _cursor.getLong(_cursorIndexOfId);
              ArrayList<RedesignJobDisplayEntity> _tmpDisplaysCollection = _collectionDisplays.get(_tmpRelKey_3);
              if (_tmpDisplaysCollection == null) {
                _tmpDisplaysCollection = new ArrayList<RedesignJobDisplayEntity>();
                _collectionDisplays.put(_tmpRelKey_3, _tmpDisplaysCollection);
              }
              final long _tmpRelKey_4 = _cursor.getLong(_cursorIndexOfId);
              ArrayList<RedesignJobDims> _tmpDimsCollection = _collectionDims.get(_tmpRelKey_4);
              if (_tmpDimsCollection == null) {
                _tmpDimsCollection = new ArrayList<RedesignJobDims>();
                _collectionDims.put(_tmpRelKey_4, _tmpDimsCollection);
              }
              final long _tmpRelKey_5 = _cursor.getLong(_cursorIndexOfId);
              ArrayList<RedesignJobBarcodeScanEntity> _tmpScansCollection = _collectionScans.get(_tmpRelKey_5);
              if (_tmpScansCollection == null) {
                _tmpScansCollection = new ArrayList<RedesignJobBarcodeScanEntity>();
                _collectionScans.put(_tmpRelKey_5, _tmpScansCollection);
              }
            }
            _cursor.moveToPosition(-1);
            __fetchRelationshipRedesignStopEntityAsauComBrarifenDataEntitiesJoinsRedesignStop(_collectionStops);
            __fetchRelationshipRedesignJobNoteEntityAsauComBrarifenDataEntitiesRedesignJobNoteEntity(_collectionNotes);
            __fetchRelationshipRedesignJobActionEntityAsauComBrarifenDataEntitiesRedesignJobActionEntity(_collectionActions);
            __fetchRelationshipRedesignJobDisplayEntityAsauComBrarifenDataEntitiesRedesignJobDisplayEntity(_collectionDisplays);
            __fetchRelationshipRedesignJobDimsEntityAsauComBrarifenDataEntitiesJoinsRedesignJobDims(_collectionDims);
            __fetchRelationshipRedesignJobBarcodeScanEntityAsauComBrarifenDataEntitiesRedesignJobBarcodeScanEntity(_collectionScans);
            final List<RedesignJob> _result = new ArrayList<RedesignJob>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final RedesignJob _item;
              final long _tmpId;
              _tmpId = _cursor.getLong(_cursorIndexOfId);
              final String _tmpDate;
              if (_cursor.isNull(_cursorIndexOfDate)) {
                _tmpDate = null;
              } else {
                _tmpDate = _cursor.getString(_cursorIndexOfDate);
              }
              final String _tmpCustomer;
              if (_cursor.isNull(_cursorIndexOfCustomer)) {
                _tmpCustomer = null;
              } else {
                _tmpCustomer = _cursor.getString(_cursorIndexOfCustomer);
              }
              final String _tmpCustomerName;
              if (_cursor.isNull(_cursorIndexOfCustomerName)) {
                _tmpCustomerName = null;
              } else {
                _tmpCustomerName = _cursor.getString(_cursorIndexOfCustomerName);
              }
              final String _tmpCustomerPhone;
              if (_cursor.isNull(_cursorIndexOfCustomerPhone)) {
                _tmpCustomerPhone = null;
              } else {
                _tmpCustomerPhone = _cursor.getString(_cursorIndexOfCustomerPhone);
              }
              final String _tmpRef1;
              if (_cursor.isNull(_cursorIndexOfRef1)) {
                _tmpRef1 = null;
              } else {
                _tmpRef1 = _cursor.getString(_cursorIndexOfRef1);
              }
              final String _tmpRef2;
              if (_cursor.isNull(_cursorIndexOfRef2)) {
                _tmpRef2 = null;
              } else {
                _tmpRef2 = _cursor.getString(_cursorIndexOfRef2);
              }
              final String _tmpUserno;
              if (_cursor.isNull(_cursorIndexOfUserno)) {
                _tmpUserno = null;
              } else {
                _tmpUserno = _cursor.getString(_cursorIndexOfUserno);
              }
              final int _tmpPieces;
              _tmpPieces = _cursor.getInt(_cursorIndexOfPieces);
              final int _tmpWeight;
              _tmpWeight = _cursor.getInt(_cursorIndexOfWeight);
              final String _tmpRawDPayString;
              if (_cursor.isNull(_cursorIndexOfRawDPayString)) {
                _tmpRawDPayString = null;
              } else {
                _tmpRawDPayString = _cursor.getString(_cursorIndexOfRawDPayString);
              }
              final float _tmpFee;
              _tmpFee = _cursor.getFloat(_cursorIndexOfFee);
              final float _tmpGst;
              _tmpGst = _cursor.getFloat(_cursorIndexOfGst);
              final String _tmpRequired;
              if (_cursor.isNull(_cursorIndexOfRequired)) {
                _tmpRequired = null;
              } else {
                _tmpRequired = _cursor.getString(_cursorIndexOfRequired);
              }
              final int _tmpJobNo;
              _tmpJobNo = _cursor.getInt(_cursorIndexOfJobNo);
              final int _tmpManifestId;
              _tmpManifestId = _cursor.getInt(_cursorIndexOfManifestId);
              final int _tmpManifestSequence;
              _tmpManifestSequence = _cursor.getInt(_cursorIndexOfManifestSequence);
              final int _tmpDriver;
              _tmpDriver = _cursor.getInt(_cursorIndexOfDriver);
              final String _tmpOperator;
              if (_cursor.isNull(_cursorIndexOfOperator)) {
                _tmpOperator = null;
              } else {
                _tmpOperator = _cursor.getString(_cursorIndexOfOperator);
              }
              final String _tmpCaller;
              if (_cursor.isNull(_cursorIndexOfCaller)) {
                _tmpCaller = null;
              } else {
                _tmpCaller = _cursor.getString(_cursorIndexOfCaller);
              }
              final boolean _tmpCashjob;
              final int _tmp_tmpCashjob;
              _tmp_tmpCashjob = _cursor.getInt(_cursorIndexOfCashjob);
              _tmpCashjob = _tmp_tmpCashjob != 0;
              final String _tmpCashfrom;
              if (_cursor.isNull(_cursorIndexOfCashfrom)) {
                _tmpCashfrom = null;
              } else {
                _tmpCashfrom = _cursor.getString(_cursorIndexOfCashfrom);
              }
              final boolean _tmpImmediate;
              final int _tmp_tmpImmediate;
              _tmp_tmpImmediate = _cursor.getInt(_cursorIndexOfImmediate);
              _tmpImmediate = _tmp_tmpImmediate != 0;
              final String _tmpRequiredbat;
              if (_cursor.isNull(_cursorIndexOfRequiredbat)) {
                _tmpRequiredbat = null;
              } else {
                _tmpRequiredbat = _cursor.getString(_cursorIndexOfRequiredbat);
              }
              final String _tmpEtabat;
              if (_cursor.isNull(_cursorIndexOfEtabat)) {
                _tmpEtabat = null;
              } else {
                _tmpEtabat = _cursor.getString(_cursorIndexOfEtabat);
              }
              final String _tmpEta;
              if (_cursor.isNull(_cursorIndexOfEta)) {
                _tmpEta = null;
              } else {
                _tmpEta = _cursor.getString(_cursorIndexOfEta);
              }
              final boolean _tmpReturnJob;
              final int _tmp_tmpReturnJob;
              _tmp_tmpReturnJob = _cursor.getInt(_cursorIndexOfReturnJob);
              _tmpReturnJob = _tmp_tmpReturnJob != 0;
              final boolean _tmpIsDangerous;
              final int _tmp_tmpIsDangerous;
              _tmp_tmpIsDangerous = _cursor.getInt(_cursorIndexOfIsDangerous);
              _tmpIsDangerous = _tmp_tmpIsDangerous != 0;
              final String _tmpDangerousGoods;
              if (_cursor.isNull(_cursorIndexOfDangerousGoods)) {
                _tmpDangerousGoods = null;
              } else {
                _tmpDangerousGoods = _cursor.getString(_cursorIndexOfDangerousGoods);
              }
              final String _tmpDateCompleted;
              if (_cursor.isNull(_cursorIndexOfDateCompleted)) {
                _tmpDateCompleted = null;
              } else {
                _tmpDateCompleted = _cursor.getString(_cursorIndexOfDateCompleted);
              }
              final String _tmpAutoCompleteCodes;
              if (_cursor.isNull(_cursorIndexOfAutoCompleteCodes)) {
                _tmpAutoCompleteCodes = null;
              } else {
                _tmpAutoCompleteCodes = _cursor.getString(_cursorIndexOfAutoCompleteCodes);
              }
              final int _tmpState;
              _tmpState = _cursor.getInt(_cursorIndexOfState);
              final int _tmpSequence;
              _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
              final String _tmpKms;
              if (_cursor.isNull(_cursorIndexOfKms)) {
                _tmpKms = null;
              } else {
                _tmpKms = _cursor.getString(_cursorIndexOfKms);
              }
              final RedesignJobEntity _tmpRedesignJobEntity = new RedesignJobEntity(_tmpId,_tmpDate,_tmpCustomer,_tmpCustomerName,_tmpCustomerPhone,_tmpRef1,_tmpRef2,_tmpUserno,_tmpPieces,_tmpWeight,_tmpRawDPayString,_tmpFee,_tmpGst,_tmpRequired,_tmpJobNo,_tmpManifestId,_tmpManifestSequence,_tmpDriver,_tmpOperator,_tmpCaller,_tmpCashjob,_tmpCashfrom,_tmpImmediate,_tmpRequiredbat,_tmpEtabat,_tmpEta,_tmpReturnJob,_tmpIsDangerous,_tmpDangerousGoods,_tmpDateCompleted,_tmpAutoCompleteCodes,_tmpState,_tmpSequence,_tmpKms);
              ArrayList<RedesignStop> _tmpStopsCollection_1 = null;
              final long _tmpKey_10 = _cursor.getLong(_cursorIndexOfId);
              _tmpStopsCollection_1 = _collectionStops.get(_tmpKey_10);
              if (_tmpStopsCollection_1 == null) {
                _tmpStopsCollection_1 = new ArrayList<RedesignStop>();
              }
              ArrayList<RedesignJobNoteEntity> _tmpNotesCollection_1 = null;
              final long _tmpKey_11 = _cursor.getLong(_cursorIndexOfId);
              _tmpNotesCollection_1 = _collectionNotes.get(_tmpKey_11);
              if (_tmpNotesCollection_1 == null) {
                _tmpNotesCollection_1 = new ArrayList<RedesignJobNoteEntity>();
              }
              ArrayList<RedesignJobActionEntity> _tmpActionsCollection_1 = null;
              final long _tmpKey_12 = _cursor.getLong(_cursorIndexOfId);
              _tmpActionsCollection_1 = _collectionActions.get(_tmpKey_12);
              if (_tmpActionsCollection_1 == null) {
                _tmpActionsCollection_1 = new ArrayList<RedesignJobActionEntity>();
              }
              ArrayList<RedesignJobDisplayEntity> _tmpDisplaysCollection_1 = null;
              final long _tmpKey_13 = _cursor.getLong(_cursorIndexOfId);
              _tmpDisplaysCollection_1 = _collectionDisplays.get(_tmpKey_13);
              if (_tmpDisplaysCollection_1 == null) {
                _tmpDisplaysCollection_1 = new ArrayList<RedesignJobDisplayEntity>();
              }
              ArrayList<RedesignJobDims> _tmpDimsCollection_1 = null;
              final long _tmpKey_14 = _cursor.getLong(_cursorIndexOfId);
              _tmpDimsCollection_1 = _collectionDims.get(_tmpKey_14);
              if (_tmpDimsCollection_1 == null) {
                _tmpDimsCollection_1 = new ArrayList<RedesignJobDims>();
              }
              ArrayList<RedesignJobBarcodeScanEntity> _tmpScansCollection_1 = null;
              final long _tmpKey_15 = _cursor.getLong(_cursorIndexOfId);
              _tmpScansCollection_1 = _collectionScans.get(_tmpKey_15);
              if (_tmpScansCollection_1 == null) {
                _tmpScansCollection_1 = new ArrayList<RedesignJobBarcodeScanEntity>();
              }
              _item = new RedesignJob(_tmpRedesignJobEntity);
              _item.setStops(_tmpStopsCollection_1);
              _item.setNotes(_tmpNotesCollection_1);
              _item.setActions(_tmpActionsCollection_1);
              _item.setDisplays(_tmpDisplaysCollection_1);
              _item.setDims(_tmpDimsCollection_1);
              _item.setScans(_tmpScansCollection_1);
              _result.add(_item);
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public void delete(final int state) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, state);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  @Override
  public void delete(final long[] ids) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM RedesignJobEntity WHERE j_id IN (");
    final int _inputSize = ids == null ? 1 : ids.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    if (ids == null) {
      _stmt.bindNull(_argIndex);
    } else {
      for (long _item : ids) {
        _stmt.bindLong(_argIndex, _item);
        _argIndex++;
      }
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public RedesignJobEntity get(final long id) {
    final String _sql = "SELECT * FROM RedesignJobEntity WHERE j_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "j_id");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "j_date");
      final int _cursorIndexOfCustomer = CursorUtil.getColumnIndexOrThrow(_cursor, "j_customer");
      final int _cursorIndexOfCustomerName = CursorUtil.getColumnIndexOrThrow(_cursor, "j_customerName");
      final int _cursorIndexOfCustomerPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "j_customerPhone");
      final int _cursorIndexOfRef1 = CursorUtil.getColumnIndexOrThrow(_cursor, "j_ref1");
      final int _cursorIndexOfRef2 = CursorUtil.getColumnIndexOrThrow(_cursor, "j_ref2");
      final int _cursorIndexOfUserno = CursorUtil.getColumnIndexOrThrow(_cursor, "j_userno");
      final int _cursorIndexOfPieces = CursorUtil.getColumnIndexOrThrow(_cursor, "j_pieces");
      final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "j_weight");
      final int _cursorIndexOfRawDPayString = CursorUtil.getColumnIndexOrThrow(_cursor, "j_dpay");
      final int _cursorIndexOfFee = CursorUtil.getColumnIndexOrThrow(_cursor, "j_fee");
      final int _cursorIndexOfGst = CursorUtil.getColumnIndexOrThrow(_cursor, "j_gst");
      final int _cursorIndexOfRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "j_required");
      final int _cursorIndexOfJobNo = CursorUtil.getColumnIndexOrThrow(_cursor, "j_job");
      final int _cursorIndexOfManifestId = CursorUtil.getColumnIndexOrThrow(_cursor, "manifestId");
      final int _cursorIndexOfManifestSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "manifestSequence");
      final int _cursorIndexOfDriver = CursorUtil.getColumnIndexOrThrow(_cursor, "j_driver");
      final int _cursorIndexOfOperator = CursorUtil.getColumnIndexOrThrow(_cursor, "j_operator");
      final int _cursorIndexOfCaller = CursorUtil.getColumnIndexOrThrow(_cursor, "j_caller");
      final int _cursorIndexOfCashjob = CursorUtil.getColumnIndexOrThrow(_cursor, "j_cashjob");
      final int _cursorIndexOfCashfrom = CursorUtil.getColumnIndexOrThrow(_cursor, "j_cashfrom");
      final int _cursorIndexOfImmediate = CursorUtil.getColumnIndexOrThrow(_cursor, "j_immediate");
      final int _cursorIndexOfRequiredbat = CursorUtil.getColumnIndexOrThrow(_cursor, "j_requiredbat");
      final int _cursorIndexOfEtabat = CursorUtil.getColumnIndexOrThrow(_cursor, "j_etabat");
      final int _cursorIndexOfEta = CursorUtil.getColumnIndexOrThrow(_cursor, "j_eta");
      final int _cursorIndexOfReturnJob = CursorUtil.getColumnIndexOrThrow(_cursor, "j_returnjob");
      final int _cursorIndexOfIsDangerous = CursorUtil.getColumnIndexOrThrow(_cursor, "isDangerous");
      final int _cursorIndexOfDangerousGoods = CursorUtil.getColumnIndexOrThrow(_cursor, "dangerousGoods");
      final int _cursorIndexOfDateCompleted = CursorUtil.getColumnIndexOrThrow(_cursor, "dayCompletedyyyymmdd");
      final int _cursorIndexOfAutoCompleteCodes = CursorUtil.getColumnIndexOrThrow(_cursor, "autoCompleteCodes");
      final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "j_state");
      final int _cursorIndexOfSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "j_sequence");
      final int _cursorIndexOfKms = CursorUtil.getColumnIndexOrThrow(_cursor, "j_kms");
      final RedesignJobEntity _result;
      if (_cursor.moveToFirst()) {
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpDate;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmpDate = null;
        } else {
          _tmpDate = _cursor.getString(_cursorIndexOfDate);
        }
        final String _tmpCustomer;
        if (_cursor.isNull(_cursorIndexOfCustomer)) {
          _tmpCustomer = null;
        } else {
          _tmpCustomer = _cursor.getString(_cursorIndexOfCustomer);
        }
        final String _tmpCustomerName;
        if (_cursor.isNull(_cursorIndexOfCustomerName)) {
          _tmpCustomerName = null;
        } else {
          _tmpCustomerName = _cursor.getString(_cursorIndexOfCustomerName);
        }
        final String _tmpCustomerPhone;
        if (_cursor.isNull(_cursorIndexOfCustomerPhone)) {
          _tmpCustomerPhone = null;
        } else {
          _tmpCustomerPhone = _cursor.getString(_cursorIndexOfCustomerPhone);
        }
        final String _tmpRef1;
        if (_cursor.isNull(_cursorIndexOfRef1)) {
          _tmpRef1 = null;
        } else {
          _tmpRef1 = _cursor.getString(_cursorIndexOfRef1);
        }
        final String _tmpRef2;
        if (_cursor.isNull(_cursorIndexOfRef2)) {
          _tmpRef2 = null;
        } else {
          _tmpRef2 = _cursor.getString(_cursorIndexOfRef2);
        }
        final String _tmpUserno;
        if (_cursor.isNull(_cursorIndexOfUserno)) {
          _tmpUserno = null;
        } else {
          _tmpUserno = _cursor.getString(_cursorIndexOfUserno);
        }
        final int _tmpPieces;
        _tmpPieces = _cursor.getInt(_cursorIndexOfPieces);
        final int _tmpWeight;
        _tmpWeight = _cursor.getInt(_cursorIndexOfWeight);
        final String _tmpRawDPayString;
        if (_cursor.isNull(_cursorIndexOfRawDPayString)) {
          _tmpRawDPayString = null;
        } else {
          _tmpRawDPayString = _cursor.getString(_cursorIndexOfRawDPayString);
        }
        final float _tmpFee;
        _tmpFee = _cursor.getFloat(_cursorIndexOfFee);
        final float _tmpGst;
        _tmpGst = _cursor.getFloat(_cursorIndexOfGst);
        final String _tmpRequired;
        if (_cursor.isNull(_cursorIndexOfRequired)) {
          _tmpRequired = null;
        } else {
          _tmpRequired = _cursor.getString(_cursorIndexOfRequired);
        }
        final int _tmpJobNo;
        _tmpJobNo = _cursor.getInt(_cursorIndexOfJobNo);
        final int _tmpManifestId;
        _tmpManifestId = _cursor.getInt(_cursorIndexOfManifestId);
        final int _tmpManifestSequence;
        _tmpManifestSequence = _cursor.getInt(_cursorIndexOfManifestSequence);
        final int _tmpDriver;
        _tmpDriver = _cursor.getInt(_cursorIndexOfDriver);
        final String _tmpOperator;
        if (_cursor.isNull(_cursorIndexOfOperator)) {
          _tmpOperator = null;
        } else {
          _tmpOperator = _cursor.getString(_cursorIndexOfOperator);
        }
        final String _tmpCaller;
        if (_cursor.isNull(_cursorIndexOfCaller)) {
          _tmpCaller = null;
        } else {
          _tmpCaller = _cursor.getString(_cursorIndexOfCaller);
        }
        final boolean _tmpCashjob;
        final int _tmp_tmpCashjob;
        _tmp_tmpCashjob = _cursor.getInt(_cursorIndexOfCashjob);
        _tmpCashjob = _tmp_tmpCashjob != 0;
        final String _tmpCashfrom;
        if (_cursor.isNull(_cursorIndexOfCashfrom)) {
          _tmpCashfrom = null;
        } else {
          _tmpCashfrom = _cursor.getString(_cursorIndexOfCashfrom);
        }
        final boolean _tmpImmediate;
        final int _tmp_tmpImmediate;
        _tmp_tmpImmediate = _cursor.getInt(_cursorIndexOfImmediate);
        _tmpImmediate = _tmp_tmpImmediate != 0;
        final String _tmpRequiredbat;
        if (_cursor.isNull(_cursorIndexOfRequiredbat)) {
          _tmpRequiredbat = null;
        } else {
          _tmpRequiredbat = _cursor.getString(_cursorIndexOfRequiredbat);
        }
        final String _tmpEtabat;
        if (_cursor.isNull(_cursorIndexOfEtabat)) {
          _tmpEtabat = null;
        } else {
          _tmpEtabat = _cursor.getString(_cursorIndexOfEtabat);
        }
        final String _tmpEta;
        if (_cursor.isNull(_cursorIndexOfEta)) {
          _tmpEta = null;
        } else {
          _tmpEta = _cursor.getString(_cursorIndexOfEta);
        }
        final boolean _tmpReturnJob;
        final int _tmp_tmpReturnJob;
        _tmp_tmpReturnJob = _cursor.getInt(_cursorIndexOfReturnJob);
        _tmpReturnJob = _tmp_tmpReturnJob != 0;
        final boolean _tmpIsDangerous;
        final int _tmp_tmpIsDangerous;
        _tmp_tmpIsDangerous = _cursor.getInt(_cursorIndexOfIsDangerous);
        _tmpIsDangerous = _tmp_tmpIsDangerous != 0;
        final String _tmpDangerousGoods;
        if (_cursor.isNull(_cursorIndexOfDangerousGoods)) {
          _tmpDangerousGoods = null;
        } else {
          _tmpDangerousGoods = _cursor.getString(_cursorIndexOfDangerousGoods);
        }
        final String _tmpDateCompleted;
        if (_cursor.isNull(_cursorIndexOfDateCompleted)) {
          _tmpDateCompleted = null;
        } else {
          _tmpDateCompleted = _cursor.getString(_cursorIndexOfDateCompleted);
        }
        final String _tmpAutoCompleteCodes;
        if (_cursor.isNull(_cursorIndexOfAutoCompleteCodes)) {
          _tmpAutoCompleteCodes = null;
        } else {
          _tmpAutoCompleteCodes = _cursor.getString(_cursorIndexOfAutoCompleteCodes);
        }
        final int _tmpState;
        _tmpState = _cursor.getInt(_cursorIndexOfState);
        final int _tmpSequence;
        _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
        final String _tmpKms;
        if (_cursor.isNull(_cursorIndexOfKms)) {
          _tmpKms = null;
        } else {
          _tmpKms = _cursor.getString(_cursorIndexOfKms);
        }
        _result = new RedesignJobEntity(_tmpId,_tmpDate,_tmpCustomer,_tmpCustomerName,_tmpCustomerPhone,_tmpRef1,_tmpRef2,_tmpUserno,_tmpPieces,_tmpWeight,_tmpRawDPayString,_tmpFee,_tmpGst,_tmpRequired,_tmpJobNo,_tmpManifestId,_tmpManifestSequence,_tmpDriver,_tmpOperator,_tmpCaller,_tmpCashjob,_tmpCashfrom,_tmpImmediate,_tmpRequiredbat,_tmpEtabat,_tmpEta,_tmpReturnJob,_tmpIsDangerous,_tmpDangerousGoods,_tmpDateCompleted,_tmpAutoCompleteCodes,_tmpState,_tmpSequence,_tmpKms);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Flow<List<RedesignJob>> getFlow() {
    final String _sql = "SELECT * FROM RedesignJobEntity";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(__db, true, new String[] {"RedesignChecklistEntity", "RedesignChecklistQuestionEntity", "RedesignJobActionEntity", "RedesignJobBarcodeScanEntity", "RedesignJobDimsEntity", "RedesignJobDimsItemEntity", "RedesignJobDisplayEntity", "RedesignJobEntity", "RedesignJobNoteEntity", "RedesignServiceEntity", "RedesignStopActionEntity", "RedesignStopDisplayEntity", "RedesignStopEntity"}, new Callable<List<RedesignJob>>() {
      @Override
      public List<RedesignJob> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "j_id");
            final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "j_date");
            final int _cursorIndexOfCustomer = CursorUtil.getColumnIndexOrThrow(_cursor, "j_customer");
            final int _cursorIndexOfCustomerName = CursorUtil.getColumnIndexOrThrow(_cursor, "j_customerName");
            final int _cursorIndexOfCustomerPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "j_customerPhone");
            final int _cursorIndexOfRef1 = CursorUtil.getColumnIndexOrThrow(_cursor, "j_ref1");
            final int _cursorIndexOfRef2 = CursorUtil.getColumnIndexOrThrow(_cursor, "j_ref2");
            final int _cursorIndexOfUserno = CursorUtil.getColumnIndexOrThrow(_cursor, "j_userno");
            final int _cursorIndexOfPieces = CursorUtil.getColumnIndexOrThrow(_cursor, "j_pieces");
            final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "j_weight");
            final int _cursorIndexOfRawDPayString = CursorUtil.getColumnIndexOrThrow(_cursor, "j_dpay");
            final int _cursorIndexOfFee = CursorUtil.getColumnIndexOrThrow(_cursor, "j_fee");
            final int _cursorIndexOfGst = CursorUtil.getColumnIndexOrThrow(_cursor, "j_gst");
            final int _cursorIndexOfRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "j_required");
            final int _cursorIndexOfJobNo = CursorUtil.getColumnIndexOrThrow(_cursor, "j_job");
            final int _cursorIndexOfManifestId = CursorUtil.getColumnIndexOrThrow(_cursor, "manifestId");
            final int _cursorIndexOfManifestSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "manifestSequence");
            final int _cursorIndexOfDriver = CursorUtil.getColumnIndexOrThrow(_cursor, "j_driver");
            final int _cursorIndexOfOperator = CursorUtil.getColumnIndexOrThrow(_cursor, "j_operator");
            final int _cursorIndexOfCaller = CursorUtil.getColumnIndexOrThrow(_cursor, "j_caller");
            final int _cursorIndexOfCashjob = CursorUtil.getColumnIndexOrThrow(_cursor, "j_cashjob");
            final int _cursorIndexOfCashfrom = CursorUtil.getColumnIndexOrThrow(_cursor, "j_cashfrom");
            final int _cursorIndexOfImmediate = CursorUtil.getColumnIndexOrThrow(_cursor, "j_immediate");
            final int _cursorIndexOfRequiredbat = CursorUtil.getColumnIndexOrThrow(_cursor, "j_requiredbat");
            final int _cursorIndexOfEtabat = CursorUtil.getColumnIndexOrThrow(_cursor, "j_etabat");
            final int _cursorIndexOfEta = CursorUtil.getColumnIndexOrThrow(_cursor, "j_eta");
            final int _cursorIndexOfReturnJob = CursorUtil.getColumnIndexOrThrow(_cursor, "j_returnjob");
            final int _cursorIndexOfIsDangerous = CursorUtil.getColumnIndexOrThrow(_cursor, "isDangerous");
            final int _cursorIndexOfDangerousGoods = CursorUtil.getColumnIndexOrThrow(_cursor, "dangerousGoods");
            final int _cursorIndexOfDateCompleted = CursorUtil.getColumnIndexOrThrow(_cursor, "dayCompletedyyyymmdd");
            final int _cursorIndexOfAutoCompleteCodes = CursorUtil.getColumnIndexOrThrow(_cursor, "autoCompleteCodes");
            final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "j_state");
            final int _cursorIndexOfSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "j_sequence");
            final int _cursorIndexOfKms = CursorUtil.getColumnIndexOrThrow(_cursor, "j_kms");
            final LongSparseArray<ArrayList<RedesignStop>> _collectionStops = new LongSparseArray<ArrayList<RedesignStop>>();
            final LongSparseArray<ArrayList<RedesignJobNoteEntity>> _collectionNotes = new LongSparseArray<ArrayList<RedesignJobNoteEntity>>();
            final LongSparseArray<ArrayList<RedesignJobActionEntity>> _collectionActions = new LongSparseArray<ArrayList<RedesignJobActionEntity>>();
            final LongSparseArray<ArrayList<RedesignJobDisplayEntity>> _collectionDisplays = new LongSparseArray<ArrayList<RedesignJobDisplayEntity>>();
            final LongSparseArray<ArrayList<RedesignJobDims>> _collectionDims = new LongSparseArray<ArrayList<RedesignJobDims>>();
            final LongSparseArray<ArrayList<RedesignJobBarcodeScanEntity>> _collectionScans = new LongSparseArray<ArrayList<RedesignJobBarcodeScanEntity>>();
            while (_cursor.moveToNext()) {
              final long _tmpRelKey = _cursor.getLong(_cursorIndexOfId);
              ArrayList<RedesignStop> _tmpStopsCollection = _collectionStops.get(_tmpRelKey);
              if (_tmpStopsCollection == null) {
                _tmpStopsCollection = new ArrayList<RedesignStop>();
                _collectionStops.put(_tmpRelKey, _tmpStopsCollection);
              }
              final long _tmpRelKey_1 = _cursor.getLong(_cursorIndexOfId);
              ArrayList<RedesignJobNoteEntity> _tmpNotesCollection = _collectionNotes.get(_tmpRelKey_1);
              if (_tmpNotesCollection == null) {
                _tmpNotesCollection = new ArrayList<RedesignJobNoteEntity>();
                _collectionNotes.put(_tmpRelKey_1, _tmpNotesCollection);
              }
              final long _tmpRelKey_2 = _cursor.getLong(_cursorIndexOfId);
              ArrayList<RedesignJobActionEntity> _tmpActionsCollection = _collectionActions.get(_tmpRelKey_2);
              if (_tmpActionsCollection == null) {
                _tmpActionsCollection = new ArrayList<RedesignJobActionEntity>();
                _collectionActions.put(_tmpRelKey_2, _tmpActionsCollection);
              }
              final long _tmpRelKey_3 = _cursor.getLong(_cursorIndexOfId);
              ArrayList<RedesignJobDisplayEntity> _tmpDisplaysCollection = _collectionDisplays.get(_tmpRelKey_3);
              if (_tmpDisplaysCollection == null) {
                _tmpDisplaysCollection = new ArrayList<RedesignJobDisplayEntity>();
                _collectionDisplays.put(_tmpRelKey_3, _tmpDisplaysCollection);
              }
              final long _tmpRelKey_4 = _cursor.getLong(_cursorIndexOfId);
              ArrayList<RedesignJobDims> _tmpDimsCollection = _collectionDims.get(_tmpRelKey_4);
              if (_tmpDimsCollection == null) {
                _tmpDimsCollection = new ArrayList<RedesignJobDims>();
                _collectionDims.put(_tmpRelKey_4, _tmpDimsCollection);
              }
              final long _tmpRelKey_5 = _cursor.getLong(_cursorIndexOfId);
              ArrayList<RedesignJobBarcodeScanEntity> _tmpScansCollection = _collectionScans.get(_tmpRelKey_5);
              if (_tmpScansCollection == null) {
                _tmpScansCollection = new ArrayList<RedesignJobBarcodeScanEntity>();
                _collectionScans.put(_tmpRelKey_5, _tmpScansCollection);
              }
            }
            _cursor.moveToPosition(-1);
            __fetchRelationshipRedesignStopEntityAsauComBrarifenDataEntitiesJoinsRedesignStop(_collectionStops);
            __fetchRelationshipRedesignJobNoteEntityAsauComBrarifenDataEntitiesRedesignJobNoteEntity(_collectionNotes);
            __fetchRelationshipRedesignJobActionEntityAsauComBrarifenDataEntitiesRedesignJobActionEntity(_collectionActions);
            __fetchRelationshipRedesignJobDisplayEntityAsauComBrarifenDataEntitiesRedesignJobDisplayEntity(_collectionDisplays);
            __fetchRelationshipRedesignJobDimsEntityAsauComBrarifenDataEntitiesJoinsRedesignJobDims(_collectionDims);
            __fetchRelationshipRedesignJobBarcodeScanEntityAsauComBrarifenDataEntitiesRedesignJobBarcodeScanEntity(_collectionScans);
            final List<RedesignJob> _result = new ArrayList<RedesignJob>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final RedesignJob _item;
              final long _tmpId;
              _tmpId = _cursor.getLong(_cursorIndexOfId);
              final String _tmpDate;
              if (_cursor.isNull(_cursorIndexOfDate)) {
                _tmpDate = null;
              } else {
                _tmpDate = _cursor.getString(_cursorIndexOfDate);
              }
              final String _tmpCustomer;
              if (_cursor.isNull(_cursorIndexOfCustomer)) {
                _tmpCustomer = null;
              } else {
                _tmpCustomer = _cursor.getString(_cursorIndexOfCustomer);
              }
              final String _tmpCustomerName;
              if (_cursor.isNull(_cursorIndexOfCustomerName)) {
                _tmpCustomerName = null;
              } else {
                _tmpCustomerName = _cursor.getString(_cursorIndexOfCustomerName);
              }
              final String _tmpCustomerPhone;
              if (_cursor.isNull(_cursorIndexOfCustomerPhone)) {
                _tmpCustomerPhone = null;
              } else {
                _tmpCustomerPhone = _cursor.getString(_cursorIndexOfCustomerPhone);
              }
              final String _tmpRef1;
              if (_cursor.isNull(_cursorIndexOfRef1)) {
                _tmpRef1 = null;
              } else {
                _tmpRef1 = _cursor.getString(_cursorIndexOfRef1);
              }
              final String _tmpRef2;
              if (_cursor.isNull(_cursorIndexOfRef2)) {
                _tmpRef2 = null;
              } else {
                _tmpRef2 = _cursor.getString(_cursorIndexOfRef2);
              }
              final String _tmpUserno;
              if (_cursor.isNull(_cursorIndexOfUserno)) {
                _tmpUserno = null;
              } else {
                _tmpUserno = _cursor.getString(_cursorIndexOfUserno);
              }
              final int _tmpPieces;
              _tmpPieces = _cursor.getInt(_cursorIndexOfPieces);
              final int _tmpWeight;
              _tmpWeight = _cursor.getInt(_cursorIndexOfWeight);
              final String _tmpRawDPayString;
              if (_cursor.isNull(_cursorIndexOfRawDPayString)) {
                _tmpRawDPayString = null;
              } else {
                _tmpRawDPayString = _cursor.getString(_cursorIndexOfRawDPayString);
              }
              final float _tmpFee;
              _tmpFee = _cursor.getFloat(_cursorIndexOfFee);
              final float _tmpGst;
              _tmpGst = _cursor.getFloat(_cursorIndexOfGst);
              final String _tmpRequired;
              if (_cursor.isNull(_cursorIndexOfRequired)) {
                _tmpRequired = null;
              } else {
                _tmpRequired = _cursor.getString(_cursorIndexOfRequired);
              }
              final int _tmpJobNo;
              _tmpJobNo = _cursor.getInt(_cursorIndexOfJobNo);
              final int _tmpManifestId;
              _tmpManifestId = _cursor.getInt(_cursorIndexOfManifestId);
              final int _tmpManifestSequence;
              _tmpManifestSequence = _cursor.getInt(_cursorIndexOfManifestSequence);
              final int _tmpDriver;
              _tmpDriver = _cursor.getInt(_cursorIndexOfDriver);
              final String _tmpOperator;
              if (_cursor.isNull(_cursorIndexOfOperator)) {
                _tmpOperator = null;
              } else {
                _tmpOperator = _cursor.getString(_cursorIndexOfOperator);
              }
              final String _tmpCaller;
              if (_cursor.isNull(_cursorIndexOfCaller)) {
                _tmpCaller = null;
              } else {
                _tmpCaller = _cursor.getString(_cursorIndexOfCaller);
              }
              final boolean _tmpCashjob;
              final int _tmp_tmpCashjob;
              _tmp_tmpCashjob = _cursor.getInt(_cursorIndexOfCashjob);
              _tmpCashjob = _tmp_tmpCashjob != 0;
              final String _tmpCashfrom;
              if (_cursor.isNull(_cursorIndexOfCashfrom)) {
                _tmpCashfrom = null;
              } else {
                _tmpCashfrom = _cursor.getString(_cursorIndexOfCashfrom);
              }
              final boolean _tmpImmediate;
              final int _tmp_tmpImmediate;
              _tmp_tmpImmediate = _cursor.getInt(_cursorIndexOfImmediate);
              _tmpImmediate = _tmp_tmpImmediate != 0;
              final String _tmpRequiredbat;
              if (_cursor.isNull(_cursorIndexOfRequiredbat)) {
                _tmpRequiredbat = null;
              } else {
                _tmpRequiredbat = _cursor.getString(_cursorIndexOfRequiredbat);
              }
              final String _tmpEtabat;
              if (_cursor.isNull(_cursorIndexOfEtabat)) {
                _tmpEtabat = null;
              } else {
                _tmpEtabat = _cursor.getString(_cursorIndexOfEtabat);
              }
              final String _tmpEta;
              if (_cursor.isNull(_cursorIndexOfEta)) {
                _tmpEta = null;
              } else {
                _tmpEta = _cursor.getString(_cursorIndexOfEta);
              }
              final boolean _tmpReturnJob;
              final int _tmp_tmpReturnJob;
              _tmp_tmpReturnJob = _cursor.getInt(_cursorIndexOfReturnJob);
              _tmpReturnJob = _tmp_tmpReturnJob != 0;
              final boolean _tmpIsDangerous;
              final int _tmp_tmpIsDangerous;
              _tmp_tmpIsDangerous = _cursor.getInt(_cursorIndexOfIsDangerous);
              _tmpIsDangerous = _tmp_tmpIsDangerous != 0;
              final String _tmpDangerousGoods;
              if (_cursor.isNull(_cursorIndexOfDangerousGoods)) {
                _tmpDangerousGoods = null;
              } else {
                _tmpDangerousGoods = _cursor.getString(_cursorIndexOfDangerousGoods);
              }
              final String _tmpDateCompleted;
              if (_cursor.isNull(_cursorIndexOfDateCompleted)) {
                _tmpDateCompleted = null;
              } else {
                _tmpDateCompleted = _cursor.getString(_cursorIndexOfDateCompleted);
              }
              final String _tmpAutoCompleteCodes;
              if (_cursor.isNull(_cursorIndexOfAutoCompleteCodes)) {
                _tmpAutoCompleteCodes = null;
              } else {
                _tmpAutoCompleteCodes = _cursor.getString(_cursorIndexOfAutoCompleteCodes);
              }
              final int _tmpState;
              _tmpState = _cursor.getInt(_cursorIndexOfState);
              final int _tmpSequence;
              _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
              final String _tmpKms;
              if (_cursor.isNull(_cursorIndexOfKms)) {
                _tmpKms = null;
              } else {
                _tmpKms = _cursor.getString(_cursorIndexOfKms);
              }
              final RedesignJobEntity _tmpRedesignJobEntity = new RedesignJobEntity(_tmpId,_tmpDate,_tmpCustomer,_tmpCustomerName,_tmpCustomerPhone,_tmpRef1,_tmpRef2,_tmpUserno,_tmpPieces,_tmpWeight,_tmpRawDPayString,_tmpFee,_tmpGst,_tmpRequired,_tmpJobNo,_tmpManifestId,_tmpManifestSequence,_tmpDriver,_tmpOperator,_tmpCaller,_tmpCashjob,_tmpCashfrom,_tmpImmediate,_tmpRequiredbat,_tmpEtabat,_tmpEta,_tmpReturnJob,_tmpIsDangerous,_tmpDangerousGoods,_tmpDateCompleted,_tmpAutoCompleteCodes,_tmpState,_tmpSequence,_tmpKms);
              ArrayList<RedesignStop> _tmpStopsCollection_1 = null;
              final long _tmpKey_10 = _cursor.getLong(_cursorIndexOfId);
              _tmpStopsCollection_1 = _collectionStops.get(_tmpKey_10);
              if (_tmpStopsCollection_1 == null) {
                _tmpStopsCollection_1 = new ArrayList<RedesignStop>();
              }
              ArrayList<RedesignJobNoteEntity> _tmpNotesCollection_1 = null;
              final long _tmpKey_11 = _cursor.getLong(_cursorIndexOfId);
              _tmpNotesCollection_1 = _collectionNotes.get(_tmpKey_11);
              if (_tmpNotesCollection_1 == null) {
                _tmpNotesCollection_1 = new ArrayList<RedesignJobNoteEntity>();
              }
              ArrayList<RedesignJobActionEntity> _tmpActionsCollection_1 = null;
              final long _tmpKey_12 = _cursor.getLong(_cursorIndexOfId);
              _tmpActionsCollection_1 = _collectionActions.get(_tmpKey_12);
              if (_tmpActionsCollection_1 == null) {
                _tmpActionsCollection_1 = new ArrayList<RedesignJobActionEntity>();
              }
              ArrayList<RedesignJobDisplayEntity> _tmpDisplaysCollection_1 = null;
              final long _tmpKey_13 = _cursor.getLong(_cursorIndexOfId);
              _tmpDisplaysCollection_1 = _collectionDisplays.get(_tmpKey_13);
              if (_tmpDisplaysCollection_1 == null) {
                _tmpDisplaysCollection_1 = new ArrayList<RedesignJobDisplayEntity>();
              }
              ArrayList<RedesignJobDims> _tmpDimsCollection_1 = null;
              final long _tmpKey_14 = _cursor.getLong(_cursorIndexOfId);
              _tmpDimsCollection_1 = _collectionDims.get(_tmpKey_14);
              if (_tmpDimsCollection_1 == null) {
                _tmpDimsCollection_1 = new ArrayList<RedesignJobDims>();
              }
              ArrayList<RedesignJobBarcodeScanEntity> _tmpScansCollection_1 = null;
              final long _tmpKey_15 = _cursor.getLong(_cursorIndexOfId);
              _tmpScansCollection_1 = _collectionScans.get(_tmpKey_15);
              if (_tmpScansCollection_1 == null) {
                _tmpScansCollection_1 = new ArrayList<RedesignJobBarcodeScanEntity>();
              }
              _item = new RedesignJob(_tmpRedesignJobEntity);
              _item.setStops(_tmpStopsCollection_1);
              _item.setNotes(_tmpNotesCollection_1);
              _item.setActions(_tmpActionsCollection_1);
              _item.setDisplays(_tmpDisplaysCollection_1);
              _item.setDims(_tmpDimsCollection_1);
              _item.setScans(_tmpScansCollection_1);
              _result.add(_item);
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flow<List<RedesignJob>> getFlow(final int state) {
    final String _sql = "SELECT * FROM RedesignJobEntity WHERE j_state = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, state);
    return CoroutinesRoom.createFlow(__db, true, new String[] {"RedesignChecklistEntity", "RedesignChecklistQuestionEntity", "RedesignJobActionEntity", "RedesignJobBarcodeScanEntity", "RedesignJobDimsEntity", "RedesignJobDimsItemEntity", "RedesignJobDisplayEntity", "RedesignJobEntity", "RedesignJobNoteEntity", "RedesignServiceEntity", "RedesignStopActionEntity", "RedesignStopDisplayEntity", "RedesignStopEntity"}, new Callable<List<RedesignJob>>() {
      @Override
      public List<RedesignJob> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "j_id");
            final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "j_date");
            final int _cursorIndexOfCustomer = CursorUtil.getColumnIndexOrThrow(_cursor, "j_customer");
            final int _cursorIndexOfCustomerName = CursorUtil.getColumnIndexOrThrow(_cursor, "j_customerName");
            final int _cursorIndexOfCustomerPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "j_customerPhone");
            final int _cursorIndexOfRef1 = CursorUtil.getColumnIndexOrThrow(_cursor, "j_ref1");
            final int _cursorIndexOfRef2 = CursorUtil.getColumnIndexOrThrow(_cursor, "j_ref2");
            final int _cursorIndexOfUserno = CursorUtil.getColumnIndexOrThrow(_cursor, "j_userno");
            final int _cursorIndexOfPieces = CursorUtil.getColumnIndexOrThrow(_cursor, "j_pieces");
            final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "j_weight");
            final int _cursorIndexOfRawDPayString = CursorUtil.getColumnIndexOrThrow(_cursor, "j_dpay");
            final int _cursorIndexOfFee = CursorUtil.getColumnIndexOrThrow(_cursor, "j_fee");
            final int _cursorIndexOfGst = CursorUtil.getColumnIndexOrThrow(_cursor, "j_gst");
            final int _cursorIndexOfRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "j_required");
            final int _cursorIndexOfJobNo = CursorUtil.getColumnIndexOrThrow(_cursor, "j_job");
            final int _cursorIndexOfManifestId = CursorUtil.getColumnIndexOrThrow(_cursor, "manifestId");
            final int _cursorIndexOfManifestSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "manifestSequence");
            final int _cursorIndexOfDriver = CursorUtil.getColumnIndexOrThrow(_cursor, "j_driver");
            final int _cursorIndexOfOperator = CursorUtil.getColumnIndexOrThrow(_cursor, "j_operator");
            final int _cursorIndexOfCaller = CursorUtil.getColumnIndexOrThrow(_cursor, "j_caller");
            final int _cursorIndexOfCashjob = CursorUtil.getColumnIndexOrThrow(_cursor, "j_cashjob");
            final int _cursorIndexOfCashfrom = CursorUtil.getColumnIndexOrThrow(_cursor, "j_cashfrom");
            final int _cursorIndexOfImmediate = CursorUtil.getColumnIndexOrThrow(_cursor, "j_immediate");
            final int _cursorIndexOfRequiredbat = CursorUtil.getColumnIndexOrThrow(_cursor, "j_requiredbat");
            final int _cursorIndexOfEtabat = CursorUtil.getColumnIndexOrThrow(_cursor, "j_etabat");
            final int _cursorIndexOfEta = CursorUtil.getColumnIndexOrThrow(_cursor, "j_eta");
            final int _cursorIndexOfReturnJob = CursorUtil.getColumnIndexOrThrow(_cursor, "j_returnjob");
            final int _cursorIndexOfIsDangerous = CursorUtil.getColumnIndexOrThrow(_cursor, "isDangerous");
            final int _cursorIndexOfDangerousGoods = CursorUtil.getColumnIndexOrThrow(_cursor, "dangerousGoods");
            final int _cursorIndexOfDateCompleted = CursorUtil.getColumnIndexOrThrow(_cursor, "dayCompletedyyyymmdd");
            final int _cursorIndexOfAutoCompleteCodes = CursorUtil.getColumnIndexOrThrow(_cursor, "autoCompleteCodes");
            final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "j_state");
            final int _cursorIndexOfSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "j_sequence");
            final int _cursorIndexOfKms = CursorUtil.getColumnIndexOrThrow(_cursor, "j_kms");
            final LongSparseArray<ArrayList<RedesignStop>> _collectionStops = new LongSparseArray<ArrayList<RedesignStop>>();
            final LongSparseArray<ArrayList<RedesignJobNoteEntity>> _collectionNotes = new LongSparseArray<ArrayList<RedesignJobNoteEntity>>();
            final LongSparseArray<ArrayList<RedesignJobActionEntity>> _collectionActions = new LongSparseArray<ArrayList<RedesignJobActionEntity>>();
            final LongSparseArray<ArrayList<RedesignJobDisplayEntity>> _collectionDisplays = new LongSparseArray<ArrayList<RedesignJobDisplayEntity>>();
            final LongSparseArray<ArrayList<RedesignJobDims>> _collectionDims = new LongSparseArray<ArrayList<RedesignJobDims>>();
            final LongSparseArray<ArrayList<RedesignJobBarcodeScanEntity>> _collectionScans = new LongSparseArray<ArrayList<RedesignJobBarcodeScanEntity>>();
            while (_cursor.moveToNext()) {
              final long _tmpRelKey = _cursor.getLong(_cursorIndexOfId);
              ArrayList<RedesignStop> _tmpStopsCollection = _collectionStops.get(_tmpRelKey);
              if (_tmpStopsCollection == null) {
                _tmpStopsCollection = new ArrayList<RedesignStop>();
                _collectionStops.put(_tmpRelKey, _tmpStopsCollection);
              }
              final long _tmpRelKey_1 = _cursor.getLong(_cursorIndexOfId);
              ArrayList<RedesignJobNoteEntity> _tmpNotesCollection = _collectionNotes.get(_tmpRelKey_1);
              if (_tmpNotesCollection == null) {
                _tmpNotesCollection = new ArrayList<RedesignJobNoteEntity>();
                _collectionNotes.put(_tmpRelKey_1, _tmpNotesCollection);
              }
              final long _tmpRelKey_2 = _cursor.getLong(_cursorIndexOfId);
              ArrayList<RedesignJobActionEntity> _tmpActionsCollection = _collectionActions.get(_tmpRelKey_2);
              if (_tmpActionsCollection == null) {
                _tmpActionsCollection = new ArrayList<RedesignJobActionEntity>();
                _collectionActions.put(_tmpRelKey_2, _tmpActionsCollection);
              }
              final long _tmpRelKey_3 = _cursor.getLong(_cursorIndexOfId);
              ArrayList<RedesignJobDisplayEntity> _tmpDisplaysCollection = _collectionDisplays.get(_tmpRelKey_3);
              if (_tmpDisplaysCollection == null) {
                _tmpDisplaysCollection = new ArrayList<RedesignJobDisplayEntity>();
                _collectionDisplays.put(_tmpRelKey_3, _tmpDisplaysCollection);
              }
              final long _tmpRelKey_4 = _cursor.getLong(_cursorIndexOfId);
              ArrayList<RedesignJobDims> _tmpDimsCollection = _collectionDims.get(_tmpRelKey_4);
              if (_tmpDimsCollection == null) {
                _tmpDimsCollection = new ArrayList<RedesignJobDims>();
                _collectionDims.put(_tmpRelKey_4, _tmpDimsCollection);
              }
              final long _tmpRelKey_5 = _cursor.getLong(_cursorIndexOfId);
              ArrayList<RedesignJobBarcodeScanEntity> _tmpScansCollection = _collectionScans.get(_tmpRelKey_5);
              if (_tmpScansCollection == null) {
                _tmpScansCollection = new ArrayList<RedesignJobBarcodeScanEntity>();
                _collectionScans.put(_tmpRelKey_5, _tmpScansCollection);
              }
            }
            _cursor.moveToPosition(-1);
            __fetchRelationshipRedesignStopEntityAsauComBrarifenDataEntitiesJoinsRedesignStop(_collectionStops);
            __fetchRelationshipRedesignJobNoteEntityAsauComBrarifenDataEntitiesRedesignJobNoteEntity(_collectionNotes);
            __fetchRelationshipRedesignJobActionEntityAsauComBrarifenDataEntitiesRedesignJobActionEntity(_collectionActions);
            __fetchRelationshipRedesignJobDisplayEntityAsauComBrarifenDataEntitiesRedesignJobDisplayEntity(_collectionDisplays);
            __fetchRelationshipRedesignJobDimsEntityAsauComBrarifenDataEntitiesJoinsRedesignJobDims(_collectionDims);
            __fetchRelationshipRedesignJobBarcodeScanEntityAsauComBrarifenDataEntitiesRedesignJobBarcodeScanEntity(_collectionScans);
            final List<RedesignJob> _result = new ArrayList<RedesignJob>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final RedesignJob _item;
              final long _tmpId;
              _tmpId = _cursor.getLong(_cursorIndexOfId);
              final String _tmpDate;
              if (_cursor.isNull(_cursorIndexOfDate)) {
                _tmpDate = null;
              } else {
                _tmpDate = _cursor.getString(_cursorIndexOfDate);
              }
              final String _tmpCustomer;
              if (_cursor.isNull(_cursorIndexOfCustomer)) {
                _tmpCustomer = null;
              } else {
                _tmpCustomer = _cursor.getString(_cursorIndexOfCustomer);
              }
              final String _tmpCustomerName;
              if (_cursor.isNull(_cursorIndexOfCustomerName)) {
                _tmpCustomerName = null;
              } else {
                _tmpCustomerName = _cursor.getString(_cursorIndexOfCustomerName);
              }
              final String _tmpCustomerPhone;
              if (_cursor.isNull(_cursorIndexOfCustomerPhone)) {
                _tmpCustomerPhone = null;
              } else {
                _tmpCustomerPhone = _cursor.getString(_cursorIndexOfCustomerPhone);
              }
              final String _tmpRef1;
              if (_cursor.isNull(_cursorIndexOfRef1)) {
                _tmpRef1 = null;
              } else {
                _tmpRef1 = _cursor.getString(_cursorIndexOfRef1);
              }
              final String _tmpRef2;
              if (_cursor.isNull(_cursorIndexOfRef2)) {
                _tmpRef2 = null;
              } else {
                _tmpRef2 = _cursor.getString(_cursorIndexOfRef2);
              }
              final String _tmpUserno;
              if (_cursor.isNull(_cursorIndexOfUserno)) {
                _tmpUserno = null;
              } else {
                _tmpUserno = _cursor.getString(_cursorIndexOfUserno);
              }
              final int _tmpPieces;
              _tmpPieces = _cursor.getInt(_cursorIndexOfPieces);
              final int _tmpWeight;
              _tmpWeight = _cursor.getInt(_cursorIndexOfWeight);
              final String _tmpRawDPayString;
              if (_cursor.isNull(_cursorIndexOfRawDPayString)) {
                _tmpRawDPayString = null;
              } else {
                _tmpRawDPayString = _cursor.getString(_cursorIndexOfRawDPayString);
              }
              final float _tmpFee;
              _tmpFee = _cursor.getFloat(_cursorIndexOfFee);
              final float _tmpGst;
              _tmpGst = _cursor.getFloat(_cursorIndexOfGst);
              final String _tmpRequired;
              if (_cursor.isNull(_cursorIndexOfRequired)) {
                _tmpRequired = null;
              } else {
                _tmpRequired = _cursor.getString(_cursorIndexOfRequired);
              }
              final int _tmpJobNo;
              _tmpJobNo = _cursor.getInt(_cursorIndexOfJobNo);
              final int _tmpManifestId;
              _tmpManifestId = _cursor.getInt(_cursorIndexOfManifestId);
              final int _tmpManifestSequence;
              _tmpManifestSequence = _cursor.getInt(_cursorIndexOfManifestSequence);
              final int _tmpDriver;
              _tmpDriver = _cursor.getInt(_cursorIndexOfDriver);
              final String _tmpOperator;
              if (_cursor.isNull(_cursorIndexOfOperator)) {
                _tmpOperator = null;
              } else {
                _tmpOperator = _cursor.getString(_cursorIndexOfOperator);
              }
              final String _tmpCaller;
              if (_cursor.isNull(_cursorIndexOfCaller)) {
                _tmpCaller = null;
              } else {
                _tmpCaller = _cursor.getString(_cursorIndexOfCaller);
              }
              final boolean _tmpCashjob;
              final int _tmp_tmpCashjob;
              _tmp_tmpCashjob = _cursor.getInt(_cursorIndexOfCashjob);
              _tmpCashjob = _tmp_tmpCashjob != 0;
              final String _tmpCashfrom;
              if (_cursor.isNull(_cursorIndexOfCashfrom)) {
                _tmpCashfrom = null;
              } else {
                _tmpCashfrom = _cursor.getString(_cursorIndexOfCashfrom);
              }
              final boolean _tmpImmediate;
              final int _tmp_tmpImmediate;
              _tmp_tmpImmediate = _cursor.getInt(_cursorIndexOfImmediate);
              _tmpImmediate = _tmp_tmpImmediate != 0;
              final String _tmpRequiredbat;
              if (_cursor.isNull(_cursorIndexOfRequiredbat)) {
                _tmpRequiredbat = null;
              } else {
                _tmpRequiredbat = _cursor.getString(_cursorIndexOfRequiredbat);
              }
              final String _tmpEtabat;
              if (_cursor.isNull(_cursorIndexOfEtabat)) {
                _tmpEtabat = null;
              } else {
                _tmpEtabat = _cursor.getString(_cursorIndexOfEtabat);
              }
              final String _tmpEta;
              if (_cursor.isNull(_cursorIndexOfEta)) {
                _tmpEta = null;
              } else {
                _tmpEta = _cursor.getString(_cursorIndexOfEta);
              }
              final boolean _tmpReturnJob;
              final int _tmp_tmpReturnJob;
              _tmp_tmpReturnJob = _cursor.getInt(_cursorIndexOfReturnJob);
              _tmpReturnJob = _tmp_tmpReturnJob != 0;
              final boolean _tmpIsDangerous;
              final int _tmp_tmpIsDangerous;
              _tmp_tmpIsDangerous = _cursor.getInt(_cursorIndexOfIsDangerous);
              _tmpIsDangerous = _tmp_tmpIsDangerous != 0;
              final String _tmpDangerousGoods;
              if (_cursor.isNull(_cursorIndexOfDangerousGoods)) {
                _tmpDangerousGoods = null;
              } else {
                _tmpDangerousGoods = _cursor.getString(_cursorIndexOfDangerousGoods);
              }
              final String _tmpDateCompleted;
              if (_cursor.isNull(_cursorIndexOfDateCompleted)) {
                _tmpDateCompleted = null;
              } else {
                _tmpDateCompleted = _cursor.getString(_cursorIndexOfDateCompleted);
              }
              final String _tmpAutoCompleteCodes;
              if (_cursor.isNull(_cursorIndexOfAutoCompleteCodes)) {
                _tmpAutoCompleteCodes = null;
              } else {
                _tmpAutoCompleteCodes = _cursor.getString(_cursorIndexOfAutoCompleteCodes);
              }
              final int _tmpState;
              _tmpState = _cursor.getInt(_cursorIndexOfState);
              final int _tmpSequence;
              _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
              final String _tmpKms;
              if (_cursor.isNull(_cursorIndexOfKms)) {
                _tmpKms = null;
              } else {
                _tmpKms = _cursor.getString(_cursorIndexOfKms);
              }
              final RedesignJobEntity _tmpRedesignJobEntity = new RedesignJobEntity(_tmpId,_tmpDate,_tmpCustomer,_tmpCustomerName,_tmpCustomerPhone,_tmpRef1,_tmpRef2,_tmpUserno,_tmpPieces,_tmpWeight,_tmpRawDPayString,_tmpFee,_tmpGst,_tmpRequired,_tmpJobNo,_tmpManifestId,_tmpManifestSequence,_tmpDriver,_tmpOperator,_tmpCaller,_tmpCashjob,_tmpCashfrom,_tmpImmediate,_tmpRequiredbat,_tmpEtabat,_tmpEta,_tmpReturnJob,_tmpIsDangerous,_tmpDangerousGoods,_tmpDateCompleted,_tmpAutoCompleteCodes,_tmpState,_tmpSequence,_tmpKms);
              ArrayList<RedesignStop> _tmpStopsCollection_1 = null;
              final long _tmpKey_10 = _cursor.getLong(_cursorIndexOfId);
              _tmpStopsCollection_1 = _collectionStops.get(_tmpKey_10);
              if (_tmpStopsCollection_1 == null) {
                _tmpStopsCollection_1 = new ArrayList<RedesignStop>();
              }
              ArrayList<RedesignJobNoteEntity> _tmpNotesCollection_1 = null;
              final long _tmpKey_11 = _cursor.getLong(_cursorIndexOfId);
              _tmpNotesCollection_1 = _collectionNotes.get(_tmpKey_11);
              if (_tmpNotesCollection_1 == null) {
                _tmpNotesCollection_1 = new ArrayList<RedesignJobNoteEntity>();
              }
              ArrayList<RedesignJobActionEntity> _tmpActionsCollection_1 = null;
              final long _tmpKey_12 = _cursor.getLong(_cursorIndexOfId);
              _tmpActionsCollection_1 = _collectionActions.get(_tmpKey_12);
              if (_tmpActionsCollection_1 == null) {
                _tmpActionsCollection_1 = new ArrayList<RedesignJobActionEntity>();
              }
              ArrayList<RedesignJobDisplayEntity> _tmpDisplaysCollection_1 = null;
              final long _tmpKey_13 = _cursor.getLong(_cursorIndexOfId);
              _tmpDisplaysCollection_1 = _collectionDisplays.get(_tmpKey_13);
              if (_tmpDisplaysCollection_1 == null) {
                _tmpDisplaysCollection_1 = new ArrayList<RedesignJobDisplayEntity>();
              }
              ArrayList<RedesignJobDims> _tmpDimsCollection_1 = null;
              final long _tmpKey_14 = _cursor.getLong(_cursorIndexOfId);
              _tmpDimsCollection_1 = _collectionDims.get(_tmpKey_14);
              if (_tmpDimsCollection_1 == null) {
                _tmpDimsCollection_1 = new ArrayList<RedesignJobDims>();
              }
              ArrayList<RedesignJobBarcodeScanEntity> _tmpScansCollection_1 = null;
              final long _tmpKey_15 = _cursor.getLong(_cursorIndexOfId);
              _tmpScansCollection_1 = _collectionScans.get(_tmpKey_15);
              if (_tmpScansCollection_1 == null) {
                _tmpScansCollection_1 = new ArrayList<RedesignJobBarcodeScanEntity>();
              }
              _item = new RedesignJob(_tmpRedesignJobEntity);
              _item.setStops(_tmpStopsCollection_1);
              _item.setNotes(_tmpNotesCollection_1);
              _item.setActions(_tmpActionsCollection_1);
              _item.setDisplays(_tmpDisplaysCollection_1);
              _item.setDims(_tmpDimsCollection_1);
              _item.setScans(_tmpScansCollection_1);
              _result.add(_item);
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flow<List<RedesignJob>> getFlowBeforeDate(final int state, final String tomorrow) {
    final String _sql = "SELECT * FROM RedesignJobEntity WHERE j_state = ? AND j_required < ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, state);
    _argIndex = 2;
    if (tomorrow == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, tomorrow);
    }
    return CoroutinesRoom.createFlow(__db, true, new String[] {"RedesignChecklistEntity", "RedesignChecklistQuestionEntity", "RedesignJobActionEntity", "RedesignJobBarcodeScanEntity", "RedesignJobDimsEntity", "RedesignJobDimsItemEntity", "RedesignJobDisplayEntity", "RedesignJobEntity", "RedesignJobNoteEntity", "RedesignServiceEntity", "RedesignStopActionEntity", "RedesignStopDisplayEntity", "RedesignStopEntity"}, new Callable<List<RedesignJob>>() {
      @Override
      public List<RedesignJob> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "j_id");
            final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "j_date");
            final int _cursorIndexOfCustomer = CursorUtil.getColumnIndexOrThrow(_cursor, "j_customer");
            final int _cursorIndexOfCustomerName = CursorUtil.getColumnIndexOrThrow(_cursor, "j_customerName");
            final int _cursorIndexOfCustomerPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "j_customerPhone");
            final int _cursorIndexOfRef1 = CursorUtil.getColumnIndexOrThrow(_cursor, "j_ref1");
            final int _cursorIndexOfRef2 = CursorUtil.getColumnIndexOrThrow(_cursor, "j_ref2");
            final int _cursorIndexOfUserno = CursorUtil.getColumnIndexOrThrow(_cursor, "j_userno");
            final int _cursorIndexOfPieces = CursorUtil.getColumnIndexOrThrow(_cursor, "j_pieces");
            final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "j_weight");
            final int _cursorIndexOfRawDPayString = CursorUtil.getColumnIndexOrThrow(_cursor, "j_dpay");
            final int _cursorIndexOfFee = CursorUtil.getColumnIndexOrThrow(_cursor, "j_fee");
            final int _cursorIndexOfGst = CursorUtil.getColumnIndexOrThrow(_cursor, "j_gst");
            final int _cursorIndexOfRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "j_required");
            final int _cursorIndexOfJobNo = CursorUtil.getColumnIndexOrThrow(_cursor, "j_job");
            final int _cursorIndexOfManifestId = CursorUtil.getColumnIndexOrThrow(_cursor, "manifestId");
            final int _cursorIndexOfManifestSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "manifestSequence");
            final int _cursorIndexOfDriver = CursorUtil.getColumnIndexOrThrow(_cursor, "j_driver");
            final int _cursorIndexOfOperator = CursorUtil.getColumnIndexOrThrow(_cursor, "j_operator");
            final int _cursorIndexOfCaller = CursorUtil.getColumnIndexOrThrow(_cursor, "j_caller");
            final int _cursorIndexOfCashjob = CursorUtil.getColumnIndexOrThrow(_cursor, "j_cashjob");
            final int _cursorIndexOfCashfrom = CursorUtil.getColumnIndexOrThrow(_cursor, "j_cashfrom");
            final int _cursorIndexOfImmediate = CursorUtil.getColumnIndexOrThrow(_cursor, "j_immediate");
            final int _cursorIndexOfRequiredbat = CursorUtil.getColumnIndexOrThrow(_cursor, "j_requiredbat");
            final int _cursorIndexOfEtabat = CursorUtil.getColumnIndexOrThrow(_cursor, "j_etabat");
            final int _cursorIndexOfEta = CursorUtil.getColumnIndexOrThrow(_cursor, "j_eta");
            final int _cursorIndexOfReturnJob = CursorUtil.getColumnIndexOrThrow(_cursor, "j_returnjob");
            final int _cursorIndexOfIsDangerous = CursorUtil.getColumnIndexOrThrow(_cursor, "isDangerous");
            final int _cursorIndexOfDangerousGoods = CursorUtil.getColumnIndexOrThrow(_cursor, "dangerousGoods");
            final int _cursorIndexOfDateCompleted = CursorUtil.getColumnIndexOrThrow(_cursor, "dayCompletedyyyymmdd");
            final int _cursorIndexOfAutoCompleteCodes = CursorUtil.getColumnIndexOrThrow(_cursor, "autoCompleteCodes");
            final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "j_state");
            final int _cursorIndexOfSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "j_sequence");
            final int _cursorIndexOfKms = CursorUtil.getColumnIndexOrThrow(_cursor, "j_kms");
            final LongSparseArray<ArrayList<RedesignStop>> _collectionStops = new LongSparseArray<ArrayList<RedesignStop>>();
            final LongSparseArray<ArrayList<RedesignJobNoteEntity>> _collectionNotes = new LongSparseArray<ArrayList<RedesignJobNoteEntity>>();
            final LongSparseArray<ArrayList<RedesignJobActionEntity>> _collectionActions = new LongSparseArray<ArrayList<RedesignJobActionEntity>>();
            final LongSparseArray<ArrayList<RedesignJobDisplayEntity>> _collectionDisplays = new LongSparseArray<ArrayList<RedesignJobDisplayEntity>>();
            final LongSparseArray<ArrayList<RedesignJobDims>> _collectionDims = new LongSparseArray<ArrayList<RedesignJobDims>>();
            final LongSparseArray<ArrayList<RedesignJobBarcodeScanEntity>> _collectionScans = new LongSparseArray<ArrayList<RedesignJobBarcodeScanEntity>>();
            while (_cursor.moveToNext()) {
              final long _tmpRelKey = _cursor.getLong(_cursorIndexOfId);
              ArrayList<RedesignStop> _tmpStopsCollection = _collectionStops.get(_tmpRelKey);
              if (_tmpStopsCollection == null) {
                _tmpStopsCollection = new ArrayList<RedesignStop>();
                _collectionStops.put(_tmpRelKey, _tmpStopsCollection);
              }
              final long _tmpRelKey_1 = _cursor.getLong(_cursorIndexOfId);
              ArrayList<RedesignJobNoteEntity> _tmpNotesCollection = _collectionNotes.get(_tmpRelKey_1);
              if (_tmpNotesCollection == null) {
                _tmpNotesCollection = new ArrayList<RedesignJobNoteEntity>();
                _collectionNotes.put(_tmpRelKey_1, _tmpNotesCollection);
              }
              final long _tmpRelKey_2 = _cursor.getLong(_cursorIndexOfId);
              ArrayList<RedesignJobActionEntity> _tmpActionsCollection = _collectionActions.get(_tmpRelKey_2);
              if (_tmpActionsCollection == null) {
                _tmpActionsCollection = new ArrayList<RedesignJobActionEntity>();
                _collectionActions.put(_tmpRelKey_2, _tmpActionsCollection);
              }
              final long _tmpRelKey_3 = _cursor.getLong(_cursorIndexOfId);
              ArrayList<RedesignJobDisplayEntity> _tmpDisplaysCollection = _collectionDisplays.get(_tmpRelKey_3);
              if (_tmpDisplaysCollection == null) {
                _tmpDisplaysCollection = new ArrayList<RedesignJobDisplayEntity>();
                _collectionDisplays.put(_tmpRelKey_3, _tmpDisplaysCollection);
              }
              final long _tmpRelKey_4 = _cursor.getLong(_cursorIndexOfId);
              ArrayList<RedesignJobDims> _tmpDimsCollection = _collectionDims.get(_tmpRelKey_4);
              if (_tmpDimsCollection == null) {
                _tmpDimsCollection = new ArrayList<RedesignJobDims>();
                _collectionDims.put(_tmpRelKey_4, _tmpDimsCollection);
              }
              final long _tmpRelKey_5 = _cursor.getLong(_cursorIndexOfId);
              ArrayList<RedesignJobBarcodeScanEntity> _tmpScansCollection = _collectionScans.get(_tmpRelKey_5);
              if (_tmpScansCollection == null) {
                _tmpScansCollection = new ArrayList<RedesignJobBarcodeScanEntity>();
                _collectionScans.put(_tmpRelKey_5, _tmpScansCollection);
              }
            }
            _cursor.moveToPosition(-1);
            __fetchRelationshipRedesignStopEntityAsauComBrarifenDataEntitiesJoinsRedesignStop(_collectionStops);
            __fetchRelationshipRedesignJobNoteEntityAsauComBrarifenDataEntitiesRedesignJobNoteEntity(_collectionNotes);
            __fetchRelationshipRedesignJobActionEntityAsauComBrarifenDataEntitiesRedesignJobActionEntity(_collectionActions);
            __fetchRelationshipRedesignJobDisplayEntityAsauComBrarifenDataEntitiesRedesignJobDisplayEntity(_collectionDisplays);
            __fetchRelationshipRedesignJobDimsEntityAsauComBrarifenDataEntitiesJoinsRedesignJobDims(_collectionDims);
            __fetchRelationshipRedesignJobBarcodeScanEntityAsauComBrarifenDataEntitiesRedesignJobBarcodeScanEntity(_collectionScans);
            final List<RedesignJob> _result = new ArrayList<RedesignJob>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final RedesignJob _item;
              final long _tmpId;
              _tmpId = _cursor.getLong(_cursorIndexOfId);
              final String _tmpDate;
              if (_cursor.isNull(_cursorIndexOfDate)) {
                _tmpDate = null;
              } else {
                _tmpDate = _cursor.getString(_cursorIndexOfDate);
              }
              final String _tmpCustomer;
              if (_cursor.isNull(_cursorIndexOfCustomer)) {
                _tmpCustomer = null;
              } else {
                _tmpCustomer = _cursor.getString(_cursorIndexOfCustomer);
              }
              final String _tmpCustomerName;
              if (_cursor.isNull(_cursorIndexOfCustomerName)) {
                _tmpCustomerName = null;
              } else {
                _tmpCustomerName = _cursor.getString(_cursorIndexOfCustomerName);
              }
              final String _tmpCustomerPhone;
              if (_cursor.isNull(_cursorIndexOfCustomerPhone)) {
                _tmpCustomerPhone = null;
              } else {
                _tmpCustomerPhone = _cursor.getString(_cursorIndexOfCustomerPhone);
              }
              final String _tmpRef1;
              if (_cursor.isNull(_cursorIndexOfRef1)) {
                _tmpRef1 = null;
              } else {
                _tmpRef1 = _cursor.getString(_cursorIndexOfRef1);
              }
              final String _tmpRef2;
              if (_cursor.isNull(_cursorIndexOfRef2)) {
                _tmpRef2 = null;
              } else {
                _tmpRef2 = _cursor.getString(_cursorIndexOfRef2);
              }
              final String _tmpUserno;
              if (_cursor.isNull(_cursorIndexOfUserno)) {
                _tmpUserno = null;
              } else {
                _tmpUserno = _cursor.getString(_cursorIndexOfUserno);
              }
              final int _tmpPieces;
              _tmpPieces = _cursor.getInt(_cursorIndexOfPieces);
              final int _tmpWeight;
              _tmpWeight = _cursor.getInt(_cursorIndexOfWeight);
              final String _tmpRawDPayString;
              if (_cursor.isNull(_cursorIndexOfRawDPayString)) {
                _tmpRawDPayString = null;
              } else {
                _tmpRawDPayString = _cursor.getString(_cursorIndexOfRawDPayString);
              }
              final float _tmpFee;
              _tmpFee = _cursor.getFloat(_cursorIndexOfFee);
              final float _tmpGst;
              _tmpGst = _cursor.getFloat(_cursorIndexOfGst);
              final String _tmpRequired;
              if (_cursor.isNull(_cursorIndexOfRequired)) {
                _tmpRequired = null;
              } else {
                _tmpRequired = _cursor.getString(_cursorIndexOfRequired);
              }
              final int _tmpJobNo;
              _tmpJobNo = _cursor.getInt(_cursorIndexOfJobNo);
              final int _tmpManifestId;
              _tmpManifestId = _cursor.getInt(_cursorIndexOfManifestId);
              final int _tmpManifestSequence;
              _tmpManifestSequence = _cursor.getInt(_cursorIndexOfManifestSequence);
              final int _tmpDriver;
              _tmpDriver = _cursor.getInt(_cursorIndexOfDriver);
              final String _tmpOperator;
              if (_cursor.isNull(_cursorIndexOfOperator)) {
                _tmpOperator = null;
              } else {
                _tmpOperator = _cursor.getString(_cursorIndexOfOperator);
              }
              final String _tmpCaller;
              if (_cursor.isNull(_cursorIndexOfCaller)) {
                _tmpCaller = null;
              } else {
                _tmpCaller = _cursor.getString(_cursorIndexOfCaller);
              }
              final boolean _tmpCashjob;
              final int _tmp_tmpCashjob;
              _tmp_tmpCashjob = _cursor.getInt(_cursorIndexOfCashjob);
              _tmpCashjob = _tmp_tmpCashjob != 0;
              final String _tmpCashfrom;
              if (_cursor.isNull(_cursorIndexOfCashfrom)) {
                _tmpCashfrom = null;
              } else {
                _tmpCashfrom = _cursor.getString(_cursorIndexOfCashfrom);
              }
              final boolean _tmpImmediate;
              final int _tmp_tmpImmediate;
              _tmp_tmpImmediate = _cursor.getInt(_cursorIndexOfImmediate);
              _tmpImmediate = _tmp_tmpImmediate != 0;
              final String _tmpRequiredbat;
              if (_cursor.isNull(_cursorIndexOfRequiredbat)) {
                _tmpRequiredbat = null;
              } else {
                _tmpRequiredbat = _cursor.getString(_cursorIndexOfRequiredbat);
              }
              final String _tmpEtabat;
              if (_cursor.isNull(_cursorIndexOfEtabat)) {
                _tmpEtabat = null;
              } else {
                _tmpEtabat = _cursor.getString(_cursorIndexOfEtabat);
              }
              final String _tmpEta;
              if (_cursor.isNull(_cursorIndexOfEta)) {
                _tmpEta = null;
              } else {
                _tmpEta = _cursor.getString(_cursorIndexOfEta);
              }
              final boolean _tmpReturnJob;
              final int _tmp_tmpReturnJob;
              _tmp_tmpReturnJob = _cursor.getInt(_cursorIndexOfReturnJob);
              _tmpReturnJob = _tmp_tmpReturnJob != 0;
              final boolean _tmpIsDangerous;
              final int _tmp_tmpIsDangerous;
              _tmp_tmpIsDangerous = _cursor.getInt(_cursorIndexOfIsDangerous);
              _tmpIsDangerous = _tmp_tmpIsDangerous != 0;
              final String _tmpDangerousGoods;
              if (_cursor.isNull(_cursorIndexOfDangerousGoods)) {
                _tmpDangerousGoods = null;
              } else {
                _tmpDangerousGoods = _cursor.getString(_cursorIndexOfDangerousGoods);
              }
              final String _tmpDateCompleted;
              if (_cursor.isNull(_cursorIndexOfDateCompleted)) {
                _tmpDateCompleted = null;
              } else {
                _tmpDateCompleted = _cursor.getString(_cursorIndexOfDateCompleted);
              }
              final String _tmpAutoCompleteCodes;
              if (_cursor.isNull(_cursorIndexOfAutoCompleteCodes)) {
                _tmpAutoCompleteCodes = null;
              } else {
                _tmpAutoCompleteCodes = _cursor.getString(_cursorIndexOfAutoCompleteCodes);
              }
              final int _tmpState;
              _tmpState = _cursor.getInt(_cursorIndexOfState);
              final int _tmpSequence;
              _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
              final String _tmpKms;
              if (_cursor.isNull(_cursorIndexOfKms)) {
                _tmpKms = null;
              } else {
                _tmpKms = _cursor.getString(_cursorIndexOfKms);
              }
              final RedesignJobEntity _tmpRedesignJobEntity = new RedesignJobEntity(_tmpId,_tmpDate,_tmpCustomer,_tmpCustomerName,_tmpCustomerPhone,_tmpRef1,_tmpRef2,_tmpUserno,_tmpPieces,_tmpWeight,_tmpRawDPayString,_tmpFee,_tmpGst,_tmpRequired,_tmpJobNo,_tmpManifestId,_tmpManifestSequence,_tmpDriver,_tmpOperator,_tmpCaller,_tmpCashjob,_tmpCashfrom,_tmpImmediate,_tmpRequiredbat,_tmpEtabat,_tmpEta,_tmpReturnJob,_tmpIsDangerous,_tmpDangerousGoods,_tmpDateCompleted,_tmpAutoCompleteCodes,_tmpState,_tmpSequence,_tmpKms);
              ArrayList<RedesignStop> _tmpStopsCollection_1 = null;
              final long _tmpKey_10 = _cursor.getLong(_cursorIndexOfId);
              _tmpStopsCollection_1 = _collectionStops.get(_tmpKey_10);
              if (_tmpStopsCollection_1 == null) {
                _tmpStopsCollection_1 = new ArrayList<RedesignStop>();
              }
              ArrayList<RedesignJobNoteEntity> _tmpNotesCollection_1 = null;
              final long _tmpKey_11 = _cursor.getLong(_cursorIndexOfId);
              _tmpNotesCollection_1 = _collectionNotes.get(_tmpKey_11);
              if (_tmpNotesCollection_1 == null) {
                _tmpNotesCollection_1 = new ArrayList<RedesignJobNoteEntity>();
              }
              ArrayList<RedesignJobActionEntity> _tmpActionsCollection_1 = null;
              final long _tmpKey_12 = _cursor.getLong(_cursorIndexOfId);
              _tmpActionsCollection_1 = _collectionActions.get(_tmpKey_12);
              if (_tmpActionsCollection_1 == null) {
                _tmpActionsCollection_1 = new ArrayList<RedesignJobActionEntity>();
              }
              ArrayList<RedesignJobDisplayEntity> _tmpDisplaysCollection_1 = null;
              final long _tmpKey_13 = _cursor.getLong(_cursorIndexOfId);
              _tmpDisplaysCollection_1 = _collectionDisplays.get(_tmpKey_13);
              if (_tmpDisplaysCollection_1 == null) {
                _tmpDisplaysCollection_1 = new ArrayList<RedesignJobDisplayEntity>();
              }
              ArrayList<RedesignJobDims> _tmpDimsCollection_1 = null;
              final long _tmpKey_14 = _cursor.getLong(_cursorIndexOfId);
              _tmpDimsCollection_1 = _collectionDims.get(_tmpKey_14);
              if (_tmpDimsCollection_1 == null) {
                _tmpDimsCollection_1 = new ArrayList<RedesignJobDims>();
              }
              ArrayList<RedesignJobBarcodeScanEntity> _tmpScansCollection_1 = null;
              final long _tmpKey_15 = _cursor.getLong(_cursorIndexOfId);
              _tmpScansCollection_1 = _collectionScans.get(_tmpKey_15);
              if (_tmpScansCollection_1 == null) {
                _tmpScansCollection_1 = new ArrayList<RedesignJobBarcodeScanEntity>();
              }
              _item = new RedesignJob(_tmpRedesignJobEntity);
              _item.setStops(_tmpStopsCollection_1);
              _item.setNotes(_tmpNotesCollection_1);
              _item.setActions(_tmpActionsCollection_1);
              _item.setDisplays(_tmpDisplaysCollection_1);
              _item.setDims(_tmpDimsCollection_1);
              _item.setScans(_tmpScansCollection_1);
              _result.add(_item);
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flow<List<RedesignJob>> getFlowAfterDate(final int state, final String tomorrow) {
    final String _sql = "SELECT * FROM RedesignJobEntity WHERE j_state = ? AND j_required >= ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, state);
    _argIndex = 2;
    if (tomorrow == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, tomorrow);
    }
    return CoroutinesRoom.createFlow(__db, true, new String[] {"RedesignChecklistEntity", "RedesignChecklistQuestionEntity", "RedesignJobActionEntity", "RedesignJobBarcodeScanEntity", "RedesignJobDimsEntity", "RedesignJobDimsItemEntity", "RedesignJobDisplayEntity", "RedesignJobEntity", "RedesignJobNoteEntity", "RedesignServiceEntity", "RedesignStopActionEntity", "RedesignStopDisplayEntity", "RedesignStopEntity"}, new Callable<List<RedesignJob>>() {
      @Override
      public List<RedesignJob> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "j_id");
            final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "j_date");
            final int _cursorIndexOfCustomer = CursorUtil.getColumnIndexOrThrow(_cursor, "j_customer");
            final int _cursorIndexOfCustomerName = CursorUtil.getColumnIndexOrThrow(_cursor, "j_customerName");
            final int _cursorIndexOfCustomerPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "j_customerPhone");
            final int _cursorIndexOfRef1 = CursorUtil.getColumnIndexOrThrow(_cursor, "j_ref1");
            final int _cursorIndexOfRef2 = CursorUtil.getColumnIndexOrThrow(_cursor, "j_ref2");
            final int _cursorIndexOfUserno = CursorUtil.getColumnIndexOrThrow(_cursor, "j_userno");
            final int _cursorIndexOfPieces = CursorUtil.getColumnIndexOrThrow(_cursor, "j_pieces");
            final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "j_weight");
            final int _cursorIndexOfRawDPayString = CursorUtil.getColumnIndexOrThrow(_cursor, "j_dpay");
            final int _cursorIndexOfFee = CursorUtil.getColumnIndexOrThrow(_cursor, "j_fee");
            final int _cursorIndexOfGst = CursorUtil.getColumnIndexOrThrow(_cursor, "j_gst");
            final int _cursorIndexOfRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "j_required");
            final int _cursorIndexOfJobNo = CursorUtil.getColumnIndexOrThrow(_cursor, "j_job");
            final int _cursorIndexOfManifestId = CursorUtil.getColumnIndexOrThrow(_cursor, "manifestId");
            final int _cursorIndexOfManifestSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "manifestSequence");
            final int _cursorIndexOfDriver = CursorUtil.getColumnIndexOrThrow(_cursor, "j_driver");
            final int _cursorIndexOfOperator = CursorUtil.getColumnIndexOrThrow(_cursor, "j_operator");
            final int _cursorIndexOfCaller = CursorUtil.getColumnIndexOrThrow(_cursor, "j_caller");
            final int _cursorIndexOfCashjob = CursorUtil.getColumnIndexOrThrow(_cursor, "j_cashjob");
            final int _cursorIndexOfCashfrom = CursorUtil.getColumnIndexOrThrow(_cursor, "j_cashfrom");
            final int _cursorIndexOfImmediate = CursorUtil.getColumnIndexOrThrow(_cursor, "j_immediate");
            final int _cursorIndexOfRequiredbat = CursorUtil.getColumnIndexOrThrow(_cursor, "j_requiredbat");
            final int _cursorIndexOfEtabat = CursorUtil.getColumnIndexOrThrow(_cursor, "j_etabat");
            final int _cursorIndexOfEta = CursorUtil.getColumnIndexOrThrow(_cursor, "j_eta");
            final int _cursorIndexOfReturnJob = CursorUtil.getColumnIndexOrThrow(_cursor, "j_returnjob");
            final int _cursorIndexOfIsDangerous = CursorUtil.getColumnIndexOrThrow(_cursor, "isDangerous");
            final int _cursorIndexOfDangerousGoods = CursorUtil.getColumnIndexOrThrow(_cursor, "dangerousGoods");
            final int _cursorIndexOfDateCompleted = CursorUtil.getColumnIndexOrThrow(_cursor, "dayCompletedyyyymmdd");
            final int _cursorIndexOfAutoCompleteCodes = CursorUtil.getColumnIndexOrThrow(_cursor, "autoCompleteCodes");
            final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "j_state");
            final int _cursorIndexOfSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "j_sequence");
            final int _cursorIndexOfKms = CursorUtil.getColumnIndexOrThrow(_cursor, "j_kms");
            final LongSparseArray<ArrayList<RedesignStop>> _collectionStops = new LongSparseArray<ArrayList<RedesignStop>>();
            final LongSparseArray<ArrayList<RedesignJobNoteEntity>> _collectionNotes = new LongSparseArray<ArrayList<RedesignJobNoteEntity>>();
            final LongSparseArray<ArrayList<RedesignJobActionEntity>> _collectionActions = new LongSparseArray<ArrayList<RedesignJobActionEntity>>();
            final LongSparseArray<ArrayList<RedesignJobDisplayEntity>> _collectionDisplays = new LongSparseArray<ArrayList<RedesignJobDisplayEntity>>();
            final LongSparseArray<ArrayList<RedesignJobDims>> _collectionDims = new LongSparseArray<ArrayList<RedesignJobDims>>();
            final LongSparseArray<ArrayList<RedesignJobBarcodeScanEntity>> _collectionScans = new LongSparseArray<ArrayList<RedesignJobBarcodeScanEntity>>();
            while (_cursor.moveToNext()) {
              final long _tmpRelKey = _cursor.getLong(_cursorIndexOfId);
              ArrayList<RedesignStop> _tmpStopsCollection = _collectionStops.get(_tmpRelKey);
              if (_tmpStopsCollection == null) {
                _tmpStopsCollection = new ArrayList<RedesignStop>();
                _collectionStops.put(_tmpRelKey, _tmpStopsCollection);
              }
              final long _tmpRelKey_1 = _cursor.getLong(_cursorIndexOfId);
              ArrayList<RedesignJobNoteEntity> _tmpNotesCollection = _collectionNotes.get(_tmpRelKey_1);
              if (_tmpNotesCollection == null) {
                _tmpNotesCollection = new ArrayList<RedesignJobNoteEntity>();
                _collectionNotes.put(_tmpRelKey_1, _tmpNotesCollection);
              }
              final long _tmpRelKey_2 = _cursor.getLong(_cursorIndexOfId);
              ArrayList<RedesignJobActionEntity> _tmpActionsCollection = _collectionActions.get(_tmpRelKey_2);
              if (_tmpActionsCollection == null) {
                _tmpActionsCollection = new ArrayList<RedesignJobActionEntity>();
                _collectionActions.put(_tmpRelKey_2, _tmpActionsCollection);
              }
              final long _tmpRelKey_3 = _cursor.getLong(_cursorIndexOfId);
              ArrayList<RedesignJobDisplayEntity> _tmpDisplaysCollection = _collectionDisplays.get(_tmpRelKey_3);
              if (_tmpDisplaysCollection == null) {
                _tmpDisplaysCollection = new ArrayList<RedesignJobDisplayEntity>();
                _collectionDisplays.put(_tmpRelKey_3, _tmpDisplaysCollection);
              }
              final long _tmpRelKey_4 = _cursor.getLong(_cursorIndexOfId);
              ArrayList<RedesignJobDims> _tmpDimsCollection = _collectionDims.get(_tmpRelKey_4);
              if (_tmpDimsCollection == null) {
                _tmpDimsCollection = new ArrayList<RedesignJobDims>();
                _collectionDims.put(_tmpRelKey_4, _tmpDimsCollection);
              }
              final long _tmpRelKey_5 = _cursor.getLong(_cursorIndexOfId);
              ArrayList<RedesignJobBarcodeScanEntity> _tmpScansCollection = _collectionScans.get(_tmpRelKey_5);
              if (_tmpScansCollection == null) {
                _tmpScansCollection = new ArrayList<RedesignJobBarcodeScanEntity>();
                _collectionScans.put(_tmpRelKey_5, _tmpScansCollection);
              }
            }
            _cursor.moveToPosition(-1);
            __fetchRelationshipRedesignStopEntityAsauComBrarifenDataEntitiesJoinsRedesignStop(_collectionStops);
            __fetchRelationshipRedesignJobNoteEntityAsauComBrarifenDataEntitiesRedesignJobNoteEntity(_collectionNotes);
            __fetchRelationshipRedesignJobActionEntityAsauComBrarifenDataEntitiesRedesignJobActionEntity(_collectionActions);
            __fetchRelationshipRedesignJobDisplayEntityAsauComBrarifenDataEntitiesRedesignJobDisplayEntity(_collectionDisplays);
            __fetchRelationshipRedesignJobDimsEntityAsauComBrarifenDataEntitiesJoinsRedesignJobDims(_collectionDims);
            __fetchRelationshipRedesignJobBarcodeScanEntityAsauComBrarifenDataEntitiesRedesignJobBarcodeScanEntity(_collectionScans);
            final List<RedesignJob> _result = new ArrayList<RedesignJob>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final RedesignJob _item;
              final long _tmpId;
              _tmpId = _cursor.getLong(_cursorIndexOfId);
              final String _tmpDate;
              if (_cursor.isNull(_cursorIndexOfDate)) {
                _tmpDate = null;
              } else {
                _tmpDate = _cursor.getString(_cursorIndexOfDate);
              }
              final String _tmpCustomer;
              if (_cursor.isNull(_cursorIndexOfCustomer)) {
                _tmpCustomer = null;
              } else {
                _tmpCustomer = _cursor.getString(_cursorIndexOfCustomer);
              }
              final String _tmpCustomerName;
              if (_cursor.isNull(_cursorIndexOfCustomerName)) {
                _tmpCustomerName = null;
              } else {
                _tmpCustomerName = _cursor.getString(_cursorIndexOfCustomerName);
              }
              final String _tmpCustomerPhone;
              if (_cursor.isNull(_cursorIndexOfCustomerPhone)) {
                _tmpCustomerPhone = null;
              } else {
                _tmpCustomerPhone = _cursor.getString(_cursorIndexOfCustomerPhone);
              }
              final String _tmpRef1;
              if (_cursor.isNull(_cursorIndexOfRef1)) {
                _tmpRef1 = null;
              } else {
                _tmpRef1 = _cursor.getString(_cursorIndexOfRef1);
              }
              final String _tmpRef2;
              if (_cursor.isNull(_cursorIndexOfRef2)) {
                _tmpRef2 = null;
              } else {
                _tmpRef2 = _cursor.getString(_cursorIndexOfRef2);
              }
              final String _tmpUserno;
              if (_cursor.isNull(_cursorIndexOfUserno)) {
                _tmpUserno = null;
              } else {
                _tmpUserno = _cursor.getString(_cursorIndexOfUserno);
              }
              final int _tmpPieces;
              _tmpPieces = _cursor.getInt(_cursorIndexOfPieces);
              final int _tmpWeight;
              _tmpWeight = _cursor.getInt(_cursorIndexOfWeight);
              final String _tmpRawDPayString;
              if (_cursor.isNull(_cursorIndexOfRawDPayString)) {
                _tmpRawDPayString = null;
              } else {
                _tmpRawDPayString = _cursor.getString(_cursorIndexOfRawDPayString);
              }
              final float _tmpFee;
              _tmpFee = _cursor.getFloat(_cursorIndexOfFee);
              final float _tmpGst;
              _tmpGst = _cursor.getFloat(_cursorIndexOfGst);
              final String _tmpRequired;
              if (_cursor.isNull(_cursorIndexOfRequired)) {
                _tmpRequired = null;
              } else {
                _tmpRequired = _cursor.getString(_cursorIndexOfRequired);
              }
              final int _tmpJobNo;
              _tmpJobNo = _cursor.getInt(_cursorIndexOfJobNo);
              final int _tmpManifestId;
              _tmpManifestId = _cursor.getInt(_cursorIndexOfManifestId);
              final int _tmpManifestSequence;
              _tmpManifestSequence = _cursor.getInt(_cursorIndexOfManifestSequence);
              final int _tmpDriver;
              _tmpDriver = _cursor.getInt(_cursorIndexOfDriver);
              final String _tmpOperator;
              if (_cursor.isNull(_cursorIndexOfOperator)) {
                _tmpOperator = null;
              } else {
                _tmpOperator = _cursor.getString(_cursorIndexOfOperator);
              }
              final String _tmpCaller;
              if (_cursor.isNull(_cursorIndexOfCaller)) {
                _tmpCaller = null;
              } else {
                _tmpCaller = _cursor.getString(_cursorIndexOfCaller);
              }
              final boolean _tmpCashjob;
              final int _tmp_tmpCashjob;
              _tmp_tmpCashjob = _cursor.getInt(_cursorIndexOfCashjob);
              _tmpCashjob = _tmp_tmpCashjob != 0;
              final String _tmpCashfrom;
              if (_cursor.isNull(_cursorIndexOfCashfrom)) {
                _tmpCashfrom = null;
              } else {
                _tmpCashfrom = _cursor.getString(_cursorIndexOfCashfrom);
              }
              final boolean _tmpImmediate;
              final int _tmp_tmpImmediate;
              _tmp_tmpImmediate = _cursor.getInt(_cursorIndexOfImmediate);
              _tmpImmediate = _tmp_tmpImmediate != 0;
              final String _tmpRequiredbat;
              if (_cursor.isNull(_cursorIndexOfRequiredbat)) {
                _tmpRequiredbat = null;
              } else {
                _tmpRequiredbat = _cursor.getString(_cursorIndexOfRequiredbat);
              }
              final String _tmpEtabat;
              if (_cursor.isNull(_cursorIndexOfEtabat)) {
                _tmpEtabat = null;
              } else {
                _tmpEtabat = _cursor.getString(_cursorIndexOfEtabat);
              }
              final String _tmpEta;
              if (_cursor.isNull(_cursorIndexOfEta)) {
                _tmpEta = null;
              } else {
                _tmpEta = _cursor.getString(_cursorIndexOfEta);
              }
              final boolean _tmpReturnJob;
              final int _tmp_tmpReturnJob;
              _tmp_tmpReturnJob = _cursor.getInt(_cursorIndexOfReturnJob);
              _tmpReturnJob = _tmp_tmpReturnJob != 0;
              final boolean _tmpIsDangerous;
              final int _tmp_tmpIsDangerous;
              _tmp_tmpIsDangerous = _cursor.getInt(_cursorIndexOfIsDangerous);
              _tmpIsDangerous = _tmp_tmpIsDangerous != 0;
              final String _tmpDangerousGoods;
              if (_cursor.isNull(_cursorIndexOfDangerousGoods)) {
                _tmpDangerousGoods = null;
              } else {
                _tmpDangerousGoods = _cursor.getString(_cursorIndexOfDangerousGoods);
              }
              final String _tmpDateCompleted;
              if (_cursor.isNull(_cursorIndexOfDateCompleted)) {
                _tmpDateCompleted = null;
              } else {
                _tmpDateCompleted = _cursor.getString(_cursorIndexOfDateCompleted);
              }
              final String _tmpAutoCompleteCodes;
              if (_cursor.isNull(_cursorIndexOfAutoCompleteCodes)) {
                _tmpAutoCompleteCodes = null;
              } else {
                _tmpAutoCompleteCodes = _cursor.getString(_cursorIndexOfAutoCompleteCodes);
              }
              final int _tmpState;
              _tmpState = _cursor.getInt(_cursorIndexOfState);
              final int _tmpSequence;
              _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
              final String _tmpKms;
              if (_cursor.isNull(_cursorIndexOfKms)) {
                _tmpKms = null;
              } else {
                _tmpKms = _cursor.getString(_cursorIndexOfKms);
              }
              final RedesignJobEntity _tmpRedesignJobEntity = new RedesignJobEntity(_tmpId,_tmpDate,_tmpCustomer,_tmpCustomerName,_tmpCustomerPhone,_tmpRef1,_tmpRef2,_tmpUserno,_tmpPieces,_tmpWeight,_tmpRawDPayString,_tmpFee,_tmpGst,_tmpRequired,_tmpJobNo,_tmpManifestId,_tmpManifestSequence,_tmpDriver,_tmpOperator,_tmpCaller,_tmpCashjob,_tmpCashfrom,_tmpImmediate,_tmpRequiredbat,_tmpEtabat,_tmpEta,_tmpReturnJob,_tmpIsDangerous,_tmpDangerousGoods,_tmpDateCompleted,_tmpAutoCompleteCodes,_tmpState,_tmpSequence,_tmpKms);
              ArrayList<RedesignStop> _tmpStopsCollection_1 = null;
              final long _tmpKey_10 = _cursor.getLong(_cursorIndexOfId);
              _tmpStopsCollection_1 = _collectionStops.get(_tmpKey_10);
              if (_tmpStopsCollection_1 == null) {
                _tmpStopsCollection_1 = new ArrayList<RedesignStop>();
              }
              ArrayList<RedesignJobNoteEntity> _tmpNotesCollection_1 = null;
              final long _tmpKey_11 = _cursor.getLong(_cursorIndexOfId);
              _tmpNotesCollection_1 = _collectionNotes.get(_tmpKey_11);
              if (_tmpNotesCollection_1 == null) {
                _tmpNotesCollection_1 = new ArrayList<RedesignJobNoteEntity>();
              }
              ArrayList<RedesignJobActionEntity> _tmpActionsCollection_1 = null;
              final long _tmpKey_12 = _cursor.getLong(_cursorIndexOfId);
              _tmpActionsCollection_1 = _collectionActions.get(_tmpKey_12);
              if (_tmpActionsCollection_1 == null) {
                _tmpActionsCollection_1 = new ArrayList<RedesignJobActionEntity>();
              }
              ArrayList<RedesignJobDisplayEntity> _tmpDisplaysCollection_1 = null;
              final long _tmpKey_13 = _cursor.getLong(_cursorIndexOfId);
              _tmpDisplaysCollection_1 = _collectionDisplays.get(_tmpKey_13);
              if (_tmpDisplaysCollection_1 == null) {
                _tmpDisplaysCollection_1 = new ArrayList<RedesignJobDisplayEntity>();
              }
              ArrayList<RedesignJobDims> _tmpDimsCollection_1 = null;
              final long _tmpKey_14 = _cursor.getLong(_cursorIndexOfId);
              _tmpDimsCollection_1 = _collectionDims.get(_tmpKey_14);
              if (_tmpDimsCollection_1 == null) {
                _tmpDimsCollection_1 = new ArrayList<RedesignJobDims>();
              }
              ArrayList<RedesignJobBarcodeScanEntity> _tmpScansCollection_1 = null;
              final long _tmpKey_15 = _cursor.getLong(_cursorIndexOfId);
              _tmpScansCollection_1 = _collectionScans.get(_tmpKey_15);
              if (_tmpScansCollection_1 == null) {
                _tmpScansCollection_1 = new ArrayList<RedesignJobBarcodeScanEntity>();
              }
              _item = new RedesignJob(_tmpRedesignJobEntity);
              _item.setStops(_tmpStopsCollection_1);
              _item.setNotes(_tmpNotesCollection_1);
              _item.setActions(_tmpActionsCollection_1);
              _item.setDisplays(_tmpDisplaysCollection_1);
              _item.setDims(_tmpDimsCollection_1);
              _item.setScans(_tmpScansCollection_1);
              _result.add(_item);
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public RedesignJob getFull(final int state, final int jobNo, final String jobDate) {
    final String _sql = "SELECT * FROM RedesignJobEntity WHERE j_state = ? AND j_job = ? AND j_date = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, state);
    _argIndex = 2;
    _statement.bindLong(_argIndex, jobNo);
    _argIndex = 3;
    if (jobDate == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, jobDate);
    }
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "j_id");
        final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "j_date");
        final int _cursorIndexOfCustomer = CursorUtil.getColumnIndexOrThrow(_cursor, "j_customer");
        final int _cursorIndexOfCustomerName = CursorUtil.getColumnIndexOrThrow(_cursor, "j_customerName");
        final int _cursorIndexOfCustomerPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "j_customerPhone");
        final int _cursorIndexOfRef1 = CursorUtil.getColumnIndexOrThrow(_cursor, "j_ref1");
        final int _cursorIndexOfRef2 = CursorUtil.getColumnIndexOrThrow(_cursor, "j_ref2");
        final int _cursorIndexOfUserno = CursorUtil.getColumnIndexOrThrow(_cursor, "j_userno");
        final int _cursorIndexOfPieces = CursorUtil.getColumnIndexOrThrow(_cursor, "j_pieces");
        final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "j_weight");
        final int _cursorIndexOfRawDPayString = CursorUtil.getColumnIndexOrThrow(_cursor, "j_dpay");
        final int _cursorIndexOfFee = CursorUtil.getColumnIndexOrThrow(_cursor, "j_fee");
        final int _cursorIndexOfGst = CursorUtil.getColumnIndexOrThrow(_cursor, "j_gst");
        final int _cursorIndexOfRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "j_required");
        final int _cursorIndexOfJobNo = CursorUtil.getColumnIndexOrThrow(_cursor, "j_job");
        final int _cursorIndexOfManifestId = CursorUtil.getColumnIndexOrThrow(_cursor, "manifestId");
        final int _cursorIndexOfManifestSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "manifestSequence");
        final int _cursorIndexOfDriver = CursorUtil.getColumnIndexOrThrow(_cursor, "j_driver");
        final int _cursorIndexOfOperator = CursorUtil.getColumnIndexOrThrow(_cursor, "j_operator");
        final int _cursorIndexOfCaller = CursorUtil.getColumnIndexOrThrow(_cursor, "j_caller");
        final int _cursorIndexOfCashjob = CursorUtil.getColumnIndexOrThrow(_cursor, "j_cashjob");
        final int _cursorIndexOfCashfrom = CursorUtil.getColumnIndexOrThrow(_cursor, "j_cashfrom");
        final int _cursorIndexOfImmediate = CursorUtil.getColumnIndexOrThrow(_cursor, "j_immediate");
        final int _cursorIndexOfRequiredbat = CursorUtil.getColumnIndexOrThrow(_cursor, "j_requiredbat");
        final int _cursorIndexOfEtabat = CursorUtil.getColumnIndexOrThrow(_cursor, "j_etabat");
        final int _cursorIndexOfEta = CursorUtil.getColumnIndexOrThrow(_cursor, "j_eta");
        final int _cursorIndexOfReturnJob = CursorUtil.getColumnIndexOrThrow(_cursor, "j_returnjob");
        final int _cursorIndexOfIsDangerous = CursorUtil.getColumnIndexOrThrow(_cursor, "isDangerous");
        final int _cursorIndexOfDangerousGoods = CursorUtil.getColumnIndexOrThrow(_cursor, "dangerousGoods");
        final int _cursorIndexOfDateCompleted = CursorUtil.getColumnIndexOrThrow(_cursor, "dayCompletedyyyymmdd");
        final int _cursorIndexOfAutoCompleteCodes = CursorUtil.getColumnIndexOrThrow(_cursor, "autoCompleteCodes");
        final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "j_state");
        final int _cursorIndexOfSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "j_sequence");
        final int _cursorIndexOfKms = CursorUtil.getColumnIndexOrThrow(_cursor, "j_kms");
        final LongSparseArray<ArrayList<RedesignStop>> _collectionStops = new LongSparseArray<ArrayList<RedesignStop>>();
        final LongSparseArray<ArrayList<RedesignJobNoteEntity>> _collectionNotes = new LongSparseArray<ArrayList<RedesignJobNoteEntity>>();
        final LongSparseArray<ArrayList<RedesignJobActionEntity>> _collectionActions = new LongSparseArray<ArrayList<RedesignJobActionEntity>>();
        final LongSparseArray<ArrayList<RedesignJobDisplayEntity>> _collectionDisplays = new LongSparseArray<ArrayList<RedesignJobDisplayEntity>>();
        final LongSparseArray<ArrayList<RedesignJobDims>> _collectionDims = new LongSparseArray<ArrayList<RedesignJobDims>>();
        final LongSparseArray<ArrayList<RedesignJobBarcodeScanEntity>> _collectionScans = new LongSparseArray<ArrayList<RedesignJobBarcodeScanEntity>>();
        while (_cursor.moveToNext()) {
          final long _tmpRelKey = _cursor.getLong(_cursorIndexOfId);
          ArrayList<RedesignStop> _tmpStopsCollection = _collectionStops.get(_tmpRelKey);
          if (_tmpStopsCollection == null) {
            _tmpStopsCollection = new ArrayList<RedesignStop>();
            _collectionStops.put(_tmpRelKey, _tmpStopsCollection);
          }
          final long _tmpRelKey_1 = _cursor.getLong(_cursorIndexOfId);
          ArrayList<RedesignJobNoteEntity> _tmpNotesCollection = _collectionNotes.get(_tmpRelKey_1);
          if (_tmpNotesCollection == null) {
            _tmpNotesCollection = new ArrayList<RedesignJobNoteEntity>();
            _collectionNotes.put(_tmpRelKey_1, _tmpNotesCollection);
          }
          final long _tmpRelKey_2 = _cursor.getLong(_cursorIndexOfId);
          ArrayList<RedesignJobActionEntity> _tmpActionsCollection = _collectionActions.get(_tmpRelKey_2);
          if (_tmpActionsCollection == null) {
            _tmpActionsCollection = new ArrayList<RedesignJobActionEntity>();
            _collectionActions.put(_tmpRelKey_2, _tmpActionsCollection);
          }
          final long _tmpRelKey_3 = _cursor.getLong(_cursorIndexOfId);
          ArrayList<RedesignJobDisplayEntity> _tmpDisplaysCollection = _collectionDisplays.get(_tmpRelKey_3);
          if (_tmpDisplaysCollection == null) {
            _tmpDisplaysCollection = new ArrayList<RedesignJobDisplayEntity>();
            _collectionDisplays.put(_tmpRelKey_3, _tmpDisplaysCollection);
          }
          final long _tmpRelKey_4 = _cursor.getLong(_cursorIndexOfId);
          ArrayList<RedesignJobDims> _tmpDimsCollection = _collectionDims.get(_tmpRelKey_4);
          if (_tmpDimsCollection == null) {
            _tmpDimsCollection = new ArrayList<RedesignJobDims>();
            _collectionDims.put(_tmpRelKey_4, _tmpDimsCollection);
          }
          final long _tmpRelKey_5 = _cursor.getLong(_cursorIndexOfId);
          ArrayList<RedesignJobBarcodeScanEntity> _tmpScansCollection = _collectionScans.get(_tmpRelKey_5);
          if (_tmpScansCollection == null) {
            _tmpScansCollection = new ArrayList<RedesignJobBarcodeScanEntity>();
            _collectionScans.put(_tmpRelKey_5, _tmpScansCollection);
          }
        }
        _cursor.moveToPosition(-1);
        __fetchRelationshipRedesignStopEntityAsauComBrarifenDataEntitiesJoinsRedesignStop(_collectionStops);
        __fetchRelationshipRedesignJobNoteEntityAsauComBrarifenDataEntitiesRedesignJobNoteEntity(_collectionNotes);
        __fetchRelationshipRedesignJobActionEntityAsauComBrarifenDataEntitiesRedesignJobActionEntity(_collectionActions);
        __fetchRelationshipRedesignJobDisplayEntityAsauComBrarifenDataEntitiesRedesignJobDisplayEntity(_collectionDisplays);
        __fetchRelationshipRedesignJobDimsEntityAsauComBrarifenDataEntitiesJoinsRedesignJobDims(_collectionDims);
        __fetchRelationshipRedesignJobBarcodeScanEntityAsauComBrarifenDataEntitiesRedesignJobBarcodeScanEntity(_collectionScans);
        final RedesignJob _result;
        if (_cursor.moveToFirst()) {
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          final String _tmpDate;
          if (_cursor.isNull(_cursorIndexOfDate)) {
            _tmpDate = null;
          } else {
            _tmpDate = _cursor.getString(_cursorIndexOfDate);
          }
          final String _tmpCustomer;
          if (_cursor.isNull(_cursorIndexOfCustomer)) {
            _tmpCustomer = null;
          } else {
            _tmpCustomer = _cursor.getString(_cursorIndexOfCustomer);
          }
          final String _tmpCustomerName;
          if (_cursor.isNull(_cursorIndexOfCustomerName)) {
            _tmpCustomerName = null;
          } else {
            _tmpCustomerName = _cursor.getString(_cursorIndexOfCustomerName);
          }
          final String _tmpCustomerPhone;
          if (_cursor.isNull(_cursorIndexOfCustomerPhone)) {
            _tmpCustomerPhone = null;
          } else {
            _tmpCustomerPhone = _cursor.getString(_cursorIndexOfCustomerPhone);
          }
          final String _tmpRef1;
          if (_cursor.isNull(_cursorIndexOfRef1)) {
            _tmpRef1 = null;
          } else {
            _tmpRef1 = _cursor.getString(_cursorIndexOfRef1);
          }
          final String _tmpRef2;
          if (_cursor.isNull(_cursorIndexOfRef2)) {
            _tmpRef2 = null;
          } else {
            _tmpRef2 = _cursor.getString(_cursorIndexOfRef2);
          }
          final String _tmpUserno;
          if (_cursor.isNull(_cursorIndexOfUserno)) {
            _tmpUserno = null;
          } else {
            _tmpUserno = _cursor.getString(_cursorIndexOfUserno);
          }
          final int _tmpPieces;
          _tmpPieces = _cursor.getInt(_cursorIndexOfPieces);
          final int _tmpWeight;
          _tmpWeight = _cursor.getInt(_cursorIndexOfWeight);
          final String _tmpRawDPayString;
          if (_cursor.isNull(_cursorIndexOfRawDPayString)) {
            _tmpRawDPayString = null;
          } else {
            _tmpRawDPayString = _cursor.getString(_cursorIndexOfRawDPayString);
          }
          final float _tmpFee;
          _tmpFee = _cursor.getFloat(_cursorIndexOfFee);
          final float _tmpGst;
          _tmpGst = _cursor.getFloat(_cursorIndexOfGst);
          final String _tmpRequired;
          if (_cursor.isNull(_cursorIndexOfRequired)) {
            _tmpRequired = null;
          } else {
            _tmpRequired = _cursor.getString(_cursorIndexOfRequired);
          }
          final int _tmpJobNo;
          _tmpJobNo = _cursor.getInt(_cursorIndexOfJobNo);
          final int _tmpManifestId;
          _tmpManifestId = _cursor.getInt(_cursorIndexOfManifestId);
          final int _tmpManifestSequence;
          _tmpManifestSequence = _cursor.getInt(_cursorIndexOfManifestSequence);
          final int _tmpDriver;
          _tmpDriver = _cursor.getInt(_cursorIndexOfDriver);
          final String _tmpOperator;
          if (_cursor.isNull(_cursorIndexOfOperator)) {
            _tmpOperator = null;
          } else {
            _tmpOperator = _cursor.getString(_cursorIndexOfOperator);
          }
          final String _tmpCaller;
          if (_cursor.isNull(_cursorIndexOfCaller)) {
            _tmpCaller = null;
          } else {
            _tmpCaller = _cursor.getString(_cursorIndexOfCaller);
          }
          final boolean _tmpCashjob;
          final int _tmp_tmpCashjob;
          _tmp_tmpCashjob = _cursor.getInt(_cursorIndexOfCashjob);
          _tmpCashjob = _tmp_tmpCashjob != 0;
          final String _tmpCashfrom;
          if (_cursor.isNull(_cursorIndexOfCashfrom)) {
            _tmpCashfrom = null;
          } else {
            _tmpCashfrom = _cursor.getString(_cursorIndexOfCashfrom);
          }
          final boolean _tmpImmediate;
          final int _tmp_tmpImmediate;
          _tmp_tmpImmediate = _cursor.getInt(_cursorIndexOfImmediate);
          _tmpImmediate = _tmp_tmpImmediate != 0;
          final String _tmpRequiredbat;
          if (_cursor.isNull(_cursorIndexOfRequiredbat)) {
            _tmpRequiredbat = null;
          } else {
            _tmpRequiredbat = _cursor.getString(_cursorIndexOfRequiredbat);
          }
          final String _tmpEtabat;
          if (_cursor.isNull(_cursorIndexOfEtabat)) {
            _tmpEtabat = null;
          } else {
            _tmpEtabat = _cursor.getString(_cursorIndexOfEtabat);
          }
          final String _tmpEta;
          if (_cursor.isNull(_cursorIndexOfEta)) {
            _tmpEta = null;
          } else {
            _tmpEta = _cursor.getString(_cursorIndexOfEta);
          }
          final boolean _tmpReturnJob;
          final int _tmp_tmpReturnJob;
          _tmp_tmpReturnJob = _cursor.getInt(_cursorIndexOfReturnJob);
          _tmpReturnJob = _tmp_tmpReturnJob != 0;
          final boolean _tmpIsDangerous;
          final int _tmp_tmpIsDangerous;
          _tmp_tmpIsDangerous = _cursor.getInt(_cursorIndexOfIsDangerous);
          _tmpIsDangerous = _tmp_tmpIsDangerous != 0;
          final String _tmpDangerousGoods;
          if (_cursor.isNull(_cursorIndexOfDangerousGoods)) {
            _tmpDangerousGoods = null;
          } else {
            _tmpDangerousGoods = _cursor.getString(_cursorIndexOfDangerousGoods);
          }
          final String _tmpDateCompleted;
          if (_cursor.isNull(_cursorIndexOfDateCompleted)) {
            _tmpDateCompleted = null;
          } else {
            _tmpDateCompleted = _cursor.getString(_cursorIndexOfDateCompleted);
          }
          final String _tmpAutoCompleteCodes;
          if (_cursor.isNull(_cursorIndexOfAutoCompleteCodes)) {
            _tmpAutoCompleteCodes = null;
          } else {
            _tmpAutoCompleteCodes = _cursor.getString(_cursorIndexOfAutoCompleteCodes);
          }
          final int _tmpState;
          _tmpState = _cursor.getInt(_cursorIndexOfState);
          final int _tmpSequence;
          _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
          final String _tmpKms;
          if (_cursor.isNull(_cursorIndexOfKms)) {
            _tmpKms = null;
          } else {
            _tmpKms = _cursor.getString(_cursorIndexOfKms);
          }
          final RedesignJobEntity _tmpRedesignJobEntity = new RedesignJobEntity(_tmpId,_tmpDate,_tmpCustomer,_tmpCustomerName,_tmpCustomerPhone,_tmpRef1,_tmpRef2,_tmpUserno,_tmpPieces,_tmpWeight,_tmpRawDPayString,_tmpFee,_tmpGst,_tmpRequired,_tmpJobNo,_tmpManifestId,_tmpManifestSequence,_tmpDriver,_tmpOperator,_tmpCaller,_tmpCashjob,_tmpCashfrom,_tmpImmediate,_tmpRequiredbat,_tmpEtabat,_tmpEta,_tmpReturnJob,_tmpIsDangerous,_tmpDangerousGoods,_tmpDateCompleted,_tmpAutoCompleteCodes,_tmpState,_tmpSequence,_tmpKms);
          ArrayList<RedesignStop> _tmpStopsCollection_1 = null;
          final long _tmpKey_10 = _cursor.getLong(_cursorIndexOfId);
          _tmpStopsCollection_1 = _collectionStops.get(_tmpKey_10);
          if (_tmpStopsCollection_1 == null) {
            _tmpStopsCollection_1 = new ArrayList<RedesignStop>();
          }
          ArrayList<RedesignJobNoteEntity> _tmpNotesCollection_1 = null;
          final long _tmpKey_11 = _cursor.getLong(_cursorIndexOfId);
          _tmpNotesCollection_1 = _collectionNotes.get(_tmpKey_11);
          if (_tmpNotesCollection_1 == null) {
            _tmpNotesCollection_1 = new ArrayList<RedesignJobNoteEntity>();
          }
          ArrayList<RedesignJobActionEntity> _tmpActionsCollection_1 = null;
          final long _tmpKey_12 = _cursor.getLong(_cursorIndexOfId);
          _tmpActionsCollection_1 = _collectionActions.get(_tmpKey_12);
          if (_tmpActionsCollection_1 == null) {
            _tmpActionsCollection_1 = new ArrayList<RedesignJobActionEntity>();
          }
          ArrayList<RedesignJobDisplayEntity> _tmpDisplaysCollection_1 = null;
          final long _tmpKey_13 = _cursor.getLong(_cursorIndexOfId);
          _tmpDisplaysCollection_1 = _collectionDisplays.get(_tmpKey_13);
          if (_tmpDisplaysCollection_1 == null) {
            _tmpDisplaysCollection_1 = new ArrayList<RedesignJobDisplayEntity>();
          }
          ArrayList<RedesignJobDims> _tmpDimsCollection_1 = null;
          final long _tmpKey_14 = _cursor.getLong(_cursorIndexOfId);
          _tmpDimsCollection_1 = _collectionDims.get(_tmpKey_14);
          if (_tmpDimsCollection_1 == null) {
            _tmpDimsCollection_1 = new ArrayList<RedesignJobDims>();
          }
          ArrayList<RedesignJobBarcodeScanEntity> _tmpScansCollection_1 = null;
          final long _tmpKey_15 = _cursor.getLong(_cursorIndexOfId);
          _tmpScansCollection_1 = _collectionScans.get(_tmpKey_15);
          if (_tmpScansCollection_1 == null) {
            _tmpScansCollection_1 = new ArrayList<RedesignJobBarcodeScanEntity>();
          }
          _result = new RedesignJob(_tmpRedesignJobEntity);
          _result.setStops(_tmpStopsCollection_1);
          _result.setNotes(_tmpNotesCollection_1);
          _result.setActions(_tmpActionsCollection_1);
          _result.setDisplays(_tmpDisplaysCollection_1);
          _result.setDims(_tmpDimsCollection_1);
          _result.setScans(_tmpScansCollection_1);
        } else {
          _result = null;
        }
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public RedesignJob getFull(final int jobNo, final String jobDate) {
    final String _sql = "SELECT * FROM RedesignJobEntity WHERE j_job = ? AND j_date = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, jobNo);
    _argIndex = 2;
    if (jobDate == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, jobDate);
    }
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "j_id");
        final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "j_date");
        final int _cursorIndexOfCustomer = CursorUtil.getColumnIndexOrThrow(_cursor, "j_customer");
        final int _cursorIndexOfCustomerName = CursorUtil.getColumnIndexOrThrow(_cursor, "j_customerName");
        final int _cursorIndexOfCustomerPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "j_customerPhone");
        final int _cursorIndexOfRef1 = CursorUtil.getColumnIndexOrThrow(_cursor, "j_ref1");
        final int _cursorIndexOfRef2 = CursorUtil.getColumnIndexOrThrow(_cursor, "j_ref2");
        final int _cursorIndexOfUserno = CursorUtil.getColumnIndexOrThrow(_cursor, "j_userno");
        final int _cursorIndexOfPieces = CursorUtil.getColumnIndexOrThrow(_cursor, "j_pieces");
        final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "j_weight");
        final int _cursorIndexOfRawDPayString = CursorUtil.getColumnIndexOrThrow(_cursor, "j_dpay");
        final int _cursorIndexOfFee = CursorUtil.getColumnIndexOrThrow(_cursor, "j_fee");
        final int _cursorIndexOfGst = CursorUtil.getColumnIndexOrThrow(_cursor, "j_gst");
        final int _cursorIndexOfRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "j_required");
        final int _cursorIndexOfJobNo = CursorUtil.getColumnIndexOrThrow(_cursor, "j_job");
        final int _cursorIndexOfManifestId = CursorUtil.getColumnIndexOrThrow(_cursor, "manifestId");
        final int _cursorIndexOfManifestSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "manifestSequence");
        final int _cursorIndexOfDriver = CursorUtil.getColumnIndexOrThrow(_cursor, "j_driver");
        final int _cursorIndexOfOperator = CursorUtil.getColumnIndexOrThrow(_cursor, "j_operator");
        final int _cursorIndexOfCaller = CursorUtil.getColumnIndexOrThrow(_cursor, "j_caller");
        final int _cursorIndexOfCashjob = CursorUtil.getColumnIndexOrThrow(_cursor, "j_cashjob");
        final int _cursorIndexOfCashfrom = CursorUtil.getColumnIndexOrThrow(_cursor, "j_cashfrom");
        final int _cursorIndexOfImmediate = CursorUtil.getColumnIndexOrThrow(_cursor, "j_immediate");
        final int _cursorIndexOfRequiredbat = CursorUtil.getColumnIndexOrThrow(_cursor, "j_requiredbat");
        final int _cursorIndexOfEtabat = CursorUtil.getColumnIndexOrThrow(_cursor, "j_etabat");
        final int _cursorIndexOfEta = CursorUtil.getColumnIndexOrThrow(_cursor, "j_eta");
        final int _cursorIndexOfReturnJob = CursorUtil.getColumnIndexOrThrow(_cursor, "j_returnjob");
        final int _cursorIndexOfIsDangerous = CursorUtil.getColumnIndexOrThrow(_cursor, "isDangerous");
        final int _cursorIndexOfDangerousGoods = CursorUtil.getColumnIndexOrThrow(_cursor, "dangerousGoods");
        final int _cursorIndexOfDateCompleted = CursorUtil.getColumnIndexOrThrow(_cursor, "dayCompletedyyyymmdd");
        final int _cursorIndexOfAutoCompleteCodes = CursorUtil.getColumnIndexOrThrow(_cursor, "autoCompleteCodes");
        final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "j_state");
        final int _cursorIndexOfSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "j_sequence");
        final int _cursorIndexOfKms = CursorUtil.getColumnIndexOrThrow(_cursor, "j_kms");
        final LongSparseArray<ArrayList<RedesignStop>> _collectionStops = new LongSparseArray<ArrayList<RedesignStop>>();
        final LongSparseArray<ArrayList<RedesignJobNoteEntity>> _collectionNotes = new LongSparseArray<ArrayList<RedesignJobNoteEntity>>();
        final LongSparseArray<ArrayList<RedesignJobActionEntity>> _collectionActions = new LongSparseArray<ArrayList<RedesignJobActionEntity>>();
        final LongSparseArray<ArrayList<RedesignJobDisplayEntity>> _collectionDisplays = new LongSparseArray<ArrayList<RedesignJobDisplayEntity>>();
        final LongSparseArray<ArrayList<RedesignJobDims>> _collectionDims = new LongSparseArray<ArrayList<RedesignJobDims>>();
        final LongSparseArray<ArrayList<RedesignJobBarcodeScanEntity>> _collectionScans = new LongSparseArray<ArrayList<RedesignJobBarcodeScanEntity>>();
        while (_cursor.moveToNext()) {
          final long _tmpRelKey = _cursor.getLong(_cursorIndexOfId);
          ArrayList<RedesignStop> _tmpStopsCollection = _collectionStops.get(_tmpRelKey);
          if (_tmpStopsCollection == null) {
            _tmpStopsCollection = new ArrayList<RedesignStop>();
            _collectionStops.put(_tmpRelKey, _tmpStopsCollection);
          }
          final long _tmpRelKey_1 = _cursor.getLong(_cursorIndexOfId);
          ArrayList<RedesignJobNoteEntity> _tmpNotesCollection = _collectionNotes.get(_tmpRelKey_1);
          if (_tmpNotesCollection == null) {
            _tmpNotesCollection = new ArrayList<RedesignJobNoteEntity>();
            _collectionNotes.put(_tmpRelKey_1, _tmpNotesCollection);
          }
          final long _tmpRelKey_2 = _cursor.getLong(_cursorIndexOfId);
          ArrayList<RedesignJobActionEntity> _tmpActionsCollection = _collectionActions.get(_tmpRelKey_2);
          if (_tmpActionsCollection == null) {
            _tmpActionsCollection = new ArrayList<RedesignJobActionEntity>();
            _collectionActions.put(_tmpRelKey_2, _tmpActionsCollection);
          }
          final long _tmpRelKey_3 = _cursor.getLong(_cursorIndexOfId);
          ArrayList<RedesignJobDisplayEntity> _tmpDisplaysCollection = _collectionDisplays.get(_tmpRelKey_3);
          if (_tmpDisplaysCollection == null) {
            _tmpDisplaysCollection = new ArrayList<RedesignJobDisplayEntity>();
            _collectionDisplays.put(_tmpRelKey_3, _tmpDisplaysCollection);
          }
          final long _tmpRelKey_4 = _cursor.getLong(_cursorIndexOfId);
          ArrayList<RedesignJobDims> _tmpDimsCollection = _collectionDims.get(_tmpRelKey_4);
          if (_tmpDimsCollection == null) {
            _tmpDimsCollection = new ArrayList<RedesignJobDims>();
            _collectionDims.put(_tmpRelKey_4, _tmpDimsCollection);
          }
          final long _tmpRelKey_5 = _cursor.getLong(_cursorIndexOfId);
          ArrayList<RedesignJobBarcodeScanEntity> _tmpScansCollection = _collectionScans.get(_tmpRelKey_5);
          if (_tmpScansCollection == null) {
            _tmpScansCollection = new ArrayList<RedesignJobBarcodeScanEntity>();
            _collectionScans.put(_tmpRelKey_5, _tmpScansCollection);
          }
        }
        _cursor.moveToPosition(-1);
        __fetchRelationshipRedesignStopEntityAsauComBrarifenDataEntitiesJoinsRedesignStop(_collectionStops);
        __fetchRelationshipRedesignJobNoteEntityAsauComBrarifenDataEntitiesRedesignJobNoteEntity(_collectionNotes);
        __fetchRelationshipRedesignJobActionEntityAsauComBrarifenDataEntitiesRedesignJobActionEntity(_collectionActions);
        __fetchRelationshipRedesignJobDisplayEntityAsauComBrarifenDataEntitiesRedesignJobDisplayEntity(_collectionDisplays);
        __fetchRelationshipRedesignJobDimsEntityAsauComBrarifenDataEntitiesJoinsRedesignJobDims(_collectionDims);
        __fetchRelationshipRedesignJobBarcodeScanEntityAsauComBrarifenDataEntitiesRedesignJobBarcodeScanEntity(_collectionScans);
        final RedesignJob _result;
        if (_cursor.moveToFirst()) {
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          final String _tmpDate;
          if (_cursor.isNull(_cursorIndexOfDate)) {
            _tmpDate = null;
          } else {
            _tmpDate = _cursor.getString(_cursorIndexOfDate);
          }
          final String _tmpCustomer;
          if (_cursor.isNull(_cursorIndexOfCustomer)) {
            _tmpCustomer = null;
          } else {
            _tmpCustomer = _cursor.getString(_cursorIndexOfCustomer);
          }
          final String _tmpCustomerName;
          if (_cursor.isNull(_cursorIndexOfCustomerName)) {
            _tmpCustomerName = null;
          } else {
            _tmpCustomerName = _cursor.getString(_cursorIndexOfCustomerName);
          }
          final String _tmpCustomerPhone;
          if (_cursor.isNull(_cursorIndexOfCustomerPhone)) {
            _tmpCustomerPhone = null;
          } else {
            _tmpCustomerPhone = _cursor.getString(_cursorIndexOfCustomerPhone);
          }
          final String _tmpRef1;
          if (_cursor.isNull(_cursorIndexOfRef1)) {
            _tmpRef1 = null;
          } else {
            _tmpRef1 = _cursor.getString(_cursorIndexOfRef1);
          }
          final String _tmpRef2;
          if (_cursor.isNull(_cursorIndexOfRef2)) {
            _tmpRef2 = null;
          } else {
            _tmpRef2 = _cursor.getString(_cursorIndexOfRef2);
          }
          final String _tmpUserno;
          if (_cursor.isNull(_cursorIndexOfUserno)) {
            _tmpUserno = null;
          } else {
            _tmpUserno = _cursor.getString(_cursorIndexOfUserno);
          }
          final int _tmpPieces;
          _tmpPieces = _cursor.getInt(_cursorIndexOfPieces);
          final int _tmpWeight;
          _tmpWeight = _cursor.getInt(_cursorIndexOfWeight);
          final String _tmpRawDPayString;
          if (_cursor.isNull(_cursorIndexOfRawDPayString)) {
            _tmpRawDPayString = null;
          } else {
            _tmpRawDPayString = _cursor.getString(_cursorIndexOfRawDPayString);
          }
          final float _tmpFee;
          _tmpFee = _cursor.getFloat(_cursorIndexOfFee);
          final float _tmpGst;
          _tmpGst = _cursor.getFloat(_cursorIndexOfGst);
          final String _tmpRequired;
          if (_cursor.isNull(_cursorIndexOfRequired)) {
            _tmpRequired = null;
          } else {
            _tmpRequired = _cursor.getString(_cursorIndexOfRequired);
          }
          final int _tmpJobNo;
          _tmpJobNo = _cursor.getInt(_cursorIndexOfJobNo);
          final int _tmpManifestId;
          _tmpManifestId = _cursor.getInt(_cursorIndexOfManifestId);
          final int _tmpManifestSequence;
          _tmpManifestSequence = _cursor.getInt(_cursorIndexOfManifestSequence);
          final int _tmpDriver;
          _tmpDriver = _cursor.getInt(_cursorIndexOfDriver);
          final String _tmpOperator;
          if (_cursor.isNull(_cursorIndexOfOperator)) {
            _tmpOperator = null;
          } else {
            _tmpOperator = _cursor.getString(_cursorIndexOfOperator);
          }
          final String _tmpCaller;
          if (_cursor.isNull(_cursorIndexOfCaller)) {
            _tmpCaller = null;
          } else {
            _tmpCaller = _cursor.getString(_cursorIndexOfCaller);
          }
          final boolean _tmpCashjob;
          final int _tmp_tmpCashjob;
          _tmp_tmpCashjob = _cursor.getInt(_cursorIndexOfCashjob);
          _tmpCashjob = _tmp_tmpCashjob != 0;
          final String _tmpCashfrom;
          if (_cursor.isNull(_cursorIndexOfCashfrom)) {
            _tmpCashfrom = null;
          } else {
            _tmpCashfrom = _cursor.getString(_cursorIndexOfCashfrom);
          }
          final boolean _tmpImmediate;
          final int _tmp_tmpImmediate;
          _tmp_tmpImmediate = _cursor.getInt(_cursorIndexOfImmediate);
          _tmpImmediate = _tmp_tmpImmediate != 0;
          final String _tmpRequiredbat;
          if (_cursor.isNull(_cursorIndexOfRequiredbat)) {
            _tmpRequiredbat = null;
          } else {
            _tmpRequiredbat = _cursor.getString(_cursorIndexOfRequiredbat);
          }
          final String _tmpEtabat;
          if (_cursor.isNull(_cursorIndexOfEtabat)) {
            _tmpEtabat = null;
          } else {
            _tmpEtabat = _cursor.getString(_cursorIndexOfEtabat);
          }
          final String _tmpEta;
          if (_cursor.isNull(_cursorIndexOfEta)) {
            _tmpEta = null;
          } else {
            _tmpEta = _cursor.getString(_cursorIndexOfEta);
          }
          final boolean _tmpReturnJob;
          final int _tmp_tmpReturnJob;
          _tmp_tmpReturnJob = _cursor.getInt(_cursorIndexOfReturnJob);
          _tmpReturnJob = _tmp_tmpReturnJob != 0;
          final boolean _tmpIsDangerous;
          final int _tmp_tmpIsDangerous;
          _tmp_tmpIsDangerous = _cursor.getInt(_cursorIndexOfIsDangerous);
          _tmpIsDangerous = _tmp_tmpIsDangerous != 0;
          final String _tmpDangerousGoods;
          if (_cursor.isNull(_cursorIndexOfDangerousGoods)) {
            _tmpDangerousGoods = null;
          } else {
            _tmpDangerousGoods = _cursor.getString(_cursorIndexOfDangerousGoods);
          }
          final String _tmpDateCompleted;
          if (_cursor.isNull(_cursorIndexOfDateCompleted)) {
            _tmpDateCompleted = null;
          } else {
            _tmpDateCompleted = _cursor.getString(_cursorIndexOfDateCompleted);
          }
          final String _tmpAutoCompleteCodes;
          if (_cursor.isNull(_cursorIndexOfAutoCompleteCodes)) {
            _tmpAutoCompleteCodes = null;
          } else {
            _tmpAutoCompleteCodes = _cursor.getString(_cursorIndexOfAutoCompleteCodes);
          }
          final int _tmpState;
          _tmpState = _cursor.getInt(_cursorIndexOfState);
          final int _tmpSequence;
          _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
          final String _tmpKms;
          if (_cursor.isNull(_cursorIndexOfKms)) {
            _tmpKms = null;
          } else {
            _tmpKms = _cursor.getString(_cursorIndexOfKms);
          }
          final RedesignJobEntity _tmpRedesignJobEntity = new RedesignJobEntity(_tmpId,_tmpDate,_tmpCustomer,_tmpCustomerName,_tmpCustomerPhone,_tmpRef1,_tmpRef2,_tmpUserno,_tmpPieces,_tmpWeight,_tmpRawDPayString,_tmpFee,_tmpGst,_tmpRequired,_tmpJobNo,_tmpManifestId,_tmpManifestSequence,_tmpDriver,_tmpOperator,_tmpCaller,_tmpCashjob,_tmpCashfrom,_tmpImmediate,_tmpRequiredbat,_tmpEtabat,_tmpEta,_tmpReturnJob,_tmpIsDangerous,_tmpDangerousGoods,_tmpDateCompleted,_tmpAutoCompleteCodes,_tmpState,_tmpSequence,_tmpKms);
          ArrayList<RedesignStop> _tmpStopsCollection_1 = null;
          final long _tmpKey_10 = _cursor.getLong(_cursorIndexOfId);
          _tmpStopsCollection_1 = _collectionStops.get(_tmpKey_10);
          if (_tmpStopsCollection_1 == null) {
            _tmpStopsCollection_1 = new ArrayList<RedesignStop>();
          }
          ArrayList<RedesignJobNoteEntity> _tmpNotesCollection_1 = null;
          final long _tmpKey_11 = _cursor.getLong(_cursorIndexOfId);
          _tmpNotesCollection_1 = _collectionNotes.get(_tmpKey_11);
          if (_tmpNotesCollection_1 == null) {
            _tmpNotesCollection_1 = new ArrayList<RedesignJobNoteEntity>();
          }
          ArrayList<RedesignJobActionEntity> _tmpActionsCollection_1 = null;
          final long _tmpKey_12 = _cursor.getLong(_cursorIndexOfId);
          _tmpActionsCollection_1 = _collectionActions.get(_tmpKey_12);
          if (_tmpActionsCollection_1 == null) {
            _tmpActionsCollection_1 = new ArrayList<RedesignJobActionEntity>();
          }
          ArrayList<RedesignJobDisplayEntity> _tmpDisplaysCollection_1 = null;
          final long _tmpKey_13 = _cursor.getLong(_cursorIndexOfId);
          _tmpDisplaysCollection_1 = _collectionDisplays.get(_tmpKey_13);
          if (_tmpDisplaysCollection_1 == null) {
            _tmpDisplaysCollection_1 = new ArrayList<RedesignJobDisplayEntity>();
          }
          ArrayList<RedesignJobDims> _tmpDimsCollection_1 = null;
          final long _tmpKey_14 = _cursor.getLong(_cursorIndexOfId);
          _tmpDimsCollection_1 = _collectionDims.get(_tmpKey_14);
          if (_tmpDimsCollection_1 == null) {
            _tmpDimsCollection_1 = new ArrayList<RedesignJobDims>();
          }
          ArrayList<RedesignJobBarcodeScanEntity> _tmpScansCollection_1 = null;
          final long _tmpKey_15 = _cursor.getLong(_cursorIndexOfId);
          _tmpScansCollection_1 = _collectionScans.get(_tmpKey_15);
          if (_tmpScansCollection_1 == null) {
            _tmpScansCollection_1 = new ArrayList<RedesignJobBarcodeScanEntity>();
          }
          _result = new RedesignJob(_tmpRedesignJobEntity);
          _result.setStops(_tmpStopsCollection_1);
          _result.setNotes(_tmpNotesCollection_1);
          _result.setActions(_tmpActionsCollection_1);
          _result.setDisplays(_tmpDisplaysCollection_1);
          _result.setDims(_tmpDimsCollection_1);
          _result.setScans(_tmpScansCollection_1);
        } else {
          _result = null;
        }
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public RedesignJob getFull(final long id) {
    final String _sql = "SELECT * FROM RedesignJobEntity WHERE j_id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "j_id");
        final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "j_date");
        final int _cursorIndexOfCustomer = CursorUtil.getColumnIndexOrThrow(_cursor, "j_customer");
        final int _cursorIndexOfCustomerName = CursorUtil.getColumnIndexOrThrow(_cursor, "j_customerName");
        final int _cursorIndexOfCustomerPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "j_customerPhone");
        final int _cursorIndexOfRef1 = CursorUtil.getColumnIndexOrThrow(_cursor, "j_ref1");
        final int _cursorIndexOfRef2 = CursorUtil.getColumnIndexOrThrow(_cursor, "j_ref2");
        final int _cursorIndexOfUserno = CursorUtil.getColumnIndexOrThrow(_cursor, "j_userno");
        final int _cursorIndexOfPieces = CursorUtil.getColumnIndexOrThrow(_cursor, "j_pieces");
        final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "j_weight");
        final int _cursorIndexOfRawDPayString = CursorUtil.getColumnIndexOrThrow(_cursor, "j_dpay");
        final int _cursorIndexOfFee = CursorUtil.getColumnIndexOrThrow(_cursor, "j_fee");
        final int _cursorIndexOfGst = CursorUtil.getColumnIndexOrThrow(_cursor, "j_gst");
        final int _cursorIndexOfRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "j_required");
        final int _cursorIndexOfJobNo = CursorUtil.getColumnIndexOrThrow(_cursor, "j_job");
        final int _cursorIndexOfManifestId = CursorUtil.getColumnIndexOrThrow(_cursor, "manifestId");
        final int _cursorIndexOfManifestSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "manifestSequence");
        final int _cursorIndexOfDriver = CursorUtil.getColumnIndexOrThrow(_cursor, "j_driver");
        final int _cursorIndexOfOperator = CursorUtil.getColumnIndexOrThrow(_cursor, "j_operator");
        final int _cursorIndexOfCaller = CursorUtil.getColumnIndexOrThrow(_cursor, "j_caller");
        final int _cursorIndexOfCashjob = CursorUtil.getColumnIndexOrThrow(_cursor, "j_cashjob");
        final int _cursorIndexOfCashfrom = CursorUtil.getColumnIndexOrThrow(_cursor, "j_cashfrom");
        final int _cursorIndexOfImmediate = CursorUtil.getColumnIndexOrThrow(_cursor, "j_immediate");
        final int _cursorIndexOfRequiredbat = CursorUtil.getColumnIndexOrThrow(_cursor, "j_requiredbat");
        final int _cursorIndexOfEtabat = CursorUtil.getColumnIndexOrThrow(_cursor, "j_etabat");
        final int _cursorIndexOfEta = CursorUtil.getColumnIndexOrThrow(_cursor, "j_eta");
        final int _cursorIndexOfReturnJob = CursorUtil.getColumnIndexOrThrow(_cursor, "j_returnjob");
        final int _cursorIndexOfIsDangerous = CursorUtil.getColumnIndexOrThrow(_cursor, "isDangerous");
        final int _cursorIndexOfDangerousGoods = CursorUtil.getColumnIndexOrThrow(_cursor, "dangerousGoods");
        final int _cursorIndexOfDateCompleted = CursorUtil.getColumnIndexOrThrow(_cursor, "dayCompletedyyyymmdd");
        final int _cursorIndexOfAutoCompleteCodes = CursorUtil.getColumnIndexOrThrow(_cursor, "autoCompleteCodes");
        final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "j_state");
        final int _cursorIndexOfSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "j_sequence");
        final int _cursorIndexOfKms = CursorUtil.getColumnIndexOrThrow(_cursor, "j_kms");
        final LongSparseArray<ArrayList<RedesignStop>> _collectionStops = new LongSparseArray<ArrayList<RedesignStop>>();
        final LongSparseArray<ArrayList<RedesignJobNoteEntity>> _collectionNotes = new LongSparseArray<ArrayList<RedesignJobNoteEntity>>();
        final LongSparseArray<ArrayList<RedesignJobActionEntity>> _collectionActions = new LongSparseArray<ArrayList<RedesignJobActionEntity>>();
        final LongSparseArray<ArrayList<RedesignJobDisplayEntity>> _collectionDisplays = new LongSparseArray<ArrayList<RedesignJobDisplayEntity>>();
        final LongSparseArray<ArrayList<RedesignJobDims>> _collectionDims = new LongSparseArray<ArrayList<RedesignJobDims>>();
        final LongSparseArray<ArrayList<RedesignJobBarcodeScanEntity>> _collectionScans = new LongSparseArray<ArrayList<RedesignJobBarcodeScanEntity>>();
        while (_cursor.moveToNext()) {
          final long _tmpRelKey = _cursor.getLong(_cursorIndexOfId);
          ArrayList<RedesignStop> _tmpStopsCollection = _collectionStops.get(_tmpRelKey);
          if (_tmpStopsCollection == null) {
            _tmpStopsCollection = new ArrayList<RedesignStop>();
            _collectionStops.put(_tmpRelKey, _tmpStopsCollection);
          }
          final long _tmpRelKey_1 = _cursor.getLong(_cursorIndexOfId);
          ArrayList<RedesignJobNoteEntity> _tmpNotesCollection = _collectionNotes.get(_tmpRelKey_1);
          if (_tmpNotesCollection == null) {
            _tmpNotesCollection = new ArrayList<RedesignJobNoteEntity>();
            _collectionNotes.put(_tmpRelKey_1, _tmpNotesCollection);
          }
          final long _tmpRelKey_2 = _cursor.getLong(_cursorIndexOfId);
          ArrayList<RedesignJobActionEntity> _tmpActionsCollection = _collectionActions.get(_tmpRelKey_2);
          if (_tmpActionsCollection == null) {
            _tmpActionsCollection = new ArrayList<RedesignJobActionEntity>();
            _collectionActions.put(_tmpRelKey_2, _tmpActionsCollection);
          }
          final long _tmpRelKey_3 = _cursor.getLong(_cursorIndexOfId);
          ArrayList<RedesignJobDisplayEntity> _tmpDisplaysCollection = _collectionDisplays.get(_tmpRelKey_3);
          if (_tmpDisplaysCollection == null) {
            _tmpDisplaysCollection = new ArrayList<RedesignJobDisplayEntity>();
            _collectionDisplays.put(_tmpRelKey_3, _tmpDisplaysCollection);
          }
          final long _tmpRelKey_4 = _cursor.getLong(_cursorIndexOfId);
          ArrayList<RedesignJobDims> _tmpDimsCollection = _collectionDims.get(_tmpRelKey_4);
          if (_tmpDimsCollection == null) {
            _tmpDimsCollection = new ArrayList<RedesignJobDims>();
            _collectionDims.put(_tmpRelKey_4, _tmpDimsCollection);
          }
          final long _tmpRelKey_5 = _cursor.getLong(_cursorIndexOfId);
          ArrayList<RedesignJobBarcodeScanEntity> _tmpScansCollection = _collectionScans.get(_tmpRelKey_5);
          if (_tmpScansCollection == null) {
            _tmpScansCollection = new ArrayList<RedesignJobBarcodeScanEntity>();
            _collectionScans.put(_tmpRelKey_5, _tmpScansCollection);
          }
        }
        _cursor.moveToPosition(-1);
        __fetchRelationshipRedesignStopEntityAsauComBrarifenDataEntitiesJoinsRedesignStop(_collectionStops);
        __fetchRelationshipRedesignJobNoteEntityAsauComBrarifenDataEntitiesRedesignJobNoteEntity(_collectionNotes);
        __fetchRelationshipRedesignJobActionEntityAsauComBrarifenDataEntitiesRedesignJobActionEntity(_collectionActions);
        __fetchRelationshipRedesignJobDisplayEntityAsauComBrarifenDataEntitiesRedesignJobDisplayEntity(_collectionDisplays);
        __fetchRelationshipRedesignJobDimsEntityAsauComBrarifenDataEntitiesJoinsRedesignJobDims(_collectionDims);
        __fetchRelationshipRedesignJobBarcodeScanEntityAsauComBrarifenDataEntitiesRedesignJobBarcodeScanEntity(_collectionScans);
        final RedesignJob _result;
        if (_cursor.moveToFirst()) {
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          final String _tmpDate;
          if (_cursor.isNull(_cursorIndexOfDate)) {
            _tmpDate = null;
          } else {
            _tmpDate = _cursor.getString(_cursorIndexOfDate);
          }
          final String _tmpCustomer;
          if (_cursor.isNull(_cursorIndexOfCustomer)) {
            _tmpCustomer = null;
          } else {
            _tmpCustomer = _cursor.getString(_cursorIndexOfCustomer);
          }
          final String _tmpCustomerName;
          if (_cursor.isNull(_cursorIndexOfCustomerName)) {
            _tmpCustomerName = null;
          } else {
            _tmpCustomerName = _cursor.getString(_cursorIndexOfCustomerName);
          }
          final String _tmpCustomerPhone;
          if (_cursor.isNull(_cursorIndexOfCustomerPhone)) {
            _tmpCustomerPhone = null;
          } else {
            _tmpCustomerPhone = _cursor.getString(_cursorIndexOfCustomerPhone);
          }
          final String _tmpRef1;
          if (_cursor.isNull(_cursorIndexOfRef1)) {
            _tmpRef1 = null;
          } else {
            _tmpRef1 = _cursor.getString(_cursorIndexOfRef1);
          }
          final String _tmpRef2;
          if (_cursor.isNull(_cursorIndexOfRef2)) {
            _tmpRef2 = null;
          } else {
            _tmpRef2 = _cursor.getString(_cursorIndexOfRef2);
          }
          final String _tmpUserno;
          if (_cursor.isNull(_cursorIndexOfUserno)) {
            _tmpUserno = null;
          } else {
            _tmpUserno = _cursor.getString(_cursorIndexOfUserno);
          }
          final int _tmpPieces;
          _tmpPieces = _cursor.getInt(_cursorIndexOfPieces);
          final int _tmpWeight;
          _tmpWeight = _cursor.getInt(_cursorIndexOfWeight);
          final String _tmpRawDPayString;
          if (_cursor.isNull(_cursorIndexOfRawDPayString)) {
            _tmpRawDPayString = null;
          } else {
            _tmpRawDPayString = _cursor.getString(_cursorIndexOfRawDPayString);
          }
          final float _tmpFee;
          _tmpFee = _cursor.getFloat(_cursorIndexOfFee);
          final float _tmpGst;
          _tmpGst = _cursor.getFloat(_cursorIndexOfGst);
          final String _tmpRequired;
          if (_cursor.isNull(_cursorIndexOfRequired)) {
            _tmpRequired = null;
          } else {
            _tmpRequired = _cursor.getString(_cursorIndexOfRequired);
          }
          final int _tmpJobNo;
          _tmpJobNo = _cursor.getInt(_cursorIndexOfJobNo);
          final int _tmpManifestId;
          _tmpManifestId = _cursor.getInt(_cursorIndexOfManifestId);
          final int _tmpManifestSequence;
          _tmpManifestSequence = _cursor.getInt(_cursorIndexOfManifestSequence);
          final int _tmpDriver;
          _tmpDriver = _cursor.getInt(_cursorIndexOfDriver);
          final String _tmpOperator;
          if (_cursor.isNull(_cursorIndexOfOperator)) {
            _tmpOperator = null;
          } else {
            _tmpOperator = _cursor.getString(_cursorIndexOfOperator);
          }
          final String _tmpCaller;
          if (_cursor.isNull(_cursorIndexOfCaller)) {
            _tmpCaller = null;
          } else {
            _tmpCaller = _cursor.getString(_cursorIndexOfCaller);
          }
          final boolean _tmpCashjob;
          final int _tmp_tmpCashjob;
          _tmp_tmpCashjob = _cursor.getInt(_cursorIndexOfCashjob);
          _tmpCashjob = _tmp_tmpCashjob != 0;
          final String _tmpCashfrom;
          if (_cursor.isNull(_cursorIndexOfCashfrom)) {
            _tmpCashfrom = null;
          } else {
            _tmpCashfrom = _cursor.getString(_cursorIndexOfCashfrom);
          }
          final boolean _tmpImmediate;
          final int _tmp_tmpImmediate;
          _tmp_tmpImmediate = _cursor.getInt(_cursorIndexOfImmediate);
          _tmpImmediate = _tmp_tmpImmediate != 0;
          final String _tmpRequiredbat;
          if (_cursor.isNull(_cursorIndexOfRequiredbat)) {
            _tmpRequiredbat = null;
          } else {
            _tmpRequiredbat = _cursor.getString(_cursorIndexOfRequiredbat);
          }
          final String _tmpEtabat;
          if (_cursor.isNull(_cursorIndexOfEtabat)) {
            _tmpEtabat = null;
          } else {
            _tmpEtabat = _cursor.getString(_cursorIndexOfEtabat);
          }
          final String _tmpEta;
          if (_cursor.isNull(_cursorIndexOfEta)) {
            _tmpEta = null;
          } else {
            _tmpEta = _cursor.getString(_cursorIndexOfEta);
          }
          final boolean _tmpReturnJob;
          final int _tmp_tmpReturnJob;
          _tmp_tmpReturnJob = _cursor.getInt(_cursorIndexOfReturnJob);
          _tmpReturnJob = _tmp_tmpReturnJob != 0;
          final boolean _tmpIsDangerous;
          final int _tmp_tmpIsDangerous;
          _tmp_tmpIsDangerous = _cursor.getInt(_cursorIndexOfIsDangerous);
          _tmpIsDangerous = _tmp_tmpIsDangerous != 0;
          final String _tmpDangerousGoods;
          if (_cursor.isNull(_cursorIndexOfDangerousGoods)) {
            _tmpDangerousGoods = null;
          } else {
            _tmpDangerousGoods = _cursor.getString(_cursorIndexOfDangerousGoods);
          }
          final String _tmpDateCompleted;
          if (_cursor.isNull(_cursorIndexOfDateCompleted)) {
            _tmpDateCompleted = null;
          } else {
            _tmpDateCompleted = _cursor.getString(_cursorIndexOfDateCompleted);
          }
          final String _tmpAutoCompleteCodes;
          if (_cursor.isNull(_cursorIndexOfAutoCompleteCodes)) {
            _tmpAutoCompleteCodes = null;
          } else {
            _tmpAutoCompleteCodes = _cursor.getString(_cursorIndexOfAutoCompleteCodes);
          }
          final int _tmpState;
          _tmpState = _cursor.getInt(_cursorIndexOfState);
          final int _tmpSequence;
          _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
          final String _tmpKms;
          if (_cursor.isNull(_cursorIndexOfKms)) {
            _tmpKms = null;
          } else {
            _tmpKms = _cursor.getString(_cursorIndexOfKms);
          }
          final RedesignJobEntity _tmpRedesignJobEntity = new RedesignJobEntity(_tmpId,_tmpDate,_tmpCustomer,_tmpCustomerName,_tmpCustomerPhone,_tmpRef1,_tmpRef2,_tmpUserno,_tmpPieces,_tmpWeight,_tmpRawDPayString,_tmpFee,_tmpGst,_tmpRequired,_tmpJobNo,_tmpManifestId,_tmpManifestSequence,_tmpDriver,_tmpOperator,_tmpCaller,_tmpCashjob,_tmpCashfrom,_tmpImmediate,_tmpRequiredbat,_tmpEtabat,_tmpEta,_tmpReturnJob,_tmpIsDangerous,_tmpDangerousGoods,_tmpDateCompleted,_tmpAutoCompleteCodes,_tmpState,_tmpSequence,_tmpKms);
          ArrayList<RedesignStop> _tmpStopsCollection_1 = null;
          final long _tmpKey_10 = _cursor.getLong(_cursorIndexOfId);
          _tmpStopsCollection_1 = _collectionStops.get(_tmpKey_10);
          if (_tmpStopsCollection_1 == null) {
            _tmpStopsCollection_1 = new ArrayList<RedesignStop>();
          }
          ArrayList<RedesignJobNoteEntity> _tmpNotesCollection_1 = null;
          final long _tmpKey_11 = _cursor.getLong(_cursorIndexOfId);
          _tmpNotesCollection_1 = _collectionNotes.get(_tmpKey_11);
          if (_tmpNotesCollection_1 == null) {
            _tmpNotesCollection_1 = new ArrayList<RedesignJobNoteEntity>();
          }
          ArrayList<RedesignJobActionEntity> _tmpActionsCollection_1 = null;
          final long _tmpKey_12 = _cursor.getLong(_cursorIndexOfId);
          _tmpActionsCollection_1 = _collectionActions.get(_tmpKey_12);
          if (_tmpActionsCollection_1 == null) {
            _tmpActionsCollection_1 = new ArrayList<RedesignJobActionEntity>();
          }
          ArrayList<RedesignJobDisplayEntity> _tmpDisplaysCollection_1 = null;
          final long _tmpKey_13 = _cursor.getLong(_cursorIndexOfId);
          _tmpDisplaysCollection_1 = _collectionDisplays.get(_tmpKey_13);
          if (_tmpDisplaysCollection_1 == null) {
            _tmpDisplaysCollection_1 = new ArrayList<RedesignJobDisplayEntity>();
          }
          ArrayList<RedesignJobDims> _tmpDimsCollection_1 = null;
          final long _tmpKey_14 = _cursor.getLong(_cursorIndexOfId);
          _tmpDimsCollection_1 = _collectionDims.get(_tmpKey_14);
          if (_tmpDimsCollection_1 == null) {
            _tmpDimsCollection_1 = new ArrayList<RedesignJobDims>();
          }
          ArrayList<RedesignJobBarcodeScanEntity> _tmpScansCollection_1 = null;
          final long _tmpKey_15 = _cursor.getLong(_cursorIndexOfId);
          _tmpScansCollection_1 = _collectionScans.get(_tmpKey_15);
          if (_tmpScansCollection_1 == null) {
            _tmpScansCollection_1 = new ArrayList<RedesignJobBarcodeScanEntity>();
          }
          _result = new RedesignJob(_tmpRedesignJobEntity);
          _result.setStops(_tmpStopsCollection_1);
          _result.setNotes(_tmpNotesCollection_1);
          _result.setActions(_tmpActionsCollection_1);
          _result.setDisplays(_tmpDisplaysCollection_1);
          _result.setDims(_tmpDimsCollection_1);
          _result.setScans(_tmpScansCollection_1);
        } else {
          _result = null;
        }
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<RedesignJobEntity> getByNumber(final int job) {
    final String _sql = "SELECT * FROM RedesignJobEntity WHERE j_job = ? OR manifestId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, job);
    _argIndex = 2;
    _statement.bindLong(_argIndex, job);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "j_id");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "j_date");
      final int _cursorIndexOfCustomer = CursorUtil.getColumnIndexOrThrow(_cursor, "j_customer");
      final int _cursorIndexOfCustomerName = CursorUtil.getColumnIndexOrThrow(_cursor, "j_customerName");
      final int _cursorIndexOfCustomerPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "j_customerPhone");
      final int _cursorIndexOfRef1 = CursorUtil.getColumnIndexOrThrow(_cursor, "j_ref1");
      final int _cursorIndexOfRef2 = CursorUtil.getColumnIndexOrThrow(_cursor, "j_ref2");
      final int _cursorIndexOfUserno = CursorUtil.getColumnIndexOrThrow(_cursor, "j_userno");
      final int _cursorIndexOfPieces = CursorUtil.getColumnIndexOrThrow(_cursor, "j_pieces");
      final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "j_weight");
      final int _cursorIndexOfRawDPayString = CursorUtil.getColumnIndexOrThrow(_cursor, "j_dpay");
      final int _cursorIndexOfFee = CursorUtil.getColumnIndexOrThrow(_cursor, "j_fee");
      final int _cursorIndexOfGst = CursorUtil.getColumnIndexOrThrow(_cursor, "j_gst");
      final int _cursorIndexOfRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "j_required");
      final int _cursorIndexOfJobNo = CursorUtil.getColumnIndexOrThrow(_cursor, "j_job");
      final int _cursorIndexOfManifestId = CursorUtil.getColumnIndexOrThrow(_cursor, "manifestId");
      final int _cursorIndexOfManifestSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "manifestSequence");
      final int _cursorIndexOfDriver = CursorUtil.getColumnIndexOrThrow(_cursor, "j_driver");
      final int _cursorIndexOfOperator = CursorUtil.getColumnIndexOrThrow(_cursor, "j_operator");
      final int _cursorIndexOfCaller = CursorUtil.getColumnIndexOrThrow(_cursor, "j_caller");
      final int _cursorIndexOfCashjob = CursorUtil.getColumnIndexOrThrow(_cursor, "j_cashjob");
      final int _cursorIndexOfCashfrom = CursorUtil.getColumnIndexOrThrow(_cursor, "j_cashfrom");
      final int _cursorIndexOfImmediate = CursorUtil.getColumnIndexOrThrow(_cursor, "j_immediate");
      final int _cursorIndexOfRequiredbat = CursorUtil.getColumnIndexOrThrow(_cursor, "j_requiredbat");
      final int _cursorIndexOfEtabat = CursorUtil.getColumnIndexOrThrow(_cursor, "j_etabat");
      final int _cursorIndexOfEta = CursorUtil.getColumnIndexOrThrow(_cursor, "j_eta");
      final int _cursorIndexOfReturnJob = CursorUtil.getColumnIndexOrThrow(_cursor, "j_returnjob");
      final int _cursorIndexOfIsDangerous = CursorUtil.getColumnIndexOrThrow(_cursor, "isDangerous");
      final int _cursorIndexOfDangerousGoods = CursorUtil.getColumnIndexOrThrow(_cursor, "dangerousGoods");
      final int _cursorIndexOfDateCompleted = CursorUtil.getColumnIndexOrThrow(_cursor, "dayCompletedyyyymmdd");
      final int _cursorIndexOfAutoCompleteCodes = CursorUtil.getColumnIndexOrThrow(_cursor, "autoCompleteCodes");
      final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "j_state");
      final int _cursorIndexOfSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "j_sequence");
      final int _cursorIndexOfKms = CursorUtil.getColumnIndexOrThrow(_cursor, "j_kms");
      final List<RedesignJobEntity> _result = new ArrayList<RedesignJobEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final RedesignJobEntity _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpDate;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmpDate = null;
        } else {
          _tmpDate = _cursor.getString(_cursorIndexOfDate);
        }
        final String _tmpCustomer;
        if (_cursor.isNull(_cursorIndexOfCustomer)) {
          _tmpCustomer = null;
        } else {
          _tmpCustomer = _cursor.getString(_cursorIndexOfCustomer);
        }
        final String _tmpCustomerName;
        if (_cursor.isNull(_cursorIndexOfCustomerName)) {
          _tmpCustomerName = null;
        } else {
          _tmpCustomerName = _cursor.getString(_cursorIndexOfCustomerName);
        }
        final String _tmpCustomerPhone;
        if (_cursor.isNull(_cursorIndexOfCustomerPhone)) {
          _tmpCustomerPhone = null;
        } else {
          _tmpCustomerPhone = _cursor.getString(_cursorIndexOfCustomerPhone);
        }
        final String _tmpRef1;
        if (_cursor.isNull(_cursorIndexOfRef1)) {
          _tmpRef1 = null;
        } else {
          _tmpRef1 = _cursor.getString(_cursorIndexOfRef1);
        }
        final String _tmpRef2;
        if (_cursor.isNull(_cursorIndexOfRef2)) {
          _tmpRef2 = null;
        } else {
          _tmpRef2 = _cursor.getString(_cursorIndexOfRef2);
        }
        final String _tmpUserno;
        if (_cursor.isNull(_cursorIndexOfUserno)) {
          _tmpUserno = null;
        } else {
          _tmpUserno = _cursor.getString(_cursorIndexOfUserno);
        }
        final int _tmpPieces;
        _tmpPieces = _cursor.getInt(_cursorIndexOfPieces);
        final int _tmpWeight;
        _tmpWeight = _cursor.getInt(_cursorIndexOfWeight);
        final String _tmpRawDPayString;
        if (_cursor.isNull(_cursorIndexOfRawDPayString)) {
          _tmpRawDPayString = null;
        } else {
          _tmpRawDPayString = _cursor.getString(_cursorIndexOfRawDPayString);
        }
        final float _tmpFee;
        _tmpFee = _cursor.getFloat(_cursorIndexOfFee);
        final float _tmpGst;
        _tmpGst = _cursor.getFloat(_cursorIndexOfGst);
        final String _tmpRequired;
        if (_cursor.isNull(_cursorIndexOfRequired)) {
          _tmpRequired = null;
        } else {
          _tmpRequired = _cursor.getString(_cursorIndexOfRequired);
        }
        final int _tmpJobNo;
        _tmpJobNo = _cursor.getInt(_cursorIndexOfJobNo);
        final int _tmpManifestId;
        _tmpManifestId = _cursor.getInt(_cursorIndexOfManifestId);
        final int _tmpManifestSequence;
        _tmpManifestSequence = _cursor.getInt(_cursorIndexOfManifestSequence);
        final int _tmpDriver;
        _tmpDriver = _cursor.getInt(_cursorIndexOfDriver);
        final String _tmpOperator;
        if (_cursor.isNull(_cursorIndexOfOperator)) {
          _tmpOperator = null;
        } else {
          _tmpOperator = _cursor.getString(_cursorIndexOfOperator);
        }
        final String _tmpCaller;
        if (_cursor.isNull(_cursorIndexOfCaller)) {
          _tmpCaller = null;
        } else {
          _tmpCaller = _cursor.getString(_cursorIndexOfCaller);
        }
        final boolean _tmpCashjob;
        final int _tmp_tmpCashjob;
        _tmp_tmpCashjob = _cursor.getInt(_cursorIndexOfCashjob);
        _tmpCashjob = _tmp_tmpCashjob != 0;
        final String _tmpCashfrom;
        if (_cursor.isNull(_cursorIndexOfCashfrom)) {
          _tmpCashfrom = null;
        } else {
          _tmpCashfrom = _cursor.getString(_cursorIndexOfCashfrom);
        }
        final boolean _tmpImmediate;
        final int _tmp_tmpImmediate;
        _tmp_tmpImmediate = _cursor.getInt(_cursorIndexOfImmediate);
        _tmpImmediate = _tmp_tmpImmediate != 0;
        final String _tmpRequiredbat;
        if (_cursor.isNull(_cursorIndexOfRequiredbat)) {
          _tmpRequiredbat = null;
        } else {
          _tmpRequiredbat = _cursor.getString(_cursorIndexOfRequiredbat);
        }
        final String _tmpEtabat;
        if (_cursor.isNull(_cursorIndexOfEtabat)) {
          _tmpEtabat = null;
        } else {
          _tmpEtabat = _cursor.getString(_cursorIndexOfEtabat);
        }
        final String _tmpEta;
        if (_cursor.isNull(_cursorIndexOfEta)) {
          _tmpEta = null;
        } else {
          _tmpEta = _cursor.getString(_cursorIndexOfEta);
        }
        final boolean _tmpReturnJob;
        final int _tmp_tmpReturnJob;
        _tmp_tmpReturnJob = _cursor.getInt(_cursorIndexOfReturnJob);
        _tmpReturnJob = _tmp_tmpReturnJob != 0;
        final boolean _tmpIsDangerous;
        final int _tmp_tmpIsDangerous;
        _tmp_tmpIsDangerous = _cursor.getInt(_cursorIndexOfIsDangerous);
        _tmpIsDangerous = _tmp_tmpIsDangerous != 0;
        final String _tmpDangerousGoods;
        if (_cursor.isNull(_cursorIndexOfDangerousGoods)) {
          _tmpDangerousGoods = null;
        } else {
          _tmpDangerousGoods = _cursor.getString(_cursorIndexOfDangerousGoods);
        }
        final String _tmpDateCompleted;
        if (_cursor.isNull(_cursorIndexOfDateCompleted)) {
          _tmpDateCompleted = null;
        } else {
          _tmpDateCompleted = _cursor.getString(_cursorIndexOfDateCompleted);
        }
        final String _tmpAutoCompleteCodes;
        if (_cursor.isNull(_cursorIndexOfAutoCompleteCodes)) {
          _tmpAutoCompleteCodes = null;
        } else {
          _tmpAutoCompleteCodes = _cursor.getString(_cursorIndexOfAutoCompleteCodes);
        }
        final int _tmpState;
        _tmpState = _cursor.getInt(_cursorIndexOfState);
        final int _tmpSequence;
        _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
        final String _tmpKms;
        if (_cursor.isNull(_cursorIndexOfKms)) {
          _tmpKms = null;
        } else {
          _tmpKms = _cursor.getString(_cursorIndexOfKms);
        }
        _item = new RedesignJobEntity(_tmpId,_tmpDate,_tmpCustomer,_tmpCustomerName,_tmpCustomerPhone,_tmpRef1,_tmpRef2,_tmpUserno,_tmpPieces,_tmpWeight,_tmpRawDPayString,_tmpFee,_tmpGst,_tmpRequired,_tmpJobNo,_tmpManifestId,_tmpManifestSequence,_tmpDriver,_tmpOperator,_tmpCaller,_tmpCashjob,_tmpCashfrom,_tmpImmediate,_tmpRequiredbat,_tmpEtabat,_tmpEta,_tmpReturnJob,_tmpIsDangerous,_tmpDangerousGoods,_tmpDateCompleted,_tmpAutoCompleteCodes,_tmpState,_tmpSequence,_tmpKms);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<RedesignJob> getByState(final int state) {
    final String _sql = "SELECT * FROM RedesignJobEntity WHERE j_state = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, state);
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "j_id");
        final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "j_date");
        final int _cursorIndexOfCustomer = CursorUtil.getColumnIndexOrThrow(_cursor, "j_customer");
        final int _cursorIndexOfCustomerName = CursorUtil.getColumnIndexOrThrow(_cursor, "j_customerName");
        final int _cursorIndexOfCustomerPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "j_customerPhone");
        final int _cursorIndexOfRef1 = CursorUtil.getColumnIndexOrThrow(_cursor, "j_ref1");
        final int _cursorIndexOfRef2 = CursorUtil.getColumnIndexOrThrow(_cursor, "j_ref2");
        final int _cursorIndexOfUserno = CursorUtil.getColumnIndexOrThrow(_cursor, "j_userno");
        final int _cursorIndexOfPieces = CursorUtil.getColumnIndexOrThrow(_cursor, "j_pieces");
        final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "j_weight");
        final int _cursorIndexOfRawDPayString = CursorUtil.getColumnIndexOrThrow(_cursor, "j_dpay");
        final int _cursorIndexOfFee = CursorUtil.getColumnIndexOrThrow(_cursor, "j_fee");
        final int _cursorIndexOfGst = CursorUtil.getColumnIndexOrThrow(_cursor, "j_gst");
        final int _cursorIndexOfRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "j_required");
        final int _cursorIndexOfJobNo = CursorUtil.getColumnIndexOrThrow(_cursor, "j_job");
        final int _cursorIndexOfManifestId = CursorUtil.getColumnIndexOrThrow(_cursor, "manifestId");
        final int _cursorIndexOfManifestSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "manifestSequence");
        final int _cursorIndexOfDriver = CursorUtil.getColumnIndexOrThrow(_cursor, "j_driver");
        final int _cursorIndexOfOperator = CursorUtil.getColumnIndexOrThrow(_cursor, "j_operator");
        final int _cursorIndexOfCaller = CursorUtil.getColumnIndexOrThrow(_cursor, "j_caller");
        final int _cursorIndexOfCashjob = CursorUtil.getColumnIndexOrThrow(_cursor, "j_cashjob");
        final int _cursorIndexOfCashfrom = CursorUtil.getColumnIndexOrThrow(_cursor, "j_cashfrom");
        final int _cursorIndexOfImmediate = CursorUtil.getColumnIndexOrThrow(_cursor, "j_immediate");
        final int _cursorIndexOfRequiredbat = CursorUtil.getColumnIndexOrThrow(_cursor, "j_requiredbat");
        final int _cursorIndexOfEtabat = CursorUtil.getColumnIndexOrThrow(_cursor, "j_etabat");
        final int _cursorIndexOfEta = CursorUtil.getColumnIndexOrThrow(_cursor, "j_eta");
        final int _cursorIndexOfReturnJob = CursorUtil.getColumnIndexOrThrow(_cursor, "j_returnjob");
        final int _cursorIndexOfIsDangerous = CursorUtil.getColumnIndexOrThrow(_cursor, "isDangerous");
        final int _cursorIndexOfDangerousGoods = CursorUtil.getColumnIndexOrThrow(_cursor, "dangerousGoods");
        final int _cursorIndexOfDateCompleted = CursorUtil.getColumnIndexOrThrow(_cursor, "dayCompletedyyyymmdd");
        final int _cursorIndexOfAutoCompleteCodes = CursorUtil.getColumnIndexOrThrow(_cursor, "autoCompleteCodes");
        final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "j_state");
        final int _cursorIndexOfSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "j_sequence");
        final int _cursorIndexOfKms = CursorUtil.getColumnIndexOrThrow(_cursor, "j_kms");
        final LongSparseArray<ArrayList<RedesignStop>> _collectionStops = new LongSparseArray<ArrayList<RedesignStop>>();
        final LongSparseArray<ArrayList<RedesignJobNoteEntity>> _collectionNotes = new LongSparseArray<ArrayList<RedesignJobNoteEntity>>();
        final LongSparseArray<ArrayList<RedesignJobActionEntity>> _collectionActions = new LongSparseArray<ArrayList<RedesignJobActionEntity>>();
        final LongSparseArray<ArrayList<RedesignJobDisplayEntity>> _collectionDisplays = new LongSparseArray<ArrayList<RedesignJobDisplayEntity>>();
        final LongSparseArray<ArrayList<RedesignJobDims>> _collectionDims = new LongSparseArray<ArrayList<RedesignJobDims>>();
        final LongSparseArray<ArrayList<RedesignJobBarcodeScanEntity>> _collectionScans = new LongSparseArray<ArrayList<RedesignJobBarcodeScanEntity>>();
        while (_cursor.moveToNext()) {
          final long _tmpRelKey = _cursor.getLong(_cursorIndexOfId);
          ArrayList<RedesignStop> _tmpStopsCollection = _collectionStops.get(_tmpRelKey);
          if (_tmpStopsCollection == null) {
            _tmpStopsCollection = new ArrayList<RedesignStop>();
            _collectionStops.put(_tmpRelKey, _tmpStopsCollection);
          }
          final long _tmpRelKey_1 = _cursor.getLong(_cursorIndexOfId);
          ArrayList<RedesignJobNoteEntity> _tmpNotesCollection = _collectionNotes.get(_tmpRelKey_1);
          if (_tmpNotesCollection == null) {
            _tmpNotesCollection = new ArrayList<RedesignJobNoteEntity>();
            _collectionNotes.put(_tmpRelKey_1, _tmpNotesCollection);
          }
          final long _tmpRelKey_2 = _cursor.getLong(_cursorIndexOfId);
          ArrayList<RedesignJobActionEntity> _tmpActionsCollection = _collectionActions.get(_tmpRelKey_2);
          if (_tmpActionsCollection == null) {
            _tmpActionsCollection = new ArrayList<RedesignJobActionEntity>();
            _collectionActions.put(_tmpRelKey_2, _tmpActionsCollection);
          }
          final long _tmpRelKey_3 = _cursor.getLong(_cursorIndexOfId);
          ArrayList<RedesignJobDisplayEntity> _tmpDisplaysCollection = _collectionDisplays.get(_tmpRelKey_3);
          if (_tmpDisplaysCollection == null) {
            _tmpDisplaysCollection = new ArrayList<RedesignJobDisplayEntity>();
            _collectionDisplays.put(_tmpRelKey_3, _tmpDisplaysCollection);
          }
          final long _tmpRelKey_4 = _cursor.getLong(_cursorIndexOfId);
          ArrayList<RedesignJobDims> _tmpDimsCollection = _collectionDims.get(_tmpRelKey_4);
          if (_tmpDimsCollection == null) {
            _tmpDimsCollection = new ArrayList<RedesignJobDims>();
            _collectionDims.put(_tmpRelKey_4, _tmpDimsCollection);
          }
          final long _tmpRelKey_5 = _cursor.getLong(_cursorIndexOfId);
          ArrayList<RedesignJobBarcodeScanEntity> _tmpScansCollection = _collectionScans.get(_tmpRelKey_5);
          if (_tmpScansCollection == null) {
            _tmpScansCollection = new ArrayList<RedesignJobBarcodeScanEntity>();
            _collectionScans.put(_tmpRelKey_5, _tmpScansCollection);
          }
        }
        _cursor.moveToPosition(-1);
        __fetchRelationshipRedesignStopEntityAsauComBrarifenDataEntitiesJoinsRedesignStop(_collectionStops);
        __fetchRelationshipRedesignJobNoteEntityAsauComBrarifenDataEntitiesRedesignJobNoteEntity(_collectionNotes);
        __fetchRelationshipRedesignJobActionEntityAsauComBrarifenDataEntitiesRedesignJobActionEntity(_collectionActions);
        __fetchRelationshipRedesignJobDisplayEntityAsauComBrarifenDataEntitiesRedesignJobDisplayEntity(_collectionDisplays);
        __fetchRelationshipRedesignJobDimsEntityAsauComBrarifenDataEntitiesJoinsRedesignJobDims(_collectionDims);
        __fetchRelationshipRedesignJobBarcodeScanEntityAsauComBrarifenDataEntitiesRedesignJobBarcodeScanEntity(_collectionScans);
        final List<RedesignJob> _result = new ArrayList<RedesignJob>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final RedesignJob _item;
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          final String _tmpDate;
          if (_cursor.isNull(_cursorIndexOfDate)) {
            _tmpDate = null;
          } else {
            _tmpDate = _cursor.getString(_cursorIndexOfDate);
          }
          final String _tmpCustomer;
          if (_cursor.isNull(_cursorIndexOfCustomer)) {
            _tmpCustomer = null;
          } else {
            _tmpCustomer = _cursor.getString(_cursorIndexOfCustomer);
          }
          final String _tmpCustomerName;
          if (_cursor.isNull(_cursorIndexOfCustomerName)) {
            _tmpCustomerName = null;
          } else {
            _tmpCustomerName = _cursor.getString(_cursorIndexOfCustomerName);
          }
          final String _tmpCustomerPhone;
          if (_cursor.isNull(_cursorIndexOfCustomerPhone)) {
            _tmpCustomerPhone = null;
          } else {
            _tmpCustomerPhone = _cursor.getString(_cursorIndexOfCustomerPhone);
          }
          final String _tmpRef1;
          if (_cursor.isNull(_cursorIndexOfRef1)) {
            _tmpRef1 = null;
          } else {
            _tmpRef1 = _cursor.getString(_cursorIndexOfRef1);
          }
          final String _tmpRef2;
          if (_cursor.isNull(_cursorIndexOfRef2)) {
            _tmpRef2 = null;
          } else {
            _tmpRef2 = _cursor.getString(_cursorIndexOfRef2);
          }
          final String _tmpUserno;
          if (_cursor.isNull(_cursorIndexOfUserno)) {
            _tmpUserno = null;
          } else {
            _tmpUserno = _cursor.getString(_cursorIndexOfUserno);
          }
          final int _tmpPieces;
          _tmpPieces = _cursor.getInt(_cursorIndexOfPieces);
          final int _tmpWeight;
          _tmpWeight = _cursor.getInt(_cursorIndexOfWeight);
          final String _tmpRawDPayString;
          if (_cursor.isNull(_cursorIndexOfRawDPayString)) {
            _tmpRawDPayString = null;
          } else {
            _tmpRawDPayString = _cursor.getString(_cursorIndexOfRawDPayString);
          }
          final float _tmpFee;
          _tmpFee = _cursor.getFloat(_cursorIndexOfFee);
          final float _tmpGst;
          _tmpGst = _cursor.getFloat(_cursorIndexOfGst);
          final String _tmpRequired;
          if (_cursor.isNull(_cursorIndexOfRequired)) {
            _tmpRequired = null;
          } else {
            _tmpRequired = _cursor.getString(_cursorIndexOfRequired);
          }
          final int _tmpJobNo;
          _tmpJobNo = _cursor.getInt(_cursorIndexOfJobNo);
          final int _tmpManifestId;
          _tmpManifestId = _cursor.getInt(_cursorIndexOfManifestId);
          final int _tmpManifestSequence;
          _tmpManifestSequence = _cursor.getInt(_cursorIndexOfManifestSequence);
          final int _tmpDriver;
          _tmpDriver = _cursor.getInt(_cursorIndexOfDriver);
          final String _tmpOperator;
          if (_cursor.isNull(_cursorIndexOfOperator)) {
            _tmpOperator = null;
          } else {
            _tmpOperator = _cursor.getString(_cursorIndexOfOperator);
          }
          final String _tmpCaller;
          if (_cursor.isNull(_cursorIndexOfCaller)) {
            _tmpCaller = null;
          } else {
            _tmpCaller = _cursor.getString(_cursorIndexOfCaller);
          }
          final boolean _tmpCashjob;
          final int _tmp_tmpCashjob;
          _tmp_tmpCashjob = _cursor.getInt(_cursorIndexOfCashjob);
          _tmpCashjob = _tmp_tmpCashjob != 0;
          final String _tmpCashfrom;
          if (_cursor.isNull(_cursorIndexOfCashfrom)) {
            _tmpCashfrom = null;
          } else {
            _tmpCashfrom = _cursor.getString(_cursorIndexOfCashfrom);
          }
          final boolean _tmpImmediate;
          final int _tmp_tmpImmediate;
          _tmp_tmpImmediate = _cursor.getInt(_cursorIndexOfImmediate);
          _tmpImmediate = _tmp_tmpImmediate != 0;
          final String _tmpRequiredbat;
          if (_cursor.isNull(_cursorIndexOfRequiredbat)) {
            _tmpRequiredbat = null;
          } else {
            _tmpRequiredbat = _cursor.getString(_cursorIndexOfRequiredbat);
          }
          final String _tmpEtabat;
          if (_cursor.isNull(_cursorIndexOfEtabat)) {
            _tmpEtabat = null;
          } else {
            _tmpEtabat = _cursor.getString(_cursorIndexOfEtabat);
          }
          final String _tmpEta;
          if (_cursor.isNull(_cursorIndexOfEta)) {
            _tmpEta = null;
          } else {
            _tmpEta = _cursor.getString(_cursorIndexOfEta);
          }
          final boolean _tmpReturnJob;
          final int _tmp_tmpReturnJob;
          _tmp_tmpReturnJob = _cursor.getInt(_cursorIndexOfReturnJob);
          _tmpReturnJob = _tmp_tmpReturnJob != 0;
          final boolean _tmpIsDangerous;
          final int _tmp_tmpIsDangerous;
          _tmp_tmpIsDangerous = _cursor.getInt(_cursorIndexOfIsDangerous);
          _tmpIsDangerous = _tmp_tmpIsDangerous != 0;
          final String _tmpDangerousGoods;
          if (_cursor.isNull(_cursorIndexOfDangerousGoods)) {
            _tmpDangerousGoods = null;
          } else {
            _tmpDangerousGoods = _cursor.getString(_cursorIndexOfDangerousGoods);
          }
          final String _tmpDateCompleted;
          if (_cursor.isNull(_cursorIndexOfDateCompleted)) {
            _tmpDateCompleted = null;
          } else {
            _tmpDateCompleted = _cursor.getString(_cursorIndexOfDateCompleted);
          }
          final String _tmpAutoCompleteCodes;
          if (_cursor.isNull(_cursorIndexOfAutoCompleteCodes)) {
            _tmpAutoCompleteCodes = null;
          } else {
            _tmpAutoCompleteCodes = _cursor.getString(_cursorIndexOfAutoCompleteCodes);
          }
          final int _tmpState;
          _tmpState = _cursor.getInt(_cursorIndexOfState);
          final int _tmpSequence;
          _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
          final String _tmpKms;
          if (_cursor.isNull(_cursorIndexOfKms)) {
            _tmpKms = null;
          } else {
            _tmpKms = _cursor.getString(_cursorIndexOfKms);
          }
          final RedesignJobEntity _tmpRedesignJobEntity = new RedesignJobEntity(_tmpId,_tmpDate,_tmpCustomer,_tmpCustomerName,_tmpCustomerPhone,_tmpRef1,_tmpRef2,_tmpUserno,_tmpPieces,_tmpWeight,_tmpRawDPayString,_tmpFee,_tmpGst,_tmpRequired,_tmpJobNo,_tmpManifestId,_tmpManifestSequence,_tmpDriver,_tmpOperator,_tmpCaller,_tmpCashjob,_tmpCashfrom,_tmpImmediate,_tmpRequiredbat,_tmpEtabat,_tmpEta,_tmpReturnJob,_tmpIsDangerous,_tmpDangerousGoods,_tmpDateCompleted,_tmpAutoCompleteCodes,_tmpState,_tmpSequence,_tmpKms);
          ArrayList<RedesignStop> _tmpStopsCollection_1 = null;
          final long _tmpKey_10 = _cursor.getLong(_cursorIndexOfId);
          _tmpStopsCollection_1 = _collectionStops.get(_tmpKey_10);
          if (_tmpStopsCollection_1 == null) {
            _tmpStopsCollection_1 = new ArrayList<RedesignStop>();
          }
          ArrayList<RedesignJobNoteEntity> _tmpNotesCollection_1 = null;
          final long _tmpKey_11 = _cursor.getLong(_cursorIndexOfId);
          _tmpNotesCollection_1 = _collectionNotes.get(_tmpKey_11);
          if (_tmpNotesCollection_1 == null) {
            _tmpNotesCollection_1 = new ArrayList<RedesignJobNoteEntity>();
          }
          ArrayList<RedesignJobActionEntity> _tmpActionsCollection_1 = null;
          final long _tmpKey_12 = _cursor.getLong(_cursorIndexOfId);
          _tmpActionsCollection_1 = _collectionActions.get(_tmpKey_12);
          if (_tmpActionsCollection_1 == null) {
            _tmpActionsCollection_1 = new ArrayList<RedesignJobActionEntity>();
          }
          ArrayList<RedesignJobDisplayEntity> _tmpDisplaysCollection_1 = null;
          final long _tmpKey_13 = _cursor.getLong(_cursorIndexOfId);
          _tmpDisplaysCollection_1 = _collectionDisplays.get(_tmpKey_13);
          if (_tmpDisplaysCollection_1 == null) {
            _tmpDisplaysCollection_1 = new ArrayList<RedesignJobDisplayEntity>();
          }
          ArrayList<RedesignJobDims> _tmpDimsCollection_1 = null;
          final long _tmpKey_14 = _cursor.getLong(_cursorIndexOfId);
          _tmpDimsCollection_1 = _collectionDims.get(_tmpKey_14);
          if (_tmpDimsCollection_1 == null) {
            _tmpDimsCollection_1 = new ArrayList<RedesignJobDims>();
          }
          ArrayList<RedesignJobBarcodeScanEntity> _tmpScansCollection_1 = null;
          final long _tmpKey_15 = _cursor.getLong(_cursorIndexOfId);
          _tmpScansCollection_1 = _collectionScans.get(_tmpKey_15);
          if (_tmpScansCollection_1 == null) {
            _tmpScansCollection_1 = new ArrayList<RedesignJobBarcodeScanEntity>();
          }
          _item = new RedesignJob(_tmpRedesignJobEntity);
          _item.setStops(_tmpStopsCollection_1);
          _item.setNotes(_tmpNotesCollection_1);
          _item.setActions(_tmpActionsCollection_1);
          _item.setDisplays(_tmpDisplaysCollection_1);
          _item.setDims(_tmpDimsCollection_1);
          _item.setScans(_tmpScansCollection_1);
          _result.add(_item);
        }
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<RedesignJob> getAll(final int jobNo, final String jobDate) {
    final String _sql = "SELECT * FROM RedesignJobEntity WHERE (j_job = ? OR manifestId = ?) AND j_date = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, jobNo);
    _argIndex = 2;
    _statement.bindLong(_argIndex, jobNo);
    _argIndex = 3;
    if (jobDate == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, jobDate);
    }
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "j_id");
        final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "j_date");
        final int _cursorIndexOfCustomer = CursorUtil.getColumnIndexOrThrow(_cursor, "j_customer");
        final int _cursorIndexOfCustomerName = CursorUtil.getColumnIndexOrThrow(_cursor, "j_customerName");
        final int _cursorIndexOfCustomerPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "j_customerPhone");
        final int _cursorIndexOfRef1 = CursorUtil.getColumnIndexOrThrow(_cursor, "j_ref1");
        final int _cursorIndexOfRef2 = CursorUtil.getColumnIndexOrThrow(_cursor, "j_ref2");
        final int _cursorIndexOfUserno = CursorUtil.getColumnIndexOrThrow(_cursor, "j_userno");
        final int _cursorIndexOfPieces = CursorUtil.getColumnIndexOrThrow(_cursor, "j_pieces");
        final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "j_weight");
        final int _cursorIndexOfRawDPayString = CursorUtil.getColumnIndexOrThrow(_cursor, "j_dpay");
        final int _cursorIndexOfFee = CursorUtil.getColumnIndexOrThrow(_cursor, "j_fee");
        final int _cursorIndexOfGst = CursorUtil.getColumnIndexOrThrow(_cursor, "j_gst");
        final int _cursorIndexOfRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "j_required");
        final int _cursorIndexOfJobNo = CursorUtil.getColumnIndexOrThrow(_cursor, "j_job");
        final int _cursorIndexOfManifestId = CursorUtil.getColumnIndexOrThrow(_cursor, "manifestId");
        final int _cursorIndexOfManifestSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "manifestSequence");
        final int _cursorIndexOfDriver = CursorUtil.getColumnIndexOrThrow(_cursor, "j_driver");
        final int _cursorIndexOfOperator = CursorUtil.getColumnIndexOrThrow(_cursor, "j_operator");
        final int _cursorIndexOfCaller = CursorUtil.getColumnIndexOrThrow(_cursor, "j_caller");
        final int _cursorIndexOfCashjob = CursorUtil.getColumnIndexOrThrow(_cursor, "j_cashjob");
        final int _cursorIndexOfCashfrom = CursorUtil.getColumnIndexOrThrow(_cursor, "j_cashfrom");
        final int _cursorIndexOfImmediate = CursorUtil.getColumnIndexOrThrow(_cursor, "j_immediate");
        final int _cursorIndexOfRequiredbat = CursorUtil.getColumnIndexOrThrow(_cursor, "j_requiredbat");
        final int _cursorIndexOfEtabat = CursorUtil.getColumnIndexOrThrow(_cursor, "j_etabat");
        final int _cursorIndexOfEta = CursorUtil.getColumnIndexOrThrow(_cursor, "j_eta");
        final int _cursorIndexOfReturnJob = CursorUtil.getColumnIndexOrThrow(_cursor, "j_returnjob");
        final int _cursorIndexOfIsDangerous = CursorUtil.getColumnIndexOrThrow(_cursor, "isDangerous");
        final int _cursorIndexOfDangerousGoods = CursorUtil.getColumnIndexOrThrow(_cursor, "dangerousGoods");
        final int _cursorIndexOfDateCompleted = CursorUtil.getColumnIndexOrThrow(_cursor, "dayCompletedyyyymmdd");
        final int _cursorIndexOfAutoCompleteCodes = CursorUtil.getColumnIndexOrThrow(_cursor, "autoCompleteCodes");
        final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "j_state");
        final int _cursorIndexOfSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "j_sequence");
        final int _cursorIndexOfKms = CursorUtil.getColumnIndexOrThrow(_cursor, "j_kms");
        final LongSparseArray<ArrayList<RedesignStop>> _collectionStops = new LongSparseArray<ArrayList<RedesignStop>>();
        final LongSparseArray<ArrayList<RedesignJobNoteEntity>> _collectionNotes = new LongSparseArray<ArrayList<RedesignJobNoteEntity>>();
        final LongSparseArray<ArrayList<RedesignJobActionEntity>> _collectionActions = new LongSparseArray<ArrayList<RedesignJobActionEntity>>();
        final LongSparseArray<ArrayList<RedesignJobDisplayEntity>> _collectionDisplays = new LongSparseArray<ArrayList<RedesignJobDisplayEntity>>();
        final LongSparseArray<ArrayList<RedesignJobDims>> _collectionDims = new LongSparseArray<ArrayList<RedesignJobDims>>();
        final LongSparseArray<ArrayList<RedesignJobBarcodeScanEntity>> _collectionScans = new LongSparseArray<ArrayList<RedesignJobBarcodeScanEntity>>();
        while (_cursor.moveToNext()) {
          final long _tmpRelKey = _cursor.getLong(_cursorIndexOfId);
          ArrayList<RedesignStop> _tmpStopsCollection = _collectionStops.get(_tmpRelKey);
          if (_tmpStopsCollection == null) {
            _tmpStopsCollection = new ArrayList<RedesignStop>();
            _collectionStops.put(_tmpRelKey, _tmpStopsCollection);
          }
          final long _tmpRelKey_1 = _cursor.getLong(_cursorIndexOfId);
          ArrayList<RedesignJobNoteEntity> _tmpNotesCollection = _collectionNotes.get(_tmpRelKey_1);
          if (_tmpNotesCollection == null) {
            _tmpNotesCollection = new ArrayList<RedesignJobNoteEntity>();
            _collectionNotes.put(_tmpRelKey_1, _tmpNotesCollection);
          }
          final long _tmpRelKey_2 = _cursor.getLong(_cursorIndexOfId);
          ArrayList<RedesignJobActionEntity> _tmpActionsCollection = _collectionActions.get(_tmpRelKey_2);
          if (_tmpActionsCollection == null) {
            _tmpActionsCollection = new ArrayList<RedesignJobActionEntity>();
            _collectionActions.put(_tmpRelKey_2, _tmpActionsCollection);
          }
          final long _tmpRelKey_3 = _cursor.getLong(_cursorIndexOfId);
          ArrayList<RedesignJobDisplayEntity> _tmpDisplaysCollection = _collectionDisplays.get(_tmpRelKey_3);
          if (_tmpDisplaysCollection == null) {
            _tmpDisplaysCollection = new ArrayList<RedesignJobDisplayEntity>();
            _collectionDisplays.put(_tmpRelKey_3, _tmpDisplaysCollection);
          }
          final long _tmpRelKey_4 = _cursor.getLong(_cursorIndexOfId);
          ArrayList<RedesignJobDims> _tmpDimsCollection = _collectionDims.get(_tmpRelKey_4);
          if (_tmpDimsCollection == null) {
            _tmpDimsCollection = new ArrayList<RedesignJobDims>();
            _collectionDims.put(_tmpRelKey_4, _tmpDimsCollection);
          }
          final long _tmpRelKey_5 = _cursor.getLong(_cursorIndexOfId);
          ArrayList<RedesignJobBarcodeScanEntity> _tmpScansCollection = _collectionScans.get(_tmpRelKey_5);
          if (_tmpScansCollection == null) {
            _tmpScansCollection = new ArrayList<RedesignJobBarcodeScanEntity>();
            _collectionScans.put(_tmpRelKey_5, _tmpScansCollection);
          }
        }
        _cursor.moveToPosition(-1);
        __fetchRelationshipRedesignStopEntityAsauComBrarifenDataEntitiesJoinsRedesignStop(_collectionStops);
        __fetchRelationshipRedesignJobNoteEntityAsauComBrarifenDataEntitiesRedesignJobNoteEntity(_collectionNotes);
        __fetchRelationshipRedesignJobActionEntityAsauComBrarifenDataEntitiesRedesignJobActionEntity(_collectionActions);
        __fetchRelationshipRedesignJobDisplayEntityAsauComBrarifenDataEntitiesRedesignJobDisplayEntity(_collectionDisplays);
        __fetchRelationshipRedesignJobDimsEntityAsauComBrarifenDataEntitiesJoinsRedesignJobDims(_collectionDims);
        __fetchRelationshipRedesignJobBarcodeScanEntityAsauComBrarifenDataEntitiesRedesignJobBarcodeScanEntity(_collectionScans);
        final List<RedesignJob> _result = new ArrayList<RedesignJob>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final RedesignJob _item;
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          final String _tmpDate;
          if (_cursor.isNull(_cursorIndexOfDate)) {
            _tmpDate = null;
          } else {
            _tmpDate = _cursor.getString(_cursorIndexOfDate);
          }
          final String _tmpCustomer;
          if (_cursor.isNull(_cursorIndexOfCustomer)) {
            _tmpCustomer = null;
          } else {
            _tmpCustomer = _cursor.getString(_cursorIndexOfCustomer);
          }
          final String _tmpCustomerName;
          if (_cursor.isNull(_cursorIndexOfCustomerName)) {
            _tmpCustomerName = null;
          } else {
            _tmpCustomerName = _cursor.getString(_cursorIndexOfCustomerName);
          }
          final String _tmpCustomerPhone;
          if (_cursor.isNull(_cursorIndexOfCustomerPhone)) {
            _tmpCustomerPhone = null;
          } else {
            _tmpCustomerPhone = _cursor.getString(_cursorIndexOfCustomerPhone);
          }
          final String _tmpRef1;
          if (_cursor.isNull(_cursorIndexOfRef1)) {
            _tmpRef1 = null;
          } else {
            _tmpRef1 = _cursor.getString(_cursorIndexOfRef1);
          }
          final String _tmpRef2;
          if (_cursor.isNull(_cursorIndexOfRef2)) {
            _tmpRef2 = null;
          } else {
            _tmpRef2 = _cursor.getString(_cursorIndexOfRef2);
          }
          final String _tmpUserno;
          if (_cursor.isNull(_cursorIndexOfUserno)) {
            _tmpUserno = null;
          } else {
            _tmpUserno = _cursor.getString(_cursorIndexOfUserno);
          }
          final int _tmpPieces;
          _tmpPieces = _cursor.getInt(_cursorIndexOfPieces);
          final int _tmpWeight;
          _tmpWeight = _cursor.getInt(_cursorIndexOfWeight);
          final String _tmpRawDPayString;
          if (_cursor.isNull(_cursorIndexOfRawDPayString)) {
            _tmpRawDPayString = null;
          } else {
            _tmpRawDPayString = _cursor.getString(_cursorIndexOfRawDPayString);
          }
          final float _tmpFee;
          _tmpFee = _cursor.getFloat(_cursorIndexOfFee);
          final float _tmpGst;
          _tmpGst = _cursor.getFloat(_cursorIndexOfGst);
          final String _tmpRequired;
          if (_cursor.isNull(_cursorIndexOfRequired)) {
            _tmpRequired = null;
          } else {
            _tmpRequired = _cursor.getString(_cursorIndexOfRequired);
          }
          final int _tmpJobNo;
          _tmpJobNo = _cursor.getInt(_cursorIndexOfJobNo);
          final int _tmpManifestId;
          _tmpManifestId = _cursor.getInt(_cursorIndexOfManifestId);
          final int _tmpManifestSequence;
          _tmpManifestSequence = _cursor.getInt(_cursorIndexOfManifestSequence);
          final int _tmpDriver;
          _tmpDriver = _cursor.getInt(_cursorIndexOfDriver);
          final String _tmpOperator;
          if (_cursor.isNull(_cursorIndexOfOperator)) {
            _tmpOperator = null;
          } else {
            _tmpOperator = _cursor.getString(_cursorIndexOfOperator);
          }
          final String _tmpCaller;
          if (_cursor.isNull(_cursorIndexOfCaller)) {
            _tmpCaller = null;
          } else {
            _tmpCaller = _cursor.getString(_cursorIndexOfCaller);
          }
          final boolean _tmpCashjob;
          final int _tmp_tmpCashjob;
          _tmp_tmpCashjob = _cursor.getInt(_cursorIndexOfCashjob);
          _tmpCashjob = _tmp_tmpCashjob != 0;
          final String _tmpCashfrom;
          if (_cursor.isNull(_cursorIndexOfCashfrom)) {
            _tmpCashfrom = null;
          } else {
            _tmpCashfrom = _cursor.getString(_cursorIndexOfCashfrom);
          }
          final boolean _tmpImmediate;
          final int _tmp_tmpImmediate;
          _tmp_tmpImmediate = _cursor.getInt(_cursorIndexOfImmediate);
          _tmpImmediate = _tmp_tmpImmediate != 0;
          final String _tmpRequiredbat;
          if (_cursor.isNull(_cursorIndexOfRequiredbat)) {
            _tmpRequiredbat = null;
          } else {
            _tmpRequiredbat = _cursor.getString(_cursorIndexOfRequiredbat);
          }
          final String _tmpEtabat;
          if (_cursor.isNull(_cursorIndexOfEtabat)) {
            _tmpEtabat = null;
          } else {
            _tmpEtabat = _cursor.getString(_cursorIndexOfEtabat);
          }
          final String _tmpEta;
          if (_cursor.isNull(_cursorIndexOfEta)) {
            _tmpEta = null;
          } else {
            _tmpEta = _cursor.getString(_cursorIndexOfEta);
          }
          final boolean _tmpReturnJob;
          final int _tmp_tmpReturnJob;
          _tmp_tmpReturnJob = _cursor.getInt(_cursorIndexOfReturnJob);
          _tmpReturnJob = _tmp_tmpReturnJob != 0;
          final boolean _tmpIsDangerous;
          final int _tmp_tmpIsDangerous;
          _tmp_tmpIsDangerous = _cursor.getInt(_cursorIndexOfIsDangerous);
          _tmpIsDangerous = _tmp_tmpIsDangerous != 0;
          final String _tmpDangerousGoods;
          if (_cursor.isNull(_cursorIndexOfDangerousGoods)) {
            _tmpDangerousGoods = null;
          } else {
            _tmpDangerousGoods = _cursor.getString(_cursorIndexOfDangerousGoods);
          }
          final String _tmpDateCompleted;
          if (_cursor.isNull(_cursorIndexOfDateCompleted)) {
            _tmpDateCompleted = null;
          } else {
            _tmpDateCompleted = _cursor.getString(_cursorIndexOfDateCompleted);
          }
          final String _tmpAutoCompleteCodes;
          if (_cursor.isNull(_cursorIndexOfAutoCompleteCodes)) {
            _tmpAutoCompleteCodes = null;
          } else {
            _tmpAutoCompleteCodes = _cursor.getString(_cursorIndexOfAutoCompleteCodes);
          }
          final int _tmpState;
          _tmpState = _cursor.getInt(_cursorIndexOfState);
          final int _tmpSequence;
          _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
          final String _tmpKms;
          if (_cursor.isNull(_cursorIndexOfKms)) {
            _tmpKms = null;
          } else {
            _tmpKms = _cursor.getString(_cursorIndexOfKms);
          }
          final RedesignJobEntity _tmpRedesignJobEntity = new RedesignJobEntity(_tmpId,_tmpDate,_tmpCustomer,_tmpCustomerName,_tmpCustomerPhone,_tmpRef1,_tmpRef2,_tmpUserno,_tmpPieces,_tmpWeight,_tmpRawDPayString,_tmpFee,_tmpGst,_tmpRequired,_tmpJobNo,_tmpManifestId,_tmpManifestSequence,_tmpDriver,_tmpOperator,_tmpCaller,_tmpCashjob,_tmpCashfrom,_tmpImmediate,_tmpRequiredbat,_tmpEtabat,_tmpEta,_tmpReturnJob,_tmpIsDangerous,_tmpDangerousGoods,_tmpDateCompleted,_tmpAutoCompleteCodes,_tmpState,_tmpSequence,_tmpKms);
          ArrayList<RedesignStop> _tmpStopsCollection_1 = null;
          final long _tmpKey_10 = _cursor.getLong(_cursorIndexOfId);
          _tmpStopsCollection_1 = _collectionStops.get(_tmpKey_10);
          if (_tmpStopsCollection_1 == null) {
            _tmpStopsCollection_1 = new ArrayList<RedesignStop>();
          }
          ArrayList<RedesignJobNoteEntity> _tmpNotesCollection_1 = null;
          final long _tmpKey_11 = _cursor.getLong(_cursorIndexOfId);
          _tmpNotesCollection_1 = _collectionNotes.get(_tmpKey_11);
          if (_tmpNotesCollection_1 == null) {
            _tmpNotesCollection_1 = new ArrayList<RedesignJobNoteEntity>();
          }
          ArrayList<RedesignJobActionEntity> _tmpActionsCollection_1 = null;
          final long _tmpKey_12 = _cursor.getLong(_cursorIndexOfId);
          _tmpActionsCollection_1 = _collectionActions.get(_tmpKey_12);
          if (_tmpActionsCollection_1 == null) {
            _tmpActionsCollection_1 = new ArrayList<RedesignJobActionEntity>();
          }
          ArrayList<RedesignJobDisplayEntity> _tmpDisplaysCollection_1 = null;
          final long _tmpKey_13 = _cursor.getLong(_cursorIndexOfId);
          _tmpDisplaysCollection_1 = _collectionDisplays.get(_tmpKey_13);
          if (_tmpDisplaysCollection_1 == null) {
            _tmpDisplaysCollection_1 = new ArrayList<RedesignJobDisplayEntity>();
          }
          ArrayList<RedesignJobDims> _tmpDimsCollection_1 = null;
          final long _tmpKey_14 = _cursor.getLong(_cursorIndexOfId);
          _tmpDimsCollection_1 = _collectionDims.get(_tmpKey_14);
          if (_tmpDimsCollection_1 == null) {
            _tmpDimsCollection_1 = new ArrayList<RedesignJobDims>();
          }
          ArrayList<RedesignJobBarcodeScanEntity> _tmpScansCollection_1 = null;
          final long _tmpKey_15 = _cursor.getLong(_cursorIndexOfId);
          _tmpScansCollection_1 = _collectionScans.get(_tmpKey_15);
          if (_tmpScansCollection_1 == null) {
            _tmpScansCollection_1 = new ArrayList<RedesignJobBarcodeScanEntity>();
          }
          _item = new RedesignJob(_tmpRedesignJobEntity);
          _item.setStops(_tmpStopsCollection_1);
          _item.setNotes(_tmpNotesCollection_1);
          _item.setActions(_tmpActionsCollection_1);
          _item.setDisplays(_tmpDisplaysCollection_1);
          _item.setDims(_tmpDimsCollection_1);
          _item.setScans(_tmpScansCollection_1);
          _result.add(_item);
        }
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<RedesignJob> get(final long[] ids) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM RedesignJobEntity WHERE j_id IN (");
    final int _inputSize = ids == null ? 1 : ids.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (ids == null) {
      _statement.bindNull(_argIndex);
    } else {
      for (long _item : ids) {
        _statement.bindLong(_argIndex, _item);
        _argIndex++;
      }
    }
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "j_id");
        final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "j_date");
        final int _cursorIndexOfCustomer = CursorUtil.getColumnIndexOrThrow(_cursor, "j_customer");
        final int _cursorIndexOfCustomerName = CursorUtil.getColumnIndexOrThrow(_cursor, "j_customerName");
        final int _cursorIndexOfCustomerPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "j_customerPhone");
        final int _cursorIndexOfRef1 = CursorUtil.getColumnIndexOrThrow(_cursor, "j_ref1");
        final int _cursorIndexOfRef2 = CursorUtil.getColumnIndexOrThrow(_cursor, "j_ref2");
        final int _cursorIndexOfUserno = CursorUtil.getColumnIndexOrThrow(_cursor, "j_userno");
        final int _cursorIndexOfPieces = CursorUtil.getColumnIndexOrThrow(_cursor, "j_pieces");
        final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "j_weight");
        final int _cursorIndexOfRawDPayString = CursorUtil.getColumnIndexOrThrow(_cursor, "j_dpay");
        final int _cursorIndexOfFee = CursorUtil.getColumnIndexOrThrow(_cursor, "j_fee");
        final int _cursorIndexOfGst = CursorUtil.getColumnIndexOrThrow(_cursor, "j_gst");
        final int _cursorIndexOfRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "j_required");
        final int _cursorIndexOfJobNo = CursorUtil.getColumnIndexOrThrow(_cursor, "j_job");
        final int _cursorIndexOfManifestId = CursorUtil.getColumnIndexOrThrow(_cursor, "manifestId");
        final int _cursorIndexOfManifestSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "manifestSequence");
        final int _cursorIndexOfDriver = CursorUtil.getColumnIndexOrThrow(_cursor, "j_driver");
        final int _cursorIndexOfOperator = CursorUtil.getColumnIndexOrThrow(_cursor, "j_operator");
        final int _cursorIndexOfCaller = CursorUtil.getColumnIndexOrThrow(_cursor, "j_caller");
        final int _cursorIndexOfCashjob = CursorUtil.getColumnIndexOrThrow(_cursor, "j_cashjob");
        final int _cursorIndexOfCashfrom = CursorUtil.getColumnIndexOrThrow(_cursor, "j_cashfrom");
        final int _cursorIndexOfImmediate = CursorUtil.getColumnIndexOrThrow(_cursor, "j_immediate");
        final int _cursorIndexOfRequiredbat = CursorUtil.getColumnIndexOrThrow(_cursor, "j_requiredbat");
        final int _cursorIndexOfEtabat = CursorUtil.getColumnIndexOrThrow(_cursor, "j_etabat");
        final int _cursorIndexOfEta = CursorUtil.getColumnIndexOrThrow(_cursor, "j_eta");
        final int _cursorIndexOfReturnJob = CursorUtil.getColumnIndexOrThrow(_cursor, "j_returnjob");
        final int _cursorIndexOfIsDangerous = CursorUtil.getColumnIndexOrThrow(_cursor, "isDangerous");
        final int _cursorIndexOfDangerousGoods = CursorUtil.getColumnIndexOrThrow(_cursor, "dangerousGoods");
        final int _cursorIndexOfDateCompleted = CursorUtil.getColumnIndexOrThrow(_cursor, "dayCompletedyyyymmdd");
        final int _cursorIndexOfAutoCompleteCodes = CursorUtil.getColumnIndexOrThrow(_cursor, "autoCompleteCodes");
        final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "j_state");
        final int _cursorIndexOfSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "j_sequence");
        final int _cursorIndexOfKms = CursorUtil.getColumnIndexOrThrow(_cursor, "j_kms");
        final LongSparseArray<ArrayList<RedesignStop>> _collectionStops = new LongSparseArray<ArrayList<RedesignStop>>();
        final LongSparseArray<ArrayList<RedesignJobNoteEntity>> _collectionNotes = new LongSparseArray<ArrayList<RedesignJobNoteEntity>>();
        final LongSparseArray<ArrayList<RedesignJobActionEntity>> _collectionActions = new LongSparseArray<ArrayList<RedesignJobActionEntity>>();
        final LongSparseArray<ArrayList<RedesignJobDisplayEntity>> _collectionDisplays = new LongSparseArray<ArrayList<RedesignJobDisplayEntity>>();
        final LongSparseArray<ArrayList<RedesignJobDims>> _collectionDims = new LongSparseArray<ArrayList<RedesignJobDims>>();
        final LongSparseArray<ArrayList<RedesignJobBarcodeScanEntity>> _collectionScans = new LongSparseArray<ArrayList<RedesignJobBarcodeScanEntity>>();
        while (_cursor.moveToNext()) {
          final long _tmpRelKey = _cursor.getLong(_cursorIndexOfId);
          ArrayList<RedesignStop> _tmpStopsCollection = _collectionStops.get(_tmpRelKey);
          if (_tmpStopsCollection == null) {
            _tmpStopsCollection = new ArrayList<RedesignStop>();
            _collectionStops.put(_tmpRelKey, _tmpStopsCollection);
          }
          final long _tmpRelKey_1 = _cursor.getLong(_cursorIndexOfId);
          ArrayList<RedesignJobNoteEntity> _tmpNotesCollection = _collectionNotes.get(_tmpRelKey_1);
          if (_tmpNotesCollection == null) {
            _tmpNotesCollection = new ArrayList<RedesignJobNoteEntity>();
            _collectionNotes.put(_tmpRelKey_1, _tmpNotesCollection);
          }
          final long _tmpRelKey_2 = _cursor.getLong(_cursorIndexOfId);
          ArrayList<RedesignJobActionEntity> _tmpActionsCollection = _collectionActions.get(_tmpRelKey_2);
          if (_tmpActionsCollection == null) {
            _tmpActionsCollection = new ArrayList<RedesignJobActionEntity>();
            _collectionActions.put(_tmpRelKey_2, _tmpActionsCollection);
          }
          final long _tmpRelKey_3 = _cursor.getLong(_cursorIndexOfId);
          ArrayList<RedesignJobDisplayEntity> _tmpDisplaysCollection = _collectionDisplays.get(_tmpRelKey_3);
          if (_tmpDisplaysCollection == null) {
            _tmpDisplaysCollection = new ArrayList<RedesignJobDisplayEntity>();
            _collectionDisplays.put(_tmpRelKey_3, _tmpDisplaysCollection);
          }
          final long _tmpRelKey_4 = _cursor.getLong(_cursorIndexOfId);
          ArrayList<RedesignJobDims> _tmpDimsCollection = _collectionDims.get(_tmpRelKey_4);
          if (_tmpDimsCollection == null) {
            _tmpDimsCollection = new ArrayList<RedesignJobDims>();
            _collectionDims.put(_tmpRelKey_4, _tmpDimsCollection);
          }
          final long _tmpRelKey_5 = _cursor.getLong(_cursorIndexOfId);
          ArrayList<RedesignJobBarcodeScanEntity> _tmpScansCollection = _collectionScans.get(_tmpRelKey_5);
          if (_tmpScansCollection == null) {
            _tmpScansCollection = new ArrayList<RedesignJobBarcodeScanEntity>();
            _collectionScans.put(_tmpRelKey_5, _tmpScansCollection);
          }
        }
        _cursor.moveToPosition(-1);
        __fetchRelationshipRedesignStopEntityAsauComBrarifenDataEntitiesJoinsRedesignStop(_collectionStops);
        __fetchRelationshipRedesignJobNoteEntityAsauComBrarifenDataEntitiesRedesignJobNoteEntity(_collectionNotes);
        __fetchRelationshipRedesignJobActionEntityAsauComBrarifenDataEntitiesRedesignJobActionEntity(_collectionActions);
        __fetchRelationshipRedesignJobDisplayEntityAsauComBrarifenDataEntitiesRedesignJobDisplayEntity(_collectionDisplays);
        __fetchRelationshipRedesignJobDimsEntityAsauComBrarifenDataEntitiesJoinsRedesignJobDims(_collectionDims);
        __fetchRelationshipRedesignJobBarcodeScanEntityAsauComBrarifenDataEntitiesRedesignJobBarcodeScanEntity(_collectionScans);
        final List<RedesignJob> _result = new ArrayList<RedesignJob>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final RedesignJob _item;
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          final String _tmpDate;
          if (_cursor.isNull(_cursorIndexOfDate)) {
            _tmpDate = null;
          } else {
            _tmpDate = _cursor.getString(_cursorIndexOfDate);
          }
          final String _tmpCustomer;
          if (_cursor.isNull(_cursorIndexOfCustomer)) {
            _tmpCustomer = null;
          } else {
            _tmpCustomer = _cursor.getString(_cursorIndexOfCustomer);
          }
          final String _tmpCustomerName;
          if (_cursor.isNull(_cursorIndexOfCustomerName)) {
            _tmpCustomerName = null;
          } else {
            _tmpCustomerName = _cursor.getString(_cursorIndexOfCustomerName);
          }
          final String _tmpCustomerPhone;
          if (_cursor.isNull(_cursorIndexOfCustomerPhone)) {
            _tmpCustomerPhone = null;
          } else {
            _tmpCustomerPhone = _cursor.getString(_cursorIndexOfCustomerPhone);
          }
          final String _tmpRef1;
          if (_cursor.isNull(_cursorIndexOfRef1)) {
            _tmpRef1 = null;
          } else {
            _tmpRef1 = _cursor.getString(_cursorIndexOfRef1);
          }
          final String _tmpRef2;
          if (_cursor.isNull(_cursorIndexOfRef2)) {
            _tmpRef2 = null;
          } else {
            _tmpRef2 = _cursor.getString(_cursorIndexOfRef2);
          }
          final String _tmpUserno;
          if (_cursor.isNull(_cursorIndexOfUserno)) {
            _tmpUserno = null;
          } else {
            _tmpUserno = _cursor.getString(_cursorIndexOfUserno);
          }
          final int _tmpPieces;
          _tmpPieces = _cursor.getInt(_cursorIndexOfPieces);
          final int _tmpWeight;
          _tmpWeight = _cursor.getInt(_cursorIndexOfWeight);
          final String _tmpRawDPayString;
          if (_cursor.isNull(_cursorIndexOfRawDPayString)) {
            _tmpRawDPayString = null;
          } else {
            _tmpRawDPayString = _cursor.getString(_cursorIndexOfRawDPayString);
          }
          final float _tmpFee;
          _tmpFee = _cursor.getFloat(_cursorIndexOfFee);
          final float _tmpGst;
          _tmpGst = _cursor.getFloat(_cursorIndexOfGst);
          final String _tmpRequired;
          if (_cursor.isNull(_cursorIndexOfRequired)) {
            _tmpRequired = null;
          } else {
            _tmpRequired = _cursor.getString(_cursorIndexOfRequired);
          }
          final int _tmpJobNo;
          _tmpJobNo = _cursor.getInt(_cursorIndexOfJobNo);
          final int _tmpManifestId;
          _tmpManifestId = _cursor.getInt(_cursorIndexOfManifestId);
          final int _tmpManifestSequence;
          _tmpManifestSequence = _cursor.getInt(_cursorIndexOfManifestSequence);
          final int _tmpDriver;
          _tmpDriver = _cursor.getInt(_cursorIndexOfDriver);
          final String _tmpOperator;
          if (_cursor.isNull(_cursorIndexOfOperator)) {
            _tmpOperator = null;
          } else {
            _tmpOperator = _cursor.getString(_cursorIndexOfOperator);
          }
          final String _tmpCaller;
          if (_cursor.isNull(_cursorIndexOfCaller)) {
            _tmpCaller = null;
          } else {
            _tmpCaller = _cursor.getString(_cursorIndexOfCaller);
          }
          final boolean _tmpCashjob;
          final int _tmp_tmpCashjob;
          _tmp_tmpCashjob = _cursor.getInt(_cursorIndexOfCashjob);
          _tmpCashjob = _tmp_tmpCashjob != 0;
          final String _tmpCashfrom;
          if (_cursor.isNull(_cursorIndexOfCashfrom)) {
            _tmpCashfrom = null;
          } else {
            _tmpCashfrom = _cursor.getString(_cursorIndexOfCashfrom);
          }
          final boolean _tmpImmediate;
          final int _tmp_tmpImmediate;
          _tmp_tmpImmediate = _cursor.getInt(_cursorIndexOfImmediate);
          _tmpImmediate = _tmp_tmpImmediate != 0;
          final String _tmpRequiredbat;
          if (_cursor.isNull(_cursorIndexOfRequiredbat)) {
            _tmpRequiredbat = null;
          } else {
            _tmpRequiredbat = _cursor.getString(_cursorIndexOfRequiredbat);
          }
          final String _tmpEtabat;
          if (_cursor.isNull(_cursorIndexOfEtabat)) {
            _tmpEtabat = null;
          } else {
            _tmpEtabat = _cursor.getString(_cursorIndexOfEtabat);
          }
          final String _tmpEta;
          if (_cursor.isNull(_cursorIndexOfEta)) {
            _tmpEta = null;
          } else {
            _tmpEta = _cursor.getString(_cursorIndexOfEta);
          }
          final boolean _tmpReturnJob;
          final int _tmp_tmpReturnJob;
          _tmp_tmpReturnJob = _cursor.getInt(_cursorIndexOfReturnJob);
          _tmpReturnJob = _tmp_tmpReturnJob != 0;
          final boolean _tmpIsDangerous;
          final int _tmp_tmpIsDangerous;
          _tmp_tmpIsDangerous = _cursor.getInt(_cursorIndexOfIsDangerous);
          _tmpIsDangerous = _tmp_tmpIsDangerous != 0;
          final String _tmpDangerousGoods;
          if (_cursor.isNull(_cursorIndexOfDangerousGoods)) {
            _tmpDangerousGoods = null;
          } else {
            _tmpDangerousGoods = _cursor.getString(_cursorIndexOfDangerousGoods);
          }
          final String _tmpDateCompleted;
          if (_cursor.isNull(_cursorIndexOfDateCompleted)) {
            _tmpDateCompleted = null;
          } else {
            _tmpDateCompleted = _cursor.getString(_cursorIndexOfDateCompleted);
          }
          final String _tmpAutoCompleteCodes;
          if (_cursor.isNull(_cursorIndexOfAutoCompleteCodes)) {
            _tmpAutoCompleteCodes = null;
          } else {
            _tmpAutoCompleteCodes = _cursor.getString(_cursorIndexOfAutoCompleteCodes);
          }
          final int _tmpState;
          _tmpState = _cursor.getInt(_cursorIndexOfState);
          final int _tmpSequence;
          _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
          final String _tmpKms;
          if (_cursor.isNull(_cursorIndexOfKms)) {
            _tmpKms = null;
          } else {
            _tmpKms = _cursor.getString(_cursorIndexOfKms);
          }
          final RedesignJobEntity _tmpRedesignJobEntity = new RedesignJobEntity(_tmpId,_tmpDate,_tmpCustomer,_tmpCustomerName,_tmpCustomerPhone,_tmpRef1,_tmpRef2,_tmpUserno,_tmpPieces,_tmpWeight,_tmpRawDPayString,_tmpFee,_tmpGst,_tmpRequired,_tmpJobNo,_tmpManifestId,_tmpManifestSequence,_tmpDriver,_tmpOperator,_tmpCaller,_tmpCashjob,_tmpCashfrom,_tmpImmediate,_tmpRequiredbat,_tmpEtabat,_tmpEta,_tmpReturnJob,_tmpIsDangerous,_tmpDangerousGoods,_tmpDateCompleted,_tmpAutoCompleteCodes,_tmpState,_tmpSequence,_tmpKms);
          ArrayList<RedesignStop> _tmpStopsCollection_1 = null;
          final long _tmpKey_10 = _cursor.getLong(_cursorIndexOfId);
          _tmpStopsCollection_1 = _collectionStops.get(_tmpKey_10);
          if (_tmpStopsCollection_1 == null) {
            _tmpStopsCollection_1 = new ArrayList<RedesignStop>();
          }
          ArrayList<RedesignJobNoteEntity> _tmpNotesCollection_1 = null;
          final long _tmpKey_11 = _cursor.getLong(_cursorIndexOfId);
          _tmpNotesCollection_1 = _collectionNotes.get(_tmpKey_11);
          if (_tmpNotesCollection_1 == null) {
            _tmpNotesCollection_1 = new ArrayList<RedesignJobNoteEntity>();
          }
          ArrayList<RedesignJobActionEntity> _tmpActionsCollection_1 = null;
          final long _tmpKey_12 = _cursor.getLong(_cursorIndexOfId);
          _tmpActionsCollection_1 = _collectionActions.get(_tmpKey_12);
          if (_tmpActionsCollection_1 == null) {
            _tmpActionsCollection_1 = new ArrayList<RedesignJobActionEntity>();
          }
          ArrayList<RedesignJobDisplayEntity> _tmpDisplaysCollection_1 = null;
          final long _tmpKey_13 = _cursor.getLong(_cursorIndexOfId);
          _tmpDisplaysCollection_1 = _collectionDisplays.get(_tmpKey_13);
          if (_tmpDisplaysCollection_1 == null) {
            _tmpDisplaysCollection_1 = new ArrayList<RedesignJobDisplayEntity>();
          }
          ArrayList<RedesignJobDims> _tmpDimsCollection_1 = null;
          final long _tmpKey_14 = _cursor.getLong(_cursorIndexOfId);
          _tmpDimsCollection_1 = _collectionDims.get(_tmpKey_14);
          if (_tmpDimsCollection_1 == null) {
            _tmpDimsCollection_1 = new ArrayList<RedesignJobDims>();
          }
          ArrayList<RedesignJobBarcodeScanEntity> _tmpScansCollection_1 = null;
          final long _tmpKey_15 = _cursor.getLong(_cursorIndexOfId);
          _tmpScansCollection_1 = _collectionScans.get(_tmpKey_15);
          if (_tmpScansCollection_1 == null) {
            _tmpScansCollection_1 = new ArrayList<RedesignJobBarcodeScanEntity>();
          }
          _item = new RedesignJob(_tmpRedesignJobEntity);
          _item.setStops(_tmpStopsCollection_1);
          _item.setNotes(_tmpNotesCollection_1);
          _item.setActions(_tmpActionsCollection_1);
          _item.setDisplays(_tmpDisplaysCollection_1);
          _item.setDims(_tmpDimsCollection_1);
          _item.setScans(_tmpScansCollection_1);
          _result.add(_item);
        }
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Long getIdFirstUnaccepted() {
    final String _sql = "SELECT j_id FROM RedesignJobEntity WHERE j_state = 0 ORDER BY j_id LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final Long _result;
      if (_cursor.moveToFirst()) {
        final Long _tmp;
        if (_cursor.isNull(0)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(0);
        }
        _result = _tmp;
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void deleteCompletedBeforeToday(final String today) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteCompletedBeforeToday.acquire();
    int _argIndex = 1;
    if (today == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, today);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteCompletedBeforeToday.release(_stmt);
    }
  }

  @Override
  public List<RedesignJob> getListByBarcodeScanType(final String type) {
    final String _sql = "SELECT * FROM RedesignJobEntity WHERE j_state = 1 AND j_id IN (SELECT rjbse_job_id FROM RedesignJobBarcodeScanEntity WHERE rjbse_scan_type = ?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (type == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, type);
    }
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "j_id");
        final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "j_date");
        final int _cursorIndexOfCustomer = CursorUtil.getColumnIndexOrThrow(_cursor, "j_customer");
        final int _cursorIndexOfCustomerName = CursorUtil.getColumnIndexOrThrow(_cursor, "j_customerName");
        final int _cursorIndexOfCustomerPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "j_customerPhone");
        final int _cursorIndexOfRef1 = CursorUtil.getColumnIndexOrThrow(_cursor, "j_ref1");
        final int _cursorIndexOfRef2 = CursorUtil.getColumnIndexOrThrow(_cursor, "j_ref2");
        final int _cursorIndexOfUserno = CursorUtil.getColumnIndexOrThrow(_cursor, "j_userno");
        final int _cursorIndexOfPieces = CursorUtil.getColumnIndexOrThrow(_cursor, "j_pieces");
        final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "j_weight");
        final int _cursorIndexOfRawDPayString = CursorUtil.getColumnIndexOrThrow(_cursor, "j_dpay");
        final int _cursorIndexOfFee = CursorUtil.getColumnIndexOrThrow(_cursor, "j_fee");
        final int _cursorIndexOfGst = CursorUtil.getColumnIndexOrThrow(_cursor, "j_gst");
        final int _cursorIndexOfRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "j_required");
        final int _cursorIndexOfJobNo = CursorUtil.getColumnIndexOrThrow(_cursor, "j_job");
        final int _cursorIndexOfManifestId = CursorUtil.getColumnIndexOrThrow(_cursor, "manifestId");
        final int _cursorIndexOfManifestSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "manifestSequence");
        final int _cursorIndexOfDriver = CursorUtil.getColumnIndexOrThrow(_cursor, "j_driver");
        final int _cursorIndexOfOperator = CursorUtil.getColumnIndexOrThrow(_cursor, "j_operator");
        final int _cursorIndexOfCaller = CursorUtil.getColumnIndexOrThrow(_cursor, "j_caller");
        final int _cursorIndexOfCashjob = CursorUtil.getColumnIndexOrThrow(_cursor, "j_cashjob");
        final int _cursorIndexOfCashfrom = CursorUtil.getColumnIndexOrThrow(_cursor, "j_cashfrom");
        final int _cursorIndexOfImmediate = CursorUtil.getColumnIndexOrThrow(_cursor, "j_immediate");
        final int _cursorIndexOfRequiredbat = CursorUtil.getColumnIndexOrThrow(_cursor, "j_requiredbat");
        final int _cursorIndexOfEtabat = CursorUtil.getColumnIndexOrThrow(_cursor, "j_etabat");
        final int _cursorIndexOfEta = CursorUtil.getColumnIndexOrThrow(_cursor, "j_eta");
        final int _cursorIndexOfReturnJob = CursorUtil.getColumnIndexOrThrow(_cursor, "j_returnjob");
        final int _cursorIndexOfIsDangerous = CursorUtil.getColumnIndexOrThrow(_cursor, "isDangerous");
        final int _cursorIndexOfDangerousGoods = CursorUtil.getColumnIndexOrThrow(_cursor, "dangerousGoods");
        final int _cursorIndexOfDateCompleted = CursorUtil.getColumnIndexOrThrow(_cursor, "dayCompletedyyyymmdd");
        final int _cursorIndexOfAutoCompleteCodes = CursorUtil.getColumnIndexOrThrow(_cursor, "autoCompleteCodes");
        final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "j_state");
        final int _cursorIndexOfSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "j_sequence");
        final int _cursorIndexOfKms = CursorUtil.getColumnIndexOrThrow(_cursor, "j_kms");
        final LongSparseArray<ArrayList<RedesignStop>> _collectionStops = new LongSparseArray<ArrayList<RedesignStop>>();
        final LongSparseArray<ArrayList<RedesignJobNoteEntity>> _collectionNotes = new LongSparseArray<ArrayList<RedesignJobNoteEntity>>();
        final LongSparseArray<ArrayList<RedesignJobActionEntity>> _collectionActions = new LongSparseArray<ArrayList<RedesignJobActionEntity>>();
        final LongSparseArray<ArrayList<RedesignJobDisplayEntity>> _collectionDisplays = new LongSparseArray<ArrayList<RedesignJobDisplayEntity>>();
        final LongSparseArray<ArrayList<RedesignJobDims>> _collectionDims = new LongSparseArray<ArrayList<RedesignJobDims>>();
        final LongSparseArray<ArrayList<RedesignJobBarcodeScanEntity>> _collectionScans = new LongSparseArray<ArrayList<RedesignJobBarcodeScanEntity>>();
        while (_cursor.moveToNext()) {
          final long _tmpRelKey = _cursor.getLong(_cursorIndexOfId);
          ArrayList<RedesignStop> _tmpStopsCollection = _collectionStops.get(_tmpRelKey);
          if (_tmpStopsCollection == null) {
            _tmpStopsCollection = new ArrayList<RedesignStop>();
            _collectionStops.put(_tmpRelKey, _tmpStopsCollection);
          }
          final long _tmpRelKey_1 = _cursor.getLong(_cursorIndexOfId);
          ArrayList<RedesignJobNoteEntity> _tmpNotesCollection = _collectionNotes.get(_tmpRelKey_1);
          if (_tmpNotesCollection == null) {
            _tmpNotesCollection = new ArrayList<RedesignJobNoteEntity>();
            _collectionNotes.put(_tmpRelKey_1, _tmpNotesCollection);
          }
          final long _tmpRelKey_2 = _cursor.getLong(_cursorIndexOfId);
          ArrayList<RedesignJobActionEntity> _tmpActionsCollection = _collectionActions.get(_tmpRelKey_2);
          if (_tmpActionsCollection == null) {
            _tmpActionsCollection = new ArrayList<RedesignJobActionEntity>();
            _collectionActions.put(_tmpRelKey_2, _tmpActionsCollection);
          }
          final long _tmpRelKey_3 = _cursor.getLong(_cursorIndexOfId);
          ArrayList<RedesignJobDisplayEntity> _tmpDisplaysCollection = _collectionDisplays.get(_tmpRelKey_3);
          if (_tmpDisplaysCollection == null) {
            _tmpDisplaysCollection = new ArrayList<RedesignJobDisplayEntity>();
            _collectionDisplays.put(_tmpRelKey_3, _tmpDisplaysCollection);
          }
          final long _tmpRelKey_4 = _cursor.getLong(_cursorIndexOfId);
          ArrayList<RedesignJobDims> _tmpDimsCollection = _collectionDims.get(_tmpRelKey_4);
          if (_tmpDimsCollection == null) {
            _tmpDimsCollection = new ArrayList<RedesignJobDims>();
            _collectionDims.put(_tmpRelKey_4, _tmpDimsCollection);
          }
          final long _tmpRelKey_5 = _cursor.getLong(_cursorIndexOfId);
          ArrayList<RedesignJobBarcodeScanEntity> _tmpScansCollection = _collectionScans.get(_tmpRelKey_5);
          if (_tmpScansCollection == null) {
            _tmpScansCollection = new ArrayList<RedesignJobBarcodeScanEntity>();
            _collectionScans.put(_tmpRelKey_5, _tmpScansCollection);
          }
        }
        _cursor.moveToPosition(-1);
        __fetchRelationshipRedesignStopEntityAsauComBrarifenDataEntitiesJoinsRedesignStop(_collectionStops);
        __fetchRelationshipRedesignJobNoteEntityAsauComBrarifenDataEntitiesRedesignJobNoteEntity(_collectionNotes);
        __fetchRelationshipRedesignJobActionEntityAsauComBrarifenDataEntitiesRedesignJobActionEntity(_collectionActions);
        __fetchRelationshipRedesignJobDisplayEntityAsauComBrarifenDataEntitiesRedesignJobDisplayEntity(_collectionDisplays);
        __fetchRelationshipRedesignJobDimsEntityAsauComBrarifenDataEntitiesJoinsRedesignJobDims(_collectionDims);
        __fetchRelationshipRedesignJobBarcodeScanEntityAsauComBrarifenDataEntitiesRedesignJobBarcodeScanEntity(_collectionScans);
        final List<RedesignJob> _result = new ArrayList<RedesignJob>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final RedesignJob _item;
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          final String _tmpDate;
          if (_cursor.isNull(_cursorIndexOfDate)) {
            _tmpDate = null;
          } else {
            _tmpDate = _cursor.getString(_cursorIndexOfDate);
          }
          final String _tmpCustomer;
          if (_cursor.isNull(_cursorIndexOfCustomer)) {
            _tmpCustomer = null;
          } else {
            _tmpCustomer = _cursor.getString(_cursorIndexOfCustomer);
          }
          final String _tmpCustomerName;
          if (_cursor.isNull(_cursorIndexOfCustomerName)) {
            _tmpCustomerName = null;
          } else {
            _tmpCustomerName = _cursor.getString(_cursorIndexOfCustomerName);
          }
          final String _tmpCustomerPhone;
          if (_cursor.isNull(_cursorIndexOfCustomerPhone)) {
            _tmpCustomerPhone = null;
          } else {
            _tmpCustomerPhone = _cursor.getString(_cursorIndexOfCustomerPhone);
          }
          final String _tmpRef1;
          if (_cursor.isNull(_cursorIndexOfRef1)) {
            _tmpRef1 = null;
          } else {
            _tmpRef1 = _cursor.getString(_cursorIndexOfRef1);
          }
          final String _tmpRef2;
          if (_cursor.isNull(_cursorIndexOfRef2)) {
            _tmpRef2 = null;
          } else {
            _tmpRef2 = _cursor.getString(_cursorIndexOfRef2);
          }
          final String _tmpUserno;
          if (_cursor.isNull(_cursorIndexOfUserno)) {
            _tmpUserno = null;
          } else {
            _tmpUserno = _cursor.getString(_cursorIndexOfUserno);
          }
          final int _tmpPieces;
          _tmpPieces = _cursor.getInt(_cursorIndexOfPieces);
          final int _tmpWeight;
          _tmpWeight = _cursor.getInt(_cursorIndexOfWeight);
          final String _tmpRawDPayString;
          if (_cursor.isNull(_cursorIndexOfRawDPayString)) {
            _tmpRawDPayString = null;
          } else {
            _tmpRawDPayString = _cursor.getString(_cursorIndexOfRawDPayString);
          }
          final float _tmpFee;
          _tmpFee = _cursor.getFloat(_cursorIndexOfFee);
          final float _tmpGst;
          _tmpGst = _cursor.getFloat(_cursorIndexOfGst);
          final String _tmpRequired;
          if (_cursor.isNull(_cursorIndexOfRequired)) {
            _tmpRequired = null;
          } else {
            _tmpRequired = _cursor.getString(_cursorIndexOfRequired);
          }
          final int _tmpJobNo;
          _tmpJobNo = _cursor.getInt(_cursorIndexOfJobNo);
          final int _tmpManifestId;
          _tmpManifestId = _cursor.getInt(_cursorIndexOfManifestId);
          final int _tmpManifestSequence;
          _tmpManifestSequence = _cursor.getInt(_cursorIndexOfManifestSequence);
          final int _tmpDriver;
          _tmpDriver = _cursor.getInt(_cursorIndexOfDriver);
          final String _tmpOperator;
          if (_cursor.isNull(_cursorIndexOfOperator)) {
            _tmpOperator = null;
          } else {
            _tmpOperator = _cursor.getString(_cursorIndexOfOperator);
          }
          final String _tmpCaller;
          if (_cursor.isNull(_cursorIndexOfCaller)) {
            _tmpCaller = null;
          } else {
            _tmpCaller = _cursor.getString(_cursorIndexOfCaller);
          }
          final boolean _tmpCashjob;
          final int _tmp_tmpCashjob;
          _tmp_tmpCashjob = _cursor.getInt(_cursorIndexOfCashjob);
          _tmpCashjob = _tmp_tmpCashjob != 0;
          final String _tmpCashfrom;
          if (_cursor.isNull(_cursorIndexOfCashfrom)) {
            _tmpCashfrom = null;
          } else {
            _tmpCashfrom = _cursor.getString(_cursorIndexOfCashfrom);
          }
          final boolean _tmpImmediate;
          final int _tmp_tmpImmediate;
          _tmp_tmpImmediate = _cursor.getInt(_cursorIndexOfImmediate);
          _tmpImmediate = _tmp_tmpImmediate != 0;
          final String _tmpRequiredbat;
          if (_cursor.isNull(_cursorIndexOfRequiredbat)) {
            _tmpRequiredbat = null;
          } else {
            _tmpRequiredbat = _cursor.getString(_cursorIndexOfRequiredbat);
          }
          final String _tmpEtabat;
          if (_cursor.isNull(_cursorIndexOfEtabat)) {
            _tmpEtabat = null;
          } else {
            _tmpEtabat = _cursor.getString(_cursorIndexOfEtabat);
          }
          final String _tmpEta;
          if (_cursor.isNull(_cursorIndexOfEta)) {
            _tmpEta = null;
          } else {
            _tmpEta = _cursor.getString(_cursorIndexOfEta);
          }
          final boolean _tmpReturnJob;
          final int _tmp_tmpReturnJob;
          _tmp_tmpReturnJob = _cursor.getInt(_cursorIndexOfReturnJob);
          _tmpReturnJob = _tmp_tmpReturnJob != 0;
          final boolean _tmpIsDangerous;
          final int _tmp_tmpIsDangerous;
          _tmp_tmpIsDangerous = _cursor.getInt(_cursorIndexOfIsDangerous);
          _tmpIsDangerous = _tmp_tmpIsDangerous != 0;
          final String _tmpDangerousGoods;
          if (_cursor.isNull(_cursorIndexOfDangerousGoods)) {
            _tmpDangerousGoods = null;
          } else {
            _tmpDangerousGoods = _cursor.getString(_cursorIndexOfDangerousGoods);
          }
          final String _tmpDateCompleted;
          if (_cursor.isNull(_cursorIndexOfDateCompleted)) {
            _tmpDateCompleted = null;
          } else {
            _tmpDateCompleted = _cursor.getString(_cursorIndexOfDateCompleted);
          }
          final String _tmpAutoCompleteCodes;
          if (_cursor.isNull(_cursorIndexOfAutoCompleteCodes)) {
            _tmpAutoCompleteCodes = null;
          } else {
            _tmpAutoCompleteCodes = _cursor.getString(_cursorIndexOfAutoCompleteCodes);
          }
          final int _tmpState;
          _tmpState = _cursor.getInt(_cursorIndexOfState);
          final int _tmpSequence;
          _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
          final String _tmpKms;
          if (_cursor.isNull(_cursorIndexOfKms)) {
            _tmpKms = null;
          } else {
            _tmpKms = _cursor.getString(_cursorIndexOfKms);
          }
          final RedesignJobEntity _tmpRedesignJobEntity = new RedesignJobEntity(_tmpId,_tmpDate,_tmpCustomer,_tmpCustomerName,_tmpCustomerPhone,_tmpRef1,_tmpRef2,_tmpUserno,_tmpPieces,_tmpWeight,_tmpRawDPayString,_tmpFee,_tmpGst,_tmpRequired,_tmpJobNo,_tmpManifestId,_tmpManifestSequence,_tmpDriver,_tmpOperator,_tmpCaller,_tmpCashjob,_tmpCashfrom,_tmpImmediate,_tmpRequiredbat,_tmpEtabat,_tmpEta,_tmpReturnJob,_tmpIsDangerous,_tmpDangerousGoods,_tmpDateCompleted,_tmpAutoCompleteCodes,_tmpState,_tmpSequence,_tmpKms);
          ArrayList<RedesignStop> _tmpStopsCollection_1 = null;
          final long _tmpKey_10 = _cursor.getLong(_cursorIndexOfId);
          _tmpStopsCollection_1 = _collectionStops.get(_tmpKey_10);
          if (_tmpStopsCollection_1 == null) {
            _tmpStopsCollection_1 = new ArrayList<RedesignStop>();
          }
          ArrayList<RedesignJobNoteEntity> _tmpNotesCollection_1 = null;
          final long _tmpKey_11 = _cursor.getLong(_cursorIndexOfId);
          _tmpNotesCollection_1 = _collectionNotes.get(_tmpKey_11);
          if (_tmpNotesCollection_1 == null) {
            _tmpNotesCollection_1 = new ArrayList<RedesignJobNoteEntity>();
          }
          ArrayList<RedesignJobActionEntity> _tmpActionsCollection_1 = null;
          final long _tmpKey_12 = _cursor.getLong(_cursorIndexOfId);
          _tmpActionsCollection_1 = _collectionActions.get(_tmpKey_12);
          if (_tmpActionsCollection_1 == null) {
            _tmpActionsCollection_1 = new ArrayList<RedesignJobActionEntity>();
          }
          ArrayList<RedesignJobDisplayEntity> _tmpDisplaysCollection_1 = null;
          final long _tmpKey_13 = _cursor.getLong(_cursorIndexOfId);
          _tmpDisplaysCollection_1 = _collectionDisplays.get(_tmpKey_13);
          if (_tmpDisplaysCollection_1 == null) {
            _tmpDisplaysCollection_1 = new ArrayList<RedesignJobDisplayEntity>();
          }
          ArrayList<RedesignJobDims> _tmpDimsCollection_1 = null;
          final long _tmpKey_14 = _cursor.getLong(_cursorIndexOfId);
          _tmpDimsCollection_1 = _collectionDims.get(_tmpKey_14);
          if (_tmpDimsCollection_1 == null) {
            _tmpDimsCollection_1 = new ArrayList<RedesignJobDims>();
          }
          ArrayList<RedesignJobBarcodeScanEntity> _tmpScansCollection_1 = null;
          final long _tmpKey_15 = _cursor.getLong(_cursorIndexOfId);
          _tmpScansCollection_1 = _collectionScans.get(_tmpKey_15);
          if (_tmpScansCollection_1 == null) {
            _tmpScansCollection_1 = new ArrayList<RedesignJobBarcodeScanEntity>();
          }
          _item = new RedesignJob(_tmpRedesignJobEntity);
          _item.setStops(_tmpStopsCollection_1);
          _item.setNotes(_tmpNotesCollection_1);
          _item.setActions(_tmpActionsCollection_1);
          _item.setDisplays(_tmpDisplaysCollection_1);
          _item.setDims(_tmpDimsCollection_1);
          _item.setScans(_tmpScansCollection_1);
          _result.add(_item);
        }
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Flow<List<RedesignJob>> getFlowByBarcodeScanType(final String type) {
    final String _sql = "SELECT * FROM RedesignJobEntity WHERE j_state = 1 AND j_id IN (SELECT rjbse_job_id FROM RedesignJobBarcodeScanEntity WHERE rjbse_scan_type = ?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (type == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, type);
    }
    return CoroutinesRoom.createFlow(__db, true, new String[] {"RedesignChecklistEntity", "RedesignChecklistQuestionEntity", "RedesignJobActionEntity", "RedesignJobBarcodeScanEntity", "RedesignJobDimsEntity", "RedesignJobDimsItemEntity", "RedesignJobDisplayEntity", "RedesignJobEntity", "RedesignJobNoteEntity", "RedesignServiceEntity", "RedesignStopActionEntity", "RedesignStopDisplayEntity", "RedesignStopEntity"}, new Callable<List<RedesignJob>>() {
      @Override
      public List<RedesignJob> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "j_id");
            final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "j_date");
            final int _cursorIndexOfCustomer = CursorUtil.getColumnIndexOrThrow(_cursor, "j_customer");
            final int _cursorIndexOfCustomerName = CursorUtil.getColumnIndexOrThrow(_cursor, "j_customerName");
            final int _cursorIndexOfCustomerPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "j_customerPhone");
            final int _cursorIndexOfRef1 = CursorUtil.getColumnIndexOrThrow(_cursor, "j_ref1");
            final int _cursorIndexOfRef2 = CursorUtil.getColumnIndexOrThrow(_cursor, "j_ref2");
            final int _cursorIndexOfUserno = CursorUtil.getColumnIndexOrThrow(_cursor, "j_userno");
            final int _cursorIndexOfPieces = CursorUtil.getColumnIndexOrThrow(_cursor, "j_pieces");
            final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "j_weight");
            final int _cursorIndexOfRawDPayString = CursorUtil.getColumnIndexOrThrow(_cursor, "j_dpay");
            final int _cursorIndexOfFee = CursorUtil.getColumnIndexOrThrow(_cursor, "j_fee");
            final int _cursorIndexOfGst = CursorUtil.getColumnIndexOrThrow(_cursor, "j_gst");
            final int _cursorIndexOfRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "j_required");
            final int _cursorIndexOfJobNo = CursorUtil.getColumnIndexOrThrow(_cursor, "j_job");
            final int _cursorIndexOfManifestId = CursorUtil.getColumnIndexOrThrow(_cursor, "manifestId");
            final int _cursorIndexOfManifestSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "manifestSequence");
            final int _cursorIndexOfDriver = CursorUtil.getColumnIndexOrThrow(_cursor, "j_driver");
            final int _cursorIndexOfOperator = CursorUtil.getColumnIndexOrThrow(_cursor, "j_operator");
            final int _cursorIndexOfCaller = CursorUtil.getColumnIndexOrThrow(_cursor, "j_caller");
            final int _cursorIndexOfCashjob = CursorUtil.getColumnIndexOrThrow(_cursor, "j_cashjob");
            final int _cursorIndexOfCashfrom = CursorUtil.getColumnIndexOrThrow(_cursor, "j_cashfrom");
            final int _cursorIndexOfImmediate = CursorUtil.getColumnIndexOrThrow(_cursor, "j_immediate");
            final int _cursorIndexOfRequiredbat = CursorUtil.getColumnIndexOrThrow(_cursor, "j_requiredbat");
            final int _cursorIndexOfEtabat = CursorUtil.getColumnIndexOrThrow(_cursor, "j_etabat");
            final int _cursorIndexOfEta = CursorUtil.getColumnIndexOrThrow(_cursor, "j_eta");
            final int _cursorIndexOfReturnJob = CursorUtil.getColumnIndexOrThrow(_cursor, "j_returnjob");
            final int _cursorIndexOfIsDangerous = CursorUtil.getColumnIndexOrThrow(_cursor, "isDangerous");
            final int _cursorIndexOfDangerousGoods = CursorUtil.getColumnIndexOrThrow(_cursor, "dangerousGoods");
            final int _cursorIndexOfDateCompleted = CursorUtil.getColumnIndexOrThrow(_cursor, "dayCompletedyyyymmdd");
            final int _cursorIndexOfAutoCompleteCodes = CursorUtil.getColumnIndexOrThrow(_cursor, "autoCompleteCodes");
            final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "j_state");
            final int _cursorIndexOfSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "j_sequence");
            final int _cursorIndexOfKms = CursorUtil.getColumnIndexOrThrow(_cursor, "j_kms");
            final LongSparseArray<ArrayList<RedesignStop>> _collectionStops = new LongSparseArray<ArrayList<RedesignStop>>();
            final LongSparseArray<ArrayList<RedesignJobNoteEntity>> _collectionNotes = new LongSparseArray<ArrayList<RedesignJobNoteEntity>>();
            final LongSparseArray<ArrayList<RedesignJobActionEntity>> _collectionActions = new LongSparseArray<ArrayList<RedesignJobActionEntity>>();
            final LongSparseArray<ArrayList<RedesignJobDisplayEntity>> _collectionDisplays = new LongSparseArray<ArrayList<RedesignJobDisplayEntity>>();
            final LongSparseArray<ArrayList<RedesignJobDims>> _collectionDims = new LongSparseArray<ArrayList<RedesignJobDims>>();
            final LongSparseArray<ArrayList<RedesignJobBarcodeScanEntity>> _collectionScans = new LongSparseArray<ArrayList<RedesignJobBarcodeScanEntity>>();
            while (_cursor.moveToNext()) {
              final long _tmpRelKey = _cursor.getLong(_cursorIndexOfId);
              ArrayList<RedesignStop> _tmpStopsCollection = _collectionStops.get(_tmpRelKey);
              if (_tmpStopsCollection == null) {
                _tmpStopsCollection = new ArrayList<RedesignStop>();
                _collectionStops.put(_tmpRelKey, _tmpStopsCollection);
              }
              final long _tmpRelKey_1 = _cursor.getLong(_cursorIndexOfId);
              ArrayList<RedesignJobNoteEntity> _tmpNotesCollection = _collectionNotes.get(_tmpRelKey_1);
              if (_tmpNotesCollection == null) {
                _tmpNotesCollection = new ArrayList<RedesignJobNoteEntity>();
                _collectionNotes.put(_tmpRelKey_1, _tmpNotesCollection);
              }
              final long _tmpRelKey_2 = _cursor.getLong(_cursorIndexOfId);
              ArrayList<RedesignJobActionEntity> _tmpActionsCollection = _collectionActions.get(_tmpRelKey_2);
              if (_tmpActionsCollection == null) {
                _tmpActionsCollection = new ArrayList<RedesignJobActionEntity>();
                _collectionActions.put(_tmpRelKey_2, _tmpActionsCollection);
              }
              final long _tmpRelKey_3 = _cursor.getLong(_cursorIndexOfId);
              ArrayList<RedesignJobDisplayEntity> _tmpDisplaysCollection = _collectionDisplays.get(_tmpRelKey_3);
              if (_tmpDisplaysCollection == null) {
                _tmpDisplaysCollection = new ArrayList<RedesignJobDisplayEntity>();
                _collectionDisplays.put(_tmpRelKey_3, _tmpDisplaysCollection);
              }
              final long _tmpRelKey_4 = _cursor.getLong(_cursorIndexOfId);
              ArrayList<RedesignJobDims> _tmpDimsCollection = _collectionDims.get(_tmpRelKey_4);
              if (_tmpDimsCollection == null) {
                _tmpDimsCollection = new ArrayList<RedesignJobDims>();
                _collectionDims.put(_tmpRelKey_4, _tmpDimsCollection);
              }
              final long _tmpRelKey_5 = _cursor.getLong(_cursorIndexOfId);
              ArrayList<RedesignJobBarcodeScanEntity> _tmpScansCollection = _collectionScans.get(_tmpRelKey_5);
              if (_tmpScansCollection == null) {
                _tmpScansCollection = new ArrayList<RedesignJobBarcodeScanEntity>();
                _collectionScans.put(_tmpRelKey_5, _tmpScansCollection);
              }
            }
            _cursor.moveToPosition(-1);
            __fetchRelationshipRedesignStopEntityAsauComBrarifenDataEntitiesJoinsRedesignStop(_collectionStops);
            __fetchRelationshipRedesignJobNoteEntityAsauComBrarifenDataEntitiesRedesignJobNoteEntity(_collectionNotes);
            __fetchRelationshipRedesignJobActionEntityAsauComBrarifenDataEntitiesRedesignJobActionEntity(_collectionActions);
            __fetchRelationshipRedesignJobDisplayEntityAsauComBrarifenDataEntitiesRedesignJobDisplayEntity(_collectionDisplays);
            __fetchRelationshipRedesignJobDimsEntityAsauComBrarifenDataEntitiesJoinsRedesignJobDims(_collectionDims);
            __fetchRelationshipRedesignJobBarcodeScanEntityAsauComBrarifenDataEntitiesRedesignJobBarcodeScanEntity(_collectionScans);
            final List<RedesignJob> _result = new ArrayList<RedesignJob>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final RedesignJob _item;
              final long _tmpId;
              _tmpId = _cursor.getLong(_cursorIndexOfId);
              final String _tmpDate;
              if (_cursor.isNull(_cursorIndexOfDate)) {
                _tmpDate = null;
              } else {
                _tmpDate = _cursor.getString(_cursorIndexOfDate);
              }
              final String _tmpCustomer;
              if (_cursor.isNull(_cursorIndexOfCustomer)) {
                _tmpCustomer = null;
              } else {
                _tmpCustomer = _cursor.getString(_cursorIndexOfCustomer);
              }
              final String _tmpCustomerName;
              if (_cursor.isNull(_cursorIndexOfCustomerName)) {
                _tmpCustomerName = null;
              } else {
                _tmpCustomerName = _cursor.getString(_cursorIndexOfCustomerName);
              }
              final String _tmpCustomerPhone;
              if (_cursor.isNull(_cursorIndexOfCustomerPhone)) {
                _tmpCustomerPhone = null;
              } else {
                _tmpCustomerPhone = _cursor.getString(_cursorIndexOfCustomerPhone);
              }
              final String _tmpRef1;
              if (_cursor.isNull(_cursorIndexOfRef1)) {
                _tmpRef1 = null;
              } else {
                _tmpRef1 = _cursor.getString(_cursorIndexOfRef1);
              }
              final String _tmpRef2;
              if (_cursor.isNull(_cursorIndexOfRef2)) {
                _tmpRef2 = null;
              } else {
                _tmpRef2 = _cursor.getString(_cursorIndexOfRef2);
              }
              final String _tmpUserno;
              if (_cursor.isNull(_cursorIndexOfUserno)) {
                _tmpUserno = null;
              } else {
                _tmpUserno = _cursor.getString(_cursorIndexOfUserno);
              }
              final int _tmpPieces;
              _tmpPieces = _cursor.getInt(_cursorIndexOfPieces);
              final int _tmpWeight;
              _tmpWeight = _cursor.getInt(_cursorIndexOfWeight);
              final String _tmpRawDPayString;
              if (_cursor.isNull(_cursorIndexOfRawDPayString)) {
                _tmpRawDPayString = null;
              } else {
                _tmpRawDPayString = _cursor.getString(_cursorIndexOfRawDPayString);
              }
              final float _tmpFee;
              _tmpFee = _cursor.getFloat(_cursorIndexOfFee);
              final float _tmpGst;
              _tmpGst = _cursor.getFloat(_cursorIndexOfGst);
              final String _tmpRequired;
              if (_cursor.isNull(_cursorIndexOfRequired)) {
                _tmpRequired = null;
              } else {
                _tmpRequired = _cursor.getString(_cursorIndexOfRequired);
              }
              final int _tmpJobNo;
              _tmpJobNo = _cursor.getInt(_cursorIndexOfJobNo);
              final int _tmpManifestId;
              _tmpManifestId = _cursor.getInt(_cursorIndexOfManifestId);
              final int _tmpManifestSequence;
              _tmpManifestSequence = _cursor.getInt(_cursorIndexOfManifestSequence);
              final int _tmpDriver;
              _tmpDriver = _cursor.getInt(_cursorIndexOfDriver);
              final String _tmpOperator;
              if (_cursor.isNull(_cursorIndexOfOperator)) {
                _tmpOperator = null;
              } else {
                _tmpOperator = _cursor.getString(_cursorIndexOfOperator);
              }
              final String _tmpCaller;
              if (_cursor.isNull(_cursorIndexOfCaller)) {
                _tmpCaller = null;
              } else {
                _tmpCaller = _cursor.getString(_cursorIndexOfCaller);
              }
              final boolean _tmpCashjob;
              final int _tmp_tmpCashjob;
              _tmp_tmpCashjob = _cursor.getInt(_cursorIndexOfCashjob);
              _tmpCashjob = _tmp_tmpCashjob != 0;
              final String _tmpCashfrom;
              if (_cursor.isNull(_cursorIndexOfCashfrom)) {
                _tmpCashfrom = null;
              } else {
                _tmpCashfrom = _cursor.getString(_cursorIndexOfCashfrom);
              }
              final boolean _tmpImmediate;
              final int _tmp_tmpImmediate;
              _tmp_tmpImmediate = _cursor.getInt(_cursorIndexOfImmediate);
              _tmpImmediate = _tmp_tmpImmediate != 0;
              final String _tmpRequiredbat;
              if (_cursor.isNull(_cursorIndexOfRequiredbat)) {
                _tmpRequiredbat = null;
              } else {
                _tmpRequiredbat = _cursor.getString(_cursorIndexOfRequiredbat);
              }
              final String _tmpEtabat;
              if (_cursor.isNull(_cursorIndexOfEtabat)) {
                _tmpEtabat = null;
              } else {
                _tmpEtabat = _cursor.getString(_cursorIndexOfEtabat);
              }
              final String _tmpEta;
              if (_cursor.isNull(_cursorIndexOfEta)) {
                _tmpEta = null;
              } else {
                _tmpEta = _cursor.getString(_cursorIndexOfEta);
              }
              final boolean _tmpReturnJob;
              final int _tmp_tmpReturnJob;
              _tmp_tmpReturnJob = _cursor.getInt(_cursorIndexOfReturnJob);
              _tmpReturnJob = _tmp_tmpReturnJob != 0;
              final boolean _tmpIsDangerous;
              final int _tmp_tmpIsDangerous;
              _tmp_tmpIsDangerous = _cursor.getInt(_cursorIndexOfIsDangerous);
              _tmpIsDangerous = _tmp_tmpIsDangerous != 0;
              final String _tmpDangerousGoods;
              if (_cursor.isNull(_cursorIndexOfDangerousGoods)) {
                _tmpDangerousGoods = null;
              } else {
                _tmpDangerousGoods = _cursor.getString(_cursorIndexOfDangerousGoods);
              }
              final String _tmpDateCompleted;
              if (_cursor.isNull(_cursorIndexOfDateCompleted)) {
                _tmpDateCompleted = null;
              } else {
                _tmpDateCompleted = _cursor.getString(_cursorIndexOfDateCompleted);
              }
              final String _tmpAutoCompleteCodes;
              if (_cursor.isNull(_cursorIndexOfAutoCompleteCodes)) {
                _tmpAutoCompleteCodes = null;
              } else {
                _tmpAutoCompleteCodes = _cursor.getString(_cursorIndexOfAutoCompleteCodes);
              }
              final int _tmpState;
              _tmpState = _cursor.getInt(_cursorIndexOfState);
              final int _tmpSequence;
              _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
              final String _tmpKms;
              if (_cursor.isNull(_cursorIndexOfKms)) {
                _tmpKms = null;
              } else {
                _tmpKms = _cursor.getString(_cursorIndexOfKms);
              }
              final RedesignJobEntity _tmpRedesignJobEntity = new RedesignJobEntity(_tmpId,_tmpDate,_tmpCustomer,_tmpCustomerName,_tmpCustomerPhone,_tmpRef1,_tmpRef2,_tmpUserno,_tmpPieces,_tmpWeight,_tmpRawDPayString,_tmpFee,_tmpGst,_tmpRequired,_tmpJobNo,_tmpManifestId,_tmpManifestSequence,_tmpDriver,_tmpOperator,_tmpCaller,_tmpCashjob,_tmpCashfrom,_tmpImmediate,_tmpRequiredbat,_tmpEtabat,_tmpEta,_tmpReturnJob,_tmpIsDangerous,_tmpDangerousGoods,_tmpDateCompleted,_tmpAutoCompleteCodes,_tmpState,_tmpSequence,_tmpKms);
              ArrayList<RedesignStop> _tmpStopsCollection_1 = null;
              final long _tmpKey_10 = _cursor.getLong(_cursorIndexOfId);
              _tmpStopsCollection_1 = _collectionStops.get(_tmpKey_10);
              if (_tmpStopsCollection_1 == null) {
                _tmpStopsCollection_1 = new ArrayList<RedesignStop>();
              }
              ArrayList<RedesignJobNoteEntity> _tmpNotesCollection_1 = null;
              final long _tmpKey_11 = _cursor.getLong(_cursorIndexOfId);
              _tmpNotesCollection_1 = _collectionNotes.get(_tmpKey_11);
              if (_tmpNotesCollection_1 == null) {
                _tmpNotesCollection_1 = new ArrayList<RedesignJobNoteEntity>();
              }
              ArrayList<RedesignJobActionEntity> _tmpActionsCollection_1 = null;
              final long _tmpKey_12 = _cursor.getLong(_cursorIndexOfId);
              _tmpActionsCollection_1 = _collectionActions.get(_tmpKey_12);
              if (_tmpActionsCollection_1 == null) {
                _tmpActionsCollection_1 = new ArrayList<RedesignJobActionEntity>();
              }
              ArrayList<RedesignJobDisplayEntity> _tmpDisplaysCollection_1 = null;
              final long _tmpKey_13 = _cursor.getLong(_cursorIndexOfId);
              _tmpDisplaysCollection_1 = _collectionDisplays.get(_tmpKey_13);
              if (_tmpDisplaysCollection_1 == null) {
                _tmpDisplaysCollection_1 = new ArrayList<RedesignJobDisplayEntity>();
              }
              ArrayList<RedesignJobDims> _tmpDimsCollection_1 = null;
              final long _tmpKey_14 = _cursor.getLong(_cursorIndexOfId);
              _tmpDimsCollection_1 = _collectionDims.get(_tmpKey_14);
              if (_tmpDimsCollection_1 == null) {
                _tmpDimsCollection_1 = new ArrayList<RedesignJobDims>();
              }
              ArrayList<RedesignJobBarcodeScanEntity> _tmpScansCollection_1 = null;
              final long _tmpKey_15 = _cursor.getLong(_cursorIndexOfId);
              _tmpScansCollection_1 = _collectionScans.get(_tmpKey_15);
              if (_tmpScansCollection_1 == null) {
                _tmpScansCollection_1 = new ArrayList<RedesignJobBarcodeScanEntity>();
              }
              _item = new RedesignJob(_tmpRedesignJobEntity);
              _item.setStops(_tmpStopsCollection_1);
              _item.setNotes(_tmpNotesCollection_1);
              _item.setActions(_tmpActionsCollection_1);
              _item.setDisplays(_tmpDisplaysCollection_1);
              _item.setDims(_tmpDimsCollection_1);
              _item.setScans(_tmpScansCollection_1);
              _result.add(_item);
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public void updateState(final long id, final int state) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateState.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, state);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateState.release(_stmt);
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  private void __fetchRelationshipRedesignStopEntityAsauComBrarifenDataEntitiesJoinsRedesignStop(final LongSparseArray<ArrayList<RedesignStop>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<ArrayList<RedesignStop>> _tmpInnerMap = new LongSparseArray<ArrayList<RedesignStop>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipRedesignStopEntityAsauComBrarifenDataEntitiesJoinsRedesignStop(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<RedesignStop>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipRedesignStopEntityAsauComBrarifenDataEntitiesJoinsRedesignStop(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `rse_id`,`rse_job_id`,`rse_stop_number`,`rse_suburb_number`,`rse_suburb`,`rse_postcode`,`rse_fms_id`,`rse_dws`,`rse_dwf`,`rse_lat`,`rse_lon`,`rse_photos_taken`,`rse_addr_0`,`rse_addr_1`,`rse_addr_2`,`rse_addr_3`,`rse_addr_4` FROM `RedesignStopEntity` WHERE `rse_job_id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "rse_job_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "rse_id");
      final int _cursorIndexOfJobId = CursorUtil.getColumnIndexOrThrow(_cursor, "rse_job_id");
      final int _cursorIndexOfStopNo = CursorUtil.getColumnIndexOrThrow(_cursor, "rse_stop_number");
      final int _cursorIndexOfSuburbNo = CursorUtil.getColumnIndexOrThrow(_cursor, "rse_suburb_number");
      final int _cursorIndexOfSuburb = CursorUtil.getColumnIndexOrThrow(_cursor, "rse_suburb");
      final int _cursorIndexOfPostcode = CursorUtil.getColumnIndexOrThrow(_cursor, "rse_postcode");
      final int _cursorIndexOfFmsId = CursorUtil.getColumnIndexOrThrow(_cursor, "rse_fms_id");
      final int _cursorIndexOfDws = CursorUtil.getColumnIndexOrThrow(_cursor, "rse_dws");
      final int _cursorIndexOfDwf = CursorUtil.getColumnIndexOrThrow(_cursor, "rse_dwf");
      final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "rse_lat");
      final int _cursorIndexOfLon = CursorUtil.getColumnIndexOrThrow(_cursor, "rse_lon");
      final int _cursorIndexOfPhotosTaken = CursorUtil.getColumnIndexOrThrow(_cursor, "rse_photos_taken");
      final int _cursorIndexOfAddr0 = CursorUtil.getColumnIndexOrThrow(_cursor, "rse_addr_0");
      final int _cursorIndexOfAddr1 = CursorUtil.getColumnIndexOrThrow(_cursor, "rse_addr_1");
      final int _cursorIndexOfAddr2 = CursorUtil.getColumnIndexOrThrow(_cursor, "rse_addr_2");
      final int _cursorIndexOfAddr3 = CursorUtil.getColumnIndexOrThrow(_cursor, "rse_addr_3");
      final int _cursorIndexOfAddr4 = CursorUtil.getColumnIndexOrThrow(_cursor, "rse_addr_4");
      final LongSparseArray<ArrayList<RedesignServiceEntity>> _collectionServices = new LongSparseArray<ArrayList<RedesignServiceEntity>>();
      final LongSparseArray<ArrayList<RedesignStopActionEntity>> _collectionActions = new LongSparseArray<ArrayList<RedesignStopActionEntity>>();
      final LongSparseArray<ArrayList<RedesignStopDisplayEntity>> _collectionDisplays = new LongSparseArray<ArrayList<RedesignStopDisplayEntity>>();
      final LongSparseArray<ArrayList<RedesignChecklist>> _collectionChecklists = new LongSparseArray<ArrayList<RedesignChecklist>>();
      while (_cursor.moveToNext()) {
        final long _tmpRelKey = _cursor.getLong(_cursorIndexOfId);
        ArrayList<RedesignServiceEntity> _tmpServicesCollection = _collectionServices.get(_tmpRelKey);
        if (_tmpServicesCollection == null) {
          _tmpServicesCollection = new ArrayList<RedesignServiceEntity>();
          _collectionServices.put(_tmpRelKey, _tmpServicesCollection);
        }
        final long _tmpRelKey_1 = _cursor.getLong(_cursorIndexOfId);
        ArrayList<RedesignStopActionEntity> _tmpActionsCollection = _collectionActions.get(_tmpRelKey_1);
        if (_tmpActionsCollection == null) {
          _tmpActionsCollection = new ArrayList<RedesignStopActionEntity>();
          _collectionActions.put(_tmpRelKey_1, _tmpActionsCollection);
        }
        final long _tmpRelKey_2 = _cursor.getLong(_cursorIndexOfId);
        ArrayList<RedesignStopDisplayEntity> _tmpDisplaysCollection = _collectionDisplays.get(_tmpRelKey_2);
        if (_tmpDisplaysCollection == null) {
          _tmpDisplaysCollection = new ArrayList<RedesignStopDisplayEntity>();
          _collectionDisplays.put(_tmpRelKey_2, _tmpDisplaysCollection);
        }
        final long _tmpRelKey_3 = _cursor.getLong(_cursorIndexOfId);
        ArrayList<RedesignChecklist> _tmpChecklistsCollection = _collectionChecklists.get(_tmpRelKey_3);
        if (_tmpChecklistsCollection == null) {
          _tmpChecklistsCollection = new ArrayList<RedesignChecklist>();
          _collectionChecklists.put(_tmpRelKey_3, _tmpChecklistsCollection);
        }
      }
      _cursor.moveToPosition(-1);
      __fetchRelationshipRedesignServiceEntityAsauComBrarifenDataEntitiesRedesignServiceEntity(_collectionServices);
      __fetchRelationshipRedesignStopActionEntityAsauComBrarifenDataEntitiesRedesignStopActionEntity(_collectionActions);
      __fetchRelationshipRedesignStopDisplayEntityAsauComBrarifenDataEntitiesRedesignStopDisplayEntity(_collectionDisplays);
      __fetchRelationshipRedesignChecklistEntityAsauComBrarifenHublibraryChecklistRedesignChecklist(_collectionChecklists);
      while (_cursor.moveToNext()) {
        final long _tmpRelKey = _cursor.getLong(_itemKeyIndex);
        final ArrayList<RedesignStop> _tmpRelation = _map.get(_tmpRelKey);
        if (_tmpRelation != null) {
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          final long _tmpJobId;
          _tmpJobId = _cursor.getLong(_cursorIndexOfJobId);
          final int _tmpStopNo;
          _tmpStopNo = _cursor.getInt(_cursorIndexOfStopNo);
          final int _tmpSuburbNo;
          _tmpSuburbNo = _cursor.getInt(_cursorIndexOfSuburbNo);
          final String _tmpSuburb;
          if (_cursor.isNull(_cursorIndexOfSuburb)) {
            _tmpSuburb = null;
          } else {
            _tmpSuburb = _cursor.getString(_cursorIndexOfSuburb);
          }
          final int _tmpPostcode;
          _tmpPostcode = _cursor.getInt(_cursorIndexOfPostcode);
          final long _tmpFmsId;
          _tmpFmsId = _cursor.getLong(_cursorIndexOfFmsId);
          final String _tmpDws;
          if (_cursor.isNull(_cursorIndexOfDws)) {
            _tmpDws = null;
          } else {
            _tmpDws = _cursor.getString(_cursorIndexOfDws);
          }
          final String _tmpDwf;
          if (_cursor.isNull(_cursorIndexOfDwf)) {
            _tmpDwf = null;
          } else {
            _tmpDwf = _cursor.getString(_cursorIndexOfDwf);
          }
          final double _tmpLat;
          _tmpLat = _cursor.getDouble(_cursorIndexOfLat);
          final double _tmpLon;
          _tmpLon = _cursor.getDouble(_cursorIndexOfLon);
          final int _tmpPhotosTaken;
          _tmpPhotosTaken = _cursor.getInt(_cursorIndexOfPhotosTaken);
          final String _tmpAddr0;
          if (_cursor.isNull(_cursorIndexOfAddr0)) {
            _tmpAddr0 = null;
          } else {
            _tmpAddr0 = _cursor.getString(_cursorIndexOfAddr0);
          }
          final String _tmpAddr1;
          if (_cursor.isNull(_cursorIndexOfAddr1)) {
            _tmpAddr1 = null;
          } else {
            _tmpAddr1 = _cursor.getString(_cursorIndexOfAddr1);
          }
          final String _tmpAddr2;
          if (_cursor.isNull(_cursorIndexOfAddr2)) {
            _tmpAddr2 = null;
          } else {
            _tmpAddr2 = _cursor.getString(_cursorIndexOfAddr2);
          }
          final String _tmpAddr3;
          if (_cursor.isNull(_cursorIndexOfAddr3)) {
            _tmpAddr3 = null;
          } else {
            _tmpAddr3 = _cursor.getString(_cursorIndexOfAddr3);
          }
          final String _tmpAddr4;
          if (_cursor.isNull(_cursorIndexOfAddr4)) {
            _tmpAddr4 = null;
          } else {
            _tmpAddr4 = _cursor.getString(_cursorIndexOfAddr4);
          }
          final RedesignStopEntity _tmpRedesignStopEntity = new RedesignStopEntity(_tmpId,_tmpJobId,_tmpStopNo,_tmpSuburbNo,_tmpSuburb,_tmpPostcode,_tmpFmsId,_tmpDws,_tmpDwf,_tmpLat,_tmpLon,_tmpPhotosTaken,_tmpAddr0,_tmpAddr1,_tmpAddr2,_tmpAddr3,_tmpAddr4);
          ArrayList<RedesignServiceEntity> _tmpServicesCollection_1 = null;
          final long _tmpKey_10 = _cursor.getLong(_cursorIndexOfId);
          _tmpServicesCollection_1 = _collectionServices.get(_tmpKey_10);
          if (_tmpServicesCollection_1 == null) {
            _tmpServicesCollection_1 = new ArrayList<RedesignServiceEntity>();
          }
          ArrayList<RedesignStopActionEntity> _tmpActionsCollection_1 = null;
          final long _tmpKey_11 = _cursor.getLong(_cursorIndexOfId);
          _tmpActionsCollection_1 = _collectionActions.get(_tmpKey_11);
          if (_tmpActionsCollection_1 == null) {
            _tmpActionsCollection_1 = new ArrayList<RedesignStopActionEntity>();
          }
          ArrayList<RedesignStopDisplayEntity> _tmpDisplaysCollection_1 = null;
          final long _tmpKey_12 = _cursor.getLong(_cursorIndexOfId);
          _tmpDisplaysCollection_1 = _collectionDisplays.get(_tmpKey_12);
          if (_tmpDisplaysCollection_1 == null) {
            _tmpDisplaysCollection_1 = new ArrayList<RedesignStopDisplayEntity>();
          }
          ArrayList<RedesignChecklist> _tmpChecklistsCollection_1 = null;
          final long _tmpKey_13 = _cursor.getLong(_cursorIndexOfId);
          _tmpChecklistsCollection_1 = _collectionChecklists.get(_tmpKey_13);
          if (_tmpChecklistsCollection_1 == null) {
            _tmpChecklistsCollection_1 = new ArrayList<RedesignChecklist>();
          }
          final RedesignStop _item_1 = new RedesignStop(_tmpRedesignStopEntity);
          _item_1.setServices(_tmpServicesCollection_1);
          _item_1.setActions(_tmpActionsCollection_1);
          _item_1.setDisplays(_tmpDisplaysCollection_1);
          _item_1.setChecklists(_tmpChecklistsCollection_1);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  private void __fetchRelationshipRedesignServiceEntityAsauComBrarifenDataEntitiesRedesignServiceEntity(final LongSparseArray<ArrayList<RedesignServiceEntity>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<ArrayList<RedesignServiceEntity>> _tmpInnerMap = new LongSparseArray<ArrayList<RedesignServiceEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipRedesignServiceEntityAsauComBrarifenDataEntitiesRedesignServiceEntity(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<RedesignServiceEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipRedesignServiceEntityAsauComBrarifenDataEntitiesRedesignServiceEntity(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `rse_stopid`,`rse_index`,`rse_servno`,`rse_units`,`rse_basis`,`rse_code`,`rse_name` FROM `RedesignServiceEntity` WHERE `rse_stopid` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "rse_stopid");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfStopId = CursorUtil.getColumnIndexOrThrow(_cursor, "rse_stopid");
      final int _cursorIndexOfIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "rse_index");
      final int _cursorIndexOfServno = CursorUtil.getColumnIndexOrThrow(_cursor, "rse_servno");
      final int _cursorIndexOfUnits = CursorUtil.getColumnIndexOrThrow(_cursor, "rse_units");
      final int _cursorIndexOfBasis = CursorUtil.getColumnIndexOrThrow(_cursor, "rse_basis");
      final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "rse_code");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "rse_name");
      while (_cursor.moveToNext()) {
        final long _tmpRelKey = _cursor.getLong(_itemKeyIndex);
        final ArrayList<RedesignServiceEntity> _tmpRelation = _map.get(_tmpRelKey);
        if (_tmpRelation != null) {
          final long _tmpStopId;
          _tmpStopId = _cursor.getLong(_cursorIndexOfStopId);
          final int _tmpIndex;
          _tmpIndex = _cursor.getInt(_cursorIndexOfIndex);
          final String _tmpServno;
          if (_cursor.isNull(_cursorIndexOfServno)) {
            _tmpServno = null;
          } else {
            _tmpServno = _cursor.getString(_cursorIndexOfServno);
          }
          final String _tmpUnits;
          if (_cursor.isNull(_cursorIndexOfUnits)) {
            _tmpUnits = null;
          } else {
            _tmpUnits = _cursor.getString(_cursorIndexOfUnits);
          }
          final String _tmpBasis;
          if (_cursor.isNull(_cursorIndexOfBasis)) {
            _tmpBasis = null;
          } else {
            _tmpBasis = _cursor.getString(_cursorIndexOfBasis);
          }
          final String _tmpCode;
          if (_cursor.isNull(_cursorIndexOfCode)) {
            _tmpCode = null;
          } else {
            _tmpCode = _cursor.getString(_cursorIndexOfCode);
          }
          final String _tmpName;
          if (_cursor.isNull(_cursorIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _cursor.getString(_cursorIndexOfName);
          }
          final RedesignServiceEntity _item_1 = new RedesignServiceEntity(_tmpStopId,_tmpIndex,_tmpServno,_tmpUnits,_tmpBasis,_tmpCode,_tmpName);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  private void __fetchRelationshipRedesignStopActionEntityAsauComBrarifenDataEntitiesRedesignStopActionEntity(final LongSparseArray<ArrayList<RedesignStopActionEntity>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<ArrayList<RedesignStopActionEntity>> _tmpInnerMap = new LongSparseArray<ArrayList<RedesignStopActionEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipRedesignStopActionEntityAsauComBrarifenDataEntitiesRedesignStopActionEntity(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<RedesignStopActionEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipRedesignStopActionEntityAsauComBrarifenDataEntitiesRedesignStopActionEntity(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `rsae_stop_id`,`rsae_index`,`rsae_type`,`rsae_b_id`,`rsae_title`,`rsae_command`,`rsae_sequence`,`rsae_bg_color`,`rsae_fg_color`,`rsae_timestamp`,`rsae_complete`,`rsae_repeatable`,`rsae_icon`,`rsae_menu_index`,`rsae_require`,`rsae_data` FROM `RedesignStopActionEntity` WHERE `rsae_stop_id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "rsae_stop_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfStopId = CursorUtil.getColumnIndexOrThrow(_cursor, "rsae_stop_id");
      final int _cursorIndexOfIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "rsae_index");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "rsae_type");
      final int _cursorIndexOfBId = CursorUtil.getColumnIndexOrThrow(_cursor, "rsae_b_id");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "rsae_title");
      final int _cursorIndexOfCommand = CursorUtil.getColumnIndexOrThrow(_cursor, "rsae_command");
      final int _cursorIndexOfSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "rsae_sequence");
      final int _cursorIndexOfBgColor = CursorUtil.getColumnIndexOrThrow(_cursor, "rsae_bg_color");
      final int _cursorIndexOfFgColor = CursorUtil.getColumnIndexOrThrow(_cursor, "rsae_fg_color");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "rsae_timestamp");
      final int _cursorIndexOfComplete = CursorUtil.getColumnIndexOrThrow(_cursor, "rsae_complete");
      final int _cursorIndexOfRepeatable = CursorUtil.getColumnIndexOrThrow(_cursor, "rsae_repeatable");
      final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "rsae_icon");
      final int _cursorIndexOfMenuIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "rsae_menu_index");
      final int _cursorIndexOfRequire = CursorUtil.getColumnIndexOrThrow(_cursor, "rsae_require");
      final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "rsae_data");
      while (_cursor.moveToNext()) {
        final long _tmpRelKey = _cursor.getLong(_itemKeyIndex);
        final ArrayList<RedesignStopActionEntity> _tmpRelation = _map.get(_tmpRelKey);
        if (_tmpRelation != null) {
          final long _tmpStopId;
          _tmpStopId = _cursor.getLong(_cursorIndexOfStopId);
          final int _tmpIndex;
          _tmpIndex = _cursor.getInt(_cursorIndexOfIndex);
          final String _tmpType;
          if (_cursor.isNull(_cursorIndexOfType)) {
            _tmpType = null;
          } else {
            _tmpType = _cursor.getString(_cursorIndexOfType);
          }
          final int _tmpBId;
          _tmpBId = _cursor.getInt(_cursorIndexOfBId);
          final String _tmpTitle;
          if (_cursor.isNull(_cursorIndexOfTitle)) {
            _tmpTitle = null;
          } else {
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
          }
          final String _tmpCommand;
          if (_cursor.isNull(_cursorIndexOfCommand)) {
            _tmpCommand = null;
          } else {
            _tmpCommand = _cursor.getString(_cursorIndexOfCommand);
          }
          final int _tmpSequence;
          _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
          final String _tmpBgColor;
          if (_cursor.isNull(_cursorIndexOfBgColor)) {
            _tmpBgColor = null;
          } else {
            _tmpBgColor = _cursor.getString(_cursorIndexOfBgColor);
          }
          final String _tmpFgColor;
          if (_cursor.isNull(_cursorIndexOfFgColor)) {
            _tmpFgColor = null;
          } else {
            _tmpFgColor = _cursor.getString(_cursorIndexOfFgColor);
          }
          final String _tmpTimestamp;
          if (_cursor.isNull(_cursorIndexOfTimestamp)) {
            _tmpTimestamp = null;
          } else {
            _tmpTimestamp = _cursor.getString(_cursorIndexOfTimestamp);
          }
          final boolean _tmpComplete;
          final int _tmp_tmpComplete;
          _tmp_tmpComplete = _cursor.getInt(_cursorIndexOfComplete);
          _tmpComplete = _tmp_tmpComplete != 0;
          final boolean _tmpRepeatable;
          final int _tmp_tmpRepeatable;
          _tmp_tmpRepeatable = _cursor.getInt(_cursorIndexOfRepeatable);
          _tmpRepeatable = _tmp_tmpRepeatable != 0;
          final String _tmpIcon;
          if (_cursor.isNull(_cursorIndexOfIcon)) {
            _tmpIcon = null;
          } else {
            _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
          }
          final int _tmpMenuIndex;
          _tmpMenuIndex = _cursor.getInt(_cursorIndexOfMenuIndex);
          final int _tmpRequire;
          _tmpRequire = _cursor.getInt(_cursorIndexOfRequire);
          final String _tmpData;
          if (_cursor.isNull(_cursorIndexOfData)) {
            _tmpData = null;
          } else {
            _tmpData = _cursor.getString(_cursorIndexOfData);
          }
          final RedesignStopActionEntity _item_1 = new RedesignStopActionEntity(_tmpStopId,_tmpIndex,_tmpType,_tmpBId,_tmpTitle,_tmpCommand,_tmpSequence,_tmpBgColor,_tmpFgColor,_tmpTimestamp,_tmpComplete,_tmpRepeatable,_tmpIcon,_tmpMenuIndex,_tmpRequire,_tmpData);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  private void __fetchRelationshipRedesignStopDisplayEntityAsauComBrarifenDataEntitiesRedesignStopDisplayEntity(final LongSparseArray<ArrayList<RedesignStopDisplayEntity>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<ArrayList<RedesignStopDisplayEntity>> _tmpInnerMap = new LongSparseArray<ArrayList<RedesignStopDisplayEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipRedesignStopDisplayEntityAsauComBrarifenDataEntitiesRedesignStopDisplayEntity(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<RedesignStopDisplayEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipRedesignStopDisplayEntityAsauComBrarifenDataEntitiesRedesignStopDisplayEntity(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `rsde_stop_id`,`rsde_index`,`rsde_type`,`rsde_title`,`rsde_data`,`rsde_sequence`,`rsde_value` FROM `RedesignStopDisplayEntity` WHERE `rsde_stop_id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "rsde_stop_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfStopId = CursorUtil.getColumnIndexOrThrow(_cursor, "rsde_stop_id");
      final int _cursorIndexOfIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "rsde_index");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "rsde_type");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "rsde_title");
      final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "rsde_data");
      final int _cursorIndexOfSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "rsde_sequence");
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "rsde_value");
      while (_cursor.moveToNext()) {
        final long _tmpRelKey = _cursor.getLong(_itemKeyIndex);
        final ArrayList<RedesignStopDisplayEntity> _tmpRelation = _map.get(_tmpRelKey);
        if (_tmpRelation != null) {
          final long _tmpStopId;
          _tmpStopId = _cursor.getLong(_cursorIndexOfStopId);
          final int _tmpIndex;
          _tmpIndex = _cursor.getInt(_cursorIndexOfIndex);
          final String _tmpType;
          if (_cursor.isNull(_cursorIndexOfType)) {
            _tmpType = null;
          } else {
            _tmpType = _cursor.getString(_cursorIndexOfType);
          }
          final String _tmpTitle;
          if (_cursor.isNull(_cursorIndexOfTitle)) {
            _tmpTitle = null;
          } else {
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
          }
          final String _tmpData;
          if (_cursor.isNull(_cursorIndexOfData)) {
            _tmpData = null;
          } else {
            _tmpData = _cursor.getString(_cursorIndexOfData);
          }
          final int _tmpSequence;
          _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
          final String _tmpValue;
          if (_cursor.isNull(_cursorIndexOfValue)) {
            _tmpValue = null;
          } else {
            _tmpValue = _cursor.getString(_cursorIndexOfValue);
          }
          final RedesignStopDisplayEntity _item_1 = new RedesignStopDisplayEntity(_tmpStopId,_tmpIndex,_tmpType,_tmpTitle,_tmpData,_tmpSequence,_tmpValue);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  private void __fetchRelationshipRedesignChecklistEntityAsauComBrarifenHublibraryChecklistRedesignChecklist(final LongSparseArray<ArrayList<RedesignChecklist>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<ArrayList<RedesignChecklist>> _tmpInnerMap = new LongSparseArray<ArrayList<RedesignChecklist>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipRedesignChecklistEntityAsauComBrarifenHublibraryChecklistRedesignChecklist(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<RedesignChecklist>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipRedesignChecklistEntityAsauComBrarifenHublibraryChecklistRedesignChecklist(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `cid`,`key`,`stopId`,`eventtype`,`title`,`alertFaultMessage` FROM `RedesignChecklistEntity` WHERE `stopId` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "stopId");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "cid");
      final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
      final int _cursorIndexOfStopId = CursorUtil.getColumnIndexOrThrow(_cursor, "stopId");
      final int _cursorIndexOfEventType = CursorUtil.getColumnIndexOrThrow(_cursor, "eventtype");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfAlertFaultMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "alertFaultMessage");
      final LongSparseArray<ArrayList<RedesignChecklistQuestionEntity>> _collectionItems = new LongSparseArray<ArrayList<RedesignChecklistQuestionEntity>>();
      while (_cursor.moveToNext()) {
        final long _tmpRelKey = _cursor.getLong(_cursorIndexOfId);
        ArrayList<RedesignChecklistQuestionEntity> _tmpItemsCollection = _collectionItems.get(_tmpRelKey);
        if (_tmpItemsCollection == null) {
          _tmpItemsCollection = new ArrayList<RedesignChecklistQuestionEntity>();
          _collectionItems.put(_tmpRelKey, _tmpItemsCollection);
        }
      }
      _cursor.moveToPosition(-1);
      __fetchRelationshipRedesignChecklistQuestionEntityAsauComBrarifenDdEntitiesRedesignChecklistQuestionEntity(_collectionItems);
      while (_cursor.moveToNext()) {
        final long _tmpRelKey = _cursor.getLong(_itemKeyIndex);
        final ArrayList<RedesignChecklist> _tmpRelation = _map.get(_tmpRelKey);
        if (_tmpRelation != null) {
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          final String _tmpKey;
          if (_cursor.isNull(_cursorIndexOfKey)) {
            _tmpKey = null;
          } else {
            _tmpKey = _cursor.getString(_cursorIndexOfKey);
          }
          final long _tmpStopId;
          _tmpStopId = _cursor.getLong(_cursorIndexOfStopId);
          final String _tmpEventType;
          if (_cursor.isNull(_cursorIndexOfEventType)) {
            _tmpEventType = null;
          } else {
            _tmpEventType = _cursor.getString(_cursorIndexOfEventType);
          }
          final String _tmpTitle;
          if (_cursor.isNull(_cursorIndexOfTitle)) {
            _tmpTitle = null;
          } else {
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
          }
          final String _tmpAlertFaultMessage;
          if (_cursor.isNull(_cursorIndexOfAlertFaultMessage)) {
            _tmpAlertFaultMessage = null;
          } else {
            _tmpAlertFaultMessage = _cursor.getString(_cursorIndexOfAlertFaultMessage);
          }
          final RedesignChecklistEntity _tmpRedesignChecklistEntity = new RedesignChecklistEntity(_tmpId,_tmpKey,_tmpStopId,_tmpEventType,_tmpTitle,_tmpAlertFaultMessage);
          ArrayList<RedesignChecklistQuestionEntity> _tmpItemsCollection_1 = null;
          final long _tmpKey_10 = _cursor.getLong(_cursorIndexOfId);
          _tmpItemsCollection_1 = _collectionItems.get(_tmpKey_10);
          if (_tmpItemsCollection_1 == null) {
            _tmpItemsCollection_1 = new ArrayList<RedesignChecklistQuestionEntity>();
          }
          final RedesignChecklist _item_1 = new RedesignChecklist(_tmpRedesignChecklistEntity);
          _item_1.setItems(_tmpItemsCollection_1);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  private void __fetchRelationshipRedesignChecklistQuestionEntityAsauComBrarifenDdEntitiesRedesignChecklistQuestionEntity(final LongSparseArray<ArrayList<RedesignChecklistQuestionEntity>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<ArrayList<RedesignChecklistQuestionEntity>> _tmpInnerMap = new LongSparseArray<ArrayList<RedesignChecklistQuestionEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipRedesignChecklistQuestionEntityAsauComBrarifenDdEntitiesRedesignChecklistQuestionEntity(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<RedesignChecklistQuestionEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipRedesignChecklistQuestionEntityAsauComBrarifenDdEntitiesRedesignChecklistQuestionEntity(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `id`,`cid`,`qid`,`index`,`kind`,`require`,`description`,`showIfNo`,`showIfYes`,`showIfAnswered`,`min`,`max`,`listName`,`yes`,`no`,`na`,`alertFault`,`placeholder`,`defaultID`,`display`,`tag`,`defaultAnswer` FROM `RedesignChecklistQuestionEntity` WHERE `cid` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "cid");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfChecklistId = CursorUtil.getColumnIndexOrThrow(_cursor, "cid");
      final int _cursorIndexOfQId = CursorUtil.getColumnIndexOrThrow(_cursor, "qid");
      final int _cursorIndexOfIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "index");
      final int _cursorIndexOfKind = CursorUtil.getColumnIndexOrThrow(_cursor, "kind");
      final int _cursorIndexOfRequire = CursorUtil.getColumnIndexOrThrow(_cursor, "require");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfShowIfNo = CursorUtil.getColumnIndexOrThrow(_cursor, "showIfNo");
      final int _cursorIndexOfShowIfYes = CursorUtil.getColumnIndexOrThrow(_cursor, "showIfYes");
      final int _cursorIndexOfShowIfAnswered = CursorUtil.getColumnIndexOrThrow(_cursor, "showIfAnswered");
      final int _cursorIndexOfMin = CursorUtil.getColumnIndexOrThrow(_cursor, "min");
      final int _cursorIndexOfMax = CursorUtil.getColumnIndexOrThrow(_cursor, "max");
      final int _cursorIndexOfListName = CursorUtil.getColumnIndexOrThrow(_cursor, "listName");
      final int _cursorIndexOfYesText = CursorUtil.getColumnIndexOrThrow(_cursor, "yes");
      final int _cursorIndexOfNoText = CursorUtil.getColumnIndexOrThrow(_cursor, "no");
      final int _cursorIndexOfMaybeText = CursorUtil.getColumnIndexOrThrow(_cursor, "na");
      final int _cursorIndexOfAlertFault = CursorUtil.getColumnIndexOrThrow(_cursor, "alertFault");
      final int _cursorIndexOfPlaceholder = CursorUtil.getColumnIndexOrThrow(_cursor, "placeholder");
      final int _cursorIndexOfDefaultID = CursorUtil.getColumnIndexOrThrow(_cursor, "defaultID");
      final int _cursorIndexOfDisplay = CursorUtil.getColumnIndexOrThrow(_cursor, "display");
      final int _cursorIndexOfTag = CursorUtil.getColumnIndexOrThrow(_cursor, "tag");
      final int _cursorIndexOfDefaultAnswer = CursorUtil.getColumnIndexOrThrow(_cursor, "defaultAnswer");
      while (_cursor.moveToNext()) {
        final long _tmpRelKey = _cursor.getLong(_itemKeyIndex);
        final ArrayList<RedesignChecklistQuestionEntity> _tmpRelation = _map.get(_tmpRelKey);
        if (_tmpRelation != null) {
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          final long _tmpChecklistId;
          _tmpChecklistId = _cursor.getLong(_cursorIndexOfChecklistId);
          final String _tmpQId;
          if (_cursor.isNull(_cursorIndexOfQId)) {
            _tmpQId = null;
          } else {
            _tmpQId = _cursor.getString(_cursorIndexOfQId);
          }
          final int _tmpIndex;
          _tmpIndex = _cursor.getInt(_cursorIndexOfIndex);
          final String _tmpKind;
          if (_cursor.isNull(_cursorIndexOfKind)) {
            _tmpKind = null;
          } else {
            _tmpKind = _cursor.getString(_cursorIndexOfKind);
          }
          final String _tmpRequire;
          if (_cursor.isNull(_cursorIndexOfRequire)) {
            _tmpRequire = null;
          } else {
            _tmpRequire = _cursor.getString(_cursorIndexOfRequire);
          }
          final String _tmpDescription;
          if (_cursor.isNull(_cursorIndexOfDescription)) {
            _tmpDescription = null;
          } else {
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
          }
          final String _tmpShowIfNo;
          if (_cursor.isNull(_cursorIndexOfShowIfNo)) {
            _tmpShowIfNo = null;
          } else {
            _tmpShowIfNo = _cursor.getString(_cursorIndexOfShowIfNo);
          }
          final String _tmpShowIfYes;
          if (_cursor.isNull(_cursorIndexOfShowIfYes)) {
            _tmpShowIfYes = null;
          } else {
            _tmpShowIfYes = _cursor.getString(_cursorIndexOfShowIfYes);
          }
          final String _tmpShowIfAnswered;
          if (_cursor.isNull(_cursorIndexOfShowIfAnswered)) {
            _tmpShowIfAnswered = null;
          } else {
            _tmpShowIfAnswered = _cursor.getString(_cursorIndexOfShowIfAnswered);
          }
          final String _tmpMin;
          if (_cursor.isNull(_cursorIndexOfMin)) {
            _tmpMin = null;
          } else {
            _tmpMin = _cursor.getString(_cursorIndexOfMin);
          }
          final String _tmpMax;
          if (_cursor.isNull(_cursorIndexOfMax)) {
            _tmpMax = null;
          } else {
            _tmpMax = _cursor.getString(_cursorIndexOfMax);
          }
          final String _tmpListName;
          if (_cursor.isNull(_cursorIndexOfListName)) {
            _tmpListName = null;
          } else {
            _tmpListName = _cursor.getString(_cursorIndexOfListName);
          }
          final String _tmpYesText;
          if (_cursor.isNull(_cursorIndexOfYesText)) {
            _tmpYesText = null;
          } else {
            _tmpYesText = _cursor.getString(_cursorIndexOfYesText);
          }
          final String _tmpNoText;
          if (_cursor.isNull(_cursorIndexOfNoText)) {
            _tmpNoText = null;
          } else {
            _tmpNoText = _cursor.getString(_cursorIndexOfNoText);
          }
          final String _tmpMaybeText;
          if (_cursor.isNull(_cursorIndexOfMaybeText)) {
            _tmpMaybeText = null;
          } else {
            _tmpMaybeText = _cursor.getString(_cursorIndexOfMaybeText);
          }
          final String _tmpAlertFault;
          if (_cursor.isNull(_cursorIndexOfAlertFault)) {
            _tmpAlertFault = null;
          } else {
            _tmpAlertFault = _cursor.getString(_cursorIndexOfAlertFault);
          }
          final String _tmpPlaceholder;
          if (_cursor.isNull(_cursorIndexOfPlaceholder)) {
            _tmpPlaceholder = null;
          } else {
            _tmpPlaceholder = _cursor.getString(_cursorIndexOfPlaceholder);
          }
          final String _tmpDefaultID;
          if (_cursor.isNull(_cursorIndexOfDefaultID)) {
            _tmpDefaultID = null;
          } else {
            _tmpDefaultID = _cursor.getString(_cursorIndexOfDefaultID);
          }
          final String _tmpDisplay;
          if (_cursor.isNull(_cursorIndexOfDisplay)) {
            _tmpDisplay = null;
          } else {
            _tmpDisplay = _cursor.getString(_cursorIndexOfDisplay);
          }
          final String _tmpTag;
          if (_cursor.isNull(_cursorIndexOfTag)) {
            _tmpTag = null;
          } else {
            _tmpTag = _cursor.getString(_cursorIndexOfTag);
          }
          final String _tmpDefaultAnswer;
          if (_cursor.isNull(_cursorIndexOfDefaultAnswer)) {
            _tmpDefaultAnswer = null;
          } else {
            _tmpDefaultAnswer = _cursor.getString(_cursorIndexOfDefaultAnswer);
          }
          final RedesignChecklistQuestionEntity _item_1 = new RedesignChecklistQuestionEntity(_tmpId,_tmpChecklistId,_tmpQId,_tmpIndex,_tmpKind,_tmpRequire,_tmpDescription,_tmpShowIfNo,_tmpShowIfYes,_tmpShowIfAnswered,_tmpMin,_tmpMax,_tmpListName,_tmpYesText,_tmpNoText,_tmpMaybeText,_tmpAlertFault,_tmpPlaceholder,_tmpDefaultID,_tmpDisplay,_tmpTag,_tmpDefaultAnswer);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  private void __fetchRelationshipRedesignJobNoteEntityAsauComBrarifenDataEntitiesRedesignJobNoteEntity(final LongSparseArray<ArrayList<RedesignJobNoteEntity>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<ArrayList<RedesignJobNoteEntity>> _tmpInnerMap = new LongSparseArray<ArrayList<RedesignJobNoteEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipRedesignJobNoteEntityAsauComBrarifenDataEntitiesRedesignJobNoteEntity(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<RedesignJobNoteEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipRedesignJobNoteEntityAsauComBrarifenDataEntitiesRedesignJobNoteEntity(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `id`,`job_id`,`code`,`content`,`Stop No`,`Photo ID`,`Filename` FROM `RedesignJobNoteEntity` WHERE `job_id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "job_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfJobId = CursorUtil.getColumnIndexOrThrow(_cursor, "job_id");
      final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final int _cursorIndexOfStopNo = CursorUtil.getColumnIndexOrThrow(_cursor, "Stop No");
      final int _cursorIndexOfPhotoId = CursorUtil.getColumnIndexOrThrow(_cursor, "Photo ID");
      final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "Filename");
      while (_cursor.moveToNext()) {
        final long _tmpRelKey = _cursor.getLong(_itemKeyIndex);
        final ArrayList<RedesignJobNoteEntity> _tmpRelation = _map.get(_tmpRelKey);
        if (_tmpRelation != null) {
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          final long _tmpJobId;
          _tmpJobId = _cursor.getLong(_cursorIndexOfJobId);
          final String _tmpCode;
          if (_cursor.isNull(_cursorIndexOfCode)) {
            _tmpCode = null;
          } else {
            _tmpCode = _cursor.getString(_cursorIndexOfCode);
          }
          final String _tmpContent;
          if (_cursor.isNull(_cursorIndexOfContent)) {
            _tmpContent = null;
          } else {
            _tmpContent = _cursor.getString(_cursorIndexOfContent);
          }
          final int _tmpStopNo;
          _tmpStopNo = _cursor.getInt(_cursorIndexOfStopNo);
          final int _tmpPhotoId;
          _tmpPhotoId = _cursor.getInt(_cursorIndexOfPhotoId);
          final String _tmpFileName;
          if (_cursor.isNull(_cursorIndexOfFileName)) {
            _tmpFileName = null;
          } else {
            _tmpFileName = _cursor.getString(_cursorIndexOfFileName);
          }
          final RedesignJobNoteEntity _item_1 = new RedesignJobNoteEntity(_tmpId,_tmpJobId,_tmpCode,_tmpContent,_tmpStopNo,_tmpPhotoId,_tmpFileName);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  private void __fetchRelationshipRedesignJobActionEntityAsauComBrarifenDataEntitiesRedesignJobActionEntity(final LongSparseArray<ArrayList<RedesignJobActionEntity>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<ArrayList<RedesignJobActionEntity>> _tmpInnerMap = new LongSparseArray<ArrayList<RedesignJobActionEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipRedesignJobActionEntityAsauComBrarifenDataEntitiesRedesignJobActionEntity(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<RedesignJobActionEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipRedesignJobActionEntityAsauComBrarifenDataEntitiesRedesignJobActionEntity(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `rjae_job_id`,`rjae_index`,`rjae_type`,`rjae_b_id`,`rjae_title`,`rjae_command`,`rjae_sequence`,`rjae_bg_color`,`rjae_fg_color`,`rjae_timestamp`,`rjae_complete`,`rjae_repeatable`,`rjae_icon`,`rjae_menu_index`,`rjae_require`,`rjae_auto_accept` FROM `RedesignJobActionEntity` WHERE `rjae_job_id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "rjae_job_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfJobId = CursorUtil.getColumnIndexOrThrow(_cursor, "rjae_job_id");
      final int _cursorIndexOfIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "rjae_index");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "rjae_type");
      final int _cursorIndexOfBId = CursorUtil.getColumnIndexOrThrow(_cursor, "rjae_b_id");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "rjae_title");
      final int _cursorIndexOfCommand = CursorUtil.getColumnIndexOrThrow(_cursor, "rjae_command");
      final int _cursorIndexOfSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "rjae_sequence");
      final int _cursorIndexOfBgColor = CursorUtil.getColumnIndexOrThrow(_cursor, "rjae_bg_color");
      final int _cursorIndexOfFgColor = CursorUtil.getColumnIndexOrThrow(_cursor, "rjae_fg_color");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "rjae_timestamp");
      final int _cursorIndexOfComplete = CursorUtil.getColumnIndexOrThrow(_cursor, "rjae_complete");
      final int _cursorIndexOfRepeatable = CursorUtil.getColumnIndexOrThrow(_cursor, "rjae_repeatable");
      final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "rjae_icon");
      final int _cursorIndexOfMenuIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "rjae_menu_index");
      final int _cursorIndexOfRequire = CursorUtil.getColumnIndexOrThrow(_cursor, "rjae_require");
      final int _cursorIndexOfAutoAccept = CursorUtil.getColumnIndexOrThrow(_cursor, "rjae_auto_accept");
      while (_cursor.moveToNext()) {
        final long _tmpRelKey = _cursor.getLong(_itemKeyIndex);
        final ArrayList<RedesignJobActionEntity> _tmpRelation = _map.get(_tmpRelKey);
        if (_tmpRelation != null) {
          final long _tmpJobId;
          _tmpJobId = _cursor.getLong(_cursorIndexOfJobId);
          final int _tmpIndex;
          _tmpIndex = _cursor.getInt(_cursorIndexOfIndex);
          final String _tmpType;
          if (_cursor.isNull(_cursorIndexOfType)) {
            _tmpType = null;
          } else {
            _tmpType = _cursor.getString(_cursorIndexOfType);
          }
          final int _tmpBId;
          _tmpBId = _cursor.getInt(_cursorIndexOfBId);
          final String _tmpTitle;
          if (_cursor.isNull(_cursorIndexOfTitle)) {
            _tmpTitle = null;
          } else {
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
          }
          final String _tmpCommand;
          if (_cursor.isNull(_cursorIndexOfCommand)) {
            _tmpCommand = null;
          } else {
            _tmpCommand = _cursor.getString(_cursorIndexOfCommand);
          }
          final int _tmpSequence;
          _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
          final String _tmpBgColor;
          if (_cursor.isNull(_cursorIndexOfBgColor)) {
            _tmpBgColor = null;
          } else {
            _tmpBgColor = _cursor.getString(_cursorIndexOfBgColor);
          }
          final String _tmpFgColor;
          if (_cursor.isNull(_cursorIndexOfFgColor)) {
            _tmpFgColor = null;
          } else {
            _tmpFgColor = _cursor.getString(_cursorIndexOfFgColor);
          }
          final String _tmpTimestamp;
          if (_cursor.isNull(_cursorIndexOfTimestamp)) {
            _tmpTimestamp = null;
          } else {
            _tmpTimestamp = _cursor.getString(_cursorIndexOfTimestamp);
          }
          final boolean _tmpComplete;
          final int _tmp_tmpComplete;
          _tmp_tmpComplete = _cursor.getInt(_cursorIndexOfComplete);
          _tmpComplete = _tmp_tmpComplete != 0;
          final boolean _tmpRepeatable;
          final int _tmp_tmpRepeatable;
          _tmp_tmpRepeatable = _cursor.getInt(_cursorIndexOfRepeatable);
          _tmpRepeatable = _tmp_tmpRepeatable != 0;
          final String _tmpIcon;
          if (_cursor.isNull(_cursorIndexOfIcon)) {
            _tmpIcon = null;
          } else {
            _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
          }
          final int _tmpMenuIndex;
          _tmpMenuIndex = _cursor.getInt(_cursorIndexOfMenuIndex);
          final int _tmpRequire;
          _tmpRequire = _cursor.getInt(_cursorIndexOfRequire);
          final boolean _tmpAutoAccept;
          final int _tmp_tmpAutoAccept;
          _tmp_tmpAutoAccept = _cursor.getInt(_cursorIndexOfAutoAccept);
          _tmpAutoAccept = _tmp_tmpAutoAccept != 0;
          final RedesignJobActionEntity _item_1 = new RedesignJobActionEntity(_tmpJobId,_tmpIndex,_tmpType,_tmpBId,_tmpTitle,_tmpCommand,_tmpSequence,_tmpBgColor,_tmpFgColor,_tmpTimestamp,_tmpComplete,_tmpRepeatable,_tmpIcon,_tmpMenuIndex,_tmpRequire,_tmpAutoAccept);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  private void __fetchRelationshipRedesignJobDisplayEntityAsauComBrarifenDataEntitiesRedesignJobDisplayEntity(final LongSparseArray<ArrayList<RedesignJobDisplayEntity>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<ArrayList<RedesignJobDisplayEntity>> _tmpInnerMap = new LongSparseArray<ArrayList<RedesignJobDisplayEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipRedesignJobDisplayEntityAsauComBrarifenDataEntitiesRedesignJobDisplayEntity(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<RedesignJobDisplayEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipRedesignJobDisplayEntityAsauComBrarifenDataEntitiesRedesignJobDisplayEntity(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `rjde__job_id`,`rjde__index`,`rjde__type`,`rjde__title`,`rjde__data`,`rjde__sequence`,`rjde__value`,`rjde__b_id`,`rjde__bg_color`,`rjde__fg_color`,`rjde__icon` FROM `RedesignJobDisplayEntity` WHERE `rjde__job_id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "rjde__job_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfJobId = CursorUtil.getColumnIndexOrThrow(_cursor, "rjde__job_id");
      final int _cursorIndexOfIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "rjde__index");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "rjde__type");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "rjde__title");
      final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "rjde__data");
      final int _cursorIndexOfSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "rjde__sequence");
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "rjde__value");
      final int _cursorIndexOfBId = CursorUtil.getColumnIndexOrThrow(_cursor, "rjde__b_id");
      final int _cursorIndexOfBgColor = CursorUtil.getColumnIndexOrThrow(_cursor, "rjde__bg_color");
      final int _cursorIndexOfFgColor = CursorUtil.getColumnIndexOrThrow(_cursor, "rjde__fg_color");
      final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "rjde__icon");
      while (_cursor.moveToNext()) {
        final long _tmpRelKey = _cursor.getLong(_itemKeyIndex);
        final ArrayList<RedesignJobDisplayEntity> _tmpRelation = _map.get(_tmpRelKey);
        if (_tmpRelation != null) {
          final long _tmpJobId;
          _tmpJobId = _cursor.getLong(_cursorIndexOfJobId);
          final int _tmpIndex;
          _tmpIndex = _cursor.getInt(_cursorIndexOfIndex);
          final String _tmpType;
          if (_cursor.isNull(_cursorIndexOfType)) {
            _tmpType = null;
          } else {
            _tmpType = _cursor.getString(_cursorIndexOfType);
          }
          final String _tmpTitle;
          if (_cursor.isNull(_cursorIndexOfTitle)) {
            _tmpTitle = null;
          } else {
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
          }
          final String _tmpData;
          if (_cursor.isNull(_cursorIndexOfData)) {
            _tmpData = null;
          } else {
            _tmpData = _cursor.getString(_cursorIndexOfData);
          }
          final int _tmpSequence;
          _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
          final String _tmpValue;
          if (_cursor.isNull(_cursorIndexOfValue)) {
            _tmpValue = null;
          } else {
            _tmpValue = _cursor.getString(_cursorIndexOfValue);
          }
          final String _tmpBId;
          if (_cursor.isNull(_cursorIndexOfBId)) {
            _tmpBId = null;
          } else {
            _tmpBId = _cursor.getString(_cursorIndexOfBId);
          }
          final String _tmpBgColor;
          if (_cursor.isNull(_cursorIndexOfBgColor)) {
            _tmpBgColor = null;
          } else {
            _tmpBgColor = _cursor.getString(_cursorIndexOfBgColor);
          }
          final String _tmpFgColor;
          if (_cursor.isNull(_cursorIndexOfFgColor)) {
            _tmpFgColor = null;
          } else {
            _tmpFgColor = _cursor.getString(_cursorIndexOfFgColor);
          }
          final String _tmpIcon;
          if (_cursor.isNull(_cursorIndexOfIcon)) {
            _tmpIcon = null;
          } else {
            _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
          }
          final RedesignJobDisplayEntity _item_1 = new RedesignJobDisplayEntity(_tmpJobId,_tmpIndex,_tmpType,_tmpTitle,_tmpData,_tmpSequence,_tmpValue,_tmpBId,_tmpBgColor,_tmpFgColor,_tmpIcon);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  private void __fetchRelationshipRedesignJobDimsEntityAsauComBrarifenDataEntitiesJoinsRedesignJobDims(final LongSparseArray<ArrayList<RedesignJobDims>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<ArrayList<RedesignJobDims>> _tmpInnerMap = new LongSparseArray<ArrayList<RedesignJobDims>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipRedesignJobDimsEntityAsauComBrarifenDataEntitiesJoinsRedesignJobDims(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<RedesignJobDims>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipRedesignJobDimsEntityAsauComBrarifenDataEntitiesJoinsRedesignJobDims(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `id`,`job_id`,`cubic`,`pieces`,`volume`,`weight` FROM `RedesignJobDimsEntity` WHERE `job_id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "job_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfJobId = CursorUtil.getColumnIndexOrThrow(_cursor, "job_id");
      final int _cursorIndexOfCubic = CursorUtil.getColumnIndexOrThrow(_cursor, "cubic");
      final int _cursorIndexOfPieces = CursorUtil.getColumnIndexOrThrow(_cursor, "pieces");
      final int _cursorIndexOfVolume = CursorUtil.getColumnIndexOrThrow(_cursor, "volume");
      final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
      final LongSparseArray<ArrayList<RedesignJobDimsItemEntity>> _collectionItems = new LongSparseArray<ArrayList<RedesignJobDimsItemEntity>>();
      while (_cursor.moveToNext()) {
        final long _tmpRelKey = _cursor.getLong(_cursorIndexOfId);
        ArrayList<RedesignJobDimsItemEntity> _tmpItemsCollection = _collectionItems.get(_tmpRelKey);
        if (_tmpItemsCollection == null) {
          _tmpItemsCollection = new ArrayList<RedesignJobDimsItemEntity>();
          _collectionItems.put(_tmpRelKey, _tmpItemsCollection);
        }
      }
      _cursor.moveToPosition(-1);
      __fetchRelationshipRedesignJobDimsItemEntityAsauComBrarifenDataEntitiesRedesignJobDimsItemEntity(_collectionItems);
      while (_cursor.moveToNext()) {
        final long _tmpRelKey = _cursor.getLong(_itemKeyIndex);
        final ArrayList<RedesignJobDims> _tmpRelation = _map.get(_tmpRelKey);
        if (_tmpRelation != null) {
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          final long _tmpJobId;
          _tmpJobId = _cursor.getLong(_cursorIndexOfJobId);
          final String _tmpCubic;
          if (_cursor.isNull(_cursorIndexOfCubic)) {
            _tmpCubic = null;
          } else {
            _tmpCubic = _cursor.getString(_cursorIndexOfCubic);
          }
          final String _tmpPieces;
          if (_cursor.isNull(_cursorIndexOfPieces)) {
            _tmpPieces = null;
          } else {
            _tmpPieces = _cursor.getString(_cursorIndexOfPieces);
          }
          final String _tmpVolume;
          if (_cursor.isNull(_cursorIndexOfVolume)) {
            _tmpVolume = null;
          } else {
            _tmpVolume = _cursor.getString(_cursorIndexOfVolume);
          }
          final String _tmpWeight;
          if (_cursor.isNull(_cursorIndexOfWeight)) {
            _tmpWeight = null;
          } else {
            _tmpWeight = _cursor.getString(_cursorIndexOfWeight);
          }
          final RedesignJobDimsEntity _tmpRedesignJobDimsEntity = new RedesignJobDimsEntity(_tmpId,_tmpJobId,_tmpCubic,_tmpPieces,_tmpVolume,_tmpWeight);
          ArrayList<RedesignJobDimsItemEntity> _tmpItemsCollection_1 = null;
          final long _tmpKey_10 = _cursor.getLong(_cursorIndexOfId);
          _tmpItemsCollection_1 = _collectionItems.get(_tmpKey_10);
          if (_tmpItemsCollection_1 == null) {
            _tmpItemsCollection_1 = new ArrayList<RedesignJobDimsItemEntity>();
          }
          final RedesignJobDims _item_1 = new RedesignJobDims(_tmpRedesignJobDimsEntity);
          _item_1.setItems(_tmpItemsCollection_1);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  private void __fetchRelationshipRedesignJobDimsItemEntityAsauComBrarifenDataEntitiesRedesignJobDimsItemEntity(final LongSparseArray<ArrayList<RedesignJobDimsItemEntity>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<ArrayList<RedesignJobDimsItemEntity>> _tmpInnerMap = new LongSparseArray<ArrayList<RedesignJobDimsItemEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipRedesignJobDimsItemEntityAsauComBrarifenDataEntitiesRedesignJobDimsItemEntity(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<RedesignJobDimsItemEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipRedesignJobDimsItemEntityAsauComBrarifenDataEntitiesRedesignJobDimsItemEntity(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `id`,`dims_id`,`count`,`description`,`dgClass`,`dgLoad`,`dgPack`,`dgQty`,`dgUnNumber`,`volume`,`weight`,`x`,`y`,`z` FROM `RedesignJobDimsItemEntity` WHERE `dims_id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "dims_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDimsId = CursorUtil.getColumnIndexOrThrow(_cursor, "dims_id");
      final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "count");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfDgClass = CursorUtil.getColumnIndexOrThrow(_cursor, "dgClass");
      final int _cursorIndexOfDgLoad = CursorUtil.getColumnIndexOrThrow(_cursor, "dgLoad");
      final int _cursorIndexOfDgPack = CursorUtil.getColumnIndexOrThrow(_cursor, "dgPack");
      final int _cursorIndexOfDgQty = CursorUtil.getColumnIndexOrThrow(_cursor, "dgQty");
      final int _cursorIndexOfDgUnNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "dgUnNumber");
      final int _cursorIndexOfVolume = CursorUtil.getColumnIndexOrThrow(_cursor, "volume");
      final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
      final int _cursorIndexOfX = CursorUtil.getColumnIndexOrThrow(_cursor, "x");
      final int _cursorIndexOfY = CursorUtil.getColumnIndexOrThrow(_cursor, "y");
      final int _cursorIndexOfZ = CursorUtil.getColumnIndexOrThrow(_cursor, "z");
      while (_cursor.moveToNext()) {
        final long _tmpRelKey = _cursor.getLong(_itemKeyIndex);
        final ArrayList<RedesignJobDimsItemEntity> _tmpRelation = _map.get(_tmpRelKey);
        if (_tmpRelation != null) {
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          final long _tmpDimsId;
          _tmpDimsId = _cursor.getLong(_cursorIndexOfDimsId);
          final String _tmpCount;
          if (_cursor.isNull(_cursorIndexOfCount)) {
            _tmpCount = null;
          } else {
            _tmpCount = _cursor.getString(_cursorIndexOfCount);
          }
          final String _tmpDescription;
          if (_cursor.isNull(_cursorIndexOfDescription)) {
            _tmpDescription = null;
          } else {
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
          }
          final String _tmpDgClass;
          if (_cursor.isNull(_cursorIndexOfDgClass)) {
            _tmpDgClass = null;
          } else {
            _tmpDgClass = _cursor.getString(_cursorIndexOfDgClass);
          }
          final String _tmpDgLoad;
          if (_cursor.isNull(_cursorIndexOfDgLoad)) {
            _tmpDgLoad = null;
          } else {
            _tmpDgLoad = _cursor.getString(_cursorIndexOfDgLoad);
          }
          final String _tmpDgPack;
          if (_cursor.isNull(_cursorIndexOfDgPack)) {
            _tmpDgPack = null;
          } else {
            _tmpDgPack = _cursor.getString(_cursorIndexOfDgPack);
          }
          final String _tmpDgQty;
          if (_cursor.isNull(_cursorIndexOfDgQty)) {
            _tmpDgQty = null;
          } else {
            _tmpDgQty = _cursor.getString(_cursorIndexOfDgQty);
          }
          final String _tmpDgUnNumber;
          if (_cursor.isNull(_cursorIndexOfDgUnNumber)) {
            _tmpDgUnNumber = null;
          } else {
            _tmpDgUnNumber = _cursor.getString(_cursorIndexOfDgUnNumber);
          }
          final String _tmpVolume;
          if (_cursor.isNull(_cursorIndexOfVolume)) {
            _tmpVolume = null;
          } else {
            _tmpVolume = _cursor.getString(_cursorIndexOfVolume);
          }
          final String _tmpWeight;
          if (_cursor.isNull(_cursorIndexOfWeight)) {
            _tmpWeight = null;
          } else {
            _tmpWeight = _cursor.getString(_cursorIndexOfWeight);
          }
          final String _tmpX;
          if (_cursor.isNull(_cursorIndexOfX)) {
            _tmpX = null;
          } else {
            _tmpX = _cursor.getString(_cursorIndexOfX);
          }
          final String _tmpY;
          if (_cursor.isNull(_cursorIndexOfY)) {
            _tmpY = null;
          } else {
            _tmpY = _cursor.getString(_cursorIndexOfY);
          }
          final String _tmpZ;
          if (_cursor.isNull(_cursorIndexOfZ)) {
            _tmpZ = null;
          } else {
            _tmpZ = _cursor.getString(_cursorIndexOfZ);
          }
          final RedesignJobDimsItemEntity _item_1 = new RedesignJobDimsItemEntity(_tmpId,_tmpDimsId,_tmpCount,_tmpDescription,_tmpDgClass,_tmpDgLoad,_tmpDgPack,_tmpDgQty,_tmpDgUnNumber,_tmpVolume,_tmpWeight,_tmpX,_tmpY,_tmpZ);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  private void __fetchRelationshipRedesignJobBarcodeScanEntityAsauComBrarifenDataEntitiesRedesignJobBarcodeScanEntity(final LongSparseArray<ArrayList<RedesignJobBarcodeScanEntity>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<ArrayList<RedesignJobBarcodeScanEntity>> _tmpInnerMap = new LongSparseArray<ArrayList<RedesignJobBarcodeScanEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipRedesignJobBarcodeScanEntityAsauComBrarifenDataEntitiesRedesignJobBarcodeScanEntity(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<RedesignJobBarcodeScanEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipRedesignJobBarcodeScanEntityAsauComBrarifenDataEntitiesRedesignJobBarcodeScanEntity(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `rjbse_job_id`,`rjbse_scan_type`,`rjbse_barcode`,`rjbse_stamp`,`rjbse_event_code`,`rjbse_event_name`,`rjbse_event_comment` FROM `RedesignJobBarcodeScanEntity` WHERE `rjbse_job_id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "rjbse_job_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfJobId = CursorUtil.getColumnIndexOrThrow(_cursor, "rjbse_job_id");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "rjbse_scan_type");
      final int _cursorIndexOfBarcode = CursorUtil.getColumnIndexOrThrow(_cursor, "rjbse_barcode");
      final int _cursorIndexOfStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "rjbse_stamp");
      final int _cursorIndexOfEventCode = CursorUtil.getColumnIndexOrThrow(_cursor, "rjbse_event_code");
      final int _cursorIndexOfEventName = CursorUtil.getColumnIndexOrThrow(_cursor, "rjbse_event_name");
      final int _cursorIndexOfEventComment = CursorUtil.getColumnIndexOrThrow(_cursor, "rjbse_event_comment");
      while (_cursor.moveToNext()) {
        final long _tmpRelKey = _cursor.getLong(_itemKeyIndex);
        final ArrayList<RedesignJobBarcodeScanEntity> _tmpRelation = _map.get(_tmpRelKey);
        if (_tmpRelation != null) {
          final long _tmpJobId;
          _tmpJobId = _cursor.getLong(_cursorIndexOfJobId);
          final String _tmpType;
          if (_cursor.isNull(_cursorIndexOfType)) {
            _tmpType = null;
          } else {
            _tmpType = _cursor.getString(_cursorIndexOfType);
          }
          final String _tmpBarcode;
          if (_cursor.isNull(_cursorIndexOfBarcode)) {
            _tmpBarcode = null;
          } else {
            _tmpBarcode = _cursor.getString(_cursorIndexOfBarcode);
          }
          final String _tmpStamp;
          if (_cursor.isNull(_cursorIndexOfStamp)) {
            _tmpStamp = null;
          } else {
            _tmpStamp = _cursor.getString(_cursorIndexOfStamp);
          }
          final String _tmpEventCode;
          if (_cursor.isNull(_cursorIndexOfEventCode)) {
            _tmpEventCode = null;
          } else {
            _tmpEventCode = _cursor.getString(_cursorIndexOfEventCode);
          }
          final String _tmpEventName;
          if (_cursor.isNull(_cursorIndexOfEventName)) {
            _tmpEventName = null;
          } else {
            _tmpEventName = _cursor.getString(_cursorIndexOfEventName);
          }
          final String _tmpEventComment;
          if (_cursor.isNull(_cursorIndexOfEventComment)) {
            _tmpEventComment = null;
          } else {
            _tmpEventComment = _cursor.getString(_cursorIndexOfEventComment);
          }
          final RedesignJobBarcodeScanEntity _item_1 = new RedesignJobBarcodeScanEntity(_tmpJobId,_tmpType,_tmpBarcode,_tmpStamp,_tmpEventCode,_tmpEventName,_tmpEventComment);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }
}
