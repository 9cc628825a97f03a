/*
 * Gives typed access to the views of R.layout.remind_notification_bottom_sheet: eight
 * CustomAppCompatButton fields, a SwitchCompat, a LinearLayout, eight text views of two custom
 * kinds, and the included header. The header is a nested LayoutHeaderBottomSheetBinding rather
 * than a plain view, so callers reach the header's own views through it. The static inflate
 * overloads inflate the layout through ViewDataBinding.inflateInternal. The bind overloads wrap a
 * view that is already inflated. Overloads without a component forward
 * DataBindingUtil.getDefaultComponent() to the deprecated ones that take an Object. The concrete
 * subclass looks up every view and supplies it through the protected constructor.
 */
package com.norrirel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norrirel.R;
import com.norrirel.presentation.components.button.CustomAppCompatButton;
import com.norrirel.presentation.components.textView.CustomTextViewMedium;
import com.norrirel.presentation.components.textView.CustomTextViewNormal;

public abstract class RemindNotificationBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final CustomAppCompatButton btnApply;

  @NonNull
  public final CustomAppCompatButton btnDateRemind;

  @NonNull
  public final CustomAppCompatButton btnEach;

  @NonNull
  public final CustomAppCompatButton btnEndDate;

  @NonNull
  public final CustomAppCompatButton btnEndReplay;

  @NonNull
  public final CustomAppCompatButton btnFrequency;

  @NonNull
  public final CustomAppCompatButton btnReset;

  @NonNull
  public final CustomAppCompatButton btnTimeRemind;

  /**
   * Binding of the included header layout. The concrete subclass registers it as a contained
   * binding, so invalidation, pending-binding checks and the lifecycle owner all reach it.
   */
  @NonNull
  public final LayoutHeaderBottomSheetBinding header;

  @NonNull
  public final LinearLayout llRepeat;

  @NonNull
  public final SwitchCompat scSwitch;

  @NonNull
  public final CustomTextViewNormal titleSwitch;

  @NonNull
  public final CustomTextViewNormal tvIndoEach;

  @NonNull
  public final CustomTextViewMedium tvTitleDate;

  @NonNull
  public final CustomTextViewMedium tvTitleEach;

  @NonNull
  public final CustomTextViewMedium tvTitleEndDate;

  @NonNull
  public final CustomTextViewMedium tvTitleEndReplay;

  @NonNull
  public final CustomTextViewMedium tvTitleFrequency;

  @NonNull
  public final CustomTextViewMedium tvTitleTime;

  /**
   * Arguments arrive in the alphabetical order of the fields, not in layout order. The subclass
   * casts each one from its own slot in the bindings array, so reordering parameters here means
   * reordering those casts too, or views land in the wrong fields.
   */
  protected RemindNotificationBottomSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomAppCompatButton btnApply, CustomAppCompatButton btnDateRemind,
      CustomAppCompatButton btnEach, CustomAppCompatButton btnEndDate,
      CustomAppCompatButton btnEndReplay, CustomAppCompatButton btnFrequency,
      CustomAppCompatButton btnReset, CustomAppCompatButton btnTimeRemind,
      LayoutHeaderBottomSheetBinding header, LinearLayout llRepeat, SwitchCompat scSwitch,
      CustomTextViewNormal titleSwitch, CustomTextViewNormal tvIndoEach,
      CustomTextViewMedium tvTitleDate, CustomTextViewMedium tvTitleEach,
      CustomTextViewMedium tvTitleEndDate, CustomTextViewMedium tvTitleEndReplay,
      CustomTextViewMedium tvTitleFrequency, CustomTextViewMedium tvTitleTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnApply = btnApply;
    this.btnDateRemind = btnDateRemind;
    this.btnEach = btnEach;
    this.btnEndDate = btnEndDate;
    this.btnEndReplay = btnEndReplay;
    this.btnFrequency = btnFrequency;
    this.btnReset = btnReset;
    this.btnTimeRemind = btnTimeRemind;
    this.header = header;
    this.llRepeat = llRepeat;
    this.scSwitch = scSwitch;
    this.titleSwitch = titleSwitch;
    this.tvIndoEach = tvIndoEach;
    this.tvTitleDate = tvTitleDate;
    this.tvTitleEach = tvTitleEach;
    this.tvTitleEndDate = tvTitleEndDate;
    this.tvTitleEndReplay = tvTitleEndReplay;
    this.tvTitleFrequency = tvTitleFrequency;
    this.tvTitleTime = tvTitleTime;
  }

  @NonNull
  public static RemindNotificationBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the sheet is added to root. With false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static RemindNotificationBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RemindNotificationBottomSheetBinding>inflateInternal(inflater, R.layout.remind_notification_bottom_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static RemindNotificationBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // The default component is null unless one was set through
    // DataBindingUtil.setDefaultComponent; the deprecated overload accepts null.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static RemindNotificationBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root has no parent layout parameters until a caller
    // attaches it.
    return ViewDataBinding.<RemindNotificationBottomSheetBinding>inflateInternal(inflater, R.layout.remind_notification_bottom_sheet, null, false, component);
  }

  public static RemindNotificationBottomSheetBinding bind(@NonNull View view) {
    // Same forwarding as inflate: the default component goes to the Object-taking overload.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static RemindNotificationBottomSheetBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view was inflated from remind_notification_bottom_sheet.
    return (RemindNotificationBottomSheetBinding)bind(component, view, R.layout.remind_notification_bottom_sheet);
  }
}
