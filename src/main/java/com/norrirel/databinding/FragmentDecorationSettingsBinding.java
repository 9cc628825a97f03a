/*
 * Exposes the views of the decoration-settings layout as public final fields. These cover two
 * theme switches with their rows, radio groups for time format, start of week and date format, a
 * colors list and an included settings toolbar. A subclass must supply every view through the
 * protected constructor. The static inflate and bind methods create or attach a binding for the
 * fragment_decoration_settings layout resource. The non-deprecated overloads fill in
 * DataBindingUtil's default component and delegate to the deprecated overloads that take an
 * explicit component.
 */
package com.norrirel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norrirel.R;
import com.norrirel.presentation.components.textView.CustomTextViewNormal;

public abstract class FragmentDecorationSettingsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clView;

  @NonNull
  public final FrameLayout frameLayout7;

  @NonNull
  public final LinearLayout linearLayout2;

  /**
   * Belongs to radioGroupTime, as does radio24hours. Checking one button in a RadioGroup unchecks
   * its sibling, so only one time format shows as selected.
   */
  @NonNull
  public final RadioButton radio12hours;

  @NonNull
  public final RadioButton radio24hours;

  @NonNull
  public final RadioButton radioDateFormat1;

  @NonNull
  public final RadioButton radioDateFormat2;

  /**
   * Holds radioDateFormat1 and radioDateFormat2, so at most one date format is checked at a time.
   */
  @NonNull
  public final RadioGroup radioGroupDate;

  /**
   * Holds radioStartMonday and radioStartSunday as the two start-of-week choices.
   */
  @NonNull
  public final RadioGroup radioGroupStartWeek;

  @NonNull
  public final RadioGroup radioGroupTime;

  @NonNull
  public final RadioButton radioStartMonday;

  @NonNull
  public final RadioButton radioStartSunday;

  @NonNull
  public final RelativeLayout rlDefaultThemes;

  @NonNull
  public final RelativeLayout rlThemes;

  /**
   * Only the list view itself is exposed here. Its adapter and layout manager must be attached by
   * the code that uses this binding.
   */
  @NonNull
  public final RecyclerView rvColors;

  @NonNull
  public final SwitchCompat scSwitchDefaultThemes;

  @NonNull
  public final SwitchCompat scSwitchThemes;

  /**
   * This field holds the binding of the included toolbar layout, not a plain view. Its own views
   * are reached through this object, and the subclass keeps it in sync as a child binding.
   */
  @NonNull
  public final ToolbarSettingBinding toolBar;

  @NonNull
  public final CustomTextViewNormal tvColorScheme;

  @NonNull
  public final CustomTextViewNormal tvDateFormat;

  @NonNull
  public final CustomTextViewNormal tvDefaultThemes;

  @NonNull
  public final CustomTextViewNormal tvStartOfWeek;

  @NonNull
  public final CustomTextViewNormal tvThemes;

  @NonNull
  public final CustomTextViewNormal tvTimeFormat;

  /**
   * Each view is stored exactly as passed. The parameters run in alphabetical order of field name,
   * so a subclass must pass views in that order or the casts and fields will not match.
   * _localFieldCount tells the parent how many observed fields to track.
   */
  protected FragmentDecorationSettingsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clView, FrameLayout frameLayout7,
      LinearLayout linearLayout2, RadioButton radio12hours, RadioButton radio24hours,
      RadioButton radioDateFormat1, RadioButton radioDateFormat2, RadioGroup radioGroupDate,
      RadioGroup radioGroupStartWeek, RadioGroup radioGroupTime, RadioButton radioStartMonday,
      RadioButton radioStartSunday, RelativeLayout rlDefaultThemes, RelativeLayout rlThemes,
      RecyclerView rvColors, SwitchCompat scSwitchDefaultThemes, SwitchCompat scSwitchThemes,
      ToolbarSettingBinding toolBar, CustomTextViewNormal tvColorScheme,
      CustomTextViewNormal tvDateFormat, CustomTextViewNormal tvDefaultThemes,
      CustomTextViewNormal tvStartOfWeek, CustomTextViewNormal tvThemes,
      CustomTextViewNormal tvTimeFormat) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clView = clView;
    this.frameLayout7 = frameLayout7;
    this.linearLayout2 = linearLayout2;
    this.radio12hours = radio12hours;
    this.radio24hours = radio24hours;
    this.radioDateFormat1 = radioDateFormat1;
    this.radioDateFormat2 = radioDateFormat2;
    this.radioGroupDate = radioGroupDate;
    this.radioGroupStartWeek = radioGroupStartWeek;
    this.radioGroupTime = radioGroupTime;
    this.radioStartMonday = radioStartMonday;
    this.radioStartSunday = radioStartSunday;
    this.rlDefaultThemes = rlDefaultThemes;
    this.rlThemes = rlThemes;
    this.rvColors = rvColors;
    this.scSwitchDefaultThemes = scSwitchDefaultThemes;
    this.scSwitchThemes = scSwitchThemes;
    this.toolBar = toolBar;
    this.tvColorScheme = tvColorScheme;
    this.tvDateFormat = tvDateFormat;
    this.tvDefaultThemes = tvDefaultThemes;
    this.tvStartOfWeek = tvStartOfWeek;
    this.tvThemes = tvThemes;
    this.tvTimeFormat = tvTimeFormat;
  }

  @NonNull
  public static FragmentDecorationSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards the parent and attach choice with the default component. When attachToRoot is true,
    // the inflated root is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDecorationSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_decoration_settings and returns the binding created for
    // it. A null component is allowed.
    return ViewDataBinding.<FragmentDecorationSettingsBinding>inflateInternal(inflater, R.layout.fragment_decoration_settings, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDecorationSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the layout is inflated detached, with no parent layout parameters
    // applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDecorationSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent with attachToRoot false yields a standalone view tree owned by the
    // returned binding.
    return ViewDataBinding.<FragmentDecorationSettingsBinding>inflateInternal(inflater, R.layout.fragment_decoration_settings, null, false, component);
  }

  public static FragmentDecorationSettingsBinding bind(@NonNull View view) {
    // Binds an existing view rather than inflating a new one, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDecorationSettingsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up or creates the binding for a view already inflated from
    // fragment_decoration_settings. The cast assumes the view came from that layout.
    return (FragmentDecorationSettingsBinding)bind(component, view, R.layout.fragment_decoration_settings);
  }
}
