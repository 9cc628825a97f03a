/*
 * Declares the binding type for the item_cover_unsplash layout and exposes an ImageView as
 * ivUnsplash and a CustomTextViewNormal as tvAuthor. Static factories either inflate the layout,
 * attached to a parent or detached, or bind an already inflated view. Each non-deprecated overload
 * supplies DataBindingUtil's default component and forwards to a deprecated overload, which hands
 * the layout id to ViewDataBinding to build the concrete subclass.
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

public abstract class ItemCoverUnsplashBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivUnsplash;

  @NonNull
  public final CustomTextViewNormal tvAuthor;

  /**
   * The generated subclass passes the views it mapped, ivUnsplash first and tvAuthor second. The
   * fields are final, so they keep pointing at the same views for the binding's whole life.
   */
  protected ItemCoverUnsplashBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivUnsplash, CustomTextViewNormal tvAuthor) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivUnsplash = ivUnsplash;
    this.tvAuthor = tvAuthor;
  }

  @NonNull
  public static ItemCoverUnsplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCoverUnsplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding. attachToRoot decides whether
    // the new view is also added to root.
    return ViewDataBinding.<ItemCoverUnsplashBinding>inflateInternal(inflater, R.layout.item_cover_unsplash, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCoverUnsplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCoverUnsplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Returns a detached view, because there is no parent and attachToRoot is false, so the caller
    // adds it to a container itself.
    return ViewDataBinding.<ItemCoverUnsplashBinding>inflateInternal(inflater, R.layout.item_cover_unsplash, null, false, component);
  }

  public static ItemCoverUnsplashBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCoverUnsplashBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCoverUnsplashBinding)bind(component, view, R.layout.item_cover_unsplash);
  }
}
