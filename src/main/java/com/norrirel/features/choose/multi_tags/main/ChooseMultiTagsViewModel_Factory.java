/*
 * Builds ChooseMultiTagsViewModel instances for dependency injection from five providers of tag
 * use cases: fetch by workspace, create, delete, change title and change color. The constructor,
 * or create, only stores the providers. Each get call resolves every provider once and passes the
 * results in a fixed order to newInstance, which calls the view model constructor. The factory
 * keeps no resolved values, so whether two view models share a use case depends only on each
 * provider's own scope.
 */
package com.norrirel.features.choose.multi_tags.main;

import com.norrirel.domain.usecase.base.tag.ChangeColorTagUseCase;
import com.norrirel.domain.usecase.base.tag.ChangeTitleTagUseCase;
import com.norrirel.domain.usecase.base.tag.CreateTagUseCase;
import com.norrirel.domain.usecase.base.tag.DeleteTagUseCase;
import com.norrirel.domain.usecase.base.tag.GetTagsByWorkspaceIdUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChooseMultiTagsViewModel_Factory implements Factory<ChooseMultiTagsViewModel> {
  /**
   * Providers are held instead of resolved use cases so that every get call asks them again; the
   * five fields appear in the same order as the newInstance parameters.
   */
  private final Provider<GetTagsByWorkspaceIdUseCase> getTagsByWorkspaceIdUseCaseProvider;

  private final Provider<CreateTagUseCase> createTagUseCaseProvider;

  private final Provider<DeleteTagUseCase> deleteTagUseCaseProvider;

  private final Provider<ChangeTitleTagUseCase> changeTitleTagUseCaseProvider;

  private final Provider<ChangeColorTagUseCase> changeColorTagUseCaseProvider;

  public ChooseMultiTagsViewModel_Factory(
      Provider<GetTagsByWorkspaceIdUseCase> getTagsByWorkspaceIdUseCaseProvider,
      Provider<CreateTagUseCase> createTagUseCaseProvider,
      Provider<DeleteTagUseCase> deleteTagUseCaseProvider,
      Provider<ChangeTitleTagUseCase> changeTitleTagUseCaseProvider,
      Provider<ChangeColorTagUseCase> changeColorTagUseCaseProvider) {
    this.getTagsByWorkspaceIdUseCaseProvider = getTagsByWorkspaceIdUseCaseProvider;
    this.createTagUseCaseProvider = createTagUseCaseProvider;
    this.deleteTagUseCaseProvider = deleteTagUseCaseProvider;
    this.changeTitleTagUseCaseProvider = changeTitleTagUseCaseProvider;
    this.changeColorTagUseCaseProvider = changeColorTagUseCaseProvider;
  }

  @Override
  public ChooseMultiTagsViewModel get() {
    // Each call resolves all five providers in this order and builds a new view model, so two
    // calls give two distinct view models. A new dependency has to be added to the fields, both
    // constructors and newInstance together to keep this line compiling.
    return newInstance(getTagsByWorkspaceIdUseCaseProvider.get(), createTagUseCaseProvider.get(), deleteTagUseCaseProvider.get(), changeTitleTagUseCaseProvider.get(), changeColorTagUseCaseProvider.get());
  }

  /**
   * Static counterpart of the constructor; it returns a new factory on every call and shares
   * nothing between calls.
   */
  public static ChooseMultiTagsViewModel_Factory create(
      Provider<GetTagsByWorkspaceIdUseCase> getTagsByWorkspaceIdUseCaseProvider,
      Provider<CreateTagUseCase> createTagUseCaseProvider,
      Provider<DeleteTagUseCase> deleteTagUseCaseProvider,
      Provider<ChangeTitleTagUseCase> changeTitleTagUseCaseProvider,
      Provider<ChangeColorTagUseCase> changeColorTagUseCaseProvider) {
    return new ChooseMultiTagsViewModel_Factory(getTagsByWorkspaceIdUseCaseProvider, createTagUseCaseProvider, deleteTagUseCaseProvider, changeTitleTagUseCaseProvider, changeColorTagUseCaseProvider);
  }

  /**
   * Lets code that already holds resolved use cases build the view model without providers; get
   * also goes through here, so construction stays in one place.
   */
  public static ChooseMultiTagsViewModel newInstance(
      GetTagsByWorkspaceIdUseCase getTagsByWorkspaceIdUseCase, CreateTagUseCase createTagUseCase,
      DeleteTagUseCase deleteTagUseCase, ChangeTitleTagUseCase changeTitleTagUseCase,
      ChangeColorTagUseCase changeColorTagUseCase) {
    return new ChooseMultiTagsViewModel(getTagsByWorkspaceIdUseCase, createTagUseCase, deleteTagUseCase, changeTitleTagUseCase, changeColorTagUseCase);
  }
}
