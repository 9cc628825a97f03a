/*
 * Typed handle on the seekbar setting widget layout, exposing its icon, seek bar and two text
 * views as final fields set once in the constructor. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with the same layout resource and differs only in parent, attach
 * flag and binding component. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). bind wraps a view that is already inflated and casts the
 * result.
 */
package com.norrirel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norrirel.R;
import com.norrirel.presentation.components.textView.CustomTextViewNormal;

public abstract class ItemSeekbarSettingWidgetLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final CustomTextViewNormal tvTitle;

  @NonNull
  public final CustomTextViewNormal tvValue;

  /**
   * The views arrive already located and cast; this constructor only stores them. _localFieldCount
   * tells the base class how many observed fields to track.
   */
  protected ItemSeekbarSettingWidgetLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivIcon, SeekBar seekBar, CustomTextViewNormal tvTitle,
      CustomTextViewNormal tvValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.seekBar = seekBar;
    this.tvTitle = tvTitle;
    this.tvValue = tvValue;
  }

  /**
   * With attachToRoot false, root only supplies layout params. With true, the inflated view is
   * also added to root.
   */
  @NonNull
  public static ItemSeekbarSettingWidgetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSeekbarSettingWidgetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit component is passed through as is and may be null.
    return ViewDataBinding.<ItemSeekbarSettingWidgetLayoutBinding>inflateInternal(inflater, R.layout.item_seekbar_setting_widget_layout, root, attachToRoot, component);
  }

  /**
   * No parent, so the view comes back detached and without parent layout params.
   */
  @NonNull
  public static ItemSeekbarSettingWidgetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSeekbarSettingWidgetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSeekbarSettingWidgetLayoutBinding>inflateInternal(inflater, R.layout.item_seekbar_setting_widget_layout, null, false, component);
  }

  /**
   * view must be the root of item_seekbar_setting_widget_layout for the cast below to hold.
   */
  public static ItemSeekbarSettingWidgetLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSeekbarSettingWidgetLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemSeekbarSettingWidgetLayoutBinding)bind(component, view, R.layout.item_seekbar_setting_widget_layout);
  }
}
