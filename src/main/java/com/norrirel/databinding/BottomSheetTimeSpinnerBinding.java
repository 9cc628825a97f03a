/*
 * Declares typed, final references to the views of the time-spinner bottom sheet, plus static
 * factories that produce a concrete binding for it. Each inflate or bind overload without a
 * component argument supplies DataBindingUtil's default component and delegates to the deprecated
 * overload. That overload inflates or binds R.layout.bottom_sheet_time_spinner through
 * ViewDataBinding and casts the result to this type.
 */
package com.norrirel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TimePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norrirel.R;
import com.norrirel.presentation.components.textView.CustomTextViewMedium;

public abstract class BottomSheetTimeSpinnerBinding extends ViewDataBinding {
  @NonNull
  public final LayoutHeaderBottomSheetBinding header;

  @NonNull
  public final TimePicker timePicker;

  @NonNull
  public final CustomTextViewMedium tvCancel;

  @NonNull
  public final CustomTextViewMedium tvOk;

  @NonNull
  public final CustomTextViewMedium tvReset;

  /**
   * Subclasses pass views already resolved from the layout; the fields are set once here and never
   * reassigned.
   */
  protected BottomSheetTimeSpinnerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutHeaderBottomSheetBinding header, TimePicker timePicker, CustomTextViewMedium tvCancel,
      CustomTextViewMedium tvOk, CustomTextViewMedium tvReset) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.timePicker = timePicker;
    this.tvCancel = tvCancel;
    this.tvOk = tvOk;
    this.tvReset = tvReset;
  }

  @NonNull
  public static BottomSheetTimeSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomSheetTimeSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent false, the parent only supplies layout parameters for the new root and
    // the root is not added to it.
    return ViewDataBinding.<BottomSheetTimeSpinnerBinding>inflateInternal(inflater, R.layout.bottom_sheet_time_spinner, parent, attachToParent, component);
  }

  @NonNull
  public static BottomSheetTimeSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomSheetTimeSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the root's own layout_ attributes are not applied, since there is no
    // parent to build layout parameters from.
    return ViewDataBinding.<BottomSheetTimeSpinnerBinding>inflateInternal(inflater, R.layout.bottom_sheet_time_spinner, null, false, component);
  }

  @NonNull
  public static BottomSheetTimeSpinnerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomSheetTimeSpinnerBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for this layout id and casts it to this type.
    return (BottomSheetTimeSpinnerBinding)bind(component, view, R.layout.bottom_sheet_time_spinner);
  }
}
