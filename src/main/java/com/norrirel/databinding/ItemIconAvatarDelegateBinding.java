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

/**
 * Holds the single imageView of R.layout.item_icon_avatar_delegate. It is non-null and assigned
 * once, so the layout must provide that view.
 */
public abstract class ItemIconAvatarDelegateBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  /**
   * The only view argument is imageView, stored as passed.
   */
  protected ItemIconAvatarDelegateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
  }

  @NonNull
  public static ItemIconAvatarDelegateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and otherwise behaves like the four-argument overload.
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
  public static ItemIconAvatarDelegateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here. With attachToRoot false, root supplies only layout params and
    // the root view is not added to it. Must be called on the main thread.
    return ViewDataBinding.<ItemIconAvatarDelegateBinding>inflateInternal(inflater, R.layout.item_icon_avatar_delegate, root, attachToRoot, component);
  }

  @NonNull
  public static ItemIconAvatarDelegateBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static ItemIconAvatarDelegateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so no parent layout params are applied until the caller adds the
    // view.
    return ViewDataBinding.<ItemIconAvatarDelegateBinding>inflateInternal(inflater, R.layout.item_icon_avatar_delegate, null, false, component);
  }

  public static ItemIconAvatarDelegateBinding bind(@NonNull View view) {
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
  public static ItemIconAvatarDelegateBinding bind(@NonNull View view,
      @Nullable Object component) {
    // If the binding returned for the view is of another type, the cast throws ClassCastException.
    return (ItemIconAvatarDelegateBinding)bind(component, view, R.layout.item_icon_avatar_delegate);
  }
}
