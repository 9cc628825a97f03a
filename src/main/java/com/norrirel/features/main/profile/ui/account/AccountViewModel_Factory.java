/*
 * Builds AccountViewModel instances for Dagger from ten use-case providers. The constructor or
 * create() only stores the providers; get() resolves each one and forwards the results to
 * newInstance, which passes them to the AccountViewModel constructor. Going by their types, seven
 * providers yield Flow getters for account and settings values, and three yield use cases that
 * update user data, upload an avatar or store a time-zone setting. Nothing is shared between calls
 * except the stored providers, so a single factory can build any number of view models.
 */
package com.norrirel.features.main.profile.ui.account;

import com.norrirel.domain.usecase.base.account.GetFlowAboutUserUseCase;
import com.norrirel.domain.usecase.base.account.GetFlowAvatarUserUseCase;
import com.norrirel.domain.usecase.base.account.GetFlowEmailUserUseCase;
import com.norrirel.domain.usecase.base.account.GetFlowFirstNameUserUseCase;
import com.norrirel.domain.usecase.base.account.GetFlowLanguageUserUseCase;
import com.norrirel.domain.usecase.base.account.GetFlowLastNameUserUseCase;
import com.norrirel.domain.usecase.base.account.UpdateDataUserUseCase;
import com.norrirel.domain.usecase.base.account.UploadAvatarProfileUseCase;
import com.norrirel.domain.usecase.base.settings.GetFlowTimeZoneSettingsUseCase;
import com.norrirel.domain.usecase.base.settings.SetStorageTimeZoneSettingsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountViewModel_Factory implements Factory<AccountViewModel> {
  /**
   * Providers are stored instead of instances, so each use case is obtained when a view model is
   * built rather than when the factory is built.
   */
  private final Provider<GetFlowFirstNameUserUseCase> getFlowFirstUserUseCaseProvider;

  private final Provider<GetFlowLastNameUserUseCase> getFlowLastNameUserUseCaseProvider;

  private final Provider<GetFlowAboutUserUseCase> getFlowAboutUserUseCaseProvider;

  private final Provider<GetFlowAvatarUserUseCase> getFlowAvatarUserUseCaseProvider;

  /**
   * This provider and setStorageTimeZoneSettingsUseCaseProvider come from the settings use-case
   * package; the other eight come from the account package.
   */
  private final Provider<GetFlowTimeZoneSettingsUseCase> getFlowTimeZoneSettingsUseCaseProvider;

  private final Provider<GetFlowLanguageUserUseCase> getFlowLanguageUserUseCaseProvider;

  private final Provider<GetFlowEmailUserUseCase> getFlowEmailUserUseCaseProvider;

  /**
   * Together with the next two fields, this supplies the use cases that change state, in contrast
   * to the seven getter providers above.
   */
  private final Provider<UpdateDataUserUseCase> updateDataUserUseCaseProvider;

  private final Provider<UploadAvatarProfileUseCase> uploadAvatarProfileUseCaseProvider;

  private final Provider<SetStorageTimeZoneSettingsUseCase> setStorageTimeZoneSettingsUseCaseProvider;

  /**
   * All ten providers are stored as given with no null check, so a null provider fails only later,
   * when get() calls it.
   */
  public AccountViewModel_Factory(Provider<GetFlowFirstNameUserUseCase> getFlowFirstUserUseCaseProvider,
      Provider<GetFlowLastNameUserUseCase> getFlowLastNameUserUseCaseProvider,
      Provider<GetFlowAboutUserUseCase> getFlowAboutUserUseCaseProvider,
      Provider<GetFlowAvatarUserUseCase> getFlowAvatarUserUseCaseProvider,
      Provider<GetFlowTimeZoneSettingsUseCase> getFlowTimeZoneSettingsUseCaseProvider,
      Provider<GetFlowLanguageUserUseCase> getFlowLanguageUserUseCaseProvider,
      Provider<GetFlowEmailUserUseCase> getFlowEmailUserUseCaseProvider,
      Provider<UpdateDataUserUseCase> updateDataUserUseCaseProvider,
      Provider<UploadAvatarProfileUseCase> uploadAvatarProfileUseCaseProvider,
      Provider<SetStorageTimeZoneSettingsUseCase> setStorageTimeZoneSettingsUseCaseProvider) {
    this.getFlowFirstUserUseCaseProvider = getFlowFirstUserUseCaseProvider;
    this.getFlowLastNameUserUseCaseProvider = getFlowLastNameUserUseCaseProvider;
    this.getFlowAboutUserUseCaseProvider = getFlowAboutUserUseCaseProvider;
    this.getFlowAvatarUserUseCaseProvider = getFlowAvatarUserUseCaseProvider;
    this.getFlowTimeZoneSettingsUseCaseProvider = getFlowTimeZoneSettingsUseCaseProvider;
    this.getFlowLanguageUserUseCaseProvider = getFlowLanguageUserUseCaseProvider;
    this.getFlowEmailUserUseCaseProvider = getFlowEmailUserUseCaseProvider;
    this.updateDataUserUseCaseProvider = updateDataUserUseCaseProvider;
    this.uploadAvatarProfileUseCaseProvider = uploadAvatarProfileUseCaseProvider;
    this.setStorageTimeZoneSettingsUseCaseProvider = setStorageTimeZoneSettingsUseCaseProvider;
  }

  @Override
  public AccountViewModel get() {
    // Providers are called left to right in field order, each once per call. If one throws, no
    // view model is built and the providers after it are not called. Because resolution repeats on
    // every call, two view models can receive separate use-case objects unless those bindings are
    // scoped.
    return newInstance(getFlowFirstUserUseCaseProvider.get(), getFlowLastNameUserUseCaseProvider.get(), getFlowAboutUserUseCaseProvider.get(), getFlowAvatarUserUseCaseProvider.get(), getFlowTimeZoneSettingsUseCaseProvider.get(), getFlowLanguageUserUseCaseProvider.get(), getFlowEmailUserUseCaseProvider.get(), updateDataUserUseCaseProvider.get(), uploadAvatarProfileUseCaseProvider.get(), setStorageTimeZoneSettingsUseCaseProvider.get());
  }

  /**
   * A static equivalent of the constructor: the returned factory can be held and get() called
   * whenever an AccountViewModel is needed.
   */
  public static AccountViewModel_Factory create(
      Provider<GetFlowFirstNameUserUseCase> getFlowFirstUserUseCaseProvider,
      Provider<GetFlowLastNameUserUseCase> getFlowLastNameUserUseCaseProvider,
      Provider<GetFlowAboutUserUseCase> getFlowAboutUserUseCaseProvider,
      Provider<GetFlowAvatarUserUseCase> getFlowAvatarUserUseCaseProvider,
      Provider<GetFlowTimeZoneSettingsUseCase> getFlowTimeZoneSettingsUseCaseProvider,
      Provider<GetFlowLanguageUserUseCase> getFlowLanguageUserUseCaseProvider,
      Provider<GetFlowEmailUserUseCase> getFlowEmailUserUseCaseProvider,
      Provider<UpdateDataUserUseCase> updateDataUserUseCaseProvider,
      Provider<UploadAvatarProfileUseCase> uploadAvatarProfileUseCaseProvider,
      Provider<SetStorageTimeZoneSettingsUseCase> setStorageTimeZoneSettingsUseCaseProvider) {
    return new AccountViewModel_Factory(getFlowFirstUserUseCaseProvider, getFlowLastNameUserUseCaseProvider, getFlowAboutUserUseCaseProvider, getFlowAvatarUserUseCaseProvider, getFlowTimeZoneSettingsUseCaseProvider, getFlowLanguageUserUseCaseProvider, getFlowEmailUserUseCaseProvider, updateDataUserUseCaseProvider, uploadAvatarProfileUseCaseProvider, setStorageTimeZoneSettingsUseCaseProvider);
  }

  /**
   * The ten parameter types all differ, so an order that does not match the AccountViewModel
   * constructor fails to compile instead of silently swapping values. Any change to the
   * constructor's parameters has to be made here and in get().
   */
  public static AccountViewModel newInstance(
      GetFlowFirstNameUserUseCase getFlowFirstUserUseCase,
      GetFlowLastNameUserUseCase getFlowLastNameUserUseCase,
      GetFlowAboutUserUseCase getFlowAboutUserUseCase,
      GetFlowAvatarUserUseCase getFlowAvatarUserUseCase,
      GetFlowTimeZoneSettingsUseCase getFlowTimeZoneSettingsUseCase,
      GetFlowLanguageUserUseCase getFlowLanguageUserUseCase,
      GetFlowEmailUserUseCase getFlowEmailUserUseCase, UpdateDataUserUseCase updateDataUserUseCase,
      UploadAvatarProfileUseCase uploadAvatarProfileUseCase,
      SetStorageTimeZoneSettingsUseCase setStorageTimeZoneSettingsUseCase) {
    return new AccountViewModel(getFlowFirstUserUseCase, getFlowLastNameUserUseCase, getFlowAboutUserUseCase, getFlowAvatarUserUseCase, getFlowTimeZoneSettingsUseCase, getFlowLanguageUserUseCase, getFlowEmailUserUseCase, updateDataUserUseCase, uploadAvatarProfileUseCase, setStorageTimeZoneSettingsUseCase);
  }
}
