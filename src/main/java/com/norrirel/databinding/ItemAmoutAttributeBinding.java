/*
 * Holds typed references to the views of the item_amout_attribute layout: an edit text, an image
 * and the RelativeLayout at its root. Static inflate overloads create a new view tree from the
 * layout, and bind overloads wrap a view already inflated from it. The overloads without a
 * component pass DataBindingUtil's default component to their deprecated counterparts, which call
 * ViewDataBinding.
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
import com.norrirel.presentation.components.editText.CustomEditTextMedium;

public abstract class ItemAmoutAttributeBinding extends ViewDataBinding {
  @NonNull
  public final CustomEditTextMedium etAmout;

  @NonNull
  public final ImageView ivAttribute;

  /**
   * rlView is also the root view; the concrete subclass fills it from slot 0 of the mapped
   * bindings.
   */
  @NonNull
  public final RelativeLayout rlView;

  protected ItemAmoutAttributeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomEditTextMedium etAmout, ImageView ivAttribute, RelativeLayout rlView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etAmout = etAmout;
    this.ivAttribute = ivAttribute;
    this.rlView = rlView;
  }

  @NonNull
  public static ItemAmoutAttributeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemAmoutAttributeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_amout_attribute under root and attaches it only when attachToRoot is true;
    // with a null root nothing is attached.
    return ViewDataBinding.<ItemAmoutAttributeBinding>inflateInternal(inflater, R.layout.item_amout_attribute, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAmoutAttributeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemAmoutAttributeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned tree is detached and the caller must add it to a
    // container.
    return ViewDataBinding.<ItemAmoutAttributeBinding>inflateInternal(inflater, R.layout.item_amout_attribute, null, false, component);
  }

  public static ItemAmoutAttributeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemAmoutAttributeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of an item_amout_attribute layout.
    return (ItemAmoutAttributeBinding)bind(component, view, R.layout.item_amout_attribute);
  }
}
