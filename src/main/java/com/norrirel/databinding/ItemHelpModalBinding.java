package com.norrirel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norrirel.R;
import com.norrirel.presentation.components.textView.CustomTextViewNormal;

/**
 * Holds ivIcon and tvTitle from R.layout.item_help_modal. Both are non-null and fixed after
 * construction, so the layout must contain both views.
 */
public abstract class ItemHelpModalBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final CustomTextViewNormal tvTitle;

  /**
   * The arguments must come in field order, ivIcon first and tvTitle second.
   */
  protected ItemHelpModalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIcon, CustomTextViewNormal tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemHelpModalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and otherwise matches the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Otherwise behavior is same as
   * {@link #inflate(LayoutInflater, ViewGroup, boolean) a>}.
   * @param inflater The LayoutInflater used to inflate the view.
   * @param root The parent view where the binding view will be attached to.
   * @param attachToRoot Whether the binding view will be attached to the root.
   * @param component The DataBindingComponent to use with this inflation.
   * @deprecated The variable <code>component</code> is deprecated.
   */
  @Deprecated
  @NonNull
  @MainThread
  public static ItemHelpModalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here. When attachToRoot is false, root only lends layout params and
    // the root view is not added to it. Inflation is restricted to the main thread.
    return ViewDataBinding.<ItemHelpModalBinding>inflateInternal(inflater, R.layout.item_help_modal, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHelpModalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Otherwise behavior is same as
   * {@link #inflate(LayoutInflater) a>}.
   * @param inflater The LayoutInflater used to inflate the view.
   * @param component The DataBindingComponent to use with this inflation.
   * @deprecated The variable <code>component</code> is deprecated.
   */
  @Deprecated
  @NonNull
  @MainThread
  public static ItemHelpModalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent, so the root view carries no parent layout params until it is placed in a
    // container.
    return ViewDataBinding.<ItemHelpModalBinding>inflateInternal(inflater, R.layout.item_help_modal, null, false, component);
  }

  public static ItemHelpModalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Otherwise behavior is same as
   * {@link #bind(View) a>}.
   * @param view The view elements are inflated from.
   * @param component The DataBindingComponent to use with this binding.
   * @deprecated The variable <code>component</code> is deprecated.
   */
  @Deprecated
  public static ItemHelpModalBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view. If the binding returned is of another type, the cast throws
    // ClassCastException.
    return (ItemHelpModalBinding)bind(component, view, R.layout.item_help_modal);
  }
}
