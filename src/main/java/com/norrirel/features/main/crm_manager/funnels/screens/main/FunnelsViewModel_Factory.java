/*
 * Builds FunnelsViewModel from twelve use cases, each held behind its own Provider. create() wraps
 * the twelve providers in a new factory. get() resolves each provider exactly once, in constructor
 * order, and hands the values to newInstance. newInstance is the only place the FunnelsViewModel
 * constructor is called, and it also serves callers that already hold all twelve instances. No
 * values are cached between get() calls, so every ViewModel gets whatever its providers return at
 * that moment.
 */
package com.norrirel.features.main.crm_manager.funnels.screens.main;

import com.norrirel.domain.usecase.base.workspaceManager.GetFlowStorageWorkspaceIdUseCase;
import com.norrirel.domain.usecase.crm.currencies.GetFlowCurrenciesCrmUseCase;
import com.norrirel.domain.usecase.crm.currencies.GetRemoteCurrenciesCrmUseCase;
import com.norrirel.domain.usecase.crm.filter.ClearAllFilterForDealUseCase;
import com.norrirel.domain.usecase.crm.funnel.GetFlowFunnelsByWorkspaceUseCase;
import com.norrirel.domain.usecase.crm.funnel.GetFlowStorageFunnelIdUseCase;
import com.norrirel.domain.usecase.crm.funnel.GetRemoteFunnelsByWorkspaceUseCase;
import com.norrirel.domain.usecase.crm.funnel.SetStorageFunnelAvatarUseCase;
import com.norrirel.domain.usecase.crm.funnel.SetStorageFunnelIdUseCase;
import com.norrirel.domain.usecase.crm.funnel.SetStorageFunnelIsPrivateUseCase;
import com.norrirel.domain.usecase.crm.funnel.SetStorageFunnelNameUseCase;
import com.norrirel.domain.usecase.crm.sorting.ClearSortingForDealUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class FunnelsViewModel_Factory implements Factory<FunnelsViewModel> {
  // Each field keeps a Provider rather than a resolved instance, so building the factory resolves
  // nothing.
  private final Provider<GetFlowStorageFunnelIdUseCase> getFlowStorageFunnelIdUseCaseProvider;

  private final Provider<SetStorageFunnelIdUseCase> setStorageFunnelIdUseCaseProvider;

  private final Provider<SetStorageFunnelNameUseCase> setStorageFunnelNameUseCaseProvider;

  // The declared type is SetStorageFunnelAvatarUseCase. Dagger matches this slot by that type, so
  // the name setStorageFunnelLogoUseCaseProvider has no effect on what is injected.
  private final Provider<SetStorageFunnelAvatarUseCase> setStorageFunnelLogoUseCaseProvider;

  private final Provider<SetStorageFunnelIsPrivateUseCase> setStorageFunnelIsPrivateUseCaseProvider;

  private final Provider<GetFlowStorageWorkspaceIdUseCase> getFlowStorageWorkspaceIdUseCaseProvider;

  // The remote-fetch use cases for funnels and currencies are held separately from the GetFlow
  // variants declared below, so each kind of use case is supplied on its own.
  private final Provider<GetRemoteFunnelsByWorkspaceUseCase> getRemoteFunnelsByWorkspaceUseCaseProvider;

  private final Provider<GetRemoteCurrenciesCrmUseCase> getRemoteCurrenciesCrmUseCaseProvider;

  // The declared type is GetFlowFunnelsByWorkspaceUseCase, even though the field name leaves out
  // Flow; the type decides what is injected.
  private final Provider<GetFlowFunnelsByWorkspaceUseCase> getFunnelsByWorkspaceUseCaseProvider;

  // The declared type is GetFlowCurrenciesCrmUseCase, distinct from GetRemoteCurrenciesCrmUseCase
  // above, even though the name leaves out Flow.
  private final Provider<GetFlowCurrenciesCrmUseCase> getCurrenciesCrmUseCaseProvider;

  // The two deal-clearing use cases come last and take the last two constructor positions, in this
  // order: sorting, then filters.
  private final Provider<ClearSortingForDealUseCase> clearSortingForDealUseCaseProvider;

  private final Provider<ClearAllFilterForDealUseCase> clearAllFilterForDealUseCaseProvider;

  // The constructor only stores the twelve providers and calls none of them, so a failing provider
  // surfaces when get() runs, not when the factory is built.
  public FunnelsViewModel_Factory(
      Provider<GetFlowStorageFunnelIdUseCase> getFlowStorageFunnelIdUseCaseProvider,
      Provider<SetStorageFunnelIdUseCase> setStorageFunnelIdUseCaseProvider,
      Provider<SetStorageFunnelNameUseCase> setStorageFunnelNameUseCaseProvider,
      Provider<SetStorageFunnelAvatarUseCase> setStorageFunnelLogoUseCaseProvider,
      Provider<SetStorageFunnelIsPrivateUseCase> setStorageFunnelIsPrivateUseCaseProvider,
      Provider<GetFlowStorageWorkspaceIdUseCase> getFlowStorageWorkspaceIdUseCaseProvider,
      Provider<GetRemoteFunnelsByWorkspaceUseCase> getRemoteFunnelsByWorkspaceUseCaseProvider,
      Provider<GetRemoteCurrenciesCrmUseCase> getRemoteCurrenciesCrmUseCaseProvider,
      Provider<GetFlowFunnelsByWorkspaceUseCase> getFunnelsByWorkspaceUseCaseProvider,
      Provider<GetFlowCurrenciesCrmUseCase> getCurrenciesCrmUseCaseProvider,
      Provider<ClearSortingForDealUseCase> clearSortingForDealUseCaseProvider,
      Provider<ClearAllFilterForDealUseCase> clearAllFilterForDealUseCaseProvider) {
    // Each assignment pairs a parameter with the field of the same name; the positions match the
    // parameter list, and get() relies on that order.
    this.getFlowStorageFunnelIdUseCaseProvider = getFlowStorageFunnelIdUseCaseProvider;
    this.setStorageFunnelIdUseCaseProvider = setStorageFunnelIdUseCaseProvider;
    this.setStorageFunnelNameUseCaseProvider = setStorageFunnelNameUseCaseProvider;
    this.setStorageFunnelLogoUseCaseProvider = setStorageFunnelLogoUseCaseProvider;
    this.setStorageFunnelIsPrivateUseCaseProvider = setStorageFunnelIsPrivateUseCaseProvider;
    this.getFlowStorageWorkspaceIdUseCaseProvider = getFlowStorageWorkspaceIdUseCaseProvider;
    this.getRemoteFunnelsByWorkspaceUseCaseProvider = getRemoteFunnelsByWorkspaceUseCaseProvider;
    this.getRemoteCurrenciesCrmUseCaseProvider = getRemoteCurrenciesCrmUseCaseProvider;
    this.getFunnelsByWorkspaceUseCaseProvider = getFunnelsByWorkspaceUseCaseProvider;
    this.getCurrenciesCrmUseCaseProvider = getCurrenciesCrmUseCaseProvider;
    this.clearSortingForDealUseCaseProvider = clearSortingForDealUseCaseProvider;
    this.clearAllFilterForDealUseCaseProvider = clearAllFilterForDealUseCaseProvider;
  }

  @Override
  public FunnelsViewModel get() {
    // Makes twelve provider calls for each ViewModel, always in the same order: funnel id getter,
    // then setters for id, name, avatar and privacy, then workspace id, remote funnels, remote
    // currencies, flow funnels, flow currencies, then sort clearing and filter clearing. All
    // twelve declared types differ, so a reordering that puts a value in the wrong slot is
    // rejected at compile time.
    return newInstance(getFlowStorageFunnelIdUseCaseProvider.get(), setStorageFunnelIdUseCaseProvider.get(), setStorageFunnelNameUseCaseProvider.get(), setStorageFunnelLogoUseCaseProvider.get(), setStorageFunnelIsPrivateUseCaseProvider.get(), getFlowStorageWorkspaceIdUseCaseProvider.get(), getRemoteFunnelsByWorkspaceUseCaseProvider.get(), getRemoteCurrenciesCrmUseCaseProvider.get(), getFunnelsByWorkspaceUseCaseProvider.get(), getCurrenciesCrmUseCaseProvider.get(), clearSortingForDealUseCaseProvider.get(), clearAllFilterForDealUseCaseProvider.get());
  }

  // Returns a new factory on each call, since it holds the providers it is given; it does not
  // reuse a shared instance the way the key factories do.
  public static FunnelsViewModel_Factory create(
      Provider<GetFlowStorageFunnelIdUseCase> getFlowStorageFunnelIdUseCaseProvider,
      Provider<SetStorageFunnelIdUseCase> setStorageFunnelIdUseCaseProvider,
      Provider<SetStorageFunnelNameUseCase> setStorageFunnelNameUseCaseProvider,
      Provider<SetStorageFunnelAvatarUseCase> setStorageFunnelLogoUseCaseProvider,
      Provider<SetStorageFunnelIsPrivateUseCase> setStorageFunnelIsPrivateUseCaseProvider,
      Provider<GetFlowStorageWorkspaceIdUseCase> getFlowStorageWorkspaceIdUseCaseProvider,
      Provider<GetRemoteFunnelsByWorkspaceUseCase> getRemoteFunnelsByWorkspaceUseCaseProvider,
      Provider<GetRemoteCurrenciesCrmUseCase> getRemoteCurrenciesCrmUseCaseProvider,
      Provider<GetFlowFunnelsByWorkspaceUseCase> getFunnelsByWorkspaceUseCaseProvider,
      Provider<GetFlowCurrenciesCrmUseCase> getCurrenciesCrmUseCaseProvider,
      Provider<ClearSortingForDealUseCase> clearSortingForDealUseCaseProvider,
      Provider<ClearAllFilterForDealUseCase> clearAllFilterForDealUseCaseProvider) {
    // Passes the providers on in parameter order, with no checks; any null provider is stored as
    // is and fails only when get() calls it.
    return new FunnelsViewModel_Factory(getFlowStorageFunnelIdUseCaseProvider, setStorageFunnelIdUseCaseProvider, setStorageFunnelNameUseCaseProvider, setStorageFunnelLogoUseCaseProvider, setStorageFunnelIsPrivateUseCaseProvider, getFlowStorageWorkspaceIdUseCaseProvider, getRemoteFunnelsByWorkspaceUseCaseProvider, getRemoteCurrenciesCrmUseCaseProvider, getFunnelsByWorkspaceUseCaseProvider, getCurrenciesCrmUseCaseProvider, clearSortingForDealUseCaseProvider, clearAllFilterForDealUseCaseProvider);
  }

  // The ninth parameter, gettGetFlowFunnelsByWorkspaceUseCase, fills the ninth constructor slot;
  // the positions, not the names, decide where each argument goes.
  public static FunnelsViewModel newInstance(GetFlowStorageFunnelIdUseCase getFlowStorageFunnelIdUseCase,
      SetStorageFunnelIdUseCase setStorageFunnelIdUseCase,
      SetStorageFunnelNameUseCase setStorageFunnelNameUseCase,
      SetStorageFunnelAvatarUseCase setStorageFunnelLogoUseCase,
      SetStorageFunnelIsPrivateUseCase setStorageFunnelIsPrivateUseCase,
      GetFlowStorageWorkspaceIdUseCase getFlowStorageWorkspaceIdUseCase,
      GetRemoteFunnelsByWorkspaceUseCase getRemoteFunnelsByWorkspaceUseCase,
      GetRemoteCurrenciesCrmUseCase getRemoteCurrenciesCrmUseCase,
      GetFlowFunnelsByWorkspaceUseCase gettGetFlowFunnelsByWorkspaceUseCase,
      GetFlowCurrenciesCrmUseCase getCurrenciesCrmUseCase,
      ClearSortingForDealUseCase clearSortingForDealUseCase,
      ClearAllFilterForDealUseCase clearAllFilterForDealUseCase) {
    // To add a dependency, add a field, a parameter to the constructor, create and newInstance,
    // and a provider call in get(), all at the same position, or the arguments no longer line up
    // with the constructor.
    return new FunnelsViewModel(getFlowStorageFunnelIdUseCase, setStorageFunnelIdUseCase, setStorageFunnelNameUseCase, setStorageFunnelLogoUseCase, setStorageFunnelIsPrivateUseCase, getFlowStorageWorkspaceIdUseCase, getRemoteFunnelsByWorkspaceUseCase, getRemoteCurrenciesCrmUseCase, gettGetFlowFunnelsByWorkspaceUseCase, getCurrenciesCrmUseCase, clearSortingForDealUseCase, clearAllFilterForDealUseCase);
  }
}
