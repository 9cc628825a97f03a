/*
 * Fills the injectable fields of a ShareActivity after it has been constructed. injectMembers
 * resolves five providers. Theme style and accent color are set through the static injectors of
 * BaseActivity_MembersInjector. Default calendar, workspace id and registration status are set
 * through this class's own static methods. Each static injector assigns one field directly, so
 * those fields stay null until injectMembers runs, and other injectors can reuse these methods.
 */
package com.norrirel.main.shareTarget;

import com.norrirel.base.BaseActivity_MembersInjector;
import com.norrirel.domain.usecase.base.account.GetIsRegisteredUseCase;
import com.norrirel.domain.usecase.base.settings.GetDefaultCalendarUseCase;
import com.norrirel.domain.usecase.base.settings.GetFlowAccentColorSettingsUseCase;
import com.norrirel.domain.usecase.base.settings.GetFlowThemeStyleSettingsUseCase;
import com.norrirel.domain.usecase.base.workspaceManager.GetStorageWorkspaceIdUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShareActivity_MembersInjector implements MembersInjector<ShareActivity> {
  /**
   * Providers are held instead of instances, so each injectMembers call fetches values according
   * to each provider's scope.
   */
  private final Provider<GetFlowThemeStyleSettingsUseCase> getThemeStyleSettingsUseCaseProvider;

  private final Provider<GetFlowAccentColorSettingsUseCase> getAccentColorSettingsUseCaseProvider;

  private final Provider<GetDefaultCalendarUseCase> getDefaultCalendarUseCaseProvider;

  private final Provider<GetStorageWorkspaceIdUseCase> getWorkspaceIdUseCaseProvider;

  private final Provider<GetIsRegisteredUseCase> getIsRegisteredUseCaseProvider;

  public ShareActivity_MembersInjector(
      Provider<GetFlowThemeStyleSettingsUseCase> getThemeStyleSettingsUseCaseProvider,
      Provider<GetFlowAccentColorSettingsUseCase> getAccentColorSettingsUseCaseProvider,
      Provider<GetDefaultCalendarUseCase> getDefaultCalendarUseCaseProvider,
      Provider<GetStorageWorkspaceIdUseCase> getWorkspaceIdUseCaseProvider,
      Provider<GetIsRegisteredUseCase> getIsRegisteredUseCaseProvider) {
    this.getThemeStyleSettingsUseCaseProvider = getThemeStyleSettingsUseCaseProvider;
    this.getAccentColorSettingsUseCaseProvider = getAccentColorSettingsUseCaseProvider;
    this.getDefaultCalendarUseCaseProvider = getDefaultCalendarUseCaseProvider;
    this.getWorkspaceIdUseCaseProvider = getWorkspaceIdUseCaseProvider;
    this.getIsRegisteredUseCaseProvider = getIsRegisteredUseCaseProvider;
  }

  /**
   * The return type is MembersInjector, so callers depend only on the interface.
   */
  public static MembersInjector<ShareActivity> create(
      Provider<GetFlowThemeStyleSettingsUseCase> getThemeStyleSettingsUseCaseProvider,
      Provider<GetFlowAccentColorSettingsUseCase> getAccentColorSettingsUseCaseProvider,
      Provider<GetDefaultCalendarUseCase> getDefaultCalendarUseCaseProvider,
      Provider<GetStorageWorkspaceIdUseCase> getWorkspaceIdUseCaseProvider,
      Provider<GetIsRegisteredUseCase> getIsRegisteredUseCaseProvider) {
    return new ShareActivity_MembersInjector(getThemeStyleSettingsUseCaseProvider, getAccentColorSettingsUseCaseProvider, getDefaultCalendarUseCaseProvider, getWorkspaceIdUseCaseProvider, getIsRegisteredUseCaseProvider);
  }

  @Override
  public void injectMembers(ShareActivity instance) {
    // Fields handled by the base activity's injector are set first, then ShareActivity's own
    // fields; each provider is queried once per call.
    BaseActivity_MembersInjector.injectGetThemeStyleSettingsUseCase(instance, getThemeStyleSettingsUseCaseProvider.get());
    BaseActivity_MembersInjector.injectGetAccentColorSettingsUseCase(instance, getAccentColorSettingsUseCaseProvider.get());
    injectGetDefaultCalendarUseCase(instance, getDefaultCalendarUseCaseProvider.get());
    injectGetWorkspaceIdUseCase(instance, getWorkspaceIdUseCaseProvider.get());
    injectGetIsRegisteredUseCase(instance, getIsRegisteredUseCaseProvider.get());
  }

  /**
   * Writes the field directly from this package, so the field cannot be private in ShareActivity;
   * passing null simply stores null.
   */
  public static void injectGetDefaultCalendarUseCase(ShareActivity instance,
      GetDefaultCalendarUseCase getDefaultCalendarUseCase) {
    instance.getDefaultCalendarUseCase = getDefaultCalendarUseCase;
  }

  /**
   * Like the other injectors, this method is public and static, so it can be called without an
   * injector instance.
   */
  public static void injectGetWorkspaceIdUseCase(ShareActivity instance,
      GetStorageWorkspaceIdUseCase getWorkspaceIdUseCase) {
    instance.getWorkspaceIdUseCase = getWorkspaceIdUseCase;
  }

  /**
   * This is the last of the three own-field injectors. Adding a field to ShareActivity means
   * adding a provider field, a constructor parameter, a create parameter, a line in injectMembers
   * and a method like this one.
   */
  public static void injectGetIsRegisteredUseCase(ShareActivity instance,
      GetIsRegisteredUseCase getIsRegisteredUseCase) {
    instance.getIsRegisteredUseCase = getIsRegisteredUseCase;
  }
}
