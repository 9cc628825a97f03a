/*
 * Provides the ways to get a binding for the item_load_attachment layout. The inflate and bind
 * overloads without a component pass DataBindingUtil's default one to the deprecated overloads.
 * Those either inflate R.layout.item_load_attachment through inflateInternal or bind a view that
 * is already inflated. No view fields are declared, so only ViewDataBinding's own members are
 * available to callers.
 */
package com.norrirel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.norrirel.R;

public abstract class ItemLoadAttachmentBinding extends ViewDataBinding {
  protected ItemLoadAttachmentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // Forwards the local field count unchanged to ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemLoadAttachmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Adds the default component and calls the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLoadAttachmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root receives the inflated view only when attachToRoot is true. Otherwise it only supplies
    // layout parameters.
    return ViewDataBinding.<ItemLoadAttachmentBinding>inflateInternal(inflater, R.layout.item_load_attachment, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLoadAttachmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLoadAttachmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false leaves the returned root unattached.
    return ViewDataBinding.<ItemLoadAttachmentBinding>inflateInternal(inflater, R.layout.item_load_attachment, null, false, component);
  }

  public static ItemLoadAttachmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLoadAttachmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on bind producing a binding for item_load_attachment.
    return (ItemLoadAttachmentBinding)bind(component, view, R.layout.item_load_attachment);
  }
}
