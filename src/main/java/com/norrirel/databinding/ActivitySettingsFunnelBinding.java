/*
 * Static factories for the activity_settings_funnel binding. The three-argument inflate, the
 * one-argument inflate and bind(View) supply DataBindingUtil's default component and call the
 * deprecated overloads. Those overloads pass R.layout.activity_settings_funnel to inflateInternal
 * or to the base bind. No view fields are declared, so callers get only the root and the base
 * ViewDataBinding API.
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

public abstract class ActivitySettingsFunnelBinding extends ViewDataBinding {
  protected ActivitySettingsFunnelBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivitySettingsFunnelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true, the inflated root is added to root; with false, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingsFunnelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySettingsFunnelBinding>inflateInternal(inflater, R.layout.activity_settings_funnel, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySettingsFunnelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingsFunnelBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attaches nothing.
    return ViewDataBinding.<ActivitySettingsFunnelBinding>inflateInternal(inflater, R.layout.activity_settings_funnel, null, false, component);
  }

  public static ActivitySettingsFunnelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingsFunnelBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding is looked up by layout id, so view should be the root of that layout.
    return (ActivitySettingsFunnelBinding)bind(component, view, R.layout.activity_settings_funnel);
  }
}
