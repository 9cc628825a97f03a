/*
 * Holds the change-photo layout's camera icon, its container and the change label as final fields,
 * with static factories that inflate the layout or wrap a view already inflated. The plain inflate
 * and bind overloads pass DataBindingUtil's default component to the deprecated ones. Those call
 * the ViewDataBinding helpers with R.layout.layout_change_photo and cast the result to this type.
 */
package com.norrirel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norrirel.R;
import com.norrirel.presentation.components.textView.CustomTextViewNormal;

public abstract class LayoutChangePhotoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIconCamera;

  @NonNull
  public final ConstraintLayout llUploadIcon;

  @NonNull
  public final CustomTextViewNormal tvChange;

  /**
   * Subclasses supply the views in this order after mapping the layout. The fields are final, so
   * they never change for the binding's life.
   */
  protected LayoutChangePhotoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIconCamera, ConstraintLayout llUploadIcon, CustomTextViewNormal tvChange) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIconCamera = ivIconCamera;
    this.llUploadIcon = llUploadIcon;
    this.tvChange = tvChange;
  }

  @NonNull
  public static LayoutChangePhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static LayoutChangePhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root. With false, root only lends
    // layout parameters, and a null root lends none.
    return (LayoutChangePhotoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_change_photo, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutChangePhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static LayoutChangePhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and false, so the new root view has no parent layout parameters until the
    // caller adds it somewhere.
    return (LayoutChangePhotoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_change_photo, null, false, component);
  }

  public static LayoutChangePhotoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static LayoutChangePhotoBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout, because the cast to this type depends on it.
    return (LayoutChangePhotoBinding)bind(component, view, R.layout.layout_change_photo);
  }
}
