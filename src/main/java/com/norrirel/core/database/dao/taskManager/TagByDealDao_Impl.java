/*
 * Reads and writes rows of the tag_deal table, which pairs a tag_id with a deal_id inside a
 * workspace, and maps them to and from TagByDealItemEntity on top of Room. The adapters and shared
 * delete statements are built once in the constructor, and each write method runs one of them
 * inside a transaction on Room's coroutine executor. The two readers select a deal's rows for one
 * workspace, collect their distinct tag_id values, load the matching tags rows with one IN query
 * through a private helper, and pair each row with its tag in a TagByDealIdEmbeddedBaseModel. The
 * Flow variant runs that same read again whenever the tags or tag_deal table changes.
 */
package com.norrirel.core.database.dao.taskManager;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.collection.LongSparseArray;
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
import androidx.room.util.RelationUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.norrirel.core.database.models.base.tags.TagItemEntity;
import com.norrirel.core.database.models.crm.tags.TagByDealIdEmbeddedBaseModel;
import com.norrirel.core.database.models.crm.tags.TagByDealItemEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class TagByDealDao_Impl implements TagByDealDao {
  // Every adapter and statement below is bound to this database, which also supplies the
  // transactions and query execution used by each method.
  private final RoomDatabase __db;

  // Upsert path for the insert methods: Room's upsertion adapter tries the INSERT first and, if it
  // fails on a unique constraint, runs the UPDATE by id instead.
  private final EntityUpsertionAdapter<TagByDealItemEntity> __upsertionAdapterOfTagByDealItemEntity;

  // Used only by updateTagsByDeal; its UPDATE OR REPLACE lets a changed row replace a conflicting
  // row instead of failing.
  private final EntityDeletionOrUpdateAdapter<TagByDealItemEntity> __updateAdapterOfTagByDealItemEntity;

  // A shared statement compiles once and is reused, so every acquire() must be matched by
  // release() before another caller can take it.
  private final SharedSQLiteStatement __preparedStmtOfDeleteTagById;

  private final SharedSQLiteStatement __preparedStmtOfDeleteItemByTagId;

  private final SharedSQLiteStatement __preparedStmtOfDeleteTagsByDealId;

  public TagByDealDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__updateAdapterOfTagByDealItemEntity = new EntityDeletionOrUpdateAdapter<TagByDealItemEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // The id is bound twice, once in SET and once as placeholder 5 in WHERE, so a row is
        // matched by its current id and that id is written back unchanged.
        return "UPDATE OR REPLACE `tag_deal` SET `id` = ?,`tag_id` = ?,`deal_id` = ?,`workspace_id` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final TagByDealItemEntity entity) {
        // Each nullable field binds SQL NULL when it is null and its value otherwise; the same
        // pattern repeats for all four columns.
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getId());
        }
        if (entity.getTag_id() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, entity.getTag_id());
        }
        if (entity.getDeal_id() == null) {
          statement.bindNull(3);
        } else {
          // deal_id is the only text column, so it uses bindString while the other columns use
          // bindLong.
          statement.bindString(3, entity.getDeal_id());
        }
        if (entity.getWorkspace_id() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, entity.getWorkspace_id());
        }
        // Placeholder 5 feeds the WHERE clause; a null id matches no row because `id = NULL` is
        // never true in SQL.
        if (entity.getId() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, entity.getId());
        }
      }
    };
    this.__preparedStmtOfDeleteTagById = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Deletes by the row's own id column, not by tag or deal.
        final String _query = "DELETE FROM tag_deal WHERE id=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteItemByTagId = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Both values must match, so only the link between that one tag and that one deal is
        // removed.
        final String _query = "DELETE FROM tag_deal WHERE tag_id = ? AND deal_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteTagsByDealId = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // No workspace filter, so a deal's links are removed in every workspace.
        final String _query = "DELETE FROM tag_deal WHERE deal_id=?";
        return _query;
      }
    };
    // The upsertion adapter pairs an insert adapter with an update adapter and picks between them
    // per entity.
    this.__upsertionAdapterOfTagByDealItemEntity = new EntityUpsertionAdapter<TagByDealItemEntity>(new EntityInsertionAdapter<TagByDealItemEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // A plain INSERT with no conflict clause, so a duplicate key raises the constraint error
        // that makes the upsertion adapter fall back to the update below.
        return "INSERT INTO `tag_deal` (`id`,`tag_id`,`deal_id`,`workspace_id`) VALUES (?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final TagByDealItemEntity entity) {
        // Only four placeholders here because the insert has no WHERE clause.
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getId());
        }
        if (entity.getTag_id() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, entity.getTag_id());
        }
        if (entity.getDeal_id() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getDeal_id());
        }
        if (entity.getWorkspace_id() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, entity.getWorkspace_id());
        }
      }
    }, new EntityDeletionOrUpdateAdapter<TagByDealItemEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Unlike the standalone update adapter, this UPDATE has no OR REPLACE, so an upsert that
        // collides on another unique column still fails.
        return "UPDATE `tag_deal` SET `id` = ?,`tag_id` = ?,`deal_id` = ?,`workspace_id` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final TagByDealItemEntity entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getId());
        }
        if (entity.getTag_id() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, entity.getTag_id());
        }
        if (entity.getDeal_id() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getDeal_id());
        }
        if (entity.getWorkspace_id() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, entity.getWorkspace_id());
        }
        if (entity.getId() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, entity.getId());
        }
      }
    });
  }

  // Updates each item by its id in one write transaction; items whose id matches no row change
  // nothing, and an exception rolls back the updates already made.
  @Override
  public Object updateTagsByDeal(final List<TagByDealItemEntity> items,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // setTransactionSuccessful must run before endTransaction in the finally block, otherwise
        // endTransaction rolls the work back.
        __db.beginTransaction();
        try {
          __updateAdapterOfTagByDealItemEntity.handleMultiple(items);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Runs the interface's default saveTagsByDeal body inside withTransaction, so all DAO calls it
  // makes commit or roll back together.
  @Override
  public Object saveTagsByDeal(final String dealId, final List<TagByDealItemEntity> items,
      final Continuation<? super Unit> $completion) {
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> TagByDealDao.DefaultImpls.saveTagsByDeal(TagByDealDao_Impl.this, dealId, items, __cont), $completion);
  }

  // The string argument is bound to the single id placeholder of the delete statement.
  @Override
  public Object deleteTagById(final String dealId, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // Binding happens before the try blocks; the outer finally releases the shared statement
        // even when the delete or the transaction throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteTagById.acquire();
        int _argIndex = 1;
        if (dealId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, dealId);
        }
        try {
          // The inner try/finally ends the transaction and the outer one returns the statement, so
          // a failure in either step still releases both.
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteTagById.release(_stmt);
        }
      }
    }, $completion);
  }

  // tagId is a primitive long and needs no null branch, while a null dealId binds NULL and so
  // matches no row.
  @Override
  public Object deleteItemByTagId(final long tagId, final String dealId,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteItemByTagId.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, tagId);
        _argIndex = 2;
        if (dealId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, dealId);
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
          __preparedStmtOfDeleteItemByTagId.release(_stmt);
        }
      }
    }, $completion);
  }

  // Removes all tag links of the deal in one statement inside a write transaction.
  @Override
  public Object deleteTagsByDealId(final String dealId, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteTagsByDealId.acquire();
        int _argIndex = 1;
        if (dealId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, dealId);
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
          __preparedStmtOfDeleteTagsByDealId.release(_stmt);
        }
      }
    }, $completion);
  }

  // Upserts every item in one transaction; an empty list commits a transaction with no changes.
  @Override
  public Object insertTagsByDeal(final List<TagByDealItemEntity> items,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __upsertionAdapterOfTagByDealItemEntity.upsert(items);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Single-item form of insertTagsByDeal with the same insert-then-update behaviour.
  @Override
  public Object insertTagByDeal(final TagByDealItemEntity item,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __upsertionAdapterOfTagByDealItemEntity.upsert(item);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // One-shot read of a deal's tag links in one workspace, each paired with its tags row.
  @Override
  public Object getTagsByDealId(final String dealId, final long workspaceId,
      final Continuation<? super List<TagByDealIdEmbeddedBaseModel>> $completion) {
    final String _sql = "SELECT * FROM tag_deal WHERE deal_id = ? AND workspace_id = ?";
    // The pooled query holds two arguments and is released in the finally block after the cursor
    // is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (dealId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, dealId);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, workspaceId);
    // The cancellation signal lets cancelling the calling coroutine abort the running query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<TagByDealIdEmbeddedBaseModel>>() {
      @Override
      @NonNull
      public List<TagByDealIdEmbeddedBaseModel> call() throws Exception {
        // The third argument lets DBUtil copy the cursor into memory before it is read.
        final Cursor __cursor = DBUtil.query(__db, _statement, true, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(__cursor, "id");
          final int _cursorIndexOfTagId = CursorUtil.getColumnIndexOrThrow(__cursor, "tag_id");
          final int _cursorIndexOfDealId = CursorUtil.getColumnIndexOrThrow(__cursor, "deal_id");
          final int _cursorIndexOfWorkspaceId = CursorUtil.getColumnIndexOrThrow(__cursor, "workspace_id");
          // First pass: collect each distinct non-null tag_id as a key with a null value; the
          // helper fills in the values.
          final LongSparseArray<TagItemEntity> _collectionTag = new LongSparseArray<TagItemEntity>();
          while (__cursor.moveToNext()) {
            final Long _tmpKey;
            if (__cursor.isNull(_cursorIndexOfTagId)) {
              _tmpKey = null;
            } else {
              _tmpKey = __cursor.getLong(_cursorIndexOfTagId);
            }
            if (_tmpKey != null) {
              if (!_collectionTag.containsKey(_tmpKey)) {
                _collectionTag.put(_tmpKey, null);
              }
            }
          }
          // Rewinds to before the first row so the second pass starts again at row 0.
          __cursor.moveToPosition(-1);
          // Must run after the first pass and before the second, because the second pass reads the
          // tags from the filled map.
          __fetchRelationshipTagsAsTagItemEntity(_collectionTag);
          final List<TagByDealIdEmbeddedBaseModel> _result = new ArrayList<TagByDealIdEmbeddedBaseModel>(__cursor.getCount());
          while (__cursor.moveToNext()) {
            final TagByDealItemEntity _tmpTag_deal;
            // A row whose four columns are all NULL yields a null link; any other row becomes a
            // TagByDealItemEntity.
            if (!(__cursor.isNull(_cursorIndexOfId) && __cursor.isNull(_cursorIndexOfTagId) && __cursor.isNull(_cursorIndexOfDealId) && __cursor.isNull(_cursorIndexOfWorkspaceId))) {
              final Long _tmpId;
              if (__cursor.isNull(_cursorIndexOfId)) {
                _tmpId = null;
              } else {
                _tmpId = __cursor.getLong(_cursorIndexOfId);
              }
              final Long _tmpTag_id;
              if (__cursor.isNull(_cursorIndexOfTagId)) {
                _tmpTag_id = null;
              } else {
                _tmpTag_id = __cursor.getLong(_cursorIndexOfTagId);
              }
              final String _tmpDeal_id;
              if (__cursor.isNull(_cursorIndexOfDealId)) {
                _tmpDeal_id = null;
              } else {
                _tmpDeal_id = __cursor.getString(_cursorIndexOfDealId);
              }
              final Long _tmpWorkspace_id;
              if (__cursor.isNull(_cursorIndexOfWorkspaceId)) {
                _tmpWorkspace_id = null;
              } else {
                _tmpWorkspace_id = __cursor.getLong(_cursorIndexOfWorkspaceId);
              }
              _tmpTag_deal = new TagByDealItemEntity(_tmpId,_tmpTag_id,_tmpDeal_id,_tmpWorkspace_id);
            } else {
              _tmpTag_deal = null;
            }
            final TagItemEntity _tmpTag;
            final Long _tmpKey_1;
            // The tag is looked up by tag_id; for example rows with tag_id 7, 7 and NULL give the
            // first two models the same tag for key 7 and the third a null tag.
            if (__cursor.isNull(_cursorIndexOfTagId)) {
              _tmpKey_1 = null;
            } else {
              _tmpKey_1 = __cursor.getLong(_cursorIndexOfTagId);
            }
            if (_tmpKey_1 != null) {
              // A tag_id with no matching tags row stays mapped to null, so that model carries a
              // null tag.
              _tmpTag = _collectionTag.get(_tmpKey_1);
            } else {
              _tmpTag = null;
            }
            final TagByDealIdEmbeddedBaseModel _item = new TagByDealIdEmbeddedBaseModel(_tmpTag_deal,_tmpTag);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed before the pooled query is returned.
          __cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Reactive form of getTagsByDealId that emits a new list each time either observed table
  // changes.
  @Override
  public Flow<List<TagByDealIdEmbeddedBaseModel>> getFlowTagsByDealId(final String dealId,
      final long workspaceId) {
    // Arguments are bound once here; every later emission runs the same bound query again.
    final String _sql = "SELECT * FROM tag_deal WHERE deal_id = ? AND workspace_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (dealId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, dealId);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, workspaceId);
    // Observes both tables, so a change to a tag's title or color also triggers a new emission.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"tags",
        "tag_deal"}, new Callable<List<TagByDealIdEmbeddedBaseModel>>() {
      @Override
      @NonNull
      public List<TagByDealIdEmbeddedBaseModel> call() throws Exception {
        final Cursor __cursor = DBUtil.query(__db, _statement, true, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(__cursor, "id");
          final int _cursorIndexOfTagId = CursorUtil.getColumnIndexOrThrow(__cursor, "tag_id");
          final int _cursorIndexOfDealId = CursorUtil.getColumnIndexOrThrow(__cursor, "deal_id");
          final int _cursorIndexOfWorkspaceId = CursorUtil.getColumnIndexOrThrow(__cursor, "workspace_id");
          final LongSparseArray<TagItemEntity> _collectionTag = new LongSparseArray<TagItemEntity>();
          while (__cursor.moveToNext()) {
            final Long _tmpKey;
            if (__cursor.isNull(_cursorIndexOfTagId)) {
              _tmpKey = null;
            } else {
              _tmpKey = __cursor.getLong(_cursorIndexOfTagId);
            }
            if (_tmpKey != null) {
              if (!_collectionTag.containsKey(_tmpKey)) {
                _collectionTag.put(_tmpKey, null);
              }
            }
          }
          __cursor.moveToPosition(-1);
          __fetchRelationshipTagsAsTagItemEntity(_collectionTag);
          final List<TagByDealIdEmbeddedBaseModel> _result = new ArrayList<TagByDealIdEmbeddedBaseModel>(__cursor.getCount());
          while (__cursor.moveToNext()) {
            final TagByDealItemEntity _tmpTag_deal;
            if (!(__cursor.isNull(_cursorIndexOfId) && __cursor.isNull(_cursorIndexOfTagId) && __cursor.isNull(_cursorIndexOfDealId) && __cursor.isNull(_cursorIndexOfWorkspaceId))) {
              final Long _tmpId;
              if (__cursor.isNull(_cursorIndexOfId)) {
                _tmpId = null;
              } else {
                _tmpId = __cursor.getLong(_cursorIndexOfId);
              }
              final Long _tmpTag_id;
              if (__cursor.isNull(_cursorIndexOfTagId)) {
                _tmpTag_id = null;
              } else {
                _tmpTag_id = __cursor.getLong(_cursorIndexOfTagId);
              }
              final String _tmpDeal_id;
              if (__cursor.isNull(_cursorIndexOfDealId)) {
                _tmpDeal_id = null;
              } else {
                _tmpDeal_id = __cursor.getString(_cursorIndexOfDealId);
              }
              final Long _tmpWorkspace_id;
              if (__cursor.isNull(_cursorIndexOfWorkspaceId)) {
                _tmpWorkspace_id = null;
              } else {
                _tmpWorkspace_id = __cursor.getLong(_cursorIndexOfWorkspaceId);
              }
              _tmpTag_deal = new TagByDealItemEntity(_tmpId,_tmpTag_id,_tmpDeal_id,_tmpWorkspace_id);
            } else {
              _tmpTag_deal = null;
            }
            final TagItemEntity _tmpTag;
            final Long _tmpKey_1;
            if (__cursor.isNull(_cursorIndexOfTagId)) {
              _tmpKey_1 = null;
            } else {
              _tmpKey_1 = __cursor.getLong(_cursorIndexOfTagId);
            }
            if (_tmpKey_1 != null) {
              _tmpTag = _collectionTag.get(_tmpKey_1);
            } else {
              _tmpTag = null;
            }
            final TagByDealIdEmbeddedBaseModel _item = new TagByDealIdEmbeddedBaseModel(_tmpTag_deal,_tmpTag);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed here; the query is kept because each later emission reuses
          // it.
          __cursor.close();
        }
      }

      // The pooled query is released only when this Callable is finalized, after the flow no
      // longer holds it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Reports that this DAO needs no type converters.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Fills each key of _map with the tags row whose auto_id equals that key; it runs inside the
  // caller's query and takes no cancellation signal.
  private void __fetchRelationshipTagsAsTagItemEntity(
      @NonNull final LongSparseArray<TagItemEntity> _map) {
    // Nothing to load, and an empty IN list would not be needed.
    if (_map.isEmpty()) {
      return;
    }
    // Large key sets are fetched in chunks to stay under the bind variable limit.
    if (_map.size() > 999) {
      // For 2500 keys the keys are split into chunks of at most 999, such as 999, 999 and 502;
      // each chunk passes through this method and its results are written back into _map.
      RelationUtil.recursiveFetchLongSparseArray(_map, false, (map) -> {
        __fetchRelationshipTagsAsTagItemEntity(map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Keys are matched against tags.auto_id, so tag_deal.tag_id refers to auto_id and not to the
    // tags id column.
    _stringBuilder.append("SELECT `auto_id`,`id`,`title`,`color`,`workspace_id` FROM `tags` WHERE `auto_id` IN (");
    final int _inputSize = _map.size();
    // Appends one placeholder per key; for three keys the SQL ends with IN (?,?,?).
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Keys are bound in the map's key order, starting at placeholder 1.
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "auto_id");
      // If the result has no auto_id column, the method returns and every value in _map stays
      // null.
      if (_itemKeyIndex == -1) {
        return;
      }
      // Fixed indexes follow the column order of the SELECT written above.
      final int _cursorIndexOfAutoId = 0;
      final int _cursorIndexOfId = 1;
      final int _cursorIndexOfTitle = 2;
      final int _cursorIndexOfColor = 3;
      final int _cursorIndexOfWorkspaceId = 4;
      while (_cursor.moveToNext()) {
        final Long _tmpKey;
        if (_cursor.isNull(_itemKeyIndex)) {
          _tmpKey = null;
        } else {
          _tmpKey = _cursor.getLong(_itemKeyIndex);
        }
        if (_tmpKey != null) {
          // Only rows whose key was requested are stored.
          if (_map.containsKey(_tmpKey)) {
            final TagItemEntity _item_1;
            if (!(_cursor.isNull(_cursorIndexOfAutoId) && _cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfColor) && _cursor.isNull(_cursorIndexOfWorkspaceId))) {
              final Long _tmpAuto_id;
              if (_cursor.isNull(_cursorIndexOfAutoId)) {
                _tmpAuto_id = null;
              } else {
                _tmpAuto_id = _cursor.getLong(_cursorIndexOfAutoId);
              }
              final long _tmpId_1;
              // id is read as a primitive long, while the other columns go through a null check.
              _tmpId_1 = _cursor.getLong(_cursorIndexOfId);
              final String _tmpTitle;
              if (_cursor.isNull(_cursorIndexOfTitle)) {
                _tmpTitle = null;
              } else {
                _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
              }
              final String _tmpColor;
              if (_cursor.isNull(_cursorIndexOfColor)) {
                _tmpColor = null;
              } else {
                _tmpColor = _cursor.getString(_cursorIndexOfColor);
              }
              final Long _tmpWorkspace_id;
              if (_cursor.isNull(_cursorIndexOfWorkspaceId)) {
                _tmpWorkspace_id = null;
              } else {
                _tmpWorkspace_id = _cursor.getLong(_cursorIndexOfWorkspaceId);
              }
              _item_1 = new TagItemEntity(_tmpAuto_id,_tmpId_1,_tmpTitle,_tmpColor,_tmpWorkspace_id);
            } else {
              _item_1 = null;
            }
            // A row with every column NULL is skipped, which leaves its key mapped to null.
            if (_item_1 != null) {
              _map.put(_tmpKey, _item_1);
            }
          }
        }
      }
    } finally {
      // The cursor is closed on every path, including the early return.
      _cursor.close();
    }
  }
}
