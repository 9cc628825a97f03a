/*
 * Exposes the views of a default dialog layout: a title, a description and two text controls for
 * apply and cancel, all under a ConstraintLayout. A subclass passes these views through the
 * protected constructor. The static inflate and bind methods create or attach a binding for
 * fragment_dialog_default. The non-deprecated overloads supply DataBindingUtil's default component
 * before delegating.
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
import com.norrirel.presentation.components.textView.CustomTextViewMedium;
import com.norrirel.presentation.components.textView.CustomTextViewNormal;

public abstract class FragmentDialogDefaultBinding extends ViewDataBinding {
  /**
   * Both action controls are CustomTextViewMedium, not button widgets, so they are typed as text
   * views here.
   */
  @NonNull
  public final CustomTextViewMedium btnApply;

  @NonNull
  public final CustomTextViewMedium btnCancel;

  @NonNull
  public final ConstraintLayout flTurn;

  @NonNull
  public final CustomTextViewNormal tvDescription;

  @NonNull
  public final CustomTextViewMedium tvTitle;

  /**
   * Views are stored exactly as given. Parameters follow alphabetical field order, which a
   * subclass must respect when passing views.
   */
  protected FragmentDialogDefaultBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomTextViewMedium btnApply, CustomTextViewMedium btnCancel,
      ConstraintLayout flTurn, CustomTextViewNormal tvDescription, CustomTextViewMedium tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnApply = btnApply;
    this.btnCancel = btnCancel;
    this.flTurn = flTurn;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FragmentDialogDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards parent and attach choice with the default component. With attachToRoot true, the
    // inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDialogDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_dialog_default and returns the binding for it. A null
    // component is allowed.
    return ViewDataBinding.<FragmentDialogDefaultBinding>inflateInternal(inflater, R.layout.fragment_dialog_default, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDialogDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDialogDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached view tree owned by the binding.
    return ViewDataBinding.<FragmentDialogDefaultBinding>inflateInternal(inflater, R.layout.fragment_dialog_default, null, false, component);
  }

  public static FragmentDialogDefaultBinding bind(@NonNull View view) {
    // Binds an existing view instead of inflating, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDialogDefaultBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_dialog_default.
    return (FragmentDialogDefaultBinding)bind(component, view, R.layout.fragment_dialog_default);
  }
}
