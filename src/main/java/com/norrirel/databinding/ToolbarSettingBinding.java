/*
 * Gives typed access to R.layout.toolbar_setting: the left icon, a normal-weight titleParams text,
 * a medium-weight titleSetting text and the ConstraintLayout toolBar. The static inflate methods
 * build the layout and return this binding, and bind attaches one to a view already inflated from
 * it. Each short overload passes DataBindingUtil.getDefaultComponent() to a @Deprecated overload
 * that forwards the layout id to ViewDataBinding. A subclass resolves the views and hands them to
 * the protected constructor, which stores each in a final field.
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

public abstract class ToolbarSettingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIconLeft;

  @NonNull
  public final CustomTextViewNormal titleParams;

  @NonNull
  public final CustomTextViewMedium titleSetting;

  @NonNull
  public final ConstraintLayout toolBar;

  /**
   * Arguments are positional: ivIconLeft, titleParams, titleSetting, toolBar. The two text views
   * have different types, so the compiler rejects swapping them.
   */
  protected ToolbarSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIconLeft, CustomTextViewNormal titleParams, CustomTextViewMedium titleSetting,
      ConstraintLayout toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIconLeft = ivIconLeft;
    this.titleParams = titleParams;
    this.titleSetting = titleSetting;
    this.toolBar = toolBar;
  }

  @NonNull
  public static ToolbarSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates toolbar_setting under root. With attachToRoot false, root only supplies layout
    // parameters.
    return ViewDataBinding.<ToolbarSettingBinding>inflateInternal(inflater, R.layout.toolbar_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ToolbarSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the toolbar comes back unattached and uses the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false, so the view has no parent layout parameters until the caller adds it
    // somewhere.
    return ViewDataBinding.<ToolbarSettingBinding>inflateInternal(inflater, R.layout.toolbar_setting, null, false, component);
  }

  public static ToolbarSettingBinding bind(@NonNull View view) {
    // Same as bind(view, DataBindingUtil.getDefaultComponent()).
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToolbarSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for view against toolbar_setting and casts it. The cast requires a view
    // from that layout.
    return (ToolbarSettingBinding)bind(component, view, R.layout.toolbar_setting);
  }
}
