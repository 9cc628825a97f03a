/*
 * Gives typed access to the views of the item_assignee_list layout: the image ivMember and the two
 * normal text views tvName and tvEmail. The inflate overloads create a new tree from the layout,
 * and the bind overloads wrap one already inflated. Each overload without a component argument
 * supplies DataBindingUtil's default component before forwarding to its deprecated twin, which
 * calls ViewDataBinding with R.layout.item_assignee_list.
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
import com.norrirel.presentation.components.textView.CustomTextViewNormal;

public abstract class ItemAssigneeListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivMember;

  @NonNull
  public final CustomTextViewNormal tvEmail;

  @NonNull
  public final CustomTextViewNormal tvName;

  /**
   * Subclasses pass the three views already found in the inflated tree; _localFieldCount is the
   * number of observed fields the base class must track.
   */
  protected ItemAssigneeListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivMember, CustomTextViewNormal tvEmail, CustomTextViewNormal tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMember = ivMember;
    this.tvEmail = tvEmail;
    this.tvName = tvName;
  }

  @NonNull
  public static ItemAssigneeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemAssigneeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout under root, attaching only if attachToRoot is true, and returns the
    // binding the library creates for this layout id.
    return ViewDataBinding.<ItemAssigneeListBinding>inflateInternal(inflater, R.layout.item_assignee_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAssigneeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemAssigneeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attaching, the tree comes back detached.
    return ViewDataBinding.<ItemAssigneeListBinding>inflateInternal(inflater, R.layout.item_assignee_list, null, false, component);
  }

  public static ItemAssigneeListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemAssigneeListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an item_assignee_list layout.
    return (ItemAssigneeListBinding)bind(component, view, R.layout.item_assignee_list);
  }
}
