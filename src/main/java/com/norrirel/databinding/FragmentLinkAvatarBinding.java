/*
 * Holds typed references to the three views of the fragment_link_avatar layout: a save button, a
 * text field and a hint text. It also offers static ways to obtain them. Each inflate and bind
 * overload ends in ViewDataBinding with R.layout.fragment_link_avatar, using the default binding
 * component unless a caller passes one. The protected constructor receives views already looked up
 * by a concrete subclass.
 */
package com.norrirel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norrirel.R;
import com.norrirel.presentation.components.button.CustomAppCompatButton;
import com.norrirel.presentation.components.editText.CustomEditTextDefault;
import com.norrirel.presentation.components.textView.CustomTextViewNormal;

public abstract class FragmentLinkAvatarBinding extends ViewDataBinding {
  @NonNull
  public final CustomAppCompatButton btnSave;

  @NonNull
  public final CustomEditTextDefault etLink;

  @NonNull
  public final CustomTextViewNormal tvHintDescription;

  /**
   * Assigns each view once; the fields are final, so a different view tree needs a new binding.
   */
  protected FragmentLinkAvatarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomAppCompatButton btnSave, CustomEditTextDefault etLink,
      CustomTextViewNormal tvHintDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSave = btnSave;
    this.etLink = etLink;
    this.tvHintDescription = tvHintDescription;
  }

  /**
   * Root supplies layout params, and becomes the parent only when attachToRoot is true.
   */
  @NonNull
  public static FragmentLinkAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLinkAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLinkAvatarBinding>inflateInternal(inflater, R.layout.fragment_link_avatar, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, through the two-argument overload.
   */
  @NonNull
  public static FragmentLinkAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLinkAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentLinkAvatarBinding>inflateInternal(inflater, R.layout.fragment_link_avatar, null, false, component);
  }

  /**
   * Binds an existing tree inflated from this layout rather than inflating a new one.
   */
  public static FragmentLinkAvatarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLinkAvatarBinding bind(@NonNull View view, @Nullable Object component) {
    // Cast needed because the superclass bind returns its general binding type.
    return (FragmentLinkAvatarBinding)bind(component, view, R.layout.fragment_link_avatar);
  }
}
