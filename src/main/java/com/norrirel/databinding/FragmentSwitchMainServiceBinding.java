/*
 * Abstract binding for the fragment_switch_main_service layout that holds no view fields. Its
 * static inflate and bind methods all end in the library's inflateInternal or bind with that
 * layout id, and the overloads without a component fill in DataBindingUtil's default component
 * before delegating.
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

public abstract class FragmentSwitchMainServiceBinding extends ViewDataBinding {
  @NonNull
  public static FragmentSwitchMainServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSwitchMainServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and returns its binding; attachToRoot decides whether the new view is
    // added to root.
    return ViewDataBinding.<FragmentSwitchMainServiceBinding>inflateInternal(inflater, R.layout.fragment_switch_main_service, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSwitchMainServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSwitchMainServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSwitchMainServiceBinding>inflateInternal(inflater, R.layout.fragment_switch_main_service, null, false, component);
  }

  public static FragmentSwitchMainServiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSwitchMainServiceBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view of this layout; the cast assumes the library returns a
    // binding of this type for that layout id.
    return (FragmentSwitchMainServiceBinding)bind(component, view, R.layout.fragment_switch_main_service);
  }

  /**
   * The local field count is the number of observable objects the subclass watches.
   */
  protected FragmentSwitchMainServiceBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
