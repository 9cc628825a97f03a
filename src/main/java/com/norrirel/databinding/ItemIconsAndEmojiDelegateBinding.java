package com.norrirel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norrirel.R;

/**
 * Holds the single glLayout of R.layout.item_icons_and_emoji_delegate. It is non-null and set
 * once, so the layout must contain it.
 */
public abstract class ItemIconsAndEmojiDelegateBinding extends ViewDataBinding {
  @NonNull
  public final GridLayout glLayout;

  /**
   * glLayout is the only view argument and is stored unchanged.
   */
  protected ItemIconsAndEmojiDelegateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, GridLayout glLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.glLayout = glLayout;
  }

  @NonNull
  public static ItemIconsAndEmojiDelegateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component and otherwise behaves like the four-argument overload.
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
  public static ItemIconsAndEmojiDelegateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here. When attachToRoot is false, root only contributes layout params
    // and the root view stays detached from it. Main thread only.
    return ViewDataBinding.<ItemIconsAndEmojiDelegateBinding>inflateInternal(inflater, R.layout.item_icons_and_emoji_delegate, root, attachToRoot, component);
  }

  @NonNull
  public static ItemIconsAndEmojiDelegateBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static ItemIconsAndEmojiDelegateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent, so the root view has no parent layout params until it is
    // attached.
    return ViewDataBinding.<ItemIconsAndEmojiDelegateBinding>inflateInternal(inflater, R.layout.item_icons_and_emoji_delegate, null, false, component);
  }

  public static ItemIconsAndEmojiDelegateBinding bind(@NonNull View view) {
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
  public static ItemIconsAndEmojiDelegateBinding bind(@NonNull View view,
      @Nullable Object component) {
    // If the binding returned is of another type, the cast throws ClassCastException.
    return (ItemIconsAndEmojiDelegateBinding)bind(component, view, R.layout.item_icons_and_emoji_delegate);
  }
}
