/*
 * Exposes the views of the file manager layout as final fields and supplies static factories for
 * getting a binding. Inflate overloads without a component or parent fill those in, then all reach
 * inflateInternal with R.layout.fragment_file_manager. The bind overloads map an existing view
 * through the same layout id. The concrete subclass finds the six views, including the scrolling
 * root, and passes them to the protected constructor.
 */
package com.norrirel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norrirel.R;
import com.norrirel.presentation.components.textView.CustomTextViewNormal;

/**
 * Each field is final and set once, so it points at the same view until the binding is dropped.
 */
public abstract class FragmentFileManagerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAttached;

  @NonNull
  public final LinearLayout llLayout;

  @NonNull
  public final RelativeLayout rlAttached;

  @NonNull
  public final RecyclerView rvAttached;

  /**
   * The root view of the layout, since the subclass casts array slot 0 to NestedScrollView for it.
   */
  @NonNull
  public final NestedScrollView scroll;

  @NonNull
  public final CustomTextViewNormal titleAttached;

  /**
   * _localFieldCount tells the base class how many observable fields to track. The implementation
   * passes 0.
   */
  protected FragmentFileManagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAttached, LinearLayout llLayout, RelativeLayout rlAttached, RecyclerView rvAttached,
      NestedScrollView scroll, CustomTextViewNormal titleAttached) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAttached = ivAttached;
    this.llLayout = llLayout;
    this.rlAttached = rlAttached;
    this.rvAttached = rvAttached;
    this.scroll = scroll;
    this.titleAttached = titleAttached;
  }

  @NonNull
  public static FragmentFileManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the DataBindingUtil default component so callers can skip it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFileManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated tree is added to root now or root only provides
    // layout parameters.
    return ViewDataBinding.<FragmentFileManagerBinding>inflateInternal(inflater, R.layout.fragment_file_manager, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFileManagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Short form with no parent, which delegates to the detached overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFileManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false flag leave the returned root unattached, so the caller must place
    // it.
    return ViewDataBinding.<FragmentFileManagerBinding>inflateInternal(inflater, R.layout.fragment_file_manager, null, false, component);
  }

  public static FragmentFileManagerBinding bind(@NonNull View view) {
    // Binds to a view already inflated elsewhere, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFileManagerBinding bind(@NonNull View view, @Nullable Object component) {
    // The base call looks the binding up by fragment_file_manager, so the cast fits only views
    // from that layout.
    return (FragmentFileManagerBinding)bind(component, view, R.layout.fragment_file_manager);
  }
}
