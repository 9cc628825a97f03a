/*
 * Gives typed access to the item_attached_file layout: the two images ivDelete and ivFile and the
 * text view tvFileName. Static inflate overloads build a new tree from the layout, and bind
 * overloads wrap an existing one. Every overload without a component fills in DataBindingUtil's
 * default component and forwards to its deprecated twin, which calls ViewDataBinding with
 * R.layout.item_attached_file.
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

public abstract class ItemAttachedFileBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivFile;

  @NonNull
  public final CustomTextViewNormal tvFileName;

  /**
   * Only subclasses call this, passing views resolved from the inflated tree in the order
   * ivDelete, ivFile, tvFileName.
   */
  protected ItemAttachedFileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivDelete, ImageView ivFile, CustomTextViewNormal tvFileName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDelete = ivDelete;
    this.ivFile = ivFile;
    this.tvFileName = tvFileName;
  }

  @NonNull
  public static ItemAttachedFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemAttachedFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches the new tree to root only when attachToRoot is true; otherwise a non-null root only
    // supplies layout params.
    return ViewDataBinding.<ItemAttachedFileBinding>inflateInternal(inflater, R.layout.item_attached_file, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAttachedFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemAttachedFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attaching, the returned tree is detached.
    return ViewDataBinding.<ItemAttachedFileBinding>inflateInternal(inflater, R.layout.item_attached_file, null, false, component);
  }

  public static ItemAttachedFileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemAttachedFileBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an item_attached_file layout for the cast to hold.
    return (ItemAttachedFileBinding)bind(component, view, R.layout.item_attached_file);
  }
}
