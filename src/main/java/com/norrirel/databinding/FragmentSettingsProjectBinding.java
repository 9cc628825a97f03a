/*
 * Declares the abstract binding for the project settings layout. It holds the name and description
 * editors, colour block, scroll container, delete container, titles and three included layouts as
 * public final fields. The static inflate overloads fill in DataBindingUtil's default component
 * when none is passed and inflate fragment_settings_project through
 * ViewDataBinding.inflateInternal. The bind overloads instead wrap an existing view tree of that
 * layout. A subclass maps the views and feeds them through the protected constructor, which stores
 * them after the base class is initialized.
 */
package com.norrirel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norrirel.R;
import com.norrirel.presentation.components.editText.CustomEditTextDefault;
import com.norrirel.presentation.components.textView.CustomTextViewMedium;

public abstract class FragmentSettingsProjectBinding extends ViewDataBinding {
  @NonNull
  public final CustomEditTextDefault etEditProjectDesc;

  @NonNull
  public final CustomEditTextDefault etEditProjectName;

  @NonNull
  public final FrameLayout fragmentDeleteProject;

  @NonNull
  public final ImageView ivColorProject;

  /**
   * These use the same binding types as the funnel settings layout, so the photo and members
   * blocks expose the same fields in both places.
   */
  @NonNull
  public final LayoutChangePhotoBinding layoutPhoto;

  @NonNull
  public final LayoutMembersBinding layoutTeam;

  @NonNull
  public final RelativeLayout llColorBlock;

  @NonNull
  public final NestedScrollView scroll;

  /**
   * This is the binding of the included toolbar layout, so its views are reached through this
   * object rather than directly.
   */
  @NonNull
  public final AppbarSettingBinding toolBar;

  @NonNull
  public final CustomTextViewMedium tvTitleEditDesc;

  @NonNull
  public final CustomTextViewMedium tvTitleEditName;

  @NonNull
  public final CustomTextViewMedium tvTitleProjectColor;

  /**
   * Twelve views follow _localFieldCount in alphabetical field order. A subclass must cast each
   * mapped slot to the type at that position.
   */
  protected FragmentSettingsProjectBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomEditTextDefault etEditProjectDesc,
      CustomEditTextDefault etEditProjectName, FrameLayout fragmentDeleteProject,
      ImageView ivColorProject, LayoutChangePhotoBinding layoutPhoto,
      LayoutMembersBinding layoutTeam, RelativeLayout llColorBlock, NestedScrollView scroll,
      AppbarSettingBinding toolBar, CustomTextViewMedium tvTitleEditDesc,
      CustomTextViewMedium tvTitleEditName, CustomTextViewMedium tvTitleProjectColor) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etEditProjectDesc = etEditProjectDesc;
    this.etEditProjectName = etEditProjectName;
    this.fragmentDeleteProject = fragmentDeleteProject;
    this.ivColorProject = ivColorProject;
    this.layoutPhoto = layoutPhoto;
    this.layoutTeam = layoutTeam;
    this.llColorBlock = llColorBlock;
    this.scroll = scroll;
    this.toolBar = toolBar;
    this.tvTitleEditDesc = tvTitleEditDesc;
    this.tvTitleEditName = tvTitleEditName;
    this.tvTitleProjectColor = tvTitleProjectColor;
  }

  @NonNull
  public static FragmentSettingsProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so this matches the four-argument overload when a caller has no
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentSettingsProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the tree is added to root. When it is false, a non-null root only
    // supplies layout parameters.
    return ViewDataBinding.<FragmentSettingsProjectBinding>inflateInternal(inflater, R.layout.fragment_settings_project, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSettingsProjectBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentSettingsProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the root's layout parameters are not
    // resolved against any container.
    return ViewDataBinding.<FragmentSettingsProjectBinding>inflateInternal(inflater, R.layout.fragment_settings_project, null, false, component);
  }

  public static FragmentSettingsProjectBinding bind(@NonNull View view) {
    // Wraps an already inflated view with the default component rather than creating a new tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentSettingsProjectBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view tree having been inflated from fragment_settings_project, the
    // layout id passed along here.
    return (FragmentSettingsProjectBinding)bind(component, view, R.layout.fragment_settings_project);
  }
}
