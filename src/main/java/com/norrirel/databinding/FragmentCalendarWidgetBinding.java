/*
 * Typed access to the fragment_calendar_widget layout: a FrameLayout named flTurn and the binding
 * of an included layout_calendar. The constructor takes both already resolved and stores them as
 * final fields. The inflate and bind overloads either take a component or fill in
 * DataBindingUtil.getDefaultComponent(), then finish in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with this layout id. Callers reach the calendar's own views through
 * layoutCalendar rather than directly.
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
import com.norrirel.R;

public abstract class FragmentCalendarWidgetBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flTurn;

  /**
   * A nested binding, not a View; its root is part of this layout's view tree.
   */
  @NonNull
  public final LayoutCalendarBinding layoutCalendar;

  /**
   * flTurn and layoutCalendar must be non-null and given in this order; the subclass supplies them
   * from its binding slots.
   */
  protected FragmentCalendarWidgetBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout flTurn, LayoutCalendarBinding layoutCalendar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flTurn = flTurn;
    this.layoutCalendar = layoutCalendar;
  }

  @NonNull
  public static FragmentCalendarWidgetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCalendarWidgetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot controls whether the new view is added to root or only sized by its layout
    // parameters.
    return ViewDataBinding.<FragmentCalendarWidgetBinding>inflateInternal(inflater, R.layout.fragment_calendar_widget, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCalendarWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCalendarWidgetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attachment, so the returned root is detached.
    return ViewDataBinding.<FragmentCalendarWidgetBinding>inflateInternal(inflater, R.layout.fragment_calendar_widget, null, false, component);
  }

  public static FragmentCalendarWidgetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCalendarWidgetBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_calendar_widget.
    return (FragmentCalendarWidgetBinding)bind(component, view, R.layout.fragment_calendar_widget);
  }
}
