/*
 * Produces CreateNewTaskUseCase objects from three providers: a task repository, a settings
 * repository and a user repository. The constructor or create stores the providers. get() resolves
 * all three on each call and passes the results to newInstance, which hands them to the use case
 * constructor in the same order.
 */
package com.norrirel.domain.usecase.base.account;

import com.norrirel.domain.repository.base.SettingsManagerRepository;
import com.norrirel.domain.repository.base.UserRepository;
import com.norrirel.domain.repository.task.TaskManagerRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreateNewTaskUseCase_Factory implements Factory<CreateNewTaskUseCase> {
  private final Provider<TaskManagerRepository> taskRepositoryProvider;

  private final Provider<SettingsManagerRepository> settingsManagerRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public CreateNewTaskUseCase_Factory(Provider<TaskManagerRepository> taskRepositoryProvider,
      Provider<SettingsManagerRepository> settingsManagerRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.taskRepositoryProvider = taskRepositoryProvider;
    this.settingsManagerRepositoryProvider = settingsManagerRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public CreateNewTaskUseCase get() {
    // Each provider is asked once per call, in the order task, settings, user, so one get() yields
    // one new use case built from three fresh provider lookups.
    return newInstance(taskRepositoryProvider.get(), settingsManagerRepositoryProvider.get(), userRepositoryProvider.get());
  }

  public static CreateNewTaskUseCase_Factory create(
      Provider<TaskManagerRepository> taskRepositoryProvider,
      Provider<SettingsManagerRepository> settingsManagerRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new CreateNewTaskUseCase_Factory(taskRepositoryProvider, settingsManagerRepositoryProvider, userRepositoryProvider);
  }

  /**
   * A static path that skips the providers entirely and takes repositories that are already built.
   */
  public static CreateNewTaskUseCase newInstance(TaskManagerRepository taskRepository,
      SettingsManagerRepository settingsManagerRepository, UserRepository userRepository) {
    return new CreateNewTaskUseCase(taskRepository, settingsManagerRepository, userRepository);
  }
}
