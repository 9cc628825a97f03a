/*
 * Declares the Room database: the annotation lists the 60 entity classes and the schema version,
 * and the abstract class exposes 51 DAO getters. Room's annotation processor generates the
 * concrete subclass, implementing every getter and checking every DAO query against the listed
 * tables at build time. Callers build one instance with Room's builder and reach tables only
 * through the DAOs it hands out, so all of them work on the same database file and schema. The
 * imports show the DAOs spread over the dao packages base, crm, taskManager, taskManager.tasks and
 * knowledgeBase, and the entity models over base, crm, task, workspace, knowledgeBase and the
 * models root.
 */
package com.norrirel.core.database

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.norrirel.core.database.constants.DataBaseConstants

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
import com.norrirel.core.database.models.ContactItemEntity
import com.norrirel.core.database.models.ContactsOfDealItemEntity
import com.norrirel.core.database.models.ContactsOfOrganizationItemEntity
import com.norrirel.core.database.models.CurrencyItemEntity
import com.norrirel.core.database.models.DailyCountTasksEntity
import com.norrirel.core.database.models.DealItemEntity
import com.norrirel.core.database.models.FunnelItemEntity
import com.norrirel.core.database.models.FunnelStatusesItemEntity
import com.norrirel.core.database.models.MemberEntity
import com.norrirel.core.database.models.NotificationItemEntity
import com.norrirel.core.database.models.OrganizationItemEntity
import com.norrirel.core.database.models.OrganizationsOfDealItemEntity
import com.norrirel.core.database.models.ProjectItemEntity
import com.norrirel.core.database.models.TaskEntity
import com.norrirel.core.database.models.WorkspaceItemEntity
import com.norrirel.core.database.models.base.accessPermission.AccessPermissionTeamItemEntity
import com.norrirel.core.database.models.base.availableServices.AvailableServicesEntity
import com.norrirel.core.database.models.base.avatar.AvatarColorBaseEntity
import com.norrirel.core.database.models.base.avatar.AvatarEmojiBaseEntity
import com.norrirel.core.database.models.base.avatar.AvatarEmojiGroupBaseEntity
import com.norrirel.core.database.models.base.avatar.AvatarIconBaseEntity
import com.norrirel.core.database.models.base.avatar.AvatarMainGalleriesBaseEntity
import com.norrirel.core.database.models.base.avatar.AvatarMainGalleriesGroupBaseEntity
import com.norrirel.core.database.models.base.avatar.cover.AvatarGalleriesBaseEntity
import com.norrirel.core.database.models.base.avatar.cover.AvatarGalleriesGroupBaseEntity
import com.norrirel.core.database.models.base.avatar.cover.AvatarGradientBaseEntity
import com.norrirel.core.database.models.base.customFields.CustomFieldEntity
import com.norrirel.core.database.models.base.customFields.OptionFieldEntity
import com.norrirel.core.database.models.base.roles.RoleItemEntity
import com.norrirel.core.database.models.base.roles.RoleMemberItemEntity
import com.norrirel.core.database.models.base.tags.TagItemEntity
import com.norrirel.core.database.models.crm.comments.CommentDealItemEntity
import com.norrirel.core.database.models.crm.customFields.CustomFieldsDealItemEntity
import com.norrirel.core.database.models.crm.deals.DealsForStatusFunnelEntity
import com.norrirel.core.database.models.crm.file.FileDealItemEntity
import com.norrirel.core.database.models.crm.signs.SignsDealItemEntity
import com.norrirel.core.database.models.crm.tags.TagByDealItemEntity
import com.norrirel.core.database.models.crm.tasks.TaskByDealItemEntity
import com.norrirel.core.database.models.knowledgeBase.ArticleKnowledgeBaseEntity
import com.norrirel.core.database.models.knowledgeBase.TreeArticleKnowledgeBaseEntity
import com.norrirel.core.database.models.knowledgeBase.TreeAvailableArticleKnowledgeBaseEntity
import com.norrirel.core.database.models.knowledgeBase.TreeFavArticleKnowledgeBaseEntity
import com.norrirel.core.database.models.task.board.BoardItemEntity
import com.norrirel.core.database.models.task.column.ColumnItemEntity
import com.norrirel.core.database.models.task.comments.CommentTaskItemEntity
import com.norrirel.core.database.models.task.customFields.CustomFieldsTaskItemEntity
import com.norrirel.core.database.models.task.file.FileTaskItemEntity
import com.norrirel.core.database.models.task.file.teams.TeamsItemEntity
import com.norrirel.core.database.models.task.hierarchy.PortfoliosHierarchyItemEntity
import com.norrirel.core.database.models.task.intervalPomodora.IntervalPomodoraItemEntity
import com.norrirel.core.database.models.task.portfolio.PortfolioItemEntity
import com.norrirel.core.database.models.task.reminder.ReminderItemEntity
import com.norrirel.core.database.models.task.repeat.RepeatItemEntity
import com.norrirel.core.database.models.task.signs.SignsTaskItemEntity
import com.norrirel.core.database.models.task.tags.TagByTaskItemEntity
import com.norrirel.core.database.models.task.tasks.TasksForBoardEntity
import com.norrirel.core.database.models.task.tasks.TasksForDateEntity
import com.norrirel.core.database.models.task.tasks.TasksForGroupEntity
import com.norrirel.core.database.models.task.tasks.TasksForWidgetEntity
import com.norrirel.core.database.models.workspace.TeamWorkspaceEntity

/**
 * Each listed class becomes a table. A DAO query on a table not listed here fails at compile time.
 * Any change to a listed entity's schema needs a version bump and a migration, or existing
 * installs cannot open the database. exportSchema = true writes the schema file that migrations
 * are checked against.
 */
@Database(
    entities = [
        BoardItemEntity::class,
        ColumnItemEntity::class,
        CommentTaskItemEntity::class,
        FileTaskItemEntity::class,
        IntervalPomodoraItemEntity::class,
        MemberEntity::class,
        ProjectItemEntity::class,
        ReminderItemEntity::class,
        RepeatItemEntity::class,
        SignsTaskItemEntity::class,
        TagByTaskItemEntity::class,
        TagItemEntity::class,
        TaskEntity::class,
        WorkspaceItemEntity::class,
        TeamWorkspaceEntity::class,
        ArticleKnowledgeBaseEntity::class,
        TreeArticleKnowledgeBaseEntity::class,
        TreeFavArticleKnowledgeBaseEntity::class,
        TreeAvailableArticleKnowledgeBaseEntity::class,
        AvatarGalleriesBaseEntity::class,
        AvatarGalleriesGroupBaseEntity::class,
        AvatarGradientBaseEntity::class,
        AvatarColorBaseEntity::class,
        AvatarEmojiBaseEntity::class,
        AvatarIconBaseEntity::class,
        AvatarMainGalleriesBaseEntity::class,
        AvatarMainGalleriesGroupBaseEntity::class,
        AvatarEmojiGroupBaseEntity::class,
        DailyCountTasksEntity::class,
        FunnelItemEntity::class,
        ContactItemEntity::class,
        OrganizationItemEntity::class,
        CurrencyItemEntity::class,
        DealItemEntity::class,
        FunnelStatusesItemEntity::class,
        TagByDealItemEntity::class,
        TaskByDealItemEntity::class,
        CommentDealItemEntity::class,
        FileDealItemEntity::class,
        SignsDealItemEntity::class,
        RoleItemEntity::class,
        RoleMemberItemEntity::class,
        AccessPermissionTeamItemEntity::class,
        TeamsItemEntity::class,
        PortfoliosHierarchyItemEntity::class,
        PortfolioItemEntity::class,
        ContactsOfOrganizationItemEntity::class,
        ContactsOfDealItemEntity::class,
        OrganizationsOfDealItemEntity::class,
        AvailableServicesEntity::class,
        NotificationItemEntity::class,
        TasksForDateEntity::class,
        TasksForWidgetEntity::class,
        TasksForGroupEntity::class,
        TasksForBoardEntity::class,
        DealsForStatusFunnelEntity::class,
        CustomFieldEntity::class,
        OptionFieldEntity::class,
        CustomFieldsTaskItemEntity::class,
        CustomFieldsDealItemEntity::class
    ], version = DataBaseConstants.VERSION, exportSchema = true
)
/**
 * Converters declared on the database apply to every entity and every DAO in it. Room calls their
 * annotated methods whenever a field or query parameter has a type SQLite cannot store directly,
 * so removing one of these classes breaks compilation of any field that relies on it. Changing
 * what a converter writes changes the stored column contents without any schema change, so rows
 * already written in the old form must still be readable by the new code.
 */
@TypeConverters(
    JsonToForCustomFieldListConverter::class,
    JsonToDealTagsListConverter::class,
    Converter::class
)
abstract class AppDatabase : RoomDatabase() {

    // DAO for Tag Entity
    abstract fun tagsDao(): TagsDao

    // DAOs for Task Entities
    abstract fun boardDao(): BoardDao
    // MembersDao and TeamsDao come from the dao.base package even though they sit under the task
    // heading, so the headings in this class do not follow the DAO packages.
    abstract fun membersDao(): MembersDao
    abstract fun projectsDao(): ProjectsDao
    abstract fun columnDao(): ColumnDao
    // This getter, customFieldsDealDao and customFieldsDao sit beside three custom-field entity
    // classes listed above. Which of those tables each DAO queries is set in the DAO class itself,
    // not here.
    abstract fun customFieldsTaskDao(): CustomFieldsTaskDao
    abstract fun signsFilesTaskDao(): SignsFilesTaskDao
    abstract fun repeatTaskDao(): RepeatTaskDao
    abstract fun reminderDao(): ReminderDao
    // The getter names fileDao and commentDao drop the Task part of FileTaskDao and
    // CommentTaskDao, while their deal counterparts keep it as fileDealDao and commentDealDao.
    abstract fun fileDao(): FileTaskDao
    abstract fun commentDao(): CommentTaskDao
    // This getter and the four after it return types from the dao.taskManager.tasks package, as
    // taskByDealDao further down does.
    abstract fun tasksDao(): TasksDao
    abstract fun tasksForBoardDao(): TasksForBoardDao
    abstract fun tasksForDateDao(): TasksForDateDao
    abstract fun tasksForGroupDao(): TasksForGroupDao
    abstract fun tasksForWidgetDao(): TasksForWidgetDao
    abstract fun intervalPomodoraDao(): IntervalPomodoraDao
    abstract fun portfolioDao(): PortfolioDao
    abstract fun portfolioHierarchyDao(): PortfolioHierarchyDao
    // RolesMemberDao and RolesDao are imported from dao.taskManager, while the role entity classes
    // listed above live under models.base.roles.
    abstract fun rolesMemberDao(): RolesMemberDao
    abstract fun rolesDao(): RolesDao
    // TeamWorkspaceDao and WorkspacesDao are two separate getters, and TeamWorkspaceEntity and
    // WorkspaceItemEntity are both listed as their own tables.
    abstract fun teamWorkspaceDao(): TeamWorkspaceDao
    abstract fun workspacesDao(): WorkspacesDao
    abstract fun teamsDao(): TeamsDao
    abstract fun tagByTaskDao(): TagByTaskDao
    abstract fun accessPermissionTeamProjectDao(): AccessPermissionTeamProjectDao

    // DAOs for Deal Entities
    abstract fun dealDao(): DealDao
    // DealsForStatusFunnelEntity is listed as its own table, separate from DealItemEntity, so the
    // two are stored in different tables.
    abstract fun dealsForStatusFunnelDao(): DealsForStatusFunnelDao
    abstract fun fileDealDao(): FileDealDao
    abstract fun commentDealDao(): CommentDealDao
    abstract fun customFieldsDealDao(): CustomFieldsDealDao
    abstract fun signsFilesDealDao(): SignsFilesDealDao
    abstract fun contactDao(): ContactDao
    abstract fun organizationDao(): OrganizationDao
    // Each of the three getters from here to contactsOfDealDao has an entity class of the same
    // stem listed above, and each of those classes is a table of its own.
    abstract fun contactsOfOrganizationDao(): ContactsOfOrganizationDao
    abstract fun organizationsOfDealDao(): OrganizationsOfDealDao
    abstract fun contactsOfDealDao(): ContactsOfDealDao
    abstract fun funnelStatusesDao(): FunnelStatusesDao
    abstract fun funnelsDao(): FunnelsDao
    abstract fun currenciesDao(): CurrenciesDao
    // TaskByDealDao and TagByDealDao are imported from taskManager packages although they are
    // declared under the deal heading.
    abstract fun taskByDealDao(): TaskByDealDao
    abstract fun tagByDealDao(): TagByDealDao

    // DAOs to BASE
    abstract fun optionsFieldDao(): OptionsFieldDao
    // customFieldsDao and optionsFieldDao come from dao.base, while CustomFieldEntity and
    // OptionFieldEntity are imported from models.base.customFields.
    abstract fun customFieldsDao(): CustomFieldsDao
    abstract fun availableServicesDao(): AvailableServicesDao
    abstract fun notificationsDao(): NotificationsDao
    // A single getter serves the avatar area, while nine avatar entity classes are listed as
    // tables; which of them AvatarBaseDao queries is decided in that DAO.
    abstract fun avatarBaseDao(): AvatarBaseDao

    //DAOs to KNOWLEDGE BASE
    abstract fun articleKnowledgeBaseDao(): ArticleKnowledgeBaseDao
    // The knowledge base has four getters and four entity classes listed above, one article class
    // and three tree classes.
    abstract fun treeFavArticleKnowledgeBaseDao(): TreeFavArticleKnowledgeBaseDao
    abstract fun treeArticleKnowledgeBaseDao(): TreeArticleKnowledgeBaseDao
    // This is the last getter, so a new DAO is added after it or under a heading, because the
    // order of getters has no effect on the schema.
    abstract fun treeAvailableArticleKnowledgeBaseDao(): TreeAvailableArticleKnowledgeBaseDao
}
