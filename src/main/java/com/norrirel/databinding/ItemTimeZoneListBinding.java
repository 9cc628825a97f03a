/*
 * Exposes the views of item_time_zone_list as typed fields, one ImageView and two
 * CustomTextViewNormal, for whatever code fills a time zone row. The static inflate methods create
 * the view tree from that layout, and bind attaches a binding to a tree that already exists. Each
 * method without an explicit component passes the default one on, so behaviour depends on any
 * component registered with DataBindingUtil.setDefaultComponent.
 */
package com.norrirel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norrirel.R;
import com.norrirel.presentation.components.textView.CustomTextViewNormal;

@SuppressWarnings("unchecked")
public abstract class ItemTimeZoneListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivSelected;

  @NonNull
  public final CustomTextViewNormal tvHours;

  @NonNull
  public final CustomTextViewNormal tvTitle;

  /**
   * tvHours and tvTitle share a type, so the subclass must pass them in this order; swapping them
   * would compile and show each text in the other's place.
   */
  protected ItemTimeZoneListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivSelected, CustomTextViewNormal tvHours, CustomTextViewNormal tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSelected = ivSelected;
    this.tvHours = tvHours;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemTimeZoneListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTimeZoneListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTimeZoneListBinding>inflateInternal(inflater, R.layout.item_time_zone_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTimeZoneListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTimeZoneListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The returned root is detached, so the caller must add binding.getRoot() to a parent itself.
    return ViewDataBinding.<ItemTimeZoneListBinding>inflateInternal(inflater, R.layout.item_time_zone_list, null, false, component);
  }

  @NonNull
  public static ItemTimeZoneListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTimeZoneListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemTimeZoneListBinding)bind(component, view, R.layout.item_time_zone_list);
  }
}
