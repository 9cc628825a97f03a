/*
 * Gives typed access to the views of R.layout.repeating_bottom_sheet: four CustomAppCompatButton
 * fields, seven CustomToggleButton fields, six text views of two custom kinds, and the included
 * header, which is itself a LayoutHeaderBottomSheetBinding. The static inflate overloads inflate
 * the layout through ViewDataBinding.inflateInternal. The bind overloads wrap a view that already
 * exists. Overloads without a component forward DataBindingUtil.getDefaultComponent() to the
 * deprecated ones that take an Object. Only view references are held here; a subclass that maps
 * the view tree supplies them through the protected constructor, and the base class handles
 * rebinding.
 */
package com.norrirel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norrirel.R;
import com.norrirel.presentation.components.button.CustomAppCompatButton;
import com.norrirel.presentation.components.splashButton.CustomToggleButton;
import com.norrirel.presentation.components.textView.CustomTextViewMedium;
import com.norrirel.presentation.components.textView.CustomTextViewNormal;

public abstract class RepeatingBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final CustomAppCompatButton btnEach;

  @NonNull
  public final CustomAppCompatButton btnEndDate;

  @NonNull
  public final CustomAppCompatButton btnEndReplay;

  @NonNull
  public final CustomAppCompatButton btnFrequency;

  /**
   * The header is a nested binding, so its views are reached through it and not as fields of this
   * class.
   */
  @NonNull
  public final LayoutHeaderBottomSheetBinding header;

  /**
   * The seven toggle buttons are separate fields numbered 1 to 7. No array or list groups them, so
   * code that handles all of them must name each one.
   */
  @NonNull
  public final CustomToggleButton toggleButton1;

  @NonNull
  public final CustomToggleButton toggleButton2;

  @NonNull
  public final CustomToggleButton toggleButton3;

  @NonNull
  public final CustomToggleButton toggleButton4;

  @NonNull
  public final CustomToggleButton toggleButton5;

  @NonNull
  public final CustomToggleButton toggleButton6;

  @NonNull
  public final CustomToggleButton toggleButton7;

  @NonNull
  public final CustomTextViewNormal tvIndoEach;

  @NonNull
  public final CustomTextViewNormal tvInfo;

  @NonNull
  public final CustomTextViewMedium tvRepeatUntil;

  @NonNull
  public final CustomTextViewMedium tvTitleEndDate;

  @NonNull
  public final CustomTextViewMedium tvTitleFrequency;

  @NonNull
  public final CustomTextViewMedium tvTitleOncePer;

  /**
   * Arguments follow the alphabetical order of the fields. A subclass that casts entries from its
   * bindings array must keep this same order, or views land in the wrong fields.
   */
  protected RepeatingBottomSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomAppCompatButton btnEach, CustomAppCompatButton btnEndDate,
      CustomAppCompatButton btnEndReplay, CustomAppCompatButton btnFrequency,
      LayoutHeaderBottomSheetBinding header, CustomToggleButton toggleButton1,
      CustomToggleButton toggleButton2, CustomToggleButton toggleButton3,
      CustomToggleButton toggleButton4, CustomToggleButton toggleButton5,
      CustomToggleButton toggleButton6, CustomToggleButton toggleButton7,
      CustomTextViewNormal tvIndoEach, CustomTextViewNormal tvInfo,
      CustomTextViewMedium tvRepeatUntil, CustomTextViewMedium tvTitleEndDate,
      CustomTextViewMedium tvTitleFrequency, CustomTextViewMedium tvTitleOncePer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnEach = btnEach;
    this.btnEndDate = btnEndDate;
    this.btnEndReplay = btnEndReplay;
    this.btnFrequency = btnFrequency;
    this.header = header;
    this.toggleButton1 = toggleButton1;
    this.toggleButton2 = toggleButton2;
    this.toggleButton3 = toggleButton3;
    this.toggleButton4 = toggleButton4;
    this.toggleButton5 = toggleButton5;
    this.toggleButton6 = toggleButton6;
    this.toggleButton7 = toggleButton7;
    this.tvIndoEach = tvIndoEach;
    this.tvInfo = tvInfo;
    this.tvRepeatUntil = tvRepeatUntil;
    this.tvTitleEndDate = tvTitleEndDate;
    this.tvTitleFrequency = tvTitleFrequency;
    this.tvTitleOncePer = tvTitleOncePer;
  }

  @NonNull
  public static RepeatingBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the sheet is added to root. With false, root only provides layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static RepeatingBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixed here decides which layout is inflated and which binding type is created.
    return ViewDataBinding.<RepeatingBottomSheetBinding>inflateInternal(inflater, R.layout.repeating_bottom_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static RepeatingBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes on the default component, which is null unless one was set through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static RepeatingBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach: the returned root lacks parent layout parameters until it is added
    // to a container.
    return ViewDataBinding.<RepeatingBottomSheetBinding>inflateInternal(inflater, R.layout.repeating_bottom_sheet, null, false, component);
  }

  public static RepeatingBottomSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static RepeatingBottomSheetBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from repeating_bottom_sheet.
    return (RepeatingBottomSheetBinding)bind(component, view, R.layout.repeating_bottom_sheet);
  }
}
