package com.norrirel.core.database

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters

import com.norrirel.core.database.dao.base.AvailableServicesDao
import com.norrirel.core.database.dao.base.AvatarBaseDao
import com.norrirel.core.database.dao.base.CustomFieldsDao
import com.norrirel.core.database.dao.base.MembersDao
import com.norrirel.core.database.dao.base.NotificationsDao
import com.norrirel.core.database.dao.base.OptionsFieldDao
import com.norrirel.core.database.dao.base.TeamsDao
import com.norrirel.core.database.dao.crm.CommentDealDao
import com.norrirel.core.database.dao.crm.ContactDao
import com.norrirel.core.database.dao.crm.ContactsOfDealDao
import com.norrirel.core.database.dao.crm.ContactsOfOrganizationDao
import com.norrirel.core.database.dao.crm.CurrenciesDao
import com.norrirel.core.database.dao.crm.CustomFieldsDealDao
import com.norrirel.core.database.dao.crm.DealDao
import com.norrirel.core.database.dao.crm.DealsForStatusFunnelDao
import com.norrirel.core.database.dao.crm.FileDealDao
import com.norrirel.core.database.dao.crm.FunnelStatusesDao
import com.norrirel.core.database.dao.crm.FunnelsDao
import com.norrirel.core.database.dao.crm.OrganizationDao
import com.norrirel.core.database.dao.crm.OrganizationsOfDealDao
import com.norrirel.core.database.dao.crm.SignsFilesDealDao
import com.norrirel.core.database.dao.knowledgeBase.ArticleKnowledgeBaseDao
import com.norrirel.core.database.dao.knowledgeBase.TreeArticleKnowledgeBaseDao
import com.norrirel.core.database.dao.knowledgeBase.TreeAvailableArticleKnowledgeBaseDao
import com.norrirel.core.database.dao.knowledgeBase.TreeFavArticleKnowledgeBaseDao
import com.norrirel.core.database.dao.taskManager.AccessPermissionTeamProjectDao
import com.norrirel.core.database.dao.taskManager.BoardDao
import com.norrirel.core.database.dao.taskManager.ColumnDao
import com.norrirel.core.database.dao.taskManager.CommentTaskDao
import com.norrirel.core.database.dao.taskManager.CustomFieldsTaskDao
import com.norrirel.core.database.dao.taskManager.FileTaskDao
import com.norrirel.core.database.dao.taskManager.IntervalPomodoraDao
import com.norrirel.core.database.dao.taskManager.PortfolioDao
import com.norrirel.core.database.dao.taskManager.PortfolioHierarchyDao
import com.norrirel.core.database.dao.taskManager.ProjectsDao
import com.norrirel.core.database.dao.taskManager.ReminderDao
import com.norrirel.core.database.dao.taskManager.RepeatTaskDao
import com.norrirel.core.database.dao.taskManager.RolesDao
import com.norrirel.core.database.dao.taskManager.RolesMemberDao
import com.norrirel.core.database.dao.taskManager.SignsFilesTaskDao
import com.norrirel.core.database.dao.taskManager.TagByDealDao
import com.norrirel.core.database.dao.taskManager.TagByTaskDao
import com.norrirel.core.database.dao.taskManager.TagsDao
import com.norrirel.core.database.dao.taskManager.TeamWorkspaceDao
import com.norrirel.core.database.dao.taskManager.WorkspacesDao
import com.norrirel.core.database.dao.taskManager.tasks.TaskByDealDao
import com.norrirel.core.database.dao.taskManager.tasks.TasksDao
import com.norrirel.core.database.dao.taskManager.tasks.TasksForBoardDao
import com.norrirel.core.database.dao.taskManager.tasks.TasksForDateDao
import com.norrirel.core.database.dao.taskManager.tasks.TasksForGroupDao
import com.norrirel.core.database.dao.taskManager.tasks.TasksForWidgetDao

/**
 * Each listed class becomes a table. A DAO query on a table not listed here fails at compile time.
 * Any change to a listed entity's schema needs a version bump from 1 and a migration, or existing
 * installs cannot open the database. exportSchema = true writes the schema file that migrations
 * are checked against.
 */
@Database(
    entities = [
        TaskEntity::class,
        TaskDescriptionEntity::class,
        TaskDealEntity::class,
        MemberEntity::class,
        TaskAssignedEntity::class,
        TaskViewedEntity::class,
        TaskWatchedEntity::class,
        ProjectEntity::class,
        ColumnEntity::class,
        BoardEntity::class,
        CustomFieldEntity::class,
        SignsFilesTaskEntity::class,
        TagEntity::class,
        RepeatTaskEntity::class,
        RemindersTaskEntity::class,
        FileTaskEntity::class,
        CommentTaskEntity::class,
        DealEntity::class,
        FunnelStatusesEntity::class,
        FunnelsEntity::class,
        CurrenciesEntity::class,
        SignsFilesDealEntity::class,
        AvailableServicesResponseModel::class,
        IntervalsPomodora::class,
        PortfolioEntity::class,
        RolesEntity::class,
        WorkspaceEntity::class,
        TeamEntity::class,
        RolesAccessEntity::class,
        RolePermissionsEntity::class,
        ContactEntity::class,
        OrganizationEntity::class,
        TaskDealNumberWithDealGuidEntity::class,
        StatusesOfDealEntity::class,
        ContactsOfOrganizationEntity::class,
        OrganizationsOfDealEntity::class,
        ContactsOfDealEntity::class,
        FileDealEntity::class,
        CommentDealEntity::class,
        TagByDealEntity::class,
        TagByTaskEntity::class,
        AvatarUserEntity::class,
        AvatarUserForSortEntity::class,
        NotificationEntity::class,
        ArticleKnowledgeBaseEntity::class,
        OptionsForCustomFieldEntity::class,
        TreeFavArticleKnowledgeBaseEntity::class,
        TreeArticleKnowledgeBaseEntity::class,
        TreeAvailableArticleKnowledgeBaseEntity::class,
        AccessPermissionTeamProjectEntity::class,
        PortfolioHierarchy::class
    ], version = 1, exportSchema = true
)
/**
 * These converters apply to every entity and DAO. Room rejects two converters that define the same
 * type conversion, so a new converter must not overlap these.
 */
@TypeConverters(
    JsonToForCustomFieldListConverter::class,
    JsonToDealTagsListConverter::class,
    Converter::class
)
/**
 * Room generates the implementation. Each abstract getter must return a type annotated as a DAO,
 * or the build fails.
 */
abstract class AppDatabase : RoomDatabase() {

    // DAO for Tag Entity
    abstract fun tagsDao(): TagsDao

    // DAOs for Task Entities
    abstract fun boardDao(): BoardDao
    abstract fun membersDao(): MembersDao
    abstract fun projectsDao(): ProjectsDao
    abstract fun columnDao(): ColumnDao
    abstract fun customFieldsTaskDao(): CustomFieldsTaskDao
    abstract fun signsFilesTaskDao(): SignsFilesTaskDao
    abstract fun repeatTaskDao(): RepeatTaskDao
    abstract fun reminderDao(): ReminderDao
    // Task-scoped despite the generic name. The deal counterpart is fileDealDao.
    abstract fun fileDao(): FileTaskDao
    // Task-scoped despite the generic name. The deal counterpart is commentDealDao.
    abstract fun commentDao(): CommentTaskDao
    abstract fun tasksDao(): TasksDao
    abstract fun tasksForBoardDao(): TasksForBoardDao
    abstract fun tasksForDateDao(): TasksForDateDao
    abstract fun tasksForGroupDao(): TasksForGroupDao
    abstract fun tasksForWidgetDao(): TasksForWidgetDao
    abstract fun intervalPomodoraDao(): IntervalPomodoraDao
    abstract fun portfolioDao(): PortfolioDao
    abstract fun portfolioHierarchyDao(): PortfolioHierarchyDao
    abstract fun rolesMemberDao(): RolesMemberDao
    abstract fun rolesDao(): RolesDao
    abstract fun teamWorkspaceDao(): TeamWorkspaceDao
    abstract fun workspacesDao(): WorkspacesDao
    // TeamsDao lives in the base package although it is grouped with the task DAOs here.
    abstract fun teamsDao(): TeamsDao
    abstract fun tagByTaskDao(): TagByTaskDao
    abstract fun accessPermissionTeamProjectDao(): AccessPermissionTeamProjectDao

    // DAOs for Deal Entities
    abstract fun dealDao(): DealDao
    abstract fun dealsForStatusFunnelDao(): DealsForStatusFunnelDao
    abstract fun fileDealDao(): FileDealDao
    abstract fun commentDealDao(): CommentDealDao
    abstract fun customFieldsDealDao(): CustomFieldsDealDao
    abstract fun signsFilesDealDao(): SignsFilesDealDao
    abstract fun contactDao(): ContactDao
    abstract fun organizationDao(): OrganizationDao
    abstract fun contactsOfOrganizationDao(): ContactsOfOrganizationDao
    abstract fun organizationsOfDealDao(): OrganizationsOfDealDao
    abstract fun contactsOfDealDao(): ContactsOfDealDao
    abstract fun funnelStatusesDao(): FunnelStatusesDao
    abstract fun funnelsDao(): FunnelsDao
    abstract fun currenciesDao(): CurrenciesDao
    // Comes from the taskManager.tasks package but is grouped with the deal DAOs.
    abstract fun taskByDealDao(): TaskByDealDao
    abstract fun tagByDealDao(): TagByDealDao

    // DAOs to BASE
    abstract fun optionsFieldDao(): OptionsFieldDao
    // Separate from customFieldsTaskDao and customFieldsDealDao. The three are distinct DAOs.
    abstract fun customFieldsDao(): CustomFieldsDao
    abstract fun availableServicesDao(): AvailableServicesDao
    abstract fun notificationsDao(): NotificationsDao
    abstract fun avatarBaseDao(): AvatarBaseDao

    //DAOs to KNOWLEDGE BASE
    abstract fun articleKnowledgeBaseDao(): ArticleKnowledgeBaseDao
    abstract fun treeFavArticleKnowledgeBaseDao(): TreeFavArticleKnowledgeBaseDao
    abstract fun treeArticleKnowledgeBaseDao(): TreeArticleKnowledgeBaseDao
    abstract fun treeAvailableArticleKnowledgeBaseDao(): TreeAvailableArticleKnowledgeBaseDao
}
