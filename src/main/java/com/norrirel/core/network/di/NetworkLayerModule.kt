/*
 * Wires the app's HTTP stack into Hilt's application-wide graph: one OkHttpClient carrying
 * HeaderInterceptor and a logger, one Retrofit built on that client with a Gson converter, and one
 * Retrofit-generated implementation per API interface. A call on an injected API interface goes
 * through Retrofit, which serializes with Gson, and then into OkHttp, where HeaderInterceptor and
 * then the logger see the request. Hilt resolves each provider from its parameters, so the
 * dependency graph sets the order of construction, not the order of methods here. The three
 * data-provider classes wrap singleton API interfaces but are rebuilt for each injection.
 */
package com.norrirel.core.network.di

import android.content.Context

import com.norrirel.core.network.api.base.AnalyticsManagerApi
import com.norrirel.core.network.api.base.AvatarManagerApi
import com.norrirel.core.network.api.base.CustomFieldManagerApi
import com.norrirel.core.network.api.base.NotificationApi
import com.norrirel.core.network.api.base.SettingsApi
import com.norrirel.core.network.api.base.UserApi
import com.norrirel.core.network.api.crm.AttachmentDealManagerApi
import com.norrirel.core.network.api.crm.ContactManagerApi
import com.norrirel.core.network.api.crm.CurrenciesManagerApi
import com.norrirel.core.network.api.crm.CustomFieldsDealManagerApi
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
import com.norrirel.core.network.api.task.CustomFieldsTaskManagerApi
import com.norrirel.core.network.api.task.IntervalPomodoraManagerApi
import com.norrirel.core.network.api.task.PortfolioManagerApi
import com.norrirel.core.network.api.task.ProjectManagerApi
import com.norrirel.core.network.api.task.RemindNotificationManagerApi
import com.norrirel.core.network.api.task.RepeatManagerApi
import com.norrirel.core.network.api.task.SignFileTaskManagerApi
import com.norrirel.core.network.api.task.TagManagerApi
import com.norrirel.core.network.api.task.TaskManagerApi
import com.norrirel.core.network.api.task.TeamBoardManagerApi
import com.norrirel.core.network.api.tools.ToolsManagerApi
import com.norrirel.core.network.api.workspace.ServicePermissionManagerApi
import com.norrirel.core.network.api.workspace.TeamWorkspaceManagerApi
import com.norrirel.core.network.api.workspace.WorkspaceManagerApi
import com.norrirel.core.network.dataproviders.base.UserDataProviders
import com.norrirel.core.network.dataproviders.task.PortfolioDataProviders
import com.norrirel.core.network.dataproviders.workspace.WorkspaceDataProviders
import com.norrirel.core.network.interceptor.HeaderInterceptor
import com.norrirel.core.storage.dataStore.UserDataStore

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

import java.util.concurrent.TimeUnit

import javax.inject.Singleton

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@Module
@InstallIn(SingletonComponent::class)
class NetworkLayerModule {

    @Provides
    @Singleton
    fun providerRetrofit(okHttp: OkHttpClient): Retrofit {
        // GsonConverterFactory uses a default Gson instance to turn JSON response bodies into the
        // return types of the API interfaces and to turn request objects into JSON. Relative paths
        // declared on those interfaces resolve against the base URL set here, so changing it
        // redirects every API at once.
        return Retrofit.Builder()
            .addConverterFactory(GsonConverterFactory.create())
            .client(okHttp)
            .baseUrl("https://api.projectplanner.example")
            .build()
    }

    /**
     * HeaderInterceptor comes from providerRequestInterceptor. Because this client is a singleton,
     * it asks for the interceptor once and keeps that one instance for its whole life.
     */
    @Provides
    @Singleton
    fun providerOkHttp(
        requestInterceptor: HeaderInterceptor
    ): OkHttpClient {
        // BASIC level logs only the request and response lines for every call made through this
        // client, with no headers or bodies.
        val logInterceptor = HttpLoggingInterceptor()
        logInterceptor.level = HttpLoggingInterceptor.Level.BASIC
        // Application interceptors run in the order added, so the logger sees each request after
        // HeaderInterceptor has changed it. Swapping the two would log requests before those
        // changes. Each 60-second timeout applies on its own and bounds connecting or a single
        // stalled read or write. None of them caps the total length of a call.
        return OkHttpClient.Builder()
            .connectTimeout(60, TimeUnit.SECONDS)
            .readTimeout(60, TimeUnit.SECONDS)
            .writeTimeout(60, TimeUnit.SECONDS)
            .addInterceptor(requestInterceptor)
            .addInterceptor(logInterceptor)
            .build()
    }

    @Provides
    fun providerRequestInterceptor(
        @ApplicationContext context: Context, userDataStore: UserDataStore
    ): HeaderInterceptor = HeaderInterceptor(context, userDataStore)

    @Provides
    @Singleton
    fun providerSettingsApi(retrofit: Retrofit): SettingsApi =
        retrofit.create(SettingsApi::class.java)

    /**
     * This binding is unscoped, so each injection gets a fresh UserDataProviders, but every one of
     * them wraps the same singleton UserApi from providerUserApi.
     */
    @Provides
    fun provideUserDataProviders(apiService: UserApi): UserDataProviders =
        UserDataProviders(apiService)

    /**
     * This provider comes before providerWorkspaceManagerApi, on which it depends, and that is
     * harmless because Hilt orders construction by dependency, not by position. Each injection
     * gets a new wrapper around the singleton API.
     */
    @Provides
    fun provideWorkspaceDataProviders(apiService: WorkspaceManagerApi): WorkspaceDataProviders =
        WorkspaceDataProviders(apiService)

    /**
     * This wraps the singleton PortfolioManagerApi from providerPortfolioManagerApi, with a new
     * PortfolioDataProviders built per injection.
     */
    @Provides
    fun providePortfolioDataProviders(apiService: PortfolioManagerApi): PortfolioDataProviders =
        PortfolioDataProviders(apiService)

    @Provides
    @Singleton
    fun providerBoardManagerApi(retrofit: Retrofit): BoardManagerApi =
        retrofit.create(BoardManagerApi::class.java)

    @Provides
    @Singleton
    fun providerNotificationApi(retrofit: Retrofit): NotificationApi =
        retrofit.create(NotificationApi::class.java)

    @Provides
    @Singleton
    fun providerProjectManagerApi(retrofit: Retrofit): ProjectManagerApi =
        retrofit.create(ProjectManagerApi::class.java)

    @Provides
    @Singleton
    fun providerTaskManagerApi(retrofit: Retrofit): TaskManagerApi =
        retrofit.create(TaskManagerApi::class.java)

    /**
     * provideWorkspaceDataProviders receives this same instance, so code that uses the wrapper and
     * code that injects the interface directly share one Retrofit implementation.
     */
    @Provides
    @Singleton
    fun providerPortfolioManagerApi(retrofit: Retrofit): PortfolioManagerApi =
        retrofit.create(PortfolioManagerApi::class.java)

    @Provides
    @Singleton
    fun providerAnalyticsManagerApi(retrofit: Retrofit): AnalyticsManagerApi =
        retrofit.create(AnalyticsManagerApi::class.java)

    /**
     * Direct injections of UserApi and provideUserDataProviders both receive this one instance.
     */
    @Provides
    @Singleton
    fun providerUserApi(retrofit: Retrofit): UserApi = retrofit.create(UserApi::class.java)

    @Provides
    @Singleton
    fun providerCustomFieldsTaskManagerApi(retrofit: Retrofit): CustomFieldsTaskManagerApi =
        retrofit.create(CustomFieldsTaskManagerApi::class.java)

    @Provides
    @Singleton
    fun providerCustomFieldsDealManagerApi(retrofit: Retrofit): CustomFieldsDealManagerApi =
        retrofit.create(CustomFieldsDealManagerApi::class.java)

    /**
     * provideWorkspaceDataProviders receives this same instance, so the wrapper and any direct
     * injection of WorkspaceManagerApi share it.
     */
    @Provides
    @Singleton
    fun providerWorkspaceManagerApi(retrofit: Retrofit): WorkspaceManagerApi =
        retrofit.create(WorkspaceManagerApi::class.java)

    @Provides
    @Singleton
    fun providerTeamWorkspaceManagerApi(retrofit: Retrofit): TeamWorkspaceManagerApi =
        retrofit.create(TeamWorkspaceManagerApi::class.java)

    @Provides
    @Singleton
    fun providerTeamBoardManagerApi(retrofit: Retrofit): TeamBoardManagerApi =
        retrofit.create(TeamBoardManagerApi::class.java)

    @Provides
    @Singleton
    fun providerAvatarManagerApi(retrofit: Retrofit): AvatarManagerApi =
        retrofit.create(AvatarManagerApi::class.java)

    @Provides
    @Singleton
    fun providerKnowledgeBaseManagerApi(retrofit: Retrofit): KnowledgeBaseManagerApi =
        retrofit.create(KnowledgeBaseManagerApi::class.java)

    @Provides
    @Singleton
    fun providerTagManagerApi(retrofit: Retrofit): TagManagerApi =
        retrofit.create(TagManagerApi::class.java)

    /**
     * The method name drops Task but binds CommentTaskManagerApi. Hilt matches bindings by return
     * type, so the method name has no effect on which consumers receive it.
     */
    @Provides
    @Singleton
    fun providerCommentManagerApi(retrofit: Retrofit): CommentTaskManagerApi =
        retrofit.create(CommentTaskManagerApi::class.java)

    @Provides
    @Singleton
    fun providerIntervalPomodoraManagerApi(retrofit: Retrofit): IntervalPomodoraManagerApi =
        retrofit.create(IntervalPomodoraManagerApi::class.java)

    @Provides
    @Singleton
    fun providerRemindNotificationManagerApi(retrofit: Retrofit): RemindNotificationManagerApi =
        retrofit.create(RemindNotificationManagerApi::class.java)

    @Provides
    @Singleton
    fun providerRepeatManagerApi(retrofit: Retrofit): RepeatManagerApi =
        retrofit.create(RepeatManagerApi::class.java)

    /**
     * The binding is keyed by the AttachmentTaskManagerApi return type, not by the method name,
     * and it stays separate from the deal attachment API bound further down.
     */
    @Provides
    @Singleton
    fun providerAttachmentManagerApi(retrofit: Retrofit): AttachmentTaskManagerApi =
        retrofit.create(AttachmentTaskManagerApi::class.java)

    /**
     * This binds SignFileTaskManagerApi. SignFileDealManagerApi is a distinct type with its own
     * binding, so the two never share an instance.
     */
    @Provides
    @Singleton
    fun providerSignFileManagerApi(retrofit: Retrofit): SignFileTaskManagerApi =
        retrofit.create(SignFileTaskManagerApi::class.java)

    @Provides
    @Singleton
    fun providerColumnManagerApi(retrofit: Retrofit): ColumnManagerApi =
        retrofit.create(ColumnManagerApi::class.java)

    //region crm manager api
    @Provides
    @Singleton
    fun providerFunnelManagerApi(retrofit: Retrofit): FunnelManagerApi =
        retrofit.create(FunnelManagerApi::class.java)

    @Provides
    @Singleton
    fun providerContactManagerApi(retrofit: Retrofit): ContactManagerApi =
        retrofit.create(ContactManagerApi::class.java)

    @Provides
    @Singleton
    fun providerOrganizationManagerApi(retrofit: Retrofit): OrganizationManagerApi =
        retrofit.create(OrganizationManagerApi::class.java)

    @Provides
    @Singleton
    fun providerCurrenciesManagerApi(retrofit: Retrofit): CurrenciesManagerApi =
        retrofit.create(CurrenciesManagerApi::class.java)

    @Provides
    @Singleton
    fun providerFunnelStatusesManagerApi(retrofit: Retrofit): FunnelStatusesManagerApi =
        retrofit.create(FunnelStatusesManagerApi::class.java)

    @Provides
    @Singleton
    fun providerDealManagerApi(retrofit: Retrofit): DealManagerApi =
        retrofit.create(DealManagerApi::class.java)

    /**
     * CommentDealManagerApi is imported from the task API package yet grouped with the CRM
     * providers. The region markers are only for editor folding and do not change any binding.
     */
    @Provides
    @Singleton
    fun providerCommentDealManagerApi(retrofit: Retrofit): CommentDealManagerApi =
        retrofit.create(CommentDealManagerApi::class.java)

    @Provides
    @Singleton
    fun providerAttachmentDealManagerApi(retrofit: Retrofit): AttachmentDealManagerApi =
        retrofit.create(AttachmentDealManagerApi::class.java)

    @Provides
    @Singleton
    fun providerSignFileDealManagerApi(retrofit: Retrofit): SignFileDealManagerApi =
        retrofit.create(SignFileDealManagerApi::class.java)
    //endregion

    @Provides
    @Singleton
    fun providerAccessPermissionTeamProjectManagerApi(retrofit: Retrofit): AccessPermissionTeamManagerApi =
        retrofit.create(AccessPermissionTeamManagerApi::class.java)

    /**
     * This provider sits outside the CRM region, and like every retrofit.create binding here it
     * uses the one shared client, so its requests also pass through HeaderInterceptor and the
     * logger.
     */
    @Provides
    @Singleton
    fun providerServicePermissionManagerApi(retrofit: Retrofit): ServicePermissionManagerApi =
        retrofit.create(ServicePermissionManagerApi::class.java)

    @Provides
    @Singleton
    fun providerToolsManagerApi(retrofit: Retrofit): ToolsManagerApi =
        retrofit.create(ToolsManagerApi::class.java)

    /**
     * CustomFieldManagerApi from the base package is a different type from
     * CustomFieldsTaskManagerApi and CustomFieldsDealManagerApi, so the three get distinct
     * bindings and distinct Retrofit implementations.
     */
    @Provides
    @Singleton
    fun providerCustomFieldManagerApi(retrofit: Retrofit): CustomFieldManagerApi =
        retrofit.create(CustomFieldManagerApi::class.java)
}
