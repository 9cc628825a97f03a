/*
 * Builds InviteWorkspaceViewModel instances for Dagger from eight javax.inject providers, one for
 * each use case the view model takes. The providers are captured once, through create or the
 * constructor, and are resolved only when get runs, so no use case is fetched until a view model
 * is requested. Each get asks every provider for its value in a fixed order and passes the results
 * to newInstance, which calls the view model constructor directly.
 */
package com.norrirel.features.main.invite;

import com.norrirel.domain.usecase.base.account.GetFlowIsDevAppUseCase;
import com.norrirel.domain.usecase.base.workspaceManager.DeleteCodeInvitationLinkUseCase;
import com.norrirel.domain.usecase.base.workspaceManager.GetFlowStorageTariffIdWorkspaceUseCase;
import com.norrirel.domain.usecase.base.workspaceManager.GetFlowStorageWorkspaceIdUseCase;
import com.norrirel.domain.usecase.base.workspaceManager.GetInvitationCodeByWorkspaceIdUseCase;
import com.norrirel.domain.usecase.base.workspaceManager.GetRemoteCodeInvitationLinkUseCase;
import com.norrirel.domain.usecase.base.workspaceManager.GetRemoteTeamByWorkspaceUseCase;
import com.norrirel.domain.usecase.base.workspaceManager.InvitesMembersByWorkspaceUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Serves as Dagger's Provider of InviteWorkspaceViewModel; its only state is the eight final
 * provider references, so it never changes after construction.
 */
public final class InviteWorkspaceViewModel_Factory implements Factory<InviteWorkspaceViewModel> {
  /**
   * Each field holds a provider rather than a use case, so the lookup waits until get and repeats
   * on every call; whether repeated calls give the same use case object depends on how that
   * provider is bound.
   */
  private final Provider<GetFlowStorageTariffIdWorkspaceUseCase> getFlowStorageTariffIdWorkspaceUseCaseProvider;

  private final Provider<GetInvitationCodeByWorkspaceIdUseCase> getInvitationCodeByWorkspaceIdUseCaseProvider;

  private final Provider<GetRemoteCodeInvitationLinkUseCase> getRemoteCodeInvitationLinkUseCaseProvider;

  private final Provider<InvitesMembersByWorkspaceUseCase> invitesMembersByWorkspaceUseCaseProvider;

  private final Provider<DeleteCodeInvitationLinkUseCase> deleteCodeInvitationLinkUseCaseProvider;

  private final Provider<GetFlowStorageWorkspaceIdUseCase> getFlowStorageWorkspaceIdUseCaseProvider;

  private final Provider<GetRemoteTeamByWorkspaceUseCase> getRemoteTeamByWorkspaceUseCaseProvider;

  private final Provider<GetFlowIsDevAppUseCase> getFlowIsDevAppUseCaseProvider;

  /**
   * Stores the providers exactly as passed; none is checked, so a null provider fails only when
   * get dereferences it.
   */
  public InviteWorkspaceViewModel_Factory(
      Provider<GetFlowStorageTariffIdWorkspaceUseCase> getFlowStorageTariffIdWorkspaceUseCaseProvider,
      Provider<GetInvitationCodeByWorkspaceIdUseCase> getInvitationCodeByWorkspaceIdUseCaseProvider,
      Provider<GetRemoteCodeInvitationLinkUseCase> getRemoteCodeInvitationLinkUseCaseProvider,
      Provider<InvitesMembersByWorkspaceUseCase> invitesMembersByWorkspaceUseCaseProvider,
      Provider<DeleteCodeInvitationLinkUseCase> deleteCodeInvitationLinkUseCaseProvider,
      Provider<GetFlowStorageWorkspaceIdUseCase> getFlowStorageWorkspaceIdUseCaseProvider,
      Provider<GetRemoteTeamByWorkspaceUseCase> getRemoteTeamByWorkspaceUseCaseProvider,
      Provider<GetFlowIsDevAppUseCase> getFlowIsDevAppUseCaseProvider) {
    this.getFlowStorageTariffIdWorkspaceUseCaseProvider = getFlowStorageTariffIdWorkspaceUseCaseProvider;
    this.getInvitationCodeByWorkspaceIdUseCaseProvider = getInvitationCodeByWorkspaceIdUseCaseProvider;
    this.getRemoteCodeInvitationLinkUseCaseProvider = getRemoteCodeInvitationLinkUseCaseProvider;
    this.invitesMembersByWorkspaceUseCaseProvider = invitesMembersByWorkspaceUseCaseProvider;
    this.deleteCodeInvitationLinkUseCaseProvider = deleteCodeInvitationLinkUseCaseProvider;
    this.getFlowStorageWorkspaceIdUseCaseProvider = getFlowStorageWorkspaceIdUseCaseProvider;
    this.getRemoteTeamByWorkspaceUseCaseProvider = getRemoteTeamByWorkspaceUseCaseProvider;
    this.getFlowIsDevAppUseCaseProvider = getFlowIsDevAppUseCaseProvider;
  }

  /**
   * Returns a new view model on every call because newInstance always uses new; keeping one shared
   * instance is the caller's job.
   */
  @Override
  public InviteWorkspaceViewModel get() {
    // Provider calls run left to right in the view model constructor's parameter order. If a
    // provider throws, the constructor never runs. A change to that constructor must be made here
    // and in the fields, the constructor, create and newInstance in the same position.
    return newInstance(getFlowStorageTariffIdWorkspaceUseCaseProvider.get(), getInvitationCodeByWorkspaceIdUseCaseProvider.get(), getRemoteCodeInvitationLinkUseCaseProvider.get(), invitesMembersByWorkspaceUseCaseProvider.get(), deleteCodeInvitationLinkUseCaseProvider.get(), getFlowStorageWorkspaceIdUseCaseProvider.get(), getRemoteTeamByWorkspaceUseCaseProvider.get(), getFlowIsDevAppUseCaseProvider.get());
  }

  /**
   * Static way to build the factory; it only forwards the providers to the constructor in the same
   * order.
   */
  public static InviteWorkspaceViewModel_Factory create(
      Provider<GetFlowStorageTariffIdWorkspaceUseCase> getFlowStorageTariffIdWorkspaceUseCaseProvider,
      Provider<GetInvitationCodeByWorkspaceIdUseCase> getInvitationCodeByWorkspaceIdUseCaseProvider,
      Provider<GetRemoteCodeInvitationLinkUseCase> getRemoteCodeInvitationLinkUseCaseProvider,
      Provider<InvitesMembersByWorkspaceUseCase> invitesMembersByWorkspaceUseCaseProvider,
      Provider<DeleteCodeInvitationLinkUseCase> deleteCodeInvitationLinkUseCaseProvider,
      Provider<GetFlowStorageWorkspaceIdUseCase> getFlowStorageWorkspaceIdUseCaseProvider,
      Provider<GetRemoteTeamByWorkspaceUseCase> getRemoteTeamByWorkspaceUseCaseProvider,
      Provider<GetFlowIsDevAppUseCase> getFlowIsDevAppUseCaseProvider) {
    return new InviteWorkspaceViewModel_Factory(getFlowStorageTariffIdWorkspaceUseCaseProvider, getInvitationCodeByWorkspaceIdUseCaseProvider, getRemoteCodeInvitationLinkUseCaseProvider, invitesMembersByWorkspaceUseCaseProvider, deleteCodeInvitationLinkUseCaseProvider, getFlowStorageWorkspaceIdUseCaseProvider, getRemoteTeamByWorkspaceUseCaseProvider, getFlowIsDevAppUseCaseProvider);
  }

  /**
   * Creates the view model from use cases that are already resolved and skips every provider
   * lookup, for callers such as tests that hold the dependencies themselves.
   */
  public static InviteWorkspaceViewModel newInstance(
      GetFlowStorageTariffIdWorkspaceUseCase getFlowStorageTariffIdWorkspaceUseCase,
      GetInvitationCodeByWorkspaceIdUseCase getInvitationCodeByWorkspaceIdUseCase,
      GetRemoteCodeInvitationLinkUseCase getRemoteCodeInvitationLinkUseCase,
      InvitesMembersByWorkspaceUseCase invitesMembersByWorkspaceUseCase,
      DeleteCodeInvitationLinkUseCase deleteCodeInvitationLinkUseCase,
      GetFlowStorageWorkspaceIdUseCase getFlowStorageWorkspaceIdUseCase,
      GetRemoteTeamByWorkspaceUseCase getRemoteTeamByWorkspaceUseCase,
      GetFlowIsDevAppUseCase getFlowIsDevAppUseCase) {
    return new InviteWorkspaceViewModel(getFlowStorageTariffIdWorkspaceUseCase, getInvitationCodeByWorkspaceIdUseCase, getRemoteCodeInvitationLinkUseCase, invitesMembersByWorkspaceUseCase, deleteCodeInvitationLinkUseCase, getFlowStorageWorkspaceIdUseCase, getRemoteTeamByWorkspaceUseCase, getFlowIsDevAppUseCase);
  }
}
