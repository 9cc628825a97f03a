/*
 * Supplies CommentTaskManagerRepositoryImpl objects to Dagger from four dependencies: a comment
 * API, comment data providers, a comment item mapper and a comments database repository. create
 * stores the Providers without calling them. get asks each Provider for a value on every call and
 * hands the four results to newInstance, which invokes the constructor. Since the factory caches
 * nothing, repeated get calls construct separate repositories.
 */
package com.norrirel.data.repository.task;

import com.norrirel.core.database.repository.task.CommentsTaskDataBaseRepository;
import com.norrirel.core.network.api.task.CommentTaskManagerApi;
import com.norrirel.core.network.dataproviders.task.CommentTaskDataProviders;
import com.norrirel.data.mapper.task.comment.CommentTaskItemMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class CommentTaskManagerRepositoryImpl_Factory implements Factory<CommentTaskManagerRepositoryImpl> {
  private final Provider<CommentTaskManagerApi> apiProvider;

  private final Provider<CommentTaskDataProviders> commentTaskDataProvidersProvider;

  /**
   * Supplies the CommentTaskItemMapper, which is the third constructor argument and sits between
   * the data providers and the database repository.
   */
  private final Provider<CommentTaskItemMapper> commentItemMapperProvider;

  private final Provider<CommentsTaskDataBaseRepository> commentsTaskDataBaseRepositoryProvider;

  public CommentTaskManagerRepositoryImpl_Factory(Provider<CommentTaskManagerApi> apiProvider,
      Provider<CommentTaskDataProviders> commentTaskDataProvidersProvider,
      Provider<CommentTaskItemMapper> commentItemMapperProvider,
      Provider<CommentsTaskDataBaseRepository> commentsTaskDataBaseRepositoryProvider) {
    this.apiProvider = apiProvider;
    this.commentTaskDataProvidersProvider = commentTaskDataProvidersProvider;
    this.commentItemMapperProvider = commentItemMapperProvider;
    this.commentsTaskDataBaseRepositoryProvider = commentsTaskDataBaseRepositoryProvider;
  }

  @Override
  public CommentTaskManagerRepositoryImpl get() {
    // Resolves API, data providers, mapper, then database repository, in that order. A failure in
    // any Provider skips the later Providers and the constructor.
    return newInstance(apiProvider.get(), commentTaskDataProvidersProvider.get(), commentItemMapperProvider.get(), commentsTaskDataBaseRepositoryProvider.get());
  }

  /**
   * Keeps the Providers unresolved, so creating this factory does not touch the comment
   * dependencies.
   */
  public static CommentTaskManagerRepositoryImpl_Factory create(
      Provider<CommentTaskManagerApi> apiProvider,
      Provider<CommentTaskDataProviders> commentTaskDataProvidersProvider,
      Provider<CommentTaskItemMapper> commentItemMapperProvider,
      Provider<CommentsTaskDataBaseRepository> commentsTaskDataBaseRepositoryProvider) {
    return new CommentTaskManagerRepositoryImpl_Factory(apiProvider, commentTaskDataProvidersProvider, commentItemMapperProvider, commentsTaskDataBaseRepositoryProvider);
  }

  /**
   * Direct construction path for callers holding the four dependencies. The order mirrors the
   * constructor call, with the mapper third and the database repository last.
   */
  public static CommentTaskManagerRepositoryImpl newInstance(CommentTaskManagerApi api,
      CommentTaskDataProviders commentTaskDataProviders, CommentTaskItemMapper commentItemMapper,
      CommentsTaskDataBaseRepository commentsTaskDataBaseRepository) {
    return new CommentTaskManagerRepositoryImpl(api, commentTaskDataProviders, commentItemMapper, commentsTaskDataBaseRepository);
  }
}
