/*
 * Gives typed access to the views of R.layout.toolbar_default: the left and right icons, the
 * medium title text and the ConstraintLayout. Callers get an instance from a static inflate
 * method, which builds the layout and returns the binding, or from bind, which wraps a view
 * already inflated from that layout. Each short overload fills in
 * DataBindingUtil.getDefaultComponent() and forwards to a @Deprecated overload, which hands the
 * layout id to ViewDataBinding. A subclass finds the views and passes them once to the protected
 * constructor.
 */
package com.norrirel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norrirel.R;
import com.norrirel.presentation.components.textView.CustomTextViewMedium;

public abstract class ToolbarDefaultBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIconLeft;

  @NonNull
  public final ImageView ivIconRight;

  @NonNull
  public final CustomTextViewMedium titleSetting;

  @NonNull
  public final ConstraintLayout toolBar;

  /**
   * Stores each view the subclass has already resolved in its final field. _localFieldCount goes
   * to ViewDataBinding unchanged.
   */
  protected ToolbarDefaultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIconLeft, ImageView ivIconRight, CustomTextViewMedium titleSetting,
      ConstraintLayout toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIconLeft = ivIconLeft;
    this.ivIconRight = ivIconRight;
    this.titleSetting = titleSetting;
    this.toolBar = toolBar;
  }

  @NonNull
  public static ToolbarDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so the result matches the four-argument overload called with
    // DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates toolbar_default with root as parent. When attachToRoot is false,
    // root only supplies layout parameters and the new view is not added to it.
    return ViewDataBinding.<ToolbarDefaultBinding>inflateInternal(inflater, R.layout.toolbar_default, root, attachToRoot, component);
  }

  @NonNull
  public static ToolbarDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false means the toolbar comes back detached and without parent layout
    // parameters. The caller must add it to a container.
    return ViewDataBinding.<ToolbarDefaultBinding>inflateInternal(inflater, R.layout.toolbar_default, null, false, component);
  }

  public static ToolbarDefaultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToolbarDefaultBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the ViewDataBinding for view against toolbar_default and casts it. The cast holds
    // only if the view was inflated from that layout.
    return (ToolbarDefaultBinding)bind(component, view, R.layout.toolbar_default);
  }
}
