/*
 * Gives typed access to the appbar_setting layout: left and right icon images, two title text
 * views of different custom classes, and a ConstraintLayout toolbar. A binding comes either from
 * inflate, which builds a new view tree, or from bind, which wraps an existing one. Both paths end
 * in ViewDataBinding with R.layout.appbar_setting, and the overloads without a component argument
 * supply DataBindingUtil.getDefaultComponent().
 */
package com.norrirel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norrirel.R;
import com.norrirel.presentation.components.textView.CustomTextViewMedium;
import com.norrirel.presentation.components.textView.CustomTextViewNormal;

public abstract class AppbarSettingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIconLeft;

  @NonNull
  public final ImageView ivIconRight;

  /**
   * titleParams and titleSetting have different text view types, so these field types must match
   * the casts in AppbarSettingBindingImpl or construction fails with a ClassCastException.
   */
  @NonNull
  public final CustomTextViewNormal titleParams;

  @NonNull
  public final CustomTextViewMedium titleSetting;

  /**
   * toolBar is the layout root; AppbarSettingBindingImpl fills it from slot 0 of its bindings
   * array.
   */
  @NonNull
  public final ConstraintLayout toolBar;

  /**
   * Each view reference is set here exactly once, so the public fields need no setters and cannot
   * be swapped later.
   */
  protected AppbarSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIconLeft, ImageView ivIconRight, CustomTextViewNormal titleParams,
      CustomTextViewMedium titleSetting, ConstraintLayout toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIconLeft = ivIconLeft;
    this.ivIconRight = ivIconRight;
    this.titleParams = titleParams;
    this.titleSetting = titleSetting;
    this.toolBar = toolBar;
  }

  @NonNull
  public static AppbarSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so this overload and the deprecated one give the same
    // result when no custom component is registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppbarSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates through DataBindingUtil, so the result is the binding class
    // registered for appbar_setting, cast to this type.
    return ViewDataBinding.<AppbarSettingBinding>inflateInternal(inflater, R.layout.appbar_setting, root, attachToRoot, component);
  }

  @NonNull
  public static AppbarSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppbarSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AppbarSettingBinding>inflateInternal(inflater, R.layout.appbar_setting, null, false, component);
  }

  public static AppbarSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppbarSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an appbar_setting tree; the layout id selects the binding class
    // to build for it.
    return (AppbarSettingBinding)bind(component, view, R.layout.appbar_setting);
  }
}
