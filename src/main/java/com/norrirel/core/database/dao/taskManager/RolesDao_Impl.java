/*
 * Stores and reads workspace roles in the `roles` table through a Room database handle passed to
 * the constructor. Writes run as suspending calls, each inside one database transaction.
 * `insertRoles` replaces rows that clash on a key, and `deleteByWorkspaceId` removes one
 * workspace's rows. `saveRoles` runs the interface's default body inside a single transaction.
 * Reads return one workspace's roles sorted by `role_id`, either once as a suspending call or as a
 * `Flow` that re-queries whenever `roles` changes.
 */
package com.norrirel.core.database.dao.taskManager;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.norrirel.core.database.models.base.roles.RoleItemEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings("unchecked")
public final class RolesDao_Impl implements RolesDao {
  /**
   * Database handle shared by every adapter, prepared statement and query below; all of them run
   * their SQL against it.
   */
  private final RoomDatabase __db;

  /**
   * Builds the INSERT statement once and reuses it for every entity in a batch, binding each
   * entity's fields before executing.
   */
  private final EntityInsertionAdapter<RoleItemEntity> __insertionAdapterOfRoleItemEntity;

  /**
   * Pooled DELETE statement; `acquire` hands out a compiled statement and `release` returns it, so
   * each use must release in a `finally` block.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteByWorkspaceId;

  public RolesDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRoleItemEntity = new EntityInsertionAdapter<RoleItemEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // OR REPLACE means a row whose unique or primary key matches an existing row deletes that
        // row first and then inserts, instead of failing the batch.
        return "INSERT OR REPLACE INTO `roles` (`auto_id`,`role_id`,`title`,`type`,`workspace_id`) VALUES (?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final RoleItemEntity entity) {
        // Each nullable wrapper field is bound as SQL NULL when absent, because binding a null
        // Long or String directly would fail.
        if (entity.getAuto_id() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getAuto_id());
        }
        // `role_id` is a primitive int on the entity, so it is always bound and never NULL.
        statement.bindLong(2, entity.getRole_id());
        if (entity.getTitle() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getTitle());
        }
        if (entity.getType() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getType());
        }
        if (entity.getWorkspace_id() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, entity.getWorkspace_id());
        }
      }
    };
    // The query text is fixed; only the workspace id is bound per call.
    this.__preparedStmtOfDeleteByWorkspaceId = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM roles WHERE workspace_id=?";
        return _query;
      }
    };
  }

  @Override
  public Object insertRoles(final List<RoleItemEntity> items,
      final Continuation<? super Unit> $completion) {
    // Passing true makes Room run the callable on its transaction executor and suspend until it
    // finishes, so callers must be in a coroutine.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // The whole list is written in one transaction, so a failure on any entity rolls back the
        // earlier ones in the same call.
        __db.beginTransaction();
        try {
          __insertionAdapterOfRoleItemEntity.insert(items);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object saveRoles(final Map<Long, List<RoleItemEntity>> rolesMap,
      final Continuation<? super Unit> $completion) {
    // `withTransaction` wraps the interface's default `saveRoles` body, so every DAO call it makes
    // commits or rolls back as one unit.
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> RolesDao.DefaultImpls.saveRoles(RolesDao_Impl.this, rolesMap, __cont), $completion);
  }

  @Override
  public Object deleteByWorkspaceId(final Long workspaceId,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // Arguments are bound before the transaction starts; the statement goes back to the pool
        // in the outer `finally` even if the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByWorkspaceId.acquire();
        int _argIndex = 1;
        // With a null id the SQL becomes `workspace_id=NULL`, which is never true in SQL, so no
        // rows are deleted, including rows whose `workspace_id` is NULL.
        if (workspaceId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindLong(_argIndex, workspaceId);
        }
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
          // Returning the statement lets the next `deleteByWorkspaceId` call reuse it instead of
          // compiling it again.
          __preparedStmtOfDeleteByWorkspaceId.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object getRoles(final long wsId,
      final Continuation<? super List<RoleItemEntity>> $completion) {
    // Sorting by `role_id` gives callers a stable order; for example, roles 3, 1, 2 come back as
    // 1, 2, 3.
    final String _sql = "SELECT * FROM roles WHERE workspace_id = ? ORDER BY role_id";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, wsId);
    // The signal lets Room cancel the running query when the calling coroutine is cancelled.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<RoleItemEntity>>() {
      @Override
      @NonNull
      public List<RoleItemEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfAutoId = CursorUtil.getColumnIndexOrThrow(_cursor, "auto_id");
          final int _cursorIndexOfRoleId = CursorUtil.getColumnIndexOrThrow(_cursor, "role_id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfWorkspaceId = CursorUtil.getColumnIndexOrThrow(_cursor, "workspace_id");
          // Sizing the list to the cursor's row count avoids regrowing it while rows are copied.
          final List<RoleItemEntity> _result = new ArrayList<RoleItemEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final RoleItemEntity _item;
            final Long _tmpAuto_id;
            if (_cursor.isNull(_cursorIndexOfAutoId)) {
              _tmpAuto_id = null;
            } else {
              _tmpAuto_id = _cursor.getLong(_cursorIndexOfAutoId);
            }
            final int _tmpRole_id;
            // `getInt` on a NULL column yields 0, so a NULL `role_id` would reach the entity as 0.
            _tmpRole_id = _cursor.getInt(_cursorIndexOfRoleId);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            final Long _tmpWorkspace_id;
            if (_cursor.isNull(_cursorIndexOfWorkspaceId)) {
              _tmpWorkspace_id = null;
            } else {
              _tmpWorkspace_id = _cursor.getLong(_cursorIndexOfWorkspaceId);
            }
            _item = new RoleItemEntity(_tmpAuto_id,_tmpRole_id,_tmpTitle,_tmpType,_tmpWorkspace_id);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          // The query object is used only once here, so it is released with the cursor after the
          // rows are read.
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Flow<List<RoleItemEntity>> getFlowRoles(final long wsId) {
    final String _sql = "SELECT * FROM roles WHERE workspace_id = ? ORDER BY role_id";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, wsId);
    // The flow watches the `roles` table and runs the callable again after each committed change
    // to it, emitting a fresh sorted list every time.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"roles"}, new Callable<List<RoleItemEntity>>() {
      @Override
      @NonNull
      public List<RoleItemEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfAutoId = CursorUtil.getColumnIndexOrThrow(_cursor, "auto_id");
          final int _cursorIndexOfRoleId = CursorUtil.getColumnIndexOrThrow(_cursor, "role_id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfWorkspaceId = CursorUtil.getColumnIndexOrThrow(_cursor, "workspace_id");
          final List<RoleItemEntity> _result = new ArrayList<RoleItemEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final RoleItemEntity _item;
            final Long _tmpAuto_id;
            if (_cursor.isNull(_cursorIndexOfAutoId)) {
              _tmpAuto_id = null;
            } else {
              _tmpAuto_id = _cursor.getLong(_cursorIndexOfAutoId);
            }
            final int _tmpRole_id;
            _tmpRole_id = _cursor.getInt(_cursorIndexOfRoleId);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            final Long _tmpWorkspace_id;
            if (_cursor.isNull(_cursorIndexOfWorkspaceId)) {
              _tmpWorkspace_id = null;
            } else {
              _tmpWorkspace_id = _cursor.getLong(_cursorIndexOfWorkspaceId);
            }
            _item = new RoleItemEntity(_tmpAuto_id,_tmpRole_id,_tmpTitle,_tmpType,_tmpWorkspace_id);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The same bound query is reused for every re-emission, so it can only be released once the
      // callable itself is garbage collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * No type converters are needed, because every column maps directly to a Long, int or String.
   */
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
