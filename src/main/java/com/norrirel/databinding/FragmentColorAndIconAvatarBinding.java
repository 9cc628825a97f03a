/*
 * Abstract binding for the fragment_color_and_icon_avatar layout that exposes its one RecyclerView
 * and offers static inflate and bind entry points. The non-deprecated overloads fill in
 * DataBindingUtil's default component and forward to the deprecated ones. Those hand the layout id
 * to ViewDataBinding.inflateInternal or bind, so every path resolves the concrete binding class
 * registered for this one layout.
 */
package com.norrirel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.norrirel.R;

public abstract class FragmentColorAndIconAvatarBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvAvatars;

  /**
   * _localFieldCount goes to ViewDataBinding, which sizes its table of observed fields from it,
   * and rvAvatars is stored as given.
   */
  protected FragmentColorAndIconAvatarBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvAvatars) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvAvatars = rvAvatars;
  }

  @NonNull
  public static FragmentColorAndIconAvatarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentColorAndIconAvatarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentColorAndIconAvatarBinding>inflateInternal(inflater, R.layout.fragment_color_and_icon_avatar, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentColorAndIconAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentColorAndIconAvatarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with false means the inflated root gets no layout params from a parent and
    // stays detached, so the caller must add it to a container.
    return ViewDataBinding.<FragmentColorAndIconAvatarBinding>inflateInternal(inflater, R.layout.fragment_color_and_icon_avatar, null, false, component);
  }

  public static FragmentColorAndIconAvatarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentColorAndIconAvatarBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding class registered for this layout extends this abstract class,
    // and the view should be the root inflated from that layout.
    return (FragmentColorAndIconAvatarBinding)bind(component, view, R.layout.fragment_color_and_icon_avatar);
  }
}
