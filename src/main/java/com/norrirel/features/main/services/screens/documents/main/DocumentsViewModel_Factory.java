/*
 * Builds DocumentsViewModel instances for Dagger. It holds one javax.inject.Provider for each of
 * the view model's 29 use case dependencies and resolves all of them whenever an instance is
 * requested. A caller first obtains the factory through create or the constructor, passing every
 * provider. Each later call to get pulls one value from each provider in a fixed order and hands
 * them to newInstance, which calls the view model's constructor. The factory keeps only immutable
 * provider references, so one factory can serve many get calls, and each call yields a separate
 * view model. newInstance can also be called directly with ready-made use cases, bypassing the
 * providers.
 */
package com.norrirel.features.main.services.screens.documents.main;

import com.norrirel.domain.usecase.base.account.CreateArticleKnowledgeBaseUseCase;
import com.norrirel.domain.usecase.base.account.CreateChildrenArticleKnowledgeBaseUseCase;
import com.norrirel.domain.usecase.base.account.GetArticlesKnowledgeBaseUseCase;
import com.norrirel.domain.usecase.base.account.GetChildrenArticlesKnowledgeBaseUseCase;
import com.norrirel.domain.usecase.base.account.GetFavArticlesLocalKnowledgeBaseUseCase;
import com.norrirel.domain.usecase.base.account.GetFlowDocumentExpandedAvailableListKnowledgeBaseUseCase;
import com.norrirel.domain.usecase.base.account.GetFlowDocumentExpandedFavoriteListKnowledgeBaseUseCase;
import com.norrirel.domain.usecase.base.account.GetFlowDocumentExpandedListKnowledgeBaseUseCase;
import com.norrirel.domain.usecase.base.account.GetFlowDocumentExpandedPrivateListKnowledgeBaseUseCase;
import com.norrirel.domain.usecase.base.account.GetFlowIsExpandedAvailableKnowledgeBaseUseCase;
import com.norrirel.domain.usecase.base.account.GetFlowIsExpandedFavoriteKnowledgeBaseUseCase;
import com.norrirel.domain.usecase.base.account.GetFlowIsExpandedPrivateKnowledgeBaseUseCase;
import com.norrirel.domain.usecase.base.account.GetFlowStorageDocumentIdKnowledgeBaseUseCase;
import com.norrirel.domain.usecase.base.account.GetTreeAvailableNodeArticlesKnowledgeBaseUseCase;
import com.norrirel.domain.usecase.base.account.GetTreeNodeArticlesKnowledgeBaseUseCase;
import com.norrirel.domain.usecase.base.account.GetTreePrivateNodeArticlesKnowledgeBaseUseCase;
import com.norrirel.domain.usecase.base.account.MoveArticleUseCase;
import com.norrirel.domain.usecase.base.account.MoveBookmarkUseCase;
import com.norrirel.domain.usecase.base.account.SetArticleIdKnowledgeBaseUseCase;
import com.norrirel.domain.usecase.base.account.SetDocumentExpandedAvailableListKnowledgeBaseUseCase;
import com.norrirel.domain.usecase.base.account.SetDocumentExpandedFavoriteListKnowledgeBaseUseCase;
import com.norrirel.domain.usecase.base.account.SetDocumentExpandedListKnowledgeBaseUseCase;
import com.norrirel.domain.usecase.base.account.SetDocumentExpandedPrivateListKnowledgeBaseUseCase;
import com.norrirel.domain.usecase.base.account.SetIsExpandedAvailableKnowledgeBaseUseCase;
import com.norrirel.domain.usecase.base.account.SetIsExpandedFavoriteKnowledgeBaseUseCase;
import com.norrirel.domain.usecase.base.account.SetIsExpandedPrivateKnowledgeBaseUseCase;
import com.norrirel.domain.usecase.base.account.ToogleFavoriteArticleUseCase;
import com.norrirel.domain.usecase.base.workspaceManager.GetFlowStorageTariffIdWorkspaceUseCase;
import com.norrirel.domain.usecase.base.workspaceManager.GetFlowStorageWorkspaceIdUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implementing dagger.internal.Factory, which extends Provider, lets this object stand wherever a
 * Provider<DocumentsViewModel> is expected. That includes passing it into another factory's
 * constructor the same way the use case providers are passed into this one.
 */
public final class DocumentsViewModel_Factory implements Factory<DocumentsViewModel> {
  /**
   * This field and the 28 below it are final and assigned once in the constructor, so the set of
   * dependencies cannot change after construction. They are read only inside get, and this one
   * supplies the first constructor argument of the view model.
   */
  private final Provider<GetFlowStorageWorkspaceIdUseCase> getFlowStorageWorkspaceIdUseCaseProvider;

  /**
   * Supplies the second argument. Its position in get and newInstance, not its name, is what ties
   * this provider to the view model's second constructor parameter.
   */
  private final Provider<GetFlowStorageDocumentIdKnowledgeBaseUseCase> getFlowStorageDocumentIdUseCaseProvider;

  /**
   * Supplies the third argument, placed between the document id provider and the three tree-node
   * article providers.
   */
  private final Provider<GetChildrenArticlesKnowledgeBaseUseCase> getChildrenArticlesUseCaseProvider;

  /**
   * The plain, Available and Private tree-node article use cases are held side by side and passed
   * as the fourth, fifth and sixth arguments, in that order.
   */
  private final Provider<GetTreeNodeArticlesKnowledgeBaseUseCase> getTreeNodeArticlesKnowledgeBaseUseCaseProvider;

  private final Provider<GetTreeAvailableNodeArticlesKnowledgeBaseUseCase> getTreeAvailableNodeArticlesUseCaseProvider;

  private final Provider<GetTreePrivateNodeArticlesKnowledgeBaseUseCase> getTreePrivateNodeArticlesKnowledgeBaseUseCaseProvider;

  /**
   * Supplies the seventh argument. It is the only use case here whose type name marks it as Local.
   */
  private final Provider<GetFavArticlesLocalKnowledgeBaseUseCase> getFavArticlesLocalKnowledgeBaseUseCaseProvider;

  /**
   * The two create use cases are passed as the eighth and ninth arguments, plain before Children.
   */
  private final Provider<CreateArticleKnowledgeBaseUseCase> createArticleKnowledgeBaseUseCaseProvider;

  private final Provider<CreateChildrenArticleKnowledgeBaseUseCase> createChildrenArticleKnowledgeBaseUseCaseProvider;

  /**
   * Supplies the tenth argument. It is the only setter that sits outside the is-expanded and
   * expanded-list groups further down.
   */
  private final Provider<SetArticleIdKnowledgeBaseUseCase> setArticleIdKnowledgeBaseUseCaseProvider;

  /**
   * Supplies the eleventh argument, directly after the article id setter.
   */
  private final Provider<GetArticlesKnowledgeBaseUseCase> getArticlesKnowledgeBaseUseCaseProvider;

  /**
   * Supplies the twelfth argument. The type name is used exactly as declared in the imported
   * package.
   */
  private final Provider<ToogleFavoriteArticleUseCase> toogleFavoriteArticleUseCaseProvider;

  /**
   * Supplies the thirteenth argument. The two move use cases are not adjacent: the tariff id
   * provider sits between them, and that order must be kept everywhere.
   */
  private final Provider<MoveBookmarkUseCase> moveBookmarkUseCaseProvider;

  /**
   * Supplies the fourteenth argument. Along with the workspace id provider, it is one of only two
   * dependencies imported from the workspaceManager package; the other 27 come from the account
   * package.
   */
  private final Provider<GetFlowStorageTariffIdWorkspaceUseCase> getFlowStorageTariffIdWorkspaceUseCaseProvider;

  /**
   * Supplies the fifteenth argument. It is separated from the bookmark move by the tariff id
   * provider.
   */
  private final Provider<MoveArticleUseCase> moveArticleUseCaseProvider;

  /**
   * The three is-expanded readers for the Private, Available and Favorite sections are arguments
   * sixteen to eighteen. They have no unqualified counterpart, unlike the expanded-list group
   * below.
   */
  private final Provider<GetFlowIsExpandedPrivateKnowledgeBaseUseCase> getFlowIsExpandedPrivateKnowledgeBaseUseCaseProvider;

  private final Provider<GetFlowIsExpandedAvailableKnowledgeBaseUseCase> getFlowIsExpandedAvailableKnowledgeBaseUseCaseProvider;

  private final Provider<GetFlowIsExpandedFavoriteKnowledgeBaseUseCase> getFlowIsExpandedFavoriteKnowledgeBaseUseCaseProvider;

  /**
   * The three is-expanded writers are arguments nineteen to twenty-one. They follow the same
   * Private, Available, Favorite order as the readers above.
   */
  private final Provider<SetIsExpandedPrivateKnowledgeBaseUseCase> setIsExpandedPrivateKnowledgeBaseUseCaseProvider;

  private final Provider<SetIsExpandedAvailableKnowledgeBaseUseCase> setIsExpandedAvailableKnowledgeBaseUseCaseProvider;

  private final Provider<SetIsExpandedFavoriteKnowledgeBaseUseCase> setIsExpandedFavoriteKnowledgeBaseUseCaseProvider;

  /**
   * The expanded-list readers are arguments twenty-two to twenty-five: Private, Available,
   * Favorite, then the unqualified one last.
   */
  private final Provider<GetFlowDocumentExpandedPrivateListKnowledgeBaseUseCase> getFlowDocumentExpandedPrivateListKnowledgeBaseUseCaseProvider;

  private final Provider<GetFlowDocumentExpandedAvailableListKnowledgeBaseUseCase> getFlowDocumentExpandedAvailableListKnowledgeBaseUseCaseProvider;

  private final Provider<GetFlowDocumentExpandedFavoriteListKnowledgeBaseUseCase> getFlowDocumentExpandedFavoriteListKnowledgeBaseUseCaseProvider;

  /**
   * The unqualified expanded-list reader comes after the three section readers. Its matching
   * writer, just below, comes before them.
   */
  private final Provider<GetFlowDocumentExpandedListKnowledgeBaseUseCase> getFlowDocumentExpandedListKnowledgeBaseUseCaseProvider;

  /**
   * The expanded-list writers are arguments twenty-six to twenty-nine, with the unqualified one
   * first and then Private, Available, Favorite. This order differs from the readers above, and
   * keeping the two groups consistent means editing positions, not sorting them.
   */
  private final Provider<SetDocumentExpandedListKnowledgeBaseUseCase> setDocumentExpandedListKnowledgeBaseUseCaseProvider;

  private final Provider<SetDocumentExpandedPrivateListKnowledgeBaseUseCase> setDocumentExpandedPrivateListKnowledgeBaseUseCaseProvider;

  private final Provider<SetDocumentExpandedAvailableListKnowledgeBaseUseCase> setDocumentExpandedAvailableListKnowledgeBaseUseCaseProvider;

  private final Provider<SetDocumentExpandedFavoriteListKnowledgeBaseUseCase> setDocumentExpandedFavoriteListKnowledgeBaseUseCaseProvider;

  /**
   * Stores the providers without calling get on any of them, so no use case object is created at
   * construction time. A null provider is not detected here; it only surfaces as a
   * NullPointerException when get dereferences it.
   */
  public DocumentsViewModel_Factory(
      Provider<GetFlowStorageWorkspaceIdUseCase> getFlowStorageWorkspaceIdUseCaseProvider,
      Provider<GetFlowStorageDocumentIdKnowledgeBaseUseCase> getFlowStorageDocumentIdUseCaseProvider,
      Provider<GetChildrenArticlesKnowledgeBaseUseCase> getChildrenArticlesUseCaseProvider,
      Provider<GetTreeNodeArticlesKnowledgeBaseUseCase> getTreeNodeArticlesKnowledgeBaseUseCaseProvider,
      Provider<GetTreeAvailableNodeArticlesKnowledgeBaseUseCase> getTreeAvailableNodeArticlesUseCaseProvider,
      Provider<GetTreePrivateNodeArticlesKnowledgeBaseUseCase> getTreePrivateNodeArticlesKnowledgeBaseUseCaseProvider,
      Provider<GetFavArticlesLocalKnowledgeBaseUseCase> getFavArticlesLocalKnowledgeBaseUseCaseProvider,
      Provider<CreateArticleKnowledgeBaseUseCase> createArticleKnowledgeBaseUseCaseProvider,
      Provider<CreateChildrenArticleKnowledgeBaseUseCase> createChildrenArticleKnowledgeBaseUseCaseProvider,
      Provider<SetArticleIdKnowledgeBaseUseCase> setArticleIdKnowledgeBaseUseCaseProvider,
      Provider<GetArticlesKnowledgeBaseUseCase> getArticlesKnowledgeBaseUseCaseProvider,
      Provider<ToogleFavoriteArticleUseCase> toogleFavoriteArticleUseCaseProvider,
      Provider<MoveBookmarkUseCase> moveBookmarkUseCaseProvider,
      Provider<GetFlowStorageTariffIdWorkspaceUseCase> getFlowStorageTariffIdWorkspaceUseCaseProvider,
      Provider<MoveArticleUseCase> moveArticleUseCaseProvider,
      Provider<GetFlowIsExpandedPrivateKnowledgeBaseUseCase> getFlowIsExpandedPrivateKnowledgeBaseUseCaseProvider,
      Provider<GetFlowIsExpandedAvailableKnowledgeBaseUseCase> getFlowIsExpandedAvailableKnowledgeBaseUseCaseProvider,
      Provider<GetFlowIsExpandedFavoriteKnowledgeBaseUseCase> getFlowIsExpandedFavoriteKnowledgeBaseUseCaseProvider,
      Provider<SetIsExpandedPrivateKnowledgeBaseUseCase> setIsExpandedPrivateKnowledgeBaseUseCaseProvider,
      Provider<SetIsExpandedAvailableKnowledgeBaseUseCase> setIsExpandedAvailableKnowledgeBaseUseCaseProvider,
      Provider<SetIsExpandedFavoriteKnowledgeBaseUseCase> setIsExpandedFavoriteKnowledgeBaseUseCaseProvider,
      Provider<GetFlowDocumentExpandedPrivateListKnowledgeBaseUseCase> getFlowDocumentExpandedPrivateListKnowledgeBaseUseCaseProvider,
      Provider<GetFlowDocumentExpandedAvailableListKnowledgeBaseUseCase> getFlowDocumentExpandedAvailableListKnowledgeBaseUseCaseProvider,
      Provider<GetFlowDocumentExpandedFavoriteListKnowledgeBaseUseCase> getFlowDocumentExpandedFavoriteListKnowledgeBaseUseCaseProvider,
      Provider<GetFlowDocumentExpandedListKnowledgeBaseUseCase> getFlowDocumentExpandedListKnowledgeBaseUseCaseProvider,
      Provider<SetDocumentExpandedListKnowledgeBaseUseCase> setDocumentExpandedListKnowledgeBaseUseCaseProvider,
      Provider<SetDocumentExpandedPrivateListKnowledgeBaseUseCase> setDocumentExpandedPrivateListKnowledgeBaseUseCaseProvider,
      Provider<SetDocumentExpandedAvailableListKnowledgeBaseUseCase> setDocumentExpandedAvailableListKnowledgeBaseUseCaseProvider,
      Provider<SetDocumentExpandedFavoriteListKnowledgeBaseUseCase> setDocumentExpandedFavoriteListKnowledgeBaseUseCaseProvider) {
    // Each assignment copies only the Provider reference, so the factory shares these providers
    // with whoever passed them in.
    this.getFlowStorageWorkspaceIdUseCaseProvider = getFlowStorageWorkspaceIdUseCaseProvider;
    this.getFlowStorageDocumentIdUseCaseProvider = getFlowStorageDocumentIdUseCaseProvider;
    this.getChildrenArticlesUseCaseProvider = getChildrenArticlesUseCaseProvider;
    this.getTreeNodeArticlesKnowledgeBaseUseCaseProvider = getTreeNodeArticlesKnowledgeBaseUseCaseProvider;
    this.getTreeAvailableNodeArticlesUseCaseProvider = getTreeAvailableNodeArticlesUseCaseProvider;
    this.getTreePrivateNodeArticlesKnowledgeBaseUseCaseProvider = getTreePrivateNodeArticlesKnowledgeBaseUseCaseProvider;
    this.getFavArticlesLocalKnowledgeBaseUseCaseProvider = getFavArticlesLocalKnowledgeBaseUseCaseProvider;
    this.createArticleKnowledgeBaseUseCaseProvider = createArticleKnowledgeBaseUseCaseProvider;
    this.createChildrenArticleKnowledgeBaseUseCaseProvider = createChildrenArticleKnowledgeBaseUseCaseProvider;
    this.setArticleIdKnowledgeBaseUseCaseProvider = setArticleIdKnowledgeBaseUseCaseProvider;
    this.getArticlesKnowledgeBaseUseCaseProvider = getArticlesKnowledgeBaseUseCaseProvider;
    this.toogleFavoriteArticleUseCaseProvider = toogleFavoriteArticleUseCaseProvider;
    this.moveBookmarkUseCaseProvider = moveBookmarkUseCaseProvider;
    this.getFlowStorageTariffIdWorkspaceUseCaseProvider = getFlowStorageTariffIdWorkspaceUseCaseProvider;
    // The assignments follow the parameter order exactly. That order, including the tariff id
    // provider sitting between the two move providers, is the same one get and create rely on.
    this.moveArticleUseCaseProvider = moveArticleUseCaseProvider;
    this.getFlowIsExpandedPrivateKnowledgeBaseUseCaseProvider = getFlowIsExpandedPrivateKnowledgeBaseUseCaseProvider;
    this.getFlowIsExpandedAvailableKnowledgeBaseUseCaseProvider = getFlowIsExpandedAvailableKnowledgeBaseUseCaseProvider;
    this.getFlowIsExpandedFavoriteKnowledgeBaseUseCaseProvider = getFlowIsExpandedFavoriteKnowledgeBaseUseCaseProvider;
    this.setIsExpandedPrivateKnowledgeBaseUseCaseProvider = setIsExpandedPrivateKnowledgeBaseUseCaseProvider;
    this.setIsExpandedAvailableKnowledgeBaseUseCaseProvider = setIsExpandedAvailableKnowledgeBaseUseCaseProvider;
    this.setIsExpandedFavoriteKnowledgeBaseUseCaseProvider = setIsExpandedFavoriteKnowledgeBaseUseCaseProvider;
    this.getFlowDocumentExpandedPrivateListKnowledgeBaseUseCaseProvider = getFlowDocumentExpandedPrivateListKnowledgeBaseUseCaseProvider;
    this.getFlowDocumentExpandedAvailableListKnowledgeBaseUseCaseProvider = getFlowDocumentExpandedAvailableListKnowledgeBaseUseCaseProvider;
    this.getFlowDocumentExpandedFavoriteListKnowledgeBaseUseCaseProvider = getFlowDocumentExpandedFavoriteListKnowledgeBaseUseCaseProvider;
    this.getFlowDocumentExpandedListKnowledgeBaseUseCaseProvider = getFlowDocumentExpandedListKnowledgeBaseUseCaseProvider;
    this.setDocumentExpandedListKnowledgeBaseUseCaseProvider = setDocumentExpandedListKnowledgeBaseUseCaseProvider;
    this.setDocumentExpandedPrivateListKnowledgeBaseUseCaseProvider = setDocumentExpandedPrivateListKnowledgeBaseUseCaseProvider;
    this.setDocumentExpandedAvailableListKnowledgeBaseUseCaseProvider = setDocumentExpandedAvailableListKnowledgeBaseUseCaseProvider;
    // After this last assignment, every field is set and the factory is ready. Nothing else needs
    // to be called before get.
    this.setDocumentExpandedFavoriteListKnowledgeBaseUseCaseProvider = setDocumentExpandedFavoriteListKnowledgeBaseUseCaseProvider;
  }

  /**
   * Calls get once on each of the 29 providers per invocation. Java evaluates arguments left to
   * right, so any use case with creation side effects is built in field order. Whether two view
   * models end up sharing a use case instance depends on how each provider is bound, not on this
   * method.
   */
  @Override
  public DocumentsViewModel get() {
    // The 29 parameter types are all distinct, so putting a provider's value in the wrong slot
    // fails to compile rather than silently miswiring a use case. Adding a dependency means adding
    // a field, a constructor parameter, a create parameter, a get argument and a newInstance
    // parameter, all at the same position.
    return newInstance(getFlowStorageWorkspaceIdUseCaseProvider.get(), getFlowStorageDocumentIdUseCaseProvider.get(), getChildrenArticlesUseCaseProvider.get(), getTreeNodeArticlesKnowledgeBaseUseCaseProvider.get(), getTreeAvailableNodeArticlesUseCaseProvider.get(), getTreePrivateNodeArticlesKnowledgeBaseUseCaseProvider.get(), getFavArticlesLocalKnowledgeBaseUseCaseProvider.get(), createArticleKnowledgeBaseUseCaseProvider.get(), createChildrenArticleKnowledgeBaseUseCaseProvider.get(), setArticleIdKnowledgeBaseUseCaseProvider.get(), getArticlesKnowledgeBaseUseCaseProvider.get(), toogleFavoriteArticleUseCaseProvider.get(), moveBookmarkUseCaseProvider.get(), getFlowStorageTariffIdWorkspaceUseCaseProvider.get(), moveArticleUseCaseProvider.get(), getFlowIsExpandedPrivateKnowledgeBaseUseCaseProvider.get(), getFlowIsExpandedAvailableKnowledgeBaseUseCaseProvider.get(), getFlowIsExpandedFavoriteKnowledgeBaseUseCaseProvider.get(), setIsExpandedPrivateKnowledgeBaseUseCaseProvider.get(), setIsExpandedAvailableKnowledgeBaseUseCaseProvider.get(), setIsExpandedFavoriteKnowledgeBaseUseCaseProvider.get(), getFlowDocumentExpandedPrivateListKnowledgeBaseUseCaseProvider.get(), getFlowDocumentExpandedAvailableListKnowledgeBaseUseCaseProvider.get(), getFlowDocumentExpandedFavoriteListKnowledgeBaseUseCaseProvider.get(), getFlowDocumentExpandedListKnowledgeBaseUseCaseProvider.get(), setDocumentExpandedListKnowledgeBaseUseCaseProvider.get(), setDocumentExpandedPrivateListKnowledgeBaseUseCaseProvider.get(), setDocumentExpandedAvailableListKnowledgeBaseUseCaseProvider.get(), setDocumentExpandedFavoriteListKnowledgeBaseUseCaseProvider.get());
  }

  /**
   * Static entry point that only forwards to the constructor and adds no caching. Two calls with
   * the same providers give two independent factories that share those providers.
   */
  public static DocumentsViewModel_Factory create(
      Provider<GetFlowStorageWorkspaceIdUseCase> getFlowStorageWorkspaceIdUseCaseProvider,
      Provider<GetFlowStorageDocumentIdKnowledgeBaseUseCase> getFlowStorageDocumentIdUseCaseProvider,
      Provider<GetChildrenArticlesKnowledgeBaseUseCase> getChildrenArticlesUseCaseProvider,
      Provider<GetTreeNodeArticlesKnowledgeBaseUseCase> getTreeNodeArticlesKnowledgeBaseUseCaseProvider,
      Provider<GetTreeAvailableNodeArticlesKnowledgeBaseUseCase> getTreeAvailableNodeArticlesUseCaseProvider,
      Provider<GetTreePrivateNodeArticlesKnowledgeBaseUseCase> getTreePrivateNodeArticlesKnowledgeBaseUseCaseProvider,
      Provider<GetFavArticlesLocalKnowledgeBaseUseCase> getFavArticlesLocalKnowledgeBaseUseCaseProvider,
      Provider<CreateArticleKnowledgeBaseUseCase> createArticleKnowledgeBaseUseCaseProvider,
      Provider<CreateChildrenArticleKnowledgeBaseUseCase> createChildrenArticleKnowledgeBaseUseCaseProvider,
      Provider<SetArticleIdKnowledgeBaseUseCase> setArticleIdKnowledgeBaseUseCaseProvider,
      Provider<GetArticlesKnowledgeBaseUseCase> getArticlesKnowledgeBaseUseCaseProvider,
      Provider<ToogleFavoriteArticleUseCase> toogleFavoriteArticleUseCaseProvider,
      Provider<MoveBookmarkUseCase> moveBookmarkUseCaseProvider,
      Provider<GetFlowStorageTariffIdWorkspaceUseCase> getFlowStorageTariffIdWorkspaceUseCaseProvider,
      Provider<MoveArticleUseCase> moveArticleUseCaseProvider,
      Provider<GetFlowIsExpandedPrivateKnowledgeBaseUseCase> getFlowIsExpandedPrivateKnowledgeBaseUseCaseProvider,
      Provider<GetFlowIsExpandedAvailableKnowledgeBaseUseCase> getFlowIsExpandedAvailableKnowledgeBaseUseCaseProvider,
      Provider<GetFlowIsExpandedFavoriteKnowledgeBaseUseCase> getFlowIsExpandedFavoriteKnowledgeBaseUseCaseProvider,
      Provider<SetIsExpandedPrivateKnowledgeBaseUseCase> setIsExpandedPrivateKnowledgeBaseUseCaseProvider,
      Provider<SetIsExpandedAvailableKnowledgeBaseUseCase> setIsExpandedAvailableKnowledgeBaseUseCaseProvider,
      Provider<SetIsExpandedFavoriteKnowledgeBaseUseCase> setIsExpandedFavoriteKnowledgeBaseUseCaseProvider,
      Provider<GetFlowDocumentExpandedPrivateListKnowledgeBaseUseCase> getFlowDocumentExpandedPrivateListKnowledgeBaseUseCaseProvider,
      Provider<GetFlowDocumentExpandedAvailableListKnowledgeBaseUseCase> getFlowDocumentExpandedAvailableListKnowledgeBaseUseCaseProvider,
      Provider<GetFlowDocumentExpandedFavoriteListKnowledgeBaseUseCase> getFlowDocumentExpandedFavoriteListKnowledgeBaseUseCaseProvider,
      Provider<GetFlowDocumentExpandedListKnowledgeBaseUseCase> getFlowDocumentExpandedListKnowledgeBaseUseCaseProvider,
      Provider<SetDocumentExpandedListKnowledgeBaseUseCase> setDocumentExpandedListKnowledgeBaseUseCaseProvider,
      Provider<SetDocumentExpandedPrivateListKnowledgeBaseUseCase> setDocumentExpandedPrivateListKnowledgeBaseUseCaseProvider,
      Provider<SetDocumentExpandedAvailableListKnowledgeBaseUseCase> setDocumentExpandedAvailableListKnowledgeBaseUseCaseProvider,
      Provider<SetDocumentExpandedFavoriteListKnowledgeBaseUseCase> setDocumentExpandedFavoriteListKnowledgeBaseUseCaseProvider) {
    // The arguments mirror the constructor's parameter list one to one, so changes to the
    // dependency order must be made here too.
    return new DocumentsViewModel_Factory(getFlowStorageWorkspaceIdUseCaseProvider, getFlowStorageDocumentIdUseCaseProvider, getChildrenArticlesUseCaseProvider, getTreeNodeArticlesKnowledgeBaseUseCaseProvider, getTreeAvailableNodeArticlesUseCaseProvider, getTreePrivateNodeArticlesKnowledgeBaseUseCaseProvider, getFavArticlesLocalKnowledgeBaseUseCaseProvider, createArticleKnowledgeBaseUseCaseProvider, createChildrenArticleKnowledgeBaseUseCaseProvider, setArticleIdKnowledgeBaseUseCaseProvider, getArticlesKnowledgeBaseUseCaseProvider, toogleFavoriteArticleUseCaseProvider, moveBookmarkUseCaseProvider, getFlowStorageTariffIdWorkspaceUseCaseProvider, moveArticleUseCaseProvider, getFlowIsExpandedPrivateKnowledgeBaseUseCaseProvider, getFlowIsExpandedAvailableKnowledgeBaseUseCaseProvider, getFlowIsExpandedFavoriteKnowledgeBaseUseCaseProvider, setIsExpandedPrivateKnowledgeBaseUseCaseProvider, setIsExpandedAvailableKnowledgeBaseUseCaseProvider, setIsExpandedFavoriteKnowledgeBaseUseCaseProvider, getFlowDocumentExpandedPrivateListKnowledgeBaseUseCaseProvider, getFlowDocumentExpandedAvailableListKnowledgeBaseUseCaseProvider, getFlowDocumentExpandedFavoriteListKnowledgeBaseUseCaseProvider, getFlowDocumentExpandedListKnowledgeBaseUseCaseProvider, setDocumentExpandedListKnowledgeBaseUseCaseProvider, setDocumentExpandedPrivateListKnowledgeBaseUseCaseProvider, setDocumentExpandedAvailableListKnowledgeBaseUseCaseProvider, setDocumentExpandedFavoriteListKnowledgeBaseUseCaseProvider);
  }

  /**
   * Builds the view model from use cases that are already resolved, so a caller holding those
   * objects needs no Provider at all. It performs no checks; whatever it receives, null included,
   * reaches the DocumentsViewModel constructor unchanged.
   */
  public static DocumentsViewModel newInstance(
      GetFlowStorageWorkspaceIdUseCase getFlowStorageWorkspaceIdUseCase,
      GetFlowStorageDocumentIdKnowledgeBaseUseCase getFlowStorageDocumentIdUseCase,
      GetChildrenArticlesKnowledgeBaseUseCase getChildrenArticlesUseCase,
      GetTreeNodeArticlesKnowledgeBaseUseCase getTreeNodeArticlesKnowledgeBaseUseCase,
      GetTreeAvailableNodeArticlesKnowledgeBaseUseCase getTreeAvailableNodeArticlesUseCase,
      GetTreePrivateNodeArticlesKnowledgeBaseUseCase getTreePrivateNodeArticlesKnowledgeBaseUseCase,
      GetFavArticlesLocalKnowledgeBaseUseCase getFavArticlesLocalKnowledgeBaseUseCase,
      CreateArticleKnowledgeBaseUseCase createArticleKnowledgeBaseUseCase,
      CreateChildrenArticleKnowledgeBaseUseCase createChildrenArticleKnowledgeBaseUseCase,
      SetArticleIdKnowledgeBaseUseCase setArticleIdKnowledgeBaseUseCase,
      GetArticlesKnowledgeBaseUseCase getArticlesKnowledgeBaseUseCase,
      ToogleFavoriteArticleUseCase toogleFavoriteArticleUseCase, MoveBookmarkUseCase moveBookmarkUseCase,
      GetFlowStorageTariffIdWorkspaceUseCase getFlowStorageTariffIdWorkspaceUseCase,
      MoveArticleUseCase moveArticleUseCase,
      GetFlowIsExpandedPrivateKnowledgeBaseUseCase getFlowIsExpandedPrivateKnowledgeBaseUseCase,
      GetFlowIsExpandedAvailableKnowledgeBaseUseCase getFlowIsExpandedAvailableKnowledgeBaseUseCase,
      GetFlowIsExpandedFavoriteKnowledgeBaseUseCase getFlowIsExpandedFavoriteKnowledgeBaseUseCase,
      SetIsExpandedPrivateKnowledgeBaseUseCase setIsExpandedPrivateKnowledgeBaseUseCase,
      SetIsExpandedAvailableKnowledgeBaseUseCase setIsExpandedAvailableKnowledgeBaseUseCase,
      SetIsExpandedFavoriteKnowledgeBaseUseCase setIsExpandedFavoriteKnowledgeBaseUseCase,
      GetFlowDocumentExpandedPrivateListKnowledgeBaseUseCase getFlowDocumentExpandedPrivateListKnowledgeBaseUseCase,
      GetFlowDocumentExpandedAvailableListKnowledgeBaseUseCase getFlowDocumentExpandedAvailableListKnowledgeBaseUseCase,
      GetFlowDocumentExpandedFavoriteListKnowledgeBaseUseCase getFlowDocumentExpandedFavoriteListKnowledgeBaseUseCase,
      GetFlowDocumentExpandedListKnowledgeBaseUseCase getFlowDocumentExpandedListKnowledgeBaseUseCase,
      SetDocumentExpandedListKnowledgeBaseUseCase setDocumentExpandedListKnowledgeBaseUseCase,
      SetDocumentExpandedPrivateListKnowledgeBaseUseCase setDocumentExpandedPrivateListKnowledgeBaseUseCase,
      SetDocumentExpandedAvailableListKnowledgeBaseUseCase setDocumentExpandedAvailableListKnowledgeBaseUseCase,
      SetDocumentExpandedFavoriteListKnowledgeBaseUseCase setDocumentExpandedFavoriteListKnowledgeBaseUseCase) {
    // A new DocumentsViewModel is allocated on every call, and this class caches nothing. Its
    // constructor receives the use cases in the same 29-position order used throughout the
    // factory.
    return new DocumentsViewModel(getFlowStorageWorkspaceIdUseCase, getFlowStorageDocumentIdUseCase, getChildrenArticlesUseCase, getTreeNodeArticlesKnowledgeBaseUseCase, getTreeAvailableNodeArticlesUseCase, getTreePrivateNodeArticlesKnowledgeBaseUseCase, getFavArticlesLocalKnowledgeBaseUseCase, createArticleKnowledgeBaseUseCase, createChildrenArticleKnowledgeBaseUseCase, setArticleIdKnowledgeBaseUseCase, getArticlesKnowledgeBaseUseCase, toogleFavoriteArticleUseCase, moveBookmarkUseCase, getFlowStorageTariffIdWorkspaceUseCase, moveArticleUseCase, getFlowIsExpandedPrivateKnowledgeBaseUseCase, getFlowIsExpandedAvailableKnowledgeBaseUseCase, getFlowIsExpandedFavoriteKnowledgeBaseUseCase, setIsExpandedPrivateKnowledgeBaseUseCase, setIsExpandedAvailableKnowledgeBaseUseCase, setIsExpandedFavoriteKnowledgeBaseUseCase, getFlowDocumentExpandedPrivateListKnowledgeBaseUseCase, getFlowDocumentExpandedAvailableListKnowledgeBaseUseCase, getFlowDocumentExpandedFavoriteListKnowledgeBaseUseCase, getFlowDocumentExpandedListKnowledgeBaseUseCase, setDocumentExpandedListKnowledgeBaseUseCase, setDocumentExpandedPrivateListKnowledgeBaseUseCase, setDocumentExpandedAvailableListKnowledgeBaseUseCase, setDocumentExpandedFavoriteListKnowledgeBaseUseCase);
  }
}
