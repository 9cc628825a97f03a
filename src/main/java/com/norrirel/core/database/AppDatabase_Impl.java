/*
 * Provides Room's database class for this app. It names the tables that change notifications
 * cover, empties every table in one transaction and then compacts the file, reports the type
 * converters each DAO implementation asks for, and hands out DAO implementations on demand. All
 * the DAO accessors follow one pattern. Each DAO has its own volatile field, read without a lock
 * first and filled under the instance monitor only while still null, so each DAO is built at most
 * once per database instance. Each implementation receives this database object, so its queries
 * run through the same open helper, transactions and invalidation tracker used here. The tracker
 * list and the delete list name the same tables in the same order.
 */
package com.norrirel.core.database;

import androidx.room.InvalidationTracker;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.norrirel.core.database.dao.base.AvailableServicesDao;
import com.norrirel.core.database.dao.base.AvailableServicesDao_Impl;
import com.norrirel.core.database.dao.base.AvatarBaseDao;
import com.norrirel.core.database.dao.base.AvatarBaseDao_Impl;
import com.norrirel.core.database.dao.base.CustomFieldsDao;
import com.norrirel.core.database.dao.base.CustomFieldsDao_Impl;
import com.norrirel.core.database.dao.base.MembersDao;
import com.norrirel.core.database.dao.base.MembersDao_Impl;
import com.norrirel.core.database.dao.base.NotificationsDao;
import com.norrirel.core.database.dao.base.NotificationsDao_Impl;
import com.norrirel.core.database.dao.base.OptionsFieldDao;
import com.norrirel.core.database.dao.base.OptionsFieldDao_Impl;
import com.norrirel.core.database.dao.base.TeamsDao;
import com.norrirel.core.database.dao.base.TeamsDao_Impl;
import com.norrirel.core.database.dao.crm.CommentDealDao;
import com.norrirel.core.database.dao.crm.CommentDealDao_Impl;
import com.norrirel.core.database.dao.crm.ContactDao;
import com.norrirel.core.database.dao.crm.ContactDao_Impl;
import com.norrirel.core.database.dao.crm.ContactsOfDealDao;
import com.norrirel.core.database.dao.crm.ContactsOfDealDao_Impl;
import com.norrirel.core.database.dao.crm.ContactsOfOrganizationDao;
import com.norrirel.core.database.dao.crm.ContactsOfOrganizationDao_Impl;
import com.norrirel.core.database.dao.crm.CurrenciesDao;
import com.norrirel.core.database.dao.crm.CurrenciesDao_Impl;
import com.norrirel.core.database.dao.crm.CustomFieldsDealDao;
import com.norrirel.core.database.dao.crm.CustomFieldsDealDao_Impl;
import com.norrirel.core.database.dao.crm.DealDao;
import com.norrirel.core.database.dao.crm.DealDao_Impl;
import com.norrirel.core.database.dao.crm.DealsForStatusFunnelDao;
import com.norrirel.core.database.dao.crm.DealsForStatusFunnelDao_Impl;
import com.norrirel.core.database.dao.crm.FileDealDao;
import com.norrirel.core.database.dao.crm.FileDealDao_Impl;
import com.norrirel.core.database.dao.crm.FunnelStatusesDao;
import com.norrirel.core.database.dao.crm.FunnelStatusesDao_Impl;
import com.norrirel.core.database.dao.crm.FunnelsDao;
import com.norrirel.core.database.dao.crm.FunnelsDao_Impl;
import com.norrirel.core.database.dao.crm.OrganizationDao;
import com.norrirel.core.database.dao.crm.OrganizationDao_Impl;
import com.norrirel.core.database.dao.crm.OrganizationsOfDealDao;
import com.norrirel.core.database.dao.crm.OrganizationsOfDealDao_Impl;
import com.norrirel.core.database.dao.crm.SignsFilesDealDao;
import com.norrirel.core.database.dao.crm.SignsFilesDealDao_Impl;
import com.norrirel.core.database.dao.knowledgeBase.ArticleKnowledgeBaseDao;
import com.norrirel.core.database.dao.knowledgeBase.ArticleKnowledgeBaseDao_Impl;
import com.norrirel.core.database.dao.knowledgeBase.TreeArticleKnowledgeBaseDao;
import com.norrirel.core.database.dao.knowledgeBase.TreeArticleKnowledgeBaseDao_Impl;
import com.norrirel.core.database.dao.knowledgeBase.TreeAvailableArticleKnowledgeBaseDao;
import com.norrirel.core.database.dao.knowledgeBase.TreeAvailableArticleKnowledgeBaseDao_Impl;
import com.norrirel.core.database.dao.knowledgeBase.TreeFavArticleKnowledgeBaseDao;
import com.norrirel.core.database.dao.knowledgeBase.TreeFavArticleKnowledgeBaseDao_Impl;
import com.norrirel.core.database.dao.taskManager.AccessPermissionTeamProjectDao;
import com.norrirel.core.database.dao.taskManager.AccessPermissionTeamProjectDao_Impl;
import com.norrirel.core.database.dao.taskManager.BoardDao;
import com.norrirel.core.database.dao.taskManager.BoardDao_Impl;
import com.norrirel.core.database.dao.taskManager.ColumnDao;
import com.norrirel.core.database.dao.taskManager.ColumnDao_Impl;
import com.norrirel.core.database.dao.taskManager.CommentTaskDao;
import com.norrirel.core.database.dao.taskManager.CommentTaskDao_Impl;
import com.norrirel.core.database.dao.taskManager.CustomFieldsTaskDao;
import com.norrirel.core.database.dao.taskManager.CustomFieldsTaskDao_Impl;
import com.norrirel.core.database.dao.taskManager.FileTaskDao;
import com.norrirel.core.database.dao.taskManager.FileTaskDao_Impl;
import com.norrirel.core.database.dao.taskManager.IntervalPomodoraDao;
import com.norrirel.core.database.dao.taskManager.IntervalPomodoraDao_Impl;
import com.norrirel.core.database.dao.taskManager.PortfolioDao;
import com.norrirel.core.database.dao.taskManager.PortfolioDao_Impl;
import com.norrirel.core.database.dao.taskManager.PortfolioHierarchyDao;
import com.norrirel.core.database.dao.taskManager.PortfolioHierarchyDao_Impl;
import com.norrirel.core.database.dao.taskManager.ProjectsDao;
import com.norrirel.core.database.dao.taskManager.ProjectsDao_Impl;
import com.norrirel.core.database.dao.taskManager.ReminderDao;
import com.norrirel.core.database.dao.taskManager.ReminderDao_Impl;
import com.norrirel.core.database.dao.taskManager.RepeatTaskDao;
import com.norrirel.core.database.dao.taskManager.RepeatTaskDao_Impl;
import com.norrirel.core.database.dao.taskManager.RolesDao;
import com.norrirel.core.database.dao.taskManager.RolesDao_Impl;
import com.norrirel.core.database.dao.taskManager.RolesMemberDao;
import com.norrirel.core.database.dao.taskManager.RolesMemberDao_Impl;
import com.norrirel.core.database.dao.taskManager.SignsFilesTaskDao;
import com.norrirel.core.database.dao.taskManager.SignsFilesTaskDao_Impl;
import com.norrirel.core.database.dao.taskManager.TagByDealDao;
import com.norrirel.core.database.dao.taskManager.TagByDealDao_Impl;
import com.norrirel.core.database.dao.taskManager.TagByTaskDao;
import com.norrirel.core.database.dao.taskManager.TagByTaskDao_Impl;
import com.norrirel.core.database.dao.taskManager.TagsDao;
import com.norrirel.core.database.dao.taskManager.TagsDao_Impl;
import com.norrirel.core.database.dao.taskManager.TeamWorkspaceDao;
import com.norrirel.core.database.dao.taskManager.TeamWorkspaceDao_Impl;
import com.norrirel.core.database.dao.taskManager.WorkspacesDao;
import com.norrirel.core.database.dao.taskManager.WorkspacesDao_Impl;
import com.norrirel.core.database.dao.taskManager.tasks.TaskByDealDao;
import com.norrirel.core.database.dao.taskManager.tasks.TaskByDealDao_Impl;
import com.norrirel.core.database.dao.taskManager.tasks.TasksDao;
import com.norrirel.core.database.dao.taskManager.tasks.TasksDao_Impl;
import com.norrirel.core.database.dao.taskManager.tasks.TasksForBoardDao;
import com.norrirel.core.database.dao.taskManager.tasks.TasksForBoardDao_Impl;
import com.norrirel.core.database.dao.taskManager.tasks.TasksForDateDao;
import com.norrirel.core.database.dao.taskManager.tasks.TasksForDateDao_Impl;
import com.norrirel.core.database.dao.taskManager.tasks.TasksForGroupDao;
import com.norrirel.core.database.dao.taskManager.tasks.TasksForGroupDao_Impl;
import com.norrirel.core.database.dao.taskManager.tasks.TasksForWidgetDao;
import com.norrirel.core.database.dao.taskManager.tasks.TasksForWidgetDao_Impl;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Database implementation holding the cached references to its data access objects.
 *
 * Room implementation of AppDatabase. It lists the tables to watch for changes, empties every
 * table on request and reports which type converters each DAO needs.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Each DAO field is volatile so that a thread reading it outside the lock sees either null or a
  // fully constructed implementation. Without volatile, the unlocked first check in an accessor
  // could observe a reference to an object that is not yet fully initialised. A field stays null
  // until its accessor is first called, and nothing in this class sets it back to null.
  private volatile WorkspacesDao _workspacesDao;

  private volatile PortfolioDao _portfolioDao;

  private volatile ProjectsDao _projectsDao;

  private volatile RolesDao _rolesDao;

  private volatile ColumnDao _columnDao;

  private volatile TasksForBoardDao _tasksForBoardDao;

  private volatile TasksDao _tasksDao;

  private volatile BoardDao _boardDao;

  private volatile TeamWorkspaceDao _teamWorkspaceDao;

  private volatile NotificationsDao _notificationsDao;

  private volatile TagsDao _tagsDao;

  private volatile TagByTaskDao _tagByTaskDao;

  private volatile MembersDao _membersDao;

  private volatile OptionsFieldDao _optionsFieldDao;

  private volatile CustomFieldsDao _customFieldsDao;

  private volatile RolesMemberDao _rolesMemberDao;

  private volatile TaskByDealDao _taskByDealDao;

  private volatile CurrenciesDao _currenciesDao;

  private volatile CustomFieldsTaskDao _customFieldsTaskDao;

  private volatile CommentDealDao _commentDealDao;

  private volatile CustomFieldsDealDao _customFieldsDealDao;

  private volatile ContactsOfDealDao _contactsOfDealDao;

  private volatile DealDao _dealDao;

  private volatile DealsForStatusFunnelDao _dealsForStatusFunnelDao;

  private volatile FunnelsDao _funnelsDao;

  private volatile FunnelStatusesDao _funnelStatusesDao;

  private volatile CommentTaskDao _commentTaskDao;

  private volatile TagByDealDao _tagByDealDao;

  private volatile TeamsDao _teamsDao;

  private volatile ContactDao _contactDao;

  private volatile AvatarBaseDao _avatarBaseDao;

  private volatile OrganizationDao _organizationDao;

  private volatile OrganizationsOfDealDao _organizationsOfDealDao;

  private volatile TasksForDateDao _tasksForDateDao;

  private volatile TasksForGroupDao _tasksForGroupDao;

  private volatile PortfolioHierarchyDao _portfolioHierarchyDao;

  private volatile TreeArticleKnowledgeBaseDao _treeArticleKnowledgeBaseDao;

  private volatile ArticleKnowledgeBaseDao _articleKnowledgeBaseDao;

  private volatile TreeFavArticleKnowledgeBaseDao _treeFavArticleKnowledgeBaseDao;

  private volatile TreeAvailableArticleKnowledgeBaseDao _treeAvailableArticleKnowledgeBaseDao;

  private volatile AccessPermissionTeamProjectDao _accessPermissionTeamProjectDao;

  private volatile ContactsOfOrganizationDao _contactsOfOrganizationDao;

  private volatile FileTaskDao _fileTaskDao;

  private volatile FileDealDao _fileDealDao;

  private volatile SignsFilesTaskDao _signsFilesTaskDao;

  private volatile IntervalPomodoraDao _intervalPomodoraDao;

  private volatile AvailableServicesDao _availableServicesDao;

  private volatile SignsFilesDealDao _signsFilesDealDao;

  private volatile TasksForWidgetDao _tasksForWidgetDao;

  private volatile ReminderDao _reminderDao;

  private volatile RepeatTaskDao _repeatTaskDao;

  // Room calls this when it sets up the database object. The returned tracker records changes to
  // the named tables through triggers and tells registered observers which tables changed.
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // No full-text-search shadow tables map onto content tables here, so the shadow map is empty.
    // The initial capacity of zero only sizes the map.
    final HashMap<String, String> shadowTablesMap = new HashMap<String, String>(0);
    // No database views are declared either, so no view name needs expanding to the tables beneath
    // it.
    final HashMap<String, Set<String>> viewTables = new HashMap<String, Set<String>>(0);
    // Only the names passed here can be observed, and the tracker rejects an observer that asks
    // for a table missing from this list. The DELETE statements in clearAllTables name the same
    // tables in the same order, so adding an entity means updating both lists.
    return new InvalidationTracker(this, shadowTablesMap, viewTables, "boards","columns","comments_task","files_task","interval_pomodora_task","members","projects","reminder_task","repeat_task","signs_file_task","tag_task","tags","tasks","workspaces","team_workspace","articles_knowledge_base","tree_articles","tree_fav_articles","tree_available_articles","avatar_galleries","avatar_galleries_group","avatar_gradient","avatar_color","avatar_emoji","avatar_icon","avatar_main_galleries","avatar_main_galleries_group","avatar_emoji_group","daily_count_task","funnels","contacts","organizations","currencies","deals","funnel_statuses","tag_deal","task_deal","comments_deal","files_deal","signs_file_deal","roles","roles_member","access_permission_team","teams","portfolios_hierarchy","portfolios","contacts_of_organization","contacts_of_deal","organization_of_deal","available_services","notifications","tasks_for_date","tasks_for_widget","tasks_for_group","tasks_for_board","deals_for_status","custom_fields","options_field","custom_fields_task","custom_fields_deal");
  }

  // Deletes every row of every entity table while keeping the schema, then checkpoints the
  // write-ahead log and compacts the file. The deletes succeed or fail together: either all tables
  // end up empty or, on any SQL error, none change.
  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, unless the builder allowed main-thread queries.
    // Emptying many tables and vacuuming can take long enough to freeze the UI.
    super.assertNotMainThread();
    // Fetched before the try so the finally block can use the same handle. If opening fails here,
    // no transaction has begun and the exception simply propagates.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Begins through Room rather than on the raw handle. This keeps the invalidation tracker in
      // step, so observers of the emptied tables are told to refresh once the outermost
      // transaction ends.
      super.beginTransaction();
      // Postpones foreign key checks until commit. Rows can then be deleted in this fixed order
      // even where a referenced row goes before the rows that point at it; the commit still fails
      // if a reference is left dangling. SQLite switches this setting off again at the end of the
      // transaction.
      _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
      // A DELETE with no WHERE clause removes every row but keeps the table, its indexes and its
      // triggers, so the schema is untouched.
      _db.execSQL("DELETE FROM `boards`");
      _db.execSQL("DELETE FROM `columns`");
      _db.execSQL("DELETE FROM `comments_task`");
      _db.execSQL("DELETE FROM `files_task`");
      _db.execSQL("DELETE FROM `interval_pomodora_task`");
      _db.execSQL("DELETE FROM `members`");
      _db.execSQL("DELETE FROM `projects`");
      _db.execSQL("DELETE FROM `reminder_task`");
      _db.execSQL("DELETE FROM `repeat_task`");
      _db.execSQL("DELETE FROM `signs_file_task`");
      _db.execSQL("DELETE FROM `tag_task`");
      _db.execSQL("DELETE FROM `tags`");
      _db.execSQL("DELETE FROM `tasks`");
      _db.execSQL("DELETE FROM `workspaces`");
      _db.execSQL("DELETE FROM `team_workspace`");
      _db.execSQL("DELETE FROM `articles_knowledge_base`");
      _db.execSQL("DELETE FROM `tree_articles`");
      _db.execSQL("DELETE FROM `tree_fav_articles`");
      _db.execSQL("DELETE FROM `tree_available_articles`");
      _db.execSQL("DELETE FROM `avatar_galleries`");
      _db.execSQL("DELETE FROM `avatar_galleries_group`");
      _db.execSQL("DELETE FROM `avatar_gradient`");
      _db.execSQL("DELETE FROM `avatar_color`");
      _db.execSQL("DELETE FROM `avatar_emoji`");
      _db.execSQL("DELETE FROM `avatar_icon`");
      _db.execSQL("DELETE FROM `avatar_main_galleries`");
      _db.execSQL("DELETE FROM `avatar_main_galleries_group`");
      _db.execSQL("DELETE FROM `avatar_emoji_group`");
      // Each table appears exactly once. With constraint checks deferred, the order here only has
      // to mirror the tracker's list.
      _db.execSQL("DELETE FROM `daily_count_task`");
      _db.execSQL("DELETE FROM `funnels`");
      _db.execSQL("DELETE FROM `contacts`");
      _db.execSQL("DELETE FROM `organizations`");
      _db.execSQL("DELETE FROM `currencies`");
      _db.execSQL("DELETE FROM `deals`");
      _db.execSQL("DELETE FROM `funnel_statuses`");
      _db.execSQL("DELETE FROM `tag_deal`");
      _db.execSQL("DELETE FROM `task_deal`");
      _db.execSQL("DELETE FROM `comments_deal`");
      _db.execSQL("DELETE FROM `files_deal`");
      _db.execSQL("DELETE FROM `signs_file_deal`");
      _db.execSQL("DELETE FROM `roles`");
      _db.execSQL("DELETE FROM `roles_member`");
      _db.execSQL("DELETE FROM `access_permission_team`");
      _db.execSQL("DELETE FROM `teams`");
      _db.execSQL("DELETE FROM `portfolios_hierarchy`");
      _db.execSQL("DELETE FROM `portfolios`");
      _db.execSQL("DELETE FROM `contacts_of_organization`");
      _db.execSQL("DELETE FROM `contacts_of_deal`");
      _db.execSQL("DELETE FROM `organization_of_deal`");
      _db.execSQL("DELETE FROM `available_services`");
      _db.execSQL("DELETE FROM `notifications`");
      _db.execSQL("DELETE FROM `tasks_for_date`");
      _db.execSQL("DELETE FROM `tasks_for_widget`");
      _db.execSQL("DELETE FROM `tasks_for_group`");
      _db.execSQL("DELETE FROM `tasks_for_board`");
      _db.execSQL("DELETE FROM `deals_for_status`");
      _db.execSQL("DELETE FROM `custom_fields`");
      _db.execSQL("DELETE FROM `options_field`");
      _db.execSQL("DELETE FROM `custom_fields_task`");
      // Last table in the list. A new entity table has to be added here as well as to the tracker
      // list, or its rows would survive a clear.
      _db.execSQL("DELETE FROM `custom_fields_deal`");
      // Reached only when every DELETE succeeded. If any execSQL throws, this line is skipped and
      // endTransaction rolls back all the deletes.
      super.setTransactionSuccessful();
    } finally {
      // Commits or rolls back depending on whether the transaction was marked successful. When
      // nested inside a caller's transaction, it only closes this level and the outer transaction
      // decides.
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside an open transaction, so it is skipped while a caller's outer
      // transaction is still active, for example when clearAllTables runs inside runInTransaction.
      if (!_db.inTransaction()) {
        // Rebuilds the database file so that pages freed by the deletes are released and the file
        // can shrink.
        _db.execSQL("VACUUM");
      }
    }
  }

  // Maps each DAO interface to the converter classes its implementation needs supplied from
  // outside. Room reads this map when the database is initialised and fails if a required provided
  // converter was not added to the builder.
  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // A new map is built on each call. The values come straight from each implementation's static
    // getRequiredConverters, so this method adds no converter knowledge of its own.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Keys are the DAO interfaces rather than the _Impl classes, so lookups use the type that
    // callers see. A DAO left out of this map is not checked for provided converters.
    _typeConvertersMap.put(TasksDao.class, TasksDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TasksForDateDao.class, TasksForDateDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TasksForGroupDao.class, TasksForGroupDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(MembersDao.class, MembersDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TeamWorkspaceDao.class, TeamWorkspaceDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(WorkspacesDao.class, WorkspacesDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ProjectsDao.class, ProjectsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(BoardDao.class, BoardDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ColumnDao.class, ColumnDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(FileTaskDao.class, FileTaskDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TagByTaskDao.class, TagByTaskDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CommentTaskDao.class, CommentTaskDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(IntervalPomodoraDao.class, IntervalPomodoraDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ReminderDao.class, ReminderDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(RepeatTaskDao.class, RepeatTaskDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SignsFilesTaskDao.class, SignsFilesTaskDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TagsDao.class, TagsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(RolesDao.class, RolesDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(RolesMemberDao.class, RolesMemberDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(AvailableServicesDao.class, AvailableServicesDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ArticleKnowledgeBaseDao.class, ArticleKnowledgeBaseDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(AvatarBaseDao.class, AvatarBaseDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TreeArticleKnowledgeBaseDao.class, TreeArticleKnowledgeBaseDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TreeFavArticleKnowledgeBaseDao.class, TreeFavArticleKnowledgeBaseDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TreeAvailableArticleKnowledgeBaseDao.class, TreeAvailableArticleKnowledgeBaseDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(FunnelsDao.class, FunnelsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ContactDao.class, ContactDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(OrganizationDao.class, OrganizationDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CurrenciesDao.class, CurrenciesDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(FunnelStatusesDao.class, FunnelStatusesDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(DealDao.class, DealDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(DealsForStatusFunnelDao.class, DealsForStatusFunnelDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ContactsOfDealDao.class, ContactsOfDealDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(OrganizationsOfDealDao.class, OrganizationsOfDealDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TagByDealDao.class, TagByDealDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TaskByDealDao.class, TaskByDealDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TasksForBoardDao.class, TasksForBoardDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CommentDealDao.class, CommentDealDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(FileDealDao.class, FileDealDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SignsFilesDealDao.class, SignsFilesDealDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(AccessPermissionTeamProjectDao.class, AccessPermissionTeamProjectDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TeamsDao.class, TeamsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PortfolioDao.class, PortfolioDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PortfolioHierarchyDao.class, PortfolioHierarchyDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ContactsOfOrganizationDao.class, ContactsOfOrganizationDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(NotificationsDao.class, NotificationsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CustomFieldsDao.class, CustomFieldsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(OptionsFieldDao.class, OptionsFieldDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TasksForWidgetDao.class, TasksForWidgetDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CustomFieldsTaskDao.class, CustomFieldsTaskDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CustomFieldsDealDao.class, CustomFieldsDealDao_Impl.getRequiredConverters());
    // The caller receives the map itself; this class keeps no reference to it.
    return _typeConvertersMap;
  }

  // Lazily created, thread-safe accessors that return each data access object (DAO)
  // and cache it in its own field on first use.
  @Override
  public TagByDealDao tagByDealDao() {
    // Fast path without locking: once the field is set, later calls return the cached instance
    // without touching the monitor.
    if (_tagByDealDao != null) {
      return _tagByDealDao;
    } else {
      // Locks on the database object itself, the same monitor every accessor uses. First-time
      // creation of different DAOs is therefore serialised across threads.
      synchronized(this) {
        // Checked again under the lock because another thread may have created the instance
        // between the unlocked read and taking the monitor. Without this second test, two
        // implementations could be built and one would overwrite the other.
        if(_tagByDealDao == null) {
          // The implementation receives this database, so its statements run through this
          // instance's connection and transactions.
          _tagByDealDao = new TagByDealDao_Impl(this);
        }
        // Returned while still holding the lock, so the caller gets either the instance just
        // stored or the one another thread stored first.
        return _tagByDealDao;
      }
    }
  }

  // Same double-checked pattern as tagByDealDao. The returned instance is shared by all callers
  // for the lifetime of this database object.
  @Override
  public TaskByDealDao taskByDealDao() {
    if (_taskByDealDao != null) {
      return _taskByDealDao;
    } else {
      synchronized(this) {
        // If two threads race on the first call, the thread that locks second finds the field
        // already set here and skips construction.
        if(_taskByDealDao == null) {
          _taskByDealDao = new TaskByDealDao_Impl(this);
        }
        return _taskByDealDao;
      }
    }
  }

  @Override
  public TasksForBoardDao tasksForBoardDao() {
    if (_tasksForBoardDao != null) {
      return _tasksForBoardDao;
    } else {
      synchronized(this) {
        // Only this test, made inside the monitor, guarantees a single instance; the outer test
        // only saves the cost of locking.
        if(_tasksForBoardDao == null) {
          _tasksForBoardDao = new TasksForBoardDao_Impl(this);
        }
        return _tasksForBoardDao;
      }
    }
  }

  // Construction happens inside the lock, so a slow implementation constructor briefly blocks
  // other threads that are requesting any DAO for the first time.
  @Override
  public CommentDealDao commentDealDao() {
    if (_commentDealDao != null) {
      return _commentDealDao;
    } else {
      synchronized(this) {
        if(_commentDealDao == null) {
          _commentDealDao = new CommentDealDao_Impl(this);
        }
        return _commentDealDao;
      }
    }
  }

  @Override
  public FileDealDao fileDealDao() {
    // Reading the volatile field twice is sound because no code here ever resets a DAO field to
    // null.
    if (_fileDealDao != null) {
      return _fileDealDao;
    } else {
      synchronized(this) {
        if(_fileDealDao == null) {
          _fileDealDao = new FileDealDao_Impl(this);
        }
        return _fileDealDao;
      }
    }
  }

  @Override
  public SignsFilesDealDao signsFilesDealDao() {
    if (_signsFilesDealDao != null) {
      return _signsFilesDealDao;
    } else {
      synchronized(this) {
        if(_signsFilesDealDao == null) {
          _signsFilesDealDao = new SignsFilesDealDao_Impl(this);
        }
        return _signsFilesDealDao;
      }
    }
  }

  // Like each accessor here, it never returns null: it returns either the cached field or the
  // instance just assigned.
  @Override
  public AccessPermissionTeamProjectDao accessPermissionTeamProjectDao() {
    if (_accessPermissionTeamProjectDao != null) {
      return _accessPermissionTeamProjectDao;
    } else {
      synchronized(this) {
        if(_accessPermissionTeamProjectDao == null) {
          _accessPermissionTeamProjectDao = new AccessPermissionTeamProjectDao_Impl(this);
        }
        return _accessPermissionTeamProjectDao;
      }
    }
  }

  @Override
  public TeamsDao teamsDao() {
    // No exception handling surrounds construction. If the implementation constructor throws, the
    // field stays null and the next call tries again.
    if (_teamsDao != null) {
      return _teamsDao;
    } else {
      synchronized(this) {
        if(_teamsDao == null) {
          _teamsDao = new TeamsDao_Impl(this);
        }
        return _teamsDao;
      }
    }
  }

  // The cached instance survives clearAllTables, which only deletes rows, so it keeps working
  // against the emptied tables.
  @Override
  public PortfolioDao portfolioDao() {
    if (_portfolioDao != null) {
      return _portfolioDao;
    } else {
      synchronized(this) {
        if(_portfolioDao == null) {
          _portfolioDao = new PortfolioDao_Impl(this);
        }
        return _portfolioDao;
      }
    }
  }

  // The cache belongs to this database object. A separately built database instance has its own
  // fields and creates its own implementation.
  @Override
  public PortfolioHierarchyDao portfolioHierarchyDao() {
    if (_portfolioHierarchyDao != null) {
      return _portfolioHierarchyDao;
    } else {
      synchronized(this) {
        if(_portfolioHierarchyDao == null) {
          _portfolioHierarchyDao = new PortfolioHierarchyDao_Impl(this);
        }
        return _portfolioHierarchyDao;
      }
    }
  }

  // Overrides the AppDatabase accessor, so callers depend only on the ContactsOfOrganizationDao
  // interface and never on the generated class.
  @Override
  public ContactsOfOrganizationDao contactsOfOrganizationDao() {
    if (_contactsOfOrganizationDao != null) {
      return _contactsOfOrganizationDao;
    } else {
      synchronized(this) {
        if(_contactsOfOrganizationDao == null) {
          _contactsOfOrganizationDao = new ContactsOfOrganizationDao_Impl(this);
        }
        return _contactsOfOrganizationDao;
      }
    }
  }

  // Safe publication rests on both the volatile field and the monitor. Without the monitor a
  // duplicate instance could be built; without volatile a partly initialised one could be seen.
  @Override
  public NotificationsDao notificationsDao() {
    if (_notificationsDao != null) {
      return _notificationsDao;
    } else {
      synchronized(this) {
        if(_notificationsDao == null) {
          _notificationsDao = new NotificationsDao_Impl(this);
        }
        return _notificationsDao;
      }
    }
  }

  // Returns the same object on every call, so callers may keep the reference instead of calling
  // this repeatedly.
  @Override
  public CustomFieldsDao customFieldsDao() {
    if (_customFieldsDao != null) {
      return _customFieldsDao;
    } else {
      synchronized(this) {
        if(_customFieldsDao == null) {
          _customFieldsDao = new CustomFieldsDao_Impl(this);
        }
        return _customFieldsDao;
      }
    }
  }

  @Override
  public OptionsFieldDao optionsFieldDao() {
    if (_optionsFieldDao != null) {
      return _optionsFieldDao;
    } else {
      synchronized(this) {
        if(_optionsFieldDao == null) {
          _optionsFieldDao = new OptionsFieldDao_Impl(this);
        }
        return _optionsFieldDao;
      }
    }
  }

  // Any thread may call this. The first call pays for construction, and all later calls take the
  // lock-free branch.
  @Override
  public TasksForWidgetDao tasksForWidgetDao() {
    if (_tasksForWidgetDao != null) {
      return _tasksForWidgetDao;
    } else {
      synchronized(this) {
        if(_tasksForWidgetDao == null) {
          _tasksForWidgetDao = new TasksForWidgetDao_Impl(this);
        }
        return _tasksForWidgetDao;
      }
    }
  }

  // Matches the CustomFieldsTaskDao entry in getRequiredTypeConverters, which tells Room which
  // converters the implementation built here expects.
  @Override
  public CustomFieldsTaskDao customFieldsTaskDao() {
    if (_customFieldsTaskDao != null) {
      return _customFieldsTaskDao;
    } else {
      synchronized(this) {
        if(_customFieldsTaskDao == null) {
          _customFieldsTaskDao = new CustomFieldsTaskDao_Impl(this);
        }
        return _customFieldsTaskDao;
      }
    }
  }

  // Uses the same check, lock, recheck and assign sequence as every accessor above. The sequence
  // stays correct only while all of them lock on this same object.
  @Override
  public CustomFieldsDealDao customFieldsDealDao() {
    if (_customFieldsDealDao != null) {
      return _customFieldsDealDao;
    } else {
      synchronized(this) {
        if(_customFieldsDealDao == null) {
          _customFieldsDealDao = new CustomFieldsDealDao_Impl(this);
        }
        return _customFieldsDealDao;
      }
    }
  }
}
