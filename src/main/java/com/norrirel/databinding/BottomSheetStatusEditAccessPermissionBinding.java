/*
 * Declares typed references to the views of the access-permission bottom sheet: three
 * RelativeLayout rows with their icons and titles, a divider, and the included header exposed as
 * toolBar. It also offers static inflate and bind factories, and every one resolves to layout
 * bottom_sheet_status_edit_access_permission. A subclass supplies the views through the protected
 * constructor.
 */
package com.norrirel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norrirel.R;
import com.norrirel.presentation.components.textView.CustomTextViewMedium;

public abstract class BottomSheetStatusEditAccessPermissionBinding extends ViewDataBinding {
  /**
   * A RelativeLayout row, not a Button; the same holds for btnCanWatch and btnDetach.
   */
  @NonNull
  public final RelativeLayout btnCanEdit;

  @NonNull
  public final RelativeLayout btnCanWatch;

  @NonNull
  public final RelativeLayout btnDetach;

  @NonNull
  public final ImageView ivIcon3;

  @NonNull
  public final ImageView ivSelected1;

  @NonNull
  public final ImageView ivSelected2;

  /**
   * Binding of the included header layout; in this sheet the field is named toolBar rather than
   * header.
   */
  @NonNull
  public final LayoutHeaderBottomSheetBinding toolBar;

  @NonNull
  public final TextView tvIcon1;

  @NonNull
  public final TextView tvIcon2;

  @NonNull
  public final CustomTextViewMedium tvTitle1;

  @NonNull
  public final CustomTextViewMedium tvTitle2;

  @NonNull
  public final CustomTextViewMedium tvTitle3;

  /**
   * Typed as a plain View, so no widget methods are available without a cast.
   */
  @NonNull
  public final View viewLine;

  /**
   * Parameters follow alphabetical field order, so callers must pass the views in that order; each
   * one is stored unchanged.
   */
  protected BottomSheetStatusEditAccessPermissionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout btnCanEdit, RelativeLayout btnCanWatch,
      RelativeLayout btnDetach, ImageView ivIcon3, ImageView ivSelected1, ImageView ivSelected2,
      LayoutHeaderBottomSheetBinding toolBar, TextView tvIcon1, TextView tvIcon2,
      CustomTextViewMedium tvTitle1, CustomTextViewMedium tvTitle2, CustomTextViewMedium tvTitle3,
      View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCanEdit = btnCanEdit;
    this.btnCanWatch = btnCanWatch;
    this.btnDetach = btnDetach;
    this.ivIcon3 = ivIcon3;
    this.ivSelected1 = ivSelected1;
    this.ivSelected2 = ivSelected2;
    this.toolBar = toolBar;
    this.tvIcon1 = tvIcon1;
    this.tvIcon2 = tvIcon2;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
    this.tvTitle3 = tvTitle3;
    this.viewLine = viewLine;
  }

  @NonNull
  public static BottomSheetStatusEditAccessPermissionBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses the default component, no parent, and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetStatusEditAccessPermissionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Deprecated overload; with a null parent, the root gets no parent layout params.
    return (BottomSheetStatusEditAccessPermissionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.bottom_sheet_status_edit_access_permission, null, false, component);
  }

  @NonNull
  public static BottomSheetStatusEditAccessPermissionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root supplies layout params, and attachToRoot decides whether the view is added
    // to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetStatusEditAccessPermissionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (BottomSheetStatusEditAccessPermissionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.bottom_sheet_status_edit_access_permission, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetStatusEditAccessPermissionBinding bind(@NonNull View view) {
    // Wraps an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetStatusEditAccessPermissionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view was inflated from bottom_sheet_status_edit_access_permission.
    return (BottomSheetStatusEditAccessPermissionBinding)bind(component, view, R.layout.bottom_sheet_status_edit_access_permission);
  }
}
