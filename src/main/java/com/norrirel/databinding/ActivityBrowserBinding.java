/*
 * Declares the browser screen's binding, with public fields for the included default toolbar
 * binding and the AdvancedWebView, both set from the constructor's arguments. The static inflate
 * and bind methods create or attach a binding for the activity_browser layout. Overloads without a
 * component argument take DataBindingUtil's default component and forward to the deprecated
 * overloads that accept one.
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
import com.norrirel.presentation.components.browser.AdvancedWebView;

public abstract class ActivityBrowserBinding extends ViewDataBinding {
  @NonNull
  public final ToolbarDefaultBinding toolBar;

  @NonNull
  public final AdvancedWebView webview;

  protected ActivityBrowserBinding(Object _bindingComponent, View _root, int _localFieldCount, ToolbarDefaultBinding toolBar, AdvancedWebView webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolBar = toolBar;
    this.webview = webview;
  }

  @NonNull
  public static ActivityBrowserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBrowserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBrowserBinding>inflateInternal(inflater, R.layout.activity_browser, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBrowserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBrowserBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller has to place the returned root
    // view itself.
    return ViewDataBinding.<ActivityBrowserBinding>inflateInternal(inflater, R.layout.activity_browser, null, false, component);
  }

  public static ActivityBrowserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBrowserBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_browser.
    return (ActivityBrowserBinding)bind(component, view, R.layout.activity_browser);
  }
}
