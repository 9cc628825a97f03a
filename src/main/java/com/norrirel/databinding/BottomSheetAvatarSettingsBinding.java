/*
 * Gives typed access to the bottom_sheet_avatar_settings layout: close, remove and save controls,
 * a shadow FrameLayout, an icon, a LinearLayout, a ScalableTabLayout and a ViewPager2. The
 * constructor only stores the view references it is given, and the static methods create a binding
 * either by inflating the layout or by wrapping an inflated view. The overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent() to the overloads that take one,
 * and those call ViewDataBinding with R.layout.bottom_sheet_avatar_settings.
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
import androidx.viewpager2.widget.ViewPager2;

import com.norrirel.R;
import com.norrirel.presentation.components.button.CustomAppCompatButton;
import com.norrirel.presentation.dialogs.bottomSheet.avatar.adapter.ScalableTabLayout;

public abstract class BottomSheetAvatarSettingsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final CustomAppCompatButton btnRemove;

  @NonNull
  public final CustomAppCompatButton btnSave;

  @NonNull
  public final FrameLayout flShadow;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout llLayout;

  /**
   * tabLayout and viewPager are separate views; nothing in this class connects the tabs to the
   * pager pages, so the caller must link them.
   */
  @NonNull
  public final ScalableTabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * The eight views are assigned once, in this parameter order, so a subclass must pass its array
   * slots in exactly this order or the casts fail.
   */
  protected BottomSheetAvatarSettingsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView btnClose, CustomAppCompatButton btnRemove,
      CustomAppCompatButton btnSave, FrameLayout flShadow, ImageView ivIcon, LinearLayout llLayout,
      ScalableTabLayout tabLayout, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.btnRemove = btnRemove;
    this.btnSave = btnSave;
    this.flShadow = flShadow;
    this.ivIcon = ivIcon;
    this.llLayout = llLayout;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static BottomSheetAvatarSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so callers with no custom binding component should use this
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomSheetAvatarSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters and the caller attaches the view.
    return ViewDataBinding.<BottomSheetAvatarSettingsBinding>inflateInternal(inflater, R.layout.bottom_sheet_avatar_settings, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetAvatarSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomSheetAvatarSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent, so the returned root has no layout parameters from a container
    // until it is attached.
    return ViewDataBinding.<BottomSheetAvatarSettingsBinding>inflateInternal(inflater, R.layout.bottom_sheet_avatar_settings, null, false, component);
  }

  public static BottomSheetAvatarSettingsBinding bind(@NonNull View view) {
    // Wraps an existing view using the default component; use it when the layout was inflated
    // elsewhere.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetAvatarSettingsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of a bottom_sheet_avatar_settings tree; the layout id selects
    // which binding class to build, and the cast narrows the base type.
    return (BottomSheetAvatarSettingsBinding)bind(component, view, R.layout.bottom_sheet_avatar_settings);
  }
}
