/*
 * Builds BoardRepresentationViewModel instances from seventeen providers. Their types are named
 * for display settings, stored workspace, project and board selection, streams of projects, boards
 * and columns, task changes, and an access token. The constructor and the static create both just
 * store the providers, so nothing is resolved until get(). Each get() calls get() on every
 * provider once, in declaration order, and forwards the seventeen results by position to
 * newInstance, which invokes the view model constructor. Nothing but the providers is shared
 * between calls, so each get() yields a separate view model.
 */
package com.norrirel.features.main.task_manager.representations.board.screens.main;

import com.norrirel.domain.usecase.base.account.AttachLocationTaskUseCase;
import com.norrirel.domain.usecase.base.account.GetFlowAccessTokenUseCase;
import com.norrirel.domain.usecase.base.account.GetFlowBoardsByProjectIdUseCase;
import com.norrirel.domain.usecase.base.account.GetFlowProjectUseCase;
import com.norrirel.domain.usecase.base.account.GetFlowStorageBoardIdUseCase;
import com.norrirel.domain.usecase.base.account.GetFlowStorageBoardNameUseCase;
import com.norrirel.domain.usecase.base.account.GetFlowStorageProjectIdUseCase;
import com.norrirel.domain.usecase.base.account.UpdateTaskUseCase;
import com.norrirel.domain.usecase.base.settings.GetFlowDistanceBetweenLinesSettingsUseCase;
import com.norrirel.domain.usecase.base.settings.GetFlowIs24HoursSettingsUseCase;
import com.norrirel.domain.usecase.base.settings.GetFlowIsDaysComeFirstSettingsUseCase;
import com.norrirel.domain.usecase.base.settings.GetFlowSizeAdditionalTextSettingsUseCase;
import com.norrirel.domain.usecase.base.settings.GetFlowSizeMainTextSettingsUseCase;
import com.norrirel.domain.usecase.base.settings.GetFlowTimeZoneSettingsUseCase;
import com.norrirel.domain.usecase.base.workspaceManager.GetFlowStorageWorkspaceIdUseCase;
import com.norrirel.domain.usecase.task.board.SetStorageBoardUseCase;
import com.norrirel.domain.usecase.task.columns.GetFlowColumnsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BoardRepresentationViewModel_Factory implements Factory<BoardRepresentationViewModel> {
  /**
   * Providers for the time-format and date-order settings. Each is read only inside get(), so
   * whether a call gets a fresh use case depends on how that binding is scoped.
   */
  private final Provider<GetFlowIs24HoursSettingsUseCase> getFlowIs24HoursSettingsUseCaseProvider;

  private final Provider<GetFlowIsDaysComeFirstSettingsUseCase> getFlowIsDaysComeFirstSettingsUseCaseProvider;

  /**
   * Board id and board name come third and fourth in the constructor, create and newInstance; all
   * three parameter lists must keep the same order.
   */
  private final Provider<GetFlowStorageBoardIdUseCase> getFlowStorageBoardIdUseCaseProvider;

  private final Provider<GetFlowStorageBoardNameUseCase> getFlowStorageBoardNameUseCaseProvider;

  /**
   * Positions five to seven hold the boards-by-project, project and columns providers, and these
   * must line up across every argument list.
   */
  private final Provider<GetFlowBoardsByProjectIdUseCase> getFlowBoardsByProjectIdUseCaseProvider;

  private final Provider<GetFlowProjectUseCase> getFlowProjectUseCaseProvider;

  private final Provider<GetFlowColumnsUseCase> getFlowColumnsUseCaseProvider;

  /**
   * These take the GetFlow storage-id types, not the GetStorage types used by the column and
   * status settings factories; the two are separate types and not interchangeable here.
   */
  private final Provider<GetFlowStorageProjectIdUseCase> getFlowStorageProjectIdUseCaseProvider;

  private final Provider<GetFlowStorageWorkspaceIdUseCase> getFlowStorageWorkspaceIdUseCaseProvider;

  /**
   * The field name says Storage, but the type is GetFlowTimeZoneSettingsUseCase. The same name is
   * used for the constructor and create parameters, so a rename has to touch all three.
   */
  private final Provider<GetFlowTimeZoneSettingsUseCase> getFlowStorageTimeZoneSettingsUseCaseProvider;

  /**
   * Unlike most providers here, whose types start with GetFlow, this one and the next supply use
   * cases named for changes: storing the chosen board and updating a task.
   */
  private final Provider<SetStorageBoardUseCase> setStorageBoardUseCaseProvider;

  private final Provider<UpdateTaskUseCase> updateTaskUseCaseProvider;

  /**
   * Text-size and line-spacing setting providers sit in positions thirteen to fifteen, apart from
   * the time settings at the top.
   */
  private final Provider<GetFlowSizeMainTextSettingsUseCase> getFlowSizeMainTextSettingsUseCaseProvider;

  private final Provider<GetFlowSizeAdditionalTextSettingsUseCase> getFlowSizeAdditionalTextSettingsUseCaseProvider;

  private final Provider<GetFlowDistanceBetweenLinesSettingsUseCase> getFlowDistanceBetweenLinesSettingsUseCaseProvider;

  /**
   * Location attachment and the access token come last. A new dependency added at the end must be
   * added to the fields, the constructor, create, newInstance and the get() call alike.
   */
  private final Provider<AttachLocationTaskUseCase> attachLocationTaskUseCaseProvider;

  private final Provider<GetFlowAccessTokenUseCase> getFlowAccessTokenUseCaseProvider;

  /**
   * Stores the providers without calling them, so building the factory creates no use cases. A
   * null provider would only fail later, when get() dereferences it.
   */
  public BoardRepresentationViewModel_Factory(
      Provider<GetFlowIs24HoursSettingsUseCase> getFlowIs24HoursSettingsUseCaseProvider,
      Provider<GetFlowIsDaysComeFirstSettingsUseCase> getFlowIsDaysComeFirstSettingsUseCaseProvider,
      Provider<GetFlowStorageBoardIdUseCase> getFlowStorageBoardIdUseCaseProvider,
      Provider<GetFlowStorageBoardNameUseCase> getFlowStorageBoardNameUseCaseProvider,
      Provider<GetFlowBoardsByProjectIdUseCase> getFlowBoardsByProjectIdUseCaseProvider,
      Provider<GetFlowProjectUseCase> getFlowProjectUseCaseProvider,
      Provider<GetFlowColumnsUseCase> getFlowColumnsUseCaseProvider,
      Provider<GetFlowStorageProjectIdUseCase> getFlowStorageProjectIdUseCaseProvider,
      Provider<GetFlowStorageWorkspaceIdUseCase> getFlowStorageWorkspaceIdUseCaseProvider,
      Provider<GetFlowTimeZoneSettingsUseCase> getFlowStorageTimeZoneSettingsUseCaseProvider,
      Provider<SetStorageBoardUseCase> setStorageBoardUseCaseProvider,
      Provider<UpdateTaskUseCase> updateTaskUseCaseProvider,
      Provider<GetFlowSizeMainTextSettingsUseCase> getFlowSizeMainTextSettingsUseCaseProvider,
      Provider<GetFlowSizeAdditionalTextSettingsUseCase> getFlowSizeAdditionalTextSettingsUseCaseProvider,
      Provider<GetFlowDistanceBetweenLinesSettingsUseCase> getFlowDistanceBetweenLinesSettingsUseCaseProvider,
      Provider<AttachLocationTaskUseCase> attachLocationTaskUseCaseProvider,
      Provider<GetFlowAccessTokenUseCase> getFlowAccessTokenUseCaseProvider) {
    this.getFlowIs24HoursSettingsUseCaseProvider = getFlowIs24HoursSettingsUseCaseProvider;
    this.getFlowIsDaysComeFirstSettingsUseCaseProvider = getFlowIsDaysComeFirstSettingsUseCaseProvider;
    this.getFlowStorageBoardIdUseCaseProvider = getFlowStorageBoardIdUseCaseProvider;
    this.getFlowStorageBoardNameUseCaseProvider = getFlowStorageBoardNameUseCaseProvider;
    this.getFlowBoardsByProjectIdUseCaseProvider = getFlowBoardsByProjectIdUseCaseProvider;
    this.getFlowProjectUseCaseProvider = getFlowProjectUseCaseProvider;
    this.getFlowColumnsUseCaseProvider = getFlowColumnsUseCaseProvider;
    this.getFlowStorageProjectIdUseCaseProvider = getFlowStorageProjectIdUseCaseProvider;
    this.getFlowStorageWorkspaceIdUseCaseProvider = getFlowStorageWorkspaceIdUseCaseProvider;
    this.getFlowStorageTimeZoneSettingsUseCaseProvider = getFlowStorageTimeZoneSettingsUseCaseProvider;
    this.setStorageBoardUseCaseProvider = setStorageBoardUseCaseProvider;
    this.updateTaskUseCaseProvider = updateTaskUseCaseProvider;
    this.getFlowSizeMainTextSettingsUseCaseProvider = getFlowSizeMainTextSettingsUseCaseProvider;
    this.getFlowSizeAdditionalTextSettingsUseCaseProvider = getFlowSizeAdditionalTextSettingsUseCaseProvider;
    this.getFlowDistanceBetweenLinesSettingsUseCaseProvider = getFlowDistanceBetweenLinesSettingsUseCaseProvider;
    this.attachLocationTaskUseCaseProvider = attachLocationTaskUseCaseProvider;
    this.getFlowAccessTokenUseCaseProvider = getFlowAccessTokenUseCaseProvider;
  }

  @Override
  public BoardRepresentationViewModel get() {
    // Resolves the providers left to right in this order. If any provider throws, no view model is
    // created and the exception propagates out of get(). With seventeen distinct parameter types,
    // a misplaced argument is a compile error, not a silently wrong dependency.
    return newInstance(getFlowIs24HoursSettingsUseCaseProvider.get(), getFlowIsDaysComeFirstSettingsUseCaseProvider.get(), getFlowStorageBoardIdUseCaseProvider.get(), getFlowStorageBoardNameUseCaseProvider.get(), getFlowBoardsByProjectIdUseCaseProvider.get(), getFlowProjectUseCaseProvider.get(), getFlowColumnsUseCaseProvider.get(), getFlowStorageProjectIdUseCaseProvider.get(), getFlowStorageWorkspaceIdUseCaseProvider.get(), getFlowStorageTimeZoneSettingsUseCaseProvider.get(), setStorageBoardUseCaseProvider.get(), updateTaskUseCaseProvider.get(), getFlowSizeMainTextSettingsUseCaseProvider.get(), getFlowSizeAdditionalTextSettingsUseCaseProvider.get(), getFlowDistanceBetweenLinesSettingsUseCaseProvider.get(), attachLocationTaskUseCaseProvider.get(), getFlowAccessTokenUseCaseProvider.get());
  }

  /**
   * Static counterpart to the constructor, taking the same parameters in the same order; it
   * returns a new factory on each call, with no caching.
   */
  public static BoardRepresentationViewModel_Factory create(
      Provider<GetFlowIs24HoursSettingsUseCase> getFlowIs24HoursSettingsUseCaseProvider,
      Provider<GetFlowIsDaysComeFirstSettingsUseCase> getFlowIsDaysComeFirstSettingsUseCaseProvider,
      Provider<GetFlowStorageBoardIdUseCase> getFlowStorageBoardIdUseCaseProvider,
      Provider<GetFlowStorageBoardNameUseCase> getFlowStorageBoardNameUseCaseProvider,
      Provider<GetFlowBoardsByProjectIdUseCase> getFlowBoardsByProjectIdUseCaseProvider,
      Provider<GetFlowProjectUseCase> getFlowProjectUseCaseProvider,
      Provider<GetFlowColumnsUseCase> getFlowColumnsUseCaseProvider,
      Provider<GetFlowStorageProjectIdUseCase> getFlowStorageProjectIdUseCaseProvider,
      Provider<GetFlowStorageWorkspaceIdUseCase> getFlowStorageWorkspaceIdUseCaseProvider,
      Provider<GetFlowTimeZoneSettingsUseCase> getFlowStorageTimeZoneSettingsUseCaseProvider,
      Provider<SetStorageBoardUseCase> setStorageBoardUseCaseProvider,
      Provider<UpdateTaskUseCase> updateTaskUseCaseProvider,
      Provider<GetFlowSizeMainTextSettingsUseCase> getFlowSizeMainTextSettingsUseCaseProvider,
      Provider<GetFlowSizeAdditionalTextSettingsUseCase> getFlowSizeAdditionalTextSettingsUseCaseProvider,
      Provider<GetFlowDistanceBetweenLinesSettingsUseCase> getFlowDistanceBetweenLinesSettingsUseCaseProvider,
      Provider<AttachLocationTaskUseCase> attachLocationTaskUseCaseProvider,
      Provider<GetFlowAccessTokenUseCase> getFlowAccessTokenUseCaseProvider) {
    return new BoardRepresentationViewModel_Factory(getFlowIs24HoursSettingsUseCaseProvider, getFlowIsDaysComeFirstSettingsUseCaseProvider, getFlowStorageBoardIdUseCaseProvider, getFlowStorageBoardNameUseCaseProvider, getFlowBoardsByProjectIdUseCaseProvider, getFlowProjectUseCaseProvider, getFlowColumnsUseCaseProvider, getFlowStorageProjectIdUseCaseProvider, getFlowStorageWorkspaceIdUseCaseProvider, getFlowStorageTimeZoneSettingsUseCaseProvider, setStorageBoardUseCaseProvider, updateTaskUseCaseProvider, getFlowSizeMainTextSettingsUseCaseProvider, getFlowSizeAdditionalTextSettingsUseCaseProvider, getFlowDistanceBetweenLinesSettingsUseCaseProvider, attachLocationTaskUseCaseProvider, getFlowAccessTokenUseCaseProvider);
  }

  /**
   * Takes already-resolved use cases, so a caller holding instances can build the view model
   * directly. It is the only place this factory calls the view model constructor.
   */
  public static BoardRepresentationViewModel newInstance(
      GetFlowIs24HoursSettingsUseCase gfihsuc, GetFlowIsDaysComeFirstSettingsUseCase gfidcfsuc,
      GetFlowStorageBoardIdUseCase gfsbiuc, GetFlowStorageBoardNameUseCase gfsbnuc,
      GetFlowBoardsByProjectIdUseCase gfbbpiuc, GetFlowProjectUseCase gfpuc,
      GetFlowColumnsUseCase gfcuc, GetFlowStorageProjectIdUseCase gfspiuc,
      GetFlowStorageWorkspaceIdUseCase gfswiuc, GetFlowTimeZoneSettingsUseCase gftzsuc,
      SetStorageBoardUseCase ssbuc, UpdateTaskUseCase utuc,
      GetFlowSizeMainTextSettingsUseCase gfsmtsuc,
      GetFlowSizeAdditionalTextSettingsUseCase gfsatsuc,
      GetFlowDistanceBetweenLinesSettingsUseCase gfdblsuc, AttachLocationTaskUseCase altuc,
      GetFlowAccessTokenUseCase gfatuc) {
    // Argument positions mirror the view model constructor exactly: time settings, board id and
    // name, board, project and column streams, project and workspace ids, time zone, then the
    // board and task actions, text settings, location and token.
    return new BoardRepresentationViewModel(gfihsuc, gfidcfsuc, gfsbiuc, gfsbnuc, gfbbpiuc, gfpuc, gfcuc, gfspiuc, gfswiuc, gftzsuc, ssbuc, utuc, gfsmtsuc, gfsatsuc, gfdblsuc, altuc, gfatuc);
  }
}
