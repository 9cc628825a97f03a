/*
 * Creates ShareDocumentViewModel instances for Dagger from eight use-case providers. The
 * constructor, or the static create that wraps it, stores one Provider per dependency and resolves
 * nothing. Each get() asks every provider for an instance in constructor order and hands the
 * results to newInstance, which calls the view model constructor directly. The providers are the
 * only state kept, so each get() builds a new view model. Whether the use cases inside it are
 * shared depends on the providers passed in.
 */
package com.norrirel.features.main.knowledge_base.document.screens.share;

import com.norrirel.domain.usecase.base.account.GetFlowIsDevAppUseCase;
import com.norrirel.domain.usecase.base.account.GetFlowStorageDocumentIdKnowledgeBaseUseCase;
import com.norrirel.domain.usecase.base.account.GetFlowStorageDocumentIsPublicShareLinkKnowledgeBaseUseCase;
import com.norrirel.domain.usecase.base.account.GetFlowStorageDocumentNameKnowledgeBaseUseCase;
import com.norrirel.domain.usecase.base.account.GetFlowStorageDocumentShareKeyLinkKnowledgeBaseUseCase;
import com.norrirel.domain.usecase.base.account.UpdateSharingDocumentUseCase;
import com.norrirel.domain.usecase.base.analytics.SentEventAnalyticsUseCase;
import com.norrirel.domain.usecase.base.workspaceManager.GetFlowStorageWorkspaceIdUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShareDocumentViewModel_Factory implements Factory<ShareDocumentViewModel> {
  /**
   * Providers are stored instead of use-case instances, so the dependencies are looked up each
   * time a view model is built, not once when the factory is made.
   */
  private final Provider<GetFlowStorageWorkspaceIdUseCase> getFlowStorageWorkspaceIdUseCaseProvider;

  private final Provider<GetFlowStorageDocumentIdKnowledgeBaseUseCase> getFlowStorageDocumentIdKnowledgeBaseUseCaseProvider;

  private final Provider<GetFlowStorageDocumentIsPublicShareLinkKnowledgeBaseUseCase> getFlowStorageDocumentIsPublicShareLinkKnowledgeBaseUseCaseProvider;

  private final Provider<UpdateSharingDocumentUseCase> updateSharingDocumentUseCaseProvider;

  private final Provider<GetFlowIsDevAppUseCase> getFlowIsDevAppUseCaseProvider;

  private final Provider<GetFlowStorageDocumentShareKeyLinkKnowledgeBaseUseCase> getFlowStorageDocumentShareKeyLinkKnowledgeBaseUseCaseProvider;

  private final Provider<GetFlowStorageDocumentNameKnowledgeBaseUseCase> getFlowStorageDocumentNameKnowledgeBaseUseCaseProvider;

  private final Provider<SentEventAnalyticsUseCase> sentEventAnalyticsUseCaseProvider;

  /**
   * Only assigns the fields, so a provider that fails or returns null is not noticed until get()
   * runs.
   */
  public ShareDocumentViewModel_Factory(
      Provider<GetFlowStorageWorkspaceIdUseCase> getFlowStorageWorkspaceIdUseCaseProvider,
      Provider<GetFlowStorageDocumentIdKnowledgeBaseUseCase> getFlowStorageDocumentIdKnowledgeBaseUseCaseProvider,
      Provider<GetFlowStorageDocumentIsPublicShareLinkKnowledgeBaseUseCase> getFlowStorageDocumentIsPublicShareLinkKnowledgeBaseUseCaseProvider,
      Provider<UpdateSharingDocumentUseCase> updateSharingDocumentUseCaseProvider,
      Provider<GetFlowIsDevAppUseCase> getFlowIsDevAppUseCaseProvider,
      Provider<GetFlowStorageDocumentShareKeyLinkKnowledgeBaseUseCase> getFlowStorageDocumentShareKeyLinkKnowledgeBaseUseCaseProvider,
      Provider<GetFlowStorageDocumentNameKnowledgeBaseUseCase> getFlowStorageDocumentNameKnowledgeBaseUseCaseProvider,
      Provider<SentEventAnalyticsUseCase> sentEventAnalyticsUseCaseProvider) {
    this.getFlowStorageWorkspaceIdUseCaseProvider = getFlowStorageWorkspaceIdUseCaseProvider;
    this.getFlowStorageDocumentIdKnowledgeBaseUseCaseProvider = getFlowStorageDocumentIdKnowledgeBaseUseCaseProvider;
    this.getFlowStorageDocumentIsPublicShareLinkKnowledgeBaseUseCaseProvider = getFlowStorageDocumentIsPublicShareLinkKnowledgeBaseUseCaseProvider;
    this.updateSharingDocumentUseCaseProvider = updateSharingDocumentUseCaseProvider;
    this.getFlowIsDevAppUseCaseProvider = getFlowIsDevAppUseCaseProvider;
    this.getFlowStorageDocumentShareKeyLinkKnowledgeBaseUseCaseProvider = getFlowStorageDocumentShareKeyLinkKnowledgeBaseUseCaseProvider;
    this.getFlowStorageDocumentNameKnowledgeBaseUseCaseProvider = getFlowStorageDocumentNameKnowledgeBaseUseCaseProvider;
    this.sentEventAnalyticsUseCaseProvider = sentEventAnalyticsUseCaseProvider;
  }

  @Override
  public ShareDocumentViewModel get() {
    // Java evaluates the eight Provider.get() calls left to right, so they resolve in this order.
    // If one of them throws, no view model is created. The eight parameter types all differ, so
    // passing arguments in the wrong order fails to compile.
    return newInstance(getFlowStorageWorkspaceIdUseCaseProvider.get(), getFlowStorageDocumentIdKnowledgeBaseUseCaseProvider.get(), getFlowStorageDocumentIsPublicShareLinkKnowledgeBaseUseCaseProvider.get(), updateSharingDocumentUseCaseProvider.get(), getFlowIsDevAppUseCaseProvider.get(), getFlowStorageDocumentShareKeyLinkKnowledgeBaseUseCaseProvider.get(), getFlowStorageDocumentNameKnowledgeBaseUseCaseProvider.get(), sentEventAnalyticsUseCaseProvider.get());
  }

  /**
   * Equivalent to calling the constructor and adds no caching, so two calls return two separate
   * factories holding the same providers.
   */
  public static ShareDocumentViewModel_Factory create(
      Provider<GetFlowStorageWorkspaceIdUseCase> getFlowStorageWorkspaceIdUseCaseProvider,
      Provider<GetFlowStorageDocumentIdKnowledgeBaseUseCase> getFlowStorageDocumentIdKnowledgeBaseUseCaseProvider,
      Provider<GetFlowStorageDocumentIsPublicShareLinkKnowledgeBaseUseCase> getFlowStorageDocumentIsPublicShareLinkKnowledgeBaseUseCaseProvider,
      Provider<UpdateSharingDocumentUseCase> updateSharingDocumentUseCaseProvider,
      Provider<GetFlowIsDevAppUseCase> getFlowIsDevAppUseCaseProvider,
      Provider<GetFlowStorageDocumentShareKeyLinkKnowledgeBaseUseCase> getFlowStorageDocumentShareKeyLinkKnowledgeBaseUseCaseProvider,
      Provider<GetFlowStorageDocumentNameKnowledgeBaseUseCase> getFlowStorageDocumentNameKnowledgeBaseUseCaseProvider,
      Provider<SentEventAnalyticsUseCase> sentEventAnalyticsUseCaseProvider) {
    return new ShareDocumentViewModel_Factory(getFlowStorageWorkspaceIdUseCaseProvider, getFlowStorageDocumentIdKnowledgeBaseUseCaseProvider, getFlowStorageDocumentIsPublicShareLinkKnowledgeBaseUseCaseProvider, updateSharingDocumentUseCaseProvider, getFlowIsDevAppUseCaseProvider, getFlowStorageDocumentShareKeyLinkKnowledgeBaseUseCaseProvider, getFlowStorageDocumentNameKnowledgeBaseUseCaseProvider, sentEventAnalyticsUseCaseProvider);
  }

  /**
   * Lets a caller that already holds resolved use cases build the view model without going through
   * providers. The arguments go to the ShareDocumentViewModel constructor unchanged and in the
   * same order, so that constructor's signature must match this one.
   */
  public static ShareDocumentViewModel newInstance(
      GetFlowStorageWorkspaceIdUseCase getFlowStorageWorkspaceIdUseCase,
      GetFlowStorageDocumentIdKnowledgeBaseUseCase getFlowStorageDocumentIdKnowledgeBaseUseCase,
      GetFlowStorageDocumentIsPublicShareLinkKnowledgeBaseUseCase getFlowStorageDocumentIsPublicShareLinkKnowledgeBaseUseCase,
      UpdateSharingDocumentUseCase updateSharingDocumentUseCase,
      GetFlowIsDevAppUseCase getFlowIsDevAppUseCase,
      GetFlowStorageDocumentShareKeyLinkKnowledgeBaseUseCase getFlowStorageDocumentShareKeyLinkKnowledgeBaseUseCase,
      GetFlowStorageDocumentNameKnowledgeBaseUseCase getFlowStorageDocumentNameKnowledgeBaseUseCase,
      SentEventAnalyticsUseCase sentEventAnalyticsUseCase) {
    return new ShareDocumentViewModel(getFlowStorageWorkspaceIdUseCase, getFlowStorageDocumentIdKnowledgeBaseUseCase, getFlowStorageDocumentIsPublicShareLinkKnowledgeBaseUseCase, updateSharingDocumentUseCase, getFlowIsDevAppUseCase, getFlowStorageDocumentShareKeyLinkKnowledgeBaseUseCase, getFlowStorageDocumentNameKnowledgeBaseUseCase, sentEventAnalyticsUseCase);
  }
}
