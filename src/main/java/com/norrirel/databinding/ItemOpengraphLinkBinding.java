/*
 * Provides the ways to get a binding for the item_opengraph_link layout. The overloads without a
 * component add DataBindingUtil's default component and call the deprecated overloads. Those
 * either inflate R.layout.item_opengraph_link through inflateInternal or wrap an already inflated
 * view through bind. The class holds no view references of its own.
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

public abstract class ItemOpengraphLinkBinding extends ViewDataBinding {
  protected ItemOpengraphLinkBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // The local field count is passed to ViewDataBinding unchanged.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemOpengraphLinkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOpengraphLinkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters and does not receive the view.
    return ViewDataBinding.<ItemOpengraphLinkBinding>inflateInternal(inflater, R.layout.item_opengraph_link, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOpengraphLinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOpengraphLinkBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned root.
    return ViewDataBinding.<ItemOpengraphLinkBinding>inflateInternal(inflater, R.layout.item_opengraph_link, null, false, component);
  }

  public static ItemOpengraphLinkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOpengraphLinkBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes bind returns a binding made for item_opengraph_link.
    return (ItemOpengraphLinkBinding)bind(component, view, R.layout.item_opengraph_link);
  }
}
