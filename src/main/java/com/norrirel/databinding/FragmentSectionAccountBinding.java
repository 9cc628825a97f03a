/*
 * Exposes the views of the fragment_section_account layout as public final fields, each typed to
 * its concrete widget. The included toolbar is exposed as a nested ToolbarSettingBinding rather
 * than as a view. Instances come only from the static inflate and bind factories, which reach
 * ViewDataBinding with R.layout.fragment_section_account. A concrete subclass locates the views
 * and hands them to the protected constructor. The non-deprecated factories fill in
 * DataBindingUtil's default component, so a caller that needs its own component has to use the
 * deprecated overloads.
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norrirel.R;
import com.norrirel.presentation.components.button.CustomAppCompatButton;
import com.norrirel.presentation.components.editText.CustomEditTextDefault;
import com.norrirel.presentation.components.textView.CustomTextViewMedium;
import com.norrirel.presentation.components.textView.CustomTextViewNormal;

/**
 * Abstract, so every instance is a subclass that found the views before calling the protected
 * constructor; the fields are final and are set only there.
 */
public abstract class FragmentSectionAccountBinding extends ViewDataBinding {
  @NonNull
  public final CustomAppCompatButton btnApply;

  @NonNull
  public final RelativeLayout btnYandex;

  @NonNull
  public final CustomEditTextDefault etAbout;

  @NonNull
  public final CustomEditTextDefault etFirstName;

  @NonNull
  public final CustomTextViewNormal etLanguage;

  @NonNull
  public final CustomEditTextDefault etLastName;

  @NonNull
  public final CustomTextViewNormal etTimeZone;

  @NonNull
  public final FrameLayout frameLayout6;

  @NonNull
  public final ImageView ivYandex;

  @NonNull
  public final LinearLayout llSocial;

  @NonNull
  public final NestedScrollView nestedScrollView2;

  @NonNull
  public final CustomTextViewMedium titleItem;

  /**
   * A child binding for the included toolbar layout, not a View; reach the toolbar's views through
   * this object's own fields.
   */
  @NonNull
  public final ToolbarSettingBinding toolBar;

  @NonNull
  public final CustomTextViewMedium tvFirstName;

  @NonNull
  public final CustomTextViewMedium tvLanguage;

  @NonNull
  public final CustomTextViewMedium tvLastName;

  @NonNull
  public final CustomTextViewMedium tvTitleDescriptionText;

  @NonNull
  public final CustomTextViewMedium tvTitleTimeZone;

  @NonNull
  public final CustomTextViewNormal tvYandex;

  @NonNull
  public final CustomTextViewNormal tvYandexUnbind;

  /**
   * Stores each located view exactly as given, with no checks. Several parameters share a type,
   * such as the three CustomEditTextDefault inputs, so a subclass that passes them in the wrong
   * order would still compile but would bind the wrong views. The order must follow this parameter
   * list.
   */
  protected FragmentSectionAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomAppCompatButton btnApply, RelativeLayout btnYandex, CustomEditTextDefault etAbout,
      CustomEditTextDefault etFirstName, CustomTextViewNormal etLanguage,
      CustomEditTextDefault etLastName, CustomTextViewNormal etTimeZone, FrameLayout frameLayout6,
      ImageView ivYandex, LinearLayout llSocial, NestedScrollView nestedScrollView2,
      CustomTextViewMedium titleItem, ToolbarSettingBinding toolBar, CustomTextViewMedium tvFirstName,
      CustomTextViewMedium tvLanguage, CustomTextViewMedium tvLastName,
      CustomTextViewMedium tvTitleDescriptionText, CustomTextViewMedium tvTitleTimeZone,
      CustomTextViewNormal tvYandex, CustomTextViewNormal tvYandexUnbind) {
    // The base class keeps the root view and sizes its table of observed fields from
    // _localFieldCount, which is the number of child objects the subclass watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnApply = btnApply;
    this.btnYandex = btnYandex;
    this.etAbout = etAbout;
    this.etFirstName = etFirstName;
    this.etLanguage = etLanguage;
    this.etLastName = etLastName;
    this.etTimeZone = etTimeZone;
    this.frameLayout6 = frameLayout6;
    this.ivYandex = ivYandex;
    this.llSocial = llSocial;
    this.nestedScrollView2 = nestedScrollView2;
    this.titleItem = titleItem;
    this.toolBar = toolBar;
    this.tvFirstName = tvFirstName;
    this.tvLanguage = tvLanguage;
    this.tvLastName = tvLastName;
    this.tvTitleDescriptionText = tvTitleDescriptionText;
    this.tvTitleTimeZone = tvTitleTimeZone;
    this.tvYandex = tvYandex;
    this.tvYandexUnbind = tvYandexUnbind;
  }

  /**
   * Usual entry point: it adds the default component and delegates to the four-argument overload.
   * With attachToRoot true the new view is added to root; with false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static FragmentSectionAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSectionAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_section_account and returns the binding made for
    // that layout; the explicit type argument only fixes the return type.
    return ViewDataBinding.<FragmentSectionAccountBinding>inflateInternal(inflater, R.layout.fragment_section_account, root, attachToRoot, component);
  }

  /**
   * For inflating without a parent: the root view gets no parent layout parameters until the
   * caller adds it somewhere.
   */
  @NonNull
  public static FragmentSectionAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSectionAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means the returned root is detached and the caller
    // must place it.
    return ViewDataBinding.<FragmentSectionAccountBinding>inflateInternal(inflater, R.layout.fragment_section_account, null, false, component);
  }

  /**
   * Binds a view that has already been inflated; the view has to be the root of
   * fragment_section_account for the lookup by layout id to give this type.
   */
  public static FragmentSectionAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSectionAccountBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base result and relies on the layout id mapping to this binding class;
    // a root of another layout would make it fail.
    return (FragmentSectionAccountBinding)bind(component, view, R.layout.fragment_section_account);
  }
}
