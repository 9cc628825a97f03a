/*
 * Wires the app's Dagger object graph under Hilt as a tree of components, one class per lifetime,
 * and decides which bindings each level may see. A child joins the tree only when a builder module
 * that names it in its subcomponents attribute is installed in the parent: SingletonC holds
 * ActivityRetainedC and ServiceC, ActivityRetainedC holds ActivityC and ViewModelC, ActivityC
 * holds FragmentC and ViewC, and FragmentC holds ViewWithFragmentC. A child can inject anything
 * its ancestors bind, never the reverse, so the component that lists a module decides how far its
 * bindings reach. Hilt's component managers build each child at runtime through the generic
 * builder types bound at the bottom.
 */
package com.norrirel.app;

import androidx.hilt.work.HiltWrapper_WorkerFactoryModule;

import com.norrirel.core.database.di.DataBaseModule;
import com.norrirel.core.network.di.NetworkLayerModule;
import com.norrirel.core.storage.di.StorageLayerModule;
import com.norrirel.data.di.DataModule;
import com.norrirel.di.AppModule;
import com.norrirel.di.NavigationModule;
import com.norrirel.features.access_denied.di.UiModule;
import com.norrirel.features.authorization.enter_mail.EnterMailViewModel_HiltModules;
import com.norrirel.features.authorization.forget_password.ForgetPasswordViewModel_HiltModules;
import com.norrirel.features.authorization.sign_in.SignInViewModel_HiltModules;
import com.norrirel.features.authorization.sign_up.SignUpViewModel_HiltModules;
import com.norrirel.features.choose.avatar.screens.emojis.EmojisViewModel_HiltModules;
import com.norrirel.features.choose.avatar.screens.gallery.GalleryViewModel_HiltModules;
import com.norrirel.features.choose.avatar.screens.gradients.GradientsViewModel_HiltModules;
import com.norrirel.features.choose.avatar.screens.icons.IconsAndColorsViewModel_HiltModules;
import com.norrirel.features.choose.avatar.screens.main.viewModel.ChooseAvatarViewModel_HiltModules;
import com.norrirel.features.choose.avatar.screens.unsplash.UnsplashViewModel_HiltModules;
import com.norrirel.features.choose.board.vm.ChooseBoardViewModel_HiltModules;
import com.norrirel.features.choose.currency.CurrencyFunnelViewModel_HiltModules;
import com.norrirel.features.choose.member.vm.ChooseMemberViewModel_HiltModules;
import com.norrirel.features.choose.multi_companies.ChooseMultiCompaniesViewModel_HiltModules;
import com.norrirel.features.choose.multi_contacts.ChooseMultiContactsViewModel_HiltModules;
import com.norrirel.features.choose.multi_members.ChooseMultiMembersViewModel_HiltModules;
import com.norrirel.features.choose.multi_tags.main.ChooseMultiTagsViewModel_HiltModules;
import com.norrirel.features.choose.project.vm.ChooseProjectViewModel_HiltModules;
import com.norrirel.features.choose.role_member.ChooseRoleViewModel_HiltModules;
import com.norrirel.features.choose.workspace.vm.ChooseWorkspaceViewModel_HiltModules;
import com.norrirel.features.first_start.ui.OnFirstStartViewModel_HiltModules;
import com.norrirel.features.main.create_first_workspace.ui.CreateFirstWorkspaceViewModel_HiltModules;
import com.norrirel.features.main.crm_manager.accessories.ChooseAccessoriesViewModel_HiltModules;
import com.norrirel.features.main.crm_manager.companies.screens.action.main.ActionCompanyViewModel_HiltModules;
import com.norrirel.features.main.crm_manager.companies.screens.action.manager.ActionManagerCompanyViewModel_HiltModules;
import com.norrirel.features.main.crm_manager.companies.screens.create.address.CreateAddressViewModel_HiltModules;
import com.norrirel.features.main.crm_manager.companies.screens.create.company.CreateCompanyViewModel_HiltModules;
import com.norrirel.features.main.crm_manager.companies.screens.create.email.CreateEmailViewModel_HiltModules;
import com.norrirel.features.main.crm_manager.companies.screens.create.phone.CreatePhoneViewModel_HiltModules;
import com.norrirel.features.main.crm_manager.companies.screens.edit.CompanyManagerViewModel_HiltModules;
import com.norrirel.features.main.crm_manager.companies.screens.main.CompaniesViewModel_HiltModules;
import com.norrirel.features.main.crm_manager.contacts.screens.action.main.ActionContractViewModel_HiltModules;
import com.norrirel.features.main.crm_manager.contacts.screens.action.manager.ActionManagerContractViewModel_HiltModules;
import com.norrirel.features.main.crm_manager.contacts.screens.create.contact.CreateContactViewModel_HiltModules;
import com.norrirel.features.main.crm_manager.contacts.screens.edit.ContactManagerViewModel_HiltModules;
import com.norrirel.features.main.crm_manager.contacts.screens.main.ContactsViewModel_HiltModules;
import com.norrirel.features.main.crm_manager.create_deal.CreateDealViewModel_HiltModules;
import com.norrirel.features.main.crm_manager.deals.main.DealRepresentationViewModel_HiltModules;
import com.norrirel.features.main.crm_manager.deals.paging.DealsByStatusFunnelPagingViewModel_HiltModules;
import com.norrirel.features.main.crm_manager.deals.statuses.action.ActionStatusesViewModel_HiltModules;
import com.norrirel.features.main.crm_manager.deals.statuses.create.CreateStatusesViewModel_HiltModules;
import com.norrirel.features.main.crm_manager.file_manager.audio.AudioPlayerViewModel_HiltModules;
import com.norrirel.features.main.crm_manager.file_manager.screen.FileDealManagerViewModel_HiltModules;
import com.norrirel.features.main.crm_manager.filter.screens.main.FilterDealViewModel_HiltModules;
import com.norrirel.features.main.crm_manager.funnels.screens.action.ActionFunnelViewModel_HiltModules;
import com.norrirel.features.main.crm_manager.funnels.screens.create.CreateFunnelViewModel_HiltModules;
import com.norrirel.features.main.crm_manager.funnels.screens.main.FunnelsViewModel_HiltModules;
import com.norrirel.features.main.crm_manager.funnels.screens.settings.SettingsFunnelViewModel_HiltModules;
import com.norrirel.features.main.crm_manager.settings_deal.screens.bottomSheet.action.ActionDealSettingsViewModel_HiltModules;
import com.norrirel.features.main.crm_manager.settings_deal.screens.comments.CommentsDealSettingsViewModel_HiltModules;
import com.norrirel.features.main.crm_manager.settings_deal.screens.main.DealSettingsViewModel_HiltModules;
import com.norrirel.features.main.crm_manager.signatures.screen.SignaturesDealManagerViewModel_HiltModules;
import com.norrirel.features.main.custom_field.screens.add.AppendFieldViewModel_HiltModules;
import com.norrirel.features.main.custom_field.screens.settings.CustomFieldSettingsViewModel_HiltModules;
import com.norrirel.features.main.custom_field.screens.settings.options.OptionCustomFieldSettingsViewModel_HiltModules;
import com.norrirel.features.main.description.screen.DescriptionViewModel_HiltModules;
import com.norrirel.features.main.global_search.screens.crm.deals.SearchDealsViewModel_HiltModules;
import com.norrirel.features.main.global_search.screens.crm.funnels.SearchFunnelsViewModel_HiltModules;
import com.norrirel.features.main.global_search.screens.documents.SearchDocumentsViewModel_HiltModules;
import com.norrirel.features.main.global_search.screens.main.GlobalSearchViewModel_HiltModules;
import com.norrirel.features.main.global_search.screens.tasks.boards.SearchBoardsViewModel_HiltModules;
import com.norrirel.features.main.global_search.screens.tasks.projects.SearchProjectsViewModel_HiltModules;
import com.norrirel.features.main.global_search.screens.tasks.tasks.SearchTasksViewModel_HiltModules;
import com.norrirel.features.main.invite.InviteWorkspaceViewModel_HiltModules;
import com.norrirel.features.main.knowledge_base.document.screens.main.DocumentRepresentationViewModel_HiltModules;
import com.norrirel.features.main.knowledge_base.document.screens.share.ShareDocumentViewModel_HiltModules;
import com.norrirel.features.main.notifications.screens.content.NotificationsViewModel_HiltModules;
import com.norrirel.features.main.notifications.screens.content.action.ActionNotificationViewModel_HiltModules;
import com.norrirel.features.main.notifications.screens.main.MainNotificationsViewModel_HiltModules;
import com.norrirel.features.main.notifications.screens.main.action.ActionNotificationsViewModel_HiltModules;
import com.norrirel.features.main.profile.ui.about.AboutAppViewModel_HiltModules;
import com.norrirel.features.main.profile.ui.account.AccountViewModel_HiltModules;
import com.norrirel.features.main.profile.ui.decoration.DecorationViewModel_HiltModules;
import com.norrirel.features.main.profile.ui.profile.ProfileViewModel_HiltModules;
import com.norrirel.features.main.profile.ui.security.SecurityViewModel_HiltModules;
import com.norrirel.features.main.profile.ui.timeZone.ChooseTimeZoneViewModel_HiltModules;
import com.norrirel.features.main.services.screens.documents.action.ActionDocumentViewModel_HiltModules;
import com.norrirel.features.main.services.screens.documents.main.DocumentsViewModel_HiltModules;
import com.norrirel.features.main.services.screens.main.ServicesViewModel_HiltModules;
import com.norrirel.features.main.services.screens.members.action.ActionMemberViewModel_HiltModules;
import com.norrirel.features.main.services.screens.members.main.MembersViewModel_HiltModules;
import com.norrirel.features.main.services.screens.members.servicePermission.ServicePermissionViewModel_HiltModules;
import com.norrirel.features.main.task_manager.create_task.screen.CreateTaskViewModel_HiltModules;
import com.norrirel.features.main.task_manager.file_manager.screen.FileTaskManagerViewModel_HiltModules;
import com.norrirel.features.main.task_manager.filter.screens.main.FilterTaskViewModel_HiltModules;
import com.norrirel.features.main.task_manager.projects.screens.action.ActionPortfolioViewModel_HiltModules;
import com.norrirel.features.main.task_manager.projects.screens.create.action.ActionCreatePortfolioViewModel_HiltModules;
import com.norrirel.features.main.task_manager.projects.screens.create.portfolio.CreatePortfolioViewModel_HiltModules;
import com.norrirel.features.main.task_manager.projects.screens.create.project.CreateProjectViewModel_HiltModules;
import com.norrirel.features.main.task_manager.projects.screens.main.ProjectsViewModel_HiltModules;
import com.norrirel.features.main.task_manager.projects.screens.settings.SettingsProjectViewModel_HiltModules;
import com.norrirel.features.main.task_manager.representations.board.screens.board.action.ActionBoardViewModel_HiltModules;
import com.norrirel.features.main.task_manager.representations.board.screens.board.create.CreateBoardViewModel_HiltModules;
import com.norrirel.features.main.task_manager.representations.board.screens.board.settings.SettingsBoardViewModel_HiltModules;
import com.norrirel.features.main.task_manager.representations.board.screens.column.action.ActionColumnViewModel_HiltModules;
import com.norrirel.features.main.task_manager.representations.board.screens.column.create.CreateColumnViewModel_HiltModules;
import com.norrirel.features.main.task_manager.representations.board.screens.column.paging.TasksByColumnBoardPagingViewModel_HiltModules;
import com.norrirel.features.main.task_manager.representations.board.screens.column.settings.SettingsColumnViewModel_HiltModules;
import com.norrirel.features.main.task_manager.representations.board.screens.column.settings.SettingsStatusesViewModel_HiltModules;
import com.norrirel.features.main.task_manager.representations.board.screens.main.BoardRepresentationViewModel_HiltModules;
import com.norrirel.features.main.task_manager.representations.list.collapsableList.GroupPagingViewModel_HiltModules;
import com.norrirel.features.main.task_manager.representations.list.main.ListRepresentationViewModel_HiltModules;
import com.norrirel.features.main.task_manager.representations.week.screens.WeekRepresentationViewModel_HiltModules;
import com.norrirel.features.main.task_manager.settings_task.screens.bottomSheet.action.ActionTaskSettingsViewModel_HiltModules;
import com.norrirel.features.main.task_manager.settings_task.screens.comments.CommentsTaskSettingsViewModel_HiltModules;
import com.norrirel.features.main.task_manager.settings_task.screens.main.TaskSettingsViewModel_HiltModules;
import com.norrirel.features.main.task_manager.signatures.screen.SignaturesTaskManagerViewModel_HiltModules;
import com.norrirel.features.main.worker.screens.main.WorkerRepresentationViewModel_HiltModules;
import com.norrirel.features.main.workspaces.create.CreateWorkspaceViewModel_HiltModules;
import com.norrirel.features.main.workspaces.settings.action.ActionWorkspaceViewModel_HiltModules;
import com.norrirel.features.main.workspaces.settings.view.SettingsWorkspaceViewModel_HiltModules;
import com.norrirel.features.main.workspaces.ui.WorkspacesViewModel_HiltModules;
import com.norrirel.features.status_connect.ui.StatusConnectViewModel_HiltModules;
import com.norrirel.features.welcome.main.WelcomeViewModel_HiltModules;
import com.norrirel.main.shareTarget.ShareActivity_GeneratedInjector;
import com.norrirel.notification.pusher.PusherService_GeneratedInjector;
import com.norrirel.presentation.main.shareTarget.ShareViewModel_HiltModules;
import com.norrirel.presentation.main.view.MainScreen_GeneratedInjector;
import com.norrirel.presentation.main.view.MainViewModel_HiltModules;
import com.norrirel.presentation.taskManager.TaskManagerViewModel_HiltModules;
import com.norrirel.presentation.taskManager.TaskSettingsActivity_GeneratedInjector;
import com.norrirel.presentation.welcome.WelcomeActivity_GeneratedInjector;
import com.norrirel.widget.action.ActionWidgetViewModel_HiltModules;
import com.norrirel.widget.action.AppWidgetActionActivity_GeneratedInjector;
import com.norrirel.widget.config.AppWidgetConfigActivity_GeneratedInjector;
import com.norrirel.widget.config.main.content.WidgetSettingsViewModel_HiltModules;
import com.norrirel.widget.config.main.filter.FilterWidgetSettingsViewModel_HiltModules;
import com.norrirel.widget.config.model.AppWidgetConfigViewModel_HiltModules;
import com.norrirel.widget.receiver.EntryPoint;
import com.norrirel.widget.update.AppWidgetUpdateWorker_HiltModule;

import dagger.Binds;
import dagger.Component;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.HiltWrapper_SavedStateHandleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

/**
 * Groups eight component classes and seven builder modules under one top-level name; it has no
 * fields or logic of its own, and only its nested types carry the Dagger annotations that shape
 * the graph.
 */
public final class AppStart_HiltComponents {
  /**
   * The empty private constructor stops anyone from creating an instance, since the class has no
   * state to hold and serves only as a container for the nested types.
   */
  private AppStart_HiltComponents() {
  }

  @Component(
      modules = {
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class,
          AppWidgetUpdateWorker_HiltModule.class,
          ApplicationContextModule.class,
          DataBaseModule.class,
          DataModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
          HiltWrapper_WorkerFactoryModule.class,
          NavigationModule.class,
          NetworkLayerModule.class,
          StorageLayerModule.class,
          UiModule.class,
          com.norrirel.features.authorizartion.di.UiModule.class,
          com.norrirel.features.first_start.di.UiModule.class,
          com.norrirel.features.main.create_first_workspace.di.UiModule.class,
          com.norrirel.features.main.crm_manager.companies.di.UiModule.class,
          com.norrirel.features.main.crm_manager.contacts.di.UiModule.class,
          com.norrirel.features.main.crm_manager.file_manager.di.UiModule.class,
          com.norrirel.features.main.crm_manager.filter.di.UiModule.class,
          com.norrirel.features.main.crm_manager.funnels.di.UiModule.class,
          com.norrirel.features.main.crm_manager.settings_deal.di.UiModule.class,
          com.norrirel.features.main.crm_manager.signatures.di.UiModule.class,
          com.norrirel.features.main.description.di.UiModule.class,
          com.norrirel.features.main.global_search.di.UiModule.class,
          com.norrirel.features.main.notifications.di.UiModule.class,
          com.norrirel.features.main.preview_gallery.di.UiModule.class,
          com.norrirel.features.main.profile.di.UiModule.class,
          com.norrirel.features.main.services.di.UiModule.class,
          com.norrirel.features.main.task_manager.file_manager.di.UiModule.class,
          com.norrirel.features.main.task_manager.filter.di.UiModule.class,
          com.norrirel.features.main.task_manager.projects.di.UiModule.class,
          com.norrirel.features.main.task_manager.settings_task.di.UiModule.class,
          com.norrirel.features.main.task_manager.signatures.di.UiModule.class,
          com.norrirel.features.main.worker.di.UiModule.class,
          com.norrirel.features.main.workspaces.di.UiModule.class,
          com.norrirel.features.on_boarding.di.UiModule.class,
          com.norrirel.features.status_connect.di.UiModule.class,
          com.norrirel.features.web_page.di.UiModule.class,
          com.norrirel.features.welcome.di.UiModule.class
      }
  )
  @Singleton
  public abstract static class SingletonC implements AppStart_GeneratedInjector, EntryPoint,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint, SingletonComponent, GeneratedComponent {
  }

  /**
   * Lives for one activity across configuration changes, per Hilt's ActivityRetainedComponent, and
   * parents both ActivityC and ViewModelC through the two builder modules in this list. Each
   * KeyModule adds one ViewModel's class name to a key set; Hilt's ViewModel factory builds a
   * requested ViewModel itself only when its name is in that set, otherwise it defers to the
   * default factory. Five ViewModels share a simple name across two packages (AudioPlayer,
   * ChooseAccessories, CreateEmail, CreatePhone, Welcome), so one of each is imported and the
   * other written in full; both lines are needed.
   */
  @Subcomponent(
      modules = {
          AboutAppViewModel_HiltModules.KeyModule.class,
          AccountViewModel_HiltModules.KeyModule.class,
          ActionBoardViewModel_HiltModules.KeyModule.class,
          ActionColumnViewModel_HiltModules.KeyModule.class,
          ActionCompanyViewModel_HiltModules.KeyModule.class,
          ActionContractViewModel_HiltModules.KeyModule.class,
          ActionCreatePortfolioViewModel_HiltModules.KeyModule.class,
          ActionDealSettingsViewModel_HiltModules.KeyModule.class,
          ActionDocumentViewModel_HiltModules.KeyModule.class,
          ActionFunnelViewModel_HiltModules.KeyModule.class,
          ActionManagerCompanyViewModel_HiltModules.KeyModule.class,
          ActionManagerContractViewModel_HiltModules.KeyModule.class,
          ActionMemberViewModel_HiltModules.KeyModule.class,
          ActionNotificationViewModel_HiltModules.KeyModule.class,
          ActionNotificationsViewModel_HiltModules.KeyModule.class,
          ActionPortfolioViewModel_HiltModules.KeyModule.class,
          ActionStatusesViewModel_HiltModules.KeyModule.class,
          ActionTaskSettingsViewModel_HiltModules.KeyModule.class,
          ActionWidgetViewModel_HiltModules.KeyModule.class,
          ActionWorkspaceViewModel_HiltModules.KeyModule.class,
          ActivityCBuilderModule.class,
          ViewModelCBuilderModule.class,
          AppWidgetConfigViewModel_HiltModules.KeyModule.class,
          AppendFieldViewModel_HiltModules.KeyModule.class,
          AudioPlayerViewModel_HiltModules.KeyModule.class,
          com.norrirel.features.main.task_manager.file_manager.audio.AudioPlayerViewModel_HiltModules.KeyModule.class,
          BoardRepresentationViewModel_HiltModules.KeyModule.class,
          ChooseAccessoriesViewModel_HiltModules.KeyModule.class,
          com.norrirel.features.main.task_manager.accessories.ChooseAccessoriesViewModel_HiltModules.KeyModule.class,
          ChooseAvatarViewModel_HiltModules.KeyModule.class,
          ChooseBoardViewModel_HiltModules.KeyModule.class,
          ChooseMemberViewModel_HiltModules.KeyModule.class,
          ChooseMultiCompaniesViewModel_HiltModules.KeyModule.class,
          ChooseMultiContactsViewModel_HiltModules.KeyModule.class,
          ChooseMultiMembersViewModel_HiltModules.KeyModule.class,
          ChooseMultiTagsViewModel_HiltModules.KeyModule.class,
          ChooseProjectViewModel_HiltModules.KeyModule.class,
          ChooseRoleViewModel_HiltModules.KeyModule.class,
          ChooseTimeZoneViewModel_HiltModules.KeyModule.class,
          ChooseWorkspaceViewModel_HiltModules.KeyModule.class,
          CommentsDealSettingsViewModel_HiltModules.KeyModule.class,
          CommentsTaskSettingsViewModel_HiltModules.KeyModule.class,
          CompaniesViewModel_HiltModules.KeyModule.class,
          CompanyManagerViewModel_HiltModules.KeyModule.class,
          ContactManagerViewModel_HiltModules.KeyModule.class,
          ContactsViewModel_HiltModules.KeyModule.class,
          CreateAddressViewModel_HiltModules.KeyModule.class,
          CreateBoardViewModel_HiltModules.KeyModule.class,
          CreateColumnViewModel_HiltModules.KeyModule.class,
          CreateCompanyViewModel_HiltModules.KeyModule.class,
          CreateContactViewModel_HiltModules.KeyModule.class,
          CreateDealViewModel_HiltModules.KeyModule.class,
          CreateEmailViewModel_HiltModules.KeyModule.class,
          com.norrirel.features.main.crm_manager.contacts.screens.create.email.CreateEmailViewModel_HiltModules.KeyModule.class,
          CreateFirstWorkspaceViewModel_HiltModules.KeyModule.class,
          CreateFunnelViewModel_HiltModules.KeyModule.class,
          CreatePhoneViewModel_HiltModules.KeyModule.class,
          com.norrirel.features.main.crm_manager.contacts.screens.create.phone.CreatePhoneViewModel_HiltModules.KeyModule.class,
          CreatePortfolioViewModel_HiltModules.KeyModule.class,
          CreateProjectViewModel_HiltModules.KeyModule.class,
          CreateStatusesViewModel_HiltModules.KeyModule.class,
          CreateTaskViewModel_HiltModules.KeyModule.class,
          CreateWorkspaceViewModel_HiltModules.KeyModule.class,
          CurrencyFunnelViewModel_HiltModules.KeyModule.class,
          CustomFieldSettingsViewModel_HiltModules.KeyModule.class,
          DealRepresentationViewModel_HiltModules.KeyModule.class,
          DealSettingsViewModel_HiltModules.KeyModule.class,
          DealsByStatusFunnelPagingViewModel_HiltModules.KeyModule.class,
          DecorationViewModel_HiltModules.KeyModule.class,
          DescriptionViewModel_HiltModules.KeyModule.class,
          DocumentRepresentationViewModel_HiltModules.KeyModule.class,
          DocumentsViewModel_HiltModules.KeyModule.class,
          EmojisViewModel_HiltModules.KeyModule.class,
          EnterMailViewModel_HiltModules.KeyModule.class,
          FileDealManagerViewModel_HiltModules.KeyModule.class,
          FileTaskManagerViewModel_HiltModules.KeyModule.class,
          FilterDealViewModel_HiltModules.KeyModule.class,
          FilterTaskViewModel_HiltModules.KeyModule.class,
          FilterWidgetSettingsViewModel_HiltModules.KeyModule.class,
          ForgetPasswordViewModel_HiltModules.KeyModule.class,
          FunnelsViewModel_HiltModules.KeyModule.class,
          GalleryViewModel_HiltModules.KeyModule.class,
          GlobalSearchViewModel_HiltModules.KeyModule.class,
          GradientsViewModel_HiltModules.KeyModule.class,
          GroupPagingViewModel_HiltModules.KeyModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          HiltWrapper_SavedStateHandleModule.class,
          IconsAndColorsViewModel_HiltModules.KeyModule.class,
          InviteWorkspaceViewModel_HiltModules.KeyModule.class,
          ListRepresentationViewModel_HiltModules.KeyModule.class,
          MainNotificationsViewModel_HiltModules.KeyModule.class,
          MainViewModel_HiltModules.KeyModule.class,
          MembersViewModel_HiltModules.KeyModule.class,
          NotificationsViewModel_HiltModules.KeyModule.class,
          OnFirstStartViewModel_HiltModules.KeyModule.class,
          OptionCustomFieldSettingsViewModel_HiltModules.KeyModule.class,
          ProfileViewModel_HiltModules.KeyModule.class,
          ProjectsViewModel_HiltModules.KeyModule.class,
          SearchBoardsViewModel_HiltModules.KeyModule.class,
          SearchDealsViewModel_HiltModules.KeyModule.class,
          SearchDocumentsViewModel_HiltModules.KeyModule.class,
          SearchFunnelsViewModel_HiltModules.KeyModule.class,
          SearchProjectsViewModel_HiltModules.KeyModule.class,
          SearchTasksViewModel_HiltModules.KeyModule.class,
          SecurityViewModel_HiltModules.KeyModule.class,
          ServicePermissionViewModel_HiltModules.KeyModule.class,
          ServicesViewModel_HiltModules.KeyModule.class,
          SettingsBoardViewModel_HiltModules.KeyModule.class,
          SettingsColumnViewModel_HiltModules.KeyModule.class,
          SettingsFunnelViewModel_HiltModules.KeyModule.class,
          SettingsProjectViewModel_HiltModules.KeyModule.class,
          SettingsStatusesViewModel_HiltModules.KeyModule.class,
          SettingsWorkspaceViewModel_HiltModules.KeyModule.class,
          ShareDocumentViewModel_HiltModules.KeyModule.class,
          ShareViewModel_HiltModules.KeyModule.class,
          SignInViewModel_HiltModules.KeyModule.class,
          SignUpViewModel_HiltModules.KeyModule.class,
          SignaturesDealManagerViewModel_HiltModules.KeyModule.class,
          SignaturesTaskManagerViewModel_HiltModules.KeyModule.class,
          StatusConnectViewModel_HiltModules.KeyModule.class,
          TaskManagerViewModel_HiltModules.KeyModule.class,
          TaskSettingsViewModel_HiltModules.KeyModule.class,
          TasksByColumnBoardPagingViewModel_HiltModules.KeyModule.class,
          UnsplashViewModel_HiltModules.KeyModule.class,
          WeekRepresentationViewModel_HiltModules.KeyModule.class,
          WelcomeViewModel_HiltModules.KeyModule.class,
          com.norrirel.presentation.welcome.WelcomeViewModel_HiltModules.KeyModule.class,
          WidgetSettingsViewModel_HiltModules.KeyModule.class,
          WorkerRepresentationViewModel_HiltModules.KeyModule.class,
          WorkspacesViewModel_HiltModules.KeyModule.class
      }
  )
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, GeneratedComponent {
    // Declares no methods of its own, so it can be built only with what
    // ActivityRetainedComponentBuilder declares. ActivityRetainedCBuilderModule binds it to that
    // base type inside SingletonC, and SingletonC exposes the base type through its
    // retained-component builder entry point; that pair is the path by which Hilt's retained
    // component manager creates an ActivityRetainedC under the root.
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * Child of SingletonC through ServiceCBuilderModule; it lists no modules, so apart from the
   * Service instance its builder takes it only passes through app-wide bindings. Implementing
   * PusherService_GeneratedInjector makes Dagger supply that service's member-injection method
   * here, so when Hilt injects the service its fields are filled from singleton bindings, and any
   * binding the service needs must therefore live in a module on SingletonC.
   */
  @Subcomponent
  public abstract static class ServiceC implements PusherService_GeneratedInjector, ServiceComponent,
      GeneratedComponent {
    /**
     * Reached by Hilt's service component manager through the ServiceComponentBuilderEntryPoint
     * that SingletonC implements; each build call yields a fresh ServiceC, so an unscoped object
     * requested in one service's component is never the same instance as in another's.
     */
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  /**
   * Child of ActivityRetainedC, so an activity sees retained and app-wide bindings plus the
   * activity bindings from HiltWrapper_ActivityModule. Six injector interfaces are implemented
   * here, each giving one screen its field injection from this component. The ViewModel factory
   * entry points tie this level to ViewModelC: the key set bound in the parent and the ViewModelC
   * builder bound through ViewModelCBuilderModule are both visible here, and the activity's
   * factory reads them to decide whether and how to create a ViewModel. FragmentCBuilderModule and
   * ViewCBuilderModule make FragmentC and ViewC its children.
   */
  @Subcomponent(
      modules = {
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class,
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class
      }
  )
  public abstract static class ActivityC implements ShareActivity_GeneratedInjector, MainScreen_GeneratedInjector,
      TaskSettingsActivity_GeneratedInjector, WelcomeActivity_GeneratedInjector,
      AppWidgetActionActivity_GeneratedInjector, AppWidgetConfigActivity_GeneratedInjector, ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint, HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint, GeneratedComponent {
    // Hilt's activity component manager fetches this builder through the
    // ActivityComponentBuilderEntryPoint that ActivityRetainedC implements, so each ActivityC is
    // created beneath its activity's retained component and inherits its bindings, including the
    // ViewModel key set and the SavedStateHandle support installed there.
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * Built once per ViewModel, as a child of ActivityRetainedC rather than of ActivityC, so a
   * ViewModel can use retained and app-wide bindings but nothing bound only for an activity,
   * fragment or view. Each BindsModule puts one ViewModel's provider into the map Hilt's factory
   * looks up by class name, matching the KeyModule in ActivityRetainedC; both entries are needed
   * for Hilt to create that ViewModel, and the same five fully qualified names appear here for the
   * same clash. AppModule is installed here only, so its bindings reach ViewModels but not
   * activities, services or the root.
   */
  @Subcomponent(
      modules = {
          AboutAppViewModel_HiltModules.BindsModule.class,
          AccountViewModel_HiltModules.BindsModule.class,
          ActionBoardViewModel_HiltModules.BindsModule.class,
          ActionColumnViewModel_HiltModules.BindsModule.class,
          ActionCompanyViewModel_HiltModules.BindsModule.class,
          ActionContractViewModel_HiltModules.BindsModule.class,
          ActionCreatePortfolioViewModel_HiltModules.BindsModule.class,
          ActionDealSettingsViewModel_HiltModules.BindsModule.class,
          ActionDocumentViewModel_HiltModules.BindsModule.class,
          ActionFunnelViewModel_HiltModules.BindsModule.class,
          ActionManagerCompanyViewModel_HiltModules.BindsModule.class,
          ActionManagerContractViewModel_HiltModules.BindsModule.class,
          ActionMemberViewModel_HiltModules.BindsModule.class,
          ActionNotificationViewModel_HiltModules.BindsModule.class,
          ActionNotificationsViewModel_HiltModules.BindsModule.class,
          ActionPortfolioViewModel_HiltModules.BindsModule.class,
          ActionStatusesViewModel_HiltModules.BindsModule.class,
          ActionTaskSettingsViewModel_HiltModules.BindsModule.class,
          ActionWidgetViewModel_HiltModules.BindsModule.class,
          ActionWorkspaceViewModel_HiltModules.BindsModule.class,
          AppModule.class,
          AppWidgetConfigViewModel_HiltModules.BindsModule.class,
          AppendFieldViewModel_HiltModules.BindsModule.class,
          AudioPlayerViewModel_HiltModules.BindsModule.class,
          com.norrirel.features.main.task_manager.file_manager.audio.AudioPlayerViewModel_HiltModules.BindsModule.class,
          BoardRepresentationViewModel_HiltModules.BindsModule.class,
          ChooseAccessoriesViewModel_HiltModules.BindsModule.class,
          com.norrirel.features.main.task_manager.accessories.ChooseAccessoriesViewModel_HiltModules.BindsModule.class,
          ChooseAvatarViewModel_HiltModules.BindsModule.class,
          ChooseBoardViewModel_HiltModules.BindsModule.class,
          ChooseMemberViewModel_HiltModules.BindsModule.class,
          ChooseMultiCompaniesViewModel_HiltModules.BindsModule.class,
          ChooseMultiContactsViewModel_HiltModules.BindsModule.class,
          ChooseMultiMembersViewModel_HiltModules.BindsModule.class,
          ChooseMultiTagsViewModel_HiltModules.BindsModule.class,
          ChooseProjectViewModel_HiltModules.BindsModule.class,
          ChooseRoleViewModel_HiltModules.BindsModule.class,
          ChooseTimeZoneViewModel_HiltModules.BindsModule.class,
          ChooseWorkspaceViewModel_HiltModules.BindsModule.class,
          CommentsDealSettingsViewModel_HiltModules.BindsModule.class,
          CommentsTaskSettingsViewModel_HiltModules.BindsModule.class,
          CompaniesViewModel_HiltModules.BindsModule.class,
          CompanyManagerViewModel_HiltModules.BindsModule.class,
          ContactManagerViewModel_HiltModules.BindsModule.class,
          ContactsViewModel_HiltModules.BindsModule.class,
          CreateAddressViewModel_HiltModules.BindsModule.class,
          CreateBoardViewModel_HiltModules.BindsModule.class,
          CreateColumnViewModel_HiltModules.BindsModule.class,
          CreateCompanyViewModel_HiltModules.BindsModule.class,
          CreateContactViewModel_HiltModules.BindsModule.class,
          CreateDealViewModel_HiltModules.BindsModule.class,
          CreateEmailViewModel_HiltModules.BindsModule.class,
          com.norrirel.features.main.crm_manager.contacts.screens.create.email.CreateEmailViewModel_HiltModules.BindsModule.class,
          CreateFirstWorkspaceViewModel_HiltModules.BindsModule.class,
          CreateFunnelViewModel_HiltModules.BindsModule.class,
          CreatePhoneViewModel_HiltModules.BindsModule.class,
          com.norrirel.features.main.crm_manager.contacts.screens.create.phone.CreatePhoneViewModel_HiltModules.BindsModule.class,
          CreatePortfolioViewModel_HiltModules.BindsModule.class,
          CreateProjectViewModel_HiltModules.BindsModule.class,
          CreateStatusesViewModel_HiltModules.BindsModule.class,
          CreateTaskViewModel_HiltModules.BindsModule.class,
          CreateWorkspaceViewModel_HiltModules.BindsModule.class,
          CurrencyFunnelViewModel_HiltModules.BindsModule.class,
          CustomFieldSettingsViewModel_HiltModules.BindsModule.class,
          DealRepresentationViewModel_HiltModules.BindsModule.class,
          DealSettingsViewModel_HiltModules.BindsModule.class,
          DealsByStatusFunnelPagingViewModel_HiltModules.BindsModule.class,
          DecorationViewModel_HiltModules.BindsModule.class,
          DescriptionViewModel_HiltModules.BindsModule.class,
          DocumentRepresentationViewModel_HiltModules.BindsModule.class,
          DocumentsViewModel_HiltModules.BindsModule.class,
          EmojisViewModel_HiltModules.BindsModule.class,
          EnterMailViewModel_HiltModules.BindsModule.class,
          FileDealManagerViewModel_HiltModules.BindsModule.class,
          FileTaskManagerViewModel_HiltModules.BindsModule.class,
          FilterDealViewModel_HiltModules.BindsModule.class,
          FilterTaskViewModel_HiltModules.BindsModule.class,
          FilterWidgetSettingsViewModel_HiltModules.BindsModule.class,
          ForgetPasswordViewModel_HiltModules.BindsModule.class,
          FunnelsViewModel_HiltModules.BindsModule.class,
          GalleryViewModel_HiltModules.BindsModule.class,
          GlobalSearchViewModel_HiltModules.BindsModule.class,
          GradientsViewModel_HiltModules.BindsModule.class,
          GroupPagingViewModel_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          IconsAndColorsViewModel_HiltModules.BindsModule.class,
          InviteWorkspaceViewModel_HiltModules.BindsModule.class,
          ListRepresentationViewModel_HiltModules.BindsModule.class,
          MainNotificationsViewModel_HiltModules.BindsModule.class,
          MainViewModel_HiltModules.BindsModule.class,
          MembersViewModel_HiltModules.BindsModule.class,
          NotificationsViewModel_HiltModules.BindsModule.class,
          OnFirstStartViewModel_HiltModules.BindsModule.class,
          OptionCustomFieldSettingsViewModel_HiltModules.BindsModule.class,
          ProfileViewModel_HiltModules.BindsModule.class,
          ProjectsViewModel_HiltModules.BindsModule.class,
          SearchBoardsViewModel_HiltModules.BindsModule.class,
          SearchDealsViewModel_HiltModules.BindsModule.class,
          SearchDocumentsViewModel_HiltModules.BindsModule.class,
          SearchFunnelsViewModel_HiltModules.BindsModule.class,
          SearchProjectsViewModel_HiltModules.BindsModule.class,
          SearchTasksViewModel_HiltModules.BindsModule.class,
          SecurityViewModel_HiltModules.BindsModule.class,
          ServicePermissionViewModel_HiltModules.BindsModule.class,
          ServicesViewModel_HiltModules.BindsModule.class,
          SettingsBoardViewModel_HiltModules.BindsModule.class,
          SettingsColumnViewModel_HiltModules.BindsModule.class,
          SettingsFunnelViewModel_HiltModules.BindsModule.class,
          SettingsProjectViewModel_HiltModules.BindsModule.class,
          SettingsStatusesViewModel_HiltModules.BindsModule.class,
          SettingsWorkspaceViewModel_HiltModules.BindsModule.class,
          ShareDocumentViewModel_HiltModules.BindsModule.class,
          ShareViewModel_HiltModules.BindsModule.class,
          SignInViewModel_HiltModules.BindsModule.class,
          SignUpViewModel_HiltModules.BindsModule.class,
          SignaturesDealManagerViewModel_HiltModules.BindsModule.class,
          SignaturesTaskManagerViewModel_HiltModules.BindsModule.class,
          StatusConnectViewModel_HiltModules.BindsModule.class,
          TaskManagerViewModel_HiltModules.BindsModule.class,
          TaskSettingsViewModel_HiltModules.BindsModule.class,
          TasksByColumnBoardPagingViewModel_HiltModules.BindsModule.class,
          UnsplashViewModel_HiltModules.BindsModule.class,
          WeekRepresentationViewModel_HiltModules.BindsModule.class,
          WelcomeViewModel_HiltModules.BindsModule.class,
          com.norrirel.presentation.welcome.WelcomeViewModel_HiltModules.BindsModule.class,
          WidgetSettingsViewModel_HiltModules.BindsModule.class,
          WorkerRepresentationViewModel_HiltModules.BindsModule.class,
          WorkspacesViewModel_HiltModules.BindsModule.class
      }
  )
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
    // HiltViewModelFactory obtains this builder through the creator entry point on ActivityC,
    // passes the values its base interface takes, such as the SavedStateHandle of the ViewModel
    // being created, and builds a fresh ViewModelC. For example, a request for ProfileViewModel
    // finds its name in the key set from its KeyModule, builds a ViewModelC, then takes its
    // provider from the map filled by its BindsModule.
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * Child of ActivityC, created for each Hilt fragment, so a fragment reaches activity, retained
   * and app-wide bindings but not those in ViewModelC. It implements the fragment entry point for
   * default ViewModel factories and lists no per-fragment injector interfaces; its single module,
   * ViewWithFragmentCBuilderModule, makes ViewWithFragmentC its only child.
   */
  @Subcomponent(modules = ViewWithFragmentCBuilderModule.class)
  public abstract static class FragmentC implements FragmentComponent, DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint, GeneratedComponent {
    /**
     * Fetched by Hilt's fragment component manager via the FragmentComponentBuilderEntryPoint that
     * ActivityC implements; the fragment instance it takes becomes a binding visible in FragmentC
     * and in any ViewWithFragmentC beneath it.
     */
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * Child of ActivityC for Hilt views whose context is the activity itself; with no modules or
   * injectors it offers only the view instance its builder takes plus everything its ancestors
   * bind, and no component hangs below it.
   */
  @Subcomponent
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    /**
     * ViewComponentManager reaches this builder through the ViewComponentBuilderEntryPoint that
     * ActivityC implements, so a view built this way sits beside any fragment and cannot inject
     * fragment bindings.
     */
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * Child of FragmentC, for Hilt views created inside a fragment; unlike ViewC it can inject the
   * fragment and its bindings as well as activity, retained and app-wide ones, and it ends this
   * branch of the tree.
   */
  @Subcomponent
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent, GeneratedComponent {
    /**
     * Requested through the ViewWithFragmentComponentBuilderEntryPoint that FragmentC implements,
     * which is how a view placed in a fragment gets a component hanging under that fragment's own
     * FragmentC instead of directly under the activity.
     */
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * Listing ActivityRetainedC in subcomponents is what attaches it below whichever component
   * installs this module, here SingletonC; without this module on SingletonC the whole retained,
   * activity, ViewModel, fragment and view subtree would have no parent to be built from.
   */
  @dagger.Module(
      subcomponents = ActivityRetainedC.class
  )
  interface ActivityRetainedCBuilderModule {
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * Installed in SingletonC, making ServiceC a direct child of the root rather than of any
   * activity-level component, so a service's graph has no activity, fragment or view bindings to
   * draw on.
   */
  @dagger.Module(
      subcomponents = ServiceC.class
  )
  interface ServiceCBuilderModule {
    /**
     * Lets the base ServiceComponentBuilder, the type returned by the service builder entry point
     * on SingletonC, resolve to ServiceC.Builder; Dagger would fail the build if a second binding
     * for that type were visible in SingletonC.
     */
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }

  /**
   * Installed in ActivityRetainedC, so an ActivityC always has a retained component as its parent,
   * and that activity's retained bindings, such as the ViewModel key set, flow down through it to
   * fragments and views.
   */
  @dagger.Module(
      subcomponents = ActivityC.class
  )
  interface ActivityCBuilderModule {
    /**
     * Maps ActivityComponentBuilder onto ActivityC.Builder; the binding lives in ActivityRetainedC
     * and is what the activity builder entry point implemented there hands out.
     */
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * Also installed in ActivityRetainedC, which makes ViewModelC a sibling of ActivityC: both share
   * the retained parent, so a ViewModel outlives activity recreation without holding any
   * activity-level binding.
   */
  @dagger.Module(
      subcomponents = ViewModelC.class
  )
  interface ViewModelCBuilderModule {
    /**
     * Binds ViewModelComponentBuilder, which Hilt's ViewModel factory reads through the creator
     * entry point on ActivityC; the binding is visible there only because ActivityC descends from
     * ActivityRetainedC, where this module is installed.
     */
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * Installed in ActivityC, so each FragmentC hangs under the component of the activity hosting
   * that fragment and shares that activity's bindings.
   */
  @dagger.Module(
      subcomponents = FragmentC.class
  )
  interface FragmentCBuilderModule {
    /**
     * Binds FragmentComponentBuilder to FragmentC.Builder, serving the fragment builder entry
     * point that ActivityC implements.
     */
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * Also installed in ActivityC, so ViewC sits beside FragmentC rather than under it and the two
   * never see each other's bindings.
   */
  @dagger.Module(
      subcomponents = ViewC.class
  )
  interface ViewCBuilderModule {
    /**
     * Binds ViewComponentBuilder to ViewC.Builder, serving the view builder entry point that
     * ActivityC implements.
     */
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * Installed only in FragmentC, so ViewWithFragmentC sits one level deeper than ViewC and
   * inherits the fragment's bindings along with the activity's.
   */
  @dagger.Module(
      subcomponents = ViewWithFragmentC.class
  )
  interface ViewWithFragmentCBuilderModule {
    /**
     * Binds ViewWithFragmentComponentBuilder to ViewWithFragmentC.Builder for the entry point
     * FragmentC implements; this is the last parent-to-child link in the tree.
     */
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }
}
