/*
 * Implements the organization data-access operations against a SQLite database through the Room
 * library. Writes go through entity adapters or shared prepared statements, and each runs in a
 * database transaction on Room's coroutine executor. Reads map cursor rows column by column into
 * OrganizationItemEntity objects. Reads that return OrganizationDBItemModel first collect the
 * distinct organization ids from the rows. The private relationship fetcher then loads the linked
 * contacts through the contacts_of_organization junction table into one list per id, and each
 * organization is paired with its list. Flow and paging reads run again whenever a table they name
 * changes, and the two save methods run their inherited bodies inside one suspending transaction.
 */
package com.norrirel.core.database.dao.crm;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.ArrayMap;
import androidx.paging.PagingSource;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.EntityUpsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.paging.LimitOffsetPagingSource;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.RelationUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.norrirel.core.database.models.ContactItemEntity;
import com.norrirel.core.database.models.OrganizationDBItemModel;
import com.norrirel.core.database.models.OrganizationItemEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

/**
 * The class extends the abstract OrganizationDao. Its only state is the database handle plus the
 * adapters and statements built once in the constructor; every call reuses them, so they must not
 * hold per-call data between calls.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class OrganizationDao_Impl extends OrganizationDao {
  // The database that every adapter, statement and query in this class runs against. It is passed
  // in by the constructor and shared by all methods.
  private final RoomDatabase __db;

  // Update adapter used by updateOrganization(item). Its UPDATE OR REPLACE matches rows on
  // organization_id. Under SQLite's REPLACE resolution, if the new values clash with a unique
  // constraint on another row, that other row is deleted instead of the update failing.
  private final EntityDeletionOrUpdateAdapter<OrganizationItemEntity> __updateAdapterOfOrganizationItemEntity;

  // Reused by the four-argument updateOrganization. It changes only name and responsible_id; every
  // other column of the matched row keeps its stored value.
  private final SharedSQLiteStatement __preparedStmtOfUpdateOrganization;

  // Reused by deleteOrganization. It removes a row only when both the organization id and the
  // workspace id match.
  private final SharedSQLiteStatement __preparedStmtOfDeleteOrganization;

  // Reused by deleteAllOrganizations. It has no WHERE clause, so it empties the table across every
  // workspace.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllOrganizations;

  // Reused by deleteOrganizationsByWorkspaceId. Rows of other workspaces are left in place.
  private final SharedSQLiteStatement __preparedStmtOfDeleteOrganizationsByWorkspaceId;

  // Pairs an insert adapter with a plain update adapter. On upsert, the library tries the INSERT
  // first and switches to the UPDATE, keyed by organization_id, when the insert hits a
  // unique-constraint conflict.
  private final EntityUpsertionAdapter<OrganizationItemEntity> __upsertionAdapterOfOrganizationItemEntity;

  // Only builds the adapters and statements and keeps the database reference; no SQL runs until
  // one of the methods below is called.
  public OrganizationDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__updateAdapterOfOrganizationItemEntity = new EntityDeletionOrUpdateAdapter<OrganizationItemEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Twelve placeholders: slots 1 to 11 follow the SET column list, and slot 12 is the WHERE
        // key. The key is written back to itself, so this statement can never move a row to a
        // different organization_id.
        return "UPDATE OR REPLACE `organizations` SET `organization_id` = ?,`workspace_id` = ?,`name` = ?,`avatar` = ?,`addresses` = ?,`emails` = ?,`phones` = ?,`responsible_id` = ?,`created_at` = ?,`updated_at` = ?,`page` = ? WHERE `organization_id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          final OrganizationItemEntity entity) {
        // Binding order must match the column order in createQuery exactly. A null getter binds
        // SQL NULL rather than failing. The workspace, timestamp and page values are bound as
        // longs, and the other values as strings.
        if (entity.getOrganization_id() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getOrganization_id());
        }
        if (entity.getWorkspace_id() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, entity.getWorkspace_id());
        }
        if (entity.getName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getName());
        }
        if (entity.getAvatar() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getAvatar());
        }
        if (entity.getAddresses() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getAddresses());
        }
        if (entity.getEmails() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getEmails());
        }
        if (entity.getPhones() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getPhones());
        }
        if (entity.getResponsible_id() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getResponsible_id());
        }
        if (entity.getCreated_at() == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, entity.getCreated_at());
        }
        if (entity.getUpdated_at() == null) {
          statement.bindNull(10);
        } else {
          statement.bindLong(10, entity.getUpdated_at());
        }
        if (entity.getPage() == null) {
          statement.bindNull(11);
        } else {
          statement.bindLong(11, entity.getPage());
        }
        // The same organization_id is bound again for the WHERE clause. If it is null, the
        // condition becomes organization_id = NULL, which SQL never treats as true, so the update
        // changes no row.
        if (entity.getOrganization_id() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getOrganization_id());
        }
      }
    };
    // The placeholders go name, responsible_id, organization_id, workspace_id. The caller must
    // bind them in this SQL order, not in the order of its Java parameters.
    this.__preparedStmtOfUpdateOrganization = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE organizations SET name=?, responsible_id=? WHERE organization_id=? AND workspace_id=?";
        return _query;
      }
    };
    // Both conditions must hold, so the same organization id stored under another workspace
    // survives the delete.
    this.__preparedStmtOfDeleteOrganization = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM organizations WHERE organization_id = ? AND workspace_id = ?";
        return _query;
      }
    };
    // No placeholders, so nothing is bound before this statement is executed.
    this.__preparedStmtOfDeleteAllOrganizations = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM organizations";
        return _query;
      }
    };
    // One placeholder, the workspace id, bound as a long.
    this.__preparedStmtOfDeleteOrganizationsByWorkspaceId = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM organizations WHERE workspace_id = ?";
        return _query;
      }
    };
    // The insert lists all eleven columns with no conflict clause. A duplicate key therefore
    // raises a constraint error, and the upsertion adapter takes that error as the signal to run
    // the update half instead.
    this.__upsertionAdapterOfOrganizationItemEntity = new EntityUpsertionAdapter<OrganizationItemEntity>(new EntityInsertionAdapter<OrganizationItemEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT INTO `organizations` (`organization_id`,`workspace_id`,`name`,`avatar`,`addresses`,`emails`,`phones`,`responsible_id`,`created_at`,`updated_at`,`page`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          final OrganizationItemEntity entity) {
        // Same per-column binding as the update adapter above, without the twelfth WHERE slot,
        // because an INSERT has no key condition.
        if (entity.getOrganization_id() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getOrganization_id());
        }
        if (entity.getWorkspace_id() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, entity.getWorkspace_id());
        }
        if (entity.getName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getName());
        }
        if (entity.getAvatar() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getAvatar());
        }
        if (entity.getAddresses() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getAddresses());
        }
        if (entity.getEmails() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getEmails());
        }
        if (entity.getPhones() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getPhones());
        }
        if (entity.getResponsible_id() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getResponsible_id());
        }
        if (entity.getCreated_at() == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, entity.getCreated_at());
        }
        if (entity.getUpdated_at() == null) {
          statement.bindNull(10);
        } else {
          statement.bindLong(10, entity.getUpdated_at());
        }
        if (entity.getPage() == null) {
          statement.bindNull(11);
        } else {
          statement.bindLong(11, entity.getPage());
        }
      }
    }, new EntityDeletionOrUpdateAdapter<OrganizationItemEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // The update half uses a plain UPDATE, unlike the UPDATE OR REPLACE of the standalone
        // update adapter. During an upsert, a clash on another unique column therefore raises an
        // error rather than deleting the other row.
        return "UPDATE `organizations` SET `organization_id` = ?,`workspace_id` = ?,`name` = ?,`avatar` = ?,`addresses` = ?,`emails` = ?,`phones` = ?,`responsible_id` = ?,`created_at` = ?,`updated_at` = ?,`page` = ? WHERE `organization_id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          final OrganizationItemEntity entity) {
        if (entity.getOrganization_id() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getOrganization_id());
        }
        if (entity.getWorkspace_id() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, entity.getWorkspace_id());
        }
        if (entity.getName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getName());
        }
        if (entity.getAvatar() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getAvatar());
        }
        if (entity.getAddresses() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getAddresses());
        }
        if (entity.getEmails() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getEmails());
        }
        if (entity.getPhones() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getPhones());
        }
        if (entity.getResponsible_id() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getResponsible_id());
        }
        if (entity.getCreated_at() == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, entity.getCreated_at());
        }
        if (entity.getUpdated_at() == null) {
          statement.bindNull(10);
        } else {
          statement.bindLong(10, entity.getUpdated_at());
        }
        if (entity.getPage() == null) {
          statement.bindNull(11);
        } else {
          statement.bindLong(11, entity.getPage());
        }
        // Slot 12 repeats organization_id as the row key. This is how the update finds the row
        // whose insert just conflicted.
        if (entity.getOrganization_id() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getOrganization_id());
        }
      }
    });
  }

  // Runs on Room's write executor and suspends the caller until the write finishes. handle() binds
  // the entity and executes the update. An entity whose id has no stored row changes nothing, and
  // no row is inserted for it.
  @Override
  public Object updateOrganization(final OrganizationItemEntity item,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // If handle throws, setTransactionSuccessful is skipped, and endTransaction in the finally
        // block rolls the write back before the exception reaches the caller.
        __db.beginTransaction();
        try {
          __updateAdapterOfOrganizationItemEntity.handle(item);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object saveOrganizations(final long workspaceId,
      final List<OrganizationItemEntity> organizations, final Continuation<? super Unit> $completion) {
    // Runs the inherited saveOrganizations body inside one suspending transaction. Every database
    // call it makes through this DAO commits together, or all of them roll back if it throws.
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> OrganizationDao_Impl.super.saveOrganizations(workspaceId, organizations, __cont), $completion);
  }

  @Override
  public Object saveOrganization(final long workspaceId, final OrganizationItemEntity organization,
      final Continuation<? super Unit> $completion) {
    // Same wrapping as saveOrganizations, for a single organization: the inherited body runs
    // inside one transaction.
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> OrganizationDao_Impl.super.saveOrganization(workspaceId, organization, __cont), $completion);
  }

  // The arguments are bound in SQL order: name to slot 1, responsibleId to 2, organizationId to 3
  // and workspaceId to 4. A null name or responsibleId sets that column to NULL, and a null
  // organizationId matches no row.
  @Override
  public Object updateOrganization(final long workspaceId, final String organizationId,
      final String name, final String responsibleId, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // acquire hands out the shared compiled statement, or a fresh one while the shared one is
        // in use. The outer finally releases it even when execution throws, so later calls can
        // reuse it.
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateOrganization.acquire();
        int _argIndex = 1;
        if (name == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, name);
        }
        _argIndex = 2;
        if (responsibleId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, responsibleId);
        }
        _argIndex = 3;
        if (organizationId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, organizationId);
        }
        _argIndex = 4;
        _stmt.bindLong(_argIndex, workspaceId);
        // Binding happens before the transaction opens. The inner finally ends the transaction,
        // and the outer finally returns the statement, in that order.
        try {
          __db.beginTransaction();
          try {
            // The affected-row count returned here is discarded. Updating zero rows is not
            // reported as an error.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfUpdateOrganization.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteOrganization(final String organizationId, final long workspaceId,
      final Continuation<? super Unit> $completion) {
    // Binds the organization id as slot 1 and the workspace id as slot 2. A null id deletes
    // nothing, because organization_id = NULL is never true.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteOrganization.acquire();
        int _argIndex = 1;
        if (organizationId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, organizationId);
        }
        _argIndex = 2;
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
          __preparedStmtOfDeleteOrganization.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteAllOrganizations(final Continuation<? super Unit> $completion) {
    // Same acquire, transaction and release pattern as the other statement methods, with nothing
    // to bind.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllOrganizations.acquire();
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
          __preparedStmtOfDeleteAllOrganizations.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteOrganizationsByWorkspaceId(final long workspaceId,
      final Continuation<? super Unit> $completion) {
    // The workspace id is the only argument, bound as a long in slot 1.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteOrganizationsByWorkspaceId.acquire();
        int _argIndex = 1;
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
          __preparedStmtOfDeleteOrganizationsByWorkspaceId.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object upsertOrganization(final OrganizationItemEntity item,
      final Continuation<? super Unit> $completion) {
    // The insert-then-update fallback for this one item runs inside a single transaction. Any
    // error other than the handled unique conflict rolls the write back.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __upsertionAdapterOfOrganizationItemEntity.upsert(item);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object upsertOrganizations(final List<OrganizationItemEntity> list,
      final Continuation<? super Unit> $completion) {
    // Each item is inserted, or updated on conflict, in turn within one transaction. A failure on
    // a later item therefore also undoes the earlier ones, and an empty list commits no change.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __upsertionAdapterOfOrganizationItemEntity.upsert(list);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // The query arguments are bound once, here. The returned Flow runs the callable again whenever
  // contacts_of_organization, contacts or organizations changes, so editing a linked contact also
  // makes the Flow emit again.
  @Override
  public Flow<OrganizationDBItemModel> getOrganization(final String organizationId, final long wsId) {
    final String _sql = "SELECT * FROM organizations WHERE organization_id = ? AND workspace_id = ?";
    // Takes a pooled query object with two argument slots. The Flow keeps it for its whole
    // lifetime, so it is released only in finalize below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (organizationId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, organizationId);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, wsId);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"contacts_of_organization",
        "contacts",
        "organizations"}, new Callable<OrganizationDBItemModel>() {
      @Override
      @Nullable
      public OrganizationDBItemModel call() throws Exception {
        // The true flag allows the library to copy the result into memory. This read walks the
        // cursor twice: once for keys and once to build the result.
        final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
        try {
          // getColumnIndexOrThrow fails fast if a column is absent, instead of reading a wrong
          // index.
          final int _cursorIndexOfOrganizationId = CursorUtil.getColumnIndexOrThrow(_cursor, "organization_id");
          final int _cursorIndexOfWorkspaceId = CursorUtil.getColumnIndexOrThrow(_cursor, "workspace_id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
          final int _cursorIndexOfAddresses = CursorUtil.getColumnIndexOrThrow(_cursor, "addresses");
          final int _cursorIndexOfEmails = CursorUtil.getColumnIndexOrThrow(_cursor, "emails");
          final int _cursorIndexOfPhones = CursorUtil.getColumnIndexOrThrow(_cursor, "phones");
          final int _cursorIndexOfResponsibleId = CursorUtil.getColumnIndexOrThrow(_cursor, "responsible_id");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
          final int _cursorIndexOfPage = CursorUtil.getColumnIndexOrThrow(_cursor, "page");
          // Maps each organization id to the list the relationship fetcher will fill. Map keys are
          // distinct, so each id is bound only once in the contact query.
          final ArrayMap<String, ArrayList<ContactItemEntity>> _collectionContacts = new ArrayMap<String, ArrayList<ContactItemEntity>>();
          // First pass: register each non-null organization id. Rows with a null id get no map
          // entry.
          while (_cursor.moveToNext()) {
            final String _tmpOrganizationId;
            if (_cursor.isNull(_cursorIndexOfOrganizationId)) {
              _tmpOrganizationId = null;
            } else {
              _tmpOrganizationId = _cursor.getString(_cursorIndexOfOrganizationId);
            }
            if (_tmpOrganizationId != null) {
              if (!_collectionContacts.containsKey(_tmpOrganizationId)) {
                _collectionContacts.put(_tmpOrganizationId, new ArrayList<ContactItemEntity>());
              }
            }
          }
          // Moves the cursor back before the first row, after the key pass left it past the end.
          _cursor.moveToPosition(-1);
          // A single IN query fills every list before any model is built.
          __fetchRelationshipcontactsAscomNorrirelCoreDatabaseModelsContactItemEntity(_collectionContacts);
          final OrganizationDBItemModel _result;
          // Only the first row becomes the result; any further rows are ignored. An empty result
          // emits null.
          if (_cursor.moveToFirst()) {
            final OrganizationItemEntity _tmpOrganization;
            final String _tmpOrganization_id;
            if (_cursor.isNull(_cursorIndexOfOrganizationId)) {
              _tmpOrganization_id = null;
            } else {
              _tmpOrganization_id = _cursor.getString(_cursorIndexOfOrganizationId);
            }
            final Long _tmpWorkspace_id;
            if (_cursor.isNull(_cursorIndexOfWorkspaceId)) {
              _tmpWorkspace_id = null;
            } else {
              _tmpWorkspace_id = _cursor.getLong(_cursorIndexOfWorkspaceId);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpAvatar;
            if (_cursor.isNull(_cursorIndexOfAvatar)) {
              _tmpAvatar = null;
            } else {
              _tmpAvatar = _cursor.getString(_cursorIndexOfAvatar);
            }
            final String _tmpAddresses;
            if (_cursor.isNull(_cursorIndexOfAddresses)) {
              _tmpAddresses = null;
            } else {
              _tmpAddresses = _cursor.getString(_cursorIndexOfAddresses);
            }
            final String _tmpEmails;
            if (_cursor.isNull(_cursorIndexOfEmails)) {
              _tmpEmails = null;
            } else {
              _tmpEmails = _cursor.getString(_cursorIndexOfEmails);
            }
            final String _tmpPhones;
            if (_cursor.isNull(_cursorIndexOfPhones)) {
              _tmpPhones = null;
            } else {
              _tmpPhones = _cursor.getString(_cursorIndexOfPhones);
            }
            final String _tmpResponsible_id;
            if (_cursor.isNull(_cursorIndexOfResponsibleId)) {
              _tmpResponsible_id = null;
            } else {
              _tmpResponsible_id = _cursor.getString(_cursorIndexOfResponsibleId);
            }
            final Long _tmpCreated_at;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmpCreated_at = null;
            } else {
              _tmpCreated_at = _cursor.getLong(_cursorIndexOfCreatedAt);
            }
            final Long _tmpUpdated_at;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmpUpdated_at = null;
            } else {
              _tmpUpdated_at = _cursor.getLong(_cursorIndexOfUpdatedAt);
            }
            final Integer _tmpPage;
            if (_cursor.isNull(_cursorIndexOfPage)) {
              _tmpPage = null;
            } else {
              // page is read as an int, while created_at and updated_at are read as longs.
              _tmpPage = _cursor.getInt(_cursorIndexOfPage);
            }
            _tmpOrganization = new OrganizationItemEntity(_tmpOrganization_id,_tmpWorkspace_id,_tmpName,_tmpAvatar,_tmpAddresses,_tmpEmails,_tmpPhones,_tmpResponsible_id,_tmpCreated_at,_tmpUpdated_at,_tmpPage);
            final ArrayList<ContactItemEntity> _tmpContactsCollection;
            final String _tmpKey;
            // The key is read again from the same column. When it is null, no map entry exists, so
            // the model gets a fresh empty list instead.
            if (_cursor.isNull(_cursorIndexOfOrganizationId)) {
              _tmpKey = null;
            } else {
              _tmpKey = _cursor.getString(_cursorIndexOfOrganizationId);
            }
            if (_tmpKey != null) {
              // Returns the list filled by the fetcher. It is empty when no junction row links a
              // contact to this organization.
              _tmpContactsCollection = _collectionContacts.get(_tmpKey);
            } else {
              _tmpContactsCollection = new ArrayList<ContactItemEntity>();
            }
            _result = new OrganizationDBItemModel(_tmpOrganization,_tmpContactsCollection);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The Flow may run the query any number of times, so the pooled statement cannot be released
      // after the first run. It is released only when this callable is garbage-collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // A one-shot suspend read with the same query as getOrganization but without contacts. It yields
  // null when no row matches.
  @Override
  public Object getLocalOrganization(final String organizationId, final long wsId,
      final Continuation<? super OrganizationItemEntity> $completion) {
    final String _sql = "SELECT * FROM organizations WHERE organization_id = ? AND workspace_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (organizationId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, organizationId);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, wsId);
    // The signal lets cancelling the calling coroutine abort the running query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<OrganizationItemEntity>() {
      @Override
      @Nullable
      public OrganizationItemEntity call() throws Exception {
        // No copy is requested, because this read walks the cursor once.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfOrganizationId = CursorUtil.getColumnIndexOrThrow(_cursor, "organization_id");
          final int _cursorIndexOfWorkspaceId = CursorUtil.getColumnIndexOrThrow(_cursor, "workspace_id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
          final int _cursorIndexOfAddresses = CursorUtil.getColumnIndexOrThrow(_cursor, "addresses");
          final int _cursorIndexOfEmails = CursorUtil.getColumnIndexOrThrow(_cursor, "emails");
          final int _cursorIndexOfPhones = CursorUtil.getColumnIndexOrThrow(_cursor, "phones");
          final int _cursorIndexOfResponsibleId = CursorUtil.getColumnIndexOrThrow(_cursor, "responsible_id");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
          final int _cursorIndexOfPage = CursorUtil.getColumnIndexOrThrow(_cursor, "page");
          final OrganizationItemEntity _result;
          if (_cursor.moveToFirst()) {
            final String _tmpOrganization_id;
            if (_cursor.isNull(_cursorIndexOfOrganizationId)) {
              _tmpOrganization_id = null;
            } else {
              _tmpOrganization_id = _cursor.getString(_cursorIndexOfOrganizationId);
            }
            final Long _tmpWorkspace_id;
            if (_cursor.isNull(_cursorIndexOfWorkspaceId)) {
              _tmpWorkspace_id = null;
            } else {
              _tmpWorkspace_id = _cursor.getLong(_cursorIndexOfWorkspaceId);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpAvatar;
            if (_cursor.isNull(_cursorIndexOfAvatar)) {
              _tmpAvatar = null;
            } else {
              _tmpAvatar = _cursor.getString(_cursorIndexOfAvatar);
            }
            final String _tmpAddresses;
            if (_cursor.isNull(_cursorIndexOfAddresses)) {
              _tmpAddresses = null;
            } else {
              _tmpAddresses = _cursor.getString(_cursorIndexOfAddresses);
            }
            final String _tmpEmails;
            if (_cursor.isNull(_cursorIndexOfEmails)) {
              _tmpEmails = null;
            } else {
              _tmpEmails = _cursor.getString(_cursorIndexOfEmails);
            }
            final String _tmpPhones;
            if (_cursor.isNull(_cursorIndexOfPhones)) {
              _tmpPhones = null;
            } else {
              _tmpPhones = _cursor.getString(_cursorIndexOfPhones);
            }
            final String _tmpResponsible_id;
            if (_cursor.isNull(_cursorIndexOfResponsibleId)) {
              _tmpResponsible_id = null;
            } else {
              _tmpResponsible_id = _cursor.getString(_cursorIndexOfResponsibleId);
            }
            final Long _tmpCreated_at;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmpCreated_at = null;
            } else {
              _tmpCreated_at = _cursor.getLong(_cursorIndexOfCreatedAt);
            }
            final Long _tmpUpdated_at;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmpUpdated_at = null;
            } else {
              _tmpUpdated_at = _cursor.getLong(_cursorIndexOfUpdatedAt);
            }
            final Integer _tmpPage;
            if (_cursor.isNull(_cursorIndexOfPage)) {
              _tmpPage = null;
            } else {
              _tmpPage = _cursor.getInt(_cursorIndexOfPage);
            }
            _result = new OrganizationItemEntity(_tmpOrganization_id,_tmpWorkspace_id,_tmpName,_tmpAvatar,_tmpAddresses,_tmpEmails,_tmpPhones,_tmpResponsible_id,_tmpCreated_at,_tmpUpdated_at,_tmpPage);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // Released right after use, because this query runs once, unlike the Flow-based reads.
          _statement.release();
        }
      }
    }, $completion);
  }

  // Watches only the organizations table, so contact changes do not make it emit. A workspace with
  // no rows emits an empty list, not null.
  @Override
  public Flow<List<OrganizationItemEntity>> getOrganizations(final long wsId) {
    final String _sql = "SELECT * FROM organizations WHERE workspace_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, wsId);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"organizations"}, new Callable<List<OrganizationItemEntity>>() {
      @Override
      @NonNull
      public List<OrganizationItemEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfOrganizationId = CursorUtil.getColumnIndexOrThrow(_cursor, "organization_id");
          final int _cursorIndexOfWorkspaceId = CursorUtil.getColumnIndexOrThrow(_cursor, "workspace_id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
          final int _cursorIndexOfAddresses = CursorUtil.getColumnIndexOrThrow(_cursor, "addresses");
          final int _cursorIndexOfEmails = CursorUtil.getColumnIndexOrThrow(_cursor, "emails");
          final int _cursorIndexOfPhones = CursorUtil.getColumnIndexOrThrow(_cursor, "phones");
          final int _cursorIndexOfResponsibleId = CursorUtil.getColumnIndexOrThrow(_cursor, "responsible_id");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
          final int _cursorIndexOfPage = CursorUtil.getColumnIndexOrThrow(_cursor, "page");
          // The list is sized to the row count up front, to avoid regrowing it while rows are
          // added.
          final List<OrganizationItemEntity> _result = new ArrayList<OrganizationItemEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final OrganizationItemEntity _item;
            final String _tmpOrganization_id;
            if (_cursor.isNull(_cursorIndexOfOrganizationId)) {
              _tmpOrganization_id = null;
            } else {
              _tmpOrganization_id = _cursor.getString(_cursorIndexOfOrganizationId);
            }
            final Long _tmpWorkspace_id;
            if (_cursor.isNull(_cursorIndexOfWorkspaceId)) {
              _tmpWorkspace_id = null;
            } else {
              _tmpWorkspace_id = _cursor.getLong(_cursorIndexOfWorkspaceId);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpAvatar;
            if (_cursor.isNull(_cursorIndexOfAvatar)) {
              _tmpAvatar = null;
            } else {
              _tmpAvatar = _cursor.getString(_cursorIndexOfAvatar);
            }
            final String _tmpAddresses;
            if (_cursor.isNull(_cursorIndexOfAddresses)) {
              _tmpAddresses = null;
            } else {
              _tmpAddresses = _cursor.getString(_cursorIndexOfAddresses);
            }
            final String _tmpEmails;
            if (_cursor.isNull(_cursorIndexOfEmails)) {
              _tmpEmails = null;
            } else {
              _tmpEmails = _cursor.getString(_cursorIndexOfEmails);
            }
            final String _tmpPhones;
            if (_cursor.isNull(_cursorIndexOfPhones)) {
              _tmpPhones = null;
            } else {
              _tmpPhones = _cursor.getString(_cursorIndexOfPhones);
            }
            final String _tmpResponsible_id;
            if (_cursor.isNull(_cursorIndexOfResponsibleId)) {
              _tmpResponsible_id = null;
            } else {
              _tmpResponsible_id = _cursor.getString(_cursorIndexOfResponsibleId);
            }
            final Long _tmpCreated_at;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmpCreated_at = null;
            } else {
              _tmpCreated_at = _cursor.getLong(_cursorIndexOfCreatedAt);
            }
            final Long _tmpUpdated_at;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmpUpdated_at = null;
            } else {
              _tmpUpdated_at = _cursor.getLong(_cursorIndexOfUpdatedAt);
            }
            final Integer _tmpPage;
            if (_cursor.isNull(_cursorIndexOfPage)) {
              _tmpPage = null;
            } else {
              _tmpPage = _cursor.getInt(_cursorIndexOfPage);
            }
            _item = new OrganizationItemEntity(_tmpOrganization_id,_tmpWorkspace_id,_tmpName,_tmpAvatar,_tmpAddresses,_tmpEmails,_tmpPhones,_tmpResponsible_id,_tmpCreated_at,_tmpUpdated_at,_tmpPage);
            _result.add(_item);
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

  // LimitOffsetPagingSource adds LIMIT and OFFSET to this query for each page and invalidates on
  // changes to the three named tables. SQLite sorts NULLs lowest, so rows with a null created_at
  // come last in DESC order.
  @Override
  public PagingSource<Integer, OrganizationDBItemModel> pagingOrganizations(final long wsId) {
    final String _sql = "SELECT * FROM organizations WHERE workspace_id = ? ORDER BY created_at DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, wsId);
    return new LimitOffsetPagingSource<OrganizationDBItemModel>(_statement, __db, "contacts_of_organization", "contacts", "organizations") {
      @Override
      @NonNull
      protected List<OrganizationDBItemModel> convertRows(@NonNull final Cursor cursor) {
        // convertRows runs once per loaded page. Contacts are therefore fetched per page: a 20-row
        // page binds at most 20 ids into one IN query.
        final int _cursorIndexOfOrganizationId = CursorUtil.getColumnIndexOrThrow(cursor, "organization_id");
        final int _cursorIndexOfWorkspaceId = CursorUtil.getColumnIndexOrThrow(cursor, "workspace_id");
        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(cursor, "name");
        final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(cursor, "avatar");
        final int _cursorIndexOfAddresses = CursorUtil.getColumnIndexOrThrow(cursor, "addresses");
        final int _cursorIndexOfEmails = CursorUtil.getColumnIndexOrThrow(cursor, "emails");
        final int _cursorIndexOfPhones = CursorUtil.getColumnIndexOrThrow(cursor, "phones");
        final int _cursorIndexOfResponsibleId = CursorUtil.getColumnIndexOrThrow(cursor, "responsible_id");
        final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(cursor, "created_at");
        final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(cursor, "updated_at");
        final int _cursorIndexOfPage = CursorUtil.getColumnIndexOrThrow(cursor, "page");
        final ArrayMap<String, ArrayList<ContactItemEntity>> _collectionContacts = new ArrayMap<String, ArrayList<ContactItemEntity>>();
        // Key pass over this page's rows only.
        while (cursor.moveToNext()) {
          final String _tmpKey;
          if (cursor.isNull(_cursorIndexOfOrganizationId)) {
            _tmpKey = null;
          } else {
            _tmpKey = cursor.getString(_cursorIndexOfOrganizationId);
          }
          if (_tmpKey != null) {
            if (!_collectionContacts.containsKey(_tmpKey)) {
              _collectionContacts.put(_tmpKey, new ArrayList<ContactItemEntity>());
            }
          }
        }
        // The rewind is required: the loop below uses moveToNext, which would fail immediately on
        // a cursor left past the last row and return an empty page.
        cursor.moveToPosition(-1);
        __fetchRelationshipcontactsAscomNorrirelCoreDatabaseModelsContactItemEntity(_collectionContacts);
        final List<OrganizationDBItemModel> _result = new ArrayList<OrganizationDBItemModel>(cursor.getCount());
        while (cursor.moveToNext()) {
          final OrganizationDBItemModel _item;
          final OrganizationItemEntity _tmpOrganization;
          final String _tmpOrganization_id;
          if (cursor.isNull(_cursorIndexOfOrganizationId)) {
            _tmpOrganization_id = null;
          } else {
            _tmpOrganization_id = cursor.getString(_cursorIndexOfOrganizationId);
          }
          final Long _tmpWorkspace_id;
          if (cursor.isNull(_cursorIndexOfWorkspaceId)) {
            _tmpWorkspace_id = null;
          } else {
            _tmpWorkspace_id = cursor.getLong(_cursorIndexOfWorkspaceId);
          }
          final String _tmpName;
          if (cursor.isNull(_cursorIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = cursor.getString(_cursorIndexOfName);
          }
          final String _tmpAvatar;
          if (cursor.isNull(_cursorIndexOfAvatar)) {
            _tmpAvatar = null;
          } else {
            _tmpAvatar = cursor.getString(_cursorIndexOfAvatar);
          }
          final String _tmpAddresses;
          if (cursor.isNull(_cursorIndexOfAddresses)) {
            _tmpAddresses = null;
          } else {
            _tmpAddresses = cursor.getString(_cursorIndexOfAddresses);
          }
          final String _tmpEmails;
          if (cursor.isNull(_cursorIndexOfEmails)) {
            _tmpEmails = null;
          } else {
            _tmpEmails = cursor.getString(_cursorIndexOfEmails);
          }
          final String _tmpPhones;
          if (cursor.isNull(_cursorIndexOfPhones)) {
            _tmpPhones = null;
          } else {
            _tmpPhones = cursor.getString(_cursorIndexOfPhones);
          }
          final String _tmpResponsible_id;
          if (cursor.isNull(_cursorIndexOfResponsibleId)) {
            _tmpResponsible_id = null;
          } else {
            _tmpResponsible_id = cursor.getString(_cursorIndexOfResponsibleId);
          }
          final Long _tmpCreated_at;
          if (cursor.isNull(_cursorIndexOfCreatedAt)) {
            _tmpCreated_at = null;
          } else {
            _tmpCreated_at = cursor.getLong(_cursorIndexOfCreatedAt);
          }
          final Long _tmpUpdated_at;
          if (cursor.isNull(_cursorIndexOfUpdatedAt)) {
            _tmpUpdated_at = null;
          } else {
            _tmpUpdated_at = cursor.getLong(_cursorIndexOfUpdatedAt);
          }
          final Integer _tmpPage;
          if (cursor.isNull(_cursorIndexOfPage)) {
            _tmpPage = null;
          } else {
            _tmpPage = cursor.getInt(_cursorIndexOfPage);
          }
          _tmpOrganization = new OrganizationItemEntity(_tmpOrganization_id,_tmpWorkspace_id,_tmpName,_tmpAvatar,_tmpAddresses,_tmpEmails,_tmpPhones,_tmpResponsible_id,_tmpCreated_at,_tmpUpdated_at,_tmpPage);
          final ArrayList<ContactItemEntity> _tmpContactsCollection;
          final String _tmpKey_1;
          if (cursor.isNull(_cursorIndexOfOrganizationId)) {
            _tmpKey_1 = null;
          } else {
            _tmpKey_1 = cursor.getString(_cursorIndexOfOrganizationId);
          }
          // Same fallback as in getOrganization: a row with a null id gets a fresh empty contact
          // list.
          if (_tmpKey_1 != null) {
            _tmpContactsCollection = _collectionContacts.get(_tmpKey_1);
          } else {
            _tmpContactsCollection = new ArrayList<ContactItemEntity>();
          }
          _item = new OrganizationDBItemModel(_tmpOrganization,_tmpContactsCollection);
          _result.add(_item);
        }
        return _result;
      }
    };
  }

  @Override
  public Object getMaxPageOrganizations(final long workspaceId,
      final Continuation<? super Integer> $completion) {
    // MAX over no rows still returns one row holding NULL. Example: pages 1, 2 and 3 give 3; a
    // workspace with no organizations, or only null pages, gives null.
    final String _sql = "SELECT MAX(page) FROM organizations WHERE workspace_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, workspaceId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      @Nullable
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          if (_cursor.moveToFirst()) {
            final Integer _tmp;
            // Column 0 is the only column, the MAX result. A NULL value maps to a null Integer
            // rather than 0.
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
          _statement.release();
        }
      }
    }, $completion);
  }

  // Returns an empty list, because every column here maps directly to a string or number and needs
  // no type converter.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Fills the given lists in place: each key is an organization id, and contacts linked through
  // the junction table are appended to that id's list. Callers read the same list objects
  // afterwards. An empty map returns without any query.
  private void __fetchRelationshipcontactsAscomNorrirelCoreDatabaseModelsContactItemEntity(
      @NonNull final ArrayMap<String, ArrayList<ContactItemEntity>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // When there are more keys than the bind limit, RelationUtil splits the map into chunks within
    // the limit and calls this method on each chunk. Example: 2500 keys become chunks of 999, 999
    // and 502.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      RelationUtil.recursiveFetchArrayMap(_map, true, (map) -> {
        __fetchRelationshipcontactsAscomNorrirelCoreDatabaseModelsContactItemEntity(map);
        return Unit.INSTANCE;
      });
      return;
    }
    // Builds an IN clause with one placeholder per key. Example: 3 keys give "IN (?,?,?)".
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `contacts`.`contact_id` AS `contact_id`,`contacts`.`workspace_id` AS `workspace_id`,`contacts`.`first_name` AS `first_name`,`contacts`.`last_name` AS `last_name`,`contacts`.`middle_name` AS `middle_name`,`contacts`.`avatar` AS `avatar`,`contacts`.`phones` AS `phones`,`contacts`.`emails` AS `emails`,`contacts`.`created_at` AS `created_at`,`contacts`.`updated_at` AS `updated_at`,`contacts`.`page` AS `page`,_junction.`organization_id` FROM `contacts_of_organization` AS _junction INNER JOIN `contacts` ON (_junction.`contact_id` = `contacts`.`contact_id`) WHERE _junction.`organization_id` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The argument count equals the key count, since the query has no other parameters.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Keys are bound in key-set iteration order, starting at slot 1.
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // _junction.organization_id
      final int _itemKeyIndex = 11;
      // These fixed positions follow the SELECT list: contact columns 0 to 10, then the junction
      // organization_id at 11. Reordering the SELECT breaks this mapping. In this list, phones (6)
      // comes before emails (7), the reverse of the organizations table.
      final int _cursorIndexOfContactId = 0;
      final int _cursorIndexOfWorkspaceId = 1;
      final int _cursorIndexOfFirstName = 2;
      final int _cursorIndexOfLastName = 3;
      final int _cursorIndexOfMiddleName = 4;
      final int _cursorIndexOfAvatar = 5;
      final int _cursorIndexOfPhones = 6;
      final int _cursorIndexOfEmails = 7;
      final int _cursorIndexOfCreatedAt = 8;
      final int _cursorIndexOfUpdatedAt = 9;
      final int _cursorIndexOfPage = 10;
      // Each result row is one organization–contact link. A contact linked to two requested
      // organizations becomes two separate objects, one in each list.
      while (_cursor.moveToNext()) {
        final String _tmpKey;
        if (_cursor.isNull(_itemKeyIndex)) {
          _tmpKey = null;
        } else {
          _tmpKey = _cursor.getString(_itemKeyIndex);
        }
        if (_tmpKey != null) {
          final ArrayList<ContactItemEntity> _tmpRelation = _map.get(_tmpKey);
          // Rows whose key has no list in the map are skipped.
          if (_tmpRelation != null) {
            final ContactItemEntity _item_1;
            final String _tmpContact_id;
            if (_cursor.isNull(_cursorIndexOfContactId)) {
              _tmpContact_id = null;
            } else {
              _tmpContact_id = _cursor.getString(_cursorIndexOfContactId);
            }
            final Long _tmpWorkspace_id;
            if (_cursor.isNull(_cursorIndexOfWorkspaceId)) {
              _tmpWorkspace_id = null;
            } else {
              _tmpWorkspace_id = _cursor.getLong(_cursorIndexOfWorkspaceId);
            }
            final String _tmpFirst_name;
            if (_cursor.isNull(_cursorIndexOfFirstName)) {
              _tmpFirst_name = null;
            } else {
              _tmpFirst_name = _cursor.getString(_cursorIndexOfFirstName);
            }
            final String _tmpLast_name;
            if (_cursor.isNull(_cursorIndexOfLastName)) {
              _tmpLast_name = null;
            } else {
              _tmpLast_name = _cursor.getString(_cursorIndexOfLastName);
            }
            final String _tmpMiddle_name;
            if (_cursor.isNull(_cursorIndexOfMiddleName)) {
              _tmpMiddle_name = null;
            } else {
              _tmpMiddle_name = _cursor.getString(_cursorIndexOfMiddleName);
            }
            final String _tmpAvatar_1;
            if (_cursor.isNull(_cursorIndexOfAvatar)) {
              _tmpAvatar_1 = null;
            } else {
              _tmpAvatar_1 = _cursor.getString(_cursorIndexOfAvatar);
            }
            final String _tmpPhones_1;
            if (_cursor.isNull(_cursorIndexOfPhones)) {
              _tmpPhones_1 = null;
            } else {
              _tmpPhones_1 = _cursor.getString(_cursorIndexOfPhones);
            }
            final String _tmpEmails_1;
            if (_cursor.isNull(_cursorIndexOfEmails)) {
              _tmpEmails_1 = null;
            } else {
              _tmpEmails_1 = _cursor.getString(_cursorIndexOfEmails);
            }
            final Long _tmpCreated_at_1;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmpCreated_at_1 = null;
            } else {
              _tmpCreated_at_1 = _cursor.getLong(_cursorIndexOfCreatedAt);
            }
            final Long _tmpUpdated_at_1;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmpUpdated_at_1 = null;
            } else {
              _tmpUpdated_at_1 = _cursor.getLong(_cursorIndexOfUpdatedAt);
            }
            final Integer _tmpPage_1;
            if (_cursor.isNull(_cursorIndexOfPage)) {
              _tmpPage_1 = null;
            } else {
              _tmpPage_1 = _cursor.getInt(_cursorIndexOfPage);
            }
            // The arguments follow the contact columns in SELECT order. The finished object is
            // added to the list that the calling read pairs with the organization.
            _item_1 = new ContactItemEntity(_tmpContact_id,_tmpWorkspace_id,_tmpFirst_name,_tmpLast_name,_tmpMiddle_name,_tmpAvatar_1,_tmpPhones_1,_tmpEmails_1,_tmpCreated_at_1,_tmpUpdated_at_1,_tmpPage_1);
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      // The cursor is closed even if building a contact throws.
      _cursor.close();
    }
  }
}
