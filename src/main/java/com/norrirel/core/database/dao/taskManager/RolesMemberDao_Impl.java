/*
 * Manages the link between workspace members and roles in `roles_member`, and produces a combined
 * member, role and service-access view. Role changes and single-member deletes run as suspending
 * transactional updates. The workspace-wide delete and the upserts are blocking calls, each
 * wrapped in its own transaction. `saveRolesMember` runs the interface's default body inside one
 * suspending transaction, so every DAO call it makes commits or rolls back together. Reads return
 * one workspace's member rows once, ordered by user, or a `Flow` that joins four tables and
 * re-emits whenever any of them changes.
 */
package com.norrirel.core.database.dao.taskManager;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.EntityUpsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.norrirel.core.database.models.base.roles.MemberWithRoleModel;
import com.norrirel.core.database.models.base.roles.RoleMemberItemEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings("unchecked")
public final class RolesMemberDao_Impl implements RolesMemberDao {
  private final RoomDatabase __db;

  /**
   * Combines a plain insert with an update keyed on `auto_id` to write entities whether or not
   * their row already exists.
   */
  private final EntityUpsertionAdapter<RoleMemberItemEntity> __upsertionAdapterOfRoleMemberItemEntity;

  /**
   * Pooled UPDATE that moves one user in one workspace to a different role id.
   */
  private final SharedSQLiteStatement __preparedStmtOfChangeRoleAtMember;

  /**
   * Pooled DELETE that removes one user's role link within one workspace.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteRoleMember;

  /**
   * Pooled DELETE that clears every role link in one workspace.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteByWorkspaceId;

  public RolesMemberDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__preparedStmtOfChangeRoleAtMember = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Placeholders are bound in order: role id, then user id, then workspace id.
        final String _query = "UPDATE roles_member SET role_id = ? WHERE user_id = ? AND workspace_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteRoleMember = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM roles_member WHERE workspace_id=? AND user_id=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByWorkspaceId = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM roles_member WHERE workspace_id=?";
        return _query;
      }
    };
    // On each upsert the adapter tries the insert first, and runs the update below only when the
    // insert fails on a unique constraint.
    this.__upsertionAdapterOfRoleMemberItemEntity = new EntityUpsertionAdapter<RoleMemberItemEntity>(new EntityInsertionAdapter<RoleMemberItemEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // A plain INSERT without OR REPLACE, so a key clash throws and triggers the update path
        // instead of silently deleting the old row.
        return "INSERT INTO `roles_member` (`auto_id`,`user_id`,`role_id`,`workspace_id`) VALUES (?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final RoleMemberItemEntity entity) {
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
        statement.bindLong(3, entity.getRole_id());
        if (entity.getWorkspace_id() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, entity.getWorkspace_id());
        }
      }
    }, new EntityDeletionOrUpdateAdapter<RoleMemberItemEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // The update matches rows by `auto_id`; an entity with a null `auto_id` matches nothing,
        // because `auto_id = NULL` is never true.
        return "UPDATE `roles_member` SET `auto_id` = ?,`user_id` = ?,`role_id` = ?,`workspace_id` = ? WHERE `auto_id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final RoleMemberItemEntity entity) {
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
        statement.bindLong(3, entity.getRole_id());
        if (entity.getWorkspace_id() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, entity.getWorkspace_id());
        }
        // `auto_id` is bound a second time for the WHERE clause, because the SET list already uses
        // placeholder 1 for the same value.
        if (entity.getAuto_id() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, entity.getAuto_id());
        }
      }
    });
  }

  @Override
  public Object saveRolesMember(final Long workspaceId,
      final List<RoleMemberItemEntity> roleMember,
      final Continuation<? super Unit> $completion) {
    // Wrapping the interface's default `saveRolesMember` in `withTransaction` lets it mix the
    // blocking and suspending methods here under one transaction.
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> RolesMemberDao.DefaultImpls.saveRolesMember(RolesMemberDao_Impl.this, workspaceId, roleMember, __cont), $completion);
  }

  @Override
  public Object changeRoleAtMember(final Long workspaceId, final String userId, final int roleId,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfChangeRoleAtMember.acquire();
        int _argIndex = 1;
        // `roleId` is a primitive int, so it is always bound; the other two arguments may be null.
        _stmt.bindLong(_argIndex, roleId);
        _argIndex = 2;
        // A null user or workspace id binds NULL, so `= NULL` matches no rows and the call changes
        // nothing without raising an error.
        if (userId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, userId);
        }
        _argIndex = 3;
        if (workspaceId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindLong(_argIndex, workspaceId);
        }
        try {
          __db.beginTransaction();
          try {
            // The number of affected rows is not returned, so callers cannot tell whether any
            // member was actually updated.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfChangeRoleAtMember.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteRoleMember(final Long workspaceId, final String userId,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // Bound in the query's order: workspace id first, then user id.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteRoleMember.acquire();
        int _argIndex = 1;
        if (workspaceId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindLong(_argIndex, workspaceId);
        }
        _argIndex = 2;
        if (userId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, userId);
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
          __preparedStmtOfDeleteRoleMember.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public void deleteByWorkspaceId(final Long workspaceId) {
    // Room uses this check to stop a blocking call from a thread that does not hold an active
    // suspending transaction.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByWorkspaceId.acquire();
    int _argIndex = 1;
    if (workspaceId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, workspaceId);
    }
    try {
      // The transaction is opened after binding and closed before the statement goes back to the
      // pool.
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteByWorkspaceId.release(_stmt);
    }
  }

  @Override
  public void upsertRolesMember(final List<RoleMemberItemEntity> roleMember) {
    // Blocking call; it runs on the caller's thread, so it must not be invoked from the main
    // thread when Room forbids main-thread queries.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each entity is upserted separately inside this one transaction, so a failure part-way
      // rolls back the entities already written.
      __upsertionAdapterOfRoleMemberItemEntity.upsert(roleMember);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void upsertRoleMember(final RoleMemberItemEntity roleItemEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Same path as the list version, but for a single entity in its own transaction.
      __upsertionAdapterOfRoleMemberItemEntity.upsert(roleItemEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Flow<List<MemberWithRoleModel>> getMembersWithRoleByWorkspaceId(final long wsId) {
    // Inner joins keep only members that have a `roles_member` row, a matching role and an
    // `available_services` row in the same workspace; a member missing from any of these is left
    // out. Roles are matched by `role_id` within the workspace.
    final String _sql = "SELECT members.id, members.email, members.name, members.logo, roles.role_id, roles.title, roles.type, available_services.task_manager, available_services.knowledge_base, available_services.crm, available_services.users, available_services.analytics  FROM roles_member JOIN members ON roles_member.user_id = members.id and roles_member.workspace_id=?  JOIN roles ON roles_member.role_id = roles.role_id and roles.workspace_id=? JOIN available_services ON members.id = available_services.user_id and available_services.workspace_id=?";
    // The workspace id appears in three ON clauses, so the query takes three arguments that all
    // get the same value.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, wsId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, wsId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, wsId);
    // Listing all four joined tables means a change to members, roles, services or links each
    // triggers a new emission.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"roles_member",
        "members", "roles", "available_services"}, new Callable<List<MemberWithRoleModel>>() {
      @Override
      @NonNull
      public List<MemberWithRoleModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<MemberWithRoleModel> _result = new ArrayList<MemberWithRoleModel>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final MemberWithRoleModel _item;
            final String _tmpId;
            // Columns are read by position, which relies on the SELECT order; inserting or
            // reordering a selected column shifts every index after it.
            if (_cursor.isNull(0)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(0);
            }
            final String _tmpEmail;
            if (_cursor.isNull(1)) {
              _tmpEmail = null;
            } else {
              _tmpEmail = _cursor.getString(1);
            }
            final String _tmpName;
            if (_cursor.isNull(2)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(2);
            }
            final String _tmpLogo;
            if (_cursor.isNull(3)) {
              _tmpLogo = null;
            } else {
              _tmpLogo = _cursor.getString(3);
            }
            final Integer _tmpRole_id;
            if (_cursor.isNull(4)) {
              _tmpRole_id = null;
            } else {
              // Here `role_id` is nullable and read as NULL-aware, unlike the entity query below,
              // which reads it as a primitive.
              _tmpRole_id = _cursor.getInt(4);
            }
            final String _tmpTitle;
            if (_cursor.isNull(5)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(5);
            }
            final String _tmpType;
            if (_cursor.isNull(6)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(6);
            }
            final Boolean _tmpTask_manager;
            final Integer _tmp;
            // Service flags are stored as integers: NULL gives null, 0 gives false, and any other
            // value, such as 1 or 5, gives true.
            if (_cursor.isNull(7)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(7);
            }
            if (_tmp == null) {
              _tmpTask_manager = null;
            } else {
              _tmpTask_manager = _tmp != 0;
            }
            final Boolean _tmpKnowledge_base;
            final Integer _tmp_1;
            if (_cursor.isNull(8)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(8);
            }
            if (_tmp_1 == null) {
              _tmpKnowledge_base = null;
            } else {
              _tmpKnowledge_base = _tmp_1 != 0;
            }
            final Boolean _tmpCrm;
            final Integer _tmp_2;
            if (_cursor.isNull(9)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(9);
            }
            if (_tmp_2 == null) {
              _tmpCrm = null;
            } else {
              _tmpCrm = _tmp_2 != 0;
            }
            final Boolean _tmpUsers;
            final Integer _tmp_3;
            if (_cursor.isNull(10)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getInt(10);
            }
            if (_tmp_3 == null) {
              _tmpUsers = null;
            } else {
              _tmpUsers = _tmp_3 != 0;
            }
            final Boolean _tmpAnalytics;
            final Integer _tmp_4;
            if (_cursor.isNull(11)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getInt(11);
            }
            if (_tmp_4 == null) {
              _tmpAnalytics = null;
            } else {
              _tmpAnalytics = _tmp_4 != 0;
            }
            // Constructor arguments follow the same order as the selected columns.
            _item = new MemberWithRoleModel(_tmpId,_tmpEmail,_tmpName,_tmpLogo,_tmpRole_id,_tmpTitle,_tmpType,_tmpTask_manager,_tmpKnowledge_base,_tmpCrm,_tmpUsers,_tmpAnalytics);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The bound query is kept for every re-run of the flow and released only when the callable
      // is garbage collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Object getRolesMember(final long wsId,
      final Continuation<? super List<RoleMemberItemEntity>> $completion) {
    // Rows come back ordered by `user_id` text.
    final String _sql = "SELECT * FROM roles_member WHERE workspace_id = ? ORDER BY user_id";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, wsId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<RoleMemberItemEntity>>() {
      @Override
      @NonNull
      public List<RoleMemberItemEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfAutoId = CursorUtil.getColumnIndexOrThrow(_cursor, "auto_id");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final int _cursorIndexOfRoleId = CursorUtil.getColumnIndexOrThrow(_cursor, "role_id");
          final int _cursorIndexOfWorkspaceId = CursorUtil.getColumnIndexOrThrow(_cursor, "workspace_id");
          final List<RoleMemberItemEntity> _result = new ArrayList<RoleMemberItemEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final RoleMemberItemEntity _item;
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
            final int _tmpRole_id;
            // A NULL `role_id` reads as 0, since the entity field is a primitive int.
            _tmpRole_id = _cursor.getInt(_cursorIndexOfRoleId);
            final Long _tmpWorkspace_id;
            if (_cursor.isNull(_cursorIndexOfWorkspaceId)) {
              _tmpWorkspace_id = null;
            } else {
              _tmpWorkspace_id = _cursor.getLong(_cursorIndexOfWorkspaceId);
            }
            _item = new RoleMemberItemEntity(_tmpAuto_id,_tmpUser_id,_tmpRole_id,_tmpWorkspace_id);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          // Released right after the single read, because this query object is not reused.
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * No type converters are needed; boolean columns are converted inline and the rest map directly.
   */
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
