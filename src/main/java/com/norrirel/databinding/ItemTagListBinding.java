/*
 * Binds the item_tag_list layout to typed view references: an ImageView and a
 * CustomTextViewNormal, both exposed as final fields for callers to set up. A caller gets an
 * instance in one of two ways: an inflate overload builds a new view tree from the layout, and
 * bind wraps a view already inflated from it. Each overload without a component argument passes
 * DataBindingUtil.getDefaultComponent() to its deprecated twin, and only those twins hand the
 * layout id to the data binding library.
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

@SuppressWarnings("unchecked")
public abstract class ItemTagListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivEditTag;

  @NonNull
  public final CustomTextViewNormal tvTitleTag;

  /**
   * Holds the views passed in by the concrete subclass; the component, root and local field count
   * go straight to ViewDataBinding.
   */
  protected ItemTagListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivEditTag, CustomTextViewNormal tvTitleTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivEditTag = ivEditTag;
    this.tvTitleTag = tvTitleTag;
  }

  @NonNull
  public static ItemTagListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTagListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTagListBinding>inflateInternal(inflater, R.layout.item_tag_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTagListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTagListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach false returns a detached root that carries no layout parameters
    // from any parent.
    return ViewDataBinding.<ItemTagListBinding>inflateInternal(inflater, R.layout.item_tag_list, null, false, component);
  }

  @NonNull
  public static ItemTagListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTagListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemTagListBinding)bind(component, view, R.layout.item_tag_list);
  }
}
