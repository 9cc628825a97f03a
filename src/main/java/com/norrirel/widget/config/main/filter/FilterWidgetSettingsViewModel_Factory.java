/*
 * Builds FilterWidgetSettingsViewModel instances from a saved-state handle and seven use cases
 * covering the team workspace, member access permissions, tags by workspace, local, flow and
 * remote project lookups, and remote team lookup. Each dependency arrives as a Provider kept in a
 * field. get() resolves every provider at call time and forwards the results to newInstance, which
 * invokes the constructor with the same eight arguments in the same order. create() and the public
 * constructor both yield a factory bound to one set of providers.
 */
package com.norrirel.widget.config.main.filter;

import androidx.lifecycle.SavedStateHandle;

import com.norrirel.domain.usecase.base.accessPermision.GetMembersAccessPermissionTeamUseCase;
import com.norrirel.domain.usecase.base.account.GetFlowProjectUseCase;
import com.norrirel.domain.usecase.base.account.GetProjectsByWorkspaceUseCase;
import com.norrirel.domain.usecase.base.account.GetRemoteProjectsByWorkspaceUseCase;
import com.norrirel.domain.usecase.base.tag.GetTagsByWorkspaceIdUseCase;
import com.norrirel.domain.usecase.base.teamWorkspace.GetTeamWorkspaceUseCase;
import com.norrirel.domain.usecase.base.workspaceManager.GetRemoteTeamByWorkspaceUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FilterWidgetSettingsViewModel_Factory implements Factory<FilterWidgetSettingsViewModel> {
  /**
   * Fields hold providers instead of resolved objects, so dependencies are obtained lazily. For
   * unscoped bindings, they are obtained afresh for every ViewModel built.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<GetTeamWorkspaceUseCase> getTeamWorkspaceUseCaseProvider;

  private final Provider<GetMembersAccessPermissionTeamUseCase> getMembersAccessPermissionTeamUseCaseProvider;

  private final Provider<GetTagsByWorkspaceIdUseCase> getTagsByWorkspaceIdUseCaseProvider;

  private final Provider<GetProjectsByWorkspaceUseCase> getProjectsByWorkspaceUseCaseProvider;

  private final Provider<GetFlowProjectUseCase> getFlowProjectUseCaseProvider;

  private final Provider<GetRemoteTeamByWorkspaceUseCase> getRemoteTeamByWorkspaceUseCaseProvider;

  private final Provider<GetRemoteProjectsByWorkspaceUseCase> getRemoteProjectsByWorkspaceUseCaseProvider;

  /**
   * Only stores the eight providers; no dependency is resolved while the factory is being
   * constructed.
   */
  public FilterWidgetSettingsViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetTeamWorkspaceUseCase> getTeamWorkspaceUseCaseProvider,
      Provider<GetMembersAccessPermissionTeamUseCase> getMembersAccessPermissionTeamUseCaseProvider,
      Provider<GetTagsByWorkspaceIdUseCase> getTagsByWorkspaceIdUseCaseProvider,
      Provider<GetProjectsByWorkspaceUseCase> getProjectsByWorkspaceUseCaseProvider,
      Provider<GetFlowProjectUseCase> getFlowProjectUseCaseProvider,
      Provider<GetRemoteTeamByWorkspaceUseCase> getRemoteTeamByWorkspaceUseCaseProvider,
      Provider<GetRemoteProjectsByWorkspaceUseCase> getRemoteProjectsByWorkspaceUseCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.getTeamWorkspaceUseCaseProvider = getTeamWorkspaceUseCaseProvider;
    this.getMembersAccessPermissionTeamUseCaseProvider = getMembersAccessPermissionTeamUseCaseProvider;
    this.getTagsByWorkspaceIdUseCaseProvider = getTagsByWorkspaceIdUseCaseProvider;
    this.getProjectsByWorkspaceUseCaseProvider = getProjectsByWorkspaceUseCaseProvider;
    this.getFlowProjectUseCaseProvider = getFlowProjectUseCaseProvider;
    this.getRemoteTeamByWorkspaceUseCaseProvider = getRemoteTeamByWorkspaceUseCaseProvider;
    this.getRemoteProjectsByWorkspaceUseCaseProvider = getRemoteProjectsByWorkspaceUseCaseProvider;
  }

  @Override
  public FilterWidgetSettingsViewModel get() {
    // All eight providers are queried in field order before construction, so a failure in any of
    // them aborts creation before the ViewModel exists. Two calls yield two distinct ViewModel
    // objects, because newInstance always uses new.
    return newInstance(savedStateHandleProvider.get(), getTeamWorkspaceUseCaseProvider.get(), getMembersAccessPermissionTeamUseCaseProvider.get(), getTagsByWorkspaceIdUseCaseProvider.get(), getProjectsByWorkspaceUseCaseProvider.get(), getFlowProjectUseCaseProvider.get(), getRemoteTeamByWorkspaceUseCaseProvider.get(), getRemoteProjectsByWorkspaceUseCaseProvider.get());
  }

  /**
   * Returns a fresh factory on every call with no caching, unlike the key-module factory, whose
   * single instance is shared.
   */
  public static FilterWidgetSettingsViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetTeamWorkspaceUseCase> getTeamWorkspaceUseCaseProvider,
      Provider<GetMembersAccessPermissionTeamUseCase> getMembersAccessPermissionTeamUseCaseProvider,
      Provider<GetTagsByWorkspaceIdUseCase> getTagsByWorkspaceIdUseCaseProvider,
      Provider<GetProjectsByWorkspaceUseCase> getProjectsByWorkspaceUseCaseProvider,
      Provider<GetFlowProjectUseCase> getFlowProjectUseCaseProvider,
      Provider<GetRemoteTeamByWorkspaceUseCase> getRemoteTeamByWorkspaceUseCaseProvider,
      Provider<GetRemoteProjectsByWorkspaceUseCase> getRemoteProjectsByWorkspaceUseCaseProvider) {
    return new FilterWidgetSettingsViewModel_Factory(savedStateHandleProvider, getTeamWorkspaceUseCaseProvider, getMembersAccessPermissionTeamUseCaseProvider, getTagsByWorkspaceIdUseCaseProvider, getProjectsByWorkspaceUseCaseProvider, getFlowProjectUseCaseProvider, getRemoteTeamByWorkspaceUseCaseProvider, getRemoteProjectsByWorkspaceUseCaseProvider);
  }

  /**
   * Constructs the ViewModel directly from resolved dependencies. The parameter order mirrors both
   * the constructor and the order in which get() reads the providers.
   */
  public static FilterWidgetSettingsViewModel newInstance(SavedStateHandle savedStateHandle,
      GetTeamWorkspaceUseCase getTeamWorkspaceUseCase,
      GetMembersAccessPermissionTeamUseCase getMembersAccessPermissionTeamUseCase,
      GetTagsByWorkspaceIdUseCase getTagsByWorkspaceIdUseCase,
      GetProjectsByWorkspaceUseCase getProjectsByWorkspaceUseCase,
      GetFlowProjectUseCase getFlowProjectUseCase,
      GetRemoteTeamByWorkspaceUseCase getRemoteTeamByWorkspaceUseCase,
      GetRemoteProjectsByWorkspaceUseCase getRemoteProjectsByWorkspaceUseCase) {
    return new FilterWidgetSettingsViewModel(savedStateHandle, getTeamWorkspaceUseCase, getMembersAccessPermissionTeamUseCase, getTagsByWorkspaceIdUseCase, getProjectsByWorkspaceUseCase, getFlowProjectUseCase, getRemoteTeamByWorkspaceUseCase, getRemoteProjectsByWorkspaceUseCase);
  }
}
