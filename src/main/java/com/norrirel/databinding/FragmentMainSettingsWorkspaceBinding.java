/*
 * Declares the view references exposed for the workspace settings layout and the static entry
 * points that create them. The inflate overloads inflate
 * R.layout.fragment_main_settings_workspace, and the bind overloads wrap a view of that layout
 * that is already inflated. The forms without a component fill in
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated forms, which do the work
 * through ViewDataBinding. layoutPhoto and toolBar hold the bindings of included layouts rather
 * than plain views.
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
import com.norrirel.presentation.components.button.CustomAppCompatButton;
import com.norrirel.presentation.components.editText.CustomEditTextDefault;
import com.norrirel.presentation.components.textView.CustomTextViewMedium;

public abstract class FragmentMainSettingsWorkspaceBinding extends ViewDataBinding {
  @NonNull
  public final CustomAppCompatButton btnApply;

  @NonNull
  public final CustomEditTextDefault etAbout;

  @NonNull
  public final CustomEditTextDefault etName;

  @NonNull
  public final LayoutChangePhotoBinding layoutPhoto;

  @NonNull
  public final ToolbarSettingBinding toolBar;

  @NonNull
  public final CustomTextViewMedium tvTitleDescriptionText;

  @NonNull
  public final CustomTextViewMedium tvTitleEditName;

  /**
   * A subclass calls this with views it has already found; _localFieldCount tells the base class
   * how many observed fields to track, and each final field is assigned exactly once here.
   */
  protected FragmentMainSettingsWorkspaceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomAppCompatButton btnApply, CustomEditTextDefault etAbout,
      CustomEditTextDefault etName, LayoutChangePhotoBinding layoutPhoto,
      ToolbarSettingBinding toolBar, CustomTextViewMedium tvTitleDescriptionText,
      CustomTextViewMedium tvTitleEditName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnApply = btnApply;
    this.etAbout = etAbout;
    this.etName = etName;
    this.layoutPhoto = layoutPhoto;
    this.toolBar = toolBar;
    this.tvTitleDescriptionText = tvTitleDescriptionText;
    this.tvTitleEditName = tvTitleEditName;
  }

  @NonNull
  public static FragmentMainSettingsWorkspaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // getDefaultComponent returns null unless one has been set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMainSettingsWorkspaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentMainSettingsWorkspaceBinding>inflateInternal(inflater, R.layout.fragment_main_settings_workspace, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMainSettingsWorkspaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMainSettingsWorkspaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view to a container itself.
    return ViewDataBinding.<FragmentMainSettingsWorkspaceBinding>inflateInternal(inflater, R.layout.fragment_main_settings_workspace, null, false, component);
  }

  public static FragmentMainSettingsWorkspaceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMainSettingsWorkspaceBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view should be the root of this layout; the cast assumes the layout id resolves to a
    // subclass of this type.
    return (FragmentMainSettingsWorkspaceBinding)bind(component, view, R.layout.fragment_main_settings_workspace);
  }
}
