/*
 * Stores, updates, deletes and reads repeat settings in the `repeat_task` SQLite table through
 * Room, one `RepeatItemEntity` per row keyed by `id`. The constructor builds three reusable SQL
 * helpers, for insert, update and delete by id, which the suspend write methods then run inside
 * database transactions on Room's coroutine executor. Reads map every column of a matching row
 * back into a `RepeatItemEntity`, either once through a suspend call or as a `Flow` that
 * re-queries whenever the table changes. Boolean columns travel as 0/1 integers, and each nullable
 * field maps to SQL NULL in both directions.
 */
package com.norrirel.core.database.dao.taskManager;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.norrirel.core.database.models.task.repeat.RepeatItemEntity;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

/**
 * Room DAO implementation whose instances all share one database handle; each statement helper is
 * created once per instance and reused by every call.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class RepeatTaskDao_Impl implements RepeatTaskDao {
  // Database every query and transaction runs against; the statement helpers below are bound to it
  // too.
  private final RoomDatabase __db;

  // Writes a full row; used by insertRepeat and reused for every insert so the SQL is compiled
  // only once per database.
  private final EntityInsertionAdapter<RepeatItemEntity> __insertionAdapterOfRepeatItemEntity;

  // Rewrites an existing row matched by its current id; used by updateRepeats.
  private final EntityDeletionOrUpdateAdapter<RepeatItemEntity> __updateAdapterOfRepeatItemEntity;

  // Pooled single-argument delete statement, acquired and released around each deleteById call.
  private final SharedSQLiteStatement __preparedStmtOfDeleteById;

  // Needs the Room database that owns the `repeat_task` table; nothing is queried here, only the
  // helpers are set up.
  public RepeatTaskDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRepeatItemEntity = new EntityInsertionAdapter<RepeatItemEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // OR REPLACE makes a clash on a unique constraint such as the id replace the existing row
        // rather than fail, so inserting an entity whose id already exists overwrites that row.
        return "INSERT OR REPLACE INTO `repeat_task` (`id`,`enabled`,`repeat_type`,`interval_type`,`skip_holiday`,`week_days`,`month`,`month_day`,`interval_number`,`custom_interval_type`,`end_condition`,`end_date`,`end_repeat_number`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Binds the 13 placeholders in column order; the positions here must match the column list
      // in the INSERT above, or values land in the wrong columns.
      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final RepeatItemEntity entity) {
        // The id is a primitive long, so it is always bound and never NULL.
        statement.bindLong(1, entity.getId());
        final Integer _tmp;
        // Nullable Boolean becomes an Integer first: true binds 1, false binds 0, and null binds
        // SQL NULL, so a tri-state value survives the round trip.
        if (entity.getEnabled() == null) {
          _tmp = null;
        } else {
          _tmp = entity.getEnabled() ? 1 : 0;
        }
        if (_tmp == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, _tmp);
        }
        // Each nullable field below follows the same rule: null binds NULL, otherwise the value
        // binds as a long or a string matching the field's Java type.
        if (entity.getRepeat_type() == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, entity.getRepeat_type());
        }
        if (entity.getInterval_type() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getInterval_type());
        }
        final Integer _tmp_1;
        if (entity.getSkip_holiday() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = entity.getSkip_holiday() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, _tmp_1);
        }
        if (entity.getWeek_days() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getWeek_days());
        }
        if (entity.getMonth() == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, entity.getMonth());
        }
        if (entity.getMonth_day() == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, entity.getMonth_day());
        }
        if (entity.getInterval_number() == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, entity.getInterval_number());
        }
        if (entity.getCustom_interval_type() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getCustom_interval_type());
        }
        if (entity.getEnd_condition() == null) {
          statement.bindNull(11);
        } else {
          statement.bindLong(11, entity.getEnd_condition());
        }
        // end_date and end_repeat_number are Long fields, so they bind without narrowing; the
        // other numeric fields are Integer values widened to long.
        if (entity.getEnd_date() == null) {
          statement.bindNull(12);
        } else {
          statement.bindLong(12, entity.getEnd_date());
        }
        if (entity.getEnd_repeat_number() == null) {
          statement.bindNull(13);
        } else {
          statement.bindLong(13, entity.getEnd_repeat_number());
        }
      }
    };
    this.__updateAdapterOfRepeatItemEntity = new EntityDeletionOrUpdateAdapter<RepeatItemEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Sets every column, the id included, on the row whose current id equals the entity's id;
        // OR REPLACE resolves a unique-constraint clash by deleting the conflicting row.
        return "UPDATE OR REPLACE `repeat_task` SET `id` = ?,`enabled` = ?,`repeat_type` = ?,`interval_type` = ?,`skip_holiday` = ?,`week_days` = ?,`month` = ?,`month_day` = ?,`interval_number` = ?,`custom_interval_type` = ?,`end_condition` = ?,`end_date` = ?,`end_repeat_number` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final RepeatItemEntity entity) {
        // Position 1 sets the new id and position 14 selects the row by the same id, so an update
        // never changes a row's key.
        statement.bindLong(1, entity.getId());
        final Integer _tmp;
        if (entity.getEnabled() == null) {
          _tmp = null;
        } else {
          _tmp = entity.getEnabled() ? 1 : 0;
        }
        if (_tmp == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, _tmp);
        }
        if (entity.getRepeat_type() == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, entity.getRepeat_type());
        }
        if (entity.getInterval_type() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getInterval_type());
        }
        final Integer _tmp_1;
        if (entity.getSkip_holiday() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = entity.getSkip_holiday() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, _tmp_1);
        }
        if (entity.getWeek_days() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getWeek_days());
        }
        if (entity.getMonth() == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, entity.getMonth());
        }
        if (entity.getMonth_day() == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, entity.getMonth_day());
        }
        if (entity.getInterval_number() == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, entity.getInterval_number());
        }
        if (entity.getCustom_interval_type() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getCustom_interval_type());
        }
        if (entity.getEnd_condition() == null) {
          statement.bindNull(11);
        } else {
          statement.bindLong(11, entity.getEnd_condition());
        }
        if (entity.getEnd_date() == null) {
          statement.bindNull(12);
        } else {
          statement.bindLong(12, entity.getEnd_date());
        }
        if (entity.getEnd_repeat_number() == null) {
          statement.bindNull(13);
        } else {
          statement.bindLong(13, entity.getEnd_repeat_number());
        }
        // Fills the WHERE placeholder; if no row has this id, the update changes nothing and
        // raises no error.
        statement.bindLong(14, entity.getId());
      }
    };
    // A shared statement is compiled once and handed out through acquire and release, so repeated
    // deletes do not reparse the SQL.
    this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM repeat_task WHERE id=?";
        return _query;
      }
    };
  }

  // Suspends until the row is written on Room's write executor; the parameter named list is a
  // single entity.
  @Override
  public Object insertRepeat(final RepeatItemEntity list,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // The explicit transaction makes the insert atomic: if insert throws,
        // setTransactionSuccessful is skipped and endTransaction rolls the change back.
        __db.beginTransaction();
        try {
          __insertionAdapterOfRepeatItemEntity.insert(list);
          __db.setTransactionSuccessful();
          // Unit is returned only after the transaction is marked successful, so the caller
          // resumes only once the write is committed or the exception propagates.
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Updates one entity by its id; the affected-row count from handle is discarded, so callers
  // cannot tell a missing row from a changed one.
  @Override
  public Object updateRepeats(final RepeatItemEntity list,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handle runs the UPDATE OR REPLACE built in the constructor with the entity bound by
          // the update adapter's bind method.
          __updateAdapterOfRepeatItemEntity.handle(list);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Runs the interface's default saveRepeat body inside a single Room transaction, so every DAO
  // call that body makes commits together or rolls back together.
  @Override
  public Object saveRepeat(final Long taskId, final RepeatItemEntity item,
      final Continuation<? super Unit> $completion) {
    // The lambda passes this instance and the coroutine continuation through, letting the default
    // implementation call back into the insert, update or read methods above within the same
    // transaction.
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> RepeatTaskDao.DefaultImpls.saveRepeat(RepeatTaskDao_Impl.this, taskId, item, __cont), $completion);
  }

  // Deletes the row whose id matches; a null id binds NULL, and since `id=NULL` is never true in
  // SQL, that call deletes nothing.
  @Override
  public Object deleteById(final Long id, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // Takes the pooled statement; it must be released in the finally block below, or later
        // calls would compile fresh statements instead of reusing this one.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
        int _argIndex = 1;
        if (id == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindLong(_argIndex, id);
        }
        try {
          // The transaction begins after binding so that only the delete itself runs inside it.
          __db.beginTransaction();
          try {
            // The affected-row count is ignored; deleting an id that does not exist completes
            // normally.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          // Release runs even when the delete throws, returning the statement to the shared pool.
          __preparedStmtOfDeleteById.release(_stmt);
        }
      }
    }, $completion);
  }

  // Emits the row whose id equals taskId, then re-emits after each change to `repeat_task`; it
  // emits null while no such row exists.
  @Override
  public Flow<RepeatItemEntity> getFlowRepeatByTaskId(final Long taskId) {
    final String _sql = "SELECT * FROM repeat_task WHERE id = ? LIMIT 1";
    // The query object is built and bound once and reused for every emission, so it is released
    // only in finalize rather than after each run.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null taskId binds NULL, which matches no row, so the flow then only ever emits null.
    if (taskId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, taskId);
    }
    // The false flag runs each query outside a transaction, and the table array lists the single
    // table whose invalidation triggers a re-query.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"repeat_task"}, new Callable<RepeatItemEntity>() {
      @Override
      @Nullable
      public RepeatItemEntity call() throws Exception {
        // Runs the bound SELECT without a cancellation signal; the cursor is closed in the finally
        // block after each emission.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are located by name, since `SELECT *` gives no fixed order; a missing column
          // throws instead of reading the wrong field.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "enabled");
          final int _cursorIndexOfRepeatType = CursorUtil.getColumnIndexOrThrow(_cursor, "repeat_type");
          final int _cursorIndexOfIntervalType = CursorUtil.getColumnIndexOrThrow(_cursor, "interval_type");
          final int _cursorIndexOfSkipHoliday = CursorUtil.getColumnIndexOrThrow(_cursor, "skip_holiday");
          final int _cursorIndexOfWeekDays = CursorUtil.getColumnIndexOrThrow(_cursor, "week_days");
          final int _cursorIndexOfMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "month");
          final int _cursorIndexOfMonthDay = CursorUtil.getColumnIndexOrThrow(_cursor, "month_day");
          final int _cursorIndexOfIntervalNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "interval_number");
          final int _cursorIndexOfCustomIntervalType = CursorUtil.getColumnIndexOrThrow(_cursor, "custom_interval_type");
          final int _cursorIndexOfEndCondition = CursorUtil.getColumnIndexOrThrow(_cursor, "end_condition");
          final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "end_date");
          final int _cursorIndexOfEndRepeatNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "end_repeat_number");
          final RepeatItemEntity _result;
          // LIMIT 1 means at most one row, so only the first is read; an empty cursor makes the
          // result null.
          if (_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final Boolean _tmpEnabled;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfEnabled)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfEnabled);
            }
            // Any non-zero integer reads back as true, so a stored 2 yields true, 0 yields false
            // and NULL yields null.
            _tmpEnabled = _tmp == null ? null : _tmp != 0;
            final Integer _tmpRepeat_type;
            if (_cursor.isNull(_cursorIndexOfRepeatType)) {
              _tmpRepeat_type = null;
            } else {
              _tmpRepeat_type = _cursor.getInt(_cursorIndexOfRepeatType);
            }
            final String _tmpInterval_type;
            if (_cursor.isNull(_cursorIndexOfIntervalType)) {
              _tmpInterval_type = null;
            } else {
              _tmpInterval_type = _cursor.getString(_cursorIndexOfIntervalType);
            }
            final Boolean _tmpSkip_holiday;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfSkipHoliday)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfSkipHoliday);
            }
            _tmpSkip_holiday = _tmp_1 == null ? null : _tmp_1 != 0;
            final String _tmpWeek_days;
            if (_cursor.isNull(_cursorIndexOfWeekDays)) {
              _tmpWeek_days = null;
            } else {
              _tmpWeek_days = _cursor.getString(_cursorIndexOfWeekDays);
            }
            final Integer _tmpMonth;
            if (_cursor.isNull(_cursorIndexOfMonth)) {
              _tmpMonth = null;
            } else {
              _tmpMonth = _cursor.getInt(_cursorIndexOfMonth);
            }
            final Integer _tmpMonth_day;
            if (_cursor.isNull(_cursorIndexOfMonthDay)) {
              _tmpMonth_day = null;
            } else {
              _tmpMonth_day = _cursor.getInt(_cursorIndexOfMonthDay);
            }
            final Integer _tmpInterval_number;
            if (_cursor.isNull(_cursorIndexOfIntervalNumber)) {
              _tmpInterval_number = null;
            } else {
              _tmpInterval_number = _cursor.getInt(_cursorIndexOfIntervalNumber);
            }
            final String _tmpCustom_interval_type;
            if (_cursor.isNull(_cursorIndexOfCustomIntervalType)) {
              _tmpCustom_interval_type = null;
            } else {
              _tmpCustom_interval_type = _cursor.getString(_cursorIndexOfCustomIntervalType);
            }
            final Integer _tmpEnd_condition;
            if (_cursor.isNull(_cursorIndexOfEndCondition)) {
              _tmpEnd_condition = null;
            } else {
              _tmpEnd_condition = _cursor.getInt(_cursorIndexOfEndCondition);
            }
            // end_date and end_repeat_number are read as long to mirror how they were bound; the
            // Integer fields use getInt.
            final Long _tmpEnd_date;
            if (_cursor.isNull(_cursorIndexOfEndDate)) {
              _tmpEnd_date = null;
            } else {
              _tmpEnd_date = _cursor.getLong(_cursorIndexOfEndDate);
            }
            final Long _tmpEnd_repeat_number;
            if (_cursor.isNull(_cursorIndexOfEndRepeatNumber)) {
              _tmpEnd_repeat_number = null;
            } else {
              _tmpEnd_repeat_number = _cursor.getLong(_cursorIndexOfEndRepeatNumber);
            }
            // Arguments follow the entity constructor's order, which is the same order the columns
            // are bound in on insert.
            _result = new RepeatItemEntity(_tmpId,_tmpEnabled,_tmpRepeat_type,_tmpInterval_type,_tmpSkip_holiday,_tmpWeek_days,_tmpMonth,_tmpMonth_day,_tmpInterval_number,_tmpCustom_interval_type,_tmpEnd_condition,_tmpEnd_date,_tmpEnd_repeat_number);
          } else {
            // A null result still reaches collectors, so downstream code must handle a missing
            // row.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Returns the shared query object to Room's pool once the callable itself is
      // garbage-collected, because it stays in use for every re-emission until then.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // One-shot read of the row with the given id, suspending until the query runs on Room's read
  // executor; it returns null when no row matches.
  @Override
  public Object getRepeatByTaskId(final Long taskId,
      final Continuation<? super RepeatItemEntity> $completion) {
    final String _sql = "SELECT * FROM repeat_task WHERE id = ? LIMIT 1";
    // A new query object is acquired per call and released right after use in the finally block
    // below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (taskId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, taskId);
    }
    // The cancellation signal lets a cancelled coroutine abort the running query instead of
    // waiting for it to finish.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The false flag means no transaction is opened for this read, and the signal is handed to
    // Room to cancel with the coroutine.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<RepeatItemEntity>() {
      @Override
      @Nullable
      public RepeatItemEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "enabled");
          final int _cursorIndexOfRepeatType = CursorUtil.getColumnIndexOrThrow(_cursor, "repeat_type");
          final int _cursorIndexOfIntervalType = CursorUtil.getColumnIndexOrThrow(_cursor, "interval_type");
          final int _cursorIndexOfSkipHoliday = CursorUtil.getColumnIndexOrThrow(_cursor, "skip_holiday");
          final int _cursorIndexOfWeekDays = CursorUtil.getColumnIndexOrThrow(_cursor, "week_days");
          final int _cursorIndexOfMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "month");
          final int _cursorIndexOfMonthDay = CursorUtil.getColumnIndexOrThrow(_cursor, "month_day");
          final int _cursorIndexOfIntervalNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "interval_number");
          final int _cursorIndexOfCustomIntervalType = CursorUtil.getColumnIndexOrThrow(_cursor, "custom_interval_type");
          final int _cursorIndexOfEndCondition = CursorUtil.getColumnIndexOrThrow(_cursor, "end_condition");
          final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "end_date");
          final int _cursorIndexOfEndRepeatNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "end_repeat_number");
          final RepeatItemEntity _result;
          // Same mapping as the flow variant: LIMIT 1 caps the cursor at one row, and an empty
          // result gives null.
          if (_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final Boolean _tmpEnabled;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfEnabled)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfEnabled);
            }
            // Non-zero reads as true and zero as false; a NULL column stays null rather than
            // defaulting to false.
            _tmpEnabled = _tmp == null ? null : _tmp != 0;
            final Integer _tmpRepeat_type;
            if (_cursor.isNull(_cursorIndexOfRepeatType)) {
              _tmpRepeat_type = null;
            } else {
              _tmpRepeat_type = _cursor.getInt(_cursorIndexOfRepeatType);
            }
            final String _tmpInterval_type;
            if (_cursor.isNull(_cursorIndexOfIntervalType)) {
              _tmpInterval_type = null;
            } else {
              _tmpInterval_type = _cursor.getString(_cursorIndexOfIntervalType);
            }
            final Boolean _tmpSkip_holiday;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfSkipHoliday)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfSkipHoliday);
            }
            _tmpSkip_holiday = _tmp_1 == null ? null : _tmp_1 != 0;
            final String _tmpWeek_days;
            if (_cursor.isNull(_cursorIndexOfWeekDays)) {
              _tmpWeek_days = null;
            } else {
              _tmpWeek_days = _cursor.getString(_cursorIndexOfWeekDays);
            }
            final Integer _tmpMonth;
            if (_cursor.isNull(_cursorIndexOfMonth)) {
              _tmpMonth = null;
            } else {
              _tmpMonth = _cursor.getInt(_cursorIndexOfMonth);
            }
            final Integer _tmpMonth_day;
            if (_cursor.isNull(_cursorIndexOfMonthDay)) {
              _tmpMonth_day = null;
            } else {
              _tmpMonth_day = _cursor.getInt(_cursorIndexOfMonthDay);
            }
            final Integer _tmpInterval_number;
            if (_cursor.isNull(_cursorIndexOfIntervalNumber)) {
              _tmpInterval_number = null;
            } else {
              _tmpInterval_number = _cursor.getInt(_cursorIndexOfIntervalNumber);
            }
            final String _tmpCustom_interval_type;
            if (_cursor.isNull(_cursorIndexOfCustomIntervalType)) {
              _tmpCustom_interval_type = null;
            } else {
              _tmpCustom_interval_type = _cursor.getString(_cursorIndexOfCustomIntervalType);
            }
            final Integer _tmpEnd_condition;
            if (_cursor.isNull(_cursorIndexOfEndCondition)) {
              _tmpEnd_condition = null;
            } else {
              _tmpEnd_condition = _cursor.getInt(_cursorIndexOfEndCondition);
            }
            final Long _tmpEnd_date;
            if (_cursor.isNull(_cursorIndexOfEndDate)) {
              _tmpEnd_date = null;
            } else {
              _tmpEnd_date = _cursor.getLong(_cursorIndexOfEndDate);
            }
            final Long _tmpEnd_repeat_number;
            if (_cursor.isNull(_cursorIndexOfEndRepeatNumber)) {
              _tmpEnd_repeat_number = null;
            } else {
              _tmpEnd_repeat_number = _cursor.getLong(_cursorIndexOfEndRepeatNumber);
            }
            // Builds the entity from the fields read above, in the same order as the insert
            // adapter's binding.
            _result = new RepeatItemEntity(_tmpId,_tmpEnabled,_tmpRepeat_type,_tmpInterval_type,_tmpSkip_holiday,_tmpWeek_days,_tmpMonth,_tmpMonth_day,_tmpInterval_number,_tmpCustom_interval_type,_tmpEnd_condition,_tmpEnd_date,_tmpEnd_repeat_number);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed before the statement is released, and both run even when mapping
          // throws, so neither leaks on error.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Returns an empty list because every column here maps to a long, an int or a string directly,
  // with booleans converted inline, so no type converters need registering.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
