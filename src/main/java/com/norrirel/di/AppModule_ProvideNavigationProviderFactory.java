/*
 * Builds the app's NavigationProvider for Dagger from twenty-eight feature navigation APIs. The
 * constructor, or the static create method, stores one Provider for each feature API. Each call to
 * get then resolves every stored provider and passes the resulting instances, in one fixed order,
 * to the static provideNavigationProvider. That method delegates to the AppModule instance and
 * rejects a null result. The final provider fields are the only state, so a factory is set up once
 * and can then be asked for values any number of times, and reusing a single NavigationProvider
 * instance is up to whoever holds the factory.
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

/**
 * The suppressed warnings cover unchecked and raw-type use, casts and references to Kotlin
 * internal declarations; they only silence compiler diagnostics and do not change what the class
 * does at run time.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class AppModule_ProvideNavigationProviderFactory implements Factory<NavigationProvider> {
  // Each field holds a deferred source for one feature API, and nothing is asked of these
  // providers while the factory is being built; a provider whose dependencies cannot yet be
  // satisfied therefore fails only when get is called, not at construction.
  private final Provider<OnBoardingApi> onBoardingApiProvider;

  private final Provider<AuthorizationApi> authorizationApiProvider;

  private final Provider<StatusConnectApi> statusConnectApiProvider;

  private final Provider<AccessDeniedApi> accessDeniedApiProvider;

  private final Provider<WorkerRepresentationApi> workerRepresentationApiProvider;

  private final Provider<WelcomeApi> welcomeApiProvider;

  private final Provider<WebPageApi> webPageApiProvider;

  private final Provider<ServicesApi> servicesApiProvider;

  private final Provider<WorkspacesApi> workspacesApiProvider;

  private final Provider<ContactsApi> contactsApiProvider;

  private final Provider<CompaniesApi> companiesApiProvider;

  private final Provider<FunnelsApi> funnelsApiProvider;

  private final Provider<ProjectsApi> projectsApiProvider;

  private final Provider<OnFirstStartApi> onFirstStartApiProvider;

  private final Provider<CreateFirstWorkspaceApi> createFirstWorkspaceApiProvider;

  private final Provider<NotificationsApi> notificationsApiProvider;

  private final Provider<GlobalSearchApi> globalSearchApiProvider;

  private final Provider<FilterTaskApi> filterTaskApiProvider;

  private final Provider<FilterDealApi> filterDealApiProvider;

  private final Provider<DescriptionApi> descriptionApiProvider;

  private final Provider<TaskSettingsApi> taskSettingsApiProvider;

  private final Provider<PreviewGalleryApi> previewGalleryApiProvider;

  private final Provider<FileTaskManagerApi> fileTaskManagerApiProvider;

  private final Provider<SignaturesTaskManagerApi> signaturesTaskManagerApiProvider;

  private final Provider<DealSettingsApi> dealSettingsApiProvider;

  private final Provider<SignaturesDealManagerApi> signaturesDealManagerApiProvider;

  private final Provider<FileDealManagerApi> fileDealManagerApiProvider;

  private final Provider<ProfileApi> profileApiProvider;

  // Stores the providers exactly as given, with no null checks here; a null provider goes
  // unnoticed until the first call to get, which then throws a NullPointerException when it calls
  // get on that provider.
  public AppModule_ProvideNavigationProviderFactory(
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
    // The assignment order mirrors the parameter order, which is also the argument order used by
    // get, create and provideNavigationProvider; since each of the 28 API types is distinct,
    // swapping two arguments in any of those calls fails to compile rather than silently passing
    // one API where another is expected.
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

  // Each call asks all 28 providers for a value, in the written order, because Java evaluates
  // method arguments left to right, and only then builds the result; if any provider throws, the
  // call stops there, the providers after it are not consulted and no NavigationProvider is
  // produced.
  @Override
  public NavigationProvider get() {
    // For example, even if every one of the 28 providers returns the same object on each call,
    // calling get twice still runs AppModule.provideNavigationProvider twice, because this method
    // keeps no result of its own; whether the two results are the same object depends only on
    // AppModule.
    return provideNavigationProvider(onBoardingApiProvider.get(), authorizationApiProvider.get(), statusConnectApiProvider.get(), accessDeniedApiProvider.get(), workerRepresentationApiProvider.get(), welcomeApiProvider.get(), webPageApiProvider.get(), servicesApiProvider.get(), workspacesApiProvider.get(), contactsApiProvider.get(), companiesApiProvider.get(), funnelsApiProvider.get(), projectsApiProvider.get(), onFirstStartApiProvider.get(), createFirstWorkspaceApiProvider.get(), notificationsApiProvider.get(), globalSearchApiProvider.get(), filterTaskApiProvider.get(), filterDealApiProvider.get(), descriptionApiProvider.get(), taskSettingsApiProvider.get(), previewGalleryApiProvider.get(), fileTaskManagerApiProvider.get(), signaturesTaskManagerApiProvider.get(), dealSettingsApiProvider.get(), signaturesDealManagerApiProvider.get(), fileDealManagerApiProvider.get(), profileApiProvider.get());
  }

  // Static entry point that does the same as the constructor, with no extra checks or caching, so
  // callers may use either; its 28 parameters must stay in the same order as the constructor's,
  // since they are forwarded positionally.
  public static AppModule_ProvideNavigationProviderFactory create(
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
    // Each call returns a new factory; two create calls given the same providers yield two
    // independent factories that share those provider objects but not any results.
    return new AppModule_ProvideNavigationProviderFactory(onBoardingApiProvider, authorizationApiProvider, statusConnectApiProvider, accessDeniedApiProvider, workerRepresentationApiProvider, welcomeApiProvider, webPageApiProvider, servicesApiProvider, workspacesApiProvider, contactsApiProvider, companiesApiProvider, funnelsApiProvider, projectsApiProvider, onFirstStartApiProvider, createFirstWorkspaceApiProvider, notificationsApiProvider, globalSearchApiProvider, filterTaskApiProvider, filterDealApiProvider, descriptionApiProvider, taskSettingsApiProvider, previewGalleryApiProvider, fileTaskManagerApiProvider, signaturesTaskManagerApiProvider, dealSettingsApiProvider, signaturesDealManagerApiProvider, fileDealManagerApiProvider, profileApiProvider);
  }

  // Lets a caller that already holds all 28 API instances build a NavigationProvider directly,
  // without wrapping them in providers; get also routes through this method, so both paths share
  // the same delegation to AppModule and the same null check on its result.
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
    // checkNotNullFromProvides returns the value unchanged when it is non-null and throws a
    // NullPointerException otherwise, so a null from AppModule.provideNavigationProvider fails
    // here, at the point of provision, rather than later when some consumer first uses the
    // NavigationProvider; the 28 arguments themselves are passed through unchecked by this method.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideNavigationProvider(onBoardingApi, authorizationApi, statusConnectApi, accessDeniedApi, workerRepresentationApi, welcomeApi, webPageApi, servicesApi, workspacesApi, contactsApi, companiesApi, funnelsApi, projectsApi, onFirstStartApi, createFirstWorkspaceApi, notificationsApi, globalSearchApi, filterTaskApi, filterDealApi, descriptionApi, taskSettingsApi, previewGalleryApi, fileTaskManagerApi, signaturesTaskManagerApi, dealSettingsApi, signaturesDealManagerApi, fileDealManagerApi, profileApi));
  }
}
