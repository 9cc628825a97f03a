/*
 * Builds CreateBoardViewModel from three providers: a board-creation use case and two use cases
 * that read a stored workspace id and a stored project id. The constructor and create() only keep
 * the providers. Each get() call resolves all three, in field order, and passes them to
 * newInstance(), which calls the view model constructor.
 */
package com.norrirel.features.main.task_manager.representations.board.screens.board.create;

import com.norrirel.domain.usecase.base.account.CreateBoardUseCase;
import com.norrirel.domain.usecase.base.account.GetStorageProjectIdUseCase;
import com.norrirel.domain.usecase.base.workspaceManager.GetStorageWorkspaceIdUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreateBoardViewModel_Factory implements Factory<CreateBoardViewModel> {
  private final Provider<CreateBoardUseCase> createBoardUseCaseProvider;

  private final Provider<GetStorageWorkspaceIdUseCase> getStorageWorkspaceIdUseCaseProvider;

  private final Provider<GetStorageProjectIdUseCase> getStorageProjectIdUseCaseProvider;

  /**
   * Keeps the providers unresolved, so creating the factory builds none of the use cases.
   */
  public CreateBoardViewModel_Factory(Provider<CreateBoardUseCase> createBoardUseCaseProvider,
      Provider<GetStorageWorkspaceIdUseCase> getStorageWorkspaceIdUseCaseProvider,
      Provider<GetStorageProjectIdUseCase> getStorageProjectIdUseCaseProvider) {
    this.createBoardUseCaseProvider = createBoardUseCaseProvider;
    this.getStorageWorkspaceIdUseCaseProvider = getStorageWorkspaceIdUseCaseProvider;
    this.getStorageProjectIdUseCaseProvider = getStorageProjectIdUseCaseProvider;
  }

  @Override
  public CreateBoardViewModel get() {
    // The three provider calls are evaluated left to right. A provider that throws stops
    // construction before the view model is created.
    return newInstance(createBoardUseCaseProvider.get(), getStorageWorkspaceIdUseCaseProvider.get(), getStorageProjectIdUseCaseProvider.get());
  }

  /**
   * Does the same as the public constructor, with the same three providers in the same order.
   */
  public static CreateBoardViewModel_Factory create(
      Provider<CreateBoardUseCase> createBoardUseCaseProvider,
      Provider<GetStorageWorkspaceIdUseCase> getStorageWorkspaceIdUseCaseProvider,
      Provider<GetStorageProjectIdUseCase> getStorageProjectIdUseCaseProvider) {
    return new CreateBoardViewModel_Factory(createBoardUseCaseProvider, getStorageWorkspaceIdUseCaseProvider, getStorageProjectIdUseCaseProvider);
  }

  /**
   * The parameter order must match the CreateBoardViewModel constructor. All three parameter types
   * differ, so a swapped argument is caught at compile time. get() also builds through this
   * method.
   */
  public static CreateBoardViewModel newInstance(CreateBoardUseCase cbuc,
      GetStorageWorkspaceIdUseCase gswiuc, GetStorageProjectIdUseCase gspiuc) {
    return new CreateBoardViewModel(cbuc, gswiuc, gspiuc);
  }
}
