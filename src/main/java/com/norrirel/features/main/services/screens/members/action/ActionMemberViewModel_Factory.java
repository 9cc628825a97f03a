/*
 * Builds ActionMemberViewModel from its single dependency, the revoke use case. get() takes an
 * instance from the stored Provider on each call and hands it to newInstance, which calls the
 * constructor. create() wraps a provider in a new factory.
 */
package com.norrirel.features.main.services.screens.members.action;

import com.norrirel.domain.usecase.base.teamWorkspace.RevokeUserFromWorkspaceUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ActionMemberViewModel_Factory implements Factory<ActionMemberViewModel> {
  private final Provider<RevokeUserFromWorkspaceUseCase> revokeUserFromWorkspaceUseCaseProvider;

  public ActionMemberViewModel_Factory(
      Provider<RevokeUserFromWorkspaceUseCase> revokeUserFromWorkspaceUseCaseProvider) {
    this.revokeUserFromWorkspaceUseCaseProvider = revokeUserFromWorkspaceUseCaseProvider;
  }

  @Override
  public ActionMemberViewModel get() {
    // The provider is asked again on every get(), so each ViewModel receives whatever instance the
    // provider returns at that point.
    return newInstance(revokeUserFromWorkspaceUseCaseProvider.get());
  }

  public static ActionMemberViewModel_Factory create(
      Provider<RevokeUserFromWorkspaceUseCase> revokeUserFromWorkspaceUseCaseProvider) {
    return new ActionMemberViewModel_Factory(revokeUserFromWorkspaceUseCaseProvider);
  }

  public static ActionMemberViewModel newInstance(
      RevokeUserFromWorkspaceUseCase revokeUserFromWorkspaceUseCase) {
    return new ActionMemberViewModel(revokeUserFromWorkspaceUseCase);
  }
}
