/*
 * Gives typed access to item_title_setting_widget_layout: one ImageView and two
 * CustomTextViewNormal fields, named as a title and a value. Code creates a binding either by
 * inflating that layout or by binding to a view already built from it. The non-deprecated methods
 * fetch the default DataBindingComponent and pass it to the deprecated overloads, which call
 * ViewDataBinding with the layout id.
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

@SuppressWarnings("unchecked")
public abstract class ItemTitleSettingWidgetLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final CustomTextViewNormal tvTitle;

  @NonNull
  public final CustomTextViewNormal tvValue;

  /**
   * tvTitle and tvValue have the same type, so a subclass must pass them in declared order;
   * otherwise the title text would land in the value view with no compile error.
   */
  protected ItemTitleSettingWidgetLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivIcon, CustomTextViewNormal tvTitle,
      CustomTextViewNormal tvValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.tvTitle = tvTitle;
    this.tvValue = tvValue;
  }

  @NonNull
  public static ItemTitleSettingWidgetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated row is added to root straight away.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTitleSettingWidgetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTitleSettingWidgetLayoutBinding>inflateInternal(inflater, R.layout.item_title_setting_widget_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTitleSettingWidgetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTitleSettingWidgetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemTitleSettingWidgetLayoutBinding>inflateInternal(inflater, R.layout.item_title_setting_widget_layout, null, false, component);
  }

  @NonNull
  public static ItemTitleSettingWidgetLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTitleSettingWidgetLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Use only on a view inflated from item_title_setting_widget_layout, since the layout id
    // passed here tells the library which binding to build.
    return (ItemTitleSettingWidgetLayoutBinding)bind(component, view, R.layout.item_title_setting_widget_layout);
  }
}
