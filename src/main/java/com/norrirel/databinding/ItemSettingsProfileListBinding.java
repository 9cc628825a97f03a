/*
 * Typed handle on the settings profile list item, exposing its icon, container LinearLayout and
 * name text view as final fields. The inflate overloads route through
 * ViewDataBinding.inflateInternal with item_settings_profile_list and differ in parent, attach
 * flag and component. Those without a component pass DataBindingUtil.getDefaultComponent(). bind
 * wraps a view that is already inflated and casts it to this type.
 */
package com.norrirel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norrirel.R;
import com.norrirel.presentation.components.textView.CustomTextViewNormal;

public abstract class ItemSettingsProfileListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIconSetting;

  @NonNull
  public final LinearLayout llSetting;

  @NonNull
  public final CustomTextViewNormal tvNameSetting;

  /**
   * Stores the views it is given. The base class receives the root and the count of observed
   * fields.
   */
  protected ItemSettingsProfileListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivIconSetting, LinearLayout llSetting,
      CustomTextViewNormal tvNameSetting) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIconSetting = ivIconSetting;
    this.llSetting = llSetting;
    this.tvNameSetting = tvNameSetting;
  }

  /**
   * With attachToRoot true, the view is added to root. Otherwise root only shapes its layout
   * params.
   */
  @NonNull
  public static ItemSettingsProfileListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSettingsProfileListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSettingsProfileListBinding>inflateInternal(inflater, R.layout.item_settings_profile_list, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attach, so the caller must place the view.
   */
  @NonNull
  public static ItemSettingsProfileListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSettingsProfileListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSettingsProfileListBinding>inflateInternal(inflater, R.layout.item_settings_profile_list, null, false, component);
  }

  /**
   * view must be the root of item_settings_profile_list.
   */
  public static ItemSettingsProfileListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds only when the binding found for view was created for this layout.
   */
  @Deprecated
  public static ItemSettingsProfileListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSettingsProfileListBinding)bind(component, view, R.layout.item_settings_profile_list);
  }
}
