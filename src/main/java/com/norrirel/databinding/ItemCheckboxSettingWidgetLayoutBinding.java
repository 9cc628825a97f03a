/*
 * Binds the item_checkbox_setting_widget_layout layout to three typed fields: a CheckBox, an
 * ImageView and a CustomTextViewNormal title. The static inflate and bind methods are the only way
 * to get an instance. Overloads without a component supply DataBindingUtil's default one and
 * forward to the deprecated overloads. Those call ViewDataBinding.inflateInternal or bind with the
 * layout id, and the library creates the subclass that locates the views.
 */
package com.norrirel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norrirel.R;
import com.norrirel.presentation.components.textView.CustomTextViewNormal;

public abstract class ItemCheckboxSettingWidgetLayoutBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final CustomTextViewNormal tvTitle;

  /**
   * Called by the subclass once it has looked up the three views. The fields are final and always
   * refer to views inside _root.
   */
  protected ItemCheckboxSettingWidgetLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox checkBox, ImageView ivIcon, CustomTextViewNormal tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.ivIcon = ivIcon;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemCheckboxSettingWidgetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component. If attachToRoot is false, the caller adds the returned
    // root to a parent later.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCheckboxSettingWidgetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_checkbox_setting_widget_layout into the given parent. The layout id here must
    // match the one in the other overloads for bind to recognise the same views.
    return ViewDataBinding.<ItemCheckboxSettingWidgetLayoutBinding>inflateInternal(inflater, R.layout.item_checkbox_setting_widget_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCheckboxSettingWidgetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCheckboxSettingWidgetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and no attach, which suits callers that place the view themselves.
    return ViewDataBinding.<ItemCheckboxSettingWidgetLayoutBinding>inflateInternal(inflater, R.layout.item_checkbox_setting_widget_layout, null, false, component);
  }

  @NonNull
  public static ItemCheckboxSettingWidgetLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCheckboxSettingWidgetLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps an existing view from this layout. The cast depends on the library producing this
    // binding type for the layout id.
    return (ItemCheckboxSettingWidgetLayoutBinding)bind(component, view, R.layout.item_checkbox_setting_widget_layout);
  }
}
