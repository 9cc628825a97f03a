/*
 * Holds typed references to the views of the profile settings layout and provides static factories
 * that either inflate that layout or attach to a view already inflated from it. Two of the four
 * fields are bindings of included layouts (photo change and toolbar), not plain views, so callers
 * reach their inner views through them. The overloads without a component fill in
 * DataBindingUtil's default component and delegate to the deprecated component-taking variants,
 * which pass R.layout.fragment_profile_settings to ViewDataBinding.
 */
package com.norrirel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norrirel.R;
import com.norrirel.presentation.components.textView.CustomTextViewMedium;

public abstract class FragmentProfileSettingsBinding extends ViewDataBinding {
  /**
   * Nested binding for an included layout; the subclass registers it as a contained binding, so
   * its invalidation and execution follow this binding's.
   */
  @NonNull
  public final LayoutChangePhotoBinding layoutPhoto;

  @NonNull
  public final RecyclerView rvSettingAccount;

  @NonNull
  public final ToolbarSettingBinding toolBar;

  @NonNull
  public final CustomTextViewMedium tvNameUser;

  /**
   * _localFieldCount sizes the base class's table of observed fields; the subclass passes 2, one
   * for each included binding.
   */
  protected FragmentProfileSettingsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutChangePhotoBinding layoutPhoto, RecyclerView rvSettingAccount,
      ToolbarSettingBinding toolBar, CustomTextViewMedium tvNameUser) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutPhoto = layoutPhoto;
    this.rvSettingAccount = rvSettingAccount;
    this.toolBar = toolBar;
    this.tvNameUser = tvNameUser;
  }

  @NonNull
  public static FragmentProfileSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfileSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot false lets LayoutInflater build layout params from root
    // without adding the new view to it.
    return ViewDataBinding.<FragmentProfileSettingsBinding>inflateInternal(inflater, R.layout.fragment_profile_settings, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProfileSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfileSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root view gets no layout params from a container and
    // stays detached.
    return ViewDataBinding.<FragmentProfileSettingsBinding>inflateInternal(inflater, R.layout.fragment_profile_settings, null, false, component);
  }

  public static FragmentProfileSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProfileSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base bind returns a general ViewDataBinding looked up by the
    // layout id.
    return (FragmentProfileSettingsBinding)bind(component, view, R.layout.fragment_profile_settings);
  }
}
