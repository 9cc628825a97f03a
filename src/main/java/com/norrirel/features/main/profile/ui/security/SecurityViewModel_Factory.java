/*
 * Builds a SecurityViewModel for Dagger from five account use cases. These are the two
 * linking-state flows for Yandex and VK, password change, social linking and social unbinding. The
 * constructor or create stores one provider for each use case. On each get() call, every provider
 * is resolved once and the results go to newInstance, which calls the view model's constructor in
 * a fixed order.
 */
package com.norrirel.features.main.profile.ui.security;

import com.norrirel.domain.usecase.base.account.ChangePasswordUserUseCase;
import com.norrirel.domain.usecase.base.account.GetFlowIsLinkingVkUseCase;
import com.norrirel.domain.usecase.base.account.GetFlowIsLinkingYandexUseCase;
import com.norrirel.domain.usecase.base.account.LinkingSocialUserUseCase;
import com.norrirel.domain.usecase.base.account.SocialUnbindUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class SecurityViewModel_Factory implements Factory<SecurityViewModel> {
  // The five provider fields are final and are set only in the constructor, so one factory always
  // draws from the same providers.
  private final Provider<GetFlowIsLinkingYandexUseCase> getFlowIsLinkingYandexUseCaseProvider;

  private final Provider<GetFlowIsLinkingVkUseCase> getFlowIsLinkingVkUseCaseProvider;

  private final Provider<ChangePasswordUserUseCase> changePasswordUserUseCaseProvider;

  private final Provider<LinkingSocialUserUseCase> linkingSocialUserUseCaseProvider;

  private final Provider<SocialUnbindUseCase> socialUnbindUseCaseProvider;

  // Only stores the providers and never calls them, so building this factory resolves no use case.
  // The work happens later in get().
  public SecurityViewModel_Factory(
      Provider<GetFlowIsLinkingYandexUseCase> getFlowIsLinkingYandexUseCaseProvider,
      Provider<GetFlowIsLinkingVkUseCase> getFlowIsLinkingVkUseCaseProvider,
      Provider<ChangePasswordUserUseCase> changePasswordUserUseCaseProvider,
      Provider<LinkingSocialUserUseCase> linkingSocialUserUseCaseProvider,
      Provider<SocialUnbindUseCase> socialUnbindUseCaseProvider) {
    this.getFlowIsLinkingYandexUseCaseProvider = getFlowIsLinkingYandexUseCaseProvider;
    this.getFlowIsLinkingVkUseCaseProvider = getFlowIsLinkingVkUseCaseProvider;
    this.changePasswordUserUseCaseProvider = changePasswordUserUseCaseProvider;
    this.linkingSocialUserUseCaseProvider = linkingSocialUserUseCaseProvider;
    this.socialUnbindUseCaseProvider = socialUnbindUseCaseProvider;
  }

  @Override
  public SecurityViewModel get() {
    // The providers are resolved from left to right in this argument order, Yandex, VK, password,
    // linking, unbind. Each get() makes a separate SecurityViewModel.
    return newInstance(getFlowIsLinkingYandexUseCaseProvider.get(), getFlowIsLinkingVkUseCaseProvider.get(), changePasswordUserUseCaseProvider.get(), linkingSocialUserUseCaseProvider.get(), socialUnbindUseCaseProvider.get());
  }

  // Static entry point that does the same as the constructor. Callers that hold providers but no
  // factory use it.
  public static SecurityViewModel_Factory create(
      Provider<GetFlowIsLinkingYandexUseCase> getFlowIsLinkingYandexUseCaseProvider,
      Provider<GetFlowIsLinkingVkUseCase> getFlowIsLinkingVkUseCaseProvider,
      Provider<ChangePasswordUserUseCase> changePasswordUserUseCaseProvider,
      Provider<LinkingSocialUserUseCase> linkingSocialUserUseCaseProvider,
      Provider<SocialUnbindUseCase> socialUnbindUseCaseProvider) {
    return new SecurityViewModel_Factory(getFlowIsLinkingYandexUseCaseProvider, getFlowIsLinkingVkUseCaseProvider, changePasswordUserUseCaseProvider, linkingSocialUserUseCaseProvider, socialUnbindUseCaseProvider);
  }

  // Builds the view model straight from resolved use cases with no provider step. This suits
  // callers that already hold the instances.
  public static SecurityViewModel newInstance(
      GetFlowIsLinkingYandexUseCase getFlowIsLinkingYandexUseCase,
      GetFlowIsLinkingVkUseCase getFlowIsLinkingVkUseCase,
      ChangePasswordUserUseCase changePasswordUserUseCase,
      LinkingSocialUserUseCase linkingSocialUserUseCase, SocialUnbindUseCase socialUnbindUseCase) {
    // The order is positional, but each of the five parameter types is distinct. Passing two of
    // them in swapped order therefore fails to compile instead of miswiring silently.
    return new SecurityViewModel(getFlowIsLinkingYandexUseCase, getFlowIsLinkingVkUseCase, changePasswordUserUseCase, linkingSocialUserUseCase, socialUnbindUseCase);
  }
}
