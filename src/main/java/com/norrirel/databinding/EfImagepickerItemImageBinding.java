/*
 * Exposes the views of one ef_imagepicker_item_image cell: the picture, a placeholder image, a
 * camera block, a translucent overlay view and the square container that is the layout's root.
 * Static factories either inflate that layout or wrap an existing view of it, and all of them go
 * through ViewDataBinding with the default component unless one is passed. The concrete subclass
 * finds the five views and hands them to the protected constructor, which stores them in final
 * fields.
 */
package com.norrirel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norrirel.R;
import com.norrirel.dialogs.bottomSheet.avatar.adapter.pages.imagePicker.view.SquareFrameLayout;

public abstract class EfImagepickerItemImageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView ivPlaceHolder;

  @NonNull
  public final LinearLayout layoutCamera;

  /**
   * The subclass in this document fills this field from slot 0, the layout's root view.
   */
  @NonNull
  public final SquareFrameLayout squareFrameLayout;

  @NonNull
  public final View viewAlpha;

  /**
   * The views arrive in the same order as the fields are declared. _localFieldCount goes straight
   * to ViewDataBinding; the subclass passes 0 because this layout has nothing to observe.
   */
  protected EfImagepickerItemImageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageView, ImageView ivPlaceHolder, LinearLayout layoutCamera,
      SquareFrameLayout squareFrameLayout, View viewAlpha) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.ivPlaceHolder = ivPlaceHolder;
    this.layoutCamera = layoutCamera;
    this.squareFrameLayout = squareFrameLayout;
    this.viewAlpha = viewAlpha;
  }

  @NonNull
  public static EfImagepickerItemImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default DataBindingComponent, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EfImagepickerItemImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only provides layout params and the inflated tree is
    // returned unattached.
    return ViewDataBinding.<EfImagepickerItemImageBinding>inflateInternal(inflater, R.layout.ef_imagepicker_item_image, root, attachToRoot, component);
  }

  @NonNull
  public static EfImagepickerItemImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EfImagepickerItemImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null, so the top view's layout_* attributes are dropped and the caller sets
    // params when adding the cell.
    return ViewDataBinding.<EfImagepickerItemImageBinding>inflateInternal(inflater, R.layout.ef_imagepicker_item_image, null, false, component);
  }

  @NonNull
  public static EfImagepickerItemImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EfImagepickerItemImageBinding bind(@NonNull View view, @Nullable Object component) {
    // Only works on the root of an ef_imagepicker_item_image layout, because the result is cast to
    // this type.
    return (EfImagepickerItemImageBinding)bind(component, view, R.layout.ef_imagepicker_item_image);
  }
}
