/*
 * Declares the typed view fields of the number-spinner bottom sheet and the static ways to obtain
 * one. Each inflate overload ends in ViewDataBinding.inflateInternal with layout
 * bottom_sheet_number_spinner, and bind wraps a view that is already inflated. The concrete
 * subclass supplies the fields through the protected constructor.
 */
package com.norrirel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norrirel.R;
import com.norrirel.presentation.components.textView.CustomTextViewMedium;

public abstract class BottomSheetNumberSpinnerBinding extends ViewDataBinding {
  /**
   * Binding of the included header layout rather than a plain view.
   */
  @NonNull
  public final LayoutHeaderBottomSheetBinding header;

  @NonNull
  public final NumberPicker numberPicker;

  @NonNull
  public final CustomTextViewMedium tvCancel;

  @NonNull
  public final CustomTextViewMedium tvOk;

  @NonNull
  public final CustomTextViewMedium tvReset;

  /**
   * _localFieldCount is the number of observed fields the base class tracks;
   * BottomSheetNumberSpinnerBindingImpl passes 1, for the header.
   */
  protected BottomSheetNumberSpinnerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutHeaderBottomSheetBinding header, NumberPicker numberPicker,
      CustomTextViewMedium tvCancel, CustomTextViewMedium tvOk, CustomTextViewMedium tvReset) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.numberPicker = numberPicker;
    this.tvCancel = tvCancel;
    this.tvOk = tvOk;
    this.tvReset = tvReset;
  }

  @NonNull
  public static BottomSheetNumberSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and no parent, so the result is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetNumberSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, no parent layout params are applied to the root.
    return (BottomSheetNumberSpinnerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.bottom_sheet_number_spinner, null, false, component);
  }

  @NonNull
  public static BottomSheetNumberSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a parent lets the root take that parent's layout params even when attachToRoot is
    // false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetNumberSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (BottomSheetNumberSpinnerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.bottom_sheet_number_spinner, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetNumberSpinnerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetNumberSpinnerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view was inflated from bottom_sheet_number_spinner.
    return (BottomSheetNumberSpinnerBinding)bind(component, view, R.layout.bottom_sheet_number_spinner);
  }
}
