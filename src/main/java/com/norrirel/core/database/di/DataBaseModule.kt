/*
 * Builds the app's single Room database and exposes each of its DAOs and a matching database
 * repository to Hilt for injection. Data flows one way: the name string feeds the database
 * builder, the database feeds every DAO provider through an accessor on AppDatabase, and each
 * repository provider receives its DAO by type. Every binding except the name is scoped to the
 * singleton component, so all injectors share one database, one instance of each DAO and one of
 * each repository. Dagger works out the order of construction from the parameters, so the order of
 * declarations here does not matter.
 */
package com.norrirel.core.database.di

import android.content.Context

import androidx.room.Room

import com.norrirel.core.database.AppDatabase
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
import com.norrirel.core.database.repository.base.AvatarDataBaseRepository
import com.norrirel.core.database.repository.base.CustomFieldsDataBaseRepository
import com.norrirel.core.database.repository.base.MemberDataBaseRepository
import com.norrirel.core.database.repository.base.NotificationDataBaseRepository
import com.norrirel.core.database.repository.base.OptionsFieldsDataBaseRepository
import com.norrirel.core.database.repository.base.TeamsDataBaseRepository
import com.norrirel.core.database.repository.crm.CommentsDealDataBaseRepository
import com.norrirel.core.database.repository.crm.ContactDataBaseRepository
import com.norrirel.core.database.repository.crm.ContactsOfDealDataBaseRepository
import com.norrirel.core.database.repository.crm.ContactsOfOrganizationDataBaseRepository
import com.norrirel.core.database.repository.crm.CurrenciesDataBaseRepository
import com.norrirel.core.database.repository.crm.CustomFieldsDealDataBaseRepository
import com.norrirel.core.database.repository.crm.DealDataBaseRepository
import com.norrirel.core.database.repository.crm.DealsForStatusDataBaseRepository
import com.norrirel.core.database.repository.crm.FilesDealDataBaseRepository
import com.norrirel.core.database.repository.crm.FunnelDataBaseRepository
import com.norrirel.core.database.repository.crm.FunnelStatusesDataBaseRepository
import com.norrirel.core.database.repository.crm.OrganizationDataBaseRepository
import com.norrirel.core.database.repository.crm.OrganizationsOfDealDataBaseRepository
import com.norrirel.core.database.repository.crm.SignsFileDealDataBaseRepository
import com.norrirel.core.database.repository.crm.TagsByDealDataBaseRepository
import com.norrirel.core.database.repository.crm.TasksByDealDataBaseRepository
import com.norrirel.core.database.repository.knowledgeBase.ArticleKnowledgeBaseDataBaseRepository
import com.norrirel.core.database.repository.knowledgeBase.TreeArticleKnowledgeBaseDataBaseRepository
import com.norrirel.core.database.repository.knowledgeBase.TreeAvailableArticleKnowledgeBaseDataBaseRepository
import com.norrirel.core.database.repository.knowledgeBase.TreeFavArticleKnowledgeBaseDataBaseRepository
import com.norrirel.core.database.repository.task.AccessPermissionTeamDataBaseRepository
import com.norrirel.core.database.repository.task.BoardDataBaseRepository
import com.norrirel.core.database.repository.task.ColumnDataBaseRepository
import com.norrirel.core.database.repository.task.CommentsTaskDataBaseRepository
import com.norrirel.core.database.repository.task.CustomFieldsTaskDataBaseRepository
import com.norrirel.core.database.repository.task.FilesTaskDataBaseRepository
import com.norrirel.core.database.repository.task.IntervalPomodoraTaskDataBaseRepository
import com.norrirel.core.database.repository.task.PortfoliosDataBaseRepository
import com.norrirel.core.database.repository.task.PortfoliosHierarchyDataBaseRepository
import com.norrirel.core.database.repository.task.ProjectDataBaseRepository
import com.norrirel.core.database.repository.task.ReminderDataBaseRepository
import com.norrirel.core.database.repository.task.RepeatDataBaseRepository
import com.norrirel.core.database.repository.task.RolesDataBaseRepository
import com.norrirel.core.database.repository.task.SignsFileTaskDataBaseRepository
import com.norrirel.core.database.repository.task.TagsByTaskDataBaseRepository
import com.norrirel.core.database.repository.task.TagsDataBaseRepository
import com.norrirel.core.database.repository.task.TaskDataBaseRepository
import com.norrirel.core.database.repository.task.TasksForBoardDataBaseRepository
import com.norrirel.core.database.repository.task.TasksForDateDataBaseRepository
import com.norrirel.core.database.repository.task.TasksForGroupDataBaseRepository
import com.norrirel.core.database.repository.task.TasksForWidgetDataBaseRepository
import com.norrirel.core.database.repository.workspace.RolesMemberDataBaseRepository
import com.norrirel.core.database.repository.workspace.TeamWorkspaceDataBaseRepository
import com.norrirel.core.database.repository.workspace.WorkspaceDataBaseRepository

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

/**
 * Installed in SingletonComponent, so these bindings last as long as the application and can be
 * injected anywhere in the Hilt graph. The class holds no state of its own; Dagger creates it only
 * to call the provider methods.
 */
@Module
@InstallIn(SingletonComponent::class)
class DataBaseModule {

    /**
     * The qualifier keeps this String apart from any other String binding, and only a parameter
     * marked with the same qualifier receives it. It is not scoped, but it always returns the same
     * constant. Changing the constant makes Room open a different file under the app's database
     * directory, leaving the existing data behind in the old one.
     */
    @DatabaseInfo
    @Provides
    fun providerDatabaseName(): String = "norrirel.db"

    /**
     * Uses the application context rather than an Activity, so the database outlives any screen.
     * The singleton scope matters because a second build would open a separate connection to the
     * same file. With fallbackToDestructiveMigration, a schema version change that has no
     * migration path makes Room drop and recreate all tables instead of throwing, so rows stored
     * only here are lost. Room opens the file on the first query, not at this call.
     */
    @Provides
    @Singleton
    fun providerAppDatabase(@DatabaseInfo dbName: String, @ApplicationContext context: Context) =
        Room.databaseBuilder(
            context,
            AppDatabase::class.java,
            dbName
        ).fallbackToDestructiveMigration()
            .build()

    //BaseDao
    @Provides
    @Singleton
    fun providerMembersDao(db: AppDatabase) = db.membersDao()

    /**
     * Receives the MembersDao bound just above from the shared AppDatabase. Because both bindings
     * are singletons, the repository and anything that injects the DAO directly hold the same
     * instance.
     */
    @Provides
    @Singleton
    fun providerMemberRepository(dao: MembersDao) = MemberDataBaseRepository(dao)

    /**
     * Exposes the team-workspace DAO from the shared database. Like every DAO provider here it
     * needs AppDatabase, so Dagger builds the database before it hands out the first DAO.
     */
    @Provides
    @Singleton
    fun providerTeamWorkspaceDao(db: AppDatabase) = db.teamWorkspaceDao()

    /**
     * Dagger matches this parameter by type alone. The DAO sits in the taskManager package and the
     * repository in workspace, and the pairing holds only while db.teamWorkspaceDao() returns
     * TeamWorkspaceDao.
     */
    @Provides
    @Singleton
    fun providerTeamWorkspaceDataBaseRepository(dao: TeamWorkspaceDao) =
        TeamWorkspaceDataBaseRepository(dao)

    /**
     * The return type is inferred from the accessor on AppDatabase, and that inferred type is what
     * Dagger binds, so changing the accessor's declared type changes this binding with it.
     */
    @Provides
    @Singleton
    fun providerWorkspacesDao(db: AppDatabase) = db.workspacesDao()

    /**
     * WorkspaceDataBaseRepository is built once and shared, so any state it keeps between calls is
     * seen by every injector.
     */
    @Provides
    @Singleton
    fun providerWorkspacesRepository(dao: WorkspacesDao) = WorkspaceDataBaseRepository(dao)

    /**
     * Projects DAO, scoped once per application like every DAO provider in this module.
     */
    @Provides
    @Singleton
    fun providerProjectsDao(db: AppDatabase) = db.projectsDao()

    /**
     * The provider name differs from the repository type, but Dagger ignores method names and
     * resolves only the returned type, ProjectDataBaseRepository.
     */
    @Provides
    @Singleton
    fun providerProjectDataBaseRepository(dao: ProjectsDao) = ProjectDataBaseRepository(dao)

    //PortfoliosDao
    @Provides
    @Singleton
    fun providerPortfolioDao(db: AppDatabase) = db.portfolioDao()

    /**
     * Binds PortfoliosDataBaseRepository. Dagger would reject a second provider of the same type
     * in this component as a duplicate binding at compile time.
     */
    @Provides
    @Singleton
    fun providerPortfoliosDataBaseRepository(dao: PortfolioDao) =
        PortfoliosDataBaseRepository(dao)

    //PortfoliosHierarchyDao
    @Provides
    @Singleton
    fun providerPortfolioHierarchyDao(db: AppDatabase) = db.portfolioHierarchyDao()

    /**
     * The hierarchy repository is separate from the portfolio one: each has its own DAO, and the
     * only thing they share is AppDatabase.
     */
    @Provides
    @Singleton
    fun providerPortfoliosHierarchyDataBaseRepository(dao: PortfolioHierarchyDao) =
        PortfoliosHierarchyDataBaseRepository(dao)

    //Task
    @Provides
    @Singleton
    fun providerTasksDao(db: AppDatabase) = db.tasksDao()

    //TasksForDate
    @Provides
    @Singleton
    fun providerTasksForDateDao(db: AppDatabase) = db.tasksForDateDao()

    /**
     * The dated-task lookups have their own DAO and repository, independent of the TasksDao that
     * TaskDataBaseRepository uses.
     */
    @Provides
    @Singleton
    fun providerTasksForDateDataBaseRepository(dao: TasksForDateDao) =
        TasksForDateDataBaseRepository(dao)

    //TasksForWidget
    @Provides
    @Singleton
    fun providerTasksForWidgetDao(db: AppDatabase) = db.tasksForWidgetDao()

    /**
     * Widget task lookups go through their own DAO. As a singleton, this repository is shared with
     * every other injector in the process.
     */
    @Provides
    @Singleton
    fun providerTasksForWidgetDataBaseRepository(dao: TasksForWidgetDao) =
        TasksForWidgetDataBaseRepository(dao)

    //TaskForGroup
    @Provides
    @Singleton
    fun providerTasksForGroupDao(db: AppDatabase) = db.tasksForGroupDao()

    /**
     * Grouped-task repository. Its DAO comes from the provider just above, which returns the
     * accessor result unchanged.
     */
    @Provides
    @Singleton
    fun providerTasksForGroupDataBaseRepository(dao: TasksForGroupDao) =
        TasksForGroupDataBaseRepository(dao)

    //TaskForBoard
    @Provides
    @Singleton
    fun providerTasksForBoardDao(db: AppDatabase) = db.tasksForBoardDao()

    /**
     * Board-task repository. The TaskDataBaseRepository provider that follows takes the TasksDao
     * bound at the start of the task section; Dagger links the two by type wherever they are
     * declared.
     */
    @Provides
    @Singleton
    fun providerTasksForBoardDataBaseRepository(dao: TasksForBoardDao) =
        TasksForBoardDataBaseRepository(dao)

    //TaskRepository
    @Provides
    @Singleton
    fun providerTaskDataBaseRepository(dao: TasksDao) =
        TaskDataBaseRepository(dao)

    //BoardDao
    @Provides
    @Singleton
    fun providerBoardDao(db: AppDatabase) = db.boardDao()

    /**
     * Board repository over BoardDao. Like every repository here, it receives only its DAO and
     * never the database itself.
     */
    @Provides
    @Singleton
    fun providerBoardDataBaseRepository(dao: BoardDao) = BoardDataBaseRepository(dao)

    //ColumnDao
    @Provides
    @Singleton
    fun providerColumnDao(db: AppDatabase) = db.columnDao()

    /**
     * Column repository over ColumnDao, with one shared instance for the whole application.
     */
    @Provides
    @Singleton
    fun providerColumnDataBaseRepository(dao: ColumnDao) = ColumnDataBaseRepository(dao)

    //FileDao
    @Provides
    @Singleton
    fun providerFileDao(db: AppDatabase) = db.fileDao()

    /**
     * The DAO accessor is named fileDao, but the bound type is FileTaskDao, which is what this
     * parameter asks for. Deal files use the separate FileDealDao type further down.
     */
    @Provides
    @Singleton
    fun providerFilesDataBaseRepository(dao: FileTaskDao) =
        FilesTaskDataBaseRepository(dao)

    //TagDao
    @Provides
    @Singleton
    fun providerTagByTaskDao(db: AppDatabase) = db.tagByTaskDao()

    /**
     * Task tags are bound through TagByTaskDao. General tags have their own TagsDao and repository
     * below, so the two do not collide.
     */
    @Provides
    @Singleton
    fun providerTagsByTaskDataBaseRepository(dao: TagByTaskDao) =
        TagsByTaskDataBaseRepository(dao)

    //CommentDao
    @Provides
    @Singleton
    fun providerCommentDao(db: AppDatabase) = db.commentDao()

    /**
     * The accessor is commentDao, but its type is CommentTaskDao. Deal comments use
     * CommentDealDao, so the two bindings never collide.
     */
    @Provides
    @Singleton
    fun providerCommentsTaskDataBaseRepository(dao: CommentTaskDao) =
        CommentsTaskDataBaseRepository(dao)

    //IntervalPomodoraDao
    @Provides
    @Singleton
    fun providerIntervalPomodoraDao(db: AppDatabase) = db.intervalPomodoraDao()

    /**
     * Interval repository for tasks, with IntervalPomodoraDao as its only dependency.
     */
    @Provides
    @Singleton
    fun providerIntervalPomodoraTaskDataBaseRepository(dao: IntervalPomodoraDao) =
        IntervalPomodoraTaskDataBaseRepository(dao)

    //ReminderDao
    @Provides
    @Singleton
    fun providerReminderDao(db: AppDatabase) = db.reminderDao()

    /**
     * Reminder repository over ReminderDao. Both are application-scoped, so every reader of
     * reminders goes through the same DAO instance.
     */
    @Provides
    @Singleton
    fun providerReminderDataBaseRepository(dao: ReminderDao) =
        ReminderDataBaseRepository(dao)

    //RepeatTaskDao
    @Provides
    @Singleton
    fun providerRepeatTaskDao(db: AppDatabase) = db.repeatTaskDao()

    /**
     * RepeatDataBaseRepository wraps RepeatTaskDao. The type names differ, and only the parameter
     * type ties them together.
     */
    @Provides
    @Singleton
    fun providerRepeatDataBaseRepository(dao: RepeatTaskDao) =
        RepeatDataBaseRepository(dao)

    //SignsFilesTaskDao
    @Provides
    @Singleton
    fun ProvidesignsFilesDao(db: AppDatabase) = db.signsFilesTaskDao()

    /**
     * SignsFilesTaskDao and the deal-side SignsFilesDealDao are distinct types, so each repository
     * gets only its own DAO.
     */
    @Provides
    @Singleton
    fun ProvidesignsFileDataBaseRepository(dao: SignsFilesTaskDao) =
        SignsFileTaskDataBaseRepository(dao)

    //TagsDao
    @Provides
    @Singleton
    fun providerTagsDao(db: AppDatabase) = db.tagsDao()

    /**
     * General tags over TagsDao, a separate type from the TagByTaskDao and TagByDealDao bindings.
     */
    @Provides
    @Singleton
    fun providerTagsDataBaseRepository(dao: TagsDao) =
        TagsDataBaseRepository(dao)

    //ArticleKnowledgeBaseDao
    @Provides
    @Singleton
    fun providerArticleKnowledgeBaseDao(db: AppDatabase) = db.articleKnowledgeBaseDao()

    /**
     * Knowledge-base articles. This repository and the three tree repositories that follow each
     * get a different DAO from the same database.
     */
    @Provides
    @Singleton
    fun providerArticleKnowledgeBaseDataBaseRepository(dao: ArticleKnowledgeBaseDao) =
        ArticleKnowledgeBaseDataBaseRepository(dao)

    //AvatarBaseDao
    @Provides
    @Singleton
    fun providerAvatarBaseDao(db: AppDatabase) = db.avatarBaseDao()

    /**
     * Avatar repository over AvatarBaseDao, which comes from the base package along with the
     * members and teams DAOs.
     */
    @Provides
    @Singleton
    fun providerAvatarDataBaseRepository(dao: AvatarBaseDao) = AvatarDataBaseRepository(dao)

    //TreeArticleKnowledgeBaseDao
    @Provides
    @Singleton
    fun providerTreeArticleKnowledgeBaseDao(db: AppDatabase) = db.treeArticleKnowledgeBaseDao()

    /**
     * Article-tree repository. The Fav and available trees below use separate DAO types, so each
     * repository reads only through its own DAO.
     */
    @Provides
    @Singleton
    fun providerTreeArticleKnowledgeBaseDataBaseRepository(dao: TreeArticleKnowledgeBaseDao) =
        TreeArticleKnowledgeBaseDataBaseRepository(dao)

    //TreeFavoritesArticleKnowledgeBaseDao
    @Provides
    @Singleton
    fun providerTreeFavArticleKnowledgeBaseDao(db: AppDatabase) = db.treeFavArticleKnowledgeBaseDao()

    /**
     * Fav-tree repository, resolved by type from TreeFavArticleKnowledgeBaseDao.
     */
    @Provides
    @Singleton
    fun providerTreeFavArticleKnowledgeBaseDataBaseRepository(dao: TreeFavArticleKnowledgeBaseDao) =
        TreeFavArticleKnowledgeBaseDataBaseRepository(dao)

    //TreeAvailableArticleKnowledgeBaseDao
    @Provides
    @Singleton
    fun providerTreeAvailableArticleKnowledgeBaseDao(db: AppDatabase) =
        db.treeAvailableArticleKnowledgeBaseDao()

    /**
     * Available-tree repository. Its DAO provider above splits the call across two lines but
     * returns the accessor result unchanged.
     */
    @Provides
    @Singleton
    fun providerTreeAvailableArticleKnowledgeBaseDataBaseRepository(dao: TreeAvailableArticleKnowledgeBaseDao) =
        TreeAvailableArticleKnowledgeBaseDataBaseRepository(dao)

    //FunnelsDao
    @Provides
    @Singleton
    fun providerFunnelsDao(db: AppDatabase) = db.funnelsDao()

    /**
     * The DAO bound is FunnelsDao from the CRM package. Only that type reaches
     * FunnelDataBaseRepository.
     */
    @Provides
    @Singleton
    fun providerFunnelDataBaseRepository(dao: FunnelsDao) =
        FunnelDataBaseRepository(dao)

    //ContactsDao
    @Provides
    @Singleton
    fun providerContactDao(db: AppDatabase) = db.contactDao()

    /**
     * Contact repository over ContactDao. Contacts linked to deals and to organizations have their
     * own DAOs and repositories further down.
     */
    @Provides
    @Singleton
    fun providerContactDataBaseRepository(dao: ContactDao) =
        ContactDataBaseRepository(dao)

    //OrganizationDao
    @Provides
    @Singleton
    fun providerOrganizationDao(db: AppDatabase) = db.organizationDao()

    /**
     * Organization repository over OrganizationDao, shared as one instance across the application.
     */
    @Provides
    @Singleton
    fun providerOrganizationDataBaseRepository(dao: OrganizationDao) =
        OrganizationDataBaseRepository(dao)

    //CurrenciesDao
    @Provides
    @Singleton
    fun providerCurrenciesDao(db: AppDatabase) = db.currenciesDao()

    /**
     * Currency repository over CurrenciesDao. It is one scoped instance, so every consumer reads
     * through the same DAO.
     */
    @Provides
    @Singleton
    fun providerCurrenciesDataBaseRepository(dao: CurrenciesDao) =
        CurrenciesDataBaseRepository(dao)

    //DealDao
    @Provides
    @Singleton
    fun providerDealDao(db: AppDatabase) = db.dealDao()

    /**
     * Deal repository over DealDao. A deal's tags, tasks, comments, files, contacts and
     * organizations each have their own repository below and do not go through this one.
     */
    @Provides
    @Singleton
    fun providerDealDataBaseRepository(dao: DealDao) =
        DealDataBaseRepository(dao)

    //DealsForStatusFunnelDao
    @Provides
    @Singleton
    fun providerDealsForStatusFunnelDao(db: AppDatabase) = db.dealsForStatusFunnelDao()

    /**
     * DealsForStatusDataBaseRepository takes the DAO named DealsForStatusFunnelDao. The shorter
     * repository name makes no difference, because Dagger matches by type.
     */
    @Provides
    @Singleton
    fun providerDealsForStatusDataBaseRepository(dao: DealsForStatusFunnelDao) =
        DealsForStatusDataBaseRepository(dao)

    //FunnelStatusesDao
    @Provides
    @Singleton
    fun providerFunnelStatusesDao(db: AppDatabase) = db.funnelStatusesDao()

    /**
     * Funnel statuses are bound separately from FunnelsDao, so the funnel repository and the
     * status repository never share a DAO.
     */
    @Provides
    @Singleton
    fun providerFunnelStatusesDataBaseRepository(dao: FunnelStatusesDao) =
        FunnelStatusesDataBaseRepository(dao)

    //TagsByDealDao
    @Provides
    @Singleton
    fun providerTagByDealDao(db: AppDatabase) = db.tagByDealDao()

    /**
     * TagByDealDao is imported from the taskManager package, yet it feeds a repository in crm.
     * Dagger resolves it by type whatever its package.
     */
    @Provides
    @Singleton
    fun providerTagsByDealDataBaseRepository(dao: TagByDealDao) =
        TagsByDealDataBaseRepository(dao)

    //TaskByDealDao
    @Provides
    @Singleton
    fun providerTaskByDealDao(db: AppDatabase) = db.taskByDealDao()

    /**
     * Links tasks to deals through TaskByDealDao from the tasks package. This repository is
     * separate from TaskDataBaseRepository.
     */
    @Provides
    @Singleton
    fun providerTasksByDealDataBaseRepository(dao: TaskByDealDao) =
        TasksByDealDataBaseRepository(dao)

    //CommentsDealDao
    @Provides
    @Singleton
    fun providerCommentDealDao(db: AppDatabase) = db.commentDealDao()

    /**
     * Deal comments, kept apart from task comments by their own DAO type, CommentDealDao.
     */
    @Provides
    @Singleton
    fun providerCommentsDealDataBaseRepository(dao: CommentDealDao) =
        CommentsDealDataBaseRepository(dao)

    //FileDealDao
    @Provides
    @Singleton
    fun providerFileDealDao(db: AppDatabase) = db.fileDealDao()

    /**
     * Files attached to deals. The bound type is FilesDealDataBaseRepository, even though the
     * provider name says FileDeal.
     */
    @Provides
    @Singleton
    fun providerFileDealDataBaseRepository(dao: FileDealDao) =
        FilesDealDataBaseRepository(dao)

    //SignsFilesDealDao
    @Provides
    @Singleton
    fun ProviderSignsFilesDealDao(db: AppDatabase) = db.signsFilesDealDao()

    /**
     * SignsFilesDealDao supplies this repository. The provider name's capital letter has no
     * effect, because Dagger binds by return type.
     */
    @Provides
    @Singleton
    fun ProviderSignsFileDealDataBaseRepository(dao: SignsFilesDealDao) =
        SignsFileDealDataBaseRepository(dao)

    //RolesDao
    @Provides
    @Singleton
    fun providerRolesDao(db: AppDatabase) = db.rolesDao()

    /**
     * Roles repository over RolesDao. The member side of roles comes through RolesMemberDao in the
     * next pair.
     */
    @Provides
    @Singleton
    fun providerRolesDataBaseRepository(dao: RolesDao) =
        RolesDataBaseRepository(dao)

    //RolesMemberDao
    @Provides
    @Singleton
    fun providerRolesMemberDao(db: AppDatabase) = db.rolesMemberDao()

    /**
     * RolesMemberDao is in taskManager while its repository is in workspace; the binding works
     * purely by type.
     */
    @Provides
    @Singleton
    fun providerRolesMemberDataBaseRepository(dao: RolesMemberDao) =
        RolesMemberDataBaseRepository(dao)

    //AccessPermissionTeamProject
    @Provides
    @Singleton
    fun providerAccessPermissionTeamProjectDao(db: AppDatabase) =
        db.accessPermissionTeamProjectDao()

    /**
     * The repository is AccessPermissionTeamDataBaseRepository, built from
     * AccessPermissionTeamProjectDao. The names differ, and only the type link counts.
     */
    @Provides
    @Singleton
    fun providerAccessPermissionTeamProjectDataBaseRepository(dao: AccessPermissionTeamProjectDao) =
        AccessPermissionTeamDataBaseRepository(dao)

    //TeamsDao
    @Provides
    @Singleton
    fun providerTeamsDao(db: AppDatabase) = db.teamsDao()

    /**
     * Teams repository over TeamsDao from the base package, separate from the team-workspace
     * binding near the top.
     */
    @Provides
    @Singleton
    fun providerTeamsDataBaseRepository(dao: TeamsDao) =
        TeamsDataBaseRepository(dao)

    //ContactsOfDealDao
    @Provides
    @Singleton
    fun providerContactsOfDealDao(db: AppDatabase) = db.contactsOfDealDao()

    /**
     * Contacts of deals through ContactsOfDealDao, a separate type from ContactDao, so the two
     * bindings do not collide.
     */
    @Provides
    @Singleton
    fun providerContactsOfDealDataBaseRepository(dao: ContactsOfDealDao) =
        ContactsOfDealDataBaseRepository(dao)

    //OrganizationsOfDealDao
    @Provides
    @Singleton
    fun providerOrganizationsOfDealDao(db: AppDatabase) = db.organizationsOfDealDao()

    /**
     * Organizations of deals through OrganizationsOfDealDao, which is kept separate from
     * OrganizationDao.
     */
    @Provides
    @Singleton
    fun providerOrganizationsOfDealDataBaseRepository(dao: OrganizationsOfDealDao) =
        OrganizationsOfDealDataBaseRepository(dao)

    //ContactsOfOrganizationDao
    @Provides
    @Singleton
    fun providerContactsOfOrganizationDao(db: AppDatabase) = db.contactsOfOrganizationDao()

    /**
     * Contacts of organizations through ContactsOfOrganizationDao. Each of the three relation
     * repositories gets only its own DAO.
     */
    @Provides
    @Singleton
    fun providerContactsOfOrganizationDataBaseRepository(dao: ContactsOfOrganizationDao) =
        ContactsOfOrganizationDataBaseRepository(dao)

    //NotificationsDao
    @Provides
    @Singleton
    fun providerNotificationsDao(db: AppDatabase) = db.notificationsDao()

    /**
     * Notification repository over NotificationsDao. It is a singleton, so every injector reads
     * through the same DAO instance.
     */
    @Provides
    @Singleton
    fun providerNotificationDataBaseRepository(dao: NotificationsDao) =
        NotificationDataBaseRepository(dao)

    //CustomFieldsDao
    @Provides
    @Singleton
    fun providerCustomFieldsDao(db: AppDatabase) = db.customFieldsDao()

    /**
     * General custom fields over CustomFieldsDao. The task and deal variants at the end use
     * separate DAO types with their own repositories.
     */
    @Provides
    @Singleton
    fun providerCustomFieldsDataBaseRepository(dao: CustomFieldsDao) =
        CustomFieldsDataBaseRepository(dao)

    /**
     * Options-field DAO, taken from the shared database like every other DAO here.
     */
    @Provides
    @Singleton
    fun providerOptionsFieldDao(db: AppDatabase) = db.optionsFieldDao()

    /**
     * Options-field repository, resolved by type from OptionsFieldDao, which is imported from the
     * base package like CustomFieldsDao.
     */
    @Provides
    @Singleton
    fun providerOptionsFieldsDataBaseRepository(dao: OptionsFieldDao) =
        OptionsFieldsDataBaseRepository(dao)

    //AvailableServicesDao
    @Provides
    @Singleton
    fun providerAvailableServicesDao(db: AppDatabase) = db.availableServicesDao()

    //CustomFieldsTaskDao
    @Provides
    @Singleton
    fun providerCustomFieldsTaskDao(db: AppDatabase) = db.customFieldsTaskDao()

    /**
     * Task custom fields. CustomFieldsTaskDao is a different type from CustomFieldsDao, so Dagger
     * keeps the two bindings apart.
     */
    @Provides
    @Singleton
    fun providerCustomFieldsTaskDataBaseRepository(dao: CustomFieldsTaskDao) =
        CustomFieldsTaskDataBaseRepository(dao)

    //CustomFieldsDealDao
    @Provides
    @Singleton
    fun providerCustomFieldsDealDao(db: AppDatabase) = db.customFieldsDealDao()

    /**
     * Deal custom fields, the last pair. A new DAO follows the same two steps: a provider that
     * takes AppDatabase, then a repository provider that takes that DAO type.
     */
    @Provides
    @Singleton
    fun providerCustomFieldsDealDataBaseRepository(dao: CustomFieldsDealDao) =
        CustomFieldsDealDataBaseRepository(dao)
}
