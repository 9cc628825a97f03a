/*
 * Declares the abstract binding for R.layout.fragment_notification_permission. It exposes two
 * buttons, a description text view, the root ConstraintLayout and the binding of an included
 * header layout as final fields. Static inflate and bind methods create the view tree or bind a
 * view that already exists, and the overloads without a component use DataBindingUtil's default
 * component.
 */
package com.norrirel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norrirel.R;
import com.norrirel.presentation.components.button.CustomAppCompatButton;
import com.norrirel.presentation.components.textView.CustomTextViewNormal;

/**
 * The concrete subclass fills these fields from its slot array and handles dirty flags.
 */
public abstract class FragmentNotificationPermissionBinding extends ViewDataBinding {
  @NonNull
  public final CustomAppCompatButton btnApply;

  @NonNull
  public final CustomAppCompatButton btnCancel;

  @NonNull
  public final ConstraintLayout flTurn;

  @NonNull
  public final LayoutHeaderBottomSheetBinding header;

  @NonNull
  public final CustomTextViewNormal tvDescription;

  /**
   * Assigns each view once. _localFieldCount goes to the base class, which uses it to track
   * observed fields.
   */
  protected FragmentNotificationPermissionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomAppCompatButton btnApply, CustomAppCompatButton btnCancel,
      ConstraintLayout flTurn, LayoutHeaderBottomSheetBinding header,
      CustomTextViewNormal tvDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnApply = btnApply;
    this.btnCancel = btnCancel;
    this.flTurn = flTurn;
    this.header = header;
    this.tvDescription = tvDescription;
  }

  @NonNull
  public static FragmentNotificationPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and delegates to the deprecated overload, which inflates with no
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNotificationPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the inflated tree is returned unattached.
    return ViewDataBinding.<FragmentNotificationPermissionBinding>inflateInternal(inflater, R.layout.fragment_notification_permission, null, false, component);
  }

  @NonNull
  public static FragmentNotificationPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNotificationPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // When attachToParent is true, the root is added to parent before the binding is returned.
    return ViewDataBinding.<FragmentNotificationPermissionBinding>inflateInternal(inflater, R.layout.fragment_notification_permission, parent, attachToParent, component);
  }

  public static FragmentNotificationPermissionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentNotificationPermissionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already inflated view against this layout id and casts the result to this type.
    return (FragmentNotificationPermissionBinding)bind(component, view, R.layout.fragment_notification_permission);
  }
}
