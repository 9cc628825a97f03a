/*
 * Builds TaskSettingsViewModel instances for Dagger: the class holds 46 javax.inject.Provider
 * references, one for each constructor argument the view model needs. The providers are handed in
 * once, through the public constructor or the static create method, and stored unchanged. On each
 * get() call, the factory asks every provider for a value in a fixed order and passes the results
 * straight to newInstance. newInstance calls the view model constructor with the same order of
 * arguments. The arguments are a SavedStateHandle plus use cases for task data, settings, files,
 * comments, assignees, watchers, tags, custom fields, reminders, repeats and locations.
 */
package com.norrirel.features.main.task_manager.settings_task.screens.main;

import androidx.lifecycle.SavedStateHandle;

import com.norrirel.domain.usecase.base.account.ApproveCustomFieldTaskUseCase;
import com.norrirel.domain.usecase.base.account.AttachAssigneeTaskUseCase;
import com.norrirel.domain.usecase.base.account.AttachLocationTaskUseCase;
import com.norrirel.domain.usecase.base.account.AttachWatcherTaskUseCase;
import com.norrirel.domain.usecase.base.account.BindTagsByTaskUseCase;
import com.norrirel.domain.usecase.base.account.CreateCommentTaskUseCase;
import com.norrirel.domain.usecase.base.account.CreateCustomFieldTaskUseCase;
import com.norrirel.domain.usecase.base.account.CreateTaskUseCase;
import com.norrirel.domain.usecase.base.account.DeleteCommentTaskUseCase;
import com.norrirel.domain.usecase.base.account.DetachAssigneeTaskUseCase;
import com.norrirel.domain.usecase.base.account.DetachLocationTaskUseCase;
import com.norrirel.domain.usecase.base.account.DetachWatcherTaskUseCase;
import com.norrirel.domain.usecase.base.account.DisapproveCustomFieldTaskUseCase;
import com.norrirel.domain.usecase.base.account.GetCommentsByTaskIdUseCase;
import com.norrirel.domain.usecase.base.account.GetFilesByTaskIdUseCase;
import com.norrirel.domain.usecase.base.account.GetFlowAccessTokenUseCase;
import com.norrirel.domain.usecase.base.account.GetFlowCountProjectsByWorkspaceUseCase;
import com.norrirel.domain.usecase.base.account.GetFlowCustomFieldsTaskUseCase;
import com.norrirel.domain.usecase.base.account.GetFlowIntervalPomodoraByTaskIdUseCase;
import com.norrirel.domain.usecase.base.account.GetFlowIsDevAppUseCase;
import com.norrirel.domain.usecase.base.account.GetFlowRemindByTaskIdUseCase;
import com.norrirel.domain.usecase.base.account.GetFlowRepeatByTaskIdUseCase;
import com.norrirel.domain.usecase.base.account.GetFlowSubsByTaskIdUseCase;
import com.norrirel.domain.usecase.base.account.GetFlowTagsByTaskIdUseCase;
import com.norrirel.domain.usecase.base.account.GetFlowUserIdUseCase;
import com.norrirel.domain.usecase.base.account.GetRemoteTaskUseCase;
import com.norrirel.domain.usecase.base.account.GetTaskDetailedUseCase;
import com.norrirel.domain.usecase.base.account.SaveRemindTaskUseCase;
import com.norrirel.domain.usecase.base.account.SaveRepeatTaskUseCase;
import com.norrirel.domain.usecase.base.account.UpdateCoverTaskUseCase;
import com.norrirel.domain.usecase.base.account.UpdateCustomFieldTaskUseCase;
import com.norrirel.domain.usecase.base.account.UpdateStatusPomodoraTaskUseCase;
import com.norrirel.domain.usecase.base.account.UpdateTaskUseCase;
import com.norrirel.domain.usecase.base.authorization.GetEncryptedTokenUseCase;
import com.norrirel.domain.usecase.base.cusomField.GetFlowAllCustomFieldsUseCase;
import com.norrirel.domain.usecase.base.settings.GetFlowIs24HoursSettingsUseCase;
import com.norrirel.domain.usecase.base.settings.GetFlowIsDaysComeFirstSettingsUseCase;
import com.norrirel.domain.usecase.base.settings.GetFlowIsStartWeekSundaySettingsUseCase;
import com.norrirel.domain.usecase.base.settings.GetFlowTimeZoneSettingsUseCase;
import com.norrirel.domain.usecase.base.teamWorkspace.GetTeamWorkspaceUseCase;
import com.norrirel.domain.usecase.base.workspaceManager.GetFlowStorageTariffIdWorkspaceUseCase;
import com.norrirel.domain.usecase.crm.currencies.GetFlowCurrenciesCrmUseCase;
import com.norrirel.domain.usecase.task.attachment.DetachFileTaskUseCase;
import com.norrirel.domain.usecase.task.attachment.UploadFileAttachTaskUseCase;
import com.norrirel.domain.usecase.task.signs.GetSignsFilesByTaskIdUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * A Dagger Factory for TaskSettingsViewModel: it keeps no state apart from the final provider
 * fields, so one factory object can serve any number of get() calls. Each call asks every provider
 * again. Whether two view models end up sharing a use case object therefore depends only on how
 * the supplied providers are scoped, not on this class. The argument order used in get(), create,
 * the constructor and newInstance is the same everywhere and must stay in step with the
 * TaskSettingsViewModel constructor.
 */
public final class TaskSettingsViewModel_Factory implements Factory<TaskSettingsViewModel> {
  /**
   * Supplies the SavedStateHandle given as the first constructor argument, which lets the view
   * model read values stored for its screen. Like every provider field, it is read only inside
   * get().
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<GetRemoteTaskUseCase> getRemoteTaskUseCaseProvider;

  private final Provider<UpdateTaskUseCase> updateTaskUseCaseProvider;

  private final Provider<GetFlowIs24HoursSettingsUseCase> getFlowIs24HoursSettingsUseCaseProvider;

  private final Provider<GetFlowIsDaysComeFirstSettingsUseCase> getFlowIsDaysComeFirstSettingsUseCaseProvider;

  private final Provider<GetFlowIsStartWeekSundaySettingsUseCase> getFlowIsStartWeekSundaySettingsUseCaseProvider;

  private final Provider<GetFlowCountProjectsByWorkspaceUseCase> getFlowCountProjectsByWorkspaceUseCaseProvider;

  private final Provider<UpdateCoverTaskUseCase> updateCoverTaskUseCaseProvider;

  /**
   * The name of this field says storage time zone, but the type it holds is
   * GetFlowTimeZoneSettingsUseCase. Keep the name as is when matching it against the parameter of
   * the same name in the constructor, create and newInstance, or the wiring will no longer line up
   * by name.
   */
  private final Provider<GetFlowTimeZoneSettingsUseCase> getFlowStorageTimeZoneSettingsUseCaseProvider;

  private final Provider<GetEncryptedTokenUseCase> getEncryptedTokenUseCaseProvider;

  private final Provider<GetFlowStorageTariffIdWorkspaceUseCase> getFlowStorageTariffIdWorkspaceUseCaseProvider;

  private final Provider<GetTaskDetailedUseCase> getTaskDetailedUseCaseProvider;

  private final Provider<GetFlowCustomFieldsTaskUseCase> getFlowCustomFieldsTaskUseCaseProvider;

  /**
   * The field name drops the Flow part of its type, GetFlowIntervalPomodoraByTaskIdUseCase. The
   * same shortened name is used for the parameter in all three signatures, so a search by type
   * finds it more easily than a search by name.
   */
  private final Provider<GetFlowIntervalPomodoraByTaskIdUseCase> getIntervalPomodoraByTaskIdUseCaseProvider;

  /**
   * Holds a provider of GetFlowSubsByTaskIdUseCase under a shortened name. It sits fifteenth in
   * the argument order, between the interval and tag providers, and must stay there in get() and
   * newInstance.
   */
  private final Provider<GetFlowSubsByTaskIdUseCase> getSubsByTaskIdUseCaseProvider;

  private final Provider<GetFlowTagsByTaskIdUseCase> getFlowTagsByTaskIdUseCaseProvider;

  private final Provider<CreateTaskUseCase> createTaskUseCaseProvider;

  private final Provider<UpdateStatusPomodoraTaskUseCase> updateStatusPomodoraTaskUseCaseProvider;

  private final Provider<GetFlowRemindByTaskIdUseCase> getFlowRemindByTaskIdUseCaseProvider;

  private final Provider<GetFlowRepeatByTaskIdUseCase> getFlowRepeatByTaskIdUseCaseProvider;

  private final Provider<SaveRemindTaskUseCase> saveRemindTaskUseCaseProvider;

  private final Provider<SaveRepeatTaskUseCase> saveRepeatTaskUseCaseProvider;

  private final Provider<GetFilesByTaskIdUseCase> getFilesByTaskIdUseCaseProvider;

  private final Provider<GetCommentsByTaskIdUseCase> getCommentsByTaskIdUseCaseProvider;

  private final Provider<GetSignsFilesByTaskIdUseCase> getSignsFilesByTaskIdUseCaseProvider;

  /**
   * The field is named uploadFileUseCaseProvider, but its type is UploadFileAttachTaskUseCase. It
   * sits between the signs-files provider and the detach-file provider in every argument list.
   */
  private final Provider<UploadFileAttachTaskUseCase> uploadFileUseCaseProvider;

  private final Provider<DetachFileTaskUseCase> detachFileTaskUseCaseProvider;

  private final Provider<AttachAssigneeTaskUseCase> attachAssigneeTaskUseCaseProvider;

  private final Provider<DetachAssigneeTaskUseCase> detachAssigneeTaskUseCaseProvider;

  private final Provider<AttachWatcherTaskUseCase> attachWatcherTaskUseCaseProvider;

  private final Provider<DetachWatcherTaskUseCase> detachWatcherTaskUseCaseProvider;

  private final Provider<BindTagsByTaskUseCase> bindTagsByTaskUseCaseProvider;

  private final Provider<CreateCommentTaskUseCase> createCommentTaskUseCaseProvider;

  private final Provider<DeleteCommentTaskUseCase> deleteCommentTaskUseCaseProvider;

  /**
   * Supplies GetFlowAccessTokenUseCase. It is a different type from GetEncryptedTokenUseCase,
   * which is held ten positions earlier, so the two token-related arguments cannot be confused by
   * the compiler.
   */
  private final Provider<GetFlowAccessTokenUseCase> getFlowAccessTokenUseCaseProvider;

  private final Provider<GetFlowAllCustomFieldsUseCase> getFlowAllCustomFieldsUseCaseProvider;

  private final Provider<GetTeamWorkspaceUseCase> getTeamWorkspaceUseCaseProvider;

  private final Provider<UpdateCustomFieldTaskUseCase> updateCustomFieldTaskUseCaseProvider;

  private final Provider<GetFlowUserIdUseCase> getFlowUserIdUseCaseProvider;

  private final Provider<ApproveCustomFieldTaskUseCase> approveCustomFieldTaskUseCaseProvider;

  private final Provider<DisapproveCustomFieldTaskUseCase> disapproveCustomFieldTaskUseCaseProvider;

  /**
   * The field is named createCustomFieldUseCaseProvider, but its type is
   * CreateCustomFieldTaskUseCase. It is the forty-second argument, following the approve and
   * disapprove custom field providers.
   */
  private final Provider<CreateCustomFieldTaskUseCase> createCustomFieldUseCaseProvider;

  private final Provider<GetFlowIsDevAppUseCase> getFlowIsDevAppUseCaseProvider;

  /**
   * The field is named getCurrenciesCrmUseCaseProvider, but its type is
   * GetFlowCurrenciesCrmUseCase, which comes from the crm package rather than the account package
   * that supplies most of the other use cases.
   */
  private final Provider<GetFlowCurrenciesCrmUseCase> getCurrenciesCrmUseCaseProvider;

  private final Provider<AttachLocationTaskUseCase> attachLocationTaskUseCaseProvider;

  /**
   * The last of the 46 providers. The attach and detach location pair closes every argument list
   * in this class, so a new dependency added after it must be appended in the same place in all
   * four lists.
   */
  private final Provider<DetachLocationTaskUseCase> detachLocationTaskUseCaseProvider;

  /**
   * Stores each provider without calling it, so building the factory never creates a use case or a
   * view model. Nothing is checked here. A null provider is kept as given and only fails, with a
   * NullPointerException, when get() calls it. The 46 parameters must arrive in the order
   * declared. Each position has its own declared type, so swapping two arguments is caught at
   * compile time unless one type is assignable to the other.
   */
  public TaskSettingsViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetRemoteTaskUseCase> getRemoteTaskUseCaseProvider,
      Provider<UpdateTaskUseCase> updateTaskUseCaseProvider,
      Provider<GetFlowIs24HoursSettingsUseCase> getFlowIs24HoursSettingsUseCaseProvider,
      Provider<GetFlowIsDaysComeFirstSettingsUseCase> getFlowIsDaysComeFirstSettingsUseCaseProvider,
      Provider<GetFlowIsStartWeekSundaySettingsUseCase> getFlowIsStartWeekSundaySettingsUseCaseProvider,
      Provider<GetFlowCountProjectsByWorkspaceUseCase> getFlowCountProjectsByWorkspaceUseCaseProvider,
      Provider<UpdateCoverTaskUseCase> updateCoverTaskUseCaseProvider,
      Provider<GetFlowTimeZoneSettingsUseCase> getFlowStorageTimeZoneSettingsUseCaseProvider,
      Provider<GetEncryptedTokenUseCase> getEncryptedTokenUseCaseProvider,
      Provider<GetFlowStorageTariffIdWorkspaceUseCase> getFlowStorageTariffIdWorkspaceUseCaseProvider,
      Provider<GetTaskDetailedUseCase> getTaskDetailedUseCaseProvider,
      Provider<GetFlowCustomFieldsTaskUseCase> getFlowCustomFieldsTaskUseCaseProvider,
      Provider<GetFlowIntervalPomodoraByTaskIdUseCase> getIntervalPomodoraByTaskIdUseCaseProvider,
      Provider<GetFlowSubsByTaskIdUseCase> getSubsByTaskIdUseCaseProvider,
      Provider<GetFlowTagsByTaskIdUseCase> getFlowTagsByTaskIdUseCaseProvider,
      Provider<CreateTaskUseCase> createTaskUseCaseProvider,
      Provider<UpdateStatusPomodoraTaskUseCase> updateStatusPomodoraTaskUseCaseProvider,
      Provider<GetFlowRemindByTaskIdUseCase> getFlowRemindByTaskIdUseCaseProvider,
      Provider<GetFlowRepeatByTaskIdUseCase> getFlowRepeatByTaskIdUseCaseProvider,
      Provider<SaveRemindTaskUseCase> saveRemindTaskUseCaseProvider,
      Provider<SaveRepeatTaskUseCase> saveRepeatTaskUseCaseProvider,
      Provider<GetFilesByTaskIdUseCase> getFilesByTaskIdUseCaseProvider,
      Provider<GetCommentsByTaskIdUseCase> getCommentsByTaskIdUseCaseProvider,
      Provider<GetSignsFilesByTaskIdUseCase> getSignsFilesByTaskIdUseCaseProvider,
      Provider<UploadFileAttachTaskUseCase> uploadFileUseCaseProvider,
      Provider<DetachFileTaskUseCase> detachFileTaskUseCaseProvider,
      Provider<AttachAssigneeTaskUseCase> attachAssigneeTaskUseCaseProvider,
      Provider<DetachAssigneeTaskUseCase> detachAssigneeTaskUseCaseProvider,
      Provider<AttachWatcherTaskUseCase> attachWatcherTaskUseCaseProvider,
      Provider<DetachWatcherTaskUseCase> detachWatcherTaskUseCaseProvider,
      Provider<BindTagsByTaskUseCase> bindTagsByTaskUseCaseProvider,
      Provider<CreateCommentTaskUseCase> createCommentTaskUseCaseProvider,
      Provider<DeleteCommentTaskUseCase> deleteCommentTaskUseCaseProvider,
      Provider<GetFlowAccessTokenUseCase> getFlowAccessTokenUseCaseProvider,
      Provider<GetFlowAllCustomFieldsUseCase> getFlowAllCustomFieldsUseCaseProvider,
      Provider<GetTeamWorkspaceUseCase> getTeamWorkspaceUseCaseProvider,
      Provider<UpdateCustomFieldTaskUseCase> updateCustomFieldTaskUseCaseProvider,
      Provider<GetFlowUserIdUseCase> getFlowUserIdUseCaseProvider,
      Provider<ApproveCustomFieldTaskUseCase> approveCustomFieldTaskUseCaseProvider,
      Provider<DisapproveCustomFieldTaskUseCase> disapproveCustomFieldTaskUseCaseProvider,
      Provider<CreateCustomFieldTaskUseCase> createCustomFieldUseCaseProvider,
      Provider<GetFlowIsDevAppUseCase> getFlowIsDevAppUseCaseProvider,
      Provider<GetFlowCurrenciesCrmUseCase> getCurrenciesCrmUseCaseProvider,
      Provider<AttachLocationTaskUseCase> attachLocationTaskUseCaseProvider,
      Provider<DetachLocationTaskUseCase> detachLocationTaskUseCaseProvider) {
    // Each assignment copies one parameter into the field of the same name. Because the fields are
    // final, these are the only writes they ever receive, and they must all complete here for the
    // class to compile.
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.getRemoteTaskUseCaseProvider = getRemoteTaskUseCaseProvider;
    this.updateTaskUseCaseProvider = updateTaskUseCaseProvider;
    this.getFlowIs24HoursSettingsUseCaseProvider = getFlowIs24HoursSettingsUseCaseProvider;
    this.getFlowIsDaysComeFirstSettingsUseCaseProvider = getFlowIsDaysComeFirstSettingsUseCaseProvider;
    this.getFlowIsStartWeekSundaySettingsUseCaseProvider = getFlowIsStartWeekSundaySettingsUseCaseProvider;
    this.getFlowCountProjectsByWorkspaceUseCaseProvider = getFlowCountProjectsByWorkspaceUseCaseProvider;
    this.updateCoverTaskUseCaseProvider = updateCoverTaskUseCaseProvider;
    // The parameter and field share the storage time zone name even though the type is
    // GetFlowTimeZoneSettingsUseCase, so this line pairs the ninth parameter with the ninth field.
    this.getFlowStorageTimeZoneSettingsUseCaseProvider = getFlowStorageTimeZoneSettingsUseCaseProvider;
    this.getEncryptedTokenUseCaseProvider = getEncryptedTokenUseCaseProvider;
    this.getFlowStorageTariffIdWorkspaceUseCaseProvider = getFlowStorageTariffIdWorkspaceUseCaseProvider;
    this.getTaskDetailedUseCaseProvider = getTaskDetailedUseCaseProvider;
    this.getFlowCustomFieldsTaskUseCaseProvider = getFlowCustomFieldsTaskUseCaseProvider;
    this.getIntervalPomodoraByTaskIdUseCaseProvider = getIntervalPomodoraByTaskIdUseCaseProvider;
    this.getSubsByTaskIdUseCaseProvider = getSubsByTaskIdUseCaseProvider;
    this.getFlowTagsByTaskIdUseCaseProvider = getFlowTagsByTaskIdUseCaseProvider;
    this.createTaskUseCaseProvider = createTaskUseCaseProvider;
    this.updateStatusPomodoraTaskUseCaseProvider = updateStatusPomodoraTaskUseCaseProvider;
    this.getFlowRemindByTaskIdUseCaseProvider = getFlowRemindByTaskIdUseCaseProvider;
    this.getFlowRepeatByTaskIdUseCaseProvider = getFlowRepeatByTaskIdUseCaseProvider;
    this.saveRemindTaskUseCaseProvider = saveRemindTaskUseCaseProvider;
    this.saveRepeatTaskUseCaseProvider = saveRepeatTaskUseCaseProvider;
    this.getFilesByTaskIdUseCaseProvider = getFilesByTaskIdUseCaseProvider;
    this.getCommentsByTaskIdUseCaseProvider = getCommentsByTaskIdUseCaseProvider;
    this.getSignsFilesByTaskIdUseCaseProvider = getSignsFilesByTaskIdUseCaseProvider;
    // The upload provider is stored under uploadFileUseCaseProvider, matching the parameter name
    // rather than the UploadFileAttachTaskUseCase type name.
    this.uploadFileUseCaseProvider = uploadFileUseCaseProvider;
    this.detachFileTaskUseCaseProvider = detachFileTaskUseCaseProvider;
    this.attachAssigneeTaskUseCaseProvider = attachAssigneeTaskUseCaseProvider;
    this.detachAssigneeTaskUseCaseProvider = detachAssigneeTaskUseCaseProvider;
    this.attachWatcherTaskUseCaseProvider = attachWatcherTaskUseCaseProvider;
    this.detachWatcherTaskUseCaseProvider = detachWatcherTaskUseCaseProvider;
    this.bindTagsByTaskUseCaseProvider = bindTagsByTaskUseCaseProvider;
    this.createCommentTaskUseCaseProvider = createCommentTaskUseCaseProvider;
    this.deleteCommentTaskUseCaseProvider = deleteCommentTaskUseCaseProvider;
    this.getFlowAccessTokenUseCaseProvider = getFlowAccessTokenUseCaseProvider;
    this.getFlowAllCustomFieldsUseCaseProvider = getFlowAllCustomFieldsUseCaseProvider;
    this.getTeamWorkspaceUseCaseProvider = getTeamWorkspaceUseCaseProvider;
    this.updateCustomFieldTaskUseCaseProvider = updateCustomFieldTaskUseCaseProvider;
    this.getFlowUserIdUseCaseProvider = getFlowUserIdUseCaseProvider;
    this.approveCustomFieldTaskUseCaseProvider = approveCustomFieldTaskUseCaseProvider;
    this.disapproveCustomFieldTaskUseCaseProvider = disapproveCustomFieldTaskUseCaseProvider;
    this.createCustomFieldUseCaseProvider = createCustomFieldUseCaseProvider;
    this.getFlowIsDevAppUseCaseProvider = getFlowIsDevAppUseCaseProvider;
    this.getCurrenciesCrmUseCaseProvider = getCurrenciesCrmUseCaseProvider;
    this.attachLocationTaskUseCaseProvider = attachLocationTaskUseCaseProvider;
    // After this last assignment, all 46 fields are set and the factory is ready for get(). No
    // provider has been called yet at this point.
    this.detachLocationTaskUseCaseProvider = detachLocationTaskUseCaseProvider;
  }

  /**
   * Overrides the Provider-style get() required by Dagger's Factory interface. This is how a
   * Dagger graph obtains a new TaskSettingsViewModel.
   */
  @Override
  public TaskSettingsViewModel get() {
    // Java evaluates the arguments from left to right, so the providers are asked in field order,
    // from savedStateHandleProvider to detachLocationTaskUseCaseProvider. If one provider throws,
    // the providers after it are not called, newInstance is never reached and no view model is
    // returned. A provider that returns null passes that null on to the view model constructor
    // unchanged. Calling get() twice asks all 46 providers twice and yields two separate view
    // model objects.
    return newInstance(savedStateHandleProvider.get(), getRemoteTaskUseCaseProvider.get(), updateTaskUseCaseProvider.get(), getFlowIs24HoursSettingsUseCaseProvider.get(), getFlowIsDaysComeFirstSettingsUseCaseProvider.get(), getFlowIsStartWeekSundaySettingsUseCaseProvider.get(), getFlowCountProjectsByWorkspaceUseCaseProvider.get(), updateCoverTaskUseCaseProvider.get(), getFlowStorageTimeZoneSettingsUseCaseProvider.get(), getEncryptedTokenUseCaseProvider.get(), getFlowStorageTariffIdWorkspaceUseCaseProvider.get(), getTaskDetailedUseCaseProvider.get(), getFlowCustomFieldsTaskUseCaseProvider.get(), getIntervalPomodoraByTaskIdUseCaseProvider.get(), getSubsByTaskIdUseCaseProvider.get(), getFlowTagsByTaskIdUseCaseProvider.get(), createTaskUseCaseProvider.get(), updateStatusPomodoraTaskUseCaseProvider.get(), getFlowRemindByTaskIdUseCaseProvider.get(), getFlowRepeatByTaskIdUseCaseProvider.get(), saveRemindTaskUseCaseProvider.get(), saveRepeatTaskUseCaseProvider.get(), getFilesByTaskIdUseCaseProvider.get(), getCommentsByTaskIdUseCaseProvider.get(), getSignsFilesByTaskIdUseCaseProvider.get(), uploadFileUseCaseProvider.get(), detachFileTaskUseCaseProvider.get(), attachAssigneeTaskUseCaseProvider.get(), detachAssigneeTaskUseCaseProvider.get(), attachWatcherTaskUseCaseProvider.get(), detachWatcherTaskUseCaseProvider.get(), bindTagsByTaskUseCaseProvider.get(), createCommentTaskUseCaseProvider.get(), deleteCommentTaskUseCaseProvider.get(), getFlowAccessTokenUseCaseProvider.get(), getFlowAllCustomFieldsUseCaseProvider.get(), getTeamWorkspaceUseCaseProvider.get(), updateCustomFieldTaskUseCaseProvider.get(), getFlowUserIdUseCaseProvider.get(), approveCustomFieldTaskUseCaseProvider.get(), disapproveCustomFieldTaskUseCaseProvider.get(), createCustomFieldUseCaseProvider.get(), getFlowIsDevAppUseCaseProvider.get(), getCurrenciesCrmUseCaseProvider.get(), attachLocationTaskUseCaseProvider.get(), detachLocationTaskUseCaseProvider.get());
  }

  /**
   * Static entry point that does the same work as the constructor. It takes the providers in the
   * constructor's order and returns a new factory for each call, without caching one. Like the
   * constructor, it neither checks nor calls the providers. A graph that needs a factory for this
   * view model can call create instead of using new.
   */
  public static TaskSettingsViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetRemoteTaskUseCase> getRemoteTaskUseCaseProvider,
      Provider<UpdateTaskUseCase> updateTaskUseCaseProvider,
      Provider<GetFlowIs24HoursSettingsUseCase> getFlowIs24HoursSettingsUseCaseProvider,
      Provider<GetFlowIsDaysComeFirstSettingsUseCase> getFlowIsDaysComeFirstSettingsUseCaseProvider,
      Provider<GetFlowIsStartWeekSundaySettingsUseCase> getFlowIsStartWeekSundaySettingsUseCaseProvider,
      Provider<GetFlowCountProjectsByWorkspaceUseCase> getFlowCountProjectsByWorkspaceUseCaseProvider,
      Provider<UpdateCoverTaskUseCase> updateCoverTaskUseCaseProvider,
      Provider<GetFlowTimeZoneSettingsUseCase> getFlowStorageTimeZoneSettingsUseCaseProvider,
      Provider<GetEncryptedTokenUseCase> getEncryptedTokenUseCaseProvider,
      Provider<GetFlowStorageTariffIdWorkspaceUseCase> getFlowStorageTariffIdWorkspaceUseCaseProvider,
      Provider<GetTaskDetailedUseCase> getTaskDetailedUseCaseProvider,
      Provider<GetFlowCustomFieldsTaskUseCase> getFlowCustomFieldsTaskUseCaseProvider,
      Provider<GetFlowIntervalPomodoraByTaskIdUseCase> getIntervalPomodoraByTaskIdUseCaseProvider,
      Provider<GetFlowSubsByTaskIdUseCase> getSubsByTaskIdUseCaseProvider,
      Provider<GetFlowTagsByTaskIdUseCase> getFlowTagsByTaskIdUseCaseProvider,
      Provider<CreateTaskUseCase> createTaskUseCaseProvider,
      Provider<UpdateStatusPomodoraTaskUseCase> updateStatusPomodoraTaskUseCaseProvider,
      Provider<GetFlowRemindByTaskIdUseCase> getFlowRemindByTaskIdUseCaseProvider,
      Provider<GetFlowRepeatByTaskIdUseCase> getFlowRepeatByTaskIdUseCaseProvider,
      Provider<SaveRemindTaskUseCase> saveRemindTaskUseCaseProvider,
      Provider<SaveRepeatTaskUseCase> saveRepeatTaskUseCaseProvider,
      Provider<GetFilesByTaskIdUseCase> getFilesByTaskIdUseCaseProvider,
      Provider<GetCommentsByTaskIdUseCase> getCommentsByTaskIdUseCaseProvider,
      Provider<GetSignsFilesByTaskIdUseCase> getSignsFilesByTaskIdUseCaseProvider,
      Provider<UploadFileAttachTaskUseCase> uploadFileUseCaseProvider,
      Provider<DetachFileTaskUseCase> detachFileTaskUseCaseProvider,
      Provider<AttachAssigneeTaskUseCase> attachAssigneeTaskUseCaseProvider,
      Provider<DetachAssigneeTaskUseCase> detachAssigneeTaskUseCaseProvider,
      Provider<AttachWatcherTaskUseCase> attachWatcherTaskUseCaseProvider,
      Provider<DetachWatcherTaskUseCase> detachWatcherTaskUseCaseProvider,
      Provider<BindTagsByTaskUseCase> bindTagsByTaskUseCaseProvider,
      Provider<CreateCommentTaskUseCase> createCommentTaskUseCaseProvider,
      Provider<DeleteCommentTaskUseCase> deleteCommentTaskUseCaseProvider,
      Provider<GetFlowAccessTokenUseCase> getFlowAccessTokenUseCaseProvider,
      Provider<GetFlowAllCustomFieldsUseCase> getFlowAllCustomFieldsUseCaseProvider,
      Provider<GetTeamWorkspaceUseCase> getTeamWorkspaceUseCaseProvider,
      Provider<UpdateCustomFieldTaskUseCase> updateCustomFieldTaskUseCaseProvider,
      Provider<GetFlowUserIdUseCase> getFlowUserIdUseCaseProvider,
      Provider<ApproveCustomFieldTaskUseCase> approveCustomFieldTaskUseCaseProvider,
      Provider<DisapproveCustomFieldTaskUseCase> disapproveCustomFieldTaskUseCaseProvider,
      Provider<CreateCustomFieldTaskUseCase> createCustomFieldUseCaseProvider,
      Provider<GetFlowIsDevAppUseCase> getFlowIsDevAppUseCaseProvider,
      Provider<GetFlowCurrenciesCrmUseCase> getCurrenciesCrmUseCaseProvider,
      Provider<AttachLocationTaskUseCase> attachLocationTaskUseCaseProvider,
      Provider<DetachLocationTaskUseCase> detachLocationTaskUseCaseProvider) {
    // Forwards all 46 providers to the constructor position by position. Any change to the
    // constructor's parameter list has to be mirrored in both the signature above and this call.
    return new TaskSettingsViewModel_Factory(savedStateHandleProvider, getRemoteTaskUseCaseProvider, updateTaskUseCaseProvider, getFlowIs24HoursSettingsUseCaseProvider, getFlowIsDaysComeFirstSettingsUseCaseProvider, getFlowIsStartWeekSundaySettingsUseCaseProvider, getFlowCountProjectsByWorkspaceUseCaseProvider, updateCoverTaskUseCaseProvider, getFlowStorageTimeZoneSettingsUseCaseProvider, getEncryptedTokenUseCaseProvider, getFlowStorageTariffIdWorkspaceUseCaseProvider, getTaskDetailedUseCaseProvider, getFlowCustomFieldsTaskUseCaseProvider, getIntervalPomodoraByTaskIdUseCaseProvider, getSubsByTaskIdUseCaseProvider, getFlowTagsByTaskIdUseCaseProvider, createTaskUseCaseProvider, updateStatusPomodoraTaskUseCaseProvider, getFlowRemindByTaskIdUseCaseProvider, getFlowRepeatByTaskIdUseCaseProvider, saveRemindTaskUseCaseProvider, saveRepeatTaskUseCaseProvider, getFilesByTaskIdUseCaseProvider, getCommentsByTaskIdUseCaseProvider, getSignsFilesByTaskIdUseCaseProvider, uploadFileUseCaseProvider, detachFileTaskUseCaseProvider, attachAssigneeTaskUseCaseProvider, detachAssigneeTaskUseCaseProvider, attachWatcherTaskUseCaseProvider, detachWatcherTaskUseCaseProvider, bindTagsByTaskUseCaseProvider, createCommentTaskUseCaseProvider, deleteCommentTaskUseCaseProvider, getFlowAccessTokenUseCaseProvider, getFlowAllCustomFieldsUseCaseProvider, getTeamWorkspaceUseCaseProvider, updateCustomFieldTaskUseCaseProvider, getFlowUserIdUseCaseProvider, approveCustomFieldTaskUseCaseProvider, disapproveCustomFieldTaskUseCaseProvider, createCustomFieldUseCaseProvider, getFlowIsDevAppUseCaseProvider, getCurrenciesCrmUseCaseProvider, attachLocationTaskUseCaseProvider, detachLocationTaskUseCaseProvider);
  }

  /**
   * Builds a view model from values that are already resolved, skipping the providers. Callers
   * that have the use cases in hand, such as code that creates the view model directly, can use
   * it. get() relies on it too, so the view model is constructed the same way on both paths. The
   * parameter names match the provider fields without their Provider suffix, including the
   * shortened and storage-named ones.
   */
  public static TaskSettingsViewModel newInstance(SavedStateHandle savedStateHandle,
      GetRemoteTaskUseCase getRemoteTaskUseCase, UpdateTaskUseCase updateTaskUseCase,
      GetFlowIs24HoursSettingsUseCase getFlowIs24HoursSettingsUseCase,
      GetFlowIsDaysComeFirstSettingsUseCase getFlowIsDaysComeFirstSettingsUseCase,
      GetFlowIsStartWeekSundaySettingsUseCase getFlowIsStartWeekSundaySettingsUseCase,
      GetFlowCountProjectsByWorkspaceUseCase getFlowCountProjectsByWorkspaceUseCase,
      UpdateCoverTaskUseCase updateCoverTaskUseCase,
      GetFlowTimeZoneSettingsUseCase getFlowStorageTimeZoneSettingsUseCase,
      GetEncryptedTokenUseCase getEncryptedTokenUseCase,
      GetFlowStorageTariffIdWorkspaceUseCase getFlowStorageTariffIdWorkspaceUseCase,
      GetTaskDetailedUseCase getTaskDetailedUseCase,
      GetFlowCustomFieldsTaskUseCase getFlowCustomFieldsTaskUseCase,
      GetFlowIntervalPomodoraByTaskIdUseCase getIntervalPomodoraByTaskIdUseCase,
      GetFlowSubsByTaskIdUseCase getSubsByTaskIdUseCase,
      GetFlowTagsByTaskIdUseCase getFlowTagsByTaskIdUseCase, CreateTaskUseCase createTaskUseCase,
      UpdateStatusPomodoraTaskUseCase updateStatusPomodoraTaskUseCase,
      GetFlowRemindByTaskIdUseCase getFlowRemindByTaskIdUseCase,
      GetFlowRepeatByTaskIdUseCase getFlowRepeatByTaskIdUseCase,
      SaveRemindTaskUseCase saveRemindTaskUseCase, SaveRepeatTaskUseCase saveRepeatTaskUseCase,
      GetFilesByTaskIdUseCase getFilesByTaskIdUseCase,
      GetCommentsByTaskIdUseCase getCommentsByTaskIdUseCase,
      GetSignsFilesByTaskIdUseCase getSignsFilesByTaskIdUseCase,
      UploadFileAttachTaskUseCase uploadFileUseCase,
      DetachFileTaskUseCase detachFileTaskUseCase,
      AttachAssigneeTaskUseCase attachAssigneeTaskUseCase,
      DetachAssigneeTaskUseCase detachAssigneeTaskUseCase,
      AttachWatcherTaskUseCase attachWatcherTaskUseCase,
      DetachWatcherTaskUseCase detachWatcherTaskUseCase,
      BindTagsByTaskUseCase bindTagsByTaskUseCase,
      CreateCommentTaskUseCase createCommentTaskUseCase,
      DeleteCommentTaskUseCase deleteCommentTaskUseCase,
      GetFlowAccessTokenUseCase getFlowAccessTokenUseCase,
      GetFlowAllCustomFieldsUseCase getFlowAllCustomFieldsUseCase,
      GetTeamWorkspaceUseCase getTeamWorkspaceUseCase,
      UpdateCustomFieldTaskUseCase updateCustomFieldTaskUseCase,
      GetFlowUserIdUseCase getFlowUserIdUseCase,
      ApproveCustomFieldTaskUseCase approveCustomFieldTaskUseCase,
      DisapproveCustomFieldTaskUseCase disapproveCustomFieldTaskUseCase,
      CreateCustomFieldTaskUseCase createCustomFieldUseCase,
      GetFlowIsDevAppUseCase getFlowIsDevAppUseCase,
      GetFlowCurrenciesCrmUseCase getCurrenciesCrmUseCase,
      AttachLocationTaskUseCase attachLocationTaskUseCase,
      DetachLocationTaskUseCase detachLocationTaskUseCase) {
    // Passes the 46 values to the TaskSettingsViewModel constructor in the same order they were
    // received. The view model constructor must accept this order exactly. If it gains, loses or
    // reorders a parameter, this call, the newInstance signature, get(), create, the constructor
    // and the field list all need the same change.
    return new TaskSettingsViewModel(savedStateHandle, getRemoteTaskUseCase, updateTaskUseCase, getFlowIs24HoursSettingsUseCase, getFlowIsDaysComeFirstSettingsUseCase, getFlowIsStartWeekSundaySettingsUseCase, getFlowCountProjectsByWorkspaceUseCase, updateCoverTaskUseCase, getFlowStorageTimeZoneSettingsUseCase, getEncryptedTokenUseCase, getFlowStorageTariffIdWorkspaceUseCase, getTaskDetailedUseCase, getFlowCustomFieldsTaskUseCase, getIntervalPomodoraByTaskIdUseCase, getSubsByTaskIdUseCase, getFlowTagsByTaskIdUseCase, createTaskUseCase, updateStatusPomodoraTaskUseCase, getFlowRemindByTaskIdUseCase, getFlowRepeatByTaskIdUseCase, saveRemindTaskUseCase, saveRepeatTaskUseCase, getFilesByTaskIdUseCase, getCommentsByTaskIdUseCase, getSignsFilesByTaskIdUseCase, uploadFileUseCase, detachFileTaskUseCase, attachAssigneeTaskUseCase, detachAssigneeTaskUseCase, attachWatcherTaskUseCase, detachWatcherTaskUseCase, bindTagsByTaskUseCase, createCommentTaskUseCase, deleteCommentTaskUseCase, getFlowAccessTokenUseCase, getFlowAllCustomFieldsUseCase, getTeamWorkspaceUseCase, updateCustomFieldTaskUseCase, getFlowUserIdUseCase, approveCustomFieldTaskUseCase, disapproveCustomFieldTaskUseCase, createCustomFieldUseCase, getFlowIsDevAppUseCase, getCurrenciesCrmUseCase, attachLocationTaskUseCase, detachLocationTaskUseCase);
  }
}
