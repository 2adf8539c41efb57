/*
 * Stores and loads checklist question rows in the SQLite table `RedesignChecklistQuestionEntity`
 * through Room, implementing the RedesignChecklistQuestionDao interface. The constructor builds
 * one insert adapter and one update adapter on the shared RoomDatabase, and each adapter binds the
 * entity's 22 fields to positional parameters in the same column order. insert and update run
 * those adapters inside a transaction, so a failure leaves the table untouched. getById and
 * getByChecklistId run SELECT * queries and turn each cursor row back into an entity in the same
 * way: they resolve column indexes by name, then copy each column, turning SQL NULL into a null
 * string.
 */
package au.com.brarifen.dd.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import au.com.brarifen.dd.entities.RedesignChecklistQuestionEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Every query in this class goes through the one RoomDatabase passed to the constructor, and the
 * adapters compile their statements against that same database.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class RedesignChecklistQuestionDao_Impl implements RedesignChecklistQuestionDao {
  // Shared by all four DAO methods; it opens and ends transactions and runs the SELECT queries.
  private final RoomDatabase __db;

  // Holds the INSERT statement and binds one entity per row; insert passes it the whole list.
  private final EntityInsertionAdapter<RedesignChecklistQuestionEntity> __insertionAdapterOfRedesignChecklistQuestionEntity;

  // Holds the UPDATE statement; update hands it a single entity and it binds and executes once.
  private final EntityDeletionOrUpdateAdapter<RedesignChecklistQuestionEntity> __updateAdapterOfRedesignChecklistQuestionEntity;

  // Only builds the two adapters; no SQL runs until one of the DAO methods is called.
  public RedesignChecklistQuestionDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRedesignChecklistQuestionEntity = new EntityInsertionAdapter<RedesignChecklistQuestionEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL and keeps any other id, so an entity whose id is
        // still 0 is written with NULL in `id` rather than 0. OR ABORT means a constraint
        // violation aborts this statement and raises an error, which insert lets propagate so its
        // transaction rolls back. `index` is backquoted because INDEX is an SQL keyword.
        return "INSERT OR ABORT INTO `RedesignChecklistQuestionEntity` (`id`,`cid`,`qid`,`index`,`kind`,`require`,`description`,`showIfNo`,`showIfYes`,`showIfAnswered`,`min`,`max`,`listName`,`yes`,`no`,`na`,`alertFault`,`placeholder`,`defaultID`,`display`,`tag`,`defaultAnswer`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Parameter numbers follow the column list in createQuery exactly: parameter 1 is `id`, 2 is
      // `cid`, and so on up to 22 for `defaultAnswer`. Reordering either side alone would write
      // values into the wrong columns.
      @Override
      public void bind(SupportSQLiteStatement stmt, RedesignChecklistQuestionEntity value) {
        // id, checklist id and index come from primitive getters, so they are bound directly
        // without a null check.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getChecklistId());
        // Each String field is tested for null and bound with bindNull, because the Android
        // statement's bindString rejects a null argument.
        if (value.getQId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getQId());
        }
        // The int index is widened to a long for binding; SQLite stores it as an integer either
        // way.
        stmt.bindLong(4, value.getIndex());
        if (value.getKind() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getKind());
        }
        if (value.getRequire() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getRequire());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getDescription());
        }
        if (value.getShowIfNo() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getShowIfNo());
        }
        if (value.getShowIfYes() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getShowIfYes());
        }
        if (value.getShowIfAnswered() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getShowIfAnswered());
        }
        if (value.getMin() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getMin());
        }
        if (value.getMax() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getMax());
        }
        if (value.getListName() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getListName());
        }
        // The yes, no and maybe texts go to columns named `yes`, `no` and `na`, not to columns
        // matching the getter names. The reads below map those same three columns back.
        if (value.getYesText() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getYesText());
        }
        if (value.getNoText() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getNoText());
        }
        if (value.getMaybeText() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getMaybeText());
        }
        if (value.getAlertFault() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getAlertFault());
        }
        if (value.getPlaceholder() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getPlaceholder());
        }
        if (value.getDefaultID() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getDefaultID());
        }
        if (value.getDisplay() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getDisplay());
        }
        if (value.getTag() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getTag());
        }
        if (value.getDefaultAnswer() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getDefaultAnswer());
        }
      }
    };
    // Built the same way as the insert adapter, but its statement rewrites an existing row that is
    // found by id.
    this.__updateAdapterOfRedesignChecklistQuestionEntity = new EntityDeletionOrUpdateAdapter<RedesignChecklistQuestionEntity>(__db) {
      @Override
      public String createQuery() {
        // Every column, `id` included, is set from the entity, and the WHERE clause matches on the
        // same id. The row keeps its key and all other columns are overwritten, including nulls.
        // If no row has that id, nothing changes and no error is raised.
        return "UPDATE OR ABORT `RedesignChecklistQuestionEntity` SET `id` = ?,`cid` = ?,`qid` = ?,`index` = ?,`kind` = ?,`require` = ?,`description` = ?,`showIfNo` = ?,`showIfYes` = ?,`showIfAnswered` = ?,`min` = ?,`max` = ?,`listName` = ?,`yes` = ?,`no` = ?,`na` = ?,`alertFault` = ?,`placeholder` = ?,`defaultID` = ?,`display` = ?,`tag` = ?,`defaultAnswer` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RedesignChecklistQuestionEntity value) {
        // Parameters 1 to 22 are bound exactly as in the insert adapter, so the two bind methods
        // must be kept in step with their own queries.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getChecklistId());
        if (value.getQId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getQId());
        }
        stmt.bindLong(4, value.getIndex());
        if (value.getKind() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getKind());
        }
        if (value.getRequire() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getRequire());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getDescription());
        }
        if (value.getShowIfNo() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getShowIfNo());
        }
        if (value.getShowIfYes() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getShowIfYes());
        }
        if (value.getShowIfAnswered() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getShowIfAnswered());
        }
        if (value.getMin() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getMin());
        }
        if (value.getMax() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getMax());
        }
        if (value.getListName() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getListName());
        }
        if (value.getYesText() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getYesText());
        }
        if (value.getNoText() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getNoText());
        }
        if (value.getMaybeText() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getMaybeText());
        }
        if (value.getAlertFault() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getAlertFault());
        }
        if (value.getPlaceholder() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getPlaceholder());
        }
        if (value.getDefaultID() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getDefaultID());
        }
        if (value.getDisplay() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getDisplay());
        }
        if (value.getTag() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getTag());
        }
        if (value.getDefaultAnswer() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getDefaultAnswer());
        }
        // Parameter 23 feeds `WHERE id = ?`. It must remain the last binding, because the WHERE
        // placeholder comes after all 22 SET placeholders.
        stmt.bindLong(23, value.getId());
      }
    };
  }

  // Inserts the whole list in one transaction. Either every row is written, or, if any insert
  // throws, none are. An empty list inserts nothing and commits an empty transaction.
  @Override
  public void insert(final List<RedesignChecklistQuestionEntity> row) {
    // Room fails fast here if the caller is already inside a suspending (coroutine) transaction,
    // where starting this blocking transaction on the current thread is not allowed.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfRedesignChecklistQuestionEntity.insert(row);
      // Reached only when every row went in without throwing. endTransaction in the finally block
      // then commits, and on any exception it rolls back because this mark was never set.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Overwrites one stored row whose id equals row's id, inside its own transaction. Rows affected
  // are not reported to the caller, so a missing id goes unnoticed.
  @Override
  public void update(final RedesignChecklistQuestionEntity row) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the 23 parameters and executes the UPDATE once. Its affected-row count is
      // discarded here.
      __updateAdapterOfRedesignChecklistQuestionEntity.handle(row);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns the entity whose `id` matches, or null when no row has that id.
  @Override
  public RedesignChecklistQuestionEntity getById(final long id) {
    final String _sql = "SELECT * FROM `RedesignChecklistQuestionEntity` WHERE `id` = ? LIMIT 1";
    // The statement is taken from Room's pool with room for one argument. It is handed back by
    // release() in the finally block so the pooled object can be reused.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    // false asks for the cursor as is, without copying it into memory first, and null means the
    // query cannot be cancelled.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before any row is read. getColumnIndexOrThrow
      // throws if the table lacks one of these columns, so a schema change shows up here rather
      // than as wrong data.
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
      // The `yes`, `no` and `na` columns are read into the yes, no and maybe texts, mirroring how
      // the adapters bind them.
      final int _cursorIndexOfYesText = CursorUtil.getColumnIndexOrThrow(_cursor, "yes");
      final int _cursorIndexOfNoText = CursorUtil.getColumnIndexOrThrow(_cursor, "no");
      final int _cursorIndexOfMaybeText = CursorUtil.getColumnIndexOrThrow(_cursor, "na");
      final int _cursorIndexOfAlertFault = CursorUtil.getColumnIndexOrThrow(_cursor, "alertFault");
      final int _cursorIndexOfPlaceholder = CursorUtil.getColumnIndexOrThrow(_cursor, "placeholder");
      final int _cursorIndexOfDefaultID = CursorUtil.getColumnIndexOrThrow(_cursor, "defaultID");
      final int _cursorIndexOfDisplay = CursorUtil.getColumnIndexOrThrow(_cursor, "display");
      final int _cursorIndexOfTag = CursorUtil.getColumnIndexOrThrow(_cursor, "tag");
      final int _cursorIndexOfDefaultAnswer = CursorUtil.getColumnIndexOrThrow(_cursor, "defaultAnswer");
      final RedesignChecklistQuestionEntity _result;
      // moveToFirst is false when the query returned no rows, which is how a missing id becomes a
      // null result. LIMIT 1 already caps the result at one row.
      if (_cursor.moveToFirst()) {
        final long _tmpId;
        // Numeric columns are read with getLong or getInt without an isNull check, since the
        // entity takes primitives for them.
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final long _tmpChecklistId;
        _tmpChecklistId = _cursor.getLong(_cursorIndexOfChecklistId);
        final String _tmpQId;
        // Each string column is checked with isNull first, so a stored SQL NULL reaches the entity
        // as a Java null rather than whatever getString would return.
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
        // Arguments follow the entity constructor's parameter order, which is the same order as
        // the table's columns. Swapping two String values would compile but silently mix up
        // fields.
        _result = new RedesignChecklistQuestionEntity(_tmpId,_tmpChecklistId,_tmpQId,_tmpIndex,_tmpKind,_tmpRequire,_tmpDescription,_tmpShowIfNo,_tmpShowIfYes,_tmpShowIfAnswered,_tmpMin,_tmpMax,_tmpListName,_tmpYesText,_tmpNoText,_tmpMaybeText,_tmpAlertFault,_tmpPlaceholder,_tmpDefaultID,_tmpDisplay,_tmpTag,_tmpDefaultAnswer);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the statement sit in finally, so both happen even if a
      // column lookup or a read throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns every question whose `cid` equals the given id, sorted by `index`.
  @Override
  public List<RedesignChecklistQuestionEntity> getByChecklistId(final long id) {
    // ORDER BY `index` makes the list follow ascending index. For example, rows stored with
    // indexes 3, 1 and 2 come back in the order 1, 2, 3. Rows that share an index have no
    // guaranteed relative order.
    final String _sql = "SELECT * FROM `RedesignChecklistQuestionEntity` WHERE `cid` = ? ORDER BY `index`";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    // Same cursor setup as getById. Only the SQL text and the row loop differ.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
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
      // The list is sized to the cursor's row count up front. When no row matches, the method
      // returns an empty list, never null.
      final List<RedesignChecklistQuestionEntity> _result = new ArrayList<RedesignChecklistQuestionEntity>(_cursor.getCount());
      // The cursor starts before the first row, so moveToNext visits each row exactly once and
      // returns false after the last.
      while (_cursor.moveToNext()) {
        final RedesignChecklistQuestionEntity _item;
        final long _tmpId;
        // Each row is mapped column by column, with the same null handling and the same
        // `yes`/`no`/`na` mapping used in getById.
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
        // A new entity is built for every row, so the list holds independent objects in cursor
        // order.
        _item = new RedesignChecklistQuestionEntity(_tmpId,_tmpChecklistId,_tmpQId,_tmpIndex,_tmpKind,_tmpRequire,_tmpDescription,_tmpShowIfNo,_tmpShowIfYes,_tmpShowIfAnswered,_tmpMin,_tmpMax,_tmpListName,_tmpYesText,_tmpNoText,_tmpMaybeText,_tmpAlertFault,_tmpPlaceholder,_tmpDefaultID,_tmpDisplay,_tmpTag,_tmpDefaultAnswer);
        _result.add(_item);
      }
      // Returned only after the loop has consumed the whole cursor. The finally block then closes
      // the cursor and releases the pooled statement.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns no converter classes, because each entity field maps straight onto a long, int or
  // String column and none needs conversion.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
