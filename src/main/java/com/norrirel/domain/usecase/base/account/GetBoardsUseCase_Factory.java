/*
 * Yields GetBoardsUseCase objects. get() fetches a BoardManagerRepository from the stored provider
 * and passes it to newInstance, which calls the use case constructor.
 */
package com.norrirel.domain.usecase.base.account;

import com.norrirel.domain.repository.task.BoardManagerRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetBoardsUseCase_Factory implements Factory<GetBoardsUseCase> {
  private final Provider<BoardManagerRepository> boardRepositoryProvider;

  public GetBoardsUseCase_Factory(Provider<BoardManagerRepository> boardRepositoryProvider) {
    this.boardRepositoryProvider = boardRepositoryProvider;
  }

  @Override
  public GetBoardsUseCase get() {
    return newInstance(boardRepositoryProvider.get());
  }

  public static GetBoardsUseCase_Factory create(
      Provider<BoardManagerRepository> boardRepositoryProvider) {
    // create only wraps the constructor, so both ways of building the factory behave the same.
    return new GetBoardsUseCase_Factory(boardRepositoryProvider);
  }

  public static GetBoardsUseCase newInstance(BoardManagerRepository boardRepository) {
    return new GetBoardsUseCase(boardRepository);
  }
}
