/*
 * Holds typed references to the views of fragment_about_app: five clickable LinearLayout rows, two
 * LinearLayout groups, the logo and app-name views, a version text view, two plain containers and
 * an included toolbar binding. Every inflate overload ends in ViewDataBinding.inflateInternal for
 * that layout, and every bind overload ends in the base bind. Both use the default
 * DataBindingComponent when none is supplied. The views are not looked up here: a subclass finds
 * them and passes each one, in field order, to the protected constructor, which only assigns the
 * final fields.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norrirel.R;
import com.norrirel.presentation.components.textView.CustomTextViewMedium;
import com.norrirel.presentation.components.textView.CustomTextViewNormal;

public abstract class FragmentAboutAppBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout btnChatTelegram;

  @NonNull
  public final LinearLayout btnGroupFacebook;

  @NonNull
  public final LinearLayout btnGroupVK;

  @NonNull
  public final LinearLayout btnOpenUrl;

  @NonNull
  public final LinearLayout btnSendFeedback;

  @NonNull
  public final ConstraintLayout constraintLayout3;

  @NonNull
  public final FrameLayout frameLayout5;

  @NonNull
  public final ImageView ivLogoApp;

  @NonNull
  public final LinearLayout llSite;

  @NonNull
  public final LinearLayout llSocial;

  /**
   * This is the binding object of an included layout, not a View, so the toolbar's own views are
   * reached through it.
   */
  @NonNull
  public final ToolbarSettingBinding toolBar;

  @NonNull
  public final CustomTextViewMedium tvNameApp;

  @NonNull
  public final CustomTextViewNormal tvVersion;

  /**
   * The parameters follow the order in which the fields are declared, and subclasses pass them
   * positionally. _localFieldCount goes straight to ViewDataBinding, which sizes its per-field
   * observer storage from it.
   */
  protected FragmentAboutAppBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout btnChatTelegram, LinearLayout btnGroupFacebook, LinearLayout btnGroupVK,
      LinearLayout btnOpenUrl, LinearLayout btnSendFeedback,
      ConstraintLayout constraintLayout3, FrameLayout frameLayout5, ImageView ivLogoApp,
      LinearLayout llSite, LinearLayout llSocial, ToolbarSettingBinding toolBar,
      CustomTextViewMedium tvNameApp, CustomTextViewNormal tvVersion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnChatTelegram = btnChatTelegram;
    this.btnGroupFacebook = btnGroupFacebook;
    this.btnGroupVK = btnGroupVK;
    this.btnOpenUrl = btnOpenUrl;
    this.btnSendFeedback = btnSendFeedback;
    this.constraintLayout3 = constraintLayout3;
    this.frameLayout5 = frameLayout5;
    this.ivLogoApp = ivLogoApp;
    this.llSite = llSite;
    this.llSocial = llSocial;
    this.toolBar = toolBar;
    this.tvNameApp = tvNameApp;
    this.tvVersion = tvVersion;
  }

  @NonNull
  public static FragmentAboutAppBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the process-wide default component, which is null unless DataBindingUtil was
    // given one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAboutAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true the inflated tree is added to root. Otherwise root only supplies
    // layout params for the top view.
    return ViewDataBinding.<FragmentAboutAppBinding>inflateInternal(inflater, R.layout.fragment_about_app, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAboutAppBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload has no parent and never attaches the result.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAboutAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, LayoutInflater drops the layout_* attributes of the layout's top view.
    return ViewDataBinding.<FragmentAboutAppBinding>inflateInternal(inflater, R.layout.fragment_about_app, null, false, component);
  }

  @NonNull
  public static FragmentAboutAppBinding bind(@NonNull View view) {
    // Wraps an already inflated view instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAboutAppBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only succeeds if the view is the root of fragment_about_app.
    return (FragmentAboutAppBinding)bind(component, view, R.layout.fragment_about_app);
  }
}
