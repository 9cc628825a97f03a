/*
 * Exposes the views of the fragment_section_security layout as public final fields: three
 * CustomEditTextDefault inputs, each with a bold label, an apply button, a LinearLayout named
 * btnDeleteAccount, two containers and the included toolbar as a nested ToolbarSettingBinding.
 * Instances come only from the static inflate and bind factories, which reach ViewDataBinding with
 * R.layout.fragment_section_security. A concrete subclass finds the views and passes them to the
 * protected constructor. The non-deprecated factories use DataBindingUtil's default component.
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
import com.norrirel.presentation.components.button.CustomAppCompatButton;
import com.norrirel.presentation.components.editText.CustomEditTextDefault;
import com.norrirel.presentation.components.textView.CustomTextViewBold;
import com.norrirel.presentation.components.textView.CustomTextViewMedium;

public abstract class FragmentSectionSecurityBinding extends ViewDataBinding {
  @NonNull
  public final CustomAppCompatButton btnApply;

  /**
   * Typed as LinearLayout, not as a button widget, so listeners go on this container.
   */
  @NonNull
  public final LinearLayout btnDeleteAccount;

  @NonNull
  public final CustomEditTextDefault etConfirmPassword;

  @NonNull
  public final CustomEditTextDefault etCurrentPassword;

  @NonNull
  public final CustomEditTextDefault etNewPassword;

  @NonNull
  public final FrameLayout frameLayout7;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final CustomTextViewMedium titleWorkspaces;

  /**
   * Child binding for the included toolbar layout; its views are reached through its own fields,
   * not through this class.
   */
  @NonNull
  public final ToolbarSettingBinding toolBar;

  @NonNull
  public final CustomTextViewBold tvConfirmPassword;

  @NonNull
  public final CustomTextViewBold tvCurrentPassword;

  @NonNull
  public final CustomTextViewBold tvNewPassword;

  /**
   * Three CustomEditTextDefault parameters and three CustomTextViewBold parameters sit side by
   * side, so a subclass passing them out of order would compile and yet bind the wrong input or
   * label. The order must follow this parameter list.
   */
  protected FragmentSectionSecurityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomAppCompatButton btnApply, LinearLayout btnDeleteAccount,
      CustomEditTextDefault etConfirmPassword, CustomEditTextDefault etCurrentPassword,
      CustomEditTextDefault etNewPassword, FrameLayout frameLayout7, LinearLayout linearLayout2,
      CustomTextViewMedium titleWorkspaces, ToolbarSettingBinding toolBar,
      CustomTextViewBold tvConfirmPassword, CustomTextViewBold tvCurrentPassword,
      CustomTextViewBold tvNewPassword) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnApply = btnApply;
    this.btnDeleteAccount = btnDeleteAccount;
    this.etConfirmPassword = etConfirmPassword;
    this.etCurrentPassword = etCurrentPassword;
    this.etNewPassword = etNewPassword;
    this.frameLayout7 = frameLayout7;
    this.linearLayout2 = linearLayout2;
    this.titleWorkspaces = titleWorkspaces;
    this.toolBar = toolBar;
    this.tvConfirmPassword = tvConfirmPassword;
    this.tvCurrentPassword = tvCurrentPassword;
    this.tvNewPassword = tvNewPassword;
  }

  /**
   * Adds the default component and delegates. With attachToRoot true the view joins root; with
   * false, root only supplies layout parameters.
   */
  @NonNull
  public static FragmentSectionSecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSectionSecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_section_security and returns the binding made for
    // it; the type argument only fixes the return type.
    return ViewDataBinding.<FragmentSectionSecurityBinding>inflateInternal(inflater, R.layout.fragment_section_security, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSectionSecurityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSectionSecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the root detached and without parent layout
    // parameters until the caller adds it.
    return ViewDataBinding.<FragmentSectionSecurityBinding>inflateInternal(inflater, R.layout.fragment_section_security, null, false, component);
  }

  /**
   * For a view already inflated from fragment_section_security; the view has to be that layout's
   * root for the layout-id lookup to give this type.
   */
  public static FragmentSectionSecurityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSectionSecurityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on R.layout.fragment_section_security mapping to this binding class.
    return (FragmentSectionSecurityBinding)bind(component, view, R.layout.fragment_section_security);
  }
}
