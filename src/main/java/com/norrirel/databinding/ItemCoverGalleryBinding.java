/*
 * Declares the binding type for the item_cover_gallery layout and exposes its ImageView as
 * ivGallery and its RelativeLayout as rlLayout. Static factories inflate the layout with or
 * without a parent, or bind an existing view. Each non-deprecated overload fills in
 * DataBindingUtil's default component and delegates to the matching deprecated overload, which
 * calls ViewDataBinding with the layout id.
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

public abstract class ItemCoverGalleryBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivGallery;

  @NonNull
  public final RelativeLayout rlLayout;

  /**
   * The generated subclass passes the two views it found by id, in the order ivGallery then
   * rlLayout. Both fields are final, so they are fixed for the life of the binding.
   */
  protected ItemCoverGalleryBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivGallery, RelativeLayout rlLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivGallery = ivGallery;
    this.rlLayout = rlLayout;
  }

  @NonNull
  public static ItemCoverGalleryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCoverGalleryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding for it. When root is non-null,
    // its layout params shape the new view, and attachToRoot decides whether the view is also
    // added to root.
    return ViewDataBinding.<ItemCoverGalleryBinding>inflateInternal(inflater, R.layout.item_cover_gallery, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCoverGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCoverGalleryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemCoverGalleryBinding>inflateInternal(inflater, R.layout.item_cover_gallery, null, false, component);
  }

  /**
   * Used when the view tree already exists, for example a view inflated earlier. The view must
   * come from item_cover_gallery for the cast to hold.
   */
  public static ItemCoverGalleryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCoverGalleryBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCoverGalleryBinding)bind(component, view, R.layout.item_cover_gallery);
  }
}
