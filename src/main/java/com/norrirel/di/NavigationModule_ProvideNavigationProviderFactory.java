/*
 * Assembles the app's NavigationProvider from 28 feature navigation APIs, covering onboarding,
 * authorization, workspaces, the CRM and task managers, profile and more. The factory stores one
 * Provider per API, and get resolves all of them in declaration order. It then passes the values
 * to provideNavigationProvider, which delegates to the shared NavigationModule.INSTANCE and
 * rejects a null result. Every API is resolved on each get, so building one NavigationProvider
 * obtains all 28 feature entry points at once. Nothing is cached in this class, so repeated get
 * calls reach the module method again each time.
 */
package com.norrirel.di;

import com.norrirel.features.access_denied.navigation.AccessDeniedApi;
import com.norrirel.features.authorizartion.navigation.AuthorizationApi;
import com.norrirel.features.first_start.navigation.OnFirstStartApi;
import com.norrirel.features.main.create_first_workspace.navigation.CreateFirstWorkspaceApi;
import com.norrirel.features.main.crm_manager.companies.navigation.CompaniesApi;
import com.norrirel.features.main.crm_manager.contacts.navigation.ContactsApi;
import com.norrirel.features.main.crm_manager.file_manager.navigation.FileDealManagerApi;
import com.norrirel.features.main.crm_manager.filter.navigation.FilterDealApi;
import com.norrirel.features.main.crm_manager.funnels.navigation.FunnelsApi;
import com.norrirel.features.main.crm_manager.settings_deal.navigation.DealSettingsApi;
import com.norrirel.features.main.crm_manager.signatures.navigation.SignaturesDealManagerApi;
import com.norrirel.features.main.description.navigation.DescriptionApi;
import com.norrirel.features.main.preview_gallery.navigation.PreviewGalleryApi;
import com.norrirel.features.main.profile.navigation.ProfileApi;
import com.norrirel.features.main.services.navigation.GlobalSearchApi;
import com.norrirel.features.main.services.navigation.NotificationsApi;
import com.norrirel.features.main.services.navigation.ServicesApi;
import com.norrirel.features.main.task_manager.file_manager.navigation.FileTaskManagerApi;
import com.norrirel.features.main.task_manager.filter.navigation.FilterTaskApi;
import com.norrirel.features.main.task_manager.projects.navigation.ProjectsApi;
import com.norrirel.features.main.task_manager.settings_task.navigation.TaskSettingsApi;
import com.norrirel.features.main.task_manager.signatures.navigation.SignaturesTaskManagerApi;
import com.norrirel.features.main.worker.navigation.WorkerRepresentationApi;
import com.norrirel.features.main.workspaces.navigation.WorkspacesApi;
import com.norrirel.features.on_boarding.navigation.OnBoardingApi;
import com.norrirel.features.status_connect.navigation.StatusConnectApi;
import com.norrirel.features.web_page.navigation.WebPageApi;
import com.norrirel.features.welcome.navigation.WelcomeApi;
import com.norrirel.navigation.NavigationProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NavigationModule_ProvideNavigationProviderFactory implements Factory<NavigationProvider> {
  /**
   * Providers are kept unresolved so that no feature API is obtained when the factory itself is
   * constructed, only when get runs.
   */
  private final Provider<OnBoardingApi> onBoardingApiProvider;

  private final Provider<AuthorizationApi> authorizationApiProvider;

  /**
   * StatusConnectApi and AccessDeniedApi sit beside the authorization entries. Like every field
   * here, each is final and set once in the constructor, so the factory's wiring cannot change
   * after creation.
   */
  private final Provider<StatusConnectApi> statusConnectApiProvider;

  private final Provider<AccessDeniedApi> accessDeniedApiProvider;

  private final Provider<WorkerRepresentationApi> workerRepresentationApiProvider;

  private final Provider<WelcomeApi> welcomeApiProvider;

  private final Provider<WebPageApi> webPageApiProvider;

  /**
   * ServicesApi, NotificationsApi and GlobalSearchApi come from the same services navigation
   * package but are held as three separate providers, each resolved on its own.
   */
  private final Provider<ServicesApi> servicesApiProvider;

  private final Provider<WorkspacesApi> workspacesApiProvider;

  private final Provider<ContactsApi> contactsApiProvider;

  private final Provider<CompaniesApi> companiesApiProvider;

  private final Provider<FunnelsApi> funnelsApiProvider;

  private final Provider<ProjectsApi> projectsApiProvider;

  /**
   * OnFirstStartApi and CreateFirstWorkspaceApi come from different packages yet sit next to each
   * other here. The field order does not have to follow packages or imports; what must line up is
   * each value's position in every parameter list.
   */
  private final Provider<OnFirstStartApi> onFirstStartApiProvider;

  private final Provider<CreateFirstWorkspaceApi> createFirstWorkspaceApiProvider;

  private final Provider<NotificationsApi> notificationsApiProvider;

  private final Provider<GlobalSearchApi> globalSearchApiProvider;

  /**
   * Task and deal screens each have their own filter, file manager, settings and signatures API.
   * Each pair uses separate types, so the two sides cannot be swapped by mistake when arguments
   * are passed.
   */
  private final Provider<FilterTaskApi> filterTaskApiProvider;

  private final Provider<FilterDealApi> filterDealApiProvider;

  /**
   * DescriptionApi is at position 20 and PreviewGalleryApi at 22, with TaskSettingsApi between
   * them at 21. Keep this interleaving consistent when inserting a new API, or every later
   * argument shifts.
   */
  private final Provider<DescriptionApi> descriptionApiProvider;

  private final Provider<TaskSettingsApi> taskSettingsApiProvider;

  private final Provider<PreviewGalleryApi> previewGalleryApiProvider;

  private final Provider<FileTaskManagerApi> fileTaskManagerApiProvider;

  private final Provider<SignaturesTaskManagerApi> signaturesTaskManagerApiProvider;

  private final Provider<DealSettingsApi> dealSettingsApiProvider;

  private final Provider<SignaturesDealManagerApi> signaturesDealManagerApiProvider;

  private final Provider<FileDealManagerApi> fileDealManagerApiProvider;

  /**
   * ProfileApi is the last of the 28 providers, and it keeps that final position in every
   * parameter list in this class.
   */
  private final Provider<ProfileApi> profileApiProvider;

  /**
   * Assigns all 28 providers without null checks. A null Provider only fails, with a
   * NullPointerException, when get first dereferences it.
   */
  public NavigationModule_ProvideNavigationProviderFactory(
      Provider<OnBoardingApi> onBoardingApiProvider,
      Provider<AuthorizationApi> authorizationApiProvider,
      Provider<StatusConnectApi> statusConnectApiProvider,
      Provider<AccessDeniedApi> accessDeniedApiProvider,
      Provider<WorkerRepresentationApi> workerRepresentationApiProvider,
      Provider<WelcomeApi> welcomeApiProvider, Provider<WebPageApi> webPageApiProvider,
      Provider<ServicesApi> servicesApiProvider, Provider<WorkspacesApi> workspacesApiProvider,
      Provider<ContactsApi> contactsApiProvider, Provider<CompaniesApi> companiesApiProvider,
      Provider<FunnelsApi> funnelsApiProvider, Provider<ProjectsApi> projectsApiProvider,
      Provider<OnFirstStartApi> onFirstStartApiProvider,
      Provider<CreateFirstWorkspaceApi> createFirstWorkspaceApiProvider,
      Provider<NotificationsApi> notificationsApiProvider,
      Provider<GlobalSearchApi> globalSearchApiProvider,
      Provider<FilterTaskApi> filterTaskApiProvider, Provider<FilterDealApi> filterDealApiProvider,
      Provider<DescriptionApi> descriptionApiProvider,
      Provider<TaskSettingsApi> taskSettingsApiProvider,
      Provider<PreviewGalleryApi> previewGalleryApiProvider,
      Provider<FileTaskManagerApi> fileTaskManagerApiProvider,
      Provider<SignaturesTaskManagerApi> signaturesTaskManagerApiProvider,
      Provider<DealSettingsApi> dealSettingsApiProvider,
      Provider<SignaturesDealManagerApi> signaturesDealManagerApiProvider,
      Provider<FileDealManagerApi> fileDealManagerApiProvider,
      Provider<ProfileApi> profileApiProvider) {
    this.onBoardingApiProvider = onBoardingApiProvider;
    this.authorizationApiProvider = authorizationApiProvider;
    this.statusConnectApiProvider = statusConnectApiProvider;
    this.accessDeniedApiProvider = accessDeniedApiProvider;
    this.workerRepresentationApiProvider = workerRepresentationApiProvider;
    this.welcomeApiProvider = welcomeApiProvider;
    this.webPageApiProvider = webPageApiProvider;
    this.servicesApiProvider = servicesApiProvider;
    this.workspacesApiProvider = workspacesApiProvider;
    this.contactsApiProvider = contactsApiProvider;
    this.companiesApiProvider = companiesApiProvider;
    this.funnelsApiProvider = funnelsApiProvider;
    this.projectsApiProvider = projectsApiProvider;
    this.onFirstStartApiProvider = onFirstStartApiProvider;
    this.createFirstWorkspaceApiProvider = createFirstWorkspaceApiProvider;
    this.notificationsApiProvider = notificationsApiProvider;
    this.globalSearchApiProvider = globalSearchApiProvider;
    this.filterTaskApiProvider = filterTaskApiProvider;
    this.filterDealApiProvider = filterDealApiProvider;
    this.descriptionApiProvider = descriptionApiProvider;
    this.taskSettingsApiProvider = taskSettingsApiProvider;
    this.previewGalleryApiProvider = previewGalleryApiProvider;
    this.fileTaskManagerApiProvider = fileTaskManagerApiProvider;
    this.signaturesTaskManagerApiProvider = signaturesTaskManagerApiProvider;
    this.dealSettingsApiProvider = dealSettingsApiProvider;
    this.signaturesDealManagerApiProvider = signaturesDealManagerApiProvider;
    this.fileDealManagerApiProvider = fileDealManagerApiProvider;
    this.profileApiProvider = profileApiProvider;
  }

  /**
   * Resolves the 28 providers left to right in Java's argument evaluation order, so onBoardingApi
   * is obtained first and profileApi last. If one provider throws, the later ones are not called
   * and no NavigationProvider is produced.
   */
  @Override
  public NavigationProvider get() {
    // For example, if workspacesApiProvider, ninth in the list, throws, the first eight values
    // have already been obtained and the remaining nineteen are never requested.
    return provideNavigationProvider(onBoardingApiProvider.get(), authorizationApiProvider.get(), statusConnectApiProvider.get(), accessDeniedApiProvider.get(), workerRepresentationApiProvider.get(), welcomeApiProvider.get(), webPageApiProvider.get(), servicesApiProvider.get(), workspacesApiProvider.get(), contactsApiProvider.get(), companiesApiProvider.get(), funnelsApiProvider.get(), projectsApiProvider.get(), onFirstStartApiProvider.get(), createFirstWorkspaceApiProvider.get(), notificationsApiProvider.get(), globalSearchApiProvider.get(), filterTaskApiProvider.get(), filterDealApiProvider.get(), descriptionApiProvider.get(), taskSettingsApiProvider.get(), previewGalleryApiProvider.get(), fileTaskManagerApiProvider.get(), signaturesTaskManagerApiProvider.get(), dealSettingsApiProvider.get(), signaturesDealManagerApiProvider.get(), fileDealManagerApiProvider.get(), profileApiProvider.get());
  }

  /**
   * Static shorthand for the constructor, taking the same 28 providers in the same order.
   */
  public static NavigationModule_ProvideNavigationProviderFactory create(
      Provider<OnBoardingApi> onBoardingApiProvider,
      Provider<AuthorizationApi> authorizationApiProvider,
      Provider<StatusConnectApi> statusConnectApiProvider,
      Provider<AccessDeniedApi> accessDeniedApiProvider,
      Provider<WorkerRepresentationApi> workerRepresentationApiProvider,
      Provider<WelcomeApi> welcomeApiProvider, Provider<WebPageApi> webPageApiProvider,
      Provider<ServicesApi> servicesApiProvider, Provider<WorkspacesApi> workspacesApiProvider,
      Provider<ContactsApi> contactsApiProvider, Provider<CompaniesApi> companiesApiProvider,
      Provider<FunnelsApi> funnelsApiProvider, Provider<ProjectsApi> projectsApiProvider,
      Provider<OnFirstStartApi> onFirstStartApiProvider,
      Provider<CreateFirstWorkspaceApi> createFirstWorkspaceApiProvider,
      Provider<NotificationsApi> notificationsApiProvider,
      Provider<GlobalSearchApi> globalSearchApiProvider,
      Provider<FilterTaskApi> filterTaskApiProvider, Provider<FilterDealApi> filterDealApiProvider,
      Provider<DescriptionApi> descriptionApiProvider,
      Provider<TaskSettingsApi> taskSettingsApiProvider,
      Provider<PreviewGalleryApi> previewGalleryApiProvider,
      Provider<FileTaskManagerApi> fileTaskManagerApiProvider,
      Provider<SignaturesTaskManagerApi> signaturesTaskManagerApiProvider,
      Provider<DealSettingsApi> dealSettingsApiProvider,
      Provider<SignaturesDealManagerApi> signaturesDealManagerApiProvider,
      Provider<FileDealManagerApi> fileDealManagerApiProvider,
      Provider<ProfileApi> profileApiProvider) {
    return new NavigationModule_ProvideNavigationProviderFactory(onBoardingApiProvider, authorizationApiProvider, statusConnectApiProvider, accessDeniedApiProvider, workerRepresentationApiProvider, welcomeApiProvider, webPageApiProvider, servicesApiProvider, workspacesApiProvider, contactsApiProvider, companiesApiProvider, funnelsApiProvider, projectsApiProvider, onFirstStartApiProvider, createFirstWorkspaceApiProvider, notificationsApiProvider, globalSearchApiProvider, filterTaskApiProvider, filterDealApiProvider, descriptionApiProvider, taskSettingsApiProvider, previewGalleryApiProvider, fileTaskManagerApiProvider, signaturesTaskManagerApiProvider, dealSettingsApiProvider, signaturesDealManagerApiProvider, fileDealManagerApiProvider, profileApiProvider);
  }

  /**
   * Usable without any Provider when the caller already has all 28 API instances. get also routes
   * through here, so adding a feature API means extending this signature, get, create, the
   * constructor and the fields together, keeping one position for it throughout.
   */
  public static NavigationProvider provideNavigationProvider(OnBoardingApi onBoardingApi,
      AuthorizationApi authorizationApi, StatusConnectApi statusConnectApi,
      AccessDeniedApi accessDeniedApi, WorkerRepresentationApi workerRepresentationApi,
      WelcomeApi welcomeApi, WebPageApi webPageApi, ServicesApi servicesApi,
      WorkspacesApi workspacesApi, ContactsApi contactsApi, CompaniesApi companiesApi,
      FunnelsApi funnelsApi, ProjectsApi projectsApi, OnFirstStartApi onFirstStartApi,
      CreateFirstWorkspaceApi createFirstWorkspaceApi, NotificationsApi notificationsApi,
      GlobalSearchApi globalSearchApi, FilterTaskApi filterTaskApi, FilterDealApi filterDealApi,
      DescriptionApi descriptionApi, TaskSettingsApi taskSettingsApi,
      PreviewGalleryApi previewGalleryApi, FileTaskManagerApi fileTaskManagerApi,
      SignaturesTaskManagerApi signaturesTaskManagerApi, DealSettingsApi dealSettingsApi,
      SignaturesDealManagerApi signaturesDealManagerApi, FileDealManagerApi fileDealManagerApi,
      ProfileApi profileApi) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // callers of get never receive a null NavigationProvider. A non-null result is returned
    // unchanged.
    return Preconditions.checkNotNullFromProvides(NavigationModule.INSTANCE.provideNavigationProvider(onBoardingApi, authorizationApi, statusConnectApi, accessDeniedApi, workerRepresentationApi, welcomeApi, webPageApi, servicesApi, workspacesApi, contactsApi, companiesApi, funnelsApi, projectsApi, onFirstStartApi, createFirstWorkspaceApi, notificationsApi, globalSearchApi, filterTaskApi, filterDealApi, descriptionApi, taskSettingsApi, previewGalleryApi, fileTaskManagerApi, signaturesTaskManagerApi, dealSettingsApi, signaturesDealManagerApi, fileDealManagerApi, profileApi));
  }
}
