/*
 * Produces CreateTaskViewModel objects from four Providers: CreateNewTaskUseCase,
 * UploadFileAttachTaskUseCase, GetBoardsUseCase and GetFlowColumnsUseCase. Each get resolves all
 * four and hands the results, in constructor order, to newInstance, the only code here that calls
 * the CreateTaskViewModel constructor. create builds the factory from providers, and newInstance
 * can be called alone when the four use cases are already at hand.
 */
package com.norrirel.presentation.main.fragments.task.createTask.view;

import com.norrirel.domain.usecase.base.account.CreateNewTaskUseCase;
import com.norrirel.domain.usecase.base.account.GetBoardsUseCase;
import com.norrirel.domain.usecase.task.attachment.UploadFileAttachTaskUseCase;
import com.norrirel.domain.usecase.task.columns.GetFlowColumnsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreateTaskViewModel_Factory implements Factory<CreateTaskViewModel> {
  /**
   * Holds the CreateNewTaskUseCase provider under the name createTaskUseCaseProvider; it feeds the
   * first constructor argument.
   */
  private final Provider<CreateNewTaskUseCase> createTaskUseCaseProvider;

  private final Provider<UploadFileAttachTaskUseCase> uploadFileAttachTaskUseCaseProvider;

  private final Provider<GetBoardsUseCase> getBoardsUseCaseProvider;

  private final Provider<GetFlowColumnsUseCase> getColumnsUseCaseProvider;

  public CreateTaskViewModel_Factory(Provider<CreateNewTaskUseCase> createTaskUseCaseProvider,
      Provider<UploadFileAttachTaskUseCase> uploadFileAttachTaskUseCaseProvider,
      Provider<GetBoardsUseCase> getBoardsUseCaseProvider,
      Provider<GetFlowColumnsUseCase> getColumnsUseCaseProvider) {
    this.createTaskUseCaseProvider = createTaskUseCaseProvider;
    this.uploadFileAttachTaskUseCaseProvider = uploadFileAttachTaskUseCaseProvider;
    this.getBoardsUseCaseProvider = getBoardsUseCaseProvider;
    this.getColumnsUseCaseProvider = getColumnsUseCaseProvider;
  }

  @Override
  public CreateTaskViewModel get() {
    // Every get builds a new view model; whether its use cases are shared with other view models
    // depends on how each provider's binding is scoped.
    return newInstance(createTaskUseCaseProvider.get(), uploadFileAttachTaskUseCaseProvider.get(), getBoardsUseCaseProvider.get(), getColumnsUseCaseProvider.get());
  }

  public static CreateTaskViewModel_Factory create(
      Provider<CreateNewTaskUseCase> createTaskUseCaseProvider,
      Provider<UploadFileAttachTaskUseCase> uploadFileAttachTaskUseCaseProvider,
      Provider<GetBoardsUseCase> getBoardsUseCaseProvider,
      Provider<GetFlowColumnsUseCase> getColumnsUseCaseProvider) {
    return new CreateTaskViewModel_Factory(createTaskUseCaseProvider, uploadFileAttachTaskUseCaseProvider, getBoardsUseCaseProvider, getColumnsUseCaseProvider);
  }

  /**
   * The four parameter types all differ, so passing them in the wrong order fails to compile
   * rather than swapping use cases.
   */
  public static CreateTaskViewModel newInstance(CreateNewTaskUseCase createTaskUseCase,
      UploadFileAttachTaskUseCase uploadFileAttachTaskUseCase, GetBoardsUseCase getBoardsUseCase,
      GetFlowColumnsUseCase getColumnsUseCase) {
    return new CreateTaskViewModel(createTaskUseCase, uploadFileAttachTaskUseCase, getBoardsUseCase, getColumnsUseCase);
  }
}
