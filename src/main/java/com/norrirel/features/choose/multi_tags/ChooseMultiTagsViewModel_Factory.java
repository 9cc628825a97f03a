/*
 * Produces ChooseMultiTagsViewModel instances for Dagger from two use case providers, one for the
 * remote team of a workspace and one for tags by workspace id. Both providers are stored at
 * construction. get() resolves each one and forwards them to newInstance, which calls the view
 * model constructor, so every request yields a separate view model.
 */
package com.norrirel.features.choose.multi_tags;

import com.norrirel.domain.usecase.base.tag.GetTagsByWorkspaceIdUseCase;
import com.norrirel.domain.usecase.base.workspaceManager.GetRemoteTeamByWorkspaceUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChooseMultiTagsViewModel_Factory implements Factory<ChooseMultiTagsViewModel> {
  private final Provider<GetRemoteTeamByWorkspaceUseCase> getRemoteTeamByWorkspaceUseCaseProvider;

  private final Provider<GetTagsByWorkspaceIdUseCase> getTagsByWorkspaceIdUseCaseProvider;

  public ChooseMultiTagsViewModel_Factory(
      Provider<GetRemoteTeamByWorkspaceUseCase> getRemoteTeamByWorkspaceUseCaseProvider,
      Provider<GetTagsByWorkspaceIdUseCase> getTagsByWorkspaceIdUseCaseProvider) {
    this.getRemoteTeamByWorkspaceUseCaseProvider = getRemoteTeamByWorkspaceUseCaseProvider;
    this.getTagsByWorkspaceIdUseCaseProvider = getTagsByWorkspaceIdUseCaseProvider;
  }

  @Override
  public ChooseMultiTagsViewModel get() {
    // Providers are resolved in constructor parameter order, team use case first and then tags;
    // both are fetched again on every call.
    return newInstance(getRemoteTeamByWorkspaceUseCaseProvider.get(), getTagsByWorkspaceIdUseCaseProvider.get());
  }

  public static ChooseMultiTagsViewModel_Factory create(
      Provider<GetRemoteTeamByWorkspaceUseCase> getRemoteTeamByWorkspaceUseCaseProvider,
      Provider<GetTagsByWorkspaceIdUseCase> getTagsByWorkspaceIdUseCaseProvider) {
    return new ChooseMultiTagsViewModel_Factory(getRemoteTeamByWorkspaceUseCaseProvider, getTagsByWorkspaceIdUseCaseProvider);
  }

  /**
   * Takes already built use cases, so callers can construct the view model without providers.
   */
  public static ChooseMultiTagsViewModel newInstance(
      GetRemoteTeamByWorkspaceUseCase getRemoteTeamByWorkspaceUseCase,
      GetTagsByWorkspaceIdUseCase getTagsByWorkspaceIdUseCase) {
    return new ChooseMultiTagsViewModel(getRemoteTeamByWorkspaceUseCase, getTagsByWorkspaceIdUseCase);
  }
}
