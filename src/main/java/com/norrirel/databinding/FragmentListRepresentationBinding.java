/*
 * Wraps the fragment_list_representation layout, whose only exposed view is an ExpandableListView.
 * Its static inflate and bind entry points all reach ViewDataBinding with
 * R.layout.fragment_list_representation, using DataBindingUtil's default component when the caller
 * gives none.
 */
package com.norrirel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norrirel.R;

public abstract class FragmentListRepresentationBinding extends ViewDataBinding {
  @NonNull
  public final ExpandableListView expandableListView;

  /**
   * The list view is the single reference held; it is set once and is final.
   */
  protected FragmentListRepresentationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ExpandableListView expandableListView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.expandableListView = expandableListView;
  }

  /**
   * attachToRoot decides whether root becomes the parent or only supplies layout params.
   */
  @NonNull
  public static FragmentListRepresentationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentListRepresentationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentListRepresentationBinding>inflateInternal(inflater, R.layout.fragment_list_representation, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so no container layout params are applied.
   */
  @NonNull
  public static FragmentListRepresentationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentListRepresentationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentListRepresentationBinding>inflateInternal(inflater, R.layout.fragment_list_representation, null, false, component);
  }

  /**
   * Wraps a tree already inflated from this layout instead of inflating a new one.
   */
  public static FragmentListRepresentationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentListRepresentationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the superclass's general binding result to this type.
    return (FragmentListRepresentationBinding)bind(component, view, R.layout.fragment_list_representation);
  }
}
