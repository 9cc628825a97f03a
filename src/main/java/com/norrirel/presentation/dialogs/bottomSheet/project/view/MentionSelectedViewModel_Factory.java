/*
 * Builds MentionSelectedViewModel instances from four use-case providers. The constructor only
 * stores the providers. Nothing is resolved until get(), which pulls one instance from each
 * provider and hands them to newInstance. The argument order is storage workspace id, projects by
 * workspace, team workspace, then local knowledge-base articles. Each get() call constructs a new
 * view model, because newInstance always uses the constructor directly. All four dependencies must
 * be bindable for the view model to be created.
 */
package com.norrirel.presentation.dialogs.bottomSheet.project.view;

import com.norrirel.domain.usecase.base.account.GetArticlesLocalKnowledgeBaseUseCase;
import com.norrirel.domain.usecase.base.account.GetProjectsByWorkspaceUseCase;
import com.norrirel.domain.usecase.base.teamWorkspace.GetTeamWorkspaceUseCase;
import com.norrirel.domain.usecase.base.workspaceManager.GetStorageWorkspaceIdUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MentionSelectedViewModel_Factory implements Factory<MentionSelectedViewModel> {
  /**
   * This field holds a GetStorageWorkspaceIdUseCase provider, although its name is shorter than
   * the type. Its value becomes the first constructor argument.
   */
  private final Provider<GetStorageWorkspaceIdUseCase> getWorkspaceIdUseCaseProvider;

  private final Provider<GetProjectsByWorkspaceUseCase> getProjectsByWorkspaceUseCaseProvider;

  private final Provider<GetTeamWorkspaceUseCase> getTeamWorkspaceUseCaseProvider;

  private final Provider<GetArticlesLocalKnowledgeBaseUseCase> getArticlesLocalKnowledgeBaseUseCaseProvider;

  /**
   * The constructor only stores the providers. Nothing is built until get().
   */
  public MentionSelectedViewModel_Factory(
      Provider<GetStorageWorkspaceIdUseCase> getWorkspaceIdUseCaseProvider,
      Provider<GetProjectsByWorkspaceUseCase> getProjectsByWorkspaceUseCaseProvider,
      Provider<GetTeamWorkspaceUseCase> getTeamWorkspaceUseCaseProvider,
      Provider<GetArticlesLocalKnowledgeBaseUseCase> getArticlesLocalKnowledgeBaseUseCaseProvider) {
    this.getWorkspaceIdUseCaseProvider = getWorkspaceIdUseCaseProvider;
    this.getProjectsByWorkspaceUseCaseProvider = getProjectsByWorkspaceUseCaseProvider;
    this.getTeamWorkspaceUseCaseProvider = getTeamWorkspaceUseCaseProvider;
    this.getArticlesLocalKnowledgeBaseUseCaseProvider = getArticlesLocalKnowledgeBaseUseCaseProvider;
  }

  @Override
  public MentionSelectedViewModel get() {
    // The providers are resolved left to right. If one of them throws, the later ones are never
    // asked and no view model is created.
    return newInstance(getWorkspaceIdUseCaseProvider.get(), getProjectsByWorkspaceUseCaseProvider.get(), getTeamWorkspaceUseCaseProvider.get(), getArticlesLocalKnowledgeBaseUseCaseProvider.get());
  }

  /**
   * Returns a new factory on each call, unlike the key factory, which hands out one shared
   * instance.
   */
  public static MentionSelectedViewModel_Factory create(
      Provider<GetStorageWorkspaceIdUseCase> getWorkspaceIdUseCaseProvider,
      Provider<GetProjectsByWorkspaceUseCase> getProjectsByWorkspaceUseCaseProvider,
      Provider<GetTeamWorkspaceUseCase> getTeamWorkspaceUseCaseProvider,
      Provider<GetArticlesLocalKnowledgeBaseUseCase> getArticlesLocalKnowledgeBaseUseCaseProvider) {
    return new MentionSelectedViewModel_Factory(getWorkspaceIdUseCaseProvider, getProjectsByWorkspaceUseCaseProvider, getTeamWorkspaceUseCaseProvider, getArticlesLocalKnowledgeBaseUseCaseProvider);
  }

  /**
   * Builds the view model from use cases the caller already holds, skipping the providers. The
   * argument order must match the view model's constructor, and the two workspace-related use
   * cases are easy to swap by mistake.
   */
  public static MentionSelectedViewModel newInstance(
      GetStorageWorkspaceIdUseCase getWorkspaceIdUseCase,
      GetProjectsByWorkspaceUseCase getProjectsByWorkspaceUseCase,
      GetTeamWorkspaceUseCase getTeamWorkspaceUseCase,
      GetArticlesLocalKnowledgeBaseUseCase getArticlesLocalKnowledgeBaseUseCase) {
    return new MentionSelectedViewModel(getWorkspaceIdUseCase, getProjectsByWorkspaceUseCase, getTeamWorkspaceUseCase, getArticlesLocalKnowledgeBaseUseCase);
  }
}
