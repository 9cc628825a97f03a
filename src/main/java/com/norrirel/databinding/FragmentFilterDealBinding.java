/*
 * Exposes the views of the deal filter layout as final fields and offers static factories for
 * inflating that layout or binding to a view already made from it. The subclass maps eighteen
 * views, from the root ConstraintLayout through the buttons, icons, rows and text views, and
 * passes them to the protected constructor in parameter order. Inflate overloads that leave out
 * the parent or component fill them in, then reach inflateInternal with
 * R.layout.fragment_filter_deal. The bind overloads reach the base bind call with the same id.
 * After that, callers set listeners and text directly on the fields.
 */
package com.norrirel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norrirel.R;
import com.norrirel.presentation.components.button.CustomAppCompatButton;
import com.norrirel.presentation.components.textView.CustomTextViewMedium;
import com.norrirel.presentation.components.textView.CustomTextViewNormal;

/**
 * All eighteen fields are final and set only in the constructor, so no field is ever reassigned.
 */
public abstract class FragmentFilterDealBinding extends ViewDataBinding {
  @NonNull
  public final CustomAppCompatButton btnApply;

  @NonNull
  public final LinearLayout btnExecutor;

  @NonNull
  public final CustomAppCompatButton btnRecentUpdates;

  @NonNull
  public final CustomAppCompatButton btnReset;

  @NonNull
  public final CustomAppCompatButton btnWinStatus;

  @NonNull
  public final CustomTextViewNormal defaultTextIc;

  @NonNull
  public final CustomTextViewNormal defaultTextIcOrganization;

  /**
   * The layout's root view, taken by the subclass from array slot 0.
   */
  @NonNull
  public final ConstraintLayout flTurn;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivIconContact;

  @NonNull
  public final ImageView ivIconExecator;

  @NonNull
  public final ImageView ivIconOrganization;

  @NonNull
  public final RelativeLayout rlContact;

  @NonNull
  public final RelativeLayout rlOrganization;

  @NonNull
  public final CustomTextViewMedium tvNameContact;

  @NonNull
  public final CustomTextViewMedium tvNameOrganization;

  @NonNull
  public final CustomTextViewMedium tvResponsible;

  @NonNull
  public final CustomTextViewMedium tvTitle;

  /**
   * The parameter order must line up with the casts in the subclass. Swapping two views of the
   * same type would compile but wire the wrong view to a field.
   */
  protected FragmentFilterDealBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomAppCompatButton btnApply, LinearLayout btnExecutor,
      CustomAppCompatButton btnRecentUpdates, CustomAppCompatButton btnReset,
      CustomAppCompatButton btnWinStatus, CustomTextViewNormal defaultTextIc,
      CustomTextViewNormal defaultTextIcOrganization, ConstraintLayout flTurn, ImageView ivClose,
      ImageView ivIconContact, ImageView ivIconExecator, ImageView ivIconOrganization,
      RelativeLayout rlContact, RelativeLayout rlOrganization, CustomTextViewMedium tvNameContact,
      CustomTextViewMedium tvNameOrganization, CustomTextViewMedium tvResponsible,
      CustomTextViewMedium tvTitle) {
    // _localFieldCount is the count of observed fields for the base class. The subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnApply = btnApply;
    this.btnExecutor = btnExecutor;
    this.btnRecentUpdates = btnRecentUpdates;
    this.btnReset = btnReset;
    this.btnWinStatus = btnWinStatus;
    this.defaultTextIc = defaultTextIc;
    this.defaultTextIcOrganization = defaultTextIcOrganization;
    this.flTurn = flTurn;
    this.ivClose = ivClose;
    this.ivIconContact = ivIconContact;
    this.ivIconExecator = ivIconExecator;
    this.ivIconOrganization = ivIconOrganization;
    this.rlContact = rlContact;
    this.rlOrganization = rlOrganization;
    this.tvNameContact = tvNameContact;
    this.tvNameOrganization = tvNameOrganization;
    this.tvResponsible = tvResponsible;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FragmentFilterDealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFilterDealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, the inflated tree joins root. Otherwise root, when present, only
    // lends layout parameters.
    return ViewDataBinding.<FragmentFilterDealBinding>inflateInternal(inflater, R.layout.fragment_filter_deal, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFilterDealBinding inflate(@NonNull LayoutInflater inflater) {
    // The minimal overload, with no parent known, which delegates to the detached overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFilterDealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attaching, so the caller must add the root view to a
    // hierarchy.
    return ViewDataBinding.<FragmentFilterDealBinding>inflateInternal(inflater, R.layout.fragment_filter_deal, null, false, component);
  }

  public static FragmentFilterDealBinding bind(@NonNull View view) {
    // Wraps an already inflated view instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFilterDealBinding bind(@NonNull View view, @Nullable Object component) {
    // The base call resolves the binding by fragment_filter_deal, so the cast fits only views
    // inflated from that layout.
    return (FragmentFilterDealBinding)bind(component, view, R.layout.fragment_filter_deal);
  }
}
