/*
 * Supplies one NavigationProvider to the Hilt singleton component by collecting the navigation
 * entry points of every feature and passing them to its constructor. Dagger resolves each
 * parameter from bindings elsewhere in the graph, so a feature whose API has no binding makes
 * graph validation fail at build time, not at runtime. The module holds no state of its own and
 * needs no call order: Dagger invokes the provider method whenever a NavigationProvider is
 * requested.
 */
package com.norrirel.di

import com.norrirel.features.access_denied.navigation.AccessDeniedApi
import com.norrirel.features.authorizartion.navigation.AuthorizationApi
import com.norrirel.features.first_start.navigation.OnFirstStartApi
import com.norrirel.features.main.create_first_workspace.navigation.CreateFirstWorkspaceApi
import com.norrirel.features.main.crm_manager.companies.navigation.CompaniesApi
import com.norrirel.features.main.crm_manager.contacts.navigation.ContactsApi
import com.norrirel.features.main.crm_manager.file_manager.navigation.FileDealManagerApi
import com.norrirel.features.main.crm_manager.filter.navigation.FilterDealApi
import com.norrirel.features.main.crm_manager.funnels.navigation.FunnelsApi
import com.norrirel.features.main.crm_manager.settings_deal.navigation.DealSettingsApi
import com.norrirel.features.main.crm_manager.signatures.navigation.SignaturesDealManagerApi
import com.norrirel.features.main.description.navigation.DescriptionApi
import com.norrirel.features.main.preview_gallery.navigation.PreviewGalleryApi
import com.norrirel.features.main.profile.navigation.ProfileApi
import com.norrirel.features.main.services.navigation.GlobalSearchApi
import com.norrirel.features.main.services.navigation.NotificationsApi
import com.norrirel.features.main.services.navigation.ServicesApi
import com.norrirel.features.main.task_manager.file_manager.navigation.FileTaskManagerApi
import com.norrirel.features.main.task_manager.filter.navigation.FilterTaskApi
import com.norrirel.features.main.task_manager.projects.navigation.ProjectsApi
import com.norrirel.features.main.task_manager.settings_task.navigation.TaskSettingsApi
import com.norrirel.features.main.task_manager.signatures.navigation.SignaturesTaskManagerApi
import com.norrirel.features.main.worker.navigation.WorkerRepresentationApi
import com.norrirel.features.main.workspaces.navigation.WorkspacesApi
import com.norrirel.features.on_boarding.navigation.OnBoardingApi
import com.norrirel.features.status_connect.navigation.StatusConnectApi
import com.norrirel.features.web_page.navigation.WebPageApi
import com.norrirel.features.welcome.navigation.WelcomeApi
import com.norrirel.navigation.NavigationProvider

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * A Kotlin object works as a Dagger module here because the provider method needs no instance
 * state, and installing it in SingletonComponent makes the binding visible to every component
 * below the application one.
 */
@Module
@InstallIn(SingletonComponent::class)
object NavigationModule {

    /**
     * The method carries no scope annotation, so Dagger calls it again for each injection site
     * that asks for NavigationProvider instead of sharing one instance. Parameter order does not
     * matter to Dagger. Each of the 28 APIs is matched by type alone, so two parameters of the
     * same type would both receive the same binding.
     */
    @Provides
    fun provideNavigationProvider(
        onBoardingApi: OnBoardingApi,
        authorizationApi: AuthorizationApi,
        statusConnectApi: StatusConnectApi,
        accessDeniedApi: AccessDeniedApi,
        workerRepresentationApi: WorkerRepresentationApi,

        welcomeApi: WelcomeApi,
        webPageApi: WebPageApi,

        servicesApi: ServicesApi,
        workspacesApi: WorkspacesApi,
        contactsApi: ContactsApi,
        companiesApi: CompaniesApi,
        funnelsApi: FunnelsApi,
        projectsApi: ProjectsApi,
        onFirstStartApi: OnFirstStartApi,

        createFirstWorkspaceApi: CreateFirstWorkspaceApi,

        notificationsApi: NotificationsApi,
        globalSearchApi: GlobalSearchApi,

        filterTaskApi: FilterTaskApi,
        filterDealApi: FilterDealApi,

        descriptionApi: DescriptionApi,
        taskSettingsApi: TaskSettingsApi,

        previewGalleryApi: PreviewGalleryApi,

        fileTaskManagerApi: FileTaskManagerApi,
        signaturesTaskManagerApi: SignaturesTaskManagerApi,

        dealSettingsApi: DealSettingsApi,
        signaturesDealManagerApi: SignaturesDealManagerApi,
        fileDealManagerApi: FileDealManagerApi,

        profileApi: ProfileApi,
    ): NavigationProvider {
        // Named arguments let the constructor list run in a different order from the parameter
        // list without mixing up arguments. Each of the 28 parameters is passed once to the
        // argument of the same name, so a new feature needs both a parameter and an argument
        // added.
        return NavigationProvider(
            welcomeApi = welcomeApi,
            onBoardingApi = onBoardingApi,
            authorizationApi = authorizationApi,
            accessDeniedApi = accessDeniedApi,
            statusConnectApi = statusConnectApi,
            workerRepresentationApi = workerRepresentationApi,
            webPageApi = webPageApi,
            servicesApi = servicesApi,
            workspacesApi = workspacesApi,
            contactsApi = contactsApi,
            companiesApi = companiesApi,
            funnelsApi = funnelsApi,
            projectsApi = projectsApi,
            onFirstStartApi = onFirstStartApi,
            createFirstWorkspaceApi = createFirstWorkspaceApi,
            globalSearchApi = globalSearchApi,
            filterTaskApi = filterTaskApi,
            filterDealApi = filterDealApi,
            notificationsApi = notificationsApi,
            descriptionApi = descriptionApi,
            taskSettingsApi = taskSettingsApi,
            dealSettingsApi = dealSettingsApi,
            previewGalleryApi = previewGalleryApi,
            fileTaskManagerApi = fileTaskManagerApi,
            fileDealManagerApi = fileDealManagerApi,
            signaturesTaskManagerApi = signaturesTaskManagerApi,
            signaturesDealManagerApi = signaturesDealManagerApi,

            profileApi = profileApi,
        )
    }
}
