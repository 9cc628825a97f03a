/*
 * Exposes the fifteen views of item_choosing_accessory_attribute as public final fields:
 * LinearLayouts, ImageViews, a HorizontalScrollView, three CustomTextViewMedium labels and two
 * plain Views. Unlike the smaller bindings, the layout's top view is also a field, rlView. Static
 * factories inflate the layout or attach to an existing view. The overloads without a component
 * pass DataBindingUtil's default one to the deprecated overloads, which call
 * ViewDataBinding.inflateInternal or bind with the layout id.
 */
package com.norrirel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norrirel.R;
import com.norrirel.presentation.components.textView.CustomTextViewMedium;

public abstract class ItemChoosingAccessoryAttributeBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout btnBoard;

  @NonNull
  public final LinearLayout btnColumn;

  @NonNull
  public final LinearLayout btnProject;

  @NonNull
  public final ImageView ivAttribute;

  @NonNull
  public final ImageView ivDivider1;

  @NonNull
  public final ImageView ivDivider2;

  @NonNull
  public final ImageView ivIconProject;

  @NonNull
  public final LinearLayout layoutLinear;

  /**
   * The subclass fills this from slot 0 of its mapped array, which is the layout root. It is
   * therefore the same view as the binding's root, not a child of it.
   */
  @NonNull
  public final ConstraintLayout rlView;

  @NonNull
  public final HorizontalScrollView scrollView;

  @NonNull
  public final CustomTextViewMedium tvBoard;

  @NonNull
  public final CustomTextViewMedium tvColumn;

  @NonNull
  public final CustomTextViewMedium tvProject;

  /**
   * Typed only as View, so only base View methods are available without a cast.
   */
  @NonNull
  public final View viewShadowLeft;

  @NonNull
  public final View viewShadowRight;

  /**
   * The parameters are in the same order as the field declarations. A subclass that passes views
   * in a different order would put them into the wrong fields without any error, because several
   * parameters share a type; btnBoard, btnColumn, btnProject and layoutLinear are all
   * LinearLayout.
   */
  protected ItemChoosingAccessoryAttributeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout btnBoard, LinearLayout btnColumn,
      LinearLayout btnProject, ImageView ivAttribute, ImageView ivDivider1, ImageView ivDivider2,
      ImageView ivIconProject, LinearLayout layoutLinear, ConstraintLayout rlView,
      HorizontalScrollView scrollView, CustomTextViewMedium tvBoard, CustomTextViewMedium tvColumn,
      CustomTextViewMedium tvProject, View viewShadowLeft, View viewShadowRight) {
    // _localFieldCount sizes the parent's table of observed fields; the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBoard = btnBoard;
    this.btnColumn = btnColumn;
    this.btnProject = btnProject;
    this.ivAttribute = ivAttribute;
    this.ivDivider1 = ivDivider1;
    this.ivDivider2 = ivDivider2;
    this.ivIconProject = ivIconProject;
    this.layoutLinear = layoutLinear;
    this.rlView = rlView;
    this.scrollView = scrollView;
    this.tvBoard = tvBoard;
    this.tvColumn = tvColumn;
    this.tvProject = tvProject;
    this.viewShadowLeft = viewShadowLeft;
    this.viewShadowRight = viewShadowRight;
  }

  @NonNull
  public static ItemChoosingAccessoryAttributeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. attachToRoot controls whether the inflated root joins
    // root immediately.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChoosingAccessoryAttributeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_choosing_accessory_attribute. The same layout id appears in every factory, so
    // they all produce the same view tree.
    return ViewDataBinding.<ItemChoosingAccessoryAttributeBinding>inflateInternal(inflater, R.layout.item_choosing_accessory_attribute, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChoosingAccessoryAttributeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChoosingAccessoryAttributeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Parent is null and attach is false, so the returned view is detached and its root layout_*
    // attributes are not resolved until it is added to a parent.
    return ViewDataBinding.<ItemChoosingAccessoryAttributeBinding>inflateInternal(inflater, R.layout.item_choosing_accessory_attribute, null, false, component);
  }

  @NonNull
  public static ItemChoosingAccessoryAttributeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChoosingAccessoryAttributeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view came from item_choosing_accessory_attribute, so the library yields
    // this binding type.
    return (ItemChoosingAccessoryAttributeBinding)bind(component, view, R.layout.item_choosing_accessory_attribute);
  }
}
