/*
 * Declares final, typed references to nine views of fragment_create_command, among them a
 * SwitchCompat inside a RelativeLayout, an edit field, an ImageView and a button. Static factories
 * either inflate that layout or bind an existing view to it. The fields are set once in the
 * protected constructor from positional arguments and never change afterwards. The factories pass
 * the layout id to ViewDataBinding helpers, which pick the concrete binding class.
 */
package com.norrirel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norrirel.R;
import com.norrirel.presentation.components.button.CustomAppCompatButton;
import com.norrirel.presentation.components.editText.CustomEditTextDefault;
import com.norrirel.presentation.components.textView.CustomTextViewMedium;
import com.norrirel.presentation.components.textView.CustomTextViewNormal;

public abstract class FragmentCreateCommandBinding extends ViewDataBinding {
  @NonNull
  public final CustomAppCompatButton btnApply;

  @NonNull
  public final CustomEditTextDefault etNewProject;

  @NonNull
  public final FrameLayout flTurn;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RelativeLayout llSwitch;

  @NonNull
  public final SwitchCompat scSwitch;

  @NonNull
  public final NestedScrollView scroll;

  @NonNull
  public final CustomTextViewNormal titleSwitch;

  @NonNull
  public final CustomTextViewMedium tvTitle;

  /**
   * Arguments follow field-name order, from btnApply first to tvTitle last. A NestedScrollView is
   * also a FrameLayout, so one passed as flTurn would still compile.
   */
  protected FragmentCreateCommandBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomAppCompatButton btnApply, CustomEditTextDefault etNewProject,
      FrameLayout flTurn, ImageView ivClose, RelativeLayout llSwitch, SwitchCompat scSwitch,
      NestedScrollView scroll, CustomTextViewNormal titleSwitch, CustomTextViewMedium tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnApply = btnApply;
    this.etNewProject = etNewProject;
    this.flTurn = flTurn;
    this.ivClose = ivClose;
    this.llSwitch = llSwitch;
    this.scSwitch = scSwitch;
    this.scroll = scroll;
    this.titleSwitch = titleSwitch;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FragmentCreateCommandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCreateCommandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_create_command under root and attaches it only when attachToRoot is true.
    return ViewDataBinding.<FragmentCreateCommandBinding>inflateInternal(inflater, R.layout.fragment_create_command, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCreateCommandBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the overload below with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCreateCommandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent and no attach, so the caller must add the returned root view itself.
    return ViewDataBinding.<FragmentCreateCommandBinding>inflateInternal(inflater, R.layout.fragment_create_command, null, false, component);
  }

  public static FragmentCreateCommandBinding bind(@NonNull View view) {
    // Binds views already inflated from this layout instead of inflating new ones.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCreateCommandBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Narrows the library's ViewDataBinding result to this class.
    return (FragmentCreateCommandBinding)bind(component, view, R.layout.fragment_create_command);
  }
}
