/*
 * Supplies BoardManagerRepositoryImpl objects to Dagger from five dependencies: a board data
 * store, a board manager API, board data providers, a board database repository and a board item
 * mapper. create keeps the five Providers unresolved until needed. get asks each Provider once per
 * call and forwards the values to newInstance, which calls the constructor. Because nothing is
 * cached in the factory, every get call produces a new repository built from whatever the
 * Providers return at that moment.
 */
package com.norrirel.data.repository.task;

import com.norrirel.core.database.repository.task.BoardDataBaseRepository;
import com.norrirel.core.network.api.task.BoardManagerApi;
import com.norrirel.core.network.dataproviders.task.BoardDataProviders;
import com.norrirel.core.storage.dataStore.BoardDataStore;
import com.norrirel.data.mapper.task.board.BoardItemMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class BoardManagerRepositoryImpl_Factory implements Factory<BoardManagerRepositoryImpl> {
  /**
   * Source of the BoardDataStore, which is the first constructor argument and the first Provider
   * resolved in get.
   */
  private final Provider<BoardDataStore> boardDataStoreProvider;

  private final Provider<BoardManagerApi> apiProvider;

  private final Provider<BoardDataProviders> boardDataProvidersProvider;

  private final Provider<BoardDataBaseRepository> boardDataBaseRepositoryProvider;

  private final Provider<BoardItemMapper> boardItemMapperProvider;

  public BoardManagerRepositoryImpl_Factory(Provider<BoardDataStore> boardDataStoreProvider,
      Provider<BoardManagerApi> apiProvider,
      Provider<BoardDataProviders> boardDataProvidersProvider,
      Provider<BoardDataBaseRepository> boardDataBaseRepositoryProvider,
      Provider<BoardItemMapper> boardItemMapperProvider) {
    this.boardDataStoreProvider = boardDataStoreProvider;
    this.apiProvider = apiProvider;
    this.boardDataProvidersProvider = boardDataProvidersProvider;
    this.boardDataBaseRepositoryProvider = boardDataBaseRepositoryProvider;
    this.boardItemMapperProvider = boardItemMapperProvider;
  }

  @Override
  public BoardManagerRepositoryImpl get() {
    // Providers are resolved in field order, starting with the data store and ending with the item
    // mapper. An exception from any of them stops the remaining calls and skips construction.
    return newInstance(boardDataStoreProvider.get(), apiProvider.get(), boardDataProvidersProvider.get(), boardDataBaseRepositoryProvider.get(), boardItemMapperProvider.get());
  }

  /**
   * Wraps the Providers without calling them, so building this factory does not create any board
   * dependency.
   */
  public static BoardManagerRepositoryImpl_Factory create(
      Provider<BoardDataStore> boardDataStoreProvider, Provider<BoardManagerApi> apiProvider,
      Provider<BoardDataProviders> boardDataProvidersProvider,
      Provider<BoardDataBaseRepository> boardDataBaseRepositoryProvider,
      Provider<BoardItemMapper> boardItemMapperProvider) {
    return new BoardManagerRepositoryImpl_Factory(boardDataStoreProvider, apiProvider, boardDataProvidersProvider, boardDataBaseRepositoryProvider, boardItemMapperProvider);
  }

  /**
   * Direct construction path for callers that already hold the five dependencies. The parameter
   * order mirrors the constructor call.
   */
  public static BoardManagerRepositoryImpl newInstance(BoardDataStore boardDataStore,
      BoardManagerApi api, BoardDataProviders boardDataProviders,
      BoardDataBaseRepository boardDataBaseRepository, BoardItemMapper boardItemMapper) {
    return new BoardManagerRepositoryImpl(boardDataStore, api, boardDataProviders, boardDataBaseRepository, boardItemMapper);
  }
}
