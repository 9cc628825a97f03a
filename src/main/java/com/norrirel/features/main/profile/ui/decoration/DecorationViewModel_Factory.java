/*
 * Builds DecorationViewModel objects from sixteen providers of settings use cases: eight that
 * return flows and eight that store values, covering accent color, theme style, 24-hour time,
 * days-first ordering, week start, main and additional text size and line spacing. The constructor
 * or create only stores the providers. Each call to get asks every provider for an instance and
 * passes all sixteen, in a fixed order, to newInstance, which calls the view model's constructor.
 * The stored providers are the only state kept between calls.
 */
package com.norrirel.features.main.profile.ui.decoration;

import com.norrirel.domain.usecase.base.settings.GetFlowAccentColorSettingsUseCase;
import com.norrirel.domain.usecase.base.settings.GetFlowDistanceBetweenLinesSettingsUseCase;
import com.norrirel.domain.usecase.base.settings.GetFlowIs24HoursSettingsUseCase;
import com.norrirel.domain.usecase.base.settings.GetFlowIsDaysComeFirstSettingsUseCase;
import com.norrirel.domain.usecase.base.settings.GetFlowIsStartWeekSundaySettingsUseCase;
import com.norrirel.domain.usecase.base.settings.GetFlowSizeAdditionalTextSettingsUseCase;
import com.norrirel.domain.usecase.base.settings.GetFlowSizeMainTextSettingsUseCase;
import com.norrirel.domain.usecase.base.settings.GetFlowThemeStyleSettingsUseCase;
import com.norrirel.domain.usecase.base.settings.SetAccentColorSettingsUseCase;
import com.norrirel.domain.usecase.base.settings.SetDistanceBetweenLinesSettingsUseCase;
import com.norrirel.domain.usecase.base.settings.SetIs24HoursSettingsUseCase;
import com.norrirel.domain.usecase.base.settings.SetIsDaysComeFirstSettingsUseCase;
import com.norrirel.domain.usecase.base.settings.SetIsStartWeekSundaySettingsUseCase;
import com.norrirel.domain.usecase.base.settings.SetSizeAdditionalTextSettingsUseCase;
import com.norrirel.domain.usecase.base.settings.SetSizeMainTextSettingsUseCase;
import com.norrirel.domain.usecase.base.settings.SetThemeStyleSettingsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implements Dagger's Factory, so the injection graph can ask it for a DecorationViewModel through
 * get without knowing the view model's constructor.
 */
public final class DecorationViewModel_Factory implements Factory<DecorationViewModel> {
  /**
   * Each field holds a provider, not a use case, so nothing is resolved until get runs. All
   * sixteen are final and assigned once in the constructor.
   */
  private final Provider<GetFlowAccentColorSettingsUseCase> getFlowAccentColorSettingsUseCaseProvider;

  private final Provider<GetFlowThemeStyleSettingsUseCase> getFlowThemeStyleSettingsUseCaseProvider;

  private final Provider<SetAccentColorSettingsUseCase> setAccentColorSettingsUseCaseProvider;

  private final Provider<SetThemeStyleSettingsUseCase> setThemeStyleSettingsUseCaseProvider;

  private final Provider<GetFlowIs24HoursSettingsUseCase> getFlowIs24HoursSettingsUseCaseProvider;

  private final Provider<SetIs24HoursSettingsUseCase> setIs24HoursSettingsUseCaseProvider;

  private final Provider<GetFlowIsDaysComeFirstSettingsUseCase> getFlowIsDaysComeFirstSettingsUseCaseProvider;

  /**
   * This name drops the "Is" found in its type. The same name appears in the constructor, create
   * and newInstance parameters, so a rename must touch all four places.
   */
  private final Provider<SetIsDaysComeFirstSettingsUseCase> setDaysComeFirstSettingsUseCaseProvider;

  private final Provider<GetFlowIsStartWeekSundaySettingsUseCase> getFlowIsStartWeekSundaySettingsUseCaseProvider;

  private final Provider<SetIsStartWeekSundaySettingsUseCase> setIsStartWeekSundaySettingsUseCaseProvider;

  /**
   * The size and spacing group lists three flow getters before three setters, and accent and theme
   * do the same. The 24-hour, days-first and week-start pairs alternate getter and setter. The
   * constructor, get, create and newInstance all repeat this order, so a new use case must be
   * added at the same position in each.
   */
  private final Provider<GetFlowSizeMainTextSettingsUseCase> getFlowSizeMainTextSettingsUseCaseProvider;

  private final Provider<GetFlowSizeAdditionalTextSettingsUseCase> getFlowSizeAdditionalTextSettingsUseCaseProvider;

  private final Provider<GetFlowDistanceBetweenLinesSettingsUseCase> getFlowDistanceBetweenLinesSettingsUseCaseProvider;

  private final Provider<SetSizeMainTextSettingsUseCase> setSizeMainTextSettingsUseCaseProvider;

  private final Provider<SetSizeAdditionalTextSettingsUseCase> setSizeAdditionalTextSettingsUseCaseProvider;

  private final Provider<SetDistanceBetweenLinesSettingsUseCase> setDistanceBetweenLinesSettingsUseCaseProvider;

  /**
   * The providers are stored without checks. A null provider is only noticed when get dereferences
   * it and throws a NullPointerException, not at construction.
   */
  public DecorationViewModel_Factory(
      Provider<GetFlowAccentColorSettingsUseCase> getFlowAccentColorSettingsUseCaseProvider,
      Provider<GetFlowThemeStyleSettingsUseCase> getFlowThemeStyleSettingsUseCaseProvider,
      Provider<SetAccentColorSettingsUseCase> setAccentColorSettingsUseCaseProvider,
      Provider<SetThemeStyleSettingsUseCase> setThemeStyleSettingsUseCaseProvider,
      Provider<GetFlowIs24HoursSettingsUseCase> getFlowIs24HoursSettingsUseCaseProvider,
      Provider<SetIs24HoursSettingsUseCase> setIs24HoursSettingsUseCaseProvider,
      Provider<GetFlowIsDaysComeFirstSettingsUseCase> getFlowIsDaysComeFirstSettingsUseCaseProvider,
      Provider<SetIsDaysComeFirstSettingsUseCase> setDaysComeFirstSettingsUseCaseProvider,
      Provider<GetFlowIsStartWeekSundaySettingsUseCase> getFlowIsStartWeekSundaySettingsUseCaseProvider,
      Provider<SetIsStartWeekSundaySettingsUseCase> setIsStartWeekSundaySettingsUseCaseProvider,
      Provider<GetFlowSizeMainTextSettingsUseCase> getFlowSizeMainTextSettingsUseCaseProvider,
      Provider<GetFlowSizeAdditionalTextSettingsUseCase> getFlowSizeAdditionalTextSettingsUseCaseProvider,
      Provider<GetFlowDistanceBetweenLinesSettingsUseCase> getFlowDistanceBetweenLinesSettingsUseCaseProvider,
      Provider<SetSizeMainTextSettingsUseCase> setSizeMainTextSettingsUseCaseProvider,
      Provider<SetSizeAdditionalTextSettingsUseCase> setSizeAdditionalTextSettingsUseCaseProvider,
      Provider<SetDistanceBetweenLinesSettingsUseCase> setDistanceBetweenLinesSettingsUseCaseProvider) {
    this.getFlowAccentColorSettingsUseCaseProvider = getFlowAccentColorSettingsUseCaseProvider;
    this.getFlowThemeStyleSettingsUseCaseProvider = getFlowThemeStyleSettingsUseCaseProvider;
    this.setAccentColorSettingsUseCaseProvider = setAccentColorSettingsUseCaseProvider;
    this.setThemeStyleSettingsUseCaseProvider = setThemeStyleSettingsUseCaseProvider;
    this.getFlowIs24HoursSettingsUseCaseProvider = getFlowIs24HoursSettingsUseCaseProvider;
    this.setIs24HoursSettingsUseCaseProvider = setIs24HoursSettingsUseCaseProvider;
    this.getFlowIsDaysComeFirstSettingsUseCaseProvider = getFlowIsDaysComeFirstSettingsUseCaseProvider;
    this.setDaysComeFirstSettingsUseCaseProvider = setDaysComeFirstSettingsUseCaseProvider;
    this.getFlowIsStartWeekSundaySettingsUseCaseProvider = getFlowIsStartWeekSundaySettingsUseCaseProvider;
    this.setIsStartWeekSundaySettingsUseCaseProvider = setIsStartWeekSundaySettingsUseCaseProvider;
    this.getFlowSizeMainTextSettingsUseCaseProvider = getFlowSizeMainTextSettingsUseCaseProvider;
    this.getFlowSizeAdditionalTextSettingsUseCaseProvider = getFlowSizeAdditionalTextSettingsUseCaseProvider;
    this.getFlowDistanceBetweenLinesSettingsUseCaseProvider = getFlowDistanceBetweenLinesSettingsUseCaseProvider;
    this.setSizeMainTextSettingsUseCaseProvider = setSizeMainTextSettingsUseCaseProvider;
    this.setSizeAdditionalTextSettingsUseCaseProvider = setSizeAdditionalTextSettingsUseCaseProvider;
    this.setDistanceBetweenLinesSettingsUseCaseProvider = setDistanceBetweenLinesSettingsUseCaseProvider;
  }

  /**
   * Each call resolves all sixteen providers again and builds a new DecorationViewModel, so the
   * factory itself never caches a view model.
   */
  @Override
  public DecorationViewModel get() {
    // Java evaluates these arguments left to right, so the providers are queried in declaration
    // order. If any provider throws, no view model is created and the instances already obtained
    // are discarded.
    return newInstance(getFlowAccentColorSettingsUseCaseProvider.get(), getFlowThemeStyleSettingsUseCaseProvider.get(), setAccentColorSettingsUseCaseProvider.get(), setThemeStyleSettingsUseCaseProvider.get(), getFlowIs24HoursSettingsUseCaseProvider.get(), setIs24HoursSettingsUseCaseProvider.get(), getFlowIsDaysComeFirstSettingsUseCaseProvider.get(), setDaysComeFirstSettingsUseCaseProvider.get(), getFlowIsStartWeekSundaySettingsUseCaseProvider.get(), setIsStartWeekSundaySettingsUseCaseProvider.get(), getFlowSizeMainTextSettingsUseCaseProvider.get(), getFlowSizeAdditionalTextSettingsUseCaseProvider.get(), getFlowDistanceBetweenLinesSettingsUseCaseProvider.get(), setSizeMainTextSettingsUseCaseProvider.get(), setSizeAdditionalTextSettingsUseCaseProvider.get(), setDistanceBetweenLinesSettingsUseCaseProvider.get());
  }

  /**
   * Static counterpart of the constructor, taking the same sixteen providers in the same order and
   * returning a new factory that holds them.
   */
  public static DecorationViewModel_Factory create(
      Provider<GetFlowAccentColorSettingsUseCase> getFlowAccentColorSettingsUseCaseProvider,
      Provider<GetFlowThemeStyleSettingsUseCase> getFlowThemeStyleSettingsUseCaseProvider,
      Provider<SetAccentColorSettingsUseCase> setAccentColorSettingsUseCaseProvider,
      Provider<SetThemeStyleSettingsUseCase> setThemeStyleSettingsUseCaseProvider,
      Provider<GetFlowIs24HoursSettingsUseCase> getFlowIs24HoursSettingsUseCaseProvider,
      Provider<SetIs24HoursSettingsUseCase> setIs24HoursSettingsUseCaseProvider,
      Provider<GetFlowIsDaysComeFirstSettingsUseCase> getFlowIsDaysComeFirstSettingsUseCaseProvider,
      Provider<SetIsDaysComeFirstSettingsUseCase> setDaysComeFirstSettingsUseCaseProvider,
      Provider<GetFlowIsStartWeekSundaySettingsUseCase> getFlowIsStartWeekSundaySettingsUseCaseProvider,
      Provider<SetIsStartWeekSundaySettingsUseCase> setIsStartWeekSundaySettingsUseCaseProvider,
      Provider<GetFlowSizeMainTextSettingsUseCase> getFlowSizeMainTextSettingsUseCaseProvider,
      Provider<GetFlowSizeAdditionalTextSettingsUseCase> getFlowSizeAdditionalTextSettingsUseCaseProvider,
      Provider<GetFlowDistanceBetweenLinesSettingsUseCase> getFlowDistanceBetweenLinesSettingsUseCaseProvider,
      Provider<SetSizeMainTextSettingsUseCase> setSizeMainTextSettingsUseCaseProvider,
      Provider<SetSizeAdditionalTextSettingsUseCase> setSizeAdditionalTextSettingsUseCaseProvider,
      Provider<SetDistanceBetweenLinesSettingsUseCase> setDistanceBetweenLinesSettingsUseCaseProvider) {
    return new DecorationViewModel_Factory(getFlowAccentColorSettingsUseCaseProvider, getFlowThemeStyleSettingsUseCaseProvider, setAccentColorSettingsUseCaseProvider, setThemeStyleSettingsUseCaseProvider, getFlowIs24HoursSettingsUseCaseProvider, setIs24HoursSettingsUseCaseProvider, getFlowIsDaysComeFirstSettingsUseCaseProvider, setDaysComeFirstSettingsUseCaseProvider, getFlowIsStartWeekSundaySettingsUseCaseProvider, setIsStartWeekSundaySettingsUseCaseProvider, getFlowSizeMainTextSettingsUseCaseProvider, getFlowSizeAdditionalTextSettingsUseCaseProvider, getFlowDistanceBetweenLinesSettingsUseCaseProvider, setSizeMainTextSettingsUseCaseProvider, setSizeAdditionalTextSettingsUseCaseProvider, setDistanceBetweenLinesSettingsUseCaseProvider);
  }

  /**
   * Builds the view model from use cases already in hand, for callers that do not go through
   * providers. Every parameter has a different type, so a call that passes arguments in the wrong
   * order fails to compile instead of silently mixing them up.
   */
  public static DecorationViewModel newInstance(GetFlowAccentColorSettingsUseCase getFlowAccentColorSettingsUseCase,
      GetFlowThemeStyleSettingsUseCase getFlowThemeStyleSettingsUseCase,
      SetAccentColorSettingsUseCase setAccentColorSettingsUseCase,
      SetThemeStyleSettingsUseCase setThemeStyleSettingsUseCase,
      GetFlowIs24HoursSettingsUseCase getFlowIs24HoursSettingsUseCase,
      SetIs24HoursSettingsUseCase setIs24HoursSettingsUseCase,
      GetFlowIsDaysComeFirstSettingsUseCase getFlowIsDaysComeFirstSettingsUseCase,
      SetIsDaysComeFirstSettingsUseCase setDaysComeFirstSettingsUseCase,
      GetFlowIsStartWeekSundaySettingsUseCase getFlowIsStartWeekSundaySettingsUseCase,
      SetIsStartWeekSundaySettingsUseCase setIsStartWeekSundaySettingsUseCase,
      GetFlowSizeMainTextSettingsUseCase getFlowSizeMainTextSettingsUseCase,
      GetFlowSizeAdditionalTextSettingsUseCase getFlowSizeAdditionalTextSettingsUseCase,
      GetFlowDistanceBetweenLinesSettingsUseCase getFlowDistanceBetweenLinesSettingsUseCase,
      SetSizeMainTextSettingsUseCase setSizeMainTextSettingsUseCase,
      SetSizeAdditionalTextSettingsUseCase setSizeAdditionalTextSettingsUseCase,
      SetDistanceBetweenLinesSettingsUseCase setDistanceBetweenLinesSettingsUseCase) {
    // Passes the arguments through unchanged and in order, so the view model receives exactly the
    // instances given here.
    return new DecorationViewModel(getFlowAccentColorSettingsUseCase, getFlowThemeStyleSettingsUseCase, setAccentColorSettingsUseCase, setThemeStyleSettingsUseCase, getFlowIs24HoursSettingsUseCase, setIs24HoursSettingsUseCase, getFlowIsDaysComeFirstSettingsUseCase, setDaysComeFirstSettingsUseCase, getFlowIsStartWeekSundaySettingsUseCase, setIsStartWeekSundaySettingsUseCase, getFlowSizeMainTextSettingsUseCase, getFlowSizeAdditionalTextSettingsUseCase, getFlowDistanceBetweenLinesSettingsUseCase, setSizeMainTextSettingsUseCase, setSizeAdditionalTextSettingsUseCase, setDistanceBetweenLinesSettingsUseCase);
  }
}
