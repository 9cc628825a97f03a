/*
 * Builds FilterDealViewModel for Dagger from twelve use-case providers. They cover the team
 * workspace, workspace tags and the stored workspace id, the executor, status, latest-updated and
 * tag filter options, and setting, reading and clearing deal filters. The constructor and create
 * just store the providers; get resolves all twelve and hands them to newInstance, which calls the
 * ViewModel constructor in the same order. The arguments are passed by position, so their order
 * must match that constructor. No state is shared between calls beyond the stored providers.
 */
package com.norrirel.features.main.crm_manager.filter.screens.main;

import com.norrirel.domain.usecase.base.tag.GetTagsByWorkspaceIdUseCase;
import com.norrirel.domain.usecase.base.teamWorkspace.GetTeamWorkspaceUseCase;
import com.norrirel.domain.usecase.base.workspaceManager.GetStorageWorkspaceIdUseCase;
import com.norrirel.domain.usecase.crm.filter.ClearAllFilterForDealUseCase;
import com.norrirel.domain.usecase.crm.filter.ClearFieldFilterForDealUseCase;
import com.norrirel.domain.usecase.crm.filter.GetExecutorsFilteringDealUseCase;
import com.norrirel.domain.usecase.crm.filter.GetFilterAttributesForDealUseCase;
import com.norrirel.domain.usecase.crm.filter.GetLatestUpdatedFilteringDealUseCase;
import com.norrirel.domain.usecase.crm.filter.GetStatusesFilteringDealUseCase;
import com.norrirel.domain.usecase.crm.filter.GetTagsFilteringDealUseCase;
import com.norrirel.domain.usecase.crm.filter.SetFieldFilterForDealUseCase;
import com.norrirel.domain.usecase.crm.filter.SetSelectingFilterForDealUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FilterDealViewModel_Factory implements Factory<FilterDealViewModel> {
  /**
   * Every field is final and set once in the constructor, so a factory's providers cannot change
   * after creation.
   */
  private final Provider<GetTeamWorkspaceUseCase> getTeamWorkspaceUseCaseProvider;

  private final Provider<GetTagsByWorkspaceIdUseCase> getTagsByWorkspaceIdUseCaseProvider;

  private final Provider<GetExecutorsFilteringDealUseCase> getExecutorsFilteringDealUseCaseProvider;

  private final Provider<GetStatusesFilteringDealUseCase> getStatusesFilteringDealUseCaseProvider;

  private final Provider<GetLatestUpdatedFilteringDealUseCase> getLatestUpdatedFilteringDealUseCaseProvider;

  private final Provider<GetTagsFilteringDealUseCase> getTagsFilteringDealUseCaseProvider;

  private final Provider<SetSelectingFilterForDealUseCase> setSelectingFilterForDealUseCaseProvider;

  private final Provider<SetFieldFilterForDealUseCase> setFieldFilterForDealUseCaseProvider;

  private final Provider<GetFilterAttributesForDealUseCase> getFilterAttributesForDealUseCaseProvider;

  private final Provider<ClearFieldFilterForDealUseCase> clearFieldFilterForDealUseCaseProvider;

  private final Provider<ClearAllFilterForDealUseCase> clearAllFilterForDealUseCaseProvider;

  /**
   * This provider is typed GetStorageWorkspaceIdUseCase although its field name lacks that word.
   * Dagger wires it by type, so the field name plays no part in which binding is used.
   */
  private final Provider<GetStorageWorkspaceIdUseCase> getWorkspaceIdUseCaseProvider;

  /**
   * The constructor performs no null checks and calls no provider, so building the factory never
   * creates any use case.
   */
  public FilterDealViewModel_Factory(
      Provider<GetTeamWorkspaceUseCase> getTeamWorkspaceUseCaseProvider,
      Provider<GetTagsByWorkspaceIdUseCase> getTagsByWorkspaceIdUseCaseProvider,
      Provider<GetExecutorsFilteringDealUseCase> getExecutorsFilteringDealUseCaseProvider,
      Provider<GetStatusesFilteringDealUseCase> getStatusesFilteringDealUseCaseProvider,
      Provider<GetLatestUpdatedFilteringDealUseCase> getLatestUpdatedFilteringDealUseCaseProvider,
      Provider<GetTagsFilteringDealUseCase> getTagsFilteringDealUseCaseProvider,
      Provider<SetSelectingFilterForDealUseCase> setSelectingFilterForDealUseCaseProvider,
      Provider<SetFieldFilterForDealUseCase> setFieldFilterForDealUseCaseProvider,
      Provider<GetFilterAttributesForDealUseCase> getFilterAttributesForDealUseCaseProvider,
      Provider<ClearFieldFilterForDealUseCase> clearFieldFilterForDealUseCaseProvider,
      Provider<ClearAllFilterForDealUseCase> clearAllFilterForDealUseCaseProvider,
      Provider<GetStorageWorkspaceIdUseCase> getWorkspaceIdUseCaseProvider) {
    this.getTeamWorkspaceUseCaseProvider = getTeamWorkspaceUseCaseProvider;
    this.getTagsByWorkspaceIdUseCaseProvider = getTagsByWorkspaceIdUseCaseProvider;
    this.getExecutorsFilteringDealUseCaseProvider = getExecutorsFilteringDealUseCaseProvider;
    this.getStatusesFilteringDealUseCaseProvider = getStatusesFilteringDealUseCaseProvider;
    this.getLatestUpdatedFilteringDealUseCaseProvider = getLatestUpdatedFilteringDealUseCaseProvider;
    this.getTagsFilteringDealUseCaseProvider = getTagsFilteringDealUseCaseProvider;
    this.setSelectingFilterForDealUseCaseProvider = setSelectingFilterForDealUseCaseProvider;
    this.setFieldFilterForDealUseCaseProvider = setFieldFilterForDealUseCaseProvider;
    this.getFilterAttributesForDealUseCaseProvider = getFilterAttributesForDealUseCaseProvider;
    this.clearFieldFilterForDealUseCaseProvider = clearFieldFilterForDealUseCaseProvider;
    this.clearAllFilterForDealUseCaseProvider = clearAllFilterForDealUseCaseProvider;
    this.getWorkspaceIdUseCaseProvider = getWorkspaceIdUseCaseProvider;
  }

  /**
   * Dagger calls get whenever a FilterDealViewModel is requested through this factory, and each
   * call produces exactly one new ViewModel.
   */
  @Override
  public FilterDealViewModel get() {
    // Java evaluates the twelve provider calls left to right before the constructor runs. If any
    // provider throws, no ViewModel is built and the exception propagates to the caller.
    return newInstance(getTeamWorkspaceUseCaseProvider.get(), getTagsByWorkspaceIdUseCaseProvider.get(), getExecutorsFilteringDealUseCaseProvider.get(), getStatusesFilteringDealUseCaseProvider.get(), getLatestUpdatedFilteringDealUseCaseProvider.get(), getTagsFilteringDealUseCaseProvider.get(), setSelectingFilterForDealUseCaseProvider.get(), setFieldFilterForDealUseCaseProvider.get(), getFilterAttributesForDealUseCaseProvider.get(), clearFieldFilterForDealUseCaseProvider.get(), clearAllFilterForDealUseCaseProvider.get(), getWorkspaceIdUseCaseProvider.get());
  }

  /**
   * create is a static alternative to the constructor, taking the same twelve parameters in the
   * same order; each call returns a separate factory.
   */
  public static FilterDealViewModel_Factory create(
      Provider<GetTeamWorkspaceUseCase> getTeamWorkspaceUseCaseProvider,
      Provider<GetTagsByWorkspaceIdUseCase> getTagsByWorkspaceIdUseCaseProvider,
      Provider<GetExecutorsFilteringDealUseCase> getExecutorsFilteringDealUseCaseProvider,
      Provider<GetStatusesFilteringDealUseCase> getStatusesFilteringDealUseCaseProvider,
      Provider<GetLatestUpdatedFilteringDealUseCase> getLatestUpdatedFilteringDealUseCaseProvider,
      Provider<GetTagsFilteringDealUseCase> getTagsFilteringDealUseCaseProvider,
      Provider<SetSelectingFilterForDealUseCase> setSelectingFilterForDealUseCaseProvider,
      Provider<SetFieldFilterForDealUseCase> setFieldFilterForDealUseCaseProvider,
      Provider<GetFilterAttributesForDealUseCase> getFilterAttributesForDealUseCaseProvider,
      Provider<ClearFieldFilterForDealUseCase> clearFieldFilterForDealUseCaseProvider,
      Provider<ClearAllFilterForDealUseCase> clearAllFilterForDealUseCaseProvider,
      Provider<GetStorageWorkspaceIdUseCase> getWorkspaceIdUseCaseProvider) {
    // Arguments go to the constructor in declaration order. Swapping two of them would fail to
    // compile here, because all twelve provider types differ.
    return new FilterDealViewModel_Factory(getTeamWorkspaceUseCaseProvider, getTagsByWorkspaceIdUseCaseProvider, getExecutorsFilteringDealUseCaseProvider, getStatusesFilteringDealUseCaseProvider, getLatestUpdatedFilteringDealUseCaseProvider, getTagsFilteringDealUseCaseProvider, setSelectingFilterForDealUseCaseProvider, setFieldFilterForDealUseCaseProvider, getFilterAttributesForDealUseCaseProvider, clearFieldFilterForDealUseCaseProvider, clearAllFilterForDealUseCaseProvider, getWorkspaceIdUseCaseProvider);
  }

  /**
   * newInstance takes already resolved use cases and bypasses the providers, so a caller using it
   * decides exactly which instances the ViewModel receives.
   */
  public static FilterDealViewModel newInstance(GetTeamWorkspaceUseCase getTeamWorkspaceUseCase,
      GetTagsByWorkspaceIdUseCase getTagsByWorkspaceIdUseCase,
      GetExecutorsFilteringDealUseCase getExecutorsFilteringDealUseCase,
      GetStatusesFilteringDealUseCase getStatusesFilteringDealUseCase,
      GetLatestUpdatedFilteringDealUseCase getLatestUpdatedFilteringDealUseCase,
      GetTagsFilteringDealUseCase getTagsFilteringDealUseCase,
      SetSelectingFilterForDealUseCase setSelectingFilterForDealUseCase,
      SetFieldFilterForDealUseCase setFieldFilterForDealUseCase,
      GetFilterAttributesForDealUseCase getFilterAttributesForDealUseCase,
      ClearFieldFilterForDealUseCase clearFieldFilterForDealUseCase,
      ClearAllFilterForDealUseCase clearAllFilterForDealUseCase,
      GetStorageWorkspaceIdUseCase getWorkspaceIdUseCase) {
    // The twelve values are forwarded unchanged in the order the ViewModel constructor declares
    // them. Any change to that constructor's parameters requires this call, get, create and the
    // constructor above to change together.
    return new FilterDealViewModel(getTeamWorkspaceUseCase, getTagsByWorkspaceIdUseCase, getExecutorsFilteringDealUseCase, getStatusesFilteringDealUseCase, getLatestUpdatedFilteringDealUseCase, getTagsFilteringDealUseCase, setSelectingFilterForDealUseCase, setFieldFilterForDealUseCase, getFilterAttributesForDealUseCase, clearFieldFilterForDealUseCase, clearAllFilterForDealUseCase, getWorkspaceIdUseCase);
  }
}
