/*
 * Exposes the five views of the item_attribute_assignees row as public final fields and offers
 * static factories that return instances of this type. Each inflate overload ends in
 * inflateInternal with that layout id, and each bind overload ends in the parent's bind with the
 * same id. The overloads without a component pass DataBindingUtil's default component. The
 * constructor only stores the references it is given, so the concrete subclass decides which views
 * they are.
 */
package com.norrirel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norrirel.R;
import com.norrirel.presentation.components.textView.CustomTextViewMedium;

public abstract class ItemAttributeAssigneesBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout btnAttribute;

  @NonNull
  public final ImageView ivAttribute;

  @NonNull
  public final LinearLayout llExecutor;

  @NonNull
  public final RelativeLayout rlView;

  @NonNull
  public final CustomTextViewMedium tvAttribute;

  protected ItemAttributeAssigneesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout btnAttribute, ImageView ivAttribute, LinearLayout llExecutor,
      RelativeLayout rlView, CustomTextViewMedium tvAttribute) {
    // The parent receives the component, the root view and the number of observed local fields
    // before the view references are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAttribute = btnAttribute;
    this.ivAttribute = ivAttribute;
    this.llExecutor = llExecutor;
    this.rlView = rlView;
    this.tvAttribute = tvAttribute;
  }

  @NonNull
  public static ItemAttributeAssigneesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component set on DataBindingUtil, which may be null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAttributeAssigneesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated row is added to root; root also supplies the layout
    // parameters used for the row's top view.
    return ViewDataBinding.<ItemAttributeAssigneesBinding>inflateInternal(inflater, R.layout.item_attribute_assignees, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAttributeAssigneesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the row is not attached anywhere by this call.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAttributeAssigneesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means the root layout parameters from XML are not
    // resolved against any container.
    return ViewDataBinding.<ItemAttributeAssigneesBinding>inflateInternal(inflater, R.layout.item_attribute_assignees, null, false, component);
  }

  @NonNull
  public static ItemAttributeAssigneesBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated instead of creating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAttributeAssigneesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view came from item_attribute_assignees; the layout id lets the
    // library pick the binding class for that layout.
    return (ItemAttributeAssigneesBinding)bind(component, view, R.layout.item_attribute_assignees);
  }
}
