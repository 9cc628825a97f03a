/*
 * Holds typed references to a search results layout: a root RelativeLayout, an included
 * empty-result layout, a ProgressBar and a RecyclerView. Static factories inflate the layout or
 * attach to an already inflated view; the overloads without a component supply DataBindingUtil's
 * default component and delegate to the deprecated variants, which pass
 * R.layout.fragment_search_recycler_view to ViewDataBinding. The four fields are final and set
 * once in the constructor.
 */
package com.norrirel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norrirel.R;

public abstract class FragmentSearchRecyclerViewBinding extends ViewDataBinding {
  /**
   * Filled from slot 0 by the subclass, so this is the layout's root view.
   */
  @NonNull
  public final RelativeLayout contentLayout;

  /**
   * Binding of the included empty-result layout, not a view; its own views are reached through it.
   */
  @NonNull
  public final LayoutEmptyPlugSearchBinding layoutEmptyPlugSearch;

  @NonNull
  public final ProgressBar preLoader;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * _localFieldCount sizes the base class's observed-field table; the subclass passes 1 for the
   * include.
   */
  protected FragmentSearchRecyclerViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout contentLayout,
      LayoutEmptyPlugSearchBinding layoutEmptyPlugSearch, ProgressBar preLoader,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.layoutEmptyPlugSearch = layoutEmptyPlugSearch;
    this.preLoader = preLoader;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FragmentSearchRecyclerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchRecyclerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot false, root provides layout params but does not
    // receive the view.
    return ViewDataBinding.<FragmentSearchRecyclerViewBinding>inflateInternal(inflater, R.layout.fragment_search_recycler_view, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSearchRecyclerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchRecyclerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Root is null and attachToRoot false, so the view comes back detached without container
    // layout params.
    return ViewDataBinding.<FragmentSearchRecyclerViewBinding>inflateInternal(inflater, R.layout.fragment_search_recycler_view, null, false, component);
  }

  public static FragmentSearchRecyclerViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSearchRecyclerViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Cast required because the base bind returns a general ViewDataBinding chosen by layout id.
    return (FragmentSearchRecyclerViewBinding)bind(component, view, R.layout.fragment_search_recycler_view);
  }
}
