/*
 * Declares typed, non-null references to the calendar bottom sheet's views and to the binding of
 * its included header, plus static entry points that create or attach a binding for the
 * bottom_sheet_calendar layout. Every inflate overload ends in inflateInternal with that layout
 * id, and both bind overloads end in the library's bind with the same id. Overloads that take no
 * component fill in DataBindingUtil.getDefaultComponent(). A subclass supplies the views through
 * the protected constructor, which only stores them.
 */
package com.norrirel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norrirel.R;
import com.norrirel.presentation.components.textView.CustomTextViewMedium;
import com.norrirel.presentation.components.textView.CustomTextViewNormal;

public abstract class BottomSheetCalendarBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout calendarView;

  @NonNull
  public final LinearLayout evRepeatSetting;

  /**
   * header holds the binding of the included header layout, not a View; its root view is reached
   * through header.getRoot().
   */
  @NonNull
  public final LayoutHeaderBottomSheetBinding header;

  @NonNull
  public final ImageView ivPeriod;

  @NonNull
  public final ImageView ivRepeatRemove;

  @NonNull
  public final ImageView ivRepeatSetting;

  @NonNull
  public final ImageView ivToday;

  @NonNull
  public final ImageView ivTomorrow;

  @NonNull
  public final LinearLayout llMenu;

  @NonNull
  public final RelativeLayout rlPeriod;

  @NonNull
  public final RelativeLayout rlToday;

  @NonNull
  public final RelativeLayout rlTomorrow;

  @NonNull
  public final CustomTextViewMedium tvCancel;

  @NonNull
  public final CustomTextViewNormal tvDayOfWeekToday;

  @NonNull
  public final CustomTextViewNormal tvDayOfWeekTomorrow;

  @NonNull
  public final CustomTextViewMedium tvOk;

  @NonNull
  public final CustomTextViewNormal tvRepeatSetting;

  @NonNull
  public final CustomTextViewMedium tvReset;

  @NonNull
  public final CustomTextViewNormal tvTitleCalendar;

  /**
   * Parameters follow the order of the fields and each is assigned unchanged, so a subclass must
   * pass the views in exactly this order. _localFieldCount sizes the base class's table of
   * observed fields.
   */
  protected BottomSheetCalendarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout calendarView, LinearLayout evRepeatSetting, LayoutHeaderBottomSheetBinding header,
      ImageView ivPeriod, ImageView ivRepeatRemove, ImageView ivRepeatSetting, ImageView ivToday,
      ImageView ivTomorrow, LinearLayout llMenu, RelativeLayout rlPeriod, RelativeLayout rlToday,
      RelativeLayout rlTomorrow, CustomTextViewMedium tvCancel, CustomTextViewNormal tvDayOfWeekToday,
      CustomTextViewNormal tvDayOfWeekTomorrow, CustomTextViewMedium tvOk,
      CustomTextViewNormal tvRepeatSetting, CustomTextViewMedium tvReset,
      CustomTextViewNormal tvTitleCalendar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.calendarView = calendarView;
    this.evRepeatSetting = evRepeatSetting;
    this.header = header;
    this.ivPeriod = ivPeriod;
    this.ivRepeatRemove = ivRepeatRemove;
    this.ivRepeatSetting = ivRepeatSetting;
    this.ivToday = ivToday;
    this.ivTomorrow = ivTomorrow;
    this.llMenu = llMenu;
    this.rlPeriod = rlPeriod;
    this.rlToday = rlToday;
    this.rlTomorrow = rlTomorrow;
    this.tvCancel = tvCancel;
    this.tvDayOfWeekToday = tvDayOfWeekToday;
    this.tvDayOfWeekTomorrow = tvDayOfWeekTomorrow;
    this.tvOk = tvOk;
    this.tvRepeatSetting = tvRepeatSetting;
    this.tvReset = tvReset;
    this.tvTitleCalendar = tvTitleCalendar;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the inflated view is not
   * added to it. With true, the view is attached to root.
   */
  @NonNull
  public static BottomSheetCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both the parent and the attach flag go straight to inflateInternal together with the
    // calendar layout id.
    return ViewDataBinding.<BottomSheetCalendarBinding>inflateInternal(inflater, R.layout.bottom_sheet_calendar, root, attachToRoot, component);
  }

  /**
   * Same as inflating with a null parent and attachToRoot false, so the root view gets no layout
   * parameters from a parent.
   */
  @NonNull
  public static BottomSheetCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false attach flag mean the inflated view is returned detached.
    return ViewDataBinding.<BottomSheetCalendarBinding>inflateInternal(inflater, R.layout.bottom_sheet_calendar, null, false, component);
  }

  /**
   * Attaches to a view already inflated from this layout instead of inflating a new one, using the
   * default component.
   */
  public static BottomSheetCalendarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetCalendarBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from bottom_sheet_calendar, since the library picks the
    // binding by the given layout id.
    return (BottomSheetCalendarBinding)bind(component, view, R.layout.bottom_sheet_calendar);
  }
}
