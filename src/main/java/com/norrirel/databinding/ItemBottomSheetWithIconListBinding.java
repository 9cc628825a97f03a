/*
 * Exposes the three views of the item_bottom_sheet_with_icon_list layout, two ImageViews and a
 * CustomTextViewNormal, as public final fields. Static factories either inflate that layout or
 * wrap a view that is already inflated. Each factory ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with the layout id, and uses DataBindingUtil's default component when none
 * is given; the library picks the concrete subclass from that id.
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
import com.norrirel.presentation.components.textView.CustomTextViewNormal;

public abstract class ItemBottomSheetWithIconListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivSelected;

  @NonNull
  public final CustomTextViewNormal tvName;

  /**
   * Subclasses pass in views they have already found in the inflated tree. The fields are final,
   * so they keep pointing into this binding's root for its whole life.
   */
  protected ItemBottomSheetWithIconListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivIcon, ImageView ivSelected, CustomTextViewNormal tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.ivSelected = ivSelected;
    this.tvName = tvName;
  }

  @NonNull
  public static ItemBottomSheetWithIconListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using the default component. When attachToRoot is true the
    // new root view is added to root straight away.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBottomSheetWithIconListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBottomSheetWithIconListBinding>inflateInternal(inflater, R.layout.item_bottom_sheet_with_icon_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBottomSheetWithIconListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBottomSheetWithIconListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the layout_* attributes on the layout's top
    // view have no parent to resolve against until the caller adds the view somewhere.
    return ViewDataBinding.<ItemBottomSheetWithIconListBinding>inflateInternal(inflater, R.layout.item_bottom_sheet_with_icon_list, null, false, component);
  }

  @NonNull
  public static ItemBottomSheetWithIconListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBottomSheetWithIconListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from item_bottom_sheet_with_icon_list, so the library
    // returns a binding of this type for that id.
    return (ItemBottomSheetWithIconListBinding)bind(component, view, R.layout.item_bottom_sheet_with_icon_list);
  }
}
