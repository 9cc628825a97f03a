/*
 * Offers typed handles to the five views of item_choosing_accessory_list: a CustomTextViewNormal,
 * two ImageViews, a RelativeLayout and a CustomTextViewMedium title. Factories come in pairs. The
 * forms without a component use DataBindingUtil.getDefaultComponent() and forward to the
 * deprecated forms, which pass the layout id to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind. The library then builds the subclass that finds and supplies the views.
 */
package com.norrirel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norrirel.R;
import com.norrirel.presentation.components.textView.CustomTextViewMedium;
import com.norrirel.presentation.components.textView.CustomTextViewNormal;

public abstract class ItemChoosingAccessoryListBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextViewNormal defaultTextIc;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivSelected;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final CustomTextViewMedium tvTitle;

  /**
   * The subclass passes the views in field order. ivIcon and ivSelected are both ImageView, so
   * swapping them would compile and bind the wrong views.
   */
  protected ItemChoosingAccessoryListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomTextViewNormal defaultTextIc, ImageView ivIcon,
      ImageView ivSelected, RelativeLayout relativeLayout, CustomTextViewMedium tvTitle) {
    // _localFieldCount tells the parent how many observed fields to track.
    super(_bindingComponent, _root, _localFieldCount);
    this.defaultTextIc = defaultTextIc;
    this.ivIcon = ivIcon;
    this.ivSelected = ivSelected;
    this.relativeLayout = relativeLayout;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemChoosingAccessoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component. Pass attachToRoot false when the parent adds child
    // views itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChoosingAccessoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_choosing_accessory_list. Every factory here uses this same id, so they all
    // return the same view structure.
    return ViewDataBinding.<ItemChoosingAccessoryListBinding>inflateInternal(inflater, R.layout.item_choosing_accessory_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChoosingAccessoryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChoosingAccessoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, returning a detached root view.
    return ViewDataBinding.<ItemChoosingAccessoryListBinding>inflateInternal(inflater, R.layout.item_choosing_accessory_list, null, false, component);
  }

  @NonNull
  public static ItemChoosingAccessoryListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChoosingAccessoryListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps an already inflated view from item_choosing_accessory_list. The cast relies on the
    // library choosing this binding type for that id.
    return (ItemChoosingAccessoryListBinding)bind(component, view, R.layout.item_choosing_accessory_list);
  }
}
