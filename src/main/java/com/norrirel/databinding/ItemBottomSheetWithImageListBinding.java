/*
 * Gives typed access to the four views of item_bottom_sheet_with_image_list: a
 * CustomTextViewNormal, two ImageViews and a CustomTextViewMedium title. The inflate and bind
 * overloads without a component fill in DataBindingUtil.getDefaultComponent() and delegate to the
 * deprecated overloads. Those overloads pass the layout id to the ViewDataBinding helpers, which
 * build the concrete subclass and locate the views. Callers then read the fields directly.
 */
package com.norrirel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norrirel.R;
import com.norrirel.presentation.components.textView.CustomTextViewMedium;
import com.norrirel.presentation.components.textView.CustomTextViewNormal;

public abstract class ItemBottomSheetWithImageListBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextViewNormal defaultTextIc;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivSelected;

  @NonNull
  public final CustomTextViewMedium tvTitle;

  /**
   * Fields are set once from views the subclass has already located, so each one is tied to this
   * binding's root and cannot be swapped later.
   */
  protected ItemBottomSheetWithImageListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomTextViewNormal defaultTextIc, ImageView ivIcon,
      ImageView ivSelected, CustomTextViewMedium tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.defaultTextIc = defaultTextIc;
    this.ivIcon = ivIcon;
    this.ivSelected = ivSelected;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemBottomSheetWithImageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with the default component filled in. The parent can be null,
    // and attachToRoot decides whether the inflated view is added to it right away.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBottomSheetWithImageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_bottom_sheet_with_image_list under root and returns its binding. This
    // is the single point where the layout id ties this class to its XML.
    return ViewDataBinding.<ItemBottomSheetWithImageListBinding>inflateInternal(inflater, R.layout.item_bottom_sheet_with_image_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBottomSheetWithImageListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBottomSheetWithImageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with attachToRoot false, so the returned root is detached and the
    // caller must add it to a container.
    return ViewDataBinding.<ItemBottomSheetWithImageListBinding>inflateInternal(inflater, R.layout.item_bottom_sheet_with_image_list, null, false, component);
  }

  @NonNull
  public static ItemBottomSheetWithImageListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBottomSheetWithImageListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Reuses a view that was inflated from item_bottom_sheet_with_image_list. The cast relies on
    // the library choosing this binding type for that layout id.
    return (ItemBottomSheetWithImageListBinding)bind(component, view, R.layout.item_bottom_sheet_with_image_list);
  }
}
