/*
 * Builds CreateTaskViewModel for dependency injection from seven use cases: task creation, the
 * tariff id, the project count per workspace, and four settings flows. create stores seven
 * providers in final fields. Each get call reads one value from each provider, in declaration
 * order, and passes them through newInstance to the constructor. Callers that already hold the use
 * cases can call newInstance directly.
 */
package com.norrirel.features.main.task_manager.create_task.screen;

import com.norrirel.domain.usecase.base.account.CreateTaskUseCase;
import com.norrirel.domain.usecase.base.account.GetFlowCountProjectsByWorkspaceUseCase;
import com.norrirel.domain.usecase.base.settings.GetFlowIs24HoursSettingsUseCase;
import com.norrirel.domain.usecase.base.settings.GetFlowIsDaysComeFirstSettingsUseCase;
import com.norrirel.domain.usecase.base.settings.GetFlowIsStartWeekSundaySettingsUseCase;
import com.norrirel.domain.usecase.base.settings.GetFlowTimeZoneSettingsUseCase;
import com.norrirel.domain.usecase.base.workspaceManager.GetFlowStorageTariffIdWorkspaceUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * The only state is the seven providers, none of which changes, so one factory instance can serve
 * repeated get calls.
 */
public final class CreateTaskViewModel_Factory implements Factory<CreateTaskViewModel> {
  private final Provider<CreateTaskUseCase> createTaskUseCaseProvider;

  /**
   * Holds the GetFlowTimeZoneSettingsUseCase provider, which is always passed as the second
   * argument, right after the create-task provider.
   */
  private final Provider<GetFlowTimeZoneSettingsUseCase> getFlowStorageTimeZoneSettingsUseCaseProvider;

  private final Provider<GetFlowStorageTariffIdWorkspaceUseCase> getFlowStorageTariffIdWorkspaceUseCaseProvider;

  private final Provider<GetFlowIs24HoursSettingsUseCase> getFlowIs24HoursSettingsUseCaseProvider;

  private final Provider<GetFlowIsDaysComeFirstSettingsUseCase> getFlowIsDaysComeFirstSettingsUseCaseProvider;

  private final Provider<GetFlowIsStartWeekSundaySettingsUseCase> getFlowIsStartWeekSundaySettingsUseCaseProvider;

  private final Provider<GetFlowCountProjectsByWorkspaceUseCase> getFlowCountProjectsByWorkspaceUseCaseProvider;

  /**
   * create and get use this same parameter order. All seven provider types differ, so swapping two
   * of them fails to compile rather than wiring the wrong use case.
   */
  public CreateTaskViewModel_Factory(Provider<CreateTaskUseCase> createTaskUseCaseProvider,
      Provider<GetFlowTimeZoneSettingsUseCase> getFlowStorageTimeZoneSettingsUseCaseProvider,
      Provider<GetFlowStorageTariffIdWorkspaceUseCase> getFlowStorageTariffIdWorkspaceUseCaseProvider,
      Provider<GetFlowIs24HoursSettingsUseCase> getFlowIs24HoursSettingsUseCaseProvider,
      Provider<GetFlowIsDaysComeFirstSettingsUseCase> getFlowIsDaysComeFirstSettingsUseCaseProvider,
      Provider<GetFlowIsStartWeekSundaySettingsUseCase> getFlowIsStartWeekSundaySettingsUseCaseProvider,
      Provider<GetFlowCountProjectsByWorkspaceUseCase> getFlowCountProjectsByWorkspaceUseCaseProvider) {
    // Assignments only; no provider is read during construction, so building the factory triggers
    // no use case creation.
    this.createTaskUseCaseProvider = createTaskUseCaseProvider;
    this.getFlowStorageTimeZoneSettingsUseCaseProvider = getFlowStorageTimeZoneSettingsUseCaseProvider;
    this.getFlowStorageTariffIdWorkspaceUseCaseProvider = getFlowStorageTariffIdWorkspaceUseCaseProvider;
    this.getFlowIs24HoursSettingsUseCaseProvider = getFlowIs24HoursSettingsUseCaseProvider;
    this.getFlowIsDaysComeFirstSettingsUseCaseProvider = getFlowIsDaysComeFirstSettingsUseCaseProvider;
    this.getFlowIsStartWeekSundaySettingsUseCaseProvider = getFlowIsStartWeekSundaySettingsUseCaseProvider;
    this.getFlowCountProjectsByWorkspaceUseCaseProvider = getFlowCountProjectsByWorkspaceUseCaseProvider;
  }

  @Override
  public CreateTaskViewModel get() {
    // Java evaluates these seven get calls left to right. If one throws, the providers after it
    // are not read and no view model is built.
    return newInstance(createTaskUseCaseProvider.get(), getFlowStorageTimeZoneSettingsUseCaseProvider.get(), getFlowStorageTariffIdWorkspaceUseCaseProvider.get(), getFlowIs24HoursSettingsUseCaseProvider.get(), getFlowIsDaysComeFirstSettingsUseCaseProvider.get(), getFlowIsStartWeekSundaySettingsUseCaseProvider.get(), getFlowCountProjectsByWorkspaceUseCaseProvider.get());
  }

  public static CreateTaskViewModel_Factory create(
      Provider<CreateTaskUseCase> createTaskUseCaseProvider,
      Provider<GetFlowTimeZoneSettingsUseCase> getFlowStorageTimeZoneSettingsUseCaseProvider,
      Provider<GetFlowStorageTariffIdWorkspaceUseCase> getFlowStorageTariffIdWorkspaceUseCaseProvider,
      Provider<GetFlowIs24HoursSettingsUseCase> getFlowIs24HoursSettingsUseCaseProvider,
      Provider<GetFlowIsDaysComeFirstSettingsUseCase> getFlowIsDaysComeFirstSettingsUseCaseProvider,
      Provider<GetFlowIsStartWeekSundaySettingsUseCase> getFlowIsStartWeekSundaySettingsUseCaseProvider,
      Provider<GetFlowCountProjectsByWorkspaceUseCase> getFlowCountProjectsByWorkspaceUseCaseProvider) {
    // Wraps the constructor without checks; a null provider fails only when get dereferences it.
    return new CreateTaskViewModel_Factory(createTaskUseCaseProvider, getFlowStorageTimeZoneSettingsUseCaseProvider, getFlowStorageTariffIdWorkspaceUseCaseProvider, getFlowIs24HoursSettingsUseCaseProvider, getFlowIsDaysComeFirstSettingsUseCaseProvider, getFlowIsStartWeekSundaySettingsUseCaseProvider, getFlowCountProjectsByWorkspaceUseCaseProvider);
  }

  public static CreateTaskViewModel newInstance(CreateTaskUseCase createTaskUseCase,
      GetFlowTimeZoneSettingsUseCase getFlowStorageTimeZoneSettingsUseCase,
      GetFlowStorageTariffIdWorkspaceUseCase getFlowStorageTariffIdWorkspaceUseCase,
      GetFlowIs24HoursSettingsUseCase getFlowIs24HoursSettingsUseCase,
      GetFlowIsDaysComeFirstSettingsUseCase getFlowIsDaysComeFirstSettingsUseCase,
      GetFlowIsStartWeekSundaySettingsUseCase getFlowIsStartWeekSundaySettingsUseCase,
      GetFlowCountProjectsByWorkspaceUseCase getFlowCountProjectsByWorkspaceUseCase) {
    // Hands the seven use cases to the constructor by position. Because their types are all
    // distinct, an argument in the wrong place is a compile error, not silent miswiring.
    return new CreateTaskViewModel(createTaskUseCase, getFlowStorageTimeZoneSettingsUseCase, getFlowStorageTariffIdWorkspaceUseCase, getFlowIs24HoursSettingsUseCase, getFlowIsDaysComeFirstSettingsUseCase, getFlowIsStartWeekSundaySettingsUseCase, getFlowCountProjectsByWorkspaceUseCase);
  }
}
