/*
 * Holds final, typed references to the views of the fragment_color_setting_project layout. Static
 * factories either inflate that layout or attach to a view already inflated from it. Each factory
 * ends in a ViewDataBinding helper that takes the layout resource id, and the data binding library
 * picks the concrete subclass from that id rather than this class doing so. The protected
 * constructor is the only place the fields are set, so a binding keeps pointing at the same views
 * for its whole lifetime.
 */
package com.norrirel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norrirel.R;
import com.norrirel.presentation.components.editText.CustomEditTextDefault;
import com.norrirel.presentation.components.textView.CustomTextViewMedium;

/**
 * Abstract: callers get instances only from the static inflate and bind methods below, which hand
 * creation to ViewDataBinding.
 */
public abstract class FragmentColorSettingProjectBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnClose;

  /**
   * btnColor0 through btnColor17 are eighteen ImageView fields declared in string order of their
   * names, so btnColor10 to btnColor17 come between btnColor1 and btnColor2.
   */
  @NonNull
  public final ImageView btnColor0;

  @NonNull
  public final ImageView btnColor1;

  @NonNull
  public final ImageView btnColor10;

  @NonNull
  public final ImageView btnColor11;

  @NonNull
  public final ImageView btnColor12;

  @NonNull
  public final ImageView btnColor13;

  @NonNull
  public final ImageView btnColor14;

  @NonNull
  public final ImageView btnColor15;

  @NonNull
  public final ImageView btnColor16;

  @NonNull
  public final ImageView btnColor17;

  @NonNull
  public final ImageView btnColor2;

  @NonNull
  public final ImageView btnColor3;

  @NonNull
  public final ImageView btnColor4;

  @NonNull
  public final ImageView btnColor5;

  @NonNull
  public final ImageView btnColor6;

  @NonNull
  public final ImageView btnColor7;

  @NonNull
  public final ImageView btnColor8;

  @NonNull
  public final ImageView btnColor9;

  @NonNull
  public final View colorSelectBlock;

  @NonNull
  public final CustomEditTextDefault etEditColor;

  @NonNull
  public final GridLayout glColors;

  @NonNull
  public final CustomTextViewMedium rvTeam;

  @NonNull
  public final CustomTextViewMedium tvTitle;

  /**
   * Parameters are positional and follow the same name order as the fields, so btnColor10 is the
   * fourth view argument, right after btnColor1. A swap among these ImageView arguments still
   * compiles but binds the wrong views.
   */
  protected FragmentColorSettingProjectBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView btnClose, ImageView btnColor0, ImageView btnColor1,
      ImageView btnColor10, ImageView btnColor11, ImageView btnColor12, ImageView btnColor13,
      ImageView btnColor14, ImageView btnColor15, ImageView btnColor16, ImageView btnColor17,
      ImageView btnColor2, ImageView btnColor3, ImageView btnColor4, ImageView btnColor5,
      ImageView btnColor6, ImageView btnColor7, ImageView btnColor8, ImageView btnColor9,
      View colorSelectBlock, CustomEditTextDefault etEditColor, GridLayout glColors,
      CustomTextViewMedium rvTeam, CustomTextViewMedium tvTitle) {
    // The super call stores the binding component, the root view and the number of observed local
    // fields before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.btnColor0 = btnColor0;
    this.btnColor1 = btnColor1;
    this.btnColor10 = btnColor10;
    this.btnColor11 = btnColor11;
    this.btnColor12 = btnColor12;
    this.btnColor13 = btnColor13;
    this.btnColor14 = btnColor14;
    this.btnColor15 = btnColor15;
    this.btnColor16 = btnColor16;
    this.btnColor17 = btnColor17;
    this.btnColor2 = btnColor2;
    this.btnColor3 = btnColor3;
    this.btnColor4 = btnColor4;
    this.btnColor5 = btnColor5;
    this.btnColor6 = btnColor6;
    this.btnColor7 = btnColor7;
    this.btnColor8 = btnColor8;
    this.btnColor9 = btnColor9;
    this.colorSelectBlock = colorSelectBlock;
    this.etEditColor = etEditColor;
    this.glColors = glColors;
    this.rvTeam = rvTeam;
    this.tvTitle = tvTitle;
  }

  /**
   * Passes the library's default component, so this gives the same result as calling the
   * four-argument overload with that component.
   */
  @NonNull
  public static FragmentColorSettingProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentColorSettingProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_color_setting_project and attaches it to root only when
    // attachToRoot is true. It returns the binding that the library creates for that layout id.
    return ViewDataBinding.<FragmentColorSettingProjectBinding>inflateInternal(inflater, R.layout.fragment_color_setting_project, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentColorSettingProjectBinding inflate(@NonNull LayoutInflater inflater) {
    // Reaches the two-argument overload below, which inflates with no parent and never attaches.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentColorSettingProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root, layout parameters from the XML root are not resolved against a parent, and
    // the view is never attached.
    return ViewDataBinding.<FragmentColorSettingProjectBinding>inflateInternal(inflater, R.layout.fragment_color_setting_project, null, false, component);
  }

  /**
   * Binds an already inflated view tree instead of inflating a new one, using the default
   * component.
   */
  public static FragmentColorSettingProjectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentColorSettingProjectBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a ViewDataBinding, so the cast narrows it to this type for the given
    // layout id.
    return (FragmentColorSettingProjectBinding)bind(component, view, R.layout.fragment_color_setting_project);
  }
}
