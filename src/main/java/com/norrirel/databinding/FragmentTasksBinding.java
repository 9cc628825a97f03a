/*
 * Abstract binding for the fragment_tasks layout that exposes five views as public final fields,
 * one of them the nested ToolbarTaskBinding of an included layout. The protected constructor only
 * stores what a subclass passes. The static inflate and bind overloads resolve a concrete instance
 * through the library, using DataBindingUtil's default component when none is given.
 */
package com.norrirel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.norrirel.R;

public abstract class FragmentTasksBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton btnSpeech;

  @NonNull
  public final FrameLayout flShadow;

  @NonNull
  public final FrameLayout fragment;

  @NonNull
  public final FrameLayout mainFragment;

  /**
   * A binding object, not a View; the toolbar's own views are reached through it.
   */
  @NonNull
  public final ToolbarTaskBinding toolBar;

  /**
   * Arguments are stored as given; the subclass casts them from mapped slots, so their order must
   * match its call.
   */
  protected FragmentTasksBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionButton btnSpeech, FrameLayout flShadow, FrameLayout fragment,
      FrameLayout mainFragment, ToolbarTaskBinding toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSpeech = btnSpeech;
    this.flShadow = flShadow;
    this.fragment = fragment;
    this.mainFragment = mainFragment;
    this.toolBar = toolBar;
  }

  @NonNull
  public static FragmentTasksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTasksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_tasks under root and returns its binding; with attachToRoot false, root
    // only supplies layout parameters.
    return ViewDataBinding.<FragmentTasksBinding>inflateInternal(inflater, R.layout.fragment_tasks, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTasksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTasksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTasksBinding>inflateInternal(inflater, R.layout.fragment_tasks, null, false, component);
  }

  public static FragmentTasksBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTasksBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view of fragment_tasks and casts the library's result to this type.
    return (FragmentTasksBinding)bind(component, view, R.layout.fragment_tasks);
  }
}
