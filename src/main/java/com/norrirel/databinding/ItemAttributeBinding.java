/*
 * Exposes the six views of the item_attribute row and creates bindings for that layout. The
 * inflate overloads build a new view tree, while the bind overloads wrap an existing one; every
 * path passes R.layout.item_attribute so the library picks the matching subclass. Overloads that
 * take no component use DataBindingUtil's default. The constructor stores the view references as
 * given.
 */
package com.norrirel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norrirel.R;
import com.norrirel.presentation.components.textView.CustomTextViewMedium;
import com.norrirel.presentation.components.textView.CustomTextViewNormal;

public abstract class ItemAttributeBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout btnAttribute;

  @NonNull
  public final CustomTextViewNormal defaultTextIc;

  @NonNull
  public final ImageView ivAttribute;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final RelativeLayout rlView;

  @NonNull
  public final CustomTextViewMedium tvAttribute;

  /**
   * The two RelativeLayouts differ by role: btnAttribute is a view inside the row, and rlView is
   * the row's top view in the subclass that supplies them.
   */
  protected ItemAttributeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout btnAttribute, CustomTextViewNormal defaultTextIc, ImageView ivAttribute,
      ImageView ivIcon, RelativeLayout rlView, CustomTextViewMedium tvAttribute) {
    // The parent must be initialised first; only then are the final view fields assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAttribute = btnAttribute;
    this.defaultTextIc = defaultTextIc;
    this.ivAttribute = ivAttribute;
    this.ivIcon = ivIcon;
    this.rlView = rlView;
    this.tvAttribute = tvAttribute;
  }

  @NonNull
  public static ItemAttributeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and defers to the overload that takes one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAttributeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the new row to root; false only uses root, if not null, for layout
    // parameters.
    return ViewDataBinding.<ItemAttributeBinding>inflateInternal(inflater, R.layout.item_attribute, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAttributeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the result is detached and its top-level layout parameters from XML
    // are not applied by any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAttributeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same layout id as the other overloads, so every inflate path yields the same binding type.
    return ViewDataBinding.<ItemAttributeBinding>inflateInternal(inflater, R.layout.item_attribute, null, false, component);
  }

  @NonNull
  public static ItemAttributeBinding bind(@NonNull View view) {
    // For a view already inflated from item_attribute, for example one recycled by a list.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAttributeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from item_attribute.
    return (ItemAttributeBinding)bind(component, view, R.layout.item_attribute);
  }
}
