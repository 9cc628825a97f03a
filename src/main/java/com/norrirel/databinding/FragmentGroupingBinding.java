/*
 * Gives typed access to the fragment_grouping layout: a root ConstraintLayout, a RelativeLayout,
 * the ImageView ivClose, a title text view and a RecyclerView. All five are non-null and set once
 * by the protected constructor. Static inflate overloads create the view tree from the layout,
 * while the bind overloads wrap a view that is already inflated. Overloads without a component
 * supply DataBindingUtil's default and delegate, so every path reaches ViewDataBinding with the
 * fragment_grouping layout id.
 */
package com.norrirel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norrirel.R;
import com.norrirel.presentation.components.textView.CustomTextViewMedium;

public abstract class FragmentGroupingBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout flTurn;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RelativeLayout rlLayout;

  @NonNull
  public final RecyclerView rvGroup;

  @NonNull
  public final CustomTextViewMedium tvTitle;

  /**
   * The parameters are in alphabetical field order, and a subclass must pass its views in this
   * same order.
   */
  protected FragmentGroupingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout flTurn, ImageView ivClose, RelativeLayout rlLayout, RecyclerView rvGroup,
      CustomTextViewMedium tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flTurn = flTurn;
    this.ivClose = ivClose;
    this.rlLayout = rlLayout;
    this.rvGroup = rvGroup;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FragmentGroupingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the new tree to root. With false, root only provides layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentGroupingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The fragment_grouping id passed here is what every inflate path of this class ends with.
    return ViewDataBinding.<FragmentGroupingBinding>inflateInternal(inflater, R.layout.fragment_grouping, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGroupingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must attach getRoot() to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentGroupingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false leaves the inflated tree detached.
    return ViewDataBinding.<FragmentGroupingBinding>inflateInternal(inflater, R.layout.fragment_grouping, null, false, component);
  }

  public static FragmentGroupingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static FragmentGroupingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from fragment_grouping.
    return (FragmentGroupingBinding)bind(component, view, R.layout.fragment_grouping);
  }
}
