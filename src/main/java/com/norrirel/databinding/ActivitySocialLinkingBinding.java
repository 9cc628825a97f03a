/*
 * Gives typed access to the activity_social_linking layout, whose one named view is a Facebook
 * LoginButton. Callers either inflate the layout through an inflate overload or wrap a view that
 * is already inflated through bind. The overloads without a component argument pass
 * DataBindingUtil's default component to the overloads that take one, and those call
 * ViewDataBinding with this layout id.
 */
package com.norrirel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.login.widget.LoginButton;
import com.norrirel.R;

public abstract class ActivitySocialLinkingBinding extends ViewDataBinding {
  @NonNull
  public final LoginButton facebookLoginButton;

  /**
   * The first three arguments go unchanged to ViewDataBinding; the button is stored once, which is
   * why the field can be final.
   */
  protected ActivitySocialLinkingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LoginButton facebookLoginButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.facebookLoginButton = facebookLoginButton;
  }

  @NonNull
  public static ActivitySocialLinkingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters and the inflated view is
    // not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySocialLinkingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySocialLinkingBinding>inflateInternal(inflater, R.layout.activity_social_linking, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySocialLinkingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySocialLinkingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means the returned root has no parent layout
    // parameters until the caller adds it to a container.
    return ViewDataBinding.<ActivitySocialLinkingBinding>inflateInternal(inflater, R.layout.activity_social_linking, null, false, component);
  }

  public static ActivitySocialLinkingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySocialLinkingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the inherited bind returns the base type; the layout id chooses
    // which binding class wraps the view.
    return (ActivitySocialLinkingBinding)bind(component, view, R.layout.activity_social_linking);
  }
}
