/*
 * Typed handle on the signature list item. Its root is a swipe menu layout, llContent is the
 * binding of an included item_invite_list layout rather than a view, and right is a LinearLayout.
 * The inflate overloads end in ViewDataBinding.inflateInternal with item_signature_list. Those
 * without a component use DataBindingUtil.getDefaultComponent(). bind wraps a view that is already
 * inflated.
 */
package com.norrirel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norrirel.R;
import com.norrirel.presentation.components.easySwipe.EasySwipeMenuLayout;

public abstract class ItemSignatureListBinding extends ViewDataBinding {
  @NonNull
  public final EasySwipeMenuLayout easySwipe;

  /**
   * The nested binding for the included layout; reach its views through its own fields.
   */
  @NonNull
  public final ItemInviteListBinding llContent;

  @NonNull
  public final LinearLayout right;

  /**
   * Stores the root view, the included binding and the right-hand view as given.
   */
  protected ItemSignatureListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EasySwipeMenuLayout easySwipe, ItemInviteListBinding llContent, LinearLayout right) {
    super(_bindingComponent, _root, _localFieldCount);
    this.easySwipe = easySwipe;
    this.llContent = llContent;
    this.right = right;
  }

  /**
   * attachToRoot decides whether the view is added to root or only gets its layout params.
   */
  @NonNull
  public static ItemSignatureListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSignatureListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSignatureListBinding>inflateInternal(inflater, R.layout.item_signature_list, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, leaving the view detached.
   */
  @NonNull
  public static ItemSignatureListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSignatureListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSignatureListBinding>inflateInternal(inflater, R.layout.item_signature_list, null, false, component);
  }

  /**
   * view must be the root of item_signature_list for the cast below to hold.
   */
  public static ItemSignatureListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSignatureListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSignatureListBinding)bind(component, view, R.layout.item_signature_list);
  }
}
