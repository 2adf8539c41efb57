/*
 * Stores and loads rows of the StopChecklistQuestionEntity table through a Room database,
 * implementing StopChecklistQuestionDao. Writes go through an insert-or-replace adapter, an
 * update-by-id adapter, a reusable statement that blanks every answer of one checklist, and a
 * statement built per call that sets one answer across several checklists. Reads either map rows
 * straight into StopChecklistQuestionEntity objects or wrap each row in a
 * StopChecklistQuestionItemChain. The three lists of that chain are filled by a second query,
 * which finds the questions whose qid equals the row's showIfNo, showIfYes or showIfAnswered
 * value. Every write, and getFull, runs inside a database transaction that commits only if the
 * work ends without throwing.
 */
package au.com.brarifen.dd.dao;

import android.database.Cursor;

import androidx.collection.ArrayMap;
import androidx.paging.PagingSource;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.paging.LimitOffsetPagingSource;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import au.com.brarifen.dd.classes.StopChecklistQuestionItemChain;
import au.com.brarifen.dd.entities.StopChecklistQuestionEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

/**
 * Room implementation of the question DAO. The constructor builds three statement helpers once and
 * keeps them for the object's whole life, while the query methods build their SQL per call. The
 * paged and full queries share one private helper, which turns qid keys into lists of related
 * questions. Column names in every SQL string must match the entity's column names exactly,
 * because each read looks up its columns by those names and throws if one is absent.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class StopChecklistQuestionDao_Impl implements StopChecklistQuestionDao {
  // The database that every method runs on. The write methods begin, mark and end their
  // transactions on it, and the paging sources watch it for changes to the table.
  private final RoomDatabase __db;

  // Adapter behind insert(). It holds the INSERT OR REPLACE text and the binding of one entity's
  // 22 fields into it.
  private final EntityInsertionAdapter<StopChecklistQuestionEntity> __insertionAdapterOfStopChecklistQuestionEntity;

  // Adapter behind update(StopChecklistQuestionEntity). It finds the row to change by the entity's
  // id and overwrites all 22 columns, id included.
  private final EntityDeletionOrUpdateAdapter<StopChecklistQuestionEntity> __updateAdapterOfStopChecklistQuestionEntity;

  // The single prepared statement for clearAnswers. It is handed out by acquire() and must be
  // given back by release() after each call, so that later calls can reuse it.
  private final SharedSQLiteStatement __preparedStmtOfClearAnswers;

  // Only builds the three helpers and keeps the database. Each helper carries its own SQL text and
  // binding code, and no row is read or written here.
  public StopChecklistQuestionDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfStopChecklistQuestionEntity = new EntityInsertionAdapter<StopChecklistQuestionEntity>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means that a row clashing with an existing key, such as the same id, replaces
        // the old row instead of failing. nullif(?, 0) turns a bound id of 0 into NULL, so an
        // entity with id 0 is stored under a key the database chooses rather than the literal 0.
        // The 22 columns are listed in the same order that bind() fills positions 1 to 22.
        return "INSERT OR REPLACE INTO `StopChecklistQuestionEntity` (`id`,`cid`,`qid`,`index`,`kind`,`require`,`description`,`showIfNo`,`showIfYes`,`showIfAnswered`,`min`,`max`,`listName`,`yes`,`no`,`alertFault`,`answer`,`placeholder`,`defaultID`,`display`,`tag`,`url`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, StopChecklistQuestionEntity value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getChecklistId());
        if (value.getQId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getQId());
        }
        // index is bound through bindLong, so the int from getIndex() is widened to long. For
        // example, index 3 is stored as the integer 3.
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
        if (value.getAlertFault() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getAlertFault());
        }
        if (value.getAnswer() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getAnswer());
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
        if (value.getUrl() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getUrl());
        }
      }
    };
    this.__updateAdapterOfStopChecklistQuestionEntity = new EntityDeletionOrUpdateAdapter<StopChecklistQuestionEntity>(__db) {
      @Override
      public String createQuery() {
        // UPDATE OR ABORT stops this statement and undoes its own change if a constraint fails,
        // for example a cid that breaks a foreign key. The trailing WHERE `id` = ? is the 23rd
        // placeholder and picks the row, while SET `id` = ? rewrites the id to the same value.
        return "UPDATE OR ABORT `StopChecklistQuestionEntity` SET `id` = ?,`cid` = ?,`qid` = ?,`index` = ?,`kind` = ?,`require` = ?,`description` = ?,`showIfNo` = ?,`showIfYes` = ?,`showIfAnswered` = ?,`min` = ?,`max` = ?,`listName` = ?,`yes` = ?,`no` = ?,`alertFault` = ?,`answer` = ?,`placeholder` = ?,`defaultID` = ?,`display` = ?,`tag` = ?,`url` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, StopChecklistQuestionEntity value) {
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
        if (value.getAlertFault() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getAlertFault());
        }
        if (value.getAnswer() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getAnswer());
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
        if (value.getUrl() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getUrl());
        }
        // The 23rd placeholder is the WHERE `id` = ? argument. It uses the same getId() value as
        // position 1, so the row is found by its current id.
        stmt.bindLong(23, value.getId());
      }
    };
    this.__preparedStmtOfClearAnswers = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Writes the empty string, not NULL, into answer for every question of one checklist. Rows
        // whose cid differs are untouched, and an unknown checklist id simply changes no rows.
        final String _query = "UPDATE StopChecklistQuestionEntity SET answer = '' WHERE cid = ?";
        return _query;
      }
    };
  }

  @Override
  public long insert(final StopChecklistQuestionEntity q) {
    // Room's guard against running this blocking call inside a coroutine-based transaction on the
    // wrong thread. It throws instead of letting the call wait on a transaction it cannot join.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfStopChecklistQuestionEntity.insertAndReturnId(q);
      // Must come after the write and before the finally block. endTransaction commits only a
      // transaction marked successful, so moving this line below a failing step would turn every
      // failure into a silent rollback of that step's partner work.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final StopChecklistQuestionEntity q) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfStopChecklistQuestionEntity.handle(q);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void clearAnswers(final long checklistId) {
    __db.assertNotSuspendingTransaction();
    // acquire() may hand back the same compiled statement that earlier calls used. That is why the
    // argument is bound again on every call and why release() must always follow.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearAnswers.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, checklistId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearAnswers.release(_stmt);
    }
  }

  @Override
  public PagingSource<Integer, StopChecklistQuestionItemChain> getPaged(final long checklistId) {
    final String _sql = "SELECT * FROM StopChecklistQuestionEntity WHERE cid = ? ORDER BY `index` ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, checklistId);
    // The table name given here is the table the source watches. When StopChecklistQuestionEntity
    // changes, the source is invalidated and paging must reload from a new source.
    return new LimitOffsetPagingSource<StopChecklistQuestionItemChain>(_statement, __db, "StopChecklistQuestionEntity") {
      @Override
      protected List<StopChecklistQuestionItemChain> convertRows(final Cursor cursor) {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
        final int _cursorIndexOfChecklistId = CursorUtil.getColumnIndexOrThrow(cursor, "cid");
        final int _cursorIndexOfQId = CursorUtil.getColumnIndexOrThrow(cursor, "qid");
        final int _cursorIndexOfIndex = CursorUtil.getColumnIndexOrThrow(cursor, "index");
        final int _cursorIndexOfKind = CursorUtil.getColumnIndexOrThrow(cursor, "kind");
        final int _cursorIndexOfRequire = CursorUtil.getColumnIndexOrThrow(cursor, "require");
        final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(cursor, "description");
        final int _cursorIndexOfShowIfNo = CursorUtil.getColumnIndexOrThrow(cursor, "showIfNo");
        final int _cursorIndexOfShowIfYes = CursorUtil.getColumnIndexOrThrow(cursor, "showIfYes");
        final int _cursorIndexOfShowIfAnswered = CursorUtil.getColumnIndexOrThrow(cursor, "showIfAnswered");
        final int _cursorIndexOfMin = CursorUtil.getColumnIndexOrThrow(cursor, "min");
        final int _cursorIndexOfMax = CursorUtil.getColumnIndexOrThrow(cursor, "max");
        final int _cursorIndexOfListName = CursorUtil.getColumnIndexOrThrow(cursor, "listName");
        final int _cursorIndexOfYesText = CursorUtil.getColumnIndexOrThrow(cursor, "yes");
        final int _cursorIndexOfNoText = CursorUtil.getColumnIndexOrThrow(cursor, "no");
        final int _cursorIndexOfAlertFault = CursorUtil.getColumnIndexOrThrow(cursor, "alertFault");
        final int _cursorIndexOfAnswer = CursorUtil.getColumnIndexOrThrow(cursor, "answer");
        final int _cursorIndexOfPlaceholder = CursorUtil.getColumnIndexOrThrow(cursor, "placeholder");
        final int _cursorIndexOfDefaultID = CursorUtil.getColumnIndexOrThrow(cursor, "defaultID");
        final int _cursorIndexOfDisplay = CursorUtil.getColumnIndexOrThrow(cursor, "display");
        final int _cursorIndexOfTag = CursorUtil.getColumnIndexOrThrow(cursor, "tag");
        final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(cursor, "url");
        // One map per link column. Each key is a value found in that column on this page, and each
        // value is the list that will hold every question whose qid equals that key. Rows that
        // share a key share one list object.
        final androidx.collection.ArrayMap<String, ArrayList<StopChecklistQuestionEntity>> _collectionNo = new androidx.collection.ArrayMap<String, ArrayList<StopChecklistQuestionEntity>>();
        final androidx.collection.ArrayMap<String, ArrayList<StopChecklistQuestionEntity>> _collectionYes = new androidx.collection.ArrayMap<String, ArrayList<StopChecklistQuestionEntity>>();
        final androidx.collection.ArrayMap<String, ArrayList<StopChecklistQuestionEntity>> _collectionAns = new androidx.collection.ArrayMap<String, ArrayList<StopChecklistQuestionEntity>>();
        // Collects each distinct key once, with an empty list. A NULL column is read as a null
        // key, and ArrayMap accepts null as a key. A null key is later bound as NULL in a qid IN
        // (...) test, which matches nothing, so its list stays empty.
        while (cursor.moveToNext()) {
          final String _key = cursor.getString(_cursorIndexOfShowIfNo);
          if (_collectionNo.get(_key) == null) {
            _collectionNo.put(_key, new ArrayList<StopChecklistQuestionEntity>());
          }
          final String _key_1 = cursor.getString(_cursorIndexOfShowIfYes);
          if (_collectionYes.get(_key_1) == null) {
            _collectionYes.put(_key_1, new ArrayList<StopChecklistQuestionEntity>());
          }
          final String _key_2 = cursor.getString(_cursorIndexOfShowIfAnswered);
          if (_collectionAns.get(_key_2) == null) {
            _collectionAns.put(_key_2, new ArrayList<StopChecklistQuestionEntity>());
          }
        }
        // Rewinds to before the first row. Without this the second loop would start past the end
        // and return an empty page even though rows were read.
        cursor.moveToPosition(-1);
        // Fills the lists in the three maps in place. These calls must run after the key pass and
        // before the build pass, because the chains built below receive these same list objects.
        __fetchRelationshipStopChecklistQuestionEntityAsauComBrarifenDdEntitiesStopChecklistQuestionEntity(_collectionNo);
        __fetchRelationshipStopChecklistQuestionEntityAsauComBrarifenDdEntitiesStopChecklistQuestionEntity(_collectionYes);
        __fetchRelationshipStopChecklistQuestionEntityAsauComBrarifenDdEntitiesStopChecklistQuestionEntity(_collectionAns);
        // The list is sized to the page's row count, since the loop below adds exactly one chain
        // per row.
        final List<StopChecklistQuestionItemChain> _result = new ArrayList<StopChecklistQuestionItemChain>(cursor.getCount());
        while(cursor.moveToNext()) {
          final StopChecklistQuestionEntity _tmpQ;
          // The question is built unless every one of the 22 columns is NULL. In that case the
          // chain receives a null question but still gets its three lists.
          if (!(cursor.isNull(_cursorIndexOfId) && cursor.isNull(_cursorIndexOfChecklistId) && cursor.isNull(_cursorIndexOfQId) && cursor.isNull(_cursorIndexOfIndex) && cursor.isNull(_cursorIndexOfKind) && cursor.isNull(_cursorIndexOfRequire) && cursor.isNull(_cursorIndexOfDescription) && cursor.isNull(_cursorIndexOfShowIfNo) && cursor.isNull(_cursorIndexOfShowIfYes) && cursor.isNull(_cursorIndexOfShowIfAnswered) && cursor.isNull(_cursorIndexOfMin) && cursor.isNull(_cursorIndexOfMax) && cursor.isNull(_cursorIndexOfListName) && cursor.isNull(_cursorIndexOfYesText) && cursor.isNull(_cursorIndexOfNoText) && cursor.isNull(_cursorIndexOfAlertFault) && cursor.isNull(_cursorIndexOfAnswer) && cursor.isNull(_cursorIndexOfPlaceholder) && cursor.isNull(_cursorIndexOfDefaultID) && cursor.isNull(_cursorIndexOfDisplay) && cursor.isNull(_cursorIndexOfTag) && cursor.isNull(_cursorIndexOfUrl))) {
            final long _tmpId;
            // id and checklist id are read as primitive longs with no null check, unlike the
            // String columns below, which turn SQL NULL into Java null.
            _tmpId = cursor.getLong(_cursorIndexOfId);
            final long _tmpChecklistId;
            _tmpChecklistId = cursor.getLong(_cursorIndexOfChecklistId);
            final String _tmpQId;
            if (cursor.isNull(_cursorIndexOfQId)) {
              _tmpQId = null;
            } else {
              _tmpQId = cursor.getString(_cursorIndexOfQId);
            }
            final int _tmpIndex;
            _tmpIndex = cursor.getInt(_cursorIndexOfIndex);
            final String _tmpKind;
            if (cursor.isNull(_cursorIndexOfKind)) {
              _tmpKind = null;
            } else {
              _tmpKind = cursor.getString(_cursorIndexOfKind);
            }
            final String _tmpRequire;
            if (cursor.isNull(_cursorIndexOfRequire)) {
              _tmpRequire = null;
            } else {
              _tmpRequire = cursor.getString(_cursorIndexOfRequire);
            }
            final String _tmpDescription;
            if (cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = cursor.getString(_cursorIndexOfDescription);
            }
            final String _tmpShowIfNo;
            if (cursor.isNull(_cursorIndexOfShowIfNo)) {
              _tmpShowIfNo = null;
            } else {
              _tmpShowIfNo = cursor.getString(_cursorIndexOfShowIfNo);
            }
            final String _tmpShowIfYes;
            if (cursor.isNull(_cursorIndexOfShowIfYes)) {
              _tmpShowIfYes = null;
            } else {
              _tmpShowIfYes = cursor.getString(_cursorIndexOfShowIfYes);
            }
            final String _tmpShowIfAnswered;
            if (cursor.isNull(_cursorIndexOfShowIfAnswered)) {
              _tmpShowIfAnswered = null;
            } else {
              _tmpShowIfAnswered = cursor.getString(_cursorIndexOfShowIfAnswered);
            }
            final String _tmpMin;
            if (cursor.isNull(_cursorIndexOfMin)) {
              _tmpMin = null;
            } else {
              _tmpMin = cursor.getString(_cursorIndexOfMin);
            }
            final String _tmpMax;
            if (cursor.isNull(_cursorIndexOfMax)) {
              _tmpMax = null;
            } else {
              _tmpMax = cursor.getString(_cursorIndexOfMax);
            }
            final String _tmpListName;
            if (cursor.isNull(_cursorIndexOfListName)) {
              _tmpListName = null;
            } else {
              _tmpListName = cursor.getString(_cursorIndexOfListName);
            }
            final String _tmpYesText;
            if (cursor.isNull(_cursorIndexOfYesText)) {
              _tmpYesText = null;
            } else {
              _tmpYesText = cursor.getString(_cursorIndexOfYesText);
            }
            final String _tmpNoText;
            if (cursor.isNull(_cursorIndexOfNoText)) {
              _tmpNoText = null;
            } else {
              _tmpNoText = cursor.getString(_cursorIndexOfNoText);
            }
            final String _tmpAlertFault;
            if (cursor.isNull(_cursorIndexOfAlertFault)) {
              _tmpAlertFault = null;
            } else {
              _tmpAlertFault = cursor.getString(_cursorIndexOfAlertFault);
            }
            final String _tmpAnswer;
            if (cursor.isNull(_cursorIndexOfAnswer)) {
              _tmpAnswer = null;
            } else {
              _tmpAnswer = cursor.getString(_cursorIndexOfAnswer);
            }
            final String _tmpPlaceholder;
            if (cursor.isNull(_cursorIndexOfPlaceholder)) {
              _tmpPlaceholder = null;
            } else {
              _tmpPlaceholder = cursor.getString(_cursorIndexOfPlaceholder);
            }
            final String _tmpDefaultID;
            if (cursor.isNull(_cursorIndexOfDefaultID)) {
              _tmpDefaultID = null;
            } else {
              _tmpDefaultID = cursor.getString(_cursorIndexOfDefaultID);
            }
            final String _tmpDisplay;
            if (cursor.isNull(_cursorIndexOfDisplay)) {
              _tmpDisplay = null;
            } else {
              _tmpDisplay = cursor.getString(_cursorIndexOfDisplay);
            }
            final String _tmpTag;
            if (cursor.isNull(_cursorIndexOfTag)) {
              _tmpTag = null;
            } else {
              _tmpTag = cursor.getString(_cursorIndexOfTag);
            }
            final String _tmpUrl;
            if (cursor.isNull(_cursorIndexOfUrl)) {
              _tmpUrl = null;
            } else {
              _tmpUrl = cursor.getString(_cursorIndexOfUrl);
            }
            _tmpQ = new StopChecklistQuestionEntity(_tmpId,_tmpChecklistId,_tmpQId,_tmpIndex,_tmpKind,_tmpRequire,_tmpDescription,_tmpShowIfNo,_tmpShowIfYes,_tmpShowIfAnswered,_tmpMin,_tmpMax,_tmpListName,_tmpYesText,_tmpNoText,_tmpAlertFault,_tmpAnswer,_tmpPlaceholder,_tmpDefaultID,_tmpDisplay,_tmpTag,_tmpUrl);
          } else {
            _tmpQ = null;
          }
          // Looks up the list for this row's showIfNo value. If rows A and B both have showIfNo
          // "k", both chains get the same list, holding every question whose qid is "k". The new
          // empty list below serves only if the key was never added in the first pass.
          ArrayList<StopChecklistQuestionEntity> _tmpNoCollection = _collectionNo.get(cursor.getString(_cursorIndexOfShowIfNo));
          if (_tmpNoCollection == null) {
            _tmpNoCollection = new ArrayList<StopChecklistQuestionEntity>();
          }
          ArrayList<StopChecklistQuestionEntity> _tmpYesCollection = _collectionYes.get(cursor.getString(_cursorIndexOfShowIfYes));
          if (_tmpYesCollection == null) {
            _tmpYesCollection = new ArrayList<StopChecklistQuestionEntity>();
          }
          ArrayList<StopChecklistQuestionEntity> _tmpAnsCollection = _collectionAns.get(cursor.getString(_cursorIndexOfShowIfAnswered));
          if (_tmpAnsCollection == null) {
            _tmpAnsCollection = new ArrayList<StopChecklistQuestionEntity>();
          }
          final StopChecklistQuestionItemChain _item;
          // Builds the chain around the question, which may be null, and then attaches the three
          // lists. A caller that changes one chain's list also changes it for every other chain on
          // the page with the same key.
          _item = new StopChecklistQuestionItemChain(_tmpQ);
          _item.setNo(_tmpNoCollection);
          _item.setYes(_tmpYesCollection);
          _item.setAns(_tmpAnsCollection);
          _result.add(_item);
        }
        return _result;
      }
    };
  }

  @Override
  public PagingSource<Integer, StopChecklistQuestionItemChain> getPaged(final long[] checklistIds) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM StopChecklistQuestionEntity WHERE cid IN (");
    final int _inputSize = checklistIds.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") GROUP BY `qid` ORDER BY `index` ASC");
    final String _sql = _stringBuilder.toString();
    // The argument count equals the number of ids, because the query has no other placeholder.
    int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (long _item : checklistIds) {
      _statement.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    // Builds the same row-to-chain conversion as the single-checklist source, over the grouped
    // rows of each page.
    return new LimitOffsetPagingSource<StopChecklistQuestionItemChain>(_statement, __db, "StopChecklistQuestionEntity") {
      @Override
      protected List<StopChecklistQuestionItemChain> convertRows(final Cursor cursor) {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
        final int _cursorIndexOfChecklistId = CursorUtil.getColumnIndexOrThrow(cursor, "cid");
        final int _cursorIndexOfQId = CursorUtil.getColumnIndexOrThrow(cursor, "qid");
        final int _cursorIndexOfIndex = CursorUtil.getColumnIndexOrThrow(cursor, "index");
        final int _cursorIndexOfKind = CursorUtil.getColumnIndexOrThrow(cursor, "kind");
        final int _cursorIndexOfRequire = CursorUtil.getColumnIndexOrThrow(cursor, "require");
        final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(cursor, "description");
        final int _cursorIndexOfShowIfNo = CursorUtil.getColumnIndexOrThrow(cursor, "showIfNo");
        final int _cursorIndexOfShowIfYes = CursorUtil.getColumnIndexOrThrow(cursor, "showIfYes");
        final int _cursorIndexOfShowIfAnswered = CursorUtil.getColumnIndexOrThrow(cursor, "showIfAnswered");
        final int _cursorIndexOfMin = CursorUtil.getColumnIndexOrThrow(cursor, "min");
        final int _cursorIndexOfMax = CursorUtil.getColumnIndexOrThrow(cursor, "max");
        final int _cursorIndexOfListName = CursorUtil.getColumnIndexOrThrow(cursor, "listName");
        final int _cursorIndexOfYesText = CursorUtil.getColumnIndexOrThrow(cursor, "yes");
        final int _cursorIndexOfNoText = CursorUtil.getColumnIndexOrThrow(cursor, "no");
        final int _cursorIndexOfAlertFault = CursorUtil.getColumnIndexOrThrow(cursor, "alertFault");
        final int _cursorIndexOfAnswer = CursorUtil.getColumnIndexOrThrow(cursor, "answer");
        final int _cursorIndexOfPlaceholder = CursorUtil.getColumnIndexOrThrow(cursor, "placeholder");
        final int _cursorIndexOfDefaultID = CursorUtil.getColumnIndexOrThrow(cursor, "defaultID");
        final int _cursorIndexOfDisplay = CursorUtil.getColumnIndexOrThrow(cursor, "display");
        final int _cursorIndexOfTag = CursorUtil.getColumnIndexOrThrow(cursor, "tag");
        final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(cursor, "url");
        final androidx.collection.ArrayMap<String, ArrayList<StopChecklistQuestionEntity>> _collectionNo = new androidx.collection.ArrayMap<String, ArrayList<StopChecklistQuestionEntity>>();
        final androidx.collection.ArrayMap<String, ArrayList<StopChecklistQuestionEntity>> _collectionYes = new androidx.collection.ArrayMap<String, ArrayList<StopChecklistQuestionEntity>>();
        final androidx.collection.ArrayMap<String, ArrayList<StopChecklistQuestionEntity>> _collectionAns = new androidx.collection.ArrayMap<String, ArrayList<StopChecklistQuestionEntity>>();
        while (cursor.moveToNext()) {
          final String _key = cursor.getString(_cursorIndexOfShowIfNo);
          if (_collectionNo.get(_key) == null) {
            _collectionNo.put(_key, new ArrayList<StopChecklistQuestionEntity>());
          }
          final String _key_1 = cursor.getString(_cursorIndexOfShowIfYes);
          if (_collectionYes.get(_key_1) == null) {
            _collectionYes.put(_key_1, new ArrayList<StopChecklistQuestionEntity>());
          }
          final String _key_2 = cursor.getString(_cursorIndexOfShowIfAnswered);
          if (_collectionAns.get(_key_2) == null) {
            _collectionAns.put(_key_2, new ArrayList<StopChecklistQuestionEntity>());
          }
        }
        // Rewinds the cursor so the build pass reads the rows again from the first one.
        cursor.moveToPosition(-1);
        __fetchRelationshipStopChecklistQuestionEntityAsauComBrarifenDdEntitiesStopChecklistQuestionEntity(_collectionNo);
        __fetchRelationshipStopChecklistQuestionEntityAsauComBrarifenDdEntitiesStopChecklistQuestionEntity(_collectionYes);
        __fetchRelationshipStopChecklistQuestionEntityAsauComBrarifenDdEntitiesStopChecklistQuestionEntity(_collectionAns);
        final List<StopChecklistQuestionItemChain> _result = new ArrayList<StopChecklistQuestionItemChain>(cursor.getCount());
        while(cursor.moveToNext()) {
          final StopChecklistQuestionEntity _tmpQ;
          // A row with all 22 columns NULL yields a chain whose question is null. Any other row
          // yields a full entity.
          if (!(cursor.isNull(_cursorIndexOfId) && cursor.isNull(_cursorIndexOfChecklistId) && cursor.isNull(_cursorIndexOfQId) && cursor.isNull(_cursorIndexOfIndex) && cursor.isNull(_cursorIndexOfKind) && cursor.isNull(_cursorIndexOfRequire) && cursor.isNull(_cursorIndexOfDescription) && cursor.isNull(_cursorIndexOfShowIfNo) && cursor.isNull(_cursorIndexOfShowIfYes) && cursor.isNull(_cursorIndexOfShowIfAnswered) && cursor.isNull(_cursorIndexOfMin) && cursor.isNull(_cursorIndexOfMax) && cursor.isNull(_cursorIndexOfListName) && cursor.isNull(_cursorIndexOfYesText) && cursor.isNull(_cursorIndexOfNoText) && cursor.isNull(_cursorIndexOfAlertFault) && cursor.isNull(_cursorIndexOfAnswer) && cursor.isNull(_cursorIndexOfPlaceholder) && cursor.isNull(_cursorIndexOfDefaultID) && cursor.isNull(_cursorIndexOfDisplay) && cursor.isNull(_cursorIndexOfTag) && cursor.isNull(_cursorIndexOfUrl))) {
            final long _tmpId;
            _tmpId = cursor.getLong(_cursorIndexOfId);
            final long _tmpChecklistId;
            _tmpChecklistId = cursor.getLong(_cursorIndexOfChecklistId);
            final String _tmpQId;
            if (cursor.isNull(_cursorIndexOfQId)) {
              _tmpQId = null;
            } else {
              _tmpQId = cursor.getString(_cursorIndexOfQId);
            }
            final int _tmpIndex;
            _tmpIndex = cursor.getInt(_cursorIndexOfIndex);
            final String _tmpKind;
            if (cursor.isNull(_cursorIndexOfKind)) {
              _tmpKind = null;
            } else {
              _tmpKind = cursor.getString(_cursorIndexOfKind);
            }
            final String _tmpRequire;
            if (cursor.isNull(_cursorIndexOfRequire)) {
              _tmpRequire = null;
            } else {
              _tmpRequire = cursor.getString(_cursorIndexOfRequire);
            }
            final String _tmpDescription;
            if (cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = cursor.getString(_cursorIndexOfDescription);
            }
            final String _tmpShowIfNo;
            if (cursor.isNull(_cursorIndexOfShowIfNo)) {
              _tmpShowIfNo = null;
            } else {
              _tmpShowIfNo = cursor.getString(_cursorIndexOfShowIfNo);
            }
            final String _tmpShowIfYes;
            if (cursor.isNull(_cursorIndexOfShowIfYes)) {
              _tmpShowIfYes = null;
            } else {
              _tmpShowIfYes = cursor.getString(_cursorIndexOfShowIfYes);
            }
            final String _tmpShowIfAnswered;
            if (cursor.isNull(_cursorIndexOfShowIfAnswered)) {
              _tmpShowIfAnswered = null;
            } else {
              _tmpShowIfAnswered = cursor.getString(_cursorIndexOfShowIfAnswered);
            }
            final String _tmpMin;
            if (cursor.isNull(_cursorIndexOfMin)) {
              _tmpMin = null;
            } else {
              _tmpMin = cursor.getString(_cursorIndexOfMin);
            }
            final String _tmpMax;
            if (cursor.isNull(_cursorIndexOfMax)) {
              _tmpMax = null;
            } else {
              _tmpMax = cursor.getString(_cursorIndexOfMax);
            }
            final String _tmpListName;
            if (cursor.isNull(_cursorIndexOfListName)) {
              _tmpListName = null;
            } else {
              _tmpListName = cursor.getString(_cursorIndexOfListName);
            }
            final String _tmpYesText;
            if (cursor.isNull(_cursorIndexOfYesText)) {
              _tmpYesText = null;
            } else {
              _tmpYesText = cursor.getString(_cursorIndexOfYesText);
            }
            final String _tmpNoText;
            if (cursor.isNull(_cursorIndexOfNoText)) {
              _tmpNoText = null;
            } else {
              _tmpNoText = cursor.getString(_cursorIndexOfNoText);
            }
            final String _tmpAlertFault;
            if (cursor.isNull(_cursorIndexOfAlertFault)) {
              _tmpAlertFault = null;
            } else {
              _tmpAlertFault = cursor.getString(_cursorIndexOfAlertFault);
            }
            final String _tmpAnswer;
            if (cursor.isNull(_cursorIndexOfAnswer)) {
              _tmpAnswer = null;
            } else {
              _tmpAnswer = cursor.getString(_cursorIndexOfAnswer);
            }
            final String _tmpPlaceholder;
            if (cursor.isNull(_cursorIndexOfPlaceholder)) {
              _tmpPlaceholder = null;
            } else {
              _tmpPlaceholder = cursor.getString(_cursorIndexOfPlaceholder);
            }
            final String _tmpDefaultID;
            if (cursor.isNull(_cursorIndexOfDefaultID)) {
              _tmpDefaultID = null;
            } else {
              _tmpDefaultID = cursor.getString(_cursorIndexOfDefaultID);
            }
            final String _tmpDisplay;
            if (cursor.isNull(_cursorIndexOfDisplay)) {
              _tmpDisplay = null;
            } else {
              _tmpDisplay = cursor.getString(_cursorIndexOfDisplay);
            }
            final String _tmpTag;
            if (cursor.isNull(_cursorIndexOfTag)) {
              _tmpTag = null;
            } else {
              _tmpTag = cursor.getString(_cursorIndexOfTag);
            }
            final String _tmpUrl;
            if (cursor.isNull(_cursorIndexOfUrl)) {
              _tmpUrl = null;
            } else {
              _tmpUrl = cursor.getString(_cursorIndexOfUrl);
            }
            _tmpQ = new StopChecklistQuestionEntity(_tmpId,_tmpChecklistId,_tmpQId,_tmpIndex,_tmpKind,_tmpRequire,_tmpDescription,_tmpShowIfNo,_tmpShowIfYes,_tmpShowIfAnswered,_tmpMin,_tmpMax,_tmpListName,_tmpYesText,_tmpNoText,_tmpAlertFault,_tmpAnswer,_tmpPlaceholder,_tmpDefaultID,_tmpDisplay,_tmpTag,_tmpUrl);
          } else {
            _tmpQ = null;
          }
          // Rows with equal link values share the list object found here. The empty list is only a
          // fallback for a key that the first pass did not add.
          ArrayList<StopChecklistQuestionEntity> _tmpNoCollection = _collectionNo.get(cursor.getString(_cursorIndexOfShowIfNo));
          if (_tmpNoCollection == null) {
            _tmpNoCollection = new ArrayList<StopChecklistQuestionEntity>();
          }
          ArrayList<StopChecklistQuestionEntity> _tmpYesCollection = _collectionYes.get(cursor.getString(_cursorIndexOfShowIfYes));
          if (_tmpYesCollection == null) {
            _tmpYesCollection = new ArrayList<StopChecklistQuestionEntity>();
          }
          ArrayList<StopChecklistQuestionEntity> _tmpAnsCollection = _collectionAns.get(cursor.getString(_cursorIndexOfShowIfAnswered));
          if (_tmpAnsCollection == null) {
            _tmpAnsCollection = new ArrayList<StopChecklistQuestionEntity>();
          }
          final StopChecklistQuestionItemChain _item;
          _item = new StopChecklistQuestionItemChain(_tmpQ);
          _item.setNo(_tmpNoCollection);
          _item.setYes(_tmpYesCollection);
          _item.setAns(_tmpAnsCollection);
          _result.add(_item);
        }
        return _result;
      }
    };
  }

  @Override
  public List<StopChecklistQuestionEntity> get(final long checklistId) {
    final String _sql = "SELECT * FROM StopChecklistQuestionEntity WHERE cid = ? ORDER BY `index` ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, checklistId);
    __db.assertNotSuspendingTransaction();
    // Runs the query at once. The false argument asks Room not to copy the cursor into memory
    // first, and null means no cancellation signal is attached.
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
      final int _cursorIndexOfAlertFault = CursorUtil.getColumnIndexOrThrow(_cursor, "alertFault");
      final int _cursorIndexOfAnswer = CursorUtil.getColumnIndexOrThrow(_cursor, "answer");
      final int _cursorIndexOfPlaceholder = CursorUtil.getColumnIndexOrThrow(_cursor, "placeholder");
      final int _cursorIndexOfDefaultID = CursorUtil.getColumnIndexOrThrow(_cursor, "defaultID");
      final int _cursorIndexOfDisplay = CursorUtil.getColumnIndexOrThrow(_cursor, "display");
      final int _cursorIndexOfTag = CursorUtil.getColumnIndexOrThrow(_cursor, "tag");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      // Sized to the cursor's row count, since each row adds exactly one entity.
      final List<StopChecklistQuestionEntity> _result = new ArrayList<StopChecklistQuestionEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final StopChecklistQuestionEntity _item;
        final long _tmpId;
        // id, checklist id and index are read as primitives with no null check. The String columns
        // use isNull so that SQL NULL becomes Java null instead of a string.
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
        final String _tmpAlertFault;
        if (_cursor.isNull(_cursorIndexOfAlertFault)) {
          _tmpAlertFault = null;
        } else {
          _tmpAlertFault = _cursor.getString(_cursorIndexOfAlertFault);
        }
        final String _tmpAnswer;
        if (_cursor.isNull(_cursorIndexOfAnswer)) {
          _tmpAnswer = null;
        } else {
          _tmpAnswer = _cursor.getString(_cursorIndexOfAnswer);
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
        final String _tmpUrl;
        if (_cursor.isNull(_cursorIndexOfUrl)) {
          _tmpUrl = null;
        } else {
          _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        }
        _item = new StopChecklistQuestionEntity(_tmpId,_tmpChecklistId,_tmpQId,_tmpIndex,_tmpKind,_tmpRequire,_tmpDescription,_tmpShowIfNo,_tmpShowIfYes,_tmpShowIfAnswered,_tmpMin,_tmpMax,_tmpListName,_tmpYesText,_tmpNoText,_tmpAlertFault,_tmpAnswer,_tmpPlaceholder,_tmpDefaultID,_tmpDisplay,_tmpTag,_tmpUrl);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closes the cursor and then hands the query object back to Room's pool. Both run even if a
      // column lookup throws, and the statement must not be used after release.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<StopChecklistQuestionEntity> get(final long[] checklistIds) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM StopChecklistQuestionEntity WHERE cid IN (");
    final int _inputSize = checklistIds.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") GROUP BY `qid` ORDER BY `index` ASC");
    final String _sql = _stringBuilder.toString();
    int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (long _item : checklistIds) {
      _statement.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    __db.assertNotSuspendingTransaction();
    // Runs outside any transaction, directly on the database.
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
      final int _cursorIndexOfAlertFault = CursorUtil.getColumnIndexOrThrow(_cursor, "alertFault");
      final int _cursorIndexOfAnswer = CursorUtil.getColumnIndexOrThrow(_cursor, "answer");
      final int _cursorIndexOfPlaceholder = CursorUtil.getColumnIndexOrThrow(_cursor, "placeholder");
      final int _cursorIndexOfDefaultID = CursorUtil.getColumnIndexOrThrow(_cursor, "defaultID");
      final int _cursorIndexOfDisplay = CursorUtil.getColumnIndexOrThrow(_cursor, "display");
      final int _cursorIndexOfTag = CursorUtil.getColumnIndexOrThrow(_cursor, "tag");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final List<StopChecklistQuestionEntity> _result = new ArrayList<StopChecklistQuestionEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final StopChecklistQuestionEntity _item_1;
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
        final String _tmpAlertFault;
        if (_cursor.isNull(_cursorIndexOfAlertFault)) {
          _tmpAlertFault = null;
        } else {
          _tmpAlertFault = _cursor.getString(_cursorIndexOfAlertFault);
        }
        final String _tmpAnswer;
        if (_cursor.isNull(_cursorIndexOfAnswer)) {
          _tmpAnswer = null;
        } else {
          _tmpAnswer = _cursor.getString(_cursorIndexOfAnswer);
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
        final String _tmpUrl;
        if (_cursor.isNull(_cursorIndexOfUrl)) {
          _tmpUrl = null;
        } else {
          _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        }
        _item_1 = new StopChecklistQuestionEntity(_tmpId,_tmpChecklistId,_tmpQId,_tmpIndex,_tmpKind,_tmpRequire,_tmpDescription,_tmpShowIfNo,_tmpShowIfYes,_tmpShowIfAnswered,_tmpMin,_tmpMax,_tmpListName,_tmpYesText,_tmpNoText,_tmpAlertFault,_tmpAnswer,_tmpPlaceholder,_tmpDefaultID,_tmpDisplay,_tmpTag,_tmpUrl);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public StopChecklistQuestionEntity getById(final long id) {
    final String _sql = "SELECT * FROM StopChecklistQuestionEntity WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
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
      final int _cursorIndexOfAlertFault = CursorUtil.getColumnIndexOrThrow(_cursor, "alertFault");
      final int _cursorIndexOfAnswer = CursorUtil.getColumnIndexOrThrow(_cursor, "answer");
      final int _cursorIndexOfPlaceholder = CursorUtil.getColumnIndexOrThrow(_cursor, "placeholder");
      final int _cursorIndexOfDefaultID = CursorUtil.getColumnIndexOrThrow(_cursor, "defaultID");
      final int _cursorIndexOfDisplay = CursorUtil.getColumnIndexOrThrow(_cursor, "display");
      final int _cursorIndexOfTag = CursorUtil.getColumnIndexOrThrow(_cursor, "tag");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final StopChecklistQuestionEntity _result;
      // moveToFirst returns false on an empty result, and that is how the method decides to return
      // null.
      if(_cursor.moveToFirst()) {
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
        final String _tmpAlertFault;
        if (_cursor.isNull(_cursorIndexOfAlertFault)) {
          _tmpAlertFault = null;
        } else {
          _tmpAlertFault = _cursor.getString(_cursorIndexOfAlertFault);
        }
        final String _tmpAnswer;
        if (_cursor.isNull(_cursorIndexOfAnswer)) {
          _tmpAnswer = null;
        } else {
          _tmpAnswer = _cursor.getString(_cursorIndexOfAnswer);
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
        final String _tmpUrl;
        if (_cursor.isNull(_cursorIndexOfUrl)) {
          _tmpUrl = null;
        } else {
          _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        }
        _result = new StopChecklistQuestionEntity(_tmpId,_tmpChecklistId,_tmpQId,_tmpIndex,_tmpKind,_tmpRequire,_tmpDescription,_tmpShowIfNo,_tmpShowIfYes,_tmpShowIfAnswered,_tmpMin,_tmpMax,_tmpListName,_tmpYesText,_tmpNoText,_tmpAlertFault,_tmpAnswer,_tmpPlaceholder,_tmpDefaultID,_tmpDisplay,_tmpTag,_tmpUrl);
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
  public List<StopChecklistQuestionItemChain> getFull(final long checklistId) {
    final String _sql = "SELECT * FROM StopChecklistQuestionEntity WHERE cid = ? ORDER BY `index` ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, checklistId);
    __db.assertNotSuspendingTransaction();
    // Opened before the query so that the relation fetches below join the same transaction. It is
    // committed only after every row has been converted.
    __db.beginTransaction();
    try {
      // The true argument lets Room copy the cursor into memory before it is read.
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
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
        final int _cursorIndexOfAlertFault = CursorUtil.getColumnIndexOrThrow(_cursor, "alertFault");
        final int _cursorIndexOfAnswer = CursorUtil.getColumnIndexOrThrow(_cursor, "answer");
        final int _cursorIndexOfPlaceholder = CursorUtil.getColumnIndexOrThrow(_cursor, "placeholder");
        final int _cursorIndexOfDefaultID = CursorUtil.getColumnIndexOrThrow(_cursor, "defaultID");
        final int _cursorIndexOfDisplay = CursorUtil.getColumnIndexOrThrow(_cursor, "display");
        final int _cursorIndexOfTag = CursorUtil.getColumnIndexOrThrow(_cursor, "tag");
        final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
        final ArrayMap<String, ArrayList<StopChecklistQuestionEntity>> _collectionNo = new ArrayMap<String, ArrayList<StopChecklistQuestionEntity>>();
        final ArrayMap<String, ArrayList<StopChecklistQuestionEntity>> _collectionYes = new ArrayMap<String, ArrayList<StopChecklistQuestionEntity>>();
        final ArrayMap<String, ArrayList<StopChecklistQuestionEntity>> _collectionAns = new ArrayMap<String, ArrayList<StopChecklistQuestionEntity>>();
        // First pass: records each distinct link value once, with an empty list, in the map for
        // its column.
        while (_cursor.moveToNext()) {
          final String _key = _cursor.getString(_cursorIndexOfShowIfNo);
          if (_collectionNo.get(_key) == null) {
            _collectionNo.put(_key, new ArrayList<StopChecklistQuestionEntity>());
          }
          final String _key_1 = _cursor.getString(_cursorIndexOfShowIfYes);
          if (_collectionYes.get(_key_1) == null) {
            _collectionYes.put(_key_1, new ArrayList<StopChecklistQuestionEntity>());
          }
          final String _key_2 = _cursor.getString(_cursorIndexOfShowIfAnswered);
          if (_collectionAns.get(_key_2) == null) {
            _collectionAns.put(_key_2, new ArrayList<StopChecklistQuestionEntity>());
          }
        }
        // Rewinds to before the first row so the build loop sees every row again.
        _cursor.moveToPosition(-1);
        // Each call runs one query, or one per batch of 999 keys, inside this transaction and
        // fills the lists in place.
        __fetchRelationshipStopChecklistQuestionEntityAsauComBrarifenDdEntitiesStopChecklistQuestionEntity(_collectionNo);
        __fetchRelationshipStopChecklistQuestionEntityAsauComBrarifenDdEntitiesStopChecklistQuestionEntity(_collectionYes);
        __fetchRelationshipStopChecklistQuestionEntityAsauComBrarifenDdEntitiesStopChecklistQuestionEntity(_collectionAns);
        final List<StopChecklistQuestionItemChain> _result = new ArrayList<StopChecklistQuestionItemChain>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final StopChecklistQuestionEntity _tmpQ;
          // A row with every column NULL yields a chain whose question is null. Any other row is
          // read into an entity.
          if (!(_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfChecklistId) && _cursor.isNull(_cursorIndexOfQId) && _cursor.isNull(_cursorIndexOfIndex) && _cursor.isNull(_cursorIndexOfKind) && _cursor.isNull(_cursorIndexOfRequire) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfShowIfNo) && _cursor.isNull(_cursorIndexOfShowIfYes) && _cursor.isNull(_cursorIndexOfShowIfAnswered) && _cursor.isNull(_cursorIndexOfMin) && _cursor.isNull(_cursorIndexOfMax) && _cursor.isNull(_cursorIndexOfListName) && _cursor.isNull(_cursorIndexOfYesText) && _cursor.isNull(_cursorIndexOfNoText) && _cursor.isNull(_cursorIndexOfAlertFault) && _cursor.isNull(_cursorIndexOfAnswer) && _cursor.isNull(_cursorIndexOfPlaceholder) && _cursor.isNull(_cursorIndexOfDefaultID) && _cursor.isNull(_cursorIndexOfDisplay) && _cursor.isNull(_cursorIndexOfTag) && _cursor.isNull(_cursorIndexOfUrl))) {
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
            final String _tmpAlertFault;
            if (_cursor.isNull(_cursorIndexOfAlertFault)) {
              _tmpAlertFault = null;
            } else {
              _tmpAlertFault = _cursor.getString(_cursorIndexOfAlertFault);
            }
            final String _tmpAnswer;
            if (_cursor.isNull(_cursorIndexOfAnswer)) {
              _tmpAnswer = null;
            } else {
              _tmpAnswer = _cursor.getString(_cursorIndexOfAnswer);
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
            final String _tmpUrl;
            if (_cursor.isNull(_cursorIndexOfUrl)) {
              _tmpUrl = null;
            } else {
              _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            }
            _tmpQ = new StopChecklistQuestionEntity(_tmpId,_tmpChecklistId,_tmpQId,_tmpIndex,_tmpKind,_tmpRequire,_tmpDescription,_tmpShowIfNo,_tmpShowIfYes,_tmpShowIfAnswered,_tmpMin,_tmpMax,_tmpListName,_tmpYesText,_tmpNoText,_tmpAlertFault,_tmpAnswer,_tmpPlaceholder,_tmpDefaultID,_tmpDisplay,_tmpTag,_tmpUrl);
          } else {
            _tmpQ = null;
          }
          // Rows sharing a showIfNo value get one shared list. The empty fallback is used only
          // when the key is absent from the map.
          ArrayList<StopChecklistQuestionEntity> _tmpNoCollection = _collectionNo.get(_cursor.getString(_cursorIndexOfShowIfNo));
          if (_tmpNoCollection == null) {
            _tmpNoCollection = new ArrayList<StopChecklistQuestionEntity>();
          }
          ArrayList<StopChecklistQuestionEntity> _tmpYesCollection = _collectionYes.get(_cursor.getString(_cursorIndexOfShowIfYes));
          if (_tmpYesCollection == null) {
            _tmpYesCollection = new ArrayList<StopChecklistQuestionEntity>();
          }
          ArrayList<StopChecklistQuestionEntity> _tmpAnsCollection = _collectionAns.get(_cursor.getString(_cursorIndexOfShowIfAnswered));
          if (_tmpAnsCollection == null) {
            _tmpAnsCollection = new ArrayList<StopChecklistQuestionEntity>();
          }
          final StopChecklistQuestionItemChain _item;
          _item = new StopChecklistQuestionItemChain(_tmpQ);
          _item.setNo(_tmpNoCollection);
          _item.setYes(_tmpYesCollection);
          _item.setAns(_tmpAnsCollection);
          _result.add(_item);
        }
        // Marked successful only after every row has been turned into a chain. An exception above
        // leaves the transaction unmarked, and endTransaction then rolls back. Since this method
        // only reads, nothing stored changes either way.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        // The cursor is closed and the query released before the outer finally ends the
        // transaction, so no open cursor outlives it.
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final List<Long> ids, final String qId, final String answer) {
    __db.assertNotSuspendingTransaction();
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("UPDATE StopChecklistQuestionEntity SET answer = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" WHERE cid IN (");
    final int _inputSize = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") AND qid = ");
    _stringBuilder.append("?");
    final String _sql = _stringBuilder.toString();
    // Compiled fresh on each call, because the number of placeholders depends on the size of ids,
    // so one shared statement could not fit every call.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    if (answer == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, answer);
    }
    // The first id goes at position 2, right after the answer at position 1.
    _argIndex = 2;
    for (Long _item : ids) {
      // A null element is bound as NULL. Inside cid IN (...) that matches no row, so it widens
      // nothing.
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    // The qid placeholder comes after all the ids. With 2 ids the answer is at 1, the ids at 2 and
    // 3, and the qid at 2 + 2 = 4.
    _argIndex = 2 + _inputSize;
    if (qId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, qId);
    }
    // The statement is bound before the transaction begins. Only the execution is inside it, and
    // it is rolled back if executeUpdateDelete throws.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Reports that this DAO needs no type converters, since every column maps straight to long, int
  // or String.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Fills each list in _map with the questions whose qid equals that list's key. Each key maps to
  // a list that the callers already hold, so results are added to those same objects. It returns
  // nothing, and keys with no matching qid keep an empty list. The query filters on qid only, not
  // on cid, so a list can hold rows from any checklist that uses that qid.
  private void __fetchRelationshipStopChecklistQuestionEntityAsauComBrarifenDdEntitiesStopChecklistQuestionEntity(
      final ArrayMap<String, ArrayList<StopChecklistQuestionEntity>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    // With no keys there is nothing to look up and no query is run.
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Large key sets are fetched in batches of 999 to stay within SQLite's bind-argument limit.
    if (_map.size() > 999) {
      // Splits the keys into batches of at most 999 and calls itself on each batch. 2100 keys give
      // two calls of 999 and one final call of 102. The inner maps hold the caller's own list
      // objects, so each batch's results land in the original lists.
      ArrayMap<String, ArrayList<StopChecklistQuestionEntity>> _tmpInnerMap = new ArrayMap<String, ArrayList<StopChecklistQuestionEntity>>(999);
      final int _mapSize = _map.size();
      int _tmpIndex = 0;
      int _tmpCount = 0;
      while (_tmpIndex < _mapSize) {
        // keyAt and valueAt walk the map by position, so every key is copied exactly once,
        // together with its own list.
        _tmpInnerMap.put(_map.keyAt(_tmpIndex), _map.valueAt(_tmpIndex));
        _tmpIndex++;
        _tmpCount++;
        if (_tmpCount == 999) {
          __fetchRelationshipStopChecklistQuestionEntityAsauComBrarifenDdEntitiesStopChecklistQuestionEntity(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, ArrayList<StopChecklistQuestionEntity>>(999);
          _tmpCount = 0;
        }
      }
      // Sends the last, partial batch. Skipping this would leave the lists of the final keys empty
      // whenever the key count is not a multiple of 999.
      if (_tmpCount > 0) {
        __fetchRelationshipStopChecklistQuestionEntityAsauComBrarifenDdEntitiesStopChecklistQuestionEntity(_tmpInnerMap);
      }
      // All batches are done. Returning here stops the single-query path below from running again
      // on the full key set.
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The columns are named explicitly rather than with *, so the fixed positions 0 to 21 used
    // below are known to match this list.
    _stringBuilder.append("SELECT `id`,`cid`,`qid`,`index`,`kind`,`require`,`description`,`showIfNo`,`showIfYes`,`showIfAnswered`,`min`,`max`,`listName`,`yes`,`no`,`alertFault`,`answer`,`placeholder`,`defaultID`,`display`,`tag`,`url` FROM `StopChecklistQuestionEntity` WHERE `qid` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Binds the keys in key-set order at positions 1 to n. A null key is bound as NULL, which qid
    // IN (...) never matches.
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    // Starts no transaction of its own. Called from getFull, it runs inside that method's open
    // transaction.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // getColumnIndex returns -1 instead of throwing when a column is absent. In that case the
      // method returns with every list left empty, and the finally block still closes the cursor.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "qid");
      if (_itemKeyIndex == -1) {
        return;
      }
      // Fixed positions that follow the order of the SELECT column list above. Reordering that
      // list without changing these numbers would read values into the wrong fields.
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfChecklistId = 1;
      final int _cursorIndexOfQId = 2;
      final int _cursorIndexOfIndex = 3;
      final int _cursorIndexOfKind = 4;
      final int _cursorIndexOfRequire = 5;
      final int _cursorIndexOfDescription = 6;
      final int _cursorIndexOfShowIfNo = 7;
      final int _cursorIndexOfShowIfYes = 8;
      final int _cursorIndexOfShowIfAnswered = 9;
      final int _cursorIndexOfMin = 10;
      final int _cursorIndexOfMax = 11;
      final int _cursorIndexOfListName = 12;
      final int _cursorIndexOfYesText = 13;
      final int _cursorIndexOfNoText = 14;
      final int _cursorIndexOfAlertFault = 15;
      final int _cursorIndexOfAnswer = 16;
      final int _cursorIndexOfPlaceholder = 17;
      final int _cursorIndexOfDefaultID = 18;
      final int _cursorIndexOfDisplay = 19;
      final int _cursorIndexOfTag = 20;
      final int _cursorIndexOfUrl = 21;
      while (_cursor.moveToNext()) {
        final String _tmpKey;
        // The row's qid picks the list it belongs to. Rows whose qid maps to no list are skipped
        // without being read.
        _tmpKey = _cursor.getString(_itemKeyIndex);
        final ArrayList<StopChecklistQuestionEntity> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final StopChecklistQuestionEntity _item_1;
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
          final String _tmpAlertFault;
          if (_cursor.isNull(_cursorIndexOfAlertFault)) {
            _tmpAlertFault = null;
          } else {
            _tmpAlertFault = _cursor.getString(_cursorIndexOfAlertFault);
          }
          final String _tmpAnswer;
          if (_cursor.isNull(_cursorIndexOfAnswer)) {
            _tmpAnswer = null;
          } else {
            _tmpAnswer = _cursor.getString(_cursorIndexOfAnswer);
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
          final String _tmpUrl;
          if (_cursor.isNull(_cursorIndexOfUrl)) {
            _tmpUrl = null;
          } else {
            _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
          }
          _item_1 = new StopChecklistQuestionEntity(_tmpId,_tmpChecklistId,_tmpQId,_tmpIndex,_tmpKind,_tmpRequire,_tmpDescription,_tmpShowIfNo,_tmpShowIfYes,_tmpShowIfAnswered,_tmpMin,_tmpMax,_tmpListName,_tmpYesText,_tmpNoText,_tmpAlertFault,_tmpAnswer,_tmpPlaceholder,_tmpDefaultID,_tmpDisplay,_tmpTag,_tmpUrl);
          // Appends in the order the cursor returns rows, which is left unspecified because the
          // query has no ORDER BY. A qid held by several rows, such as one per checklist, adds one
          // entry per row.
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      // Closes the cursor whether the loop finishes, throws, or returned early at the
      // missing-column check.
      _cursor.close();
    }
  }
}
