/*
 * Gives typed access to a bottom sheet made of a custom edit text, an included header binding and
 * a RecyclerView, and provides static factories for it from R.layout.default_bottom_sheet. The
 * overloads without a component supply DataBindingUtil's default component and delegate to the
 * deprecated overloads. Those overloads inflate or bind through ViewDataBinding.
 */
package com.norrirel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norrirel.R;
import com.norrirel.presentation.components.editText.CustomEditTextDefault;

public abstract class DefaultBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final CustomEditTextDefault etSearch;

  /**
   * The header is a nested binding for the included header layout, not a plain view, so its own
   * views are reached through it.
   */
  @NonNull
  public final LayoutHeaderBottomSheetBinding header;

  @NonNull
  public final RecyclerView rvItems;

  /**
   * Fields are assigned once from the views the subclass resolves; _localFieldCount tells
   * ViewDataBinding how many observable fields to track.
   */
  protected DefaultBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomEditTextDefault etSearch, LayoutHeaderBottomSheetBinding header, RecyclerView rvItems) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.header = header;
    this.rvItems = rvItems;
  }

  @NonNull
  public static DefaultBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DefaultBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // When attachToParent is true, the root is added to parent; when false, parent only supplies
    // layout parameters.
    return ViewDataBinding.<DefaultBottomSheetBinding>inflateInternal(inflater, R.layout.default_bottom_sheet, parent, attachToParent, component);
  }

  @NonNull
  public static DefaultBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DefaultBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DefaultBottomSheetBinding>inflateInternal(inflater, R.layout.default_bottom_sheet, null, false, component);
  }

  @NonNull
  public static DefaultBottomSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DefaultBottomSheetBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found for this layout id to this type.
    return (DefaultBottomSheetBinding)bind(component, view, R.layout.default_bottom_sheet);
  }
}
