/*
 * Builds DocumentRepresentationViewModel instances for Dagger from fourteen providers, one for
 * each use case the view model's constructor takes. The providers are stored when the factory is
 * created and resolved only inside get, so every use case is looked up when a view model is
 * requested, not when the graph is built. get resolves all fourteen in constructor order and hands
 * them to newInstance, which makes the plain constructor call. Callers that already hold resolved
 * use cases can call newInstance alone, and create is the static way to build the factory itself.
 */
package com.norrirel.features.main.knowledge_base.document.screens.main;

import com.norrirel.domain.usecase.base.account.ChangeTitleArticleKnowledgeBaseUseCase;
import com.norrirel.domain.usecase.base.account.GetArticleKnowledgeBaseUseCase;
import com.norrirel.domain.usecase.base.account.GetFlowAccessTokenUseCase;
import com.norrirel.domain.usecase.base.account.GetFlowDocumentKnowledgeBaseUseCase;
import com.norrirel.domain.usecase.base.account.GetFlowStorageDocumentIdKnowledgeBaseUseCase;
import com.norrirel.domain.usecase.base.account.GetFlowStorageDocumentShareKeyLinkKnowledgeBaseUseCase;
import com.norrirel.domain.usecase.base.account.GetIsDevAppUseCase;
import com.norrirel.domain.usecase.base.account.SetArticleIdKnowledgeBaseUseCase;
import com.norrirel.domain.usecase.base.authorization.GetEncryptedTokenUseCase;
import com.norrirel.domain.usecase.base.settings.GetFlowThemeStyleSettingsUseCase;
import com.norrirel.domain.usecase.base.workspaceManager.GetFlowStorageWorkspaceIdUseCase;
import com.norrirel.domain.usecase.knowledgeBase.ChangeAvatarKnowledgeBaseUseCase;
import com.norrirel.domain.usecase.knowledgeBase.ChangeCoverKnowledgeBaseUseCase;
import com.norrirel.domain.usecase.knowledgeBase.DeleteCoverKnowledgeBaseUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Serves as Dagger's Provider of DocumentRepresentationViewModel; its only state is the fourteen
 * final provider references set in the constructor, so nothing changes after construction.
 */
public final class DocumentRepresentationViewModel_Factory implements Factory<DocumentRepresentationViewModel> {
  /**
   * InviteWorkspaceViewModel_Factory asks for this same type, GetFlowStorageWorkspaceIdUseCase, so
   * both view models draw it from one binding. Whether they receive the same object depends on
   * that binding's scope.
   */
  private final Provider<GetFlowStorageWorkspaceIdUseCase> getFlowStorageWorkspaceIdUseCaseProvider;

  private final Provider<GetFlowStorageDocumentIdKnowledgeBaseUseCase> getFlowStorageDocumentIdKnowledgeBaseUseCaseProvider;

  private final Provider<GetFlowDocumentKnowledgeBaseUseCase> getFlowDocumentKnowledgeBaseUseCaseProvider;

  private final Provider<GetEncryptedTokenUseCase> getEncryptedTokenUseCaseProvider;

  private final Provider<ChangeTitleArticleKnowledgeBaseUseCase> changeTitleArticleKnowledgeBaseUseCaseProvider;

  private final Provider<SetArticleIdKnowledgeBaseUseCase> setArticleIdKnowledgeBaseUseCaseProvider;

  private final Provider<GetFlowThemeStyleSettingsUseCase> getFlowThemeStyleSettingsUseCaseProvider;

  private final Provider<GetFlowAccessTokenUseCase> getFlowAccessTokenUseCaseProvider;

  private final Provider<ChangeAvatarKnowledgeBaseUseCase> changeAvatarKnowledgeBaseUseCaseProvider;

  private final Provider<ChangeCoverKnowledgeBaseUseCase> changeCoverKnowledgeBaseUseCaseProvider;

  private final Provider<DeleteCoverKnowledgeBaseUseCase> deleteCoverKnowledgeBaseUseCaseProvider;

  /**
   * This provider is typed GetIsDevAppUseCase, not the GetFlowIsDevAppUseCase the invite factory
   * uses, so the two bindings are separate and cannot stand in for each other.
   */
  private final Provider<GetIsDevAppUseCase> getIsDevAppUseCaseProvider;

  private final Provider<GetArticleKnowledgeBaseUseCase> getArticleKnowledgeBaseUseCaseProvider;

  private final Provider<GetFlowStorageDocumentShareKeyLinkKnowledgeBaseUseCase> getFlowStorageDocumentShareKeyLinkKnowledgeBaseUseCaseProvider;

  /**
   * Parameter order decides which field each provider lands in. Every parameter has a distinct
   * Provider type, so passing them in the wrong order fails to compile instead of wiring the wrong
   * use case. Nothing is checked for null here, so a null provider fails only later, in get.
   */
  public DocumentRepresentationViewModel_Factory(
      Provider<GetFlowStorageWorkspaceIdUseCase> getFlowStorageWorkspaceIdUseCaseProvider,
      Provider<GetFlowStorageDocumentIdKnowledgeBaseUseCase> getFlowStorageDocumentIdKnowledgeBaseUseCaseProvider,
      Provider<GetFlowDocumentKnowledgeBaseUseCase> getFlowDocumentKnowledgeBaseUseCaseProvider,
      Provider<GetEncryptedTokenUseCase> getEncryptedTokenUseCaseProvider,
      Provider<ChangeTitleArticleKnowledgeBaseUseCase> changeTitleArticleKnowledgeBaseUseCaseProvider,
      Provider<SetArticleIdKnowledgeBaseUseCase> setArticleIdKnowledgeBaseUseCaseProvider,
      Provider<GetFlowThemeStyleSettingsUseCase> getFlowThemeStyleSettingsUseCaseProvider,
      Provider<GetFlowAccessTokenUseCase> getFlowAccessTokenUseCaseProvider,
      Provider<ChangeAvatarKnowledgeBaseUseCase> changeAvatarKnowledgeBaseUseCaseProvider,
      Provider<ChangeCoverKnowledgeBaseUseCase> changeCoverKnowledgeBaseUseCaseProvider,
      Provider<DeleteCoverKnowledgeBaseUseCase> deleteCoverKnowledgeBaseUseCaseProvider,
      Provider<GetIsDevAppUseCase> getIsDevAppUseCaseProvider,
      Provider<GetArticleKnowledgeBaseUseCase> getArticleKnowledgeBaseUseCaseProvider,
      Provider<GetFlowStorageDocumentShareKeyLinkKnowledgeBaseUseCase> getFlowStorageDocumentShareKeyLinkKnowledgeBaseUseCaseProvider) {
    this.getFlowStorageWorkspaceIdUseCaseProvider = getFlowStorageWorkspaceIdUseCaseProvider;
    this.getFlowStorageDocumentIdKnowledgeBaseUseCaseProvider = getFlowStorageDocumentIdKnowledgeBaseUseCaseProvider;
    this.getFlowDocumentKnowledgeBaseUseCaseProvider = getFlowDocumentKnowledgeBaseUseCaseProvider;
    this.getEncryptedTokenUseCaseProvider = getEncryptedTokenUseCaseProvider;
    this.changeTitleArticleKnowledgeBaseUseCaseProvider = changeTitleArticleKnowledgeBaseUseCaseProvider;
    this.setArticleIdKnowledgeBaseUseCaseProvider = setArticleIdKnowledgeBaseUseCaseProvider;
    this.getFlowThemeStyleSettingsUseCaseProvider = getFlowThemeStyleSettingsUseCaseProvider;
    this.getFlowAccessTokenUseCaseProvider = getFlowAccessTokenUseCaseProvider;
    this.changeAvatarKnowledgeBaseUseCaseProvider = changeAvatarKnowledgeBaseUseCaseProvider;
    this.changeCoverKnowledgeBaseUseCaseProvider = changeCoverKnowledgeBaseUseCaseProvider;
    this.deleteCoverKnowledgeBaseUseCaseProvider = deleteCoverKnowledgeBaseUseCaseProvider;
    this.getIsDevAppUseCaseProvider = getIsDevAppUseCaseProvider;
    this.getArticleKnowledgeBaseUseCaseProvider = getArticleKnowledgeBaseUseCaseProvider;
    this.getFlowStorageDocumentShareKeyLinkKnowledgeBaseUseCaseProvider = getFlowStorageDocumentShareKeyLinkKnowledgeBaseUseCaseProvider;
  }

  /**
   * Produces a fresh view model on each call because newInstance always uses new; keeping a single
   * instance is left to whoever calls get.
   */
  @Override
  public DocumentRepresentationViewModel get() {
    // Each provider.get() runs in argument order, from GetFlowStorageWorkspaceIdUseCase first to
    // GetFlowStorageDocumentShareKeyLinkKnowledgeBaseUseCase last. An exception from any of them
    // ends the call before the constructor runs. Adding a fifteenth dependency means adding a
    // field, a parameter at the same position in the constructor and create, a provider.get()
    // here, and a parameter in newInstance, all matching the view model constructor.
    return newInstance(getFlowStorageWorkspaceIdUseCaseProvider.get(), getFlowStorageDocumentIdKnowledgeBaseUseCaseProvider.get(), getFlowDocumentKnowledgeBaseUseCaseProvider.get(), getEncryptedTokenUseCaseProvider.get(), changeTitleArticleKnowledgeBaseUseCaseProvider.get(), setArticleIdKnowledgeBaseUseCaseProvider.get(), getFlowThemeStyleSettingsUseCaseProvider.get(), getFlowAccessTokenUseCaseProvider.get(), changeAvatarKnowledgeBaseUseCaseProvider.get(), changeCoverKnowledgeBaseUseCaseProvider.get(), deleteCoverKnowledgeBaseUseCaseProvider.get(), getIsDevAppUseCaseProvider.get(), getArticleKnowledgeBaseUseCaseProvider.get(), getFlowStorageDocumentShareKeyLinkKnowledgeBaseUseCaseProvider.get());
  }

  /**
   * Forwards the fourteen providers unchanged to the constructor and caches nothing, so each call
   * returns a new factory.
   */
  public static DocumentRepresentationViewModel_Factory create(
      Provider<GetFlowStorageWorkspaceIdUseCase> getFlowStorageWorkspaceIdUseCaseProvider,
      Provider<GetFlowStorageDocumentIdKnowledgeBaseUseCase> getFlowStorageDocumentIdKnowledgeBaseUseCaseProvider,
      Provider<GetFlowDocumentKnowledgeBaseUseCase> getFlowDocumentKnowledgeBaseUseCaseProvider,
      Provider<GetEncryptedTokenUseCase> getEncryptedTokenUseCaseProvider,
      Provider<ChangeTitleArticleKnowledgeBaseUseCase> changeTitleArticleKnowledgeBaseUseCaseProvider,
      Provider<SetArticleIdKnowledgeBaseUseCase> setArticleIdKnowledgeBaseUseCaseProvider,
      Provider<GetFlowThemeStyleSettingsUseCase> getFlowThemeStyleSettingsUseCaseProvider,
      Provider<GetFlowAccessTokenUseCase> getFlowAccessTokenUseCaseProvider,
      Provider<ChangeAvatarKnowledgeBaseUseCase> changeAvatarKnowledgeBaseUseCaseProvider,
      Provider<ChangeCoverKnowledgeBaseUseCase> changeCoverKnowledgeBaseUseCaseProvider,
      Provider<DeleteCoverKnowledgeBaseUseCase> deleteCoverKnowledgeBaseUseCaseProvider,
      Provider<GetIsDevAppUseCase> getIsDevAppUseCaseProvider,
      Provider<GetArticleKnowledgeBaseUseCase> getArticleKnowledgeBaseUseCaseProvider,
      Provider<GetFlowStorageDocumentShareKeyLinkKnowledgeBaseUseCase> getFlowStorageDocumentShareKeyLinkKnowledgeBaseUseCaseProvider) {
    return new DocumentRepresentationViewModel_Factory(getFlowStorageWorkspaceIdUseCaseProvider, getFlowStorageDocumentIdKnowledgeBaseUseCaseProvider, getFlowDocumentKnowledgeBaseUseCaseProvider, getEncryptedTokenUseCaseProvider, changeTitleArticleKnowledgeBaseUseCaseProvider, setArticleIdKnowledgeBaseUseCaseProvider, getFlowThemeStyleSettingsUseCaseProvider, getFlowAccessTokenUseCaseProvider, changeAvatarKnowledgeBaseUseCaseProvider, changeCoverKnowledgeBaseUseCaseProvider, deleteCoverKnowledgeBaseUseCaseProvider, getIsDevAppUseCaseProvider, getArticleKnowledgeBaseUseCaseProvider, getFlowStorageDocumentShareKeyLinkKnowledgeBaseUseCaseProvider);
  }

  /**
   * Builds the view model from use cases already in hand and skips every provider, for example in
   * a test. The arguments pass through as received; nothing here checks or converts them.
   */
  public static DocumentRepresentationViewModel newInstance(
      GetFlowStorageWorkspaceIdUseCase getFlowStorageWorkspaceIdUseCase,
      GetFlowStorageDocumentIdKnowledgeBaseUseCase getFlowStorageDocumentIdKnowledgeBaseUseCase,
      GetFlowDocumentKnowledgeBaseUseCase getFlowDocumentKnowledgeBaseUseCase,
      GetEncryptedTokenUseCase getEncryptedTokenUseCase,
      ChangeTitleArticleKnowledgeBaseUseCase changeTitleArticleKnowledgeBaseUseCase,
      SetArticleIdKnowledgeBaseUseCase setArticleIdKnowledgeBaseUseCase,
      GetFlowThemeStyleSettingsUseCase getFlowThemeStyleSettingsUseCase,
      GetFlowAccessTokenUseCase getFlowAccessTokenUseCase,
      ChangeAvatarKnowledgeBaseUseCase changeAvatarKnowledgeBaseUseCase,
      ChangeCoverKnowledgeBaseUseCase changeCoverKnowledgeBaseUseCase,
      DeleteCoverKnowledgeBaseUseCase deleteCoverKnowledgeBaseUseCase,
      GetIsDevAppUseCase getIsDevAppUseCase, GetArticleKnowledgeBaseUseCase getArticleKnowledgeBaseUseCase,
      GetFlowStorageDocumentShareKeyLinkKnowledgeBaseUseCase getFlowStorageDocumentShareKeyLinkKnowledgeBaseUseCase) {
    return new DocumentRepresentationViewModel(getFlowStorageWorkspaceIdUseCase, getFlowStorageDocumentIdKnowledgeBaseUseCase, getFlowDocumentKnowledgeBaseUseCase, getEncryptedTokenUseCase, changeTitleArticleKnowledgeBaseUseCase, setArticleIdKnowledgeBaseUseCase, getFlowThemeStyleSettingsUseCase, getFlowAccessTokenUseCase, changeAvatarKnowledgeBaseUseCase, changeCoverKnowledgeBaseUseCase, deleteCoverKnowledgeBaseUseCase, getIsDevAppUseCase, getArticleKnowledgeBaseUseCase, getFlowStorageDocumentShareKeyLinkKnowledgeBaseUseCase);
  }
}
