package com.norrirel.core.database.dao.crm;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.EntityUpsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.norrirel.core.database.models.ContactsOfDealItemEntity;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import javax.annotation.processing.Generated;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@Generated("androidx.room.RoomProcessor")
@SuppressWarnings({"unchecked", "deprecation"})
public final class ContactsOfDealDao_Impl extends ContactsOfDealDao {
  private final RoomDatabase db;

  private final SharedSQLiteStatement __preparedStmtOfDeleteContactsOfDeal;

  private final SharedSQLiteStatement __preparedStmtOfDeleteContactByDealId;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllContactsOfDeal;

  private final EntityUpsertionAdapter<ContactsOfDealItemEntity> __upsertionAdapterOfContactsOfDealItemEntity;

  public ContactsOfDealDao_Impl(@NonNull final RoomDatabase __db) {
    this.db = __db;
    this.__preparedStmtOfDeleteContactsOfDeal = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM contacts_of_deal WHERE deal_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteContactByDealId = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM contacts_of_deal WHERE deal_id = ? AND contact_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllContactsOfDeal = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM contacts_of_deal";
        return _query;
      }
    };
    this.__upsertionAdapterOfContactsOfDealItemEntity = new EntityUpsertionAdapter<ContactsOfDealItemEntity>(new EntityInsertionAdapter<ContactsOfDealItemEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT INTO `contacts_of_deal` (`deal_id`,`contact_id`) VALUES (?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ContactsOfDealItemEntity entity) {
        if (entity.getDeal_id() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getDeal_id());
        }
        if (entity.getContact_id() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getContact_id());
        }
      }
    }, new EntityDeletionOrUpdateAdapter<ContactsOfDealItemEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE `contacts_of_deal` SET `deal_id` = ?,`contact_id` = ? WHERE `deal_id` = ? AND `contact_id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ContactsOfDealItemEntity entity) {
        if (entity.getDeal_id() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getDeal_id());
        }
        if (entity.getContact_id() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getContact_id());
        }
        if (entity.getDeal_id() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getDeal_id());
        }
        if (entity.getContact_id() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getContact_id());
        }
      }
    });
  }

  @Override
  public Object deleteContactsOfDeal(final String dealId, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteContactsOfDeal.acquire();
        int _argIndex = 1;
        if (dealId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, dealId);
        }
        try {
          db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteContactsOfDeal.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteContactByDealId(final String dealId, final String contactId,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteContactByDealId.acquire();
        int _argIndex = 1;
        if (dealId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, dealId);
        }
        _argIndex = 2;
        if (contactId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, contactId);
        }
        try {
          db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteContactByDealId.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteAllContactsOfDeal(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllContactsOfDeal.acquire();
        try {
          db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteAllContactsOfDeal.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object upsertContactOfDeal(final ContactsOfDealItemEntity item,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
          __upsertionAdapterOfContactsOfDealItemEntity.upsert(item);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object upsertContactsOfDeals(final List<ContactsOfDealItemEntity> list,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
          __upsertionAdapterOfContactsOfDealItemEntity.upsert(list);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, $completion);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
