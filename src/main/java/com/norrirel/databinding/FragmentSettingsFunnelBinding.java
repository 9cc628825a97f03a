/*
 * Declares the abstract binding for the funnel settings layout. It exposes the name editor,
 * labels, delete container and three included layouts as public final fields. The static inflate
 * overloads replace a missing component with DataBindingUtil's default and pass the
 * fragment_settings_funnel layout id to ViewDataBinding.inflateInternal. The bind overloads wrap a
 * view tree already inflated from that layout. A subclass passes the views through the protected
 * constructor, which stores them once the base class is set up.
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
import com.norrirel.presentation.components.editText.CustomEditTextDefault;
import com.norrirel.presentation.components.textView.CustomTextViewMedium;
import com.norrirel.presentation.components.textView.CustomTextViewNormal;

public abstract class FragmentSettingsFunnelBinding extends ViewDataBinding {
  @NonNull
  public final CustomEditTextDefault etNameFunnel;

  @NonNull
  public final FrameLayout fragmentDelete;

  /**
   * layoutPhoto, layoutTeam and toolBar are bindings of included layouts rather than views, and
   * their own fields give access to the inner views.
   */
  @NonNull
  public final LayoutChangePhotoBinding layoutPhoto;

  @NonNull
  public final LayoutMembersBinding layoutTeam;

  @NonNull
  public final AppbarSettingBinding toolBar;

  @NonNull
  public final CustomTextViewNormal tvCurrency;

  @NonNull
  public final CustomTextViewMedium tvCurrencyFunnel;

  @NonNull
  public final CustomTextViewMedium tvNameFunnel;

  /**
   * The eight views follow _localFieldCount in a fixed, alphabetical order. A subclass must cast
   * each mapped slot to the type at the same position.
   */
  protected FragmentSettingsFunnelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomEditTextDefault etNameFunnel, FrameLayout fragmentDelete,
      LayoutChangePhotoBinding layoutPhoto, LayoutMembersBinding layoutTeam,
      AppbarSettingBinding toolBar, CustomTextViewNormal tvCurrency,
      CustomTextViewMedium tvCurrencyFunnel, CustomTextViewMedium tvNameFunnel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etNameFunnel = etNameFunnel;
    this.fragmentDelete = fragmentDelete;
    this.layoutPhoto = layoutPhoto;
    this.layoutTeam = layoutTeam;
    this.toolBar = toolBar;
    this.tvCurrency = tvCurrency;
    this.tvCurrencyFunnel = tvCurrencyFunnel;
    this.tvNameFunnel = tvNameFunnel;
  }

  @NonNull
  public static FragmentSettingsFunnelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, so callers without one share the path of the four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentSettingsFunnelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, a non-null root only supplies layout parameters. With true, the
    // inflated tree is also added to it.
    return ViewDataBinding.<FragmentSettingsFunnelBinding>inflateInternal(inflater, R.layout.fragment_settings_funnel, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSettingsFunnelBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentSettingsFunnelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the tree is returned unattached, and its root layout parameters
    // are not resolved against any container.
    return ViewDataBinding.<FragmentSettingsFunnelBinding>inflateInternal(inflater, R.layout.fragment_settings_funnel, null, false, component);
  }

  public static FragmentSettingsFunnelBinding bind(@NonNull View view) {
    // Wraps an existing view with the default component instead of inflating a new tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentSettingsFunnelBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view tree came from fragment_settings_funnel, the layout id passed
    // along here.
    return (FragmentSettingsFunnelBinding)bind(component, view, R.layout.fragment_settings_funnel);
  }
}
