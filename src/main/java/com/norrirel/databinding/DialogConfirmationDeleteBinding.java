/*
 * Gives typed access to the dialog_confirmation_delete layout, either by inflating it or by
 * attaching to a view already inflated from it. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id, and both bind overloads end in
 * ViewDataBinding.bind. Overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent(). No child views are exposed as fields, so callers work
 * through getRoot().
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

public abstract class DialogConfirmationDeleteBinding extends ViewDataBinding {
  /**
   * Only subclasses call this; the local field count is how many observable fields the concrete
   * binding watches.
   */
  protected DialogConfirmationDeleteBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogConfirmationDeleteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The parent is used for layout parameters, and attachToRoot decides whether the new view is
    // also added to that parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogConfirmationDeleteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogConfirmationDeleteBinding>inflateInternal(inflater, R.layout.dialog_confirmation_delete, root, attachToRoot, component);
  }

  @NonNull
  public static DialogConfirmationDeleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogConfirmationDeleteBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes no parent and false, so the new view is left unattached and the caller must add it
    // somewhere.
    return ViewDataBinding.<DialogConfirmationDeleteBinding>inflateInternal(inflater, R.layout.dialog_confirmation_delete, null, false, component);
  }

  public static DialogConfirmationDeleteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogConfirmationDeleteBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view that was inflated from dialog_confirmation_delete.
    return (DialogConfirmationDeleteBinding)bind(component, view, R.layout.dialog_confirmation_delete);
  }
}
