/*
 * Provides the loading component layout's retry button and progress indicator as final fields.
 * Static factories either inflate R.layout.layout_loading_component or bind to a view built from
 * it. The plain overloads supply DataBindingUtil's default component and defer to the deprecated
 * ones. Those call the ViewDataBinding helpers and cast to this type.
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
import com.norrirel.presentation.components.button.CustomAppCompatButton;
import com.norrirel.presentation.components.loading.AVLoadingIndicatorView;

public abstract class LayoutLoadingComponentBinding extends ViewDataBinding {
  @NonNull
  public final CustomAppCompatButton btnRetry;

  @NonNull
  public final AVLoadingIndicatorView progress;

  /**
   * Both views come in this order and are kept final, so callers can read btnRetry and progress
   * without null checks after construction.
   */
  protected LayoutLoadingComponentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomAppCompatButton btnRetry, AVLoadingIndicatorView progress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRetry = btnRetry;
    this.progress = progress;
  }

  @NonNull
  public static LayoutLoadingComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, so inflation with a parent has one code path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static LayoutLoadingComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The attachToRoot flag decides whether root gains the new layout. With false, root only lends
    // layout parameters, and with null it lends none.
    return (LayoutLoadingComponentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_loading_component, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutLoadingComponentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static LayoutLoadingComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated root stays detached.
    return (LayoutLoadingComponentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_loading_component, null, false, component);
  }

  public static LayoutLoadingComponentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static LayoutLoadingComponentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from this layout; otherwise the lookup or the cast to this type fails.
    return (LayoutLoadingComponentBinding)bind(component, view, R.layout.layout_loading_component);
  }
}
