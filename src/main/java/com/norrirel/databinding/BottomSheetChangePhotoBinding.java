/*
 * Holds typed references to the change-photo bottom sheet's three text options and to the binding
 * of its included toolbar header. Static entry points inflate or attach the
 * bottom_sheet_change_photo layout. Overloads without a component use
 * DataBindingUtil.getDefaultComponent(), and each one ends in inflateInternal or bind with that
 * layout id.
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
import com.norrirel.presentation.components.textView.CustomTextViewNormal;

public abstract class BottomSheetChangePhotoBinding extends ViewDataBinding {
  /**
   * toolBar is the binding of the included header layout, not a View.
   */
  @NonNull
  public final LayoutHeaderBottomSheetBinding toolBar;

  @NonNull
  public final CustomTextViewNormal tvDelete;

  @NonNull
  public final CustomTextViewNormal tvToMakePhoto;

  @NonNull
  public final CustomTextViewNormal tvUpload;

  /**
   * The arguments are stored in the given order without any checks.
   */
  protected BottomSheetChangePhotoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutHeaderBottomSheetBinding toolBar, CustomTextViewNormal tvDelete,
      CustomTextViewNormal tvToMakePhoto, CustomTextViewNormal tvUpload) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolBar = toolBar;
    this.tvDelete = tvDelete;
    this.tvToMakePhoto = tvToMakePhoto;
    this.tvUpload = tvUpload;
  }

  @NonNull
  public static BottomSheetChangePhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetChangePhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent and the attach flag go unchanged to inflateInternal.
    return ViewDataBinding.<BottomSheetChangePhotoBinding>inflateInternal(inflater, R.layout.bottom_sheet_change_photo, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetChangePhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetChangePhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root gets no layout parameters from a parent and is not
    // attached.
    return ViewDataBinding.<BottomSheetChangePhotoBinding>inflateInternal(inflater, R.layout.bottom_sheet_change_photo, null, false, component);
  }

  public static BottomSheetChangePhotoBinding bind(@NonNull View view) {
    // Binds a view that already exists, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetChangePhotoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from bottom_sheet_change_photo.
    return (BottomSheetChangePhotoBinding)bind(component, view, R.layout.bottom_sheet_change_photo);
  }
}
