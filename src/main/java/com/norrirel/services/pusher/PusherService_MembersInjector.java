/*
 * Fills the use-case and data-provider fields of a PusherService through Dagger's MembersInjector
 * contract. The constructor, or the create factory, keeps eleven providers. injectMembers then
 * takes one instance from each provider and passes it to the matching static inject method. That
 * method writes the instance straight into the service's field, so those fields must be
 * non-private and visible from this package. The static setters can also be called on their own to
 * set a single field.
 */
package com.norrirel.services.pusher;

import com.norrirel.core.database.dao.TransactionDataProvider;
import com.norrirel.domain.usecase.base.account.DeleteLocalProjectUseCase;
import com.norrirel.domain.usecase.base.account.DeleteLocalTaskUseCase;
import com.norrirel.domain.usecase.base.account.GetAccessTokenUseCase;
import com.norrirel.domain.usecase.base.account.GetUserIdUseCase;
import com.norrirel.domain.usecase.base.account.SetXSocketIDUserUseCase;
import com.norrirel.domain.usecase.base.account.UpdateLocalProjectUseCase;
import com.norrirel.domain.usecase.base.workspaceManager.DeleteLocalWorkspaceUseCase;
import com.norrirel.domain.usecase.base.workspaceManager.UpdateLocalWorkspaceUseCase;
import com.norrirel.domain.usecase.task.pusher.DetachAssigneePusherTaskUseCase;
import com.norrirel.domain.usecase.task.pusher.UpdateTaskDataPusherUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PusherService_MembersInjector implements MembersInjector<PusherService> {
  /**
   * Providers are kept instead of instances, so each dependency is resolved only when
   * injectMembers runs. Whether get returns a shared or a fresh object depends on how the provider
   * was built, not on this class.
   */
  private final Provider<GetUserIdUseCase> getUserIdUseCaseProvider;

  private final Provider<GetAccessTokenUseCase> getAccessTokenUseCaseProvider;

  private final Provider<SetXSocketIDUserUseCase> setXSocketIDUserUseCaseProvider;

  /**
   * Unlike its siblings, this field lacks the Provider suffix, but it is still a javax Provider.
   * Its get yields the TransactionDataProvider instance that is written into the service's field
   * of the same name.
   */
  private final Provider<TransactionDataProvider> transactionDataProvider;

  private final Provider<DeleteLocalTaskUseCase> deleteLocalTaskUseCaseProvider;

  private final Provider<UpdateTaskDataPusherUseCase> updateTaskDataPusherUseCaseProvider;

  private final Provider<DetachAssigneePusherTaskUseCase> detachAssigneePusherTaskUseCaseProvider;

  private final Provider<DeleteLocalWorkspaceUseCase> deleteLocalWorkspaceUseCaseProvider;

  private final Provider<UpdateLocalWorkspaceUseCase> updateLocalWorkspaceUseCaseProvider;

  private final Provider<DeleteLocalProjectUseCase> deleteLocalProjectUseCaseProvider;

  private final Provider<UpdateLocalProjectUseCase> updateLocalProjectUseCaseProvider;

  /**
   * Only stores references and calls no provider. A provider that cannot yet supply a value
   * therefore fails later, inside injectMembers, not here.
   */
  public PusherService_MembersInjector(Provider<GetUserIdUseCase> getUserIdUseCaseProvider,
      Provider<GetAccessTokenUseCase> getAccessTokenUseCaseProvider,
      Provider<SetXSocketIDUserUseCase> setXSocketIDUserUseCaseProvider,
      Provider<TransactionDataProvider> transactionDataProvider,
      Provider<DeleteLocalTaskUseCase> deleteLocalTaskUseCaseProvider,
      Provider<UpdateTaskDataPusherUseCase> updateTaskDataPusherUseCaseProvider,
      Provider<DetachAssigneePusherTaskUseCase> detachAssigneePusherTaskUseCaseProvider,
      Provider<DeleteLocalWorkspaceUseCase> deleteLocalWorkspaceUseCaseProvider,
      Provider<UpdateLocalWorkspaceUseCase> updateLocalWorkspaceUseCaseProvider,
      Provider<DeleteLocalProjectUseCase> deleteLocalProjectUseCaseProvider,
      Provider<UpdateLocalProjectUseCase> updateLocalProjectUseCaseProvider) {
    this.getUserIdUseCaseProvider = getUserIdUseCaseProvider;
    this.getAccessTokenUseCaseProvider = getAccessTokenUseCaseProvider;
    this.setXSocketIDUserUseCaseProvider = setXSocketIDUserUseCaseProvider;
    this.transactionDataProvider = transactionDataProvider;
    this.deleteLocalTaskUseCaseProvider = deleteLocalTaskUseCaseProvider;
    this.updateTaskDataPusherUseCaseProvider = updateTaskDataPusherUseCaseProvider;
    this.detachAssigneePusherTaskUseCaseProvider = detachAssigneePusherTaskUseCaseProvider;
    this.deleteLocalWorkspaceUseCaseProvider = deleteLocalWorkspaceUseCaseProvider;
    this.updateLocalWorkspaceUseCaseProvider = updateLocalWorkspaceUseCaseProvider;
    this.deleteLocalProjectUseCaseProvider = deleteLocalProjectUseCaseProvider;
    this.updateLocalProjectUseCaseProvider = updateLocalProjectUseCaseProvider;
  }

  /**
   * Does the same as the constructor, but returns the MembersInjector interface type, so callers
   * depend only on that contract.
   */
  public static MembersInjector<PusherService> create(
      Provider<GetUserIdUseCase> getUserIdUseCaseProvider,
      Provider<GetAccessTokenUseCase> getAccessTokenUseCaseProvider,
      Provider<SetXSocketIDUserUseCase> setXSocketIDUserUseCaseProvider,
      Provider<TransactionDataProvider> transactionDataProvider,
      Provider<DeleteLocalTaskUseCase> deleteLocalTaskUseCaseProvider,
      Provider<UpdateTaskDataPusherUseCase> updateTaskDataPusherUseCaseProvider,
      Provider<DetachAssigneePusherTaskUseCase> detachAssigneePusherTaskUseCaseProvider,
      Provider<DeleteLocalWorkspaceUseCase> deleteLocalWorkspaceUseCaseProvider,
      Provider<UpdateLocalWorkspaceUseCase> updateLocalWorkspaceUseCaseProvider,
      Provider<DeleteLocalProjectUseCase> deleteLocalProjectUseCaseProvider,
      Provider<UpdateLocalProjectUseCase> updateLocalProjectUseCaseProvider) {
    return new PusherService_MembersInjector(getUserIdUseCaseProvider, getAccessTokenUseCaseProvider, setXSocketIDUserUseCaseProvider, transactionDataProvider, deleteLocalTaskUseCaseProvider, updateTaskDataPusherUseCaseProvider, detachAssigneePusherTaskUseCaseProvider, deleteLocalWorkspaceUseCaseProvider, updateLocalWorkspaceUseCaseProvider, deleteLocalProjectUseCaseProvider, updateLocalProjectUseCaseProvider);
  }

  /**
   * Calls get on every provider exactly once per call and assigns the results in field-declaration
   * order. If a get throws, the fields before it are already set and the rest keep their previous
   * values, leaving the service partly injected. Calling it a second time replaces every field
   * with whatever the providers return at that moment.
   */
  @Override
  public void injectMembers(PusherService instance) {
    injectGetUserIdUseCase(instance, getUserIdUseCaseProvider.get());
    injectGetAccessTokenUseCase(instance, getAccessTokenUseCaseProvider.get());
    injectSetXSocketIDUserUseCase(instance, setXSocketIDUserUseCaseProvider.get());
    injectTransactionDataProvider(instance, transactionDataProvider.get());
    injectDeleteLocalTaskUseCase(instance, deleteLocalTaskUseCaseProvider.get());
    injectUpdateTaskDataPusherUseCase(instance, updateTaskDataPusherUseCaseProvider.get());
    injectDetachAssigneePusherTaskUseCase(instance, detachAssigneePusherTaskUseCaseProvider.get());
    injectDeleteLocalWorkspaceUseCase(instance, deleteLocalWorkspaceUseCaseProvider.get());
    injectUpdateLocalWorkspaceUseCase(instance, updateLocalWorkspaceUseCaseProvider.get());
    injectDeleteLocalProjectUseCase(instance, deleteLocalProjectUseCaseProvider.get());
    injectUpdateLocalProjectUseCase(instance, updateLocalProjectUseCaseProvider.get());
  }

  /**
   * Each static inject method is a plain field write with no null check, so passing null clears
   * that dependency. These methods let a caller set one field without building the whole injector.
   */
  public static void injectGetUserIdUseCase(PusherService instance,
      GetUserIdUseCase getUserIdUseCase) {
    instance.getUserIdUseCase = getUserIdUseCase;
  }

  public static void injectGetAccessTokenUseCase(PusherService instance,
      GetAccessTokenUseCase getAccessTokenUseCase) {
    instance.getAccessTokenUseCase = getAccessTokenUseCase;
  }

  public static void injectSetXSocketIDUserUseCase(PusherService instance,
      SetXSocketIDUserUseCase setXSocketIDUserUseCase) {
    instance.setXSocketIDUserUseCase = setXSocketIDUserUseCase;
  }

  public static void injectTransactionDataProvider(PusherService instance,
      TransactionDataProvider transactionDataProvider) {
    instance.transactionDataProvider = transactionDataProvider;
  }

  public static void injectDeleteLocalTaskUseCase(PusherService instance,
      DeleteLocalTaskUseCase deleteLocalTaskUseCase) {
    instance.deleteLocalTaskUseCase = deleteLocalTaskUseCase;
  }

  public static void injectUpdateTaskDataPusherUseCase(PusherService instance,
      UpdateTaskDataPusherUseCase updateTaskDataPusherUseCase) {
    instance.updateTaskDataPusherUseCase = updateTaskDataPusherUseCase;
  }

  public static void injectDetachAssigneePusherTaskUseCase(PusherService instance,
      DetachAssigneePusherTaskUseCase detachAssigneePusherTaskUseCase) {
    instance.detachAssigneePusherTaskUseCase = detachAssigneePusherTaskUseCase;
  }

  public static void injectDeleteLocalWorkspaceUseCase(PusherService instance,
      DeleteLocalWorkspaceUseCase deleteLocalWorkspaceUseCase) {
    instance.deleteLocalWorkspaceUseCase = deleteLocalWorkspaceUseCase;
  }

  public static void injectUpdateLocalWorkspaceUseCase(PusherService instance,
      UpdateLocalWorkspaceUseCase updateLocalWorkspaceUseCase) {
    instance.updateLocalWorkspaceUseCase = updateLocalWorkspaceUseCase;
  }

  public static void injectDeleteLocalProjectUseCase(PusherService instance,
      DeleteLocalProjectUseCase deleteLocalProjectUseCase) {
    instance.deleteLocalProjectUseCase = deleteLocalProjectUseCase;
  }

  public static void injectUpdateLocalProjectUseCase(PusherService instance,
      UpdateLocalProjectUseCase updateLocalProjectUseCase) {
    // This is the last field injectMembers assigns. It is the first one left unset if any earlier
    // provider throws.
    instance.updateLocalProjectUseCase = updateLocalProjectUseCase;
  }
}
