/*
 * Inflates or attaches to the dialog_link_file layout and returns it as a typed binding with no
 * child-view fields. The three-argument and one-argument inflate calls add
 * DataBindingUtil.getDefaultComponent() and forward to overloads that call
 * ViewDataBinding.inflateInternal with this layout id. bind goes through ViewDataBinding.bind in
 * the same way.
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

public abstract class DialogLinkFileBinding extends ViewDataBinding {
  /**
   * The local field count is passed up unchanged, so the subclass alone decides how many
   * observable fields exist.
   */
  protected DialogLinkFileBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogLinkFileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLinkFileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Whether the result joins root depends only on attachToRoot; a null root gives a view with no
    // parent layout parameters applied.
    return ViewDataBinding.<DialogLinkFileBinding>inflateInternal(inflater, R.layout.dialog_link_file, root, attachToRoot, component);
  }

  @NonNull
  public static DialogLinkFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLinkFileBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the caller must place the returned root in a container itself.
    return ViewDataBinding.<DialogLinkFileBinding>inflateInternal(inflater, R.layout.dialog_link_file, null, false, component);
  }

  public static DialogLinkFileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogLinkFileBinding bind(@NonNull View view, @Nullable Object component) {
    // Casting is correct only when the view came from dialog_link_file.
    return (DialogLinkFileBinding)bind(component, view, R.layout.dialog_link_file);
  }
}
