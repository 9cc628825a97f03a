/*
 * Exposes the views of fragment_commands_settings_workspace along with the same inflate and bind
 * factories as the other bindings. Two nested layouts, layoutEmptyPlug and toolBar, are held as
 * their own binding objects rather than as Views. Callers therefore reach a nested layout's views
 * through the fields of that child binding, not directly through this class. Every factory funnels
 * into a ViewDataBinding helper keyed by the layout id.
 */
package com.norrirel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norrirel.R;
import com.norrirel.presentation.components.textView.CustomTextViewMedium;

public abstract class FragmentCommandsSettingsWorkspaceBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout fragment;

  @NonNull
  public final FrameLayout frameLayout9;

  @NonNull
  public final ImageView ivAddPeople;

  /**
   * This field is a child binding for an included layout rather than a View. Its views and root
   * are reached through that binding.
   */
  @NonNull
  public final LayoutEmptyPlugCoverBinding layoutEmptyPlug;

  @NonNull
  public final RecyclerView rvTeam;

  @NonNull
  public final NestedScrollView scroll;

  @NonNull
  public final ToolbarSettingBinding toolBar;

  @NonNull
  public final CustomTextViewMedium tvTitleTeam;

  /**
   * The two nested bindings arrive already built and are passed in alongside the plain views, in
   * field-name order.
   */
  protected FragmentCommandsSettingsWorkspaceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout fragment, FrameLayout frameLayout9,
      ImageView ivAddPeople, LayoutEmptyPlugCoverBinding layoutEmptyPlug, RecyclerView rvTeam,
      NestedScrollView scroll, ToolbarSettingBinding toolBar, CustomTextViewMedium tvTitleTeam) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragment = fragment;
    this.frameLayout9 = frameLayout9;
    this.ivAddPeople = ivAddPeople;
    this.layoutEmptyPlug = layoutEmptyPlug;
    this.rvTeam = rvTeam;
    this.scroll = scroll;
    this.toolBar = toolBar;
    this.tvTitleTeam = tvTitleTeam;
  }

  @NonNull
  public static FragmentCommandsSettingsWorkspaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCommandsSettingsWorkspaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCommandsSettingsWorkspaceBinding>inflateInternal(inflater, R.layout.fragment_commands_settings_workspace, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCommandsSettingsWorkspaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCommandsSettingsWorkspaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and never attaches, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<FragmentCommandsSettingsWorkspaceBinding>inflateInternal(inflater, R.layout.fragment_commands_settings_workspace, null, false, component);
  }

  public static FragmentCommandsSettingsWorkspaceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCommandsSettingsWorkspaceBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the library's ViewDataBinding result to this class.
    return (FragmentCommandsSettingsWorkspaceBinding)bind(component, view, R.layout.fragment_commands_settings_workspace);
  }
}
