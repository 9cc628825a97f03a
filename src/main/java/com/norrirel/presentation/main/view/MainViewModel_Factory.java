/*
 * Builds MainViewModel instances for Dagger from sixteen use-case Providers. The constructor, or
 * the equivalent static create, stores the Providers once. Every get() then calls each Provider in
 * the order they are declared and passes the results by position to newInstance, which calls the
 * MainViewModel constructor. The factory keeps no MainViewModel and no use case it has already
 * obtained, so each get() builds a new ViewModel. Whether the use cases themselves are shared
 * depends on how the Providers are bound. The same sixteen-entry order appears in the fields, the
 * constructor, create, get and newInstance, and it must stay identical in all five.
 */
package com.norrirel.presentation.main.view;

import com.norrirel.domain.usecase.base.account.GetAvatarsUseCase;
import com.norrirel.domain.usecase.base.account.GetFlowLanguageUserUseCase;
import com.norrirel.domain.usecase.base.account.GetRemoteAllCustomFieldsUseCase;
import com.norrirel.domain.usecase.base.account.GetRemoteBoardsByWorkspaceUseCase;
import com.norrirel.domain.usecase.base.account.GetRemoteProjectsByWorkspaceUseCase;
import com.norrirel.domain.usecase.base.account.SendFirebaseTokenUseCase;
import com.norrirel.domain.usecase.base.account.SetStorageRepresentationTypeUseCase;
import com.norrirel.domain.usecase.base.account.SetupCurrentProjectUseCase;
import com.norrirel.domain.usecase.base.settings.GetFlowAccentColorSettingsUseCase;
import com.norrirel.domain.usecase.base.settings.GetFlowThemeStyleSettingsUseCase;
import com.norrirel.domain.usecase.base.settings.GetStorageTypeServiceSettingsUseCase;
import com.norrirel.domain.usecase.base.settings.SetStorageTypeServiceSettingsUseCase;
import com.norrirel.domain.usecase.base.workspaceManager.GetFlowStorageWorkspaceIdUseCase;
import com.norrirel.domain.usecase.base.workspaceManager.GetRemoteTeamByWorkspaceUseCase;
import com.norrirel.domain.usecase.base.workspaceManager.SetupWorkspaceIdUseCase;
import com.norrirel.domain.usecase.crm.currencies.GetRemoteCurrenciesCrmUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implements Dagger's Factory so that MainViewModel can be requested through the Provider
 * interface. Adding a dependency to MainViewModel's constructor means adding one entry in each of
 * the five places that list the sixteen use cases.
 */
public final class MainViewModel_Factory implements Factory<MainViewModel> {
  /**
   * Every field is final and set once in the constructor, so a factory stays tied to one set of
   * Providers for its whole life.
   */
  private final Provider<GetFlowLanguageUserUseCase> getFlowLanguageUserUseCaseProvider;

  private final Provider<GetFlowAccentColorSettingsUseCase> getFlowAccentColorSettingsUseCaseProvider;

  private final Provider<GetFlowThemeStyleSettingsUseCase> getFlowThemeStyleSettingsUseCaseProvider;

  private final Provider<SendFirebaseTokenUseCase> sendFirebaseTokenUseCaseProvider;

  private final Provider<GetRemoteTeamByWorkspaceUseCase> getRemoteTeamByWorkspaceUseCaseProvider;

  private final Provider<GetRemoteProjectsByWorkspaceUseCase> getRemoteProjectsByWorkspaceUseCaseProvider;

  private final Provider<GetRemoteBoardsByWorkspaceUseCase> getRemoteBoardsByWorkspaceUseCaseProvider;

  /**
   * The field name and its type differ: this field holds a GetStorageTypeServiceSettingsUseCase
   * Provider. Only the type decides which binding Dagger supplies; the name is local to this
   * class.
   */
  private final Provider<GetStorageTypeServiceSettingsUseCase> getTypeServiceSettingsUseCaseProvider;

  private final Provider<GetAvatarsUseCase> getAvatarsUseCaseProvider;

  /**
   * The same naming gap applies here: the field holds a GetRemoteCurrenciesCrmUseCase Provider.
   */
  private final Provider<GetRemoteCurrenciesCrmUseCase> getCurrenciesCrmUseCaseProvider;

  private final Provider<GetFlowStorageWorkspaceIdUseCase> getFlowStorageWorkspaceIdUseCaseProvider;

  private final Provider<GetRemoteAllCustomFieldsUseCase> getRemoteAllCustomFieldsUseCaseProvider;

  private final Provider<SetupWorkspaceIdUseCase> setupWorkspaceIdUseCaseProvider;

  private final Provider<SetupCurrentProjectUseCase> setupCurrentProjectUseCaseProvider;

  private final Provider<SetStorageTypeServiceSettingsUseCase> setStorageTypeServiceSettingsUseCaseProvider;

  private final Provider<SetStorageRepresentationTypeUseCase> setStorageRepresentationTypeUseCaseProvider;

  /**
   * The constructor only stores the Providers and never calls them, so building the factory
   * creates no use cases. With no null checks, a null Provider only shows up later, as a
   * NullPointerException inside get().
   */
  public MainViewModel_Factory(Provider<GetFlowLanguageUserUseCase> getFlowLanguageUserUseCaseProvider,
      Provider<GetFlowAccentColorSettingsUseCase> getFlowAccentColorSettingsUseCaseProvider,
      Provider<GetFlowThemeStyleSettingsUseCase> getFlowThemeStyleSettingsUseCaseProvider,
      Provider<SendFirebaseTokenUseCase> sendFirebaseTokenUseCaseProvider,
      Provider<GetRemoteTeamByWorkspaceUseCase> getRemoteTeamByWorkspaceUseCaseProvider,
      Provider<GetRemoteProjectsByWorkspaceUseCase> getRemoteProjectsByWorkspaceUseCaseProvider,
      Provider<GetRemoteBoardsByWorkspaceUseCase> getRemoteBoardsByWorkspaceUseCaseProvider,
      Provider<GetStorageTypeServiceSettingsUseCase> getTypeServiceSettingsUseCaseProvider,
      Provider<GetAvatarsUseCase> getAvatarsUseCaseProvider,
      Provider<GetRemoteCurrenciesCrmUseCase> getCurrenciesCrmUseCaseProvider,
      Provider<GetFlowStorageWorkspaceIdUseCase> getFlowStorageWorkspaceIdUseCaseProvider,
      Provider<GetRemoteAllCustomFieldsUseCase> getRemoteAllCustomFieldsUseCaseProvider,
      Provider<SetupWorkspaceIdUseCase> setupWorkspaceIdUseCaseProvider,
      Provider<SetupCurrentProjectUseCase> setupCurrentProjectUseCaseProvider,
      Provider<SetStorageTypeServiceSettingsUseCase> setStorageTypeServiceSettingsUseCaseProvider,
      Provider<SetStorageRepresentationTypeUseCase> setStorageRepresentationTypeUseCaseProvider) {
    this.getFlowLanguageUserUseCaseProvider = getFlowLanguageUserUseCaseProvider;
    this.getFlowAccentColorSettingsUseCaseProvider = getFlowAccentColorSettingsUseCaseProvider;
    this.getFlowThemeStyleSettingsUseCaseProvider = getFlowThemeStyleSettingsUseCaseProvider;
    this.sendFirebaseTokenUseCaseProvider = sendFirebaseTokenUseCaseProvider;
    this.getRemoteTeamByWorkspaceUseCaseProvider = getRemoteTeamByWorkspaceUseCaseProvider;
    this.getRemoteProjectsByWorkspaceUseCaseProvider = getRemoteProjectsByWorkspaceUseCaseProvider;
    this.getRemoteBoardsByWorkspaceUseCaseProvider = getRemoteBoardsByWorkspaceUseCaseProvider;
    this.getTypeServiceSettingsUseCaseProvider = getTypeServiceSettingsUseCaseProvider;
    this.getAvatarsUseCaseProvider = getAvatarsUseCaseProvider;
    this.getCurrenciesCrmUseCaseProvider = getCurrenciesCrmUseCaseProvider;
    this.getFlowStorageWorkspaceIdUseCaseProvider = getFlowStorageWorkspaceIdUseCaseProvider;
    this.getRemoteAllCustomFieldsUseCaseProvider = getRemoteAllCustomFieldsUseCaseProvider;
    this.setupWorkspaceIdUseCaseProvider = setupWorkspaceIdUseCaseProvider;
    this.setupCurrentProjectUseCaseProvider = setupCurrentProjectUseCaseProvider;
    this.setStorageTypeServiceSettingsUseCaseProvider = setStorageTypeServiceSettingsUseCaseProvider;
    this.setStorageRepresentationTypeUseCaseProvider = setStorageRepresentationTypeUseCaseProvider;
  }

  @Override
  public MainViewModel get() {
    // Calls get() on all sixteen Providers from left to right before the MainViewModel constructor
    // runs. If one throws, the Providers to its right are never called and no ViewModel is built.
    // Because the Providers are called again on each get(), two calls can receive different
    // use-case instances unless the bindings are scoped.
    return newInstance(getFlowLanguageUserUseCaseProvider.get(), getFlowAccentColorSettingsUseCaseProvider.get(), getFlowThemeStyleSettingsUseCaseProvider.get(), sendFirebaseTokenUseCaseProvider.get(), getRemoteTeamByWorkspaceUseCaseProvider.get(), getRemoteProjectsByWorkspaceUseCaseProvider.get(), getRemoteBoardsByWorkspaceUseCaseProvider.get(), getTypeServiceSettingsUseCaseProvider.get(), getAvatarsUseCaseProvider.get(), getCurrenciesCrmUseCaseProvider.get(), getFlowStorageWorkspaceIdUseCaseProvider.get(), getRemoteAllCustomFieldsUseCaseProvider.get(), setupWorkspaceIdUseCaseProvider.get(), setupCurrentProjectUseCaseProvider.get(), setStorageTypeServiceSettingsUseCaseProvider.get(), setStorageRepresentationTypeUseCaseProvider.get());
  }

  /**
   * Does the same as the constructor and passes its arguments on by position, so its parameter
   * list must keep the constructor's order exactly.
   */
  public static MainViewModel_Factory create(
      Provider<GetFlowLanguageUserUseCase> getFlowLanguageUserUseCaseProvider,
      Provider<GetFlowAccentColorSettingsUseCase> getFlowAccentColorSettingsUseCaseProvider,
      Provider<GetFlowThemeStyleSettingsUseCase> getFlowThemeStyleSettingsUseCaseProvider,
      Provider<SendFirebaseTokenUseCase> sendFirebaseTokenUseCaseProvider,
      Provider<GetRemoteTeamByWorkspaceUseCase> getRemoteTeamByWorkspaceUseCaseProvider,
      Provider<GetRemoteProjectsByWorkspaceUseCase> getRemoteProjectsByWorkspaceUseCaseProvider,
      Provider<GetRemoteBoardsByWorkspaceUseCase> getRemoteBoardsByWorkspaceUseCaseProvider,
      Provider<GetStorageTypeServiceSettingsUseCase> getTypeServiceSettingsUseCaseProvider,
      Provider<GetAvatarsUseCase> getAvatarsUseCaseProvider,
      Provider<GetRemoteCurrenciesCrmUseCase> getCurrenciesCrmUseCaseProvider,
      Provider<GetFlowStorageWorkspaceIdUseCase> getFlowStorageWorkspaceIdUseCaseProvider,
      Provider<GetRemoteAllCustomFieldsUseCase> getRemoteAllCustomFieldsUseCaseProvider,
      Provider<SetupWorkspaceIdUseCase> setupWorkspaceIdUseCaseProvider,
      Provider<SetupCurrentProjectUseCase> setupCurrentProjectUseCaseProvider,
      Provider<SetStorageTypeServiceSettingsUseCase> setStorageTypeServiceSettingsUseCaseProvider,
      Provider<SetStorageRepresentationTypeUseCase> setStorageRepresentationTypeUseCaseProvider) {
    return new MainViewModel_Factory(getFlowLanguageUserUseCaseProvider, getFlowAccentColorSettingsUseCaseProvider, getFlowThemeStyleSettingsUseCaseProvider, sendFirebaseTokenUseCaseProvider, getRemoteTeamByWorkspaceUseCaseProvider, getRemoteProjectsByWorkspaceUseCaseProvider, getRemoteBoardsByWorkspaceUseCaseProvider, getTypeServiceSettingsUseCaseProvider, getAvatarsUseCaseProvider, getCurrenciesCrmUseCaseProvider, getFlowStorageWorkspaceIdUseCaseProvider, getRemoteAllCustomFieldsUseCaseProvider, setupWorkspaceIdUseCaseProvider, setupCurrentProjectUseCaseProvider, setStorageTypeServiceSettingsUseCaseProvider, setStorageRepresentationTypeUseCaseProvider);
  }

  /**
   * Skips the Providers entirely, so a caller that already has the sixteen concrete use cases can
   * build a MainViewModel directly. Arguments are passed on unchanged, in the order of the
   * MainViewModel constructor's parameters.
   */
  public static MainViewModel newInstance(GetFlowLanguageUserUseCase getFlowLanguageUserUseCase,
      GetFlowAccentColorSettingsUseCase getFlowAccentColorSettingsUseCase,
      GetFlowThemeStyleSettingsUseCase getFlowThemeStyleSettingsUseCase,
      SendFirebaseTokenUseCase sendFirebaseTokenUseCase,
      GetRemoteTeamByWorkspaceUseCase getRemoteTeamByWorkspaceUseCase,
      GetRemoteProjectsByWorkspaceUseCase getRemoteProjectsByWorkspaceUseCase,
      GetRemoteBoardsByWorkspaceUseCase getRemoteBoardsByWorkspaceUseCase,
      GetStorageTypeServiceSettingsUseCase getTypeServiceSettingsUseCase,
      GetAvatarsUseCase getAvatarsUseCase, GetRemoteCurrenciesCrmUseCase getCurrenciesCrmUseCase,
      GetFlowStorageWorkspaceIdUseCase getFlowStorageWorkspaceIdUseCase,
      GetRemoteAllCustomFieldsUseCase getRemoteAllCustomFieldsUseCase,
      SetupWorkspaceIdUseCase setupWorkspaceIdUseCase,
      SetupCurrentProjectUseCase setupCurrentProjectUseCase,
      SetStorageTypeServiceSettingsUseCase setStorageTypeServiceSettingsUseCase,
      SetStorageRepresentationTypeUseCase setStorageRepresentationTypeUseCase) {
    // Positions are easy to misread here. For example, the eighth argument is the
    // GetStorageTypeServiceSettingsUseCase and the fifteenth is the
    // SetStorageTypeServiceSettingsUseCase. Counting positions this way is how to check this call
    // against MainViewModel's constructor after any edit.
    return new MainViewModel(getFlowLanguageUserUseCase, getFlowAccentColorSettingsUseCase, getFlowThemeStyleSettingsUseCase, sendFirebaseTokenUseCase, getRemoteTeamByWorkspaceUseCase, getRemoteProjectsByWorkspaceUseCase, getRemoteBoardsByWorkspaceUseCase, getTypeServiceSettingsUseCase, getAvatarsUseCase, getCurrenciesCrmUseCase, getFlowStorageWorkspaceIdUseCase, getRemoteAllCustomFieldsUseCase, setupWorkspaceIdUseCase, setupCurrentProjectUseCase, setStorageTypeServiceSettingsUseCase, setStorageRepresentationTypeUseCase);
  }
}
