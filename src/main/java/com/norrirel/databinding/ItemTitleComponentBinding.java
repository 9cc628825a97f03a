/*
 * Wraps item_title_component, whose only bound view is a CustomTextViewMedium held in title. A
 * binding is made either by inflating the layout or by binding a view that was inflated from it.
 * The convenience overloads pick up the default DataBindingComponent before calling the deprecated
 * overloads that reach ViewDataBinding.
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
import com.norrirel.presentation.components.textView.CustomTextViewMedium;

@SuppressWarnings("unchecked")
public abstract class ItemTitleComponentBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextViewMedium title;

  /**
   * ItemTitleComponentBindingImpl passes the layout's root view as title, so title and getRoot()
   * refer to the same view.
   */
  protected ItemTitleComponentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextViewMedium title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
  }

  @NonNull
  public static ItemTitleComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a parent lets the title pick up that parent's layout parameters even when
    // attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTitleComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTitleComponentBinding>inflateInternal(inflater, R.layout.item_title_component, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTitleComponentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTitleComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemTitleComponentBinding>inflateInternal(inflater, R.layout.item_title_component, null, false, component);
  }

  @NonNull
  public static ItemTitleComponentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTitleComponentBinding bind(@NonNull View view, @Nullable Object component) {
    // The library picks the concrete binding class from the layout id given here, and the downcast
    // relies on that match.
    return (ItemTitleComponentBinding)bind(component, view, R.layout.item_title_component);
  }
}
