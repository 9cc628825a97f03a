/*
 * Typed holder for the views of layout_calendar: a FrameLayout, a LinearLayout and two
 * CustomTextViewMedium fields. Callers get one by inflating the layout through an inflate overload
 * or by binding an existing root with bind. The overloads without a component pass
 * DataBindingUtil's default component to the deprecated ones, and only those pass
 * R.layout.layout_calendar to ViewDataBinding.
 */
package com.norrirel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norrirel.R;
import com.norrirel.presentation.components.textView.CustomTextViewMedium;

@SuppressWarnings("unchecked")
public abstract class LayoutCalendarBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout calendarView;

  @NonNull
  public final LinearLayout llCalendar;

  @NonNull
  public final CustomTextViewMedium tvCancel;

  @NonNull
  public final CustomTextViewMedium tvOk;

  /**
   * tvCancel and tvOk share a type, so swapping them in a subclass call would compile, but each
   * handler would end up on the other's text view.
   */
  protected LayoutCalendarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout calendarView, LinearLayout llCalendar, CustomTextViewMedium tvCancel,
      CustomTextViewMedium tvOk) {
    super(_bindingComponent, _root, _localFieldCount);
    this.calendarView = calendarView;
    this.llCalendar = llCalendar;
    this.tvCancel = tvCancel;
    this.tvOk = tvOk;
  }

  @NonNull
  public static LayoutCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters even when attachToRoot is false, so the width and height
    // attributes of the calendar's root are honoured.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutCalendarBinding>inflateInternal(inflater, R.layout.layout_calendar, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns an unattached tree; the caller adds getRoot() to a dialog or container.
    return ViewDataBinding.<LayoutCalendarBinding>inflateInternal(inflater, R.layout.layout_calendar, null, false, component);
  }

  @NonNull
  public static LayoutCalendarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCalendarBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutCalendarBinding)bind(component, view, R.layout.layout_calendar);
  }
}
