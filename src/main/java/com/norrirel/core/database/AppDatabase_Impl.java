package com.norrirel.core.database;

import com.norrirel.core.database.dao.base.AvailableServicesDao;
import com.norrirel.core.database.dao.base.AvatarBaseDao;
import com.norrirel.core.database.dao.base.CustomFieldsDao;
import com.norrirel.core.database.dao.base.MembersDao;
import com.norrirel.core.database.dao.base.NotificationsDao;
import com.norrirel.core.database.dao.base.OptionsFieldDao;
import com.norrirel.core.database.dao.base.TeamsDao;
import com.norrirel.core.database.dao.crm.CommentDealDao;
import com.norrirel.core.database.dao.crm.ContactDao;
import com.norrirel.core.database.dao.crm.ContactsOfDealDao;
import com.norrirel.core.database.dao.crm.ContactsOfOrganizationDao;
import com.norrirel.core.database.dao.crm.CurrenciesDao;
import com.norrirel.core.database.dao.crm.CustomFieldsDealDao;
import com.norrirel.core.database.dao.crm.DealDao;
import com.norrirel.core.database.dao.crm.DealsForStatusFunnelDao;
import com.norrirel.core.database.dao.crm.FileDealDao;
import com.norrirel.core.database.dao.crm.FunnelStatusesDao;
import com.norrirel.core.database.dao.crm.FunnelsDao;
import com.norrirel.core.database.dao.crm.OrganizationDao;
import com.norrirel.core.database.dao.crm.OrganizationsOfDealDao;
import com.norrirel.core.database.dao.crm.SignsFilesDealDao;
import com.norrirel.core.database.dao.knowledgeBase.ArticleKnowledgeBaseDao;
import com.norrirel.core.database.dao.knowledgeBase.TreeArticleKnowledgeBaseDao;
import com.norrirel.core.database.dao.knowledgeBase.TreeAvailableArticleKnowledgeBaseDao;
import com.norrirel.core.database.dao.knowledgeBase.TreeFavArticleKnowledgeBaseDao;
import com.norrirel.core.database.dao.taskManager.AccessPermissionTeamProjectDao;
import com.norrirel.core.database.dao.taskManager.BoardDao;
import com.norrirel.core.database.dao.taskManager.ColumnDao;
import com.norrirel.core.database.dao.taskManager.CommentTaskDao;
import com.norrirel.core.database.dao.taskManager.CustomFieldsTaskDao;
import com.norrirel.core.database.dao.taskManager.FileTaskDao;
import com.norrirel.core.database.dao.taskManager.IntervalPomodoraDao;
import com.norrirel.core.database.dao.taskManager.PortfolioDao;
import com.norrirel.core.database.dao.taskManager.PortfolioHierarchyDao;
import com.norrirel.core.database.dao.taskManager.ProjectsDao;
import com.norrirel.core.database.dao.taskManager.ReminderDao;
import com.norrirel.core.database.dao.taskManager.RepeatTaskDao;
import com.norrirel.core.database.dao.taskManager.RolesDao;
import com.norrirel.core.database.dao.taskManager.RolesMemberDao;
import com.norrirel.core.database.dao.taskManager.SignsFilesTaskDao;
import com.norrirel.core.database.dao.taskManager.TagByDealDao;
import com.norrirel.core.database.dao.taskManager.TagByTaskDao;
import com.norrirel.core.database.dao.taskManager.TagsDao;
import com.norrirel.core.database.dao.taskManager.TeamWorkspaceDao;
import com.norrirel.core.database.dao.taskManager.WorkspacesDao;
import com.norrirel.core.database.dao.taskManager.tasks.TaskByDealDao;
import com.norrirel.core.database.dao.taskManager.tasks.TasksDao;
import com.norrirel.core.database.dao.taskManager.tasks.TasksForBoardDao;
import com.norrirel.core.database.dao.taskManager.tasks.TasksForDateDao;
import com.norrirel.core.database.dao.taskManager.tasks.TasksForGroupDao;
import com.norrirel.core.database.dao.taskManager.tasks.TasksForWidgetDao;

/**
 * Database implementation holding the cached references to its data access objects.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Every DAO field below is volatile and starts as null, the Java default for reference fields.
  // Because it is volatile, a reference stored by one thread is visible to any thread that later
  // reads the field without a lock. That includes everything written into the referenced object
  // before the store. Volatile gives visibility only. A read that finds null followed by an
  // assignment is not one atomic step, so two threads can each see null and store different
  // instances. Keeping a single instance per field needs a lock around that read and assignment.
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

}
