package com.norrirel.core.database.dao.crm;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.EntityUpsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.norrirel.core.database.models.ContactsOfOrganizationItemEntity;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import javax.annotation.processing.Generated;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@Generated("androidx.room.RoomProcessor")
@SuppressWarnings({"unchecked", "deprecation"})
public final class ContactsOfOrganizationDao_Impl extends ContactsOfOrganizationDao {
  private final RoomDatabase db;

  private final SharedSQLiteStatement __preparedStmtOfDeleteContactsOfOrganization;

  private final SharedSQLiteStatement __preparedStmtOfDeleteContactByOrganizationId;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllContactsOfOrganization;

  private final EntityUpsertionAdapter<ContactsOfOrganizationItemEntity> __upsertionAdapterOfContactsOfOrganizationItemEntity;

  public ContactsOfOrganizationDao_Impl(@NonNull final RoomDatabase __db) {
    this.db = __db;
    this.__preparedStmtOfDeleteContactsOfOrganization = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM contacts_of_organization WHERE organization_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteContactByOrganizationId = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM contacts_of_organization WHERE organization_id = ? AND contact_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllContactsOfOrganization = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM contacts_of_organization";
        return _query;
      }
    };
    this.__upsertionAdapterOfContactsOfOrganizationItemEntity = new EntityUpsertionAdapter<ContactsOfOrganizationItemEntity>(new EntityInsertionAdapter<ContactsOfOrganizationItemEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT INTO `contacts_of_organization` (`organization_id`,`contact_id`) VALUES (?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ContactsOfOrganizationItemEntity entity) {
        if (entity.getOrganization_id() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getOrganization_id());
        }
        if (entity.getContact_id() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getContact_id());
        }
      }
    }, new EntityDeletionOrUpdateAdapter<ContactsOfOrganizationItemEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE `contacts_of_organization` SET `organization_id` = ?,`contact_id` = ? WHERE `organization_id` = ? AND `contact_id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ContactsOfOrganizationItemEntity entity) {
        if (entity.getOrganization_id() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getOrganization_id());
        }
        if (entity.getContact_id() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getContact_id());
        }
        if (entity.getOrganization_id() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getOrganization_id());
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
  public Object deleteContactsOfOrganization(final String organizationId,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteContactsOfOrganization.acquire();
        int _argIndex = 1;
        if (organizationId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, organizationId);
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
          __preparedStmtOfDeleteContactsOfOrganization.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteContactByOrganizationId(final String organizationId, final String contactId,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteContactByOrganizationId.acquire();
        int _argIndex = 1;
        if (organizationId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, organizationId);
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
          __preparedStmtOfDeleteContactByOrganizationId.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteAllContactsOfOrganization(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllContactsOfOrganization.acquire();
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
          __preparedStmtOfDeleteAllContactsOfOrganization.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object upsertContactOfOrganization(final ContactsOfOrganizationItemEntity item,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
          __upsertionAdapterOfContactsOfOrganizationItemEntity.upsert(item);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object upsertContactsOfOrganizations(final List<ContactsOfOrganizationItemEntity> list,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
          __upsertionAdapterOfContactsOfOrganizationItemEntity.upsert(list);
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
