/*
 * Exposes the single ComposeView of the item_attribute_contact row and creates bindings for that
 * layout. Inflate overloads build a new view tree and bind overloads wrap an existing view; every
 * path passes R.layout.item_attribute_contact so the library returns the matching subclass.
 * Overloads without a component pass DataBindingUtil's default component.
 */
package com.norrirel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norrirel.R;

public abstract class ItemAttributeContactBinding extends ViewDataBinding {
  @NonNull
  public final ComposeView cvView;

  /**
   * Stores the one view it is given after the parent has been initialised with the component, root
   * and observed-field count.
   */
  protected ItemAttributeContactBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ComposeView cvView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvView = cvView;
  }

  @NonNull
  public static ItemAttributeContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component on DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAttributeContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the row is added to root; with false, root only supplies layout
    // parameters.
    return ViewDataBinding.<ItemAttributeContactBinding>inflateInternal(inflater, R.layout.item_attribute_contact, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAttributeContactBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the result is detached from any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAttributeContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemAttributeContactBinding>inflateInternal(inflater, R.layout.item_attribute_contact, null, false, component);
  }

  @NonNull
  public static ItemAttributeContactBinding bind(@NonNull View view) {
    // Wraps an existing view rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAttributeContactBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view came from item_attribute_contact.
    return (ItemAttributeContactBinding)bind(component, view, R.layout.item_attribute_contact);
  }
}
