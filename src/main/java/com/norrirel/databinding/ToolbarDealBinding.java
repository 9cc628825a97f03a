/*
 * Declares the typed view fields of the toolbar_deal layout, including the root LinearLayout
 * itself as toolBar, and the static factories for getting an instance. The overloads without a
 * component pass DataBindingUtil's default component and delegate. The remaining overloads ask the
 * library's inflateInternal or bind for a binding of this layout id and cast it to this type. The
 * subclass supplies the views in constructor order.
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

public abstract class ToolbarDealBinding extends ViewDataBinding {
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

  /**
   * Stores each view the subclass passes into a final field. Because toolBar is the root view,
   * every other field is a descendant of it.
   */
  protected ToolbarDealBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flWorskpace, ImageView ivActiveFilter, ImageView ivFilter, RoundedImageView ivIcon,
      ImageView ivWorkspaces, LinearLayout llHeaderTitle, AVLoadingIndicatorView progressBar,
      CustomTextViewMedium titleToolbar, LinearLayout toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flWorskpace = flWorskpace;
    this.ivActiveFilter = ivActiveFilter;
    this.ivFilter = ivFilter;
    this.ivIcon = ivIcon;
    this.ivWorkspaces = ivWorkspaces;
    this.llHeaderTitle = llHeaderTitle;
    this.progressBar = progressBar;
    this.titleToolbar = titleToolbar;
    this.toolBar = toolBar;
  }

  /**
   * With attachToRoot false, root only supplies layout params, and the caller adds toolBar to the
   * hierarchy.
   */
  @NonNull
  public static ToolbarDealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ToolbarDealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates toolbar_deal and returns the binding created for it, cast to this
    // type.
    return ViewDataBinding.<ToolbarDealBinding>inflateInternal(inflater, R.layout.toolbar_deal, root, attachToRoot, component);
  }

  @NonNull
  public static ToolbarDealBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no parent layout params apply.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ToolbarDealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ToolbarDealBinding>inflateInternal(inflater, R.layout.toolbar_deal, null, false, component);
  }

  @NonNull
  public static ToolbarDealBinding bind(@NonNull View view) {
    // Does not inflate anything. The view must be the root of a toolbar_deal tree, since the
    // binding is chosen by that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ToolbarDealBinding bind(@NonNull View view, @Nullable Object component) {
    return (ToolbarDealBinding)bind(component, view, R.layout.toolbar_deal);
  }
}
