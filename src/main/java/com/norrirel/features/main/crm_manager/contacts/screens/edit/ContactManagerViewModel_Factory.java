/*
 * Builds ContactManagerViewModel instances for Dagger from eleven providers: one for the
 * workspace-id use case, nine for contact use cases, and one for the SavedStateHandle. The
 * constructor and create() only store the providers, and nothing is resolved until get() runs.
 * get() asks each provider once and passes the eleven results to newInstance, which calls the view
 * model constructor. newInstance can also be called directly with ready-made instances, which
 * skips the providers.
 */
package com.norrirel.features.main.crm_manager.contacts.screens.edit;

import androidx.lifecycle.SavedStateHandle;

import com.norrirel.domain.usecase.base.workspaceManager.GetFlowStorageWorkspaceIdUseCase;
import com.norrirel.domain.usecase.crm.contacts.AttachOrganizationContactCrmUseCase;
import com.norrirel.domain.usecase.crm.contacts.ChangeEmailContactCrmUseCase;
import com.norrirel.domain.usecase.crm.contacts.ChangePhoneContactCrmUseCase;
import com.norrirel.domain.usecase.crm.contacts.DeleteEmailContactCrmUseCase;
import com.norrirel.domain.usecase.crm.contacts.DeletePhoneContactCrmUseCase;
import com.norrirel.domain.usecase.crm.contacts.DetachOrganizationContactCrmUseCase;
import com.norrirel.domain.usecase.crm.contacts.GetContactCrmUseCase;
import com.norrirel.domain.usecase.crm.contacts.GetRemoteContactCrmUseCase;
import com.norrirel.domain.usecase.crm.contacts.UpdateContactCrmUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContactManagerViewModel_Factory implements Factory<ContactManagerViewModel> {
  /**
   * Each field keeps a provider rather than a resolved object, so dependencies are looked up on
   * each get() call and not when the factory is built.
   */
  private final Provider<GetFlowStorageWorkspaceIdUseCase> getFlowStorageWorkspaceIdUseCaseProvider;

  private final Provider<GetContactCrmUseCase> getContactCrmUseCaseProvider;

  private final Provider<GetRemoteContactCrmUseCase> getRemoteContactCrmUseCaseProvider;

  private final Provider<UpdateContactCrmUseCase> updateContactCrmUseCaseProvider;

  private final Provider<ChangeEmailContactCrmUseCase> changeEmailCrmUseCaseProvider;

  private final Provider<DeleteEmailContactCrmUseCase> deleteEmailCrmUseCaseProvider;

  private final Provider<ChangePhoneContactCrmUseCase> changePhoneCrmUseCaseProvider;

  private final Provider<DeletePhoneContactCrmUseCase> deletePhoneCrmUseCaseProvider;

  private final Provider<AttachOrganizationContactCrmUseCase> attachOrganizationContactCrmUseCaseProvider;

  private final Provider<DetachOrganizationContactCrmUseCase> detachOrganizationContactCrmUseCaseProvider;

  /**
   * This provider supplies the saved-state handle, which the view model receives as its last
   * constructor argument.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  /**
   * The constructor stores each provider in the field of the same type. create() passes its
   * arguments in this same order.
   */
  public ContactManagerViewModel_Factory(
      Provider<GetFlowStorageWorkspaceIdUseCase> getFlowStorageWorkspaceIdUseCaseProvider,
      Provider<GetContactCrmUseCase> getContactCrmUseCaseProvider,
      Provider<GetRemoteContactCrmUseCase> getRemoteContactCrmUseCaseProvider,
      Provider<UpdateContactCrmUseCase> updateContactCrmUseCaseProvider,
      Provider<ChangeEmailContactCrmUseCase> changeEmailCrmUseCaseProvider,
      Provider<DeleteEmailContactCrmUseCase> deleteEmailCrmUseCaseProvider,
      Provider<ChangePhoneContactCrmUseCase> changePhoneCrmUseCaseProvider,
      Provider<DeletePhoneContactCrmUseCase> deletePhoneCrmUseCaseProvider,
      Provider<AttachOrganizationContactCrmUseCase> attachOrganizationContactCrmUseCaseProvider,
      Provider<DetachOrganizationContactCrmUseCase> detachOrganizationContactCrmUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.getFlowStorageWorkspaceIdUseCaseProvider = getFlowStorageWorkspaceIdUseCaseProvider;
    this.getContactCrmUseCaseProvider = getContactCrmUseCaseProvider;
    this.getRemoteContactCrmUseCaseProvider = getRemoteContactCrmUseCaseProvider;
    this.updateContactCrmUseCaseProvider = updateContactCrmUseCaseProvider;
    this.changeEmailCrmUseCaseProvider = changeEmailCrmUseCaseProvider;
    this.deleteEmailCrmUseCaseProvider = deleteEmailCrmUseCaseProvider;
    this.changePhoneCrmUseCaseProvider = changePhoneCrmUseCaseProvider;
    this.deletePhoneCrmUseCaseProvider = deletePhoneCrmUseCaseProvider;
    this.attachOrganizationContactCrmUseCaseProvider = attachOrganizationContactCrmUseCaseProvider;
    this.detachOrganizationContactCrmUseCaseProvider = detachOrganizationContactCrmUseCaseProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public ContactManagerViewModel get() {
    // The providers are called left to right in argument order, from the workspace-id use case
    // through to the saved-state handle. If any provider throws, no view model is built. Every
    // parameter has a distinct type, so passing the values in the wrong order fails to compile
    // instead of handing the view model the wrong use case.
    return newInstance(getFlowStorageWorkspaceIdUseCaseProvider.get(), getContactCrmUseCaseProvider.get(), getRemoteContactCrmUseCaseProvider.get(), updateContactCrmUseCaseProvider.get(), changeEmailCrmUseCaseProvider.get(), deleteEmailCrmUseCaseProvider.get(), changePhoneCrmUseCaseProvider.get(), deletePhoneCrmUseCaseProvider.get(), attachOrganizationContactCrmUseCaseProvider.get(), detachOrganizationContactCrmUseCaseProvider.get(), savedStateHandleProvider.get());
  }

  /**
   * Static entry point that wraps the eleven providers in a new factory. It does no caching, so
   * each call returns a separate factory object.
   */
  public static ContactManagerViewModel_Factory create(
      Provider<GetFlowStorageWorkspaceIdUseCase> getFlowStorageWorkspaceIdUseCaseProvider,
      Provider<GetContactCrmUseCase> getContactCrmUseCaseProvider,
      Provider<GetRemoteContactCrmUseCase> getRemoteContactCrmUseCaseProvider,
      Provider<UpdateContactCrmUseCase> updateContactCrmUseCaseProvider,
      Provider<ChangeEmailContactCrmUseCase> changeEmailCrmUseCaseProvider,
      Provider<DeleteEmailContactCrmUseCase> deleteEmailCrmUseCaseProvider,
      Provider<ChangePhoneContactCrmUseCase> changePhoneCrmUseCaseProvider,
      Provider<DeletePhoneContactCrmUseCase> deletePhoneCrmUseCaseProvider,
      Provider<AttachOrganizationContactCrmUseCase> attachOrganizationContactCrmUseCaseProvider,
      Provider<DetachOrganizationContactCrmUseCase> detachOrganizationContactCrmUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new ContactManagerViewModel_Factory(getFlowStorageWorkspaceIdUseCaseProvider, getContactCrmUseCaseProvider, getRemoteContactCrmUseCaseProvider, updateContactCrmUseCaseProvider, changeEmailCrmUseCaseProvider, deleteEmailCrmUseCaseProvider, changePhoneCrmUseCaseProvider, deletePhoneCrmUseCaseProvider, attachOrganizationContactCrmUseCaseProvider, detachOrganizationContactCrmUseCaseProvider, savedStateHandleProvider);
  }

  /**
   * Creates the view model directly from resolved dependencies, with the same parameter order as
   * the constructor it calls. get() also goes through this method, so both paths build the object
   * the same way.
   */
  public static ContactManagerViewModel newInstance(
      GetFlowStorageWorkspaceIdUseCase getFlowStorageWorkspaceIdUseCase,
      GetContactCrmUseCase getContactCrmUseCase,
      GetRemoteContactCrmUseCase getRemoteContactCrmUseCase,
      UpdateContactCrmUseCase updateContactCrmUseCase,
      ChangeEmailContactCrmUseCase changeEmailCrmUseCase,
      DeleteEmailContactCrmUseCase deleteEmailCrmUseCase,
      ChangePhoneContactCrmUseCase changePhoneCrmUseCase,
      DeletePhoneContactCrmUseCase deletePhoneCrmUseCase,
      AttachOrganizationContactCrmUseCase attachOrganizationContactCrmUseCase,
      DetachOrganizationContactCrmUseCase detachOrganizationContactCrmUseCase,
      SavedStateHandle savedStateHandle) {
    return new ContactManagerViewModel(getFlowStorageWorkspaceIdUseCase, getContactCrmUseCase, getRemoteContactCrmUseCase, updateContactCrmUseCase, changeEmailCrmUseCase, deleteEmailCrmUseCase, changePhoneCrmUseCase, deletePhoneCrmUseCase, attachOrganizationContactCrmUseCase, detachOrganizationContactCrmUseCase, savedStateHandle);
  }
}
