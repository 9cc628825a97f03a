/*
 * Declares the binding type for the avatar upload layout, which exposes no view fields of its own.
 * Its static inflate and bind methods hand R.layout.fragment_upload_avatar to the data binding
 * runtime, and the overloads without a component fill in the default one.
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

public abstract class FragmentUploadAvatarBinding extends ViewDataBinding {
  /**
   * Only passes the component, the root and the observed field count up; there are no views to
   * store.
   */
  protected FragmentUploadAvatarBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentUploadAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentUploadAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters.
    return ViewDataBinding.<FragmentUploadAvatarBinding>inflateInternal(inflater, R.layout.fragment_upload_avatar, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUploadAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated without a parent and unattached, so the caller adds the root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentUploadAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentUploadAvatarBinding>inflateInternal(inflater, R.layout.fragment_upload_avatar, null, false, component);
  }

  @NonNull
  public static FragmentUploadAvatarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentUploadAvatarBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated tree from this layout.
    return (FragmentUploadAvatarBinding)bind(component, view, R.layout.fragment_upload_avatar);
  }
}
