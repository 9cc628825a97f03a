/*
 * Gives typed access to R.layout.toolbar_manager_task: a CustomAppCompatButton btnApply, a
 * SparkButton btnSpark, and the ivAction and ivIconLeft images. inflate creates the layout and
 * returns the binding, and bind wraps a view that already came from that layout. The short
 * overloads add DataBindingUtil.getDefaultComponent() and call the @Deprecated overloads, which
 * give the layout id to ViewDataBinding. A subclass resolves the four views and passes them once
 * through the protected constructor.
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
import com.norrirel.presentation.components.splashButton.SparkButton;

public abstract class ToolbarManagerTaskBinding extends ViewDataBinding {
  @NonNull
  public final CustomAppCompatButton btnApply;

  @NonNull
  public final SparkButton btnSpark;

  @NonNull
  public final ImageView ivAction;

  @NonNull
  public final ImageView ivIconLeft;

  /**
   * The order btnApply, btnSpark, ivAction, ivIconLeft is positional. A subclass must supply each
   * view at its matching position, regardless of its id slot.
   */
  protected ToolbarManagerTaskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomAppCompatButton btnApply, SparkButton btnSpark, ImageView ivAction,
      ImageView ivIconLeft) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnApply = btnApply;
    this.btnSpark = btnSpark;
    this.ivAction = ivAction;
    this.ivIconLeft = ivIconLeft;
  }

  @NonNull
  public static ToolbarManagerTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload called with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarManagerTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates toolbar_manager_task with root as parent. The view is added to root only when
    // attachToRoot is true.
    return ViewDataBinding.<ToolbarManagerTaskBinding>inflateInternal(inflater, R.layout.toolbar_manager_task, root, attachToRoot, component);
  }

  @NonNull
  public static ToolbarManagerTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarManagerTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false attach flag return a detached toolbar with no parent layout
    // parameters applied.
    return ViewDataBinding.<ToolbarManagerTaskBinding>inflateInternal(inflater, R.layout.toolbar_manager_task, null, false, component);
  }

  public static ToolbarManagerTaskBinding bind(@NonNull View view) {
    // The single-argument form uses the default component, like the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToolbarManagerTaskBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding resolved for view against toolbar_manager_task. The view must have been
    // inflated from that layout.
    return (ToolbarManagerTaskBinding)bind(component, view, R.layout.toolbar_manager_task);
  }
}
