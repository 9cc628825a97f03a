/*
 * Fills the dependency fields of an existing PusherService with one object taken from each of
 * fifteen Dagger providers. The providers are passed in once, through the constructor or the
 * static create factory, and kept in final fields. Each injectMembers call asks every provider for
 * a value and writes it through the matching static setter. Within this class those setters are
 * the only writes to PusherService, so they can also be called one at a time to set a single
 * field. Fields are filled in the fixed order of the constructor parameters.
 */
package com.norrirel.notification.pusher;

import com.norrirel.core.database.dao.TransactionDataProvider;
import com.norrirel.domain.usecase.base.account.DeleteLocalProjectUseCase;
import com.norrirel.domain.usecase.base.account.DeleteLocalTaskUseCase;
import com.norrirel.domain.usecase.base.account.GetAccessTokenUseCase;
import com.norrirel.domain.usecase.base.account.GetIsDevAppUseCase;
import com.norrirel.domain.usecase.base.account.GetUserIdUseCase;
import com.norrirel.domain.usecase.base.account.SetAvatarUserUseCase;
import com.norrirel.domain.usecase.base.account.SetXSocketIDUserUseCase;
import com.norrirel.domain.usecase.base.account.UpdateUserPusherUseCase;
import com.norrirel.domain.usecase.base.workspaceManager.DeleteLocalWorkspaceUseCase;
import com.norrirel.domain.usecase.base.workspaceManager.GetStorageWorkspaceIdUseCase;
import com.norrirel.domain.usecase.base.workspaceManager.SetStorageAvatarWorkspaceUseCase;
import com.norrirel.domain.usecase.base.workspaceManager.UpdateLocalWorkspaceUseCase;
import com.norrirel.domain.usecase.task.pusher.DetachAssigneePusherTaskUseCase;
import com.norrirel.domain.usecase.task.pusher.UpdateTaskDataPusherUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Implements dagger.MembersInjector, so code that knows only the generic interface can inject an
 * instance. This class never constructs a PusherService; it only receives one that already exists.
 */
public final class PusherService_MembersInjector implements MembersInjector<PusherService> {
  /**
   * Each field holds a provider rather than a value, so nothing is resolved until injectMembers
   * runs, and every run asks again. Whether repeated calls return the same object depends on how
   * the binding is scoped, not on this class.
   */
  private final Provider<GetUserIdUseCase> getUserIdUseCaseProvider;

  private final Provider<GetIsDevAppUseCase> getIsDevAppUseCaseProvider;

  private final Provider<GetAccessTokenUseCase> getAccessTokenUseCaseProvider;

  private final Provider<SetXSocketIDUserUseCase> setXSocketIDUserUseCaseProvider;

  /**
   * Unlike the other fields, this one lacks the Provider suffix, but it is still a
   * Provider<TransactionDataProvider>. It also has the same name as the PusherService field it
   * feeds.
   */
  private final Provider<TransactionDataProvider> transactionDataProvider;

  private final Provider<DeleteLocalTaskUseCase> deleteLocalTaskUseCaseProvider;

  private final Provider<UpdateTaskDataPusherUseCase> updateTaskDataPusherUseCaseProvider;

  private final Provider<DetachAssigneePusherTaskUseCase> detachAssigneePusherTaskUseCaseProvider;

  private final Provider<DeleteLocalWorkspaceUseCase> deleteLocalWorkspaceUseCaseProvider;

  private final Provider<UpdateLocalWorkspaceUseCase> updateLocalWorkspaceUseCaseProvider;

  private final Provider<DeleteLocalProjectUseCase> deleteLocalProjectUseCaseProvider;

  private final Provider<SetAvatarUserUseCase> setAvatarUserUseCaseProvider;

  private final Provider<UpdateUserPusherUseCase> updateUserPusherUseCaseProvider;

  private final Provider<SetStorageAvatarWorkspaceUseCase> setStorageAvatarWorkspaceUseCaseProvider;

  private final Provider<GetStorageWorkspaceIdUseCase> getStorageWorkspaceIdUseCaseProvider;

  /**
   * Providers are stored as given, with no null check. A null provider does not fail here; it
   * fails later with a NullPointerException when injectMembers calls its get().
   */
  public PusherService_MembersInjector(Provider<GetUserIdUseCase> getUserIdUseCaseProvider,
      Provider<GetIsDevAppUseCase> getIsDevAppUseCaseProvider,
      Provider<GetAccessTokenUseCase> getAccessTokenUseCaseProvider,
      Provider<SetXSocketIDUserUseCase> setXSocketIDUserUseCaseProvider,
      Provider<TransactionDataProvider> transactionDataProvider,
      Provider<DeleteLocalTaskUseCase> deleteLocalTaskUseCaseProvider,
      Provider<UpdateTaskDataPusherUseCase> updateTaskDataPusherUseCaseProvider,
      Provider<DetachAssigneePusherTaskUseCase> detachAssigneePusherTaskUseCaseProvider,
      Provider<DeleteLocalWorkspaceUseCase> deleteLocalWorkspaceUseCaseProvider,
      Provider<UpdateLocalWorkspaceUseCase> updateLocalWorkspaceUseCaseProvider,
      Provider<DeleteLocalProjectUseCase> deleteLocalProjectUseCaseProvider,
      Provider<SetAvatarUserUseCase> setAvatarUserUseCaseProvider,
      Provider<UpdateUserPusherUseCase> updateUserPusherUseCaseProvider,
      Provider<SetStorageAvatarWorkspaceUseCase> setStorageAvatarWorkspaceUseCaseProvider,
      Provider<GetStorageWorkspaceIdUseCase> getStorageWorkspaceIdUseCaseProvider) {
    this.getUserIdUseCaseProvider = getUserIdUseCaseProvider;
    this.getIsDevAppUseCaseProvider = getIsDevAppUseCaseProvider;
    this.getAccessTokenUseCaseProvider = getAccessTokenUseCaseProvider;
    this.setXSocketIDUserUseCaseProvider = setXSocketIDUserUseCaseProvider;
    this.transactionDataProvider = transactionDataProvider;
    this.deleteLocalTaskUseCaseProvider = deleteLocalTaskUseCaseProvider;
    this.updateTaskDataPusherUseCaseProvider = updateTaskDataPusherUseCaseProvider;
    this.detachAssigneePusherTaskUseCaseProvider = detachAssigneePusherTaskUseCaseProvider;
    this.deleteLocalWorkspaceUseCaseProvider = deleteLocalWorkspaceUseCaseProvider;
    this.updateLocalWorkspaceUseCaseProvider = updateLocalWorkspaceUseCaseProvider;
    this.deleteLocalProjectUseCaseProvider = deleteLocalProjectUseCaseProvider;
    this.setAvatarUserUseCaseProvider = setAvatarUserUseCaseProvider;
    this.updateUserPusherUseCaseProvider = updateUserPusherUseCaseProvider;
    this.setStorageAvatarWorkspaceUseCaseProvider = setStorageAvatarWorkspaceUseCaseProvider;
    this.getStorageWorkspaceIdUseCaseProvider = getStorageWorkspaceIdUseCaseProvider;
  }

  /**
   * Only forwards to the constructor. Each of the fifteen parameters is a Provider of a distinct
   * type, so passing two arguments in swapped positions will not compile. Adding a dependency
   * means adding a field, a parameter here and in the constructor, a line in injectMembers, and a
   * setter.
   */
  public static MembersInjector<PusherService> create(
      Provider<GetUserIdUseCase> getUserIdUseCaseProvider,
      Provider<GetIsDevAppUseCase> getIsDevAppUseCaseProvider,
      Provider<GetAccessTokenUseCase> getAccessTokenUseCaseProvider,
      Provider<SetXSocketIDUserUseCase> setXSocketIDUserUseCaseProvider,
      Provider<TransactionDataProvider> transactionDataProvider,
      Provider<DeleteLocalTaskUseCase> deleteLocalTaskUseCaseProvider,
      Provider<UpdateTaskDataPusherUseCase> updateTaskDataPusherUseCaseProvider,
      Provider<DetachAssigneePusherTaskUseCase> detachAssigneePusherTaskUseCaseProvider,
      Provider<DeleteLocalWorkspaceUseCase> deleteLocalWorkspaceUseCaseProvider,
      Provider<UpdateLocalWorkspaceUseCase> updateLocalWorkspaceUseCaseProvider,
      Provider<DeleteLocalProjectUseCase> deleteLocalProjectUseCaseProvider,
      Provider<SetAvatarUserUseCase> setAvatarUserUseCaseProvider,
      Provider<UpdateUserPusherUseCase> updateUserPusherUseCaseProvider,
      Provider<SetStorageAvatarWorkspaceUseCase> setStorageAvatarWorkspaceUseCaseProvider,
      Provider<GetStorageWorkspaceIdUseCase> getStorageWorkspaceIdUseCaseProvider) {
    return new PusherService_MembersInjector(getUserIdUseCaseProvider, getIsDevAppUseCaseProvider, getAccessTokenUseCaseProvider, setXSocketIDUserUseCaseProvider, transactionDataProvider, deleteLocalTaskUseCaseProvider, updateTaskDataPusherUseCaseProvider, detachAssigneePusherTaskUseCaseProvider, deleteLocalWorkspaceUseCaseProvider, updateLocalWorkspaceUseCaseProvider, deleteLocalProjectUseCaseProvider, setAvatarUserUseCaseProvider, updateUserPusherUseCaseProvider, setStorageAvatarWorkspaceUseCaseProvider, getStorageWorkspaceIdUseCaseProvider);
  }

  /**
   * For each dependency, calls get() on its provider and passes the result to the static setter
   * for that field. If any get() throws, the fields written before it keep their new values and
   * the rest keep their old ones, so the instance can end up partly injected. Calling this twice
   * replaces every field with fresh provider results.
   */
  @Override
  public void injectMembers(PusherService instance) {
    // No setter reads another field, so this order matters only in one case: it decides which
    // fields are already set when a later get() fails.
    injectGetUserIdUseCase(instance, getUserIdUseCaseProvider.get());
    injectGetIsDevAppUseCase(instance, getIsDevAppUseCaseProvider.get());
    injectGetAccessTokenUseCase(instance, getAccessTokenUseCaseProvider.get());
    injectSetXSocketIDUserUseCase(instance, setXSocketIDUserUseCaseProvider.get());
    // The receiver here is this class's provider field, and the value written is whatever its
    // get() returns. The target field in PusherService has the same name.
    injectTransactionDataProvider(instance, transactionDataProvider.get());
    injectDeleteLocalTaskUseCase(instance, deleteLocalTaskUseCaseProvider.get());
    injectUpdateTaskDataPusherUseCase(instance, updateTaskDataPusherUseCaseProvider.get());
    injectDetachAssigneePusherTaskUseCase(instance, detachAssigneePusherTaskUseCaseProvider.get());
    injectDeleteLocalWorkspaceUseCase(instance, deleteLocalWorkspaceUseCaseProvider.get());
    injectUpdateLocalWorkspaceUseCase(instance, updateLocalWorkspaceUseCaseProvider.get());
    injectDeleteLocalProjectUseCase(instance, deleteLocalProjectUseCaseProvider.get());
    injectSetAvatarUserUseCase(instance, setAvatarUserUseCaseProvider.get());
    injectUpdateUserPusherUseCase(instance, updateUserPusherUseCaseProvider.get());
    injectSetStorageAvatarWorkspaceUseCase(instance, setStorageAvatarWorkspaceUseCaseProvider.get());
    injectGetStorageWorkspaceIdUseCase(instance, getStorageWorkspaceIdUseCaseProvider.get());
  }

  /**
   * Each static setter writes one PusherService field directly. Those fields must therefore be
   * visible from this package and not private; making one private breaks compilation here.
   */
  public static void injectGetUserIdUseCase(PusherService instance,
      GetUserIdUseCase getUserIdUseCase) {
    // Stores the argument as is, with no null check, so a null value lands in the field unchanged.
    instance.getUserIdUseCase = getUserIdUseCase;
  }

  /**
   * Setters take values that are already resolved, not providers. A caller can therefore set a
   * single field without building a MembersInjector, and injectMembers goes through the same
   * setters, which keeps one write path per field.
   */
  public static void injectGetIsDevAppUseCase(PusherService instance,
      GetIsDevAppUseCase getIsDevAppUseCase) {
    instance.getIsDevAppUseCase = getIsDevAppUseCase;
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
    // Overwrites any TransactionDataProvider already held by the instance; the previous object is
    // simply dropped, with no cleanup call.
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
    // Like every setter here, this is a plain field assignment with no locking. A PusherService
    // being read on another thread during injection could see some fields updated and others not.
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
    // Writing the same field again replaces the earlier value, so calling a setter after
    // injectMembers overrides what the provider supplied.
    instance.deleteLocalProjectUseCase = deleteLocalProjectUseCase;
  }

  public static void injectSetAvatarUserUseCase(PusherService instance,
      SetAvatarUserUseCase setAvatarUserUseCase) {
    instance.setAvatarUserUseCase = setAvatarUserUseCase;
  }

  public static void injectUpdateUserPusherUseCase(PusherService instance,
      UpdateUserPusherUseCase updateUserPusherUseCase) {
    instance.updateUserPusherUseCase = updateUserPusherUseCase;
  }

  public static void injectSetStorageAvatarWorkspaceUseCase(PusherService instance,
      SetStorageAvatarWorkspaceUseCase setStorageAvatarWorkspaceUseCase) {
    // Every setter is public and static, so any code that can see this class can replace this
    // field on any PusherService it holds.
    instance.setStorageAvatarWorkspaceUseCase = setStorageAvatarWorkspaceUseCase;
  }

  public static void injectGetStorageWorkspaceIdUseCase(PusherService instance,
      GetStorageWorkspaceIdUseCase getStorageWorkspaceIdUseCase) {
    // This is the last field injectMembers writes. Once that call returns normally, all fifteen
    // fields hold the values their providers returned on this run.
    instance.getStorageWorkspaceIdUseCase = getStorageWorkspaceIdUseCase;
  }
}
