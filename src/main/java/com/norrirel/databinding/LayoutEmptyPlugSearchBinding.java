/*
 * Wraps the empty plug-search layout, whose only exposed view is the LinearLayout in
 * llEmptySelectFunnel. The static factories either inflate R.layout.layout_empty_plug_search or
 * attach to a view already built from it. The non-deprecated overloads pass DataBindingUtil's
 * default component to the deprecated ones, and each path casts the ViewDataBinding result to this
 * type.
 */
package com.norrirel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norrirel.R;

public abstract class LayoutEmptyPlugSearchBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llEmptySelectFunnel;

  /**
   * The single view reference is final, so a binding always points at the container it was built
   * with.
   */
  protected LayoutEmptyPlugSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llEmptySelectFunnel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llEmptySelectFunnel = llEmptySelectFunnel;
  }

  @NonNull
  public static LayoutEmptyPlugSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static LayoutEmptyPlugSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates under root and attaches only when attachToRoot is true. A null root means no parent
    // layout parameters are applied.
    return (LayoutEmptyPlugSearchBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_empty_plug_search, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutEmptyPlugSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static LayoutEmptyPlugSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, leaving the root view detached for the caller to place.
    return (LayoutEmptyPlugSearchBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_empty_plug_search, null, false, component);
  }

  public static LayoutEmptyPlugSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static LayoutEmptyPlugSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root view of this layout, because the cast to this type relies on that.
    return (LayoutEmptyPlugSearchBinding)bind(component, view, R.layout.layout_empty_plug_search);
  }
}
