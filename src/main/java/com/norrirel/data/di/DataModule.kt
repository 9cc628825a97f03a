/*
 * Binds, in Hilt's application-wide singleton component, each domain repository interface to its
 * data-layer implementation, along with the no-argument mappers, connectivity helpers and
 * context-backed stores those implementations take. Dagger finds every provider by its return
 * type, fills its parameters from this module or elsewhere in the graph, calls it at most once
 * because of the singleton scope, and hands that one instance to every later request. Most
 * repository providers combine a network API or data-provider object, one or more mappers, and a
 * local database repository or DataStore. Several repositories share one instance of
 * TransactionDataProvider, AppDatabase, UserDataStore or ServiceRetrofit. The order of methods in
 * the class has no effect, so a repository provider may sit above the mapper provider it depends
 * on.
 */
package com.norrirel.data.di

import android.content.Context

import com.norrirel.core.database.AppDatabase
import com.norrirel.core.database.dao.TransactionDataProvider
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
import com.norrirel.core.network.api.base.NotificationApi
import com.norrirel.core.network.api.base.SettingsApi
import com.norrirel.core.network.api.crm.AttachmentDealManagerApi
import com.norrirel.core.network.api.crm.CurrenciesManagerApi
import com.norrirel.core.network.api.crm.DealManagerApi
import com.norrirel.core.network.api.crm.FunnelManagerApi
import com.norrirel.core.network.api.crm.FunnelStatusesManagerApi
import com.norrirel.core.network.api.crm.OrganizationManagerApi
import com.norrirel.core.network.api.crm.SignFileDealManagerApi
import com.norrirel.core.network.api.knowledgebase.KnowledgeBaseManagerApi
import com.norrirel.core.network.api.task.AccessPermissionTeamManagerApi
import com.norrirel.core.network.api.task.AttachmentTaskManagerApi
import com.norrirel.core.network.api.task.BoardManagerApi
import com.norrirel.core.network.api.task.ColumnManagerApi
import com.norrirel.core.network.api.task.CommentDealManagerApi
import com.norrirel.core.network.api.task.CommentTaskManagerApi
import com.norrirel.core.network.api.task.ProjectManagerApi
import com.norrirel.core.network.api.task.TagManagerApi
import com.norrirel.core.network.api.task.TaskManagerApi
import com.norrirel.core.network.api.workspace.TeamWorkspaceManagerApi
import com.norrirel.core.network.api.workspace.WorkspaceManagerApi
import com.norrirel.core.network.dataproviders.base.AnalyticDataProviders
import com.norrirel.core.network.dataproviders.base.AvatarDataProviders
import com.norrirel.core.network.dataproviders.base.CustomFieldDataProviders
import com.norrirel.core.network.dataproviders.base.NotificationsDataProviders
import com.norrirel.core.network.dataproviders.base.SettingsDataProviders
import com.norrirel.core.network.dataproviders.base.UserDataProviders
import com.norrirel.core.network.dataproviders.crm.AttachmentDealDataProviders
import com.norrirel.core.network.dataproviders.crm.CommentDealDataProviders
import com.norrirel.core.network.dataproviders.crm.ContactDataProviders
import com.norrirel.core.network.dataproviders.crm.CurrenciesDataProviders
import com.norrirel.core.network.dataproviders.crm.CustomFieldsDealDataProviders
import com.norrirel.core.network.dataproviders.crm.DealsDataProviders
import com.norrirel.core.network.dataproviders.crm.FunnelDataProviders
import com.norrirel.core.network.dataproviders.crm.FunnelStatusesDataProviders
import com.norrirel.core.network.dataproviders.crm.OrganizationDataProviders
import com.norrirel.core.network.dataproviders.crm.SignFileDealDataProviders
import com.norrirel.core.network.dataproviders.knowledgebase.KnowledgeBaseDataProviders
import com.norrirel.core.network.dataproviders.task.AttachmentTaskDataProviders
import com.norrirel.core.network.dataproviders.task.BoardDataProviders
import com.norrirel.core.network.dataproviders.task.ColumnDataProviders
import com.norrirel.core.network.dataproviders.task.CommentTaskDataProviders
import com.norrirel.core.network.dataproviders.task.CustomFieldsTaskDataProviders
import com.norrirel.core.network.dataproviders.task.IntervalPomodoraDataProviders
import com.norrirel.core.network.dataproviders.task.PortfolioDataProviders
import com.norrirel.core.network.dataproviders.task.ProjectDataProviders
import com.norrirel.core.network.dataproviders.task.ReminderDataProviders
import com.norrirel.core.network.dataproviders.task.RepeatDataProviders
import com.norrirel.core.network.dataproviders.task.SignFileTaskDataProviders
import com.norrirel.core.network.dataproviders.task.TagDataProviders
import com.norrirel.core.network.dataproviders.task.TaskDataProviders
import com.norrirel.core.network.dataproviders.tools.ToolsDataProviders
import com.norrirel.core.network.dataproviders.workspace.ServicePermissionDataProviders
import com.norrirel.core.network.dataproviders.workspace.TeamWorkspaceDataProviders
import com.norrirel.core.network.dataproviders.workspace.WorkspaceDataProviders
import com.norrirel.core.network.utils.ConnectionInternetManager
import com.norrirel.core.network.utils.ServiceRetrofit
import com.norrirel.core.network.utils.VpnInUseManager
import com.norrirel.core.storage.dataStore.BoardDataStore
import com.norrirel.core.storage.dataStore.FilterDealDataStore
import com.norrirel.core.storage.dataStore.FilterTaskDataStore
import com.norrirel.core.storage.dataStore.FunnelDataStore
import com.norrirel.core.storage.dataStore.KnowledgeBaseDataStore
import com.norrirel.core.storage.dataStore.OnBoardingDataStore
import com.norrirel.core.storage.dataStore.ProjectDataStore
import com.norrirel.core.storage.dataStore.SettingsDataStore
import com.norrirel.core.storage.dataStore.SortingDealDataStore
import com.norrirel.core.storage.dataStore.SortingTaskDataStore
import com.norrirel.core.storage.dataStore.TaskManagerDataStore
import com.norrirel.core.storage.dataStore.UserDataStore
import com.norrirel.core.storage.dataStore.WorkspaceDataStore
import com.norrirel.core.storage.prefs.analitics.AnalyticsManagerPrefs
import com.norrirel.data.mapper.base.availableServices.AvailableServicesItemMapper
import com.norrirel.data.mapper.base.avatar.ColorAvatarItemMapper
import com.norrirel.data.mapper.base.avatar.EmojiGroupsItemMapper
import com.norrirel.data.mapper.base.avatar.EmojiItemMapper
import com.norrirel.data.mapper.base.avatar.GalleriesGroupsItemMapper
import com.norrirel.data.mapper.base.avatar.GalleriesItemMapper
import com.norrirel.data.mapper.base.avatar.GradientsAvatarsMapper
import com.norrirel.data.mapper.base.avatar.IconAvatarsMapper
import com.norrirel.data.mapper.base.avatar.MainGalleriesItemMapper
import com.norrirel.data.mapper.base.avatar.MainGalleriesMapper
import com.norrirel.data.mapper.base.customFields.CustomFieldItemMapper
import com.norrirel.data.mapper.base.customFields.OptionFieldItemMapper
import com.norrirel.data.mapper.base.member.MemberItemMapper
import com.norrirel.data.mapper.base.roles.RoleItemMapper
import com.norrirel.data.mapper.base.roles.RoleMemberItemMapper
import com.norrirel.data.mapper.base.tags.TagItemMapper
import com.norrirel.data.mapper.base.teams.TeamsItemMapper
import com.norrirel.data.mapper.base.timeZone.TimeZoneMapper
import com.norrirel.data.mapper.crm.comments.CommentDealItemMapper
import com.norrirel.data.mapper.crm.contact.ContactItemMapper
import com.norrirel.data.mapper.crm.contactsOfDeal.ContactsOfDealItemMapper
import com.norrirel.data.mapper.crm.currencies.CurrenciesCrmItemMapper
import com.norrirel.data.mapper.crm.customFields.CustomFieldsByDealItemMapper
import com.norrirel.data.mapper.crm.deal.DealDetailedItemMapper
import com.norrirel.data.mapper.crm.deal.DealItemMapper
import com.norrirel.data.mapper.crm.deal.TasksByDealItemMapper
import com.norrirel.data.mapper.crm.file.FileDealItemMapper
import com.norrirel.data.mapper.crm.funnel.FunnelItemMapper
import com.norrirel.data.mapper.crm.funnel.FunnelsMapper
import com.norrirel.data.mapper.crm.organization.OrganizationItemMapper
import com.norrirel.data.mapper.crm.organizationOfDeal.OrganizationsOfDealItemMapper
import com.norrirel.data.mapper.crm.signs.SignsDealItemMapper
import com.norrirel.data.mapper.crm.statuses.FunnelStatusesItemMapper
import com.norrirel.data.mapper.crm.tags.TagsByDealItemMapper
import com.norrirel.data.mapper.knowledgeBase.ArticleAdvancedKnowledgeBaseMapper
import com.norrirel.data.mapper.knowledgeBase.ArticleKnowledgeBaseMapper
import com.norrirel.data.mapper.knowledgeBase.ArticlesKnowledgeBaseMapper
import com.norrirel.data.mapper.knowledgeBase.ChildrenArticlesKnowledgeBaseMapper
import com.norrirel.data.mapper.knowledgeBase.DocKnowledgeBaseMapper
import com.norrirel.data.mapper.knowledgeBase.TreeArticleKnowledgeBaseMapper
import com.norrirel.data.mapper.task.board.BoardItemMapper
import com.norrirel.data.mapper.task.column.ColumnItemMapper
import com.norrirel.data.mapper.task.comment.CommentTaskItemMapper
import com.norrirel.data.mapper.task.customFields.CustomFieldsByTaskItemMapper
import com.norrirel.data.mapper.task.file.FileTaskItemMapper
import com.norrirel.data.mapper.task.interval.IntervalPomodoraMapper
import com.norrirel.data.mapper.task.portfolio.PortfolioHierarchyItemMapper
import com.norrirel.data.mapper.task.portfolio.PortfolioItemMapper
import com.norrirel.data.mapper.task.portfolio.PortfoliosMapper
import com.norrirel.data.mapper.task.project.AccessPermissionTeamItemMapper
import com.norrirel.data.mapper.task.project.ProjectItemMapper
import com.norrirel.data.mapper.task.project.ProjectMapper
import com.norrirel.data.mapper.task.project.ProjectsMapper
import com.norrirel.data.mapper.task.reminder.ReminderItemMapper
import com.norrirel.data.mapper.task.repeat.RepeatItemMapper
import com.norrirel.data.mapper.task.signs.SignsTaskItemMapper
import com.norrirel.data.mapper.task.tags.TagsByTaskItemMapper
import com.norrirel.data.mapper.task.tasks.TaskItemMapper
import com.norrirel.data.mapper.task.tasks.TaskMapper
import com.norrirel.data.mapper.task.tasks.TasksMapper
import com.norrirel.data.mapper.workspace.TeamWorkspaceMapper
import com.norrirel.data.mapper.workspace.WorkspaceItemMapper
import com.norrirel.data.mapper.workspace.WorkspaceMapper
import com.norrirel.data.mapper.workspace.WorkspacePrefStorageMapper
import com.norrirel.data.mapper.workspace.WorkspacesMapper
import com.norrirel.data.repository.base.AnalyticsManagerRepositoryImpl
import com.norrirel.data.repository.base.AuthorizationRepositoryImpl
import com.norrirel.data.repository.base.AvatarManagerRepositoryImpl
import com.norrirel.data.repository.base.CustomFieldsManagerRepositoryImpl
import com.norrirel.data.repository.base.MemberManagerRepositoryImpl
import com.norrirel.data.repository.base.NotificationManagerRepositoryImpl
import com.norrirel.data.repository.base.SettingsManagerRepositoryImpl
import com.norrirel.data.repository.base.TeamsManagerRepositoryImpl
import com.norrirel.data.repository.base.UserRepositoryImpl
import com.norrirel.data.repository.crm.AttachmentDealManagerRepositoryImpl
import com.norrirel.data.repository.crm.CommentDealManagerRepositoryImpl
import com.norrirel.data.repository.crm.ContactManagerRepositoryImpl
import com.norrirel.data.repository.crm.ContactsOfDealManagerRepositoryImpl
import com.norrirel.data.repository.crm.CurrenciesCrmManagerRepositoryImpl
import com.norrirel.data.repository.crm.CustomFieldsDealManagerRepositoryImpl
import com.norrirel.data.repository.crm.DealManagerRepositoryImpl
import com.norrirel.data.repository.crm.FilterDealManagerRepositoryImpl
import com.norrirel.data.repository.crm.FunnelManagerRepositoryImpl
import com.norrirel.data.repository.crm.FunnelStatusesManagerRepositoryImpl
import com.norrirel.data.repository.crm.OrganizationManagerRepositoryImpl
import com.norrirel.data.repository.crm.OrganizationsOfDealManagerRepositoryImpl
import com.norrirel.data.repository.crm.SignFileDealManagerRepositoryImpl
import com.norrirel.data.repository.crm.SortingDealManagerRepositoryImpl
import com.norrirel.data.repository.crm.TagDealManagerRepositoryImpl
import com.norrirel.data.repository.crm.TasksByDealManagerRepositoryImpl
import com.norrirel.data.repository.knowledgeBase.KnowledgeBaseManagerRepositoryImpl
import com.norrirel.data.repository.task.AccessPermissionManagerRepositoryImpl
import com.norrirel.data.repository.task.AttachmentTaskManagerRepositoryImpl
import com.norrirel.data.repository.task.BoardManagerRepositoryImpl
import com.norrirel.data.repository.task.ColumnManagerRepositoryImpl
import com.norrirel.data.repository.task.CommentTaskManagerRepositoryImpl
import com.norrirel.data.repository.task.CustomFieldsTaskManagerRepositoryImpl
import com.norrirel.data.repository.task.FilterTaskManagerRepositoryImpl
import com.norrirel.data.repository.task.IntervalPomodoraManagerRepositoryImpl
import com.norrirel.data.repository.task.PortfoliosHierarchyManagerRepositoryImpl
import com.norrirel.data.repository.task.ProjectManagerRepositoryImpl
import com.norrirel.data.repository.task.ReminderTaskManagerRepositoryImpl
import com.norrirel.data.repository.task.RepeatTaskManagerRepositoryImpl
import com.norrirel.data.repository.task.SignFileTaskManagerRepositoryImpl
import com.norrirel.data.repository.task.SortingTaskManagerRepositoryImpl
import com.norrirel.data.repository.task.TagManagerRepositoryImpl
import com.norrirel.data.repository.task.TagTaskManagerRepositoryImpl
import com.norrirel.data.repository.task.TaskManagerRepositoryImpl
import com.norrirel.data.repository.tools.ToolsManagerRepositoryImpl
import com.norrirel.data.repository.workspace.AvailableServicesManagerRepositoryImpl
import com.norrirel.data.repository.workspace.RoleManagerRepositoryImpl
import com.norrirel.data.repository.workspace.RoleMemberManagerRepositoryImpl
import com.norrirel.data.repository.workspace.TeamWorkspaceManagerRepositoryImpl
import com.norrirel.data.repository.workspace.WorkspaceManagerRepositoryImpl
import com.norrirel.domain.repository.base.AnalyticsManagerRepository
import com.norrirel.domain.repository.base.AuthorizationRepository
import com.norrirel.domain.repository.base.AvailableServicesManagerRepository
import com.norrirel.domain.repository.base.AvatarManagerRepository
import com.norrirel.domain.repository.base.CustomFieldsManagerRepository
import com.norrirel.domain.repository.base.MemberManagerRepository
import com.norrirel.domain.repository.base.NotificationManagerRepository
import com.norrirel.domain.repository.base.RoleManagerRepository
import com.norrirel.domain.repository.base.RoleMemberManagerRepository
import com.norrirel.domain.repository.base.SettingsManagerRepository
import com.norrirel.domain.repository.base.TagManagerRepository
import com.norrirel.domain.repository.base.TeamsManagerRepository
import com.norrirel.domain.repository.base.UserRepository
import com.norrirel.domain.repository.crm.AttachmentDealManagerRepository
import com.norrirel.domain.repository.crm.CommentDealManagerRepository
import com.norrirel.domain.repository.crm.ContactManagerRepository
import com.norrirel.domain.repository.crm.ContactsOfDealManagerRepository
import com.norrirel.domain.repository.crm.CurrenciesCrmManagerRepository
import com.norrirel.domain.repository.crm.CustomFieldsDealManagerRepository
import com.norrirel.domain.repository.crm.DealManagerRepository
import com.norrirel.domain.repository.crm.FilterDealManagerRepository
import com.norrirel.domain.repository.crm.FunnelManagerRepository
import com.norrirel.domain.repository.crm.FunnelStatusesManagerRepository
import com.norrirel.domain.repository.crm.OrganizationManagerRepository
import com.norrirel.domain.repository.crm.OrganizationsOfDealManagerRepository
import com.norrirel.domain.repository.crm.SignFileDealManagerRepository
import com.norrirel.domain.repository.crm.SortingDealManagerRepository
import com.norrirel.domain.repository.crm.TagDealManagerRepository
import com.norrirel.domain.repository.crm.TasksByDealManagerRepository
import com.norrirel.domain.repository.knowledgeBase.KnowledgeBaseManagerRepository
import com.norrirel.domain.repository.task.AccessPermissionManagerRepository
import com.norrirel.domain.repository.task.AttachmentTaskManagerRepository
import com.norrirel.domain.repository.task.BoardManagerRepository
import com.norrirel.domain.repository.task.ColumnManagerRepository
import com.norrirel.domain.repository.task.CommentTaskManagerRepository
import com.norrirel.domain.repository.task.CustomFieldsTaskManagerRepository
import com.norrirel.domain.repository.task.FilterTaskManagerRepository
import com.norrirel.domain.repository.task.IntervalPomodoraManagerRepository
import com.norrirel.domain.repository.task.PortfoliosHierarchyManagerRepository
import com.norrirel.domain.repository.task.ProjectManagerRepository
import com.norrirel.domain.repository.task.ReminderTaskManagerRepository
import com.norrirel.domain.repository.task.RepeatTaskManagerRepository
import com.norrirel.domain.repository.task.SignFileTaskManagerRepository
import com.norrirel.domain.repository.task.SortingTaskManagerRepository
import com.norrirel.domain.repository.task.TagTaskManagerRepository
import com.norrirel.domain.repository.task.TaskManagerRepository
import com.norrirel.domain.repository.tools.ToolsManagerRepository
import com.norrirel.domain.repository.workspace.TeamWorkspaceManagerRepository
import com.norrirel.domain.repository.workspace.WorkspaceManagerRepository

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

import linc.com.amplituda.Amplituda

/**
 * The module is a class with instance methods rather than an object, so Dagger creates a module
 * instance to call them; it has no fields and so carries no state. A second binding for any of
 * these return types in the same component, from this or another module, fails the Dagger build as
 * a duplicate binding. Installing in SingletonComponent ties every binding here to the application
 * component's lifetime.
 */
@Module
@InstallIn(SingletonComponent::class)
class DataModule {

    /**
     * Provides the UserRepository from UserDataStore, UserDataProviders and OnBoardingDataStore.
     * The OnBoardingDataStore comes from providerOnBoardingDataStore near the end of this module.
     * The UserDataStore instance is the same one given to the authorization repository and to
     * ServiceRetrofit.
     */
    @Provides
    @Singleton
    fun providerUserRepository(
        userDataStore: UserDataStore,
        userDataProviders: UserDataProviders,
        onBoardingDataStore: OnBoardingDataStore
    ): UserRepository {
        // Arguments are passed in the same order the parameters are declared; each has a distinct
        // type, so a swap here would fail to compile rather than silently mix up two stores.
        return UserRepositoryImpl(userDataStore, userDataProviders, onBoardingDataStore)
    }

    /**
     * Provides AuthorizationRepository from the same UserDataStore and UserDataProviders as the
     * user repository, without the onboarding store. Both repositories therefore read and write
     * through one store instance.
     */
    @Provides
    @Singleton
    fun providerAuthorizationRepository(
        userDataStore: UserDataStore,
        userDataProviders: UserDataProviders
    ): AuthorizationRepository {
        // The constructor takes the data providers first and the store second, the reverse of this
        // method's parameter list. Dagger fills parameters by type, not by position, so the
        // parameter order above may change freely, but this call must keep the constructor's
        // order.
        return AuthorizationRepositoryImpl(userDataProviders, userDataStore)
    }
    /**
     * Dagger ignores provider method names; this one binds TeamWorkspaceMapper, which
     * providerTeamWorkspaceManagerRepository takes. Renaming the method changes nothing, while
     * changing its return type changes which binding it supplies.
     */
    @Provides
    @Singleton
    fun providerTeamByWorkspaceMapper(): TeamWorkspaceMapper {
        return TeamWorkspaceMapper()
    }

    /**
     * Binds one shared WorkspaceItemMapper, built with its no-argument constructor, for the
     * workspace repository provider below.
     */
    @Provides
    @Singleton
    fun providerWorkspaceItemMapper(): WorkspaceItemMapper {
        return WorkspaceItemMapper()
    }

    /**
     * Binds WorkspacePrefStorageMapper; in this module only providerWorkspaceManagerRepository
     * asks for it.
     */
    @Provides
    @Singleton
    fun providerWorkspacePrefStorageMapper(): WorkspacePrefStorageMapper {
        return WorkspacePrefStorageMapper()
    }

    /**
     * Binds WorkspacesMapper, one of four workspace mappers that the workspace repository receives
     * together.
     */
    @Provides
    @Singleton
    fun providerWorkspacesMapper(): WorkspacesMapper {
        return WorkspacesMapper()
    }

    /**
     * Binds WorkspaceMapper; like the other mappers here it is a single instance shared by every
     * class in the singleton graph that injects it.
     */
    @Provides
    @Singleton
    fun providerWorkspaceMapper(): WorkspaceMapper {
        return WorkspaceMapper()
    }

    /**
     * Builds the workspace repository from nine dependencies: its DataStore, API, data providers,
     * database repository, all four workspace mappers and AppDatabase itself. AppDatabase is
     * passed alongside the database repository. The same AppDatabase instance also goes to the
     * team-workspace and available-services repositories.
     */
    @Provides
    @Singleton
    fun providerWorkspaceManagerRepository(
        workspaceDataStore: WorkspaceDataStore,
        api: WorkspaceManagerApi,
        workspaceDataProviders: WorkspaceDataProviders,
        workspaceDataBaseRepository: WorkspaceDataBaseRepository,
        workspaceMapper: WorkspaceMapper,
        workspacesMapper: WorkspacesMapper,
        workspaceItemMapper: WorkspaceItemMapper,
        workspacePrefStorageMapper: WorkspacePrefStorageMapper,
        appDatabase: AppDatabase
    ): WorkspaceManagerRepository {
        // Arguments follow the parameter order one for one, and each type is distinct, so any
        // misplacement is caught at compile time.
        return WorkspaceManagerRepositoryImpl(
            workspaceDataStore,
            api,
            workspaceDataProviders,
            workspaceDataBaseRepository,
            workspaceMapper,
            workspacesMapper,
            workspaceItemMapper,
            workspacePrefStorageMapper,
            appDatabase
        )
    }

    /**
     * Binds TasksMapper. No provider in this module takes it as a parameter; it is bound here so
     * any class in the singleton graph can inject it.
     */
    @Provides
    @Singleton
    fun providerTasksMapper(): TasksMapper {
        return TasksMapper()
    }

    /**
     * Binds TaskMapper, which providerTaskManagerRepository takes together with TaskItemMapper.
     */
    @Provides
    @Singleton
    fun providerTaskMapper(): TaskMapper {
        return TaskMapper()
    }

    /**
     * Binds TaskItemMapper for the task repository provider below.
     */
    @Provides
    @Singleton
    fun providerTaskItemMapper(): TaskItemMapper {
        return TaskItemMapper()
    }

    /**
     * Builds the task repository from its DataStore, API, main task database repository, four
     * view-specific task database repositories (by date, group, board and widget), two mappers,
     * data providers and the shared TransactionDataProvider. It has the widest set of database
     * repositories of any provider here.
     */
    @Provides
    @Singleton
    fun providerTaskManagerRepository(
        taskManagerDataStore: TaskManagerDataStore,
        api: TaskManagerApi,
        taskDataBaseRepository: TaskDataBaseRepository,
        taskMapper: TaskMapper,
        taskItemMapper: TaskItemMapper,
        taskDataProviders: TaskDataProviders,
        tasksForDateDataBaseRepository: TasksForDateDataBaseRepository,
        tasksForGroupDataBaseRepository: TasksForGroupDataBaseRepository,
        tasksForBoardDataBaseRepository: TasksForBoardDataBaseRepository,
        tasksForWidgetDataBaseRepository: TasksForWidgetDataBaseRepository,
        transactionDataProvider: TransactionDataProvider
    ): TaskManagerRepository {
        // The constructor takes the four tasks-for database repositories right after the main one
        // and before the mappers, which differs from the parameter order above. The four have
        // distinct types, so putting one in the wrong slot fails compilation instead of swapping
        // views.
        return TaskManagerRepositoryImpl(
            taskManagerDataStore,
            api,
            taskDataBaseRepository,
            tasksForDateDataBaseRepository,
            tasksForGroupDataBaseRepository,
            tasksForBoardDataBaseRepository,
            tasksForWidgetDataBaseRepository,
            taskMapper,
            taskItemMapper,
            taskDataProviders,
            transactionDataProvider
        )
    }

    /**
     * The method name omits "Task", but the binding is CommentTaskItemMapper; deal comments have
     * their own CommentDealItemMapper further down.
     */
    @Provides
    @Singleton
    fun providerCommentItemMapper(): CommentTaskItemMapper {
        return CommentTaskItemMapper()
    }

    /**
     * Builds the task comments repository from CommentTaskManagerApi, CommentTaskDataProviders,
     * the task comment mapper and CommentsTaskDataBaseRepository. Unlike most repositories here it
     * takes no TransactionDataProvider.
     */
    @Provides
    @Singleton
    fun providerCommentManagerRepository(
        api: CommentTaskManagerApi,
        commentTaskDataProviders: CommentTaskDataProviders,
        commentItemMapper: CommentTaskItemMapper,
        commentsTaskDataBaseRepository: CommentsTaskDataBaseRepository
    ): CommentTaskManagerRepository {
        // Arguments follow the parameter order unchanged.
        return CommentTaskManagerRepositoryImpl(
            api,
            commentTaskDataProviders,
            commentItemMapper,
            commentsTaskDataBaseRepository
        )
    }

    @Provides
    @Singleton
    fun providerAmplituda(@ApplicationContext context: Context): Amplituda {
        // In this module only ToolsManagerRepository takes this instance.
        return Amplituda(context)
    }

    /**
     * Builds the tools repository from ToolsDataProviders and the shared Amplituda instance
     * provided just above.
     */
    @Provides
    @Singleton
    fun providerToolsManagerRepository(
        toolsDataProviders: ToolsDataProviders,
        amplituda: Amplituda
    ): ToolsManagerRepository {
        return ToolsManagerRepositoryImpl(toolsDataProviders, amplituda)
    }

    /**
     * Binds FileTaskItemMapper for the task attachments repository.
     */
    @Provides
    @Singleton
    fun providerFileItemMapper(): FileTaskItemMapper {
        return FileTaskItemMapper()
    }

    /**
     * Builds the task attachments repository. It takes the ServiceRetrofit from
     * providerServiceRetrofit, the same instance the deal attachments repository receives, along
     * with the attachment API, file mapper, file database repository, data providers and
     * TransactionDataProvider.
     */
    @Provides
    @Singleton
    fun providerFilesManagerRepository(
        api: AttachmentTaskManagerApi,
        fileItemMapper: FileTaskItemMapper,
        filesDataBaseRepository: FilesTaskDataBaseRepository,
        serviceRetrofit: ServiceRetrofit,
        transactionDataProvider: TransactionDataProvider,
        attachmentTaskDataProviders: AttachmentTaskDataProviders
    ): AttachmentTaskManagerRepository {
        // The constructor takes the attachment data providers before TransactionDataProvider, the
        // reverse of the last two parameters above; the types differ, so the compiler enforces
        // this order.
        return AttachmentTaskManagerRepositoryImpl(
            api,
            fileItemMapper,
            filesDataBaseRepository,
            serviceRetrofit,
            attachmentTaskDataProviders,
            transactionDataProvider
        )
    }

    /**
     * The task filter repository depends only on FilterTaskDataStore, with no API, database
     * repository or mapper.
     */
    @Provides
    @Singleton
    fun providerFilterManagerRepository(
        filterTaskDataStore: FilterTaskDataStore
    ): FilterTaskManagerRepository {
        return FilterTaskManagerRepositoryImpl(filterTaskDataStore)
    }

    /**
     * The task sorting repository likewise depends only on its own DataStore,
     * SortingTaskDataStore.
     */
    @Provides
    @Singleton
    fun providerSortingTaskManagerRepository(
        sortingTaskDataStore: SortingTaskDataStore
    ): SortingTaskManagerRepository {
        return SortingTaskManagerRepositoryImpl(sortingTaskDataStore)
    }

    /**
     * Binds IntervalPomodoraMapper for the interval repository below.
     */
    @Provides
    @Singleton
    fun providerIntervalPomodoraMapper(): IntervalPomodoraMapper {
        return IntervalPomodoraMapper()
    }

    /**
     * Builds the pomodoro interval repository from data providers, a mapper,
     * TransactionDataProvider and IntervalPomodoraTaskDataBaseRepository; it requests no API type.
     */
    @Provides
    @Singleton
    fun providerIntervalPomodoraManagerRepository(
        intervalPomodoraDataProviders: IntervalPomodoraDataProviders,
        intervalPomodoraMapper: IntervalPomodoraMapper,
        transactionDataProvider: TransactionDataProvider,
        intervalPomodoraTaskDataBaseRepository: IntervalPomodoraTaskDataBaseRepository
    ): IntervalPomodoraManagerRepository {
        // The mapper comes first in the constructor although it is the second parameter above.
        return IntervalPomodoraManagerRepositoryImpl(
            intervalPomodoraMapper,
            intervalPomodoraDataProviders,
            transactionDataProvider,
            intervalPomodoraTaskDataBaseRepository
        )
    }

    /**
     * Builds the member repository from MemberDataBaseRepository and MemberItemMapper only. The
     * mapper is bound by providerMemberItemMapper further down, which works because method order
     * in the module does not matter.
     */
    @Provides
    @Singleton
    fun providerMemberManagerRepository(
        memberDataBaseRepository: MemberDataBaseRepository,
        memberItemMapper: MemberItemMapper
    ): MemberManagerRepository {
        return MemberManagerRepositoryImpl(memberDataBaseRepository, memberItemMapper)
    }

    /**
     * Binds ReminderItemMapper for the reminder repository.
     */
    @Provides
    @Singleton
    fun providerReminderItemMapper(): ReminderItemMapper {
        return ReminderItemMapper()
    }

    /**
     * Builds the task reminder repository from ReminderDataProviders, its mapper,
     * TransactionDataProvider and ReminderDataBaseRepository; it requests no API type.
     */
    @Provides
    @Singleton
    fun providerReminderTaskManagerRepository(
        reminderDataProviders: ReminderDataProviders,
        reminderItemMapper: ReminderItemMapper,
        transactionDataProvider: TransactionDataProvider,
        reminderDataBaseRepository: ReminderDataBaseRepository
    ): ReminderTaskManagerRepository {
        // Arguments follow the parameter order unchanged.
        return ReminderTaskManagerRepositoryImpl(
            reminderDataProviders,
            reminderItemMapper,
            transactionDataProvider,
            reminderDataBaseRepository
        )
    }

    /**
     * Binds RepeatItemMapper for the repeat repository.
     */
    @Provides
    @Singleton
    fun providerRepeatItemMapper(): RepeatItemMapper {
        return RepeatItemMapper()
    }

    /**
     * Builds the task repeat repository from RepeatDataProviders, its mapper,
     * RepeatDataBaseRepository and TransactionDataProvider, passed in that same order.
     */
    @Provides
    @Singleton
    fun providerRepeatTaskManagerRepository(
        repeatDataProviders: RepeatDataProviders,
        repeatItemMapper: RepeatItemMapper,
        repeatDataBaseRepository: RepeatDataBaseRepository,
        transactionDataProvider: TransactionDataProvider
    ): RepeatTaskManagerRepository {
        return RepeatTaskManagerRepositoryImpl(
            repeatDataProviders,
            repeatItemMapper,
            repeatDataBaseRepository,
            transactionDataProvider
        )
    }

    /**
     * The method is named for sign files, but the binding is SignsTaskItemMapper, the task-side
     * counterpart of SignsDealItemMapper.
     */
    @Provides
    @Singleton
    fun providerSignFileMapper(): SignsTaskItemMapper {
        return SignsTaskItemMapper()
    }

    /**
     * Builds the task sign-file repository from data providers, the task signs mapper,
     * TransactionDataProvider and SignsFileTaskDataBaseRepository.
     */
    @Provides
    @Singleton
    fun providerSignFileManagerRepository(
        signFileTaskDataProviders: SignFileTaskDataProviders,
        signsItemMapper: SignsTaskItemMapper,
        transactionDataProvider: TransactionDataProvider,
        signsFileDataBaseRepository: SignsFileTaskDataBaseRepository
    ): SignFileTaskManagerRepository {
        // Arguments follow the parameter order unchanged.
        return SignFileTaskManagerRepositoryImpl(
            signFileTaskDataProviders,
            signsItemMapper,
            transactionDataProvider,
            signsFileDataBaseRepository
        )
    }

    /**
     * Binds TagItemMapper, which the tag repository below takes.
     */
    @Provides
    @Singleton
    fun providerTagItemMapper(): TagItemMapper {
        return TagItemMapper()
    }

    /**
     * Builds the tag repository from TagManagerApi, TagDataProviders, TransactionDataProvider,
     * TagsDataBaseRepository and TagItemMapper, passed in the declared order.
     */
    @Provides
    @Singleton
    fun providerTagManagerRepository(
        api: TagManagerApi,
        tagDataProviders: TagDataProviders,
        transactionDataProvider: TransactionDataProvider,
        tagsDataBaseRepository: TagsDataBaseRepository,
        tagItemMapper: TagItemMapper
    ): TagManagerRepository {
        return TagManagerRepositoryImpl(
            api,
            tagDataProviders,
            transactionDataProvider,
            tagsDataBaseRepository,
            tagItemMapper
        )
    }

    /**
     * Binds TagsByTaskItemMapper for the task-tag link repository.
     */
    @Provides
    @Singleton
    fun providerTagsByTaskItemMapper(): TagsByTaskItemMapper {
        return TagsByTaskItemMapper()
    }

    /**
     * The task-tag repository takes only a mapper and TagsByTaskDataBaseRepository, with no API or
     * data provider.
     */
    @Provides
    @Singleton
    fun providerTagTaskManagerRepository(
        tagsByTaskItemMapper: TagsByTaskItemMapper,
        tagsByTaskDataBaseRepository: TagsByTaskDataBaseRepository
    ): TagTaskManagerRepository {
        // The mapper is passed first, matching the parameter order.
        return TagTaskManagerRepositoryImpl(tagsByTaskItemMapper, tagsByTaskDataBaseRepository)
    }

    /**
     * Builds the team-workspace repository. It takes the TeamWorkspaceMapper bound by
     * providerTeamByWorkspaceMapper, and the same AppDatabase instance as the workspace and
     * available-services repositories.
     */
    @Provides
    @Singleton
    fun providerTeamWorkspaceManagerRepository(
        teamWorkspaceDataBaseRepository: TeamWorkspaceDataBaseRepository,
        teamWorkspaceMapper: TeamWorkspaceMapper,
        api: TeamWorkspaceManagerApi,
        teamWorkspaceDataProviders: TeamWorkspaceDataProviders,
        appDataBase: AppDatabase
    ): TeamWorkspaceManagerRepository {
        // Arguments follow the parameter order unchanged.
        return TeamWorkspaceManagerRepositoryImpl(
            teamWorkspaceDataBaseRepository,
            teamWorkspaceMapper,
            api,
            teamWorkspaceDataProviders,
            appDataBase
        )
    }

    /**
     * Binds ProjectItemMapper, which the project repository takes.
     */
    @Provides
    @Singleton
    fun providerProjectItemMapper(): ProjectItemMapper {
        return ProjectItemMapper()
    }

    /**
     * Binds ProjectMapper, which the project repository also takes.
     */
    @Provides
    @Singleton
    fun providerProjectMapper(): ProjectMapper {
        return ProjectMapper()
    }

    /**
     * Binds ProjectsMapper. No provider in this module takes it as a parameter; it is bound here
     * so any class in the singleton graph can inject it.
     */
    @Provides
    @Singleton
    fun providerProjectsMapper(): ProjectsMapper {
        return ProjectsMapper()
    }

    /**
     * Builds the project repository. Besides its own DataStore, API, data providers, database
     * repository and two project mappers, it takes CustomFieldItemMapper and
     * OptionFieldItemMapper. Because those are singletons, they are the same mapper instances the
     * custom-fields repository receives.
     */
    @Provides
    @Singleton
    fun providerProjectManagerRepository(
        projectDataStore: ProjectDataStore,
        api: ProjectManagerApi,
        projectDataProviders: ProjectDataProviders,
        projectDataBaseRepository: ProjectDataBaseRepository,
        projectMapper: ProjectMapper,
        customFieldItemMapper: CustomFieldItemMapper,
        optionFieldItemMapper: OptionFieldItemMapper,
        projectItemMapper: ProjectItemMapper,
        transactionDataProvider: TransactionDataProvider
    ): ProjectManagerRepository {
        // The constructor takes projectItemMapper right after projectMapper and before the two
        // field mappers, unlike the parameter order. All four mapper types differ, so the compiler
        // checks each slot.
        return ProjectManagerRepositoryImpl(
            projectDataStore,
            api,
            projectDataProviders,
            projectDataBaseRepository,
            projectMapper,
            projectItemMapper,
            customFieldItemMapper,
            optionFieldItemMapper,
            transactionDataProvider
        )
    }

    /**
     * Binds CustomFieldItemMapper; both the project and the custom-fields repository providers
     * take it.
     */
    @Provides
    @Singleton
    fun providerCustomFieldItemMapper(): CustomFieldItemMapper {
        return CustomFieldItemMapper()
    }

    /**
     * Binds OptionFieldItemMapper, shared the same way by the project and custom-fields
     * repositories.
     */
    @Provides
    @Singleton
    fun providerOptionFieldItemMapper(): OptionFieldItemMapper {
        return OptionFieldItemMapper()
    }

    /**
     * Builds the general custom-fields repository from two database repositories (fields and
     * options), their two mappers, CustomFieldDataProviders and TransactionDataProvider; it
     * requests no API type.
     */
    @Provides
    @Singleton
    fun providerCustomFieldsManagerRepository(
        customFieldsDataBaseRepository: CustomFieldsDataBaseRepository,
        customFieldItemMapper: CustomFieldItemMapper,
        customFieldDataProviders: CustomFieldDataProviders,
        optionFieldItemMapper: OptionFieldItemMapper,
        optionsFieldsDataBaseRepository: OptionsFieldsDataBaseRepository,
        transactionDataProvider: TransactionDataProvider
    ): CustomFieldsManagerRepository {
        // Arguments follow the parameter order unchanged.
        return CustomFieldsManagerRepositoryImpl(
            customFieldsDataBaseRepository,
            customFieldItemMapper,
            customFieldDataProviders,
            optionFieldItemMapper,
            optionsFieldsDataBaseRepository,
            transactionDataProvider
        )
    }

    /**
     * Binds CustomFieldsByTaskItemMapper for the per-task custom-fields repository.
     */
    @Provides
    @Singleton
    fun providerCustomFieldsTaskItemMapper(): CustomFieldsByTaskItemMapper {
        return CustomFieldsByTaskItemMapper()
    }

    /**
     * Builds the per-task custom-fields repository from data providers, the by-task mapper,
     * TransactionDataProvider and CustomFieldsTaskDataBaseRepository.
     */
    @Provides
    @Singleton
    fun providerCustomFieldsTaskManagerRepository(
        customFieldsTaskDataProviders: CustomFieldsTaskDataProviders,
        customFieldsByTaskItemMapper: CustomFieldsByTaskItemMapper,
        transactionDataProvider: TransactionDataProvider,
        customFieldsTaskDataBaseRepository: CustomFieldsTaskDataBaseRepository
    ): CustomFieldsTaskManagerRepository {
        return CustomFieldsTaskManagerRepositoryImpl(
            customFieldsTaskDataProviders,
            customFieldsByTaskItemMapper,
            transactionDataProvider,
            customFieldsTaskDataBaseRepository
        )
    }

    /**
     * Binds CustomFieldsByDealItemMapper for the per-deal custom-fields repository.
     */
    @Provides
    @Singleton
    fun providerCustomFieldsDealItemMapper(): CustomFieldsByDealItemMapper {
        return CustomFieldsByDealItemMapper()
    }

    /**
     * Builds the per-deal custom-fields repository with the same shape as the per-task one, using
     * deal-specific data providers, mapper and database repository.
     */
    @Provides
    @Singleton
    fun providerCustomFieldsDealManagerRepository(
        customFieldsDealDataProviders: CustomFieldsDealDataProviders,
        customFieldsByDealItemMapper: CustomFieldsByDealItemMapper,
        transactionDataProvider: TransactionDataProvider,
        customFieldsDealDataBaseRepository: CustomFieldsDealDataBaseRepository
    ): CustomFieldsDealManagerRepository {
        return CustomFieldsDealManagerRepositoryImpl(
            customFieldsDealDataProviders,
            customFieldsByDealItemMapper,
            transactionDataProvider,
            customFieldsDealDataBaseRepository
        )
    }

    /**
     * Binds PortfolioItemMapper, one of three portfolio mappers taken by the hierarchy repository.
     */
    @Provides
    @Singleton
    fun providerPortfolioItemMapper(): PortfolioItemMapper {
        return PortfolioItemMapper()
    }

    /**
     * Binds PortfoliosMapper for the portfolio hierarchy repository.
     */
    @Provides
    @Singleton
    fun providerPortfoliosMapper(): PortfoliosMapper {
        return PortfoliosMapper()
    }

    /**
     * Binds PortfolioHierarchyItemMapper for the portfolio hierarchy repository.
     */
    @Provides
    @Singleton
    fun providerPortfolioHierarchyItemMapper(): PortfolioHierarchyItemMapper {
        return PortfolioHierarchyItemMapper()
    }

    /**
     * The parameter named api has type PortfolioDataProviders, and Dagger resolves it by that
     * type. The repository also takes two database repositories (hierarchy and portfolios), all
     * three portfolio mappers and TransactionDataProvider.
     */
    @Provides
    @Singleton
    fun providerPortfoliosHierarchyManagerRepository(
        api: PortfolioDataProviders,
        portfoliosHierarchyDataBaseRepository: PortfoliosHierarchyDataBaseRepository,
        portfoliosDataBaseRepository: PortfoliosDataBaseRepository,
        portfolioHierarchyItemMapper: PortfolioHierarchyItemMapper,
        portfoliosMapper: PortfoliosMapper,
        portfolioItemMapper: PortfolioItemMapper,
        transactionDataProvider: TransactionDataProvider
    ): PortfoliosHierarchyManagerRepository {
        // Arguments follow the parameter order unchanged.
        return PortfoliosHierarchyManagerRepositoryImpl(
            api,
            portfoliosHierarchyDataBaseRepository,
            portfoliosDataBaseRepository,
            portfolioHierarchyItemMapper,
            portfoliosMapper,
            portfolioItemMapper,
            transactionDataProvider
        )
    }

    /**
     * Builds the notification repository from NotificationApi, NotificationsDataProviders,
     * TransactionDataProvider and NotificationDataBaseRepository, passed in that order.
     */
    @Provides
    @Singleton
    fun providerNotificationManagerRepository(
        api: NotificationApi,
        notificationsDataProviders: NotificationsDataProviders,
        transactionDataProvider: TransactionDataProvider,
        notificationDataBaseRepository: NotificationDataBaseRepository
    ): NotificationManagerRepository {
        return NotificationManagerRepositoryImpl(
            api,
            notificationsDataProviders,
            transactionDataProvider,
            notificationDataBaseRepository
        )
    }

    /**
     * Binds BoardItemMapper for the board repository.
     */
    @Provides
    @Singleton
    fun providerBoardItemMapper(): BoardItemMapper {
        return BoardItemMapper()
    }

    /**
     * The method name ends in Impl, but it binds the BoardManagerRepository interface; callers
     * inject the interface. The repository combines BoardDataStore, the board API, data providers,
     * database repository and mapper.
     */
    @Provides
    @Singleton
    fun providerBoardManagerRepositoryImpl(
        boardDataStore: BoardDataStore,
        api: BoardManagerApi,
        boardDataProviders: BoardDataProviders,
        boardDataBaseRepository: BoardDataBaseRepository,
        boardItemMapper: BoardItemMapper
    ): BoardManagerRepository {
        return BoardManagerRepositoryImpl(
            boardDataStore,
            api,
            boardDataProviders,
            boardDataBaseRepository,
            boardItemMapper
        )
    }

    /**
     * Binds ColumnItemMapper for the column repository.
     */
    @Provides
    @Singleton
    fun providerColumnItemMapper(): ColumnItemMapper {
        return ColumnItemMapper()
    }

    /**
     * This binds the ColumnManagerRepository interface despite the Impl suffix in the method name.
     * It is built from the column API, data providers, database repository and mapper.
     */
    @Provides
    @Singleton
    fun providerColumnManagerRepositoryImpl(
        api: ColumnManagerApi,
        columnDataProviders: ColumnDataProviders,
        columnDataBaseRepository: ColumnDataBaseRepository,
        columnItemMapper: ColumnItemMapper
    ): ColumnManagerRepository {
        return ColumnManagerRepositoryImpl(
            api,
            columnDataProviders,
            columnDataBaseRepository,
            columnItemMapper
        )
    }

    /**
     * Binds TimeZoneMapper. No provider in this module takes it as a parameter; it is bound here
     * so any class in the singleton graph can inject it.
     */
    @Provides
    @Singleton
    fun providerTimeZoneMapper(): TimeZoneMapper {
        return TimeZoneMapper()
    }

    /**
     * Builds the settings repository from two context-backed helpers bound further down
     * (ConnectionInternetManager and VpnInUseManager), together with SettingsDataStore,
     * SettingsDataProviders and SettingsApi.
     */
    @Provides
    @Singleton
    fun providerSettingsManagerRepository(
        connectedManager: ConnectionInternetManager,
        vpnInUseManager: VpnInUseManager,
        settingsDataStore: SettingsDataStore,
        settingsDataProviders: SettingsDataProviders,
        api: SettingsApi
    ): SettingsManagerRepository {
        // Arguments follow the parameter order unchanged.
        return SettingsManagerRepositoryImpl(
            connectedManager,
            vpnInUseManager,
            settingsDataStore,
            settingsDataProviders,
            api
        )
    }

    /**
     * Binds MemberItemMapper, consumed by providerMemberManagerRepository above.
     */
    @Provides
    @Singleton
    fun providerMemberItemMapper(): MemberItemMapper {
        return MemberItemMapper()
    }

    /**
     * Binds GradientsAvatarsMapper; this and the eight mapper providers that follow exist for the
     * avatar repository, which takes all nine.
     */
    @Provides
    @Singleton
    fun providerGradientsAvatarsMapper(): GradientsAvatarsMapper {
        return GradientsAvatarsMapper()
    }

    /**
     * Binds GalleriesGroupsItemMapper for the avatar repository.
     */
    @Provides
    @Singleton
    fun providerGalleriesGroupsItemMapper(): GalleriesGroupsItemMapper {
        return GalleriesGroupsItemMapper()
    }

    /**
     * Binds GalleriesItemMapper for the avatar repository.
     */
    @Provides
    @Singleton
    fun providerGalleriesItemMapper(): GalleriesItemMapper {
        return GalleriesItemMapper()
    }

    /**
     * Binds ColorAvatarItemMapper for the avatar repository.
     */
    @Provides
    @Singleton
    fun providerColorAvatarItemMapper(): ColorAvatarItemMapper {
        return ColorAvatarItemMapper()
    }

    /**
     * Binds IconAvatarsMapper for the avatar repository.
     */
    @Provides
    @Singleton
    fun providerIconAvatarsMapper(): IconAvatarsMapper {
        return IconAvatarsMapper()
    }

    /**
     * Binds EmojiGroupsItemMapper for the avatar repository.
     */
    @Provides
    @Singleton
    fun providerEmojiGroupsItemMapper(): EmojiGroupsItemMapper {
        return EmojiGroupsItemMapper()
    }

    /**
     * Binds EmojiItemMapper for the avatar repository.
     */
    @Provides
    @Singleton
    fun providerEmojiItemMapper(): EmojiItemMapper {
        return EmojiItemMapper()
    }

    /**
     * Binds MainGalleriesMapper for the avatar repository.
     */
    @Provides
    @Singleton
    fun providerMainGalleriesMapper(): MainGalleriesMapper {
        return MainGalleriesMapper()
    }

    /**
     * Binds MainGalleriesItemMapper for the avatar repository.
     */
    @Provides
    @Singleton
    fun providerMainGalleriesItemMapper(): MainGalleriesItemMapper {
        return MainGalleriesItemMapper()
    }

    /**
     * Builds the avatar repository from AvatarDataProviders, AvatarDataBaseRepository, nine avatar
     * mappers and TransactionDataProvider, twelve dependencies in all.
     */
    @Provides
    @Singleton
    fun providerAvatarManagerRepository(
        avatarDataProviders: AvatarDataProviders,
        avatarDataBaseRepository: AvatarDataBaseRepository,
        colorAvatarItemMapper: ColorAvatarItemMapper,
        iconAvatarsMapper: IconAvatarsMapper,
        emojiGroupsItemMapper: EmojiGroupsItemMapper,
        emojiItemMapper: EmojiItemMapper,
        mainGalleriesMapper: MainGalleriesMapper,
        mainGalleriesItemMapper: MainGalleriesItemMapper,
        galleriesGroupsItemMapper: GalleriesGroupsItemMapper,
        galleriesItemMapper: GalleriesItemMapper,
        gradientsAvatarsMapper: GradientsAvatarsMapper,
        transactionDataProvider: TransactionDataProvider
    ): AvatarManagerRepository {
        // The constructor takes gradientsAvatarsMapper, then galleriesItemMapper, then
        // galleriesGroupsItemMapper, the reverse of how those three are declared above. Each is a
        // distinct type, so the compiler rejects any arrangement that does not match the
        // constructor.
        return AvatarManagerRepositoryImpl(
            avatarDataProviders,
            avatarDataBaseRepository,
            colorAvatarItemMapper,
            iconAvatarsMapper,
            emojiGroupsItemMapper,
            emojiItemMapper,
            mainGalleriesMapper,
            mainGalleriesItemMapper,
            gradientsAvatarsMapper,
            galleriesItemMapper,
            galleriesGroupsItemMapper,
            transactionDataProvider
        )
    }

    /**
     * Binds ArticlesKnowledgeBaseMapper, one of four knowledge-base mappers the knowledge-base
     * repository takes.
     */
    @Provides
    @Singleton
    fun providerArticlesKnowledgeBaseMapper(): ArticlesKnowledgeBaseMapper {
        return ArticlesKnowledgeBaseMapper()
    }

    /**
     * Binds ChildrenArticlesKnowledgeBaseMapper for the knowledge-base repository.
     */
    @Provides
    @Singleton
    fun providerChildrenArticlesKnowledgeBaseMapper(): ChildrenArticlesKnowledgeBaseMapper {
        return ChildrenArticlesKnowledgeBaseMapper()
    }

    /**
     * Binds ArticleKnowledgeBaseMapper for the knowledge-base repository.
     */
    @Provides
    @Singleton
    fun providerArticleKnowledgeBaseMapper(): ArticleKnowledgeBaseMapper {
        return ArticleKnowledgeBaseMapper()
    }

    /**
     * Binds TreeArticleKnowledgeBaseMapper for the knowledge-base repository.
     */
    @Provides
    @Singleton
    fun providerTreeArticleKnowledgeBaseMapper(): TreeArticleKnowledgeBaseMapper {
        return TreeArticleKnowledgeBaseMapper()
    }

    /**
     * Builds the knowledge-base repository from its API, data providers, four mappers, four
     * database repositories (article, tree, favourite tree and available tree),
     * KnowledgeBaseDataStore and TransactionDataProvider. DocKnowledgeBaseMapper and
     * ArticleAdvancedKnowledgeBaseMapper, bound at the end of the module, are not among its
     * parameters.
     */
    @Provides
    @Singleton
    fun providerKnowledgeBaseManagerRepository(
        api: KnowledgeBaseManagerApi,
        knowledgeBaseDataProviders: KnowledgeBaseDataProviders,
        articlesKnowledgeBaseMapper: ArticlesKnowledgeBaseMapper,
        childrenArticlesKnowledgeBaseMapper: ChildrenArticlesKnowledgeBaseMapper,
        articleKnowledgeBaseMapper: ArticleKnowledgeBaseMapper,
        treeArticleKnowledgeBaseMapper: TreeArticleKnowledgeBaseMapper,
        articleKnowledgeBaseDataBaseRepository: ArticleKnowledgeBaseDataBaseRepository,
        treeArticleKnowledgeBaseDataBaseRepository: TreeArticleKnowledgeBaseDataBaseRepository,
        treeFavArticleKnowledgeBaseDataBaseRepository: TreeFavArticleKnowledgeBaseDataBaseRepository,
        treeAvailableArticleKnowledgeBaseDataBaseRepository: TreeAvailableArticleKnowledgeBaseDataBaseRepository,
        knowledgeBaseDataStore: KnowledgeBaseDataStore,
        transactionDataProvider: TransactionDataProvider
    ): KnowledgeBaseManagerRepository {
        // Arguments follow the parameter order one for one, so the four tree-related database
        // repositories land in the slots their distinct types require.
        return KnowledgeBaseManagerRepositoryImpl(
            api,
            knowledgeBaseDataProviders,
            articlesKnowledgeBaseMapper,
            childrenArticlesKnowledgeBaseMapper,
            articleKnowledgeBaseMapper,
            treeArticleKnowledgeBaseMapper,
            articleKnowledgeBaseDataBaseRepository,
            treeArticleKnowledgeBaseDataBaseRepository,
            treeFavArticleKnowledgeBaseDataBaseRepository,
            treeAvailableArticleKnowledgeBaseDataBaseRepository,
            knowledgeBaseDataStore,
            transactionDataProvider
        )
    }

    /**
     * Builds the analytics repository from AnalyticDataProviders alone. AnalyticsManagerPrefs,
     * bound near the end of the module, is not passed to it.
     */
    @Provides
    @Singleton
    fun providerAnaliticsManagerRepository(
        analyticDataProviders: AnalyticDataProviders
    ): AnalyticsManagerRepository {
        return AnalyticsManagerRepositoryImpl(analyticDataProviders)
    }

    /**
     * Builds ConnectionInternetManager from the application context; the settings repository
     * provider takes it.
     */
    @Provides
    @Singleton
    fun providerConnectedManager(@ApplicationContext context: Context): ConnectionInternetManager {
        return ConnectionInternetManager(context)
    }

    /**
     * Builds VpnInUseManager from the application context; like the connection manager, it is
     * taken by the settings repository.
     */
    @Provides
    @Singleton
    fun providerVpnInUseManager(@ApplicationContext context: Context): VpnInUseManager {
        return VpnInUseManager(context)
    }

    /**
     * Binds FunnelItemMapper for the funnel repository.
     */
    @Provides
    @Singleton
    fun providerFunnelItemMapper(): FunnelItemMapper {
        return FunnelItemMapper()
    }

    /**
     * Binds FunnelsMapper for the funnel repository.
     */
    @Provides
    @Singleton
    fun providerFunnelsMapper(): FunnelsMapper {
        return FunnelsMapper()
    }

    /**
     * Builds the funnel repository from FunnelDataStore, the funnel API, data providers, database
     * repository and two mappers. The trailing comma after the last parameter is allowed Kotlin
     * syntax.
     */
    @Provides
    @Singleton
    fun providerFunnelManagerRepository(
        funnelDataStore: FunnelDataStore,
        api: FunnelManagerApi,
        funnelDataProviders: FunnelDataProviders,
        funnelDataBaseRepository: FunnelDataBaseRepository,
        funnelsMapper: FunnelsMapper,
        funnelItemMapper: FunnelItemMapper,
    ): FunnelManagerRepository {
        // The constructor takes the item mapper before the list mapper, the reverse of the
        // parameter order above.
        return FunnelManagerRepositoryImpl(
            funnelDataStore,
            api,
            funnelDataProviders,
            funnelDataBaseRepository,
            funnelItemMapper,
            funnelsMapper
        )
    }

    /**
     * Binds ContactItemMapper for the contact repository.
     */
    @Provides
    @Singleton
    fun providerContactItemMapper(): ContactItemMapper {
        return ContactItemMapper()
    }

    /**
     * Builds the contact repository. Besides contact data providers, ContactDataBaseRepository and
     * the mapper, it takes OrganizationDataBaseRepository and
     * ContactsOfOrganizationDataBaseRepository. The organization repository takes the same three
     * database repository types.
     */
    @Provides
    @Singleton
    fun providerContactManagerRepository(
        contactDataProviders: ContactDataProviders,
        contactDataBaseRepository: ContactDataBaseRepository,
        transactionDataProvider: TransactionDataProvider,
        contactItemMapper: ContactItemMapper,
        organizationDataBaseRepository: OrganizationDataBaseRepository,
        contactsOfOrganizationDataBaseRepository: ContactsOfOrganizationDataBaseRepository
    ): ContactManagerRepository {
        // The constructor takes the contacts-of-organization repository, then the organization
        // repository, then TransactionDataProvider, and the mapper last, which differs from the
        // parameter order. The types are distinct, so the compiler checks each position.
        return ContactManagerRepositoryImpl(
            contactDataProviders,
            contactDataBaseRepository,
            contactsOfOrganizationDataBaseRepository,
            organizationDataBaseRepository,
            transactionDataProvider,
            contactItemMapper
        )
    }

    /**
     * Binds OrganizationItemMapper for the organization repository.
     */
    @Provides
    @Singleton
    fun providerOrganizationItemMapper(): OrganizationItemMapper {
        return OrganizationItemMapper()
    }

    /**
     * Builds the organization repository from the organization API, mapper, data providers,
     * TransactionDataProvider and the same three contact and organization database repository
     * types the contact repository uses.
     */
    @Provides
    @Singleton
    fun providerOrganizationManagerRepository(
        api: OrganizationManagerApi,
        organizationItemMapper: OrganizationItemMapper,
        organizationDataBaseRepository: OrganizationDataBaseRepository,
        transactionDataProvider: TransactionDataProvider,
        organizationDataProviders: OrganizationDataProviders,
        contactDataBaseRepository: ContactDataBaseRepository,
        contactsOfOrganizationDataBaseRepository: ContactsOfOrganizationDataBaseRepository
    ): OrganizationManagerRepository {
        // The constructor expects ContactDataBaseRepository right after
        // OrganizationDataBaseRepository and ContactsOfOrganizationDataBaseRepository last, unlike
        // the parameter order above.
        return OrganizationManagerRepositoryImpl(
            api,
            organizationItemMapper,
            organizationDataBaseRepository,
            contactDataBaseRepository,
            transactionDataProvider,
            organizationDataProviders,
            contactsOfOrganizationDataBaseRepository
        )
    }


    /**
     * Binds CurrenciesCrmItemMapper for the currencies repository.
     */
    @Provides
    @Singleton
    fun providerCurrenciesCrmItemMapper(): CurrenciesCrmItemMapper {
        return CurrenciesCrmItemMapper()
    }

    /**
     * Builds the CRM currencies repository from CurrenciesManagerApi, its mapper,
     * CurrenciesDataProviders and CurrenciesDataBaseRepository, passed in that order.
     */
    @Provides
    @Singleton
    fun providerCurrenciesManagerRepository(
        api: CurrenciesManagerApi,
        currenciesItemMapper: CurrenciesCrmItemMapper,
        currenciesDataProviders: CurrenciesDataProviders,
        currenciesDataBaseRepository: CurrenciesDataBaseRepository
    ): CurrenciesCrmManagerRepository {
        return CurrenciesCrmManagerRepositoryImpl(
            api,
            currenciesItemMapper,
            currenciesDataProviders,
            currenciesDataBaseRepository
        )
    }

    /**
     * Binds FunnelStatusesItemMapper for the funnel statuses repository.
     */
    @Provides
    @Singleton
    fun providerFunnelStatusesItemMapper(): FunnelStatusesItemMapper {
        return FunnelStatusesItemMapper()
    }

    /**
     * Builds the funnel statuses repository from the statuses API, mapper, database repository and
     * data providers.
     */
    @Provides
    @Singleton
    fun providerFunnelStatusesManagerRepository(
        api: FunnelStatusesManagerApi,
        funnelStatusesItemMapper: FunnelStatusesItemMapper,
        funnelStatusesDataBaseRepository: FunnelStatusesDataBaseRepository,
        funnelStatusesDataProviders: FunnelStatusesDataProviders
    ): FunnelStatusesManagerRepository {
        // The constructor takes the database repository before the mapper, swapping the second and
        // third parameters above.
        return FunnelStatusesManagerRepositoryImpl(
            api,
            funnelStatusesDataBaseRepository,
            funnelStatusesItemMapper,
            funnelStatusesDataProviders
        )
    }

    /**
     * Binds DealItemMapper; the deal repository takes it together with DealDetailedItemMapper.
     */
    @Provides
    @Singleton
    fun providerDealItemMapper(): DealItemMapper {
        return DealItemMapper()
    }

    /**
     * Binds DealDetailedItemMapper, the second mapper passed to the deal repository.
     */
    @Provides
    @Singleton
    fun providerDealDetailedItemMapper(): DealDetailedItemMapper {
        return DealDetailedItemMapper()
    }

    /**
     * Builds the deal repository from DealManagerApi, two mappers, DealDataBaseRepository,
     * TransactionDataProvider, DealsDataProviders and DealsForStatusDataBaseRepository.
     */
    @Provides
    @Singleton
    fun providerDealManagerRepository(
        api: DealManagerApi,
        dealItemMapper: DealItemMapper,
        dealDetailedItemMapper: DealDetailedItemMapper,
        dealDataBaseRepository: DealDataBaseRepository,
        transactionDataProvider: TransactionDataProvider,
        dealsDataProviders: DealsDataProviders,
        dealsForStatusDataBaseRepository: DealsForStatusDataBaseRepository
    ): DealManagerRepository {
        // The constructor takes the database repository and TransactionDataProvider before the two
        // mappers, and the per-status database repository last. Dagger's parameter order above
        // does not have to match.
        return DealManagerRepositoryImpl(
            api,
            dealDataBaseRepository,
            transactionDataProvider,
            dealItemMapper,
            dealDetailedItemMapper,
            dealsDataProviders,
            dealsForStatusDataBaseRepository
        )
    }

    /**
     * Binds ContactsOfDealItemMapper for the contacts-of-deal repository.
     */
    @Provides
    @Singleton
    fun providerContactsOfDealItemMapper(): ContactsOfDealItemMapper {
        return ContactsOfDealItemMapper()
    }

    /**
     * The contacts-of-deal repository takes only its mapper and ContactsOfDealDataBaseRepository,
     * with no API or data provider.
     */
    @Provides
    @Singleton
    fun providerContactsOfDealRepository(
        contactsOfDealItemMapper: ContactsOfDealItemMapper,
        contactsOfDealDataBaseRepository: ContactsOfDealDataBaseRepository
    ): ContactsOfDealManagerRepository {
        return ContactsOfDealManagerRepositoryImpl(
            contactsOfDealItemMapper,
            contactsOfDealDataBaseRepository
        )
    }

    /**
     * Binds OrganizationsOfDealItemMapper for the organizations-of-deal repository.
     */
    @Provides
    @Singleton
    fun providerOrganizationsOfDealItemMapper(): OrganizationsOfDealItemMapper {
        return OrganizationsOfDealItemMapper()
    }

    /**
     * The organizations-of-deal repository follows the same two-dependency shape: a mapper and its
     * database repository.
     */
    @Provides
    @Singleton
    fun providerOrganizationsOfDealRepository(
        organizationsOfDealItemMapper: OrganizationsOfDealItemMapper,
        organizationsOfDealDataBaseRepository: OrganizationsOfDealDataBaseRepository
    ): OrganizationsOfDealManagerRepository {
        return OrganizationsOfDealManagerRepositoryImpl(
            organizationsOfDealItemMapper,
            organizationsOfDealDataBaseRepository
        )
    }

    /**
     * Binds TagsByDealItemMapper for the deal-tag link repository.
     */
    @Provides
    @Singleton
    fun providerTagsByDealItemMapper(): TagsByDealItemMapper {
        return TagsByDealItemMapper()
    }

    /**
     * The deal-tag repository takes only the mapper and TagsByDealDataBaseRepository, mirroring
     * the task-tag repository.
     */
    @Provides
    @Singleton
    fun providerTagDealManagerRepository(
        tagsByDealItemMapper: TagsByDealItemMapper,
        tagsByDealDataBaseRepository: TagsByDealDataBaseRepository
    ): TagDealManagerRepository {
        return TagDealManagerRepositoryImpl(tagsByDealItemMapper, tagsByDealDataBaseRepository)
    }

    /**
     * Binds TasksByDealItemMapper for the tasks-of-deal repository.
     */
    @Provides
    @Singleton
    fun providerTasksByDealItemMapper(): TasksByDealItemMapper {
        return TasksByDealItemMapper()
    }

    /**
     * The tasks-of-deal repository takes only its mapper and TasksByDealDataBaseRepository.
     */
    @Provides
    @Singleton
    fun providerTasksDealManagerRepository(
        tasksByDealItemMapper: TasksByDealItemMapper,
        tasksByDealDataBaseRepository: TasksByDealDataBaseRepository
    ): TasksByDealManagerRepository {
        return TasksByDealManagerRepositoryImpl(tasksByDealItemMapper, tasksByDealDataBaseRepository)
    }

    /**
     * Binds CommentDealItemMapper, kept apart from the task comment mapper.
     */
    @Provides
    @Singleton
    fun providerCommentDealItemMapper(): CommentDealItemMapper {
        return CommentDealItemMapper()
    }

    /**
     * Builds the deal comments repository from CommentDealManagerApi, CommentDealDataProviders,
     * the deal comment mapper and CommentsDealDataBaseRepository, in the same shape as the task
     * comments repository.
     */
    @Provides
    @Singleton
    fun providerCommentDealManagerRepository(
        api: CommentDealManagerApi,
        commentDealDataProviders: CommentDealDataProviders,
        commentItemMapper: CommentDealItemMapper,
        commentsDataBaseRepository: CommentsDealDataBaseRepository
    ): CommentDealManagerRepository {
        return CommentDealManagerRepositoryImpl(
            api,
            commentDealDataProviders,
            commentItemMapper,
            commentsDataBaseRepository
        )
    }

    /**
     * Binds FileDealItemMapper for the deal attachments repository.
     */
    @Provides
    @Singleton
    fun providerFileDealItemMapper(): FileDealItemMapper {
        return FileDealItemMapper()
    }

    /**
     * Builds the deal attachments repository. The parameter is spelled fieDealItemMapper, and
     * Dagger matches it by its FileDealItemMapper type. ServiceRetrofit is the same singleton the
     * task attachments repository receives.
     */
    @Provides
    @Singleton
    fun providerAttachmentDealManagerRepository(
        api: AttachmentDealManagerApi,
        fieDealItemMapper: FileDealItemMapper,
        attachmentDealDataProviders: AttachmentDealDataProviders,
        filesDataBaseRepository: FilesDealDataBaseRepository,
        transactionDataProvider: TransactionDataProvider,
        serviceRetrofit: ServiceRetrofit
    ): AttachmentDealManagerRepository {
        // The constructor takes data providers and TransactionDataProvider before the mapper and
        // database repository, with ServiceRetrofit last.
        return AttachmentDealManagerRepositoryImpl(
            api,
            attachmentDealDataProviders,
            transactionDataProvider,
            fieDealItemMapper,
            filesDataBaseRepository,
            serviceRetrofit
        )
    }

    /**
     * Binds SignsDealItemMapper for the deal sign-file repository.
     */
    @Provides
    @Singleton
    fun providerSignsDealItemMapper(): SignsDealItemMapper {
        return SignsDealItemMapper()
    }

    /**
     * Builds the deal sign-file repository from SignFileDealManagerApi, data providers,
     * TransactionDataProvider, the signs mapper and SignsFileDealDataBaseRepository.
     */
    @Provides
    @Singleton
    fun providerSignFileDealManagerRepository(
        api: SignFileDealManagerApi,
        signFileDealDataProviders: SignFileDealDataProviders,
        transactionDataProvider: TransactionDataProvider,
        signsItemMapper: SignsDealItemMapper,
        signsFileDataBaseRepository: SignsFileDealDataBaseRepository
    ): SignFileDealManagerRepository {
        // The constructor takes the data providers before the API, then the mapper and database
        // repository, with TransactionDataProvider last.
        return SignFileDealManagerRepositoryImpl(
            signFileDealDataProviders,
            api,
            signsItemMapper,
            signsFileDataBaseRepository,
            transactionDataProvider
        )
    }

    /**
     * The deal filter repository depends only on FilterDealDataStore, mirroring the task filter
     * repository.
     */
    @Provides
    @Singleton
    fun providerFilterDealManagerRepository(
        filterDealDataStore: FilterDealDataStore
    ): FilterDealManagerRepository {
        return FilterDealManagerRepositoryImpl(filterDealDataStore)
    }

    /**
     * The deal sorting repository depends only on SortingDealDataStore.
     */
    @Provides
    @Singleton
    fun providerSortingDealManagerRepository(
        sortingDealDataStore: SortingDealDataStore
    ): SortingDealManagerRepository {
        return SortingDealManagerRepositoryImpl(sortingDealDataStore)
    }

    /**
     * Binds RoleItemMapper for the role repository.
     */
    @Provides
    @Singleton
    fun providerRoleItemMapper(): RoleItemMapper {
        return RoleItemMapper()
    }

    /**
     * The role repository takes only RolesDataBaseRepository and the role mapper.
     */
    @Provides
    @Singleton
    fun providerRoleManagerRepository(
        rolesDataBaseRepository: RolesDataBaseRepository,
        roleItemMapper: RoleItemMapper
    ): RoleManagerRepository {
        return RoleManagerRepositoryImpl(rolesDataBaseRepository, roleItemMapper)
    }

    /**
     * Binds RoleMemberItemMapper for the role-member repository.
     */
    @Provides
    @Singleton
    fun providerRoleMemberItemMapper(): RoleMemberItemMapper {
        return RoleMemberItemMapper()
    }

    /**
     * The role-member repository takes only RolesMemberDataBaseRepository and its mapper.
     */
    @Provides
    @Singleton
    fun providerRoleMemberManagerRepository(
        rolesMemberDataBaseRepository: RolesMemberDataBaseRepository,
        roleMemberItemMapper: RoleMemberItemMapper
    ): RoleMemberManagerRepository {
        return RoleMemberManagerRepositoryImpl(rolesMemberDataBaseRepository, roleMemberItemMapper)
    }

    /**
     * Binds AvailableServicesItemMapper for the available-services repository.
     */
    @Provides
    @Singleton
    fun providerAvailableServicesItemMapper(): AvailableServicesItemMapper {
        return AvailableServicesItemMapper()
    }

    /**
     * Builds the available-services repository from the shared AppDatabase instance, its mapper
     * and ServicePermissionDataProviders; it takes no separate database repository type.
     */
    @Provides
    @Singleton
    fun providerAvailableServicesManagerRepository(
        appDatabase: AppDatabase,
        availableServicesItemMapper: AvailableServicesItemMapper,
        servicePermissionDataProviders: ServicePermissionDataProviders
    ): AvailableServicesManagerRepository {
        return AvailableServicesManagerRepositoryImpl(
            appDatabase,
            availableServicesItemMapper,
            servicePermissionDataProviders
        )
    }

    /**
     * The method name mentions projects, but it binds AccessPermissionTeamItemMapper, which the
     * access permission repository takes.
     */
    @Provides
    @Singleton
    fun providerAccessPermissionTeamProjectItemMapper(): AccessPermissionTeamItemMapper {
        return AccessPermissionTeamItemMapper()
    }

    /**
     * Builds the access permission repository from AccessPermissionTeamDataBaseRepository, the
     * team mapper and AccessPermissionTeamManagerApi, passed in the declared order.
     */
    @Provides
    @Singleton
    fun providerAccessPermissionProjectManagerRepository(
        accessPermissionDataBaseRepository: AccessPermissionTeamDataBaseRepository,
        accessPermissionTeamProjectItemMapper: AccessPermissionTeamItemMapper,
        accessPermissionTeamProjectManagerApi: AccessPermissionTeamManagerApi
    ): AccessPermissionManagerRepository {
        return AccessPermissionManagerRepositoryImpl(
            accessPermissionDataBaseRepository,
            accessPermissionTeamProjectItemMapper,
            accessPermissionTeamProjectManagerApi
        )
    }

    /**
     * Binds TeamsItemMapper for the teams repository.
     */
    @Provides
    @Singleton
    fun providerTeamsItemMapper(): TeamsItemMapper {
        return TeamsItemMapper()
    }

    /**
     * The teams repository takes only TeamsDataBaseRepository and its mapper.
     */
    @Provides
    @Singleton
    fun providerTeamsManagerRepository(
        teamsDataBaseRepository: TeamsDataBaseRepository,
        teamsItemMapper: TeamsItemMapper
    ): TeamsManagerRepository {
        return TeamsManagerRepositoryImpl(teamsDataBaseRepository, teamsItemMapper)
    }

    /**
     * Builds one ServiceRetrofit from the application context and UserDataStore. That
     * UserDataStore is the same singleton the user and authorization repositories hold, and this
     * ServiceRetrofit is given to both attachment repositories.
     */
    @Provides
    @Singleton
    fun providerServiceRetrofit(@ApplicationContext context: Context, userDataStore: UserDataStore): ServiceRetrofit {
        return ServiceRetrofit(context, userDataStore)
    }

    /**
     * Builds OnBoardingDataStore from the application context; providerUserRepository takes it, so
     * the user repository and any other injector share this one store.
     */
    @Provides
    @Singleton
    fun providerOnBoardingDataStore(@ApplicationContext context: Context): OnBoardingDataStore {
        return OnBoardingDataStore(context)
    }

    /**
     * Builds AnalyticsManagerPrefs from the application context. No provider in this module takes
     * it; it is bound here so any class in the singleton graph can inject it.
     */
    @Provides
    @Singleton
    fun providerAnalyticsManagerPrefs(@ApplicationContext context: Context): AnalyticsManagerPrefs {
        return AnalyticsManagerPrefs(context)
    }

    /**
     * Binds DocKnowledgeBaseMapper. The knowledge-base repository provider does not take it, so it
     * is only available to other injection points in the singleton graph.
     */
    @Provides
    @Singleton
    fun providerDocKnowledgeBaseMapper(): DocKnowledgeBaseMapper {
        return DocKnowledgeBaseMapper()
    }

    /**
     * The method name says Document, but the binding is ArticleAdvancedKnowledgeBaseMapper. Like
     * DocKnowledgeBaseMapper, it is not among the knowledge-base repository's parameters.
     */
    @Provides
    @Singleton
    fun providerDocumentAdvancedKnowledgeBaseMapper(): ArticleAdvancedKnowledgeBaseMapper {
        return ArticleAdvancedKnowledgeBaseMapper()
    }
}
