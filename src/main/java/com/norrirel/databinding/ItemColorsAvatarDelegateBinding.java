/*
 * Declares the binding type for the item_colors_avatar_delegate layout, exposes its GridLayout as
 * glLayout, and gives static factories that either inflate the layout or bind a view that has
 * already been inflated. Each non-deprecated overload supplies DataBindingUtil's default component
 * and forwards to a deprecated overload. That overload passes the layout id to the ViewDataBinding
 * helpers, which build the concrete subclass.
 */
package com.norrirel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.norrirel.R;

public abstract class ItemColorsAvatarDelegateBinding extends ViewDataBinding {
  @NonNull
  public final GridLayout glLayout;

  /**
   * The generated subclass calls this after it has found the GridLayout. The local field count
   * tells the base class how many observable fields the subclass tracks.
   */
  protected ItemColorsAvatarDelegateBinding(Object _bindingComponent, View _root, int _localFieldCount, GridLayout glLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.glLayout = glLayout;
  }

  @NonNull
  public static ItemColorsAvatarDelegateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemColorsAvatarDelegateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The returned view is attached to root only when attachToRoot is true. With a null root, the
    // layout params from the layout's root element are not applied.
    return ViewDataBinding.<ItemColorsAvatarDelegateBinding>inflateInternal(inflater, R.layout.item_colors_avatar_delegate, root, attachToRoot, component);
  }

  @NonNull
  public static ItemColorsAvatarDelegateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemColorsAvatarDelegateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view to a container itself.
    return ViewDataBinding.<ItemColorsAvatarDelegateBinding>inflateInternal(inflater, R.layout.item_colors_avatar_delegate, null, false, component);
  }

  public static ItemColorsAvatarDelegateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemColorsAvatarDelegateBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemColorsAvatarDelegateBinding)bind(component, view, R.layout.item_colors_avatar_delegate);
  }
}
