/*
 * Exposes two parallel sets of views from the item_block_component layout, each an ImageView, a
 * LinearLayout and a text view, as public final fields. Static inflate overloads build a new tree
 * and bind overloads wrap an existing one; all of them pass R.layout.item_block_component so the
 * library can choose the subclass. Overloads without a component use DataBindingUtil's default.
 * The constructor only stores the references it is handed.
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
import com.norrirel.presentation.components.textView.CustomTextViewMedium;

public abstract class ItemBlockComponentBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivImage1;

  @NonNull
  public final android.widget.ImageView ivImage2;

  @NonNull
  public final android.widget.LinearLayout llLayout1;

  @NonNull
  public final android.widget.LinearLayout llLayout2;

  @NonNull
  public final CustomTextViewMedium tvComponent1;

  @NonNull
  public final CustomTextViewMedium tvComponent2;

  /**
   * Arguments are grouped by view type, not by set: both images first, then both layouts, then
   * both text views.
   */
  protected ItemBlockComponentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivImage1, android.widget.ImageView ivImage2,
      android.widget.LinearLayout llLayout1, android.widget.LinearLayout llLayout2,
      CustomTextViewMedium tvComponent1, CustomTextViewMedium tvComponent2) {
    // The parent is initialised before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage1 = ivImage1;
    this.ivImage2 = ivImage2;
    this.llLayout1 = llLayout1;
    this.llLayout2 = llLayout2;
    this.tvComponent1 = tvComponent1;
    this.tvComponent2 = tvComponent2;
  }

  @NonNull
  public static ItemBlockComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBlockComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the new tree is added to root; otherwise root, if any, only
    // provides layout parameters.
    return ViewDataBinding.<ItemBlockComponentBinding>inflateInternal(inflater, R.layout.item_block_component, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBlockComponentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the result is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBlockComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false leave the top view without layout parameters from a
    // container.
    return ViewDataBinding.<ItemBlockComponentBinding>inflateInternal(inflater, R.layout.item_block_component, null, false, component);
  }

  @NonNull
  public static ItemBlockComponentBinding bind(@NonNull View view) {
    // For a view already inflated from item_block_component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBlockComponentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view from item_block_component.
    return (ItemBlockComponentBinding)bind(component, view, R.layout.item_block_component);
  }
}
