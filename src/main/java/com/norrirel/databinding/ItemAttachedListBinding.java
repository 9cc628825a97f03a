/*
 * Gives typed access to the ten views of the item_attached_list layout: five images (ivFile,
 * ivMenu and ivPlayer1 to ivPlayer3), the llSigned container, and four text views (tvCount,
 * tvFileName, tvFileSize and tvSigned). Static inflate overloads build a new tree from the layout,
 * and bind overloads wrap an existing one. Every overload lacking a component supplies
 * DataBindingUtil's default component before forwarding to its deprecated counterpart, which calls
 * ViewDataBinding with R.layout.item_attached_list.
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
import com.norrirel.presentation.components.textView.CustomTextViewNormal;

public abstract class ItemAttachedListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivFile;

  @NonNull
  public final ImageView ivMenu;

  /**
   * ivPlayer1 to ivPlayer3 are three separate ImageView fields, not an array, so code touching all
   * three must name each one.
   */
  @NonNull
  public final ImageView ivPlayer1;

  @NonNull
  public final ImageView ivPlayer2;

  @NonNull
  public final ImageView ivPlayer3;

  /**
   * Typed as LinearLayout, so its children can be reached through ViewGroup methods without a
   * cast.
   */
  @NonNull
  public final LinearLayout llSigned;

  @NonNull
  public final CustomTextViewNormal tvCount;

  @NonNull
  public final CustomTextViewNormal tvFileName;

  @NonNull
  public final CustomTextViewNormal tvFileSize;

  @NonNull
  public final CustomTextViewNormal tvSigned;

  /**
   * The ten view arguments come in alphabetical field order, and subclasses must keep exactly that
   * order, because swapping two arguments of the same type would still compile.
   */
  protected ItemAttachedListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivFile, ImageView ivMenu, ImageView ivPlayer1, ImageView ivPlayer2,
      ImageView ivPlayer3, LinearLayout llSigned, CustomTextViewNormal tvCount,
      CustomTextViewNormal tvFileName, CustomTextViewNormal tvFileSize,
      CustomTextViewNormal tvSigned) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivFile = ivFile;
    this.ivMenu = ivMenu;
    this.ivPlayer1 = ivPlayer1;
    this.ivPlayer2 = ivPlayer2;
    this.ivPlayer3 = ivPlayer3;
    this.llSigned = llSigned;
    this.tvCount = tvCount;
    this.tvFileName = tvFileName;
    this.tvFileSize = tvFileSize;
    this.tvSigned = tvSigned;
  }

  @NonNull
  public static ItemAttachedListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemAttachedListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates under root, attaching only if attachToRoot is true, and returns the binding the
    // library builds for this layout id.
    return ViewDataBinding.<ItemAttachedListBinding>inflateInternal(inflater, R.layout.item_attached_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAttachedListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemAttachedListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attaching, the tree is returned detached.
    return ViewDataBinding.<ItemAttachedListBinding>inflateInternal(inflater, R.layout.item_attached_list, null, false, component);
  }

  public static ItemAttachedListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemAttachedListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an item_attached_list layout.
    return (ItemAttachedListBinding)bind(component, view, R.layout.item_attached_list);
  }
}
