/*
 * Builds OnFirstStartViewModel instances for Dagger from seven use cases covering onboarding step,
 * position, people and activity data, workspace creation and workspace count. On the instance
 * path, the factory stores one Provider per dependency, and get() asks each for a value and passes
 * them to newInstance(), which calls the view model constructor. The static create() and
 * newInstance() methods let callers build the factory or the view model directly, without going
 * through the other path.
 */
package com.norrirel.features.first_start.ui;

import com.norrirel.domain.usecase.base.onBoarding.ChangeOnBoardingUseCase;
import com.norrirel.domain.usecase.base.onBoarding.GetActivityOnBoardingUseCase;
import com.norrirel.domain.usecase.base.onBoarding.GetPeoplesOnBoardingUseCase;
import com.norrirel.domain.usecase.base.onBoarding.GetPositionOnBoardingUseCase;
import com.norrirel.domain.usecase.base.onBoarding.GetStepOnBoardingUseCase;
import com.norrirel.domain.usecase.base.workspaceManager.CreateWorkspaceUseCase;
import com.norrirel.domain.usecase.base.workspaceManager.GetCountWorkspacesUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OnFirstStartViewModel_Factory implements Factory<OnFirstStartViewModel> {
  /**
   * Each provider field is set once in the constructor and read on every get(); whether it yields
   * a shared or a fresh use case depends on how that provider was bound, not on this class.
   */
  private final Provider<ChangeOnBoardingUseCase> changeOnBoardingUseCaseProvider;

  private final Provider<GetStepOnBoardingUseCase> getStepOnBoardingUseCaseProvider;

  private final Provider<GetPositionOnBoardingUseCase> getPositionOnBoardingUseCaseProvider;

  private final Provider<GetPeoplesOnBoardingUseCase> getPeoplesOnBoardingUseCaseProvider;

  private final Provider<GetActivityOnBoardingUseCase> getActivityOnBoardingUseCaseProvider;

  private final Provider<CreateWorkspaceUseCase> createWorkspaceUseCaseProvider;

  private final Provider<GetCountWorkspacesUseCase> getCountWorkspacesUseCaseProvider;

  /**
   * Providers are only stored here; none is queried until get(), so building the factory creates
   * no use case.
   */
  public OnFirstStartViewModel_Factory(
      Provider<ChangeOnBoardingUseCase> changeOnBoardingUseCaseProvider,
      Provider<GetStepOnBoardingUseCase> getStepOnBoardingUseCaseProvider,
      Provider<GetPositionOnBoardingUseCase> getPositionOnBoardingUseCaseProvider,
      Provider<GetPeoplesOnBoardingUseCase> getPeoplesOnBoardingUseCaseProvider,
      Provider<GetActivityOnBoardingUseCase> getActivityOnBoardingUseCaseProvider,
      Provider<CreateWorkspaceUseCase> createWorkspaceUseCaseProvider,
      Provider<GetCountWorkspacesUseCase> getCountWorkspacesUseCaseProvider) {
    this.changeOnBoardingUseCaseProvider = changeOnBoardingUseCaseProvider;
    this.getStepOnBoardingUseCaseProvider = getStepOnBoardingUseCaseProvider;
    this.getPositionOnBoardingUseCaseProvider = getPositionOnBoardingUseCaseProvider;
    this.getPeoplesOnBoardingUseCaseProvider = getPeoplesOnBoardingUseCaseProvider;
    this.getActivityOnBoardingUseCaseProvider = getActivityOnBoardingUseCaseProvider;
    this.createWorkspaceUseCaseProvider = createWorkspaceUseCaseProvider;
    this.getCountWorkspacesUseCaseProvider = getCountWorkspacesUseCaseProvider;
  }

  @Override
  public OnFirstStartViewModel get() {
    // Every call builds a new view model. The seven providers are queried left to right in
    // constructor order, so a provider that throws stops creation before the constructor runs.
    return newInstance(changeOnBoardingUseCaseProvider.get(), getStepOnBoardingUseCaseProvider.get(), getPositionOnBoardingUseCaseProvider.get(), getPeoplesOnBoardingUseCaseProvider.get(), getActivityOnBoardingUseCaseProvider.get(), createWorkspaceUseCaseProvider.get(), getCountWorkspacesUseCaseProvider.get());
  }

  public static OnFirstStartViewModel_Factory create(
      Provider<ChangeOnBoardingUseCase> changeOnBoardingUseCaseProvider,
      Provider<GetStepOnBoardingUseCase> getStepOnBoardingUseCaseProvider,
      Provider<GetPositionOnBoardingUseCase> getPositionOnBoardingUseCaseProvider,
      Provider<GetPeoplesOnBoardingUseCase> getPeoplesOnBoardingUseCaseProvider,
      Provider<GetActivityOnBoardingUseCase> getActivityOnBoardingUseCaseProvider,
      Provider<CreateWorkspaceUseCase> createWorkspaceUseCaseProvider,
      Provider<GetCountWorkspacesUseCase> getCountWorkspacesUseCaseProvider) {
    // Equivalent to calling the constructor; the seven providers must be passed in the same order
    // as the fields.
    return new OnFirstStartViewModel_Factory(changeOnBoardingUseCaseProvider, getStepOnBoardingUseCaseProvider, getPositionOnBoardingUseCaseProvider, getPeoplesOnBoardingUseCaseProvider, getActivityOnBoardingUseCaseProvider, createWorkspaceUseCaseProvider, getCountWorkspacesUseCaseProvider);
  }

  public static OnFirstStartViewModel newInstance(ChangeOnBoardingUseCase changeOnBoardingUseCase,
      GetStepOnBoardingUseCase getStepOnBoardingUseCase, GetPositionOnBoardingUseCase getPositionOnBoardingUseCase,
      GetPeoplesOnBoardingUseCase getPeoplesOnBoardingUseCase, GetActivityOnBoardingUseCase getActivityOnBoardingUseCase,
      CreateWorkspaceUseCase createWorkspaceUseCase, GetCountWorkspacesUseCase getCountWorkspacesUseCase) {
    // Arguments go straight to the view model constructor in unchanged order; no null check is
    // made here, so a null use case reaches the constructor as is.
    return new OnFirstStartViewModel(changeOnBoardingUseCase, getStepOnBoardingUseCase, getPositionOnBoardingUseCase, getPeoplesOnBoardingUseCase, getActivityOnBoardingUseCase, createWorkspaceUseCase, getCountWorkspacesUseCase);
  }
}
