/*
 * Builds SearchFunnelsViewModel instances from ten dependencies. These are a funnels paging use
 * case, a workspace-id reader and a currencies use case; four use cases that store a funnel's id,
 * name, avatar and private flag; one that stores a service-type setting; and two that clear deal
 * sorting and deal filters. The factory keeps one Provider per dependency, and the constructor and
 * create() only store them. get() calls each provider once and passes the ten values by position
 * to newInstance, which forwards them unchanged to the view model constructor.
 */
package com.norrirel.features.main.global_search.screens.crm.funnels;

import com.norrirel.domain.usecase.base.account.SearchFunnelsPagingUseCase;
import com.norrirel.domain.usecase.base.settings.SetStorageTypeServiceSettingsUseCase;
import com.norrirel.domain.usecase.base.workspaceManager.GetStorageWorkspaceIdUseCase;
import com.norrirel.domain.usecase.crm.currencies.GetCurrenciesCrmUseCase;
import com.norrirel.domain.usecase.crm.filter.ClearAllFilterForDealUseCase;
import com.norrirel.domain.usecase.crm.funnel.SetStorageFunnelAvatarUseCase;
import com.norrirel.domain.usecase.crm.funnel.SetStorageFunnelIdUseCase;
import com.norrirel.domain.usecase.crm.funnel.SetStorageFunnelIsPrivateUseCase;
import com.norrirel.domain.usecase.crm.funnel.SetStorageFunnelNameUseCase;
import com.norrirel.domain.usecase.crm.sorting.ClearSortingForDealUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchFunnelsViewModel_Factory implements Factory<SearchFunnelsViewModel> {
  /**
   * Each field feeds exactly one view model constructor argument. Adding or removing a dependency
   * means changing the field, the constructor, create(), get() and newInstance together, keeping
   * the argument order of the view model constructor.
   */
  private final Provider<SearchFunnelsPagingUseCase> searchFunnelsPagingUseCaseProvider;

  /**
   * Holds a GetStorageWorkspaceIdUseCase provider under the shorter name
   * getWorkspaceIdUseCaseProvider, which the parameters of every method below also use.
   */
  private final Provider<GetStorageWorkspaceIdUseCase> getWorkspaceIdUseCaseProvider;

  private final Provider<GetCurrenciesCrmUseCase> getCurrenciesCrmUseCaseProvider;

  private final Provider<SetStorageFunnelIdUseCase> setStorageFunnelIdUseCaseProvider;

  private final Provider<SetStorageFunnelNameUseCase> setStorageFunnelNameUseCaseProvider;

  private final Provider<SetStorageFunnelAvatarUseCase> setStorageFunnelAvatarUseCaseProvider;

  private final Provider<SetStorageFunnelIsPrivateUseCase> setStorageFunnelIsPrivateUseCaseProvider;

  /**
   * Holds a SetStorageTypeServiceSettingsUseCase provider under the name
   * setTypeServiceSettingsUseCaseProvider, which is also the spelling of the matching parameters
   * below.
   */
  private final Provider<SetStorageTypeServiceSettingsUseCase> setTypeServiceSettingsUseCaseProvider;

  private final Provider<ClearSortingForDealUseCase> clearSortingForDealUseCaseProvider;

  private final Provider<ClearAllFilterForDealUseCase> clearAllFilterForDealUseCaseProvider;

  /**
   * Only assigns the providers and creates no dependency, so building the factory runs no use-case
   * code.
   */
  public SearchFunnelsViewModel_Factory(
      Provider<SearchFunnelsPagingUseCase> searchFunnelsPagingUseCaseProvider,
      Provider<GetStorageWorkspaceIdUseCase> getWorkspaceIdUseCaseProvider,
      Provider<GetCurrenciesCrmUseCase> getCurrenciesCrmUseCaseProvider,
      Provider<SetStorageFunnelIdUseCase> setStorageFunnelIdUseCaseProvider,
      Provider<SetStorageFunnelNameUseCase> setStorageFunnelNameUseCaseProvider,
      Provider<SetStorageFunnelAvatarUseCase> setStorageFunnelAvatarUseCaseProvider,
      Provider<SetStorageFunnelIsPrivateUseCase> setStorageFunnelIsPrivateUseCaseProvider,
      Provider<SetStorageTypeServiceSettingsUseCase> setTypeServiceSettingsUseCaseProvider,
      Provider<ClearSortingForDealUseCase> clearSortingForDealUseCaseProvider,
      Provider<ClearAllFilterForDealUseCase> clearAllFilterForDealUseCaseProvider) {
    // Providers are stored as given with no null check; a null provider is accepted here and only
    // fails with a NullPointerException when get() calls it.
    this.searchFunnelsPagingUseCaseProvider = searchFunnelsPagingUseCaseProvider;
    this.getWorkspaceIdUseCaseProvider = getWorkspaceIdUseCaseProvider;
    this.getCurrenciesCrmUseCaseProvider = getCurrenciesCrmUseCaseProvider;
    this.setStorageFunnelIdUseCaseProvider = setStorageFunnelIdUseCaseProvider;
    this.setStorageFunnelNameUseCaseProvider = setStorageFunnelNameUseCaseProvider;
    this.setStorageFunnelAvatarUseCaseProvider = setStorageFunnelAvatarUseCaseProvider;
    this.setStorageFunnelIsPrivateUseCaseProvider = setStorageFunnelIsPrivateUseCaseProvider;
    this.setTypeServiceSettingsUseCaseProvider = setTypeServiceSettingsUseCaseProvider;
    this.clearSortingForDealUseCaseProvider = clearSortingForDealUseCaseProvider;
    this.clearAllFilterForDealUseCaseProvider = clearAllFilterForDealUseCaseProvider;
  }

  @Override
  public SearchFunnelsViewModel get() {
    // Resolves all ten providers on every call, left to right as Java evaluates arguments. If one
    // provider throws, the later providers are never asked and no view model is built. The factory
    // never caches the result, so each call returns a new SearchFunnelsViewModel.
    return newInstance(searchFunnelsPagingUseCaseProvider.get(), getWorkspaceIdUseCaseProvider.get(), getCurrenciesCrmUseCaseProvider.get(), setStorageFunnelIdUseCaseProvider.get(), setStorageFunnelNameUseCaseProvider.get(), setStorageFunnelAvatarUseCaseProvider.get(), setStorageFunnelIsPrivateUseCaseProvider.get(), setTypeServiceSettingsUseCaseProvider.get(), clearSortingForDealUseCaseProvider.get(), clearAllFilterForDealUseCaseProvider.get());
  }

  /**
   * Static counterpart of the constructor; unlike the holder-based create() of the KeyModule
   * factory in this package, it returns a new factory on each call.
   */
  public static SearchFunnelsViewModel_Factory create(
      Provider<SearchFunnelsPagingUseCase> searchFunnelsPagingUseCaseProvider,
      Provider<GetStorageWorkspaceIdUseCase> getWorkspaceIdUseCaseProvider,
      Provider<GetCurrenciesCrmUseCase> getCurrenciesCrmUseCaseProvider,
      Provider<SetStorageFunnelIdUseCase> setStorageFunnelIdUseCaseProvider,
      Provider<SetStorageFunnelNameUseCase> setStorageFunnelNameUseCaseProvider,
      Provider<SetStorageFunnelAvatarUseCase> setStorageFunnelAvatarUseCaseProvider,
      Provider<SetStorageFunnelIsPrivateUseCase> setStorageFunnelIsPrivateUseCaseProvider,
      Provider<SetStorageTypeServiceSettingsUseCase> setTypeServiceSettingsUseCaseProvider,
      Provider<ClearSortingForDealUseCase> clearSortingForDealUseCaseProvider,
      Provider<ClearAllFilterForDealUseCase> clearAllFilterForDealUseCaseProvider) {
    return new SearchFunnelsViewModel_Factory(searchFunnelsPagingUseCaseProvider, getWorkspaceIdUseCaseProvider, getCurrenciesCrmUseCaseProvider, setStorageFunnelIdUseCaseProvider, setStorageFunnelNameUseCaseProvider, setStorageFunnelAvatarUseCaseProvider, setStorageFunnelIsPrivateUseCaseProvider, setTypeServiceSettingsUseCaseProvider, clearSortingForDealUseCaseProvider, clearAllFilterForDealUseCaseProvider);
  }

  /**
   * Builds the view model straight from ready dependencies, bypassing the providers; the ten
   * parameters are passed in the same order the view model constructor declares them.
   */
  public static SearchFunnelsViewModel newInstance(
      SearchFunnelsPagingUseCase searchFunnelsPagingUseCase,
      GetStorageWorkspaceIdUseCase getWorkspaceIdUseCase,
      GetCurrenciesCrmUseCase getCurrenciesCrmUseCase,
      SetStorageFunnelIdUseCase setStorageFunnelIdUseCase,
      SetStorageFunnelNameUseCase setStorageFunnelNameUseCase,
      SetStorageFunnelAvatarUseCase setStorageFunnelAvatarUseCase,
      SetStorageFunnelIsPrivateUseCase setStorageFunnelIsPrivateUseCase,
      SetStorageTypeServiceSettingsUseCase setTypeServiceSettingsUseCase,
      ClearSortingForDealUseCase clearSortingForDealUseCase,
      ClearAllFilterForDealUseCase clearAllFilterForDealUseCase) {
    return new SearchFunnelsViewModel(searchFunnelsPagingUseCase, getWorkspaceIdUseCase, getCurrenciesCrmUseCase, setStorageFunnelIdUseCase, setStorageFunnelNameUseCase, setStorageFunnelAvatarUseCase, setStorageFunnelIsPrivateUseCase, setTypeServiceSettingsUseCase, clearSortingForDealUseCase, clearAllFilterForDealUseCase);
  }
}
