/*
 * Gives typed, non-null access to the image, title text and ConstraintLayout container of the
 * empty_layout_recyclerview layout. The static inflate and bind overloads all end in
 * ViewDataBinding calls for that layout id, and fall back to the default DataBindingComponent when
 * none is passed. A subclass locates the three views and hands them to the protected constructor,
 * which stores them in final fields and sets nothing else.
 */
package com.norrirel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norrirel.R;

public abstract class EmptyLayoutRecyclerviewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView emptyImage;

  @NonNull
  public final TextView emptyTitle;

  /**
   * Typed as the container rather than a leaf view, so whole-block changes can go through this one
   * field.
   */
  @NonNull
  public final ConstraintLayout emptyView;

  /**
   * Subclasses pass the views in field order. _localFieldCount goes straight to ViewDataBinding to
   * size its observer storage.
   */
  protected EmptyLayoutRecyclerviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView emptyImage, TextView emptyTitle, ConstraintLayout emptyView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyImage = emptyImage;
    this.emptyTitle = emptyTitle;
    this.emptyView = emptyView;
  }

  @NonNull
  public static EmptyLayoutRecyclerviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component held by DataBindingUtil, which is null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EmptyLayoutRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new tree is added to root or only measured with root's
    // layout params.
    return ViewDataBinding.<EmptyLayoutRecyclerviewBinding>inflateInternal(inflater, R.layout.empty_layout_recyclerview, root, attachToRoot, component);
  }

  @NonNull
  public static EmptyLayoutRecyclerviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EmptyLayoutRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the top view's layout_* attributes are ignored until the caller assigns
    // params.
    return ViewDataBinding.<EmptyLayoutRecyclerviewBinding>inflateInternal(inflater, R.layout.empty_layout_recyclerview, null, false, component);
  }

  @NonNull
  public static EmptyLayoutRecyclerviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EmptyLayoutRecyclerviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of empty_layout_recyclerview, because the result is cast to this
    // binding type.
    return (EmptyLayoutRecyclerviewBinding)bind(component, view, R.layout.empty_layout_recyclerview);
  }
}
