/*
 * Builds DealSettingsViewModel instances from 42 javax.inject Providers, one per constructor
 * dependency: a SavedStateHandle first, then 41 use cases. The constructor, or the static create
 * that wraps it, only stores the providers, and nothing is resolved until get() runs. Each get()
 * call asks every provider for an instance, left to right in field order. It then hands the
 * results by position to the static newInstance, which calls the view model constructor.
 * newInstance can also be called directly with dependencies that are already resolved, and the
 * only state is the set of final provider fields fixed at construction.
 */
package com.norrirel.features.main.crm_manager.settings_deal.screens.main;

import androidx.lifecycle.SavedStateHandle;

import com.norrirel.domain.usecase.base.account.ApproveCustomFieldDealUseCase;
import com.norrirel.domain.usecase.base.account.AttachAssigneeDealUseCase;
import com.norrirel.domain.usecase.base.account.AttachContactByDealUseCase;
import com.norrirel.domain.usecase.base.account.AttachOrganizationByDealUseCase;
import com.norrirel.domain.usecase.base.account.AttachTagByDealUseCase;
import com.norrirel.domain.usecase.base.account.CreateCustomFieldDealUseCase;
import com.norrirel.domain.usecase.base.account.CreateTaskByDealUseCase;
import com.norrirel.domain.usecase.base.account.DetachAssigneeDealUseCase;
import com.norrirel.domain.usecase.base.account.DetachContactByDealUseCase;
import com.norrirel.domain.usecase.base.account.DetachOrganizationByDealUseCase;
import com.norrirel.domain.usecase.base.account.DetachTagByDealUseCase;
import com.norrirel.domain.usecase.base.account.DisapproveCustomFieldDealUseCase;
import com.norrirel.domain.usecase.base.account.GetDealDetailedUseCase;
import com.norrirel.domain.usecase.base.account.GetFlowAccessTokenUseCase;
import com.norrirel.domain.usecase.base.account.GetFlowCustomFieldsDealUseCase;
import com.norrirel.domain.usecase.base.account.GetFlowIsDevAppUseCase;
import com.norrirel.domain.usecase.base.account.GetFlowTagsByDealIdUseCase;
import com.norrirel.domain.usecase.base.account.GetFlowUserIdUseCase;
import com.norrirel.domain.usecase.base.account.GetRemoteDealUseCase;
import com.norrirel.domain.usecase.base.account.GetStatusDealCrmUseCase;
import com.norrirel.domain.usecase.base.account.GetTasksByDealIdUseCase;
import com.norrirel.domain.usecase.base.account.UpdateCustomFieldDealUseCase;
import com.norrirel.domain.usecase.base.account.UpdateDealCrmUseCase;
import com.norrirel.domain.usecase.base.account.UpdateFunnelByDealCrmUseCase;
import com.norrirel.domain.usecase.base.account.UpdateStatusByDealCrmUseCase;
import com.norrirel.domain.usecase.base.account.UpdateTaskUseCase;
import com.norrirel.domain.usecase.base.cusomField.GetFlowCustomFieldsUseCase;
import com.norrirel.domain.usecase.base.settings.GetFlowIs24HoursSettingsUseCase;
import com.norrirel.domain.usecase.base.settings.GetFlowIsDaysComeFirstSettingsUseCase;
import com.norrirel.domain.usecase.base.settings.GetFlowIsStartWeekSundaySettingsUseCase;
import com.norrirel.domain.usecase.base.settings.GetFlowTimeZoneSettingsUseCase;
import com.norrirel.domain.usecase.base.teamWorkspace.GetTeamWorkspaceUseCase;
import com.norrirel.domain.usecase.crm.attachment.DetachFileDealUseCase;
import com.norrirel.domain.usecase.crm.attachment.GetFilesByDealIdUseCase;
import com.norrirel.domain.usecase.crm.attachment.UploadFileAttachDealUseCase;
import com.norrirel.domain.usecase.crm.comments.CreateCommentDealUseCase;
import com.norrirel.domain.usecase.crm.comments.DeleteCommentDealUseCase;
import com.norrirel.domain.usecase.crm.comments.GetCommentsByDealIdUseCase;
import com.norrirel.domain.usecase.crm.currencies.GetFlowCurrenciesCrmUseCase;
import com.norrirel.domain.usecase.crm.funnel.GetFlowStorageFunnelIdUseCase;
import com.norrirel.domain.usecase.crm.signs.GetSignsFilesByDealIdUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implements dagger.internal.Factory, so dependency-wiring code can treat it as a Provider of
 * DealSettingsViewModel. It keeps no cache, so every get() returns a newly constructed view model
 * rather than a shared one.
 */
public final class DealSettingsViewModel_Factory implements Factory<DealSettingsViewModel> {
  /**
   * Every field is final and assigned once in the constructor, so a given factory always resolves
   * against the same 42 providers. The field order here matches the argument order in the
   * constructor, create, get() and newInstance. This first provider supplies the SavedStateHandle
   * and is asked again on each get(), so each view model receives whatever handle this provider
   * returns at that moment.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  /**
   * Second position, whose instance becomes the second view model constructor argument. Positions
   * are counted the same way in every list below. An argument placed in a slot whose declared type
   * does not accept it fails to compile rather than being wired silently.
   */
  private final Provider<GetRemoteDealUseCase> getRemoteDealUseCaseProvider;

  private final Provider<GetFlowStorageFunnelIdUseCase> getFlowStorageFunnelIdUseCaseProvider;

  private final Provider<GetDealDetailedUseCase> getDealDetailedUseCaseProvider;

  /**
   * Typed as GetFlowTimeZoneSettingsUseCase although the name also contains Storage. The type, not
   * the name, decides which binding is injected. The same name is reused for the matching
   * parameters, fifth in every list.
   */
  private final Provider<GetFlowTimeZoneSettingsUseCase> getFlowStorageTimeZoneSettingsUseCaseProvider;

  private final Provider<GetFilesByDealIdUseCase> getFilesByDealIdUseCaseProvider;

  private final Provider<GetSignsFilesByDealIdUseCase> getSignsFilesByDealIdUseCaseProvider;

  private final Provider<GetCommentsByDealIdUseCase> getCommentsByDealIdUseCaseProvider;

  private final Provider<GetTasksByDealIdUseCase> getTasksByDealIdUseCaseProvider;

  private final Provider<GetFlowTagsByDealIdUseCase> getFlowTagsByDealIdUseCaseProvider;

  private final Provider<GetStatusDealCrmUseCase> getStatusDealCrmUseCaseProvider;

  private final Provider<UpdateDealCrmUseCase> updateDealCrmUseCaseProvider;

  /**
   * Thirteenth position. Like every field here, it is resolved only inside get() and never cached
   * by the factory, so a provider that builds a new object per call yields a new use case for each
   * view model.
   */
  private final Provider<GetFlowUserIdUseCase> getFlowUserIdUseCaseProvider;

  private final Provider<CreateCommentDealUseCase> createCommentDealUseCaseProvider;

  private final Provider<DeleteCommentDealUseCase> deleteCommentDealUseCaseProvider;

  /**
   * Holds UploadFileAttachDealUseCase under the shorter name uploadFileUseCaseProvider, sixteenth
   * in each list. It sits next to detachFileUseCaseProvider, which likewise holds
   * DetachFileDealUseCase, seventeenth.
   */
  private final Provider<UploadFileAttachDealUseCase> uploadFileUseCaseProvider;

  private final Provider<DetachFileDealUseCase> detachFileUseCaseProvider;

  private final Provider<CreateTaskByDealUseCase> createTaskByDealUseCaseProvider;

  private final Provider<UpdateTaskUseCase> updateTaskUseCaseProvider;

  private final Provider<GetFlowAccessTokenUseCase> getFlowAccessTokenUseCaseProvider;

  /**
   * GetFlowCustomFieldsUseCase, twenty-first, is a different type from
   * GetFlowCustomFieldsDealUseCase, twenty-sixth. The two near-identical names are separate slots
   * and keep separate positions in every list.
   */
  private final Provider<GetFlowCustomFieldsUseCase> getFlowCustomFieldsUseCaseProvider;

  private final Provider<UpdateCustomFieldDealUseCase> updateCustomFieldDealUseCaseProvider;

  private final Provider<CreateCustomFieldDealUseCase> createCustomFieldDealUseCaseProvider;

  /**
   * ApproveCustomFieldDealUseCase is twenty-fourth and DisapproveCustomFieldDealUseCase, on the
   * next field, is twenty-fifth. They are separate types with separate providers, and both are
   * requested on every get() because the factory resolves all 42 dependencies eagerly.
   */
  private final Provider<ApproveCustomFieldDealUseCase> approveCustomFieldDealUseCaseProvider;

  private final Provider<DisapproveCustomFieldDealUseCase> disapproveCustomFieldDealUseCaseProvider;

  private final Provider<GetFlowCustomFieldsDealUseCase> getFlowCustomFieldsDealUseCaseProvider;

  private final Provider<GetTeamWorkspaceUseCase> getTeamWorkspaceUseCaseProvider;

  /**
   * The attach and detach providers sit in pairs from position 28 to 35, attach first in each
   * pair. Each one is its own provider and is resolved independently on every get().
   */
  private final Provider<AttachTagByDealUseCase> attachTagByDealUseCaseProvider;

  private final Provider<DetachTagByDealUseCase> detachTagByDealUseCaseProvider;

  private final Provider<AttachAssigneeDealUseCase> attachAssigneeDealUseCaseProvider;

  private final Provider<DetachAssigneeDealUseCase> detachAssigneeDealUseCaseProvider;

  private final Provider<AttachContactByDealUseCase> attachContactByDealUseCaseProvider;

  private final Provider<DetachContactByDealUseCase> detachContactByDealUseCaseProvider;

  private final Provider<AttachOrganizationByDealUseCase> attachOrganizationByDealUseCaseProvider;

  private final Provider<DetachOrganizationByDealUseCase> detachOrganizationByDealUseCaseProvider;

  /**
   * Funnel update is thirty-sixth and status update is thirty-seventh. They are passed along as
   * objects only, and the factory calls nothing on them.
   */
  private final Provider<UpdateFunnelByDealCrmUseCase> updateFunnelByDealCrmUseCaseProvider;

  private final Provider<UpdateStatusByDealCrmUseCase> updateStatusByDealCrmUseCaseProvider;

  /**
   * The four providers from position 38 to 41 are resolved like the rest on each get(). The
   * factory reads no values from them itself and only forwards the use-case objects.
   */
  private final Provider<GetFlowIs24HoursSettingsUseCase> getFlowIs24HoursSettingsUseCaseProvider;

  private final Provider<GetFlowIsDaysComeFirstSettingsUseCase> getFlowIsDaysComeFirstSettingsUseCaseProvider;

  private final Provider<GetFlowIsStartWeekSundaySettingsUseCase> getFlowIsStartWeekSundaySettingsUseCaseProvider;

  private final Provider<GetFlowIsDevAppUseCase> getFlowIsDevAppUseCaseProvider;

  /**
   * Last, forty-second position. The field is named getCurrenciesCrmUseCaseProvider but holds a
   * GetFlowCurrenciesCrmUseCase provider, and the same name is used for the matching parameters.
   */
  private final Provider<GetFlowCurrenciesCrmUseCase> getCurrenciesCrmUseCaseProvider;

  /**
   * Takes one provider per dependency in the fixed order shared by create, get() and newInstance,
   * and only stores them. No provider's get() runs here, so building the factory constructs no use
   * case and no view model. Arguments are not checked for null, so a null provider would surface
   * later as a NullPointerException inside get().
   */
  public DealSettingsViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetRemoteDealUseCase> getRemoteDealUseCaseProvider,
      Provider<GetFlowStorageFunnelIdUseCase> getFlowStorageFunnelIdUseCaseProvider,
      Provider<GetDealDetailedUseCase> getDealDetailedUseCaseProvider,
      Provider<GetFlowTimeZoneSettingsUseCase> getFlowStorageTimeZoneSettingsUseCaseProvider,
      Provider<GetFilesByDealIdUseCase> getFilesByDealIdUseCaseProvider,
      Provider<GetSignsFilesByDealIdUseCase> getSignsFilesByDealIdUseCaseProvider,
      Provider<GetCommentsByDealIdUseCase> getCommentsByDealIdUseCaseProvider,
      Provider<GetTasksByDealIdUseCase> getTasksByDealIdUseCaseProvider,
      Provider<GetFlowTagsByDealIdUseCase> getFlowTagsByDealIdUseCaseProvider,
      Provider<GetStatusDealCrmUseCase> getStatusDealCrmUseCaseProvider,
      Provider<UpdateDealCrmUseCase> updateDealCrmUseCaseProvider,
      Provider<GetFlowUserIdUseCase> getFlowUserIdUseCaseProvider,
      Provider<CreateCommentDealUseCase> createCommentDealUseCaseProvider,
      Provider<DeleteCommentDealUseCase> deleteCommentDealUseCaseProvider,
      Provider<UploadFileAttachDealUseCase> uploadFileUseCaseProvider,
      Provider<DetachFileDealUseCase> detachFileUseCaseProvider,
      Provider<CreateTaskByDealUseCase> createTaskByDealUseCaseProvider,
      Provider<UpdateTaskUseCase> updateTaskUseCaseProvider,
      Provider<GetFlowAccessTokenUseCase> getFlowAccessTokenUseCaseProvider,
      Provider<GetFlowCustomFieldsUseCase> getFlowCustomFieldsUseCaseProvider,
      Provider<UpdateCustomFieldDealUseCase> updateCustomFieldDealUseCaseProvider,
      Provider<CreateCustomFieldDealUseCase> createCustomFieldDealUseCaseProvider,
      Provider<ApproveCustomFieldDealUseCase> approveCustomFieldDealUseCaseProvider,
      Provider<DisapproveCustomFieldDealUseCase> disapproveCustomFieldDealUseCaseProvider,
      Provider<GetFlowCustomFieldsDealUseCase> getFlowCustomFieldsDealUseCaseProvider,
      Provider<GetTeamWorkspaceUseCase> getTeamWorkspaceUseCaseProvider,
      Provider<AttachTagByDealUseCase> attachTagByDealUseCaseProvider,
      Provider<DetachTagByDealUseCase> detachTagByDealUseCaseProvider,
      Provider<AttachAssigneeDealUseCase> attachAssigneeDealUseCaseProvider,
      Provider<DetachAssigneeDealUseCase> detachAssigneeDealUseCaseProvider,
      Provider<AttachContactByDealUseCase> attachContactByDealUseCaseProvider,
      Provider<DetachContactByDealUseCase> detachContactByDealUseCaseProvider,
      Provider<AttachOrganizationByDealUseCase> attachOrganizationByDealUseCaseProvider,
      Provider<DetachOrganizationByDealUseCase> detachOrganizationByDealUseCaseProvider,
      Provider<UpdateFunnelByDealCrmUseCase> updateFunnelByDealCrmUseCaseProvider,
      Provider<UpdateStatusByDealCrmUseCase> updateStatusByDealCrmUseCaseProvider,
      Provider<GetFlowIs24HoursSettingsUseCase> getFlowIs24HoursSettingsUseCaseProvider,
      Provider<GetFlowIsDaysComeFirstSettingsUseCase> getFlowIsDaysComeFirstSettingsUseCaseProvider,
      Provider<GetFlowIsStartWeekSundaySettingsUseCase> getFlowIsStartWeekSundaySettingsUseCaseProvider,
      Provider<GetFlowIsDevAppUseCase> getFlowIsDevAppUseCaseProvider,
      Provider<GetFlowCurrenciesCrmUseCase> getCurrenciesCrmUseCaseProvider) {
    // Each parameter goes into the field of the same name. The provider objects are kept by
    // reference, so every later get() asks these same objects.
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.getRemoteDealUseCaseProvider = getRemoteDealUseCaseProvider;
    this.getFlowStorageFunnelIdUseCaseProvider = getFlowStorageFunnelIdUseCaseProvider;
    this.getDealDetailedUseCaseProvider = getDealDetailedUseCaseProvider;
    this.getFlowStorageTimeZoneSettingsUseCaseProvider = getFlowStorageTimeZoneSettingsUseCaseProvider;
    this.getFilesByDealIdUseCaseProvider = getFilesByDealIdUseCaseProvider;
    this.getSignsFilesByDealIdUseCaseProvider = getSignsFilesByDealIdUseCaseProvider;
    this.getCommentsByDealIdUseCaseProvider = getCommentsByDealIdUseCaseProvider;
    this.getTasksByDealIdUseCaseProvider = getTasksByDealIdUseCaseProvider;
    this.getFlowTagsByDealIdUseCaseProvider = getFlowTagsByDealIdUseCaseProvider;
    this.getStatusDealCrmUseCaseProvider = getStatusDealCrmUseCaseProvider;
    this.updateDealCrmUseCaseProvider = updateDealCrmUseCaseProvider;
    this.getFlowUserIdUseCaseProvider = getFlowUserIdUseCaseProvider;
    this.createCommentDealUseCaseProvider = createCommentDealUseCaseProvider;
    this.deleteCommentDealUseCaseProvider = deleteCommentDealUseCaseProvider;
    this.uploadFileUseCaseProvider = uploadFileUseCaseProvider;
    this.detachFileUseCaseProvider = detachFileUseCaseProvider;
    this.createTaskByDealUseCaseProvider = createTaskByDealUseCaseProvider;
    this.updateTaskUseCaseProvider = updateTaskUseCaseProvider;
    this.getFlowAccessTokenUseCaseProvider = getFlowAccessTokenUseCaseProvider;
    this.getFlowCustomFieldsUseCaseProvider = getFlowCustomFieldsUseCaseProvider;
    this.updateCustomFieldDealUseCaseProvider = updateCustomFieldDealUseCaseProvider;
    this.createCustomFieldDealUseCaseProvider = createCustomFieldDealUseCaseProvider;
    this.approveCustomFieldDealUseCaseProvider = approveCustomFieldDealUseCaseProvider;
    this.disapproveCustomFieldDealUseCaseProvider = disapproveCustomFieldDealUseCaseProvider;
    this.getFlowCustomFieldsDealUseCaseProvider = getFlowCustomFieldsDealUseCaseProvider;
    this.getTeamWorkspaceUseCaseProvider = getTeamWorkspaceUseCaseProvider;
    this.attachTagByDealUseCaseProvider = attachTagByDealUseCaseProvider;
    this.detachTagByDealUseCaseProvider = detachTagByDealUseCaseProvider;
    this.attachAssigneeDealUseCaseProvider = attachAssigneeDealUseCaseProvider;
    this.detachAssigneeDealUseCaseProvider = detachAssigneeDealUseCaseProvider;
    this.attachContactByDealUseCaseProvider = attachContactByDealUseCaseProvider;
    this.detachContactByDealUseCaseProvider = detachContactByDealUseCaseProvider;
    this.attachOrganizationByDealUseCaseProvider = attachOrganizationByDealUseCaseProvider;
    this.detachOrganizationByDealUseCaseProvider = detachOrganizationByDealUseCaseProvider;
    this.updateFunnelByDealCrmUseCaseProvider = updateFunnelByDealCrmUseCaseProvider;
    this.updateStatusByDealCrmUseCaseProvider = updateStatusByDealCrmUseCaseProvider;
    this.getFlowIs24HoursSettingsUseCaseProvider = getFlowIs24HoursSettingsUseCaseProvider;
    this.getFlowIsDaysComeFirstSettingsUseCaseProvider = getFlowIsDaysComeFirstSettingsUseCaseProvider;
    this.getFlowIsStartWeekSundaySettingsUseCaseProvider = getFlowIsStartWeekSundaySettingsUseCaseProvider;
    this.getFlowIsDevAppUseCaseProvider = getFlowIsDevAppUseCaseProvider;
    this.getCurrenciesCrmUseCaseProvider = getCurrenciesCrmUseCaseProvider;
  }

  /**
   * Provider contract method. Each call builds one new DealSettingsViewModel, so two calls yield
   * two distinct view models, each with its own freshly requested set of 42 dependencies.
   */
  @Override
  public DealSettingsViewModel get() {
    // Java evaluates arguments left to right, so the providers are asked in field order,
    // savedStateHandleProvider first and getCurrenciesCrmUseCaseProvider last. For example, if the
    // tenth provider throws, the first nine have already produced their instances and the
    // remaining thirty-two are never asked. In that case newInstance is not reached, and the
    // exception propagates out of get(). Whether a provider returns a fresh or a shared instance
    // depends on how it was bound, not on this factory.
    return newInstance(savedStateHandleProvider.get(), getRemoteDealUseCaseProvider.get(), getFlowStorageFunnelIdUseCaseProvider.get(), getDealDetailedUseCaseProvider.get(), getFlowStorageTimeZoneSettingsUseCaseProvider.get(), getFilesByDealIdUseCaseProvider.get(), getSignsFilesByDealIdUseCaseProvider.get(), getCommentsByDealIdUseCaseProvider.get(), getTasksByDealIdUseCaseProvider.get(), getFlowTagsByDealIdUseCaseProvider.get(), getStatusDealCrmUseCaseProvider.get(), updateDealCrmUseCaseProvider.get(), getFlowUserIdUseCaseProvider.get(), createCommentDealUseCaseProvider.get(), deleteCommentDealUseCaseProvider.get(), uploadFileUseCaseProvider.get(), detachFileUseCaseProvider.get(), createTaskByDealUseCaseProvider.get(), updateTaskUseCaseProvider.get(), getFlowAccessTokenUseCaseProvider.get(), getFlowCustomFieldsUseCaseProvider.get(), updateCustomFieldDealUseCaseProvider.get(), createCustomFieldDealUseCaseProvider.get(), approveCustomFieldDealUseCaseProvider.get(), disapproveCustomFieldDealUseCaseProvider.get(), getFlowCustomFieldsDealUseCaseProvider.get(), getTeamWorkspaceUseCaseProvider.get(), attachTagByDealUseCaseProvider.get(), detachTagByDealUseCaseProvider.get(), attachAssigneeDealUseCaseProvider.get(), detachAssigneeDealUseCaseProvider.get(), attachContactByDealUseCaseProvider.get(), detachContactByDealUseCaseProvider.get(), attachOrganizationByDealUseCaseProvider.get(), detachOrganizationByDealUseCaseProvider.get(), updateFunnelByDealCrmUseCaseProvider.get(), updateStatusByDealCrmUseCaseProvider.get(), getFlowIs24HoursSettingsUseCaseProvider.get(), getFlowIsDaysComeFirstSettingsUseCaseProvider.get(), getFlowIsStartWeekSundaySettingsUseCaseProvider.get(), getFlowIsDevAppUseCaseProvider.get(), getCurrenciesCrmUseCaseProvider.get());
  }

  /**
   * Static equivalent of the constructor with the identical 42-parameter list, for callers that
   * obtain the factory through a method rather than new. It adds no checks, caching or state of
   * its own.
   */
  public static DealSettingsViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetRemoteDealUseCase> getRemoteDealUseCaseProvider,
      Provider<GetFlowStorageFunnelIdUseCase> getFlowStorageFunnelIdUseCaseProvider,
      Provider<GetDealDetailedUseCase> getDealDetailedUseCaseProvider,
      Provider<GetFlowTimeZoneSettingsUseCase> getFlowStorageTimeZoneSettingsUseCaseProvider,
      Provider<GetFilesByDealIdUseCase> getFilesByDealIdUseCaseProvider,
      Provider<GetSignsFilesByDealIdUseCase> getSignsFilesByDealIdUseCaseProvider,
      Provider<GetCommentsByDealIdUseCase> getCommentsByDealIdUseCaseProvider,
      Provider<GetTasksByDealIdUseCase> getTasksByDealIdUseCaseProvider,
      Provider<GetFlowTagsByDealIdUseCase> getFlowTagsByDealIdUseCaseProvider,
      Provider<GetStatusDealCrmUseCase> getStatusDealCrmUseCaseProvider,
      Provider<UpdateDealCrmUseCase> updateDealCrmUseCaseProvider,
      Provider<GetFlowUserIdUseCase> getFlowUserIdUseCaseProvider,
      Provider<CreateCommentDealUseCase> createCommentDealUseCaseProvider,
      Provider<DeleteCommentDealUseCase> deleteCommentDealUseCaseProvider,
      Provider<UploadFileAttachDealUseCase> uploadFileUseCaseProvider,
      Provider<DetachFileDealUseCase> detachFileUseCaseProvider,
      Provider<CreateTaskByDealUseCase> createTaskByDealUseCaseProvider,
      Provider<UpdateTaskUseCase> updateTaskUseCaseProvider,
      Provider<GetFlowAccessTokenUseCase> getFlowAccessTokenUseCaseProvider,
      Provider<GetFlowCustomFieldsUseCase> getFlowCustomFieldsUseCaseProvider,
      Provider<UpdateCustomFieldDealUseCase> updateCustomFieldDealUseCaseProvider,
      Provider<CreateCustomFieldDealUseCase> createCustomFieldDealUseCaseProvider,
      Provider<ApproveCustomFieldDealUseCase> approveCustomFieldDealUseCaseProvider,
      Provider<DisapproveCustomFieldDealUseCase> disapproveCustomFieldDealUseCaseProvider,
      Provider<GetFlowCustomFieldsDealUseCase> getFlowCustomFieldsDealUseCaseProvider,
      Provider<GetTeamWorkspaceUseCase> getTeamWorkspaceUseCaseProvider,
      Provider<AttachTagByDealUseCase> attachTagByDealUseCaseProvider,
      Provider<DetachTagByDealUseCase> detachTagByDealUseCaseProvider,
      Provider<AttachAssigneeDealUseCase> attachAssigneeDealUseCaseProvider,
      Provider<DetachAssigneeDealUseCase> detachAssigneeDealUseCaseProvider,
      Provider<AttachContactByDealUseCase> attachContactByDealUseCaseProvider,
      Provider<DetachContactByDealUseCase> detachContactByDealUseCaseProvider,
      Provider<AttachOrganizationByDealUseCase> attachOrganizationByDealUseCaseProvider,
      Provider<DetachOrganizationByDealUseCase> detachOrganizationByDealUseCaseProvider,
      Provider<UpdateFunnelByDealCrmUseCase> updateFunnelByDealCrmUseCaseProvider,
      Provider<UpdateStatusByDealCrmUseCase> updateStatusByDealCrmUseCaseProvider,
      Provider<GetFlowIs24HoursSettingsUseCase> getFlowIs24HoursSettingsUseCaseProvider,
      Provider<GetFlowIsDaysComeFirstSettingsUseCase> getFlowIsDaysComeFirstSettingsUseCaseProvider,
      Provider<GetFlowIsStartWeekSundaySettingsUseCase> getFlowIsStartWeekSundaySettingsUseCaseProvider,
      Provider<GetFlowIsDevAppUseCase> getFlowIsDevAppUseCaseProvider,
      Provider<GetFlowCurrenciesCrmUseCase> getCurrenciesCrmUseCaseProvider) {
    // Passes every provider through unchanged and in the same position. As a result, create(a, b,
    // ...) and new DealSettingsViewModel_Factory(a, b, ...) produce equivalent factories.
    return new DealSettingsViewModel_Factory(savedStateHandleProvider, getRemoteDealUseCaseProvider, getFlowStorageFunnelIdUseCaseProvider, getDealDetailedUseCaseProvider, getFlowStorageTimeZoneSettingsUseCaseProvider, getFilesByDealIdUseCaseProvider, getSignsFilesByDealIdUseCaseProvider, getCommentsByDealIdUseCaseProvider, getTasksByDealIdUseCaseProvider, getFlowTagsByDealIdUseCaseProvider, getStatusDealCrmUseCaseProvider, updateDealCrmUseCaseProvider, getFlowUserIdUseCaseProvider, createCommentDealUseCaseProvider, deleteCommentDealUseCaseProvider, uploadFileUseCaseProvider, detachFileUseCaseProvider, createTaskByDealUseCaseProvider, updateTaskUseCaseProvider, getFlowAccessTokenUseCaseProvider, getFlowCustomFieldsUseCaseProvider, updateCustomFieldDealUseCaseProvider, createCustomFieldDealUseCaseProvider, approveCustomFieldDealUseCaseProvider, disapproveCustomFieldDealUseCaseProvider, getFlowCustomFieldsDealUseCaseProvider, getTeamWorkspaceUseCaseProvider, attachTagByDealUseCaseProvider, detachTagByDealUseCaseProvider, attachAssigneeDealUseCaseProvider, detachAssigneeDealUseCaseProvider, attachContactByDealUseCaseProvider, detachContactByDealUseCaseProvider, attachOrganizationByDealUseCaseProvider, detachOrganizationByDealUseCaseProvider, updateFunnelByDealCrmUseCaseProvider, updateStatusByDealCrmUseCaseProvider, getFlowIs24HoursSettingsUseCaseProvider, getFlowIsDaysComeFirstSettingsUseCaseProvider, getFlowIsStartWeekSundaySettingsUseCaseProvider, getFlowIsDevAppUseCaseProvider, getCurrenciesCrmUseCaseProvider);
  }

  /**
   * Builds the view model from dependencies that are already resolved, with no providers involved.
   * get() funnels through here, and code holding concrete instances can call it directly to
   * construct the view model with chosen use-case objects. Its parameter types and order must stay
   * identical to the DealSettingsViewModel constructor it calls and to the order in which get()
   * resolves its providers.
   */
  public static DealSettingsViewModel newInstance(SavedStateHandle savedStateHandle,
      GetRemoteDealUseCase getRemoteDealUseCase,
      GetFlowStorageFunnelIdUseCase getFlowStorageFunnelIdUseCase,
      GetDealDetailedUseCase getDealDetailedUseCase,
      GetFlowTimeZoneSettingsUseCase getFlowStorageTimeZoneSettingsUseCase,
      GetFilesByDealIdUseCase getFilesByDealIdUseCase,
      GetSignsFilesByDealIdUseCase getSignsFilesByDealIdUseCase,
      GetCommentsByDealIdUseCase getCommentsByDealIdUseCase,
      GetTasksByDealIdUseCase getTasksByDealIdUseCase,
      GetFlowTagsByDealIdUseCase getFlowTagsByDealIdUseCase,
      GetStatusDealCrmUseCase getStatusDealCrmUseCase, UpdateDealCrmUseCase updateDealCrmUseCase,
      GetFlowUserIdUseCase getFlowUserIdUseCase, CreateCommentDealUseCase createCommentDealUseCase,
      DeleteCommentDealUseCase deleteCommentDealUseCase,
      UploadFileAttachDealUseCase uploadFileUseCase, DetachFileDealUseCase detachFileUseCase,
      CreateTaskByDealUseCase createTaskByDealUseCase, UpdateTaskUseCase updateTaskUseCase,
      GetFlowAccessTokenUseCase getFlowAccessTokenUseCase,
      GetFlowCustomFieldsUseCase getFlowCustomFieldsUseCase,
      UpdateCustomFieldDealUseCase updateCustomFieldDealUseCase,
      CreateCustomFieldDealUseCase createCustomFieldDealUseCase,
      ApproveCustomFieldDealUseCase approveCustomFieldDealUseCase,
      DisapproveCustomFieldDealUseCase disapproveCustomFieldDealUseCase,
      GetFlowCustomFieldsDealUseCase getFlowCustomFieldsDealUseCase,
      GetTeamWorkspaceUseCase getTeamWorkspaceUseCase, AttachTagByDealUseCase attachTagByDealUseCase,
      DetachTagByDealUseCase detachTagByDealUseCase,
      AttachAssigneeDealUseCase attachAssigneeDealUseCase,
      DetachAssigneeDealUseCase detachAssigneeDealUseCase,
      AttachContactByDealUseCase attachContactByDealUseCase,
      DetachContactByDealUseCase detachContactByDealUseCase,
      AttachOrganizationByDealUseCase attachOrganizationByDealUseCase,
      DetachOrganizationByDealUseCase detachOrganizationByDealUseCase,
      UpdateFunnelByDealCrmUseCase updateFunnelByDealCrmUseCase,
      UpdateStatusByDealCrmUseCase updateStatusByDealCrmUseCase,
      GetFlowIs24HoursSettingsUseCase getFlowIs24HoursSettingsUseCase,
      GetFlowIsDaysComeFirstSettingsUseCase getFlowIsDaysComeFirstSettingsUseCase,
      GetFlowIsStartWeekSundaySettingsUseCase getFlowIsStartWeekSundaySettingsUseCase,
      GetFlowIsDevAppUseCase getFlowIsDevAppUseCase,
      GetFlowCurrenciesCrmUseCase getCurrenciesCrmUseCase) {
    // A plain constructor call in which each argument goes to the matching position, the
    // SavedStateHandle first and the currencies use case forty-second. Nothing is filtered,
    // wrapped or defaulted, so a null argument reaches the view model constructor as it is.
    return new DealSettingsViewModel(savedStateHandle, getRemoteDealUseCase, getFlowStorageFunnelIdUseCase, getDealDetailedUseCase, getFlowStorageTimeZoneSettingsUseCase, getFilesByDealIdUseCase, getSignsFilesByDealIdUseCase, getCommentsByDealIdUseCase, getTasksByDealIdUseCase, getFlowTagsByDealIdUseCase, getStatusDealCrmUseCase, updateDealCrmUseCase, getFlowUserIdUseCase, createCommentDealUseCase, deleteCommentDealUseCase, uploadFileUseCase, detachFileUseCase, createTaskByDealUseCase, updateTaskUseCase, getFlowAccessTokenUseCase, getFlowCustomFieldsUseCase, updateCustomFieldDealUseCase, createCustomFieldDealUseCase, approveCustomFieldDealUseCase, disapproveCustomFieldDealUseCase, getFlowCustomFieldsDealUseCase, getTeamWorkspaceUseCase, attachTagByDealUseCase, detachTagByDealUseCase, attachAssigneeDealUseCase, detachAssigneeDealUseCase, attachContactByDealUseCase, detachContactByDealUseCase, attachOrganizationByDealUseCase, detachOrganizationByDealUseCase, updateFunnelByDealCrmUseCase, updateStatusByDealCrmUseCase, getFlowIs24HoursSettingsUseCase, getFlowIsDaysComeFirstSettingsUseCase, getFlowIsStartWeekSundaySettingsUseCase, getFlowIsDevAppUseCase, getCurrenciesCrmUseCase);
  }
}
