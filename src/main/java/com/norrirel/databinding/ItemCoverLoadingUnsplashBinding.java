/*
 * Declares the binding type for the item_cover_loading_unsplash layout. It has no view fields, so
 * it is used only to inflate the layout and keep its root. The factory overloads come in pairs:
 * one takes DataBindingUtil's default component, and a deprecated one takes an explicit component
 * and calls ViewDataBinding with the layout id. The no-parent overloads always inflate detached,
 * with attachToRoot false.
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

public abstract class ItemCoverLoadingUnsplashBinding extends ViewDataBinding {
  /**
   * The generated subclass calls this with its local field count. No child views are passed
   * because this type exposes none.
   */
  protected ItemCoverLoadingUnsplashBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemCoverLoadingUnsplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCoverLoadingUnsplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot false, root only supplies layout params and the caller
    // adds the view later.
    return ViewDataBinding.<ItemCoverLoadingUnsplashBinding>inflateInternal(inflater, R.layout.item_cover_loading_unsplash, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCoverLoadingUnsplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCoverLoadingUnsplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemCoverLoadingUnsplashBinding>inflateInternal(inflater, R.layout.item_cover_loading_unsplash, null, false, component);
  }

  public static ItemCoverLoadingUnsplashBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCoverLoadingUnsplashBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds when the view was inflated from item_cover_loading_unsplash.
    return (ItemCoverLoadingUnsplashBinding)bind(component, view, R.layout.item_cover_loading_unsplash);
  }
}
