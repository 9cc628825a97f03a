/*
 * Reads and writes the available_services table through Room, where each row holds five nullable
 * service flags (task_manager, knowledge_base, crm, users, analytics) for one user_id and
 * workspace_id pair. The constructor builds every statement helper once; each DAO method then
 * borrows its helper, binds arguments in the order of the SQL placeholders, and runs inside a
 * database transaction. Flags are stored as INTEGER 1 or 0 and read back with any nonzero value
 * meaning true, while null stays SQL NULL in both directions. Blocking methods must not be called
 * from inside a suspending Room transaction, the five permission setters suspend via
 * CoroutinesRoom.execute, and the single read returns a Flow that re-queries whenever the table
 * changes.
 */
package com.norrirel.core.database.dao.base;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.EntityUpsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.norrirel.core.database.models.base.availableServices.AvailableServicesEntity;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

/**
 * Holds one database handle plus nine reusable helpers, all created in the constructor and shared
 * by every call on this instance.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AvailableServicesDao_Impl implements AvailableServicesDao {
  // Every adapter and shared statement below is bound to this database, and each method opens and
  // closes its transaction here.
  private final RoomDatabase __db;

  // Used only by updateAvailableServices; it matches the row by auto_id and uses UPDATE OR
  // REPLACE, unlike the plain UPDATE inside the upsertion adapter.
  private final EntityDeletionOrUpdateAdapter<AvailableServicesEntity> __updateAdapterOfAvailableServicesEntity;

  // Pairs a plain INSERT with a plain UPDATE so one call can create or overwrite a row; the insert
  // runs first and the update is used when the insert hits a uniqueness conflict.
  private final EntityUpsertionAdapter<AvailableServicesEntity> __upsertionAdapterOfAvailableServicesEntity;

  // The five permission statements all take three parameters in the same order: new flag value,
  // user_id, workspace_id.
  private final SharedSQLiteStatement __preparedStmtOfTaskManagerPermission;

  private final SharedSQLiteStatement __preparedStmtOfKnowledgeBasePermission;

  private final SharedSQLiteStatement __preparedStmtOfCrmPermission;

  private final SharedSQLiteStatement __preparedStmtOfUsersPermission;

  private final SharedSQLiteStatement __preparedStmtOfAnalyticsPermission;

  // Removes the rows of one user within one workspace, as opposed to the statement below that
  // clears the whole workspace.
  private final SharedSQLiteStatement __preparedStmtOfDeleteByWorkspace;

  // Removes the rows of every user in the given workspace.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllByWorkspace;

  // Only builds the helpers; a SharedSQLiteStatement compiles its SQL on first acquire and then
  // reuses the compiled statement while no other caller holds it.
  public AvailableServicesDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__updateAdapterOfAvailableServicesEntity = new EntityDeletionOrUpdateAdapter<AvailableServicesEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // OR REPLACE makes SQLite delete any other row whose unique key would clash with the new
        // values instead of aborting; auto_id appears both in SET and in WHERE, so nine parameters
        // are bound.
        return "UPDATE OR REPLACE `available_services` SET `auto_id` = ?,`user_id` = ?,`task_manager` = ?,`knowledge_base` = ?,`crm` = ?,`users` = ?,`analytics` = ?,`workspace_id` = ? WHERE `auto_id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final AvailableServicesEntity entity) {
        // Parameter indexes must follow the column order of the SET list exactly, 1 for auto_id
        // through 8 for workspace_id; reordering columns in the SQL without changing these indexes
        // writes values into the wrong columns.
        if (entity.getAuto_id() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getAuto_id());
        }
        if (entity.getUser_id() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getUser_id());
        }
        // Each Boolean flag has three states: null binds SQL NULL, true binds 1 and false binds 0,
        // so a row with task_manager = false stores 0, not NULL.
        final Integer _tmp;
        if (entity.getTask_manager() == null) {
          _tmp = null;
        } else {
          _tmp = entity.getTask_manager() ? 1 : 0;
        }
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, _tmp);
        }
        final Integer _tmp_1;
        if (entity.getKnowledge_base() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = entity.getKnowledge_base() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, _tmp_1);
        }
        final Integer _tmp_2;
        if (entity.getCrm() == null) {
          _tmp_2 = null;
        } else {
          _tmp_2 = entity.getCrm() ? 1 : 0;
        }
        if (_tmp_2 == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, _tmp_2);
        }
        final Integer _tmp_3;
        if (entity.getUsers() == null) {
          _tmp_3 = null;
        } else {
          _tmp_3 = entity.getUsers() ? 1 : 0;
        }
        if (_tmp_3 == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, _tmp_3);
        }
        final Integer _tmp_4;
        if (entity.getAnalytics() == null) {
          _tmp_4 = null;
        } else {
          _tmp_4 = entity.getAnalytics() ? 1 : 0;
        }
        if (_tmp_4 == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, _tmp_4);
        }
        if (entity.getWorkspace_id() == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, entity.getWorkspace_id());
        }
        // The ninth parameter feeds the WHERE clause; with a null auto_id it binds NULL, and
        // `auto_id = NULL` is never true in SQL, so no row is updated.
        if (entity.getAuto_id() == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, entity.getAuto_id());
        }
      }
    };
    this.__preparedStmtOfTaskManagerPermission = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Updates every row matching the user and workspace pair, which may be zero, one or
        // several rows.
        final String _query = "UPDATE available_services SET task_manager = ? WHERE user_id = ? AND workspace_id=?";
        return _query;
      }
    };
    this.__preparedStmtOfKnowledgeBasePermission = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE available_services SET knowledge_base = ? WHERE user_id = ? AND workspace_id=?";
        return _query;
      }
    };
    this.__preparedStmtOfCrmPermission = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE available_services SET crm = ? WHERE user_id = ? AND workspace_id=?";
        return _query;
      }
    };
    this.__preparedStmtOfUsersPermission = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE available_services SET users = ? WHERE user_id = ? AND workspace_id=?";
        return _query;
      }
    };
    this.__preparedStmtOfAnalyticsPermission = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE available_services SET analytics = ? WHERE user_id = ? AND workspace_id=?";
        return _query;
      }
    };
    // Both values are bound from nullable arguments in deleteAvailableServicesByWorkspaceId; a
    // null in either makes the equality false for every row, so nothing is deleted.
    this.__preparedStmtOfDeleteByWorkspace = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM available_services WHERE user_id = ? AND workspace_id =?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllByWorkspace = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM available_services WHERE workspace_id =?";
        return _query;
      }
    };
    // The first adapter supplies the insert path and the second the update path of the upsert.
    this.__upsertionAdapterOfAvailableServicesEntity = new EntityUpsertionAdapter<AvailableServicesEntity>(new EntityInsertionAdapter<AvailableServicesEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // A plain INSERT with no conflict clause, so a duplicate key raises an exception, which is
        // what lets the upsertion adapter switch to the update statement below.
        return "INSERT INTO `available_services` (`auto_id`,`user_id`,`task_manager`,`knowledge_base`,`crm`,`users`,`analytics`,`workspace_id`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final AvailableServicesEntity entity) {
        if (entity.getAuto_id() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getAuto_id());
        }
        if (entity.getUser_id() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getUser_id());
        }
        final Integer _tmp;
        if (entity.getTask_manager() == null) {
          _tmp = null;
        } else {
          _tmp = entity.getTask_manager() ? 1 : 0;
        }
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, _tmp);
        }
        final Integer _tmp_1;
        if (entity.getKnowledge_base() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = entity.getKnowledge_base() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, _tmp_1);
        }
        final Integer _tmp_2;
        if (entity.getCrm() == null) {
          _tmp_2 = null;
        } else {
          _tmp_2 = entity.getCrm() ? 1 : 0;
        }
        if (_tmp_2 == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, _tmp_2);
        }
        final Integer _tmp_3;
        if (entity.getUsers() == null) {
          _tmp_3 = null;
        } else {
          _tmp_3 = entity.getUsers() ? 1 : 0;
        }
        if (_tmp_3 == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, _tmp_3);
        }
        final Integer _tmp_4;
        if (entity.getAnalytics() == null) {
          _tmp_4 = null;
        } else {
          _tmp_4 = entity.getAnalytics() ? 1 : 0;
        }
        if (_tmp_4 == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, _tmp_4);
        }
        if (entity.getWorkspace_id() == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, entity.getWorkspace_id());
        }
      }
    }, new EntityDeletionOrUpdateAdapter<AvailableServicesEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // A plain UPDATE without OR REPLACE, keyed on auto_id through the ninth parameter, with
        // the same binding order as the insert plus that key.
        return "UPDATE `available_services` SET `auto_id` = ?,`user_id` = ?,`task_manager` = ?,`knowledge_base` = ?,`crm` = ?,`users` = ?,`analytics` = ?,`workspace_id` = ? WHERE `auto_id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final AvailableServicesEntity entity) {
        if (entity.getAuto_id() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getAuto_id());
        }
        if (entity.getUser_id() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getUser_id());
        }
        final Integer _tmp;
        if (entity.getTask_manager() == null) {
          _tmp = null;
        } else {
          _tmp = entity.getTask_manager() ? 1 : 0;
        }
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, _tmp);
        }
        final Integer _tmp_1;
        if (entity.getKnowledge_base() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = entity.getKnowledge_base() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, _tmp_1);
        }
        final Integer _tmp_2;
        if (entity.getCrm() == null) {
          _tmp_2 = null;
        } else {
          _tmp_2 = entity.getCrm() ? 1 : 0;
        }
        if (_tmp_2 == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, _tmp_2);
        }
        final Integer _tmp_3;
        if (entity.getUsers() == null) {
          _tmp_3 = null;
        } else {
          _tmp_3 = entity.getUsers() ? 1 : 0;
        }
        if (_tmp_3 == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, _tmp_3);
        }
        final Integer _tmp_4;
        if (entity.getAnalytics() == null) {
          _tmp_4 = null;
        } else {
          _tmp_4 = entity.getAnalytics() ? 1 : 0;
        }
        if (_tmp_4 == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, _tmp_4);
        }
        if (entity.getWorkspace_id() == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, entity.getWorkspace_id());
        }
        if (entity.getAuto_id() == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, entity.getAuto_id());
        }
      }
    });
  }

  // Updates the row whose auto_id equals obj's auto_id; if no row matches, nothing is written and
  // no error is raised, because the affected-row count from handle is discarded.
  @Override
  public void updateAvailableServices(@NonNull final AvailableServicesEntity obj) {
    // Throws if called while a suspending Room transaction is active, since this method blocks the
    // calling thread on its own transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfAvailableServicesEntity.handle(obj);
      // Marking success before endTransaction is what commits; if handle throws, this line is
      // skipped and endTransaction rolls the update back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Suspends the caller; CoroutinesRoom.execute with inTransaction set to true runs the callable
  // off the caller's thread on Room's transaction executor and returns Unit when it finishes.
  @Override
  public Object changeTaskManagerServicePermission(final long workspaceId,
      final String userId, final boolean permission, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // The borrowed statement must go back through release in the outer finally; otherwise it
        // stays marked in use and every later call compiles a fresh statement.
        final SupportSQLiteStatement _stmt = __preparedStmtOfTaskManagerPermission.acquire();
        int _argIndex = 1;
        // The flag is stored as 1 or 0, matching how the entity adapters write Booleans, so
        // permission true writes task_manager = 1.
        _stmt.bindLong(_argIndex, permission ? 1L : 0L);
        _argIndex = 2;
        // A null userId binds NULL, and `user_id = NULL` never matches, so the update then affects
        // no rows.
        if (userId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, userId);
        }
        _argIndex = 3;
        _stmt.bindLong(_argIndex, workspaceId);
        try {
          __db.beginTransaction();
          try {
            // The affected-row count is ignored: when no row exists for this user and workspace,
            // the call succeeds without creating one.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfTaskManagerPermission.release(_stmt);
        }
      }
    }, continuation);
  }

  // Same sequence as changeTaskManagerServicePermission, but writes the knowledge_base column
  // through its own shared statement.
  @Override
  public Object changeKnowledgeBaseServicePermission(final long workspaceId,
      final String userId, final boolean permission, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfKnowledgeBasePermission.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, permission ? 1L : 0L);
        _argIndex = 2;
        if (userId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, userId);
        }
        _argIndex = 3;
        _stmt.bindLong(_argIndex, workspaceId);
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfKnowledgeBasePermission.release(_stmt);
        }
      }
    }, continuation);
  }

  // Same sequence as changeTaskManagerServicePermission, but writes the crm column through its own
  // shared statement.
  @Override
  public Object changeCrmManagerServicePermission(final long workspaceId,
      final String userId, final boolean permission, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfCrmPermission.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, permission ? 1L : 0L);
        _argIndex = 2;
        if (userId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, userId);
        }
        _argIndex = 3;
        _stmt.bindLong(_argIndex, workspaceId);
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfCrmPermission.release(_stmt);
        }
      }
    }, continuation);
  }

  // Same sequence as changeTaskManagerServicePermission, but writes the users column through its
  // own shared statement.
  @Override
  public Object changeUsersServicePermission(final long workspaceId, final String userId,
      final boolean permission, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUsersPermission.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, permission ? 1L : 0L);
        _argIndex = 2;
        if (userId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, userId);
        }
        _argIndex = 3;
        _stmt.bindLong(_argIndex, workspaceId);
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfUsersPermission.release(_stmt);
        }
      }
    }, continuation);
  }

  // Same sequence as changeTaskManagerServicePermission, but writes the analytics column through
  // its own shared statement.
  @Override
  public Object changeAnaliticsServicePermission(final long workspaceId, final String userId,
      final boolean permission, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfAnalyticsPermission.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, permission ? 1L : 0L);
        _argIndex = 2;
        if (userId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, userId);
        }
        _argIndex = 3;
        _stmt.bindLong(_argIndex, workspaceId);
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfAnalyticsPermission.release(_stmt);
        }
      }
    }, continuation);
  }

  // Deletes every row for this user in this workspace on the calling thread; the affected-row
  // count is discarded, so deleting nothing is not reported.
  @Override
  public void deleteAvailableServicesByWorkspaceId(final String userId,
      final Long workspaceId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByWorkspace.acquire();
    int _argIndex = 1;
    if (userId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, userId);
    }
    _argIndex = 2;
    // workspaceId is a boxed Long here, so null is possible and binds SQL NULL, which matches no
    // row.
    if (workspaceId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, workspaceId);
    }
    // Acquire happens before the try so release in the outer finally always pairs with a
    // successful acquire, even when execution or the transaction fails.
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteByWorkspace.release(_stmt);
    }
  }

  // Deletes the rows of all users in the workspace; the primitive long means the parameter can
  // never be NULL here.
  @Override
  public void deleteAllAvailableServicesByWorkspaceId(final long workspaceId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllByWorkspace.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, workspaceId);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAllByWorkspace.release(_stmt);
    }
  }

  // The whole list is written in one transaction, so if any element throws, the rows already
  // upserted from the list are rolled back as well; an empty list commits without changes.
  @Override
  public void upsertAvailableServices(@NonNull final List<AvailableServicesEntity> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __upsertionAdapterOfAvailableServicesEntity.upsert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Single-entity form of the upsert above, with the same insert-then-update behavior and the same
  // blocking-thread rule.
  @Override
  public void upsertAvailableServices(@NonNull final AvailableServicesEntity obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __upsertionAdapterOfAvailableServicesEntity.upsert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Arguments are bound once, when the Flow is created, and that bound query is rerun for every
  // emission; changing memberId or workspaceId needs a new call.
  @Override
  public Flow<AvailableServicesEntity> getAvailableServicesByMemberId(final String memberId,
      final long workspaceId) {
    final String _sql = "SELECT * FROM available_services WHERE user_id = ? AND workspace_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null memberId binds NULL, so the query matches nothing and the Flow emits null.
    if (memberId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, memberId);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, workspaceId);
    // Passing the table name registers the Flow with Room's invalidation tracking, so any write to
    // available_services, including the methods above, triggers a re-query and a new emission.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"available_services"}, new Callable<AvailableServicesEntity>() {
      @Override
      @Nullable
      public AvailableServicesEntity call() throws Exception {
        // The final false means the cursor is read directly rather than copied into memory first;
        // the finally below closes it on every path.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Each lookup throws if the column is missing from the result, so a renamed column fails
          // at query time instead of silently reading the wrong field.
          final int _cursorIndexOfAutoId = CursorUtil.getColumnIndexOrThrow(_cursor, "auto_id");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final int _cursorIndexOfTaskManager = CursorUtil.getColumnIndexOrThrow(_cursor, "task_manager");
          final int _cursorIndexOfKnowledgeBase = CursorUtil.getColumnIndexOrThrow(_cursor, "knowledge_base");
          final int _cursorIndexOfCrm = CursorUtil.getColumnIndexOrThrow(_cursor, "crm");
          final int _cursorIndexOfUsers = CursorUtil.getColumnIndexOrThrow(_cursor, "users");
          final int _cursorIndexOfAnalytics = CursorUtil.getColumnIndexOrThrow(_cursor, "analytics");
          final int _cursorIndexOfWorkspaceId = CursorUtil.getColumnIndexOrThrow(_cursor, "workspace_id");
          final AvailableServicesEntity _result;
          // Only the first row is converted; if several rows share this user and workspace, the
          // rest are ignored, and with no rows the emitted value is null.
          if (_cursor.moveToFirst()) {
            final Long _tmpAuto_id;
            if (_cursor.isNull(_cursorIndexOfAutoId)) {
              _tmpAuto_id = null;
            } else {
              _tmpAuto_id = _cursor.getLong(_cursorIndexOfAutoId);
            }
            final String _tmpUser_id;
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _tmpUser_id = null;
            } else {
              _tmpUser_id = _cursor.getString(_cursorIndexOfUserId);
            }
            // SQL NULL stays null, and any stored integer becomes a Boolean by comparing against
            // zero, so 0 gives false while 1 or 2 gives true.
            final Boolean _tmpTask_manager;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfTaskManager)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfTaskManager);
            }
            if (_tmp == null) {
              _tmpTask_manager = null;
            } else {
              _tmpTask_manager = _tmp != 0;
            }
            final Boolean _tmpKnowledge_base;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfKnowledgeBase)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfKnowledgeBase);
            }
            if (_tmp_1 == null) {
              _tmpKnowledge_base = null;
            } else {
              _tmpKnowledge_base = _tmp_1 != 0;
            }
            final Boolean _tmpCrm;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfCrm)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfCrm);
            }
            if (_tmp_2 == null) {
              _tmpCrm = null;
            } else {
              _tmpCrm = _tmp_2 != 0;
            }
            final Boolean _tmpUsers;
            final Integer _tmp_3;
            if (_cursor.isNull(_cursorIndexOfUsers)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getInt(_cursorIndexOfUsers);
            }
            if (_tmp_3 == null) {
              _tmpUsers = null;
            } else {
              _tmpUsers = _tmp_3 != 0;
            }
            final Boolean _tmpAnalytics;
            final Integer _tmp_4;
            if (_cursor.isNull(_cursorIndexOfAnalytics)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getInt(_cursorIndexOfAnalytics);
            }
            if (_tmp_4 == null) {
              _tmpAnalytics = null;
            } else {
              _tmpAnalytics = _tmp_4 != 0;
            }
            final Long _tmpWorkspace_id;
            if (_cursor.isNull(_cursorIndexOfWorkspaceId)) {
              _tmpWorkspace_id = null;
            } else {
              _tmpWorkspace_id = _cursor.getLong(_cursorIndexOfWorkspaceId);
            }
            // Argument order must match the entity constructor: auto_id, user_id, the five flags
            // in column order, then workspace_id.
            _result = new AvailableServicesEntity(_tmpAuto_id,_tmpUser_id,_tmpTask_manager,_tmpKnowledge_base,_tmpCrm,_tmpUsers,_tmpAnalytics,_tmpWorkspace_id);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The Flow may rerun the callable many times, so the pooled query object is released only
      // when this callable is garbage-collected, not after each run.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Returns an empty list because every column here is converted inline, Booleans to 1 or 0 and
  // back, without any separate type converter.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
