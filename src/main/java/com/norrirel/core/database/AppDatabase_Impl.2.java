/*
 * Builds the Room open helper that creates, drops, opens, migrates and checks the SQLite schema
 * behind AppDatabase. createOpenHelper wraps an anonymous RoomOpenHelper.Delegate in a
 * RoomOpenHelper and passes it, through a SupportSQLiteOpenHelper configuration, to the factory
 * from the DatabaseConfiguration. The SQLite layer then calls back into the delegate when a file
 * is created, upgraded or opened. createAllTables, dropAllTables and onValidateSchema describe the
 * same tables and must agree column for column, index for index and foreign key for foreign key.
 * The delegate shares the inherited mCallbacks list and mDatabase field with the enclosing
 * AppDatabase.
 */
package com.norrirel.core.database;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;

/**
 * Suppresses unchecked and deprecation warnings for the whole class, so a newly added deprecated
 * Room call or raw generic use anywhere in this file will not be flagged by the build.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {

  // Room calls this while initialising the database and keeps the returned helper for every later
  // connection. The method builds nothing itself but wires three things together: the schema
  // delegate, the RoomOpenHelper that drives it, and the factory-made SQLite helper that owns the
  // file. The file is not touched until the helper is first asked for a database.
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // The delegate is built with version 335, which RoomOpenHelper hands to SQLite as the expected
    // schema version. On open, SQLite compares it with the file's stored user_version. An empty
    // file leads to onCreate and then createAllTables. A file at 334 leads to onUpgrade from 334
    // to 335, where Room runs the configured migrations and checks the result with
    // onValidateSchema. The two hash strings passed after the delegate are compared with the hash
    // stored in room_master_table. Opening fails if the stored value matches neither.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(335) {
    // RoomOpenHelper calls this when the file has no schema yet. It is also called after
    // dropAllTables during a destructive migration. Every statement uses IF NOT EXISTS, so a table
    // or index that is already present is skipped rather than raising an error. Tables are created
    // before the indexes declared on them, so each CREATE INDEX finds its table.
    @Override
    public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
      // The single-column PRIMARY KEY on an INTEGER column makes id an alias of the SQLite rowid.
      // Lookups by id therefore use the table's own b-tree. NOT NULL here is what makes the
      // validator expect notNull true for boards.id.
      db.execSQL("CREATE TABLE IF NOT EXISTS `boards` (`id` INTEGER NOT NULL, `name` TEXT, `owner_id` TEXT, `is_private` INTEGER, `project_id` INTEGER, `workspace_id` INTEGER, `position` INTEGER, `default_permission` TEXT, PRIMARY KEY(`id`))");
      db.execSQL("CREATE TABLE IF NOT EXISTS `columns` (`id` INTEGER NOT NULL, `position` INTEGER NOT NULL, `name` TEXT, `board_id` INTEGER, `project_id` INTEGER, `workspace_id` INTEGER, `is_programmed` INTEGER, PRIMARY KEY(`id`))");
      db.execSQL("CREATE TABLE IF NOT EXISTS `comments_task` (`id` INTEGER NOT NULL, `parent_id` INTEGER, `text` TEXT, `task_id` INTEGER, `workspace_id` INTEGER, `created_at` INTEGER, `is_updated` INTEGER, `user_id` TEXT, `reactions` TEXT, PRIMARY KEY(`id`))");
      // The comments_task block in onValidateSchema expects exactly this name, a unique flag and
      // the single column id in ascending order. Renaming the index or dropping UNIQUE here
      // without changing that block makes the comparison fail after a migration.
      db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_comments_task_id` ON `comments_task` (`id`)");
      // AUTOINCREMENT makes SQLite track the highest id ever issued in sqlite_sequence and never
      // reuse it. With rows 1, 2 and 3, deleting 3 and inserting a row with a NULL id gives 4, not
      // 3. The column has no NOT NULL, so its validator entry carries notNull false.
      db.execSQL("CREATE TABLE IF NOT EXISTS `files_task` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `file_id` TEXT, `task_id` INTEGER, `workspace_id` INTEGER, `link` TEXT, `name` TEXT, `mime_type` TEXT, `preview` TEXT, `created_at` INTEGER, `service` TEXT)");
      db.execSQL("CREATE TABLE IF NOT EXISTS `interval_pomodora_task` (`id` INTEGER NOT NULL, `stopped` INTEGER, `seconds` INTEGER, `user_id` TEXT, PRIMARY KEY(`id`))");
      // A plain, non-unique index on id. The interval_pomodora_task validator pairs it with a
      // unique flag of false, so adding UNIQUE here alone would break the match.
      db.execSQL("CREATE INDEX IF NOT EXISTS `index_interval_pomodora_task_id` ON `interval_pomodora_task` (`id`)");
      // members uses a TEXT primary key, which is not a rowid alias. NOT NULL is therefore what
      // stops a NULL id. team_workspace and comments_deal both point their foreign keys at
      // members.id, so this table must hold a member before rows referencing it can be inserted
      // while enforcement is on.
      db.execSQL("CREATE TABLE IF NOT EXISTS `members` (`id` TEXT NOT NULL, `email` TEXT, `name` TEXT, `logo` TEXT, `last_name` TEXT, `first_name` TEXT, `middle_name` TEXT, `position` TEXT, `about` TEXT, `owner` INTEGER, PRIMARY KEY(`id`))");
      // auto_id is the row key, while the separate id column is NOT NULL but carries no unique
      // constraint. Nothing in this schema stops two projects rows from sharing the same id value.
      // Code that looks projects up by id has to cope with more than one match.
      db.execSQL("CREATE TABLE IF NOT EXISTS `projects` (`auto_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id` INTEGER NOT NULL, `name` TEXT, `avatar` TEXT, `color` TEXT, `description` TEXT, `creator_id` TEXT, `workspace_id` INTEGER, `status` INTEGER, `is_private` INTEGER, `is_favourite` INTEGER, `can_edit` INTEGER, `default_permission` TEXT)");
      db.execSQL("CREATE TABLE IF NOT EXISTS `reminder_task` (`id` INTEGER NOT NULL, `enabled` INTEGER, `day` INTEGER, `time` INTEGER, `is_repeated` INTEGER, `period` INTEGER, `repeat_every_time` INTEGER, `end_repeat_condition` INTEGER, `end_repeat_condition_date` INTEGER, `end_repeat_condition_time` INTEGER, PRIMARY KEY(`id`))");
      db.execSQL("CREATE TABLE IF NOT EXISTS `repeat_task` (`id` INTEGER NOT NULL, `enabled` INTEGER, `repeat_type` INTEGER, `interval_type` TEXT, `skip_holiday` INTEGER, `week_days` TEXT, `month` INTEGER, `month_day` INTEGER, `interval_number` INTEGER, `custom_interval_type` TEXT, `end_condition` INTEGER, `end_date` INTEGER, `end_repeat_number` INTEGER, PRIMARY KEY(`id`))");
      db.execSQL("CREATE TABLE IF NOT EXISTS `signs_file_task` (`id` TEXT NOT NULL, `file_id` TEXT, `task_id` INTEGER, `user_id` TEXT NOT NULL, `is_signed` INTEGER, PRIMARY KEY(`id`))");
      // Links a tag to a task only by value. No foreign key is declared, so deleting a tasks or
      // tags row leaves matching tag_task rows untouched unless other code removes them.
      db.execSQL("CREATE TABLE IF NOT EXISTS `tag_task` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `tag_id` INTEGER, `task_id` INTEGER, `workspace_id` INTEGER)");
      db.execSQL("CREATE TABLE IF NOT EXISTS `tags` (`auto_id` INTEGER PRIMARY KEY AUTOINCREMENT, `id` INTEGER NOT NULL, `title` TEXT, `color` TEXT, `workspace_id` INTEGER)");
      // id is an INTEGER PRIMARY KEY without NOT NULL, so inserting NULL lets SQLite assign the
      // next rowid. If the largest existing id is 7, the new row receives 8. task_deal declares a
      // foreign key to this column, which requires it to be a primary key or uniquely indexed. It
      // is both.
      db.execSQL("CREATE TABLE IF NOT EXISTS `tasks` (`id` INTEGER, `parent_id` INTEGER, `title` TEXT, `description` TEXT, `image_url` TEXT, `start_date_time` INTEGER, `start_has_time` INTEGER, `due_date_time` INTEGER, `due_has_time` INTEGER, `type` TEXT, `priority` INTEGER, `completed` INTEGER, `is_deleted` INTEGER, `overdue_days` INTEGER, `author_id` TEXT, `assignees` TEXT, `watchers` TEXT, `duration` INTEGER, `workspace_id` INTEGER, `locations` TEXT, `permission` TEXT, `is_repeated` INTEGER, `files_count` INTEGER, `comments_count` INTEGER, `subtask_ids` TEXT, PRIMARY KEY(`id`))");
      // Unique index on tasks.id, mirrored by the index entry in the tasks validation block. Its
      // name must stay index_tasks_id for that entry to match.
      db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_tasks_id` ON `tasks` (`id`)");
      // me_is_admin and paid are the only NOT NULL columns besides id, so an insert that leaves
      // either empty fails here rather than storing NULL.
      db.execSQL("CREATE TABLE IF NOT EXISTS `workspaces` (`id` INTEGER NOT NULL, `name` TEXT, `description` TEXT, `avatar` TEXT, `creator_id` TEXT, `me_is_admin` INTEGER NOT NULL, `paid` INTEGER NOT NULL, `max_user_count` INTEGER, `max_project_count` INTEGER, `tariff_id` TEXT, `is_trial` INTEGER, `invitation_code` TEXT, `count_team` INTEGER, PRIMARY KEY(`id`))");
      // member_id must be NULL or match a members.id while foreign keys are enforced, and onOpen
      // turns enforcement on for each connection. ON DELETE CASCADE then removes the
      // team_workspace rows of a deleted member, so a member with two workspace links loses both
      // rows in the same delete.
      db.execSQL("CREATE TABLE IF NOT EXISTS `team_workspace` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `member_id` TEXT, `workspace_id` INTEGER, FOREIGN KEY(`member_id`) REFERENCES `members`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
      db.execSQL("CREATE TABLE IF NOT EXISTS `articles_knowledge_base` (`id` INTEGER NOT NULL, `name` TEXT, `is_private` INTEGER, `parent_id` INTEGER, `is_current_user_bookmark` INTEGER, `has_children` INTEGER, `cover` TEXT, `avatar` TEXT, `in_trash` INTEGER, `workspace_id` INTEGER, PRIMARY KEY(`id`))");
      db.execSQL("CREATE TABLE IF NOT EXISTS `tree_articles` (`id` INTEGER NOT NULL, `position` INTEGER NOT NULL, `parent_id` INTEGER, `workspace_id` INTEGER, PRIMARY KEY(`id`))");
      db.execSQL("CREATE TABLE IF NOT EXISTS `tree_fav_articles` (`id` INTEGER NOT NULL, `position` INTEGER NOT NULL, `parent_id` INTEGER, `workspace_id` INTEGER, PRIMARY KEY(`id`))");
      db.execSQL("CREATE TABLE IF NOT EXISTS `tree_available_articles` (`id` INTEGER NOT NULL, `position` INTEGER NOT NULL, `parent_id` INTEGER, `workspace_id` INTEGER, PRIMARY KEY(`id`))");
      // The foreign key names avatar_galleries_group, which is created a few statements later.
      // SQLite accepts a reference to a table that does not exist yet at CREATE time and checks
      // the constraint only when rows change, so this order works on a fresh file.
      db.execSQL("CREATE TABLE IF NOT EXISTS `avatar_galleries` (`id` TEXT NOT NULL, `name` TEXT, `url_small` TEXT, `url_original` TEXT, `author_id` TEXT, PRIMARY KEY(`id`), FOREIGN KEY(`author_id`) REFERENCES `avatar_galleries_group`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
      db.execSQL("CREATE TABLE IF NOT EXISTS `avatar_galleries_group` (`id` TEXT NOT NULL, `name` TEXT, `author_name` TEXT, `author_link` TEXT, PRIMARY KEY(`id`))");
      db.execSQL("CREATE TABLE IF NOT EXISTS `avatar_gradient` (`id` TEXT NOT NULL, `name` TEXT, `url_small` TEXT, `url_original` TEXT, PRIMARY KEY(`id`))");
      db.execSQL("CREATE TABLE IF NOT EXISTS `avatar_color` (`id` TEXT NOT NULL, `name` TEXT, `background_hex` TEXT, `text_hex` TEXT, PRIMARY KEY(`id`))");
      // Like avatar_galleries, this table refers forward to avatar_emoji_group, which is created
      // below. Deleting a group cascades to its emoji rows once foreign keys are on.
      db.execSQL("CREATE TABLE IF NOT EXISTS `avatar_emoji` (`id` TEXT NOT NULL, `name` TEXT, `url_small` TEXT, `url_original` TEXT, `unicode` TEXT, `author_id` TEXT, PRIMARY KEY(`id`), FOREIGN KEY(`author_id`) REFERENCES `avatar_emoji_group`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
      db.execSQL("CREATE TABLE IF NOT EXISTS `avatar_icon` (`id` TEXT NOT NULL, `name` TEXT, `url_small` TEXT, `url_original` TEXT, PRIMARY KEY(`id`))");
      // Third group-and-item pair. Rows here are tied to avatar_main_galleries_group by author_id,
      // with the same cascading delete as the other two avatar item tables.
      db.execSQL("CREATE TABLE IF NOT EXISTS `avatar_main_galleries` (`id` TEXT NOT NULL, `name` TEXT, `url_small` TEXT, `url_original` TEXT, `author_id` TEXT, PRIMARY KEY(`id`), FOREIGN KEY(`author_id`) REFERENCES `avatar_main_galleries_group`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
      db.execSQL("CREATE TABLE IF NOT EXISTS `avatar_main_galleries_group` (`id` TEXT NOT NULL, `name` TEXT, `author_name` TEXT, `author_link` TEXT, PRIMARY KEY(`id`))");
      db.execSQL("CREATE TABLE IF NOT EXISTS `avatar_emoji_group` (`id` TEXT NOT NULL, `name` TEXT, PRIMARY KEY(`id`))");
      // The workspace column here is spelled workspaceId, unlike workspace_id in the other tables.
      // Queries and the matching validator entry have to use this exact spelling. id is a nullable
      // INTEGER PRIMARY KEY, so a NULL id receives the next rowid.
      db.execSQL("CREATE TABLE IF NOT EXISTS `daily_count_task` (`id` INTEGER, `count` INTEGER, `month` INTEGER, `year` INTEGER, `workspaceId` INTEGER, PRIMARY KEY(`id`))");
      db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_daily_count_task_id` ON `daily_count_task` (`id`)");
      // funnels keys on a TEXT id. deals_amount is REAL, so amounts are stored as floating point
      // values and read back with that precision.
      db.execSQL("CREATE TABLE IF NOT EXISTS `funnels` (`id` TEXT NOT NULL, `workspace_id` INTEGER, `name` TEXT, `avatar` TEXT, `color` TEXT, `currency_id` INTEGER, `deals_count` INTEGER, `deals_amount` REAL, `default_permission` TEXT, `favorite` INTEGER, `can_edit` INTEGER, PRIMARY KEY(`id`))");
      db.execSQL("CREATE TABLE IF NOT EXISTS `contacts` (`contact_id` TEXT NOT NULL, `workspace_id` INTEGER, `first_name` TEXT, `last_name` TEXT, `middle_name` TEXT, `avatar` TEXT, `phones` TEXT, `emails` TEXT, `created_at` INTEGER, `updated_at` INTEGER, `page` INTEGER, PRIMARY KEY(`contact_id`))");
      db.execSQL("CREATE TABLE IF NOT EXISTS `organizations` (`organization_id` TEXT NOT NULL, `workspace_id` INTEGER, `name` TEXT, `avatar` TEXT, `addresses` TEXT, `emails` TEXT, `phones` TEXT, `responsible_id` TEXT, `created_at` INTEGER, `updated_at` INTEGER, `page` INTEGER, PRIMARY KEY(`organization_id`))");
      // auto_id is the row key. The currency id column is nullable and not unique, so a currency
      // row may be stored without an id.
      db.execSQL("CREATE TABLE IF NOT EXISTS `currencies` (`auto_id` INTEGER PRIMARY KEY AUTOINCREMENT, `id` INTEGER, `workspace_id` INTEGER, `name` TEXT, `code` TEXT, `symbol` TEXT)");
      db.execSQL("CREATE TABLE IF NOT EXISTS `deals` (`deal_id` TEXT NOT NULL, `workspace_id` INTEGER, `funnel_id` TEXT, `status_id` TEXT, `assignees` TEXT, `win_status` TEXT, `title` TEXT, `description` TEXT, `amount` REAL, `updated_at` INTEGER, PRIMARY KEY(`deal_id`))");
      db.execSQL("CREATE TABLE IF NOT EXISTS `funnel_statuses` (`id` TEXT NOT NULL, `workspace_id` INTEGER, `funnel_id` TEXT, `name` TEXT, `position` INTEGER, `deals_count` INTEGER, `deals_amount` REAL, `average_deal_duration` REAL, PRIMARY KEY(`id`))");
      db.execSQL("CREATE TABLE IF NOT EXISTS `tag_deal` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `tag_id` INTEGER, `deal_id` TEXT, `workspace_id` INTEGER)");
      // task_id must be NULL or name an existing tasks.id while enforcement is on. Deleting a task
      // removes its task_deal links through ON DELETE CASCADE. deal_id has no foreign key, so
      // deleting a deal does not touch these rows.
      db.execSQL("CREATE TABLE IF NOT EXISTS `task_deal` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `task_id` INTEGER, `deal_id` TEXT, `workspace_id` INTEGER, FOREIGN KEY(`task_id`) REFERENCES `tasks`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
      // user_id is tied to members.id with a cascading delete, so removing a member also removes
      // that member's deal comments. comments_task declares no such key, so task comments stay
      // when a member is deleted.
      db.execSQL("CREATE TABLE IF NOT EXISTS `comments_deal` (`id` INTEGER NOT NULL, `parent_id` INTEGER, `text` TEXT, `deal_id` TEXT, `workspace_id` INTEGER, `created_at` INTEGER, `is_updated` INTEGER, `user_id` TEXT, `reactions` TEXT, PRIMARY KEY(`id`), FOREIGN KEY(`user_id`) REFERENCES `members`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
      db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_comments_deal_id` ON `comments_deal` (`id`)");
      db.execSQL("CREATE TABLE IF NOT EXISTS `files_deal` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `file_id` TEXT, `deal_id` TEXT, `workspace_id` INTEGER, `link` TEXT, `name` TEXT, `mime_type` TEXT, `preview` TEXT, `created_at` INTEGER, `service` TEXT)");
      db.execSQL("CREATE TABLE IF NOT EXISTS `signs_file_deal` (`id` TEXT NOT NULL, `file_id` TEXT, `deal_id` TEXT, `user_id` TEXT NOT NULL, `is_signed` INTEGER, PRIMARY KEY(`id`))");
      // role_id is NOT NULL while auto_id is the actual row key. The same role_id may therefore
      // appear in several rows.
      db.execSQL("CREATE TABLE IF NOT EXISTS `roles` (`auto_id` INTEGER PRIMARY KEY AUTOINCREMENT, `role_id` INTEGER NOT NULL, `title` TEXT, `type` TEXT, `workspace_id` INTEGER)");
      db.execSQL("CREATE TABLE IF NOT EXISTS `roles_member` (`auto_id` INTEGER PRIMARY KEY AUTOINCREMENT, `user_id` TEXT NOT NULL, `role_id` INTEGER NOT NULL, `workspace_id` INTEGER)");
      db.execSQL("CREATE TABLE IF NOT EXISTS `access_permission_team` (`auto_id` INTEGER PRIMARY KEY AUTOINCREMENT, `type` TEXT, `id` TEXT, `parent_id` TEXT, `permission` TEXT, `entity_id` TEXT, `entity_type` TEXT, `workspace_id` INTEGER)");
      db.execSQL("CREATE TABLE IF NOT EXISTS `teams` (`auto_id` INTEGER PRIMARY KEY AUTOINCREMENT, `id` INTEGER, `title` TEXT, `color` TEXT, `privacy_type` INTEGER, `workspace_id` INTEGER)");
      // auto_id is declared NOT NULL here, unlike the other AUTOINCREMENT keys in this schema, and
      // type, position and workspace_id are NOT NULL too. The validator reflects each of these
      // with notNull true.
      db.execSQL("CREATE TABLE IF NOT EXISTS `portfolios_hierarchy` (`auto_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id` INTEGER, `parent_portfolio_id` INTEGER, `type` TEXT NOT NULL, `position` INTEGER NOT NULL, `workspace_id` INTEGER NOT NULL)");
      db.execSQL("CREATE TABLE IF NOT EXISTS `portfolios` (`auto_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id` INTEGER NOT NULL, `title` TEXT, `description` TEXT, `owner_id` TEXT, `portfolio_id` INTEGER, `workspace_id` INTEGER, `avatar` TEXT)");
      // The primary key spans both columns, so a given organization and contact pair can be stored
      // once. A second insert of the same pair violates the key, while the same contact may appear
      // with many organizations.
      db.execSQL("CREATE TABLE IF NOT EXISTS `contacts_of_organization` (`organization_id` TEXT NOT NULL, `contact_id` TEXT NOT NULL, PRIMARY KEY(`organization_id`, `contact_id`))");
      // Same two-column key pattern as contacts_of_organization. A deal and contact pair is
      // unique, and neither column references another table.
      db.execSQL("CREATE TABLE IF NOT EXISTS `contacts_of_deal` (`deal_id` TEXT NOT NULL, `contact_id` TEXT NOT NULL, PRIMARY KEY(`deal_id`, `contact_id`))");
      db.execSQL("CREATE TABLE IF NOT EXISTS `organization_of_deal` (`deal_id` TEXT NOT NULL, `organization_id` TEXT NOT NULL, PRIMARY KEY(`deal_id`, `organization_id`))");
      // One row per insert keyed by auto_id. user_id is NOT NULL and the service flags are
      // nullable INTEGER columns.
      db.execSQL("CREATE TABLE IF NOT EXISTS `available_services` (`auto_id` INTEGER PRIMARY KEY AUTOINCREMENT, `user_id` TEXT NOT NULL, `task_manager` INTEGER, `knowledge_base` INTEGER, `crm` INTEGER, `users` INTEGER, `analytics` INTEGER, `workspace_id` INTEGER)");
      // Every column except created_at and workspace_id is NOT NULL. An insert missing type, body,
      // breadcrumbs, is_read, is_archive or page is rejected by SQLite.
      db.execSQL("CREATE TABLE IF NOT EXISTS `notifications` (`id` TEXT NOT NULL, `type` TEXT NOT NULL, `body` TEXT NOT NULL, `breadcrumbs` TEXT NOT NULL, `created_at` INTEGER, `is_read` INTEGER NOT NULL, `is_archive` INTEGER NOT NULL, `workspace_id` INTEGER, `page` INTEGER NOT NULL, PRIMARY KEY(`id`))");
      // task_id alone is the primary key, so each task can hold only one row here, with one date
      // and one position, at a time.
      db.execSQL("CREATE TABLE IF NOT EXISTS `tasks_for_date` (`task_id` INTEGER NOT NULL, `workspace_id` INTEGER NOT NULL, `position` INTEGER NOT NULL, `date` INTEGER NOT NULL, `is_time_group` INTEGER NOT NULL, PRIMARY KEY(`task_id`))");
      db.execSQL("CREATE TABLE IF NOT EXISTS `tasks_for_widget` (`task_id` INTEGER NOT NULL, `workspace_id` INTEGER NOT NULL, `position` INTEGER NOT NULL, `date` INTEGER NOT NULL, PRIMARY KEY(`task_id`))");
      // Unlike tasks_for_date, rows are keyed by auto_id. The same task_id can appear in several
      // rows, for example once for each type, type_id and page combination.
      db.execSQL("CREATE TABLE IF NOT EXISTS `tasks_for_group` (`auto_id` INTEGER PRIMARY KEY AUTOINCREMENT, `task_id` INTEGER NOT NULL, `workspace_id` INTEGER NOT NULL, `position` INTEGER NOT NULL, `type` TEXT NOT NULL, `type_id` TEXT NOT NULL, `page` INTEGER NOT NULL)");
      db.execSQL("CREATE TABLE IF NOT EXISTS `tasks_for_board` (`auto_id` INTEGER PRIMARY KEY AUTOINCREMENT, `task_id` INTEGER NOT NULL, `workspace_id` INTEGER NOT NULL, `position` INTEGER NOT NULL, `board_column_id` INTEGER NOT NULL)");
      db.execSQL("CREATE TABLE IF NOT EXISTS `deals_for_status` (`auto_id` INTEGER PRIMARY KEY AUTOINCREMENT, `deal_id` TEXT NOT NULL, `workspace_id` INTEGER NOT NULL, `page` INTEGER NOT NULL, `position` INTEGER NOT NULL, `status_id` TEXT NOT NULL)");
      db.execSQL("CREATE TABLE IF NOT EXISTS `custom_fields` (`id` TEXT NOT NULL, `name` TEXT, `type` TEXT, `service` TEXT, `entity_type` TEXT NOT NULL, `entity_id` TEXT NOT NULL, `config` TEXT, `workspace_id` INTEGER, PRIMARY KEY(`id`))");
      db.execSQL("CREATE TABLE IF NOT EXISTS `options_field` (`id` TEXT NOT NULL, `name` TEXT, `color` TEXT, `field_id` TEXT, `workspace_id` INTEGER, PRIMARY KEY(`id`))");
      db.execSQL("CREATE TABLE IF NOT EXISTS `custom_fields_task` (`task_id` INTEGER NOT NULL, `workspace_id` INTEGER, `custom_fields` TEXT, PRIMARY KEY(`task_id`))");
      db.execSQL("CREATE TABLE IF NOT EXISTS `custom_fields_deal` (`deal_id` TEXT NOT NULL, `workspace_id` INTEGER, `custom_fields` TEXT, PRIMARY KEY(`deal_id`))");
      // Holds the schema identity that RoomOpenHelper reads on every open. It is created here
      // alongside the app tables so a freshly built file already carries it.
      db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
      // INSERT OR REPLACE with a fixed id keeps this table at a single row, so running it again
      // overwrites the hash instead of adding one. The literal must equal the first hash string
      // passed to RoomOpenHelper, or later opens reject the file.
      db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'bc16a5cc5926fff3cfec1adbc49a516a')");
    }

    // RoomOpenHelper calls this during an upgrade when no migration path covers the version change
    // and the configuration allows destructive fallback. It then runs createAllTables, so the data
    // is lost but the schema comes back. room_master_table is not dropped here.
    @Override
    public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
      // The drops follow the same order as the creates. IF EXISTS lets the method run against a
      // file where some tables were never created.
      db.execSQL("DROP TABLE IF EXISTS `boards`");
      db.execSQL("DROP TABLE IF EXISTS `columns`");
      db.execSQL("DROP TABLE IF EXISTS `comments_task`");
      db.execSQL("DROP TABLE IF EXISTS `files_task`");
      db.execSQL("DROP TABLE IF EXISTS `interval_pomodora_task`");
      // members is dropped before team_workspace and comments_deal, which refer to it. SQLite
      // allows dropping a parent table whose children still exist.
      db.execSQL("DROP TABLE IF EXISTS `members`");
      db.execSQL("DROP TABLE IF EXISTS `projects`");
      db.execSQL("DROP TABLE IF EXISTS `reminder_task`");
      db.execSQL("DROP TABLE IF EXISTS `repeat_task`");
      db.execSQL("DROP TABLE IF EXISTS `signs_file_task`");
      db.execSQL("DROP TABLE IF EXISTS `tag_task`");
      db.execSQL("DROP TABLE IF EXISTS `tags`");
      // tasks is dropped here while task_deal, which references it, is dropped later in the list.
      db.execSQL("DROP TABLE IF EXISTS `tasks`");
      db.execSQL("DROP TABLE IF EXISTS `workspaces`");
      db.execSQL("DROP TABLE IF EXISTS `team_workspace`");
      db.execSQL("DROP TABLE IF EXISTS `articles_knowledge_base`");
      db.execSQL("DROP TABLE IF EXISTS `tree_articles`");
      db.execSQL("DROP TABLE IF EXISTS `tree_fav_articles`");
      db.execSQL("DROP TABLE IF EXISTS `tree_available_articles`");
      db.execSQL("DROP TABLE IF EXISTS `avatar_galleries`");
      db.execSQL("DROP TABLE IF EXISTS `avatar_galleries_group`");
      db.execSQL("DROP TABLE IF EXISTS `avatar_gradient`");
      db.execSQL("DROP TABLE IF EXISTS `avatar_color`");
      db.execSQL("DROP TABLE IF EXISTS `avatar_emoji`");
      db.execSQL("DROP TABLE IF EXISTS `avatar_icon`");
      db.execSQL("DROP TABLE IF EXISTS `avatar_main_galleries`");
      db.execSQL("DROP TABLE IF EXISTS `avatar_main_galleries_group`");
      db.execSQL("DROP TABLE IF EXISTS `avatar_emoji_group`");
      db.execSQL("DROP TABLE IF EXISTS `daily_count_task`");
      db.execSQL("DROP TABLE IF EXISTS `funnels`");
      db.execSQL("DROP TABLE IF EXISTS `contacts`");
      db.execSQL("DROP TABLE IF EXISTS `organizations`");
      db.execSQL("DROP TABLE IF EXISTS `currencies`");
      db.execSQL("DROP TABLE IF EXISTS `deals`");
      db.execSQL("DROP TABLE IF EXISTS `funnel_statuses`");
      db.execSQL("DROP TABLE IF EXISTS `tag_deal`");
      db.execSQL("DROP TABLE IF EXISTS `task_deal`");
      db.execSQL("DROP TABLE IF EXISTS `comments_deal`");
      db.execSQL("DROP TABLE IF EXISTS `files_deal`");
      db.execSQL("DROP TABLE IF EXISTS `signs_file_deal`");
      db.execSQL("DROP TABLE IF EXISTS `roles`");
      db.execSQL("DROP TABLE IF EXISTS `roles_member`");
      db.execSQL("DROP TABLE IF EXISTS `access_permission_team`");
      db.execSQL("DROP TABLE IF EXISTS `teams`");
      db.execSQL("DROP TABLE IF EXISTS `portfolios_hierarchy`");
      db.execSQL("DROP TABLE IF EXISTS `portfolios`");
      db.execSQL("DROP TABLE IF EXISTS `contacts_of_organization`");
      db.execSQL("DROP TABLE IF EXISTS `contacts_of_deal`");
      db.execSQL("DROP TABLE IF EXISTS `organization_of_deal`");
      db.execSQL("DROP TABLE IF EXISTS `available_services`");
      db.execSQL("DROP TABLE IF EXISTS `notifications`");
      db.execSQL("DROP TABLE IF EXISTS `tasks_for_date`");
      db.execSQL("DROP TABLE IF EXISTS `tasks_for_widget`");
      db.execSQL("DROP TABLE IF EXISTS `tasks_for_group`");
      db.execSQL("DROP TABLE IF EXISTS `tasks_for_board`");
      db.execSQL("DROP TABLE IF EXISTS `deals_for_status`");
      db.execSQL("DROP TABLE IF EXISTS `custom_fields`");
      db.execSQL("DROP TABLE IF EXISTS `options_field`");
      db.execSQL("DROP TABLE IF EXISTS `custom_fields_task`");
      db.execSQL("DROP TABLE IF EXISTS `custom_fields_deal`");
      // Callbacks are notified after every drop has run but before createAllTables rebuilds the
      // schema, so a callback sees the file with its app tables gone. mCallbacks is null when no
      // callback was registered, hence the guard.
      if (mCallbacks != null) {
        for (RoomDatabase.Callback _cb : mCallbacks) {
          _cb.onDestructiveMigration(db);
        }
      }
    }

    // Runs after RoomOpenHelper has created the schema and stored the identity hash. Callbacks
    // registered on the database builder therefore see a complete schema, for example to insert
    // seed rows.
    @Override
    public void onCreate(@NonNull final SupportSQLiteDatabase db) {
      if (mCallbacks != null) {
        for (RoomDatabase.Callback _cb : mCallbacks) {
          _cb.onCreate(db);
        }
      }
    }

    // Runs on each open, after any create or upgrade work. It finishes the connection setup Room
    // needs before handing the database to callbacks.
    @Override
    public void onOpen(@NonNull final SupportSQLiteDatabase db) {
      // The inherited mDatabase field is assigned first so that code reached from the invalidation
      // tracker or a callback already sees this connection as the database's own.
      mDatabase = db;
      db.execSQL("PRAGMA foreign_keys = ON");
      // Sets up Room's invalidation tracker on this connection. Table changes can then be reported
      // to observers of queries, which is how observable DAO results learn to refresh.
      internalInitInvalidationTracker(db);
      // User callbacks run last, after foreign keys and change tracking are active, so anything
      // they write is both constrained and observed.
      if (mCallbacks != null) {
        for (RoomDatabase.Callback _cb : mCallbacks) {
          _cb.onOpen(db);
        }
      }
    }

    // Runs before Room applies migrations. It removes the content-sync triggers of FTS tables so a
    // migration can alter the tables they watch. No FTS table is created in this schema, so the
    // call finds nothing to drop unless one is added.
    @Override
    public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
      DBUtil.dropFtsSyncTriggers(db);
    }

    // Runs after the migrations. No extra work is needed for this schema.
    @Override
    public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
    }

    // Builds the expected shape of each table, reads the actual shape from the file, and stops at
    // the first table that differs. RoomOpenHelper calls it after migrations, and a result of
    // false aborts the open with the returned message. When every block matches, the method
    // reaches the final valid result.
    @Override
    @NonNull
    public RoomOpenHelper.ValidationResult onValidateSchema(
        @NonNull final SupportSQLiteDatabase db) {
      // Each TableInfo.Column takes the column name, the declared type, the notNull flag, the
      // 1-based primary key position (0 when not part of the key), the expected default (null
      // meaning no DEFAULT clause) and the origin marker. For boards, id is notNull at key
      // position 1 and the other seven columns are nullable and outside the key. The map capacity
      // of 8 matches the number of columns put.
      final HashMap<String, TableInfo.Column> _columnsBoards = new HashMap<String, TableInfo.Column>(8);
      _columnsBoards.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
      _columnsBoards.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      _columnsBoards.put("owner_id", new TableInfo.Column("owner_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      _columnsBoards.put("is_private", new TableInfo.Column("is_private", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      _columnsBoards.put("project_id", new TableInfo.Column("project_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      _columnsBoards.put("workspace_id", new TableInfo.Column("workspace_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      _columnsBoards.put("position", new TableInfo.Column("position", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      _columnsBoards.put("default_permission", new TableInfo.Column("default_permission", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      // Empty sets mean the on-disk boards table must have no foreign keys and no indexes either.
      // A migration that adds an index to boards would make equals fail even if every column
      // matched.
      final HashSet<TableInfo.ForeignKey> _foreignKeysBoards = new HashSet<TableInfo.ForeignKey>(0);
      final HashSet<TableInfo.Index> _indicesBoards = new HashSet<TableInfo.Index>(0);
      final TableInfo _infoBoards = new TableInfo("boards", _columnsBoards, _foreignKeysBoards, _indicesBoards);
      final TableInfo _existingBoards = TableInfo.read(db, "boards");
      // On mismatch, the message names the table and its entity class, then prints the expected
      // and found descriptions one after the other. If a migration dropped default_permission, the
      // Found part lists seven columns against eight expected.
      if (!_infoBoards.equals(_existingBoards)) {
        return new RoomOpenHelper.ValidationResult(false, "boards(com.norrirel.core.database.models.task.board.BoardItemEntity).\n"
                + " Expected:\n" + _infoBoards + "\n"
                + " Found:\n" + _existingBoards);
      }
      // columns marks position as notNull, matching its NOT NULL in the DDL. A migrated table
      // whose position column allows NULL reads back with notNull false and fails here, even
      // though its name and type agree.
      final HashMap<String, TableInfo.Column> _columnsColumns = new HashMap<String, TableInfo.Column>(7);
      _columnsColumns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
      _columnsColumns.put("position", new TableInfo.Column("position", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
      _columnsColumns.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      _columnsColumns.put("board_id", new TableInfo.Column("board_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      _columnsColumns.put("project_id", new TableInfo.Column("project_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      _columnsColumns.put("workspace_id", new TableInfo.Column("workspace_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      _columnsColumns.put("is_programmed", new TableInfo.Column("is_programmed", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      final HashSet<TableInfo.ForeignKey> _foreignKeysColumns = new HashSet<TableInfo.ForeignKey>(0);
      final HashSet<TableInfo.Index> _indicesColumns = new HashSet<TableInfo.Index>(0);
      final TableInfo _infoColumns = new TableInfo("columns", _columnsColumns, _foreignKeysColumns, _indicesColumns);
      final TableInfo _existingColumns = TableInfo.read(db, "columns");
      if (!_infoColumns.equals(_existingColumns)) {
        return new RoomOpenHelper.ValidationResult(false, "columns(com.norrirel.core.database.models.task.column.ColumnItemEntity).\n"
                + " Expected:\n" + _infoColumns + "\n"
                + " Found:\n" + _existingColumns);
      }
      // comments_task expects nine columns, no foreign keys and exactly one index. The index set
      // is sized for that single entry.
      final HashMap<String, TableInfo.Column> _columnsCommentsTask = new HashMap<String, TableInfo.Column>(9);
      _columnsCommentsTask.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
      _columnsCommentsTask.put("parent_id", new TableInfo.Column("parent_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      _columnsCommentsTask.put("text", new TableInfo.Column("text", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      _columnsCommentsTask.put("task_id", new TableInfo.Column("task_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      _columnsCommentsTask.put("workspace_id", new TableInfo.Column("workspace_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      _columnsCommentsTask.put("created_at", new TableInfo.Column("created_at", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      _columnsCommentsTask.put("is_updated", new TableInfo.Column("is_updated", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      _columnsCommentsTask.put("user_id", new TableInfo.Column("user_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      _columnsCommentsTask.put("reactions", new TableInfo.Column("reactions", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      final HashSet<TableInfo.ForeignKey> _foreignKeysCommentsTask = new HashSet<TableInfo.ForeignKey>(0);
      final HashSet<TableInfo.Index> _indicesCommentsTask = new HashSet<TableInfo.Index>(1);
      // The Index arguments are the name, the unique flag, the indexed columns and their sort
      // orders. They must match what SQLite reports for the CREATE UNIQUE INDEX on comments_task.
      _indicesCommentsTask.add(new TableInfo.Index("index_comments_task_id", true, Arrays.asList("id"), Arrays.asList("ASC")));
      final TableInfo _infoCommentsTask = new TableInfo("comments_task", _columnsCommentsTask, _foreignKeysCommentsTask, _indicesCommentsTask);
      final TableInfo _existingCommentsTask = TableInfo.read(db, "comments_task");
      if (!_infoCommentsTask.equals(_existingCommentsTask)) {
        return new RoomOpenHelper.ValidationResult(false, "comments_task(com.norrirel.core.database.models.task.comments.CommentTaskItemEntity).\n"
                + " Expected:\n" + _infoCommentsTask + "\n"
                + " Found:\n" + _existingCommentsTask);
      }
      // id is at key position 1 but notNull is false, because the DDL declares INTEGER PRIMARY KEY
      // AUTOINCREMENT without NOT NULL and SQLite reports the column as nullable. Writing true
      // here would mismatch a correctly created table.
      final HashMap<String, TableInfo.Column> _columnsFilesTask = new HashMap<String, TableInfo.Column>(10);
      _columnsFilesTask.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
      _columnsFilesTask.put("file_id", new TableInfo.Column("file_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      _columnsFilesTask.put("task_id", new TableInfo.Column("task_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      _columnsFilesTask.put("workspace_id", new TableInfo.Column("workspace_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      _columnsFilesTask.put("link", new TableInfo.Column("link", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      _columnsFilesTask.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      _columnsFilesTask.put("mime_type", new TableInfo.Column("mime_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      _columnsFilesTask.put("preview", new TableInfo.Column("preview", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      _columnsFilesTask.put("created_at", new TableInfo.Column("created_at", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      _columnsFilesTask.put("service", new TableInfo.Column("service", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      final HashSet<TableInfo.ForeignKey> _foreignKeysFilesTask = new HashSet<TableInfo.ForeignKey>(0);
      final HashSet<TableInfo.Index> _indicesFilesTask = new HashSet<TableInfo.Index>(0);
      final TableInfo _infoFilesTask = new TableInfo("files_task", _columnsFilesTask, _foreignKeysFilesTask, _indicesFilesTask);
      final TableInfo _existingFilesTask = TableInfo.read(db, "files_task");
      if (!_infoFilesTask.equals(_existingFilesTask)) {
        return new RoomOpenHelper.ValidationResult(false, "files_task(com.norrirel.core.database.models.task.file.FileTaskItemEntity).\n"
                + " Expected:\n" + _infoFilesTask + "\n"
                + " Found:\n" + _existingFilesTask);
      }
      // Four columns, with only id NOT NULL. stopped and seconds are nullable INTEGER values and
      // user_id is nullable TEXT.
      final HashMap<String, TableInfo.Column> _columnsIntervalPomodoraTask = new HashMap<String, TableInfo.Column>(4);
      _columnsIntervalPomodoraTask.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
      _columnsIntervalPomodoraTask.put("stopped", new TableInfo.Column("stopped", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      _columnsIntervalPomodoraTask.put("seconds", new TableInfo.Column("seconds", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      _columnsIntervalPomodoraTask.put("user_id", new TableInfo.Column("user_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      final HashSet<TableInfo.ForeignKey> _foreignKeysIntervalPomodoraTask = new HashSet<TableInfo.ForeignKey>(0);
      final HashSet<TableInfo.Index> _indicesIntervalPomodoraTask = new HashSet<TableInfo.Index>(1);
      // The unique flag is false to match the plain CREATE INDEX. Setting it to true would demand
      // a UNIQUE index that the DDL never builds.
      _indicesIntervalPomodoraTask.add(new TableInfo.Index("index_interval_pomodora_task_id", false, Arrays.asList("id"), Arrays.asList("ASC")));
      final TableInfo _infoIntervalPomodoraTask = new TableInfo("interval_pomodora_task", _columnsIntervalPomodoraTask, _foreignKeysIntervalPomodoraTask, _indicesIntervalPomodoraTask);
      final TableInfo _existingIntervalPomodoraTask = TableInfo.read(db, "interval_pomodora_task");
      if (!_infoIntervalPomodoraTask.equals(_existingIntervalPomodoraTask)) {
        return new RoomOpenHelper.ValidationResult(false, "interval_pomodora_task(com.norrirel.core.database.models.task.intervalPomodora.IntervalPomodoraItemEntity).\n"
                + " Expected:\n" + _infoIntervalPomodoraTask + "\n"
                + " Found:\n" + _existingIntervalPomodoraTask);
      }
      // members.id is TEXT, notNull and at key position 1. The foreign keys that point at members
      // are recorded on the referencing tables, so this table's own foreign key set stays empty.
      final HashMap<String, TableInfo.Column> _columnsMembers = new HashMap<String, TableInfo.Column>(10);
      _columnsMembers.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
      _columnsMembers.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      _columnsMembers.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      _columnsMembers.put("logo", new TableInfo.Column("logo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      _columnsMembers.put("last_name", new TableInfo.Column("last_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      _columnsMembers.put("first_name", new TableInfo.Column("first_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      _columnsMembers.put("middle_name", new TableInfo.Column("middle_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      _columnsMembers.put("position", new TableInfo.Column("position", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      _columnsMembers.put("about", new TableInfo.Column("about", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      _columnsMembers.put("owner", new TableInfo.Column("owner", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      final HashSet<TableInfo.ForeignKey> _foreignKeysMembers = new HashSet<TableInfo.ForeignKey>(0);
      final HashSet<TableInfo.Index> _indicesMembers = new HashSet<TableInfo.Index>(0);
      final TableInfo _infoMembers = new TableInfo("members", _columnsMembers, _foreignKeysMembers, _indicesMembers);
      final TableInfo _existingMembers = TableInfo.read(db, "members");
      if (!_infoMembers.equals(_existingMembers)) {
        return new RoomOpenHelper.ValidationResult(false, "members(com.norrirel.core.database.models.MemberEntity).\n"
                + " Expected:\n" + _infoMembers + "\n"
                + " Found:\n" + _existingMembers);
      }
      // auto_id is at key position 1 with notNull true, because its DDL says NOT NULL. The server
      // id has notNull true but position 0, so it is checked as an ordinary required column. tags
      // differs on the first point.
      final HashMap<String, TableInfo.Column> _columnsProjects = new HashMap<String, TableInfo.Column>(13);
      _columnsProjects.put("auto_id", new TableInfo.Column("auto_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
      _columnsProjects.put("id", new TableInfo.Column("id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
      _columnsProjects.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      _columnsProjects.put("avatar", new TableInfo.Column("avatar", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      _columnsProjects.put("color", new TableInfo.Column("color", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      _columnsProjects.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      _columnsProjects.put("creator_id", new TableInfo.Column("creator_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      _columnsProjects.put("workspace_id", new TableInfo.Column("workspace_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      _columnsProjects.put("status", new TableInfo.Column("status", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      _columnsProjects.put("is_private", new TableInfo.Column("is_private", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      _columnsProjects.put("is_favourite", new TableInfo.Column("is_favourite", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      _columnsProjects.put("can_edit", new TableInfo.Column("can_edit", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      _columnsProjects.put("default_permission", new TableInfo.Column("default_permission", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      final HashSet<TableInfo.ForeignKey> _foreignKeysProjects = new HashSet<TableInfo.ForeignKey>(0);
      final HashSet<TableInfo.Index> _indicesProjects = new HashSet<TableInfo.Index>(0);
      final TableInfo _infoProjects = new TableInfo("projects", _columnsProjects, _foreignKeysProjects, _indicesProjects);
      final TableInfo _existingProjects = TableInfo.read(db, "projects");
      if (!_infoProjects.equals(_existingProjects)) {
        return new RoomOpenHelper.ValidationResult(false, "projects(com.norrirel.core.database.models.ProjectItemEntity).\n"
                + " Expected:\n" + _infoProjects + "\n"
                + " Found:\n" + _existingProjects);
      }
      // Ten columns, all nullable except id. The date and time fields are declared INTEGER, so a
      // migration that recreates them as TEXT changes their affinity and fails validation.
      final HashMap<String, TableInfo.Column> _columnsReminderTask = new HashMap<String, TableInfo.Column>(10);
      _columnsReminderTask.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
      _columnsReminderTask.put("enabled", new TableInfo.Column("enabled", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      _columnsReminderTask.put("day", new TableInfo.Column("day", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      _columnsReminderTask.put("time", new TableInfo.Column("time", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      _columnsReminderTask.put("is_repeated", new TableInfo.Column("is_repeated", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      _columnsReminderTask.put("period", new TableInfo.Column("period", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      _columnsReminderTask.put("repeat_every_time", new TableInfo.Column("repeat_every_time", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      _columnsReminderTask.put("end_repeat_condition", new TableInfo.Column("end_repeat_condition", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      _columnsReminderTask.put("end_repeat_condition_date", new TableInfo.Column("end_repeat_condition_date", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      _columnsReminderTask.put("end_repeat_condition_time", new TableInfo.Column("end_repeat_condition_time", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      final HashSet<TableInfo.ForeignKey> _foreignKeysReminderTask = new HashSet<TableInfo.ForeignKey>(0);
      final HashSet<TableInfo.Index> _indicesReminderTask = new HashSet<TableInfo.Index>(0);
      final TableInfo _infoReminderTask = new TableInfo("reminder_task", _columnsReminderTask, _foreignKeysReminderTask, _indicesReminderTask);
      final TableInfo _existingReminderTask = TableInfo.read(db, "reminder_task");
      if (!_infoReminderTask.equals(_existingReminderTask)) {
        return new RoomOpenHelper.ValidationResult(false, "reminder_task(com.norrirel.core.database.models.task.reminder.ReminderItemEntity).\n"
                + " Expected:\n" + _infoReminderTask + "\n"
                + " Found:\n" + _existingReminderTask);
      }
      // repeat_task has thirteen columns. interval_type, week_days and custom_interval_type are
      // TEXT while the rest of the rule fields are INTEGER. The capacity of 13 matches that count.
      final HashMap<String, TableInfo.Column> _columnsRepeatTask = new HashMap<String, TableInfo.Column>(13);
      _columnsRepeatTask.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
      _columnsRepeatTask.put("enabled", new TableInfo.Column("enabled", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      _columnsRepeatTask.put("repeat_type", new TableInfo.Column("repeat_type", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      _columnsRepeatTask.put("interval_type", new TableInfo.Column("interval_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      _columnsRepeatTask.put("skip_holiday", new TableInfo.Column("skip_holiday", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      _columnsRepeatTask.put("week_days", new TableInfo.Column("week_days", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      _columnsRepeatTask.put("month", new TableInfo.Column("month", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      _columnsRepeatTask.put("month_day", new TableInfo.Column("month_day", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      _columnsRepeatTask.put("interval_number", new TableInfo.Column("interval_number", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      _columnsRepeatTask.put("custom_interval_type", new TableInfo.Column("custom_interval_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      _columnsRepeatTask.put("end_condition", new TableInfo.Column("end_condition", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      _columnsRepeatTask.put("end_date", new TableInfo.Column("end_date", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      _columnsRepeatTask.put("end_repeat_number", new TableInfo.Column("end_repeat_number", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      final HashSet<TableInfo.ForeignKey> _foreignKeysRepeatTask = new HashSet<TableInfo.ForeignKey>(0);
      final HashSet<TableInfo.Index> _indicesRepeatTask = new HashSet<TableInfo.Index>(0);
      final TableInfo _infoRepeatTask = new TableInfo("repeat_task", _columnsRepeatTask, _foreignKeysRepeatTask, _indicesRepeatTask);
      final TableInfo _existingRepeatTask = TableInfo.read(db, "repeat_task");
      if (!_infoRepeatTask.equals(_existingRepeatTask)) {
        return new RoomOpenHelper.ValidationResult(false, "repeat_task(com.norrirel.core.database.models.task.repeat.RepeatItemEntity).\n"
                + " Expected:\n" + _infoRepeatTask + "\n"
                + " Found:\n" + _existingRepeatTask);
      }
      // Both the TEXT id key and user_id are notNull. file_id, task_id and is_signed may be NULL.
      final HashMap<String, TableInfo.Column> _columnsSignsFileTask = new HashMap<String, TableInfo.Column>(5);
      _columnsSignsFileTask.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
      _columnsSignsFileTask.put("file_id", new TableInfo.Column("file_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      _columnsSignsFileTask.put("task_id", new TableInfo.Column("task_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      _columnsSignsFileTask.put("user_id", new TableInfo.Column("user_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
      _columnsSignsFileTask.put("is_signed", new TableInfo.Column("is_signed", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      final HashSet<TableInfo.ForeignKey> _foreignKeysSignsFileTask = new HashSet<TableInfo.ForeignKey>(0);
      final HashSet<TableInfo.Index> _indicesSignsFileTask = new HashSet<TableInfo.Index>(0);
      final TableInfo _infoSignsFileTask = new TableInfo("signs_file_task", _columnsSignsFileTask, _foreignKeysSignsFileTask, _indicesSignsFileTask);
      final TableInfo _existingSignsFileTask = TableInfo.read(db, "signs_file_task");
      if (!_infoSignsFileTask.equals(_existingSignsFileTask)) {
        return new RoomOpenHelper.ValidationResult(false, "signs_file_task(com.norrirel.core.database.models.task.signs.SignsTaskItemEntity).\n"
                + " Expected:\n" + _infoSignsFileTask + "\n"
                + " Found:\n" + _existingSignsFileTask);
      }
      // tag_task uses an AUTOINCREMENT id reported as nullable, and declares no foreign keys. That
      // is why its foreign key set is empty even though it holds tag and task ids.
      final HashMap<String, TableInfo.Column> _columnsTagTask = new HashMap<String, TableInfo.Column>(4);
      _columnsTagTask.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
      _columnsTagTask.put("tag_id", new TableInfo.Column("tag_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      _columnsTagTask.put("task_id", new TableInfo.Column("task_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      _columnsTagTask.put("workspace_id", new TableInfo.Column("workspace_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      final HashSet<TableInfo.ForeignKey> _foreignKeysTagTask = new HashSet<TableInfo.ForeignKey>(0);
      final HashSet<TableInfo.Index> _indicesTagTask = new HashSet<TableInfo.Index>(0);
      final TableInfo _infoTagTask = new TableInfo("tag_task", _columnsTagTask, _foreignKeysTagTask, _indicesTagTask);
      final TableInfo _existingTagTask = TableInfo.read(db, "tag_task");
      if (!_infoTagTask.equals(_existingTagTask)) {
        return new RoomOpenHelper.ValidationResult(false, "tag_task(com.norrirel.core.database.models.task.tags.TagByTaskItemEntity).\n"
                + " Expected:\n" + _infoTagTask + "\n"
                + " Found:\n" + _existingTagTask);
      }
      // tags has auto_id as key with notNull false, because its DDL omits NOT NULL. The tag id is
      // notNull at position 0. Compare projects, where both are notNull.
      final HashMap<String, TableInfo.Column> _columnsTags = new HashMap<String, TableInfo.Column>(5);
      _columnsTags.put("auto_id", new TableInfo.Column("auto_id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
      _columnsTags.put("id", new TableInfo.Column("id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
      _columnsTags.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      _columnsTags.put("color", new TableInfo.Column("color", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      _columnsTags.put("workspace_id", new TableInfo.Column("workspace_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      final HashSet<TableInfo.ForeignKey> _foreignKeysTags = new HashSet<TableInfo.ForeignKey>(0);
      final HashSet<TableInfo.Index> _indicesTags = new HashSet<TableInfo.Index>(0);
      final TableInfo _infoTags = new TableInfo("tags", _columnsTags, _foreignKeysTags, _indicesTags);
      final TableInfo _existingTags = TableInfo.read(db, "tags");
      if (!_infoTags.equals(_existingTags)) {
        return new RoomOpenHelper.ValidationResult(false, "tags(com.norrirel.core.database.models.base.tags.TagItemEntity).\n"
                + " Expected:\n" + _infoTags + "\n"
                + " Found:\n" + _existingTags);
      }
      // tasks has twenty-five columns, and only id is in the key. id has notNull false because the
      // DDL leaves it nullable. assignees, watchers, locations and subtask_ids are stored as TEXT.
      final HashMap<String, TableInfo.Column> _columnsTasks = new HashMap<String, TableInfo.Column>(25);
      _columnsTasks.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
      _columnsTasks.put("parent_id", new TableInfo.Column("parent_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      _columnsTasks.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      _columnsTasks.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      _columnsTasks.put("image_url", new TableInfo.Column("image_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      _columnsTasks.put("start_date_time", new TableInfo.Column("start_date_time", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      _columnsTasks.put("start_has_time", new TableInfo.Column("start_has_time", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      _columnsTasks.put("due_date_time", new TableInfo.Column("due_date_time", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      _columnsTasks.put("due_has_time", new TableInfo.Column("due_has_time", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      _columnsTasks.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      _columnsTasks.put("priority", new TableInfo.Column("priority", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      _columnsTasks.put("completed", new TableInfo.Column("completed", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      _columnsTasks.put("is_deleted", new TableInfo.Column("is_deleted", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      _columnsTasks.put("overdue_days", new TableInfo.Column("overdue_days", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      _columnsTasks.put("author_id", new TableInfo.Column("author_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      _columnsTasks.put("assignees", new TableInfo.Column("assignees", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      _columnsTasks.put("watchers", new TableInfo.Column("watchers", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      _columnsTasks.put("duration", new TableInfo.Column("duration", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      _columnsTasks.put("workspace_id", new TableInfo.Column("workspace_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      _columnsTasks.put("locations", new TableInfo.Column("locations", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      _columnsTasks.put("permission", new TableInfo.Column("permission", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      _columnsTasks.put("is_repeated", new TableInfo.Column("is_repeated", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      _columnsTasks.put("files_count", new TableInfo.Column("files_count", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      _columnsTasks.put("comments_count", new TableInfo.Column("comments_count", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      _columnsTasks.put("subtask_ids", new TableInfo.Column("subtask_ids", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      final HashSet<TableInfo.ForeignKey> _foreignKeysTasks = new HashSet<TableInfo.ForeignKey>(0);
      final HashSet<TableInfo.Index> _indicesTasks = new HashSet<TableInfo.Index>(1);
      // Expects the unique index on tasks.id created alongside the table. Its name and column list
      // have to match what SQLite reports for index_tasks_id.
      _indicesTasks.add(new TableInfo.Index("index_tasks_id", true, Arrays.asList("id"), Arrays.asList("ASC")));
      final TableInfo _infoTasks = new TableInfo("tasks", _columnsTasks, _foreignKeysTasks, _indicesTasks);
      final TableInfo _existingTasks = TableInfo.read(db, "tasks");
      if (!_infoTasks.equals(_existingTasks)) {
        return new RoomOpenHelper.ValidationResult(false, "tasks(com.norrirel.core.database.models.TaskEntity).\n"
                + " Expected:\n" + _infoTasks + "\n"
                + " Found:\n" + _existingTasks);
      }
      // Apart from id, me_is_admin and paid are the only columns with notNull true. The remaining
      // ten workspace fields accept NULL.
      final HashMap<String, TableInfo.Column> _columnsWorkspaces = new HashMap<String, TableInfo.Column>(13);
      _columnsWorkspaces.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
      _columnsWorkspaces.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      _columnsWorkspaces.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      _columnsWorkspaces.put("avatar", new TableInfo.Column("avatar", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      _columnsWorkspaces.put("creator_id", new TableInfo.Column("creator_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      _columnsWorkspaces.put("me_is_admin", new TableInfo.Column("me_is_admin", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
      _columnsWorkspaces.put("paid", new TableInfo.Column("paid", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
      _columnsWorkspaces.put("max_user_count", new TableInfo.Column("max_user_count", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      _columnsWorkspaces.put("max_project_count", new TableInfo.Column("max_project_count", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      _columnsWorkspaces.put("tariff_id", new TableInfo.Column("tariff_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      _columnsWorkspaces.put("is_trial", new TableInfo.Column("is_trial", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      _columnsWorkspaces.put("invitation_code", new TableInfo.Column("invitation_code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      _columnsWorkspaces.put("count_team", new TableInfo.Column("count_team", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      final HashSet<TableInfo.ForeignKey> _foreignKeysWorkspaces = new HashSet<TableInfo.ForeignKey>(0);
      final HashSet<TableInfo.Index> _indicesWorkspaces = new HashSet<TableInfo.Index>(0);
      final TableInfo _infoWorkspaces = new TableInfo("workspaces", _columnsWorkspaces, _foreignKeysWorkspaces, _indicesWorkspaces);
      final TableInfo _existingWorkspaces = TableInfo.read(db, "workspaces");
      if (!_infoWorkspaces.equals(_existingWorkspaces)) {
        return new RoomOpenHelper.ValidationResult(false, "workspaces(com.norrirel.core.database.models.WorkspaceItemEntity).\n"
                + " Expected:\n" + _infoWorkspaces + "\n"
                + " Found:\n" + _existingWorkspaces);
      }
      // Three columns, with the AUTOINCREMENT id reported as nullable. The foreign key set is
      // sized for the single key to members.
      final HashMap<String, TableInfo.Column> _columnsTeamWorkspace = new HashMap<String, TableInfo.Column>(3);
      _columnsTeamWorkspace.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
      _columnsTeamWorkspace.put("member_id", new TableInfo.Column("member_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      _columnsTeamWorkspace.put("workspace_id", new TableInfo.Column("workspace_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      final HashSet<TableInfo.ForeignKey> _foreignKeysTeamWorkspace = new HashSet<TableInfo.ForeignKey>(1);
      // The ForeignKey arguments are the parent table, the on-delete action, the on-update action,
      // the child columns and the parent columns. CASCADE before NO ACTION matches the DDL's ON
      // DELETE CASCADE and ON UPDATE NO ACTION.
      _foreignKeysTeamWorkspace.add(new TableInfo.ForeignKey("members", "CASCADE", "NO ACTION", Arrays.asList("member_id"), Arrays.asList("id")));
      final HashSet<TableInfo.Index> _indicesTeamWorkspace = new HashSet<TableInfo.Index>(0);
      final TableInfo _infoTeamWorkspace = new TableInfo("team_workspace", _columnsTeamWorkspace, _foreignKeysTeamWorkspace, _indicesTeamWorkspace);
      final TableInfo _existingTeamWorkspace = TableInfo.read(db, "team_workspace");
      if (!_infoTeamWorkspace.equals(_existingTeamWorkspace)) {
        return new RoomOpenHelper.ValidationResult(false, "team_workspace(com.norrirel.core.database.models.workspace.TeamWorkspaceEntity).\n"
                + " Expected:\n" + _infoTeamWorkspace + "\n"
                + " Found:\n" + _existingTeamWorkspace);
      }
      // Ten columns with only id required. parent_id is a plain nullable INTEGER with no foreign
      // key, so the article hierarchy is not enforced by the schema.
      final HashMap<String, TableInfo.Column> _columnsArticlesKnowledgeBase = new HashMap<String, TableInfo.Column>(10);
      _columnsArticlesKnowledgeBase.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
      _columnsArticlesKnowledgeBase.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      _columnsArticlesKnowledgeBase.put("is_private", new TableInfo.Column("is_private", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      _columnsArticlesKnowledgeBase.put("parent_id", new TableInfo.Column("parent_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      _columnsArticlesKnowledgeBase.put("is_current_user_bookmark", new TableInfo.Column("is_current_user_bookmark", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      _columnsArticlesKnowledgeBase.put("has_children", new TableInfo.Column("has_children", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      _columnsArticlesKnowledgeBase.put("cover", new TableInfo.Column("cover", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      _columnsArticlesKnowledgeBase.put("avatar", new TableInfo.Column("avatar", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      _columnsArticlesKnowledgeBase.put("in_trash", new TableInfo.Column("in_trash", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      _columnsArticlesKnowledgeBase.put("workspace_id", new TableInfo.Column("workspace_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      final HashSet<TableInfo.ForeignKey> _foreignKeysArticlesKnowledgeBase = new HashSet<TableInfo.ForeignKey>(0);
      final HashSet<TableInfo.Index> _indicesArticlesKnowledgeBase = new HashSet<TableInfo.Index>(0);
      final TableInfo _infoArticlesKnowledgeBase = new TableInfo("articles_knowledge_base", _columnsArticlesKnowledgeBase, _foreignKeysArticlesKnowledgeBase, _indicesArticlesKnowledgeBase);
      final TableInfo _existingArticlesKnowledgeBase = TableInfo.read(db, "articles_knowledge_base");
      if (!_infoArticlesKnowledgeBase.equals(_existingArticlesKnowledgeBase)) {
        return new RoomOpenHelper.ValidationResult(false, "articles_knowledge_base(com.norrirel.core.database.models.knowledgeBase.ArticleKnowledgeBaseEntity).\n"
                + " Expected:\n" + _infoArticlesKnowledgeBase + "\n"
                + " Found:\n" + _existingArticlesKnowledgeBase);
      }
      // tree_articles requires both id and position. parent_id and workspace_id may be NULL.
      final HashMap<String, TableInfo.Column> _columnsTreeArticles = new HashMap<String, TableInfo.Column>(4);
      _columnsTreeArticles.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
      _columnsTreeArticles.put("position", new TableInfo.Column("position", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
      _columnsTreeArticles.put("parent_id", new TableInfo.Column("parent_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      _columnsTreeArticles.put("workspace_id", new TableInfo.Column("workspace_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      final HashSet<TableInfo.ForeignKey> _foreignKeysTreeArticles = new HashSet<TableInfo.ForeignKey>(0);
      final HashSet<TableInfo.Index> _indicesTreeArticles = new HashSet<TableInfo.Index>(0);
      final TableInfo _infoTreeArticles = new TableInfo("tree_articles", _columnsTreeArticles, _foreignKeysTreeArticles, _indicesTreeArticles);
      final TableInfo _existingTreeArticles = TableInfo.read(db, "tree_articles");
      if (!_infoTreeArticles.equals(_existingTreeArticles)) {
        return new RoomOpenHelper.ValidationResult(false, "tree_articles(com.norrirel.core.database.models.knowledgeBase.TreeArticleKnowledgeBaseEntity).\n"
                + " Expected:\n" + _infoTreeArticles + "\n"
                + " Found:\n" + _existingTreeArticles);
      }
      // This block has the same four columns as tree_articles but is checked on its own by table
      // name. A mismatch reports tree_fav_articles and its own entity class.
      final HashMap<String, TableInfo.Column> _columnsTreeFavArticles = new HashMap<String, TableInfo.Column>(4);
      _columnsTreeFavArticles.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
      _columnsTreeFavArticles.put("position", new TableInfo.Column("position", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
      _columnsTreeFavArticles.put("parent_id", new TableInfo.Column("parent_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      _columnsTreeFavArticles.put("workspace_id", new TableInfo.Column("workspace_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      final HashSet<TableInfo.ForeignKey> _foreignKeysTreeFavArticles = new HashSet<TableInfo.ForeignKey>(0);
      final HashSet<TableInfo.Index> _indicesTreeFavArticles = new HashSet<TableInfo.Index>(0);
      final TableInfo _infoTreeFavArticles = new TableInfo("tree_fav_articles", _columnsTreeFavArticles, _foreignKeysTreeFavArticles, _indicesTreeFavArticles);
      final TableInfo _existingTreeFavArticles = TableInfo.read(db, "tree_fav_articles");
      if (!_infoTreeFavArticles.equals(_existingTreeFavArticles)) {
        return new RoomOpenHelper.ValidationResult(false, "tree_fav_articles(com.norrirel.core.database.models.knowledgeBase.TreeFavArticleKnowledgeBaseEntity).\n"
                + " Expected:\n" + _infoTreeFavArticles + "\n"
                + " Found:\n" + _existingTreeFavArticles);
      }
      // Third table with the same id, position, parent_id and workspace_id shape. A migration must
      // keep all three tree tables in step to pass.
      final HashMap<String, TableInfo.Column> _columnsTreeAvailableArticles = new HashMap<String, TableInfo.Column>(4);
      _columnsTreeAvailableArticles.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
      _columnsTreeAvailableArticles.put("position", new TableInfo.Column("position", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
      _columnsTreeAvailableArticles.put("parent_id", new TableInfo.Column("parent_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      _columnsTreeAvailableArticles.put("workspace_id", new TableInfo.Column("workspace_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      final HashSet<TableInfo.ForeignKey> _foreignKeysTreeAvailableArticles = new HashSet<TableInfo.ForeignKey>(0);
      final HashSet<TableInfo.Index> _indicesTreeAvailableArticles = new HashSet<TableInfo.Index>(0);
      final TableInfo _infoTreeAvailableArticles = new TableInfo("tree_available_articles", _columnsTreeAvailableArticles, _foreignKeysTreeAvailableArticles, _indicesTreeAvailableArticles);
      final TableInfo _existingTreeAvailableArticles = TableInfo.read(db, "tree_available_articles");
      if (!_infoTreeAvailableArticles.equals(_existingTreeAvailableArticles)) {
        return new RoomOpenHelper.ValidationResult(false, "tree_available_articles(com.norrirel.core.database.models.knowledgeBase.TreeAvailableArticleKnowledgeBaseEntity).\n"
                + " Expected:\n" + _infoTreeAvailableArticles + "\n"
                + " Found:\n" + _existingTreeAvailableArticles);
      }
      // Five TEXT columns with id as key. author_id is nullable, and a NULL value satisfies the
      // foreign key without naming a group.
      final HashMap<String, TableInfo.Column> _columnsAvatarGalleries = new HashMap<String, TableInfo.Column>(5);
      _columnsAvatarGalleries.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
      _columnsAvatarGalleries.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      _columnsAvatarGalleries.put("url_small", new TableInfo.Column("url_small", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      _columnsAvatarGalleries.put("url_original", new TableInfo.Column("url_original", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      _columnsAvatarGalleries.put("author_id", new TableInfo.Column("author_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      final HashSet<TableInfo.ForeignKey> _foreignKeysAvatarGalleries = new HashSet<TableInfo.ForeignKey>(1);
      // Expects the cascading key from author_id to avatar_galleries_group.id. If the group table
      // is renamed, this entry and the DDL must change together.
      _foreignKeysAvatarGalleries.add(new TableInfo.ForeignKey("avatar_galleries_group", "CASCADE", "NO ACTION", Arrays.asList("author_id"), Arrays.asList("id")));
      final HashSet<TableInfo.Index> _indicesAvatarGalleries = new HashSet<TableInfo.Index>(0);
      final TableInfo _infoAvatarGalleries = new TableInfo("avatar_galleries", _columnsAvatarGalleries, _foreignKeysAvatarGalleries, _indicesAvatarGalleries);
      final TableInfo _existingAvatarGalleries = TableInfo.read(db, "avatar_galleries");
      if (!_infoAvatarGalleries.equals(_existingAvatarGalleries)) {
        return new RoomOpenHelper.ValidationResult(false, "avatar_galleries(com.norrirel.core.database.models.base.avatar.cover.AvatarGalleriesBaseEntity).\n"
                + " Expected:\n" + _infoAvatarGalleries + "\n"
                + " Found:\n" + _existingAvatarGalleries);
      }
      // Parent of avatar_galleries. It declares no foreign key of its own, so deleting a group
      // only cascades downward into its galleries.
      final HashMap<String, TableInfo.Column> _columnsAvatarGalleriesGroup = new HashMap<String, TableInfo.Column>(4);
      _columnsAvatarGalleriesGroup.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
      _columnsAvatarGalleriesGroup.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      _columnsAvatarGalleriesGroup.put("author_name", new TableInfo.Column("author_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      _columnsAvatarGalleriesGroup.put("author_link", new TableInfo.Column("author_link", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      final HashSet<TableInfo.ForeignKey> _foreignKeysAvatarGalleriesGroup = new HashSet<TableInfo.ForeignKey>(0);
      final HashSet<TableInfo.Index> _indicesAvatarGalleriesGroup = new HashSet<TableInfo.Index>(0);
      final TableInfo _infoAvatarGalleriesGroup = new TableInfo("avatar_galleries_group", _columnsAvatarGalleriesGroup, _foreignKeysAvatarGalleriesGroup, _indicesAvatarGalleriesGroup);
      final TableInfo _existingAvatarGalleriesGroup = TableInfo.read(db, "avatar_galleries_group");
      if (!_infoAvatarGalleriesGroup.equals(_existingAvatarGalleriesGroup)) {
        return new RoomOpenHelper.ValidationResult(false, "avatar_galleries_group(com.norrirel.core.database.models.base.avatar.cover.AvatarGalleriesGroupBaseEntity).\n"
                + " Expected:\n" + _infoAvatarGalleriesGroup + "\n"
                + " Found:\n" + _existingAvatarGalleriesGroup);
      }
      // Four TEXT columns, with only id required. No key links gradients to any group table.
      final HashMap<String, TableInfo.Column> _columnsAvatarGradient = new HashMap<String, TableInfo.Column>(4);
      _columnsAvatarGradient.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
      _columnsAvatarGradient.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      _columnsAvatarGradient.put("url_small", new TableInfo.Column("url_small", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      _columnsAvatarGradient.put("url_original", new TableInfo.Column("url_original", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      final HashSet<TableInfo.ForeignKey> _foreignKeysAvatarGradient = new HashSet<TableInfo.ForeignKey>(0);
      final HashSet<TableInfo.Index> _indicesAvatarGradient = new HashSet<TableInfo.Index>(0);
      final TableInfo _infoAvatarGradient = new TableInfo("avatar_gradient", _columnsAvatarGradient, _foreignKeysAvatarGradient, _indicesAvatarGradient);
      final TableInfo _existingAvatarGradient = TableInfo.read(db, "avatar_gradient");
      if (!_infoAvatarGradient.equals(_existingAvatarGradient)) {
        return new RoomOpenHelper.ValidationResult(false, "avatar_gradient(com.norrirel.core.database.models.base.avatar.cover.AvatarGradientBaseEntity).\n"
                + " Expected:\n" + _infoAvatarGradient + "\n"
                + " Found:\n" + _existingAvatarGradient);
      }
      // Stores background_hex and text_hex as TEXT, so colours are kept in whatever string form
      // they were written in.
      final HashMap<String, TableInfo.Column> _columnsAvatarColor = new HashMap<String, TableInfo.Column>(4);
      _columnsAvatarColor.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
      _columnsAvatarColor.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      _columnsAvatarColor.put("background_hex", new TableInfo.Column("background_hex", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      _columnsAvatarColor.put("text_hex", new TableInfo.Column("text_hex", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      final HashSet<TableInfo.ForeignKey> _foreignKeysAvatarColor = new HashSet<TableInfo.ForeignKey>(0);
      final HashSet<TableInfo.Index> _indicesAvatarColor = new HashSet<TableInfo.Index>(0);
      final TableInfo _infoAvatarColor = new TableInfo("avatar_color", _columnsAvatarColor, _foreignKeysAvatarColor, _indicesAvatarColor);
      final TableInfo _existingAvatarColor = TableInfo.read(db, "avatar_color");
      if (!_infoAvatarColor.equals(_existingAvatarColor)) {
        return new RoomOpenHelper.ValidationResult(false, "avatar_color(com.norrirel.core.database.models.base.avatar.AvatarColorBaseEntity).\n"
                + " Expected:\n" + _infoAvatarColor + "\n"
                + " Found:\n" + _existingAvatarColor);
      }
      // Six TEXT columns, including unicode, for emoji avatars. The single foreign key ties
      // author_id to avatar_emoji_group.
      final HashMap<String, TableInfo.Column> _columnsAvatarEmoji = new HashMap<String, TableInfo.Column>(6);
      _columnsAvatarEmoji.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
      _columnsAvatarEmoji.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      _columnsAvatarEmoji.put("url_small", new TableInfo.Column("url_small", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      _columnsAvatarEmoji.put("url_original", new TableInfo.Column("url_original", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      _columnsAvatarEmoji.put("unicode", new TableInfo.Column("unicode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      _columnsAvatarEmoji.put("author_id", new TableInfo.Column("author_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      final HashSet<TableInfo.ForeignKey> _foreignKeysAvatarEmoji = new HashSet<TableInfo.ForeignKey>(1);
      // The cascading delete expected here means that removing an avatar_emoji_group row also
      // removes its emoji while enforcement is on.
      _foreignKeysAvatarEmoji.add(new TableInfo.ForeignKey("avatar_emoji_group", "CASCADE", "NO ACTION", Arrays.asList("author_id"), Arrays.asList("id")));
      final HashSet<TableInfo.Index> _indicesAvatarEmoji = new HashSet<TableInfo.Index>(0);
      final TableInfo _infoAvatarEmoji = new TableInfo("avatar_emoji", _columnsAvatarEmoji, _foreignKeysAvatarEmoji, _indicesAvatarEmoji);
      final TableInfo _existingAvatarEmoji = TableInfo.read(db, "avatar_emoji");
      if (!_infoAvatarEmoji.equals(_existingAvatarEmoji)) {
        return new RoomOpenHelper.ValidationResult(false, "avatar_emoji(com.norrirel.core.database.models.base.avatar.AvatarEmojiBaseEntity).\n"
                + " Expected:\n" + _infoAvatarEmoji + "\n"
                + " Found:\n" + _existingAvatarEmoji);
      }
      // Same four-column shape as avatar_gradient, validated separately under its own table name.
      final HashMap<String, TableInfo.Column> _columnsAvatarIcon = new HashMap<String, TableInfo.Column>(4);
      _columnsAvatarIcon.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
      _columnsAvatarIcon.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      _columnsAvatarIcon.put("url_small", new TableInfo.Column("url_small", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      _columnsAvatarIcon.put("url_original", new TableInfo.Column("url_original", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      final HashSet<TableInfo.ForeignKey> _foreignKeysAvatarIcon = new HashSet<TableInfo.ForeignKey>(0);
      final HashSet<TableInfo.Index> _indicesAvatarIcon = new HashSet<TableInfo.Index>(0);
      final TableInfo _infoAvatarIcon = new TableInfo("avatar_icon", _columnsAvatarIcon, _foreignKeysAvatarIcon, _indicesAvatarIcon);
      final TableInfo _existingAvatarIcon = TableInfo.read(db, "avatar_icon");
      if (!_infoAvatarIcon.equals(_existingAvatarIcon)) {
        return new RoomOpenHelper.ValidationResult(false, "avatar_icon(com.norrirel.core.database.models.base.avatar.AvatarIconBaseEntity).\n"
                + " Expected:\n" + _infoAvatarIcon + "\n"
                + " Found:\n" + _existingAvatarIcon);
      }
      // Mirrors avatar_galleries but points at the main galleries group, so the two gallery sets
      // cascade independently.
      final HashMap<String, TableInfo.Column> _columnsAvatarMainGalleries = new HashMap<String, TableInfo.Column>(5);
      _columnsAvatarMainGalleries.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
      _columnsAvatarMainGalleries.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      _columnsAvatarMainGalleries.put("url_small", new TableInfo.Column("url_small", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      _columnsAvatarMainGalleries.put("url_original", new TableInfo.Column("url_original", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      _columnsAvatarMainGalleries.put("author_id", new TableInfo.Column("author_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      final HashSet<TableInfo.ForeignKey> _foreignKeysAvatarMainGalleries = new HashSet<TableInfo.ForeignKey>(1);
      // Cascading key from author_id to avatar_main_galleries_group.id, matching the DDL's ON
      // DELETE CASCADE.
      _foreignKeysAvatarMainGalleries.add(new TableInfo.ForeignKey("avatar_main_galleries_group", "CASCADE", "NO ACTION", Arrays.asList("author_id"), Arrays.asList("id")));
      final HashSet<TableInfo.Index> _indicesAvatarMainGalleries = new HashSet<TableInfo.Index>(0);
      final TableInfo _infoAvatarMainGalleries = new TableInfo("avatar_main_galleries", _columnsAvatarMainGalleries, _foreignKeysAvatarMainGalleries, _indicesAvatarMainGalleries);
      final TableInfo _existingAvatarMainGalleries = TableInfo.read(db, "avatar_main_galleries");
      if (!_infoAvatarMainGalleries.equals(_existingAvatarMainGalleries)) {
        return new RoomOpenHelper.ValidationResult(false, "avatar_main_galleries(com.norrirel.core.database.models.base.avatar.AvatarMainGalleriesBaseEntity).\n"
                + " Expected:\n" + _infoAvatarMainGalleries + "\n"
                + " Found:\n" + _existingAvatarMainGalleries);
      }
      // Parent of avatar_main_galleries. It has no keys or indexes of its own.
      final HashMap<String, TableInfo.Column> _columnsAvatarMainGalleriesGroup = new HashMap<String, TableInfo.Column>(4);
      _columnsAvatarMainGalleriesGroup.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
      _columnsAvatarMainGalleriesGroup.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      _columnsAvatarMainGalleriesGroup.put("author_name", new TableInfo.Column("author_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      _columnsAvatarMainGalleriesGroup.put("author_link", new TableInfo.Column("author_link", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      final HashSet<TableInfo.ForeignKey> _foreignKeysAvatarMainGalleriesGroup = new HashSet<TableInfo.ForeignKey>(0);
      final HashSet<TableInfo.Index> _indicesAvatarMainGalleriesGroup = new HashSet<TableInfo.Index>(0);
      final TableInfo _infoAvatarMainGalleriesGroup = new TableInfo("avatar_main_galleries_group", _columnsAvatarMainGalleriesGroup, _foreignKeysAvatarMainGalleriesGroup, _indicesAvatarMainGalleriesGroup);
      final TableInfo _existingAvatarMainGalleriesGroup = TableInfo.read(db, "avatar_main_galleries_group");
      if (!_infoAvatarMainGalleriesGroup.equals(_existingAvatarMainGalleriesGroup)) {
        return new RoomOpenHelper.ValidationResult(false, "avatar_main_galleries_group(com.norrirel.core.database.models.base.avatar.AvatarMainGalleriesGroupBaseEntity).\n"
                + " Expected:\n" + _infoAvatarMainGalleriesGroup + "\n"
                + " Found:\n" + _existingAvatarMainGalleriesGroup);
      }
      // avatar_emoji_group has only id and name, the fewest columns in the schema. The map is
      // sized for those two entries.
      final HashMap<String, TableInfo.Column> _columnsAvatarEmojiGroup = new HashMap<String, TableInfo.Column>(2);
      _columnsAvatarEmojiGroup.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
      _columnsAvatarEmojiGroup.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      final HashSet<TableInfo.ForeignKey> _foreignKeysAvatarEmojiGroup = new HashSet<TableInfo.ForeignKey>(0);
      final HashSet<TableInfo.Index> _indicesAvatarEmojiGroup = new HashSet<TableInfo.Index>(0);
      final TableInfo _infoAvatarEmojiGroup = new TableInfo("avatar_emoji_group", _columnsAvatarEmojiGroup, _foreignKeysAvatarEmojiGroup, _indicesAvatarEmojiGroup);
      final TableInfo _existingAvatarEmojiGroup = TableInfo.read(db, "avatar_emoji_group");
      if (!_infoAvatarEmojiGroup.equals(_existingAvatarEmojiGroup)) {
        return new RoomOpenHelper.ValidationResult(false, "avatar_emoji_group(com.norrirel.core.database.models.base.avatar.AvatarEmojiGroupBaseEntity).\n"
                + " Expected:\n" + _infoAvatarEmojiGroup + "\n"
                + " Found:\n" + _existingAvatarEmojiGroup);
      }
      // id is at key position 1 with notNull false, matching its nullable DDL. The workspace
      // column is checked as workspaceId, so a migration that renames it to workspace_id fails
      // here.
      final HashMap<String, TableInfo.Column> _columnsDailyCountTask = new HashMap<String, TableInfo.Column>(5);
      _columnsDailyCountTask.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
      _columnsDailyCountTask.put("count", new TableInfo.Column("count", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      _columnsDailyCountTask.put("month", new TableInfo.Column("month", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      _columnsDailyCountTask.put("year", new TableInfo.Column("year", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      _columnsDailyCountTask.put("workspaceId", new TableInfo.Column("workspaceId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      final HashSet<TableInfo.ForeignKey> _foreignKeysDailyCountTask = new HashSet<TableInfo.ForeignKey>(0);
      final HashSet<TableInfo.Index> _indicesDailyCountTask = new HashSet<TableInfo.Index>(1);
      // Unique index on daily_count_task.id, matching the CREATE UNIQUE INDEX issued after the
      // table.
      _indicesDailyCountTask.add(new TableInfo.Index("index_daily_count_task_id", true, Arrays.asList("id"), Arrays.asList("ASC")));
      final TableInfo _infoDailyCountTask = new TableInfo("daily_count_task", _columnsDailyCountTask, _foreignKeysDailyCountTask, _indicesDailyCountTask);
      final TableInfo _existingDailyCountTask = TableInfo.read(db, "daily_count_task");
      if (!_infoDailyCountTask.equals(_existingDailyCountTask)) {
        return new RoomOpenHelper.ValidationResult(false, "daily_count_task(com.norrirel.core.database.models.DailyCountTasksEntity).\n"
                + " Expected:\n" + _infoDailyCountTask + "\n"
                + " Found:\n" + _existingDailyCountTask);
      }
      // Eleven columns keyed by a TEXT id. deals_amount is declared REAL, and the comparison uses
      // that affinity.
      final HashMap<String, TableInfo.Column> _columnsFunnels = new HashMap<String, TableInfo.Column>(11);
      _columnsFunnels.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
      _columnsFunnels.put("workspace_id", new TableInfo.Column("workspace_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      _columnsFunnels.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      _columnsFunnels.put("avatar", new TableInfo.Column("avatar", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      _columnsFunnels.put("color", new TableInfo.Column("color", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      _columnsFunnels.put("currency_id", new TableInfo.Column("currency_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      _columnsFunnels.put("deals_count", new TableInfo.Column("deals_count", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      _columnsFunnels.put("deals_amount", new TableInfo.Column("deals_amount", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      _columnsFunnels.put("default_permission", new TableInfo.Column("default_permission", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      _columnsFunnels.put("favorite", new TableInfo.Column("favorite", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      _columnsFunnels.put("can_edit", new TableInfo.Column("can_edit", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      final HashSet<TableInfo.ForeignKey> _foreignKeysFunnels = new HashSet<TableInfo.ForeignKey>(0);
      final HashSet<TableInfo.Index> _indicesFunnels = new HashSet<TableInfo.Index>(0);
      final TableInfo _infoFunnels = new TableInfo("funnels", _columnsFunnels, _foreignKeysFunnels, _indicesFunnels);
      final TableInfo _existingFunnels = TableInfo.read(db, "funnels");
      if (!_infoFunnels.equals(_existingFunnels)) {
        return new RoomOpenHelper.ValidationResult(false, "funnels(com.norrirel.core.database.models.FunnelItemEntity).\n"
                + " Expected:\n" + _infoFunnels + "\n"
                + " Found:\n" + _existingFunnels);
      }
      // The key column is contact_id, not id, at position 1. page is a nullable INTEGER stored
      // with each contact row.
      final HashMap<String, TableInfo.Column> _columnsContacts = new HashMap<String, TableInfo.Column>(11);
      _columnsContacts.put("contact_id", new TableInfo.Column("contact_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
      _columnsContacts.put("workspace_id", new TableInfo.Column("workspace_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      _columnsContacts.put("first_name", new TableInfo.Column("first_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      _columnsContacts.put("last_name", new TableInfo.Column("last_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      _columnsContacts.put("middle_name", new TableInfo.Column("middle_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      _columnsContacts.put("avatar", new TableInfo.Column("avatar", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      _columnsContacts.put("phones", new TableInfo.Column("phones", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      _columnsContacts.put("emails", new TableInfo.Column("emails", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      _columnsContacts.put("created_at", new TableInfo.Column("created_at", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      _columnsContacts.put("updated_at", new TableInfo.Column("updated_at", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      _columnsContacts.put("page", new TableInfo.Column("page", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      final HashSet<TableInfo.ForeignKey> _foreignKeysContacts = new HashSet<TableInfo.ForeignKey>(0);
      final HashSet<TableInfo.Index> _indicesContacts = new HashSet<TableInfo.Index>(0);
      final TableInfo _infoContacts = new TableInfo("contacts", _columnsContacts, _foreignKeysContacts, _indicesContacts);
      final TableInfo _existingContacts = TableInfo.read(db, "contacts");
      if (!_infoContacts.equals(_existingContacts)) {
        return new RoomOpenHelper.ValidationResult(false, "contacts(com.norrirel.core.database.models.ContactItemEntity).\n"
                + " Expected:\n" + _infoContacts + "\n"
                + " Found:\n" + _existingContacts);
      }
      // Keyed by organization_id. addresses, emails and phones are single TEXT columns, so any
      // list in them is stored as one string.
      final HashMap<String, TableInfo.Column> _columnsOrganizations = new HashMap<String, TableInfo.Column>(11);
      _columnsOrganizations.put("organization_id", new TableInfo.Column("organization_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
      _columnsOrganizations.put("workspace_id", new TableInfo.Column("workspace_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      _columnsOrganizations.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      _columnsOrganizations.put("avatar", new TableInfo.Column("avatar", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      _columnsOrganizations.put("addresses", new TableInfo.Column("addresses", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      _columnsOrganizations.put("emails", new TableInfo.Column("emails", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      _columnsOrganizations.put("phones", new TableInfo.Column("phones", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      _columnsOrganizations.put("responsible_id", new TableInfo.Column("responsible_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      _columnsOrganizations.put("created_at", new TableInfo.Column("created_at", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      _columnsOrganizations.put("updated_at", new TableInfo.Column("updated_at", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      _columnsOrganizations.put("page", new TableInfo.Column("page", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      final HashSet<TableInfo.ForeignKey> _foreignKeysOrganizations = new HashSet<TableInfo.ForeignKey>(0);
      final HashSet<TableInfo.Index> _indicesOrganizations = new HashSet<TableInfo.Index>(0);
      final TableInfo _infoOrganizations = new TableInfo("organizations", _columnsOrganizations, _foreignKeysOrganizations, _indicesOrganizations);
      final TableInfo _existingOrganizations = TableInfo.read(db, "organizations");
      if (!_infoOrganizations.equals(_existingOrganizations)) {
        return new RoomOpenHelper.ValidationResult(false, "organizations(com.norrirel.core.database.models.OrganizationItemEntity).\n"
                + " Expected:\n" + _infoOrganizations + "\n"
                + " Found:\n" + _existingOrganizations);
      }
      // auto_id is the key, and the currency id is nullable and outside the key. Two currencies
      // rows may share or lack an id.
      final HashMap<String, TableInfo.Column> _columnsCurrencies = new HashMap<String, TableInfo.Column>(6);
      _columnsCurrencies.put("auto_id", new TableInfo.Column("auto_id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
      _columnsCurrencies.put("id", new TableInfo.Column("id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      _columnsCurrencies.put("workspace_id", new TableInfo.Column("workspace_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      _columnsCurrencies.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      _columnsCurrencies.put("code", new TableInfo.Column("code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      _columnsCurrencies.put("symbol", new TableInfo.Column("symbol", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      final HashSet<TableInfo.ForeignKey> _foreignKeysCurrencies = new HashSet<TableInfo.ForeignKey>(0);
      final HashSet<TableInfo.Index> _indicesCurrencies = new HashSet<TableInfo.Index>(0);
      final TableInfo _infoCurrencies = new TableInfo("currencies", _columnsCurrencies, _foreignKeysCurrencies, _indicesCurrencies);
      final TableInfo _existingCurrencies = TableInfo.read(db, "currencies");
      if (!_infoCurrencies.equals(_existingCurrencies)) {
        return new RoomOpenHelper.ValidationResult(false, "currencies(com.norrirel.core.database.models.CurrencyItemEntity).\n"
                + " Expected:\n" + _infoCurrencies + "\n"
                + " Found:\n" + _existingCurrencies);
      }
      // deals are keyed by TEXT deal_id. funnel_id and status_id are plain nullable TEXT columns
      // with no declared foreign keys.
      final HashMap<String, TableInfo.Column> _columnsDeals = new HashMap<String, TableInfo.Column>(10);
      _columnsDeals.put("deal_id", new TableInfo.Column("deal_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
      _columnsDeals.put("workspace_id", new TableInfo.Column("workspace_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      _columnsDeals.put("funnel_id", new TableInfo.Column("funnel_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      _columnsDeals.put("status_id", new TableInfo.Column("status_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      _columnsDeals.put("assignees", new TableInfo.Column("assignees", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      _columnsDeals.put("win_status", new TableInfo.Column("win_status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      _columnsDeals.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      _columnsDeals.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      _columnsDeals.put("amount", new TableInfo.Column("amount", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      _columnsDeals.put("updated_at", new TableInfo.Column("updated_at", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      final HashSet<TableInfo.ForeignKey> _foreignKeysDeals = new HashSet<TableInfo.ForeignKey>(0);
      final HashSet<TableInfo.Index> _indicesDeals = new HashSet<TableInfo.Index>(0);
      final TableInfo _infoDeals = new TableInfo("deals", _columnsDeals, _foreignKeysDeals, _indicesDeals);
      final TableInfo _existingDeals = TableInfo.read(db, "deals");
      if (!_infoDeals.equals(_existingDeals)) {
        return new RoomOpenHelper.ValidationResult(false, "deals(com.norrirel.core.database.models.DealItemEntity).\n"
                + " Expected:\n" + _infoDeals + "\n"
                + " Found:\n" + _existingDeals);
      }
      // funnel_statuses stores deals_amount and average_deal_duration as REAL, and position as a
      // nullable INTEGER.
      final HashMap<String, TableInfo.Column> _columnsFunnelStatuses = new HashMap<String, TableInfo.Column>(8);
      _columnsFunnelStatuses.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
      _columnsFunnelStatuses.put("workspace_id", new TableInfo.Column("workspace_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      _columnsFunnelStatuses.put("funnel_id", new TableInfo.Column("funnel_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      _columnsFunnelStatuses.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      _columnsFunnelStatuses.put("position", new TableInfo.Column("position", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      _columnsFunnelStatuses.put("deals_count", new TableInfo.Column("deals_count", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      _columnsFunnelStatuses.put("deals_amount", new TableInfo.Column("deals_amount", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      _columnsFunnelStatuses.put("average_deal_duration", new TableInfo.Column("average_deal_duration", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      final HashSet<TableInfo.ForeignKey> _foreignKeysFunnelStatuses = new HashSet<TableInfo.ForeignKey>(0);
      final HashSet<TableInfo.Index> _indicesFunnelStatuses = new HashSet<TableInfo.Index>(0);
      final TableInfo _infoFunnelStatuses = new TableInfo("funnel_statuses", _columnsFunnelStatuses, _foreignKeysFunnelStatuses, _indicesFunnelStatuses);
      final TableInfo _existingFunnelStatuses = TableInfo.read(db, "funnel_statuses");
      if (!_infoFunnelStatuses.equals(_existingFunnelStatuses)) {
        return new RoomOpenHelper.ValidationResult(false, "funnel_statuses(com.norrirel.core.database.models.FunnelStatusesItemEntity).\n"
                + " Expected:\n" + _infoFunnelStatuses + "\n"
                + " Found:\n" + _existingFunnelStatuses);
      }
      // tag_deal holds deal_id as TEXT, while tag_task holds task_id as INTEGER. The two link
      // tables are not interchangeable.
      final HashMap<String, TableInfo.Column> _columnsTagDeal = new HashMap<String, TableInfo.Column>(4);
      _columnsTagDeal.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
      _columnsTagDeal.put("tag_id", new TableInfo.Column("tag_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      _columnsTagDeal.put("deal_id", new TableInfo.Column("deal_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      _columnsTagDeal.put("workspace_id", new TableInfo.Column("workspace_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      final HashSet<TableInfo.ForeignKey> _foreignKeysTagDeal = new HashSet<TableInfo.ForeignKey>(0);
      final HashSet<TableInfo.Index> _indicesTagDeal = new HashSet<TableInfo.Index>(0);
      final TableInfo _infoTagDeal = new TableInfo("tag_deal", _columnsTagDeal, _foreignKeysTagDeal, _indicesTagDeal);
      final TableInfo _existingTagDeal = TableInfo.read(db, "tag_deal");
      if (!_infoTagDeal.equals(_existingTagDeal)) {
        return new RoomOpenHelper.ValidationResult(false, "tag_deal(com.norrirel.core.database.models.crm.tags.TagByDealItemEntity).\n"
                + " Expected:\n" + _infoTagDeal + "\n"
                + " Found:\n" + _existingTagDeal);
      }
      // task_deal has four columns with the AUTOINCREMENT id reported as nullable, plus the one
      // foreign key to tasks.
      final HashMap<String, TableInfo.Column> _columnsTaskDeal = new HashMap<String, TableInfo.Column>(4);
      _columnsTaskDeal.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
      _columnsTaskDeal.put("task_id", new TableInfo.Column("task_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      _columnsTaskDeal.put("deal_id", new TableInfo.Column("deal_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      _columnsTaskDeal.put("workspace_id", new TableInfo.Column("workspace_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      final HashSet<TableInfo.ForeignKey> _foreignKeysTaskDeal = new HashSet<TableInfo.ForeignKey>(1);
      // Expects task_id to reference tasks.id with a cascading delete. Deleting a task then
      // removes its deal links.
      _foreignKeysTaskDeal.add(new TableInfo.ForeignKey("tasks", "CASCADE", "NO ACTION", Arrays.asList("task_id"), Arrays.asList("id")));
      final HashSet<TableInfo.Index> _indicesTaskDeal = new HashSet<TableInfo.Index>(0);
      final TableInfo _infoTaskDeal = new TableInfo("task_deal", _columnsTaskDeal, _foreignKeysTaskDeal, _indicesTaskDeal);
      final TableInfo _existingTaskDeal = TableInfo.read(db, "task_deal");
      if (!_infoTaskDeal.equals(_existingTaskDeal)) {
        return new RoomOpenHelper.ValidationResult(false, "task_deal(com.norrirel.core.database.models.crm.tasks.TaskByDealItemEntity).\n"
                + " Expected:\n" + _infoTaskDeal + "\n"
                + " Found:\n" + _existingTaskDeal);
      }
      // comments_deal has the same nine column names as comments_task, but deal_id is TEXT instead
      // of an INTEGER task_id, and a foreign key is added.
      final HashMap<String, TableInfo.Column> _columnsCommentsDeal = new HashMap<String, TableInfo.Column>(9);
      _columnsCommentsDeal.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
      _columnsCommentsDeal.put("parent_id", new TableInfo.Column("parent_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      _columnsCommentsDeal.put("text", new TableInfo.Column("text", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      _columnsCommentsDeal.put("deal_id", new TableInfo.Column("deal_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      _columnsCommentsDeal.put("workspace_id", new TableInfo.Column("workspace_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      _columnsCommentsDeal.put("created_at", new TableInfo.Column("created_at", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      _columnsCommentsDeal.put("is_updated", new TableInfo.Column("is_updated", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      _columnsCommentsDeal.put("user_id", new TableInfo.Column("user_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      _columnsCommentsDeal.put("reactions", new TableInfo.Column("reactions", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      final HashSet<TableInfo.ForeignKey> _foreignKeysCommentsDeal = new HashSet<TableInfo.ForeignKey>(1);
      // Cascading key from user_id to members.id. Deleting a member deletes the member's deal
      // comments.
      _foreignKeysCommentsDeal.add(new TableInfo.ForeignKey("members", "CASCADE", "NO ACTION", Arrays.asList("user_id"), Arrays.asList("id")));
      final HashSet<TableInfo.Index> _indicesCommentsDeal = new HashSet<TableInfo.Index>(1);
      // Unique index on comments_deal.id, named to match the DDL.
      _indicesCommentsDeal.add(new TableInfo.Index("index_comments_deal_id", true, Arrays.asList("id"), Arrays.asList("ASC")));
      final TableInfo _infoCommentsDeal = new TableInfo("comments_deal", _columnsCommentsDeal, _foreignKeysCommentsDeal, _indicesCommentsDeal);
      final TableInfo _existingCommentsDeal = TableInfo.read(db, "comments_deal");
      if (!_infoCommentsDeal.equals(_existingCommentsDeal)) {
        return new RoomOpenHelper.ValidationResult(false, "comments_deal(com.norrirel.core.database.models.crm.comments.CommentDealItemEntity).\n"
                + " Expected:\n" + _infoCommentsDeal + "\n"
                + " Found:\n" + _existingCommentsDeal);
      }
      // Same ten-column layout as files_task except that deal_id is TEXT. No keys or indexes
      // beyond the AUTOINCREMENT id.
      final HashMap<String, TableInfo.Column> _columnsFilesDeal = new HashMap<String, TableInfo.Column>(10);
      _columnsFilesDeal.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
      _columnsFilesDeal.put("file_id", new TableInfo.Column("file_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      _columnsFilesDeal.put("deal_id", new TableInfo.Column("deal_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      _columnsFilesDeal.put("workspace_id", new TableInfo.Column("workspace_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      _columnsFilesDeal.put("link", new TableInfo.Column("link", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      _columnsFilesDeal.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      _columnsFilesDeal.put("mime_type", new TableInfo.Column("mime_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      _columnsFilesDeal.put("preview", new TableInfo.Column("preview", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      _columnsFilesDeal.put("created_at", new TableInfo.Column("created_at", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      _columnsFilesDeal.put("service", new TableInfo.Column("service", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      final HashSet<TableInfo.ForeignKey> _foreignKeysFilesDeal = new HashSet<TableInfo.ForeignKey>(0);
      final HashSet<TableInfo.Index> _indicesFilesDeal = new HashSet<TableInfo.Index>(0);
      final TableInfo _infoFilesDeal = new TableInfo("files_deal", _columnsFilesDeal, _foreignKeysFilesDeal, _indicesFilesDeal);
      final TableInfo _existingFilesDeal = TableInfo.read(db, "files_deal");
      if (!_infoFilesDeal.equals(_existingFilesDeal)) {
        return new RoomOpenHelper.ValidationResult(false, "files_deal(com.norrirel.core.database.models.crm.file.FileDealItemEntity).\n"
                + " Expected:\n" + _infoFilesDeal + "\n"
                + " Found:\n" + _existingFilesDeal);
      }
      // Matches signs_file_task except that deal_id is TEXT. id and user_id are required.
      final HashMap<String, TableInfo.Column> _columnsSignsFileDeal = new HashMap<String, TableInfo.Column>(5);
      _columnsSignsFileDeal.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
      _columnsSignsFileDeal.put("file_id", new TableInfo.Column("file_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      _columnsSignsFileDeal.put("deal_id", new TableInfo.Column("deal_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      _columnsSignsFileDeal.put("user_id", new TableInfo.Column("user_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
      _columnsSignsFileDeal.put("is_signed", new TableInfo.Column("is_signed", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      final HashSet<TableInfo.ForeignKey> _foreignKeysSignsFileDeal = new HashSet<TableInfo.ForeignKey>(0);
      final HashSet<TableInfo.Index> _indicesSignsFileDeal = new HashSet<TableInfo.Index>(0);
      final TableInfo _infoSignsFileDeal = new TableInfo("signs_file_deal", _columnsSignsFileDeal, _foreignKeysSignsFileDeal, _indicesSignsFileDeal);
      final TableInfo _existingSignsFileDeal = TableInfo.read(db, "signs_file_deal");
      if (!_infoSignsFileDeal.equals(_existingSignsFileDeal)) {
        return new RoomOpenHelper.ValidationResult(false, "signs_file_deal(com.norrirel.core.database.models.crm.signs.SignsDealItemEntity).\n"
                + " Expected:\n" + _infoSignsFileDeal + "\n"
                + " Found:\n" + _existingSignsFileDeal);
      }
      // role_id is notNull but outside the key, and auto_id is the nullable AUTOINCREMENT key.
      final HashMap<String, TableInfo.Column> _columnsRoles = new HashMap<String, TableInfo.Column>(5);
      _columnsRoles.put("auto_id", new TableInfo.Column("auto_id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
      _columnsRoles.put("role_id", new TableInfo.Column("role_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
      _columnsRoles.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      _columnsRoles.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      _columnsRoles.put("workspace_id", new TableInfo.Column("workspace_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      final HashSet<TableInfo.ForeignKey> _foreignKeysRoles = new HashSet<TableInfo.ForeignKey>(0);
      final HashSet<TableInfo.Index> _indicesRoles = new HashSet<TableInfo.Index>(0);
      final TableInfo _infoRoles = new TableInfo("roles", _columnsRoles, _foreignKeysRoles, _indicesRoles);
      final TableInfo _existingRoles = TableInfo.read(db, "roles");
      if (!_infoRoles.equals(_existingRoles)) {
        return new RoomOpenHelper.ValidationResult(false, "roles(com.norrirel.core.database.models.base.roles.RoleItemEntity).\n"
                + " Expected:\n" + _infoRoles + "\n"
                + " Found:\n" + _existingRoles);
      }
      // Both user_id and role_id are required. There is no uniqueness over the pair, so the same
      // user and role can be stored twice.
      final HashMap<String, TableInfo.Column> _columnsRolesMember = new HashMap<String, TableInfo.Column>(4);
      _columnsRolesMember.put("auto_id", new TableInfo.Column("auto_id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
      _columnsRolesMember.put("user_id", new TableInfo.Column("user_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
      _columnsRolesMember.put("role_id", new TableInfo.Column("role_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
      _columnsRolesMember.put("workspace_id", new TableInfo.Column("workspace_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      final HashSet<TableInfo.ForeignKey> _foreignKeysRolesMember = new HashSet<TableInfo.ForeignKey>(0);
      final HashSet<TableInfo.Index> _indicesRolesMember = new HashSet<TableInfo.Index>(0);
      final TableInfo _infoRolesMember = new TableInfo("roles_member", _columnsRolesMember, _foreignKeysRolesMember, _indicesRolesMember);
      final TableInfo _existingRolesMember = TableInfo.read(db, "roles_member");
      if (!_infoRolesMember.equals(_existingRolesMember)) {
        return new RoomOpenHelper.ValidationResult(false, "roles_member(com.norrirel.core.database.models.base.roles.RoleMemberItemEntity).\n"
                + " Expected:\n" + _infoRolesMember + "\n"
                + " Found:\n" + _existingRolesMember);
      }
      // The id column here is a nullable TEXT outside the key. The row key is auto_id, and
      // permission, entity_id and entity_type are all nullable TEXT.
      final HashMap<String, TableInfo.Column> _columnsAccessPermissionTeam = new HashMap<String, TableInfo.Column>(8);
      _columnsAccessPermissionTeam.put("auto_id", new TableInfo.Column("auto_id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
      _columnsAccessPermissionTeam.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      _columnsAccessPermissionTeam.put("id", new TableInfo.Column("id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      _columnsAccessPermissionTeam.put("parent_id", new TableInfo.Column("parent_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      _columnsAccessPermissionTeam.put("permission", new TableInfo.Column("permission", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      _columnsAccessPermissionTeam.put("entity_id", new TableInfo.Column("entity_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      _columnsAccessPermissionTeam.put("entity_type", new TableInfo.Column("entity_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      _columnsAccessPermissionTeam.put("workspace_id", new TableInfo.Column("workspace_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      final HashSet<TableInfo.ForeignKey> _foreignKeysAccessPermissionTeam = new HashSet<TableInfo.ForeignKey>(0);
      final HashSet<TableInfo.Index> _indicesAccessPermissionTeam = new HashSet<TableInfo.Index>(0);
      final TableInfo _infoAccessPermissionTeam = new TableInfo("access_permission_team", _columnsAccessPermissionTeam, _foreignKeysAccessPermissionTeam, _indicesAccessPermissionTeam);
      final TableInfo _existingAccessPermissionTeam = TableInfo.read(db, "access_permission_team");
      if (!_infoAccessPermissionTeam.equals(_existingAccessPermissionTeam)) {
        return new RoomOpenHelper.ValidationResult(false, "access_permission_team(com.norrirel.core.database.models.base.accessPermission.AccessPermissionTeamItemEntity).\n"
                + " Expected:\n" + _infoAccessPermissionTeam + "\n"
                + " Found:\n" + _existingAccessPermissionTeam);
      }
      // Six columns with auto_id as key. The team id, title, color, privacy_type and workspace_id
      // are all nullable.
      final HashMap<String, TableInfo.Column> _columnsTeams = new HashMap<String, TableInfo.Column>(6);
      _columnsTeams.put("auto_id", new TableInfo.Column("auto_id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
      _columnsTeams.put("id", new TableInfo.Column("id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      _columnsTeams.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      _columnsTeams.put("color", new TableInfo.Column("color", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      _columnsTeams.put("privacy_type", new TableInfo.Column("privacy_type", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      _columnsTeams.put("workspace_id", new TableInfo.Column("workspace_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      final HashSet<TableInfo.ForeignKey> _foreignKeysTeams = new HashSet<TableInfo.ForeignKey>(0);
      final HashSet<TableInfo.Index> _indicesTeams = new HashSet<TableInfo.Index>(0);
      final TableInfo _infoTeams = new TableInfo("teams", _columnsTeams, _foreignKeysTeams, _indicesTeams);
      final TableInfo _existingTeams = TableInfo.read(db, "teams");
      if (!_infoTeams.equals(_existingTeams)) {
        return new RoomOpenHelper.ValidationResult(false, "teams(com.norrirel.core.database.models.task.file.teams.TeamsItemEntity).\n"
                + " Expected:\n" + _infoTeams + "\n"
                + " Found:\n" + _existingTeams);
      }
      // auto_id is notNull at key position 1 because its DDL says NOT NULL. type, position and
      // workspace_id are notNull, while id and parent_portfolio_id may be NULL.
      final HashMap<String, TableInfo.Column> _columnsPortfoliosHierarchy = new HashMap<String, TableInfo.Column>(6);
      _columnsPortfoliosHierarchy.put("auto_id", new TableInfo.Column("auto_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
      _columnsPortfoliosHierarchy.put("id", new TableInfo.Column("id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      _columnsPortfoliosHierarchy.put("parent_portfolio_id", new TableInfo.Column("parent_portfolio_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      _columnsPortfoliosHierarchy.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
      _columnsPortfoliosHierarchy.put("position", new TableInfo.Column("position", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
      _columnsPortfoliosHierarchy.put("workspace_id", new TableInfo.Column("workspace_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
      final HashSet<TableInfo.ForeignKey> _foreignKeysPortfoliosHierarchy = new HashSet<TableInfo.ForeignKey>(0);
      final HashSet<TableInfo.Index> _indicesPortfoliosHierarchy = new HashSet<TableInfo.Index>(0);
      final TableInfo _infoPortfoliosHierarchy = new TableInfo("portfolios_hierarchy", _columnsPortfoliosHierarchy, _foreignKeysPortfoliosHierarchy, _indicesPortfoliosHierarchy);
      final TableInfo _existingPortfoliosHierarchy = TableInfo.read(db, "portfolios_hierarchy");
      if (!_infoPortfoliosHierarchy.equals(_existingPortfoliosHierarchy)) {
        return new RoomOpenHelper.ValidationResult(false, "portfolios_hierarchy(com.norrirel.core.database.models.task.hierarchy.PortfoliosHierarchyItemEntity).\n"
                + " Expected:\n" + _infoPortfoliosHierarchy + "\n"
                + " Found:\n" + _existingPortfoliosHierarchy);
      }
      // Both auto_id and the portfolio id are notNull, with auto_id as key. portfolio_id is a
      // separate nullable INTEGER column.
      final HashMap<String, TableInfo.Column> _columnsPortfolios = new HashMap<String, TableInfo.Column>(8);
      _columnsPortfolios.put("auto_id", new TableInfo.Column("auto_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
      _columnsPortfolios.put("id", new TableInfo.Column("id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
      _columnsPortfolios.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      _columnsPortfolios.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      _columnsPortfolios.put("owner_id", new TableInfo.Column("owner_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      _columnsPortfolios.put("portfolio_id", new TableInfo.Column("portfolio_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      _columnsPortfolios.put("workspace_id", new TableInfo.Column("workspace_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      _columnsPortfolios.put("avatar", new TableInfo.Column("avatar", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      final HashSet<TableInfo.ForeignKey> _foreignKeysPortfolios = new HashSet<TableInfo.ForeignKey>(0);
      final HashSet<TableInfo.Index> _indicesPortfolios = new HashSet<TableInfo.Index>(0);
      final TableInfo _infoPortfolios = new TableInfo("portfolios", _columnsPortfolios, _foreignKeysPortfolios, _indicesPortfolios);
      final TableInfo _existingPortfolios = TableInfo.read(db, "portfolios");
      if (!_infoPortfolios.equals(_existingPortfolios)) {
        return new RoomOpenHelper.ValidationResult(false, "portfolios(com.norrirel.core.database.models.task.portfolio.PortfolioItemEntity).\n"
                + " Expected:\n" + _infoPortfolios + "\n"
                + " Found:\n" + _existingPortfolios);
      }
      // The composite key shows up as key positions 1 and 2, in declaration order. Swapping the
      // order of the columns in the DDL's PRIMARY KEY clause would swap these numbers and fail the
      // check.
      final HashMap<String, TableInfo.Column> _columnsContactsOfOrganization = new HashMap<String, TableInfo.Column>(2);
      _columnsContactsOfOrganization.put("organization_id", new TableInfo.Column("organization_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
      _columnsContactsOfOrganization.put("contact_id", new TableInfo.Column("contact_id", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
      final HashSet<TableInfo.ForeignKey> _foreignKeysContactsOfOrganization = new HashSet<TableInfo.ForeignKey>(0);
      final HashSet<TableInfo.Index> _indicesContactsOfOrganization = new HashSet<TableInfo.Index>(0);
      final TableInfo _infoContactsOfOrganization = new TableInfo("contacts_of_organization", _columnsContactsOfOrganization, _foreignKeysContactsOfOrganization, _indicesContactsOfOrganization);
      final TableInfo _existingContactsOfOrganization = TableInfo.read(db, "contacts_of_organization");
      if (!_infoContactsOfOrganization.equals(_existingContactsOfOrganization)) {
        return new RoomOpenHelper.ValidationResult(false, "contacts_of_organization(com.norrirel.core.database.models.ContactsOfOrganizationItemEntity).\n"
                + " Expected:\n" + _infoContactsOfOrganization + "\n"
                + " Found:\n" + _existingContactsOfOrganization);
      }
      // deal_id holds key position 1 and contact_id holds position 2, matching PRIMARY
      // KEY(deal_id, contact_id).
      final HashMap<String, TableInfo.Column> _columnsContactsOfDeal = new HashMap<String, TableInfo.Column>(2);
      _columnsContactsOfDeal.put("deal_id", new TableInfo.Column("deal_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
      _columnsContactsOfDeal.put("contact_id", new TableInfo.Column("contact_id", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
      final HashSet<TableInfo.ForeignKey> _foreignKeysContactsOfDeal = new HashSet<TableInfo.ForeignKey>(0);
      final HashSet<TableInfo.Index> _indicesContactsOfDeal = new HashSet<TableInfo.Index>(0);
      final TableInfo _infoContactsOfDeal = new TableInfo("contacts_of_deal", _columnsContactsOfDeal, _foreignKeysContactsOfDeal, _indicesContactsOfDeal);
      final TableInfo _existingContactsOfDeal = TableInfo.read(db, "contacts_of_deal");
      if (!_infoContactsOfDeal.equals(_existingContactsOfDeal)) {
        return new RoomOpenHelper.ValidationResult(false, "contacts_of_deal(com.norrirel.core.database.models.ContactsOfDealItemEntity).\n"
                + " Expected:\n" + _infoContactsOfDeal + "\n"
                + " Found:\n" + _existingContactsOfDeal);
      }
      // organization_of_deal uses deal_id then organization_id as its two-part key. Neither column
      // has a foreign key.
      final HashMap<String, TableInfo.Column> _columnsOrganizationOfDeal = new HashMap<String, TableInfo.Column>(2);
      _columnsOrganizationOfDeal.put("deal_id", new TableInfo.Column("deal_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
      _columnsOrganizationOfDeal.put("organization_id", new TableInfo.Column("organization_id", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
      final HashSet<TableInfo.ForeignKey> _foreignKeysOrganizationOfDeal = new HashSet<TableInfo.ForeignKey>(0);
      final HashSet<TableInfo.Index> _indicesOrganizationOfDeal = new HashSet<TableInfo.Index>(0);
      final TableInfo _infoOrganizationOfDeal = new TableInfo("organization_of_deal", _columnsOrganizationOfDeal, _foreignKeysOrganizationOfDeal, _indicesOrganizationOfDeal);
      final TableInfo _existingOrganizationOfDeal = TableInfo.read(db, "organization_of_deal");
      if (!_infoOrganizationOfDeal.equals(_existingOrganizationOfDeal)) {
        return new RoomOpenHelper.ValidationResult(false, "organization_of_deal(com.norrirel.core.database.models.OrganizationsOfDealItemEntity).\n"
                + " Expected:\n" + _infoOrganizationOfDeal + "\n"
                + " Found:\n" + _existingOrganizationOfDeal);
      }
      // user_id is notNull. The five service flags and workspace_id are nullable, so a missing
      // flag is stored as NULL rather than 0.
      final HashMap<String, TableInfo.Column> _columnsAvailableServices = new HashMap<String, TableInfo.Column>(8);
      _columnsAvailableServices.put("auto_id", new TableInfo.Column("auto_id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
      _columnsAvailableServices.put("user_id", new TableInfo.Column("user_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
      _columnsAvailableServices.put("task_manager", new TableInfo.Column("task_manager", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      _columnsAvailableServices.put("knowledge_base", new TableInfo.Column("knowledge_base", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      _columnsAvailableServices.put("crm", new TableInfo.Column("crm", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      _columnsAvailableServices.put("users", new TableInfo.Column("users", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      _columnsAvailableServices.put("analytics", new TableInfo.Column("analytics", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      _columnsAvailableServices.put("workspace_id", new TableInfo.Column("workspace_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      final HashSet<TableInfo.ForeignKey> _foreignKeysAvailableServices = new HashSet<TableInfo.ForeignKey>(0);
      final HashSet<TableInfo.Index> _indicesAvailableServices = new HashSet<TableInfo.Index>(0);
      final TableInfo _infoAvailableServices = new TableInfo("available_services", _columnsAvailableServices, _foreignKeysAvailableServices, _indicesAvailableServices);
      final TableInfo _existingAvailableServices = TableInfo.read(db, "available_services");
      if (!_infoAvailableServices.equals(_existingAvailableServices)) {
        return new RoomOpenHelper.ValidationResult(false, "available_services(com.norrirel.core.database.models.base.availableServices.AvailableServicesEntity).\n"
                + " Expected:\n" + _infoAvailableServices + "\n"
                + " Found:\n" + _existingAvailableServices);
      }
      // Six of the nine columns are notNull here, matching the NOT NULL clauses in the DDL. Only
      // created_at and workspace_id are optional.
      final HashMap<String, TableInfo.Column> _columnsNotifications = new HashMap<String, TableInfo.Column>(9);
      _columnsNotifications.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
      _columnsNotifications.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
      _columnsNotifications.put("body", new TableInfo.Column("body", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
      _columnsNotifications.put("breadcrumbs", new TableInfo.Column("breadcrumbs", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
      _columnsNotifications.put("created_at", new TableInfo.Column("created_at", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      _columnsNotifications.put("is_read", new TableInfo.Column("is_read", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
      _columnsNotifications.put("is_archive", new TableInfo.Column("is_archive", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
      _columnsNotifications.put("workspace_id", new TableInfo.Column("workspace_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      _columnsNotifications.put("page", new TableInfo.Column("page", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
      final HashSet<TableInfo.ForeignKey> _foreignKeysNotifications = new HashSet<TableInfo.ForeignKey>(0);
      final HashSet<TableInfo.Index> _indicesNotifications = new HashSet<TableInfo.Index>(0);
      final TableInfo _infoNotifications = new TableInfo("notifications", _columnsNotifications, _foreignKeysNotifications, _indicesNotifications);
      final TableInfo _existingNotifications = TableInfo.read(db, "notifications");
      if (!_infoNotifications.equals(_existingNotifications)) {
        return new RoomOpenHelper.ValidationResult(false, "notifications(com.norrirel.core.database.models.NotificationItemEntity).\n"
                + " Expected:\n" + _infoNotifications + "\n"
                + " Found:\n" + _existingNotifications);
      }
      // Every column is notNull, and task_id alone is the key. This is what limits each task to a
      // single dated row.
      final HashMap<String, TableInfo.Column> _columnsTasksForDate = new HashMap<String, TableInfo.Column>(5);
      _columnsTasksForDate.put("task_id", new TableInfo.Column("task_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
      _columnsTasksForDate.put("workspace_id", new TableInfo.Column("workspace_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
      _columnsTasksForDate.put("position", new TableInfo.Column("position", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
      _columnsTasksForDate.put("date", new TableInfo.Column("date", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
      _columnsTasksForDate.put("is_time_group", new TableInfo.Column("is_time_group", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
      final HashSet<TableInfo.ForeignKey> _foreignKeysTasksForDate = new HashSet<TableInfo.ForeignKey>(0);
      final HashSet<TableInfo.Index> _indicesTasksForDate = new HashSet<TableInfo.Index>(0);
      final TableInfo _infoTasksForDate = new TableInfo("tasks_for_date", _columnsTasksForDate, _foreignKeysTasksForDate, _indicesTasksForDate);
      final TableInfo _existingTasksForDate = TableInfo.read(db, "tasks_for_date");
      if (!_infoTasksForDate.equals(_existingTasksForDate)) {
        return new RoomOpenHelper.ValidationResult(false, "tasks_for_date(com.norrirel.core.database.models.task.tasks.TasksForDateEntity).\n"
                + " Expected:\n" + _infoTasksForDate + "\n"
                + " Found:\n" + _existingTasksForDate);
      }
      // Like tasks_for_date but without is_time_group. All four columns are required and task_id
      // is the key.
      final HashMap<String, TableInfo.Column> _columnsTasksForWidget = new HashMap<String, TableInfo.Column>(4);
      _columnsTasksForWidget.put("task_id", new TableInfo.Column("task_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
      _columnsTasksForWidget.put("workspace_id", new TableInfo.Column("workspace_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
      _columnsTasksForWidget.put("position", new TableInfo.Column("position", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
      _columnsTasksForWidget.put("date", new TableInfo.Column("date", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
      final HashSet<TableInfo.ForeignKey> _foreignKeysTasksForWidget = new HashSet<TableInfo.ForeignKey>(0);
      final HashSet<TableInfo.Index> _indicesTasksForWidget = new HashSet<TableInfo.Index>(0);
      final TableInfo _infoTasksForWidget = new TableInfo("tasks_for_widget", _columnsTasksForWidget, _foreignKeysTasksForWidget, _indicesTasksForWidget);
      final TableInfo _existingTasksForWidget = TableInfo.read(db, "tasks_for_widget");
      if (!_infoTasksForWidget.equals(_existingTasksForWidget)) {
        return new RoomOpenHelper.ValidationResult(false, "tasks_for_widget(com.norrirel.core.database.models.task.tasks.TasksForWidgetEntity).\n"
                + " Expected:\n" + _infoTasksForWidget + "\n"
                + " Found:\n" + _existingTasksForWidget);
      }
      // auto_id is the nullable AUTOINCREMENT key, and the other six columns are notNull. Because
      // task_id is outside the key, one task may be grouped under several type and type_id values.
      final HashMap<String, TableInfo.Column> _columnsTasksForGroup = new HashMap<String, TableInfo.Column>(7);
      _columnsTasksForGroup.put("auto_id", new TableInfo.Column("auto_id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
      _columnsTasksForGroup.put("task_id", new TableInfo.Column("task_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
      _columnsTasksForGroup.put("workspace_id", new TableInfo.Column("workspace_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
      _columnsTasksForGroup.put("position", new TableInfo.Column("position", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
      _columnsTasksForGroup.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
      _columnsTasksForGroup.put("type_id", new TableInfo.Column("type_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
      _columnsTasksForGroup.put("page", new TableInfo.Column("page", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
      final HashSet<TableInfo.ForeignKey> _foreignKeysTasksForGroup = new HashSet<TableInfo.ForeignKey>(0);
      final HashSet<TableInfo.Index> _indicesTasksForGroup = new HashSet<TableInfo.Index>(0);
      final TableInfo _infoTasksForGroup = new TableInfo("tasks_for_group", _columnsTasksForGroup, _foreignKeysTasksForGroup, _indicesTasksForGroup);
      final TableInfo _existingTasksForGroup = TableInfo.read(db, "tasks_for_group");
      if (!_infoTasksForGroup.equals(_existingTasksForGroup)) {
        return new RoomOpenHelper.ValidationResult(false, "tasks_for_group(com.norrirel.core.database.models.task.tasks.TasksForGroupEntity).\n"
                + " Expected:\n" + _infoTasksForGroup + "\n"
                + " Found:\n" + _existingTasksForGroup);
      }
      // Required task_id, workspace_id, position and board_column_id under an auto_id key. The
      // same task may appear in several board columns.
      final HashMap<String, TableInfo.Column> _columnsTasksForBoard = new HashMap<String, TableInfo.Column>(5);
      _columnsTasksForBoard.put("auto_id", new TableInfo.Column("auto_id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
      _columnsTasksForBoard.put("task_id", new TableInfo.Column("task_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
      _columnsTasksForBoard.put("workspace_id", new TableInfo.Column("workspace_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
      _columnsTasksForBoard.put("position", new TableInfo.Column("position", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
      _columnsTasksForBoard.put("board_column_id", new TableInfo.Column("board_column_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
      final HashSet<TableInfo.ForeignKey> _foreignKeysTasksForBoard = new HashSet<TableInfo.ForeignKey>(0);
      final HashSet<TableInfo.Index> _indicesTasksForBoard = new HashSet<TableInfo.Index>(0);
      final TableInfo _infoTasksForBoard = new TableInfo("tasks_for_board", _columnsTasksForBoard, _foreignKeysTasksForBoard, _indicesTasksForBoard);
      final TableInfo _existingTasksForBoard = TableInfo.read(db, "tasks_for_board");
      if (!_infoTasksForBoard.equals(_existingTasksForBoard)) {
        return new RoomOpenHelper.ValidationResult(false, "tasks_for_board(com.norrirel.core.database.models.task.tasks.TasksForBoardEntity).\n"
                + " Expected:\n" + _infoTasksForBoard + "\n"
                + " Found:\n" + _existingTasksForBoard);
      }
      // deal_id and status_id are required TEXT, and page and position are required INTEGER.
      // auto_id keys the rows, so a deal can be listed under more than one status or page.
      final HashMap<String, TableInfo.Column> _columnsDealsForStatus = new HashMap<String, TableInfo.Column>(6);
      _columnsDealsForStatus.put("auto_id", new TableInfo.Column("auto_id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
      _columnsDealsForStatus.put("deal_id", new TableInfo.Column("deal_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
      _columnsDealsForStatus.put("workspace_id", new TableInfo.Column("workspace_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
      _columnsDealsForStatus.put("page", new TableInfo.Column("page", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
      _columnsDealsForStatus.put("position", new TableInfo.Column("position", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
      _columnsDealsForStatus.put("status_id", new TableInfo.Column("status_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
      final HashSet<TableInfo.ForeignKey> _foreignKeysDealsForStatus = new HashSet<TableInfo.ForeignKey>(0);
      final HashSet<TableInfo.Index> _indicesDealsForStatus = new HashSet<TableInfo.Index>(0);
      final TableInfo _infoDealsForStatus = new TableInfo("deals_for_status", _columnsDealsForStatus, _foreignKeysDealsForStatus, _indicesDealsForStatus);
      final TableInfo _existingDealsForStatus = TableInfo.read(db, "deals_for_status");
      if (!_infoDealsForStatus.equals(_existingDealsForStatus)) {
        return new RoomOpenHelper.ValidationResult(false, "deals_for_status(com.norrirel.core.database.models.crm.deals.DealsForStatusFunnelEntity).\n"
                + " Expected:\n" + _infoDealsForStatus + "\n"
                + " Found:\n" + _existingDealsForStatus);
      }
      // entity_type and entity_id are the only required columns besides id. config is nullable
      // TEXT holding each field's settings as a single string.
      final HashMap<String, TableInfo.Column> _columnsCustomFields = new HashMap<String, TableInfo.Column>(8);
      _columnsCustomFields.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
      _columnsCustomFields.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      _columnsCustomFields.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      _columnsCustomFields.put("service", new TableInfo.Column("service", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      _columnsCustomFields.put("entity_type", new TableInfo.Column("entity_type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
      _columnsCustomFields.put("entity_id", new TableInfo.Column("entity_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
      _columnsCustomFields.put("config", new TableInfo.Column("config", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      _columnsCustomFields.put("workspace_id", new TableInfo.Column("workspace_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      final HashSet<TableInfo.ForeignKey> _foreignKeysCustomFields = new HashSet<TableInfo.ForeignKey>(0);
      final HashSet<TableInfo.Index> _indicesCustomFields = new HashSet<TableInfo.Index>(0);
      final TableInfo _infoCustomFields = new TableInfo("custom_fields", _columnsCustomFields, _foreignKeysCustomFields, _indicesCustomFields);
      final TableInfo _existingCustomFields = TableInfo.read(db, "custom_fields");
      if (!_infoCustomFields.equals(_existingCustomFields)) {
        return new RoomOpenHelper.ValidationResult(false, "custom_fields(com.norrirel.core.database.models.base.customFields.CustomFieldEntity).\n"
                + " Expected:\n" + _infoCustomFields + "\n"
                + " Found:\n" + _existingCustomFields);
      }
      // Options point to a field through field_id, a nullable TEXT with no foreign key, so
      // removing a custom_fields row leaves its options in place.
      final HashMap<String, TableInfo.Column> _columnsOptionsField = new HashMap<String, TableInfo.Column>(5);
      _columnsOptionsField.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
      _columnsOptionsField.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      _columnsOptionsField.put("color", new TableInfo.Column("color", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      _columnsOptionsField.put("field_id", new TableInfo.Column("field_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      _columnsOptionsField.put("workspace_id", new TableInfo.Column("workspace_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      final HashSet<TableInfo.ForeignKey> _foreignKeysOptionsField = new HashSet<TableInfo.ForeignKey>(0);
      final HashSet<TableInfo.Index> _indicesOptionsField = new HashSet<TableInfo.Index>(0);
      final TableInfo _infoOptionsField = new TableInfo("options_field", _columnsOptionsField, _foreignKeysOptionsField, _indicesOptionsField);
      final TableInfo _existingOptionsField = TableInfo.read(db, "options_field");
      if (!_infoOptionsField.equals(_existingOptionsField)) {
        return new RoomOpenHelper.ValidationResult(false, "options_field(com.norrirel.core.database.models.base.customFields.OptionFieldEntity).\n"
                + " Expected:\n" + _infoOptionsField + "\n"
                + " Found:\n" + _existingOptionsField);
      }
      // task_id is the key, so each task holds one row whose custom_fields TEXT carries all of its
      // field values together.
      final HashMap<String, TableInfo.Column> _columnsCustomFieldsTask = new HashMap<String, TableInfo.Column>(3);
      _columnsCustomFieldsTask.put("task_id", new TableInfo.Column("task_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
      _columnsCustomFieldsTask.put("workspace_id", new TableInfo.Column("workspace_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      _columnsCustomFieldsTask.put("custom_fields", new TableInfo.Column("custom_fields", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      final HashSet<TableInfo.ForeignKey> _foreignKeysCustomFieldsTask = new HashSet<TableInfo.ForeignKey>(0);
      final HashSet<TableInfo.Index> _indicesCustomFieldsTask = new HashSet<TableInfo.Index>(0);
      final TableInfo _infoCustomFieldsTask = new TableInfo("custom_fields_task", _columnsCustomFieldsTask, _foreignKeysCustomFieldsTask, _indicesCustomFieldsTask);
      final TableInfo _existingCustomFieldsTask = TableInfo.read(db, "custom_fields_task");
      if (!_infoCustomFieldsTask.equals(_existingCustomFieldsTask)) {
        return new RoomOpenHelper.ValidationResult(false, "custom_fields_task(com.norrirel.core.database.models.task.customFields.CustomFieldsTaskItemEntity).\n"
                + " Expected:\n" + _infoCustomFieldsTask + "\n"
                + " Found:\n" + _existingCustomFieldsTask);
      }
      // Last table checked. Keyed by TEXT deal_id, one row per deal, mirroring custom_fields_task
      // for deals.
      final HashMap<String, TableInfo.Column> _columnsCustomFieldsDeal = new HashMap<String, TableInfo.Column>(3);
      _columnsCustomFieldsDeal.put("deal_id", new TableInfo.Column("deal_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
      _columnsCustomFieldsDeal.put("workspace_id", new TableInfo.Column("workspace_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      _columnsCustomFieldsDeal.put("custom_fields", new TableInfo.Column("custom_fields", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      final HashSet<TableInfo.ForeignKey> _foreignKeysCustomFieldsDeal = new HashSet<TableInfo.ForeignKey>(0);
      final HashSet<TableInfo.Index> _indicesCustomFieldsDeal = new HashSet<TableInfo.Index>(0);
      final TableInfo _infoCustomFieldsDeal = new TableInfo("custom_fields_deal", _columnsCustomFieldsDeal, _foreignKeysCustomFieldsDeal, _indicesCustomFieldsDeal);
      final TableInfo _existingCustomFieldsDeal = TableInfo.read(db, "custom_fields_deal");
      if (!_infoCustomFieldsDeal.equals(_existingCustomFieldsDeal)) {
        return new RoomOpenHelper.ValidationResult(false, "custom_fields_deal(com.norrirel.core.database.models.crm.customFields.CustomFieldsDealItemEntity).\n"
                + " Expected:\n" + _infoCustomFieldsDeal + "\n"
                + " Found:\n" + _existingCustomFieldsDeal);
      }
      // Reached only when none of the table blocks above returned early. A null message marks
      // success.
      return new RoomOpenHelper.ValidationResult(true, null);
    }
    }, "bc16a5cc5926fff3cfec1adbc49a516a", "f7bf94e90b65ddd1df9614a879fd19b1");
    // The configuration carries the context, the database name and the RoomOpenHelper callback. A
    // null name gives an in-memory database that is lost when closed.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context)
            .name(config.name)
            .callback(_openCallback)
            .build();
    // The factory supplied in the Room configuration builds the concrete helper, so swapping it
    // changes the SQLite implementation without touching the schema logic above.
    return config.sqliteOpenHelperFactory.create(_sqliteConfig);
  }
}
