/*
 * Gives typed access to R.layout.toolbar_manager_deal: two CustomAppCompatButton fields, btnWin
 * and btnLost, plus the ivAction and ivIconLeft images. Static inflate methods create the layout
 * and return the binding, and bind wraps a view that was already inflated from it. Each short
 * overload supplies DataBindingUtil.getDefaultComponent() and forwards to a @Deprecated overload
 * that passes the layout id to ViewDataBinding. The concrete subclass resolves the views and gives
 * them to the protected constructor in the order btnLost, btnWin, ivAction, ivIconLeft.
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
import com.norrirel.presentation.components.button.CustomAppCompatButton;

public abstract class ToolbarManagerDealBinding extends ViewDataBinding {
  @NonNull
  public final CustomAppCompatButton btnLost;

  @NonNull
  public final CustomAppCompatButton btnWin;

  @NonNull
  public final ImageView ivAction;

  @NonNull
  public final ImageView ivIconLeft;

  /**
   * Arguments are matched to fields by position. A subclass must pass them in this order, whatever
   * order the views have in the layout.
   */
  protected ToolbarManagerDealBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomAppCompatButton btnLost, CustomAppCompatButton btnWin, ImageView ivAction,
      ImageView ivIconLeft) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLost = btnLost;
    this.btnWin = btnWin;
    this.ivAction = ivAction;
    this.ivIconLeft = ivIconLeft;
  }

  @NonNull
  public static ToolbarManagerDealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarManagerDealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which XML is inflated. root and attachToRoot behave as in
    // LayoutInflater: with false, root only lends layout parameters.
    return ViewDataBinding.<ToolbarManagerDealBinding>inflateInternal(inflater, R.layout.toolbar_manager_deal, root, attachToRoot, component);
  }

  @NonNull
  public static ToolbarManagerDealBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarManagerDealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no root and attachToRoot false, the toolbar is returned detached, and the caller
    // decides where it goes.
    return ViewDataBinding.<ToolbarManagerDealBinding>inflateInternal(inflater, R.layout.toolbar_manager_deal, null, false, component);
  }

  public static ToolbarManagerDealBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToolbarManagerDealBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the ViewDataBinding found for view under toolbar_manager_deal to this type. This is
    // valid only for views from that layout.
    return (ToolbarManagerDealBinding)bind(component, view, R.layout.toolbar_manager_deal);
  }
}
