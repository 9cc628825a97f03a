/*
 * Builds ServicesViewModel from seven use cases. The constructor stores one Provider per
 * dependency. get() asks every provider for an instance at call time and passes the results, in a
 * fixed order, to newInstance, which calls the ViewModel constructor directly. create() is the
 * static way to wire the providers in. newInstance lets a caller that already holds the use cases
 * build the ViewModel without providers.
 */
package com.norrirel.features.main.services.screens.main;

import com.norrirel.domain.usecase.base.account.GetFlowAvatarUserUseCase;
import com.norrirel.domain.usecase.base.account.GetFlowNameUserUseCase;
import com.norrirel.domain.usecase.base.settings.GetFlowStorageTypeServiceSettingsUseCase;
import com.norrirel.domain.usecase.base.settings.SetStorageTypeServiceSettingsUseCase;
import com.norrirel.domain.usecase.base.workspaceManager.GetCountWorkspacesUseCase;
import com.norrirel.domain.usecase.base.workspaceManager.GetFlowStorageLogoWorkspaceUseCase;
import com.norrirel.domain.usecase.base.workspaceManager.GetFlowStorageNameWorkspaceUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ServicesViewModel_Factory implements Factory<ServicesViewModel> {
  /**
   * The factory holds providers rather than instances, so each get() receives whatever each
   * provider returns at that moment, whether that is a new object or a shared one.
   */
  private final Provider<GetFlowStorageLogoWorkspaceUseCase> getFlowStorageLogoWorkspaceUseCaseProvider;

  private final Provider<GetFlowStorageNameWorkspaceUseCase> getFlowStorageNameWorkspaceUseCaseProvider;

  private final Provider<GetFlowStorageTypeServiceSettingsUseCase> getFlowStorageTypeServiceSettingsUseCaseProvider;

  private final Provider<GetFlowNameUserUseCase> getFlowNameUserUseCaseProvider;

  private final Provider<GetFlowAvatarUserUseCase> getFlowAvatarUserUseCaseProvider;

  /**
   * This provider fills the sixth constructor slot. The order in get(), create() and newInstance
   * must match the ServicesViewModel constructor.
   */
  private final Provider<SetStorageTypeServiceSettingsUseCase> setTypeServiceSettingsUseCaseProvider;

  private final Provider<GetCountWorkspacesUseCase> getCountWorkspacesUseCaseProvider;

  /**
   * Only stores the seven providers and resolves none of them; nothing is obtained until get()
   * runs.
   */
  public ServicesViewModel_Factory(
      Provider<GetFlowStorageLogoWorkspaceUseCase> getFlowStorageLogoWorkspaceUseCaseProvider,
      Provider<GetFlowStorageNameWorkspaceUseCase> getFlowStorageNameWorkspaceUseCaseProvider,
      Provider<GetFlowStorageTypeServiceSettingsUseCase> getFlowStorageTypeServiceSettingsUseCaseProvider,
      Provider<GetFlowNameUserUseCase> getFlowNameUserUseCaseProvider,
      Provider<GetFlowAvatarUserUseCase> getFlowAvatarUserUseCaseProvider,
      Provider<SetStorageTypeServiceSettingsUseCase> setTypeServiceSettingsUseCaseProvider,
      Provider<GetCountWorkspacesUseCase> getCountWorkspacesUseCaseProvider) {
    this.getFlowStorageLogoWorkspaceUseCaseProvider = getFlowStorageLogoWorkspaceUseCaseProvider;
    this.getFlowStorageNameWorkspaceUseCaseProvider = getFlowStorageNameWorkspaceUseCaseProvider;
    this.getFlowStorageTypeServiceSettingsUseCaseProvider = getFlowStorageTypeServiceSettingsUseCaseProvider;
    this.getFlowNameUserUseCaseProvider = getFlowNameUserUseCaseProvider;
    this.getFlowAvatarUserUseCaseProvider = getFlowAvatarUserUseCaseProvider;
    this.setTypeServiceSettingsUseCaseProvider = setTypeServiceSettingsUseCaseProvider;
    this.getCountWorkspacesUseCaseProvider = getCountWorkspacesUseCaseProvider;
  }

  @Override
  public ServicesViewModel get() {
    // Arguments are evaluated left to right, so each provider is queried once per call. If any
    // provider throws, no ViewModel is created.
    return newInstance(getFlowStorageLogoWorkspaceUseCaseProvider.get(), getFlowStorageNameWorkspaceUseCaseProvider.get(), getFlowStorageTypeServiceSettingsUseCaseProvider.get(), getFlowNameUserUseCaseProvider.get(), getFlowAvatarUserUseCaseProvider.get(), setTypeServiceSettingsUseCaseProvider.get(), getCountWorkspacesUseCaseProvider.get());
  }

  /**
   * Works the same as calling the constructor. It caches nothing, so every call returns a new
   * factory.
   */
  public static ServicesViewModel_Factory create(
      Provider<GetFlowStorageLogoWorkspaceUseCase> getFlowStorageLogoWorkspaceUseCaseProvider,
      Provider<GetFlowStorageNameWorkspaceUseCase> getFlowStorageNameWorkspaceUseCaseProvider,
      Provider<GetFlowStorageTypeServiceSettingsUseCase> getFlowStorageTypeServiceSettingsUseCaseProvider,
      Provider<GetFlowNameUserUseCase> getFlowNameUserUseCaseProvider,
      Provider<GetFlowAvatarUserUseCase> getFlowAvatarUserUseCaseProvider,
      Provider<SetStorageTypeServiceSettingsUseCase> setTypeServiceSettingsUseCaseProvider,
      Provider<GetCountWorkspacesUseCase> getCountWorkspacesUseCaseProvider) {
    return new ServicesViewModel_Factory(getFlowStorageLogoWorkspaceUseCaseProvider, getFlowStorageNameWorkspaceUseCaseProvider, getFlowStorageTypeServiceSettingsUseCaseProvider, getFlowNameUserUseCaseProvider, getFlowAvatarUserUseCaseProvider, setTypeServiceSettingsUseCaseProvider, getCountWorkspacesUseCaseProvider);
  }

  /**
   * Skips providers entirely: the given use cases go straight into the ServicesViewModel
   * constructor in the same order as get() uses.
   */
  public static ServicesViewModel newInstance(
      GetFlowStorageLogoWorkspaceUseCase getFlowStorageLogoWorkspaceUseCase,
      GetFlowStorageNameWorkspaceUseCase getFlowStorageNameWorkspaceUseCase,
      GetFlowStorageTypeServiceSettingsUseCase getFlowStorageTypeServiceSettingsUseCase,
      GetFlowNameUserUseCase getFlowNameUserUseCase,
      GetFlowAvatarUserUseCase getFlowAvatarUserUseCase,
      SetStorageTypeServiceSettingsUseCase setTypeServiceSettingsUseCase,
      GetCountWorkspacesUseCase getCountWorkspacesUseCase) {
    return new ServicesViewModel(getFlowStorageLogoWorkspaceUseCase, getFlowStorageNameWorkspaceUseCase, getFlowStorageTypeServiceSettingsUseCase, getFlowNameUserUseCase, getFlowAvatarUserUseCase, setTypeServiceSettingsUseCase, getCountWorkspacesUseCase);
  }
}
