/*
 * Gathers the navigation entry points of every feature module into one immutable holder, so code
 * that needs to move between screens can take one object instead of many. The file holds no logic
 * or shared mutable state: construction fixes each reference, and readers then pick the feature
 * API they need by property.
 */
package com.norrirel.navigation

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

/**
 * Each of the 28 parameters is a non-null val with no default, so every feature API must be
 * supplied at construction, and none can be swapped later except through copy, which returns a new
 * holder. Because this is a data class, equals, hashCode and toString cover all 28 properties, and
 * componentN follows declaration order. Inserting or reordering a parameter therefore changes
 * which argument each positional call or destructuring declaration binds to, while calls that use
 * named arguments keep working.
 */
data class NavigationProvider(
    val welcomeApi: WelcomeApi,
    val onBoardingApi: OnBoardingApi,
    val authorizationApi: AuthorizationApi,
    val accessDeniedApi: AccessDeniedApi,
    val statusConnectApi: StatusConnectApi,
    val workerRepresentationApi: WorkerRepresentationApi,
    val webPageApi: WebPageApi,
    val servicesApi: ServicesApi,
    val workspacesApi : WorkspacesApi,
    val contactsApi: ContactsApi,
    val companiesApi: CompaniesApi,
    val funnelsApi : FunnelsApi,
    val projectsApi: ProjectsApi,
    val onFirstStartApi: OnFirstStartApi,
    val createFirstWorkspaceApi: CreateFirstWorkspaceApi,
    val globalSearchApi: GlobalSearchApi,
    val filterTaskApi: FilterTaskApi,
    val filterDealApi: FilterDealApi,
    val notificationsApi: NotificationsApi,
    val descriptionApi: DescriptionApi,
    val taskSettingsApi: TaskSettingsApi,
    val dealSettingsApi: DealSettingsApi,
    val previewGalleryApi: PreviewGalleryApi,
    val fileTaskManagerApi: FileTaskManagerApi,
    val fileDealManagerApi: FileDealManagerApi,
    val signaturesTaskManagerApi: SignaturesTaskManagerApi,
    val signaturesDealManagerApi: SignaturesDealManagerApi,
    val profileApi: ProfileApi
)
