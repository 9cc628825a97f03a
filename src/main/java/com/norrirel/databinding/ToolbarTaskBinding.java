/*
 * Gives typed access to R.layout.toolbar_task. This is the largest toolbar here, with eleven
 * views: the filter icons ivFilter and ivActiveFilter, the workspace frame and icon, a
 * RoundedImageView icon, a loading indicator, the title and subtitle texts in llHeaderTitle,
 * btnDialogueIdeas and the LinearLayout toolBar. The static inflate methods build the layout and
 * return this binding, and bind wraps a view already inflated from it. The short overloads add
 * DataBindingUtil.getDefaultComponent() and call @Deprecated overloads that pass the layout id to
 * ViewDataBinding. A subclass looks up all eleven views and passes them in one call to the
 * protected constructor.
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.norrirel.R;
import com.norrirel.presentation.components.loading.AVLoadingIndicatorView;
import com.norrirel.presentation.components.textView.CustomTextViewMedium;
import com.norrirel.presentation.components.textView.CustomTextViewNormal;

public abstract class ToolbarTaskBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnDialogueIdeas;

  @NonNull
  public final FrameLayout flWorskpace;

  @NonNull
  public final ImageView ivActiveFilter;

  @NonNull
  public final ImageView ivFilter;

  @NonNull
  public final RoundedImageView ivIcon;

  @NonNull
  public final ImageView ivWorkspaces;

  @NonNull
  public final LinearLayout llHeaderTitle;

  @NonNull
  public final AVLoadingIndicatorView progressBar;

  @NonNull
  public final CustomTextViewMedium titleToolbar;

  @NonNull
  public final LinearLayout toolBar;

  @NonNull
  public final CustomTextViewNormal tvSubTitle;

  /**
   * The eleven views are positional, in the order btnDialogueIdeas, flWorskpace, ivActiveFilter,
   * ivFilter, ivIcon, ivWorkspaces, llHeaderTitle, progressBar, titleToolbar, toolBar, tvSubTitle.
   * Several share the types ImageView or LinearLayout, so the compiler cannot catch two of them
   * being swapped.
   */
  protected ToolbarTaskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnDialogueIdeas, FrameLayout flWorskpace, ImageView ivActiveFilter,
      ImageView ivFilter, RoundedImageView ivIcon, ImageView ivWorkspaces,
      LinearLayout llHeaderTitle, AVLoadingIndicatorView progressBar,
      CustomTextViewMedium titleToolbar, LinearLayout toolBar, CustomTextViewNormal tvSubTitle) {
    // _localFieldCount passes straight to ViewDataBinding. Each view is then stored once in its
    // final field.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDialogueIdeas = btnDialogueIdeas;
    this.flWorskpace = flWorskpace;
    this.ivActiveFilter = ivActiveFilter;
    this.ivFilter = ivFilter;
    this.ivIcon = ivIcon;
    this.ivWorkspaces = ivWorkspaces;
    this.llHeaderTitle = llHeaderTitle;
    this.progressBar = progressBar;
    this.titleToolbar = titleToolbar;
    this.toolBar = toolBar;
    this.tvSubTitle = tvSubTitle;
  }

  @NonNull
  public static ToolbarTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and forwards to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates toolbar_task with root as parent. attachToRoot decides whether the toolbar is added
    // to root or only takes its layout parameters.
    return ViewDataBinding.<ToolbarTaskBinding>inflateInternal(inflater, R.layout.toolbar_task, root, attachToRoot, component);
  }

  @NonNull
  public static ToolbarTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null root and false flag return a detached toolbar that the caller must place in a
    // container.
    return ViewDataBinding.<ToolbarTaskBinding>inflateInternal(inflater, R.layout.toolbar_task, null, false, component);
  }

  public static ToolbarTaskBinding bind(@NonNull View view) {
    // Same as the two-argument bind with DataBindingUtil.getDefaultComponent().
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToolbarTaskBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found for view under toolbar_task. The view has to come from that layout.
    return (ToolbarTaskBinding)bind(component, view, R.layout.toolbar_task);
  }
}
