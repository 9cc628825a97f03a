/*
 * Creates or attaches the activity_settings_project binding. Every inflate and bind overload ends
 * in a ViewDataBinding call that carries R.layout.activity_settings_project. The non-deprecated
 * overloads first fill in DataBindingUtil's default component.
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

public abstract class ActivitySettingsProjectBinding extends ViewDataBinding {
  /**
   * Passes the component, root and observable-field count straight to ViewDataBinding; the
   * subclass shown passes 0.
   */
  protected ActivitySettingsProjectBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivitySettingsProjectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingsProjectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root may be null, and then attachToRoot has no parent to attach to.
    return ViewDataBinding.<ActivitySettingsProjectBinding>inflateInternal(inflater, R.layout.activity_settings_project, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySettingsProjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingsProjectBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivitySettingsProjectBinding>inflateInternal(inflater, R.layout.activity_settings_project, null, false, component);
  }

  public static ActivitySettingsProjectBinding bind(@NonNull View view) {
    // Delegates with the default component, so the caller needs no DataBindingComponent.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingsProjectBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding is looked up by layout id, so view should be the root of that layout.
    return (ActivitySettingsProjectBinding)bind(component, view, R.layout.activity_settings_project);
  }
}
