/*
 * Declares the abstract binding for the workspace settings layout. It exposes the layout's views
 * and its included toolbar as public final fields and offers static factories that create an
 * instance. The inflate overloads that take no component fill in DataBindingUtil's default and
 * pass the layout id to ViewDataBinding.inflateInternal. The bind overloads wrap a view tree that
 * already exists. A subclass supplies the views through the protected constructor, which stores
 * them after the base class is initialized.
 */
package com.norrirel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norrirel.R;
import com.norrirel.presentation.components.textView.CustomTextViewMedium;
import com.norrirel.presentation.components.textView.CustomTextViewNormal;

public abstract class FragmentSettingWorkspaseBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout fragmentDeleteWorkspace;

  @NonNull
  public final ImageView ivIconWorkspace;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final LinearLayout llSetting;

  @NonNull
  public final RecyclerView rvSettings;

  /**
   * Holds the binding of an included layout, not a plain view, so callers reach the toolbar's
   * views through this object's own fields.
   */
  @NonNull
  public final AppbarSettingBinding toolBar;

  @NonNull
  public final CustomTextViewNormal tvDescription;

  @NonNull
  public final CustomTextViewMedium tvTitle;

  /**
   * _localFieldCount tells ViewDataBinding how many observed slots to reserve. The nine views
   * arrive already cast, in the fixed, alphabetical field order that a subclass must match
   * position by position.
   */
  protected FragmentSettingWorkspaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout fragmentDeleteWorkspace, ImageView ivIconWorkspace, ImageView ivStatus,
      LinearLayout linearLayout4, LinearLayout llSetting, RecyclerView rvSettings,
      AppbarSettingBinding toolBar, CustomTextViewNormal tvDescription, CustomTextViewMedium tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentDeleteWorkspace = fragmentDeleteWorkspace;
    this.ivIconWorkspace = ivIconWorkspace;
    this.ivStatus = ivStatus;
    this.linearLayout4 = linearLayout4;
    this.llSetting = llSetting;
    this.rvSettings = rvSettings;
    this.toolBar = toolBar;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FragmentSettingWorkspaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, so callers without one get the same result as the
    // four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentSettingWorkspaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated tree is added to root. When it is false, root, if
    // given, only supplies layout parameters, following LayoutInflater's rules.
    return ViewDataBinding.<FragmentSettingWorkspaseBinding>inflateInternal(inflater, R.layout.fragment_setting_workspase, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSettingWorkspaseBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentSettingWorkspaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout's root parameters are not resolved against any container. Use the
    // three-argument overload when a parent is known.
    return ViewDataBinding.<FragmentSettingWorkspaseBinding>inflateInternal(inflater, R.layout.fragment_setting_workspase, null, false, component);
  }

  public static FragmentSettingWorkspaseBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated instead of creating a new tree, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentSettingWorkspaseBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view tree having been inflated from fragment_setting_workspase, the
    // layout id passed along here.
    return (FragmentSettingWorkspaseBinding)bind(component, view, R.layout.fragment_setting_workspase);
  }
}
