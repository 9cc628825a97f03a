/*
 * Gives typed access to the single RecyclerView in ef_fragment_image_picker. Every inflate or bind
 * overload ends in a library call for that layout, using the default DataBindingComponent when
 * none is supplied.
 */
package com.norrirel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norrirel.R;

public abstract class EfFragmentImagePickerBinding extends ViewDataBinding {
  /**
   * The only view this binding exposes, assigned once by a subclass through the constructor.
   */
  @NonNull
  public final RecyclerView recyclerView;

  protected EfFragmentImagePickerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static EfFragmentImagePickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the process-wide default component, which is null unless DataBindingUtil was
    // given one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EfFragmentImagePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is false, root still supplies the layout params that the inflated top view
    // is measured with.
    return ViewDataBinding.<EfFragmentImagePickerBinding>inflateInternal(inflater, R.layout.ef_fragment_image_picker, root, attachToRoot, component);
  }

  @NonNull
  public static EfFragmentImagePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EfFragmentImagePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, layout_* attributes on the layout's top view are ignored.
    return ViewDataBinding.<EfFragmentImagePickerBinding>inflateInternal(inflater, R.layout.ef_fragment_image_picker, null, false, component);
  }

  @NonNull
  public static EfFragmentImagePickerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EfFragmentImagePickerBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from ef_fragment_image_picker, because the result is cast to this type.
    return (EfFragmentImagePickerBinding)bind(component, view, R.layout.ef_fragment_image_picker);
  }
}
