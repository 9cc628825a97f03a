/*
 * Builds WorkerRepresentationViewModel instances for Dagger from twenty-one use-case providers.
 * The providers are handed in once, through create() or the constructor, and are kept in final
 * fields without being resolved at that point. Each call to get() asks every provider for its
 * value in one fixed order and passes the results to newInstance(), which forwards them unchanged
 * to the view model constructor. newInstance() is public and static, so a caller that already
 * holds the use cases can build the view model without any providers. The factory keeps no other
 * state, so one factory can serve any number of get() calls.
 */
package com.norrirel.features.main.worker.screens.main;

import com.norrirel.domain.usecase.base.account.GetFlowStorageDocumentAvatarKnowledgeBaseUseCase;
import com.norrirel.domain.usecase.base.account.GetFlowStorageDocumentIdKnowledgeBaseUseCase;
import com.norrirel.domain.usecase.base.account.GetFlowStorageDocumentNameKnowledgeBaseUseCase;
import com.norrirel.domain.usecase.base.account.GetFlowStorageIsMyTaskUseCase;
import com.norrirel.domain.usecase.base.account.GetFlowStorageProjectAvatarUseCase;
import com.norrirel.domain.usecase.base.account.GetFlowStorageProjectIdUseCase;
import com.norrirel.domain.usecase.base.account.GetFlowStorageProjectNameUseCase;
import com.norrirel.domain.usecase.base.account.GetFlowStorageRepresentationTypeUseCase;
import com.norrirel.domain.usecase.base.account.SetStorageRepresentationTypeUseCase;
import com.norrirel.domain.usecase.base.settings.GetFlowStorageTypeServiceSettingsUseCase;
import com.norrirel.domain.usecase.base.settings.GetStorageTypeServiceSettingsUseCase;
import com.norrirel.domain.usecase.base.settings.SetStorageTypeServiceSettingsUseCase;
import com.norrirel.domain.usecase.crm.filter.GetFlowFilterIsActiveForDealUseCase;
import com.norrirel.domain.usecase.crm.funnel.GetFlowStorageFunnelAvatarUseCase;
import com.norrirel.domain.usecase.crm.funnel.GetFlowStorageFunnelIdUseCase;
import com.norrirel.domain.usecase.crm.funnel.GetFlowStorageFunnelNameUseCase;
import com.norrirel.domain.usecase.crm.sorting.GetFlowSortingForDealUseCase;
import com.norrirel.domain.usecase.crm.sorting.SetSortingForDealUseCase;
import com.norrirel.domain.usecase.task.filter.GetFlowFilterIsActiveForTaskUseCase;
import com.norrirel.domain.usecase.task.sorting.GetFlowSortingForTaskUseCase;
import com.norrirel.domain.usecase.task.sorting.SetSortingForTaskUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implements Dagger's Factory so the dependency graph can obtain the view model through get(); the
 * class is final and does nothing beyond wiring arguments into the constructor.
 */
public final class WorkerRepresentationViewModel_Factory implements Factory<WorkerRepresentationViewModel> {
  /**
   * Each provider field holds an unresolved source for one constructor argument, so the use case
   * is fetched only when get() runs, not when the factory is built. The fields follow the same
   * order as the view model's constructor parameters, which makes get() easy to check against
   * newInstance().
   */
  private final Provider<GetFlowStorageTypeServiceSettingsUseCase> getFlowStorageTypeServiceSettingsUseCaseProvider;

  private final Provider<GetFlowStorageIsMyTaskUseCase> getFlowStorageIsMyTaskUseCaseProvider;

  private final Provider<GetFlowStorageProjectIdUseCase> getFlowStorageProjectIdUseCaseProvider;

  private final Provider<GetFlowStorageProjectNameUseCase> getFlowStorageProjectNameUseCaseProvider;

  private final Provider<GetFlowStorageProjectAvatarUseCase> getFlowStorageProjectAvatarUseCaseProvider;

  private final Provider<GetFlowStorageFunnelIdUseCase> getFlowStorageFunnelIdUseCaseProvider;

  private final Provider<GetFlowStorageFunnelNameUseCase> getFlowStorageFunnelNameUseCaseProvider;

  private final Provider<GetFlowStorageFunnelAvatarUseCase> getFlowStorageFunnelAvatarUseCaseProvider;

  private final Provider<GetFlowStorageDocumentIdKnowledgeBaseUseCase> getFlowStorageDocumentIdKnowledgeBaseUseCaseProvider;

  private final Provider<GetFlowStorageDocumentNameKnowledgeBaseUseCase> getFlowStorageDocumentNameKnowledgeBaseUseCaseProvider;

  private final Provider<GetFlowStorageDocumentAvatarKnowledgeBaseUseCase> getFlowStorageDocumentAvatarKnowledgeBaseUseCaseProvider;

  /**
   * The representation-type reader here and the SetStorageRepresentationTypeUseCase provider
   * further down are separate arguments; the view model receives both, and the factory does not
   * link them in any way.
   */
  private final Provider<GetFlowStorageRepresentationTypeUseCase> getFlowStorageRepresentationTypeUseCaseProvider;

  /**
   * This non-flow settings use case is a distinct type from the flow variant at the top of the
   * list, so the two fill different constructor slots: the flow variant is first and this one is
   * thirteenth.
   */
  private final Provider<GetStorageTypeServiceSettingsUseCase> getStorageTypeServiceSettingsUseCaseProvider;

  private final Provider<SetStorageTypeServiceSettingsUseCase> setStorageTypeServiceSettingsUseCaseProvider;

  private final Provider<SetStorageRepresentationTypeUseCase> setStorageRepresentationTypeUseCaseProvider;

  private final Provider<GetFlowFilterIsActiveForTaskUseCase> getFlowFilterIsActiveForTaskUseCaseProvider;

  private final Provider<GetFlowFilterIsActiveForDealUseCase> getFlowFilterIsActiveForDealUseCaseProvider;

  /**
   * The order switches here: the deal sorting reader comes before the task one, while the setters
   * below list task before deal. Positions in get(), create() and newInstance() follow this exact
   * order.
   */
  private final Provider<GetFlowSortingForDealUseCase> getFlowSortingForDealUseCaseProvider;

  private final Provider<GetFlowSortingForTaskUseCase> getFlowSortingForTaskUseCaseProvider;

  private final Provider<SetSortingForTaskUseCase> setSortingForTaskUseCaseProvider;

  private final Provider<SetSortingForDealUseCase> setSortingForDealUseCaseProvider;

  /**
   * Stores the providers without calling them and without checking for null. A null provider is
   * only noticed when get() dereferences it, which throws NullPointerException when the view model
   * is created rather than here.
   */
  public WorkerRepresentationViewModel_Factory(
      Provider<GetFlowStorageTypeServiceSettingsUseCase> getFlowStorageTypeServiceSettingsUseCaseProvider,
      Provider<GetFlowStorageIsMyTaskUseCase> getFlowStorageIsMyTaskUseCaseProvider,
      Provider<GetFlowStorageProjectIdUseCase> getFlowStorageProjectIdUseCaseProvider,
      Provider<GetFlowStorageProjectNameUseCase> getFlowStorageProjectNameUseCaseProvider,
      Provider<GetFlowStorageProjectAvatarUseCase> getFlowStorageProjectAvatarUseCaseProvider,
      Provider<GetFlowStorageFunnelIdUseCase> getFlowStorageFunnelIdUseCaseProvider,
      Provider<GetFlowStorageFunnelNameUseCase> getFlowStorageFunnelNameUseCaseProvider,
      Provider<GetFlowStorageFunnelAvatarUseCase> getFlowStorageFunnelAvatarUseCaseProvider,
      Provider<GetFlowStorageDocumentIdKnowledgeBaseUseCase> getFlowStorageDocumentIdKnowledgeBaseUseCaseProvider,
      Provider<GetFlowStorageDocumentNameKnowledgeBaseUseCase> getFlowStorageDocumentNameKnowledgeBaseUseCaseProvider,
      Provider<GetFlowStorageDocumentAvatarKnowledgeBaseUseCase> getFlowStorageDocumentAvatarKnowledgeBaseUseCaseProvider,
      Provider<GetFlowStorageRepresentationTypeUseCase> getFlowStorageRepresentationTypeUseCaseProvider,
      Provider<GetStorageTypeServiceSettingsUseCase> getStorageTypeServiceSettingsUseCaseProvider,
      Provider<SetStorageTypeServiceSettingsUseCase> setStorageTypeServiceSettingsUseCaseProvider,
      Provider<SetStorageRepresentationTypeUseCase> setStorageRepresentationTypeUseCaseProvider,
      Provider<GetFlowFilterIsActiveForTaskUseCase> getFlowFilterIsActiveForTaskUseCaseProvider,
      Provider<GetFlowFilterIsActiveForDealUseCase> getFlowFilterIsActiveForDealUseCaseProvider,
      Provider<GetFlowSortingForDealUseCase> getFlowSortingForDealUseCaseProvider,
      Provider<GetFlowSortingForTaskUseCase> getFlowSortingForTaskUseCaseProvider,
      Provider<SetSortingForTaskUseCase> setSortingForTaskUseCaseProvider,
      Provider<SetSortingForDealUseCase> setSortingForDealUseCaseProvider) {
    // These are plain assignments into final fields that are never reassigned, so every later
    // get() reads the same twenty-one providers.
    this.getFlowStorageTypeServiceSettingsUseCaseProvider = getFlowStorageTypeServiceSettingsUseCaseProvider;
    this.getFlowStorageIsMyTaskUseCaseProvider = getFlowStorageIsMyTaskUseCaseProvider;
    this.getFlowStorageProjectIdUseCaseProvider = getFlowStorageProjectIdUseCaseProvider;
    this.getFlowStorageProjectNameUseCaseProvider = getFlowStorageProjectNameUseCaseProvider;
    this.getFlowStorageProjectAvatarUseCaseProvider = getFlowStorageProjectAvatarUseCaseProvider;
    this.getFlowStorageFunnelIdUseCaseProvider = getFlowStorageFunnelIdUseCaseProvider;
    this.getFlowStorageFunnelNameUseCaseProvider = getFlowStorageFunnelNameUseCaseProvider;
    this.getFlowStorageFunnelAvatarUseCaseProvider = getFlowStorageFunnelAvatarUseCaseProvider;
    this.getFlowStorageDocumentIdKnowledgeBaseUseCaseProvider = getFlowStorageDocumentIdKnowledgeBaseUseCaseProvider;
    this.getFlowStorageDocumentNameKnowledgeBaseUseCaseProvider = getFlowStorageDocumentNameKnowledgeBaseUseCaseProvider;
    this.getFlowStorageDocumentAvatarKnowledgeBaseUseCaseProvider = getFlowStorageDocumentAvatarKnowledgeBaseUseCaseProvider;
    this.getFlowStorageRepresentationTypeUseCaseProvider = getFlowStorageRepresentationTypeUseCaseProvider;
    this.getStorageTypeServiceSettingsUseCaseProvider = getStorageTypeServiceSettingsUseCaseProvider;
    this.setStorageTypeServiceSettingsUseCaseProvider = setStorageTypeServiceSettingsUseCaseProvider;
    this.setStorageRepresentationTypeUseCaseProvider = setStorageRepresentationTypeUseCaseProvider;
    this.getFlowFilterIsActiveForTaskUseCaseProvider = getFlowFilterIsActiveForTaskUseCaseProvider;
    this.getFlowFilterIsActiveForDealUseCaseProvider = getFlowFilterIsActiveForDealUseCaseProvider;
    this.getFlowSortingForDealUseCaseProvider = getFlowSortingForDealUseCaseProvider;
    this.getFlowSortingForTaskUseCaseProvider = getFlowSortingForTaskUseCaseProvider;
    this.setSortingForTaskUseCaseProvider = setSortingForTaskUseCaseProvider;
    this.setSortingForDealUseCaseProvider = setSortingForDealUseCaseProvider;
  }

  /**
   * Each call runs all twenty-one Provider.get() calls again and then constructs with new, so two
   * calls yield two distinct view model objects. Whether the use cases inside them are shared
   * depends on how each provider's binding is scoped.
   */
  @Override
  public WorkerRepresentationViewModel get() {
    // Arguments are positional. For example, the twelfth value, from
    // getFlowStorageRepresentationTypeUseCaseProvider, lands in newInstance's twelfth parameter
    // and from there in the constructor's twelfth. All twenty-one parameter types differ, so a
    // value in the wrong slot fails to compile instead of silently miswiring. Java evaluates the
    // provider calls left to right, so if one throws, the ones after it are not called and no view
    // model is built.
    return newInstance(getFlowStorageTypeServiceSettingsUseCaseProvider.get(), getFlowStorageIsMyTaskUseCaseProvider.get(), getFlowStorageProjectIdUseCaseProvider.get(), getFlowStorageProjectNameUseCaseProvider.get(), getFlowStorageProjectAvatarUseCaseProvider.get(), getFlowStorageFunnelIdUseCaseProvider.get(), getFlowStorageFunnelNameUseCaseProvider.get(), getFlowStorageFunnelAvatarUseCaseProvider.get(), getFlowStorageDocumentIdKnowledgeBaseUseCaseProvider.get(), getFlowStorageDocumentNameKnowledgeBaseUseCaseProvider.get(), getFlowStorageDocumentAvatarKnowledgeBaseUseCaseProvider.get(), getFlowStorageRepresentationTypeUseCaseProvider.get(), getStorageTypeServiceSettingsUseCaseProvider.get(), setStorageTypeServiceSettingsUseCaseProvider.get(), setStorageRepresentationTypeUseCaseProvider.get(), getFlowFilterIsActiveForTaskUseCaseProvider.get(), getFlowFilterIsActiveForDealUseCaseProvider.get(), getFlowSortingForDealUseCaseProvider.get(), getFlowSortingForTaskUseCaseProvider.get(), setSortingForTaskUseCaseProvider.get(), setSortingForDealUseCaseProvider.get());
  }

  /**
   * This static entry point stands in for the constructor. It only forwards the providers, so the
   * same null and ordering rules apply.
   */
  public static WorkerRepresentationViewModel_Factory create(
      Provider<GetFlowStorageTypeServiceSettingsUseCase> getFlowStorageTypeServiceSettingsUseCaseProvider,
      Provider<GetFlowStorageIsMyTaskUseCase> getFlowStorageIsMyTaskUseCaseProvider,
      Provider<GetFlowStorageProjectIdUseCase> getFlowStorageProjectIdUseCaseProvider,
      Provider<GetFlowStorageProjectNameUseCase> getFlowStorageProjectNameUseCaseProvider,
      Provider<GetFlowStorageProjectAvatarUseCase> getFlowStorageProjectAvatarUseCaseProvider,
      Provider<GetFlowStorageFunnelIdUseCase> getFlowStorageFunnelIdUseCaseProvider,
      Provider<GetFlowStorageFunnelNameUseCase> getFlowStorageFunnelNameUseCaseProvider,
      Provider<GetFlowStorageFunnelAvatarUseCase> getFlowStorageFunnelAvatarUseCaseProvider,
      Provider<GetFlowStorageDocumentIdKnowledgeBaseUseCase> getFlowStorageDocumentIdKnowledgeBaseUseCaseProvider,
      Provider<GetFlowStorageDocumentNameKnowledgeBaseUseCase> getFlowStorageDocumentNameKnowledgeBaseUseCaseProvider,
      Provider<GetFlowStorageDocumentAvatarKnowledgeBaseUseCase> getFlowStorageDocumentAvatarKnowledgeBaseUseCaseProvider,
      Provider<GetFlowStorageRepresentationTypeUseCase> getFlowStorageRepresentationTypeUseCaseProvider,
      Provider<GetStorageTypeServiceSettingsUseCase> getStorageTypeServiceSettingsUseCaseProvider,
      Provider<SetStorageTypeServiceSettingsUseCase> setStorageTypeServiceSettingsUseCaseProvider,
      Provider<SetStorageRepresentationTypeUseCase> setStorageRepresentationTypeUseCaseProvider,
      Provider<GetFlowFilterIsActiveForTaskUseCase> getFlowFilterIsActiveForTaskUseCaseProvider,
      Provider<GetFlowFilterIsActiveForDealUseCase> getFlowFilterIsActiveForDealUseCaseProvider,
      Provider<GetFlowSortingForDealUseCase> getFlowSortingForDealUseCaseProvider,
      Provider<GetFlowSortingForTaskUseCase> getFlowSortingForTaskUseCaseProvider,
      Provider<SetSortingForTaskUseCase> setSortingForTaskUseCaseProvider,
      Provider<SetSortingForDealUseCase> setSortingForDealUseCaseProvider) {
    return new WorkerRepresentationViewModel_Factory(getFlowStorageTypeServiceSettingsUseCaseProvider, getFlowStorageIsMyTaskUseCaseProvider, getFlowStorageProjectIdUseCaseProvider, getFlowStorageProjectNameUseCaseProvider, getFlowStorageProjectAvatarUseCaseProvider, getFlowStorageFunnelIdUseCaseProvider, getFlowStorageFunnelNameUseCaseProvider, getFlowStorageFunnelAvatarUseCaseProvider, getFlowStorageDocumentIdKnowledgeBaseUseCaseProvider, getFlowStorageDocumentNameKnowledgeBaseUseCaseProvider, getFlowStorageDocumentAvatarKnowledgeBaseUseCaseProvider, getFlowStorageRepresentationTypeUseCaseProvider, getStorageTypeServiceSettingsUseCaseProvider, setStorageTypeServiceSettingsUseCaseProvider, setStorageRepresentationTypeUseCaseProvider, getFlowFilterIsActiveForTaskUseCaseProvider, getFlowFilterIsActiveForDealUseCaseProvider, getFlowSortingForDealUseCaseProvider, getFlowSortingForTaskUseCaseProvider, setSortingForTaskUseCaseProvider, setSortingForDealUseCaseProvider);
  }

  /**
   * Builds the view model directly from ready use cases and skips the providers entirely; get()
   * funnels through here, so construction lives in one place.
   */
  public static WorkerRepresentationViewModel newInstance(
      GetFlowStorageTypeServiceSettingsUseCase getFlowStorageTypeServiceSettingsUseCase,
      GetFlowStorageIsMyTaskUseCase getFlowStorageIsMyTaskUseCase,
      GetFlowStorageProjectIdUseCase getFlowStorageProjectIdUseCase,
      GetFlowStorageProjectNameUseCase getFlowStorageProjectNameUseCase,
      GetFlowStorageProjectAvatarUseCase getFlowStorageProjectAvatarUseCase,
      GetFlowStorageFunnelIdUseCase getFlowStorageFunnelIdUseCase,
      GetFlowStorageFunnelNameUseCase getFlowStorageFunnelNameUseCase,
      GetFlowStorageFunnelAvatarUseCase getFlowStorageFunnelAvatarUseCase,
      GetFlowStorageDocumentIdKnowledgeBaseUseCase getFlowStorageDocumentIdKnowledgeBaseUseCase,
      GetFlowStorageDocumentNameKnowledgeBaseUseCase getFlowStorageDocumentNameKnowledgeBaseUseCase,
      GetFlowStorageDocumentAvatarKnowledgeBaseUseCase getFlowStorageDocumentAvatarKnowledgeBaseUseCase,
      GetFlowStorageRepresentationTypeUseCase getFlowStorageRepresentationTypeUseCase,
      GetStorageTypeServiceSettingsUseCase getStorageTypeServiceSettingsUseCase,
      SetStorageTypeServiceSettingsUseCase setStorageTypeServiceSettingsUseCase,
      SetStorageRepresentationTypeUseCase setStorageRepresentationTypeUseCase,
      GetFlowFilterIsActiveForTaskUseCase getFlowFilterIsActiveForTaskUseCase,
      GetFlowFilterIsActiveForDealUseCase getFlowFilterIsActiveForDealUseCase,
      GetFlowSortingForDealUseCase getFlowSortingForDealUseCase,
      GetFlowSortingForTaskUseCase getFlowSortingForTaskUseCase,
      SetSortingForTaskUseCase setSortingForTaskUseCase,
      SetSortingForDealUseCase setSortingForDealUseCase) {
    // Passes the arguments in the order received, with no checks or changes. Any change to the
    // view model constructor's parameter list must be mirrored here, in this method's signature,
    // in the fields, the constructor, create() and get().
    return new WorkerRepresentationViewModel(getFlowStorageTypeServiceSettingsUseCase, getFlowStorageIsMyTaskUseCase, getFlowStorageProjectIdUseCase, getFlowStorageProjectNameUseCase, getFlowStorageProjectAvatarUseCase, getFlowStorageFunnelIdUseCase, getFlowStorageFunnelNameUseCase, getFlowStorageFunnelAvatarUseCase, getFlowStorageDocumentIdKnowledgeBaseUseCase, getFlowStorageDocumentNameKnowledgeBaseUseCase, getFlowStorageDocumentAvatarKnowledgeBaseUseCase, getFlowStorageRepresentationTypeUseCase, getStorageTypeServiceSettingsUseCase, setStorageTypeServiceSettingsUseCase, setStorageRepresentationTypeUseCase, getFlowFilterIsActiveForTaskUseCase, getFlowFilterIsActiveForDealUseCase, getFlowSortingForDealUseCase, getFlowSortingForTaskUseCase, setSortingForTaskUseCase, setSortingForDealUseCase);
  }
}
