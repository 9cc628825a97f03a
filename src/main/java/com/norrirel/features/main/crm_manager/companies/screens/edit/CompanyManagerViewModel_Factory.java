/*
 * Builds CompanyManagerViewModel instances for Dagger from thirteen dependencies: twelve use-case
 * types plus a SavedStateHandle. The constructor and create() only store providers, so no
 * dependency is resolved until get() runs. Each get() asks every provider for a value in field
 * order and hands the results to newInstance, which passes them by position to the view model
 * constructor. Adding or removing a view model dependency means changing the fields, the
 * constructor and create() parameter lists, the get() call and newInstance together, keeping one
 * order throughout.
 */
package com.norrirel.features.main.crm_manager.companies.screens.edit;

import androidx.lifecycle.SavedStateHandle;

import com.norrirel.domain.usecase.base.workspaceManager.GetFlowStorageWorkspaceIdUseCase;
import com.norrirel.domain.usecase.crm.organizations.AttachContactOrganizationCrmUseCase;
import com.norrirel.domain.usecase.crm.organizations.ChangeAddressOrganizationCrmUseCase;
import com.norrirel.domain.usecase.crm.organizations.ChangeEmailOrganizationCrmUseCase;
import com.norrirel.domain.usecase.crm.organizations.ChangePhoneOrganizationCrmUseCase;
import com.norrirel.domain.usecase.crm.organizations.DeleteAddressOrganizationCrmUseCase;
import com.norrirel.domain.usecase.crm.organizations.DeleteEmailOrganizationCrmUseCase;
import com.norrirel.domain.usecase.crm.organizations.DeletePhoneOrganizationCrmUseCase;
import com.norrirel.domain.usecase.crm.organizations.DetachContactOrganizationCrmUseCase;
import com.norrirel.domain.usecase.crm.organizations.GetOrganizationCrmUseCase;
import com.norrirel.domain.usecase.crm.organizations.GetRemoteOrganizationCrmUseCase;
import com.norrirel.domain.usecase.crm.organizations.UpdateOrganizationCrmUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CompanyManagerViewModel_Factory implements Factory<CompanyManagerViewModel> {
  /**
   * Each field holds a Provider rather than an instance, so a value can be requested anew for
   * every view model built. Whether the same use case object comes back each time depends on the
   * scope of its binding, not on this class.
   */
  private final Provider<GetRemoteOrganizationCrmUseCase> getRemoteOrganizationCrmUseCaseProvider;

  private final Provider<GetOrganizationCrmUseCase> getOrganizationCrmUseCaseProvider;

  private final Provider<UpdateOrganizationCrmUseCase> updateOrganizationCrmUseCaseProvider;

  private final Provider<ChangeEmailOrganizationCrmUseCase> changeEmailCrmUseCaseProvider;

  private final Provider<DeleteEmailOrganizationCrmUseCase> deleteEmailCrmUseCaseProvider;

  private final Provider<ChangePhoneOrganizationCrmUseCase> changePhoneCrmUseCaseProvider;

  private final Provider<DeletePhoneOrganizationCrmUseCase> deletePhoneCrmUseCaseProvider;

  private final Provider<ChangeAddressOrganizationCrmUseCase> changeAddressCrmUseCaseProvider;

  private final Provider<DeleteAddressOrganizationCrmUseCase> deleteAddressCrmUseCaseProvider;

  private final Provider<AttachContactOrganizationCrmUseCase> attachContactOrganizationCrmUseCaseProvider;

  private final Provider<DetachContactOrganizationCrmUseCase> detachContactOrganizationCrmUseCaseProvider;

  private final Provider<GetFlowStorageWorkspaceIdUseCase> getFlowStorageWorkspaceIdUseCaseProvider;

  /**
   * In Hilt the SavedStateHandle comes from the ViewModelComponent created for each view model, so
   * this provider yields the handle belonging to the view model being built.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public CompanyManagerViewModel_Factory(
      Provider<GetRemoteOrganizationCrmUseCase> getRemoteOrganizationCrmUseCaseProvider,
      Provider<GetOrganizationCrmUseCase> getOrganizationCrmUseCaseProvider,
      Provider<UpdateOrganizationCrmUseCase> updateOrganizationCrmUseCaseProvider,
      Provider<ChangeEmailOrganizationCrmUseCase> changeEmailCrmUseCaseProvider,
      Provider<DeleteEmailOrganizationCrmUseCase> deleteEmailCrmUseCaseProvider,
      Provider<ChangePhoneOrganizationCrmUseCase> changePhoneCrmUseCaseProvider,
      Provider<DeletePhoneOrganizationCrmUseCase> deletePhoneCrmUseCaseProvider,
      Provider<ChangeAddressOrganizationCrmUseCase> changeAddressCrmUseCaseProvider,
      Provider<DeleteAddressOrganizationCrmUseCase> deleteAddressCrmUseCaseProvider,
      Provider<AttachContactOrganizationCrmUseCase> attachContactOrganizationCrmUseCaseProvider,
      Provider<DetachContactOrganizationCrmUseCase> detachContactOrganizationCrmUseCaseProvider,
      Provider<GetFlowStorageWorkspaceIdUseCase> getFlowStorageWorkspaceIdUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    // Only stores the providers; none is called here, so creating the factory builds no use case.
    this.getRemoteOrganizationCrmUseCaseProvider = getRemoteOrganizationCrmUseCaseProvider;
    this.getOrganizationCrmUseCaseProvider = getOrganizationCrmUseCaseProvider;
    this.updateOrganizationCrmUseCaseProvider = updateOrganizationCrmUseCaseProvider;
    this.changeEmailCrmUseCaseProvider = changeEmailCrmUseCaseProvider;
    this.deleteEmailCrmUseCaseProvider = deleteEmailCrmUseCaseProvider;
    this.changePhoneCrmUseCaseProvider = changePhoneCrmUseCaseProvider;
    this.deletePhoneCrmUseCaseProvider = deletePhoneCrmUseCaseProvider;
    this.changeAddressCrmUseCaseProvider = changeAddressCrmUseCaseProvider;
    this.deleteAddressCrmUseCaseProvider = deleteAddressCrmUseCaseProvider;
    this.attachContactOrganizationCrmUseCaseProvider = attachContactOrganizationCrmUseCaseProvider;
    this.detachContactOrganizationCrmUseCaseProvider = detachContactOrganizationCrmUseCaseProvider;
    this.getFlowStorageWorkspaceIdUseCaseProvider = getFlowStorageWorkspaceIdUseCaseProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public CompanyManagerViewModel get() {
    // Calls each of the thirteen providers exactly once per get(), in the listed order, and passes
    // the results through unchanged. An exception thrown by any provider stops construction and
    // propagates to the caller. Every call returns a new view model.
    return newInstance(getRemoteOrganizationCrmUseCaseProvider.get(), getOrganizationCrmUseCaseProvider.get(), updateOrganizationCrmUseCaseProvider.get(), changeEmailCrmUseCaseProvider.get(), deleteEmailCrmUseCaseProvider.get(), changePhoneCrmUseCaseProvider.get(), deletePhoneCrmUseCaseProvider.get(), changeAddressCrmUseCaseProvider.get(), deleteAddressCrmUseCaseProvider.get(), attachContactOrganizationCrmUseCaseProvider.get(), detachContactOrganizationCrmUseCaseProvider.get(), getFlowStorageWorkspaceIdUseCaseProvider.get(), savedStateHandleProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor; it takes the providers in the same order as
   * the fields.
   */
  public static CompanyManagerViewModel_Factory create(
      Provider<GetRemoteOrganizationCrmUseCase> getRemoteOrganizationCrmUseCaseProvider,
      Provider<GetOrganizationCrmUseCase> getOrganizationCrmUseCaseProvider,
      Provider<UpdateOrganizationCrmUseCase> updateOrganizationCrmUseCaseProvider,
      Provider<ChangeEmailOrganizationCrmUseCase> changeEmailCrmUseCaseProvider,
      Provider<DeleteEmailOrganizationCrmUseCase> deleteEmailCrmUseCaseProvider,
      Provider<ChangePhoneOrganizationCrmUseCase> changePhoneCrmUseCaseProvider,
      Provider<DeletePhoneOrganizationCrmUseCase> deletePhoneCrmUseCaseProvider,
      Provider<ChangeAddressOrganizationCrmUseCase> changeAddressCrmUseCaseProvider,
      Provider<DeleteAddressOrganizationCrmUseCase> deleteAddressCrmUseCaseProvider,
      Provider<AttachContactOrganizationCrmUseCase> attachContactOrganizationCrmUseCaseProvider,
      Provider<DetachContactOrganizationCrmUseCase> detachContactOrganizationCrmUseCaseProvider,
      Provider<GetFlowStorageWorkspaceIdUseCase> getFlowStorageWorkspaceIdUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new CompanyManagerViewModel_Factory(getRemoteOrganizationCrmUseCaseProvider, getOrganizationCrmUseCaseProvider, updateOrganizationCrmUseCaseProvider, changeEmailCrmUseCaseProvider, deleteEmailCrmUseCaseProvider, changePhoneCrmUseCaseProvider, deletePhoneCrmUseCaseProvider, changeAddressCrmUseCaseProvider, deleteAddressCrmUseCaseProvider, attachContactOrganizationCrmUseCaseProvider, detachContactOrganizationCrmUseCaseProvider, getFlowStorageWorkspaceIdUseCaseProvider, savedStateHandleProvider);
  }

  /**
   * Builds the view model from already resolved dependencies with no providers involved, so it can
   * also be used to construct the view model directly. Arguments reach the constructor by position
   * only, so this order must match the CompanyManagerViewModel constructor's parameter order.
   * Parameter names such as attachContactCrmUseCase differ from the provider field names, and that
   * has no effect.
   */
  public static CompanyManagerViewModel newInstance(
      GetRemoteOrganizationCrmUseCase getRemoteOrganizationCrmUseCase,
      GetOrganizationCrmUseCase getOrganizationCrmUseCase,
      UpdateOrganizationCrmUseCase updateOrganizationCrmUseCase,
      ChangeEmailOrganizationCrmUseCase changeEmailCrmUseCase,
      DeleteEmailOrganizationCrmUseCase deleteEmailCrmUseCase,
      ChangePhoneOrganizationCrmUseCase changePhoneCrmUseCase,
      DeletePhoneOrganizationCrmUseCase deletePhoneCrmUseCase,
      ChangeAddressOrganizationCrmUseCase changeAddressCrmUseCase,
      DeleteAddressOrganizationCrmUseCase deleteAddressCrmUseCase,
      AttachContactOrganizationCrmUseCase attachContactCrmUseCase,
      DetachContactOrganizationCrmUseCase detachContactCrmUseCase,
      GetFlowStorageWorkspaceIdUseCase getFlowStorageWorkspaceIdUseCase,
      SavedStateHandle savedStateHandle) {
    return new CompanyManagerViewModel(getRemoteOrganizationCrmUseCase, getOrganizationCrmUseCase, updateOrganizationCrmUseCase, changeEmailCrmUseCase, deleteEmailCrmUseCase, changePhoneCrmUseCase, deletePhoneCrmUseCase, changeAddressCrmUseCase, deleteAddressCrmUseCase, attachContactCrmUseCase, detachContactCrmUseCase, getFlowStorageWorkspaceIdUseCase, savedStateHandle);
  }
}
